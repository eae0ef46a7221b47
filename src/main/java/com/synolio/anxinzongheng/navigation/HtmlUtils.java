/*
 * Turns HTML into styled text whose links call a listener with their URL instead of acting on
 * their own.
 */
package com.synolio.anxinzongheng.navigation;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/** HTML 文本中的链接交给监听器处理 */
public class HtmlUtils {

    public interface OnLinkClickListener {
        void onLinkClick(View v, String url);
    }

    public static CharSequence fromHtmlWithClickableLinks(String html, final OnLinkClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(html));
        // getSpans returns a fixed array, so removing spans inside the loop does not disturb it.
        // Each replacement keeps the old span's start, end and flags.
        for (final URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClick(widget, span.getURL());
                }
            }, builder.getSpanStart(span), builder.getSpanEnd(span), builder.getSpanFlags(span));
            builder.removeSpan(span);
        }
        return builder;
    }
}
