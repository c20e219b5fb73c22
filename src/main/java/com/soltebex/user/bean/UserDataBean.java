/*
 * Holds a service completion confirmation, set all at once by the constructor and serialized
 * through toJsonBean; it has no getters or setters.
 */
package com.soltebex.user.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 服务单完成确认请求实体
 */
public class UserDataBean {
    private int EngineerID;
    private String Longitude;
    private String Latitude;
    private String ExpectedTime;
    private String ServiceLogId;
    private String ServiceCompletionConfirm;
    private String ServiceAttitudeScore;
    private String ServiceTimelinesScore;
    private String ServiceCompletionRateScore;


    /**
     * The arguments map one to one onto the fields in declaration order. The coordinates and the
     * three scores are Strings, so they are sent as quoted JSON strings, while EngineerID is sent
     * as a number.
     */
    public UserDataBean(int engineerID, String longitude, String latitude, String expectedTime, String serviceLogId, String serviceCompletionConfirm, String serviceAttitudeScore, String serviceTimelinesScore, String serviceCompletionRateScore) {
        EngineerID = engineerID;
        Longitude = longitude;
        Latitude = latitude;
        ExpectedTime = expectedTime;
        ServiceLogId = serviceLogId;
        ServiceCompletionConfirm = serviceCompletionConfirm;
        ServiceAttitudeScore = serviceAttitudeScore;
        ServiceTimelinesScore = serviceTimelinesScore;
        ServiceCompletionRateScore = serviceCompletionRateScore;
    }


    /**
     * EngineerID 5 with a null ExpectedTime gives "EngineerID":5 and no ExpectedTime key, since
     * Gson omits null fields by default.
     */
    public static String toJsonBean(UserDataBean loginUserBean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(loginUserBean);
    }

}
