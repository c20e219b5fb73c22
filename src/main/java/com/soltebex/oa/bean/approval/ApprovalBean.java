/*
 * Plain Serializable holder for one approval in the common-approval form, with string ids,
 * applicant and approver names, dates, two status flags, a type code and free text. It computes
 * nothing: each getter returns what its setter last stored, and any field left unset stays null,
 * false or 0. The nested ApprovalInfo lets the whole object serialize only while every object
 * inside it is Serializable too.
 */
package com.soltebex.oa.bean.approval;

import java.io.Serializable;

/**
 * 审批信息--常规审批
 */

public class ApprovalBean implements Serializable {

    /**
     * 审批ID
     */
    private String approvalID;
    /**
     * 申请人ID
     */
    private String applicantID;
    /**
     * 申请人
     */
    private String applicant;
    /**
     * 申请、审批时间
     */
    private String applicationDate;
    /**
     * 审批人
     */
    private String approverl;

    /**
     * 审批时间
     */
    private String approverDate;

    /**
     * 是否已审批
     */
    private boolean hadApproval;

    /**
     * 是否通过
     */
    private boolean isAgree;

    /**
     * 对审批的说明
     */
    private String approvalContent;

    /**
     * 审批通知的类型
     */
    private int approvalType;

    /**
     * These three are stored as free strings; nothing here parses or validates them, so any number
     * or code inside them stays text.
     */
    private String approvalReason;
    private String value;
    private String agreeValue;

    public String getApprovalID() {
        return approvalID;
    }

    public void setApprovalID(String approvalID) {
        this.approvalID = approvalID;
    }

    public String getApplicantID() {
        return applicantID;
    }

    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getApproverl() {
        return approverl;
    }

    public void setApproverl(String approverl) {
        this.approverl = approverl;
    }

    public String getApproverDate() {
        return approverDate;
    }

    public void setApproverDate(String approverDate) {
        this.approverDate = approverDate;
    }

    /**
     * The two flags are set separately and never checked against each other, so isAgree can be
     * true while hadApproval is false.
     */
    public boolean getHadApproval() {
        return hadApproval;
    }

    public void setHadApproval(boolean hadApproval) {
        this.hadApproval = hadApproval;
    }

    public boolean getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public String getApprovalContent() {
        return approvalContent;
    }

    public void setApprovalContent(String approvalContent) {
        this.approvalContent = approvalContent;
    }

    public int getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAgreeValue() {
        return agreeValue;
    }

    public void setAgreeValue(String agreeValue) {
        this.agreeValue = agreeValue;
    }

    /**
     * This is an ordinary field despite its place after the accessors, and it is serialized with
     * the rest; null is allowed and stays null.
     */
    private ApprovalInfo approvalInfo;

    public ApprovalInfo getApprovalInfo() {
        return approvalInfo;
    }

    public void setApprovalInfo(ApprovalInfo approvalInfo) {
        this.approvalInfo = approvalInfo;
    }
}
