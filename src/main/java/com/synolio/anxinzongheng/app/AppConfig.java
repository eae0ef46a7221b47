package com.synolio.anxinzongheng.app;

import com.synolio.anxinzongheng.model.UserModel;

/**
 * 用户相关的配置，取自当前登录用户
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public boolean isProtocolSigned() {
        UserModel user = UserManager.getInstance().getUser();
        return user != null && user.isProtocol_signed();
    }

    public boolean isVisitor() {
        UserModel user = UserManager.getInstance().getUser();
        return user != null && user.isVisitor();
    }

    public String getCheckinId() {
        UserModel user = UserManager.getInstance().getUser();
        return user == null ? "" : user.getCheckin_id();
    }
}
