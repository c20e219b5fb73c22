/*
 * Holds one approval step of an order contract as a plain data object. It stores IDs linking the
 * step to its contract and to another step, the approving department and user, the outcome flags
 * and text fields, and display fields. There is no logic of its own. Each method only reads or
 * writes one field, so callers can fill and read it in any order.
 */
package com.soltebex.order_form2.bean;

public class ApprovalProgress {
    /**
     * Every int field here reads as 0 until its setter is called.
     */
    private int OrderContractApprovalId;
    private int OrderContractId;//合同ID
    private boolean IsApproval;
    /*上下审批id的联系*/
    private int LastOrderContractApprovalId;
    /**
     * An object whose Status was never set reads 0, the first code listed beside it. setStatus
     * accepts any int without checking the range.
     */
    private int Status;//审批状态	0=待审批，1=已审批，2=待提交下一审批人  3=已握款提示申请
    private int DepartmentId;//代表谁审批（部门Id）。固定
    private int ApprovalUserId;
    /**
     * Kept as the raw text it was given; nothing here parses or checks the time format.
     */
    private String ApprovalTime;//审批时间
    private String Suggestion;//审批意见
    private String Remark;//留言

    private int Type;
    private boolean IsCanOperate;
    private boolean IsAgree;
    private String ApprovalUserName;
    /**
     * ApprovalNowStatus and ApprovalNowStatusName are set independently of Status and of each
     * other, so this class does not keep a code and its name in step.
     */
    private int ApprovalNowStatus;
    private String ApprovalNowStatusName;

    public int getOrderContractApprovalId() {
        return OrderContractApprovalId;
    }

    public void setOrderContractApprovalId(int orderContractApprovalId) {
        OrderContractApprovalId = orderContractApprovalId;
    }

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        OrderContractId = orderContractId;
    }

    /**
     * Accessor names repeat the Is prefix of the field, giving isIsApproval rather than
     * isApproval. The same pattern holds for IsCanOperate and IsAgree.
     */
    public boolean isIsApproval() {
        return IsApproval;
    }

    public void setIsApproval(boolean isApproval) {
        IsApproval = isApproval;
    }

    public int getLastOrderContractApprovalId() {
        return LastOrderContractApprovalId;
    }

    public void setLastOrderContractApprovalId(int lastOrderContractApprovalId) {
        LastOrderContractApprovalId = lastOrderContractApprovalId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public int getApprovalUserId() {
        return ApprovalUserId;
    }

    public void setApprovalUserId(int approvalUserId) {
        ApprovalUserId = approvalUserId;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public String getSuggestion() {
        return Suggestion;
    }

    public void setSuggestion(String suggestion) {
        Suggestion = suggestion;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isIsCanOperate() {
        return IsCanOperate;
    }

    public void setIsCanOperate(boolean isCanOperate) {
        IsCanOperate = isCanOperate;
    }

    public boolean isIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(boolean isAgree) {
        IsAgree = isAgree;
    }

    public String getApprovalUserName() {
        return ApprovalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        ApprovalUserName = approvalUserName;
    }

    public int getApprovalNowStatus() {
        return ApprovalNowStatus;
    }

    public void setApprovalNowStatus(int approvalNowStatus) {
        ApprovalNowStatus = approvalNowStatus;
    }

    public String getApprovalNowStatusName() {
        return ApprovalNowStatusName;
    }

    public void setApprovalNowStatusName(String approvalNowStatusName) {
        ApprovalNowStatusName = approvalNowStatusName;
    }
}
