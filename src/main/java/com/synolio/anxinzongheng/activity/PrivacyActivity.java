package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 隐私政策 */
public class PrivacyActivity extends Activity {}
