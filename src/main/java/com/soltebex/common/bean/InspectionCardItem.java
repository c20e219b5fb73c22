/*
 * Holds one inspection and test-run record as plain fields with accessors, and passes it between
 * Android components by implementing Parcelable. writeToParcel and the protected Parcel
 * constructor are a matched pair: they write and read every field in one fixed sequence, and
 * CREATOR hands the framework that constructor. The long constructor fills most fields at once but
 * leaves localFiles and errorMsg unset. toString prints the fields in nearly the parcel order,
 * including the local file list.
 */
package com.soltebex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 巡检试机bean类
 */
public class InspectionCardItem implements Parcelable {
    /**
     * Returns the stored list itself, not a copy, so edits through it change this item; it is null
     * until set, unless the item came from a parcel, where the constructor always creates it.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen here and are what gets parcelled.
     */
    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    /**
     * Device files tied to this record; unlike the URL list they are written with writeList and
     * read back through File's class loader.
     */
    private List<File> localFiles;

    /**
     * Leaves every reference field null, InspectionUserId at 0, Latitude and Longitude at 0.0 and
     * isUpload false; callers fill the item through the setters.
     */
    public InspectionCardItem() {
    }

    /**
     * Returns the boxed id, which is null until a setId overload runs; unboxing it into a long
     * without a check throws NullPointerException in that case.
     */
    public Long getId() {
        return id;
    }

    public String getAtsDelay() {
        return AtsDelay;
    }

    public void setAtsDelay(String atsDelay) {
        AtsDelay = atsDelay;
    }

    public String getInspectionNumber() {
        return InspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        InspectionNumber = inspectionNumber;
    }

    /**
     * Returns the list reference held by this item, not a copy.
     */
    public List<String> getInspectionCardDataImageUrlArrays() {
        return InspectionCardDataImageUrlArrays;
    }

    public void setInspectionCardDataImageUrlArrays(List<String> inspectionCardDataImageUrlArrays) {
        InspectionCardDataImageUrlArrays = inspectionCardDataImageUrlArrays;
    }

    public String getInspectionCardDataImageUrl() {
        return InspectionCardDataImageUrl;
    }

    public void setInspectionCardDataImageUrl(String inspectionCardDataImageUrl) {
        InspectionCardDataImageUrl = inspectionCardDataImageUrl;
    }

    /**
     * The user id is a primitive, so an item whose id was never set reports 0, and nothing here
     * marks that as missing.
     */
    public long getInspectionUserId() {
        return InspectionUserId;
    }

    public void setInspectionUserId(long InspectionUserId) {
        this.InspectionUserId = InspectionUserId;
    }

    /**
     * InspectionTime, like createTime, is held as text; no parsing or format check happens here.
     */
    public String getInspectionTime() {
        return InspectionTime;
    }

    public void setInspectionTime(String InspectionTime) {
        this.InspectionTime = InspectionTime;
    }

    public String getCustomerSignature() {
        return CustomerSignature;
    }

    public void setCustomerSignature(String CustomerSignature) {
        this.CustomerSignature = CustomerSignature;
    }

    /**
     * The measurement fields keep their readings as text, so an empty or non-numeric reading is
     * stored unchanged and any conversion to numbers is up to callers.
     */
    public String getWaterTemperatureKongzai() {
        return WaterTemperatureKongzai;
    }

    public void setWaterTemperatureKongzai(String WaterTemperatureKongzai) {
        this.WaterTemperatureKongzai = WaterTemperatureKongzai;
    }

    /**
     * Reads the same CustomerSignatureSecond field as getCustomerSignatureSecond; the two getter
     * and setter pairs are interchangeable.
     */
    public String getCustomerSignature2() {
        return CustomerSignatureSecond;
    }

    public void setCustomerSignature2(String CustomerSignatureSecond) {
        this.CustomerSignatureSecond = CustomerSignatureSecond;
    }

    public String getWaterTemperatureDaizai() {
        return WaterTemperatureDaizai;
    }

    public void setWaterTemperatureDaizai(String WaterTemperatureDaizai) {
        this.WaterTemperatureDaizai = WaterTemperatureDaizai;
    }

    public String getOilPressureKongzai() {
        return OilPressureKongzai;
    }

