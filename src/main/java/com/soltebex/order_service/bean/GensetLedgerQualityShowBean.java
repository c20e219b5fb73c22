/*
 * Mutable holder for one quality record tied to an order and a department. It carries creator and
 * department names, several ids, a time, remarks, image strings, qualified and finished flags, and
 * three lists of image strings. Only the implicit default constructor exists, and no method does
 * more than read or write its own field. Unset ints therefore read 0, booleans false, and strings,
 * Object fields and lists null, and consumers must handle those defaults themselves.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class GensetLedgerQualityShowBean {

    private String CreateName;
    private String DepartmentName;
    /**
     * Ids are plain ints, so an unset id reads 0, and nothing here rejects negative or repeated
     * values; OrderForDepartForManufactureId and CloudTestId behave the same way.
     */
    private int OrderForDepartForQualityId;
    private int OrderFormId;
    private int DepartmentId;
    /**
     * Object-typed, like OrderForQualityRemark, Remark and OrderForQualityQualifiedContent, so any
     * value fits and callers must test its type before casting.
     */
    private Object OrderForQualityContent;
    /**
     * Times stay raw strings; nothing in this class parses or validates them.
     */
    private String OrderForQualityTime;
    private Object OrderForQualityRemark;
    /**
     * There are five image strings but only three List fields below; nothing in this class builds
     * the lists from these strings or keeps the two forms consistent.
     */
    private String OrderForQualityCheckImages;
    private String OrderForQualityFactoryImages;
    /**
     * A separate string from OrderForQualityFactoryImages; a setter on one leaves the other
     * unchanged.
     */
    private String OrderForQualityFactoryImagesForClient;
    private int CreateUserId;
    private String CreateTime;
    private Object Remark;
    private int OrderForDepartForManufactureId;
    private String OrderForQualityProductImages;
    private String OrderForQualitySignatureImages;
    /**
     * Defaults to false, so a record whose flag was never set reads as not qualified; IsFinsh
     * works the same way, through isIsFinsh and setIsFinsh.
     */
    private boolean IsQualified;
    private Object OrderForQualityQualifiedContent;
    private boolean IsFinsh;
    private int CloudTestId;
    /**
     * Setters keep the caller's list reference and getters return it unchanged, so edits made to
     * the list elsewhere show through this object, and a list that was never set stays null.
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
