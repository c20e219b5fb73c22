/*
 * Holds one int, OrderForDepartmentForDesignContentId, an id that SubDesign also carries, behind a
 * getter and setter; it is 0 until set.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderForDepartmentForDesignContentId {
    private int OrderForDepartmentForDesignContentId;

    public int getOrderForDepartmentForDesignContentId() {
        return OrderForDepartmentForDesignContentId;
    }

    public void setOrderForDepartmentForDesignContentId(int orderForDepartmentForDesignContentId) {
        OrderForDepartmentForDesignContentId = orderForDepartmentForDesignContentId;
    }
}
