package com.synolio.anxinzongheng.model;

/** 圈子 */
public class QuanData {}
