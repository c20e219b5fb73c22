/*
 * Holds one generator set's identity, location, readings and flags as a Serializable bean whose
 * getters and setters only store and return each field. Location is kept as double latitude and
 * longitude. Readings such as SeaHeight, Temperature and Watts, the flag-style values and
 * CountDown are all Strings, so any parsing or unit handling happens in the callers. No field
 * depends on another, and unset object fields stay null.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

/**
 * 机组信息
 */

public class Generator implements Serializable {
	/**
	 * Kept at 1L so instances serialized before a field change still match this class's version
	 * identifier on reading.
	 */
	private static final long serialVersionUID = 1L;

	private String GeneratorSerialNumber;//机组串号
	private String Name;//机组名称
	private String HeadImg;//机头图片
	/**
	 * Doubles that default to 0.0, so a never-set position reads as 0.0, 0.0 rather than null.
	 */
	private double Latitude;//机组纬度
	private double Longitude;//机组经度
	private String SeaHeight;//海平面高度
	private String Temperature;//温度
	private String Watts;//功率
	/**
	 * Plain int code stored next to StatusName; the class does not derive one from the other.
	 */
	private int Status;//机组状态
	private String StatusName;//机组状态名称
	private String TypeNumber;//机组编号（如3D150）
	private String ModelNumber;//型号名称
	private String Standard;//尺寸规格
	private String Manufacture;//生产厂商
	private String Phone;//电话号码
	private String isEdit;//是否可编辑
	private String isUsing;//机组是否启用
	private String IsStopAlarm;//是否静音
	private String ServerTime;//服务器时间
	private String Alarm;//是否有报警
	/**
	 * Stored as a String here, unlike the int CountDown in CrewPolicelist, so copying between the
	 * two beans needs a conversion.
	 */
	private String CountDown;//距离维护保养日需要操作时长
	/**
	 * Kept as an unparsed String; no date format is checked when it is set.
	 */
	private String ModifyDate;

	public String getGeneratorSerialNumber() {
		return GeneratorSerialNumber;
	}

	public void setGeneratorSerialNumber(String generatorSerialNumber) {
		GeneratorSerialNumber = generatorSerialNumber;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getHeadImg() {
		return HeadImg;
	}

	public void setHeadImg(String headImg) {
		HeadImg = headImg;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		Latitude = latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double longitude) {
		Longitude = longitude;
	}

	public String getSeaHeight() {
		return SeaHeight;
	}

	public void setSeaHeight(String seaHeight) {
		SeaHeight = seaHeight;
	}

	public String getTemperature() {
		return Temperature;
	}

	public void setTemperature(String temperature) {
		Temperature = temperature;
	}

	public String getWatts() {
		return Watts;
	}

	public void setWatts(String watts) {
		Watts = watts;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	/**
	 * Static accessor for the constant 1L; it needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public String getTypeNumber() {
		return TypeNumber;
	}

	public void setTypeNumber(String typeNumber) {
		TypeNumber = typeNumber;
	}

	public String getModelNumber() {
		return ModelNumber;
	}

	public void setModelNumber(String modelNumber) {
		ModelNumber = modelNumber;
	}

	public String getStandard() {
		return Standard;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	public String getManufacture() {
		return Manufacture;
	}

	public void setManufacture(String manufacture) {
		Manufacture = manufacture;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getIsEdit() {
		return isEdit;
	}

	public void setIsEdit(String isEdit) {
		this.isEdit = isEdit;
	}

	public String getIsUsing() {
		return isUsing;
	}

	public void setIsUsing(String isUsing) {
		this.isUsing = isUsing;
	}

	public String getIsStopAlarm() {
		return IsStopAlarm;
	}

	public void setIsStopAlarm(String isStopAlarm) {
		IsStopAlarm = isStopAlarm;
	}

	public String getServerTime() {
		return ServerTime;
	}

	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}

	public String getAlarm() {
		return Alarm;
	}

	public void setAlarm(String alarm) {
		Alarm = alarm;
	}

	public String getCountDown() {
		return CountDown;
	}

	public void setCountDown(String countDown) {
		CountDown = countDown;
	}

	public String getModifyDate() {
		return ModifyDate;
	}

	public void setModifyDate(String modifyDate) {
		ModifyDate = modifyDate;
	}

	public int getModuleType() {
		return ModuleType;
	}

	public void setModuleType(int moduleType) {
		ModuleType = moduleType;
	}

	/**
	 * Declared after its accessors, which Java allows; as a primitive it reads 0 until set.
	 */
	private int ModuleType;

	public String getIsSwitchOpenAndClose() {
		return IsSwitchOpenAndClose;
	}

	public void setIsSwitchOpenAndClose(String isSwitchOpenAndClose) {
		IsSwitchOpenAndClose = isSwitchOpenAndClose;
	}

	public String getIsShowECU() {
		return IsShowECU;
	}

	public void setIsShowECU(String isShowECU) {
		IsShowECU = isShowECU;
	}

	/**
	 * These two flags are Strings here, whereas Generatorlist stores the same-named values as
	 * booleans.
	 */
	private String IsSwitchOpenAndClose;// 是否支持开关合分
	private String IsShowECU;           // 是否显示记录波开关


}
