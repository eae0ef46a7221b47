package com.synolio.anxinzongheng.model.recharge;

/** 充值记录 */
public class RechargeRecord {}
