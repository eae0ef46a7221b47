package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 我的预订列表 */
public class BookListActivity extends Activity {}
