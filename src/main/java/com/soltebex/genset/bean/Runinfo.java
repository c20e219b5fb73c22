/*
 * Carries one snapshot of generator-set running data as a serializable bean. Nearly every reading
 * is kept as a String exactly as supplied, while latitude and longitude are doubles. Values enter
 * through the setters, or by direct field access from this package since the fields have no access
 * modifier, and leave through the getters or the five text methods. toString, toString1,
 * toString2, toString3 and toString4 each render a separate group of fields as newline-separated
 * label:value lines. A full dump therefore means calling them in turn and joining the results with
 * a separator the caller chooses.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

/**
 * Implements Serializable so a snapshot can travel whole through Java serialization; no field is
 * transient, and both String and double are serializable, so every field takes part without extra
 * code.
 */
public class Runinfo implements Serializable{
	/**
	 * Every String field starts null and stays null until its setter runs; the text methods then
	 * print the word null in its place.
	 */
	String Interval;//时间间隔
	String EngineRunTime;//发动机累计运行时间
	String GeneratingCapacity;//累计发电量
	String NextMaintenanceSince;//下次维保提醒
	/**
	 * Latitude and Longitude are primitives, so an unset snapshot reads 0.0 rather than null and
	 * cannot be told apart from a real zero coordinate.
	 */
	double Latitude;//纬度
	double Longitude;//经度
	String SeaHeight;//海拔	
	String Temperature;//温度
	String Mode;//模式
	String Voltage_L1_N;//电压L1—N
	String Voltage_L2_N;//电压L2—N
	String Voltage_L3_N;//电压L3—N
	String Voltage_L1_L2;//电压L1-L2
	String Voltage_L1_L3;//电压L1-L3
	String Voltage_L2_L3;//电压L2-L3

	String Frequency;//频率
	String Watts;//功率

	String Current_L1;//电流L1
	String Current_L2;//电流L2
	String Current_L3;//电流L3

	String PowerFactor;//平均功率因数
	String PowerFactor_L1;//功率因数L1
	String PowerFactor_L2;//功率因数L2
	String PowerFactor_L3;//功率因数L3
	
	String CoolantTemperature;//水温

	String OilPressure;//油压

	String EngineSpeed;//发动机转速

	String WaterLevel;//发动机水位

	String OilLevel; //油位

	String BatteryVoltage;//电池电压

	/**
	 * GroundingCurrent is the only field that none of the five text methods prints; it can be read
	 * only through its getter.
	 */
	String GroundingCurrent;//接地电流
	
	String MainsVoltage_L1_N;//市电电压L1-N

	String MainsVoltage_L2_N;//市电电压L2-N
	
	String MainsVoltage_L3_N;//市电电压L3-N
	
	String MainsVoltage_L1_L2;//市电电压L1-L2

	String MainsVoltage_L1_L3;//市电电压L1-L3

	String MainsVoltage_L2_L3;//市电电压L2-L3

	String MainsFrequency;//市电频率
	//getter()、setter()方法
	
	public String getVoltage_L2_L3() {
		return Voltage_L2_L3;
	}

	public void setVoltage_L2_L3(String voltage_L2_L3) {
		Voltage_L2_L3 = voltage_L2_L3;
	}


	public String getPowerFactor() {
		return PowerFactor;
	}


	public void setPowerFactor(String powerFactor) {
		PowerFactor = powerFactor;
	}


	public String getPowerFactor_L1() {
		return PowerFactor_L1;
	}


	public void setPowerFactor_L1(String powerFactor_L1) {
		PowerFactor_L1 = powerFactor_L1;
	}


	public String getGroundingCurrent() {
		return GroundingCurrent;
	}


	public void setGroundingCurrent(String groundingCurrent) {
		GroundingCurrent = groundingCurrent;
	}


	public String getWatts() {
		return Watts;
	}


	public void setWatts(String watts) {
		Watts = watts;
	}


	public String getInterval() {
		return Interval;
	}


	public void setInterval(String interval) {
		Interval = interval;
	}


	public String getEngineRunTime() {
		return EngineRunTime;
	}


	public void setEngineRunTime(String engineRunTime) {
		EngineRunTime = engineRunTime;
	}


	public String getGeneratingCapacity() {
		return GeneratingCapacity;
	}


	public void setGeneratingCapacity(String generatingCapacity) {
		GeneratingCapacity = generatingCapacity;
	}


