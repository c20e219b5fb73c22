/*
 * Mutable holder for one generator's descriptive and status data: identity strings, a startup
 * counter, three accumulated power readings, display flags, switch, generator, Mans and controller
 * status text, five programmable sensor slots and two rated values. Each field is written and read
 * only through its own setter and getter. There is no validation or conversion, so whatever a
 * caller stores, null included, comes back unchanged. Runinifodata keeps one instance as its
 * baseinfo section, and its toString reaches this object through the toString at the end of this
 * class.
 */
package com.soltebex.genset.bean;

public class Runinifobaseinfo {
	/**
	 * These seven identity strings are the only fields that toString prints.
	 */
	private String GeneratorSerialNumber;
	private String ImgUrl;
	private String Manufacture;
	private String ModelNumber;
	private String Name;
	private String Standard;
	private String TypeNumber;
	/**
	 * As a primitive int this count reads 0 until setOpentimes is called, so an unset count cannot
	 * be told apart from a real zero.
	 */
	private int Opentimes;// 开机次数

	/**
	 * The three accumulated power totals are kept as text, not numbers: any arithmetic or
	 * comparison needs the caller to parse them, and nothing here checks that the text is numeric.
	 */
	private String ActivePowerAddUpElectric;
	private String ApparentPowerAddUpElectric;
	private String ReactivePowerAddUpElectric;

	/**
	 * Primitive booleans default to false, so a display flag that was never set behaves exactly
	 * like one set to off.
	 */
	private boolean IsShowECU;
	private boolean IsSwitchOpenAndClose;
	/**
	 * ModuleType also defaults to 0, and this class attaches no meaning to any of its values.
	 */
	private int ModuleType;

	/**
	 * The four status fields hold free text; no set of allowed values is enforced.
	 */
	private String SwitchStatus;
	private String GeneratorStatus;
	private String MansStatus;
	private String ControllerStatus;

	// 是否显示模块发电机重置
	private boolean IsExistAlramReset;
	// 模块的型号
	private String ControllerType;
	/**
	 * The five programmable sensor slots line up by number: flag N, name N and unit N describe the
	 * same sensor, so a change to one slot must touch all three fields of that number. The flag
	 * fields and their accessors are spelled Sensro, while the name and unit fields are spelled
	 * Sensor.
	 */
	private boolean IsShowProgrammableSensro1;
	private boolean IsShowProgrammableSensro2;
	private boolean IsShowProgrammableSensro3;
	private boolean IsShowProgrammableSensro4;
	private boolean IsShowProgrammableSensro5;
	private String ProgrammableSensor1Name;
	private String ProgrammableSensor2Name;
	private String ProgrammableSensor3Name;
	private String ProgrammableSensor4Name;
	private String ProgrammableSensor5Name;
	private String ProgrammableSensor1Unit;
	private String ProgrammableSensor2Unit;
	private String ProgrammableSensor3Unit;
	private String ProgrammableSensor4Unit;
	private String ProgrammableSensor5Unit;
	// 额定转速
	private String RateSpeed;
	// 额定功率
	private String RatePower;

	public String getRateSpeed() {
		return RateSpeed;
	}

	public void setRateSpeed(String rateSpeed) {
		RateSpeed = rateSpeed;
	}

	public String getRatePower() {
		return RatePower;
	}

	public void setRatePower(String ratePower) {
		RatePower = ratePower;
	}

	/**
	 * Boolean accessors keep the field's Is prefix after the JavaBeans is/set prefix, as in
	 * isIsExistAlramReset, so bean introspection derives the property name isExistAlramReset from
	 * it.
	 */
	public boolean isIsExistAlramReset() {
		return IsExistAlramReset;
	}

	public String getControllerType() {
		return ControllerType;
	}

	public boolean isIsShowProgrammableSensro1() {
		return IsShowProgrammableSensro1;
	}

	public boolean isIsShowProgrammableSensro2() {
		return IsShowProgrammableSensro2;
	}

