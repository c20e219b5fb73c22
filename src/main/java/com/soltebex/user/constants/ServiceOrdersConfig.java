/*
 * Collects shared string keys for service order and repair data, each constant naming one value.
 * The key strings mix snake_case, camelCase and PascalCase and do not always match their constant
 * names, so code that stores a value and code that reads it must use the same constant rather than
 * retyping the string.
 */
package com.soltebex.user.constants;

/**
 * 工单任务，故障报修常量
 */

public class ServiceOrdersConfig {
    //工单类型
    public static final String SERVICE_ORDERS_TYPE = "service_orders_type";
    //工单所属机组id
    public static final String SERVICE_GENSET_ID = "service_genset_id";
    //保存维保台账记录的id
    public static final String INSITE_MAINTENANCE_RECORD_ID = "insite_maintenance_record_id";


    //用于从工单列表跳转到扫码，判断是否是从工单列表跳转扫码
    public static final String SERVICE_ORDERS_ONLY_SHOW = "isOnlyShowServiceOrders";
    //工单状态
    public static final String SERVICE_REPAIR_SHEET_STATUS = "repairSheetStatus";
    //工单子状态
    public static final String SERVICE_REPAIR_SHEET_SUB_STATUS = "repairSheetSubStatus";
    //工单Id
    public static final String SERVICE_REPAIR_SHEET_ID = "repairSheetId";
    //工单号
    public static final String REPAIR_SHEET_NUMBER = "RepairSheetNumber";
    //上一服务工程师名字
    public static final String LAST_ENGINEER_NAME = "LastEngineerName";
    //上一服务工程师头像
    public static final String LAST_ENGINEER_AVATAR_URL = "LastEngineerAvatarUrl";
    //上一服务日志ID
    public static final String LAST_SERVICE_LOGID = "LastServiceLogId";
    //是否是共享机组
    public static final String SERVICE_IS_SHOP = "IsShop";

    /**
     * Key strings for a bound genset's id and name, and for a genset ledger id.
     */
    public static final String BIND_GENSET_ID = "bind_genset_id";
    public static final String BIND_GENSET_NAME = "bind_genset_name";
    public static final String GENSET_LEDGER_ID = "genset_ledger_id";


}
