/*
 * Records one evaluation of a repair service: three integer scores, a mid-way cancellation value,
 * free-text content and remark, the creator, the creation time and a confirmation status. Each
 * field has a plain getter and setter, and nothing computes totals or checks ranges.
 */
package com.soltebex.user.bean;

public class ManagerRepaireEvaluateBean {

	private int RepairEvaluateUserId;
	private int RepairServiceId;
	/**
	 * Scores are unbounded ints that default to 0, so an unset score reads the same as a real
	 * score of 0. Any valid range must be enforced by the caller.
	 */
	private int ServiceAttitudeScore;
	private int ServiceTimelinessScore;
	private int ServiceCompletionRateScore;
	/**
	 * Declared apart from the other fields, with its accessors placed right after it. It is an int
	 * rather than a boolean, so its meaning rests on the values callers store.
	 */
	private int ServiceCancelMidway;

	public int getServiceCancelMidway() {
		return ServiceCancelMidway;
	}

	public void setServiceCancelMidway(int serviceCancelMidway) {
		ServiceCancelMidway = serviceCancelMidway;
	}

	private String ServiceContent;
	private String ServiceRemark;
	private int CreateUserId;
	/**
	 * The creation time is a string and is never parsed here, so its format is whatever was set.
	 */
	private String CreateTime;
	private int ConfirmStatus;

	public int getRepairEvaluateUserId() {
		return RepairEvaluateUserId;
	}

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
