/*
 * Holds one alarm status snapshot for a genset: the server time plus 23 alarm flags, each stored
 * as an unparsed String. The class only stores and returns values and never reads or compares the
 * flags, so what counts as set is decided by its callers. It is Serializable, and since every
 * field is a String the whole object can be written out, for example into an Intent extra.
 * toString lists every field as name:value, one per line.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

/**
 * With no equals or hashCode, two snapshots holding identical values are still distinct objects to
 * any collection.
 */
public class AlarminfoMode implements Serializable {
    /**
     * Fields have no access modifier, so any class in this package can read or change them
     * directly and bypass the setters.
     */
    String ServerTime;
//    判断水温是否过高: IsWaterTemperatureHigh
//    判断水温机油压力是否过低 IsOilPressureLow
//    判断是否超速 IsOverSpeed
//    判断蓄电池电压是否过低 IsStorageBatteryVoltageFail
//    判断启动失败 IsStartUpFail
//    判断电压是否过低  IsVoltageLow
//    判断电压是否过高  IsVoltageHigh
//    判断频率是否过低  IsFrequencyLow
//    判断频率是否过高  IsFrequenctHigh
//    判断同步失败  IsSynchronousFail
//    判断相序错误  IsPhaseSequenceWrong
//    判断过载  IsOverload
//    判断过电流  IsOverCurrent
//    判断接地故障  IsGroundFault
//    判断机油压力传感器故障  IsOilPressureSenderFault
//    判断冷却液温度传感器故障 IsCoolantTemperatureSenderFault
//    判断机油温度传感器故障  IsOilTemperatureSenderFault
//    判断燃油液位传感器故障  IsFuelLevelSenderFault
//    判断磁电故障 IsMagneticPickUpFault
//    判断输入告警  IsInputAlarm
//    判断紧急停机告警  IsEmergencyShutDown
//    判断合闸失败   IsSwitchClosingFail
//    判断断路器开闸失败 IsSwitchCuttingFail

    String IsWaterTemperatureHigh;
    /**
     * Like IsWaterTemperatureHigh above, this flag and each one below starts as null, because no
     * constructor assigns anything, and stays null until a setter or same-package code sets it.
     */
    String IsOilPressureLow;
    String IsOverSpeed;
    String IsStorageBatteryVoltageFail;
    String IsStartUpFail;
    String IsVoltageLow;
    String IsVoltageHigh;
    String IsFrequencyLow;
    String IsFrequenctHigh;
    String IsSynchronousFail;
    String IsPhaseSequenceWrong;
    String IsOverload;
    String IsOverCurrent;
    String IsGroundFault;
    String IsOilPressureSenderFault;
    String IsCoolantTemperatureSenderFault;
    String IsOilTemperatureSenderFault;
    String IsFuelLevelSenderFault;
    String IsMagneticPickUpFault;
    String IsInputAlarm;
    String IsEmergencyShutDown;
    String IsSwitchClosingFail;
    String IsSwitchCuttingFail;

    /**
     * Returned exactly as stored; no date parsing happens here.
     */
    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    /**
     * There is one getter and setter pair per field, 24 pairs in all; each pair is a direct read
     * or write with no check, so null and empty strings are accepted.
     */
    public String getIsWaterTemperatureHigh() {
        return IsWaterTemperatureHigh;
    }

    public void setIsWaterTemperatureHigh(String isWaterTemperatureHigh) {
        IsWaterTemperatureHigh = isWaterTemperatureHigh;
    }

    public String getIsOilPressureLow() {
        return IsOilPressureLow;
    }

    public void setIsOilPressureLow(String isOilPressureLow) {
        IsOilPressureLow = isOilPressureLow;
    }

    public String getIsOverSpeed() {
        return IsOverSpeed;
    }

    public void setIsOverSpeed(String isOverSpeed) {
        IsOverSpeed = isOverSpeed;
    }

    public String getIsStorageBatteryVoltageFail() {
        return IsStorageBatteryVoltageFail;
    }

    public void setIsStorageBatteryVoltageFail(String isStorageBatteryVoltageFail) {
        IsStorageBatteryVoltageFail = isStorageBatteryVoltageFail;
    }

    public String getIsStartUpFail() {
        return IsStartUpFail;
    }

    public void setIsStartUpFail(String isStartUpFail) {
        IsStartUpFail = isStartUpFail;
    }

    /**
     * IsVoltageLow and IsVoltageHigh are separate fields, and nothing here stops both from being
     * set at once.
     */
    public String getIsVoltageLow() {
        return IsVoltageLow;
    }

    public void setIsVoltageLow(String isVoltageLow) {
        IsVoltageLow = isVoltageLow;
    }

    public String getIsVoltageHigh() {
        return IsVoltageHigh;
    }

    public void setIsVoltageHigh(String isVoltageHigh) {
        IsVoltageHigh = isVoltageHigh;
    }

    public String getIsFrequencyLow() {
        return IsFrequencyLow;
    }

    public void setIsFrequencyLow(String isFrequencyLow) {
        IsFrequencyLow = isFrequencyLow;
    }

    public String getIsFrequenctHigh() {
        return IsFrequenctHigh;
    }

