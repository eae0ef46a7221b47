/*
 * Receives the fee breakdown, then the payment string to start paying.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.model.company.PayFeeData;

/**
 * 预订支付
 */
public interface ReservePayView {
    void showFee(PayFeeData data);

    void startPay(String payValue);
}
