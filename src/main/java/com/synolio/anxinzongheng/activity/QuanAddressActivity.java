package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 圈子地址 */
public class QuanAddressActivity extends Activity {}
