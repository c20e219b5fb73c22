package com.soltebex.order_service.bean;

/**
 * 服务单个数统计: the number of service orders in each status, Status_N for status N, as the
 * order list tabs show them.
 */
public class ServiceOrdersCountBean {
    private int Status_0;
    private int Status_1;
    private int Status_2;
    private int Status_3;
    private int Status_6;
    private int Status_7;

    public int getStatus_0() {
        return Status_0;
    }

    public int getStatus_1() {
        return Status_1;
    }

    public int getStatus_2() {
        return Status_2;
    }

    public int getStatus_3() {
        return Status_3;
    }

    public int getStatus_6() {
        return Status_6;
    }

    public int getStatus_7() {
        return Status_7;
    }
}
