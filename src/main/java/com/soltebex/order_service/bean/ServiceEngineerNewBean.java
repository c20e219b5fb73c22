package com.soltebex.order_service.bean;

/**
 * 服务工程师 as the newer dispatch list (InternalDispatchFragment) parses it: the same fields as
 * ServiceEngineerBean.
 */
public class ServiceEngineerNewBean extends ServiceEngineerBean {
}
