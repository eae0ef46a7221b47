package com.synolio.anxinzongheng.model.recharge;

/** 充值项 */
public class RechargeGoods {}
