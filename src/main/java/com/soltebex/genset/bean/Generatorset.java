/*
 * Holds one generator set's identity, location, status, component serials, reminder and
 * remote-control flags, and base-station details as a plain Serializable bean, filled through its
 * constructors or setters. Neither constructor sets every field. Maintenance, SIM, network, image,
 * base-station and start/stop fields are set only through their setters, and the three Gen flags
 * only through the longer constructor or their setters. Identity is the int ID alone: equals and
 * hashCode ignore every other field, so two instances with the same ID but different names or
 * status count as one in sets and maps. No method validates or derives a value; each accessor
 * reads or writes exactly one field.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：机组实体类
 */

public class Generatorset  implements Serializable {
    /**
     * The sole identity key: equals compares only this value and hashCode returns it unchanged.
     * Changing it on an instance already stored in a HashSet, or used as a HashMap key, leaves
     * that entry under the old hash.
     */
    private int ID; //机组ID
    private String Serial; //机组编号
    private String DisplayName; //机组名称
    private String Brand; //机组品牌
    /**
     * Longitude and Latitude are plain doubles with no range check, and both stay 0.0 until set.
     */
    private double Longitude; //经度
    private double Latitude; //纬度
    /**
     * The setter accepts any int, not only the listed codes, and nothing maps this value to
     * StatusName.
     */
    private int Status; //开机状态：0、离线 1、停机 2、启机 3、告警
    /**
     * Display text for Status, stored separately; setting Status does not update it, so callers
     * have to keep the two consistent.
     */
    private String StatusName;
    /**
     * Read through isUsing() and written through setUsing(); the Is prefix is dropped from the
     * accessor names here and for most other boolean flags.
     */
    private boolean IsUsing;

    private String ControllerSerial; //控制器编号
    private String ControllerBrand; //控制器品牌
    /**
     * Stored as a raw int; values other than 0 and 1 are kept unchanged.
     */
    private int ControllerType; //控制器类型 0=标准、1=拓展

    private String GeneratorSerial; //发电机编号
    private String GeneratorBrand; //发电机品牌
    private String EngineSerial; //柴油机编号
    private String EngineBrand; //柴油机品牌

    private String CollectorSerial; //数据采集器编号
    /**
     * A plain string with no processing; toString includes it in its output.
     */
    private String CollectorToken; //数据采集器token
    private String CollectorBrand; //数据采集器品牌
    /**
     * Dates are kept here as unparsed strings; no method checks their format or compares them.
     */
    private String NextDate;//下次维保日期
    private String SimDate ;//SIM到期日期
    //NetworkType（GPRS=0/GSM=1）, NetworkValue(信号强度)
    private int NetworkType;
    private int NetworkValue;
    /**
     * Held as text rather than a number, so any countdown arithmetic must parse it first.
     */
    private String HourCountDown;
    private String ImgUrl;//发电机组图片url
    private boolean IsMaintenanceRemind;//是否需要维保提醒
    /**
     * setMaintenanceRemindList keeps the caller's list reference, so later changes to that list
     * show through the getter; the field is null until set.
     */
    private List<String> MaintenanceRemindList;//维保提醒列表
    private boolean IsRepair;//是否需要报修
    /**
     * Its getter is SimIsRemind(), not isSimIsRemind(); see that method.
     */
    private boolean SimIsRemind;//是否需要SIM到期提醒
    private boolean IsOnduty;//是否需要值班监控
    private boolean IsCurve;//是否需要曲线监控
    private boolean IsStartup;//是否需要启停机提醒
    /**
     * A raw int; 0, the default for a new instance, is neither of the documented codes.
     */
    private int CombinationBrakeType;//组合开关 1合 2分
    private boolean IsControl;//是否远程遥控（启停机、合分闸）

    /**
     * These three flags have package access rather than private, so classes in this package can
     * read or write them without the accessors. Of the two constructors, only the 22-argument one
     * sets them.
     */
    boolean IsGenMsgPush;
    boolean IsGenLock;
    boolean IsGenTuneParam;

    /**
     * Stays 0 on a new instance, which the comment maps to 220 V single-phase.
     */
    private int VoltageType;//电站配电类型 0:220v单相, 1:380v三相

    private String BaseStationNumber;//基站编号
    /**
     * Spelled StraseStationName, and its accessors use the same spelling, so a rename has to
     * change all three together.
     */
    private String StraseStationName;//基站名称
    private String BaseStationAddress;//基站地址
    private String InstallationSite;//安装地点

    /**
     * The start and end of a start/stop record window, kept as text; no check keeps the start
     * before the end.
     */
    private String GeneratorStartStopRecordEndTime;
    private String GeneratorStartStopRecordStartTime;
    /**
     * Stays 0, the old-version type, unless it is set.
     */
    private int GeneratorSetType;//是否是新版电站类型，0为老版电站，1为新版电站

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

    public boolean isMaintenanceRemind() {
        return IsMaintenanceRemind;
    }

