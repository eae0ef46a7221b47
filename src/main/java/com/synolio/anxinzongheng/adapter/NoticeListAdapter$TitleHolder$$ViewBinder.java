/*
 * Binds a notice title holder to its title text view by id, failing if that view is missing, and
 * clears the single field on unbind.
 */
package com.synolio.anxinzongheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class NoticeListAdapter$TitleHolder$$ViewBinder<T extends NoticeListAdapter.TitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_textView, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.id_title_textView, "field 'mTitleTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleTextView = null;
  }
}
