/*
 * Holds one repair-process record and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes eight int fields and then five String fields. The protected
 * Parcel constructor reads them back in the same order. CREATOR routes the platform's rebuild
 * through that constructor. Status and StatusName, like the id fields, are stored exactly as
 * given, and no code here keeps them consistent with each other.
 */
package com.soltebex.after_sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairProcesssBean implements Parcelable {
    /**
     * RepairProcessId : 0
     * RepairSheetId : 0
     * Type : 0
     * Status : 0
     * LastRepairProcessId : 0
     * PersonId : 0
     * SubmitterId : 0
     * DepartmentId : 0
     * SubmitTime : string
     * Content : string
     * Remark : string
     * PersonName : string
     * StatusName : string
     */

    private int RepairProcessId;
    private int RepairSheetId;
    /**
     * Type and Status are int codes with no range check; both read 0 until set.
     */
    private int Type;
    private int Status;
    /**
     * A plain int; nothing here checks that it refers to an existing process.
     */
    private int LastRepairProcessId;
    private int PersonId;
    private int SubmitterId;
    private int DepartmentId;
    /**
     * SubmitTime is kept as a String, so no date parsing or format check happens in this class.
     */
    private String SubmitTime;
    private String Content;
    private String Remark;
    private String PersonName;
    private String StatusName;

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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every int is written before any string, and the constructor below reads them in exactly
        // this order. A Parcel has no field tags, so swapping two lines on either side silently
        // puts values into the wrong fields.
        dest.writeInt(this.RepairProcessId);
        dest.writeInt(this.RepairSheetId);
        dest.writeInt(this.Type);
        dest.writeInt(this.Status);
        dest.writeInt(this.LastRepairProcessId);
        dest.writeInt(this.PersonId);
        dest.writeInt(this.SubmitterId);
        dest.writeInt(this.DepartmentId);
        // A null String is allowed here: writeString marks it so that readString later returns
        // null.
        dest.writeString(this.SubmitTime);
        dest.writeString(this.Content);
        dest.writeString(this.Remark);
        dest.writeString(this.PersonName);
        dest.writeString(this.StatusName);
    }

    public RepairProcesssBean() {
    }

    /**
     * Protected, so outside code reaches it through CREATOR rather than calling it directly.
     */
    protected RepairProcesssBean(Parcel in) {
        this.RepairProcessId = in.readInt();
        this.RepairSheetId = in.readInt();
        this.Type = in.readInt();
        this.Status = in.readInt();
        this.LastRepairProcessId = in.readInt();
        this.PersonId = in.readInt();
        this.SubmitterId = in.readInt();
        this.DepartmentId = in.readInt();
        this.SubmitTime = in.readString();
        this.Content = in.readString();
        this.Remark = in.readString();
        this.PersonName = in.readString();
        this.StatusName = in.readString();
    }

    /**
     * Must stay public, static, final and named CREATOR, because Android finds it by that name
     * when unparcelling.
     */
    public static final Parcelable.Creator<RepairProcesssBean> CREATOR = new Parcelable.Creator<RepairProcesssBean>() {
        @Override
        public RepairProcesssBean createFromParcel(Parcel source) {
            return new RepairProcesssBean(source);
        }

        @Override
        public RepairProcesssBean[] newArray(int size) {
            // Only allocates the array; the platform fills its slots.
            return new RepairProcesssBean[size];
        }
    };
}
