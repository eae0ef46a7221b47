package com.synolio.anxinzongheng.model;

/** 签到奖励 */
public class CheckinCouponData {}
