/*
 * Holds one evaluation of a repair service: ids, three integer scores, free-text content and
 * remark, creator, creation time and a confirm status. Every member is a plain field with a getter
 * and setter. Nothing bounds the scores or parses the time, so any ranges must be enforced by
 * callers.
 */
package com.soltebex.manager_service.bean;

public class EngneerRepaireEvaluateBean {
    /**
     * An int flag whose meaning is set by callers; it is 0 until assigned.
     */
    private int ServiceAgreeEvaluate;
    private int RepairEvaluateUserId;
    private int RepairServiceId;
    /**
     * Each of these three scores is an unbounded int and reads 0 if never set, so an unset score
     * cannot be told apart from a real 0.
     */
    private int ServiceAttitudeScore;
    private int ServiceTimelinessScore;
    private int ServiceCompletionRateScore;
    private String ServiceContent;
    private String ServiceRemark;
    private int CreateUserId;
    /**
     * Kept as a String, unparsed, so its format is whatever the caller supplies.
     */
    private String CreateTime;
    /**
     * An int status with no enumerated values here; 0 when never set.
     */
    private int ConfirmStatus;

    public int getServiceAgreeEvaluate() {
        return ServiceAgreeEvaluate;
    }

    public void setServiceAgreeEvaluate(int serviceAgreeEvaluate) {
        ServiceAgreeEvaluate = serviceAgreeEvaluate;
    }

    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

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
