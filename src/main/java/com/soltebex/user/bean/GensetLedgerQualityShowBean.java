/*
 * Carries the data of one quality-check record as a plain mutable container whose getters and
 * setters read and overwrite fields directly, with no checks. It refers to other records only
 * through int ids such as OrderFormId, DepartmentId and OrderForDepartForManufactureId, each of
 * which reads 0 when unset. Several image groups appear both as a raw string and as a list, and
 * the class never converts between the two, so each form must be filled separately.
 */
package com.soltebex.user.bean;

import java.util.List;

public class GensetLedgerQualityShowBean {

    /**
     * CreateName and DepartmentName are text held apart from CreateUserId and DepartmentId.
     * Nothing here keeps the names matching the ids.
     */
    private String CreateName;
    private String DepartmentName;
    private int OrderForDepartForQualityId;
    private int OrderFormId;
    private int DepartmentId;
    /**
     * Object-typed, as are OrderForQualityRemark, OrderForQualityQualifiedContent and Remark. Any
     * value fits, so readers must test its type before casting.
     */
    private Object OrderForQualityContent;
    private String OrderForQualityTime;
    private Object OrderForQualityRemark;
    /**
     * Raw string kept beside OrderForQualityCheckImagesArrays. Neither is derived from the other,
     * so both must be set if both are read.
     */
    private String OrderForQualityCheckImages;
    private String OrderForQualityFactoryImages;
    /**
     * Another form of the factory images. This class has no list for it, nor for
     * OrderForQualitySignatureImages, so those two exist only as strings.
     */
    private String OrderForQualityFactoryImagesForClient;
    private int CreateUserId;
    private String CreateTime;
    private Object Remark;
    /**
     * Ties this quality record to another record by id only. A value of 0 means either the setter
     * was never called or it was given 0, and the two cases look the same here.
     */
    private int OrderForDepartForManufactureId;
    private String OrderForQualityProductImages;
    private String OrderForQualitySignatureImages;
    /**
     * IsQualified and IsFinsh are independent flags, and both read false by default. Nothing stops
     * a record from reading finished but not qualified, or the reverse, so readers must check each
     * flag.
     */
    private boolean IsQualified;
    private Object OrderForQualityQualifiedContent;
    /**
     * The accessors keep the field's spelling, isIsFinsh and setIsFinsh, with the is prefix added
     * to a name that already begins with Is.
     */
    private boolean IsFinsh;
    private int CloudTestId;
    /**
     * The lists are stored and handed out by reference, so changes made through a list passed to a
     * setter, or one returned by a getter, show up in this object. An unset list is null, not
     * empty.
     */
    private List<String> OrderForQualityCheckImagesArrays;
    private List<String> OrderForQualityFactoryImagesArrays;
    private List<String> OrderForQualityProductImagesArrays;

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public int getOrderForDepartForQualityId() {
        return OrderForDepartForQualityId;
    }

    public void setOrderForDepartForQualityId(int OrderForDepartForQualityId) {
        this.OrderForDepartForQualityId = OrderForDepartForQualityId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public Object getOrderForQualityContent() {
        return OrderForQualityContent;
    }

    public void setOrderForQualityContent(Object OrderForQualityContent) {
        this.OrderForQualityContent = OrderForQualityContent;
    }

    public String getOrderForQualityTime() {
        return OrderForQualityTime;
    }

    public void setOrderForQualityTime(String OrderForQualityTime) {
        this.OrderForQualityTime = OrderForQualityTime;
    }

    public Object getOrderForQualityRemark() {
        return OrderForQualityRemark;
    }

    public void setOrderForQualityRemark(Object OrderForQualityRemark) {
        this.OrderForQualityRemark = OrderForQualityRemark;
    }

    public String getOrderForQualityCheckImages() {
        return OrderForQualityCheckImages;
    }

    public void setOrderForQualityCheckImages(String OrderForQualityCheckImages) {
        this.OrderForQualityCheckImages = OrderForQualityCheckImages;
    }

    public String getOrderForQualityFactoryImages() {
        return OrderForQualityFactoryImages;
    }

    public void setOrderForQualityFactoryImages(String OrderForQualityFactoryImages) {
        this.OrderForQualityFactoryImages = OrderForQualityFactoryImages;
    }

    public String getOrderForQualityFactoryImagesForClient() {
        return OrderForQualityFactoryImagesForClient;
    }

    public void setOrderForQualityFactoryImagesForClient(String OrderForQualityFactoryImagesForClient) {
        this.OrderForQualityFactoryImagesForClient = OrderForQualityFactoryImagesForClient;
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

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public int getOrderForDepartForManufactureId() {
        return OrderForDepartForManufactureId;
    }

    public void setOrderForDepartForManufactureId(int OrderForDepartForManufactureId) {
        this.OrderForDepartForManufactureId = OrderForDepartForManufactureId;
    }

    public String getOrderForQualityProductImages() {
        return OrderForQualityProductImages;
    }

    public void setOrderForQualityProductImages(String OrderForQualityProductImages) {
        this.OrderForQualityProductImages = OrderForQualityProductImages;
    }

    public String getOrderForQualitySignatureImages() {
        return OrderForQualitySignatureImages;
    }

    public void setOrderForQualitySignatureImages(String OrderForQualitySignatureImages) {
        this.OrderForQualitySignatureImages = OrderForQualitySignatureImages;
    }

    public boolean isIsQualified() {
        return IsQualified;
    }

    public void setIsQualified(boolean IsQualified) {
        this.IsQualified = IsQualified;
    }

    public Object getOrderForQualityQualifiedContent() {
        return OrderForQualityQualifiedContent;
    }

    public void setOrderForQualityQualifiedContent(Object OrderForQualityQualifiedContent) {
        this.OrderForQualityQualifiedContent = OrderForQualityQualifiedContent;
    }

    public boolean isIsFinsh() {
        return IsFinsh;
    }

    public void setIsFinsh(boolean IsFinsh) {
        this.IsFinsh = IsFinsh;
    }

    public int getCloudTestId() {
        return CloudTestId;
    }

    public void setCloudTestId(int CloudTestId) {
        this.CloudTestId = CloudTestId;
    }

    public List<String> getOrderForQualityCheckImagesArrays() {
        return OrderForQualityCheckImagesArrays;
    }

    public void setOrderForQualityCheckImagesArrays(List<String> OrderForQualityCheckImagesArrays) {
        this.OrderForQualityCheckImagesArrays = OrderForQualityCheckImagesArrays;
    }

    public List<String> getOrderForQualityFactoryImagesArrays() {
        return OrderForQualityFactoryImagesArrays;
    }

    public void setOrderForQualityFactoryImagesArrays(List<String> OrderForQualityFactoryImagesArrays) {
        this.OrderForQualityFactoryImagesArrays = OrderForQualityFactoryImagesArrays;
    }

    public List<String> getOrderForQualityProductImagesArrays() {
        return OrderForQualityProductImagesArrays;
    }

    public void setOrderForQualityProductImagesArrays(List<String> OrderForQualityProductImagesArrays) {
        this.OrderForQualityProductImagesArrays = OrderForQualityProductImagesArrays;
    }
}
