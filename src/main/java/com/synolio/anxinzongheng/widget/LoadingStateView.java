/*
 * StateViewHelper variant whose empty state shows a caller-chosen string and whose retry reports
 * through OnLeftClickListener.
 */
package com.synolio.anxinzongheng.widget;

import android.support.annotation.StringRes;
import android.view.View;

/**
 * 列表的加载中/空/出错状态，出错时点击文字重试；空状态显示设置的提示
 */
public class LoadingStateView extends StateViewHelper {
    private int emptyMessage;

    public interface OnLeftClickListener {
        void onLeftClick(View v, int position);
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        // The retry flag, always 0 from StateViewHelper, arrives as position.
        setOnRetryListener(listener::onLeftClick);
    }

    public void setEmptyMessage(@StringRes int emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void bindContentView(View content) {
        bindTarget(content);
    }

    @Override
    public void showEmpty() {
        // Call setEmptyMessage first: with the default 0, show treats the call as loading and
        // shows the spinner.
        show(emptyMessage);
    }
}
