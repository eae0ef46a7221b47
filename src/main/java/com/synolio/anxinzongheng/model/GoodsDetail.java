package com.synolio.anxinzongheng.model;

/** 商品详情 */
public class GoodsDetail {}
