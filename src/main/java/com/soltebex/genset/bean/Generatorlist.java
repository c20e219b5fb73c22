/*
 * Describes one generator set as listed in Data's generatorlist, as a Serializable bean of plain
 * getters and setters plus a toString. Unlike Generator and CrewPolicelist, its yes/no values are
 * booleans defaulting to false and its latitude and longitude are Strings, so values moved between
 * these beans need conversion. The two camera lists are held by reference and are left out of
 * toString.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure. Changing the
 * fields changes it, and streams written before the change no longer match on reading.
 */
public class Generatorlist implements Serializable {
	private String GeneratorSerialNumber;
	private String Name;
	private String TypeNumber;
	private String ModelNumber;
	private String Standard;
	private String Manufacture;
	private String Phone;
	/**
	 * Boolean fields read false until set, so an unset flag cannot be told apart from an explicit
	 * false.
	 */
	private boolean isEdit;
	private boolean isUsing;
	private boolean IsStopAlarm;
	private boolean IsMaintenance;
	private String ServerTime;
	private String Alarm;
	/**
	 * Kept as Strings, unlike the double coordinates in Generator, so callers parse them before
	 * any numeric use.
	 */
	private String Latitude;
	private String Longitude;
	private int Status;
	private String StatusName;
	private String ImgUrl;
	private String ModifyDate;
	private String NextMaintenanceDate;
	/**
	 * An int that reads 0 until set, with NextMaintenanceDate kept separately as an unparsed
	 * String.
	 */
	private int MaintenanceCountdown;
	private int ModuleType;
	/**
	 * The two camera lists are set separately, and nothing here checks their sizes against each
	 * other.
	 */
	private List<String> CameraSerialNumber;
	private List<String> CameraVideoUrl;
	private boolean IsSwitchOpenAndClose;
	private boolean IsShowECU;
	public String getGeneratorSerialNumber() {
		return GeneratorSerialNumber;
	}
	public String getName() {
		return Name;
	}
	public String getTypeNumber() {
		return TypeNumber;
	}
	public String getModelNumber() {
		return ModelNumber;
	}
	public String getStandard() {
		return Standard;
	}
	public String getManufacture() {
		return Manufacture;
	}
	public String getPhone() {
		return Phone;
	}
	/**
	 * isEdit and isUsing use is-prefixed getters with setEdit and setUsing setters, while the
	 * other flags use isIs getters and setIs setters.
	 */
	public boolean isEdit() {
		return isEdit;
	}
	public boolean isUsing() {
		return isUsing;
	}
	public boolean isIsStopAlarm() {
		return IsStopAlarm;
	}
	/**
	 * Defaults to false, and it is stored apart from NextMaintenanceDate and MaintenanceCountdown
	 * rather than derived from them.
	 */
	public boolean isIsMaintenance() {
		return IsMaintenance;
	}
	public String getServerTime() {
		return ServerTime;
	}
	public String getAlarm() {
		return Alarm;
	}
	public String getLatitude() {
		return Latitude;
	}
	public String getLongitude() {
		return Longitude;
	}
	public int getStatus() {
		return Status;
	}
	public String getStatusName() {
		return StatusName;
	}
	public String getImgUrl() {
		return ImgUrl;
	}
	public String getModifyDate() {
		return ModifyDate;
	}
	public String getNextMaintenanceDate() {
		return NextMaintenanceDate;
	}
	public int getMaintenanceCountdown() {
		return MaintenanceCountdown;
	}
	public int getModuleType() {
		return ModuleType;
	}
	public boolean isIsSwitchOpenAndClose() {
		return IsSwitchOpenAndClose;
	}
	public boolean isIsShowECU() {
		return IsShowECU;
	}
	public void setGeneratorSerialNumber(String GeneratorSerialNumber) {
		this.GeneratorSerialNumber = GeneratorSerialNumber;
	}
	public void setName(String Name) {
		this.Name = Name;
	}
	public void setTypeNumber(String TypeNumber) {
		this.TypeNumber = TypeNumber;
	}
	public void setModelNumber(String ModelNumber) {
		this.ModelNumber = ModelNumber;
	}
	public void setStandard(String Standard) {
		this.Standard = Standard;
	}
	public void setManufacture(String Manufacture) {
		this.Manufacture = Manufacture;
	}
	public void setPhone(String Phone) {
		this.Phone = Phone;
	}
	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}
	public void setUsing(boolean isUsing) {
		this.isUsing = isUsing;
	}
	public void setIsStopAlarm(boolean IsStopAlarm) {
		this.IsStopAlarm = IsStopAlarm;
	}
	public void setIsMaintenance(boolean IsMaintenance) {
		this.IsMaintenance = IsMaintenance;
	}
	public void setServerTime(String ServerTime) {
		this.ServerTime = ServerTime;
	}
	public void setAlarm(String Alarm) {
		this.Alarm = Alarm;
	}
	public void setLatitude(String Latitude) {
		this.Latitude = Latitude;
	}
	public void setLongitude(String Longitude) {
		this.Longitude = Longitude;
	}
	public void setStatus(int Status) {
		this.Status = Status;
	}
	public void setStatusName(String StatusName) {
		this.StatusName = StatusName;
	}
	public void setImgUrl(String ImgUrl) {
		this.ImgUrl = ImgUrl;
	}
	public void setModifyDate(String ModifyDate) {
		this.ModifyDate = ModifyDate;
	}
	public void setNextMaintenanceDate(String NextMaintenanceDate) {
		this.NextMaintenanceDate = NextMaintenanceDate;
	}
	public void setMaintenanceCountdown(int MaintenanceCountdown) {
		this.MaintenanceCountdown = MaintenanceCountdown;
	}
	public void setModuleType(int ModuleType) {
		this.ModuleType = ModuleType;
	}
	public void setIsSwitchOpenAndClose(boolean IsSwitchOpenAndClose) {
		this.IsSwitchOpenAndClose = IsSwitchOpenAndClose;
	}
	public void setIsShowECU(boolean IsShowECU) {
		this.IsShowECU = IsShowECU;
	}
	/**
	 * Prints every scalar field in declaration order; CameraSerialNumber and CameraVideoUrl are
	 * not included, and null Strings print as null.
	 */
	@Override
	public String toString() {
		return "Generatorlist [GeneratorSerialNumber=" + GeneratorSerialNumber + ", Name=" + Name + ", TypeNumber="
				+ TypeNumber + ", ModelNumber=" + ModelNumber + ", Standard=" + Standard + ", Manufacture="
				+ Manufacture + ", Phone=" + Phone + ", isEdit=" + isEdit + ", isUsing=" + isUsing + ", IsStopAlarm="
				+ IsStopAlarm + ", IsMaintenance=" + IsMaintenance + ", ServerTime=" + ServerTime + ", Alarm=" + Alarm
				+ ", Latitude=" + Latitude + ", Longitude=" + Longitude + ", Status=" + Status + ", StatusName="
				+ StatusName + ", ImgUrl=" + ImgUrl + ", ModifyDate=" + ModifyDate + ", NextMaintenanceDate="
				+ NextMaintenanceDate + ", MaintenanceCountdown=" + MaintenanceCountdown + ", ModuleType=" + ModuleType
				+ ", IsSwitchOpenAndClose=" + IsSwitchOpenAndClose + ", IsShowECU=" + IsShowECU + "]";
	}
	public List<String> getCameraSerialNumber() {
		return CameraSerialNumber;
	}
	public List<String> getCameraVideoUrl() {
		return CameraVideoUrl;
	}
	/**
	 * Stores the given list itself, so later changes to it by the caller show through
	 * getCameraSerialNumber.
	 */
	public void setCameraSerialNumber(List<String> cameraSerialNumber) {
		CameraSerialNumber = cameraSerialNumber;
	}
	/**
	 * As with the serial-number list, the list is kept by reference rather than copied.
	 */
	public void setCameraVideoUrl(List<String> cameraVideoUrl) {
		CameraVideoUrl = cameraVideoUrl;
	}


}
