/*
 * Serializable record of an approval message: id, content, type and status codes, time, opinion
 * and value strings, applicant and approver ids and names, and nested travel, leave, expense and
 * loan details. It holds data only, and no method derives one field from another. Unlike Approval
 * it does not implement Parcelable and does not override equals, so two instances with the same ID
 * compare by identity.
 */
package com.soltebex.oa.bean.approval;

import java.io.Serializable;
import java.util.List;

public class ApprovalmessageData implements Serializable {
    /**
     * ID is a plain int with no uniqueness rule here; an instance that was never filled reports 0.
     */
    private int ID;
    private String Content;
    private int Type;
    private int Status; //类型（-1 未批准、1 已批准、0待审批）
    private String Time;//时间
    private String Suggestion;//意见
    private String AgreeValue;
    private String Value;
    private int Applicant_UserId;//申请人id
    private int Approver_UserId;//审批人id
    private TravelExpens TravelExpense;//出差
    private Leaveapplication LeaveApplication;//请假

    /**
     * ApproverName and ApplicantName have getters but no setters in this class, so they stay null
     * unless filled by deserialization or reflection.
     */
    public String getApproverName() {
        return ApproverName;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    private String ApproverName;
    private String ApplicantName;

    public TravelExpens getTravelExpense() {
        return TravelExpense;
    }

    /**
     * Expense claims come as a list, while the loan is a single object; the list may be null,
     * empty or hold several claims.
     */
    private List<ExpenseClaim>ExpenseClaims;
    private Borrowingsingle LoanBill;//借条

    public int getID() {
        return ID;
    }

    public String getContent() {
        return Content;
    }

    public int getType() {
        return Type;
    }

    public int getStatus() {
        return Status;
    }

    public String getTime() {
        return Time;
    }

    public String getSuggestion() {
        return Suggestion;
    }

    public String getAgreeValue() {
        return AgreeValue;
    }

    public String getValue() {
        return Value;
    }

    public int getApplicant_UserId() {
        return Applicant_UserId;
    }

    public int getApprover_UserId() {
        return Approver_UserId;
    }



    public Leaveapplication getLeaveApplication() {
        return LeaveApplication;
    }



    public Borrowingsingle getLoanBill() {
        return LoanBill;
    }

    /**
     * The setters store values as given, with no range checks; setStatus, for example, accepts
     * values outside -1, 0 and 1.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setSuggestion(String suggestion) {
        Suggestion = suggestion;
    }

    public void setAgreeValue(String agreeValue) {
        AgreeValue = agreeValue;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setApplicant_UserId(int applicant_UserId) {
        Applicant_UserId = applicant_UserId;
    }

    public void setApprover_UserId(int approver_UserId) {
        Approver_UserId = approver_UserId;
    }



    public void setTravelExpense(TravelExpens travelExpense) {
        TravelExpense = travelExpense;
    }

    public void setLeaveApplication(Leaveapplication leaveApplication) {
        LeaveApplication = leaveApplication;
    }

    public List<ExpenseClaim> getExpenseClaims() {
        return ExpenseClaims;
    }

    public void setExpenseClaims(List<ExpenseClaim> expenseClaims) {
        ExpenseClaims = expenseClaims;
    }

    public void setLoanBill(Borrowingsingle loanBill) {
        LoanBill = loanBill;
    }
}
