package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 支付结果 */
public class PayResultActivity extends Activity {}