	public boolean isIsShowProgrammableSensro3() {
		return IsShowProgrammableSensro3;
	}

	public boolean isIsShowProgrammableSensro4() {
		return IsShowProgrammableSensro4;
	}

	public boolean isIsShowProgrammableSensro5() {
		return IsShowProgrammableSensro5;
	}

	public String getProgrammableSensor1Name() {
		return ProgrammableSensor1Name;
	}

	public String getProgrammableSensor2Name() {
		return ProgrammableSensor2Name;
	}

	public String getProgrammableSensor3Name() {
		return ProgrammableSensor3Name;
	}

	public String getProgrammableSensor4Name() {
		return ProgrammableSensor4Name;
	}

	public String getProgrammableSensor5Name() {
		return ProgrammableSensor5Name;
	}

	public String getProgrammableSensor1Unit() {
		return ProgrammableSensor1Unit;
	}

	public String getProgrammableSensor2Unit() {
		return ProgrammableSensor2Unit;
	}

	public String getProgrammableSensor3Unit() {
		return ProgrammableSensor3Unit;
	}

	public String getProgrammableSensor4Unit() {
		return ProgrammableSensor4Unit;
	}

	public String getProgrammableSensor5Unit() {
		return ProgrammableSensor5Unit;
	}

	public void setIsExistAlramReset(boolean isExistAlramReset) {
		IsExistAlramReset = isExistAlramReset;
	}

	public void setControllerType(String controllerType) {
		ControllerType = controllerType;
	}

	public void setIsShowProgrammableSensro1(boolean isShowProgrammableSensro1) {
		IsShowProgrammableSensro1 = isShowProgrammableSensro1;
	}

	public void setIsShowProgrammableSensro2(boolean isShowProgrammableSensro2) {
		IsShowProgrammableSensro2 = isShowProgrammableSensro2;
	}

	public void setIsShowProgrammableSensro3(boolean isShowProgrammableSensro3) {
		IsShowProgrammableSensro3 = isShowProgrammableSensro3;
	}

	public void setIsShowProgrammableSensro4(boolean isShowProgrammableSensro4) {
		IsShowProgrammableSensro4 = isShowProgrammableSensro4;
	}

	public void setIsShowProgrammableSensro5(boolean isShowProgrammableSensro5) {
		IsShowProgrammableSensro5 = isShowProgrammableSensro5;
	}

	public void setProgrammableSensor1Name(String programmableSensor1Name) {
		ProgrammableSensor1Name = programmableSensor1Name;
	}

	public void setProgrammableSensor2Name(String programmableSensor2Name) {
		ProgrammableSensor2Name = programmableSensor2Name;
	}

	public void setProgrammableSensor3Name(String programmableSensor3Name) {
		ProgrammableSensor3Name = programmableSensor3Name;
	}

	public void setProgrammableSensor4Name(String programmableSensor4Name) {
		ProgrammableSensor4Name = programmableSensor4Name;
	}

	public void setProgrammableSensor5Name(String programmableSensor5Name) {
		ProgrammableSensor5Name = programmableSensor5Name;
	}

	public void setProgrammableSensor1Unit(String programmableSensor1Unit) {
		ProgrammableSensor1Unit = programmableSensor1Unit;
	}

	public void setProgrammableSensor2Unit(String programmableSensor2Unit) {
		ProgrammableSensor2Unit = programmableSensor2Unit;
	}

	public void setProgrammableSensor3Unit(String programmableSensor3Unit) {
		ProgrammableSensor3Unit = programmableSensor3Unit;
	}

	public void setProgrammableSensor4Unit(String programmableSensor4Unit) {
		ProgrammableSensor4Unit = programmableSensor4Unit;
	}

	public void setProgrammableSensor5Unit(String programmableSensor5Unit) {
		ProgrammableSensor5Unit = programmableSensor5Unit;
	}

	public int getOpentimes() {
		return Opentimes;
	}

