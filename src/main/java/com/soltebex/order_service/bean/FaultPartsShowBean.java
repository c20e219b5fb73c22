/*
 * Pairs a repair part with a fault project, holding the ids of the part, the repair service, the
 * part name and the fault project, plus the two display strings. Access is through plain getters
 * and setters only.
 */
package com.soltebex.order_service.bean;

/**
 * 故障部件bean
 */
public class FaultPartsShowBean {
    /**
     * All ids are primitive ints and read 0 until set.
     */
    private int RepairPartId;
    private int RepairServiceId;
    private int OrderPartNameId;
    private int OrderPartFaultProjectId;
    /**
     * Display text for the part name, null until set.
     */
    private String OrderPartNameById;
    /**
     * Display text for the fault project, null until set.
     */
    private String OrderPartFaultProjectById;

    public int getRepairPartId() {
        return RepairPartId;
    }

    public void setRepairPartId(int repairPartId) {
        RepairPartId = repairPartId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    public int getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(int orderPartNameId) {
        OrderPartNameId = orderPartNameId;
    }

    public int getOrderPartFaultProjectId() {
        return OrderPartFaultProjectId;
    }

    public void setOrderPartFaultProjectId(int orderPartFaultProjectId) {
        OrderPartFaultProjectId = orderPartFaultProjectId;
    }

    public String getOrderPartNameById() {
        return OrderPartNameById;
    }

    public void setOrderPartNameById(String orderPartNameById) {
        OrderPartNameById = orderPartNameById;
    }

    public String getOrderPartFaultProjectById() {
        return OrderPartFaultProjectById;
    }

    public void setOrderPartFaultProjectById(String orderPartFaultProjectById) {
        OrderPartFaultProjectById = orderPartFaultProjectById;
    }
}
