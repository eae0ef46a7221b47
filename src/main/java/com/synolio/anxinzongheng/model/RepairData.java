package com.synolio.anxinzongheng.model;

/** 报修 */
public class RepairData {}
