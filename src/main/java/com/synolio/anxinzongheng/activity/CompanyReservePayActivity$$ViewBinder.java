/*
 * Binds the reservation payment screen's views into CompanyReservePayActivity's fields and hooks
 * up its click handlers, and later clears those fields. bind looks up each id in the source, casts
 * the view to the field's type and stores it on the target. Both payment radio buttons send clicks
 * to onPayItemChangedTask, and the submit button sends them to onClick, each through a
 * DebouncingOnClickListener. unbind sets back to null the same fourteen fields that bind assigns,
 * so it is meant to follow bind.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;

/**
 * T only has to extend CompanyReservePayActivity, so a subclass of the activity can be bound
 * through this same binder.
 */
public class CompanyReservePayActivity$$ViewBinder<T extends CompanyReservePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws when the id is missing from the inflated layout, and the quoted
    // text names the field in that error message.
    view = finder.findRequiredView(source, R.id.id_room_fee_textView, "field 'mRoomFeeTextView'");
    // castView casts to the field's declared type, so a layout whose view has another type fails
    // here rather than later.
    target.mRoomFeeTextView = finder.castView(view, R.id.id_room_fee_textView, "field 'mRoomFeeTextView'");
    view = finder.findRequiredView(source, R.id.id_room_price_textView, "field 'mRoomPriceTextView'");
    target.mRoomPriceTextView = finder.castView(view, R.id.id_room_price_textView, "field 'mRoomPriceTextView'");
    view = finder.findRequiredView(source, R.id.id_pay_day_textView, "field 'mPayDayTextView'");
    target.mPayDayTextView = finder.castView(view, R.id.id_pay_day_textView, "field 'mPayDayTextView'");
    view = finder.findRequiredView(source, R.id.id_check_fee_textView, "field 'mCheckFeeTextView'");
    target.mCheckFeeTextView = finder.castView(view, R.id.id_check_fee_textView, "field 'mCheckFeeTextView'");
    view = finder.findRequiredView(source, R.id.id_cold_water_fee_textView, "field 'mColdWaterFeeTextView'");
    target.mColdWaterFeeTextView = finder.castView(view, R.id.id_cold_water_fee_textView, "field 'mColdWaterFeeTextView'");
    view = finder.findRequiredView(source, R.id.id_room_fee_again_textView, "field 'mRoomFeeAgainTextView'");
    target.mRoomFeeAgainTextView = finder.castView(view, R.id.id_room_fee_again_textView, "field 'mRoomFeeAgainTextView'");
    view = finder.findRequiredView(source, R.id.id_check_fee_again_textView, "field 'mCheckFeeAgainTextView'");
    target.mCheckFeeAgainTextView = finder.castView(view, R.id.id_check_fee_again_textView, "field 'mCheckFeeAgainTextView'");
    view = finder.findRequiredView(source, R.id.id_cold_water_fee_again_textView, "field 'mColdWaterFeeAgainTextView'");
    target.mColdWaterFeeAgainTextView = finder.castView(view, R.id.id_cold_water_fee_again_textView, "field 'mColdWaterFeeAgainTextView'");
    // This view backs both a field and a click method, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.id_order_alipay_button, "field 'mOrderAlipayButton' and method 'onPayItemChangedTask'");
    target.mOrderAlipayButton = finder.castView(view, R.id.id_order_alipay_button, "field 'mOrderAlipayButton'");
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPayItemChangedTask(view);
      }
    });
    // WeChat uses the same handler as Alipay, and the handler tells the two buttons apart by view
    // id.
    view = finder.findRequiredView(source, R.id.id_order_wechat_button, "field 'mOrderWechatButton' and method 'onPayItemChangedTask'");
    target.mOrderWechatButton = finder.castView(view, R.id.id_order_wechat_button, "field 'mOrderWechatButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPayItemChangedTask(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_total_fee_textView, "field 'mTotalFeeTextView'");
    target.mTotalFeeTextView = finder.castView(view, R.id.id_total_fee_textView, "field 'mTotalFeeTextView'");
    view = finder.findRequiredView(source, R.id.id_sumbit_button, "field 'mSumbitButton' and method 'onClick'");
    target.mSumbitButton = finder.castView(view, R.id.id_sumbit_button, "field 'mSumbitButton'");
    // A submit click goes to onClick, which starts the order submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The two fee item containers are bound only as fields; showFee hides or shows them from the
    // room price.
    view = finder.findRequiredView(source, R.id.id_room_fee_itemView, "field 'mRoomFeeItemView'");
    target.mRoomFeeItemView = finder.castView(view, R.id.id_room_fee_itemView, "field 'mRoomFeeItemView'");
    view = finder.findRequiredView(source, R.id.id_room_again_fee_itemView, "field 'mRoomAgainFeeItemView'");
    target.mRoomAgainFeeItemView = finder.castView(view, R.id.id_room_again_fee_itemView, "field 'mRoomAgainFeeItemView'");
  }

  /**
   * Nulling the fields drops the target's references to the views; the click listeners set in bind
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mRoomFeeTextView = null;
    target.mRoomPriceTextView = null;
    target.mPayDayTextView = null;
    target.mCheckFeeTextView = null;
    target.mColdWaterFeeTextView = null;
    target.mRoomFeeAgainTextView = null;
    target.mCheckFeeAgainTextView = null;
    target.mColdWaterFeeAgainTextView = null;
    target.mOrderAlipayButton = null;
    target.mOrderWechatButton = null;
    target.mTotalFeeTextView = null;
    target.mSumbitButton = null;
    target.mRoomFeeItemView = null;
    target.mRoomAgainFeeItemView = null;
  }
}
