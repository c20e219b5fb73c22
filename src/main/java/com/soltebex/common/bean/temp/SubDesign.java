/*
 * Holds one design-part line of an order as a plain bean that Android can pass between components
 * inside a Parcel: its ids, creator details, remark, part name, model, brand, quantity and a
 * recommended cost. Values are filled in through the setters after the no-argument constructor, or
 * restored from a Parcel. writeToParcel flattens the fields in a fixed order, and the CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 * No setter checks its input, and the quantity is stored as a String rather than a number.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class SubDesign implements Parcelable {

    /**
     * Unassigned int fields stay at 0, so an id that was never set is written to the parcel as 0
     * and read back as 0.
     */
    private int OrderFormId;
    //所属订单ID
    private int DepartmentId;
    //所属部门 ID
    private int OrderForDepartForDesignId;
    /**
     * Kept apart from OrderForDepartForDesignId just above, and each has its own slot in the
     * parcel order.
     */
    private int OrderForDepartmentForDesignContentId;
    //Id
    private int CreateUserId;
    //创建人
    private String CreateTime;
    //创建时间
    private String CreateHeaderUrl;
    //创建人头像URL
    private String Remark;
    //备注
    private String OrderForDesignPartName;
    //零件名称
    private String OrderForDesignPartModelAndNorm;
    //规格型号
    private String OrderForDesignPartBrand;
    //品牌
    private String OrderForDesignPartQuantity;
    //数量
    private String OrderForDesignPartRemark;
    //部件备注
    private int OrderForDesignPartId;
    //零件号
    private int OrderForDesignBrandId;
    //品牌号
    private int OrderForDesignModelAndNormId;
    //规格型号Id
    private double OrderForDesignPartModelAndNormRecommendCost;
