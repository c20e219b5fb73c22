/*
 * Holds one generator-set record, with its controller, generator, engine and collector details,
 * consumables, site, sensors and contacts, as a data-binding model. Most setters store their value
 * and then call notifyPropertyChanged so that bound views refresh. The rated and power-factor Str
 * accessors turn numbers into editable text and back: zero reads as blank, empty input stores 0,
 * and text that fails to parse leaves the old value. The manufacture dates go through
 * DateUtils.getFormatDate both when set and when read. clone deep-copies only the sensor list, and
 * writeToParcel, the Parcel constructor and CREATOR carry a fixed, ordered subset of the fields
 * between instances.
 */
package com.soltebex.genset.bean;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so that setters can push changes to bound views. Implements Cloneable so
 * a copy can be edited apart from the original, and Parcelable so an instance can be rebuilt from
 * a Parcel.
 */
@Deprecated
public class GensetInfoNew extends BaseObservable implements Cloneable,Parcelable {

    /**
     * getVoltageTypeStr and getControllerTypeStr return this label for codes they do not map.
     * setVoltageTypeStr turns it back into code 0. setControllerTypeStr has no case for it, so it
     * falls to its default and also stores 0.
     */
    private static final String UNKOWN = "未知";

    private String Model;
    private String Standard;
    private String Manufacturer;
    private String ManufactureDate;
    /**
     * Zero also means unset here: getRatedSpeedStr shows 0 as an empty string, and
     * setRatedSpeedStr stores 0 for empty input.
     */
    private int RatedSpeed;
    /**
     * RatedFrequency, RatedVoltage and RatedCurrent follow the same zero-means-blank rule through
     * their Str accessors. RatedLineVoltage and RatedPhaseVoltage have only plain accessors that
     * send no notification.
     */
    private double RatedFrequency;
    private double RatedVoltage;
    private double RatedLineVoltage;
    private double RatedPhaseVoltage;
    private double RatedCurrent;
    /**
     * Same zero-means-blank rule as RatedSpeed, shown and parsed by the RatedPower Str accessors.
     */
    private int RatedPower;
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
    /**
     * Has no binding notification and is carried through the parcel as an int.
     */
    private int ID;
    private String Serial;
    private String DisplayName;
    private String Brand;
    /**
     * getLongitudeStr and getLatitudeStr show these through string concatenation, so unlike the
     * rated values a zero appears as "0.0" rather than as blank.
     */
    private double Longitude;
    private double Latitude;
    private int Status;
    private String StatusName;
    /**
     * Two accessor pairs, isIsUsing/setIsUsing and isUsing/setUsing, read and write this same
     * field, and none of them notifies.
     */
    private boolean IsUsing;
    private String ControllerSerial;
    private String ControllerBrand;
    /**
     * Codes 0 to 5 each have a fixed label in getControllerTypeStr; any other code reads as
     * UNKOWN.
     */
    private int ControllerType;
    private String GeneratorSerial;
    private String GeneratorBrand;
    private String EngineSerial;
    private String EngineBrand;
    private String CollectorSerial;
    private String CollectorToken;
    private String CollectorBrand;
    /**
     * This field is public, so a direct assignment from outside skips the
     * notifyPropertyChanged(57) that setInspectionCardNumber sends.
     */
    public String InspectionCardNumber;
    private String EngineOil;
    /**
     * The consumable quantities are stored as raw text and never parsed, so whatever the user
     * typed is kept and parceled unchanged.
     */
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
     * Parceled as a string list, and a null list comes back as null. clone leaves this list shared
     * between the copy and the original.
     */
    private List<String> ImagesUrls;
    /**
     * Set only through setControl, which turns an int code into this flag.
     */
    private boolean IsControl;
    /**
     * Codes 1 to 4 are shown as wiring labels by getVoltageTypeStr; 0 or any other value reads as
     * UNKOWN.
     */
    private int VoltageType;
    private String BaseStationNumber;
    private String BaseStationName;
    private String BaseStationAddress;
    private String InstallationSite;
    /**
     * The only field that clone copies element by element. setProgrammableSensor3Name keeps index
     * 2 of this list in step with ProgrammableSensor3Name.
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
    private long GeneratorSetOfficeId;
    private String GeneratorSetClientNumber;
    private String GeneratorSetClientName;
    private String GensetCustomerName;
    private String GensetUserName;
    private String GensetUserPhone;
    private String MaintenCustomerName;
    private String MaintenUserName;
    private String MaintenUserPhone;
    private boolean IsComplete;

    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel has a null ConfigModel;
     * clone also shares the same object.
     */
    private ConfigModelBean ConfigModel;
    /**
     * These three collector configuration values and PowerFactor are also left out of the parcel,
     * so after a round trip they come back null or 0.
     */
    private String CollectorConfigName;
    private String CollectorControlBrand;
    private String CollectorConfigId;
    /**
     * Neither parceled nor notified, and clone leaves the list shared.
     */
    private List<File> localFiles;

