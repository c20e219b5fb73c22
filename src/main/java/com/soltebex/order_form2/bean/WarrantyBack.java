/*
 * Carries one warranty-money return record with its order, contract and creator details, and lets
 * Android move it between components as a Parcel. Setters and getters only store and return
 * values; no field is checked or converted. writeToParcel and the Parcel constructor walk the same
 * fourteen fields in the same order, and the reading side depends on that because a Parcel keeps
 * no field names. CREATOR rebuilds instances from that stream.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WarrantyBack implements Parcelable {
    /**
     * OrderFormWarrantyBackId	int	保修金id
     * OrderContractId	int	合同id
     * OrderFormId	int	对应订单编号
     * OrderFormNumber	string	订单编号
     * OrderFormProduct	string	订单主体
     * WarrantyBackMoney	string	退回金额
     * WarrantyBackTime	string	退回时间
     * Remark	string	备注
     * CreateName	string	创建用户名
     * CreateUserId	int	创建用户id
     * CreateHeaderUrl	string	创建用户头像
     */
    private String CreateHeaderUrl;
    private String CreateName;
    private String CreateTime;
    private int CreateUserId;
    private String DepartmentName;
    private int OrderContractId;
    private int OrderFormId;
    private String OrderFormNumber;
    private String OrderFormProduct;
    private int OrderFormWarrantyBackId;
    private String Remark;
    private String OrderFormFundingTypeName;
    /**
     * Money and time are kept as text as set; nothing here parses them, so a value such as
     * "100.50" stays a string and any formatting is left to the caller.
     */
    private String WarrantyBackMoney;
    private String WarrantyBackTime;

    public String getOrderFormFundingTypeName() {
        return OrderFormFundingTypeName;
    }

    public void setOrderFormFundingTypeName(String orderFormFundingTypeName) {
        OrderFormFundingTypeName = orderFormFundingTypeName;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String createHeaderUrl) {
        CreateHeaderUrl = createHeaderUrl;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        OrderContractId = orderContractId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public String getOrderFormNumber() {
        return OrderFormNumber;
    }

    public void setOrderFormNumber(String orderFormNumber) {
        OrderFormNumber = orderFormNumber;
    }

    public String getOrderFormProduct() {
        return OrderFormProduct;
    }

    public void setOrderFormProduct(String orderFormProduct) {
        OrderFormProduct = orderFormProduct;
    }

    public int getOrderFormWarrantyBackId() {
        return OrderFormWarrantyBackId;
    }

    public void setOrderFormWarrantyBackId(int orderFormWarrantyBackId) {
        OrderFormWarrantyBackId = orderFormWarrantyBackId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getWarrantyBackMoney() {
        return WarrantyBackMoney;
    }

    public void setWarrantyBackMoney(String warrantyBackMoney) {
        WarrantyBackMoney = warrantyBackMoney;
    }

    public String getWarrantyBackTime() {
        return WarrantyBackTime;
    }

    public void setWarrantyBackTime(String warrantyBackTime) {
        WarrantyBackTime = warrantyBackTime;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.DepartmentName);
        dest.writeInt(this.OrderContractId);
        dest.writeInt(this.OrderFormId);
        dest.writeString(this.OrderFormNumber);
        dest.writeString(this.OrderFormProduct);
        dest.writeInt(this.OrderFormWarrantyBackId);
        dest.writeString(this.Remark);
        dest.writeString(this.OrderFormFundingTypeName);
        dest.writeString(this.WarrantyBackMoney);
        dest.writeString(this.WarrantyBackTime);
    }

    /**
     * Makes an empty record with every id at 0 and every string null, to be filled by setters.
     */
    public WarrantyBack() {
    }

    /**
     * Mirrors writeToParcel read for read; a type mismatch, such as readInt where a string was
     * written, would misalign every value after it.
     */
    protected WarrantyBack(Parcel in) {
        this.CreateHeaderUrl = in.readString();
        this.CreateName = in.readString();
        this.CreateTime = in.readString();
        this.CreateUserId = in.readInt();
        this.DepartmentName = in.readString();
        this.OrderContractId = in.readInt();
        this.OrderFormId = in.readInt();
        this.OrderFormNumber = in.readString();
        this.OrderFormProduct = in.readString();
        this.OrderFormWarrantyBackId = in.readInt();
        this.Remark = in.readString();
        this.OrderFormFundingTypeName = in.readString();
        this.WarrantyBackMoney = in.readString();
        this.WarrantyBackTime = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel hands the stream to the
     * Parcel constructor, and newArray gives an array of the requested size whose slots are null.
     */
    public static final Parcelable.Creator<WarrantyBack> CREATOR = new Parcelable.Creator<WarrantyBack>() {
        @Override
        public WarrantyBack createFromParcel(Parcel source) {
            return new WarrantyBack(source);
        }

        @Override
        public WarrantyBack[] newArray(int size) {
            return new WarrantyBack[size];
        }
    };
}
