/*
 * Describes one maintenance part line as a plain holder. The descriptive values, including amount,
 * unit and warehouse numbers, are all strings, and the ids, type code and sort order are ints.
 * Each accessor reads or replaces one field with no conversion or check.
 */
package com.soltebex.engneer_service.bean;

public class EngneerMaintenancePartsItemsBean {
    private String PartTypeName;
    private String PartContent;
    private String PartModel;
    /**
     * PartAmount is a String, so no numeric parsing, arithmetic or unit check happens in this
     * class.
     */
    private String PartAmount;
    private String Unit;
    private String EntryWarehouseNumber;
    private String LeaveWarehouseNumber;
    private int MaintenancePartId;
    private int PartType;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;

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
     * The accessor pair is spelled EntryWarehouseNumbe while the field is EntryWarehouseNumber.
     * Callers must use these names as they stand, and accessor-based lookup sees a property named
     * entryWarehouseNumbe.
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

    public void setMaintenancePartId(int maintenancePartId) {
        MaintenancePartId = maintenancePartId;
    }

    public String getPartContent() {
        return PartContent;
    }

    public void setPartContent(String partContent) {
        PartContent = partContent;
    }

    public int getPartType() {
        return PartType;
    }

    /**
     * Any int is stored here, and the PartType codes named in EngneerMaintenancePartsDataBean are
     * not checked.
     */
    public void setPartType(int partType) {
        PartType = partType;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    /**
     * The is-prefix on the IsUsing field gives the accessor the name isIsUsing.
     */
    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean isUsing) {
        IsUsing = isUsing;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getPartTypeName() {
        return PartTypeName;
    }

    public void setPartTypeName(String partTypeName) {
        PartTypeName = partTypeName;
    }

}
