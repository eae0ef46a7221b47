package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 充值 */
public class RechargeActivity extends Activity {}
