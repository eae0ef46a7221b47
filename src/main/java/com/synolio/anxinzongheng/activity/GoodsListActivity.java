package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 商品列表 */
public class GoodsListActivity extends Activity {}
