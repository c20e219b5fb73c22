/*
 * Holds one generator set's record as plain mutable state. It covers identity and location, status
 * flags, the serials, brands, ratings and manufacture details of its controller, generator, engine
 * and collector, contact names, maintenance values and consumable-part details. Private fields are
 * reached through one-line getters and setters, and none of them computes, validates or converts
 * anything, so a value reads back exactly as it was last stored. Two nested static classes hold a
 * collector configuration and the entries of a programmable sensor list. Instances come from the
 * implicit no-argument constructor, setters may be called in any order, and fields never set keep
 * Java defaults: null, 0, 0.0 or false.
 */
package com.soltebex.user.bean;

import java.util.List;

/**
 * Fields keep a leading capital, and boolean getters add an "is" prefix, so IsUsing is read
 * through isIsUsing. Under JavaBeans naming, a tool that derives property names from accessors
 * would see "isUsing", while one that reads fields directly would see "IsUsing". Renaming either a
 * field or an accessor can therefore change the key a mapper uses.
 */
public class FindGeneratorSetBean {
    /**
     * Defaults to 0 until setID is called, so a record that was never given an ID cannot be told
     * apart from one whose ID really is 0.
     */
    private int ID;
    private String DisplayName;
    private String Serial;
    /**
     * Longitude and Latitude are kept as text and never parsed here, so any string, empty or not
     * numeric, is accepted. A caller that needs numbers must parse them and handle the failure
     * itself.
     */
    private String Longitude;
    private String Latitude;
    /**
     * Status and StatusName are independent fields. Setting the numeric status does not update the
     * name, so a caller that changes one must keep the other in step.
     */
    private int Status;
    private String StatusName;
    private boolean IsUsing;
    /**
     * ImgUrl and ImageUrls are both single strings. They are separate from the ImagesUrls list
     * declared further down, whose name differs from ImageUrls by one letter.
     */
    private String ImgUrl;
    private String ImageUrls;
    private String ControllerSerial;
    private String ControllerBrand;
    /**
     * ControllerType is a bare int with no range check. Any value, including a negative one, is
     * stored as given and reads back unchanged.
     */
    private int ControllerType;
    private boolean IsControl;
    private boolean IsSIM;
    private int VoltageType;
    private String GeneratorSerial;
    private String GeneratorBrand;
    private String EngineSerial;
    private String EngineBrand;
    private String CollectorSerial;
    private String CollectorBrand;
    /**
     * Stored and returned as given. Nothing links it to the Token field of ConfigModelBean, so the
     * two can differ.
     */
    private String CollectorToken;
    private String BaseStationName;
    private String BaseStationNumber;
    private String BaseStationAddress;
    private String InstallationSite;
    /**
     * GeneratorSetType, like the other int codes in this class, defaults to 0 when never set.
     */
    private int GeneratorSetType;
    private String GeneratorSetClientNumber;
    private String GeneratorSetClientName;
    private String GensetCustomerName;
    private String GensetUserName;
    private String GensetUserPhone;
    private String MaintenCustomerName;
    private String MaintenUserName;
    private String MaintenUserPhone;
    private String PowerSection;
    private String ATSModel;
    /**
     * Kept as text, so no arithmetic is done on run time here. Compare it with
     * LastElectricityHour, which is a double.
     */
    private String TotalRunTime;
    /**
     * A primitive double, so a record that was never set reads 0.0 rather than null.
     */
    private double LastElectricityHour;
    private String NextDate;
    /**
     * A signed int with no bound, so a countdown that has run past zero can be held as a negative
     * number such as -5.
     */
    private int HourCountDown;
    private String LastElectricityTime;
    private String Altitude;
    private String Temperature;
    /**
     * Null until setConfigModel is called. Code that reads nested values through getConfigModel
     * must check for null first.
     */
    private ConfigModelBean ConfigModel;
    /**
     * Name, numeric code and import text of the maintenance type are three separate fields. None
     * of them is derived from another, so setting the code to 2 leaves the name unchanged.
     */
    private String GeneratorSetMaintenanceTypeName;
    private int GeneratorSetMaintenanceType;
    private String GeneratorSetMaintenanceTypeImport;
    /**
     * GeneratorSetOfficeId, OfficeNumber and GeneratorSetOfficeName are likewise stored
     * independently, with no cross-check between them.
     */
    private int GeneratorSetOfficeId;
    private String OfficeNumber;
    private String GeneratorSetOfficeName;
    private String EnableDate;
    private boolean IsComplete;
    /**
     * Start and end times are plain strings. Nothing here checks their format or that the end
     * comes after the start.
     */
    private String GeneratorStartStopRecordStartTime;
    private String GeneratorStartStopRecordEndTime;
    /**
     * Holds the same kind of id as ConfigModelBean.CollectorConfigId, but the two are separate
     * fields. Assigning a new ConfigModel does not copy its id into this field.
     */
    private int CollectorConfigId;
    private int RealTimeCurve;
    private int CombinationBrakeType;
    private boolean IsStartup;
    /**
     * Null until set. The setter keeps the caller's list reference rather than a copy, so later
     * changes to that list show through the getter.
     */
    private List<ProgrammableSensorsBean> ProgrammableSensors;
    private String Model;
    private String Standard;
    private String Manufacturer;
    private String ManufactureDate;
    private String RatedSpeed;
    private String RatedFrequency;
    private String RatedVoltage;
    /**
     * An int, unlike RatedVoltage and RatedPhaseVoltage, which are strings. If never set it reads
     * 0, whereas the string ratings read null.
     */
    private int RatedLineVoltage;
    private String RatedPhaseVoltage;
    private String RatedCurrent;
    private String RatedPower;
    private String PowerFactor;
    private String ApparentPower;
    /**
     * These flat fields for sensors 3 to 5 are separate from the ProgrammableSensors list. Editing
     * a list entry's Name does not change ProgrammableSensor4Name, and the reverse is also true.
     */
    private String ProgrammableSensor3Name;
    private boolean IsShowProgrammableSensor4;
    private String ProgrammableSensor4Name;
    private String ProgrammableSensor4Unit;
    private boolean IsShowProgrammableSensor5;
    private String ProgrammableSensor5Name;
    private String ProgrammableSensor5Unit;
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
    private String InspectionCardNumber;

