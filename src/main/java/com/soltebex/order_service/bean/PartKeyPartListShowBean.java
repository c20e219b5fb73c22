/*
 * Holds one row of a part list as a mutable JavaBean: each private field is read and written only
 * through its matching getter and setter, with no logic, checks or links between fields. The
 * fields start with a capital letter, but bean introspection names properties from the accessors,
 * so getOrderFormId exposes a property called orderFormId.
 */
package com.soltebex.order_service.bean;

public class PartKeyPartListShowBean {
    /**
     * Until a setter runs, the int ids and counts read 0, the String fields read null and the cost
     * reads 0.0, so an id of 0 cannot be told apart from an unset one.
     */
    private int OrderForDepartForDesignId;
    private int OrderFormId;
    private int OrderForDepartmentForDesignContentId;
    private int DepartmentId;
    /**
     * Plain int code; the bean gives its values no meaning and accepts any number.
     */
    private int Type;
    private int OrderForDesignPartId;
    private String OrderForDesignPartName;
    /**
     * Brand and model-and-norm are each stored twice, as an id and as display text; the setters
     * never check one against the other, so callers must set both to keep the pair in step.
     */
    private int OrderForDesignBrandId;
    private String OrderForDesignPartBrand;
    private int OrderForDesignModelAndNormId;
    private String OrderForDesignPartModelAndNorm;
    /**
     * Stored as a double, so adding costs of 0.1 and 0.2 gives 0.30000000000000004 rather than
     * exactly 0.3.
     */
    private double OrderForDesignPartModelAndNormRecommendCost;
    private int OrderForDesignPartQuantity;
    private String OrderForDesignPartRemark;
    private int CreateUserId;
    /**
     * Kept as text and never parsed, so getCreateTime returns whatever format the caller stored.
     */
    private String CreateTime;
    /**
     * Separate from OrderForDesignPartRemark: each has its own accessor pair, and setting one
     * leaves the other unchanged.
     */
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

    /**
     * Returns the String reference given to setCreateTime, or null if it was never set.
     */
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
