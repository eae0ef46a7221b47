package com.synolio.anxinzongheng.model;

/** 商城首页数据 */
public class MarketData {}
