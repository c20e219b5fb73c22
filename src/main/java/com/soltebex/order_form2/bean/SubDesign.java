/*
 * Holds one designed part together with the order, department and creator ids it belongs to, and
 * lets Android pass it between components as a Parcel. Getters and setters only store and return
 * values; getQuantity alone turns the quantity text into a number. writeToParcel and the Parcel
 * constructor must handle the same seventeen fields in the same order and with the same types,
 * because a Parcel keeps no field names and values are read back by position only. CREATOR is the
 * entry point Android uses to rebuild instances from that stream.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubDesign implements Parcelable {
    /**
     * OrderFormId	int	订单编号
     * OrderForDepartForDesignId	int	设计部对应的内容编号
     * CreateUserId	int	创建用户id
     * CreateTime	string	创建时间
     * CreateHeaderUrl	string	创建用户头像
     * Remark	string	备注
     */
    /**
     * OrderForDesignPartId	int	零件编号
     * OrderForDesignPartName	string	零件名称
     * OrderForDesignPartModelAndNorm	string	零件规格
     * OrderForDesignPartBrand	string	零件品牌
     * OrderForDesignPartQuantity	string	零件数量
     * OrderForDesignPartRemark	string	备注
     * OrderForDesignPartModelAndNormRecommendCost	double	品牌价格
     * OrderForDesignBrandId	int	品牌id
     * OrderForDesignModelAndNormId	int	规格id
     */
    private int OrderFormId;
    private int DepartmentId;
    private int OrderForDepartForDesignId;
    /**
     * Kept apart from OrderForDepartForDesignId; the two are parcelled one after the other, as the
     * third and fourth ints.
     */
    private int OrderForDepartmentForDesignContentId;
    private int CreateUserId;
    private String CreateTime;
    private String CreateHeaderUrl;
    private String Remark;
    private String OrderForDesignPartName;
    private String OrderForDesignPartModelAndNorm;
    private String OrderForDesignPartBrand;
    /**
     * Stored as text exactly as set; getQuantity is the only place here that reads it as a number.
     */
    private String OrderForDesignPartQuantity;
    private String OrderForDesignPartRemark;
    private int OrderForDesignPartId;
    private int OrderForDesignBrandId;
    private int OrderForDesignModelAndNormId;
    /**
     * The only double in the class, written last with writeDouble, so any field added after it
     * must also be read after it.
     */
    private double OrderForDesignPartModelAndNormRecommendCost;

    public double getOrderForDesignPartModelAndNormRecommendCost() {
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

    /**
     * The quantity as a number. One that is no int, e.g. more digits than an int holds, counts
     * as 0.
     */
    public int getQuantity() {
        // Integer.parseInt also throws NumberFormatException for null, so an unset quantity gives
        // 0 as well. For example, "12" gives 12 and "-3" gives -3, while "1.5" and " 12" with a
        // leading space both give 0.
        try {
            return Integer.parseInt(OrderForDesignPartQuantity);
        } catch (NumberFormatException e) {
            return 0;
        }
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
        // 0 means the flattened data holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.DepartmentId);
        dest.writeInt(this.OrderForDepartForDesignId);
        dest.writeInt(this.OrderForDepartmentForDesignContentId);
        dest.writeInt(this.CreateUserId);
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
        dest.writeDouble(this.OrderForDesignPartModelAndNormRecommendCost);
    }

    /**
     * Kept alongside the Parcel constructor so instances can be built empty and filled through
     * setters.
     */
    public SubDesign() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so a null string written there comes
     * back as null. Being protected, it is reached from outside the package and subclasses only
     * through CREATOR.
     */
    protected SubDesign(Parcel in) {
        this.OrderFormId = in.readInt();
        this.DepartmentId = in.readInt();
        this.OrderForDepartForDesignId = in.readInt();
        this.OrderForDepartmentForDesignContentId = in.readInt();
        this.CreateUserId = in.readInt();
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
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Parcelable.Creator<SubDesign> CREATOR = new Parcelable.Creator<SubDesign>() {
        @Override
        public SubDesign createFromParcel(Parcel source) {
            return new SubDesign(source);
        }

        @Override
        public SubDesign[] newArray(int size) {
            return new SubDesign[size];
        }
    };
}
