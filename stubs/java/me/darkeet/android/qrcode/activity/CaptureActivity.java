// Stand-in for the camera QR scanner screen: answers RESULT_CANCELED and closes.
package me.darkeet.android.qrcode.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
