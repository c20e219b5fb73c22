/*
 * Describes a part brand record as a mutable bean that Android can pass between components as a
 * Parcelable. Identity is the pair of brand id and part name id, used by both equals and hashCode,
 * so instances that differ only in content, status or remark count as equal. writeToParcel and the
 * Parcel constructor handle the seven fields in one fixed order, and CREATOR rebuilds instances
 * from that stream.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class PartBrand implements Parcelable {

    /**
     * The brand id is a long here, while PartModel stores its brand id as an int.
     */
    private long OrderPartBrandId;
    private int OrderPartNameId;
    private String OrderPartBrandContent;
    private int Status;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;

    public long getOrderPartBrandId() {
        return OrderPartBrandId;
    }

    public void setOrderPartBrandId(long orderPartBrandId) {
        OrderPartBrandId = orderPartBrandId;
    }

    public int getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(int orderPartNameId) {
        OrderPartNameId = orderPartNameId;
    }

    public String getOrderPartBrandContent() {
        return OrderPartBrandContent;
    }

    public void setOrderPartBrandContent(String orderPartBrandContent) {
        OrderPartBrandContent = orderPartBrandContent;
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
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain PartBrand.
        if (o == null || getClass() != o.getClass()) return false;

        PartBrand partBrand = (PartBrand) o;

        if (OrderPartBrandId != partBrand.OrderPartBrandId) return false;
        return OrderPartNameId == partBrand.OrderPartNameId;

    }

    @Override
    public int hashCode() {
        // Casting the long id to int keeps only its low 32 bits, so 4294967297 becomes 1; equal
        // objects still get equal hashes. For brand id 5 and name id 2 the result is 31 * 5 + 2 =
        // 157.
        int result = (int) OrderPartBrandId;
        result = 31 * result + OrderPartNameId;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field; adding
        // or moving a field here without the same change there shifts every later value.
        dest.writeLong(this.OrderPartBrandId);
        dest.writeInt(this.OrderPartNameId);
        dest.writeString(this.OrderPartBrandContent);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
    }

    public PartBrand() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected PartBrand(Parcel in) {
        this.OrderPartBrandId = in.readLong();
        this.OrderPartNameId = in.readInt();
        this.OrderPartBrandContent = in.readString();
        this.Status = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild PartBrand objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<PartBrand> CREATOR = new Parcelable.Creator<PartBrand>() {
        @Override
        public PartBrand createFromParcel(Parcel source) {
            return new PartBrand(source);
        }

        @Override
        public PartBrand[] newArray(int size) {
            return new PartBrand[size];
        }
    };

    public PartBrand(long orderPartBrandId, int orderPartNameId, String orderPartBrandContent, int status, int createUserId, String createTime, String remark) {
        OrderPartBrandId = orderPartBrandId;
        OrderPartNameId = orderPartNameId;
        OrderPartBrandContent = orderPartBrandContent;
        Status = status;
        CreateUserId = createUserId;
        CreateTime = createTime;
        Remark = remark;
    }
}
