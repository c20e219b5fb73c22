/*
 * Holds one classification group of maintenance items: a record id, a type id, a classification
 * label, an order, a usage flag, a customer id and the list of items under it. The setters store
 * values and references as given, so the item list may be null, empty or shared with the caller.
 */
package com.soltebex.manager_service.bean;

import java.util.List;

public class InsiteMaintenanceInspectionProgramsBean {

    /**
     * Starts at 0; nothing here ties it to the record ids in the listed items.
     */
    private int MaintenanceNewRecordId;
    private int MaintenanceTypeId;
    private String Classification;
    /**
     * A plain int; any sorting by it happens outside this class.
     */
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * Elements are InsiteMaintennaceItemsProgramsBean, with the name as spelled. The list is
     * stored and returned by reference.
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

    /**
     * Named isIsUsing, so JavaBeans introspection exposes the property as isUsing. It is false
     * until set.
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

    public List<InsiteMaintennaceItemsProgramsBean> getMaintenanceItemList() {
        return MaintenanceItemList;
    }

    public void setMaintenanceItemList(List<InsiteMaintennaceItemsProgramsBean> MaintenanceItemList) {
        this.MaintenanceItemList = MaintenanceItemList;
    }
}
