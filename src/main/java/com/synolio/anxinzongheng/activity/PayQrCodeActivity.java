package com.synolio.anxinzongheng.activity;

import android.app.Activity;

/** 付款二维码 */
public class PayQrCodeActivity extends Activity {}
