package com.synolio.anxinzongheng.model;

/** 评论 */
public class CommentData {}
