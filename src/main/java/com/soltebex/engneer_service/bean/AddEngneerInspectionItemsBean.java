/*
 * Pairs a repair service id with the inspection item beans that belong to it. It is a plain
 * holder: each getter returns the stored value and each setter replaces it directly, with no
 * checks.
 */
package com.soltebex.engneer_service.bean;

import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;

import java.util.List;

public class AddEngneerInspectionItemsBean {
    private String RepairServiceId;
    /**
     * The element type is imported from the user bean package, not taken from the same-named class
     * in this package. The list is null until it is set, and the setter keeps the caller's list
     * reference rather than copying it.
     */
    private List<EngneerInspectionProgramsItemsBean> RepairServiceInspectionList;

    public String getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(String repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    public List<EngneerInspectionProgramsItemsBean> getRepairServiceInspectionList() {
        return RepairServiceInspectionList;
    }

    public void setRepairServiceInspectionList(List<EngneerInspectionProgramsItemsBean> repairServiceInspectionList) {
        RepairServiceInspectionList = repairServiceInspectionList;
    }
}
