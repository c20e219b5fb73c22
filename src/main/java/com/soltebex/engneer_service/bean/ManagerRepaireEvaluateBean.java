/*
 * Holds one evaluation record of a repair service as plain mutable fields: ids, three integer
 * scores, a mid-way cancellation value, free text for content and remark, the evaluating user, a
 * creation time kept as text and a confirmation status. Each getter returns its field as stored
 * and each setter overwrites it without any checks, so scores and status accept any int and the
 * strings stay null until set. RepaireEvaluateBean keeps one of these in its EvaluateManage
 * reference, next to a user and an engineer evaluation.
 */
package com.soltebex.engneer_service.bean;

public class ManagerRepaireEvaluateBean {

    /**
     * All int fields start at 0 until a setter runs, so a 0 id or score cannot be told apart from
     * a value that was never filled in.
     */
    private int RepairEvaluateUserId;//主键ID


    private int RepairServiceId;//服务ID

    private int ServiceAttitudeScore;

    private int ServiceTimelinessScore;

    private int ServiceCompletionRateScore;

    /**
     * The one field this class has beyond UserRepaireEvaluateBean's set; it is an int rather than
     * a boolean, so any number can be stored here.
     */
    private int ServiceCancelMidway;


    private String ServiceContent;

    private String ServiceRemark;


    private int CreateUserId;//评价用户id

    /**
     * Kept as a plain String; nothing in this class parses it or checks its format.
     */
    private String CreateTime;

    private int ConfirmStatus;

    public int getServiceCancelMidway() {
        return ServiceCancelMidway;
    }

    public void setServiceCancelMidway(int serviceCancelMidway) {
        ServiceCancelMidway = serviceCancelMidway;
    }

    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field.
     */
    public void setRepairEvaluateUserId(int RepairEvaluateUserId) {
        this.RepairEvaluateUserId = RepairEvaluateUserId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int RepairServiceId) {
        this.RepairServiceId = RepairServiceId;
    }

    public int getServiceAttitudeScore() {
        return ServiceAttitudeScore;
    }

    public void setServiceAttitudeScore(int ServiceAttitudeScore) {
        this.ServiceAttitudeScore = ServiceAttitudeScore;
    }

    public int getServiceTimelinessScore() {
        return ServiceTimelinessScore;
    }

    public void setServiceTimelinessScore(int ServiceTimelinessScore) {
        this.ServiceTimelinessScore = ServiceTimelinessScore;
    }

    public int getServiceCompletionRateScore() {
        return ServiceCompletionRateScore;
    }

    public void setServiceCompletionRateScore(int ServiceCompletionRateScore) {
        this.ServiceCompletionRateScore = ServiceCompletionRateScore;
    }

    public String getServiceContent() {
        return ServiceContent;
    }

    public void setServiceContent(String ServiceContent) {
        this.ServiceContent = ServiceContent;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String ServiceRemark) {
        this.ServiceRemark = ServiceRemark;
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

    public int getConfirmStatus() {
        return ConfirmStatus;
    }

    public void setConfirmStatus(int ConfirmStatus) {
        this.ConfirmStatus = ConfirmStatus;
    }
}
