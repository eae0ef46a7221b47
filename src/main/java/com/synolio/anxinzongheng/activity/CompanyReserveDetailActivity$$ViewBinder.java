/*
 * Fills the thirteen TextView fields of the booking detail screen from the given source. For each
 * field it finds the view by its R.id, casts it to the field's type and stores it on the target.
 * Unbind later sets the same thirteen fields back to null. Binding must run after the layout
 * holding these ids is set, and before any of the fields are read.
 */
package com.synolio.anxinzongheng.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;

public class CompanyReserveDetailActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.CompanyReserveDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type stops binding with an error naming the quoted field.
   * The fields bound before it stay set, and the fields after it are not assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; only the cast results are stored on the
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.id_address_textView, "field 'mAddressTextView'");
    target.mAddressTextView = finder.castView(view, R.id.id_address_textView, "field 'mAddressTextView'");
    view = finder.findRequiredView(source, R.id.id_address_detail_textView, "field 'mAddressDetailTextView'");
    target.mAddressDetailTextView = finder.castView(view, R.id.id_address_detail_textView, "field 'mAddressDetailTextView'");
    view = finder.findRequiredView(source, R.id.id_company_team_name_textView, "field 'mCompanyTeamNameTextView'");
    target.mCompanyTeamNameTextView = finder.castView(view, R.id.id_company_team_name_textView, "field 'mCompanyTeamNameTextView'");
    view = finder.findRequiredView(source, R.id.id_order_number_textView, "field 'mOrderNumberTextView'");
    target.mOrderNumberTextView = finder.castView(view, R.id.id_order_number_textView, "field 'mOrderNumberTextView'");
    // The lookups follow the order in which the activity declares its fields. That order only
    // decides which missing field is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.id_user_name_textView, "field 'mUserNameTextView'");
    target.mUserNameTextView = finder.castView(view, R.id.id_user_name_textView, "field 'mUserNameTextView'");
    view = finder.findRequiredView(source, R.id.id_user_sex_textView, "field 'mUserSexTextView'");
    target.mUserSexTextView = finder.castView(view, R.id.id_user_sex_textView, "field 'mUserSexTextView'");
    view = finder.findRequiredView(source, R.id.id_phone_textView, "field 'mPhoneTextView'");
    target.mPhoneTextView = finder.castView(view, R.id.id_phone_textView, "field 'mPhoneTextView'");
    view = finder.findRequiredView(source, R.id.id_papers_number_textView, "field 'mPapersNumberTextView'");
    target.mPapersNumberTextView = finder.castView(view, R.id.id_papers_number_textView, "field 'mPapersNumberTextView'");
    // The activity fills these three views through one shared price format string.
    view = finder.findRequiredView(source, R.id.id_room_price_textView, "field 'mRoomPriceTextView'");
    target.mRoomPriceTextView = finder.castView(view, R.id.id_room_price_textView, "field 'mRoomPriceTextView'");
    view = finder.findRequiredView(source, R.id.id_check_deposit_textView, "field 'mCheckDepositTextView'");
    target.mCheckDepositTextView = finder.castView(view, R.id.id_check_deposit_textView, "field 'mCheckDepositTextView'");
    view = finder.findRequiredView(source, R.id.id_cold_water_fee_textView, "field 'mColdWaterFeeTextView'");
    target.mColdWaterFeeTextView = finder.castView(view, R.id.id_cold_water_fee_textView, "field 'mColdWaterFeeTextView'");
    view = finder.findRequiredView(source, R.id.id_state_textView, "field 'mStateTextView'");
    target.mStateTextView = finder.castView(view, R.id.id_state_textView, "field 'mStateTextView'");
    view = finder.findRequiredView(source, R.id.id_trade_flow_textView, "field 'mTradeFlowTextView'");
    target.mTradeFlowTextView = finder.castView(view, R.id.id_trade_flow_textView, "field 'mTradeFlowTextView'");
  }

  /**
   * Clears every reference the bind step set, so the target no longer holds its views. Reading a
   * field after this yields null.
   */
  @Override public void unbind(T target) {
    target.mAddressTextView = null;
    target.mAddressDetailTextView = null;
    target.mCompanyTeamNameTextView = null;
    target.mOrderNumberTextView = null;
    target.mUserNameTextView = null;
    target.mUserSexTextView = null;
    target.mPhoneTextView = null;
    target.mPapersNumberTextView = null;
    target.mRoomPriceTextView = null;
    target.mCheckDepositTextView = null;
    target.mColdWaterFeeTextView = null;
    target.mStateTextView = null;
    target.mTradeFlowTextView = null;
  }
}
