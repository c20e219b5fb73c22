/*
 * Holds one leave request: ID, reason, start time and end time, with the times kept as strings. It
 * is Parcelable for passing between Android components and Serializable for Java serialization.
 * writeToParcel and the Parcel constructor use the same order: ID, reason, start, end.
 */
package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Leaveapplication implements Parcelable, Serializable{

    private int ID;
    private String Reason;
    private String StartTime;
    private String EndTime;

    /**
     * ID has no setter. Only the Parcel constructor assigns it here, so it stays 0 unless filled
     * by that constructor or by deserialization.
     */
    public int getID() {
        return ID;
    }

    /**
     * The reason accessors are named getReson and setReson, but they read and write the Reason
     * field.
     */
    public String getReson() {
        return Reason;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setReson(String reson) {
        Reason = reson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Reason);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
    }

    public Leaveapplication() {
    }

    protected Leaveapplication(Parcel in) {
        this.ID = in.readInt();
        this.Reason = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
    }

    public static final Creator<Leaveapplication> CREATOR = new Creator<Leaveapplication>() {
        @Override
        public Leaveapplication createFromParcel(Parcel source) {
            return new Leaveapplication(source);
        }

        @Override
        public Leaveapplication[] newArray(int size) {
            return new Leaveapplication[size];
        }
    };
}
