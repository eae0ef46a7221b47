package com.synolio.anxinzongheng.model;

/** 收货地址列表项 */
public class DepotList {}
