/*
 * Holds string keys for genset data; the GENSET_ID value is the same literal key that
 * GensetAlarmHistoryAccountFrag uses for its arguments.
 */
package com.soltebex.manager_service.constants;

public class ManagerGensetConfig {
    public static final String IS_SERVICE_ORDER_INTO = "is_service_order_into";
    public static final String GENSET_ID = "genset_id";
    public static final String GENSET_NAME = "genset_name";
    public static final String GENSET_DATA = "genset_data";
    //机组维保策略
    public static final String GENSET_MANITENANCE_STRATEGY = "genset_manitenance_strategy";
}
