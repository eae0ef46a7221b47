package com.synolio.anxinzongheng.model.recharge;

/** 订单可用优惠券 */
public class OrderCouponData {}
