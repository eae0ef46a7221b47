/*
 * Payment bean pairing a PriceData breakdown with a total_fee string. The total is text, unlike
 * the float amounts in FeeData, so comparing the two needs parsing.
 */
package com.synolio.anxinzongheng.model.company;

/** 支付费用 */
public class PayFeeData {
    private PriceData price_data;
    private String total_fee;

    public PriceData getPrice_data() {
        return price_data;
    }

    public void setPrice_data(PriceData price_data) {
        this.price_data = price_data;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
