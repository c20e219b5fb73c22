/*
 * Describes one faulty part attached to a repair service. It holds int ids for the repair part,
 * the service, the part name and the fault project, plus two string fields for the matching names.
 * Each ...ById string sits beside the ...Id int of the same stem, but nothing here keeps the pair
 * consistent.
 */
package com.soltebex.user.bean;

public class FaultPartsShowBean {
    
    /**
     * RepairPartId : 0
     * RepairServiceId : 0
     * OrderPartNameId : 0
     * OrderPartFaultProjectId : 0
     * OrderPartNameById : string
     * OrderPartFaultProjectById : string
     */

    private int RepairPartId;
    private int RepairServiceId;
    private int OrderPartNameId;
    private int OrderPartFaultProjectId;
    /**
     * Despite the ById suffix this is a String, matching the sample where the value is text rather
     * than a number.
     */
    private String OrderPartNameById;
    private String OrderPartFaultProjectById;

    public int getRepairPartId() {
        return RepairPartId;
    }

    public void setRepairPartId(int RepairPartId) {
        this.RepairPartId = RepairPartId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int RepairServiceId) {
        this.RepairServiceId = RepairServiceId;
    }

    public int getOrderPartNameId() {
        return OrderPartNameId;
    }

    public void setOrderPartNameId(int OrderPartNameId) {
        this.OrderPartNameId = OrderPartNameId;
    }

    public int getOrderPartFaultProjectId() {
        return OrderPartFaultProjectId;
    }

    public void setOrderPartFaultProjectId(int OrderPartFaultProjectId) {
        this.OrderPartFaultProjectId = OrderPartFaultProjectId;
    }

    public String getOrderPartNameById() {
        return OrderPartNameById;
    }

    public void setOrderPartNameById(String OrderPartNameById) {
        this.OrderPartNameById = OrderPartNameById;
    }

    public String getOrderPartFaultProjectById() {
        return OrderPartFaultProjectById;
    }

    public void setOrderPartFaultProjectById(String OrderPartFaultProjectById) {
        this.OrderPartFaultProjectById = OrderPartFaultProjectById;
    }
}
