/*
 * Login screen that checks that the phone number and password are non-empty, shows a blocking
 * progress dialog and passes both to LoginController, which reports back through the LoginView
 * callbacks. showError and onLoginSuccess both dismiss dialog 1000. On success the screen opens
 * the web page passed in the "data" extra if there is one, posts "loginSecurity" on the event bus
 * and closes itself. setupPrivacyText turns two fixed character ranges of the agreement string
 * into links to the service agreement and privacy pages. Other taps go through onClickEvent to
 * registration, quick mobile login or password reset.
 */
package com.synolio.anxinzongheng.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.controller.LoginController;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.injection.component.ComponentBuilder;
import com.synolio.anxinzongheng.injection.component.LoginModule;
import com.synolio.anxinzongheng.injection.module.LoginPresenter;
import com.synolio.anxinzongheng.navigation.InputUtils;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.view.LoginView;

import java.util.Calendar;

import me.darkeet.android.util.KeyboardUtils;
import me.darkeet.android.util.ToastUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseToolBarActivity implements LoginView {
    @Bind(R.id.id_phone_edittext)
    EditText mPhoneEditText;
    @Bind(R.id.id_password_edittext)
    EditText mPasswordEditText;
    @Bind(R.id.id_register_textView)
    TextView mRegisterTextView;
    @Bind(R.id.id_protocal_textView)
    TextView mProtocolTextView;
    @Bind(R.id.id_copyright_textView)
    TextView mCopyrightTextView;
    @Bind(R.id.id_input_layout)
    TextInputLayout mInputLayout;
    @Bind(R.id.id_privacy_textView)
    TextView mPrivacyTextView;

    /**
     * Created in onCreate with this activity as both the context and the view, so login results
     * come back to showError and onLoginSuccess.
     */
    private LoginController loginController;
    /**
     * Optional page address from the "data" extra. When it is null or empty, a successful login
     * only goes back.
     */
    private String loginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        loginController = new LoginController(this, this);
        loginData = getIntent().getStringExtra("data");
        InputUtils.setup(mInputLayout);
        mRegisterTextView.setText(Html.fromHtml(getString(R.string.string_login_register_label_text)));
        mProtocolTextView.setText(Html.fromHtml(getString(R.string.string_login_password_way_text)));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        mCopyrightTextView.setText(getString(R.string.string_login_copyright_label_new_text, year));

        setupPrivacyText();
    }

    /**
     * 初始化隐私协议文本
     */
    private void setupPrivacyText() {
        String agreementText = getString(R.string.string_agreement_register_text);
        int length = agreementText.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(agreementText);
        //修改文本字体大小
        int textSize = 36;
        // AbsoluteSizeSpan(int) reads its size in pixels, so 36 means 36 px on every screen
        // density and the whole string, from 0 to length, gets it.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
        builder.setSpan(absoluteSizeSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本点击事件
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#208AFD"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Navigator.openNoTitleWeb(LoginActivity.this,
                        "http://a1.company.example/service-agreement", "");
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#208AFD"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Navigator.openPrivacy(LoginActivity.this);
            }
        };
        // The links use fixed character offsets: 17–23 and 23–29 each cover six characters. The
        // agreement string must keep the two titles at exactly these positions, or the links land
        // on other text. A string shorter than 29 characters makes setSpan throw.
        builder.setSpan(protocolSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本可点击特性
        mPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // ClickableSpan.onClick fires only with the link movement method set just before this
        // line. The transparent highlight hides the press background on the links.
        mPrivacyTextView.setHighlightColor(Color.TRANSPARENT);
        mPrivacyTextView.setText(builder);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Id 1000 is the loading dialog: attemptLogin shows it, and both result callbacks dismiss
        // it. It cannot be cancelled, so the user waits for one of those callbacks.
        if (id == 1000) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.string_login_loading_message_text));
            dialog = progressDialog;
        } else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @OnClick({R.id.id_register_textView, R.id.id_protocal_textView,
            R.id.id_privacy_textView, R.id.id_login_button
            , R.id.id_forget_textView
    })
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.id_login_button:
                // 尝试登录
                attemptLogin();
                break;
            case R.id.id_register_textView:
                // 转到注册界面
                Navigator.openRegister(this);
                break;
            // Opens quick mobile login and then goes back, so this screen is replaced instead of
            // staying underneath; onBackPressed also hides the keyboard.
            case R.id.id_protocal_textView:
                // 转到手机快捷登录界面
                Navigator.openMobileLogin(this);
                onBackPressed();
                break;
            case R.id.id_forget_textView:
                Navigator.openForgetPwd(this);
                break;
        }
    }

    /**
     * The dialog is shown and the request sent only when both fields are non-empty. Otherwise
     * validateInput has already shown a toast and nothing else happens.
     */
    private void attemptLogin() {
        if (validateInput()) {
            showDialog(1000);
            String phoneNum = mPhoneEditText.getText().toString();
            String password = mPasswordEditText.getText().toString();
            loginController.login(phoneNum, password);
            // 隐藏软键盘
            KeyboardUtils.hideSoftInput(mPhoneEditText);
        }
    }

    @Override
    public void showError(Throwable e) {
        dismissDialog(1000);
    }

    /**
     * The checks run in order, so when both fields are empty only the phone hint toast appears.
     */
    public boolean validateInput() {
        // 验证手机号码合法性
        if (TextUtils.isEmpty(mPhoneEditText.getText())) {
            ToastUtils.showMessage(this, R.string.string_login_mobile_number_hint);
            return false;
        }
        // 验证登录密码合法性
        if (TextUtils.isEmpty(mPasswordEditText.getText())) {
            ToastUtils.showMessage(this, R.string.string_login_user_password_hint);
            return false;
        }
        return true;
    }

    /**
     * A non-empty loginData opens that page before this screen goes back. The dialog is dismissed
     * before the event is posted.
     */
    @Override
    public void onLoginSuccess() {
        // 打开传入的网页
        if (!TextUtils.isEmpty(loginData)) {
            Navigator.openX5Web(this, loginData, "");
        }
        dismissDialog(1000);
        // 发送登录通知
        EventBus.getInstance().post("loginSecurity");
        // 返回上级界面
        onBackPressed();
    }

    @Override
    public void inject(LoginModule loginModule) {
        ComponentBuilder.builder().loginModule(loginModule).loginPresenter(new LoginPresenter(this)).build().inject(this);
    }

    /**
     * Every close path here, including login success and the switch to quick login, passes through
     * this override, so the keyboard is hidden first.
     */
    @Override
    public void onBackPressed() {
        // 销毁前隐藏软键盘
        KeyboardUtils.hideSoftInput(mPasswordEditText);
        super.onBackPressed();
    }
}
