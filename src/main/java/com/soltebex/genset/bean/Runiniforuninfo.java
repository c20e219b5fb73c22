/*
 * A mutable holder for one set of generator, mains-supply, engine-control-unit and location
 * readings. Every value is a private field reached through a matching getter and setter, and no
 * method reads or changes any other field. All readings are kept as text except the run status,
 * which is an int. The setters do no parsing, checking or unit conversion, so whatever text a
 * caller passes in is what later getters and toString give back. Calls may come in any order, and
 * a field that was never set keeps Java's default value.
 */
package com.soltebex.genset.bean;

public class Runiniforuninfo {
	/**
	 * Each String field starts as null and stays null until its setter runs. Readings are stored
	 * exactly as given, so "230", "230.0" and "" remain distinct values, and any numeric handling
	 * is up to the caller.
	 */
	private String BatteryVoltage;//电池电压
	private String CoolantTemperature;//冷却液温度
	private String Current_L1;//电流L1火线
	private String Current_L2;//电流L2火线
	private String Current_L3;//电流L3火线
	private String EngineRunTime;//发动机运行时间
	private String EngineSpeed;//发动机转速
	private String Frequency;//发电机频率
	private String Interval;// 时间间隔(参数)
	/**
	 * Latitude and Longitude are plain text with no range or format check, so a value such as
	 * "999" is stored as readily as "31.2".
	 */
	private String Latitude;
	private String Longitude;
	private String MainsFrequency;//市电频率
	private String MainsVoltage_L1_L2;//市电电压：L1相到L2相
	private String MainsVoltage_L1_L3;//市电电压：L1相到L3相
	private String MainsVoltage_L1_N;//市电电压：L1相到N相
	private String MainsVoltage_L2_L3;//市电电压：L2相到L3相
	private String MainsVoltage_L2_N;//市电电压：L2相到N相
	private String MainsVoltage_L3_N;//市电电压：L3相到N相
	private String OilPressure;//机油压力
	private String PowerFactor;// 功率因数
	private String Voltage_L1_L2;// 电压：L1相到L2相
	private String Voltage_L1_L3;// 电压：L1相到L3相
	private String Voltage_L1_N;// 电压：L1相到N相
	private String Voltage_L2_L3;// 电压：L2相到L3相
	private String Voltage_L2_N;// 电压：L2相到N相
	private String Voltage_L3_N;// 电压：L3相到N相
	private String WaterLevel;// 油箱液位
	private String Watts;// 输出功率
	/**
	 * Status is the only primitive field, so it defaults to 0 rather than null. A bean whose
	 * status was never set cannot be told apart from one that was set to 0.
	 */
	private int Status;// 运行状态
	private String ECUWaterLevel;// ECU水位
	private String ECUOilTemperature;// 油温
	private String ECUWaterPressure;// 水压
	private String ECUOilPressure;// 油压
	private String ECUInletPortTemperature;// 入气口温度
	private String ECUExhaustPortTemperature;// 排气口温度
	private String ECUTurbinePressure;// 涡轮增压压力
	private String ECUFuelTemperature;// 燃油温度
	private String ECUOilUseUp;// 当前耗油量
	private String ECUTotalOilUseUp;// 总耗油量

	/**
	 * These four power and current fields are left out of toString, as are the ECU, sensor,
	 * Temperature, Status and ServerTime fields. A logged string therefore shows none of their
	 * values.
	 */
	private String ApparentPower;// 在给定的情况下（反抗电流、电压等内容），供电环路所影响的全部电压输出功率
	private String ReactivePower;// 在供电环路中，对电机或其他感抗负荷瞬间由电源到负载之间来回传递的功率；
	private String OilTemperature;// 机油温度
	private String GenerationCurrent;// 供电电流

