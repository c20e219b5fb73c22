/*
 * Holds one generator set's descriptive, rated, component, location, maintenance-contact and
 * status values as an observable bean for Android data binding. Setters store a value and, where
 * views bind to it, call notifyPropertyChanged with a fixed integer id so listeners re-read the
 * bound getters. Paired String getters and setters turn numeric ratings into text and back: zero
 * shows as an empty string, and unparsable text leaves the old number in place. Integer codes such
 * as VoltageType and ControllerType are mapped to and from display labels by switch statements.
 * The object moves between components through a Parcel whose write and read sequences must stay in
 * the same order, and clone gives a copy whose sensor list is independent of the original's.
 */
package com.soltebex.genset.bean;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseObservable supplies notifyPropertyChanged and the listener registry that bound views use.
 * Cloneable lets clone call super.clone without CloneNotSupportedException being thrown.
 * Parcelable is served by writeToParcel, the Parcel constructor and CREATOR, and Serializable
 * marks the class for Java serialization.
 */
public class GensetInfo extends BaseObservable implements Cloneable, Parcelable, Serializable {

  /**
   * Same text that getVoltageTypeStr and getControllerTypeStr return for codes their switch
   * statements do not map.
   */
  private static final String UNKOWN = "未知";

  private boolean IsRepair;
  private int ShowType;
  private String Model;
  private String Standard;
  private String Manufacturer;
  private String ManufactureDate;
  private int RatedSpeed;
  private double RatedFrequency;
  private double RatedVoltage;
  private double RatedCurrent;
  private double RatedLineVoltage;
  private double RatedPhaseVoltage;
  private double PowerFactor;
  private double RatedPower;
  private int RunHour;
  private int RunMinute;
  private int RunHourTotal;
  private int RunMinuteTotal;
  private String TotalRunTime;
  private int BootTimes;
  /**
   * Unlike the neighbouring fields, these three flags have package access, so other classes in
   * com.soltebex.genset.bean can read and write them directly without going through the accessors.
   */
  boolean IsGenMsgPush;
  boolean IsGenLock;
  boolean IsGenTuneParam;

  private String ReMark;
  private String ControllerModel;
  private String ControllerStandard;
  private String ControllerManufacturer;
  private String ControllerManufactureDate;
  private String GeneratorModel;
  private String GeneratorStandard;
  private String GeneratorManufacturer;
  private String GeneratorManufactureDate;
  private String EngineModel;
  private String EngineStandard;
  private String EngineManufacturer;
  private String EngineManufactureDate;
  private String CollectorModel;
  private String CollectorStandard;
  private String CollectorManufacturer;
  private String CollectorManufactureDate;
  private int ID;
  private String Serial;
  private String DisplayName;
  private String Brand;
  private double Longitude;
  private double Latitude;
  private double Altitude;
  private double Temperature;
  private int Status;
  private String StatusName;
  private boolean IsUsing;
  private String ControllerSerial;
  private String ControllerBrand;
  private int ControllerType;
  private String GeneratorSerial;
  private String GeneratorBrand;
  private String EngineSerial;
  private String EngineBrand;
  private String CollectorSerial;
  private String CollectorToken;
  private String CollectorBrand;
  /**
   * Public, so a direct assignment to this field bypasses setInspectionCardNumber and sends no
   * change notification to bound views.
   */
  public String InspectionCardNumber;
  private String EngineOil;
  private String EngineOilCapacityStr;
  private String AirFilterModel;
  private String AirFilterQuantityStr;
  private String OilFilterModel;
  private String OilFilterQuantityStr;
  private String OilFilterSideModel;
  private String OilFilterSideQuantityStr;
  private String DieselFilterModel;
  private String DieselFilterQuantityStr;
  private String WaterFilterModel;
  private String WaterFilterQuantityStr;
  /**
   * Written with writeStringList and rebuilt with createStringArrayList, so after a Parcel round
   * trip this is a new ArrayList holding the same strings, or null when it was null; clone leaves
   * it shared between original and copy.
   */
  private List<String> ImagesUrls;
  private boolean IsControl;
  /**
   * Codes 1 to 4 map to a wiring label in getVoltageTypeStr; 0 and every other value display as
   * "未知".
   */
  private int VoltageType;
  private String BaseStationNumber;
  private String BaseStationName;
  private String BaseStationAddress;
  private String InstallationSite;
  /**
   * The element at index 2 receives the name passed to setProgrammableSensor3Name. clone replaces
   * this list with a list of element clones rather than sharing it.
   */
  private List<ProgrammableSensorsBean> ProgrammableSensors;
  private String ProgrammableSensor3Name;
  private boolean IsShowProgrammableSensor4;
  private String ProgrammableSensor4Name;
  private String ProgrammableSensor4Unit;
  private boolean IsShowProgrammableSensor5;
  private String ProgrammableSensor5Name;
  private String ProgrammableSensor5Unit;
  private String GeneratorSetOfficeName;
  private int GeneratorSetOfficeId;
  private String GeneratorSetClientNumber;
  private String GeneratorSetClientName;
  private String GensetCustomerName;
  private String GensetUserName;
  private String GensetUserPhone;
  private String MaintenCustomerName;
  private String MaintenUserName;
  private String MaintenUserPhone;
  private boolean IsComplete;
  private String CollectorConfigName;
  /**
   * Held as a String here, while ConfigModelBean keeps its own CollectorConfigId as an int, so
   * moving the value between the two needs a conversion.
   */
  private String CollectorConfigId;
  private String CollectorControlBrand;
  /**
   * Not written to the Parcel, so an instance rebuilt through CREATOR has this list null; clone
   * keeps the same list object in both original and copy.
   */
  private List<File> localFiles;
  private String GeneratorStartStopRecordEndTime;
  private String GeneratorStartStopRecordStartTime;
  private int CombinationBrakeType;
  /**
   * Neither parceled nor deep-copied: the Parcel constructor leaves it null, and clone shares the
   * same ConfigModelBean between original and copy.
   */
  private ConfigModelBean ConfigModel;
  private boolean IsCurve;
  private boolean IsOnduty;
  private boolean IsSIM;
  private int GeneratorSetType;
  private String LastElectricityTime;
  private double LastElectricityHour;
  private String NextDate;
  private int RealTimeCurve;
  private int ProtocolId;
  private double ApparentPower;
  private int GeneratorSetMaintenanceType;
  private String EnableDate;
  private String PowerSection;
  private String ATSModel;
  private int NetworkType;
  private int NetworkValue;
  private double TotalElectricalEnergy;
  private boolean IsStartup;

  public boolean isGenMsgPush() {
    return IsGenMsgPush;
  }

  public void setGenMsgPush(boolean genMsgPush) {
    IsGenMsgPush = genMsgPush;
  }

  public boolean isGenLock() {
    return IsGenLock;
  }

  public void setGenLock(boolean genLock) {
    IsGenLock = genLock;
  }

  public boolean isGenTuneParam() {
    return IsGenTuneParam;
  }

  public void setGenTuneParam(boolean genTuneParam) {
    IsGenTuneParam = genTuneParam;
  }

  public int getShowType() {
    return ShowType;
  }

  public void setShowType(int showType) {
    ShowType = showType;
  }

  public int getNetworkType() {
    return NetworkType;
  }

  public void setNetworkType(int networkType) {
    NetworkType = networkType;
  }

  public int getNetworkValue() {
    return NetworkValue;
  }

  public void setNetworkValue(int networkValue) {
    NetworkValue = networkValue;
  }


  public boolean isSIM() {
    return IsSIM;
  }

  public void setSIM(boolean SIM) {
    IsSIM = SIM;
  }

  public void setGeneratorSetType(int generatorSetType) {
    GeneratorSetType = generatorSetType;
  }

  public String getLastElectricityTime() {
    return LastElectricityTime;
  }

