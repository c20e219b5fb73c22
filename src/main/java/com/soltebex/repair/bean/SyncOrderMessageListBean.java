/*
 * Holds one repair order record from a paged order list. The two fragments below get lists of it
 * from GsonUtils.parsePageListGsonData and pass them to OrderListAdapter. Each field is a private
 * value with a plain getter and setter, with no checks, conversion or derived state. Whatever the
 * parser or a setter stores is returned unchanged. Field names keep their leading capitals as they
 * stand, and the accessor names are built from them.
 */
package com.soltebex.repair.bean;

/**
 * Mutable and not synchronized. In the fragments, instances are built during the map step on the
 * io scheduler and read by the adapter on the main thread after the observeOn hand-off, so nothing
 * else should change them across threads.
 */
public class SyncOrderMessageListBean {

    /**
     * Fields typed Object have no declared shape, so a caller must check for null and test the
     * runtime type before using the value. An Object field that was never set is null.
     */
    private Object BreakDownParts;
    private Object BreakDownPhenomenon;
    /**
     * An int field that was never set reads as 0, so 0 cannot be told apart from a missing value.
     * The same holds for every other int id and status field here.
     */
    private int RepairSheetId;
    private int RepairSheetType;
    private String RepairSheetNumber;
    private int CreatePersonId;
    /**
     * CreateTime and UpdateTime are kept as the raw strings received; nothing here parses them or
     * checks their format.
     */
    private String CreateTime;
    private String UpdateTime;
    private String CreateName;
    private Object CreateHeaderUrl;
    private Object RepairPersonName;
    private Object RepairPersonPhone;
    private Object FieldPersonName;
    private Object FieldPersonPhone;
    private int BindGenSetId;
    /**
     * Status and SubStatus are plain ints with no range check; their meaning is not defined in
     * this class.
     */
    private int Status;
    private int SubStatus;
    private int LastEngineerId;
    private Object LastEngineerName;
    private Object LastEngineerAvatarUrl;
    /**
     * LastEngineerPhone is a String, while the other phone fields are Object, so it is the only
     * phone value that can be read without a cast.
     */
    private String LastEngineerPhone;
    private Object EstimatedWorkTime;
    private Object User;
    private int LastServiceLogId;
    /**
     * A boolean field that was never set reads as false.
     */
    private boolean IsOutsourceToShop;
    private Object ServiceType;
    private int AuditStatus;
    private boolean IsServiceOk;
    private boolean IsServiceCloudTestOk;
    private String BindGenSetName;

    public Object getBreakDownParts() {
        return BreakDownParts;
    }

    public void setBreakDownParts(Object BreakDownParts) {
        this.BreakDownParts = BreakDownParts;
    }

    public Object getBreakDownPhenomenon() {
        return BreakDownPhenomenon;
    }

    public void setBreakDownPhenomenon(Object BreakDownPhenomenon) {
        this.BreakDownPhenomenon = BreakDownPhenomenon;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int RepairSheetId) {
        this.RepairSheetId = RepairSheetId;
    }

    public int getRepairSheetType() {
        return RepairSheetType;
    }

    public void setRepairSheetType(int RepairSheetType) {
        this.RepairSheetType = RepairSheetType;
    }

    public String getRepairSheetNumber() {
        return RepairSheetNumber;
    }

    public void setRepairSheetNumber(String RepairSheetNumber) {
        this.RepairSheetNumber = RepairSheetNumber;
    }

    public int getCreatePersonId() {
        return CreatePersonId;
    }

    public void setCreatePersonId(int CreatePersonId) {
        this.CreatePersonId = CreatePersonId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public Object getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(Object CreateHeaderUrl) {
        this.CreateHeaderUrl = CreateHeaderUrl;
    }

    public Object getRepairPersonName() {
        return RepairPersonName;
    }

    public void setRepairPersonName(Object RepairPersonName) {
        this.RepairPersonName = RepairPersonName;
    }

    public Object getRepairPersonPhone() {
        return RepairPersonPhone;
    }

    public void setRepairPersonPhone(Object RepairPersonPhone) {
        this.RepairPersonPhone = RepairPersonPhone;
    }

    public Object getFieldPersonName() {
        return FieldPersonName;
    }

    public void setFieldPersonName(Object FieldPersonName) {
        this.FieldPersonName = FieldPersonName;
    }

    public Object getFieldPersonPhone() {
        return FieldPersonPhone;
    }

    public void setFieldPersonPhone(Object FieldPersonPhone) {
        this.FieldPersonPhone = FieldPersonPhone;
    }

    public int getBindGenSetId() {
        return BindGenSetId;
    }

    public void setBindGenSetId(int BindGenSetId) {
        this.BindGenSetId = BindGenSetId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getSubStatus() {
        return SubStatus;
    }

    public void setSubStatus(int SubStatus) {
        this.SubStatus = SubStatus;
    }

    public int getLastEngineerId() {
        return LastEngineerId;
    }

    public void setLastEngineerId(int LastEngineerId) {
        this.LastEngineerId = LastEngineerId;
    }

    public Object getLastEngineerName() {
        return LastEngineerName;
    }

    public void setLastEngineerName(Object LastEngineerName) {
        this.LastEngineerName = LastEngineerName;
    }

    public Object getLastEngineerAvatarUrl() {
        return LastEngineerAvatarUrl;
    }

    public void setLastEngineerAvatarUrl(Object LastEngineerAvatarUrl) {
        this.LastEngineerAvatarUrl = LastEngineerAvatarUrl;
    }

    public String getLastEngineerPhone() {
        return LastEngineerPhone;
    }

    public void setLastEngineerPhone(String LastEngineerPhone) {
        this.LastEngineerPhone = LastEngineerPhone;
    }

    public Object getEstimatedWorkTime() {
        return EstimatedWorkTime;
    }

    public void setEstimatedWorkTime(Object EstimatedWorkTime) {
        this.EstimatedWorkTime = EstimatedWorkTime;
    }

    public Object getUser() {
        return User;
    }

    public void setUser(Object User) {
        this.User = User;
    }

    public int getLastServiceLogId() {
        return LastServiceLogId;
    }

    public void setLastServiceLogId(int LastServiceLogId) {
        this.LastServiceLogId = LastServiceLogId;
    }

    /**
     * The doubled "isIs" in the name comes from adding the boolean getter prefix to a field that
     * already starts with Is. Renaming the field or the getter changes the property name that
     * name-based tools derive from it.
     */
    public boolean isIsOutsourceToShop() {
        return IsOutsourceToShop;
    }

    public void setIsOutsourceToShop(boolean IsOutsourceToShop) {
        this.IsOutsourceToShop = IsOutsourceToShop;
    }

    public Object getServiceType() {
        return ServiceType;
    }

    public void setServiceType(Object ServiceType) {
        this.ServiceType = ServiceType;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public boolean isIsServiceOk() {
        return IsServiceOk;
    }

    public void setIsServiceOk(boolean IsServiceOk) {
        this.IsServiceOk = IsServiceOk;
    }

    public boolean isIsServiceCloudTestOk() {
        return IsServiceCloudTestOk;
    }

    public void setIsServiceCloudTestOk(boolean IsServiceCloudTestOk) {
        this.IsServiceCloudTestOk = IsServiceCloudTestOk;
    }

    /**
     * BindGenSetName and BindGenSetId are separate fields, and nothing here keeps them consistent
     * when only one of them is set.
     */
    public String getBindGenSetName() {
        return BindGenSetName;
    }

    public void setBindGenSetName(String BindGenSetName) {
        this.BindGenSetName = BindGenSetName;
    }
}
