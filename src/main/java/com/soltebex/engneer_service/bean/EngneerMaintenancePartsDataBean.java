/*
 * Holds two lists of maintenance part item beans, TypeOne and TypeTwo, each with a direct get/set
 * pair.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class EngneerMaintenancePartsDataBean {
    // PartType 为1-保养产品规格,2-保养零件规格,3-工作内容
    private List<EngneerMaintenancePartsItemsBean> TypeOne;
    /**
     * The setters never look at an item's PartType, so keeping items in the matching list is left
     * to the caller. Both lists are null until set.
     */
    private List<EngneerMaintenancePartsItemsBean> TypeTwo;

    public List<EngneerMaintenancePartsItemsBean> getTypeOne() {
        return TypeOne;
    }

    public void setTypeOne(List<EngneerMaintenancePartsItemsBean> typeOne) {
        TypeOne = typeOne;
    }

    public List<EngneerMaintenancePartsItemsBean> getTypeTwo() {
        return TypeTwo;
    }

    public void setTypeTwo(List<EngneerMaintenancePartsItemsBean> typeTwo) {
        TypeTwo = typeTwo;
    }
}
