/*
 * Binds the main screen's pager and bottom tab group into an activity's fields and attaches
 * debounced click listeners to the two tab buttons. Each listener casts the clicked view to
 * RadioButton with finder.castParam before calling onButtonClickEvent. A view of another type
 * under those ids therefore fails at click time, with a message naming the method and parameter.
 * unbind nulls only the two fields.
 */
package com.synolio.anxinzongheng.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;

public class MainActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.id_tab_item_view, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.id_tab_item_view, "field 'mRadioGroup'");
    // The tab buttons get listeners but no fields. The activity reaches them as children of the
    // radio group instead.
    view = finder.findRequiredView(source, R.id.id_tab_index_textView, "method 'onButtonClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onButtonClickEvent(finder.<RadioButton>castParam(p0, "doClick", 0, "onButtonClickEvent", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.id_tab_mine_textView, "method 'onButtonClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onButtonClickEvent(finder.<RadioButton>castParam(p0, "doClick", 0, "onButtonClickEvent", 0));
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mRadioGroup = null;
  }
}