	/**
	 * Each getter here returns the stored reference unchanged, and each setter overwrites it
	 * unconditionally, including with null.
	 */
	public String getApparentPower() {
		return ApparentPower;
	}
	public void setApparentPower(String apparentPower) {
		ApparentPower = apparentPower;
	}
	public String getReactivePower() {
		return ReactivePower;
	}
	public void setReactivePower(String reactivePower) {
		ReactivePower = reactivePower;
	}
	public String getOilTemperature() {
		return OilTemperature;
	}
	public void setOilTemperature(String oilTemperature) {
		OilTemperature = oilTemperature;
	}
	public String getGenerationCurrent() {
		return GenerationCurrent;
	}
	public void setGenerationCurrent(String generationCurrent) {
		GenerationCurrent = generationCurrent;
	}
	/**
	 * Temperature is stored separately from CoolantTemperature, OilTemperature and the ECU
	 * temperature fields. Setting one never updates the others.
	 */
	private String Temperature;
	private String Sensor1Value;//传感器1
	private String Sensor2Value;//传感器2
	private String Sensor3Value;//传感器3
	private String Sensor4Value;//传感器4
	private String Sensor5Value;//传感器5

	public String getTemperature() {
		return Temperature;
	}

	public void setTemperature(String temperature) {
		Temperature = temperature;
	}

	public String getSensor1Value() {
		return Sensor1Value;
	}

	public String getSensor2Value() {
		return Sensor2Value;
	}

	public String getSensor3Value() {
		return Sensor3Value;
	}

	public String getSensor4Value() {
		return Sensor4Value;
	}

	public String getSensor5Value() {
		return Sensor5Value;
	}

	/**
	 * Each of the five sensor setters replaces only its own slot. For example,
	 * setSensor3Value("12") leaves sensors 1, 2, 4 and 5 as they were.
	 */
	public void setSensor1Value(String sensor1Value) {
		Sensor1Value = sensor1Value;
	}

	public void setSensor2Value(String sensor2Value) {
		Sensor2Value = sensor2Value;
	}

	public void setSensor3Value(String sensor3Value) {
		Sensor3Value = sensor3Value;
	}

	public void setSensor4Value(String sensor4Value) {
		Sensor4Value = sensor4Value;
	}

	public void setSensor5Value(String sensor5Value) {
		Sensor5Value = sensor5Value;
	}

	/**
	 * Returns 0 if setStatus was never called, because of the int default.
	 */
	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	/**
	 * The ECU getters and setters change only the ECU-prefixed fields, never the fields of similar
	 * name without the prefix. For example, setECUOilPressure("3.5") leaves getOilPressure()
	 * unchanged.
	 */
	public String getECUWaterLevel() {
		return ECUWaterLevel;
	}

	public void setECUWaterLevel(String eCUWaterLevel) {
		ECUWaterLevel = eCUWaterLevel;
	}

	public String getECUOilTemperature() {
		return ECUOilTemperature;
	}

	public void setECUOilTemperature(String eCUOilTemperature) {
		ECUOilTemperature = eCUOilTemperature;
	}

	public String getECUWaterPressure() {
		return ECUWaterPressure;
	}

	public void setECUWaterPressure(String eCUWaterPressure) {
		ECUWaterPressure = eCUWaterPressure;
	}

	public String getECUOilPressure() {
		return ECUOilPressure;
	}

	public void setECUOilPressure(String eCUOilPressure) {
		ECUOilPressure = eCUOilPressure;
	}

	public String getECUInletPortTemperature() {
		return ECUInletPortTemperature;
	}

	public void setECUInletPortTemperature(String eCUInletPortTemperature) {
		ECUInletPortTemperature = eCUInletPortTemperature;
	}

	public String getECUExhaustPortTemperature() {
		return ECUExhaustPortTemperature;
	}

	public void setECUExhaustPortTemperature(String eCUExhaustPortTemperature) {
		ECUExhaustPortTemperature = eCUExhaustPortTemperature;
	}

	public String getECUTurbinePressure() {
		return ECUTurbinePressure;
	}

	public void setECUTurbinePressure(String eCUTurbinePressure) {
		ECUTurbinePressure = eCUTurbinePressure;
	}

	public String getECUFuelTemperature() {
		return ECUFuelTemperature;
	}

	public void setECUFuelTemperature(String eCUFuelTemperature) {
		ECUFuelTemperature = eCUFuelTemperature;
	}

	public String getECUOilUseUp() {
		return ECUOilUseUp;
	}

	public void setECUOilUseUp(String eCUOilUseUp) {
		ECUOilUseUp = eCUOilUseUp;
	}

