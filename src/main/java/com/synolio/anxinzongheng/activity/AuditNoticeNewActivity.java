package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 审核通知（新版） */
public class AuditNoticeNewActivity extends Activity {}
