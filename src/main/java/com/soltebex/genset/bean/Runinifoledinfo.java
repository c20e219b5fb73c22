/*
 * Records the state of each indicator in one snapshot, together with a server time kept as text.
 * The fields use the wrapper Boolean, so each indicator has three possible values: true, false, or
 * null when it was never set. Every field has a plain getter and setter, and toString prints them
 * all.
 */
package com.soltebex.genset.bean;

public class Runinifoledinfo {
	/**
	 * Unboxing a null value, as in if (getAutoLED()), throws NullPointerException;
	 * Boolean.TRUE.equals(getAutoLED()) treats a missing value as off instead.
	 */
	private Boolean AutoLED;
 private Boolean MainsExistLED;
 private Boolean MainsSwitchOnOrBusbarSwitchOnLED;
 private Boolean ManualLED;
 /**
  * The four numbered module panel indicators carry no label in this class; only their number from
  * 1 to 4 tells them apart.
  */
 private Boolean ModulePanelLED_1;
 private Boolean ModulePanelLED_2;
 private Boolean ModulePanelLED_3;
 private Boolean ModulePanelLED_4;
 private Boolean PowerExistLED;
 private Boolean PowerSwitchOnLED;
 /**
  * ServerTime is the only field that is not an indicator flag, and it is kept as an unparsed
  * string with no format imposed.
  */
 private String ServerTime;
 private Boolean SimulationTestLED;
 private Boolean StopOrResetLED;
public Boolean getAutoLED() {
	return AutoLED;
}
public Boolean getMainsExistLED() {
	return MainsExistLED;
}
public Boolean getMainsSwitchOnOrBusbarSwitchOnLED() {
	return MainsSwitchOnOrBusbarSwitchOnLED;
}
public Boolean getManualLED() {
	return ManualLED;
}
public Boolean getModulePanelLED_1() {
	return ModulePanelLED_1;
}
public Boolean getModulePanelLED_2() {
	return ModulePanelLED_2;
}
public Boolean getModulePanelLED_3() {
	return ModulePanelLED_3;
}
public Boolean getModulePanelLED_4() {
	return ModulePanelLED_4;
}
public Boolean getPowerExistLED() {
	return PowerExistLED;
}
public Boolean getPowerSwitchOnLED() {
	return PowerSwitchOnLED;
}
public String getServerTime() {
	return ServerTime;
}
public Boolean getSimulationTestLED() {
	return SimulationTestLED;
}
public Boolean getStopOrResetLED() {
	return StopOrResetLED;
}
public void setAutoLED(Boolean autoLED) {
	AutoLED = autoLED;
}
public void setMainsExistLED(Boolean mainsExistLED) {
	MainsExistLED = mainsExistLED;
}
public void setMainsSwitchOnOrBusbarSwitchOnLED(
		Boolean mainsSwitchOnOrBusbarSwitchOnLED) {
	MainsSwitchOnOrBusbarSwitchOnLED = mainsSwitchOnOrBusbarSwitchOnLED;
}
public void setManualLED(Boolean manualLED) {
	ManualLED = manualLED;
}
public void setModulePanelLED_1(Boolean modulePanelLED_1) {
	ModulePanelLED_1 = modulePanelLED_1;
}
public void setModulePanelLED_2(Boolean modulePanelLED_2) {
	ModulePanelLED_2 = modulePanelLED_2;
}
public void setModulePanelLED_3(Boolean modulePanelLED_3) {
	ModulePanelLED_3 = modulePanelLED_3;
}
public void setModulePanelLED_4(Boolean modulePanelLED_4) {
	ModulePanelLED_4 = modulePanelLED_4;
}
public void setPowerExistLED(Boolean powerExistLED) {
	PowerExistLED = powerExistLED;
}
public void setPowerSwitchOnLED(Boolean powerSwitchOnLED) {
	PowerSwitchOnLED = powerSwitchOnLED;
}
public void setServerTime(String serverTime) {
	ServerTime = serverTime;
}
public void setSimulationTestLED(Boolean simulationTestLED) {
	SimulationTestLED = simulationTestLED;
}
public void setStopOrResetLED(Boolean stopOrResetLED) {
	StopOrResetLED = stopOrResetLED;
}
@Override
public String toString() {
	// All thirteen fields print in declaration order, and each unset indicator shows as null
	// rather than false.
	return "Runinifoledinfo [AutoLED=" + AutoLED + ", MainsExistLED="
			+ MainsExistLED + ", MainsSwitchOnOrBusbarSwitchOnLED="
			+ MainsSwitchOnOrBusbarSwitchOnLED + ", ManualLED=" + ManualLED
			+ ", ModulePanelLED_1=" + ModulePanelLED_1 + ", ModulePanelLED_2="
			+ ModulePanelLED_2 + ", ModulePanelLED_3=" + ModulePanelLED_3
			+ ", ModulePanelLED_4=" + ModulePanelLED_4 + ", PowerExistLED="
			+ PowerExistLED + ", PowerSwitchOnLED=" + PowerSwitchOnLED
			+ ", ServerTime=" + ServerTime + ", SimulationTestLED="
			+ SimulationTestLED + ", StopOrResetLED=" + StopOrResetLED + "]";
}
 
}
