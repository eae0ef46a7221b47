package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 赚积分 */
public class EarnPointsActivity extends Activity {}