  public void setLastElectricityTime(String lastElectricityTime) {
    LastElectricityTime = lastElectricityTime;
  }

  public double getAltitude() {

    return Altitude;
  }

  public void setAltitude(double altitude) {
    Altitude = altitude;

    notifyPropertyChanged(4);
  }

  @Bindable
  public String getAltitudeStr() {
    return Altitude + "";
  }

  public double getTemperature() {
    return Temperature;
  }

  /**
   * Same pattern as setAltitude: stores the number and notifies with id 97; the view-facing form
   * is getTemperatureStr.
   */
  public void setTemperature(double temperature) {

    Temperature = temperature;
    notifyPropertyChanged(97);
  }

  @Bindable
  public String getTemperatureStr() {
    return Temperature + "";
  }

  public double getLastElectricityHour() {
    return LastElectricityHour;
  }

  public void setLastElectricityHour(double lastElectricityHour) {
    LastElectricityHour = lastElectricityHour;
  }

  public String getNextDate() {
    return NextDate;
  }

  public void setNextDate(String nextDate) {
    NextDate = nextDate;
  }

  public int getRealTimeCurve() {
    return RealTimeCurve;
  }

  public void setRealTimeCurve(int realTimeCurve) {
    RealTimeCurve = realTimeCurve;
  }

  public int getProtocolId() {
    return ProtocolId;
  }

  public void setProtocolId(int protocolId) {
    ProtocolId = protocolId;
  }

  public int getRunHour() {
    return RunHour;
  }

  public void setRunHour(int runHour) {
    RunHour = runHour;
  }

  public int getRunMinute() {
    return RunMinute;
  }

  public void setRunMinute(int runMinute) {
    RunMinute = runMinute;
  }

  public int getBootTimes() {
    return BootTimes;
  }

  public void setBootTimes(int bootTimes) {
    BootTimes = bootTimes;
  }

  public double getTotalElectricalEnergy() {
    return TotalElectricalEnergy;
  }

  public void setTotalElectricalEnergy(double totalElectricalEnergy) {
    TotalElectricalEnergy = totalElectricalEnergy;
  }

  public boolean isStartup() {
    return IsStartup;
  }

  public void setStartup(boolean startup) {
    IsStartup = startup;
  }

  public boolean isRepair() {
    return IsRepair;
  }

  public void setRepair(boolean repair) {
    IsRepair = repair;
  }


  /**
   * Unlike setRatedFrequencyStr, this setter stores the number without calling
   * notifyPropertyChanged, so views bound to getRatedFrequency are not told about the change.
   */
  public void setRatedFrequency(double ratedFrequency) {
    RatedFrequency = ratedFrequency;
  }


  /**
   * Sends no notification; only setRatedVoltageStr notifies for this field.
   */
  public void setRatedVoltage(double ratedVoltage) {
    RatedVoltage = ratedVoltage;
  }


  /**
   * Sends no notification; only setRatedCurrentStr notifies for this field.
   */
  public void setRatedCurrent(double ratedCurrent) {
    RatedCurrent = ratedCurrent;
  }

  public double getApparentPower() {
    return ApparentPower;
  }

  public void setApparentPower(double apparentPower) {
    ApparentPower = apparentPower;
  }

  public int getGeneratorSetMaintenanceType() {
    return GeneratorSetMaintenanceType;
  }

  public void setGeneratorSetMaintenanceType(int generatorSetMaintenanceType) {
    GeneratorSetMaintenanceType = generatorSetMaintenanceType;
  }

  public String getEnableDate() {
    return EnableDate;
  }

  public void setEnableDate(String enableDate) {
    EnableDate = enableDate;
  }

  @Bindable
  public String getPowerSection() {
    return PowerSection;
  }

  public void setPowerSection(String powerSection) {
    PowerSection = powerSection;
    notifyPropertyChanged(75);
  }

  @Bindable
  public String getATSModel() {
    return ATSModel;
  }

  public void setATSModel(String ATSModel) {
    this.ATSModel = ATSModel;
    notifyPropertyChanged(1);
  }

  public boolean isCurve() {
    return IsCurve;
  }

  public void setCurve(boolean curve) {
    IsCurve = curve;
  }

  public boolean isOnduty() {
    return IsOnduty;
  }

  public void setOnduty(boolean onduty) {
    IsOnduty = onduty;
  }

  public String getGeneratorStartStopRecordEndTime() {
    return GeneratorStartStopRecordEndTime;
  }

  public void setGeneratorStartStopRecordEndTime(String generatorStartStopRecordEndTime) {
    GeneratorStartStopRecordEndTime = generatorStartStopRecordEndTime;
  }

  public String getGeneratorStartStopRecordStartTime() {
    return GeneratorStartStopRecordStartTime;
  }

  public void setGeneratorStartStopRecordStartTime(String generatorStartStopRecordStartTime) {
    GeneratorStartStopRecordStartTime = generatorStartStopRecordStartTime;
  }

  public int getCombinationBrakeType() {
    return CombinationBrakeType;
  }

  public void setCombinationBrakeType(int combinationBrakeType) {
    CombinationBrakeType = combinationBrakeType;
  }

  @Bindable
  public ConfigModelBean getConfigModel() {
    return ConfigModel;
  }

  public void setConfigModel(ConfigModelBean configModel) {
    ConfigModel = configModel;
  }


  @Bindable
  public String getCollectorConfigName() {
    return CollectorConfigName;
  }

  public void setCollectorConfigName(String collectorConfigName) {
    CollectorConfigName = collectorConfigName;
    notifyPropertyChanged(11);
  }

  @Bindable
  public String getCollectorControlBrand() {
    return CollectorControlBrand;
  }

  public void setCollectorControlBrand(String collectorControlBrand) {
    CollectorControlBrand = collectorControlBrand;
    notifyPropertyChanged(12);
  }

  @Bindable
  public String getCollectorConfigId() {
    return CollectorConfigId;
  }

  public void setCollectorConfigId(String collectorConfigId) {
    CollectorConfigId = collectorConfigId;

    notifyPropertyChanged(10);
  }

  public List<File> getLocalFiles() {
    return localFiles;
  }

  public void setLocalFiles(List<File> localFiles) {
    this.localFiles = localFiles;
  }

  public List<String> getImagesUrls() {
    return ImagesUrls;
  }

  public void setImagesUrls(List<String> imagesUrls) {
    ImagesUrls = imagesUrls;
  }

  /**
   * All fields start at Java defaults: numbers 0, flags false and references null. On a fresh
   * instance getRatedVoltageStr therefore returns "", getVoltageTypeStr returns "未知", and
   * getControllerTypeStr returns "AMF模块" because ControllerType is 0.
   */
  public GensetInfo() {
  }

  @Bindable
  public boolean isControl() {
    return IsControl;
  }

  /**
   * Takes an int code but stores a boolean that is true only for 0: setControl(0) makes isControl
   * return true, while 1 or -1 make it false. No boolean setter exists, so the Parcel constructor
   * restores the flag by assigning the field directly.
   */
  public void setControl(int control) {

    IsControl = control == 0;

    notifyPropertyChanged(20);
  }

  public int getVoltageType() {
    return VoltageType;
  }

  /**
   * Uses the same id, 100, as setVoltageTypeStr, so setting the code numerically or by label sends
   * the same notification.
   */
  public void setVoltageType(int voltageType) {
    VoltageType = voltageType;
    notifyPropertyChanged(100);
  }

  @Bindable
  public String getVoltageTypeStr() {
    String result = "未知";
    switch (VoltageType) {
      case 1:
        result = "1P2W";
        break;

      case 2:
        result = "2P3W";
        break;

      case 3:
        result = "3P3W";
        break;


      case 4:
        result = "3P4W";
        break;
    }
    return result;
  }

