/*
 * Swaps a target view with a sibling FrameLayout that holds a spinner and a message line, so each
 * show method leaves exactly one of the two visible. bindTarget must run before any show method,
 * because those methods use the views it builds.
 */
package com.synolio.anxinzongheng.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synolio.anxinzongheng.R;

/**
 * 在目标视图旁放一个状态视图：加载中、空数据、加载失败（点击重试）
 */
public class StateViewHelper {

    private View target;
    private FrameLayout stateView;
    private ProgressBar progressBar;
    private TextView messageView;
    /**
     * Called only when the error text is tapped, so set it before the error state can be clicked.
     */
    private OnRetryListener listener;

    public void setOnRetryListener(OnRetryListener listener) {
        this.listener = listener;
    }

    public void bindTarget(View view) {
        target = view;
        stateView = new FrameLayout(view.getContext());
        progressBar = new ProgressBar(view.getContext());
        messageView = new TextView(view.getContext());
        messageView.setGravity(Gravity.CENTER);
        stateView.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateView.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup parent = (ViewGroup) view.getParent();
        // Inserted right after the target with the same layout params, so it fills the target's
        // slot while the target is GONE. The target must already have a ViewGroup parent.
        parent.addView(stateView, parent.indexOfChild(view) + 1, view.getLayoutParams());
        showContent();
    }

    public void showLoading() {
        show(0);
    }

    public void showEmpty() {
        show(R.string.string_state_empty_text);
    }

    public void showError() {
        show(R.string.string_state_error_text);
    }

    public void showContent() {
        target.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
    }

    protected void show(int message) {
        target.setVisibility(View.GONE);
        stateView.setVisibility(View.VISIBLE);
        // A message of 0 means loading, which shows the spinner and hides the text; any other
        // value does the reverse.
        progressBar.setVisibility(message == 0 ? View.VISIBLE : View.GONE);
        messageView.setVisibility(message == 0 ? View.GONE : View.VISIBLE);
        if (message != 0) {
            messageView.setText(message);
        }
        // Only the error string makes the text clickable, always with flag 0. Every other state
        // clears any click listener set earlier.
        messageView.setOnClickListener(message == R.string.string_state_error_text ? v -> listener.onRetry(v, 0) : null);
    }

    public interface OnRetryListener {
        void onRetry(View v, int flag);
    }
}
