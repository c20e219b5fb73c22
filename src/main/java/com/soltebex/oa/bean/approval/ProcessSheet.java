package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step of an approval's process sheet. Nothing reads its fields yet: the steps are carried, parcelled, with the approval.
 */
public class ProcessSheet implements Parcelable {

    public ProcessSheet() {
    }

    protected ProcessSheet(Parcel in) {
    }

    public static final Creator<ProcessSheet> CREATOR = new Creator<ProcessSheet>() {
        @Override
        public ProcessSheet createFromParcel(Parcel in) {
            return new ProcessSheet(in);
        }

        @Override
        public ProcessSheet[] newArray(int size) {
            return new ProcessSheet[size];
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
