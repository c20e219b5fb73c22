/*
 * Describes one maintenance inspection category: its settings, plus the inspection items under it,
 * held as a list of InsiteMaintennaceItemsProgramsBean. The class only stores and returns these
 * values, so sorting by OrderBy or filtering on IsUsing is left to callers.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class InsiteMaintenanceInspectionProgramsBean {

    /**
     * MaintenanceTypeId : 0
     * Classification : 机油机滤检查
     * OrderBy : 0
     * IsUsing : true
     * CustomerId : 0
     * MaintenanceItemList : []
     */

    private int MaintenanceTypeId;
    private String Classification;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * MaintenanceNewRecordId is absent from the sample above and defaults to 0 until set.
     */
    private int MaintenanceNewRecordId;
    /**
     * Each item carries its own MaintenanceTypeId, and nothing here checks that it matches this
     * category's; the list is null until set and is kept as the caller's object, not a copy.
     */
    private List<InsiteMaintennaceItemsProgramsBean> MaintenanceItemList;

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    /**
     * The parameter name is lower-case, so the plain assignment reaches the field without this.
     */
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
     * The is-prefixed getter and setIsUsing form the property that the JavaBeans convention names
     * isUsing.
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
