/*
 * Holds one fault-project entry with an id, text content, a part-name id and a selection flag.
 */
package com.soltebex.order_service.bean;

public class OrderPartFaultProjectListBean {

    private int OrderPartFaultProjectId;
    private String Content;
    private int OrderPartNameId;
    /**
     * No constructor sets this flag, so it starts false; only setFaultDescribleChoose changes it,
     * and its getter shares the field's name.
     */
    private boolean isFaultDescribleChoose;

    public boolean isFaultDescribleChoose() {
        return isFaultDescribleChoose;
    }

    public void setFaultDescribleChoose(boolean faultDescribleChoose) {
        isFaultDescribleChoose = faultDescribleChoose;
    }

    public int getOrderPartFaultProjectId() {
        return OrderPartFaultProjectId;
    }

    public void setOrderPartFaultProjectId(int OrderPartFaultProjectId) {
        this.OrderPartFaultProjectId = OrderPartFaultProjectId;
    }

    public int getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(int OrderPartNameId) {
        this.OrderPartNameId = OrderPartNameId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
