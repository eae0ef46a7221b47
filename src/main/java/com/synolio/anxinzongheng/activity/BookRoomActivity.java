package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 预订房间 */
public class BookRoomActivity extends Activity {}
