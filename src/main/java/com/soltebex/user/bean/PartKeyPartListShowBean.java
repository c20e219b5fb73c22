/*
 * Describes one designed part line of an order. It holds ids for the design entry, order form,
 * content entry and department, plus a type code. It also holds the part's id and name, brand id
 * and brand, model-and-specification id and text, and a recommended cost, quantity, remarks,
 * creator and creation time. Each accessor reads or writes its field directly with no checks.
 */
package com.soltebex.user.bean;

public class PartKeyPartListShowBean {

	private int OrderForDepartForDesignId;
	private int OrderFormId;
	private int OrderForDepartmentForDesignContentId;
	private int DepartmentId;
	/**
	 * Type is a bare int code, and the class defines no named values for it, so its meaning rests
	 * with the code that sets it.
	 */
	private int Type;
	private int OrderForDesignPartId;
	private String OrderForDesignPartName;
	/**
	 * Each id is stored next to its display text in a separate field, such as brand id with brand
	 * and model id with model text. Setting one does not update the other, so callers must set
	 * both to keep them matched.
	 */
	private int OrderForDesignBrandId;
	private String OrderForDesignPartBrand;
	private int OrderForDesignModelAndNormId;
	private String OrderForDesignPartModelAndNorm;
	/**
	 * Cost is a double and quantity an int, and no line total is computed here. For example, a
	 * cost of 12.5 with quantity 4 gives 50.0 only if a caller multiplies them, and as a binary
	 * double a price like 0.1 is not held exactly.
	 */
	private double OrderForDesignPartModelAndNormRecommendCost;
	private int OrderForDesignPartQuantity;
	/**
	 * There are two remark fields, one for the part and one general; they are independent strings
	 * and both start null.
	 */
	private String OrderForDesignPartRemark;
	private int CreateUserId;
	private String CreateTime;
	private String Remark;
	public int getOrderForDepartForDesignId() {
		return OrderForDepartForDesignId;
	}
	public void setOrderForDepartForDesignId(int orderForDepartForDesignId) {
		OrderForDepartForDesignId = orderForDepartForDesignId;
	}
	public int getOrderFormId() {
		return OrderFormId;
	}
	public void setOrderFormId(int orderFormId) {
		OrderFormId = orderFormId;
	}
	public int getOrderForDepartmentForDesignContentId() {
		return OrderForDepartmentForDesignContentId;
	}
	public void setOrderForDepartmentForDesignContentId(int orderForDepartmentForDesignContentId) {
		OrderForDepartmentForDesignContentId = orderForDepartmentForDesignContentId;
	}
	public int getDepartmentId() {
		return DepartmentId;
	}
	public void setDepartmentId(int departmentId) {
		DepartmentId = departmentId;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public int getOrderForDesignPartId() {
		return OrderForDesignPartId;
	}
	public void setOrderForDesignPartId(int orderForDesignPartId) {
		OrderForDesignPartId = orderForDesignPartId;
	}
	public String getOrderForDesignPartName() {
		return OrderForDesignPartName;
	}
	public void setOrderForDesignPartName(String orderForDesignPartName) {
		OrderForDesignPartName = orderForDesignPartName;
	}
	public int getOrderForDesignBrandId() {
		return OrderForDesignBrandId;
	}
	public void setOrderForDesignBrandId(int orderForDesignBrandId) {
		OrderForDesignBrandId = orderForDesignBrandId;
	}
	public String getOrderForDesignPartBrand() {
		return OrderForDesignPartBrand;
	}
	public void setOrderForDesignPartBrand(String orderForDesignPartBrand) {
		OrderForDesignPartBrand = orderForDesignPartBrand;
	}
	public int getOrderForDesignModelAndNormId() {
		return OrderForDesignModelAndNormId;
	}
	public void setOrderForDesignModelAndNormId(int orderForDesignModelAndNormId) {
		OrderForDesignModelAndNormId = orderForDesignModelAndNormId;
	}
	public String getOrderForDesignPartModelAndNorm() {
		return OrderForDesignPartModelAndNorm;
	}
	public void setOrderForDesignPartModelAndNorm(String orderForDesignPartModelAndNorm) {
		OrderForDesignPartModelAndNorm = orderForDesignPartModelAndNorm;
	}
	public double getOrderForDesignPartModelAndNormRecommendCost() {
		return OrderForDesignPartModelAndNormRecommendCost;
	}
	public void setOrderForDesignPartModelAndNormRecommendCost(double orderForDesignPartModelAndNormRecommendCost) {
		OrderForDesignPartModelAndNormRecommendCost = orderForDesignPartModelAndNormRecommendCost;
	}
	public int getOrderForDesignPartQuantity() {
		return OrderForDesignPartQuantity;
	}
	public void setOrderForDesignPartQuantity(int orderForDesignPartQuantity) {
		OrderForDesignPartQuantity = orderForDesignPartQuantity;
	}
	public String getOrderForDesignPartRemark() {
		return OrderForDesignPartRemark;
	}
	public void setOrderForDesignPartRemark(String orderForDesignPartRemark) {
		OrderForDesignPartRemark = orderForDesignPartRemark;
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
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}




}
