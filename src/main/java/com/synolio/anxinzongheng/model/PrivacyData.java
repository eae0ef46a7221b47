package com.synolio.anxinzongheng.model;

/** 隐私政策 */
public class PrivacyData {}
