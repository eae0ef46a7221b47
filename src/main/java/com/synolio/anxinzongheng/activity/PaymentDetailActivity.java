package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 缴费详情 */
public class PaymentDetailActivity extends Activity {}
