package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 余额 */
public class NewBalanceActivity extends Activity {}
