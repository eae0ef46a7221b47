package com.synolio.anxinzongheng.model;

/** 圈子地址 */
public class QuanAddressData {}
