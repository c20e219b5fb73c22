package com.soltebex.order_form2.bean;

/**
 * One step of an order contract's process, as the contract's process list returns it; the
 * capitalised field names mirror the keys of the data.
 */
public class OrderProgress {
    private int OrderContractId;//合同ID
    private String ProcessName;//进程
    private String ProcessTime;//时间
    private String UserName;//操作人
    private String Remark;//备注

    public int getOrderContractId() {
        return OrderContractId;
    }

    public String getProcessName() {
        return ProcessName;
    }

    public String getProcessTime() {
        return ProcessTime;
    }

    public String getUserName() {
        return UserName;
    }

    public String getRemark() {
        return Remark;
    }
}
