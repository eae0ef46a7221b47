/*
 * Immutable outcome of one payment: the success flag and the SDK's raw status code as text.
 */
package com.synolio.anxinzongheng.pay;

/**
 * 支付结果：是否成功和 SDK 返回的状态码。
 */
public class PayResult {

    private final boolean success;
    private final String code;

    public PayResult(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
