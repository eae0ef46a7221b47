/*
 * Product category bean carrying a string id and name. It is Parcelable so it can travel in a
 * Bundle; DailyDealsFragment reads one from its "data" argument.
 */
package com.synolio.anxinzongheng.model;

import android.os.Parcel;
import android.os.Parcelable;

/** 商品分类 */
public class CategoryData implements Parcelable {
    private String id;
    private String name;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, id then name, must match the read order in createFromParcel.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<CategoryData> CREATOR = new Creator<CategoryData>() {
        @Override
        public CategoryData createFromParcel(Parcel in) {
            CategoryData d = new CategoryData();
            d.id = in.readString();
            d.name = in.readString();
            return d;
        }

        @Override
        public CategoryData[] newArray(int size) {
            // Required by the Creator contract for unparceling arrays.
            return new CategoryData[size];
        }
    };
}
