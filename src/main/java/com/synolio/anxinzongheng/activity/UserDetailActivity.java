package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 用户详情 */
public class UserDetailActivity extends Activity {}
