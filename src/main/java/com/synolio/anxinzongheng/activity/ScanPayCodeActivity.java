package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 扫码付款 */
public class ScanPayCodeActivity extends Activity {}
