// Stand-in for the Alipay SDK's PayTask: answers resultStatus (default "6001", cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    /** The status every payV2 answers; a test may set "9000" (paid). */
    public static String resultStatus = "6001";
    /** The order info of the last payV2 call. */
    public static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        return Collections.singletonMap("resultStatus", resultStatus);
    }
}
