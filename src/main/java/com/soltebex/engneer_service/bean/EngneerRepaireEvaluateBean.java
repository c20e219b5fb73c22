/*
 * Holds one evaluation of a repair service: three scores, text content and a remark, who created
 * it and when, plus status codes for the evaluation type, confirmation state and whether the
 * evaluation is accepted. Every field has one direct get/set pair, and no setter limits or checks
 * its value.
 */
package com.soltebex.engneer_service.bean;

public class EngneerRepaireEvaluateBean {


    private int RepairServiceId;  //维修单ID
    private int ServiceAttitudeScore;         //客户评价态度评分
    private int ServiceTimelinessScore;   //客户评价及时性评分
    private int ServiceCompletionRateScore;     //客户评价完成率评分
    private String ServiceContent;      //客户评价内容
    private String ServiceRemark;       //客户评价额外评语
    private int CreateUserId;           //评价人ID
    private int RepairEvaluateUserId;  //评价类型(0:操作人评价 1是:客戶評價)
    private String CreateTime;           //評價時間
    private int ConfirmStatus;          //确定状态(0:评价  1:提交努力了几次 2:查看)
    private int ServiceAgreeEvaluate;    //是否认可客户评价(0:否 1:是)

    /**
     * ServiceAgreeEvaluate is stored as an int rather than a boolean, so values other than 0 and 1
     * are kept unchanged.
     */
    public int getServiceAgreeEvaluate() {
        return ServiceAgreeEvaluate;
    }

    public void setServiceAgreeEvaluate(int serviceAgreeEvaluate) {
        ServiceAgreeEvaluate = serviceAgreeEvaluate;
    }

    public int getRepairEvaluateUserId() {
        return RepairEvaluateUserId;
    }

    /**
     * Any int is accepted here; the codes in the field comment are not enforced.
     */
    public void setRepairEvaluateUserId(int repairEvaluateUserId) {
        RepairEvaluateUserId = repairEvaluateUserId;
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

    /**
     * The score setters store whatever int they are given, and this class enforces no range.
     */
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

    /**
     * CreateTime is a plain string, and no date format is parsed or checked here.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getConfirmStatus() {
        return ConfirmStatus;
    }

    /**
     * Any int is accepted here; the codes in the field comment are not enforced.
     */
    public void setConfirmStatus(int confirmStatus) {
        ConfirmStatus = confirmStatus;
    }


}
