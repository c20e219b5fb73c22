/*
 * Holds one generator-set record as plain mutable fields with a getter and setter for each. The
 * record covers identity, rated values, component details, maintenance parts, location, status,
 * counters and contact values. Two static nested types extend it: ConfigModelBean, reached through
 * the ConfigModel field, and ProgrammableSensorsBean, reached as entries of the
 * ProgrammableSensors list. No method computes, converts or validates anything, so fields that
 * look related keep only what each setter last stored. Fields typed Object can hold a value of any
 * class, so readers must check the runtime type before casting.
 */
package com.soltebex.genset.bean;

import java.util.List;

/**
 * There is no explicit constructor, only the implicit no-argument one. A new instance therefore
 * starts with null references, 0 or 0.0 numbers and false flags, and keeps them until the matching
 * setters run.
 */
public class GensetInfoBean {

    /**
     * Fields declared as Object, like this one, accept a value of any class, and nothing here
     * fixes whether that value is text, a number or something else. A reader must test the type
     * with instanceof before casting, and must expect null when the value was never set.
     */
    private Object Model;
    private Object Standard;
    private Object Manufacturer;
    private Object ManufactureDate;
    private Object RatedSpeed;
    private Object RatedFrequency;
    private Object RatedVoltage;
    /**
     * The rated line voltage is an int, the rated phase voltage on the next line is a double, and
     * RatedVoltage above is an Object. All three are stored independently and none is computed
     * from another, so changing one through its setter leaves the other two untouched.
     */
    private int RatedLineVoltage;
    private double RatedPhaseVoltage;
    private Object RatedCurrent;
    private Object RatedPower;
    private Object PowerFactor;
    private Object ApparentPower;
    /**
     * Only the third sensor name is typed String. The fourth and fifth names and units below are
     * Object, so code that treats every sensor name alike must convert those itself.
     */
    private String ProgrammableSensor3Name;
    /**
     * The show flags for sensors four and five are plain booleans that read false until set. They
     * are not tied to the IsShow flag of any ProgrammableSensorsBean entry in the list near the
     * end, so both places must be set if they are meant to agree.
     */
    private boolean IsShowProgrammableSensor4;
    private Object ProgrammableSensor4Name;
    private Object ProgrammableSensor4Unit;
    private boolean IsShowProgrammableSensor5;
    private Object ProgrammableSensor5Name;
    private Object ProgrammableSensor5Unit;
    private Object ReMark;
    /**
     * The Controller, Generator, Engine and Collector groups each repeat the same four Object
     * fields: model, standard, manufacturer and manufacture date. The groups share no storage, so
     * a value set on one group never shows up through another group's getter.
     */
    private Object ControllerModel;
    private Object ControllerStandard;
    private Object ControllerManufacturer;
    private Object ControllerManufactureDate;
    private Object GeneratorModel;
    private Object GeneratorStandard;
    private Object GeneratorManufacturer;
    private Object GeneratorManufactureDate;
    private Object EngineModel;
    private Object EngineStandard;
    private Object EngineManufacturer;
    private Object EngineManufactureDate;
    private Object CollectorModel;
    private Object CollectorStandard;
    private Object CollectorManufacturer;
    private Object CollectorManufactureDate;
    private Object InspectionCardNumber;
    private Object EngineOil;
    /**
     * The oil capacity exists twice, as a double here and as an Object on the next line. Each
     * setter touches only its own field, so setEngineOilCapacity(4.5) leaves EngineOilCapacityStr
     * null unless it is set as well. A stored 0.0 also cannot be told apart from a capacity that
     * was never set.
     */
    private double EngineOilCapacity;
    private Object EngineOilCapacityStr;
    private Object EngineOilReplacementDate;
    private Object AirFilterModel;
    /**
     * The AirFilter, OilFilter, OilFilterSide, DieselFilter and WaterFilter groups share one
     * layout: an Object model, an int quantity, an Object quantity string and an Object
     * replacement date. The int is never parsed from the string or written into it, so
     * setAirFilterQuantity(2) leaves getAirFilterQuantityStr() returning whatever was stored
     * before.
     */
    private int AirFilterQuantity;
    private Object AirFilterQuantityStr;
    private Object AirFilterReplacementDate;
    private Object OilFilterModel;
    private int OilFilterQuantity;
    private Object OilFilterQuantityStr;
    private Object OilFilterReplacementDate;
    private Object OilFilterSideModel;
    private int OilFilterSideQuantity;
    private Object OilFilterSideQuantityStr;
    private Object OilFilterSideReplacementDate;
    private Object DieselFilterModel;
    private int DieselFilterQuantity;
    private Object DieselFilterQuantityStr;
    private Object DieselFilterReplacementDate;
    private Object WaterFilterModel;
    private int WaterFilterQuantity;
    private Object WaterFilterQuantityStr;
    private Object WaterFilterReplacementDate;
    /**
     * The maintenance type is held three ways: an int code, an Object import value and a String
     * name. No lookup here maps the code to the name, so a caller that changes the code must also
     * set the name if the two are shown side by side.
     */
    private int GeneratorSetMaintenanceType;
    private Object GeneratorSetMaintenanceTypeImport;
    private String GeneratorSetMaintenanceTypeName;
    /**
     * Office identity is split the same way: an int id that reads 0 until set, an Object number
     * and a String name, each with its own setter.
     */
    private int GeneratorSetOfficeId;
    private Object OfficeNumber;
    private String GeneratorSetOfficeName;
    /**
     * Dates in this class are held as String or Object rather than as a date type, so setting one
     * triggers no parsing or range check. EnableDate keeps exactly the text passed in, whether
     * that is null, empty or badly formed.
     */
    private String EnableDate;
    private boolean IsComplete;
    /**
     * The client, customer, user and phone values from here on are all Object and are stored
     * without any format check. For example, a phone value is kept exactly as given, spaces and
     * symbols included.
     */
    private Object GeneratorSetClientNumber;
    private Object GeneratorSetClientName;
    private Object GensetCustomerName;
    private Object GensetUserName;
    private Object GensetUserPhone;
    private Object MaintenCustomerName;
    private Object MaintenUserName;
    private Object MaintenUserPhone;
    private Object PowerSection;
    private Object ATSModel;
    /**
     * The ConfigModel field is typed with a nested class and is null until setConfigModel is
     * called. Reading its members without a null check can therefore throw NullPointerException.
     */
    private ConfigModelBean ConfigModel;
    /**
     * Total run time is kept as text, while RunHour and RunMinute further down are ints. None is
     * derived from the others, so setting RunHour to 12 and RunMinute to 30 does not change this
     * string.
     */
    private String TotalRunTime;
    /**
     * Because ID is an int, an unset ID reads as 0 and cannot be told apart from a real id of 0.
     */
    private int ID;
    private Object Serial;
    private String DisplayName;
    private Object Brand;
    /**
     * Longitude and latitude default to 0.0, which is itself a valid coordinate pair, so an unset
     * position looks like a real point. No check limits the values to plus or minus 180 and 90
     * degrees.
     */
    private double Longitude;
    private double Latitude;
    /**
     * Status is an int code and StatusName a separate String. Their setters never update each
     * other.
     */
    private int Status;
    private String StatusName;
    private boolean IsUsing;
    /**
     * Image data sits in three unrelated fields: this String, the Object ImageUrls on the next
     * line and the List ImagesUrls near the end. Each has its own accessors, and none of them
     * reads or fills another.
     */
    private String ImgUrl;
    private Object ImageUrls;
    /**
     * The token field is declared here, but its getter and setter come after the CollectorSerial
     * pair. Declaration order has no effect on behaviour.
     */
    private String CollectorToken;
    private Object ControllerSerial;
    private String ControllerBrand;
    /**
     * ControllerType is an int code with no constants defined in this class, so its values come
     * entirely from the caller.
     */
    private int ControllerType;
    /**
     * This IsControl and the IsControl inside ConfigModelBean are two separate booleans. Setting
     * one does not change the other, and IsCurve works the same way.
     */
    private boolean IsControl;
    private boolean IsSIM;
    private int VoltageType;
    private Object GeneratorSerial;
    private Object GeneratorBrand;
    private Object EngineSerial;
    private Object EngineBrand;
    /**
     * CollectorSerial is typed String, while the controller, generator and engine serials are
     * Object. Code that handles serials generically must allow for both types.
     */
    private String CollectorSerial;
    private Object CollectorBrand;
    private Object BaseStationName;
    private Object BaseStationNumber;
    private Object BaseStationAddress;
    private String InstallationSite;
    /**
     * GeneratorSetType and Editstatus are int codes that read 0 until set, and this class gives no
     * meaning to any particular value.
     */
    private int GeneratorSetType;
    private int Editstatus;
    /**
     * The last electricity time is text and LastElectricityHour is a double. Neither is computed
     * from the other, so both must be set to stay in step.
     */
    private String LastElectricityTime;
    private double Altitude;
    private double Temperature;
    private double LastElectricityHour;
    /**
     * NextDate is text and HourCountDown is an int that defaults to 0. Nothing here decrements the
     * countdown, so it changes only when setHourCountDown is called.
     */
    private String NextDate;
    private int HourCountDown;
    /**
     * The start time is typed String but the end time on the next line is Object, so the two need
     * different handling when read. An end time that was never set comes back as null.
     */
    private String GeneratorStartStopRecordStartTime;
    private Object GeneratorStartStopRecordEndTime;
    /**
     * This collector configuration id is separate from ConfigModelBean's field of the same name.
     * After setCollectorConfigId(7) on this object, getConfigModel().getCollectorConfigId() still
     * returns the value the nested object holds.
     */
    private int CollectorConfigId;
    /**
     * RealTimeCurve is an int, while IsCurve a few lines down is a boolean. Each stands alone, and
     * neither is set from the other.
     */
    private int RealTimeCurve;
    private int CombinationBrakeType;
    private boolean IsCurve;
    private int ProtocolId;
    private boolean IsOnduty;
    /**
     * RunHour and RunMinute are separate ints with no carry between them and no range check, so a
     * minute value above 59 or a negative hour is kept as stored.
     */
    private int RunHour;
    private int RunMinute;
    /**
     * Counters and totals are stored exactly as given. Nothing here increments BootTimes or adds
     * to the energy total, and negative values are accepted.
     */
    private int BootTimes;
    private double TotalElectricalEnergy;
    /**
     * The status flags from here on default to false. Any combination of them can be set at once,
     * since no setter clears another flag.
     */
    private boolean IsStartup;
    private boolean IsRepair;
    private boolean IsMaintenanceRemind;
    private int NetworkType;
    private int NetworkValue;
    /**
     * The sensor list is stored by reference. setProgrammableSensors keeps the caller's list, and
     * getProgrammableSensors returns that same object, so adding or removing entries through
     * either reference changes what the bean holds. The field is null until set.
     */
    private List<ProgrammableSensorsBean> ProgrammableSensors;
    /**
     * Because this field is declared as List<?>, its elements can be read only as Object, and
     * nothing except null can be added through this type. Callers must know the element type and
     * cast it themselves.
     */
    private List<?> ImagesUrls;
    private List<?> MaintenanceRemindList;

