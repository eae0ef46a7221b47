package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 搜索 */
public class SearchActivity extends Activity {}