  /**
   * Inverse of getVoltageTypeStr; matching is exact and case-sensitive. For example, "3P3W" sets 3
   * and reaches the notification at the end. A null argument throws NullPointerException, because
   * a switch on a String dereferences it.
   */
  public void setVoltageTypeStr(String voltageTypeStr) {
    switch (voltageTypeStr) {
      case "1P2W":
        VoltageType = 1;
        break;

      case "2P3W":
        VoltageType = 2;
        break;

      case "3P3W":
        VoltageType = 3;
        break;

      case "3P4W":
        VoltageType = 4;
        break;

      // Resets the code to 0 but returns before the notification at the end, so listeners are not
      // told, even if the code was previously 1 to 4.
      case "未知":
        VoltageType = 0;
        return;

      // Unmatched text, such as "3p4w" with different case, returns with VoltageType unchanged and
      // no notification, unlike setControllerTypeStr, which falls back to code 0.
      default:
        return;
    }
    notifyPropertyChanged(100);

  }

  public void setBaseStationNumber(String baseStationNumber) {
    BaseStationNumber = baseStationNumber;
    notifyPropertyChanged(7);
  }

  public void setBaseStationName(String baseStationName) {
    BaseStationName = baseStationName;
    notifyPropertyChanged(6);
  }

  public void setBaseStationAddress(String baseStationAddress) {
    BaseStationAddress = baseStationAddress;
    notifyPropertyChanged(5);
  }

  public void setInstallationSite(String installationSite) {
    InstallationSite = installationSite;
    notifyPropertyChanged(58);
  }

  @Bindable
  public String getBaseStationNumber() {
    return BaseStationNumber;
  }

  @Bindable
  public String getBaseStationName() {
    return BaseStationName;
  }


  @Bindable
  public String getBaseStationAddress() {
    return BaseStationAddress;
  }


  @Bindable
  public String getInstallationSite() {
    return InstallationSite;
  }


  @Bindable
  public String getModel() {
    return Model;
  }

  public void setModel(String Model) {
    this.Model = Model;
    notifyPropertyChanged(67);
  }

  @Bindable
  public String getStandard() {
    return Standard;
  }

  public void setStandard(String Standard) {
    this.Standard = Standard;
    notifyPropertyChanged(94);

  }

  @Bindable
  public String getManufacturer() {
    return Manufacturer;
  }

  public void setManufacturer(String Manufacturer) {
    this.Manufacturer = Manufacturer;
    notifyPropertyChanged(66);
  }

  @Bindable
  public String getManufactureDate() {
    // The stored value already passed through DateUtils.getFormatDate in the setter, and this
    // getter passes it through the same call again before returning it.
    return DateUtils.getFormatDate(ManufactureDate);
  }

  public void setManufactureDate(String ManufactureDate) {
    // Formats at write time, so the field, and therefore what writeToParcel sends, holds the
    // output of DateUtils.getFormatDate rather than the raw argument.
    this.ManufactureDate = DateUtils.getFormatDate(ManufactureDate);
    notifyPropertyChanged(65);

  }


  public int getRatedSpeed() {
    return RatedSpeed;
  }

  @Bindable
  public String getRatedSpeedStr() {
    return RatedSpeed == 0 ? "" : RatedSpeed + "";
  }

  public void setRatedSpeed(int RatedSpeed) {
    this.RatedSpeed = RatedSpeed;
    notifyPropertyChanged(86);

  }