	public String getECUTotalOilUseUp() {
		return ECUTotalOilUseUp;
	}

	public void setECUTotalOilUseUp(String eCUTotalOilUseUp) {
		ECUTotalOilUseUp = eCUTotalOilUseUp;
	}

	/**
	 * The getters from here to getWatts cover the core generator, mains and location fields; each
	 * returns null until its setter has run.
	 */
	public String getBatteryVoltage() {
		return BatteryVoltage;
	}

	public String getCoolantTemperature() {
		return CoolantTemperature;
	}

	public String getCurrent_L1() {
		return Current_L1;
	}

	public String getCurrent_L2() {
		return Current_L2;
	}

	public String getCurrent_L3() {
		return Current_L3;
	}

	public String getEngineRunTime() {
		return EngineRunTime;
	}

	public String getEngineSpeed() {
		return EngineSpeed;
	}

	public String getFrequency() {
		return Frequency;
	}

	/**
	 * Interval is held as text like the readings, so "60" and "60s" are both accepted unchanged.
	 */
	public String getInterval() {
		return Interval;
	}

	public String getLatitude() {
		return Latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public String getMainsFrequency() {
		return MainsFrequency;
	}

	public String getMainsVoltage_L1_L2() {
		return MainsVoltage_L1_L2;
	}

	public String getMainsVoltage_L1_L3() {
		return MainsVoltage_L1_L3;
	}

	public String getMainsVoltage_L1_N() {
		return MainsVoltage_L1_N;
	}

	public String getMainsVoltage_L2_L3() {
		return MainsVoltage_L2_L3;
	}

	public String getMainsVoltage_L2_N() {
		return MainsVoltage_L2_N;
	}

	public String getMainsVoltage_L3_N() {
		return MainsVoltage_L3_N;
	}

	public String getOilPressure() {
		return OilPressure;
	}

	public String getPowerFactor() {
		return PowerFactor;
	}

	public String getVoltage_L1_L2() {
		return Voltage_L1_L2;
	}

	public String getVoltage_L1_L3() {
		return Voltage_L1_L3;
	}

	public String getVoltage_L1_N() {
		return Voltage_L1_N;
	}

	public String getVoltage_L2_L3() {
		return Voltage_L2_L3;
	}

	public String getVoltage_L2_N() {
		return Voltage_L2_N;
	}

	public String getVoltage_L3_N() {
		return Voltage_L3_N;
	}

	public String getWaterLevel() {
		return WaterLevel;
	}

	public String getWatts() {
		return Watts;
	}

	/**
	 * Like every other setter, these store the argument as given, so a later call simply replaces
	 * the earlier value.
	 */
	public void setBatteryVoltage(String batteryVoltage) {
		BatteryVoltage = batteryVoltage;
	}

	public void setCoolantTemperature(String coolantTemperature) {
		CoolantTemperature = coolantTemperature;
	}

	public void setCurrent_L1(String current_L1) {
		Current_L1 = current_L1;
	}

	public void setCurrent_L2(String current_L2) {
		Current_L2 = current_L2;
	}

	public void setCurrent_L3(String current_L3) {
		Current_L3 = current_L3;
	}

	public void setEngineRunTime(String engineRunTime) {
		EngineRunTime = engineRunTime;
	}

	public void setEngineSpeed(String engineSpeed) {
		EngineSpeed = engineSpeed;
	}

	public void setFrequency(String frequency) {
		Frequency = frequency;
	}

	public void setInterval(String interval) {
		Interval = interval;
	}

	public void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public void setLongitude(String longitude) {
		Longitude = longitude;
	}

	public void setMainsFrequency(String mainsFrequency) {
		MainsFrequency = mainsFrequency;
	}

	public void setMainsVoltage_L1_L2(String mainsVoltage_L1_L2) {
		MainsVoltage_L1_L2 = mainsVoltage_L1_L2;
	}

	public void setMainsVoltage_L1_L3(String mainsVoltage_L1_L3) {
		MainsVoltage_L1_L3 = mainsVoltage_L1_L3;
	}

	public void setMainsVoltage_L1_N(String mainsVoltage_L1_N) {
		MainsVoltage_L1_N = mainsVoltage_L1_N;
	}

	public void setMainsVoltage_L2_L3(String mainsVoltage_L2_L3) {
		MainsVoltage_L2_L3 = mainsVoltage_L2_L3;
	}

	public void setMainsVoltage_L2_N(String mainsVoltage_L2_N) {
		MainsVoltage_L2_N = mainsVoltage_L2_N;
	}

	public void setMainsVoltage_L3_N(String mainsVoltage_L3_N) {
		MainsVoltage_L3_N = mainsVoltage_L3_N;
	}

	public void setOilPressure(String oilPressure) {
		OilPressure = oilPressure;
	}

	public void setPowerFactor(String powerFactor) {
		PowerFactor = powerFactor;
	}

	public void setVoltage_L1_L2(String voltage_L1_L2) {
		Voltage_L1_L2 = voltage_L1_L2;
	}

	public void setVoltage_L1_L3(String voltage_L1_L3) {
		Voltage_L1_L3 = voltage_L1_L3;
	}

	public void setVoltage_L1_N(String voltage_L1_N) {
		Voltage_L1_N = voltage_L1_N;
	}

	public void setVoltage_L2_L3(String voltage_L2_L3) {
		Voltage_L2_L3 = voltage_L2_L3;
	}

	public void setVoltage_L2_N(String voltage_L2_N) {
		Voltage_L2_N = voltage_L2_N;
	}

	public void setVoltage_L3_N(String voltage_L3_N) {
		Voltage_L3_N = voltage_L3_N;
	}

	public void setWaterLevel(String waterLevel) {
		WaterLevel = waterLevel;
	}

	public void setWatts(String watts) {
		Watts = watts;
	}

	/**
	 * Builds the text by string concatenation, which writes null fields as the word "null". It
	 * covers only the fields from BatteryVoltage through Watts, in declaration order. For example,
	 * a bean with only setBatteryVoltage("24.1") called starts "Runiniforuninfo
	 * [BatteryVoltage=24.1, CoolantTemperature=null".
	 */
	@Override
	public String toString() {
		return "Runiniforuninfo [BatteryVoltage=" + BatteryVoltage + ", CoolantTemperature=" + CoolantTemperature
				+ ", Current_L1=" + Current_L1 + ", Current_L2=" + Current_L2 + ", Current_L3=" + Current_L3
				+ ", EngineRunTime=" + EngineRunTime + ", EngineSpeed=" + EngineSpeed + ", Frequency=" + Frequency
				+ ", Interval=" + Interval + ", Latitude=" + Latitude + ", Longitude=" + Longitude + ", MainsFrequency="
				+ MainsFrequency + ", MainsVoltage_L1_L2=" + MainsVoltage_L1_L2 + ", MainsVoltage_L1_L3="
				+ MainsVoltage_L1_L3 + ", MainsVoltage_L1_N=" + MainsVoltage_L1_N + ", MainsVoltage_L2_L3="
				+ MainsVoltage_L2_L3 + ", MainsVoltage_L2_N=" + MainsVoltage_L2_N + ", MainsVoltage_L3_N="
				+ MainsVoltage_L3_N + ", OilPressure=" + OilPressure + ", PowerFactor=" + PowerFactor
				+ ", Voltage_L1_L2=" + Voltage_L1_L2 + ", Voltage_L1_L3=" + Voltage_L1_L3 + ", Voltage_L1_N="
				+ Voltage_L1_N + ", Voltage_L2_L3=" + Voltage_L2_L3 + ", Voltage_L2_N=" + Voltage_L2_N
				+ ", Voltage_L3_N=" + Voltage_L3_N + ", WaterLevel=" + WaterLevel + ", Watts=" + Watts + "]";
	}
	/**
	 * Returns null until setServerTime is called. ServerTime is not part of toString.
	 */
	public String getServerTime() {
		return ServerTime;
	}
	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}
	/**
	 * Declared after its accessors, which Java allows, since a field's place in the class body
	 * does not limit which methods can use it. Like the other text fields, it stores the time
	 * string as given, with no parsing or format check.
	 */
	private String ServerTime;//服务器端时间
}
