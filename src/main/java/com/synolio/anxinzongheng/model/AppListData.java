package com.synolio.anxinzongheng.model;

/** 应用列表项 */
public class AppListData {}