    public void setIsFrequenctHigh(String isFrequenctHigh) {
        IsFrequenctHigh = isFrequenctHigh;
    }

    public String getIsSynchronousFail() {
        return IsSynchronousFail;
    }

    public void setIsSynchronousFail(String isSynchronousFail) {
        IsSynchronousFail = isSynchronousFail;
    }

    public String getIsPhaseSequenceWrong() {
        return IsPhaseSequenceWrong;
    }

    public void setIsPhaseSequenceWrong(String isPhaseSequenceWrong) {
        IsPhaseSequenceWrong = isPhaseSequenceWrong;
    }

    public String getIsOverload() {
        return IsOverload;
    }

    public void setIsOverload(String isOverload) {
        IsOverload = isOverload;
    }

    public String getIsOverCurrent() {
        return IsOverCurrent;
    }

    public void setIsOverCurrent(String isOverCurrent) {
        IsOverCurrent = isOverCurrent;
    }

    public String getIsGroundFault() {
        return IsGroundFault;
    }

    public void setIsGroundFault(String isGroundFault) {
        IsGroundFault = isGroundFault;
    }

    public String getIsOilPressureSenderFault() {
        return IsOilPressureSenderFault;
    }

    public void setIsOilPressureSenderFault(String isOilPressureSenderFault) {
        IsOilPressureSenderFault = isOilPressureSenderFault;
    }

    public String getIsCoolantTemperatureSenderFault() {
        return IsCoolantTemperatureSenderFault;
    }

    public void setIsCoolantTemperatureSenderFault(String isCoolantTemperatureSenderFault) {
        IsCoolantTemperatureSenderFault = isCoolantTemperatureSenderFault;
    }

    public String getIsOilTemperatureSenderFault() {
        return IsOilTemperatureSenderFault;
    }

    public void setIsOilTemperatureSenderFault(String isOilTemperatureSenderFault) {
        IsOilTemperatureSenderFault = isOilTemperatureSenderFault;
    }

    public String getIsFuelLevelSenderFault() {
        return IsFuelLevelSenderFault;
    }

    public void setIsFuelLevelSenderFault(String isFuelLevelSenderFault) {
        IsFuelLevelSenderFault = isFuelLevelSenderFault;
    }

    public String getIsMagneticPickUpFault() {
        return IsMagneticPickUpFault;
    }

    public void setIsMagneticPickUpFault(String isMagneticPickUpFault) {
        IsMagneticPickUpFault = isMagneticPickUpFault;
    }

    public String getIsInputAlarm() {
        return IsInputAlarm;
    }

    public void setIsInputAlarm(String isInputAlarm) {
        IsInputAlarm = isInputAlarm;
    }

    public String getIsEmergencyShutDown() {
        return IsEmergencyShutDown;
    }

    public void setIsEmergencyShutDown(String isEmergencyShutDown) {
        IsEmergencyShutDown = isEmergencyShutDown;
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

    /**
     * Lines follow the order in which the fields are declared, a null field prints as the text
     * null, and the last line has no trailing newline. Any field added to the class must also be
     * added here by hand, or it is left out.
     */
    @Override
    public String toString() {
        // For example, with only ServerTime set to 12, the output starts with ServerTime:12, then
        // IsWaterTemperatureHigh:null on the next line, and continues that way for all 24 fields.
        return "ServerTime:"+ServerTime+"\n" +
                "IsWaterTemperatureHigh:"+IsWaterTemperatureHigh+"\n"+
                "IsOilPressureLow:"+IsOilPressureLow+"\n"+
                "IsOverSpeed:"+IsOverSpeed+"\n"+

     "IsStorageBatteryVoltageFail:"+IsStorageBatteryVoltageFail+"\n"+
     "IsStartUpFail:"+IsStartUpFail+"\n"+
     "IsVoltageLow:"+IsVoltageLow+"\n"+

    "IsVoltageHigh:"+IsVoltageHigh+"\n"+
    "IsFrequencyLow:"+IsFrequencyLow+"\n"+
    "IsFrequenctHigh:"+IsFrequenctHigh+"\n"+

    "IsSynchronousFail:"+IsSynchronousFail+"\n"+
    "IsPhaseSequenceWrong:"+IsPhaseSequenceWrong+"\n"+
    "IsOverload:"+IsOverload+"\n"+
    "IsOverCurrent:"+IsOverCurrent+"\n"+

   "IsGroundFault:"+IsGroundFault+"\n"+
   "IsOilPressureSenderFault:"+IsOilPressureSenderFault+"\n"+
   "IsCoolantTemperatureSenderFault:"+IsCoolantTemperatureSenderFault+"\n"+

   "IsOilTemperatureSenderFault:"+IsOilTemperatureSenderFault+"\n"+
   "IsFuelLevelSenderFault:"+IsFuelLevelSenderFault+"\n"+
   "IsMagneticPickUpFault:"+IsMagneticPickUpFault+"\n"+

    "IsInputAlarm:"+IsInputAlarm+"\n"+
    "IsEmergencyShutDown:"+IsEmergencyShutDown+"\n"+
   "IsSwitchClosingFail:"+IsSwitchClosingFail+"\n"+
   "IsSwitchCuttingFail:"+IsSwitchCuttingFail;
    }
}
