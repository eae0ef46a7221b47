package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 搜索结果 */
public class SearchResultActivity extends Activity {}
