package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 点赞列表 */
public class QuanPraiseListActivity extends Activity {}
