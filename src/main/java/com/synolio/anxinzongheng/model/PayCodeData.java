package com.synolio.anxinzongheng.model;

/** 付款码 */
public class PayCodeData {}
