package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 个人圈子 */
public class PersonQuanActivity extends Activity {}
