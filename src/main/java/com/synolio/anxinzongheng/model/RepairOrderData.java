package com.synolio.anxinzongheng.model;

/** 报修通知 */
public class RepairOrderData {}
