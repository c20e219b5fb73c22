/*
 * Groups one maintenance type (its classification, sort order, in-use flag and customer id) with
 * the inspection items listed under it. The class is a plain holder with direct get/set pairs.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class EngneerInspectionProgramsDataBean {
    private int MaintenanceTypeId;
    private String Classification;
    private int OrderBy;
    private boolean IsUsing;
    private int CustomerId;
    /**
     * With no import naming another class, this element type resolves to the same-package
     * EngneerInspectionProgramsItemsBean. AddEngneerInspectionItemsBean imports a same-named class
     * from the user bean package instead, so the two lists do not share an element type.
     */
    private List<EngneerInspectionProgramsItemsBean> MaintenanceItemList;

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int maintenanceTypeId) {
        MaintenanceTypeId = maintenanceTypeId;
    }

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    /**
     * Because the boolean field is named IsUsing, the is-prefix convention produces the accessors
     * isIsUsing and setIsUsing.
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

    public List<EngneerInspectionProgramsItemsBean> getMaintenanceItemList() {
        return MaintenanceItemList;
    }

    public void setMaintenanceItemList(List<EngneerInspectionProgramsItemsBean> maintenanceItemList) {
        MaintenanceItemList = maintenanceItemList;
    }
}
