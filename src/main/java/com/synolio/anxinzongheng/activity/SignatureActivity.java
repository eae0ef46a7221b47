package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 电子签名 */
public class SignatureActivity extends Activity {}
