package com.synolio.anxinzongheng.model;

/** 账单费用 */
public class PayCostData {}
