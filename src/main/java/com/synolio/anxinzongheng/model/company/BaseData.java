/*
 * Base info bean for a company booking order. It holds store name and address, team name, order
 * number, payment status text, trade number, contract start and end days, and whether those days
 * may be edited.
 */
package com.synolio.anxinzongheng.model.company;

/** 订单基本信息，日期为 yyyy-MM-dd */
public class BaseData {
    private String store_name;
    private String store_address;
    private String team_name;
    private String number;
    private String pay_status_text;
    /**
     * trade_no is separate from number, and both are opaque strings here.
     */
    private String trade_no;
    /**
     * Zero-padded yyyy-MM-dd strings sort in date order under String.compareTo, so start and end
     * can be compared without parsing, provided both follow that format.
     */
    private String contract_start_day;
    private String contract_end_day;
    /**
     * can_edit_day only records permission; nothing in this class blocks the date setters when it
     * is false.
     */
    private boolean can_edit_day;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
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

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getContract_start_day() {
        return contract_start_day;
    }

    public void setContract_start_day(String contract_start_day) {
        this.contract_start_day = contract_start_day;
    }

    public String getContract_end_day() {
        return contract_end_day;
    }

    public void setContract_end_day(String contract_end_day) {
        this.contract_end_day = contract_end_day;
    }

    public boolean isCan_edit_day() {
        return can_edit_day;
    }

    public void setCan_edit_day(boolean can_edit_day) {
        this.can_edit_day = can_edit_day;
    }
}
