package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 消息 */
public class MessageActivity extends Activity {}
