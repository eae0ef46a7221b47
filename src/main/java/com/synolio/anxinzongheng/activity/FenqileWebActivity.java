package com.synolio.anxinzongheng.activity;

/** 分期乐网页（同 NoTitleWebActivity） */
public class FenqileWebActivity extends NoTitleWebActivity {}