    public Object getModel() {
        return Model;
    }

    /**
     * Like every setter in this file, this one assigns the argument directly. Passing null clears
     * the value, the last call wins, and no other object is told about the change.
     */
    public void setModel(Object Model) {
        this.Model = Model;
    }

    public Object getStandard() {
        return Standard;
    }

    public void setStandard(Object Standard) {
        this.Standard = Standard;
    }

    public Object getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(Object Manufacturer) {
        this.Manufacturer = Manufacturer;
    }

    public Object getManufactureDate() {
        return ManufactureDate;
    }

    public void setManufactureDate(Object ManufactureDate) {
        this.ManufactureDate = ManufactureDate;
    }

    public Object getRatedSpeed() {
        return RatedSpeed;
    }

    public void setRatedSpeed(Object RatedSpeed) {
        this.RatedSpeed = RatedSpeed;
    }

    public Object getRatedFrequency() {
        return RatedFrequency;
    }

    public void setRatedFrequency(Object RatedFrequency) {
        this.RatedFrequency = RatedFrequency;
    }

    public Object getRatedVoltage() {
        return RatedVoltage;
    }

    public void setRatedVoltage(Object RatedVoltage) {
        this.RatedVoltage = RatedVoltage;
    }

    public int getRatedLineVoltage() {
        return RatedLineVoltage;
    }

