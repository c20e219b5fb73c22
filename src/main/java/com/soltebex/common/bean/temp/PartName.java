/*
 * Describes a part name record as a mutable bean that Android can pass as a Parcelable. Its id
 * alone defines equality and the hash, so two records with the same id but different text or
 * status count as equal in sets and maps. The six fields are written to and read from a Parcel in
 * one fixed order, CREATOR rebuilds instances from it, and toString prints every field.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class PartName implements Parcelable {
    /**
     * The part name id is a long, while PartBrand refers to it through an int field.
     */
    private long OrderPartNameId;
    private String OrderPartNameContent;
    private int Status;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;

    public long getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(long orderPartNameId) {
        OrderPartNameId = orderPartNameId;
    }

    public String getOrderPartNameContent() {
        return OrderPartNameContent;
    }

    public void setOrderPartNameContent(String orderPartNameContent) {
        OrderPartNameContent = orderPartNameContent;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartName partName = (PartName) o;

        // Only the id is compared, so content, status, creator and remark play no part in
        // equality.
        return OrderPartNameId == partName.OrderPartNameId;

    }

    @Override
    public int hashCode() {
        // Casting keeps the low 32 bits, so ids 1 and 4294967297 share the hash 1 while still
        // being unequal.
        return (int) OrderPartNameId;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so a null string shows as 'null', the
        // same as the literal text null.
        return "PartName{" +
                "OrderPartNameId=" + OrderPartNameId +
                ", OrderPartNameContent='" + OrderPartNameContent + '\'' +
                ", Status=" + Status +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; the id comes first as a
        // long.
        dest.writeLong(this.OrderPartNameId);
        dest.writeString(this.OrderPartNameContent);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
    }

    public PartName() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected PartName(Parcel in) {
        this.OrderPartNameId = in.readLong();
        this.OrderPartNameContent = in.readString();
        this.Status = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild PartName objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<PartName> CREATOR = new Parcelable.Creator<PartName>() {
        @Override
        public PartName createFromParcel(Parcel source) {
            return new PartName(source);
        }

        @Override
        public PartName[] newArray(int size) {
            return new PartName[size];
        }
    };

    public PartName(long orderPartNameId, String orderPartNameContent, int status, int createUserId, String createTime, String remark) {
        OrderPartNameId = orderPartNameId;
        OrderPartNameContent = orderPartNameContent;
        Status = status;
        CreateUserId = createUserId;
        CreateTime = createTime;
        Remark = remark;
    }
}
