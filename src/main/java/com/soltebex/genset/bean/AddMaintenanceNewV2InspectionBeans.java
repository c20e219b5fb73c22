/*
 * Holds the same pair as AddInspectionBean, a maintenance record id plus item data, but keeps the
 * items as an org.json JSONArray instead of a typed list; both values are stored and returned
 * exactly as given.
 */
package com.soltebex.genset.bean;

import org.json.JSONArray;

public class AddMaintenanceNewV2InspectionBeans {
    private String MaintenanceNewRecordId;
    private JSONArray MaintenanceItemDataList;

    public String getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(String maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public JSONArray getMaintenanceItemDataList() {
        return MaintenanceItemDataList;
    }

    public void setMaintenanceItemDataList(JSONArray maintenanceItemDataList) {
        MaintenanceItemDataList = maintenanceItemDataList;
    }
}
