package com.synolio.anxinzongheng.model;

/** 购物车 */
public class CartData {}
