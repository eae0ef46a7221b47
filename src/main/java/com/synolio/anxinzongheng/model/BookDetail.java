/*
 * Booking record bean with an int id and three strings: store_name, number and pay_status_text.
 * The accessors keep the underscore field names, as in getStore_name and setPay_status_text.
 */
package com.synolio.anxinzongheng.model;

/** 预订记录 */
public class BookDetail {
    /**
     * The id is an int here, while other beans such as CategoryData keep their ids as strings.
     */
    private int id;
    private String store_name;
    private String number;
    private String pay_status_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPay_status_text() {
        return pay_status_text;
    }

    public void setPay_status_text(String pay_status_text) {
        this.pay_status_text = pay_status_text;
    }
}
