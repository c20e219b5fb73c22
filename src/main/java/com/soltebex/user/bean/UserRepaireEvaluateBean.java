/*
 * Holds a user's evaluation of one repair service: three integer scores, free text content and a
 * remark, the creator and creation time, and a confirmation status, all accessed through getters
 * and setters.
 */
package com.soltebex.user.bean;

/**
 * In UserDataBean the scores travel as Strings, but here they are ints, so a value such as "5"
 * must be parsed before it can be stored. Scores and ConfirmStatus that were never set read as 0.
 */
public class UserRepaireEvaluateBean {

    private int RepairEvaluateUserId;
    private int RepairServiceId;
    private int ServiceAttitudeScore;
    private int ServiceTimelinessScore;
    private int ServiceCompletionRateScore;
    private String ServiceContent;
    private String ServiceRemark;
    private int CreateUserId;
    private String CreateTime;
    private int ConfirmStatus;

    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

    /**
     * Each setter parameter has the same name as its field, so the this. prefix is what makes the
     * assignment reach the field. Without it, the parameter would only be assigned to itself and
     * the field would stay unchanged.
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
