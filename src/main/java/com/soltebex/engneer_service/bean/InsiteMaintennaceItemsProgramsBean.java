/*
 * Holds one inspection item carrying a category's MaintenanceTypeId, plus a display order, text,
 * an in-use flag, a customer id, and a per-item status with a remark. Each accessor only reads or
 * assigns one field.
 */
package com.soltebex.engneer_service.bean;

public class InsiteMaintennaceItemsProgramsBean {

    /**
     * MaintenanceTypeId : 0
     * OrderBy : 0
     * IsUsing : true
     * CustomerId : 0
     * ItemContent :
     */

    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    /**
     * OrderBy is only stored; nothing here sorts items by it.
     */
    private int OrderBy;
    /**
     * ItemContent is stored as given and is null until set.
     */
    private String ItemContent;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * Status and StatusRemark are set independently of the other fields; Status defaults to 0 with
     * no range check, and StatusRemark defaults to null.
     */
    private int Status;
    private String StatusRemark;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        StatusRemark = statusRemark;
    }

    public int getMaintenanceItemId() {
        return MaintenanceItemId;
    }

    public void setMaintenanceItemId(int MaintenanceItemId) {
        this.MaintenanceItemId = MaintenanceItemId;
    }

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int MaintenanceTypeId) {
        this.MaintenanceTypeId = MaintenanceTypeId;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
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
}
