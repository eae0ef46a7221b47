/*
 * Wires the login screen's views into an activity. Seven fields are looked up by id and cast, and
 * five clickable views get a debouncing listener that forwards the clicked view to the target's
 * onClickEvent. The login button and the forgot-password text get a listener but no field. Every
 * lookup is required, so a missing id fails during bind. unbind nulls the seven fields but leaves
 * the click listeners attached to the views.
 */
package com.synolio.anxinzongheng.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synolio.anxinzongheng.R;

public class LoginActivity$$ViewBinder<T extends com.synolio.anxinzongheng.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_phone_edittext, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.id_phone_edittext, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.id_password_edittext, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.id_password_edittext, "field 'mPasswordEditText'");
    // One lookup serves both the field and the listener. The description string names both
    // bindings, so a failed lookup reports each one it would have served.
    view = finder.findRequiredView(source, R.id.id_register_textView, "field 'mRegisterTextView' and method 'onClickEvent'");
    target.mRegisterTextView = finder.castView(view, R.id.id_register_textView, "field 'mRegisterTextView'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // finished being dispatched on the main thread, so a quick double tap reaches onClickEvent
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_protocal_textView, "field 'mProtocolTextView' and method 'onClickEvent'");
    target.mProtocolTextView = finder.castView(view, R.id.id_protocal_textView, "field 'mProtocolTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_copyright_textView, "field 'mCopyrightTextView'");
    target.mCopyrightTextView = finder.castView(view, R.id.id_copyright_textView, "field 'mCopyrightTextView'");
    view = finder.findRequiredView(source, R.id.id_input_layout, "field 'mInputLayout'");
    target.mInputLayout = finder.castView(view, R.id.id_input_layout, "field 'mInputLayout'");
    // onClickEvent has no case for this id, so taps here pass through its switch without effect.
    // The links in this text work through the ClickableSpans that LoginActivity sets.
    view = finder.findRequiredView(source, R.id.id_privacy_textView, "field 'mPrivacyTextView' and method 'onClickEvent'");
    target.mPrivacyTextView = finder.castView(view, R.id.id_privacy_textView, "field 'mPrivacyTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickEvent(p0);
      }
    });
    // These two views get only a listener and no field, because the activity identifies them
    // solely by the clicked view's id.
    view = finder.findRequiredView(source, R.id.id_login_button, "method 'onClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_forget_textView, "method 'onClickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mPhoneEditText = null;
    target.mPasswordEditText = null;
    target.mRegisterTextView = null;
    target.mProtocolTextView = null;
    target.mCopyrightTextView = null;
    target.mInputLayout = null;
    target.mPrivacyTextView = null;
  }
}