	public String getNextMaintenanceSince() {
		return NextMaintenanceSince;
	}


	public void setNextMaintenanceSince(String nextMaintenanceSince) {
		NextMaintenanceSince = nextMaintenanceSince;
	}


	/**
	 * Returns the primitive double, so a latitude that was never set yields 0.0.
	 */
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


	public String getMode() {
		return Mode;
	}


	public void setMode(String mode) {
		Mode = mode;
	}


	public String getVoltage_L1_N() {
		return Voltage_L1_N;
	}


	public void setVoltage_L1_N(String voltage_L1_N) {
		Voltage_L1_N = voltage_L1_N;
	}


	public String getVoltage_L2_N() {
		return Voltage_L2_N;
	}


	public void setVoltage_L2_N(String voltage_L2_N) {
		Voltage_L2_N = voltage_L2_N;
	}


	public String getVoltage_L3_N() {
		return Voltage_L3_N;
	}


	public void setVoltage_L3_N(String voltage_L3_N) {
		Voltage_L3_N = voltage_L3_N;
	}


	public String getVoltage_L1_L2() {
		return Voltage_L1_L2;
	}


	public void setVoltage_L1_L2(String voltage_L1_L2) {
		Voltage_L1_L2 = voltage_L1_L2;
	}


	public String getVoltage_L1_L3() {
		return Voltage_L1_L3;
	}


	public void setVoltage_L1_L3(String voltage_L1_L3) {
		Voltage_L1_L3 = voltage_L1_L3;
	}


	public String getFrequency() {
		return Frequency;
	}


	public void setFrequency(String frequency) {
		Frequency = frequency;
	}


	public String getCurrent_L1() {
		return Current_L1;
	}


	public void setCurrent_L1(String current_L1) {
		Current_L1 = current_L1;
	}


	public String getCurrent_L2() {
		return Current_L2;
	}


	public void setCurrent_L2(String current_L2) {
		Current_L2 = current_L2;
	}


	public String getCurrent_L3() {
		return Current_L3;
	}


	public void setCurrent_L3(String current_L3) {
		Current_L3 = current_L3;
	}


	public String getPowerFactor_L2() {
		return PowerFactor_L2;
	}


	public void setPowerFactor_L2(String powerFactor_L2) {
		PowerFactor_L2 = powerFactor_L2;
	}


	public String getPowerFactor_L3() {
		return PowerFactor_L3;
	}


	public void setPowerFactor_L3(String powerFactor_L3) {
		PowerFactor_L3 = powerFactor_L3;
	}


	public String getCoolantTemperature() {
		return CoolantTemperature;
	}


	public void setCoolantTemperature(String coolantTemperature) {
		CoolantTemperature = coolantTemperature;
	}


	public String getOilPressure() {
		return OilPressure;
	}


	public void setOilPressure(String oilPressure) {
		OilPressure = oilPressure;
	}


	public String getEngineSpeed() {
		return EngineSpeed;
	}


	public void setEngineSpeed(String engineSpeed) {
		EngineSpeed = engineSpeed;
	}


	public String getWaterLevel() {
		return WaterLevel;
	}


	public void setWaterLevel(String waterLevel) {
		WaterLevel = waterLevel;
	}


	public String getOilLevel() {
		return OilLevel;
	}


	public void setOilLevel(String oilLevel) {
		OilLevel = oilLevel;
	}


	public String getBatteryVoltage() {
		return BatteryVoltage;
	}


	public void setBatteryVoltage(String batteryVoltage) {
		BatteryVoltage = batteryVoltage;
	}


	public String getMainsVoltage_L1_N() {
		return MainsVoltage_L1_N;
	}


	public void setMainsVoltage_L1_N(String mainsVoltage_L1_N) {
		MainsVoltage_L1_N = mainsVoltage_L1_N;
	}


	public String getMainsVoltage_L2_N() {
		return MainsVoltage_L2_N;
	}


	public void setMainsVoltage_L2_N(String mainsVoltage_L2_N) {
		MainsVoltage_L2_N = mainsVoltage_L2_N;
	}


	public String getMainsVoltage_L3_N() {
		return MainsVoltage_L3_N;
	}


	public void setMainsVoltage_L3_N(String mainsVoltage_L3_N) {
		MainsVoltage_L3_N = mainsVoltage_L3_N;
	}