    /**
     * Both EngineOilCapacity and EngineOilCapacityStr are strings and nothing keeps them equal, so
     * a caller that writes one must also write the other if both are read.
     */
    private String EngineOil; //机油型号
    private String EngineOilCapacity; //机油容量（升)
    private String EngineOilCapacityStr; //机油容量（升)
    private String EngineOilReplacementDate; //更换日期
    private String AirFilterModel; //空气滤芯型号
    /**
     * The int count and its Str twin are independent. After setAirFilterQuantity(2),
     * AirFilterQuantityStr is still null unless it is set separately. The same holds for the oil,
     * side, diesel and water filter pairs below.
     */
    private int AirFilterQuantity; //空气滤芯数量（支）
    private String AirFilterQuantityStr; //空气滤芯数量（支）
    private String AirFilterReplacementDate; //更换日期

    private String OilFilterModel; //机油滤芯型号
    private int OilFilterQuantity; //机油滤芯数量（支）
    private String OilFilterQuantityStr; //机油滤芯数量（支）
    private String OilFilterReplacementDate; //更换日期
    private String OilFilterSideModel; //机油副滤芯型号
    private int OilFilterSideQuantity; //机油副滤芯数量（支）
    private String OilFilterSideQuantityStr; //机油副滤芯数量（支）
    private String OilFilterSideReplacementDate; //更换日期
    private String DieselFilterModel; //柴油滤芯型号
    private int DieselFilterQuantity; //柴油滤芯数量（支）
    private String DieselFilterQuantityStr; //柴油滤芯数量（支）
    private String DieselFilterReplacementDate; //更换日期
    private String WaterFilterModel; //水过滤器滤芯型号
    private int WaterFilterQuantity; //水过滤器滤芯数量（支）
    private String WaterFilterQuantityStr; //水过滤器滤芯数量（支）
    private String WaterFilterReplacementDate; //更换日期
    /**
     * The unbounded wildcard lets callers read the elements only as Object, and add nothing but
     * null. This list is distinct from the ImageUrls string above.
     */
    private List<?> ImagesUrls;

    public String getModel() {
        return Model;
    }

    /**
     * The parameter has the same name as the field, so the "this." qualifier is what writes the
     * field. Without it the statement would assign the parameter to itself and Model would stay
     * null.
     */
    public void setModel(String Model) {
        this.Model = Model;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String Standard) {
        this.Standard = Standard;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String Manufacturer) {
        this.Manufacturer = Manufacturer;
    }

    public String getManufactureDate() {
        return ManufactureDate;
    }

