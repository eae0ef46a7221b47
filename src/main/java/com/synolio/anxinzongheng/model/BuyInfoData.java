package com.synolio.anxinzongheng.model;

/** 购买信息 */
public class BuyInfoData {}
