package com.synolio.anxinzongheng.controller;

import android.content.Context;

import com.synolio.anxinzongheng.injection.component.LoginModule;
import com.synolio.anxinzongheng.view.LoginView;

/**
 * 登录控制器，presenter 由界面注入到 LoginModule
 */
public class LoginController {
    private LoginModule loginModule = new LoginModule();

    public LoginController(Context context, LoginView view) {
        view.inject(loginModule);
    }

    public void login(String phone, String password) {
        loginModule.getLoginPresenter().login(phone, password);
    }
}
