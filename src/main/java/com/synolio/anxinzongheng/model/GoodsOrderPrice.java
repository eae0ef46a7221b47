package com.synolio.anxinzongheng.model;

/** 商品订单价格 */
public class GoodsOrderPrice {}
