/*
 * Holds one list row as a mutable JavaBean with twelve private fields. Each field is read and
 * written only through its own getter and setter, with no validation and no derived values. The
 * int fields default to 0 and the String fields default to null until a setter runs.
 */
package com.soltebex.after_sale.bean;

public class ElectricityProcessListBean {

    private int ElectricityProcessId;
    private int ApprovalSheetId;
    private int PersonId;
    private int LastElectricityProcessId;
    private String Content;
    private int DepartmentId;
    /**
     * Status and StatusName are stored separately, and setting one never updates the other. Code
     * that changes Status must also set StatusName to keep the two consistent.
     */
    private int Status;
    /**
     * Time is kept as a plain String; nothing here parses it or checks its format.
     */
    private String Time;
    private int SubmitUserId;
    private String SubmitUserName;
    private String PersonName;
    private String StatusName;

    public int getElectricityProcessId() {
        return ElectricityProcessId;
    }

    /**
     * The parameter has the same capitalised name as the field and hides it. Every setter in this
     * class therefore needs this. to write the field rather than reassign its own parameter.
     */
    public void setElectricityProcessId(int ElectricityProcessId) {
        this.ElectricityProcessId = ElectricityProcessId;
    }

    public int getApprovalSheetId() {
        return ApprovalSheetId;
    }

    public void setApprovalSheetId(int ApprovalSheetId) {
        this.ApprovalSheetId = ApprovalSheetId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public int getLastElectricityProcessId() {
        return LastElectricityProcessId;
    }

    public void setLastElectricityProcessId(int LastElectricityProcessId) {
        this.LastElectricityProcessId = LastElectricityProcessId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public int getSubmitUserId() {
        return SubmitUserId;
    }

    public void setSubmitUserId(int SubmitUserId) {
        this.SubmitUserId = SubmitUserId;
    }

    public String getSubmitUserName() {
        return SubmitUserName;
    }

    public void setSubmitUserName(String SubmitUserName) {
        this.SubmitUserName = SubmitUserName;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String PersonName) {
        this.PersonName = PersonName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }
}
