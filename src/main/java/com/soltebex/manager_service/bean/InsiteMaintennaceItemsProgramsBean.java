/*
 * Carries one on-site check item: its check text, a grouping type id, a display order, an in-use
 * flag and the owning customer, plus a Status flag and a free-text remark for this item. Every
 * accessor reads or overwrites one field directly.
 */
package com.soltebex.manager_service.bean;

/**
 * 现场检查保养项目
 */
public class InsiteMaintennaceItemsProgramsBean {
    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    /**
     * OrderBy is only stored here, and any sorting by it happens in the caller.
     */
    private int OrderBy;
    /**
     * 检查内容
     */
    private String ItemContent;
    private boolean IsUsing;
    private int CustomerId;

    /**
     * 0 未设置 1 设置
     */
    private int Status;

    /**
     * 备注信息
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
