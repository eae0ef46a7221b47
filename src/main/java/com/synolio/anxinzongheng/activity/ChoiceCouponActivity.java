package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 选择优惠券 */
public class ChoiceCouponActivity extends Activity {}
