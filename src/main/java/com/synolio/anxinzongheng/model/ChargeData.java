package com.synolio.anxinzongheng.model;

import java.io.Serializable;

/** 欠费 */
public class ChargeData implements Serializable {}
