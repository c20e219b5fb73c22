/*
 * Holds one replaced-part row of an on-site maintenance record as plain mutable state. Each
 * private field has a getter and setter that read or overwrite it directly, with no validation, no
 * derived values and no defaults beyond Java's own. A row points to its parent record through
 * MaintenanceNewRecordId, and ManagerInsiteMaintenanceDetailBean keeps two lists of these rows.
 * The quantity is held as text rather than a number, so callers must parse it themselves.
 */
package com.soltebex.manager_service.bean;

/**
 * 现场维护保养 更换零件清单
 */
public class InsiteMaintenancePartsListBean {
    /**
     * Fields left unset keep Java defaults: 0 for the int ids and type, false for IsUsing, and
     * null for every String.
     */
    private int MaintenancePartRecordId;//维修零件ID
    private int MaintenanceNewRecordId;//维修记录ID
    /**
     * 零件类型
     */
    private int PartType;
    /**
     * 零件类型名称
     */
    private String PartTypeName;
    /**
     * 零件图号id
     */
    private int MaintenancePartId;
    /**
     * 零件图号名称
     */
    private String PartContent;
    private String PartModel;//零件型号|规格
    /**
     * Stored as a String, so values such as "2" or "2.5" pass through unchanged and nothing checks
     * that the text is numeric.
     */
    private String PartAmount;//更换数量
    private String Unit;//单位
    private String EntryWarehouseNumber;//入库编号
    private String LeaveWarehouseNumber;//出库编号
    private String PartImageUrl;//零件图片



    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;

    /**
     * 判断接口重新赋值
     */
    private String PartContentById;


    public String getPartContentById() {
        return PartContentById;
    }

    public void setPartContentById(String partContentById) {
        PartContentById = partContentById;
    }

    public int getMaintenancePartRecordId() {
        return MaintenancePartRecordId;
    }

    public void setMaintenancePartRecordId(int maintenancePartRecordId) {
        MaintenancePartRecordId = maintenancePartRecordId;
    }

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public String getPartImageUrl() {
        return PartImageUrl;
    }

    public void setPartImageUrl(String partImageUrl) {
        PartImageUrl = partImageUrl;
    }

    public String getPartModel() {
        return PartModel;
    }

    public void setPartModel(String partModel) {
        PartModel = partModel;
    }

    public String getPartAmount() {
        return PartAmount;
    }

    public void setPartAmount(String partAmount) {
        PartAmount = partAmount;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * The accessor pair for EntryWarehouseNumber is spelled getEntryWarehouseNumbe and
     * setEntryWarehouseNumbe, so any code that addresses this property by name must use that exact
     * spelling.
     */
    public String getEntryWarehouseNumbe() {
        return EntryWarehouseNumber;
    }

    public void setEntryWarehouseNumbe(String entryWarehouseNumbe) {
        EntryWarehouseNumber = entryWarehouseNumbe;
    }

    public String getLeaveWarehouseNumber() {
        return LeaveWarehouseNumber;
    }

    public void setLeaveWarehouseNumber(String leaveWarehouseNumber) {
        LeaveWarehouseNumber = leaveWarehouseNumber;
    }

    public int getMaintenancePartId() {
        return MaintenancePartId;
    }

    public void setMaintenancePartId(int MaintenancePartId) {
        this.MaintenancePartId = MaintenancePartId;
    }

    public String getPartContent() {
        return PartContent;
    }

    public void setPartContent(String PartContent) {
        this.PartContent = PartContent;
    }

    public int getPartType() {
        return PartType;
    }

    public void setPartType(int PartType) {
        this.PartType = PartType;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    /**
     * isIsUsing and setIsUsing read and write IsUsing; the accessor name doubles the "Is" prefix.
     */
    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getPartTypeName() {
        return PartTypeName;
    }

    public void setPartTypeName(String PartTypeName) {
        this.PartTypeName = PartTypeName;
    }
}