    public void setManufactureDate(String ManufactureDate) {
        this.ManufactureDate = ManufactureDate;
    }

    public String getRatedSpeed() {
        return RatedSpeed;
    }

    public void setRatedSpeed(String RatedSpeed) {
        this.RatedSpeed = RatedSpeed;
    }

    public String getRatedFrequency() {
        return RatedFrequency;
    }

    public void setRatedFrequency(String RatedFrequency) {
        this.RatedFrequency = RatedFrequency;
    }

    public String getRatedVoltage() {
        return RatedVoltage;
    }

    public void setRatedVoltage(String RatedVoltage) {
        this.RatedVoltage = RatedVoltage;
    }

    /**
     * Returns the primitive int, so an unset value shows as 0.
     */
    public int getRatedLineVoltage() {
        return RatedLineVoltage;
    }

    public void setRatedLineVoltage(int RatedLineVoltage) {
        this.RatedLineVoltage = RatedLineVoltage;
    }

    public String getRatedPhaseVoltage() {
        return RatedPhaseVoltage;
    }

    public void setRatedPhaseVoltage(String RatedPhaseVoltage) {
        this.RatedPhaseVoltage = RatedPhaseVoltage;
    }

    public String getRatedCurrent() {
        return RatedCurrent;
    }

    public void setRatedCurrent(String RatedCurrent) {
        this.RatedCurrent = RatedCurrent;
    }

    public String getRatedPower() {
        return RatedPower;
    }

    public void setRatedPower(String RatedPower) {
        this.RatedPower = RatedPower;
    }

    public String getPowerFactor() {
        return PowerFactor;
    }

    public void setPowerFactor(String PowerFactor) {
        this.PowerFactor = PowerFactor;
    }

    public String getApparentPower() {
        return ApparentPower;
    }

    public void setApparentPower(String ApparentPower) {
        this.ApparentPower = ApparentPower;
    }

    public String getProgrammableSensor3Name() {
        return ProgrammableSensor3Name;
    }

    public void setProgrammableSensor3Name(String ProgrammableSensor3Name) {
        this.ProgrammableSensor3Name = ProgrammableSensor3Name;
    }

    /**
     * Follows the same "is" plus field-name pattern as the other boolean getters, giving
     * isIsShowProgrammableSensor4 rather than isShowProgrammableSensor4.
     */
    public boolean isIsShowProgrammableSensor4() {
        return IsShowProgrammableSensor4;
    }

    /**
     * Stores the flag only. Nothing hides or clears ProgrammableSensor4Name or
     * ProgrammableSensor4Unit when it is false.
     */
    public void setIsShowProgrammableSensor4(boolean IsShowProgrammableSensor4) {
        this.IsShowProgrammableSensor4 = IsShowProgrammableSensor4;
    }

    public String getProgrammableSensor4Name() {
        return ProgrammableSensor4Name;
    }

    public void setProgrammableSensor4Name(String ProgrammableSensor4Name) {
        this.ProgrammableSensor4Name = ProgrammableSensor4Name;
    }

    public String getProgrammableSensor4Unit() {
        return ProgrammableSensor4Unit;
    }

    public void setProgrammableSensor4Unit(String ProgrammableSensor4Unit) {
        this.ProgrammableSensor4Unit = ProgrammableSensor4Unit;
    }

    public boolean isIsShowProgrammableSensor5() {
        return IsShowProgrammableSensor5;
    }

    public void setIsShowProgrammableSensor5(boolean IsShowProgrammableSensor5) {
        this.IsShowProgrammableSensor5 = IsShowProgrammableSensor5;
    }

    public String getProgrammableSensor5Name() {
        return ProgrammableSensor5Name;
    }

    public void setProgrammableSensor5Name(String ProgrammableSensor5Name) {
        this.ProgrammableSensor5Name = ProgrammableSensor5Name;
    }

    public String getProgrammableSensor5Unit() {
        return ProgrammableSensor5Unit;
    }

