/*
 * Describes a generator set for JSON output: brands, model, serial number, run hours, manufacture
 * date, power, five photo URLs and a collector token, all kept as strings. Values are fixed by the
 * constructor, and the class has no getters or setters. toJsonBean serialises them with Gson using
 * the field names as keys.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DeviceBean {
    /**
     *  GenSetBrand  发电机组品牌
     * GenSetModel  机组型号
     * GenSetNo    发电机序列号
     * GenSetRunTime   总运行小时数
     * GenSetManuDate   发电机出厂日期
     * GenSetPower  机组功率
     * EngineBrand  发动机品牌
     * GenBrand  发电机品牌
     * ControllerBrand   控制器品牌
     * GenSetPanoramicPhotoUrl 机组全景照
     * GenSetControlPanelPhotoUrl  控制面板照
     * GenSetNamePlatePhotoUrl  机组铭牌照
     * GenNamePlatePhotoUrl  发电机铭牌照
     * EngineNamePlatePhotoUrl 发动机铭牌照
     * CollectorToken  machid
     */
    private String  GenSetBrand;
    /**
     * Run time, date and power are kept as strings, so no number or date check happens here; they
     * go into the JSON exactly as passed.
     */
    private String GenSetModel;
    private String GenSetNo;
    private String GenSetRunTime;
    private String GenSetManuDate;
    private String GenSetPower;
    private String EngineBrand;
    private String GenBrand;
    private String ControllerBrand;
    private String GenSetPanoramicPhotoUrl;
    private String GenSetControlPanelPhotoUrl;
    private String GenSetNamePlatePhotoUrl;
    private String GenNamePlatePhotoUrl;
    private String EngineNamePlatePhotoUrl;
    private String CollectorToken;

    /**
     * All fifteen parameters are Strings taken by position in field order, so the compiler cannot
     * detect two swapped arguments.
     */
    public DeviceBean(String genSetBrand, String genSetModel, String genSetNo, String genSetRunTime, String genSetManuDate, String genSetPower, String engineBrand, String genBrand, String controllerBrand, String genSetPanoramicPhotoUrl, String genSetControlPanelPhotoUrl, String genSetNamePlatePhotoUrl, String genNamePlatePhotoUrl, String engineNamePlatePhotoUrl,String collectorToken) {
        GenSetBrand = genSetBrand;
        GenSetModel = genSetModel;
        GenSetNo = genSetNo;
        GenSetRunTime = genSetRunTime;
        GenSetManuDate = genSetManuDate;
        GenSetPower = genSetPower;
        EngineBrand = engineBrand;
        GenBrand = genBrand;
        ControllerBrand = controllerBrand;
        GenSetPanoramicPhotoUrl = genSetPanoramicPhotoUrl;
        GenSetControlPanelPhotoUrl = genSetControlPanelPhotoUrl;
        GenSetNamePlatePhotoUrl = genSetNamePlatePhotoUrl;
        GenNamePlatePhotoUrl = genNamePlatePhotoUrl;
        EngineNamePlatePhotoUrl = engineNamePlatePhotoUrl;
        CollectorToken = collectorToken;
    }

    /**
     * Builds a new Gson on each call. Null fields are dropped, so a device with only a brand
     * serialises to {"GenSetBrand":"..."}.
     */
    public static String toJsonBean(DeviceBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }

}
