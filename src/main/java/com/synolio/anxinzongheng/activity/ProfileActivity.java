package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 个人资料 */
public class ProfileActivity extends Activity {}
