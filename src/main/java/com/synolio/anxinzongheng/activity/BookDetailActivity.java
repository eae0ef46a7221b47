package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 预订详情 */
public class BookDetailActivity extends Activity {}
