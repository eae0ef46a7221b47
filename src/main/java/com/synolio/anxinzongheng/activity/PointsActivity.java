package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 我的积分 */
public class PointsActivity extends Activity {}
