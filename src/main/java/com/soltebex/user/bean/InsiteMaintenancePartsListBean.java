/*
 * Holds one maintenance part line as a plain getter-and-setter container. It has the seven fields
 * shared with InsiteMaintenanceEasyConsumListBean, plus model, amount, unit, image, warehouse
 * numbers and two further record ids. Setters overwrite fields directly without checks, no field
 * is derived from another, and int fields read 0 until set.
 */
package com.soltebex.user.bean;

public class InsiteMaintenancePartsListBean {

    private int MaintenancePartId;
    private String PartContent;
    private int PartType;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    private String PartTypeName;
    private String PartModel;
    /**
     * PartAmount is text, not a number, so any sum or comparison needs parsing first. A
     * non-numeric value is stored as it is.
     */
    private String PartAmount;
    private String Unit;
    private String PartImageUrl;
    /**
     * The entry and leave warehouse numbers are independent text values, and nothing checks one
     * against the other.
     */
    private String EntryWarehouseNumber;
    private String LeaveWarehouseNumber;
    /**
     * These are two separate ids, each 0 until set. Nothing checks them against each other or
     * against MaintenancePartId.
     */
    private int MaintenanceNewRecordId;
    private  int MaintenancePartRecordId;
    /**
     * PartContentById is held apart from PartContent and is not derived from it or from any id.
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
     * These accessors are spelled getEntryWarehouseNumbe and setEntryWarehouseNumbe, so the
     * property they expose has that name, while the field is EntryWarehouseNumber. Anything that
     * looks the property up through its accessors must use that spelling.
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
