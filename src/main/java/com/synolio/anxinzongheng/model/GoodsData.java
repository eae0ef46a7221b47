/*
 * Parcelable goods type with no fields; describeContents returns 0, so its parcel declares no file
 * descriptors.
 */
package com.synolio.anxinzongheng.model;

import android.os.Parcel;
import android.os.Parcelable;

/** 商品 */
public class GoodsData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
