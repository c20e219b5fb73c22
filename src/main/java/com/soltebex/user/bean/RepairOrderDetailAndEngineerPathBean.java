/*
 * Bundles a repair order detail result and an engineer path list result into one object through
 * two public fields, set by the two-argument constructor or directly.
 */
package com.soltebex.user.bean;

import com.soltebex.common.bean.base.Result;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;

import java.util.List;

public class RepairOrderDetailAndEngineerPathBean {

    public Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult;

    public Result<List<EngineerPathBean>> mListResult;

    /**
     * Leaves both fields null.
     */
    public RepairOrderDetailAndEngineerPathBean() {
    }

    public RepairOrderDetailAndEngineerPathBean(Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult, Result<List<EngineerPathBean>> mListResult) {
        this.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
        this.mListResult = mListResult;
    }

}
