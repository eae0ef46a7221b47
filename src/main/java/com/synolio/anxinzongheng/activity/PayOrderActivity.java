package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 支付订单 */
public class PayOrderActivity extends Activity {}
