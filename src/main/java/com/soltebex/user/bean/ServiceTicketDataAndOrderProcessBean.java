/*
 * Bundles two wrapped results, one ticket's data and its list of order process steps, so both can
 * be passed on as a single object.
 */
package com.soltebex.user.bean;

import com.soltebex.common.bean.base.Result;
import com.soltebex.order_service.bean.OrderProcessBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;

import java.util.List;

public class ServiceTicketDataAndOrderProcessBean {
    public Result<ServiceTicketDataBean> mServiceTicketDataBean;
    public Result<List<OrderProcessBean>> mOrderProcessBeanList;

    /**
     * Stores both arguments as given, without checks, so either field may be null; the fields are
     * public and have no accessors.
     */
    public ServiceTicketDataAndOrderProcessBean(Result<ServiceTicketDataBean> ticketDataBean, Result<List<OrderProcessBean>> processBeanList) {
        this.mServiceTicketDataBean = ticketDataBean;
        this.mOrderProcessBeanList = processBeanList;
    }
}
