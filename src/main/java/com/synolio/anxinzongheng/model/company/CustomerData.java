/*
 * Guest bean for a booking: name, phone, ID number, sex code, ID name and ID type, all stored as
 * strings with no validation.
 */
package com.synolio.anxinzongheng.model.company;

/** 入住人信息，sex "1" 男 "2" 女 */
public class CustomerData {
    private String name;
    private String phone;
    private String id_no;
    /**
     * sex is a string code, so compare it with equals, as in "1".equals(getSex()), not as an int.
     */
    private String sex;
    private String id_name;
    /**
     * A single string, while ComPanyOrderData holds a list of id type strings.
     */
    private String id_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId_name() {
        return id_name;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }
}
