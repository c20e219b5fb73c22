/*
 * Describes one arrival (delivery) event for a purchase, linked to its purchase by
 * OrderForDepartId. It collects the arrival time, quantity, photos, remarks, creator and
 * department details, and local files chosen for upload. It is a plain mutable holder with a
 * getter and setter for each field, and unlike Purchase it is not Parcelable.
 */
package com.soltebex.order_form2.bean;

import java.io.File;
import java.util.List;

/**
 * Instances go into Purchase's arrival list. Because Purchase does not parcel that list, records
 * are dropped whenever a Purchase is rebuilt from a Parcel.
 */
public class PurchaseArrivalRecord {

    private int OrderForDepartId;//采购主键ID
    private String OrderForDepartArrivalTime;//到货时间
    /**
     * Quantity is a String here, unlike the int part quantity in Purchase, so callers must parse
     * it before doing arithmetic.
     */
    private String OrderForDepartArrivalQuantity;//到货数量
    /**
     * List of arrival image strings, stored by reference through its setter.
     */
    private List<String> OrderForDepartArrivalImagesArrays;//采购到货多张图片
    private String OrderForDepartArrivalRemark;//说明


    /**
     * This record's own ID; OrderForDepartId above is the ID of the parent purchase.
     */
    private int OrderForDepartPurchaseArrivalId;//采购到货Id
    private int DepartmentId;//部门Id
    private int CreateUserId;//创建用户Id
    private String CreateTime;//创建时间
    private String Remark;//说明


    private String CreateName;//用户姓名(创建人)
    private String DepartmentName;//部门名称


    /**
     * Local files picked for upload. They have no link to the image strings above unless a caller
     * sets one.
     */
    private List<File> localFiles;//本地上传文件

    /**
     * Returns the stored list itself, which is null until setLocalFiles is called.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public int getOrderForDepartId() {
        return OrderForDepartId;
    }

    public void setOrderForDepartId(int orderForDepartId) {
        OrderForDepartId = orderForDepartId;
    }

    public String getOrderForDepartArrivalTime() {
        return OrderForDepartArrivalTime;
    }

    public void setOrderForDepartArrivalTime(String orderForDepartArrivalTime) {
        OrderForDepartArrivalTime = orderForDepartArrivalTime;
    }

    public String getOrderForDepartArrivalQuantity() {
        return OrderForDepartArrivalQuantity;
    }

    public void setOrderForDepartArrivalQuantity(String orderForDepartArrivalQuantity) {
        OrderForDepartArrivalQuantity = orderForDepartArrivalQuantity;
    }

    public List<String> getOrderForDepartArrivalImagesArrays() {
        return OrderForDepartArrivalImagesArrays;
    }

    public void setOrderForDepartArrivalImagesArrays(List<String> orderForDepartArrivalImagesArrays) {
        OrderForDepartArrivalImagesArrays = orderForDepartArrivalImagesArrays;
    }

    public String getOrderForDepartArrivalRemark() {
        return OrderForDepartArrivalRemark;
    }

    public void setOrderForDepartArrivalRemark(String orderForDepartArrivalRemark) {
        OrderForDepartArrivalRemark = orderForDepartArrivalRemark;
    }

    public int getOrderForDepartPurchaseArrivalId() {
        return OrderForDepartPurchaseArrivalId;
    }

    public void setOrderForDepartPurchaseArrivalId(int orderForDepartPurchaseArrivalId) {
        OrderForDepartPurchaseArrivalId = orderForDepartPurchaseArrivalId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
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

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }


    /**
     * Includes all thirteen fields, and the lists are printed through their own toString.
     */
    @Override
    public String toString() {
        return "PurchaseArrivalRecord{" +
                "OrderForDepartId=" + OrderForDepartId +
                ", OrderForDepartArrivalTime='" + OrderForDepartArrivalTime + '\'' +
                ", OrderForDepartArrivalQuantity='" + OrderForDepartArrivalQuantity + '\'' +
                ", OrderForDepartArrivalImagesArrays=" + OrderForDepartArrivalImagesArrays +
                ", OrderForDepartArrivalRemark='" + OrderForDepartArrivalRemark + '\'' +
                ", OrderForDepartPurchaseArrivalId=" + OrderForDepartPurchaseArrivalId +
                ", DepartmentId=" + DepartmentId +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreateName='" + CreateName + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", localFiles=" + localFiles +
                '}';
    }
}
