/*
 * Holds one set of 23 alarm and fault flags for a generator set, each stored as a String rather
 * than a boolean, so the class imposes no value vocabulary and a flag that was never set reads
 * null. Fields, accessors and toString all follow the same ASCII-alphabetical order of field
 * names. toString emits every flag as Name=value in that order inside a single bracketed line. No
 * method reads or combines flags; deciding whether a value means raised or clear is left to the
 * code that fills and reads the object.
 */
package com.soltebex.genset.bean;

/**
 * Unlike Runinfo, this class does not implement Serializable, and its fields are private, so the
 * setters are the only way to write them.
 */
public class Runinifoalarminfo {
	
	
		/**
		 * Each flag is a plain String with no default; set and get pass values through unchanged,
		 * so an empty string and null stay distinct from each other and from any flag text.
		 */
		private String IsCoolantTemperatureSenderFault;//水温传感器错误
		
		private String IsEmergencyShutDown;//紧急停机
		
		/**
		 * The name is spelled IsFrequenctHigh, and its accessors and toString label copy that
		 * spelling, so renaming the field means changing getIsFrequenctHigh, setIsFrequenctHigh
		 * and the label together.
		 */
		private String IsFrequenctHigh ;//频率过高
		
		private String IsFrequencyLow; //频率过低
		
		private String IsFuelLevelSenderFault; //燃油液位传感器故障
		
		private String IsGroundFault ;//接地故障
		
		private String IsInputAlarm; //输入报警
		
		private String IsMagneticPickUpFault; //磁电故障
		
		private String IsOilPressureLow; //油压过低
		
		private String IsOilPressureSenderFault; //油压传感器故障
		
		private String IsOilTemperatureSenderFault;//油温传感器故障
		
		private String IsOverCurrent;//过电流
		
		private String IsOverSpeed; //过速
		
		/**
		 * IsOverload sorts after IsOverSpeed because lowercase l comes after uppercase S in ASCII,
		 * which is the order the declarations and toString keep; a new flag slots in by the same
		 * rule.
		 */
		private String IsOverload;//超载
		
		private String IsPhaseSequenceWrong; //相序错误
		
		private String IsStartUpFail; //启动失败
		
		private String IsStorageBatteryVoltageFail;//蓄电池电压故障
		
		private String IsSwitchClosingFail; //合闸故障
		
		private String IsSwitchCuttingFail;//分闸故障
		
		private String IsSynchronousFail; //同步故障
		
		private String IsVoltageHigh; //电压高
		
		private String IsVoltageLow; //电压低
		
		private String IsWaterTemperatureHigh; //水温高
		
		/**
		 * Getter names prefix get to the Is-prefixed field, so under JavaBeans introspection the
		 * property is named isCoolantTemperatureSenderFault, not coolantTemperatureSenderFault;
		 * anything that binds by property name sees the is prefix.
		 */
		public String getIsCoolantTemperatureSenderFault() {
			return IsCoolantTemperatureSenderFault;
		}

		/**
		 * Stores the given reference as it is; no check ties one flag to another, so any
		 * combination of values can coexist.
		 */
		public void setIsCoolantTemperatureSenderFault(
				String isCoolantTemperatureSenderFault) {
			IsCoolantTemperatureSenderFault = isCoolantTemperatureSenderFault;
		}

		public String getIsEmergencyShutDown() {
			return IsEmergencyShutDown;
		}

		public void setIsEmergencyShutDown(String isEmergencyShutDown) {
			IsEmergencyShutDown = isEmergencyShutDown;
		}

		public String getIsFrequenctHigh() {
			return IsFrequenctHigh;
		}

		public void setIsFrequenctHigh(String isFrequenctHigh) {
			IsFrequenctHigh = isFrequenctHigh;
		}

		public String getIsFrequencyLow() {
			return IsFrequencyLow;
		}

		public void setIsFrequencyLow(String isFrequencyLow) {
			IsFrequencyLow = isFrequencyLow;
		}

		public String getIsFuelLevelSenderFault() {
			return IsFuelLevelSenderFault;
		}

		public void setIsFuelLevelSenderFault(String isFuelLevelSenderFault) {
			IsFuelLevelSenderFault = isFuelLevelSenderFault;
		}

		public String getIsGroundFault() {
			return IsGroundFault;
		}

		public void setIsGroundFault(String isGroundFault) {
			IsGroundFault = isGroundFault;
		}

		public String getIsInputAlarm() {
			return IsInputAlarm;
		}

		public void setIsInputAlarm(String isInputAlarm) {
			IsInputAlarm = isInputAlarm;
		}

		public String getIsMagneticPickUpFault() {
			return IsMagneticPickUpFault;
		}

		public void setIsMagneticPickUpFault(String isMagneticPickUpFault) {
			IsMagneticPickUpFault = isMagneticPickUpFault;
		}

		public String getIsOilPressureLow() {
			return IsOilPressureLow;
		}

		public void setIsOilPressureLow(String isOilPressureLow) {
			IsOilPressureLow = isOilPressureLow;
		}

		public String getIsOilPressureSenderFault() {
			return IsOilPressureSenderFault;
		}

