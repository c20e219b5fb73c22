/*
 * Holds one maintenance check item: its ids, content text, status with remark, ordering key and
 * part model, all as strings. The class only stores and returns values, with no parsing or checks,
 * and each field is null until set. Because OrderBy and the ids stay text, comparing them as
 * strings orders "10" before "9".
 */
package com.soltebex.usermaintenance.bean;

public class CheckrecordItemBean {

    private String MaintenanceItemId;
    private String MaintenanceTypeId;
    private String ItemContent;
    private String Status;
    private String StatusRemark;
    private String OrderBy;
    private String PartModel;

    public String getPartModel() {
        return PartModel;
    }

    public void setPartModel(String partModel) {
        PartModel = partModel;
    }

    public String getMaintenanceItemId() {
        return MaintenanceItemId;
    }

    public void setMaintenanceItemId(String MaintenanceItemId) {
        this.MaintenanceItemId = MaintenanceItemId;
    }

    public String getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(String MaintenanceTypeId) {
        this.MaintenanceTypeId = MaintenanceTypeId;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }

    public void setStatusRemark(String StatusRemark) {
        this.StatusRemark = StatusRemark;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }
}
