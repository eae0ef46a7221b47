package com.synolio.anxinzongheng.model;

/** 积分记录 */
public class PointData {}