    public void setProgrammableSensor5Unit(String ProgrammableSensor5Unit) {
        this.ProgrammableSensor5Unit = ProgrammableSensor5Unit;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getControllerModel() {
        return ControllerModel;
    }

    public void setControllerModel(String ControllerModel) {
        this.ControllerModel = ControllerModel;
    }

    public String getControllerStandard() {
        return ControllerStandard;
    }

    public void setControllerStandard(String ControllerStandard) {
        this.ControllerStandard = ControllerStandard;
    }

    public String getControllerManufacturer() {
        return ControllerManufacturer;
    }

    public void setControllerManufacturer(String ControllerManufacturer) {
        this.ControllerManufacturer = ControllerManufacturer;
    }

    public String getControllerManufactureDate() {
        return ControllerManufactureDate;
    }

    public void setControllerManufactureDate(String ControllerManufactureDate) {
        this.ControllerManufactureDate = ControllerManufactureDate;
    }

    public String getGeneratorModel() {
        return GeneratorModel;
    }

    public void setGeneratorModel(String GeneratorModel) {
        this.GeneratorModel = GeneratorModel;
    }

    public String getGeneratorStandard() {
        return GeneratorStandard;
    }

    public void setGeneratorStandard(String GeneratorStandard) {
        this.GeneratorStandard = GeneratorStandard;
    }

    public String getGeneratorManufacturer() {
        return GeneratorManufacturer;
    }

    public void setGeneratorManufacturer(String GeneratorManufacturer) {
        this.GeneratorManufacturer = GeneratorManufacturer;
    }

    public String getGeneratorManufactureDate() {
        return GeneratorManufactureDate;
    }

    public void setGeneratorManufactureDate(String GeneratorManufactureDate) {
        this.GeneratorManufactureDate = GeneratorManufactureDate;
    }

    public String getEngineModel() {
        return EngineModel;
    }

    public void setEngineModel(String EngineModel) {
        this.EngineModel = EngineModel;
    }

    public String getEngineStandard() {
        return EngineStandard;
    }

    public void setEngineStandard(String EngineStandard) {
        this.EngineStandard = EngineStandard;
    }

    public String getEngineManufacturer() {
        return EngineManufacturer;
    }

    public void setEngineManufacturer(String EngineManufacturer) {
        this.EngineManufacturer = EngineManufacturer;
    }

    public String getEngineManufactureDate() {
        return EngineManufactureDate;
    }

    public void setEngineManufactureDate(String EngineManufactureDate) {
        this.EngineManufactureDate = EngineManufactureDate;
    }

    public String getCollectorModel() {
        return CollectorModel;
    }

    public void setCollectorModel(String CollectorModel) {
        this.CollectorModel = CollectorModel;
    }

    public String getCollectorStandard() {
        return CollectorStandard;
    }

    public void setCollectorStandard(String CollectorStandard) {
        this.CollectorStandard = CollectorStandard;
    }

    public String getCollectorManufacturer() {
        return CollectorManufacturer;
    }

    public void setCollectorManufacturer(String CollectorManufacturer) {
        this.CollectorManufacturer = CollectorManufacturer;
    }

    public String getCollectorManufactureDate() {
        return CollectorManufactureDate;
    }

    public void setCollectorManufactureDate(String CollectorManufactureDate) {
        this.CollectorManufactureDate = CollectorManufactureDate;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
    }

    public String getEngineOil() {
        return EngineOil;
    }

    /**
     * The parameter starts with a lower-case letter, so the bare field name refers to the field.
     * If the parameter were renamed to EngineOil, a "this." qualifier would be needed or the field
     * would stay unset.
     */
    public void setEngineOil(String engineOil) {
        EngineOil = engineOil;
    }

    public String getEngineOilCapacity() {
        return EngineOilCapacity;
    }

    public void setEngineOilCapacity(String engineOilCapacity) {
        EngineOilCapacity = engineOilCapacity;
    }

    public String getEngineOilCapacityStr() {
        return EngineOilCapacityStr;
    }

    public void setEngineOilCapacityStr(String engineOilCapacityStr) {
        EngineOilCapacityStr = engineOilCapacityStr;
    }

    public String getEngineOilReplacementDate() {
        return EngineOilReplacementDate;
    }

    public void setEngineOilReplacementDate(String engineOilReplacementDate) {
        EngineOilReplacementDate = engineOilReplacementDate;
    }

    public String getAirFilterModel() {
        return AirFilterModel;
    }

    public void setAirFilterModel(String airFilterModel) {
        AirFilterModel = airFilterModel;
    }

    public int getAirFilterQuantity() {
        return AirFilterQuantity;
    }

    /**
     * Accepts any int, including 0 and negative values, and does not touch AirFilterQuantityStr.
     */
    public void setAirFilterQuantity(int airFilterQuantity) {
        AirFilterQuantity = airFilterQuantity;
    }

    public String getAirFilterQuantityStr() {
        return AirFilterQuantityStr;
    }

    public void setAirFilterQuantityStr(String airFilterQuantityStr) {
        AirFilterQuantityStr = airFilterQuantityStr;
    }

    public String getAirFilterReplacementDate() {
        return AirFilterReplacementDate;
    }

    public void setAirFilterReplacementDate(String airFilterReplacementDate) {
        AirFilterReplacementDate = airFilterReplacementDate;
    }

    public String getOilFilterModel() {
        return OilFilterModel;
    }

    public void setOilFilterModel(String oilFilterModel) {
        OilFilterModel = oilFilterModel;
    }

    public int getOilFilterQuantity() {
        return OilFilterQuantity;
    }

    public void setOilFilterQuantity(int oilFilterQuantity) {
        OilFilterQuantity = oilFilterQuantity;
    }

    public String getOilFilterQuantityStr() {
        return OilFilterQuantityStr;
    }

    public void setOilFilterQuantityStr(String oilFilterQuantityStr) {
        OilFilterQuantityStr = oilFilterQuantityStr;
    }

    public String getOilFilterReplacementDate() {
        return OilFilterReplacementDate;
    }

    public void setOilFilterReplacementDate(String oilFilterReplacementDate) {
        OilFilterReplacementDate = oilFilterReplacementDate;
    }

    public String getOilFilterSideModel() {
        return OilFilterSideModel;
    }

    public void setOilFilterSideModel(String oilFilterSideModel) {
        OilFilterSideModel = oilFilterSideModel;
    }

    public int getOilFilterSideQuantity() {
        return OilFilterSideQuantity;
    }

    public void setOilFilterSideQuantity(int oilFilterSideQuantity) {
        OilFilterSideQuantity = oilFilterSideQuantity;
    }

    public String getOilFilterSideQuantityStr() {
        return OilFilterSideQuantityStr;
    }

    public void setOilFilterSideQuantityStr(String oilFilterSideQuantityStr) {
        OilFilterSideQuantityStr = oilFilterSideQuantityStr;
    }

    public String getOilFilterSideReplacementDate() {
        return OilFilterSideReplacementDate;
    }

    public void setOilFilterSideReplacementDate(String oilFilterSideReplacementDate) {
        OilFilterSideReplacementDate = oilFilterSideReplacementDate;
    }

    public String getDieselFilterModel() {
        return DieselFilterModel;
    }

    public void setDieselFilterModel(String dieselFilterModel) {
        DieselFilterModel = dieselFilterModel;
    }

    public int getDieselFilterQuantity() {
        return DieselFilterQuantity;
    }

    public void setDieselFilterQuantity(int dieselFilterQuantity) {
        DieselFilterQuantity = dieselFilterQuantity;
    }

    public String getDieselFilterQuantityStr() {
        return DieselFilterQuantityStr;
    }

    public void setDieselFilterQuantityStr(String dieselFilterQuantityStr) {
        DieselFilterQuantityStr = dieselFilterQuantityStr;
    }

    public String getDieselFilterReplacementDate() {
        return DieselFilterReplacementDate;
    }

    public void setDieselFilterReplacementDate(String dieselFilterReplacementDate) {
        DieselFilterReplacementDate = dieselFilterReplacementDate;
    }

    public String getWaterFilterModel() {
        return WaterFilterModel;
    }

    public void setWaterFilterModel(String waterFilterModel) {
        WaterFilterModel = waterFilterModel;
    }

    public int getWaterFilterQuantity() {
        return WaterFilterQuantity;
    }

    public void setWaterFilterQuantity(int waterFilterQuantity) {
        WaterFilterQuantity = waterFilterQuantity;
    }

    public String getWaterFilterQuantityStr() {
        return WaterFilterQuantityStr;
    }

    public void setWaterFilterQuantityStr(String waterFilterQuantityStr) {
        WaterFilterQuantityStr = waterFilterQuantityStr;
    }

    public String getWaterFilterReplacementDate() {
        return WaterFilterReplacementDate;
    }

    public void setWaterFilterReplacementDate(String waterFilterReplacementDate) {
        WaterFilterReplacementDate = waterFilterReplacementDate;
    }

    public int getGeneratorSetMaintenanceType() {
        return GeneratorSetMaintenanceType;
    }

    /**
     * Stores only the numeric code. GeneratorSetMaintenanceTypeName and
     * GeneratorSetMaintenanceTypeImport keep whatever they held before.
     */
    public void setGeneratorSetMaintenanceType(int generatorSetMaintenanceType) {
        GeneratorSetMaintenanceType = generatorSetMaintenanceType;
    }

    public String getGeneratorSetMaintenanceTypeImport() {
        return GeneratorSetMaintenanceTypeImport;
    }

    public void setGeneratorSetMaintenanceTypeImport(String generatorSetMaintenanceTypeImport) {
        GeneratorSetMaintenanceTypeImport = generatorSetMaintenanceTypeImport;
    }

    public String getGeneratorSetMaintenanceTypeName() {
        return GeneratorSetMaintenanceTypeName;
    }

    public void setGeneratorSetMaintenanceTypeName(String generatorSetMaintenanceTypeName) {
        GeneratorSetMaintenanceTypeName = generatorSetMaintenanceTypeName;
    }

    public int getGeneratorSetOfficeId() {
        return GeneratorSetOfficeId;
    }

    public void setGeneratorSetOfficeId(int generatorSetOfficeId) {
        GeneratorSetOfficeId = generatorSetOfficeId;
    }

    public String getOfficeNumber() {
        return OfficeNumber;
    }

    public void setOfficeNumber(String officeNumber) {
        OfficeNumber = officeNumber;
    }

    public String getGeneratorSetOfficeName() {
        return GeneratorSetOfficeName;
    }

    public void setGeneratorSetOfficeName(String generatorSetOfficeName) {
        GeneratorSetOfficeName = generatorSetOfficeName;
    }

    public String getEnableDate() {
        return EnableDate;
    }

    public void setEnableDate(String enableDate) {
        EnableDate = enableDate;
    }

    /**
     * The boolean reads false until setIsComplete(true) is called.
     */
    public boolean isIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(boolean isComplete) {
        IsComplete = isComplete;
    }

    public String getGeneratorSetClientNumber() {
        return GeneratorSetClientNumber;
    }

    public void setGeneratorSetClientNumber(String generatorSetClientNumber) {
        GeneratorSetClientNumber = generatorSetClientNumber;
    }

    public String getGeneratorSetClientName() {
        return GeneratorSetClientName;
    }

    public void setGeneratorSetClientName(String generatorSetClientName) {
        GeneratorSetClientName = generatorSetClientName;
    }

    public String getGensetCustomerName() {
        return GensetCustomerName;
    }

    public void setGensetCustomerName(String gensetCustomerName) {
        GensetCustomerName = gensetCustomerName;
    }

    public String getGensetUserName() {
        return GensetUserName;
    }

    public void setGensetUserName(String gensetUserName) {
        GensetUserName = gensetUserName;
    }

    public String getGensetUserPhone() {
        return GensetUserPhone;
    }

    public void setGensetUserPhone(String gensetUserPhone) {
        GensetUserPhone = gensetUserPhone;
    }

    public String getMaintenCustomerName() {
        return MaintenCustomerName;
    }

    public void setMaintenCustomerName(String maintenCustomerName) {
        MaintenCustomerName = maintenCustomerName;
    }

    public String getMaintenUserName() {
        return MaintenUserName;
    }

    public void setMaintenUserName(String maintenUserName) {
        MaintenUserName = maintenUserName;
    }

    public String getMaintenUserPhone() {
        return MaintenUserPhone;
    }

    public void setMaintenUserPhone(String maintenUserPhone) {
        MaintenUserPhone = maintenUserPhone;
    }

    public String getPowerSection() {
        return PowerSection;
    }

    public void setPowerSection(String powerSection) {
        PowerSection = powerSection;
    }

    public String getATSModel() {
        return ATSModel;
    }

    /**
     * Uses "this." because the parameter shares the field's name, the same as setModel.
     */
    public void setATSModel(String ATSModel) {
        this.ATSModel = ATSModel;
    }

    public ConfigModelBean getConfigModel() {
        return ConfigModel;
    }

    /**
     * Keeps the reference passed in. Later changes to that ConfigModelBean are visible through
     * getConfigModel, and passing null clears it.
     */
    public void setConfigModel(ConfigModelBean configModel) {
        ConfigModel = configModel;
    }

    public String getTotalRunTime() {
        return TotalRunTime;
    }

    public void setTotalRunTime(String totalRunTime) {
        TotalRunTime = totalRunTime;
    }

    /**
     * Returns the primitive ID, with 0 as the value for a record that was never assigned one.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    /**
     * These accessors appear before the Brand field they use. Java lets members be declared in any
     * order, so this compiles and behaves the same.
     */
    public String getBrand() {
        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;
    }

    /**
     * This outer Brand is separate from ConfigModelBean.Brand, and setting one leaves the other
     * unchanged.
     */
    private String Brand;

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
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

    /**
     * Reads false for a new instance until setIsUsing(true) is called.
     */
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

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public String getControllerSerial() {
        return ControllerSerial;
    }

    public void setControllerSerial(String ControllerSerial) {
        this.ControllerSerial = ControllerSerial;
    }

    public String getControllerBrand() {
        return ControllerBrand;
    }

    public void setControllerBrand(String ControllerBrand) {
        this.ControllerBrand = ControllerBrand;
    }

    /**
     * Returns the stored code unchanged; no mapping to a name happens here.
     */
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

    public String getGeneratorSerial() {
        return GeneratorSerial;
    }

    public void setGeneratorSerial(String GeneratorSerial) {
        this.GeneratorSerial = GeneratorSerial;
    }

    public String getGeneratorBrand() {
        return GeneratorBrand;
    }

    public void setGeneratorBrand(String GeneratorBrand) {
        this.GeneratorBrand = GeneratorBrand;
    }

    public String getEngineSerial() {
        return EngineSerial;
    }

    public void setEngineSerial(String EngineSerial) {
        this.EngineSerial = EngineSerial;
    }

    public String getEngineBrand() {
        return EngineBrand;
    }

    public void setEngineBrand(String EngineBrand) {
        this.EngineBrand = EngineBrand;
    }

    public String getCollectorSerial() {
        return CollectorSerial;
    }

    public void setCollectorSerial(String CollectorSerial) {
        this.CollectorSerial = CollectorSerial;
    }

    /**
     * Returns the stored string as is, with null if it was never set.
     */
    public String getCollectorToken() {
        return CollectorToken;
    }

    public void setCollectorToken(String CollectorToken) {
        this.CollectorToken = CollectorToken;
    }

    public String getCollectorBrand() {
        return CollectorBrand;
    }

    public void setCollectorBrand(String CollectorBrand) {
        this.CollectorBrand = CollectorBrand;
    }

    public String getBaseStationName() {
        return BaseStationName;
    }

    public void setBaseStationName(String BaseStationName) {
        this.BaseStationName = BaseStationName;
    }

    public String getBaseStationNumber() {
        return BaseStationNumber;
    }

    public void setBaseStationNumber(String BaseStationNumber) {
        this.BaseStationNumber = BaseStationNumber;
    }

    public String getBaseStationAddress() {
        return BaseStationAddress;
    }

    public void setBaseStationAddress(String BaseStationAddress) {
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

    public String getLastElectricityTime() {
        return LastElectricityTime;
    }

    public void setLastElectricityTime(String LastElectricityTime) {
        this.LastElectricityTime = LastElectricityTime;
    }

    public String getAltitude() {
        return Altitude;
    }

    public void setAltitude(String Altitude) {
        this.Altitude = Altitude;
    }

    public String getTemperature() {
        return Temperature;
    }

    public void setTemperature(String Temperature) {
        this.Temperature = Temperature;
    }

    /**
     * A primitive double, so 0.0 here may mean either "never set" or an actual zero.
     */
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

    /**
     * May be negative, since setHourCountDown puts no bound on the value.
     */
    public int getHourCountDown() {
        return HourCountDown;
    }

    public void setHourCountDown(int HourCountDown) {
        this.HourCountDown = HourCountDown;
    }

    public String getGeneratorStartStopRecordStartTime() {
        return GeneratorStartStopRecordStartTime;
    }

    /**
     * The parameter is lower-case, so the bare field name targets the field. There is no check of
     * format or ordering against the end time.
     */
    public void setGeneratorStartStopRecordStartTime(String generatorStartStopRecordStartTime) {
        GeneratorStartStopRecordStartTime = generatorStartStopRecordStartTime;
    }

    public String getGeneratorStartStopRecordEndTime() {
        return GeneratorStartStopRecordEndTime;
    }

    public void setGeneratorStartStopRecordEndTime(String generatorStartStopRecordEndTime) {
        GeneratorStartStopRecordEndTime = generatorStartStopRecordEndTime;
    }

    public int getCollectorConfigId() {
        return CollectorConfigId;
    }

    public void setCollectorConfigId(int collectorConfigId) {
        CollectorConfigId = collectorConfigId;
    }

    public int getRealTimeCurve() {
        return RealTimeCurve;
    }

    public void setRealTimeCurve(int realTimeCurve) {
        RealTimeCurve = realTimeCurve;
    }

    public int getCombinationBrakeType() {
        return CombinationBrakeType;
    }

    public void setCombinationBrakeType(int combinationBrakeType) {
        CombinationBrakeType = combinationBrakeType;
    }

    public boolean isIsStartup() {
        return IsStartup;
    }

    public void setIsStartup(boolean isStartup) {
        IsStartup = isStartup;
    }

    /**
     * Returns the bean's own list reference, not a copy. Adding or removing entries through it
     * changes this record, and the result is null when the list was never set.
     */
    public List<ProgrammableSensorsBean> getProgrammableSensors() {
        return ProgrammableSensors;
    }

    /**
     * Stores the given reference, or null, without copying or checking its entries.
     */
    public void setProgrammableSensors(List<ProgrammableSensorsBean> programmableSensors) {
        ProgrammableSensors = programmableSensors;
    }

    /**
     * Returns the stored wildcard list, which is null if never set. Elements come back typed as
     * Object.
     */
    public List<?> getImagesUrls() {
        return ImagesUrls;
    }

    /**
     * Accepts a list of any element type, because the field is declared List<?>.
     */
    public void setImagesUrls(List<?> imagesUrls) {
        ImagesUrls = imagesUrls;
    }

    /**
     * Static, so an instance needs no outer FindGeneratorSetBean and holds no link back to one.
     * The same instance passed to several outer beans is shared among them by reference.
     */
    public static class ConfigModelBean {
        /**
         * Separate from the outer CollectorConfigId; neither field updates the other.
         */
        private int CollectorConfigId;
        private String CollectorConfigName;
        private String CreateTime;
        /**
         * An int with no range check, reading 0 when unset.
         */
        private int Baudrate;
        /**
         * Kept as text, not a number, so its form is whatever the caller supplied.
         */
        private String ModelBusAddress;
        private String Brand;
        private String ModelType;
        private String Series;
        private String Token;
        private String Version;
        /**
         * A bare int stored as given, reading 0 when unset.
         */
        private int FunctionCode;
        /**
         * UserId and UserName, like CustomerId and CustomerName below, are independent pairs with
         * no lookup between id and name.
         */
        private int UserId;
        private String UserName;
        private int CustomerId;
        private String CustomerName;

        public int getCollectorConfigId() {
            return CollectorConfigId;
        }

        /**
         * The parameter shadows the field, so "this." is required here for the value to be stored.
         */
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

        /**
         * Stores any int, including 0 or a negative value, with no check against a set of allowed
         * rates.
         */
        public void setBaudrate(int Baudrate) {
            this.Baudrate = Baudrate;
        }

        public String getModelBusAddress() {
            return ModelBusAddress;
        }

        public void setModelBusAddress(String ModelBusAddress) {
            this.ModelBusAddress = ModelBusAddress;
        }

        /**
         * Returns this configuration's Brand, which is separate from the outer bean's Brand.
         */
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

        public String getSeries() {
            return Series;
        }

        public void setSeries(String Series) {
            this.Series = Series;
        }

        public String getToken() {
            return Token;
        }

        /**
         * Stores the token text unchanged; nothing links it to the outer CollectorToken.
         */
        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public int getFunctionCode() {
            return FunctionCode;
        }

        public void setFunctionCode(int FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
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
    }

    /**
     * Static and independent of the outer instance. It describes one entry of the
     * ProgrammableSensors list, and its values are not copied into the flat sensor fields of the
     * outer class.
     */
    public static class ProgrammableSensorsBean {
        /**
         * The three flags IsShow, IsEditName and IsEdit all default to false, while Name and Unit
         * default to null.
         */
        private boolean IsShow;
        private boolean IsEditName;
        private String Name;
        private String Unit;
        private boolean IsEdit;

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

        /**
         * isIsEdit reads IsEdit, and isIsEditName just below reads IsEditName. The names differ
         * only in their endings, so pick carefully.
         */
        public boolean isIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(boolean IsEdit) {
            this.IsEdit = IsEdit;
        }

        public boolean isIsEditName() {
            return IsEditName;
        }

        /**
         * The lower-case parameter lets the bare field name refer to IsEditName. Nothing here
         * touches IsEdit.
         */
        public void setIsEditName(boolean isEditName) {
            IsEditName = isEditName;
        }
    }
}
