package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 发帖 */
public class PostArticleActivity extends Activity {}
