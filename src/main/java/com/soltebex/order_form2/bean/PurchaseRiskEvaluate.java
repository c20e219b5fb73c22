/*
 * Holds one risk-evaluation record linked to an order-for-department entry and a department, along
 * with who created it and when, as plain fields with a getter and setter for each. No method
 * checks or transforms values: setters store what they are given, getters return it, and toString
 * prints every field in one line.
 */
package com.soltebex.order_form2.bean;

public class PurchaseRiskEvaluate {

    /**
     * Identifier of this risk record; as an int it starts at 0 until its setter runs, so 0 is what
     * an unset id reads as.
     */
    private int OrderForDepartPurchaseRiskId;
    private int OrderForDepartId;
    private int DepartmentId;
    private String OrderForDepartRiskContent;
    private int CreateUserId;
    /**
     * Creation time is kept as text exactly as supplied; nothing here parses it or checks its
     * format.
     */
    private String CreateTime;
    private String Remark;
    private String CreateName;
    private String DepartmentName;

    public int getOrderForDepartPurchaseRiskId() {
        return OrderForDepartPurchaseRiskId;
    }

    public void setOrderForDepartPurchaseRiskId(int OrderForDepartPurchaseRiskId) {
        this.OrderForDepartPurchaseRiskId = OrderForDepartPurchaseRiskId;
    }

    public int getOrderForDepartId() {
        return OrderForDepartId;
    }

    public void setOrderForDepartId(int OrderForDepartId) {
        this.OrderForDepartId = OrderForDepartId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getOrderForDepartRiskContent() {
        return OrderForDepartRiskContent;
    }

    public void setOrderForDepartRiskContent(String OrderForDepartRiskContent) {
        this.OrderForDepartRiskContent = OrderForDepartRiskContent;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are printed bare; a null string
        // field shows as 'null' rather than throwing, because string concatenation turns null into
        // that text.
        return "PurchaseRiskEvaluate{" +
                "OrderForDepartPurchaseRiskId=" + OrderForDepartPurchaseRiskId +
                ", OrderForDepartId=" + OrderForDepartId +
                ", DepartmentId=" + DepartmentId +
                ", OrderForDepartRiskContent='" + OrderForDepartRiskContent + '\'' +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreateName='" + CreateName + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                '}';
    }
}
