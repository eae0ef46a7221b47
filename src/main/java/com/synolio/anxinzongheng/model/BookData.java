/*
 * Serializable booking wrapper around one CheckTime, which is itself Serializable, so the whole
 * object can be serialized.
 */
package com.synolio.anxinzongheng.model;

import java.io.Serializable;

/** 预订数据 */
public class BookData implements Serializable {
    private CheckTime checkTime;

    public CheckTime getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(CheckTime checkTime) {
        this.checkTime = checkTime;
    }
}
