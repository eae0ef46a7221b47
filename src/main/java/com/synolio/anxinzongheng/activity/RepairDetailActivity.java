package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 报修详情 */
public class RepairDetailActivity extends Activity {}
