package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 订单详情 */
public class OrderDetailActivity extends Activity {}
