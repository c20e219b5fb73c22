/*
 * Collects string constants used as keys for order, sub-order, design, manufacture and part data;
 * the class holds no state, and every member is static and final. Most keys are lower snake case,
 * while the ORDER_PART_ keys are capitalized names, some of them spelled like fields such as
 * PartBrand.OrderPartBrandId and PartName.OrderPartNameId.
 */
package com.soltebex.common.bean.temp;

public class OrderConfig {

    /**
     * ORDER_FROM_ID holds the same string as SUB_ORDER_ID, so both constants name a single key,
     * and a value stored under one is read back through the other.
     */
    public static final String ORDER_FROM_ID = "sub_order_id";
    public static final String ORDER_ID = "order_id";

    public static final String SUB_ORDER_ID = "sub_order_id";
    public static final String SUB_ORDER_POSITION = "subOrder_position";
    public static final String SUB_ORDER = "subOrder";
    public static final String POSITION = "position";
    public static final String TITLE = "title";
    public static final String STATUS = "status";
    public static final String EDITABLE = "editable";

    public static final String MANUFACTURE_LIST = "manufacture_list";
    public static final String MANUFACTURE_LIST_SELECT_TYPE = "manufacture_list_select_type";

    public static final String SUB_DESIGN_LIST = "sub_design_list";
    public static final String SUB_DESIGN_ID = "sub_design_id";
    public static final String DESIGN_ID = "design_id";
    public static final String PURCHASE_ID = "purchase_id";
    public static final String QUALITY_ID = "quality_id";
    public static final String MANUFACTURE_ID = "manufacture_id";
    public static final String LOGISTIC_ID = "logistic_id";
    public static final String ONSITE_ID = "onsite_id";
    /**
     * These part keys keep the capitalized spelling of the bean fields rather than the lower snake
     * case used above.
     */
    public static final String ORDER_PART_BRAND_ID = "OrderPartBrandId";
    public static final String ORDER_PART_BRAND_NAME = "OrderPartBrandName";
    public static final String ORDER_PART_NAME_ID = "OrderPartNameId";
    public static final String ORDER_PART_NAME = "OrderPartName";
    public static final String ORDER_PART_MODEL_ID = "OrderPartModelId";
    public static final String ORDER_PART_MODEL_NAME = "OrderPartModelName";
    public static final String ORDER_PART_PRICE = "OrderPartPrice";

    public static final String MANUFACTURE_TYPE = "manufacture_type";
    public static final String ORDER_TYPE = "order_type";
    public static final String IS_DEFAULT_BOM = "isDefaultBom";

}