		public void setIsOilPressureSenderFault(String isOilPressureSenderFault) {
			IsOilPressureSenderFault = isOilPressureSenderFault;
		}

		public String getIsOilTemperatureSenderFault() {
			return IsOilTemperatureSenderFault;
		}

		public void setIsOilTemperatureSenderFault(
				String isOilTemperatureSenderFault) {
			IsOilTemperatureSenderFault = isOilTemperatureSenderFault;
		}

		public String getIsOverCurrent() {
			return IsOverCurrent;
		}

		public void setIsOverCurrent(String isOverCurrent) {
			IsOverCurrent = isOverCurrent;
		}

		public String getIsOverSpeed() {
			return IsOverSpeed;
		}

		public void setIsOverSpeed(String isOverSpeed) {
			IsOverSpeed = isOverSpeed;
		}

		public String getIsOverload() {
			return IsOverload;
		}

		public void setIsOverload(String isOverload) {
			IsOverload = isOverload;
		}

		public String getIsPhaseSequenceWrong() {
			return IsPhaseSequenceWrong;
		}

		public void setIsPhaseSequenceWrong(String isPhaseSequenceWrong) {
			IsPhaseSequenceWrong = isPhaseSequenceWrong;
		}

		public String getIsStartUpFail() {
			return IsStartUpFail;
		}

		public void setIsStartUpFail(String isStartUpFail) {
			IsStartUpFail = isStartUpFail;
		}

		public String getIsStorageBatteryVoltageFail() {
			return IsStorageBatteryVoltageFail;
		}

		public void setIsStorageBatteryVoltageFail(
				String isStorageBatteryVoltageFail) {
			IsStorageBatteryVoltageFail = isStorageBatteryVoltageFail;
		}

		public String getIsSwitchClosingFail() {
			return IsSwitchClosingFail;
		}

		public void setIsSwitchClosingFail(String isSwitchClosingFail) {
			IsSwitchClosingFail = isSwitchClosingFail;
		}

		public String getIsSwitchCuttingFail() {
			return IsSwitchCuttingFail;
		}

		public void setIsSwitchCuttingFail(String isSwitchCuttingFail) {
			IsSwitchCuttingFail = isSwitchCuttingFail;
		}

		public String getIsSynchronousFail() {
			return IsSynchronousFail;
		}

		public void setIsSynchronousFail(String isSynchronousFail) {
			IsSynchronousFail = isSynchronousFail;
		}

		public String getIsVoltageHigh() {
			return IsVoltageHigh;
		}

		public void setIsVoltageHigh(String isVoltageHigh) {
			IsVoltageHigh = isVoltageHigh;
		}

		public String getIsVoltageLow() {
			return IsVoltageLow;
		}

		public void setIsVoltageLow(String isVoltageLow) {
			IsVoltageLow = isVoltageLow;
		}

		public String getIsWaterTemperatureHigh() {
			return IsWaterTemperatureHigh;
		}

		public void setIsWaterTemperatureHigh(String isWaterTemperatureHigh) {
			IsWaterTemperatureHigh = isWaterTemperatureHigh;
		}

		/**
		 * Builds one line with all 23 flags as Name=value pairs in declaration order, separated by
		 * a comma and a space. An unset flag prints as null, so a fresh object gives
		 * IsCoolantTemperatureSenderFault=null, IsEmergencyShutDown=null and so on up to
		 * IsWaterTemperatureHigh=null].
		 */
		@Override
		public String toString() {
			return "Runinifoalarminfo [IsCoolantTemperatureSenderFault="
					+ IsCoolantTemperatureSenderFault
					+ ", IsEmergencyShutDown=" + IsEmergencyShutDown
					+ ", IsFrequenctHigh=" + IsFrequenctHigh
					+ ", IsFrequencyLow=" + IsFrequencyLow
					+ ", IsFuelLevelSenderFault=" + IsFuelLevelSenderFault
					+ ", IsGroundFault=" + IsGroundFault + ", IsInputAlarm="
					+ IsInputAlarm + ", IsMagneticPickUpFault="
					+ IsMagneticPickUpFault + ", IsOilPressureLow="
					+ IsOilPressureLow + ", IsOilPressureSenderFault="
					+ IsOilPressureSenderFault
					+ ", IsOilTemperatureSenderFault="
					+ IsOilTemperatureSenderFault + ", IsOverCurrent="
					+ IsOverCurrent + ", IsOverSpeed=" + IsOverSpeed
					+ ", IsOverload=" + IsOverload + ", IsPhaseSequenceWrong="
					+ IsPhaseSequenceWrong + ", IsStartUpFail="
					+ IsStartUpFail + ", IsStorageBatteryVoltageFail="
					+ IsStorageBatteryVoltageFail + ", IsSwitchClosingFail="
					+ IsSwitchClosingFail + ", IsSwitchCuttingFail="
					+ IsSwitchCuttingFail + ", IsSynchronousFail="
					+ IsSynchronousFail + ", IsVoltageHigh=" + IsVoltageHigh
					+ ", IsVoltageLow=" + IsVoltageLow
					+ ", IsWaterTemperatureHigh=" + IsWaterTemperatureHigh
					+ "]";
		}
	
}
