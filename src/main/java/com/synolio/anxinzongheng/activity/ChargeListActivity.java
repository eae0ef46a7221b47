package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 欠费列表 */
public class ChargeListActivity extends Activity {}
