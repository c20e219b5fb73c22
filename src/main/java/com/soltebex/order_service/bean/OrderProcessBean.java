/*
 * Mutable holder for one process step of a repair sheet. It holds several int ids, int type,
 * status and assigned-level codes, a status name, a submit time, content, a remark, and the names
 * of the person and the submitter. Only the implicit default constructor exists, and every setter
 * stores its argument without checks, so unset ints read 0 and unset strings null. toString prints
 * every field in declaration order.
 */
package com.soltebex.order_service.bean;

public class OrderProcessBean {

    private int RepairProcessId;
    private int RepairSheetId;
    /**
     * Type, Status and AssignedLevelType are bare int codes; nothing here validates them or keeps
     * Status in step with StatusName.
     */
    private int Type;
    private int Status;
    /**
     * An int, so when no value is set it reads 0, the same as an id of 0.
     */
    private int LastRepairProcessId;
    private int PersonId;
    private int SubmitterId;
    private int DepartmentId;
    /**
     * Kept as a raw string; no parsing or format check happens in this class.
     */
    private String SubmitTime;
    private String Content;
    private String Remark;
    private String PersonName;
    private String SubmitterName;
    private String StatusName;
    private int AssignedLevelType;

    public int getRepairProcessId() {
        return RepairProcessId;
    }

    public void setRepairProcessId(int repairProcessId) {
        RepairProcessId = repairProcessId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getLastRepairProcessId() {
        return LastRepairProcessId;
    }

    public void setLastRepairProcessId(int lastRepairProcessId) {
        LastRepairProcessId = lastRepairProcessId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public int getSubmitterId() {
        return SubmitterId;
    }

    public void setSubmitterId(int submitterId) {
        SubmitterId = submitterId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public String getSubmitterName() {
        return SubmitterName;
    }

    public void setSubmitterName(String submitterName) {
        SubmitterName = submitterName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public int getAssignedLevelType() {
        return AssignedLevelType;
    }

    public void setAssignedLevelType(int assignedLevelType) {
        AssignedLevelType = assignedLevelType;
    }

    @Override
    public String toString() {
        // Ints print bare while strings sit in single quotes, so a null string shows as 'null';
        // for example, Status 2 with a null StatusName prints Status=2 and StatusName='null'.
        return "OrderProcessBean{" +
                "RepairProcessId=" + RepairProcessId +
                ", RepairSheetId=" + RepairSheetId +
                ", Type=" + Type +
                ", Status=" + Status +
                ", LastRepairProcessId=" + LastRepairProcessId +
                ", PersonId=" + PersonId +
                ", SubmitterId=" + SubmitterId +
                ", DepartmentId=" + DepartmentId +
                ", SubmitTime='" + SubmitTime + '\'' +
                ", Content='" + Content + '\'' +
                ", Remark='" + Remark + '\'' +
                ", PersonName='" + PersonName + '\'' +
                ", SubmitterName='" + SubmitterName + '\'' +
                ", StatusName='" + StatusName + '\'' +
                ", AssignedLevelType=" + AssignedLevelType +
                '}';
    }
}
