/*
 * Holds one user evaluation of a repair service: ids for the evaluation, the service and the
 * creating user, three integer scores, content and remark text, a creation time string and a
 * confirm status. Every member is a plain field with a getter and setter, and none checks ranges
 * or formats.
 */
package com.soltebex.manager_service.bean;

public class UserRepaireEvaluateBean {
    private int RepairEvaluateUserId;
    private int RepairServiceId;
    /**
     * The three scores are plain ints with no range enforced. Since 0 is both the default and a
     * possible value, an unset score cannot be told apart from a zero score.
     */
    private int ServiceAttitudeScore;
    private int ServiceTimelinessScore;
    private int ServiceCompletionRateScore;
    private String ServiceContent;
    private String ServiceRemark;
    private int CreateUserId;
    /**
     * The creation time is text, stored as given with no parsing, and is null until set.
     */
    private String CreateTime;
    /**
     * Confirm status is a bare int code with no check on its value; it is 0 until set.
     */
    private int ConfirmStatus;// 确认状态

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
