package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 门店列表 */
public class StoreListActivity extends Activity {}
