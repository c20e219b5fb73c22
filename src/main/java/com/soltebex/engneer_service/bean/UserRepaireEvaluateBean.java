/*
 * Holds one user evaluation of a repair service as plain mutable fields with matching getters and
 * setters. It has the same fields as ManagerRepaireEvaluateBean except for ServiceCancelMidway. No
 * value is checked, so scores and status take any int and the strings stay null until set.
 */
package com.soltebex.engneer_service.bean;

public class UserRepaireEvaluateBean {

    /**
     * Int fields start at 0 when never set, so 0 cannot be told apart from a missing id.
     */
    private int RepairEvaluateUserId;//主键ID

    private int RepairServiceId;//服务ID

    private int ServiceAttitudeScore;//人员服务态度

    private int ServiceTimelinessScore;//服务响应速度

    private int ServiceCompletionRateScore;//服务完成率

    private String ServiceContent;//评价内容

    private String ServiceRemark;//服务备注说明

    private int CreateUserId;//评价用户id

    /**
     * Stored as text; nothing here parses it or checks its format.
     */
    private String CreateTime;//评价时间

    private int ConfirmStatus;//评价确认状态

    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

    /**
     * The parameter shadows the field of the same name, so this is needed for the assignment to
     * reach the field.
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
