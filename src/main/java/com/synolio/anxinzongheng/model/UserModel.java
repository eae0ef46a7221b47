/*
 * Logged-in user bean that LoginPresenter receives from the login call and saves through
 * UserManager. It holds ids, phone, token and two flags.
 */
package com.synolio.anxinzongheng.model;

/** 登录用户 */
public class UserModel {
    private String user_id;
    private String phone;
    /**
     * The token is only stored here; this class applies no expiry or format check to it.
     */
    private String token;
    private String checkin_id;
    /**
     * Both flags default to false on a new instance, so an unset value reads as a non-visitor who
     * has not signed.
     */
    private boolean visitor;
    private boolean protocol_signed;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCheckin_id() {
        return checkin_id;
    }

    public void setCheckin_id(String checkin_id) {
        this.checkin_id = checkin_id;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    public boolean isProtocol_signed() {
        return protocol_signed;
    }

    public void setProtocol_signed(boolean protocol_signed) {
        this.protocol_signed = protocol_signed;
    }
}
