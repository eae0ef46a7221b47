package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 报修列表 */
public class RepairListActivity extends Activity {}
