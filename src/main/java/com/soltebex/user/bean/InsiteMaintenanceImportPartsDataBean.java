/*
 * Groups part entries into two lists, TypeOne and TypeTwo, that share one element type. Nothing
 * here checks which list an entry belongs in, and the getters return the stored lists themselves,
 * or null if never set.
 */
package com.soltebex.user.bean;

import java.util.List;

public class InsiteMaintenanceImportPartsDataBean {
    private List<InsiteMaintenancePartsListBean> TypeOne;
    private List<InsiteMaintenancePartsListBean> TypeTwo;

    public List<InsiteMaintenancePartsListBean> getTypeOne() {
        return TypeOne;
    }

    public void setTypeOne(List<InsiteMaintenancePartsListBean> TypeOne) {
        this.TypeOne = TypeOne;
    }

    public List<InsiteMaintenancePartsListBean> getTypeTwo() {
        return TypeTwo;
    }

    public void setTypeTwo(List<InsiteMaintenancePartsListBean> TypeTwo) {
        this.TypeTwo = TypeTwo;
    }
}
