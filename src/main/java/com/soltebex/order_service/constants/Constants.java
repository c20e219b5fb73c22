/*
 * Collects the action names, string status codes, text boolean flags and integer report kinds used
 * by the order service. Every value is a public static final String or int, so each is a
 * compile-time constant copied into the code that uses it.
 */
package com.soltebex.order_service.constants;

public class Constants {
    /**
     * Action names are matched as exact text, and SET_OUT, SEND_BACK and AUDIT_REPORT contain a
     * space that must be kept.
     */
    public static final String LOCATION = "Location";//GPS上传
    public static final String ARRIVE = "Arrive";//确认修理
    public static final String ASSIGN = "Assign";//分配工单
    public static final String EVALUATE = "Evaluate";//评价工单
    public static final String ACCEPT = "Accept";//系统指派，用户受理工单
    public static final String REFUSE = "Refuse";
    public static final String CLOSE = "Close";
    public static final String FINISH = "Finish";
    public static final String APPEAL = "Appeal";
    public static final String SET_OUT = "Set Out";
    public static final String AREAREFUSE = "AreaRefuse";    //服务团队拒绝分配
    public static final String STATIONASSIGN = "StationAssign";//服务团队分配
    public static final String STATIONREFUSE = "StationRefuse";//服务组拒绝分配
    public static final String AREAREASSIGN = "AreaReAssign";//服务团队拒绝服务组拒绝分配再分配
    public static final String AGREE = "Agree";//费用单同意接口
    public static final String SEND_BACK = "Send back";//费用单送工程师再议接口
    public static final String AUDIT_REPORT = "Audit Report";//费用单上报接口

    /**
     * Status codes are strings, not ints, so they must be compared with equals against string
     * values.
     */
    public static final String ONLY_TO_BE_PG = "100";//待评估
    public static final String ONLY_DISPATCHED = "101";//已分配的订单
    public static final String ONLY_STARTED = "102";//服务中的订单
    /**
     * IN_SERVICE shares the value "102" with ONLY_STARTED, so a check against either constant also
     * matches the other.
     */
    public static final String IN_SERVICE = "102";//服务中的订单及报修订单
    public static final String ONLY_TO_BE_CANCEL = "106";//待撤销的订单
    public static final String ONLY_TO_BE_ACCEPTED = "107";//待接受的订单
    public static final String DISPATCH = "200";//订单分配失败
    public static final String ORDER_TO_END = "201";//订单派单成功，但是派工失败
    public static final String  PRE_ACCEPTANCE_ORDERS = "202";//预受理订单
    /**
     * These flags are the strings "true" and "false", so they compare as text and not as Boolean
     * values.
     */
    public static final String IS_COMPLETED = "true";//综合评估工单 0-N 是否完成 （Boolean型TRUE和false）

    public static final String IS_N_COMPLETED = "false";//费用单报修单的报告状态为未完成
    /**
     * Report kinds are the plain ints 0, 1 and 2, unlike the string codes above.
     */
    public static final int  REPAIR = 0;//报修报告
    public static final int MAINTENANCE = 1;//维护记录报告
    public static final int INSTALLATION_AND_DEBUGGING = 2;//安装调试报告
    /**
     * CANCEL is all lower case, unlike the capitalized action names, so a case-sensitive match
     * against "Cancel" fails.
     */
    public static final String CANCEL  = "cancel";//申请撤销
}
