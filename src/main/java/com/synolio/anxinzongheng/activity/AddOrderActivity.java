package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 新建订单 */
public class AddOrderActivity extends Activity {}
