package com.synolio.anxinzongheng.model;

/** 门店 */
public class StoreData {}