    public void setOilPressureKongzai(String OilPressureKongzai) {
        this.OilPressureKongzai = OilPressureKongzai;
    }

    public String getOilPressureDaizai() {
        return OilPressureDaizai;
    }

    public void setOilPressureDaizai(String OilPressureDaizai) {
        this.OilPressureDaizai = OilPressureDaizai;
    }

    public String getSpeedKongzai() {
        return SpeedKongzai;
    }

    public void setSpeedKongzai(String SpeedKongzai) {
        this.SpeedKongzai = SpeedKongzai;
    }

    public String getSpeedDaizai() {
        return SpeedDaizai;
    }

    public void setSpeedDaizai(String SpeedDaizai) {
        this.SpeedDaizai = SpeedDaizai;
    }

    public String getVoltageKongzai() {
        return VoltageKongzai;
    }

    public void setVoltageKongzai(String VoltageKongzai) {
        this.VoltageKongzai = VoltageKongzai;
    }

    public String getVoltageDaizai() {
        return VoltageDaizai;
    }

    public void setVoltageDaizai(String VoltageDaizai) {
        this.VoltageDaizai = VoltageDaizai;
    }

    public String getCurrent_Ia() {
        return Current_Ia;
    }

    public void setCurrent_Ia(String Current_Ia) {
        this.Current_Ia = Current_Ia;
    }

    public String getCurrent_Ib() {
        return Current_Ib;
    }

    public void setCurrent_Ib(String Current_Ib) {
        this.Current_Ib = Current_Ib;
    }

    public String getCurrent_Ic() {
        return Current_Ic;
    }

    public void setCurrent_Ic(String Current_Ic) {
        this.Current_Ic = Current_Ic;
    }

    public String getChargingVoltage() {
        return ChargingVoltage;
    }

    public void setChargingVoltage(String ChargingVoltage) {
        this.ChargingVoltage = ChargingVoltage;
    }

    /**
     * The alarm and start-stop flags are stored as text, so a check against the 1 or 0 described
     * on their fields is a string comparison, and null means the flag was never filled.
     */
    public String getSpeedAlarm() {
        return SpeedAlarm;
    }

    public void setSpeedAlarm(String SpeedAlarm) {
        this.SpeedAlarm = SpeedAlarm;
    }

    public String getWaterTemperatureAlarm() {
        return WaterTemperatureAlarm;
    }

    public void setWaterTemperatureAlarm(String WaterTemperatureAlarm) {
        this.WaterTemperatureAlarm = WaterTemperatureAlarm;
    }

    public String getAutoStartStop() {
        return AutoStartStop;
    }

    public void setAutoStartStop(String AutoStartStop) {
        this.AutoStartStop = AutoStartStop;
    }

    public String getEmergencyShutdownAlarm() {
        return EmergencyShutdownAlarm;
    }

    public void setEmergencyShutdownAlarm(String EmergencyShutdownAlarm) {
        this.EmergencyShutdownAlarm = EmergencyShutdownAlarm;
    }

    public String getLowSpeedAlarm() {
        return LowSpeedAlarm;
    }

    public void setLowSpeedAlarm(String LowSpeedAlarm) {
        this.LowSpeedAlarm = LowSpeedAlarm;
    }

    public String getLowOilPressureAlarm() {
        return LowOilPressureAlarm;
    }

    public void setLowOilPressureAlarm(String LowOilPressureAlarm) {
        this.LowOilPressureAlarm = LowOilPressureAlarm;
    }

    public String getInspectionUserName() {
        return InspectionUserName;
    }

    public void setInspectionUserName(String InspectionUserName) {
        this.InspectionUserName = InspectionUserName;
    }

    public String getRunningTime() {
        return RunningTime;
    }

