package com.synolio.anxinzongheng.model;

/** 合同审核 */
public class AuditData {}
