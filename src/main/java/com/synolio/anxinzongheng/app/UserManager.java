package com.synolio.anxinzongheng.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.synolio.anxinzongheng.model.UserModel;

/**
 * 当前登录用户，保存在应用自己的存储里
 */
public class UserManager {
    private static UserManager instance;
    private UserModel user;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return GlobalContext.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public synchronized UserModel getUser() {
        if (user == null) {
            String json = prefs().getString("user", null);
            user = json == null ? null : JSON.parseObject(json, UserModel.class);
        }
        return user;
    }

    public synchronized void saveUser(UserModel model) {
        if (model.getToken() == null && isLogin()) {
            model.setToken(getAuthToken());
        }
        user = model;
        prefs().edit().putString("user", JSON.toJSONString(model)).apply();
    }

    public boolean isLogin() {
        return getAuthToken() != null;
    }

    public String getAuthToken() {
        UserModel current = getUser();
        return current == null ? null : current.getToken();
    }

    public synchronized void logout() {
        user = null;
        prefs().edit().clear().apply();
    }
}
