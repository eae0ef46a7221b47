package com.synolio.anxinzongheng.model;

/** 首页模块 */
public class ModuleData {}
