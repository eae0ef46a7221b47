package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 充值详情 */
public class RechargeDetailActivity extends Activity {}
