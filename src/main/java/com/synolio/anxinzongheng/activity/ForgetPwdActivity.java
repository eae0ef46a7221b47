package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 忘记密码 */
public class ForgetPwdActivity extends Activity {}
