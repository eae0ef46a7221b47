package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 报修 */
public class RepairActivity extends Activity {}
