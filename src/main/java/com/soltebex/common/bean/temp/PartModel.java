/*
 * Describes a part model-and-norm record, including a recommended cost, as a mutable bean that
 * Android can pass as a Parcelable. Equality and hashing use only the model id and the brand id,
 * so records that differ in content, status or cost can still be equal. The eight fields go into
 * and out of a Parcel in one fixed order, with the cost written and read last, and CREATOR
 * rebuilds instances from that stream.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class PartModel implements Parcelable {

    private long OrderPartModelAndNormId;
    /**
     * The brand id is an int here although PartBrand keeps its brand id as a long, so copying one
     * into the other needs a cast that keeps only the low 32 bits.
     */
    private int OrderPartBrandId;
    private String OrderPartModelAndNormContent;
    private int Status;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;
    /**
     * The recommended cost is a double, so it carries binary floating point rounding, unlike the
     * money fields of Order, which are strings.
     */
    private double OrderPartModelAndNormRecommendCost;

    public double getOrderPartModelAndNormRecommendCost() {
        return OrderPartModelAndNormRecommendCost;
    }

    public void setOrderPartModelAndNormRecommendCost(double orderPartModelAndNormRecommendCost) {
        OrderPartModelAndNormRecommendCost = orderPartModelAndNormRecommendCost;
    }

    public long getOrderPartModelAndNormId() {
        return OrderPartModelAndNormId;
    }

    public void setOrderPartModelAndNormId(long orderPartModelAndNormId) {
        OrderPartModelAndNormId = orderPartModelAndNormId;
    }

    public int getOrderPartBrandId() {
        return OrderPartBrandId;
    }

    public void setOrderPartBrandId(int orderPartBrandId) {
        OrderPartBrandId = orderPartBrandId;
    }

    public String getOrderPartModelAndNormContent() {
        return OrderPartModelAndNormContent;
    }

    public void setOrderPartModelAndNormContent(String orderPartModelAndNormContent) {
        OrderPartModelAndNormContent = orderPartModelAndNormContent;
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
        // equals a plain PartModel.
        if (o == null || getClass() != o.getClass()) return false;

        PartModel partModel = (PartModel) o;

        if (OrderPartModelAndNormId != partModel.OrderPartModelAndNormId) return false;
        return OrderPartBrandId == partModel.OrderPartBrandId;

    }

    @Override
    public int hashCode() {
        // The long id is cut to its low 32 bits before mixing. For model id 7 and brand id 3 the
        // result is 31 * 7 + 3 = 220.
        int result = (int) OrderPartModelAndNormId;
        result = 31 * result + OrderPartBrandId;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; changing one side alone
        // makes every later field read the wrong bytes.
        dest.writeLong(this.OrderPartModelAndNormId);
        dest.writeInt(this.OrderPartBrandId);
        dest.writeString(this.OrderPartModelAndNormContent);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        // The cost is written last and read last, so any new field must go at matching positions
        // in both methods.
        dest.writeDouble(this.OrderPartModelAndNormRecommendCost);
    }

    public PartModel() {
    }

    /**
     * Restores the fields in the same order writeToParcel wrote them, ending with the double cost.
     */
    protected PartModel(Parcel in) {
        this.OrderPartModelAndNormId = in.readLong();
        this.OrderPartBrandId = in.readInt();
        this.OrderPartModelAndNormContent = in.readString();
        this.Status = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.OrderPartModelAndNormRecommendCost = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild PartModel objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<PartModel> CREATOR = new Parcelable.Creator<PartModel>() {
        @Override
        public PartModel createFromParcel(Parcel source) {
            return new PartModel(source);
        }

        @Override
        public PartModel[] newArray(int size) {
            return new PartModel[size];
        }
    };

    /**
     * Takes its arguments in the same order as the parcel layout; the no-argument constructor
     * instead leaves every field at its default.
     */
    public PartModel(long orderPartModelAndNormId, int orderPartBrandId, String orderPartModelAndNormContent, int status, int createUserId, String createTime, String remark, double orderPartModelAndNormRecommendCost) {
        OrderPartModelAndNormId = orderPartModelAndNormId;
        OrderPartBrandId = orderPartBrandId;
        OrderPartModelAndNormContent = orderPartModelAndNormContent;
        Status = status;
        CreateUserId = createUserId;
        CreateTime = createTime;
        Remark = remark;
        OrderPartModelAndNormRecommendCost = orderPartModelAndNormRecommendCost;
    }
}
