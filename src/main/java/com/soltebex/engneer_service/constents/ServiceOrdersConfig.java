/*
 * Collects string key constants for service order data: order type, a shop flag, repair sheet
 * status, sub-status, id and number, a PDF name and URL, a fault-read report id and details of the
 * last engineer. Some values are snake_case and others are written like field names, such as
 * IsShop, so each key has to be used exactly as spelled.
 */
package com.soltebex.engneer_service.constents;

public class ServiceOrdersConfig {
    public static final String SERVICE_ORDERS_TYPE = "service_orders_type";//服务单类型
    public static final String SERVICE_IS_SHOP = "IsShop";//是否门店服务单
    public static final String SERVICE_REPAIR_SHEET_STATUS = "repairSheetStatus";//维修单状态
    public static final String SERVICE_REPAIR_SHEET_SUB_STATUS = "repairSheetSubStatus";//维修单子状态
    public static final String SERVICE_REPAIR_SHEET_ID = "repairSheetId";//维修单ID

    public static final String PDF_NAME = "pdf_name";
    public static final String PDF_URL = "pdf_url";

    public static final String ERROR_TEST_REPORT_ID = "error_test_report_id";//故障读取

    /**
     * These last four values match their names letter for letter in PascalCase, unlike the
     * lower-case keys above.
     */
    public static final String LAST_SERVICE_LOGID = "LastServiceLogId";
    public static final String LAST_ENGINEER_AVATAR_URL = "LastEngineerAvatarUrl";
    public static final String LAST_ENGINEER_NAME = "LastEngineerName";
    public static final String REPAIR_SHEET_NUMBER = "RepairSheetNumber";
}
