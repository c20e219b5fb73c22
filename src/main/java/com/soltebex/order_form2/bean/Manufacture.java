/*
 * Holds one manufacture record of an order form and passes it between Android components as a
 * Parcel. The record covers ids, part details, creator details, equipment status and an edit flag.
 * Two records are equal exactly when their OrderForDepartForManufactureId values match, and that
 * id is also the hash, so hash-based collections treat any two objects with one id as one entry.
 * Writing goes through writeToParcel and reading through the protected Parcel constructor, which
 * CREATOR calls; the two must handle the fields in the same order.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Manufacture implements Parcelable {

    /**
     * The sole identity of the record: equals, hashCode and the one-argument constructor use only
     * this id, and no other field affects comparison.
     */
    private int OrderForDepartForManufactureId;
    private int OrderFormId;
    private int DepartmentId;
    private String OrderForManufacturePartName;
    private String OrderForManufacturePartModelAndNorm;
    private String OrderForManufacturePartFactoryNumber;
    private String OrderForManufacturePartFactoryDate;
    private String OrderForManufacturePartRemark;
    private String CollectorToken;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;
    private String CreateName;
    private String DepartmentName;
    private String CreateHeaderUrl;
    /**
     * Set independently of EquipmentStatusName, so changing one through its setter leaves the
     * other unchanged.
     */
    private int EquipmentStatus;
    private String EquipmentStatusName;
    /**
     * Written to the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean IsCanEditManufacture;

    public String getCollectorToken() {
        return CollectorToken;
    }

    public void setCollectorToken(String collectorToken) {
        CollectorToken = collectorToken;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        EquipmentStatus = equipmentStatus;
    }

    public boolean isCanEditManufacture() {
        return IsCanEditManufacture;
    }

    public void setCanEditManufacture(boolean canEditManufacture) {
        IsCanEditManufacture = canEditManufacture;
    }

    public int getEquipmentStatus() {
        return EquipmentStatus;
    }

    public String getEquipmentStatusName() {
        return EquipmentStatusName;
    }

    public void setEquipmentStatusName(String equipmentStatusName) {
        EquipmentStatusName = equipmentStatusName;
    }

    public int getOrderForDepartForManufactureId() {
        return OrderForDepartForManufactureId;
    }

    public void setOrderForDepartForManufactureId(int OrderForDepartForManufactureId) {
        this.OrderForDepartForManufactureId = OrderForDepartForManufactureId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getOrderForManufacturePartName() {
        return OrderForManufacturePartName;
    }

    public void setOrderForManufacturePartName(String OrderForManufacturePartName) {
        this.OrderForManufacturePartName = OrderForManufacturePartName;
    }

    public String getOrderForManufacturePartModelAndNorm() {
        return OrderForManufacturePartModelAndNorm;
    }

    public void setOrderForManufacturePartModelAndNorm(String OrderForManufacturePartModelAndNorm) {
        this.OrderForManufacturePartModelAndNorm = OrderForManufacturePartModelAndNorm;
    }

    public String getOrderForManufacturePartFactoryNumber() {
        return OrderForManufacturePartFactoryNumber;
    }

    public void setOrderForManufacturePartFactoryNumber(String OrderForManufacturePartFactoryNumber) {
        this.OrderForManufacturePartFactoryNumber = OrderForManufacturePartFactoryNumber;
    }

    public String getOrderForManufacturePartFactoryDate() {
        return OrderForManufacturePartFactoryDate;
    }

    public void setOrderForManufacturePartFactoryDate(String OrderForManufacturePartFactoryDate) {
        this.OrderForManufacturePartFactoryDate = OrderForManufacturePartFactoryDate;
    }

    public String getOrderForManufacturePartRemark() {
        return OrderForManufacturePartRemark;
    }

    public void setOrderForManufacturePartRemark(String OrderForManufacturePartRemark) {
        this.OrderForManufacturePartRemark = OrderForManufacturePartRemark;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Returns the String field typed as Object, so callers must cast it or call toString to use it
     * as text.
     */
    public Object getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String CreateHeaderUrl) {
        this.CreateHeaderUrl = CreateHeaderUrl;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns at once, before any field is read.
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so an object of a subclass never equals a
        // Manufacture, even when the ids match.
        if (o == null || getClass() != o.getClass())
            return false;
        Manufacture that = (Manufacture) o;
        // Only the id is compared, so two records with id 5 but different part names are equal.
        return OrderForDepartForManufactureId == that.OrderForDepartForManufactureId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which stays consistent with equals. Records built with the
        // no-argument constructor all have id 0 until it is set, so they all compare equal and
        // share one hash.
        return OrderForDepartForManufactureId;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor reads the same eighteen values in
        // the same sequence, so adding, removing or reordering a field on one side only shifts
        // every later read.
        dest.writeInt(this.OrderForDepartForManufactureId);
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.DepartmentId);
        dest.writeString(this.OrderForManufacturePartName);
        dest.writeString(this.OrderForManufacturePartModelAndNorm);
        dest.writeString(this.OrderForManufacturePartFactoryNumber);
        dest.writeString(this.OrderForManufacturePartFactoryDate);
        dest.writeString(this.OrderForManufacturePartRemark);
        dest.writeString(this.CollectorToken);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateName);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeInt(this.EquipmentStatus);
        dest.writeString(this.EquipmentStatusName);
        // The reader turns any non-zero byte back into true.
        dest.writeByte(this.IsCanEditManufacture ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every int at 0, every String null and the flag false.
     */
    public Manufacture() {
    }

    /**
     * Builds a record that carries only an id. That is enough to compare against stored records or
     * look them up, because equality uses only the id.
     */
    public Manufacture(int id) {
        this.OrderForDepartForManufactureId = id;
    }

    /**
     * Must read in exactly the order writeToParcel writes; any mismatch puts values into the wrong
     * fields or reads an int where a String was written.
     */
    protected Manufacture(Parcel in) {
        this.OrderForDepartForManufactureId = in.readInt();
        this.OrderFormId = in.readInt();
        this.DepartmentId = in.readInt();
        this.OrderForManufacturePartName = in.readString();
        this.OrderForManufacturePartModelAndNorm = in.readString();
        this.OrderForManufacturePartFactoryNumber = in.readString();
        this.OrderForManufacturePartFactoryDate = in.readString();
        this.OrderForManufacturePartRemark = in.readString();
        this.CollectorToken = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.CreateName = in.readString();
        this.DepartmentName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.EquipmentStatus = in.readInt();
        this.EquipmentStatusName = in.readString();
        this.IsCanEditManufacture = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds objects from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<Manufacture> CREATOR = new Parcelable.Creator<Manufacture>() {
        @Override
        public Manufacture createFromParcel(Parcel source) {
            return new Manufacture(source);
        }

        @Override
        public Manufacture[] newArray(int size) {
            // Returns an array of nulls of the requested size, for when a Parcel holds a typed
            // array of these records.
            return new Manufacture[size];
        }
    };
}
