/*
 * Carries the full detail of one on-site maintenance or repair record, so a single object can move
 * a record between the code that loads it and the code that shows or edits it. Every field has a
 * getter and setter that read or replace it directly; no value is derived, checked or converted.
 * Several pieces of data are stored twice, once as a single URL string and once as a list of
 * strings, and the class never syncs the two forms. Lists are null until set, and number fields
 * read 0 until set.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class EngneerInsiteMaintenanceDetailBean {
    //詳細信息：
    private int MaintenanceNewRecordId;
    //客戶Id
    private int CustomerId;
    //創建人Id
    private int CreateUserId;
    //創建人
    private String CreateUserName;
    //創建人頭像
    private String CreateUserHeaderUrl;
    //創建時間
    private String CreateTime;
    /**
     * Type has no comment and this class gives it no fixed meaning. As an int it reads 0 until
     * set, so an unset value looks the same as an explicit 0.
     */
    private int Type;
    //機加Id
    private int GeneratorSetId;
    //機加名稱
    private String GensetName;
    //保養/維修時間
    private String MaintenanceTime;
    //保養/維修類型(数组)
    private List<InsiteMaintenanceInspectionProgramsBean> MaintenanceTypeList;
    //保養/維修地址
    private String Address;
    //經度坐標
    private double Longitude;
    //緯度坐標
    private double Latitude;
    //保養前零部件圖片地址
    private String BeforePartImageURL;
    /**
     * This list is separate from BeforePartImageURL. Code that fills only the string form leaves
     * this list null, and setting the list does not change the string.
     */
    private List<String> BeforePartImageURLArrays;
    //保養後零部件圖片地址
    private String AfterPartImageURL;
    /**
     * The same split applies to after images: AfterPartImageURL and this list are filled
     * independently.
     */
    private List<String> AfterPartImageURLArrays;
    //簽字圖片地址
    private String SignatureURL;
    /**
     * Customer and engineer signatures are kept as two lists beside the single SignatureURL
     * string, and none of the three is built from the others.
     */
    private List<String> SignatureURLCustomerArrays;
    private List<String> SignatureURLEngineerArrays;
    //保養產品規格/保養零件規格：
    private List<InsiteMaintenancePartsListBean> MaintenancePartOneList;
    /**
     * Both part lists share one element type, so nothing in the type keeps items in the right
     * list. Which list holds which specification is decided by the code that fills them.
     */
    private List<InsiteMaintenancePartsListBean> MaintenancePartTwoList;

    /**
     * List getters return the stored reference, so changes made through the returned list are
     * visible in this bean.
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

    /**
     * The ids are ints that read 0 when never set, so a caller checking whether an id is present
     * must treat 0 as unset.
     */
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

    /**
     * CreateTime and MaintenanceTime are plain strings, and no date format is parsed or checked
     * here.
     */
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

    /**
     * Longitude and Latitude default to 0.0, which is itself a valid coordinate, so an unset
     * location is indistinguishable from a real point at 0,0.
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

    /**
     * The setters for the URL lists store whatever list they are given, including null or an empty
     * list.
     */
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
