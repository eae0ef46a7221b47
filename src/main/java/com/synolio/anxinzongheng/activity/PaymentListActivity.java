package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 缴费记录 */
public class PaymentListActivity extends Activity {}
