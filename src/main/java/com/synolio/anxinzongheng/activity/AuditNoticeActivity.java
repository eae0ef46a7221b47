package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 审核通知 */
public class AuditNoticeActivity extends Activity {}
