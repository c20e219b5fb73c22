/*
 * Carries a result made of a numeric code, a message, a success flag and a list of nested records,
 * each kept in a plain mutable field with a getter and setter and no checks or logic. Nothing is
 * shared between instances and no call order is required. Unset ints read 0, the flag reads false
 * and references read null.
 */
package com.soltebex.repair.bean;

import java.util.List;

public class OrderDetailsProcessBean {

    private int Code;
    private String Message;
    /**
     * The getter is named isIsSuccess because the is prefix goes before the whole property name,
     * so code that looks this accessor up by name must use that exact spelling.
     */
    private boolean IsSuccess;
    /**
     * Stays null until setData is called, so callers must null-check before iterating; a missing
     * list and an empty list are different states here.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested type referenced as OrderDetailsProcessBean.DataBean; it is a different type
     * from the nested DataBean of RepairDetailBean despite sharing the simple name.
     */
    public static class DataBean {

        private int RepairProcessId;
        private int RepairSheetId;
        private int Type;
        private int Status;
        private int LastRepairProcessId;
        private int PersonId;
        private int SubmitterId;
        private int DepartmentId;
        /**
         * Time is kept as raw text; nothing here parses or checks its format, so parsing and its
         * failures are left to the caller.
         */
        private String SubmitTime;
        private String Content;
        /**
         * Declared as Object, so any value is accepted, and callers must test its runtime type
         * before casting or a ClassCastException follows.
         */
        private Object Remark;
        private String PersonName;
        private String SubmitterName;
        private String StatusName;
        private int AssignedLevelType;

        public int getRepairProcessId() {
            return RepairProcessId;
        }

        public void setRepairProcessId(int RepairProcessId) {
            this.RepairProcessId = RepairProcessId;
        }

        public int getRepairSheetId() {
            return RepairSheetId;
        }

        public void setRepairSheetId(int RepairSheetId) {
            this.RepairSheetId = RepairSheetId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getLastRepairProcessId() {
            return LastRepairProcessId;
        }

        public void setLastRepairProcessId(int LastRepairProcessId) {
            this.LastRepairProcessId = LastRepairProcessId;
        }

        public int getPersonId() {
            return PersonId;
        }

        public void setPersonId(int PersonId) {
            this.PersonId = PersonId;
        }

        public int getSubmitterId() {
            return SubmitterId;
        }

        public void setSubmitterId(int SubmitterId) {
            this.SubmitterId = SubmitterId;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String SubmitTime) {
            this.SubmitTime = SubmitTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getPersonName() {
            return PersonName;
        }

        public void setPersonName(String PersonName) {
            this.PersonName = PersonName;
        }

        public String getSubmitterName() {
            return SubmitterName;
        }

        public void setSubmitterName(String SubmitterName) {
            this.SubmitterName = SubmitterName;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getAssignedLevelType() {
            return AssignedLevelType;
        }

        public void setAssignedLevelType(int AssignedLevelType) {
            this.AssignedLevelType = AssignedLevelType;
        }
    }
}
