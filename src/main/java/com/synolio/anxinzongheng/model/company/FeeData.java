/*
 * One fee line: a price and a monthly fee as floats, and a count of check-in days as an int, all
 * defaulting to zero. PriceData holds three of these.
 */
package com.synolio.anxinzongheng.model.company;

/** 单项费用 */
public class FeeData {
    private float price;
    private float month_fee;
    private int checkin_days;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMonth_fee() {
        return month_fee;
    }

    public void setMonth_fee(float month_fee) {
        this.month_fee = month_fee;
    }

    public int getCheckin_days() {
        return checkin_days;
    }

    public void setCheckin_days(int checkin_days) {
        this.checkin_days = checkin_days;
    }
}
