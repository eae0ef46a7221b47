/*
 * Opens the screen described by a notification intent's JumpData; an intent without one does
 * nothing.
 */
package com.synolio.anxinzongheng.push;

import android.content.Context;
import android.content.Intent;

import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.navigation.Navigator;

/**
 * 推送跳转：intent 的 "jump" 附带 JumpData
 */
public class PushJumpHandler {
    private Context context;

    public PushJumpHandler(Context context) {
        this.context = context;
    }

    public void handleMessage(Intent intent) {
        JumpData jump = (JumpData) intent.getSerializableExtra("jump");
        if (jump != null) {
            // Every push-started jump passes true to handleJump.
            Navigator.handleJump(context, jump, true);
        }
    }
}
