package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 附件列表 */
public class AttachmentActivity extends Activity {}
