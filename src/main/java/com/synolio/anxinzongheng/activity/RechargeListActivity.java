package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 充值记录 */
public class RechargeListActivity extends Activity {}