    public void setRatedLineVoltage(int RatedLineVoltage) {
        this.RatedLineVoltage = RatedLineVoltage;
    }

    public double getRatedPhaseVoltage() {
        return RatedPhaseVoltage;
    }

    public void setRatedPhaseVoltage(double RatedPhaseVoltage) {
        this.RatedPhaseVoltage = RatedPhaseVoltage;
    }

    public Object getRatedCurrent() {
        return RatedCurrent;
    }

    public void setRatedCurrent(Object RatedCurrent) {
        this.RatedCurrent = RatedCurrent;
    }

    public Object getRatedPower() {
        return RatedPower;
    }

    public void setRatedPower(Object RatedPower) {
        this.RatedPower = RatedPower;
    }

    public Object getPowerFactor() {
        return PowerFactor;
    }

    public void setPowerFactor(Object PowerFactor) {
        this.PowerFactor = PowerFactor;
    }

    public Object getApparentPower() {
        return ApparentPower;
    }

    public void setApparentPower(Object ApparentPower) {
        this.ApparentPower = ApparentPower;
    }

    public String getProgrammableSensor3Name() {
        return ProgrammableSensor3Name;
    }

    public void setProgrammableSensor3Name(String ProgrammableSensor3Name) {
        this.ProgrammableSensor3Name = ProgrammableSensor3Name;
    }

    /**
     * Each boolean accessor puts is before a field name that already starts with Is, giving names
     * such as isIsShowProgrammableSensor4. Renaming either half of a pair breaks any code that
     * calls it by its current name.
     */
    public boolean isIsShowProgrammableSensor4() {
        return IsShowProgrammableSensor4;
    }

    public void setIsShowProgrammableSensor4(boolean IsShowProgrammableSensor4) {
        this.IsShowProgrammableSensor4 = IsShowProgrammableSensor4;
    }

    public Object getProgrammableSensor4Name() {
        return ProgrammableSensor4Name;
    }

    public void setProgrammableSensor4Name(Object ProgrammableSensor4Name) {
        this.ProgrammableSensor4Name = ProgrammableSensor4Name;
    }

    public Object getProgrammableSensor4Unit() {
        return ProgrammableSensor4Unit;
    }

    public void setProgrammableSensor4Unit(Object ProgrammableSensor4Unit) {
        this.ProgrammableSensor4Unit = ProgrammableSensor4Unit;
    }

    public boolean isIsShowProgrammableSensor5() {
        return IsShowProgrammableSensor5;
    }

    public void setIsShowProgrammableSensor5(boolean IsShowProgrammableSensor5) {
        this.IsShowProgrammableSensor5 = IsShowProgrammableSensor5;
    }

    public Object getProgrammableSensor5Name() {
        return ProgrammableSensor5Name;
    }

    public void setProgrammableSensor5Name(Object ProgrammableSensor5Name) {
        this.ProgrammableSensor5Name = ProgrammableSensor5Name;
    }

    public Object getProgrammableSensor5Unit() {
        return ProgrammableSensor5Unit;
    }

    public void setProgrammableSensor5Unit(Object ProgrammableSensor5Unit) {
        this.ProgrammableSensor5Unit = ProgrammableSensor5Unit;
    }

    public Object getReMark() {
        return ReMark;
    }

    public void setReMark(Object ReMark) {
        this.ReMark = ReMark;
    }

    public Object getControllerModel() {
        return ControllerModel;
    }

    public void setControllerModel(Object ControllerModel) {
        this.ControllerModel = ControllerModel;
    }

    public Object getControllerStandard() {
        return ControllerStandard;
    }

    public void setControllerStandard(Object ControllerStandard) {
        this.ControllerStandard = ControllerStandard;
    }

