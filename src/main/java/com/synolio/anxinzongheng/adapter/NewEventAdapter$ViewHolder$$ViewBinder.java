/*
 * Binds a NewEventAdapter event row holder to its views: bind finds the cover image and the
 * remark, price, discount and time text views by id in the source and stores each in the holder.
 * unbind sets all five fields back to null.
 */
package com.synolio.anxinzongheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class NewEventAdapter$ViewHolder$$ViewBinder<T extends NewEventAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails on a missing id and names the field in its error, so the event layout must
    // contain all five views.
    view = finder.findRequiredView(source, R.id.id_cover_imageView, "field 'mCoverImageView'");
    target.mCoverImageView = finder.castView(view, R.id.id_cover_imageView, "field 'mCoverImageView'");
    view = finder.findRequiredView(source, R.id.id_remark_textView, "field 'mRemarkTextView'");
    target.mRemarkTextView = finder.castView(view, R.id.id_remark_textView, "field 'mRemarkTextView'");
    view = finder.findRequiredView(source, R.id.id_price_textView, "field 'mPriceTextView'");
    target.mPriceTextView = finder.castView(view, R.id.id_price_textView, "field 'mPriceTextView'");
    view = finder.findRequiredView(source, R.id.id_discount_textView, "field 'mDiscountTextView'");
    target.mDiscountTextView = finder.castView(view, R.id.id_discount_textView, "field 'mDiscountTextView'");
    view = finder.findRequiredView(source, R.id.id_time_textView, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.id_time_textView, "field 'mTimeTextView'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields bind assigned, so the holder keeps no views after
    // unbinding.
    target.mCoverImageView = null;
    target.mRemarkTextView = null;
    target.mPriceTextView = null;
    target.mDiscountTextView = null;
    target.mTimeTextView = null;
  }
}
