/*
 * Attaches AdvertActivity's image and countdown text to its fields and sends taps on either to
 * onClick, which tells them apart by view id. unbind drops both field references but leaves the
 * listeners on the views. If either id is missing from the layout, bind fails with the quoted
 * field named.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;

public class AdvertActivity$$ViewBinder<T extends AdvertActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_advert_imageView, "field 'mAdvertImageView' and method 'onClick'");
    target.mAdvertImageView = finder.castView(view, R.id.id_advert_imageView, "field 'mAdvertImageView'");
    // The debouncing listener lets a quick double tap on the image reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_time_textView, "field 'mTimeTextView' and method 'onClick'");
    target.mTimeTextView = finder.castView(view, R.id.id_time_textView, "field 'mTimeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAdvertImageView = null;
    target.mTimeTextView = null;
  }
}
