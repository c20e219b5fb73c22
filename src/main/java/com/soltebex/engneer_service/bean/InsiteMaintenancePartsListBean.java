/*
 * Holds one maintenance part with two sides. The catalogue side has MaintenancePartId,
 * PartContent, PartType with its name, OrderBy, IsUsing and CustomerId. The record side is tied to
 * a MaintenanceNewRecordId and has a part record id, warehouse numbers, image address, model,
 * amount and unit. All methods only read or assign one field, so nothing fills one side from the
 * other.
 */
package com.soltebex.engneer_service.bean;

public class InsiteMaintenancePartsListBean {


    /**
     * MaintenancePartId : 0
     * PartContent : 无
     * PartType : 0
     * OrderBy : 0
     * IsUsing : true
     * CustomerId : 0
     */

    private int MaintenancePartId;
    private String PartContent;
    /**
     * PartType is a number and PartTypeName is its text; both are set separately, and nothing
     * keeps them in step.
     */
    private int PartType;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    private String PartTypeName;
    /**
     * Warehouse numbers are strings, so leading zeros or letters survive exactly as given.
     */
    private String EntryWarehouseNumber;
    private String LeaveWarehouseNumber;
    private int MaintenanceNewRecordId;
    private String PartImageUrl;
    private String PartModel;
    /**
     * PartAmount is text, not a number: parse it before summing, since "10" plus "5" as strings
     * joins to "105" rather than giving 15.
     */
    private String PartAmount;
    private String Unit;
    /**
     * MaintenancePartRecordId is a separate field from MaintenancePartId; an entry can carry both,
     * and each defaults to 0 until set.
     */
    private int MaintenancePartRecordId;
    /**
     * PartContentById is a second text field beside PartContent; the two are set independently,
     * and neither fills the other.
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
        // As in the other lower-case-parameter setters here, the parameter name differs from the
        // field in case, so no this is needed.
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
