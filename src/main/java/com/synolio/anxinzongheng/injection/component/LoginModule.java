/*
 * Holds the LoginPresenter that Component.inject writes into the package-private field;
 * getLoginPresenter returns null before inject.
 */
package com.synolio.anxinzongheng.injection.component;

import com.synolio.anxinzongheng.injection.module.LoginPresenter;

/**
 * 登录模块，持有注入的 presenter
 */
public class LoginModule {
    LoginPresenter loginPresenter;

    public LoginPresenter getLoginPresenter() {
        return loginPresenter;
    }
}
