/*
 * Binds a notice row holder to its views: bind finds the cover image and the notice, time and
 * author text views by id in the source and stores each in the holder. unbind sets all four fields
 * back to null.
 */
package com.synolio.anxinzongheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class NoticeListAdapter$ViewHolder$$ViewBinder<T extends NoticeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cover field is found under id_imageView, so the notice item layout must give its image
    // that id.
    view = finder.findRequiredView(source, R.id.id_imageView, "field 'mCoverImageView'");
    target.mCoverImageView = finder.castView(view, R.id.id_imageView, "field 'mCoverImageView'");
    view = finder.findRequiredView(source, R.id.id_notice_textView, "field 'mNoticeTextView'");
    target.mNoticeTextView = finder.castView(view, R.id.id_notice_textView, "field 'mNoticeTextView'");
    view = finder.findRequiredView(source, R.id.id_time_textView, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.id_time_textView, "field 'mTimeTextView'");
    view = finder.findRequiredView(source, R.id.id_author_textView, "field 'mAuthorTextView'");
    target.mAuthorTextView = finder.castView(view, R.id.id_author_textView, "field 'mAuthorTextView'");
  }

  @Override
  public void unbind(T target) {
    // The same four fields bind assigned are cleared, leaving the holder without view references.
    target.mCoverImageView = null;
    target.mNoticeTextView = null;
    target.mTimeTextView = null;
    target.mAuthorTextView = null;
  }
}