    public Object getControllerManufacturer() {
        return ControllerManufacturer;
    }

    public void setControllerManufacturer(Object ControllerManufacturer) {
        this.ControllerManufacturer = ControllerManufacturer;
    }

    public Object getControllerManufactureDate() {
        return ControllerManufactureDate;
    }

    public void setControllerManufactureDate(Object ControllerManufactureDate) {
        this.ControllerManufactureDate = ControllerManufactureDate;
    }

    public Object getGeneratorModel() {
        return GeneratorModel;
    }

    public void setGeneratorModel(Object GeneratorModel) {
        this.GeneratorModel = GeneratorModel;
    }

    public Object getGeneratorStandard() {
        return GeneratorStandard;
    }

    public void setGeneratorStandard(Object GeneratorStandard) {
        this.GeneratorStandard = GeneratorStandard;
    }

    public Object getGeneratorManufacturer() {
        return GeneratorManufacturer;
    }

    public void setGeneratorManufacturer(Object GeneratorManufacturer) {
        this.GeneratorManufacturer = GeneratorManufacturer;
    }

    public Object getGeneratorManufactureDate() {
        return GeneratorManufactureDate;
    }

    public void setGeneratorManufactureDate(Object GeneratorManufactureDate) {
        this.GeneratorManufactureDate = GeneratorManufactureDate;
    }

    public Object getEngineModel() {
        return EngineModel;
    }

    public void setEngineModel(Object EngineModel) {
        this.EngineModel = EngineModel;
    }

    public Object getEngineStandard() {
        return EngineStandard;
    }

    public void setEngineStandard(Object EngineStandard) {
        this.EngineStandard = EngineStandard;
    }

    public Object getEngineManufacturer() {
        return EngineManufacturer;
    }

    public void setEngineManufacturer(Object EngineManufacturer) {
        this.EngineManufacturer = EngineManufacturer;
    }

    public Object getEngineManufactureDate() {
        return EngineManufactureDate;
    }

    public void setEngineManufactureDate(Object EngineManufactureDate) {
        this.EngineManufactureDate = EngineManufactureDate;
    }

    public Object getCollectorModel() {
        return CollectorModel;
    }

    public void setCollectorModel(Object CollectorModel) {
        this.CollectorModel = CollectorModel;
    }

    public Object getCollectorStandard() {
        return CollectorStandard;
    }

    public void setCollectorStandard(Object CollectorStandard) {
        this.CollectorStandard = CollectorStandard;
    }

    public Object getCollectorManufacturer() {
        return CollectorManufacturer;
    }

    public void setCollectorManufacturer(Object CollectorManufacturer) {
        this.CollectorManufacturer = CollectorManufacturer;
    }

    public Object getCollectorManufactureDate() {
        return CollectorManufactureDate;
    }

    public void setCollectorManufactureDate(Object CollectorManufactureDate) {
        this.CollectorManufactureDate = CollectorManufactureDate;
    }

    public Object getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(Object InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
    }

    public Object getEngineOil() {
        return EngineOil;
    }

    public void setEngineOil(Object EngineOil) {
        this.EngineOil = EngineOil;
    }

    public double getEngineOilCapacity() {
        return EngineOilCapacity;
    }

    /**
     * This setter accepts any double, including negative values and NaN, and stores it unchanged.
     */
    public void setEngineOilCapacity(double EngineOilCapacity) {
        this.EngineOilCapacity = EngineOilCapacity;
    }

    public Object getEngineOilCapacityStr() {
        return EngineOilCapacityStr;
    }

    public void setEngineOilCapacityStr(Object EngineOilCapacityStr) {
        this.EngineOilCapacityStr = EngineOilCapacityStr;
    }

    public Object getEngineOilReplacementDate() {
        return EngineOilReplacementDate;
    }

    public void setEngineOilReplacementDate(Object EngineOilReplacementDate) {
        this.EngineOilReplacementDate = EngineOilReplacementDate;
    }

    public Object getAirFilterModel() {
        return AirFilterModel;
    }

    public void setAirFilterModel(Object AirFilterModel) {
        this.AirFilterModel = AirFilterModel;
    }

    public int getAirFilterQuantity() {
        return AirFilterQuantity;
    }

    public void setAirFilterQuantity(int AirFilterQuantity) {
        this.AirFilterQuantity = AirFilterQuantity;
    }

    public Object getAirFilterQuantityStr() {
        return AirFilterQuantityStr;
    }

    public void setAirFilterQuantityStr(Object AirFilterQuantityStr) {
        this.AirFilterQuantityStr = AirFilterQuantityStr;
    }

    public Object getAirFilterReplacementDate() {
        return AirFilterReplacementDate;
    }

    public void setAirFilterReplacementDate(Object AirFilterReplacementDate) {
        this.AirFilterReplacementDate = AirFilterReplacementDate;
    }

    public Object getOilFilterModel() {
        return OilFilterModel;
    }

    public void setOilFilterModel(Object OilFilterModel) {
        this.OilFilterModel = OilFilterModel;
    }

    public int getOilFilterQuantity() {
        return OilFilterQuantity;
    }

    public void setOilFilterQuantity(int OilFilterQuantity) {
        this.OilFilterQuantity = OilFilterQuantity;
    }

    public Object getOilFilterQuantityStr() {
        return OilFilterQuantityStr;
    }

    public void setOilFilterQuantityStr(Object OilFilterQuantityStr) {
        this.OilFilterQuantityStr = OilFilterQuantityStr;
    }

