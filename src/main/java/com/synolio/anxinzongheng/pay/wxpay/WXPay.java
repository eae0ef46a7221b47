/*
 * Wraps the WeChat SDK: one IWXAPI built from the application context, an install check, and
 * sending a pay request whose answer goes to PayManager.
 */
package com.synolio.anxinzongheng.pay.wxpay;

import android.content.Context;

import com.synolio.anxinzongheng.pay.PayManager;
import com.synolio.anxinzongheng.pay.PayResult;
import com.synolio.anxinzongheng.payment.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：SDK 的 errCode 交给 PayManager（0 为成功）。
 */
public class WXPay {

    private static WXPay instance;

    private final IWXAPI api;

    private WXPay(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    /**
     * The first caller's context builds the instance; later calls reuse it and ignore their own
     * context.
     */
    public static WXPay getInstance(Context context) {
        if (instance == null) {
            instance = new WXPay(context);
        }
        return instance;
    }

    public static WXPay getInstance(Context context, String appId) {
        WXPay pay = getInstance(context);
        // Registers the app id on every call, even when the instance already existed.
        pay.api.registerApp(appId);
        return pay;
    }

    public boolean isAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void startPayTask(WXPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        // IWXAPI.handler is static, so each payment replaces the previous callback, and it is set
        // before sendReq so the answer has a receiver. errCode 0 counts as success.
        IWXAPI.handler = errCode -> PayManager.getInstance().notifyResult(new PayResult(errCode == 0, String.valueOf(errCode)));
        api.sendReq(req);
    }
}
