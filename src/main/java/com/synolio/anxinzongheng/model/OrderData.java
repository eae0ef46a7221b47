package com.synolio.anxinzongheng.model;

/** 订单 */
public class OrderData {}
