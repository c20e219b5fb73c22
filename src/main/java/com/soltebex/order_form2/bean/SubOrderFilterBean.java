/*
 * Extends FilterBean with one extra int, departType. Both constructors pass status and message,
 * and in one case a start and end date as well, to the parent and then store departType.
 */
package com.soltebex.order_form2.bean;

import com.soltebex.common.view.FilterBean;

public class SubOrderFilterBean extends FilterBean {

    /**
     * 用于在筛选时表明，选中的筛选项
     */
    private int departType;

    public SubOrderFilterBean(int status, String message, int departType) {
        super(status, message);
        this.departType = departType;
    }

    public SubOrderFilterBean(int status, String message, String startDate, String endDate, int departType) {
        super(status, message, startDate, endDate);
        this.departType = departType;
    }

    public int getDepartType() {
        return departType;
    }

    public void setDepartType(int departType) {
        this.departType = departType;
    }
}
