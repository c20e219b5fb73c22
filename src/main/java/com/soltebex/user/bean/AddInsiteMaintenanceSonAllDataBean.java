/*
 * Bundles one maintenance record id with two lists, item results and part entries, in the shape of
 * the JSON sample below. In that sample each list entry also carries a MaintenanceNewRecordId, but
 * nothing here checks that it matches the outer id. Both lists are null until set.
 */
package com.soltebex.user.bean;

import java.util.List;

public class AddInsiteMaintenanceSonAllDataBean {
    /**
     * MaintenanceNewRecordId : 0
     * MaintenanceItemDataList : [{"Id":0,"MaintenanceNewRecordId":0,"ItemName":"string","ItemContent":"string","Result":"string","Status":true,"StatusRemark":"string"}]
     * MaintenancePartDataList : [{"Id":0,"MaintenanceNewRecordId":0,"PartName":"string","PartFaultProjectName":"string","ImageUrl":"string"}]
     */

    private int MaintenanceNewRecordId;
    /**
     * The getter returns the stored list itself, not a copy, so adding or removing through it
     * changes this bean.
     */
    private List<InsiteMaintennaceItemsProgramsBean> MaintenanceItemDataList;
    /**
     * Like the item list, this is null until set and is shared by reference with whoever passed it
     * in.
     */
    private List<InsiteMaintenancePartsListBean> MaintenancePartDataList;

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public List<InsiteMaintennaceItemsProgramsBean> getMaintenanceItemDataList() {
        return MaintenanceItemDataList;
    }

    public void setMaintenanceItemDataList(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemDataList) {
        MaintenanceItemDataList = maintenanceItemDataList;
    }

    public List<InsiteMaintenancePartsListBean> getMaintenancePartDataList() {
        return MaintenancePartDataList;
    }

    public void setMaintenancePartDataList(List<InsiteMaintenancePartsListBean> maintenancePartDataList) {
        MaintenancePartDataList = maintenancePartDataList;
    }
}
