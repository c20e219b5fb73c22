/*
 * Holds one evaluation of a repair service: three integer scores (attitude, timeliness and
 * first-time completion), the comment text and a feedback comment, plus the creator, the creation
 * time, a confirmation state and a mid-way cancellation value. The fields are filled and read one
 * by one through plain accessors. Nothing here checks score ranges or computes an overall score.
 */
package com.soltebex.manager_service.bean;

public class ManagerRepaireEvaluateBean {
    /**
     * 评价信息 返回数据
     */
    private int RepairServiceId;//	服务记录Id
    /**
     * The scores are plain ints with no bounds, so out-of-range or negative values are stored as
     * given, and an unset score reads 0.
     */
    private int ServiceAttitudeScore;//	服务态度
    private int ServiceTimelinessScore;//	服务及时性
    private int ServiceCompletionRateScore;//故障首次完成率
    private String ServiceContent;//	评论内容
    private String ServiceRemark;//	反馈评论
    private int CreateUserId;//创建人Id
    private String CreateTime;//创建时间
    /**
     * ConfirmStatus and ServiceCancelMidway are bare ints with no constants here, so their
     * meanings come from the code that sets them.
     */
    private int ConfirmStatus;//确认状态
    private int ServiceCancelMidway;
    /**
     * RepairEvaluateUserId is separate from CreateUserId, and the class never compares the two or
     * copies one into the other.
     */
    private int RepairEvaluateUserId;


    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

    public void setRepairEvaluateUserId(int repairEvaluateUserId) {
        RepairEvaluateUserId = repairEvaluateUserId;
    }

    public int getServiceCancelMidway() {
        return ServiceCancelMidway;
    }

    public void setServiceCancelMidway(int serviceCancelMidway) {
        ServiceCancelMidway = serviceCancelMidway;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    public int getServiceAttitudeScore() {
        return ServiceAttitudeScore;
    }

    public void setServiceAttitudeScore(int serviceAttitudeScore) {
        ServiceAttitudeScore = serviceAttitudeScore;
    }

    public int getServiceTimelinessScore() {
        return ServiceTimelinessScore;
    }

    public void setServiceTimelinessScore(int serviceTimelinessScore) {
        ServiceTimelinessScore = serviceTimelinessScore;
    }

    public int getServiceCompletionRateScore() {
        return ServiceCompletionRateScore;
    }

    public void setServiceCompletionRateScore(int serviceCompletionRateScore) {
        ServiceCompletionRateScore = serviceCompletionRateScore;
    }

    public String getServiceContent() {
        return ServiceContent;
    }

    public void setServiceContent(String serviceContent) {
        ServiceContent = serviceContent;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String serviceRemark) {
        ServiceRemark = serviceRemark;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getConfirmStatus() {
        return ConfirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        ConfirmStatus = confirmStatus;
    }
}
