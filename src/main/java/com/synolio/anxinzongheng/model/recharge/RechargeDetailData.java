package com.synolio.anxinzongheng.model.recharge;

/** 充值详情 */
public class RechargeDetailData {}
