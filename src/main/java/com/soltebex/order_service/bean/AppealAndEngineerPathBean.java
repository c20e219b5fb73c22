/*
 * Pairs an appeal result holding a string with a result holding a list of engineer paths, both
 * kept in public fields set by the constructor.
 */
package com.soltebex.order_service.bean;

import com.soltebex.common.bean.base.Result;

import java.util.List;

/**
 * 用户申诉 与 工程师地图数据 的bean
 */

public class AppealAndEngineerPathBean {
    public Result<String> appeal;
    public Result<List<EngineerPathBean>> mEngineerList;

    public AppealAndEngineerPathBean(Result<String> appeal, Result<List<EngineerPathBean>> engineerPathBean) {
        this.appeal = appeal;
        mEngineerList = engineerPathBean;
    }
}
