package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 修改密码 */
public class UpdatePwdActivity extends Activity {}
