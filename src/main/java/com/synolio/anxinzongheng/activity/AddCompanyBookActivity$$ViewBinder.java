/*
 * Wires the add-company-booking screen's views and taps into its activity. bind looks up each
 * annotated view in source, casts it to its field's type and stores it on target. For five of
 * those views it also attaches a listener that forwards taps to target.onClick, where the view id
 * picks the action. unbind clears the same eighteen fields. bind must run after the layout is set,
 * because every lookup here is required.
 */
package com.synolio.anxinzongheng.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.widget.CenterTextView;

/**
 * The binder reads and writes the target's fields directly, so those fields cannot be private in
 * the activity.
 */
public class AddCompanyBookActivity$$ViewBinder<T extends AddCompanyBookActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when source has no view
        // with this id, so a layout missing any of these views stops binding at the first absent
        // one.
        view = finder.findRequiredView(source, R.id.id_title_textView, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.id_title_textView, "field 'mTitleTextView'");
        view = finder.findRequiredView(source, R.id.id_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.id_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.id_room_title_textView, "field 'mRoomTitleTextView'");
        target.mRoomTitleTextView = finder.castView(view, R.id.id_room_title_textView, "field 'mRoomTitleTextView'");
        view = finder.findRequiredView(source, R.id.id_address_textView, "field 'mAddressTextView'");
        target.mAddressTextView = finder.castView(view, R.id.id_address_textView, "field 'mAddressTextView'");
        view = finder.findRequiredView(source, R.id.id_team_name_textView, "field 'mTeamNameTextView'");
        target.mTeamNameTextView = finder.castView(view, R.id.id_team_name_textView, "field 'mTeamNameTextView'");
        view = finder.findRequiredView(source, R.id.id_order_number_textView, "field 'mOrderNumberTextView'");
        target.mOrderNumberTextView = finder.castView(view, R.id.id_order_number_textView, "field 'mOrderNumberTextView'");
        view = finder.findRequiredView(source, R.id.id_checkin_date_textView, "field 'mCheckinDateTextView'");
        target.mCheckinDateTextView = finder.castView(view, R.id.id_checkin_date_textView, "field 'mCheckinDateTextView'");
        // The description names both the field and onClick because this one view serves both; the
        // single lookup is reused for the cast and for the listener.
        view = finder.findRequiredView(source, R.id.id_checkin_itemView, "field 'mCheckinItemView' and method 'onClick'");
        target.mCheckinItemView = finder.castView(view, R.id.id_checkin_itemView, "field 'mCheckinItemView'");
        // DebouncingOnClickListener is ButterKnife's listener that ignores a tap arriving before
        // the previous one has been cleared on the next main-thread pass, so a quick double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Check-out gets the same treatment as check-in: a field plus a tap forwarded to onClick,
        // which tells the two rows apart by id.
        view = finder.findRequiredView(source, R.id.id_checkout_date_textView, "field 'mCheckoutDateTextView'");
        target.mCheckoutDateTextView = finder.castView(view, R.id.id_checkout_date_textView, "field 'mCheckoutDateTextView'");
        view = finder.findRequiredView(source, R.id.id_checkout_itemView, "field 'mCheckoutItemView' and method 'onClick'");
        target.mCheckoutItemView = finder.castView(view, R.id.id_checkout_itemView, "field 'mCheckoutItemView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_checkin_days_textView, "field 'mCheckinDaysTextView'");
        target.mCheckinDaysTextView = finder.castView(view, R.id.id_checkin_days_textView, "field 'mCheckinDaysTextView'");
        view = finder.findRequiredView(source, R.id.id_room_mobile_editText, "field 'mRoomMobileEditText'");
        // castView converts to the field's declared type, and mRoomMobileEditText is declared as a
        // TextView, so the view behind this id only needs to be a TextView or a subclass.
        target.mRoomMobileEditText = finder.castView(view, R.id.id_room_mobile_editText, "field 'mRoomMobileEditText'");
        view = finder.findRequiredView(source, R.id.id_pick_mobile_imageView, "field 'mPickMobileImageView'");
        target.mPickMobileImageView = finder.castView(view, R.id.id_pick_mobile_imageView, "field 'mPickMobileImageView'");
        view = finder.findRequiredView(source, R.id.id_room_nickname_editText, "field 'mRoomNicknameEditText'");
        target.mRoomNicknameEditText = finder.castView(view, R.id.id_room_nickname_editText, "field 'mRoomNicknameEditText'");
        // The ID-type label is both shown and tappable; its tap opens the type dialog through
        // onClick.
        view = finder.findRequiredView(source, R.id.id_papers_type_textView, "field 'mPapersTypeTextView' and method 'onClick'");
        target.mPapersTypeTextView = finder.castView(view, R.id.id_papers_type_textView, "field 'mPapersTypeTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_card_number_editText, "field 'mCardNumberEditText'");
        target.mCardNumberEditText = finder.castView(view, R.id.id_card_number_editText, "field 'mCardNumberEditText'");
        // The sex label works the same way; its tap opens the sex dialog through onClick.
        view = finder.findRequiredView(source, R.id.id_sex_textView, "field 'mSexTextView' and method 'onClick'");
        target.mSexTextView = finder.castView(view, R.id.id_sex_textView, "field 'mSexTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next button's tap leads through onClick to the guest-field checks and the payment
        // screen, and the debounce helps keep a double tap from starting that twice.
        view = finder.findRequiredView(source, R.id.id_next_textView, "field 'mNextTextView' and method 'onClick'");
        target.mNextTextView = finder.castView(view, R.id.id_next_textView, "field 'mNextTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the listeners set in bind stay on the views.
        target.mTitleTextView = null;
        target.mToolbar = null;
        target.mRoomTitleTextView = null;
        target.mAddressTextView = null;
        target.mTeamNameTextView = null;
        target.mOrderNumberTextView = null;
        target.mCheckinDateTextView = null;
        target.mCheckinItemView = null;
        target.mCheckoutDateTextView = null;
        target.mCheckoutItemView = null;
        target.mCheckinDaysTextView = null;
        target.mRoomMobileEditText = null;
        target.mPickMobileImageView = null;
        target.mRoomNicknameEditText = null;
        target.mPapersTypeTextView = null;
        target.mCardNumberEditText = null;
        target.mSexTextView = null;
        target.mNextTextView = null;
    }
}