    public Object getOilFilterReplacementDate() {
        return OilFilterReplacementDate;
    }

    public void setOilFilterReplacementDate(Object OilFilterReplacementDate) {
        this.OilFilterReplacementDate = OilFilterReplacementDate;
    }

    public Object getOilFilterSideModel() {
        return OilFilterSideModel;
    }

    public void setOilFilterSideModel(Object OilFilterSideModel) {
        this.OilFilterSideModel = OilFilterSideModel;
    }

    public int getOilFilterSideQuantity() {
        return OilFilterSideQuantity;
    }

    public void setOilFilterSideQuantity(int OilFilterSideQuantity) {
        this.OilFilterSideQuantity = OilFilterSideQuantity;
    }

    public Object getOilFilterSideQuantityStr() {
        return OilFilterSideQuantityStr;
    }

    public void setOilFilterSideQuantityStr(Object OilFilterSideQuantityStr) {
        this.OilFilterSideQuantityStr = OilFilterSideQuantityStr;
    }

    public Object getOilFilterSideReplacementDate() {
        return OilFilterSideReplacementDate;
    }

    public void setOilFilterSideReplacementDate(Object OilFilterSideReplacementDate) {
        this.OilFilterSideReplacementDate = OilFilterSideReplacementDate;
    }

    public Object getDieselFilterModel() {
        return DieselFilterModel;
    }

    public void setDieselFilterModel(Object DieselFilterModel) {
        this.DieselFilterModel = DieselFilterModel;
    }

    public int getDieselFilterQuantity() {
        return DieselFilterQuantity;
    }

    public void setDieselFilterQuantity(int DieselFilterQuantity) {
        this.DieselFilterQuantity = DieselFilterQuantity;
    }

    public Object getDieselFilterQuantityStr() {
        return DieselFilterQuantityStr;
    }

    public void setDieselFilterQuantityStr(Object DieselFilterQuantityStr) {
        this.DieselFilterQuantityStr = DieselFilterQuantityStr;
    }

    public Object getDieselFilterReplacementDate() {
        return DieselFilterReplacementDate;
    }

    public void setDieselFilterReplacementDate(Object DieselFilterReplacementDate) {
        this.DieselFilterReplacementDate = DieselFilterReplacementDate;
    }

    public Object getWaterFilterModel() {
        return WaterFilterModel;
    }

    public void setWaterFilterModel(Object WaterFilterModel) {
        this.WaterFilterModel = WaterFilterModel;
    }

    public int getWaterFilterQuantity() {
        return WaterFilterQuantity;
    }

    public void setWaterFilterQuantity(int WaterFilterQuantity) {
        this.WaterFilterQuantity = WaterFilterQuantity;
    }

    public Object getWaterFilterQuantityStr() {
        return WaterFilterQuantityStr;
    }

    public void setWaterFilterQuantityStr(Object WaterFilterQuantityStr) {
        this.WaterFilterQuantityStr = WaterFilterQuantityStr;
    }

    public Object getWaterFilterReplacementDate() {
        return WaterFilterReplacementDate;
    }

    public void setWaterFilterReplacementDate(Object WaterFilterReplacementDate) {
        this.WaterFilterReplacementDate = WaterFilterReplacementDate;
    }

    public int getGeneratorSetMaintenanceType() {
        return GeneratorSetMaintenanceType;
    }

    public void setGeneratorSetMaintenanceType(int GeneratorSetMaintenanceType) {
        this.GeneratorSetMaintenanceType = GeneratorSetMaintenanceType;
    }

    public Object getGeneratorSetMaintenanceTypeImport() {
        return GeneratorSetMaintenanceTypeImport;
    }

    public void setGeneratorSetMaintenanceTypeImport(Object GeneratorSetMaintenanceTypeImport) {
        this.GeneratorSetMaintenanceTypeImport = GeneratorSetMaintenanceTypeImport;
    }

    public String getGeneratorSetMaintenanceTypeName() {
        return GeneratorSetMaintenanceTypeName;
    }

    public void setGeneratorSetMaintenanceTypeName(String GeneratorSetMaintenanceTypeName) {
        this.GeneratorSetMaintenanceTypeName = GeneratorSetMaintenanceTypeName;
    }

    public int getGeneratorSetOfficeId() {
        return GeneratorSetOfficeId;
    }

    public void setGeneratorSetOfficeId(int GeneratorSetOfficeId) {
        this.GeneratorSetOfficeId = GeneratorSetOfficeId;
    }

    public Object getOfficeNumber() {
        return OfficeNumber;
    }

    public void setOfficeNumber(Object OfficeNumber) {
        this.OfficeNumber = OfficeNumber;
    }

    public String getGeneratorSetOfficeName() {
        return GeneratorSetOfficeName;
    }

    public void setGeneratorSetOfficeName(String GeneratorSetOfficeName) {
        this.GeneratorSetOfficeName = GeneratorSetOfficeName;
    }

    public String getEnableDate() {
        return EnableDate;
    }

    public void setEnableDate(String EnableDate) {
        this.EnableDate = EnableDate;
    }

    public boolean isIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(boolean IsComplete) {
        this.IsComplete = IsComplete;
    }

    public Object getGeneratorSetClientNumber() {
        return GeneratorSetClientNumber;
    }

    public void setGeneratorSetClientNumber(Object GeneratorSetClientNumber) {
        this.GeneratorSetClientNumber = GeneratorSetClientNumber;
    }

