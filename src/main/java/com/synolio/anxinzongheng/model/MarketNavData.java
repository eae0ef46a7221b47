package com.synolio.anxinzongheng.model;

/** 商城导航 */
public class MarketNavData {}
