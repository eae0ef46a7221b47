package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 欠费详情 */
public class ChargeDetailActivity extends Activity {}
