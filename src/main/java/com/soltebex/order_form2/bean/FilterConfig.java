package com.soltebex.order_form2.bean;

/**
 * String values for the sort direction and sort key of an order list filter.
 */
public class FilterConfig {
    /**
     * 升序
     */
    public static final String ASC = "asc";
    /**
     * 降序
     */
    public static final String DESC = "desc";
    /**
     * 时间
     */
    public static final String TIME = "time";
    /**
     * 订单量
     */
    public static final String NUMBER = "number";
    /**
     * 产品
     */
    public static final String PRODUCT = "product";
    /**
     * 客户
     */
    public static final String CLIENT = "client";
}
