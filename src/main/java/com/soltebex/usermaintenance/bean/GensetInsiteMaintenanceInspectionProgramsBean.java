/*
 * Describes one group of maintenance inspection items: its content, status, classification,
 * ordering and customer, plus the list of item beans that belong to it. It is plain storage with
 * no logic. The ids and OrderBy are ints here, so an unset value reads as 0 and an unset flag as
 * false.
 */
package com.soltebex.usermaintenance.bean;

import java.util.List;

public class GensetInsiteMaintenanceInspectionProgramsBean {

    private String ItemContent;
    private String Status;
    private int MaintenanceNewRecordId;
    private int MaintenanceTypeId;
    private String Classification;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * Stays null until set, and the getter hands back this same list rather than a copy, so edits
     * through it change the bean.
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean> MaintenanceItemList;

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String itemContent) {
        ItemContent = itemContent;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int MaintenanceTypeId) {
        this.MaintenanceTypeId = MaintenanceTypeId;
    }

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String Classification) {
        this.Classification = Classification;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    /**
     * The boolean getter keeps the is-prefix in front of the field name, giving isIsUsing.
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

    public List<GensetInsiteMaintennaceItemsProgramsBean> getMaintenanceItemList() {
        return MaintenanceItemList;
    }

    public void setMaintenanceItemList(
            List<GensetInsiteMaintennaceItemsProgramsBean> MaintenanceItemList) {
        this.MaintenanceItemList = MaintenanceItemList;
    }
}
