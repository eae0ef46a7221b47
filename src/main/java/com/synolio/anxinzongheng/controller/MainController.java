package com.synolio.anxinzongheng.controller;

import android.content.Context;
import android.text.TextUtils;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.view.MainView;

/**
 * 主界面控制器
 */
public class MainController {

    public MainController(Context context, MainView view) {
    }

    /** 已登录时刷新当前用户信息 */
    public void queryUser() {
        final UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            ApiClient.request(ApiClient.getService().getUserInfo(ApiClient.params())).subscribe(user -> {
                if (TextUtils.isEmpty(user.getToken())) {
                    user.setToken(userManager.getAuthToken());
                }
                userManager.saveUser(user);
            }, e -> {
            });
        }
    }
}
