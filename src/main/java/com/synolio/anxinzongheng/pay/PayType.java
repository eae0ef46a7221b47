/*
 * Source-only annotation holding the two payment method names as string constants.
 */
package com.synolio.anxinzongheng.pay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付方式。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayType {
    String ALIPAY = "alipay";
    String WECHAT = "wechat";
}
