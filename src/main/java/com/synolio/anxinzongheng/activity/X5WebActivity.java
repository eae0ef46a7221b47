package com.synolio.anxinzongheng.activity;

/** 网页（同 NoTitleWebActivity） */
public class X5WebActivity extends NoTitleWebActivity {}
