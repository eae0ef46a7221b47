package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 换床 */
public class SwitchRoomActivity extends Activity {}
