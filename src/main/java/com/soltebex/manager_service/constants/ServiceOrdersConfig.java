/*
 * Holds string keys for repair-sheet data such as status, ids, PDF location and the last engineer.
 * The values mix snake_case, camelCase and PascalCase, and they do not always match the constant
 * names. For example, REPAIR_SHEET_NUMBER maps to "RepairSheetNumber". Code that reads a value
 * must use the same constant, or the exact literal, that was used to store it.
 */
package com.soltebex.manager_service.constants;

public class ServiceOrdersConfig {
    //当前维修单状态
    public static final String SERVICE_REPAIR_SHEET_STATUS = "repairSheetStatus";
    //当前维修单子状态
    public static final String SERVICE_REPAIR_SHEET_SUB_STATUS = "repairSheetSubStatus";
    //进入维修单去哪个页面(详情或者处理)
    public static final String SERVICE_ORDERS_TYPE = "service_orders_type";
    //维修单Id
    public static final String SERVICE_REPAIR_SHEET_ID = "repairSheetId";
    //错误测试报告ID
    public static final String ERROR_TEST_REPORT_ID = "error_test_report_id";
    //PDF地址
    public static final String PDF_URL = "pdf_url";

    public static final String PDF_NAME = "pdf_name";
    //维修单编号
    public static final String REPAIR_SHEET_NUMBER = "RepairSheetNumber";
    //仅显示待我处理页面
    public static final String SERVICE_ORDERS_ONLY_SHOW = "isOnlyShowServiceOrders";
    //是否展示喵店维修单
    public static final String SERVICE_IS_SHOP_SHOW = "service_is_shop_show";
    //最后一条维修工程师姓名
    public static final String LAST_ENGINEER_NAME = "LastEngineerName";
    //最后一条维修工程师头像URL
    public static final String LAST_ENGINEER_AVATAR_URL = "LastEngineerAvatarUrl";
    //最后一条维修日志ID
    public static final String LAST_SERVICE_LOGID = "LastServiceLogId";
    //是否是喵店维修单的Tag
    public static final String SERVICE_IS_SHOP = "IsShop";
}
