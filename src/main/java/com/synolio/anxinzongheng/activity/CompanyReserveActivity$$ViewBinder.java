/*
 * Looks up the list screen's RecyclerView and SwipeRefreshLayout in the source by id, casts each
 * to its field's type and stores it on the activity; unbind clears both fields.
 */
package com.synolio.anxinzongheng.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class CompanyReserveActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.CompanyReserveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.id_refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.id_refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * After this the activity holds no reference to either view, and any call made through these
   * fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
