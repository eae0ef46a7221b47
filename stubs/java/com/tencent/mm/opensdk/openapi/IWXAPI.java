// Stand-in for the WeChat open SDK's API: not installed by default; sendReq answers `answer` (default -2, cancelled) to `handler`.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {

    /** Receives the answer to a sendReq, as the WeChat app's errCode. */
    public interface RespHandler {
        void onResp(int errCode);
    }

    public static boolean installed = false;
    public static int answer = -2;
    public static RespHandler handler;
    public static String registeredAppId;
    public static PayReq lastReq;

    public boolean isWXAppInstalled() {
        return installed;
    }

    public boolean registerApp(String appId) {
        registeredAppId = appId;
        return true;
    }

    public boolean sendReq(PayReq req) {
        lastReq = req;
        handler.onResp(answer);
        return true;
    }
}
