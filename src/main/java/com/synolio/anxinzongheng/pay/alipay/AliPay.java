/*
 * Runs one Alipay payment for an order string and posts the outcome to PayManager.
 */
package com.synolio.anxinzongheng.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.synolio.anxinzongheng.pay.PayManager;
import com.synolio.anxinzongheng.pay.PayResult;

/**
 * 支付宝支付：在后台线程调用 SDK，结果交给 PayManager（"9000" 为成功）。
 */
public class AliPay {

    private final Activity activity;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public void startPayTask(final String payInfo) {
        // payV2 blocks until the user finishes, so it runs off the main thread. A missing
        // resultStatus is null and reads as failure.
        new Thread(() -> {
            String status = new PayTask(activity).payV2(payInfo, true).get("resultStatus");
            PayManager.getInstance().notifyResult(new PayResult("9000".equals(status), status));
        }).start();
    }
}
