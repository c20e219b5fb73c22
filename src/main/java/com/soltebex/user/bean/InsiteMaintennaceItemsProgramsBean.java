/*
 * Holds one maintenance item and its status as a plain container, with each getter and setter
 * reading or overwriting one field directly. Lists of this type fill the MaintenanceItemList of
 * InsiteMaintenanceInspectionProgramsBean.
 */
package com.soltebex.user.bean;

public class InsiteMaintennaceItemsProgramsBean {
    /**
     * Status is an int code with no range check. It reads 0 until set, and this class gives no
     * meaning to any value.
     */
    private int Status;

    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    private int OrderBy;
    private String ItemContent;
    /**
     * IsUsing reads false for an item built without a call to setIsUsing.
     */
    private boolean IsUsing;
    private int CustomerId;
    /**
     * StatusRemark is independent text, and setting Status neither clears nor fills it.
     */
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
