/*
 * Puts the three views of the web screen into a NoTitleWebActivity and clears them again.
 * ButterKnife.bind in the activity calls bind once the layout is set, and unbind sets the same
 * three fields to null so the activity no longer holds the views.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.tbs.x5webview.view.X5WebView;

public class NoTitleWebActivity$$ViewBinder<T extends NoTitleWebActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field in that
        // error, so the layout must hold all three ids.
        view = finder.findRequiredView(source, R.id.id_frame_layout_view, "field 'mLayoutView'");
        target.mLayoutView = finder.castView(view, R.id.id_frame_layout_view, "field 'mLayoutView'");
        view = finder.findRequiredView(source, R.id.id_webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.id_webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.id_progress_view, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.id_progress_view, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.mLayoutView = null;
        target.mWebView = null;
        target.mProgressBar = null;
    }
}
