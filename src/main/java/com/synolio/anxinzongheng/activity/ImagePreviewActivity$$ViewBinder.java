/*
 * Binds the preview screen's pager and page-number label into an activity's fields through
 * ButterKnife's finder. Both ids must be present in the layout. unbind nulls the two fields so the
 * views are not held after the activity is torn down.
 */
package com.synolio.anxinzongheng.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class ImagePreviewActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.ImagePreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.id_number_textView, "field 'mNumberTextView'");
    target.mNumberTextView = finder.castView(view, R.id.id_number_textView, "field 'mNumberTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mNumberTextView = null;
  }
}
