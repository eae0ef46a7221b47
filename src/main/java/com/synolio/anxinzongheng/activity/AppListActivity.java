package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 全部应用列表 */
public class AppListActivity extends Activity {}
