/*
 * Holds the single integer id of a newly added maintenance record, which defaults to 0 until the
 * setter fills it.
 */
package com.soltebex.user.bean;

public class AddInsiteMaintenanceRootResultBean {

    /**
     * MaintenanceNewRecordId : 0
     */

    private int MaintenanceNewRecordId;

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }
}
