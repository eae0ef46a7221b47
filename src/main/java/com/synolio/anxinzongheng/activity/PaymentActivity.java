package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 缴费 */
public class PaymentActivity extends Activity {}
