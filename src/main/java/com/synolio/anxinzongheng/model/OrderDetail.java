package com.synolio.anxinzongheng.model;

/** 订单详情 */
public class OrderDetail {}
