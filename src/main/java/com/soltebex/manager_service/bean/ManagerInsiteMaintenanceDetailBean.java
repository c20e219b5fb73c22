/*
 * Carries the detail of one on-site maintenance record: who created it and when, the generator
 * set, the location as text plus longitude and latitude, and the images and signatures attached to
 * it. Nested lists hold two separate groups of InsiteMaintenancePartsListBean part rows and a list
 * of InsiteMaintenanceInspectionProgramsBean check types, so one instance is the root of a small
 * object tree. The before, after and signature images each appear both as a single URL string and
 * as URL lists, and the class does not keep the two forms in step. Every setter stores the given
 * reference directly and every getter returns it, so nested lists are shared with callers and stay
 * null until set.
 */
package com.soltebex.manager_service.bean;

import java.util.List;

public class ManagerInsiteMaintenanceDetailBean {
    private String GensetName;
    private String CreateUserName;//用户名
    private String CreateUserHeaderUrl;//头像url地址
    /**
     * Matches the MaintenanceNewRecordId on each part row, but nothing here checks that the rows
     * in the two part lists carry the same id.
     */
    private int MaintenanceNewRecordId;
    private int CustomerId;
    private int CreateUserId;
    private String CreateTime;
    /**
     * Type is a bare int with no constants in this class, so any meaning of its values comes from
     * the code that sets it.
     */
    private int Type;
    private int GeneratorSetId;
    private String MaintenanceTime;
    private String Address;
    /**
     * Longitude and latitude are held as separate doubles and default to 0.0 when unset, which is
     * the same value a real coordinate of 0 would have.
     */
    private double Longitude;
    private double Latitude;
    private String BeforePartImageURL;
    private String AfterPartImageURL;
    private String SignatureURL;
    /**
     * Both lists hold the same row type, and whoever fills the bean decides which parts go into
     * which list; nothing here decides it.
     */
    private List<InsiteMaintenancePartsListBean> MaintenancePartOneList;
    private List<InsiteMaintenancePartsListBean> MaintenancePartTwoList;
    private List<String> BeforePartImageURLArrays;
    private List<String> AfterPartImageURLArrays;
    /**
     * Customer and engineer signatures are kept apart in these two lists, while SignatureURL holds
     * a single string.
     */
    private List<String> SignatureURLCustomerArrays;
    private List<String> SignatureURLEngineerArrays;
    /**
     * 检查记录类型
     */
    private List<InsiteMaintenanceInspectionProgramsBean> MaintenanceTypeList;

    /**
     * May be null when no check types were set, so callers that iterate it must check first.
     */
    public List<InsiteMaintenanceInspectionProgramsBean> getMaintenanceTypeList() {
        return MaintenanceTypeList;
    }

    public void setMaintenanceTypeList(List<InsiteMaintenanceInspectionProgramsBean> maintenanceTypeList) {
        MaintenanceTypeList = maintenanceTypeList;
    }

    public String getGensetName() {
        return GensetName;
    }

    public void setGensetName(String gensetName) {
        GensetName = gensetName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateUserHeaderUrl() {
        return CreateUserHeaderUrl;
    }

    public void setCreateUserHeaderUrl(String createUserHeaderUrl) {
        CreateUserHeaderUrl = createUserHeaderUrl;
    }

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int generatorSetId) {
        GeneratorSetId = generatorSetId;
    }

    public String getMaintenanceTime() {
        return MaintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        MaintenanceTime = maintenanceTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getBeforePartImageURL() {
        return BeforePartImageURL;
    }

    public void setBeforePartImageURL(String beforePartImageURL) {
        BeforePartImageURL = beforePartImageURL;
    }

    public String getAfterPartImageURL() {
        return AfterPartImageURL;
    }

    public void setAfterPartImageURL(String afterPartImageURL) {
        AfterPartImageURL = afterPartImageURL;
    }

    public String getSignatureURL() {
        return SignatureURL;
    }

    public void setSignatureURL(String signatureURL) {
        SignatureURL = signatureURL;
    }

    /**
     * Returns the live list, so adding or removing rows through it changes this bean.
     */
    public List<InsiteMaintenancePartsListBean> getMaintenancePartOneList() {
        return MaintenancePartOneList;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list also show up here.
     */
    public void setMaintenancePartOneList(List<InsiteMaintenancePartsListBean> maintenancePartOneList) {
        MaintenancePartOneList = maintenancePartOneList;
    }

    public List<InsiteMaintenancePartsListBean> getMaintenancePartTwoList() {
        return MaintenancePartTwoList;
    }

    public void setMaintenancePartTwoList(List<InsiteMaintenancePartsListBean> maintenancePartTwoList) {
        MaintenancePartTwoList = maintenancePartTwoList;
    }

    public List<String> getBeforePartImageURLArrays() {
        return BeforePartImageURLArrays;
    }

    public void setBeforePartImageURLArrays(List<String> beforePartImageURLArrays) {
        BeforePartImageURLArrays = beforePartImageURLArrays;
    }

    public List<String> getAfterPartImageURLArrays() {
        return AfterPartImageURLArrays;
    }

    public void setAfterPartImageURLArrays(List<String> afterPartImageURLArrays) {
        AfterPartImageURLArrays = afterPartImageURLArrays;
    }

    public List<String> getSignatureURLCustomerArrays() {
        return SignatureURLCustomerArrays;
    }

    public void setSignatureURLCustomerArrays(List<String> signatureURLCustomerArrays) {
        SignatureURLCustomerArrays = signatureURLCustomerArrays;
    }

    public List<String> getSignatureURLEngineerArrays() {
        return SignatureURLEngineerArrays;
    }

    public void setSignatureURLEngineerArrays(List<String> signatureURLEngineerArrays) {
        SignatureURLEngineerArrays = signatureURLEngineerArrays;
    }


}
