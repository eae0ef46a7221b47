/*
 * Turns on the eye toggle that shows or hides a TextInputLayout's password.
 */
package com.synolio.anxinzongheng.navigation;

import android.support.design.widget.TextInputLayout;

/** 输入框设置 */
public class InputUtils {

    public static void setup(TextInputLayout layout) {
        layout.setPasswordVisibilityToggleEnabled(true);
    }
}
