package com.synolio.anxinzongheng.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synolio.anxinzongheng.R;

/**
 * 加载中/空/出错状态：把内容视图包进FrameLayout，上面盖一层状态视图；出错时点击文字重试
 */
public class LoadingStateView {
    private View contentView;
    private View stateView;
    private ProgressBar progressBar;
    private TextView messageView;
    private int emptyMessage;
    private OnLeftClickListener listener;

    public interface OnLeftClickListener {
        void onLeftClick(View v, int position);
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        this.listener = listener;
    }

    public void setEmptyMessage(@StringRes int emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void bindContentView(View content) {
        Context context = content.getContext();
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        parent.removeViewAt(index);
        FrameLayout wrapper = new FrameLayout(context);
        parent.addView(wrapper, index, content.getLayoutParams());
        wrapper.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout state = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        state.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        state.addView(messageView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        wrapper.addView(state, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = content;
        stateView = state;
    }

    private void show(boolean loading, int message, View.OnClickListener onClick) {
        contentView.setVisibility(View.GONE);
        stateView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (!loading) {
            messageView.setText(message);
        }
        messageView.setOnClickListener(onClick);
    }

    public void showLoading() {
        show(true, 0, null);
    }

    public void showEmpty() {
        show(false, emptyMessage, null);
    }

    public void showError() {
        show(false, R.string.string_loading_error_text, v -> listener.onLeftClick(v, 0));
    }

    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
    }
}