	/**
	 * Any int is accepted, negatives included; no range is enforced on the count.
	 */
	public void setOpentimes(int opentimes) {
		Opentimes = opentimes;
	}

	/**
	 * Returns the stored text as is, which is null if the setter was never called.
	 */
	public String getActivePowerAddUpElectric() {
		return ActivePowerAddUpElectric;
	}

	public void setActivePowerAddUpElectric(String activePowerAddUpElectric) {
		ActivePowerAddUpElectric = activePowerAddUpElectric;
	}

	public String getReactivePowerAddUpElectric() {
		return ReactivePowerAddUpElectric;
	}

	public void setReactivePowerAddUpElectric(String reactivePowerAddUpElectric) {
		ReactivePowerAddUpElectric = reactivePowerAddUpElectric;
	}

	public String getApparentPowerAddUpElectric() {
		return ApparentPowerAddUpElectric;
	}

	public void setApparentPowerAddUpElectric(String apparentPowerAddUpElectric) {
		ApparentPowerAddUpElectric = apparentPowerAddUpElectric;
	}

	public boolean isIsShowECU() {
		return IsShowECU;
	}

	public void setIsShowECU(boolean isShowECU) {
		IsShowECU = isShowECU;
	}

	public boolean isIsSwitchOpenAndClose() {
		return IsSwitchOpenAndClose;
	}

	public void setIsSwitchOpenAndClose(boolean isSwitchOpenAndClose) {
		IsSwitchOpenAndClose = isSwitchOpenAndClose;
	}

	public int getModuleType() {
		return ModuleType;
	}

	public void setModuleType(int moduleType) {
		ModuleType = moduleType;
	}

	public String getSwitchStatus() {
		return SwitchStatus;
	}

	public String getGeneratorStatus() {
		return GeneratorStatus;
	}

	public String getMansStatus() {
		return MansStatus;
	}

	public String getControllerStatus() {
		return ControllerStatus;
	}

	public void setSwitchStatus(String switchStatus) {
		SwitchStatus = switchStatus;
	}

	public void setGeneratorStatus(String generatorStatus) {
		GeneratorStatus = generatorStatus;
	}

	public void setMansStatus(String mansStatus) {
		MansStatus = mansStatus;
	}

	public void setControllerStatus(String controllerStatus) {
		ControllerStatus = controllerStatus;
	}

	public String getGeneratorSerialNumber() {
		return GeneratorSerialNumber;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getManufacture() {
		return Manufacture;
	}

	public String getModelNumber() {
		return ModelNumber;
	}

	public String getName() {
		return Name;
	}

	public String getStandard() {
		return Standard;
	}

	public String getTypeNumber() {
		return TypeNumber;
	}

	public void setGeneratorSerialNumber(String generatorSerialNumber) {
		GeneratorSerialNumber = generatorSerialNumber;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public void setManufacture(String manufacture) {
		Manufacture = manufacture;
	}

	public void setModelNumber(String modelNumber) {
		ModelNumber = modelNumber;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	public void setTypeNumber(String typeNumber) {
		TypeNumber = typeNumber;
	}

	/**
	 * Only the seven identity fields appear in this output; counters, power totals, flags, status
	 * text, sensors and ratings are left out, so they never show up when the object is printed.
	 */
	@Override
	public String toString() {
		// Null fields print as the word null. For example, with only Name set to G1 the result is
		// Runinifobaseinfo [GeneratorSerialNumber=null, ImgUrl=null, Manufacture=null,
		// ModelNumber=null, Name=G1, Standard=null, TypeNumber=null].
		return "Runinifobaseinfo [GeneratorSerialNumber="
				+ GeneratorSerialNumber + ", ImgUrl=" + ImgUrl
				+ ", Manufacture=" + Manufacture + ", ModelNumber="
				+ ModelNumber + ", Name=" + Name + ", Standard=" + Standard
				+ ", TypeNumber=" + TypeNumber + "]";
	}

}
