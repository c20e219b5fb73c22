/*
 * Carries a maintenance record id together with a typed list of item beans; the setters and
 * getters only store and return the references they are given, so a null or empty list passes
 * through unchanged, and later changes to a list that was handed in are seen through the getter.
 */
package com.soltebex.genset.bean;

import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;

import java.util.List;

public class AddInspectionBean {
    private String MaintenanceNewRecordId;
    private List<GensetInsiteMaintennaceItemsProgramsBean> MaintenanceItemDataList;

    public String getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(String maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public List<GensetInsiteMaintennaceItemsProgramsBean> getMaintenanceItemDataList() {
        return MaintenanceItemDataList;
    }

    public void setMaintenanceItemDataList(List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemDataList) {
        MaintenanceItemDataList = maintenanceItemDataList;
    }


}
