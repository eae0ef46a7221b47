package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 商品详情 */
public class GoodsDetailActivity extends Activity {}
