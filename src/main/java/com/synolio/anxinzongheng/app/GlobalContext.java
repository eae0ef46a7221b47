package com.synolio.anxinzongheng.app;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * 应用上下文
 */
public class GlobalContext extends Application {
    private static GlobalContext instance;

    public static GlobalContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
