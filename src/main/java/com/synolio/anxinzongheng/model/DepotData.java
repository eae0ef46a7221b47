package com.synolio.anxinzongheng.model;

/** 收货地址 */
public class DepotData {}