    public Object getGeneratorSetClientName() {
        return GeneratorSetClientName;
    }

    public void setGeneratorSetClientName(Object GeneratorSetClientName) {
        this.GeneratorSetClientName = GeneratorSetClientName;
    }

    public Object getGensetCustomerName() {
        return GensetCustomerName;
    }

    public void setGensetCustomerName(Object GensetCustomerName) {
        this.GensetCustomerName = GensetCustomerName;
    }

    public Object getGensetUserName() {
        return GensetUserName;
    }

    public void setGensetUserName(Object GensetUserName) {
        this.GensetUserName = GensetUserName;
    }

    public Object getGensetUserPhone() {
        return GensetUserPhone;
    }

    public void setGensetUserPhone(Object GensetUserPhone) {
        this.GensetUserPhone = GensetUserPhone;
    }

    public Object getMaintenCustomerName() {
        return MaintenCustomerName;
    }

    public void setMaintenCustomerName(Object MaintenCustomerName) {
        this.MaintenCustomerName = MaintenCustomerName;
    }

    public Object getMaintenUserName() {
        return MaintenUserName;
    }

    public void setMaintenUserName(Object MaintenUserName) {
        this.MaintenUserName = MaintenUserName;
    }

    public Object getMaintenUserPhone() {
        return MaintenUserPhone;
    }

    public void setMaintenUserPhone(Object MaintenUserPhone) {
        this.MaintenUserPhone = MaintenUserPhone;
    }

    public Object getPowerSection() {
        return PowerSection;
    }

    public void setPowerSection(Object PowerSection) {
        this.PowerSection = PowerSection;
    }

    public Object getATSModel() {
        return ATSModel;
    }

    public void setATSModel(Object ATSModel) {
        this.ATSModel = ATSModel;
    }

    /**
     * This getter returns the stored nested object itself, not a copy, so changes made through the
     * returned reference are visible through this bean. It returns null if no object was set.
     */
    public ConfigModelBean getConfigModel() {
        return ConfigModel;
    }

    public void setConfigModel(ConfigModelBean ConfigModel) {
        this.ConfigModel = ConfigModel;
    }

    public String getTotalRunTime() {
        return TotalRunTime;
    }