    public void setRunningTime(String RunningTime) {
        this.RunningTime = RunningTime;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getDataValues() {
        return dataValues;
    }

    public void setDataValues(String dataValues) {
        this.dataValues = dataValues;
    }

    public String getReasonValues() {
        return reasonValues;
    }

    public void setReasonValues(String reasonValues) {
        this.reasonValues = reasonValues;
    }

    /**
     * The hour, minute and combined hour-minute values are independent fields; setting one does
     * not update RunningTime or the others.
     */
    public String getRunningTimeForHour() {
        return RunningTimeForHour;
    }

    public void setRunningTimeForHour(String RunningTimeForHour) {
        this.RunningTimeForHour = RunningTimeForHour;
    }

    public String getRunningTimeForMinute() {
        return RunningTimeForMinute;
    }

    public void setRunningTimeForMinute(String RunningTimeForMinute) {
        this.RunningTimeForMinute = RunningTimeForMinute;
    }

    public String getRunningTimeForHourMinute() {
        return RunningTimeForHourMinute;
    }

    public void setRunningTimeForHourMinute(String RunningTimeForHourMinute) {
        this.RunningTimeForHourMinute = RunningTimeForHourMinute;
    }

    /**
     * isUpload and getIsUpload read one field, as do setUpload and setIsUpload, so a change
     * through either spelling is seen by both.
     */
    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    /**
     * errorMsg is not a parameter of the long constructor, so it is set only here or by
     * unparcelling.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInspectionCardTestId() {
        return inspectionCardTestId;
    }

    public void setInspectionCardTestId(String inspectionCardTestId) {
        this.inspectionCardTestId = inspectionCardTestId;
    }

    public String getCustomerSignatureSecond() {
        return CustomerSignatureSecond;
    }

    public void setCustomerSignatureSecond(String CustomerSignatureSecond) {
        this.CustomerSignatureSecond = CustomerSignatureSecond;
    }

    /**
     * Same flag as isUpload, under a second getter name.
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    /**
     * 主键
     */
    private Long id;

    /**
     * 测试卡号
     */
    private String InspectionNumber;

    /**
     * 巡检人的Id
     */
    private long InspectionUserId;

    /**
     * 巡检时间
     */
    private String InspectionTime;

    /**
     * 客户签名
     */
    private String CustomerSignature;
    /**
     * 客户签名-第二个
     */
    private String CustomerSignatureSecond;
    /**
     * 水温-空载
     */
    private String WaterTemperatureKongzai;

    /**
     * 水温-带载
     */
    private String WaterTemperatureDaizai;

    /**
     * 油压-空载
     */
    private String OilPressureKongzai;

    /**
     * 油压-带载
     */
    private String OilPressureDaizai;

    /**
     * 转速-空载
     */
    private String SpeedKongzai;

    /**
     * 转速-带载
     */
    private String SpeedDaizai;

    /**
     * 电压-空载
     */
    private String VoltageKongzai;

    /**
     * 电压-带载
     */
    private String VoltageDaizai;

    /**
     * Ia
     */
    private String Current_Ia;

    /**
     * Ib
     */
    private String Current_Ib;

    /**
     * Ic
     */
    private String Current_Ic;

    /**
     * 充电电压
     */
    private String ChargingVoltage;

    /**
     * 是否转速报警 是:1 否:0
     */
    private String SpeedAlarm;

    /**
     * 是否水温报警 是:1 否:0
     */
    private String WaterTemperatureAlarm;

    /**
     * 自动实验启停机 1 是,0 否
     */
    private String AutoStartStop;

    /**
     * 紧急停机报警 1 是,0 否
     */
    private String EmergencyShutdownAlarm;

    /**
     * 转速过低报警 1 是,0 否
     */
    private String LowSpeedAlarm;

    /**
     * 机油压力过低报警 0 不是,1 是
     */
    private String LowOilPressureAlarm;

    /**
     * 巡检人名字
     */
    private String InspectionUserName;

    /**
     * 累计运行时间
     */
    private String RunningTime;

    /**
     * itemIds, dataValues and reasonValues are single strings here; this class neither splits nor
     * joins them, so any per-item layout is up to the code that builds them.
     */
    private String itemIds;

    private String dataValues;

    private String reasonValues;

    /**
     * ATS转换时间
     */
    private String AtsDelay;

    /**
     * 累计运行时间-小时
     */
    private String RunningTimeForHour;

    /**
     * 累计运行时间-分钟
     */
    private String RunningTimeForMinute;

    /**
     * Combined running-time text, stored beside RunningTimeForHour and RunningTimeForMinute but
     * not derived from them in this class.
     */
    private String RunningTimeForHourMinute;


    /**
     * Image URLs as a list, written with writeStringList and read back with createStringArrayList,
     * so after a round trip it is a new ArrayList rather than the list that was set.
     */
    private List<String> InspectionCardDataImageUrlArrays;

    /**
     * Single-URL counterpart of the list above; nothing here keeps the two in step.
     */
    private String InspectionCardDataImageUrl;

    /**
     * False by default; it crosses the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isUpload;

    /**
     * Not touched by the long constructor, but still parcelled and printed by toString.
     */
    private String errorMsg;

    /**
     * 创建时间
     */
    private String createTime;


    /**
     * 测试卡的Id
     */
    private String inspectionCardTestId;

    /**
     * 提交地址
     */
    private String Address;

    /**
     * 纬度
     */
    private double Latitude;
    /**
     * 经度
     */
    private double Longitude;

    public String getAddress() {
        return this.Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Latitude and Longitude are primitives starting at 0.0, so an item with no location set
     * reports 0.0, 0.0 and nothing marks the location as missing.
     */
    public double getLatitude() {
        return this.Latitude;
    }


    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    /**
     * Overloads on long and Long: a primitive argument picks this one and is boxed on assignment,
     * while a Long argument, including a null literal, picks the other, so setId(null) clears the
     * id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Builds a debug string with every field, quoting string values in single quotes; null fields
     * print as null, and the file and URL lists print through List.toString.
     */
    @Override
    public String toString() {
        return "InspectionCardItem{" +
                "id=" + id +
                ", InspectionNumber='" + InspectionNumber + '\'' +
                ", InspectionUserId=" + InspectionUserId +
                ", InspectionTime='" + InspectionTime + '\'' +
                ", CustomerSignature='" + CustomerSignature + '\'' +
                ", CustomerSignatureSecond='" + CustomerSignatureSecond + '\'' +
                ", WaterTemperatureKongzai='" + WaterTemperatureKongzai + '\'' +
                ", WaterTemperatureDaizai='" + WaterTemperatureDaizai + '\'' +
                ", OilPressureKongzai='" + OilPressureKongzai + '\'' +
                ", OilPressureDaizai='" + OilPressureDaizai + '\'' +
                ", SpeedKongzai='" + SpeedKongzai + '\'' +
                ", SpeedDaizai='" + SpeedDaizai + '\'' +
                ", VoltageKongzai='" + VoltageKongzai + '\'' +
                ", VoltageDaizai='" + VoltageDaizai + '\'' +
                ", Current_Ia='" + Current_Ia + '\'' +
                ", Current_Ib='" + Current_Ib + '\'' +
                ", Current_Ic='" + Current_Ic + '\'' +
                ", ChargingVoltage='" + ChargingVoltage + '\'' +
                ", AtsDelay='" + AtsDelay + '\'' +
                ", SpeedAlarm='" + SpeedAlarm + '\'' +
                ", WaterTemperatureAlarm='" + WaterTemperatureAlarm + '\'' +
                ", AutoStartStop='" + AutoStartStop + '\'' +
                ", EmergencyShutdownAlarm='" + EmergencyShutdownAlarm + '\'' +
                ", LowSpeedAlarm='" + LowSpeedAlarm + '\'' +
                ", LowOilPressureAlarm='" + LowOilPressureAlarm + '\'' +
                ", InspectionUserName='" + InspectionUserName + '\'' +
                ", RunningTime='" + RunningTime + '\'' +
                ", itemIds='" + itemIds + '\'' +
                ", dataValues='" + dataValues + '\'' +
                ", reasonValues='" + reasonValues + '\'' +
                ", RunningTimeForHour='" + RunningTimeForHour + '\'' +
                ", RunningTimeForMinute='" + RunningTimeForMinute + '\'' +
                ", RunningTimeForHourMinute='" + RunningTimeForHourMinute + '\'' +
                ", InspectionCardDataImageUrlArrays=" + InspectionCardDataImageUrlArrays +
                ", InspectionCardDataImageUrl='" + InspectionCardDataImageUrl + '\'' +
                ", isUpload=" + isUpload +
                ", errorMsg='" + errorMsg + '\'' +
                ", createTime='" + createTime + '\'' +
                ", inspectionCardTestId='" + inspectionCardTestId + '\'' +
                ", localFiles=" + localFiles +
                ", Address='" + Address + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                '}';
    }

    /**
     * Assigns each argument to the field of the same name, in parcel order; localFiles and
     * errorMsg are not parameters and stay null, and the URL list is stored by reference, not
     * copied.
     */
    public InspectionCardItem(Long id, String InspectionNumber, long InspectionUserId,
                              String InspectionTime, String CustomerSignature, String CustomerSignatureSecond,
                              String WaterTemperatureKongzai, String WaterTemperatureDaizai, String OilPressureKongzai,
                              String OilPressureDaizai, String SpeedKongzai, String SpeedDaizai, String VoltageKongzai,
                              String VoltageDaizai, String Current_Ia, String Current_Ib, String Current_Ic,
                              String ChargingVoltage, String AtsDelay, String SpeedAlarm, String WaterTemperatureAlarm,
                              String AutoStartStop, String EmergencyShutdownAlarm, String LowSpeedAlarm,
                              String LowOilPressureAlarm, String InspectionUserName, String RunningTime, String itemIds,
                              String dataValues, String reasonValues, String RunningTimeForHour,
                              String RunningTimeForMinute, String RunningTimeForHourMinute,
                              List<String> InspectionCardDataImageUrlArrays, String InspectionCardDataImageUrl,
                              boolean isUpload, String createTime, String inspectionCardTestId, String Address,
                              double Latitude, double Longitude) {
        // No argument is checked, so null id or null strings are stored as given.
        this.id = id;
        this.InspectionNumber = InspectionNumber;
        this.InspectionUserId = InspectionUserId;
        this.InspectionTime = InspectionTime;
        this.CustomerSignature = CustomerSignature;
        this.CustomerSignatureSecond = CustomerSignatureSecond;
        this.WaterTemperatureKongzai = WaterTemperatureKongzai;
        this.WaterTemperatureDaizai = WaterTemperatureDaizai;
        this.OilPressureKongzai = OilPressureKongzai;
        this.OilPressureDaizai = OilPressureDaizai;
        this.SpeedKongzai = SpeedKongzai;
        this.SpeedDaizai = SpeedDaizai;
        this.VoltageKongzai = VoltageKongzai;
        this.VoltageDaizai = VoltageDaizai;
        this.Current_Ia = Current_Ia;
        this.Current_Ib = Current_Ib;
        this.Current_Ic = Current_Ic;
        this.ChargingVoltage = ChargingVoltage;
        this.AtsDelay = AtsDelay;
        this.SpeedAlarm = SpeedAlarm;
        this.WaterTemperatureAlarm = WaterTemperatureAlarm;
        this.AutoStartStop = AutoStartStop;
        this.EmergencyShutdownAlarm = EmergencyShutdownAlarm;
        this.LowSpeedAlarm = LowSpeedAlarm;
        this.LowOilPressureAlarm = LowOilPressureAlarm;
        this.InspectionUserName = InspectionUserName;
        this.RunningTime = RunningTime;
        this.itemIds = itemIds;
        this.dataValues = dataValues;
        this.reasonValues = reasonValues;
        this.RunningTimeForHour = RunningTimeForHour;
        this.RunningTimeForMinute = RunningTimeForMinute;
        this.RunningTimeForHourMinute = RunningTimeForHourMinute;
        this.InspectionCardDataImageUrlArrays = InspectionCardDataImageUrlArrays;
        this.InspectionCardDataImageUrl = InspectionCardDataImageUrl;
        this.isUpload = isUpload;
        this.createTime = createTime;
        this.inspectionCardTestId = inspectionCardTestId;
        this.Address = Address;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors; the local files are written as
     * File objects, not open descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or reordering a write without the matching read shifts every later field and
     * misreads the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the trip, which writeLong
        // could not carry.
        dest.writeValue(this.id);
        dest.writeString(this.InspectionNumber);
        // InspectionUserId is primitive, so writeLong needs no null handling.
        dest.writeLong(this.InspectionUserId);
        dest.writeString(this.InspectionTime);
        dest.writeString(this.CustomerSignature);
        dest.writeString(this.CustomerSignatureSecond);
        dest.writeString(this.WaterTemperatureKongzai);
        dest.writeString(this.WaterTemperatureDaizai);
        dest.writeString(this.OilPressureKongzai);
        dest.writeString(this.OilPressureDaizai);
        dest.writeString(this.SpeedKongzai);
        dest.writeString(this.SpeedDaizai);
        dest.writeString(this.VoltageKongzai);
        dest.writeString(this.VoltageDaizai);
        dest.writeString(this.Current_Ia);
        dest.writeString(this.Current_Ib);
        dest.writeString(this.Current_Ic);
        dest.writeString(this.ChargingVoltage);
        dest.writeString(this.AtsDelay);
        dest.writeString(this.SpeedAlarm);
        dest.writeString(this.WaterTemperatureAlarm);
        dest.writeString(this.AutoStartStop);
        dest.writeString(this.EmergencyShutdownAlarm);
        dest.writeString(this.LowSpeedAlarm);
        dest.writeString(this.LowOilPressureAlarm);
        dest.writeString(this.InspectionUserName);
        dest.writeString(this.RunningTime);
        dest.writeString(this.itemIds);
        dest.writeString(this.dataValues);
        dest.writeString(this.reasonValues);
        dest.writeString(this.RunningTimeForHour);
        dest.writeString(this.RunningTimeForMinute);
        dest.writeString(this.RunningTimeForHourMinute);
        // Paired with createStringArrayList at the same position in the reader.
        dest.writeStringList(this.InspectionCardDataImageUrlArrays);
        dest.writeString(this.InspectionCardDataImageUrl);
        // Encodes the boolean as one byte, which the reader turns back into a boolean with != 0.
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
        dest.writeString(this.createTime);
        dest.writeString(this.inspectionCardTestId);
        // writeList passes each File through Parcel's generic value writing; it must stay between
        // inspectionCardTestId and Address to match the reader.
        dest.writeList(this.localFiles);
        dest.writeString(this.Address);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
    }

    /**
     * Rebuilds an item from a parcel made by writeToParcel, reading in exactly the same order;
     * outside this package and its subclasses items are rebuilt through CREATOR.
     */
    protected InspectionCardItem(Parcel in) {
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // Each readString below pairs with a writeString at the same position in writeToParcel.
        this.InspectionNumber = in.readString();
        this.InspectionUserId = in.readLong();
        this.InspectionTime = in.readString();
        this.CustomerSignature = in.readString();
        this.CustomerSignatureSecond = in.readString();
        this.WaterTemperatureKongzai = in.readString();
        this.WaterTemperatureDaizai = in.readString();
        this.OilPressureKongzai = in.readString();
        this.OilPressureDaizai = in.readString();
        this.SpeedKongzai = in.readString();
        this.SpeedDaizai = in.readString();
        this.VoltageKongzai = in.readString();
        this.VoltageDaizai = in.readString();
        this.Current_Ia = in.readString();
        this.Current_Ib = in.readString();
        this.Current_Ic = in.readString();
        this.ChargingVoltage = in.readString();
        this.AtsDelay = in.readString();
        this.SpeedAlarm = in.readString();
        this.WaterTemperatureAlarm = in.readString();
        this.AutoStartStop = in.readString();
        this.EmergencyShutdownAlarm = in.readString();
        this.LowSpeedAlarm = in.readString();
        this.LowOilPressureAlarm = in.readString();
        this.InspectionUserName = in.readString();
        this.RunningTime = in.readString();
        this.itemIds = in.readString();
        this.dataValues = in.readString();
        this.reasonValues = in.readString();
        this.RunningTimeForHour = in.readString();
        this.RunningTimeForMinute = in.readString();
        this.RunningTimeForHourMinute = in.readString();
        // Returns a new ArrayList of the written strings.
        this.InspectionCardDataImageUrlArrays = in.createStringArrayList();
        this.InspectionCardDataImageUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.isUpload = in.readByte() != 0;
        this.errorMsg = in.readString();
        this.createTime = in.readString();
        this.inspectionCardTestId = in.readString();
        // The list is created first because readList fills an existing list rather than returning
        // one; after unparcelling, localFiles is therefore never null.
        this.localFiles = new ArrayList<File>();
        // File's class loader is used to resolve the File objects read back.
        in.readList(this.localFiles, File.class.getClassLoader());
        this.Address = in.readString();
        // Latitude and Longitude are the last values written, so they are read last.
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild items from a parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<InspectionCardItem> CREATOR = new Creator<InspectionCardItem>() {
        @Override
        public InspectionCardItem createFromParcel(Parcel source) {
            return new InspectionCardItem(source);
        }

        @Override
        public InspectionCardItem[] newArray(int size) {
            return new InspectionCardItem[size];
        }
    };
}