    public void setMaintenanceRemind(boolean maintenanceRemind) {
        IsMaintenanceRemind = maintenanceRemind;
    }

    public List<String> getMaintenanceRemindList() {
        return MaintenanceRemindList;
    }

    public void setMaintenanceRemindList(List<String> maintenanceRemindList) {
        MaintenanceRemindList = maintenanceRemindList;
    }

    public boolean isRepair() {
        return IsRepair;
    }

    public void setRepair(boolean repair) {
        IsRepair = repair;
    }

    /**
     * Unlike the other boolean getters, it has no is or get prefix. JavaBeans introspection
     * therefore finds no readable simIsRemind property, only a write-only one through
     * setSimIsRemind.
     */
    public boolean SimIsRemind() {
        return SimIsRemind;
    }

    public void setSimIsRemind(boolean SimIsRemind) {
        this.SimIsRemind = SimIsRemind;
    }

    public boolean isOnduty() {
        return IsOnduty;
    }

    public void setOnduty(boolean onduty) {
        IsOnduty = onduty;
    }

    public boolean isCurve() {
        return IsCurve;
    }

    public void setCurve(boolean curve) {
        IsCurve = curve;
    }

    public boolean isStartup() {
        return IsStartup;
    }

    public void setStartup(boolean startup) {
        IsStartup = startup;
    }

    public int getCombinationBrakeType() {
        return CombinationBrakeType;
    }

    public void setCombinationBrakeType(int combinationBrakeType) {
        CombinationBrakeType = combinationBrakeType;
    }

    public void setControl(boolean control) {
        IsControl = control;
    }

    public void setVoltageType(int voltageType) {
        VoltageType = voltageType;
    }

    public void setBaseStationNumber(String baseStationNumber) {
        BaseStationNumber = baseStationNumber;
    }

    public void setStraseStationName(String straseStationName) {
        StraseStationName = straseStationName;
    }

    public void setBaseStationAddress(String baseStationAddress) {
        BaseStationAddress = baseStationAddress;
    }

    public void setInstallationSite(String installationSite) {
        InstallationSite = installationSite;
    }

    public void setGeneratorStartStopRecordEndTime(String generatorStartStopRecordEndTime) {
        GeneratorStartStopRecordEndTime = generatorStartStopRecordEndTime;
    }

    public void setGeneratorStartStopRecordStartTime(String generatorStartStopRecordStartTime) {
        GeneratorStartStopRecordStartTime = generatorStartStopRecordStartTime;
    }

    public int getGeneratorSetType() {
        return GeneratorSetType;
    }

    public void setGeneratorSetType(int generatorSetType) {
        GeneratorSetType = generatorSetType;
    }

    public String getGeneratorStartStopRecordEndTime() {
        return GeneratorStartStopRecordEndTime;
    }

    public String getGeneratorStartStopRecordStartTime() {
        return GeneratorStartStopRecordStartTime;
    }

    public String getHourCountDown() {
        return HourCountDown;
    }

