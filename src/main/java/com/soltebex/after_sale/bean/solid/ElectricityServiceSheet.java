/*
 * Holds one electricity generation service sheet record and carries it between Android components
 * through a Parcel. Most fields are public and also have getters and setters, so code may touch
 * them either way with the same effect; only ElectricityServiceSheetId is private. writeToParcel
 * writes all fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Both methods must change together whenever a field is added or
 * removed.
 */
package com.soltebex.after_sale.bean.solid;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectricityServiceSheet implements Parcelable {

    /**
     * ElectricityServiceSheetId : 发电单号
     * Longitude : 经度
     * Latitude : 纬度
     * GenerationCapacity : 发电量
     * FuelConsumption : 燃油消耗
     * Address : 地址
     * Time : 时间
     * StatusName : 状态名
     * ServiceUserName : 技术员名称
     */

    private int ElectricityServiceSheetId;
    /**
     * Coordinates and the generation and fuel figures are stored as strings, not numbers, so no
     * parsing or validation happens here.
     */
    public String Longitude;
    public String Latitude;
    public String GenerationCapacity;
    public String FuelConsumption;
    public String Address;
    public String StartTime;
    public String EndTime;
    public String Remark;//备注
    public boolean IsComplete;//是否完成
    public String ServiceUserName;//技术员名称
    public String StatusName;
    public String Time;
    /**
     * Independent of IsComplete; no method here derives one flag from the other.
     */
    public boolean IsEditOrIsCompleted;//是否编辑即已完成

    /**
     * The id is the one private field, so this getter and its setter are the only way to reach it
     * from outside the class.
     */
    public int getElectricityServiceSheetId() {
        return ElectricityServiceSheetId;
    }

    public void setElectricityServiceSheetId(int electricityServiceSheetId) {
        ElectricityServiceSheetId = electricityServiceSheetId;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getGenerationCapacity() {
        return GenerationCapacity;
    }

    public void setGenerationCapacity(String generationCapacity) {
        GenerationCapacity = generationCapacity;
    }

    public String getFuelConsumption() {
        return FuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        FuelConsumption = fuelConsumption;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public boolean isComplete() {
        return IsComplete;
    }

    public void setComplete(boolean complete) {
        IsComplete = complete;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getServiceUserName() {
        return ServiceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        ServiceUserName = serviceUserName;
    }

    public boolean isEditOrIsCompleted() {
        return IsEditOrIsCompleted;
    }

    public void setEditOrIsCompleted(boolean editOrIsCompleted) {
        IsEditOrIsCompleted = editOrIsCompleted;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order, each boolean as a single byte 1 or 0; flags is
        // ignored and null strings are written as null.
        dest.writeInt(this.ElectricityServiceSheetId);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeString(this.GenerationCapacity);
        dest.writeString(this.FuelConsumption);
        dest.writeString(this.Address);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Remark);
        dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
        dest.writeString(this.ServiceUserName);
        dest.writeString(this.StatusName);
        dest.writeString(this.Time);
        dest.writeByte(this.IsEditOrIsCompleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves strings null, the id 0 and both flags false until setters or direct field writes fill
     * them.
     */
    public ElectricityServiceSheet() {
    }

    /**
     * Mirrors writeToParcel read for read, and a boolean is true for any non-zero byte. Reading a
     * parcel written with a different layout would shift every later field.
     */
    protected ElectricityServiceSheet(Parcel in) {
        this.ElectricityServiceSheetId = in.readInt();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.GenerationCapacity = in.readString();
        this.FuelConsumption = in.readString();
        this.Address = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.Remark = in.readString();
        this.IsComplete = in.readByte() != 0;
        this.ServiceUserName = in.readString();
        this.StatusName = in.readString();
        this.Time = in.readString();
        this.IsEditOrIsCompleted = in.readByte() != 0;
    }

    /**
     * The field must be public, static and named CREATOR for Android to rebuild the class from a
     * Parcel.
     */
    public static final Parcelable.Creator<ElectricityServiceSheet> CREATOR = new Parcelable.Creator<ElectricityServiceSheet>() {
        @Override
        public ElectricityServiceSheet createFromParcel(Parcel source) {
            return new ElectricityServiceSheet(source);
        }

        @Override
        public ElectricityServiceSheet[] newArray(int size) {
            // Creates an array of the given size filled with nulls, used when arrays of sheets are
            // unmarshalled.
            return new ElectricityServiceSheet[size];
        }
    };
}
