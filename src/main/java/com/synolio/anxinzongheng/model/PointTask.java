package com.synolio.anxinzongheng.model;

/** 积分任务 */
public class PointTask {}
