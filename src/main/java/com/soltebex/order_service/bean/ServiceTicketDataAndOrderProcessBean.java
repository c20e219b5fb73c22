/*
 * Pairs two Result-wrapped responses, one service ticket's data and a list of order process
 * entries, in one object whose public fields the constructor sets from its two arguments.
 */
package com.soltebex.order_service.bean;

import com.soltebex.common.bean.base.Result;

import java.util.List;

public class ServiceTicketDataAndOrderProcessBean {

    public Result<ServiceTicketDataBean> mServiceTicketDataBean;
    public Result<List<OrderProcessBean>> mOrderProcessBeanList;

    public ServiceTicketDataAndOrderProcessBean(Result<ServiceTicketDataBean> serviceTicketDataBean, Result<List<OrderProcessBean>> orderProcessBeanList) {
        mServiceTicketDataBean = serviceTicketDataBean;
        mOrderProcessBeanList = orderProcessBeanList;
    }
}
