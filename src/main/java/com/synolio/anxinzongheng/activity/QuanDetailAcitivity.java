package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 圈子详情 */
public class QuanDetailAcitivity extends Activity {}
