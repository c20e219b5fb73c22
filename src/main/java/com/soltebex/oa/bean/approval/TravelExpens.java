package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The travel (business trip) part of an approval. Nothing reads its fields yet: it is carried, parcelled, with the approval.
 */
public class TravelExpens implements Parcelable, Serializable {

    public TravelExpens() {
    }

    protected TravelExpens(Parcel in) {
    }

    public static final Creator<TravelExpens> CREATOR = new Creator<TravelExpens>() {
        @Override
        public TravelExpens createFromParcel(Parcel in) {
            return new TravelExpens(in);
        }

        @Override
        public TravelExpens[] newArray(int size) {
            return new TravelExpens[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
