/*
 * Pairs one generator set id with a list of MessagePushInspectionProgramsItemsBean items. The
 * setters store the given reference as is, with no checks or copying, so the list can be null or
 * empty.
 */
package com.soltebex.manager_service.bean;

import java.util.List;

public class AddMaintenanceStrategySubmitBean {

    private int GeneratorSetId;
    private List<MessagePushInspectionProgramsItemsBean> MaintenanceStrategyList;

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public List<MessagePushInspectionProgramsItemsBean> getMaintenanceStrategyList() {
        return MaintenanceStrategyList;
    }

    public void setMaintenanceStrategyList(List<MessagePushInspectionProgramsItemsBean> MaintenanceStrategyList) {
        this.MaintenanceStrategyList = MaintenanceStrategyList;
    }

}
