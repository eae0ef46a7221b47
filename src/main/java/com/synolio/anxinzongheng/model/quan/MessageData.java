package com.synolio.anxinzongheng.model.quan;

/** 圈子消息 */
public class MessageData {}
