package com.synolio.anxinzongheng.model;

/** 门店列表项 */
public class StoreList {}
