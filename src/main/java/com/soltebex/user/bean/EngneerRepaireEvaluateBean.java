/*
 * Holds an evaluation of one repair service: who evaluated which service, three integer scores,
 * free-text content and remark, and the creator id and creation time. It also holds an agreement
 * value and a confirmation status. Only the first seven fields appear in the sample above. Every
 * field is a plain value, zero or null until set.
 */
package com.soltebex.user.bean;

public class EngneerRepaireEvaluateBean {

    /**
     * "RepairEvaluateUserId": int,
     * "RepairServiceId": int,
     * "ServiceAttitudeScore": int,
     * "ServiceTimelinessScore": int,
     * "ServiceCompletionRateScore": int,
     * "ServiceContent": string,
     * "ServiceRemark": string
     */
    private int RepairEvaluateUserId;
    private int RepairServiceId;
    /**
     * The three score fields are bare ints with no bounds enforced here, so any range rule must be
     * applied by the caller before setting them.
     */
    private int ServiceAttitudeScore;
    private int ServiceTimelinessScore;
    private int ServiceCompletionRateScore;
    private String ServiceContent;
    private String ServiceRemark;
    private int CreateUserId;
    /**
     * The creation time is kept as an unparsed String, and its format is whatever the sender
     * supplies.
     */
    private String CreateTime;
    /**
     * ServiceAgreeEvaluate and ConfirmStatus are int codes whose meanings are not defined in this
     * class. Both read as 0 when absent.
     */
    private int ServiceAgreeEvaluate;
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
