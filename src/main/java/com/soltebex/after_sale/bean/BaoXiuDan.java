/*
 * Holds one row of a repair-request list as plain mutable fields with getter and setter pairs and
 * no other logic. Setters store whatever they are given without null or range checks, and getters
 * return the stored value directly. Until a setter runs, the int fields read 0 and every other
 * field reads null.
 */
package com.soltebex.after_sale.bean;

import java.util.List;

/**
 * 已报修维修列表
 */

public class BaoXiuDan {
	/**
	 * Returns the very list passed to setAppointName, not a copy, so edits made through either
	 * reference are seen by both; it is null until set.
	 */
	public List<String> getAppointName() {
		return AppointName;
	}

	public void setAppointName(List<String> appointName) {
		AppointName = appointName;
	}

	/**
	 *RepairSheetId : 报修单
	 RepairSheetNumber : 工单编码
	 CreateName : 报修人
	 CreateHeaderUrl : 头像
	 DetailDescribe : 详细描述
	 Address : 地址
	 */
	private int RepairSheetId;
	private String RepairSheetNumber;
	private int CreatePersonId;
	/**
	 * Kept as text; nothing in this class parses it or checks its format, so any string, empty or
	 * null, is accepted.
	 */
	private String CreateTime;
	private String CreateName;
	private String CreateHeaderUrl;
	private String DetailDescribe;
	private String Address;
	/**
	 * Type and Status are numeric codes, each stored beside a text name (TypeName, StatusName);
	 * every setter changes one field on its own, so nothing here keeps a code and its name in
	 * step.
	 */
	private int Type;
	private String TypeName;
	private int Status;
	private String StatusName;
	private String CurrentCompanyName;
	private String CurrentDepartmentName;
	private String AcceptCompanyName;
	private String AcceptDepartmentName;
	/**
	 * The only collection field; its accessors sit at the top of the class, and it is left out of
	 * toString.
	 */
	private List<String>AppointName;

	public int getRepairSheetId() {
		return RepairSheetId;
	}

	public void setRepairSheetId(int repairSheetId) {
		RepairSheetId = repairSheetId;
	}

	public String getRepairSheetNumber() {
		return RepairSheetNumber;
	}

	public void setRepairSheetNumber(String repairSheetNumber) {
		RepairSheetNumber = repairSheetNumber;
	}

	public int getCreatePersonId() {
		return CreatePersonId;
	}

	public void setCreatePersonId(int createPersonId) {
		CreatePersonId = createPersonId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCreateName() {
		return CreateName;
	}

	public void setCreateName(String createName) {
		CreateName = createName;
	}

	public String getCreateHeaderUrl() {
		return CreateHeaderUrl;
	}

	public void setCreateHeaderUrl(String createHeaderUrl) {
		CreateHeaderUrl = createHeaderUrl;
	}

	public String getDetailDescribe() {
		return DetailDescribe;
	}

	public void setDetailDescribe(String detailDescribe) {
		DetailDescribe = detailDescribe;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public String getCurrentCompanyName() {
		return CurrentCompanyName;
	}

	public void setCurrentCompanyName(String currentCompanyName) {
		CurrentCompanyName = currentCompanyName;
	}

	public String getAcceptCompanyName() {
		return AcceptCompanyName;
	}

	public void setAcceptCompanyName(String acceptCompanyName) {
		AcceptCompanyName = acceptCompanyName;
	}

	public String getAcceptDepartmentName() {
		return AcceptDepartmentName;
	}

	public void setAcceptDepartmentName(String acceptDepartmentName) {
		AcceptDepartmentName = acceptDepartmentName;
	}

	public String getCurrentDepartmentName() {
		return CurrentDepartmentName;
	}

	public void setCurrentDepartmentName(String currentDepartmentName) {
		CurrentDepartmentName = currentDepartmentName;
	}

	@Override
	public String toString() {
		// Builds a debug string of every scalar field in declaration order, wrapping String values
		// in single quotes; a null String prints as null through concatenation, and the
		// AppointName list is not included, so log lines built from this never show it.
		return "BaoXiuDan{" +
				"RepairSheetId=" + RepairSheetId +
				", RepairSheetNumber='" + RepairSheetNumber + '\'' +
				", CreatePersonId=" + CreatePersonId +
				", CreateTime='" + CreateTime + '\'' +
				", CreateName='" + CreateName + '\'' +
				", CreateHeaderUrl='" + CreateHeaderUrl + '\'' +
				", DetailDescribe='" + DetailDescribe + '\'' +
				", Address='" + Address + '\'' +
				", Type=" + Type +
				", TypeName='" + TypeName + '\'' +
				", Status=" + Status +
				", StatusName='" + StatusName + '\'' +
				", CurrentCompanyName='" + CurrentCompanyName + '\'' +
				", CurrentDepartmentName='" + CurrentDepartmentName + '\'' +
				", AcceptCompanyName='" + AcceptCompanyName + '\'' +
				", AcceptDepartmentName='" + AcceptDepartmentName + '\'' +
				'}';
	}
}
