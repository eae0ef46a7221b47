package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 退款订单 */
public class RefundOrderActivity extends Activity {}
