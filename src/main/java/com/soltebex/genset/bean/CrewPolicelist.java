/*
 * Carries one generator set's descriptive and status values as a mutable bean, with one getter and
 * one setter per field and no logic linking them. Callers fill it field by field and read the
 * values back as stored. Nothing validates, defaults or cross-checks them, so unset fields stay
 * null, 0 or 0.0. Yes/no style values such as isEdit, isUsing, isStopAlarm, IsSwitchOpenAndClose
 * and IsShowECU are kept as Strings, not booleans, and are returned exactly as set.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

public class CrewPolicelist implements Serializable {
	/**
	 * Fixed at 1L, so adding or removing fields leaves the stream identifier unchanged and older
	 * serialized instances still pass the version check on reading.
	 */
	private static final long                                              serialVersionUID = 1L;
	
	private String GeneratorSerialNumber;// 组串号
	private String Name;//组名
	private String ImgUrl;//组图片
	private String TypeNumber;// 机组编号（如3D150）
	private String ModelNumber;//型号名称
	private String Standard;//尺寸规格
	private String Manufacture;//生产厂商
	private String Phone;//电话号码
	private String isEdit;//是否可编辑
	private String isUsing;//机组是否启用
	private String isStopAlarm;//是否静音
	private String ServerTime;//服务器时间
	private String Alarm;
	private String IsSwitchOpenAndClose;
	private String IsShowECU;
	/**
	 * Primitive int, so it reads 0 until setModuleType is called, and an unset value cannot be
	 * told apart from an explicit 0.
	 */
	private int ModuleType;

	private String NextMaintenance;

	public String getNextMaintenance() {
		return NextMaintenance;
	}

	public void setNextMaintenance(String nextMaintenance) {
		NextMaintenance = nextMaintenance;
	}

	/**
	 * Returns the int CountDown widened to double, so a stored 5 comes back as 5.0; the setter
	 * takes an int, so the getter and setter types differ.
	 */
	public double getCountDown() {
		return CountDown;
	}

	public void setCountDown(int countDown) {
		CountDown = countDown;
	}

	private int CountDown;           //距离维护保养日需要操作时长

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

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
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
		return isStopAlarm;
	}

	public void setIsStopAlarm(String isStopAlarm) {
		this.isStopAlarm = isStopAlarm;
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

	/**
	 * Declared below their accessors, which Java allows; both read 0.0 until set, so an unset
	 * position looks like 0.0, 0.0.
	 */
	private double Latitude;
	private double Longitude;
	/**
	 * Status and StatusName are separate fields; setting one does not update the other.
	 */
	private int Status;
	private String StatusName;

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	/**
	 * Static, so it returns the constant 1L without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getModuleType() {
		return ModuleType;
	}

	public void setModuleType(int moduleType) {
		ModuleType = moduleType;
	}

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
}
