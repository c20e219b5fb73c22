/*
 * Carries a single refresh flag that stays false until setOrdersRefresh stores true.
 */
package com.soltebex.order_service.bean;

public class OrdersRefreshBean {

    private boolean isOrdersRefresh;

    public boolean isOrdersRefresh() {
        return isOrdersRefresh;
    }

    public void setOrdersRefresh(boolean ordersRefresh) {
        isOrdersRefresh = ordersRefresh;
    }
}
