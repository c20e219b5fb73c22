package com.soltebex.wangka.bean;

/**
 * 续费订单: one SIM renewal order, its number, amount, card count, time and payment status.
 */
public class XufeidindanBean {
    private int IOTSIMCardRechargeId;
    private String RechargeNo;
    private double Amount;
    private int Count;
    private String CreateTime;
    private int Status;

    public int getIOTSIMCardRechargeId() {
        return IOTSIMCardRechargeId;
    }

    public String getRechargeNo() {
        return RechargeNo;
    }

    public double getAmount() {
        return Amount;
    }

    public int getCount() {
        return Count;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getStatus() {
        return Status;
    }
}
