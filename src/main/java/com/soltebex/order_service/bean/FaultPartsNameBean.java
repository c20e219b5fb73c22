/*
 * Describes one fault part: a Long id, a repair sheet id, a part-name id and display text, a
 * chosen flag, and its list of fault descriptions. ViewPagerNewAdapter reads the flag to restore
 * the selection, uses the text as a tab title and lists the descriptions on its second page. It
 * also sets the flag on every part and swaps in a copied description list for the chosen one. Two
 * pairs of accessors read and write the same flag field.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class FaultPartsNameBean {
    /**
     * A boxed Long, so unlike the int ids it can be null, as it is after the no-argument
     * constructor.
     */
    private Long  ID;
    private int RepairSheetId;
    /**
     * OrderPartNameId : 1
     * OrderPartNameContent : 启动系统
     * OrderPartFaultProjectList : [{"OrderPartNameId":1,"OrderPartFaultProjectId":1,"OrderPartNameById":"启动系统","OrderPartFaultProjectById":"启动电机故障;"},{"OrderPartNameId":1,"OrderPartFaultProjectId":5,"OrderPartNameById":"启动系统","OrderPartFaultProjectById":"启动无着车，启动有；"}]
     */
    private int OrderPartNameId;
    private String OrderPartNameContent;
    /**
     * A primitive boolean, so it defaults to false when the no-argument constructor is used.
     */
    private boolean isFaultPartsChoose;
    /**
     * Stored by reference in the constructor and the setter, so later changes to the passed list
     * show through here.
     */
    private List<OrderPartFaultProjectListBean> OrderPartFaultProjectList;

    /**
     * Values are taken as given, with no null or range checks.
     */
    public FaultPartsNameBean(Long ID,int RepairSheetId,int OrderPartNameId, String OrderPartNameContent, boolean isFaultPartsChoose,List<OrderPartFaultProjectListBean> OrderPartFaultProjectList) {
        this.ID=ID;
        this.RepairSheetId = RepairSheetId;
        this.OrderPartNameId = OrderPartNameId;
        this.OrderPartNameContent = OrderPartNameContent;
        this.isFaultPartsChoose = isFaultPartsChoose;
        this.OrderPartFaultProjectList = OrderPartFaultProjectList;
    }

    //无参的构造方法
    public FaultPartsNameBean(){

    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public boolean isFaultPartsChoose() {
        return isFaultPartsChoose;
    }

    public void setFaultPartsChoose(boolean faultPartsChoose) {
        isFaultPartsChoose = faultPartsChoose;
    }

    public int getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(int OrderPartNameId) {
        this.OrderPartNameId = OrderPartNameId;
    }

    public String getOrderPartNameContent() {
        return OrderPartNameContent;
    }

    public void setOrderPartNameContent(String OrderPartNameContent) {
        this.OrderPartNameContent = OrderPartNameContent;
    }

    public List<OrderPartFaultProjectListBean> getOrderPartFaultProjectList() {
        return OrderPartFaultProjectList;
    }

    public void setOrderPartFaultProjectList(List<OrderPartFaultProjectListBean> OrderPartFaultProjectList) {
        this.OrderPartFaultProjectList = OrderPartFaultProjectList;
    }

    /**
     * Reads the same field as isFaultPartsChoose(), so both names always agree.
     */
    public boolean getIsFaultPartsChoose() {
        return isFaultPartsChoose;
    }

    /**
     * Writes the same field as setFaultPartsChoose.
     */
    public void setIsFaultPartsChoose(boolean faultPartsChoose) {
        this.isFaultPartsChoose = faultPartsChoose;
    }
}
