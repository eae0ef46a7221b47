package com.synolio.anxinzongheng.model;

/** 签到记录 */
public class CheckinList {}
