package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 收货地址列表 */
public class DepotListActivity extends Activity {}
