package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 添加预订 */
public class AddBookActivity extends Activity {}
