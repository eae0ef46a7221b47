package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 购物车 */
public class CartListActivity extends Activity {}
