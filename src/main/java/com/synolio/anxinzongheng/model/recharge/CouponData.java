/*
 * Coupon bean with id, name, money, end time and type, all strings. It is Parcelable so a coupon
 * can pass between components in a Bundle or Intent.
 */
package com.synolio.anxinzongheng.model.recharge;

import android.os.Parcel;
import android.os.Parcelable;

/** 优惠券，type 为 wait/used/expired */
public class CouponData implements Parcelable {
    private String id;
    private String name;
    /**
     * money is text, so convert it before any arithmetic.
     */
    private String money;
    private String end_time;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These five writes set the parcel layout. createFromParcel reads the same fields in the
        // same order, so adding or reordering a field means changing both.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(money);
        dest.writeString(end_time);
        dest.writeString(type);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a CouponData from a
     * parcel.
     */
    public static final Creator<CouponData> CREATOR = new Creator<CouponData>() {
        @Override
        public CouponData createFromParcel(Parcel in) {
            CouponData d = new CouponData();
            d.id = in.readString();
            d.name = in.readString();
            d.money = in.readString();
            d.end_time = in.readString();
            d.type = in.readString();
            return d;
        }

        @Override
        public CouponData[] newArray(int size) {
            // Array factory required by Creator.
            return new CouponData[size];
        }
    };
}
