/*
 * Binds the guide screen's pager and dot indicator into an activity's fields through ButterKnife's
 * finder, and clears both fields on unbind. Each view is looked up as required, so a layout
 * lacking either id fails during bind instead of leaving a null field.
 */
package com.synolio.anxinzongheng.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

import me.darkeet.android.viewpager.PageIndicator;

public class GuideActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.id_pageIndicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.id_pageIndicator, "field 'mIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
