/*
 * Holds a repair order with every field of RepairOrders, where Type is a String rather than an
 * int. It adds service-manager details, a content string, a list of remark image URLs, and station
 * and audit-report values. Most fields are private with plain accessors. AuditReportStatus,
 * IsStationShow and StationName are public, so code can change them without going through a
 * setter. As in RepairOrders, the outsource flag has two setters and the service-check flags use
 * get-prefixed boolean getters.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class RepairOrders2 {
    private String ServiceManageName;
    private int ServiceManageId;
    /**
     * The accessors isServiceManage and setServiceManage drop the Is prefix, so bean introspection
     * names this property serviceManage.
     */
    private boolean IsServiceManage;
    private String Serial;
    private int RepairSheetId;
    private int RepairSheetType;
    private String RepairSheetNumber;
    private int CreatePersonId;
    private String CreateTime;
    private String UpdateTime;
    private String CreateName;
    private String CreateHeaderUrl;
    private String RepairPersonName;
    private String RepairPersonPhone;
    private String FieldPersonName;
    private String FieldPersonPhone;
    private int BindGenSetId;
    private int Status;
    private int SubStatus;
    private int LastEngineerId;
    private String LastEngineerName;
    private String LastEngineerAvatarUrl;
    private String LastEngineerPhone;
    private String EstimatedWorkTime;
    private String User;
    private int LastServiceLogId;
    /**
     * The initialiser equals the boolean default, so the flag reads false until
     * setIsOutsourceToShop or setOutsourceToShop runs.
     */
    private boolean isOutsourceToShop = false;
    private String ServiceType;
    private int AuditStatus;
    private boolean IsServiceOk;
    private boolean IsServiceCloudTestOk;
    private String BindGenSetName;
    private String BreakDownParts;
    private String BreakDownPhenomenon;
    private String Address;
    private String Content;
    /**
     * The setter keeps the list it is given, and the getter returns that same list. Changes made
     * through either reference show in this object, and the value stays null until set.
     */
    private List<String> ControllerRemarkImageUrlArrays;
    /**
     * This field is public and also has accessors. Direct writes skip the setter, and the value is
     * 0 until assigned.
     */
    public int AuditReportStatus;
    /**
     * The accessors isStationShow and setStationShow give the bean property stationShow. Because
     * the field is public, it can also be changed directly, and it starts false.
     */
    public boolean IsStationShow;

    /**
     * The public field starts null, and setStationName or a direct write replaces it.
     */
    public String StationName;

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public int getAuditReportStatus() {
        return AuditReportStatus;
    }

    public void setAuditReportStatus(int auditReportStatus) {
        AuditReportStatus = auditReportStatus;
    }

    public boolean isStationShow() {
        return IsStationShow;
    }

    public void setStationShow(boolean stationShow) {
        IsStationShow = stationShow;
    }

    public String getServiceManageName() {
        return ServiceManageName;
    }

    public void setServiceManageName(String serviceManageName) {
        ServiceManageName = serviceManageName;
    }

    public int getServiceManageId() {
        return ServiceManageId;
    }

    public void setServiceManageId(int serviceManageId) {
        ServiceManageId = serviceManageId;
    }

    public boolean isServiceManage() {
        return IsServiceManage;
    }

    public void setServiceManage(boolean serviceManage) {
        IsServiceManage = serviceManage;
    }

    /**
     * The parameter has the same name as the field, so this. is needed for the value to reach the
     * field.
     */
    public void setRepairSheetId(int RepairSheetId) {
        this.RepairSheetId = RepairSheetId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetType(int RepairSheetType) {
        this.RepairSheetType = RepairSheetType;
    }

    public int getRepairSheetType() {
        return RepairSheetType;
    }

    public void setRepairSheetNumber(String RepairSheetNumber) {
        this.RepairSheetNumber = RepairSheetNumber;
    }

    public String getRepairSheetNumber() {
        return RepairSheetNumber;
    }

    public void setCreatePersonId(int CreatePersonId) {
        this.CreatePersonId = CreatePersonId;
    }

    public int getCreatePersonId() {
        return CreatePersonId;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateHeaderUrl(String CreateHeaderUrl) {
        this.CreateHeaderUrl = CreateHeaderUrl;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setRepairPersonName(String RepairPersonName) {
        this.RepairPersonName = RepairPersonName;
    }

    public String getRepairPersonName() {
        return RepairPersonName;
    }

    public void setRepairPersonPhone(String RepairPersonPhone) {
        this.RepairPersonPhone = RepairPersonPhone;
    }

    public String getRepairPersonPhone() {
        return RepairPersonPhone;
    }

    public void setFieldPersonName(String FieldPersonName) {
        this.FieldPersonName = FieldPersonName;
    }

    public String getFieldPersonName() {
        return FieldPersonName;
    }

    public void setFieldPersonPhone(String FieldPersonPhone) {
        this.FieldPersonPhone = FieldPersonPhone;
    }

    public String getFieldPersonPhone() {
        return FieldPersonPhone;
    }

    public void setBindGenSetId(int BindGenSetId) {
        this.BindGenSetId = BindGenSetId;
    }

    public int getBindGenSetId() {
        return BindGenSetId;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getStatus() {
        return Status;
    }

    public void setSubStatus(int SubStatus) {
        this.SubStatus = SubStatus;
    }

    public int getSubStatus() {
        return SubStatus;
    }

    public void setLastEngineerId(int LastEngineerId) {
        this.LastEngineerId = LastEngineerId;
    }

    public int getLastEngineerId() {
        return LastEngineerId;
    }

    public void setLastEngineerName(String LastEngineerName) {
        this.LastEngineerName = LastEngineerName;
    }

    public String getLastEngineerName() {
        return LastEngineerName;
    }

    public void setLastEngineerAvatarUrl(String LastEngineerAvatarUrl) {
        this.LastEngineerAvatarUrl = LastEngineerAvatarUrl;
    }

    public String getLastEngineerAvatarUrl() {
        return LastEngineerAvatarUrl;
    }

    public void setLastEngineerPhone(String LastEngineerPhone) {
        this.LastEngineerPhone = LastEngineerPhone;
    }

    public String getLastEngineerPhone() {
        return LastEngineerPhone;
    }

    public void setEstimatedWorkTime(String EstimatedWorkTime) {
        this.EstimatedWorkTime = EstimatedWorkTime;
    }

    public String getEstimatedWorkTime() {
        return EstimatedWorkTime;
    }

    public void setUser(String User) {
        this.User = User;
    }

    public String getUser() {
        return User;
    }

    public void setLastServiceLogId(int LastServiceLogId) {
        this.LastServiceLogId = LastServiceLogId;
    }

    public int getLastServiceLogId() {
        return LastServiceLogId;
    }

    /**
     * This setter writes the same field as setOutsourceToShop, so the last call made to either one
     * decides what isOutsourceToShop returns.
     */
    public void setIsOutsourceToShop(boolean isOutsourceToShop) {
        this.isOutsourceToShop = isOutsourceToShop;
    }

    public void setOutsourceToShop(boolean outsourceToShop) {
        this.isOutsourceToShop = outsourceToShop;
    }

    public boolean isOutsourceToShop() {
        return isOutsourceToShop;
    }

    public void setServiceType(String ServiceType) {
        this.ServiceType = ServiceType;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setIsServiceOk(boolean IsServiceOk) {
        this.IsServiceOk = IsServiceOk;
    }

    /**
     * For a boolean, bean introspection accepts this get-prefixed getter, giving the property
     * isServiceOk, paired with setIsServiceOk.
     */
    public boolean getIsServiceOk() {
        return IsServiceOk;
    }

    public void setIsServiceCloudTestOk(boolean IsServiceCloudTestOk) {
        this.IsServiceCloudTestOk = IsServiceCloudTestOk;
    }

    public boolean getIsServiceCloudTestOk() {
        return IsServiceCloudTestOk;
    }

    public void setBindGenSetName(String BindGenSetName) {
        this.BindGenSetName = BindGenSetName;
    }

    public String getBindGenSetName() {
        return BindGenSetName;
    }

    public void setBreakDownParts(String BreakDownParts) {
        this.BreakDownParts = BreakDownParts;
    }

    public String getBreakDownParts() {
        return BreakDownParts;
    }

    public void setBreakDownPhenomenon(String BreakDownPhenomenon) {
        this.BreakDownPhenomenon = BreakDownPhenomenon;
    }

    public String getBreakDownPhenomenon() {
        return BreakDownPhenomenon;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAddress() {
        return Address;
    }


    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Unlike RepairOrders, Type is returned as a String, and it is null until setType is called.
     */
    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    /**
     * Java allows the field to sit below its accessors. With no initialiser, it starts null.
     */
    private String Type;


    public List<String> getControllerRemarkImageUrlArrays() {
        // This returns the stored list itself, not a copy, so edits by the caller change this
        // object's contents.
        return ControllerRemarkImageUrlArrays;
    }

    /**
     * A null argument is accepted and makes the getter return null.
     */
    public void setControllerRemarkImageUrlArrays(List<String> controllerRemarkImageUrlArrays) {
        ControllerRemarkImageUrlArrays = controllerRemarkImageUrlArrays;
    }
}
