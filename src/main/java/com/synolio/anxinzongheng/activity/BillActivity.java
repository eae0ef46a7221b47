package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 账单 */
public class BillActivity extends Activity {}
