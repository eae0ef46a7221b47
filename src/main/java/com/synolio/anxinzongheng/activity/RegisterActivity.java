package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 注册 */
public class RegisterActivity extends Activity {}
