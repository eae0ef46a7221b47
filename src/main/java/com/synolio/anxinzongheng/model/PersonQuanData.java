package com.synolio.anxinzongheng.model;

/** 个人圈子 */
public class PersonQuanData {}
