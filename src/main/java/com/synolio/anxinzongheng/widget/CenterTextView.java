/*
 * Text view whose content is centered both ways, whether it is built in code or from XML.
 */
package com.synolio.anxinzongheng.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 文字居中的TextView
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so it overrides any gravity given in XML.
        setGravity(Gravity.CENTER);
    }
}