    public void setHourCountDown(String hourCountDown) {
        HourCountDown = hourCountDown;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getNextDate() {
        return NextDate;
    }

    public void setNextDate(String nextDate) {
        NextDate = nextDate;
    }

    public boolean isControl() {
        return IsControl;
    }

    public int getVoltageType() {
        return VoltageType;
    }

    public String getBaseStationNumber() {
        return BaseStationNumber;
    }

    public String getStraseStationName() {
        return StraseStationName;
    }

    public String getBaseStationAddress() {
        return BaseStationAddress;
    }

    public String getInstallationSite() {
        return InstallationSite;
    }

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

    public Generatorset() {
    }

    /**
     * Same assignments as the 19-argument constructor below, plus the three Gen flags.
     */
    public Generatorset(int ID, String serial, String displayName, String brand, double longitude, double latitude, int status, String statusName,
                        boolean isUsing, String controllerSerial, String controllerBrand, int controllerType, String generatorSerial, String generatorBrand,
                        String engineSerial, String engineBrand, String collectorSerial, String collectorToken, String collectorBrand,
                        boolean isGenMsgPush, boolean isGenLock, boolean isGenTuneParam) {
        this.ID = ID;
        Serial = serial;
        DisplayName = displayName;
        Brand = brand;
        Longitude = longitude;
        Latitude = latitude;
        Status = status;
        StatusName = statusName;
        IsUsing = isUsing;
        ControllerSerial = controllerSerial;
        ControllerBrand = controllerBrand;
        ControllerType = controllerType;
        GeneratorSerial = generatorSerial;
        GeneratorBrand = generatorBrand;
        EngineSerial = engineSerial;
        EngineBrand = engineBrand;
        CollectorSerial = collectorSerial;
        CollectorToken = collectorToken;
        CollectorBrand = collectorBrand;

        IsGenMsgPush = isGenMsgPush;
        IsGenLock = isGenLock;
        IsGenTuneParam = isGenTuneParam;
    }

    /**
     * Leaves IsGenMsgPush, IsGenLock and IsGenTuneParam false, and every field after
     * CollectorBrand at its default, until the matching setters run.
     */
    public Generatorset(int id, String serial, String displayName, String brand, double longitude, double latitude, int status,
                        String statusName, boolean isUsing, String controllerSerial, String controllerBrand, int controllerType,
                        String generatorSerial, String generatorBrand, String engineSerial, String engineBrand, String collectorSerial,
                        String collectorToken, String collectorBrand) {
        ID = id;
        Serial = serial;
        DisplayName = displayName;
        Brand = brand;
        Longitude = longitude;
        Latitude = latitude;
        Status = status;
        StatusName = statusName;
        IsUsing = isUsing;
        ControllerSerial = controllerSerial;
        ControllerBrand = controllerBrand;
        ControllerType = controllerType;
        GeneratorSerial = generatorSerial;
        GeneratorBrand = generatorBrand;
        EngineSerial = engineSerial;
        EngineBrand = engineBrand;
        CollectorSerial = collectorSerial;
        CollectorToken = collectorToken;
        CollectorBrand = collectorBrand;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getSimDate() {
        return SimDate;
    }

    public void setSimDate(String SimDate) {
        this.SimDate = SimDate;
    }

    public boolean isUsing() {
        return IsUsing;
    }

    public void setUsing(boolean using) {
        IsUsing = using;
    }

    public String getControllerSerial() {
        return ControllerSerial;
    }

    public void setControllerSerial(String controllerSerial) {
        ControllerSerial = controllerSerial;
    }

    public String getControllerBrand() {
        return ControllerBrand;
    }

    public void setControllerBrand(String controllerBrand) {
        ControllerBrand = controllerBrand;
    }

    public int getControllerType() {
        return ControllerType;
    }

    public void setControllerType(int controllerType) {
        ControllerType = controllerType;
    }

    public String getGeneratorSerial() {
        return GeneratorSerial;
    }

    public void setGeneratorSerial(String generatorSerial) {
        GeneratorSerial = generatorSerial;
    }

    public String getGeneratorBrand() {
        return GeneratorBrand;
    }

    public void setGeneratorBrand(String generatorBrand) {
        GeneratorBrand = generatorBrand;
    }

    public String getEngineSerial() {
        return EngineSerial;
    }

    public void setEngineSerial(String engineSerial) {
        EngineSerial = engineSerial;
    }

    public String getEngineBrand() {
        return EngineBrand;
    }

    public void setEngineBrand(String engineBrand) {
        EngineBrand = engineBrand;
    }

    public String getCollectorSerial() {
        return CollectorSerial;
    }

    public void setCollectorSerial(String collectorSerial) {
        CollectorSerial = collectorSerial;
    }

    public String getCollectorToken() {
        return CollectorToken;
    }

    public void setCollectorToken(String collectorToken) {
        CollectorToken = collectorToken;
    }

    public String getCollectorBrand() {
        return CollectorBrand;
    }

    public void setCollectorBrand(String collectorBrand) {
        CollectorBrand = collectorBrand;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or another type. hashCode uses the same ID, so hash-based
        // collections treat equal sets as the same.
        if (!(obj instanceof Generatorset)) {
            return false;
        }
        Generatorset generatorset = (Generatorset) obj;
        // Example: an instance with ID 7 and Serial "A" equals one with ID 7 and Serial "B", and
        // both hash to 7.
        return generatorset.getID() == ID;
    }

    @Override
    public int hashCode() {
        // Returns the ID directly. A default-constructed instance keeps ID 0, so all such
        // instances are equal and share hash 0 until setID runs.
        return ID;
    }

    @Override
    public String toString() {
        // Prints the 19 fields set by the shorter constructor plus ImgUrl, NextDate and
        // HourCountDown, with ImgUrl placed before CollectorBrand. It leaves out the Gen flags,
        // SimDate, network, reminder, base-station, voltage, start/stop and type fields. String
        // values appear in single quotes, and a null one prints as 'null'.
        return "Generatorset{" +
                "ID=" + ID +
                ", Serial='" + Serial + '\'' +
                ", DisplayName='" + DisplayName + '\'' +
                ", Brand='" + Brand + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Status=" + Status +
                ", StatusName='" + StatusName + '\'' +
                ", IsUsing=" + IsUsing +
                ", ControllerSerial='" + ControllerSerial + '\'' +
                ", ControllerBrand='" + ControllerBrand + '\'' +
                ", ControllerType=" + ControllerType +
                ", GeneratorSerial='" + GeneratorSerial + '\'' +
                ", GeneratorBrand='" + GeneratorBrand + '\'' +
                ", EngineSerial='" + EngineSerial + '\'' +
                ", EngineBrand='" + EngineBrand + '\'' +
                ", CollectorSerial='" + CollectorSerial + '\'' +
                ", CollectorToken='" + CollectorToken + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", CollectorBrand='" + CollectorBrand + '\'' +
                ", NextDate='" + NextDate + '\'' +
                ", HourCountDown='" + HourCountDown + '\'' +
                '}';
    }
}
