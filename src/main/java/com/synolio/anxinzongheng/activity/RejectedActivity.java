package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 审核驳回 */
public class RejectedActivity extends Activity {}
