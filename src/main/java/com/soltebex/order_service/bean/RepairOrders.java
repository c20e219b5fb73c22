/*
 * Holds one repair order as a mutable bean. Each private field has a getter and setter that store
 * or return the value unchanged, with no checks or conversion. Unset fields keep Java's defaults:
 * 0 for int, null for String and false for boolean. Times, phones and URLs stay as caller-supplied
 * strings. The outsource flag has two setters writing one field. The two service-check flags use
 * get-prefixed boolean getters, which decides the property names that bean introspection derives.
 */
package com.soltebex.order_service.bean;

/**
 * Field names start with a capital letter, but the accessors follow bean casing. Introspection
 * therefore reports a property such as serviceManageName, while a tool that reads fields directly
 * sees ServiceManageName. Renaming either side changes what such tools match.
 */
public class RepairOrders {
    private String ServiceManageName;
    private String Serial;
    /**
     * Type is an int here, but RepairOrders2 declares Type as a String. Copying a value between
     * the two classes needs an explicit conversion.
     */
    private int Type;
    private int RepairSheetId;
    private int RepairSheetType;
    private String RepairSheetNumber;
    private int CreatePersonId;
    /**
     * CreateTime and UpdateTime are plain strings that are never parsed. Sorting or comparing them
     * only works if every caller uses one fixed format.
     */
    private String CreateTime;
    private String UpdateTime;
    private String CreateName;
    private String CreateHeaderUrl;
    private String RepairPersonName;
    private String RepairPersonPhone;
    private String FieldPersonName;
    private String FieldPersonPhone;
    /**
     * An int id never set reads as 0, so an unset id looks the same as a stored id of 0.
     */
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
     * The initialiser matches Java's own boolean default, so a new instance reports false until
     * either setter runs.
     */
    private boolean isOutsourceToShop = false;
    private String ServiceType;
    private int AuditStatus;
    /**
     * IsServiceOk and IsServiceCloudTestOk start false, so a new instance reads as not OK until
     * set.
     */
    private boolean IsServiceOk;
    private boolean IsServiceCloudTestOk;
    private String BindGenSetName;
    private String BreakDownParts;
    private String BreakDownPhenomenon;
    private String Address;

    public String getServiceManageName() {
        return ServiceManageName;
    }

    /**
     * The parameter differs from the field in case, so the unqualified assignment reaches the
     * field.
     */
    public void setServiceManageName(String serviceManageName) {
        ServiceManageName = serviceManageName;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the parameter
     * would be assigned to itself and the field would keep its old value.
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
     * The getter follows the boolean "is" pattern, so the property name is outsourceToShop, and
     * setOutsourceToShop is the setter paired with it.
     * Renaming either one changes the property seen by bean-style tools.
     */
    public void setIsOutsourceToShop(boolean isOutsourceToShop) {
        this.isOutsourceToShop = isOutsourceToShop;
    }

    /**
     * Both this setter and setIsOutsourceToShop write the same field, so the later call wins. For
     * example, setIsOutsourceToShop(true) followed by setOutsourceToShop(false) makes
     * isOutsourceToShop() return false.
     */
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
     * Bean introspection accepts a get-prefixed getter for a boolean. The property is therefore
     * isServiceOk, paired with setIsServiceOk, unlike the outsource flag, whose is-prefixed getter
     * yields outsourceToShop.
     */
    public boolean getIsServiceOk() {
        return IsServiceOk;
    }

    public void setIsServiceCloudTestOk(boolean IsServiceCloudTestOk) {
        this.IsServiceCloudTestOk = IsServiceCloudTestOk;
    }

    /**
     * As with getIsServiceOk, the get prefix makes the bean property isServiceCloudTestOk, matched
     * to setIsServiceCloudTestOk.
     */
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
}
