package com.synolio.anxinzongheng.controller;

import android.content.Context;
import android.text.TextUtils;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.injection.component.LoginModule;
import com.synolio.anxinzongheng.view.LoginView;

import me.darkeet.android.util.ToastUtils;

/**
 * 登录控制器，presenter 由界面注入到 LoginModule
 */
public class LoginController {
    private Context context;
    private LoginModule loginModule = new LoginModule();

    public LoginController(Context context, LoginView view) {
        this.context = context;
        view.inject(loginModule);
    }

    public void login(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(context, R.string.string_login_mobile_number_hint);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMessage(context, R.string.string_login_user_password_hint);
            return;
        }
        loginModule.getLoginPresenter().login(phone, password);
    }
}
