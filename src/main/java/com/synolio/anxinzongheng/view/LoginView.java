/*
 * Login screen callbacks: an error, a completed login, and receiving its LoginModule.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.injection.component.LoginModule;

/**
 * 登录界面
 */
public interface LoginView {
    void showError(Throwable e);

    void onLoginSuccess();

    void inject(LoginModule loginModule);
}
