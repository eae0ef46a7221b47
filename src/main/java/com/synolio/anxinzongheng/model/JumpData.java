/*
 * Serializable jump target made of two strings, a type and a value. MineConfigData, NoticeData and
 * AdvertData each embed one, and nothing here validates either string.
 */
package com.synolio.anxinzongheng.model;

import java.io.Serializable;

/** 跳转数据：类型与值 */
public class JumpData implements Serializable {
    private String jump_type;
    private String jump_value;

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
