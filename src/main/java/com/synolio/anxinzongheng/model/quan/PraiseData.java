package com.synolio.anxinzongheng.model.quan;

/** 点赞 */
public class PraiseData {}
