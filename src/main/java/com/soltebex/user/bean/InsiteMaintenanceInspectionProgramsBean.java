/*
 * Holds one maintenance classification and its nested list of InsiteMaintennaceItemsProgramsBean
 * items. It is a plain container whose getters and setters read and overwrite fields directly.
 */
package com.soltebex.user.bean;

import java.util.List;

public class InsiteMaintenanceInspectionProgramsBean {

    private int MaintenanceNewRecordId;
    /**
     * Each item in MaintenanceItemList carries its own MaintenanceTypeId, and nothing here makes
     * those values match this one.
     */
    private int MaintenanceTypeId;
    private String Classification;
    /**
     * OrderBy is only stored. This class never sorts MaintenanceItemList by it, or by the items'
     * own OrderBy.
     */
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * Stored and returned by reference with no copy, so edits to the list or its items made
     * through any holder show up here. An unset list is null, not empty.
     */
    private List<InsiteMaintennaceItemsProgramsBean> MaintenanceItemList;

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

    public List<InsiteMaintennaceItemsProgramsBean> getMaintenanceItemList() {
        return MaintenanceItemList;
    }

    public void setMaintenanceItemList(List<InsiteMaintennaceItemsProgramsBean> MaintenanceItemList) {
        this.MaintenanceItemList = MaintenanceItemList;
    }


}
