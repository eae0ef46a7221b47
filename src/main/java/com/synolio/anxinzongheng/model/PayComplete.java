package com.synolio.anxinzongheng.model;

/** 支付完成 */
public class PayComplete {}