  /**
   * Null and "" both count as empty for TextUtils.isEmpty and set the speed to 0. Other text goes
   * through Integer.parseInt: "1500" stores 1500, but "1500.0", " 1500" and an out-of-range
   * "99999999999" each throw NumberFormatException. That exception is caught and printed, and the
   * previous speed is kept.
   */
  public void setRatedSpeedStr(String ratedSpeedStr) {
    if (TextUtils.isEmpty(ratedSpeedStr)) {
      RatedSpeed = 0;

    } else {
      try {
        RatedSpeed = Integer.parseInt(ratedSpeedStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }

    }
    // Runs after every branch, including a failed parse, so listeners are told to re-read even
    // when the stored speed did not change; setRatedSpeed sends the same id, 86.
    notifyPropertyChanged(86);
  }

  @Bindable
  public double getRatedFrequency() {
    return RatedFrequency;
  }

  /**
   * Double.parseDouble accepts "50", "50.0" and surrounding spaces such as " 50 ", but "50Hz"
   * throws and keeps the previous frequency. An oversized "1e400" parses to Infinity without an
   * exception. Id 83 is sent in every branch.
   */
  public void setRatedFrequencyStr(String ratedFrequencyStr) {
    if (TextUtils.isEmpty(ratedFrequencyStr)) {
      RatedFrequency = 0;
    } else {
      try {
        RatedFrequency = Double.parseDouble(ratedFrequencyStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    notifyPropertyChanged(83);
  }

  public String getRatedFrequencyStr() {
    return RatedFrequency == 0 ? "" : RatedFrequency + "";
  }

  @Bindable
  public double getRatedVoltage() {
    return RatedVoltage;
  }


  /**
   * Same zero rule as the other Rated getters: 380.0 gives "380.0" and 0 gives "".
   */
  public String getRatedVoltageStr() {
    return RatedVoltage == 0 ? "" : RatedVoltage + "";
  }

  /**
   * Empty or null sets 0, a parsable number replaces the value, and anything else is caught,
   * printed and leaves the old voltage; for example, "220V" keeps 220.0 if that was stored. Id 87
   * is sent afterwards in every case.
   */
  public void setRatedVoltageStr(String ratedVoltageStr) {

    if (TextUtils.isEmpty(ratedVoltageStr)) {
      RatedVoltage = 0;
    } else {
      try {
        RatedVoltage = Double.parseDouble(ratedVoltageStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    notifyPropertyChanged(87);
  }


  public double getRatedLineVoltage() {
    return RatedLineVoltage;
  }

  public void setRatedLineVoltage(double RatedLineVoltage) {
    this.RatedLineVoltage = RatedLineVoltage;
  }

  public double getRatedPhaseVoltage() {
    return RatedPhaseVoltage;
  }

  public void setRatedPhaseVoltage(double RatedPhaseVoltage) {
    this.RatedPhaseVoltage = RatedPhaseVoltage;
  }


  @Bindable
  public double getPowerFactor() {
    return PowerFactor;
  }

  /**
   * "0.8" stores 0.8. Empty text stores 0, which getPowerFactorStr then shows as "". Unparsable
   * text keeps the previous factor. Id 74 is sent in every branch.
   */
  public void setPowerFactorStr(String powerFactor) {

    if (TextUtils.isEmpty(powerFactor)) {
      PowerFactor = 0;
    } else {
      try {
        PowerFactor = Double.parseDouble(powerFactor);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    notifyPropertyChanged(74);
  }

  /**
   * Zero becomes "", so a cleared power factor and an unset one look the same, and 0.8 gives
   * "0.8".
   */
  public String getPowerFactorStr() {
    return PowerFactor == 0 ? "" : PowerFactor + "";
  }

  @Bindable
  public double getRatedCurrent() {
    return RatedCurrent;
  }

  public String getRatedCurrentStr() {
    return RatedCurrent == 0 ? "" : RatedCurrent + "";
  }

  /**
   * Same parse-or-keep rule as the other Rated Str setters: "12.5" stores 12.5, "" stores 0,
   * "12,5" fails and keeps the old current. Id 82 follows in every branch.
   */
  public void setRatedCurrentStr(String ratedCurrentStr) {

    if (TextUtils.isEmpty(ratedCurrentStr)) {
      RatedCurrent = 0;
    } else {
      try {
        RatedCurrent = Double.parseDouble(ratedCurrentStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }

    }
    notifyPropertyChanged(82);

  }

  @Bindable
  public double getRatedPower() {
    return RatedPower;
  }

  /**
   * Stores without notifying; only setRatedPowerStr sends id 84.
   */
  public void setRatedPower(double RatedPower) {
    this.RatedPower = RatedPower;
  }

  public String getRatedPowerStr() {
    // String.valueOf gives the same text as concatenation: 100.0 gives "100.0", and 0 gives "".
    return RatedPower == 0 ? "" : String.valueOf(RatedPower);
  }

  /**
   * Parses like the other Rated Str setters: "" or null stores 0, "100" stores 100.0, and a failed
   * parse keeps the old power. Notification 84 is always sent.
   */
  public void setRatedPowerStr(String ratedPowerStr) {

    if (TextUtils.isEmpty(ratedPowerStr)) {
      RatedPower = 0;
    } else {
      try {
        RatedPower = Double.parseDouble(ratedPowerStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }

    }
    notifyPropertyChanged(84);
  }

  public String getReMark() {
    return ReMark;
  }

  public void setReMark(String ReMark) {
    this.ReMark = ReMark;
  }

  @Bindable
  public String getControllerModel() {
    return ControllerModel;
  }

  public void setControllerModel(String ControllerModel) {
    this.ControllerModel = ControllerModel;
    notifyPropertyChanged(24);
  }

  @Bindable
  public String getControllerStandard() {
    return ControllerStandard;
  }

  public void setControllerStandard(String ControllerStandard) {
    this.ControllerStandard = ControllerStandard;
    notifyPropertyChanged(26);
  }

  @Bindable
  public String getControllerManufacturer() {
    return ControllerManufacturer;
  }

  public void setControllerManufacturer(String ControllerManufacturer) {
    this.ControllerManufacturer = ControllerManufacturer;
    notifyPropertyChanged(23);

  }

  @Bindable
  public String getControllerManufactureDate() {
    return DateUtils.getFormatDate(ControllerManufactureDate);
  }

  public void setControllerManufactureDate(String ControllerManufactureDate) {
    this.ControllerManufactureDate = DateUtils.getFormatDate(ControllerManufactureDate);
    notifyPropertyChanged(22);
  }

  @Bindable
  public String getGeneratorModel() {
    return GeneratorModel;
  }

  public void setGeneratorModel(String GeneratorModel) {
    this.GeneratorModel = GeneratorModel;
    notifyPropertyChanged(46);
  }

  @Bindable
  public String getGeneratorStandard() {
    return GeneratorStandard;
  }

  public void setGeneratorStandard(String GeneratorStandard) {
    this.GeneratorStandard = GeneratorStandard;
    notifyPropertyChanged(51);
  }

  @Bindable
  public String getGeneratorManufacturer() {
    return GeneratorManufacturer;
  }

  public void setGeneratorManufacturer(String GeneratorManufacturer) {
    this.GeneratorManufacturer = GeneratorManufacturer;
    notifyPropertyChanged(45);
  }

  @Bindable
  public String getGeneratorManufactureDate() {
    return DateUtils.getFormatDate(GeneratorManufactureDate);
  }

  public void setGeneratorManufactureDate(String GeneratorManufactureDate) {
    this.GeneratorManufactureDate = DateUtils.getFormatDate(GeneratorManufactureDate);
    notifyPropertyChanged(44);

  }

  @Bindable
  public String getEngineModel() {
    return EngineModel;
  }

  public void setEngineModel(String EngineModel) {
    this.EngineModel = EngineModel;
    notifyPropertyChanged(38);

  }

  @Bindable
  public String getEngineStandard() {
    return EngineStandard;
  }

  public void setEngineStandard(String EngineStandard) {
    this.EngineStandard = EngineStandard;
    notifyPropertyChanged(42);
  }

  @Bindable
  public String getEngineManufacturer() {
    return EngineManufacturer;
  }

  public void setEngineManufacturer(String EngineManufacturer) {
    this.EngineManufacturer = EngineManufacturer;
    notifyPropertyChanged(37);
  }

  @Bindable
  public String getEngineManufactureDate() {
    return DateUtils.getFormatDate(EngineManufactureDate);
  }

  public void setEngineManufactureDate(String EngineManufactureDate) {
    this.EngineManufactureDate = DateUtils.getFormatDate(EngineManufactureDate);
    notifyPropertyChanged(36);
  }

  @Bindable
  public String getCollectorModel() {
    return CollectorModel;
  }

  public void setCollectorModel(String CollectorModel) {
    this.CollectorModel = CollectorModel;
    notifyPropertyChanged(15);

  }

  @Bindable
  public String getCollectorStandard() {
    return CollectorStandard;
  }

  public void setCollectorStandard(String CollectorStandard) {
    this.CollectorStandard = CollectorStandard;
    notifyPropertyChanged(17);
  }

  @Bindable
  public String getCollectorManufacturer() {
    return CollectorManufacturer;
  }

  public void setCollectorManufacturer(String CollectorManufacturer) {
    this.CollectorManufacturer = CollectorManufacturer;
    notifyPropertyChanged(14);
  }

  @Bindable
  public String getCollectorManufactureDate() {
    return DateUtils.getFormatDate(CollectorManufactureDate);
  }

  public void setCollectorManufactureDate(String CollectorManufactureDate) {
    this.CollectorManufactureDate = DateUtils.getFormatDate(CollectorManufactureDate);
    notifyPropertyChanged(13);
  }

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }

  @Bindable
  public String getSerial() {
    return Serial;
  }

  public void setSerial(String Serial) {
    this.Serial = Serial;
    notifyPropertyChanged(90);

  }

  @Bindable
  public String getDisplayName() {
    return DisplayName;
  }

  public void setDisplayName(String DisplayName) {
    this.DisplayName = DisplayName;
    notifyPropertyChanged(31);
  }

  @Bindable
  public String getBrand() {
    return Brand;
  }

  public void setBrand(String Brand) {
    this.Brand = Brand;
    notifyPropertyChanged(8);

  }

  public double getLongitude() {
    return Longitude;
  }

  @Bindable
  public String getLongitudeStr() {

    return Longitude + "";
  }

  @Bindable
  public String getLatitudeStr() {
    return Latitude + "";
  }

  /**
   * The number is stored and id 61 sent; setLatitude follows the same pattern with id 60.
   */
  public void setLongitude(double Longitude) {
    this.Longitude = Longitude;
    notifyPropertyChanged(61);
  }

  public double getLatitude() {

    return Latitude;
  }

  public void setLatitude(double Latitude) {
    this.Latitude = Latitude;
    notifyPropertyChanged(60);
  }


  public int getStatus() {
    return Status;
  }

  /**
   * Sends no notification, while setStatusName does, so changing only the code leaves listeners of
   * the status name untouched.
   */
  public void setStatus(int Status) {
    this.Status = Status;
  }

  @Bindable
  public String getStatusName() {
    return StatusName;
  }

  public void setStatusName(String StatusName) {

    this.StatusName = StatusName;
    notifyPropertyChanged(96);
  }


  /**
   * This pair and isUsing/setUsing further down read and write the same IsUsing field, so a value
   * written through either pair is seen by both getters.
   */
  public boolean isIsUsing() {
    return IsUsing;
  }

  public void setIsUsing(boolean IsUsing) {
    this.IsUsing = IsUsing;
  }

  @Bindable
  public String getControllerSerial() {
    return ControllerSerial;
  }

  public void setControllerSerial(String ControllerSerial) {
    this.ControllerSerial = ControllerSerial;
    notifyPropertyChanged(25);

  }

  @Bindable
  public String getControllerBrand() {
    return ControllerBrand;
  }

  public void setControllerBrand(String ControllerBrand) {
    this.ControllerBrand = ControllerBrand;
    notifyPropertyChanged(21);
  }

  public int getControllerType() {
    return ControllerType;
  }

  @Bindable
  public String getControllerTypeStr() {
    String result = "未知";
    switch (ControllerType) {
      case 0:
        result = "AMF模块";
        break;

      case 1:
        result = "单机自启动模块";
        break;

      case 2:
        result = "单机并联模块";
        break;

      case 3:
        result = "市电与单机并联模块";
        break;

      case 4:
        result = "市电与母排并联模块";
        break;

      case 5:
        result = "母排与母排并联模块";
        break;
    }
    return result;
  }

  /**
   * Inverse of getControllerTypeStr with exact matching. Unlike setVoltageTypeStr, unmatched text
   * falls to the default branch and sets code 0, so setControllerTypeStr("未知") makes
   * getControllerTypeStr return "AMF模块". Id 27 is sent for every non-null argument; null throws
   * NullPointerException in the switch.
   */
  public void setControllerTypeStr(String controllerTypeStr) {
    switch (controllerTypeStr) {
      case "AMF模块":
        ControllerType = 0;
        break;

      case "单机自启动模块":
        ControllerType = 1;
        break;

      case "单机并联模块":
        ControllerType = 2;
        break;

      case "市电与单机并联模块":
        ControllerType = 3;

        break;

      case "市电与母排并联模块":
        ControllerType = 4;
        break;

      case "母排与母排并联模块":
        ControllerType = 5;
        break;

      // Unrecognised labels do not keep the previous code; they reset it to 0.
      default:
        ControllerType = 0;
        break;

    }

    notifyPropertyChanged(27);

  }

  /**
   * Sends the same id, 27, as setControllerTypeStr, so either route notifies the same listeners.
   */
  public void setControllerType(int ControllerType) {
    this.ControllerType = ControllerType;
    notifyPropertyChanged(27);
  }

  @Bindable
  public String getGeneratorSerial() {
    return GeneratorSerial;
  }

  public void setGeneratorSerial(String GeneratorSerial) {
    this.GeneratorSerial = GeneratorSerial;
    notifyPropertyChanged(47);
  }

  @Bindable
  public String getGeneratorBrand() {
    return GeneratorBrand;
  }

  public void setGeneratorBrand(String GeneratorBrand) {
    this.GeneratorBrand = GeneratorBrand;
    notifyPropertyChanged(43);
  }

  @Bindable
  public String getEngineSerial() {
    return EngineSerial;
  }

  public void setEngineSerial(String EngineSerial) {
    this.EngineSerial = EngineSerial;
    notifyPropertyChanged(41);
  }

  @Bindable
  public String getEngineBrand() {
    return EngineBrand;
  }

  public void setEngineBrand(String EngineBrand) {
    this.EngineBrand = EngineBrand;
    notifyPropertyChanged(35);
  }

  @Bindable
  public String getCollectorSerial() {
    return CollectorSerial;
  }

  public void setCollectorSerial(String CollectorSerial) {
    this.CollectorSerial = CollectorSerial;
    notifyPropertyChanged(16);
  }

  @Bindable
  public String getCollectorToken() {
    return CollectorToken;
  }

  public void setCollectorToken(String CollectorToken) {
    this.CollectorToken = CollectorToken;
    notifyPropertyChanged(18);
  }

  @Bindable
  public String getCollectorBrand() {
    return CollectorBrand;
  }

  /**
   * Notifies the collector brand's binding id; setControllerBrand notifies its own, so each
   * refreshes only the views bound to its field.
   */
  public void setCollectorBrand(String CollectorBrand) {
    this.CollectorBrand = CollectorBrand;
    notifyPropertyChanged(9);
  }

  @Bindable
  public List<ProgrammableSensorsBean> getProgrammableSensors() {
    return ProgrammableSensors;
  }


  /**
   * Second accessor pair over the same IsUsing field as isIsUsing and setIsUsing; neither pair
   * notifies.
   */
  public boolean isUsing() {
    return IsUsing;
  }

  public void setUsing(boolean using) {
    IsUsing = using;
  }

  @Bindable
  public String getInspectionCardNumber() {
    return InspectionCardNumber;
  }

  public void setInspectionCardNumber(String inspectionCardNumber) {
    InspectionCardNumber = inspectionCardNumber;
    notifyPropertyChanged(57);
  }

  @Bindable
  public String getEngineOil() {
    return EngineOil;
  }

  public void setEngineOil(String engineOil) {
    EngineOil = engineOil;
    notifyPropertyChanged(39);
  }

  @Bindable
  public String getEngineOilCapacityStr() {
    return EngineOilCapacityStr;
  }

  /**
   * Unlike the Rated Str setters, the capacity and filter-quantity strings are stored exactly as
   * given, with no parsing, so text such as "2.5L" is kept verbatim.
   */
  public void setEngineOilCapacityStr(String engineOilCapacity) {
    EngineOilCapacityStr = engineOilCapacity;
    notifyPropertyChanged(40);

  }

  @Bindable
  public String getAirFilterModel() {
    return AirFilterModel;
  }

  public void setAirFilterModel(String airFilterModel) {
    AirFilterModel = airFilterModel;
    notifyPropertyChanged(2);
  }

  @Bindable
  public String getAirFilterQuantityStr() {
    return AirFilterQuantityStr;
  }

  /**
   * Stored verbatim like the other quantity strings; id 3 is sent.
   */
  public void setAirFilterQuantityStr(String airFilterQuantityStr) {
    AirFilterQuantityStr = airFilterQuantityStr;
    notifyPropertyChanged(3);


  }

  @Bindable
  public String getOilFilterQuantityStr() {
    return OilFilterQuantityStr;
  }

  public void setOilFilterQuantityStr(String oilFilterQuantityStr) {
    OilFilterQuantityStr = oilFilterQuantityStr;
    notifyPropertyChanged(71);

  }

  @Bindable
  public String getOilFilterSideQuantityStr() {
    return OilFilterSideQuantityStr;
  }

  public void setOilFilterSideQuantityStr(String oilFilterSideQuantityStr) {
    OilFilterSideQuantityStr = oilFilterSideQuantityStr;
    notifyPropertyChanged(73);

  }

  @Bindable
  public String getDieselFilterQuantityStr() {
    return DieselFilterQuantityStr;
  }

  public void setDieselFilterQuantityStr(String dieselFilterQuantityStr) {
    DieselFilterQuantityStr = dieselFilterQuantityStr;
    notifyPropertyChanged(30);
  }

  @Bindable
  public String getWaterFilterQuantityStr() {
    return WaterFilterQuantityStr;
  }

  public void setWaterFilterQuantityStr(String waterFilterQuantityStr) {
    WaterFilterQuantityStr = waterFilterQuantityStr;
    notifyPropertyChanged(102);

  }

  @Bindable
  public String getOilFilterModel() {
    return OilFilterModel;
  }

  public void setOilFilterModel(String oilFilterModel) {
    OilFilterModel = oilFilterModel;
    notifyPropertyChanged(70);

  }

  @Bindable
  public String getOilFilterSideModel() {
    return OilFilterSideModel;
  }

  public void setOilFilterSideModel(String oilFilterSideModel) {
    OilFilterSideModel = oilFilterSideModel;
    notifyPropertyChanged(72);
  }

  @Bindable
  public String getDieselFilterModel() {
    return DieselFilterModel;
  }

  public void setDieselFilterModel(String dieselFilterModel) {
    DieselFilterModel = dieselFilterModel;
    notifyPropertyChanged(29);
  }

  @Bindable
  public String getWaterFilterModel() {
    return WaterFilterModel;
  }

  public void setWaterFilterModel(String waterFilterModel) {
    WaterFilterModel = waterFilterModel;

    notifyPropertyChanged(101);
  }

  @Bindable
  public String getProgrammableSensor3Name() {
    return ProgrammableSensor3Name;
  }

  /**
   * Keeps the name field and the third list element (index 2) in step. The list is touched only
   * when it exists and that slot is non-null. A list with fewer than three entries makes get(2)
   * throw IndexOutOfBoundsException after the field is already set, so no notification is sent.
   */
  public void setProgrammableSensor3Name(String programmableSensor3Name) {
    ProgrammableSensor3Name = programmableSensor3Name;
    // The null check on the list comes first, so get(2) is never reached on a null list; get(2) is
    // then evaluated twice, once to test the slot and once to rename it.
    if (ProgrammableSensors != null && ProgrammableSensors.get(2) != null) {
      ProgrammableSensors.get(2).setName(programmableSensor3Name);
    }

    notifyPropertyChanged(76);
  }

  @Bindable
  public boolean isShowProgrammableSensor4() {
    return IsShowProgrammableSensor4;
  }

  public void setShowProgrammableSensor4(boolean showProgrammableSensor4) {
    IsShowProgrammableSensor4 = showProgrammableSensor4;

    notifyPropertyChanged(92);
  }

  @Bindable
  public String getProgrammableSensor4Name() {
    return ProgrammableSensor4Name;
  }

  public void setProgrammableSensor4Name(String programmableSensor4Name) {
    ProgrammableSensor4Name = programmableSensor4Name;

    notifyPropertyChanged(77);
  }

  @Bindable
  public String getProgrammableSensor4Unit() {
    return ProgrammableSensor4Unit;
  }

  public void setProgrammableSensor4Unit(String programmableSensor4Unit) {
    ProgrammableSensor4Unit = programmableSensor4Unit;

    notifyPropertyChanged(78);
  }

  @Bindable
  public boolean isShowProgrammableSensor5() {
    return IsShowProgrammableSensor5;
  }

  public void setShowProgrammableSensor5(boolean showProgrammableSensor5) {
    IsShowProgrammableSensor5 = showProgrammableSensor5;
    notifyPropertyChanged(93);

  }

  @Bindable
  public String getProgrammableSensor5Name() {
    return ProgrammableSensor5Name;
  }

  public void setProgrammableSensor5Name(String programmableSensor5Name) {
    ProgrammableSensor5Name = programmableSensor5Name;

    notifyPropertyChanged(79);
  }

  @Bindable
  public String getProgrammableSensor5Unit() {
    return ProgrammableSensor5Unit;
  }

  public void setProgrammableSensor5Unit(String programmableSensor5Unit) {
    ProgrammableSensor5Unit = programmableSensor5Unit;
    notifyPropertyChanged(80);
  }

  /**
   * Replaces the list and sends id 81 without copying ProgrammableSensor3Name into the new list,
   * so the field and index 2 can hold different names until setProgrammableSensor3Name runs again.
   */
  public void setProgrammableSensors(List<ProgrammableSensorsBean> ProgrammableSensors) {
    this.ProgrammableSensors = ProgrammableSensors;

    notifyPropertyChanged(81);
  }

  @Bindable
  public String getGeneratorSetOfficeName() {
    return GeneratorSetOfficeName;
  }

  public void setGeneratorSetOfficeName(String generatorSetOfficeName) {
    GeneratorSetOfficeName = generatorSetOfficeName;
    notifyPropertyChanged(50);
  }

  public int getGeneratorSetOfficeId() {
    return GeneratorSetOfficeId;
  }

  public void setGeneratorSetOfficeId(int generatorSetOfficeId) {
    GeneratorSetOfficeId = generatorSetOfficeId;
  }

  @Bindable
  public String getGeneratorSetClientNumber() {
    return GeneratorSetClientNumber;
  }

  public void setGeneratorSetClientNumber(String generatorSetClientNumber) {
    GeneratorSetClientNumber = generatorSetClientNumber;
    notifyPropertyChanged(49);
  }

  @Bindable
  public String getGeneratorSetClientName() {
    return GeneratorSetClientName;
  }

  public void setGeneratorSetClientName(String generatorSetClientName) {
    GeneratorSetClientName = generatorSetClientName;
    notifyPropertyChanged(48);
  }

  @Bindable
  public String getGensetCustomerName() {
    return GensetCustomerName;
  }

  public void setGensetCustomerName(String gensetCustomerName) {
    GensetCustomerName = gensetCustomerName;
    notifyPropertyChanged(52);
  }

  @Bindable
  public String getGensetUserName() {
    return GensetUserName;
  }

  public void setGensetUserName(String gensetUserName) {
    GensetUserName = gensetUserName;
    notifyPropertyChanged(53);
  }

  @Bindable
  public String getGensetUserPhone() {
    return GensetUserPhone;
  }

  public void setGensetUserPhone(String gensetUserPhone) {
    GensetUserPhone = gensetUserPhone;
    notifyPropertyChanged(54);
  }

  @Bindable
  public String getMaintenCustomerName() {
    return MaintenCustomerName;
  }

  public void setMaintenCustomerName(String maintenCustomerName) {
    MaintenCustomerName = maintenCustomerName;
    notifyPropertyChanged(62);
  }

  @Bindable
  public String getMaintenUserName() {
    return MaintenUserName;
  }

  public void setMaintenUserName(String maintenUserName) {
    MaintenUserName = maintenUserName;
    notifyPropertyChanged(63);
  }

  @Bindable
  public String getMaintenUserPhone() {
    return MaintenUserPhone;
  }

  public void setMaintenUserPhone(String maintenUserPhone) {
    MaintenUserPhone = maintenUserPhone;

    notifyPropertyChanged(64);
  }

  public boolean isComplete() {
    return IsComplete;
  }

  public void setComplete(boolean complete) {
    IsComplete = complete;
  }

  @Bindable
  public String getTotalRunTime() {
    return TotalRunTime;
  }

  public void setTotalRunTime(String totalRunTime) {
    TotalRunTime = totalRunTime;
  }

  @Bindable
  public int getRunHourTotal() {
    return RunHourTotal;
  }

  public void setRunHourTotal(int runHourTotal) {
    RunHourTotal = runHourTotal;
  }

  @Bindable
  public int getRunMinuteTotal() {
    return RunMinuteTotal;
  }

  public void setRunMinuteTotal(int runMinuteTotal) {
    RunMinuteTotal = runMinuteTotal;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    GensetInfo gensetInfo = (GensetInfo) super.clone();
    // With no sensor list, the shallow copy is already complete.
    if (ProgrammableSensors == null) return gensetInfo;
    List<ProgrammableSensorsBean> ps = new ArrayList<>();
    // The copy's list is still the same object as this.ProgrammableSensors at this point, so both
    // give the same size.
    for (int i = 0; i < gensetInfo.ProgrammableSensors.size(); i++) {
      ps.add((ProgrammableSensorsBean) ProgrammableSensors.get(i).clone());
    }
    // The copy always receives an ArrayList, whatever list type the original held.
    gensetInfo.ProgrammableSensors = ps;

    return gensetInfo;
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel carries no special objects, such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Model);
    dest.writeString(this.Standard);
    dest.writeString(this.Manufacturer);
    dest.writeString(this.ManufactureDate);
    dest.writeInt(this.RatedSpeed);
    dest.writeDouble(this.RatedFrequency);
    dest.writeDouble(this.RatedVoltage);
    dest.writeDouble(this.RatedLineVoltage);
    dest.writeDouble(this.RatedPhaseVoltage);
    dest.writeDouble(this.RatedCurrent);
    dest.writeDouble(this.RatedPower);
    dest.writeString(this.ReMark);
    dest.writeString(this.ControllerModel);
    dest.writeString(this.ControllerStandard);
    dest.writeString(this.ControllerManufacturer);
    dest.writeString(this.ControllerManufactureDate);
    dest.writeString(this.GeneratorModel);
    dest.writeString(this.GeneratorStandard);
    dest.writeString(this.GeneratorManufacturer);
    dest.writeString(this.GeneratorManufactureDate);
    dest.writeString(this.EngineModel);
    dest.writeString(this.EngineStandard);
    dest.writeString(this.EngineManufacturer);
    dest.writeString(this.EngineManufactureDate);
    dest.writeString(this.CollectorModel);
    dest.writeString(this.CollectorStandard);
    dest.writeString(this.CollectorManufacturer);
    dest.writeString(this.CollectorManufactureDate);
    dest.writeInt(this.ID);
    dest.writeString(this.Serial);
    dest.writeString(this.DisplayName);
    dest.writeString(this.Brand);
    dest.writeDouble(this.Longitude);
    dest.writeDouble(this.Latitude);
    // Altitude and Temperature are written here and again further down; the constructor reads both
    // positions, so the later pair overwrites the earlier one with the same values.
    dest.writeDouble(this.Altitude);
    dest.writeDouble(this.Temperature);
    dest.writeInt(this.Status);
    dest.writeString(this.StatusName);
    dest.writeByte(this.IsUsing ? (byte) 1 : (byte) 0);
    dest.writeString(this.ControllerSerial);
    dest.writeString(this.ControllerBrand);
    dest.writeInt(this.ControllerType);
    dest.writeString(this.GeneratorSerial);
    dest.writeString(this.GeneratorBrand);
    dest.writeString(this.EngineSerial);
    dest.writeString(this.EngineBrand);
    dest.writeString(this.CollectorSerial);
    dest.writeString(this.CollectorToken);
    dest.writeString(this.CollectorBrand);
    dest.writeString(this.InspectionCardNumber);
    dest.writeString(this.EngineOil);
    dest.writeString(this.EngineOilCapacityStr);
    dest.writeString(this.AirFilterModel);
    dest.writeString(this.AirFilterQuantityStr);
    dest.writeString(this.OilFilterModel);
    dest.writeString(this.OilFilterQuantityStr);
    dest.writeString(this.OilFilterSideModel);
    dest.writeString(this.OilFilterSideQuantityStr);
    dest.writeString(this.DieselFilterModel);
    dest.writeString(this.DieselFilterQuantityStr);
    dest.writeString(this.WaterFilterModel);
    dest.writeString(this.WaterFilterQuantityStr);
    // writeStringList encodes a null list as a -1 count, which createStringArrayList turns back
    // into null.
    dest.writeStringList(this.ImagesUrls);
    dest.writeByte(this.IsControl ? (byte) 1 : (byte) 0);
    dest.writeInt(this.VoltageType);
    dest.writeString(this.BaseStationNumber);
    dest.writeString(this.BaseStationName);
    dest.writeString(this.BaseStationAddress);
    dest.writeString(this.InstallationSite);
    // writeTypedList writes each ProgrammableSensorsBean through that class's own writeToParcel.
    // The reader rebuilds them with its CREATOR, and a null list is again encoded as -1 and read
    // back as null.
    dest.writeTypedList(this.ProgrammableSensors);
    dest.writeString(this.ProgrammableSensor3Name);
    dest.writeByte(this.IsShowProgrammableSensor4 ? (byte) 1 : (byte) 0);
    dest.writeString(this.ProgrammableSensor4Name);
    dest.writeString(this.ProgrammableSensor4Unit);
    dest.writeByte(this.IsShowProgrammableSensor5 ? (byte) 1 : (byte) 0);
    dest.writeString(this.ProgrammableSensor5Name);
    dest.writeString(this.ProgrammableSensor5Unit);
    dest.writeString(this.GeneratorSetOfficeName);
    dest.writeInt(this.GeneratorSetOfficeId);
    dest.writeString(this.GeneratorSetClientNumber);
    dest.writeString(this.GeneratorSetClientName);
    dest.writeString(this.GensetCustomerName);
    dest.writeString(this.GensetUserName);
    dest.writeString(this.GensetUserPhone);
    dest.writeString(this.MaintenCustomerName);
    dest.writeString(this.MaintenUserName);
    dest.writeString(this.MaintenUserPhone);
    dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
    dest.writeString(this.CollectorConfigName);
    dest.writeString(this.CollectorConfigId);
    dest.writeString(this.CollectorControlBrand);
    dest.writeByte(this.IsCurve ? (byte) 1 : (byte) 0);
    dest.writeByte(this.IsOnduty ? (byte) 1 : (byte) 0);
    dest.writeByte(this.IsSIM ? (byte) 1 : (byte) 0);
    dest.writeInt(this.GeneratorSetType);
    dest.writeString(this.LastElectricityTime);
    // Second copy of Altitude and Temperature; the constructor reads both slots at the matching
    // position.
    dest.writeDouble(this.Altitude);
    dest.writeDouble(this.Temperature);
    dest.writeDouble(this.LastElectricityHour);
    dest.writeString(this.NextDate);
    dest.writeInt(this.RealTimeCurve);
    dest.writeInt(this.ProtocolId);
    dest.writeDouble(this.ApparentPower);
    dest.writeInt(this.GeneratorSetMaintenanceType);
    dest.writeString(this.EnableDate);
    dest.writeString(this.PowerSection);
    dest.writeString(this.ATSModel);
    dest.writeInt(this.NetworkType);
    dest.writeInt(this.NetworkValue);
    // PowerFactor and the fields after it go last; the constructor reads them last.
    dest.writeDouble(PowerFactor);
    dest.writeByte(this.IsRepair ? (byte) 1 : (byte) 0);
    dest.writeInt(this.ShowType);
    dest.writeInt(this.RunHour);
    dest.writeInt(this.RunMinute);
    dest.writeInt(this.RunHourTotal);
    dest.writeInt(this.RunMinuteTotal);
    dest.writeString(this.TotalRunTime);
    dest.writeInt(this.BootTimes);
    dest.writeByte(this.IsGenMsgPush ? (byte) 1 : (byte) 0);
    dest.writeByte(this.IsGenLock ? (byte) 1 : (byte) 0);
    dest.writeByte(this.IsGenTuneParam ? (byte) 1 : (byte) 0);
    dest.writeString(this.GeneratorStartStopRecordEndTime);
    dest.writeString(this.GeneratorStartStopRecordStartTime);
    dest.writeInt(this.CombinationBrakeType);
    dest.writeDouble(this.TotalElectricalEnergy);
    // Last slot. A field added after this must also be read after IsStartup in the constructor.
    dest.writeByte(this.IsStartup ? (byte) 1 : (byte) 0);

  }

  /**
   * Rebuilds the object by reading slots in exactly the order writeToParcel wrote them. Fields are
   * assigned directly, so no notifyPropertyChanged runs, and the date strings are taken as stored,
   * without another DateUtils pass in the setters.
   */
  protected GensetInfo(Parcel in) {
    this.Model = in.readString();
    this.Standard = in.readString();
    this.Manufacturer = in.readString();
    this.ManufactureDate = in.readString();
    this.RatedSpeed = in.readInt();
    this.RatedFrequency = in.readDouble();
    this.RatedVoltage = in.readDouble();
    this.RatedLineVoltage = in.readDouble();
    this.RatedPhaseVoltage = in.readDouble();
    this.RatedCurrent = in.readDouble();
    this.RatedPower = in.readDouble();
    this.ReMark = in.readString();
    this.ControllerModel = in.readString();
    this.ControllerStandard = in.readString();
    this.ControllerManufacturer = in.readString();
    this.ControllerManufactureDate = in.readString();
    this.GeneratorModel = in.readString();
    this.GeneratorStandard = in.readString();
    this.GeneratorManufacturer = in.readString();
    this.GeneratorManufactureDate = in.readString();
    this.EngineModel = in.readString();
    this.EngineStandard = in.readString();
    this.EngineManufacturer = in.readString();
    this.EngineManufactureDate = in.readString();
    this.CollectorModel = in.readString();
    this.CollectorStandard = in.readString();
    this.CollectorManufacturer = in.readString();
    this.CollectorManufactureDate = in.readString();
    this.ID = in.readInt();
    this.Serial = in.readString();
    this.DisplayName = in.readString();
    this.Brand = in.readString();
    this.Longitude = in.readDouble();
    this.Latitude = in.readDouble();
    // First Altitude and Temperature slots; the values are read again later, and those later reads
    // are the ones that remain.
    this.Altitude = in.readDouble();
    this.Temperature = in.readDouble();
    this.Status = in.readInt();
    this.StatusName = in.readString();
    this.IsUsing = in.readByte() != 0;
    this.ControllerSerial = in.readString();
    this.ControllerBrand = in.readString();
    this.ControllerType = in.readInt();
    this.GeneratorSerial = in.readString();
    this.GeneratorBrand = in.readString();
    this.EngineSerial = in.readString();
    this.EngineBrand = in.readString();
    this.CollectorSerial = in.readString();
    this.CollectorToken = in.readString();
    this.CollectorBrand = in.readString();
    this.InspectionCardNumber = in.readString();
    this.EngineOil = in.readString();
    this.EngineOilCapacityStr = in.readString();
    this.AirFilterModel = in.readString();
    this.AirFilterQuantityStr = in.readString();
    this.OilFilterModel = in.readString();
    this.OilFilterQuantityStr = in.readString();
    this.OilFilterSideModel = in.readString();
    this.OilFilterSideQuantityStr = in.readString();
    this.DieselFilterModel = in.readString();
    this.DieselFilterQuantityStr = in.readString();
    this.WaterFilterModel = in.readString();
    this.WaterFilterQuantityStr = in.readString();
    this.ImagesUrls = in.createStringArrayList();
    // The flag comes back as the boolean stored, not through setControl(int), which would need the
    // int code that is not in the parcel.
    this.IsControl = in.readByte() != 0;
    this.VoltageType = in.readInt();
    this.BaseStationNumber = in.readString();
    this.BaseStationName = in.readString();
    this.BaseStationAddress = in.readString();
    this.InstallationSite = in.readString();
    // Returns a new ArrayList of sensors rebuilt by ProgrammableSensorsBean.CREATOR, or null when
    // a null list was written.
    this.ProgrammableSensors = in.createTypedArrayList(ProgrammableSensorsBean.CREATOR);
    this.ProgrammableSensor3Name = in.readString();
    this.IsShowProgrammableSensor4 = in.readByte() != 0;
    this.ProgrammableSensor4Name = in.readString();
    this.ProgrammableSensor4Unit = in.readString();
    this.IsShowProgrammableSensor5 = in.readByte() != 0;
    this.ProgrammableSensor5Name = in.readString();
    this.ProgrammableSensor5Unit = in.readString();
    this.GeneratorSetOfficeName = in.readString();
    this.GeneratorSetOfficeId = in.readInt();
    this.GeneratorSetClientNumber = in.readString();
    this.GeneratorSetClientName = in.readString();
    this.GensetCustomerName = in.readString();
    this.GensetUserName = in.readString();
    this.GensetUserPhone = in.readString();
    this.MaintenCustomerName = in.readString();
    this.MaintenUserName = in.readString();
    this.MaintenUserPhone = in.readString();
    this.IsComplete = in.readByte() != 0;
    this.CollectorConfigName = in.readString();
    this.CollectorConfigId = in.readString();
    this.CollectorControlBrand = in.readString();
    this.IsCurve = in.readByte() != 0;
    this.IsOnduty = in.readByte() != 0;
    this.IsSIM = in.readByte() != 0;
    this.GeneratorSetType = in.readInt();
    this.LastElectricityTime = in.readString();
    // These reads replace the Altitude and Temperature values read earlier; both slots were
    // written from the same fields.
    this.Altitude = in.readDouble();
    this.Temperature = in.readDouble();
    this.LastElectricityHour = in.readDouble();
    this.NextDate = in.readString();
    this.RealTimeCurve = in.readInt();
    this.ProtocolId = in.readInt();
    this.ApparentPower = in.readDouble();
    this.GeneratorSetMaintenanceType = in.readInt();
    this.EnableDate = in.readString();
    this.PowerSection = in.readString();
    this.ATSModel = in.readString();
    this.NetworkType = in.readInt();
    this.NetworkValue = in.readInt();
    // PowerFactor and the slots after it are read last, in the order they are written last.
    this.PowerFactor = in.readDouble();
    this.IsRepair = in.readByte() != 0;
    this.ShowType = in.readInt();
    this.RunHour = in.readInt();
    this.RunMinute = in.readInt();
    this.RunHourTotal = in.readInt();
    this.RunMinuteTotal = in.readInt();
    this.TotalRunTime = in.readString();
    this.BootTimes = in.readInt();
    this.IsGenMsgPush = in.readByte() != 0;
    this.IsGenLock = in.readByte() != 0;
    this.IsGenTuneParam = in.readByte() != 0;
    this.GeneratorStartStopRecordEndTime = in.readString();
    this.GeneratorStartStopRecordStartTime = in.readString();
    this.CombinationBrakeType = in.readInt();
    this.TotalElectricalEnergy = in.readDouble();
    // After the final slot, localFiles and ConfigModel remain at their null defaults, because
    // neither is in the parcel.
    this.IsStartup = in.readByte() != 0;
  }

  /**
   * Android reads Parcelable objects back through this static field. createFromParcel hands the
   * Parcel to the protected constructor, and newArray returns an array of the requested length
   * with every entry null.
   */
  public static final Creator<GensetInfo> CREATOR = new Creator<GensetInfo>() {
    @Override
    public GensetInfo createFromParcel(Parcel source) {
      return new GensetInfo(source);
    }

    @Override
    public GensetInfo[] newArray(int size) {
      return new GensetInfo[size];
    }
  };

  /**
   * Suppresses lint's ParcelCreator check, the check that a Parcelable class declares a static
   * CREATOR field.
   */
  @SuppressLint("ParcelCreator")
  public static class ConfigModelBean implements Parcelable {

    /**
     * An int here, while the outer GensetInfo keeps a CollectorConfigId of type String.
     */
    private int CollectorConfigId;
    private String CollectorConfigName;
    private String CreateTime;
    private int Baudrate;
    private String ModelBusAddress;
    private String Brand;
    private String ModelType;
    private String Token;
    private String Version;
    private int FunctionCode;
    private int UserId;
    private String UserName;

    public int getCollectorConfigId() {
      return CollectorConfigId;
    }

    public void setCollectorConfigId(int collectorConfigId) {
      CollectorConfigId = collectorConfigId;
    }

    public String getCollectorConfigName() {
      return CollectorConfigName;
    }

    public void setCollectorConfigName(String collectorConfigName) {
      CollectorConfigName = collectorConfigName;
    }

    public String getCreateTime() {
      return CreateTime;
    }

    public void setCreateTime(String createTime) {
      CreateTime = createTime;
    }

    public int getBaudrate() {
      return Baudrate;
    }

    public void setBaudrate(int baudrate) {
      Baudrate = baudrate;
    }

    public String getModelBusAddress() {
      return ModelBusAddress;
    }

    public void setModelBusAddress(String modelBusAddress) {
      ModelBusAddress = modelBusAddress;
    }

    public String getBrand() {
      return Brand;
    }

    public void setBrand(String brand) {
      Brand = brand;
    }

    public String getModelType() {
      return ModelType;
    }

    public void setModelType(String modelType) {
      ModelType = modelType;
    }

    public String getToken() {
      return Token;
    }

    public void setToken(String token) {
      Token = token;
    }

    public String getVersion() {
      return Version;
    }

    public void setVersion(String version) {
      Version = version;
    }

    public int getFunctionCode() {
      return FunctionCode;
    }

    public void setFunctionCode(int functionCode) {
      FunctionCode = functionCode;
    }

    public int getUserId() {
      return UserId;
    }

    public void setUserId(int userId) {
      UserId = userId;
    }

    public String getUserName() {
      return UserName;
    }

    public void setUserName(String userName) {
      UserName = userName;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

  }

}
