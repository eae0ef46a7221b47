/*
 * Password login: login sends phone and password as fields alongside the common ApiClient params,
 * saves the returned user through UserManager, then tells the view. Any error goes to
 * view.showError.
 */
package com.synolio.anxinzongheng.injection.module;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.view.LoginView;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码登录
 */
public class LoginPresenter {
    private LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(String phone, String password) {
        Map<String, String> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("password", password);
        ApiClient.request(ApiClient.getService().login(fields, ApiClient.params())).subscribe(user -> {
            // The user is saved before onLoginSuccess, so the view can already read the new user.
            UserManager.getInstance().saveUser(user);
            view.onLoginSuccess();
        }, view::showError);
    }
}
