/*
 * Holds the details of one maintenance record as a plain property bag: identifiers, who did it and
 * when, the location, the item and parts lists, and photo and signature links. Each setter stores
 * the value it is given, and each getter returns the stored reference. Lists handed out are
 * therefore the same objects the bean holds, and changes a caller makes to them show up here.
 * Image links exist both as comma separated strings and as lists, and nothing keeps the two forms
 * in step.
 */
package com.soltebex.user.bean;

import java.util.List;

/**
 * The numeric ids, Type and the coordinates are primitives, so if nothing sets them they read as 0
 * or 0.0. For Type that default equals the listed code 0, so an unset record looks the same as one
 * marked 0.
 */
public class UserInsiteMaintenanceDetailBean {

    /**
     * 发电机名称
     */
    private String GensetName;
    /**
     * 保养人员
     */
    private String CreateUserName;

    /**
     * 保养人头像 URl
     */
    private String CreateUserHeaderUrl;
    /**
     * 保养新记录ID
     */
    private int MaintenanceNewRecordId;
    /**
     * 客户ID
     */
    private int CustomerId;
    /**
     * 创建人ID
     */
    private int CreateUserId;
    /**
     * 创建保养记录信息时间
     */
    private String CreateTime;
    /**
     * 0：违规，2：正常，9：未评价，判断，类型：0、2、9
     */
    private int Type;
    /**
     * 发电机组ID
     */
    private int GeneratorSetId;
    /**
     * 保养时间
     */
    private String MaintenanceTime;
    /**
     * 保养地点
     */
    private String Address;
    /**
     * 经度
     */
    private double Longitude;
    /**
     * 纬度
     */
    private double Latitude;
    /**
     * 保养项目
     */
    private List<InsiteMaintenanceInspectionProgramsBean> MaintenanceTypeList;
    /**
     * 保养前照片URL（可通过该地址直接看到图片，多个照片时以逗号分隔）。
     */
    private String BeforePartImageURL;
    /**
     * 保养后照片URL（可通过该地址直接看到图片多个照片时以逗号分隔）
     */
    private String AfterPartImageURL;
    /**
     * 签名图片URL（可通过该地址直接看到图片）
     */
    private String SignatureURL;
    /**
     * 服务商更换零备件信息
     */
    private List<InsiteMaintenancePartsListBean> MaintenancePartOneList;
    /**
     * 客户自带零备件信息
     */
    private List<InsiteMaintenancePartsListBean> MaintenancePartTwoList;
    /**
     *  保养前  图片    URl  数组
     */
    private List<String> BeforePartImageURLArrays;
    /**
     *  保养后  图片  URl   数组
     */
    private List<String> AfterPartImageURLArrays;
    /**
     *  客户  签字  图片    URl   数组
     */
    private List<String> SignatureURLCustomerArrays;
    /**
     *  工程师  签字   URl   数组
     */
    private List<String> SignatureURLEngineerArrays;

    /**
     * Returns the items list as stored, which is null if it was never set, so callers that iterate
     * over it should check first.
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

    /**
     * Returns the raw code, which the field note lists as 0, 2 or 9. Nothing here validates it, so
     * any int passed to setType comes back unchanged.
     */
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

    /**
     * Coordinates are doubles here but Strings in UserDataBean, so moving a location between the
     * two needs a conversion.
     */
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

    /**
     * Returns the single string form, in which several URLs are joined with commas. Splitting it
     * does not update BeforePartImageURLArrays, and setting either form leaves the other
     * untouched.
     */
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

    /**
     * SignatureURL is one link, while signatures are also kept as two lists, one for the customer
     * and one for the engineer; the bean keeps no link between them.
     */
    public String getSignatureURL() {
        return SignatureURL;
    }

    public void setSignatureURL(String signatureURL) {
        SignatureURL = signatureURL;
    }

    /**
     * The two parts lists share one element type and differ only in which field holds them, so
     * mixing up the getters silently swaps provider parts and customer parts.
     */
    public List<InsiteMaintenancePartsListBean> getMaintenancePartOneList() {
        return MaintenancePartOneList;
    }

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

    /**
     * Stores the caller's list itself, not a copy, so later edits made through the caller's
     * reference change this bean too.
     */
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