    public GensetInfoNew.ConfigModelBean getConfigModel() {
        return ConfigModel;
    }

    /**
     * A plain assignment with no notifyPropertyChanged, so views bound through ConfigModel are not
     * refreshed by this call.
     */
    public void setConfigModel(GensetInfoNew.ConfigModelBean configModel) {
        ConfigModel = configModel;
    }


    /**
     * Holds the collector configuration as plain fields. It does not extend BaseObservable, so its
     * setters send no change events. The outer class keeps its own separate CollectorConfigName,
     * and its own CollectorConfigId as a String rather than an int.
     */
    public static class ConfigModelBean implements Parcelable {
        private int CollectorConfigId;
        private String CollectorConfigName;
        private String CreateTime;
        private int Baudrate;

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

        private String ModelBusAddress;
        private String Brand;
        private String ModelType;
        private String Token;
        private String Version;
        private int FunctionCode;
        private int UserId;
        private String UserName;

        @Override
        public int describeContents() {
            // Returns 0 because the contents include no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    @Bindable
    public String getCollectorConfigName() {
        return CollectorConfigName;
    }

    // the numbers passed to notifyPropertyChanged are generated data-binding field ids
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

    /**
     * Stores the id as text, while ConfigModelBean.setCollectorConfigId takes an int, and nothing
     * here keeps the two in step.
     */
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

    /**
     * Returns the stored list itself, and changes to its contents send no notification.
     */
    public List<String> getImagesUrls() {
        return ImagesUrls;
    }

    public void setImagesUrls(List<String> imagesUrls) {
        ImagesUrls = imagesUrls;
    }


    /**
     * Leaves every field at its Java default: strings and lists null, numbers 0, flags false. So
     * VoltageType 0 reads as UNKOWN, and ControllerType 0 reads as the first controller label.
     */
    public GensetInfoNew() {
    }

    @Bindable
    public boolean isControl() {
        return IsControl;
    }

    /**
     * Turns an int code into the flag: 0 gives true, and any other value, such as 1, gives false.
     * The code itself is not kept; isControl returns only the flag.
     */
    public void setControl(int control) {
        IsControl = control == 0;
        notifyPropertyChanged(20);
    }

    public int getVoltageType() {
        return VoltageType;
    }

    public void setVoltageType(int voltageType) {
        VoltageType = voltageType;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getVoltageTypeStr() {
        // For example, VoltageType 3 returns "3P3W", while 0, the default, returns UNKOWN.
        switch (VoltageType){
            case 1:
                return "1P2W";
            case 2:
                return "2P3W";
            case 3:
                return "3P3W";
            case 4:
                return "3P4W";
            default:
                return UNKOWN;
        }
    }

    /**
     * Reverses getVoltageTypeStr. A null argument throws NullPointerException from the string
     * switch.
     */
    public void setVoltageTypeStr(String voltageTypeStr) {
        switch (voltageTypeStr){
            // UNKOWN resets the code to 0 but returns before notifyPropertyChanged, so bound views
            // are not told of this change.
            case UNKOWN:
                VoltageType = 0;
                return;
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
            // Any label that does not match leaves VoltageType unchanged and sends no
            // notification; for example, "3P" keeps the previous code.
            default:
                return;
        }
        // Reached only by the four known labels, after their break.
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
        // Formats on read as well as on write, so the stored text, already formatted by the
        // setter, passes through DateUtils.getFormatDate a second time. The controller, generator,
        // engine and collector dates do the same.
        return DateUtils.getFormatDate(ManufactureDate);
    }

    public void setManufactureDate(String ManufactureDate) {
        // Keeps only the formatted text, which is what gets stored and parceled; the raw input is
        // not kept.
        this.ManufactureDate = DateUtils.getFormatDate(ManufactureDate);
        notifyPropertyChanged(65);
    }

    public int getRatedSpeed() {
        return RatedSpeed;
    }

    @Bindable
    public String getRatedSpeedStr() {
    // For example, 1500 gives "1500" and 0 gives "", so an unset speed shows as an empty field.
    return RatedSpeed == 0?"":(RatedSpeed +"");
    }

    /**
     * Sends the same id 86 as setRatedSpeedStr, so the int setter and the text setter raise the
     * same event.
     */
    public void setRatedSpeed(int RatedSpeed) {
        this.RatedSpeed = RatedSpeed;
        notifyPropertyChanged(86);
    }

    public void setRatedSpeedStr(String ratedSpeedStr) {
        // Empty or null text clears the value to 0, which getRatedSpeedStr then shows as blank.
        if(TextUtils.isEmpty(ratedSpeedStr)) {
            RatedSpeed = 0;
        }else {
            // Non-numeric text such as "15a0", or a number beyond the int range, throws here. The
            // stack trace is printed and the previous speed stays in place, but the notification
            // below still fires.
            try {
                RatedSpeed = Integer.parseInt(ratedSpeedStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        notifyPropertyChanged(86);
    }

    @Bindable
    public double getRatedFrequency() {
        return RatedFrequency;
    }

    /**
     * Same rules as setRatedSpeedStr, but the text is parsed as a double. So "50" stores 50.0, and
     * getRatedFrequencyStr returns "50.0" rather than the typed "50".
     */
    public void setRatedFrequencyStr(String ratedFrequencyStr) {
        if(TextUtils.isEmpty(ratedFrequencyStr)) {
            RatedFrequency = 0;
        }else {
            try {
                RatedFrequency = Double.parseDouble(ratedFrequencyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        notifyPropertyChanged(83);
    }

    public String getRatedFrequencyStr(){
        return RatedFrequency == 0 ? "" : String.valueOf(RatedFrequency);
    }

    @Bindable
    public double getRatedVoltage() {
        return RatedVoltage;
    }

    /**
     * For example, 400 gives "400.0" and 0 gives blank. This getter uses String.valueOf and
     * getRatedCurrentStr uses concatenation; both give the same text for a double.
     */
    public String getRatedVoltageStr(){
    return RatedVoltage == 0?"":String.valueOf(RatedVoltage);
}

    /**
     * Empty input sets 0. Text that fails to parse prints its stack trace and keeps the old
     * voltage. Notification 87 is sent in every case.
     */
    public void setRatedVoltageStr(String ratedVoltageStr) {
        if(TextUtils.isEmpty(ratedVoltageStr)) {
            RatedVoltage = 0;
        }else {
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

    /**
     * A plain assignment with no notification, unlike the other rated values, so bound views are
     * not refreshed by this call.
     */
    public void setRatedLineVoltage(double RatedLineVoltage) {
        this.RatedLineVoltage = RatedLineVoltage;
    }

    public double getRatedPhaseVoltage() {
        return RatedPhaseVoltage;
    }

    public void setRatedPhaseVoltage(double RatedPhaseVoltage) {
        this.RatedPhaseVoltage = RatedPhaseVoltage;
    }

    /**
     * PowerFactor, declared just below this getter, has no numeric setter; setPowerFactorStr is
     * the only way to change it.
     */
    @Bindable
    public double getPowerFactor() {
        return PowerFactor;
    }

    private double PowerFactor;

    /**
     * For example, "0.8" stores 0.8, "" stores 0, and "abc" keeps the previous value. Id 74 is
     * sent in all three cases.
     */
    public void setPowerFactorStr(String powerFactor) {
        if(TextUtils.isEmpty(powerFactor)) {
            PowerFactor = 0;
        }else {
            try {
                PowerFactor = Double.parseDouble(powerFactor);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        notifyPropertyChanged(74);
    }

    /**
     * A stored 0 reads back as "", like the rated values, and 0.8 reads back as "0.8".
     */
    public String getPowerFactorStr(){
        return PowerFactor == 0 ? "" :(PowerFactor+"");
    }

    @Bindable
    public double getRatedCurrent() {
        return RatedCurrent;
    }

    public String getRatedCurrentStr(){
        return RatedCurrent == 0 ? "" : ( RatedCurrent+"");
    }

    /**
     * Follows the same parse rules as the other rated setters. The value is a double, so "12"
     * reads back as "12.0" through getRatedCurrentStr.
     */
    public void setRatedCurrentStr(String ratedCurrentStr) {
        if(TextUtils.isEmpty(ratedCurrentStr)) {
            RatedCurrent = 0;
        }else {
            try {
                RatedCurrent = Double.parseDouble(ratedCurrentStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        notifyPropertyChanged(82);
    }

    public int getRatedPower() {
        return RatedPower;
    }

    /**
     * Shares id 85 with setRatedPowerStr.
     */
    public void setRatedPower(int RatedPower) {
        this.RatedPower = RatedPower;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getRatedPowerStr() {
        return RatedPower == 0  ? "" : ( RatedPower +"");
    }

    /**
     * Parsed as an integer: "7" stores 7, while "7.5" fails to parse and leaves RatedPower
     * unchanged.
     */
    public void setRatedPowerStr(String ratedPowerStr) {
        if(TextUtils.isEmpty(ratedPowerStr)) {
            RatedPower = 0;
        }else {
            try {
                RatedPower = Integer.parseInt(ratedPowerStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        notifyPropertyChanged(85);
    }

    public String getReMark() {
        return ReMark;
    }

    /**
     * Sends no notification. ReMark is still written to and read from the parcel.
     */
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

    /**
     * Bindable but has no setter, because the text is built on each call. setLongitude sends id 61
     * when the value changes.
     */
    @Bindable
    public String getLongitudeStr() {
        // For example, 113.5 gives "113.5", and the default 0 gives "0.0".
        return Longitude + "";
    }

    @Bindable
    public String getLatitudeStr() {
        return Latitude + "";
    }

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
     * Updates only the numeric code. StatusName is a separate field with its own setter, and
     * nothing here derives one from the other.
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
     * Reads the same field as isUsing; the two accessor pairs are interchangeable.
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
    public String getControllerTypeStr(){
        // Codes 0 to 5 map to fixed labels; a code such as 6 or -1 returns UNKOWN.
        switch (ControllerType){
            case 0:
                return "AMF模块";
            case 1:
                return "单机自启动模块";
            case 2:
                return "单机并联模块";
            case 3:
                return "市电与单机并联模块";
            case 4:
                return "市电与母排并联模块";
            case 5:
                return "母排与母排并联模块";
            default:
                return UNKOWN;
        }
    }

    /**
     * Any text that does not match, including UNKOWN, falls to the default and sets 0, so setting
     * UNKOWN and reading back gives the code-0 label. A null argument throws NullPointerException
     * from the switch. Unlike setVoltageTypeStr, it notifies for every non-null input.
     */
    public void setControllerTypeStr(String controllerTypeStr){
        switch (controllerTypeStr){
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
            default:
                ControllerType = 0;
                break;
        }
        notifyPropertyChanged(27);
    }

    /**
     * Stores any int without a range check; a value outside 0 to 5 reads back as UNKOWN through
     * getControllerTypeStr.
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
     * Sends the collector brand's binding id, 9; setControllerBrand sends its own, so each refreshes
     * only the views bound to its field.
     */
    public void setCollectorBrand(String CollectorBrand) {
        this.CollectorBrand = CollectorBrand;
        notifyPropertyChanged(9);
    }

    /**
     * Returns the live list rather than a copy, so changes made to its elements send no
     * notification.
     */
    @Bindable
    public List<ProgrammableSensorsBean> getProgrammableSensors() {
        return ProgrammableSensors;
    }


    /**
     * Reads the same IsUsing field as isIsUsing.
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
     * Stored as text without parsing, unlike the rated Str setters, so no input is rejected.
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
     * Writes the name both to this field and to the third sensor in the list, so the two stay
     * equal when the name is set through here.
     */
    public void setProgrammableSensor3Name(String programmableSensor3Name) {
        ProgrammableSensor3Name = programmableSensor3Name;
        // Leaves the list alone when it is null or its third entry is null. A non-null list must
        // still hold at least three entries, because get(2) on a shorter list throws
        // IndexOutOfBoundsException.
        if (ProgrammableSensors != null)
        if (ProgrammableSensors.get(2) != null)
        ProgrammableSensors.get(2).setName(programmableSensor3Name);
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

    /**
     * Unlike the sensor 3 setter, this changes only the field; the list entries are not updated.
     */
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
     * Replaces the list reference without re-syncing ProgrammableSensor3Name with the new list's
     * third entry.
     */
    public void setProgrammableSensors(List<ProgrammableSensorsBean> programmableSensors) {
        ProgrammableSensors = programmableSensors;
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

    public long getGeneratorSetOfficeId() {
        return GeneratorSetOfficeId;
    }

    public void setGeneratorSetOfficeId(long generatorSetOfficeId) {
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

    /**
     * Sends no notification; the flag is parceled as a byte.
     */
    public void setComplete(boolean complete) {
        IsComplete = complete;
    }


    /**
     * Starts from the shallow copy made by Object.clone, then builds a fresh list of cloned
     * sensors, so editing a sensor in the copy leaves the original's sensors alone. Every other
     * reference, including ImagesUrls, localFiles and ConfigModel, stays shared. The cast needs
     * ProgrammableSensorsBean.clone to return that type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        GensetInfoNew  p = (GensetInfoNew) super.clone();
        // A null list stays null in the copy.
        if (ProgrammableSensors == null) return p;
        List<ProgrammableSensorsBean> list = new ArrayList<>();
        // At this point p.ProgrammableSensors is still the same list as this one, so the sizes
        // match. A null element would throw NullPointerException when cloned.
        for(int i = 0;i<p.ProgrammableSensors.size();i++){
            list.add((ProgrammableSensorsBean) ProgrammableSensors.get(i).clone()  );
        }
        // Only after this assignment does the copy stop sharing the sensor list.
        p.ProgrammableSensors = list;
        return p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in exactly the
     * same order and types. Adding, removing or reordering a write without the matching read
     * shifts every later value.
     */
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
        dest.writeInt(this.RatedPower);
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
        dest.writeInt(this.Status);
        dest.writeString(this.StatusName);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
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
        // writeStringList and writeTypedList accept null lists, and the reader returns those as
        // null.
        dest.writeStringList(this.ImagesUrls);
        dest.writeByte(this.IsControl ? (byte) 1 : (byte) 0);
        dest.writeInt(this.VoltageType);
        dest.writeString(this.BaseStationNumber);
        dest.writeString(this.BaseStationName);
        dest.writeString(this.BaseStationAddress);
        dest.writeString(this.InstallationSite);
        // Each sensor is written through its own writeToParcel, so ProgrammableSensorsBean's
        // format is part of this layout.
        dest.writeTypedList(this.ProgrammableSensors);
        dest.writeString(this.ProgrammableSensor3Name);
        dest.writeByte(this.IsShowProgrammableSensor4 ? (byte) 1 : (byte) 0);
        dest.writeString(this.ProgrammableSensor4Name);
        dest.writeString(this.ProgrammableSensor4Unit);
        dest.writeByte(this.IsShowProgrammableSensor5 ? (byte) 1 : (byte) 0);
        dest.writeString(this.ProgrammableSensor5Name);
        dest.writeString(this.ProgrammableSensor5Unit);
        dest.writeString(this.GeneratorSetOfficeName);
        dest.writeLong(this.GeneratorSetOfficeId);
        dest.writeString(this.GeneratorSetClientNumber);
        dest.writeString(this.GeneratorSetClientName);
        dest.writeString(this.GensetCustomerName);
        dest.writeString(this.GensetUserName);
        dest.writeString(this.GensetUserPhone);
        dest.writeString(this.MaintenCustomerName);
        dest.writeString(this.MaintenUserName);
        dest.writeString(this.MaintenUserPhone);
        dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
    }

    /**
     * Assigns fields directly instead of through the setters, so no change notifications fire and
     * the dates are not formatted again. Each read mirrors the matching write in writeToParcel.
     */
    protected GensetInfoNew(Parcel in) {
        this.Model = in.readString();
        this.Standard = in.readString();
        this.Manufacturer = in.readString();
        // Already formatted when it was written, so it is stored as read.
        this.ManufactureDate = in.readString();
        this.RatedSpeed = in.readInt();
        this.RatedFrequency = in.readDouble();
        this.RatedVoltage = in.readDouble();
        this.RatedLineVoltage = in.readDouble();
        this.RatedPhaseVoltage = in.readDouble();
        this.RatedCurrent = in.readDouble();
        this.RatedPower = in.readInt();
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
        // createStringArrayList returns a new ArrayList, or null for a list that was written as
        // null.
        this.ImagesUrls = in.createStringArrayList();
        this.IsControl = in.readByte() != 0;
        this.VoltageType = in.readInt();
        this.BaseStationNumber = in.readString();
        this.BaseStationName = in.readString();
        this.BaseStationAddress = in.readString();
        this.InstallationSite = in.readString();
        // Rebuilds each entry with ProgrammableSensorsBean.CREATOR.
        this.ProgrammableSensors = in.createTypedArrayList(ProgrammableSensorsBean.CREATOR);
        this.ProgrammableSensor3Name = in.readString();
        this.IsShowProgrammableSensor4 = in.readByte() != 0;
        this.ProgrammableSensor4Name = in.readString();
        this.ProgrammableSensor4Unit = in.readString();
        this.IsShowProgrammableSensor5 = in.readByte() != 0;
        this.ProgrammableSensor5Name = in.readString();
        this.ProgrammableSensor5Unit = in.readString();
        this.GeneratorSetOfficeName = in.readString();
        // Must match the writeLong in writeToParcel; reading it with readInt would misalign every
        // field after it.
        this.GeneratorSetOfficeId = in.readLong();
        this.GeneratorSetClientNumber = in.readString();
        this.GeneratorSetClientName = in.readString();
        this.GensetCustomerName = in.readString();
        this.GensetUserName = in.readString();
        this.GensetUserPhone = in.readString();
        this.MaintenCustomerName = in.readString();
        this.MaintenUserName = in.readString();
        this.MaintenUserPhone = in.readString();
        this.IsComplete = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray returns an empty typed array of the requested
     * size.
     */
    public static final Creator<GensetInfoNew> CREATOR = new Creator<GensetInfoNew>() {
        @Override
        public GensetInfoNew createFromParcel(Parcel source) {
            return new GensetInfoNew(source);
        }

        @Override
        public GensetInfoNew[] newArray(int size) {
            return new GensetInfoNew[size];
        }
    };
}