    public void setTotalRunTime(String TotalRunTime) {
        this.TotalRunTime = TotalRunTime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Object getSerial() {
        return Serial;
    }

    public void setSerial(Object Serial) {
        this.Serial = Serial;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public Object getBrand() {
        return Brand;
    }

    public void setBrand(Object Brand) {
        this.Brand = Brand;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public Object getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(Object ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public Object getControllerSerial() {
        return ControllerSerial;
    }

    public void setControllerSerial(Object ControllerSerial) {
        this.ControllerSerial = ControllerSerial;
    }

    public String getControllerBrand() {
        return ControllerBrand;
    }

    public void setControllerBrand(String ControllerBrand) {
        this.ControllerBrand = ControllerBrand;
    }

    public int getControllerType() {
        return ControllerType;
    }

    public void setControllerType(int ControllerType) {
        this.ControllerType = ControllerType;
    }

    public boolean isIsControl() {
        return IsControl;
    }

    public void setIsControl(boolean IsControl) {
        this.IsControl = IsControl;
    }

    public boolean isIsSIM() {
        return IsSIM;
    }

    public void setIsSIM(boolean IsSIM) {
        this.IsSIM = IsSIM;
    }

    public int getVoltageType() {
        return VoltageType;
    }

    public void setVoltageType(int VoltageType) {
        this.VoltageType = VoltageType;
    }

    public Object getGeneratorSerial() {
        return GeneratorSerial;
    }

    public void setGeneratorSerial(Object GeneratorSerial) {
        this.GeneratorSerial = GeneratorSerial;
    }

    public Object getGeneratorBrand() {
        return GeneratorBrand;
    }

    public void setGeneratorBrand(Object GeneratorBrand) {
        this.GeneratorBrand = GeneratorBrand;
    }

    public Object getEngineSerial() {
        return EngineSerial;
    }

    public void setEngineSerial(Object EngineSerial) {
        this.EngineSerial = EngineSerial;
    }

    public Object getEngineBrand() {
        return EngineBrand;
    }

    public void setEngineBrand(Object EngineBrand) {
        this.EngineBrand = EngineBrand;
    }

    public String getCollectorSerial() {
        return CollectorSerial;
    }

    public void setCollectorSerial(String CollectorSerial) {
        this.CollectorSerial = CollectorSerial;
    }

    public String getCollectorToken() {
        return CollectorToken;
    }

    public void setCollectorToken(String CollectorToken) {
        this.CollectorToken = CollectorToken;
    }

    public Object getCollectorBrand() {
        return CollectorBrand;
    }

    public void setCollectorBrand(Object CollectorBrand) {
        this.CollectorBrand = CollectorBrand;
    }

    public Object getBaseStationName() {
        return BaseStationName;
    }

    public void setBaseStationName(Object BaseStationName) {
        this.BaseStationName = BaseStationName;
    }

    public Object getBaseStationNumber() {
        return BaseStationNumber;
    }

    public void setBaseStationNumber(Object BaseStationNumber) {
        this.BaseStationNumber = BaseStationNumber;
    }

    public Object getBaseStationAddress() {
        return BaseStationAddress;
    }

    public void setBaseStationAddress(Object BaseStationAddress) {
        this.BaseStationAddress = BaseStationAddress;
    }

    public String getInstallationSite() {
        return InstallationSite;
    }

    public void setInstallationSite(String InstallationSite) {
        this.InstallationSite = InstallationSite;
    }

    public int getGeneratorSetType() {
        return GeneratorSetType;
    }

    public void setGeneratorSetType(int GeneratorSetType) {
        this.GeneratorSetType = GeneratorSetType;
    }

    /**
     * The lowercase s in Editstatus is part of both the field name and the accessor names, so
     * callers must spell it exactly that way.
     */
    public int getEditstatus() {
        return Editstatus;
    }

    public void setEditstatus(int Editstatus) {
        this.Editstatus = Editstatus;
    }

    public String getLastElectricityTime() {
        return LastElectricityTime;
    }

    public void setLastElectricityTime(String LastElectricityTime) {
        this.LastElectricityTime = LastElectricityTime;
    }

    public double getAltitude() {
        return Altitude;
    }

    public void setAltitude(double Altitude) {
        this.Altitude = Altitude;
    }

    public double getTemperature() {
        return Temperature;
    }

    public void setTemperature(double Temperature) {
        this.Temperature = Temperature;
    }

    public double getLastElectricityHour() {
        return LastElectricityHour;
    }

    public void setLastElectricityHour(double LastElectricityHour) {
        this.LastElectricityHour = LastElectricityHour;
    }

    public String getNextDate() {
        return NextDate;
    }

    public void setNextDate(String NextDate) {
        this.NextDate = NextDate;
    }

    public int getHourCountDown() {
        return HourCountDown;
    }

    public void setHourCountDown(int HourCountDown) {
        this.HourCountDown = HourCountDown;
    }

    public String getGeneratorStartStopRecordStartTime() {
        return GeneratorStartStopRecordStartTime;
    }

    public void setGeneratorStartStopRecordStartTime(String GeneratorStartStopRecordStartTime) {
        this.GeneratorStartStopRecordStartTime = GeneratorStartStopRecordStartTime;
    }

    public Object getGeneratorStartStopRecordEndTime() {
        return GeneratorStartStopRecordEndTime;
    }

    /**
     * The end time can be any Object or null. No check compares it with the start time, so an end
     * that comes before the start is stored as given.
     */
    public void setGeneratorStartStopRecordEndTime(Object GeneratorStartStopRecordEndTime) {
        this.GeneratorStartStopRecordEndTime = GeneratorStartStopRecordEndTime;
    }

    public int getCollectorConfigId() {
        return CollectorConfigId;
    }

    public void setCollectorConfigId(int CollectorConfigId) {
        this.CollectorConfigId = CollectorConfigId;
    }

    public int getRealTimeCurve() {
        return RealTimeCurve;
    }

    public void setRealTimeCurve(int RealTimeCurve) {
        this.RealTimeCurve = RealTimeCurve;
    }

    public int getCombinationBrakeType() {
        return CombinationBrakeType;
    }

    public void setCombinationBrakeType(int CombinationBrakeType) {
        this.CombinationBrakeType = CombinationBrakeType;
    }

    public boolean isIsCurve() {
        return IsCurve;
    }

    public void setIsCurve(boolean IsCurve) {
        this.IsCurve = IsCurve;
    }

    public int getProtocolId() {
        return ProtocolId;
    }

    public void setProtocolId(int ProtocolId) {
        this.ProtocolId = ProtocolId;
    }

    public boolean isIsOnduty() {
        return IsOnduty;
    }

    public void setIsOnduty(boolean IsOnduty) {
        this.IsOnduty = IsOnduty;
    }

    public int getRunHour() {
        return RunHour;
    }

    public void setRunHour(int RunHour) {
        this.RunHour = RunHour;
    }

    public int getRunMinute() {
        return RunMinute;
    }

    /**
     * The minute count is stored as given. setRunMinute(90) keeps 90 rather than moving an hour
     * into RunHour.
     */
    public void setRunMinute(int RunMinute) {
        this.RunMinute = RunMinute;
    }

    public int getBootTimes() {
        return BootTimes;
    }

    public void setBootTimes(int BootTimes) {
        this.BootTimes = BootTimes;
    }

    public double getTotalElectricalEnergy() {
        return TotalElectricalEnergy;
    }

    public void setTotalElectricalEnergy(double TotalElectricalEnergy) {
        this.TotalElectricalEnergy = TotalElectricalEnergy;
    }

    public boolean isIsStartup() {
        return IsStartup;
    }

    public void setIsStartup(boolean IsStartup) {
        this.IsStartup = IsStartup;
    }

    public boolean isIsRepair() {
        return IsRepair;
    }

    public void setIsRepair(boolean IsRepair) {
        this.IsRepair = IsRepair;
    }

    public boolean isIsMaintenanceRemind() {
        return IsMaintenanceRemind;
    }

    public void setIsMaintenanceRemind(boolean IsMaintenanceRemind) {
        this.IsMaintenanceRemind = IsMaintenanceRemind;
    }

    public int getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(int NetworkType) {
        this.NetworkType = NetworkType;
    }

    public int getNetworkValue() {
        return NetworkValue;
    }

    public void setNetworkValue(int NetworkValue) {
        this.NetworkValue = NetworkValue;
    }

    public List<ProgrammableSensorsBean> getProgrammableSensors() {
        return ProgrammableSensors;
    }

    /**
     * This setter stores the given list reference, or null. No copy is taken and no element is
     * checked, so a list holding null entries is kept as it is.
     */
    public void setProgrammableSensors(List<ProgrammableSensorsBean> ProgrammableSensors) {
        this.ProgrammableSensors = ProgrammableSensors;
    }

    /**
     * The getter returns the stored wildcard list as is, or null if it was never set, so callers
     * should check for null before iterating.
     */
    public List<?> getImagesUrls() {
        return ImagesUrls;
    }

    public void setImagesUrls(List<?> ImagesUrls) {
        this.ImagesUrls = ImagesUrls;
    }

    public List<?> getMaintenanceRemindList() {
        return MaintenanceRemindList;
    }

    /**
     * Any list can be passed here, since the parameter is List<?>, and the reference is stored as
     * given. Filling this list does not set IsMaintenanceRemind, and setting that flag does not
     * fill this list.
     */
    public void setMaintenanceRemindList(List<?> MaintenanceRemindList) {
        this.MaintenanceRemindList = MaintenanceRemindList;
    }

    /**
     * ConfigModelBean is a static nested class, so an instance is created on its own with new
     * GensetInfoBean.ConfigModelBean() and keeps no link to an outer record. The outer record
     * refers to one only through its ConfigModel field.
     */
    public static class ConfigModelBean {

        private int CollectorConfigId;
        private String CollectorConfigName;
        private String CreateTime;
        /**
         * The baud rate is an int that defaults to 0, and no check restricts which values the
         * setter accepts.
         */
        private int Baudrate;
        /**
         * The bus address is text rather than a number, so it is stored exactly as the caller
         * formatted it. Any numeric parsing is left to whoever reads it.
         */
        private String ModelBusAddress;
        private String Brand;
        private String ModelType;
        /**
         * Series, Token and Version are Object, so they carry no fixed type and are null until
         * set.
         */
        private Object Series;
        private Object Token;
        private Object Version;
        /**
         * FunctionCode and Reliability are int codes that read 0 until set, and this class
         * attaches no meaning to their values.
         */
        private int FunctionCode;
        private int Reliability;
        /**
         * The user and customer ids are ints and their names are Strings, set through separate
         * setters. Changing an id never updates the matching name.
         */
        private int UserId;
        private boolean IsCurve;
        private boolean IsControl;
        private String UserName;
        private int CustomerId;
        private String CustomerName;
        /**
         * IsSelf and IsAdmin are stored flags only: this class performs no permission check with
         * them, and both read false until set.
         */
        private boolean IsSelf;
        private boolean IsAdmin;

        public int getCollectorConfigId() {
            return CollectorConfigId;
        }

        public void setCollectorConfigId(int CollectorConfigId) {
            this.CollectorConfigId = CollectorConfigId;
        }

        public String getCollectorConfigName() {
            return CollectorConfigName;
        }

        public void setCollectorConfigName(String CollectorConfigName) {
            this.CollectorConfigName = CollectorConfigName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getBaudrate() {
            return Baudrate;
        }

        public void setBaudrate(int Baudrate) {
            this.Baudrate = Baudrate;
        }

        public String getModelBusAddress() {
            return ModelBusAddress;
        }

        public void setModelBusAddress(String ModelBusAddress) {
            this.ModelBusAddress = ModelBusAddress;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getModelType() {
            return ModelType;
        }

        public void setModelType(String ModelType) {
            this.ModelType = ModelType;
        }

        public Object getSeries() {
            return Series;
        }

        public void setSeries(Object Series) {
            this.Series = Series;
        }

        public Object getToken() {
            return Token;
        }

        public void setToken(Object Token) {
            this.Token = Token;
        }

        public Object getVersion() {
            return Version;
        }

        public void setVersion(Object Version) {
            this.Version = Version;
        }

        public int getFunctionCode() {
            return FunctionCode;
        }

        public void setFunctionCode(int FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public int getReliability() {
            return Reliability;
        }

        public void setReliability(int Reliability) {
            this.Reliability = Reliability;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public boolean isIsCurve() {
            return IsCurve;
        }

        public void setIsCurve(boolean IsCurve) {
            this.IsCurve = IsCurve;
        }

        public boolean isIsControl() {
            return IsControl;
        }

        public void setIsControl(boolean IsControl) {
            this.IsControl = IsControl;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int CustomerId) {
            this.CustomerId = CustomerId;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(boolean IsSelf) {
            this.IsSelf = IsSelf;
        }

        public boolean isIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(boolean IsAdmin) {
            this.IsAdmin = IsAdmin;
        }
    }

    /**
     * ProgrammableSensorsBean describes one entry of the outer ProgrammableSensors list. It is
     * static and independent of any outer instance, and it has no index field, so the entries'
     * order comes only from the list they sit in.
     */
    public static class ProgrammableSensorsBean {

        /**
         * IsShow, IsEdit and IsEditName are separate flags that each default to false. Setting
         * IsEdit does not imply IsEditName, and the reverse is also true.
         */
        private boolean IsShow;
        /**
         * Name and Unit are Strings here, unlike the Object name and unit fields for sensors four
         * and five in the outer class. Nothing copies values between the two places.
         */
        private String Name;
        private String Unit;
        private boolean IsEdit;
        private boolean IsEditName;

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public boolean isIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(boolean IsEdit) {
            this.IsEdit = IsEdit;
        }

        public boolean isIsEditName() {
            return IsEditName;
        }

        public void setIsEditName(boolean IsEditName) {
            this.IsEditName = IsEditName;
        }
    }
}
