/*
 * Bundles two Result wrappers, one holding a RepairOrderDetailsBean and one holding a list of
 * EngineerPathBean, so both can be returned as one object.
 */
package com.soltebex.order_service.bean;

import com.soltebex.common.bean.base.Result;

import java.util.List;

public class RepairOrderDetailAndEngineerPathBean {
    public Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult;
    public Result<List<EngineerPathBean>> mListResult;

    /**
     * Leaves both fields null until they are assigned.
     */
    public RepairOrderDetailAndEngineerPathBean() {
    }

    /**
     * Stores the references as given, without copying them.
     */
    public RepairOrderDetailAndEngineerPathBean(Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult, Result<List<EngineerPathBean>> mListResult) {
        this.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
        this.mListResult = mListResult;
    }
}
