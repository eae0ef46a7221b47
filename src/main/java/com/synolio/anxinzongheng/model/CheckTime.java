/*
 * Serializable holder of check-in time, check-out time and day count as three longs, used inside
 * BookData. Nothing here ties checkinDays to the two times, so callers keep them consistent.
 */
package com.synolio.anxinzongheng.model;

import java.io.Serializable;

/** 入住/退房时间与天数 */
public class CheckTime implements Serializable {
    private long checkinTime;
    private long checkOutTime;
    private long checkinDays;

    public long getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
    }

    public long getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(long checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public long getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(long checkinDays) {
        this.checkinDays = checkinDays;
    }
}
