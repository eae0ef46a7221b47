package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 手机验证码登录 */
public class MobileLoginActivity extends Activity {}
