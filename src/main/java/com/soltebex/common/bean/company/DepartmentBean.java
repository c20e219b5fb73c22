/*
 * A department record that can travel between Android components as a Parcelable: writeToParcel
 * emits every field in a fixed order, and the Parcel constructor, called by CREATOR, reads them
 * back in that same order. Equality and hashing rest on ID alone, so ID must be set before either
 * is used. Three unread counters sit beside the department fields; they are carried through
 * parcels and toString, but no constructor other than the Parcel one fills them.
 */
package com.soltebex.common.bean.company;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartmentBean implements Parcelable {

    /**
     * ID : 0
     * Name :
     * No :
     * Leader :
     * CustomerId : 0
     * IsUsing : false
     * CompanyNo :
     * CompanyName :
     */
    private Long ID;
    private String Name;
    private String No;
    private String Leader;
    private int CustomerId;
    private boolean IsUsing;
    private String CompanyNo;
    private String CompanyName;
    /**
     * The unread counters are not in the sample block and default to 0.
     */
    private int UnReadDiaryCount;
    private int UnReadTaskCount;
    private int UnReadSignCount;

    /**
     * Leaves every field except ID at its default, which is enough for equals and hashCode
     * lookups.
     */
    public DepartmentBean(Long id) {
        this.ID = id;
    }

    /**
     * The primitive id is boxed to a Long, so this constructor never produces a null ID.
     */
    public DepartmentBean(String name, String CompanyName, long id) {
        this.Name = name;
        this.CompanyName = CompanyName;
        this.ID = id;
    }

    /**
     * Does not set the three unread counters, so they stay at 0.
     */
    public DepartmentBean(Long id, String name, String no,
                          String leader, int customerId, boolean isUsing, String companyNo,
                          String companyName) {
        this.ID = id;
        this.Name = name;
        this.No = no;
        this.Leader = leader;
        this.CustomerId = customerId;
        this.IsUsing = isUsing;
        this.CompanyNo = companyNo;
        this.CompanyName = companyName;
    }


    /**
     * Leaves ID null, so calling equals or hashCode on such an object throws NullPointerException.
     */
    public DepartmentBean() {
    }

    public int getUnReadDiaryCount() {
        return UnReadDiaryCount;
    }

    public void setUnReadDiaryCount(int unReadDiaryCount) {
        UnReadDiaryCount = unReadDiaryCount;
    }

    public int getUnReadTaskCount() {
        return UnReadTaskCount;
    }

    public void setUnReadTaskCount(int unReadTaskCount) {
        UnReadTaskCount = unReadTaskCount;
    }

    public int getUnReadSignCount() {
        return UnReadSignCount;
    }

    public void setUnReadSignCount(int unReadSignCount) {
        UnReadSignCount = unReadSignCount;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public String getLeader() {
        return Leader;
    }

    public void setLeader(String Leader) {
        this.Leader = Leader;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public String getCompanyNo() {
        return CompanyNo;
    }

    public void setCompanyNo(String CompanyNo) {
        this.CompanyNo = CompanyNo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DepartmentBean that = (DepartmentBean) o;

        // Compares IDs only; a null ID on this side throws NullPointerException, while a null ID
        // on the other side just returns false.
        return ID.equals(that.ID);

    }


    @Override
    public int hashCode() {
        // Matches equals by hashing ID alone, and throws when ID is null.
        return ID.hashCode();
    }

    /**
     * Returns the same value as isIsUsing.
     */
    public boolean getIsUsing() {
        return this.IsUsing;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong, so a null ID survives the round trip; the order
        // of these writes must exactly match the reads in the Parcel constructor.
        dest.writeValue(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.No);
        dest.writeString(this.Leader);
        dest.writeInt(this.CustomerId);
        // The boolean is written as a single byte, 1 or 0.
        dest.writeByte(this.IsUsing ? (byte) 1 : (byte) 0);
        dest.writeString(this.CompanyNo);
        dest.writeString(this.CompanyName);
        dest.writeInt(this.UnReadDiaryCount);
        dest.writeInt(this.UnReadTaskCount);
        dest.writeInt(this.UnReadSignCount);
    }

    protected DepartmentBean(Parcel in) {
        // Reads in the same order as writeToParcel; adding a field to only one side shifts every
        // later read.
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.Name = in.readString();
        this.No = in.readString();
        this.Leader = in.readString();
        this.CustomerId = in.readInt();
        // Any nonzero byte reads back as true.
        this.IsUsing = in.readByte() != 0;
        this.CompanyNo = in.readString();
        this.CompanyName = in.readString();
        this.UnReadDiaryCount = in.readInt();
        this.UnReadTaskCount = in.readInt();
        this.UnReadSignCount = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<DepartmentBean> CREATOR = new Parcelable.Creator<DepartmentBean>() {
        @Override
        public DepartmentBean createFromParcel(Parcel source) {
            return new DepartmentBean(source);
        }

        @Override
        public DepartmentBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new DepartmentBean[size];
        }
    };

    @Override
    public String toString() {
        return "DepartmentBean{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", No='" + No + '\'' +
                ", Leader='" + Leader + '\'' +
                ", CustomerId=" + CustomerId +
                ", IsUsing=" + IsUsing +
                ", CompanyNo='" + CompanyNo + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", UnReadDiaryCount=" + UnReadDiaryCount +
                ", UnReadTaskCount=" + UnReadTaskCount +
                ", UnReadSignCount=" + UnReadSignCount +
                '}';
    }
}
