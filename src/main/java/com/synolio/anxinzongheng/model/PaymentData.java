package com.synolio.anxinzongheng.model;

import java.io.Serializable;

/** 缴费记录 */
public class PaymentData implements Serializable {}
