/*
 * Holds one payment record of an order form: the payment type code, the amount and percentage as
 * text, the warranty-return flag, creator data and the planned arrival time. It implements
 * Parcelable. writeToParcel and the Parcel constructor move the same twelve fields in the same
 * order, and CREATOR rebuilds instances and arrays.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Funding implements Parcelable {

    private int OrderFormFundingId;
    private int OrderFormId;

    /**
     * 收款类型	1	订金
     * 2	确认制造签单
     * 3	握款签单
     * 4	能成功出货
     * 5	可启动备机订单
     * 6	全部金额支付完
     * 7	1%质保退回
     */
    private int Type;

    private boolean IsWarrantyBack;

    private int CreateUserId;
    private String CreateTime;
    private String Remark;
    private String CreateName;
    private String TypeName;
    /**
     * Money and MoneyPercentage are kept as strings, so this class does no arithmetic or rounding
     * on them.
     */
    private String Money;
    private String MoneyPercentage;
    private String PlanArriveTime;

    public String getPlanArriveTime() {
        return PlanArriveTime;
    }

    public void setPlanArriveTime(String planArriveTime) {
        PlanArriveTime = planArriveTime;
    }

    /**
     * Strips every percent sign before returning, so a stored "30%" reads back as "30", and null
     * is returned unchanged. The raw value, with its sign, is what gets parcelled.
     */
    public String getMoneyPercentage() {
        if (MoneyPercentage!=null){
            return MoneyPercentage.replace("%","");
        }else{
            return MoneyPercentage;
        }
    }

    public void setMoneyPercentage(String moneyPercentage) {
        MoneyPercentage = moneyPercentage;
    }

    public int getOrderFormFundingId() {
        return OrderFormFundingId;
    }

    public void setOrderFormFundingId(int orderFormFundingId) {
        OrderFormFundingId = orderFormFundingId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    /**
     * This pair and isWarrantyBack/setWarrantyBack below read and write the same field, so either
     * pair can be used.
     */
    public boolean isIsWarrantyBack() {
        return IsWarrantyBack;
    }

    public void setIsWarrantyBack(boolean isWarrantyBack) {
        IsWarrantyBack = isWarrantyBack;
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

    /**
     * Declared to return Object although the field is a String, so callers need a cast or toString
     * to use the value as text.
     */
    public Object getRemark() {
        return Remark;
    }

    public boolean isWarrantyBack() {
        return IsWarrantyBack;
    }

    public void setWarrantyBack(boolean warrantyBack) {
        IsWarrantyBack = warrantyBack;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field by field. Money is written right
        // after Type, not in declaration order.
        dest.writeInt(this.OrderFormFundingId);
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.Type);
        dest.writeString(this.Money);
        // The Parcel gets the boolean as one byte, 1 for true and 0 for false. The reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.IsWarrantyBack ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateName);
        dest.writeString(this.TypeName);
        dest.writeString(this.MoneyPercentage);
        dest.writeString(this.PlanArriveTime);
    }

    public Funding() {
    }

    protected Funding(Parcel in) {
        this.OrderFormFundingId = in.readInt();
        this.OrderFormId = in.readInt();
        this.Type = in.readInt();
        this.Money = in.readString();
        this.IsWarrantyBack = in.readByte() != 0;
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.CreateName = in.readString();
        this.TypeName = in.readString();
        this.MoneyPercentage = in.readString();
        this.PlanArriveTime = in.readString();
    }

    /**
     * Framework entry point, found by the name CREATOR. newArray returns an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<Funding> CREATOR = new Parcelable.Creator<Funding>() {
        @Override
        public Funding createFromParcel(Parcel source) {
            return new Funding(source);
        }

        @Override
        public Funding[] newArray(int size) {
            return new Funding[size];
        }
    };
}
