/*
 * Binds a notice footer holder to its "more" text view and routes that view's clicks to the
 * holder's onClickEvent. unbind clears the field.
 */
package com.synolio.anxinzongheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;

public class NoticeListAdapter$FooterHolder$$ViewBinder<T extends NoticeListAdapter.FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required both for the field and for the click method, which is why both are
    // named in the lookup message.
    view = finder.findRequiredView(source, R.id.id_more_textView, "field 'mMoreTextView' and method 'onClickEvent'");
    target.mMoreTextView = finder.castView(view, R.id.id_more_textView, "field 'mMoreTextView'");
    // DebouncingOnClickListener swallows repeat clicks that arrive in quick succession, so a fast
    // double tap calls onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mMoreTextView = null;
  }
}