	public String getMainsVoltage_L1_L2() {
		return MainsVoltage_L1_L2;
	}


	public void setMainsVoltage_L1_L2(String mainsVoltage_L1_L2) {
		MainsVoltage_L1_L2 = mainsVoltage_L1_L2;
	}


	public String getMainsVoltage_L1_L3() {
		return MainsVoltage_L1_L3;
	}


	public void setMainsVoltage_L1_L3(String mainsVoltage_L1_L3) {
		MainsVoltage_L1_L3 = mainsVoltage_L1_L3;
	}


	public String getMainsVoltage_L2_L3() {
		return MainsVoltage_L2_L3;
	}


	public void setMainsVoltage_L2_L3(String mainsVoltage_L2_L3) {
		MainsVoltage_L2_L3 = mainsVoltage_L2_L3;
	}


	public String getMainsFrequency() {
		return MainsFrequency;
	}


	public void setMainsFrequency(String mainsFrequency) {
		MainsFrequency = mainsFrequency;
	}


	/**
	 * Renders the general block: seventeen values, from interval through oil level plus mains
	 * frequency, one label:value pair per line with no trailing newline. For example, a fresh
	 * object with only Interval set to 5 starts with 时间间隔:5 and then 发动机累计运行时间:null, and shows
	 * 纬度:0.0 and 经度:0.0 because the coordinates are doubles.
	 */
	@Override
	public String toString() {
		return "时间间隔:" + Interval + "\n发动机累计运行时间:" + EngineRunTime + "\n累计发电量:"
				+ GeneratingCapacity + "\n下次维保提醒:" + NextMaintenanceSince
				+ "\n纬度:" + Latitude + "\n经度:" + Longitude +  "\n海拔:" + SeaHeight
				+ "\n温度:" + Temperature + "\n模式:" + Mode +  "\nWatts:" + Watts
				+ "\n频率:" + Frequency
				+ "\n水温:" + CoolantTemperature + "\n油压:" + OilPressure     
				+ "\n发动机转速:" + EngineSpeed + "\n发动机水位:" + WaterLevel + "\n油位:"
				+ OilLevel + "\n市电频率:" + MainsFrequency   ;

	}

    /**
     * Lists the three phase currents in L1, L2, L3 order. If this is appended directly after
     * toString, it fuses with the mains frequency line, because neither side adds a newline at the
     * join.
     */
    public String toString1(){
		return 		"电流L1:" + Current_L1 + "\n电流L2:" + Current_L2 + "\n电流L3:"
				+ Current_L3 ;
    	
    }
    /**
     * Prints the six mains voltages in the order L1_N, L1_L2, L1_L3, L2_L3, L2_N, L3_N, which
     * differs from the field order, so a consumer reading lines by position must follow this
     * sequence.
     */
    public String toString2(){
		return 		"市电电压L1_N:" + MainsVoltage_L1_N + "\n市电电压L1_L2:" + MainsVoltage_L1_L2+ "\n市电电压L1_L3:"
				+ MainsVoltage_L1_L3 +"\n市电电压L2_L3:"
				+ MainsVoltage_L2_L3  +"\n市电电压L2_N:"
				+ MainsVoltage_L2_N +"\n市电电压L3_N:"
		        + MainsVoltage_L3_N ;
    	
    }
    /**
     * Lists the average power factor first, then the per-phase values for L1, L2 and L3.
     */
    public String toString3(){
		return 		"平均功率因数:" + PowerFactor + "\n功率因数L1:" + PowerFactor_L1 + "\n功率因数L2:"
				+ PowerFactor_L2+ "\n功率因数L3:"
				+ PowerFactor_L3 ;
    	
    }
    /**
     * Starts with battery voltage, then gives the six generator voltages in field order: the three
     * line-to-neutral values followed by the three line-to-line values.
     */
    public String toString4(){
		return 		"电池电压:" + BatteryVoltage +  "\n电压L1_N:" + Voltage_L1_N 
				+ "\n电压L2_N:" + Voltage_L2_N + "\n电压L3_N:" + Voltage_L3_N  
				+ "\n电压L1_L2:" + Voltage_L1_L2+ "\n电压L1_L3:"
				+ Voltage_L1_L3 +"\n电压L2_L3:"
				+ Voltage_L2_L3 ;
    	
    }
	
}