//零件推荐价格

    public double getOrderForDesignPartModelAndNormRecommendCost() {
        // Returns 0.0 until the setter or the Parcel constructor has assigned a cost.
        return OrderForDesignPartModelAndNormRecommendCost;
    }

    public int getOrderForDepartmentForDesignContentId() {
        return OrderForDepartmentForDesignContentId;
    }

    public void setOrderForDepartmentForDesignContentId(int orderForDepartmentForDesignContentId) {
        OrderForDepartmentForDesignContentId = orderForDepartmentForDesignContentId;
    }

    public void setOrderForDesignPartModelAndNormRecommendCost(double orderForDesignPartModelAndNormRecommendCost) {
        OrderForDesignPartModelAndNormRecommendCost = orderForDesignPartModelAndNormRecommendCost;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public int getOrderForDepartForDesignId() {
        return OrderForDepartForDesignId;
    }

    public void setOrderForDepartForDesignId(int orderForDepartForDesignId) {
        OrderForDepartForDesignId = orderForDepartForDesignId;
    }

    public int getOrderForDesignPartId() {
        return OrderForDesignPartId;
    }

    public void setOrderForDesignPartId(int orderForDesignPartId) {
        OrderForDesignPartId = orderForDesignPartId;
    }

    public int getOrderForDesignBrandId() {
        return OrderForDesignBrandId;
    }

    public void setOrderForDesignBrandId(int orderForDesignBrandId) {
        OrderForDesignBrandId = orderForDesignBrandId;
    }

    public int getOrderForDesignModelAndNormId() {
        return OrderForDesignModelAndNormId;
    }

    public void setOrderForDesignModelAndNormId(int orderForDesignModelAndNormId) {
        OrderForDesignModelAndNormId = orderForDesignModelAndNormId;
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

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String createHeaderUrl) {
        CreateHeaderUrl = createHeaderUrl;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOrderForDesignPartBrand() {
        return OrderForDesignPartBrand;
    }

    public void setOrderForDesignPartBrand(String orderForDesignPartBrand) {
        OrderForDesignPartBrand = orderForDesignPartBrand;
    }

    public String getOrderForDesignPartModelAndNorm() {
        return OrderForDesignPartModelAndNorm;
    }

    public void setOrderForDesignPartModelAndNorm(String orderForDesignPartModelAndNorm) {
        OrderForDesignPartModelAndNorm = orderForDesignPartModelAndNorm;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public String getOrderForDesignPartQuantity() {
        return OrderForDesignPartQuantity;
    }

    public void setOrderForDesignPartQuantity(String orderForDesignPartQuantity) {
        OrderForDesignPartQuantity = orderForDesignPartQuantity;
    }

    public String getOrderForDesignPartRemark() {
        return OrderForDesignPartRemark;
    }

    public void setOrderForDesignPartRemark(String orderForDesignPartRemark) {
        OrderForDesignPartRemark = orderForDesignPartRemark;
    }

    public String getOrderForDesignPartName() {
        return OrderForDesignPartName;
    }

    public void setOrderForDesignPartName(String orderForDesignPartName) {
        OrderForDesignPartName = orderForDesignPartName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, because a Parcel stores values with no field names.
        // The Parcel constructor must read the same types in exactly this sequence. Adding,
        // removing or reordering a field here without the same change there shifts every later
        // read onto the wrong value.
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.DepartmentId);
        dest.writeInt(this.OrderForDepartForDesignId);
        dest.writeInt(this.OrderForDepartmentForDesignContentId);
        dest.writeInt(this.CreateUserId);
        // writeString accepts null, so String fields that were never set come back as null after
        // the round trip.
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.Remark);
        dest.writeString(this.OrderForDesignPartName);
        dest.writeString(this.OrderForDesignPartModelAndNorm);
        dest.writeString(this.OrderForDesignPartBrand);
        dest.writeString(this.OrderForDesignPartQuantity);
        dest.writeString(this.OrderForDesignPartRemark);
        dest.writeInt(this.OrderForDesignPartId);
        dest.writeInt(this.OrderForDesignBrandId);
        dest.writeInt(this.OrderForDesignModelAndNormId);
        // The cost is written as a full double and is the last value, so it is read back without
        // rounding after all the other fields.
        dest.writeDouble(this.OrderForDesignPartModelAndNormRecommendCost);
    }

    /**
     * Lets ordinary code create an empty instance and fill it through the setters. The Parcel
     * constructor below is kept for unmarshalling.
     */
    public SubDesign() {
    }

    /**
     * Mirrors writeToParcel read for write. For example, the fifth value read is CreateUserId
     * because the fifth value written is CreateUserId, and the three int ids come after the eight
     * strings on both sides.
     */
    protected SubDesign(Parcel in) {
        this.OrderFormId = in.readInt();
        this.DepartmentId = in.readInt();
        this.OrderForDepartForDesignId = in.readInt();
        this.OrderForDepartmentForDesignContentId = in.readInt();
        this.CreateUserId = in.readInt();
        // readString returns null wherever null was written, so an unset time stays null rather
        // than becoming an empty string.
        this.CreateTime = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.Remark = in.readString();
        this.OrderForDesignPartName = in.readString();
        this.OrderForDesignPartModelAndNorm = in.readString();
        this.OrderForDesignPartBrand = in.readString();
        this.OrderForDesignPartQuantity = in.readString();
        this.OrderForDesignPartRemark = in.readString();
        this.OrderForDesignPartId = in.readInt();
        this.OrderForDesignBrandId = in.readInt();
        this.OrderForDesignModelAndNormId = in.readInt();
        this.OrderForDesignPartModelAndNormRecommendCost = in.readDouble();
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild this type from a
     * Parcel, for example when the object is read back out of an Intent or a Bundle.
     */
    public static final Parcelable.Creator<SubDesign> CREATOR = new Parcelable.Creator<SubDesign>() {
        @Override
        public SubDesign createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in the order
            // writeToParcel produced them.
            return new SubDesign(source);
        }

        @Override
        public SubDesign[] newArray(int size) {
            // Returns an array whose slots are all null. The framework fills them when it
            // unmarshals a parcelled array of this type.
            return new SubDesign[size];
        }
    };
}
