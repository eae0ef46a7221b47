/*
 * Puts the title, cover, content, author and time views into the five fields of a
 * NoticeDetailActivity, and clears them again. ButterKnife.bind(this) in the activity calls bind
 * after setContentView, so the layout must already be set when it runs. Each id is looked up in
 * source and cast to its field's type. unbind sets the same five fields to null so the activity
 * stops holding the views.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if an id is absent, and the quoted text names the field in that
        // error, so a layout missing any of the five ids fails at bind time rather than later.
        View view = finder.findRequiredView(source, R.id.id_title_textView, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.id_title_textView, "field 'mTitleTextView'");
        view = finder.findRequiredView(source, R.id.id_cover_imageView, "field 'mCoverImageView'");
        target.mCoverImageView = finder.castView(view, R.id.id_cover_imageView, "field 'mCoverImageView'");
        view = finder.findRequiredView(source, R.id.id_content_textView, "field 'mContentTextView'");
        target.mContentTextView = finder.castView(view, R.id.id_content_textView, "field 'mContentTextView'");
        view = finder.findRequiredView(source, R.id.id_author_textView, "field 'mAuthorTextView'");
        target.mAuthorTextView = finder.castView(view, R.id.id_author_textView, "field 'mAuthorTextView'");
        view = finder.findRequiredView(source, R.id.id_time_textView, "field 'mTimeTextView'");
        target.mTimeTextView = finder.castView(view, R.id.id_time_textView, "field 'mTimeTextView'");
    }

    /**
     * After this, any use of the five fields before the next bind would find null.
     */
    @Override
    public void unbind(T target) {
        target.mTitleTextView = null;
        target.mCoverImageView = null;
        target.mContentTextView = null;
        target.mAuthorTextView = null;
        target.mTimeTextView = null;
    }
}
