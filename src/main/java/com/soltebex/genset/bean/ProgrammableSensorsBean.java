/*
 * Holds one sensor's name, unit and show flag and carries them through Android parcels and clones.
 * writeToParcel writes Name, Unit, then the flag, and CREATOR reads them back in that same order,
 * so a field added to one must be added to the other at the same place.
 */
package com.soltebex.genset.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可编程传感器: one programmable sensor of a genset controller, its name and unit and whether it
 * is shown. Parcelable and cloneable with the GensetInfo that holds it.
 */
public class ProgrammableSensorsBean implements Parcelable, Cloneable {
    private String Name;
    private String Unit;
    private boolean IsShow;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUnit() {
        return Unit;
    }

    public boolean isShow() {
        return IsShow;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field; the two Strings are shared with the copy and cannot be
        // changed through it.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Unit);
        // The flag goes as one byte, 1 for true; reading treats any nonzero byte as true.
        dest.writeByte(IsShow ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ProgrammableSensorsBean> CREATOR = new Creator<ProgrammableSensorsBean>() {
        @Override
        public ProgrammableSensorsBean createFromParcel(Parcel source) {
            ProgrammableSensorsBean bean = new ProgrammableSensorsBean();
            bean.Name = source.readString();
            bean.Unit = source.readString();
            bean.IsShow = source.readByte() != 0;
            return bean;
        }

        @Override
        public ProgrammableSensorsBean[] newArray(int size) {
            return new ProgrammableSensorsBean[size];
        }
    };
}
