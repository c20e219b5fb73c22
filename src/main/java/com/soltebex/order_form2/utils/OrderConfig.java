/*
 * Shared string keys for the order screens, grouped by department: design, purchase, manufacture,
 * quality, logistics, sub-orders and part parameters. AddDesignActivity uses several of them as
 * Intent extra names, so the screen that sends an extra and the screen that reads it must use the
 * same constant.
 */
package com.soltebex.order_form2.utils;

/**
 * 订单的常量类
 */

public class OrderConfig {
    public static final String ORDER_TYPE = "order_type";
    public static final String ORDER_ID = "order_id";
    public static final String SUB_ORDER_ID = "sub_order_id";
    public static final String POSITION = "position";
    public static final String EDITABLE = "editable";
    public static final String TITLE = "title";
    public static final String SUB_DESIGN_ID = "sub_design_id";
    public static final String SUB_ORDER_POSITION = "subOrder_position";
    public static final String SUB_DESIGN_LIST = "sub_design_list";
    /**
     * ORDER_FROM_ID holds the same string as SUB_ORDER_ID, so a value stored under either constant
     * is read back by the other.
     */
    public static final String ORDER_FROM_ID = "sub_order_id";
    public static final String ONSITE_ID = "onsite_id";
    public static final String STATUS = "status";
    //设计
    public static final String DESIGN_ID = "design_id";

    public static final String IS_DEFAULT_BOM = "isDefaultBom";

    public static final String PURCHASE_ID = "purchase_id";
    //生产
    public static final String MANUFACTURE_ID = "manufacture_id";
    public static final String MANUFACTURE_TYPE = "manufacture_type";
    public static final String MANUFACTURE_LIST_SELECT_TYPE = "manufacture_list_select_type";
    public static final String MANUFACTURE_LIST = "manufacture_list";
    //质量
    public static final String QUALITY_ID = "quality_id";
    //物流
    public static final String LOGISTIC_ID = "logistic_id";
    //子订单
    public static final String SUB_ORDER = "subOrder";

    //配件参数
    public static final String ORDER_PART_PRICE = "OrderPartPrice";
    /**
     * The part-parameter keys use capitalized camel case, unlike the snake_case keys above, so the
     * spelling must match exactly wherever they are read.
     */
    public static final String ORDER_PART_NAME_ID = "OrderPartNameId";
    public static final String ORDER_PART_NAME = "OrderPartName";
    public static final String ORDER_PART_BRAND_ID = "OrderPartBrandId";
    public static final String ORDER_PART_BRAND_NAME = "OrderPartBrandName";
    public static final String ORDER_PART_MODEL_ID = "OrderPartModelId";
    public static final String ORDER_PART_MODEL_NAME = "OrderPartModelName";

}
