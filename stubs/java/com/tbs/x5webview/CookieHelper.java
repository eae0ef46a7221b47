// Stand-in for the x5webview wrapper library's cookie helper (not published), over the Tencent X5 CookieManager.
package com.tbs.x5webview;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;

public class CookieHelper {

    public static void syncCookies(Context context, String host, String... cookies) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        for (String cookie : cookies) {
            manager.setCookie(host, cookie);
        }
        manager.flush();
    }

    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookie();
    }
}
