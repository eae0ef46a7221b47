// Stand-in for the Umeng share SDK's Weibo callback screen: keeps the answer it was started with and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    /** The intent (Weibo's answer) that the last callback screen was started with. */
    public static Intent lastAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastAnswer = getIntent();
        finish();
    }
}
