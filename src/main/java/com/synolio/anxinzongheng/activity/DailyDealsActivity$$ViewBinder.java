/*
 * Binds the daily deals screen's tab strip and pager into DailyDealsActivity's fields, throwing if
 * the layout lacks either id.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class DailyDealsActivity$$ViewBinder<T extends DailyDealsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.id_tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.id_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewPager, "field 'mViewPager'");
  }

  /**
   * Clears the same two fields that bind assigned, so the activity no longer refers to those
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
