/*
 * Holds the fields of one warranty-money return as plain values, with a getter and setter for each
 * and no checks. It implements no Parcelable, unlike WarrantyBack, so it cannot be put in a Bundle
 * that way.
 */
package com.soltebex.order_form2.bean;

/**
 * OrderFormFundingId	int	保修金id（创建数据时不用传）
 * OrderFromId	int	订单编号
 * WarrantyBackMoney	string	退回金额
 * WarrantyBackTime	string	退回时间
 * Remark	string	备注
 */
public class Warranty {
    private int OrderFormFundingId;
    private int OrderFromId;
    private String Remark;
    /**
     * Amount and time are plain strings; nothing here checks or converts their format.
     */
    private String WarrantyBackMoney;
    private String WarrantyBackTime;

    public int getOrderFormFundingId() {
        return OrderFormFundingId;
    }

    public void setOrderFormFundingId(int orderFormFundingId) {
        OrderFormFundingId = orderFormFundingId;
    }

    public int getOrderFromId() {
        return OrderFromId;
    }

    public void setOrderFromId(int orderFromId) {
        OrderFromId = orderFromId;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
