package com.synolio.anxinzongheng.model;

/** 支付订单 */
public class PayOrderData {}
