/*
 * Collects an engineer's acceptance data, namely engineer, station and manager ids, coordinates as
 * strings, expected time, service log id and a shop flag, and serialises it to JSON with Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DataBean {
    /**
     * EngineerID   fj 接单的工程师id  int 4
     * Longitude   经度
     * Latitude     纬度
     * ExpectedTime  预计到达时间
     * ServiceLogId  维修服务单号
     * IsShop  true
     * ManageId   管理员id
     */
    private int EngineerID;
    private String Longitude;
    private String Latitude;
    private String ExpectedTime;
    private String ServiceLogId;
    private boolean IsShop;
    private int ManageId;
    private int StationId;

    /**
     * stationId comes first here although the field is declared last; the arguments are
     * positional. isShop is a boxed Boolean unboxed into a primitive, so passing null throws
     * NullPointerException.
     */
    public DataBean(int stationId,int engineerID, String longitude, String latitude, String expectedTime, String serviceLogId, Boolean isShop, int manageId) {
        EngineerID = engineerID;
        Longitude = longitude;
        Latitude = latitude;
        ExpectedTime = expectedTime;
        ServiceLogId = serviceLogId;
        IsShop = isShop;
        ManageId = manageId;
        StationId = stationId;
    }

    /**
     * The int and boolean fields are primitives, so they always appear in the JSON, as 0 or false
     * when unset.
     */
    public static String toJsonBean(DataBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }

}
