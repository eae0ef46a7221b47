package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 投诉反馈 */
public class FeedBackActivity extends Activity {}
