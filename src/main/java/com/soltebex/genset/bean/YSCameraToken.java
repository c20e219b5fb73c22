/*
 * Builds the JSON body of a signed request, made of an id, a system block with key, sign, time and
 * ver, the method name, and a params block with accessToken and deviceSerial. getJsonStr first
 * stamps time and then computes sign from it, so each call yields a fresh signature.
 */
package com.soltebex.genset.bean;

import com.soltebex.common.utils.MD5;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 海康摄像头参数
 */

public class YSCameraToken {

    private String id = "123456";
    private String key = "YOUR_APP_KEY";
    private String time = "";
    private String sign = "";
    private String ver = "1.0";
    private String method = "camera/getCameraInfo";
    private String accessToken = "";
    private String deviceSerial = "YOUR_DEVICE_SERIAL";
    /**
     * secret only enters the MD5 input in getSign and is never put into the JSON.
     */
    private String secret = "YOUR_APP_SECRET";

    public YSCameraToken() {

    }

    public YSCameraToken(String KEY, String ACCESSTOKEN, String deviceserial, String Secret) {

        this.key = KEY;
        this.accessToken = ACCESSTOKEN;
        this.deviceSerial = deviceserial;
        this.secret = Secret;

    }

    /**
     * This constructor leaves secret at its initializer, and the time and sign passed in are
     * overwritten by the next getJsonStr call.
     */
    public YSCameraToken(String id, String key, String time, String sign, String ver, String method, String accessToken, String deviceSerial) {
        this.id = id;
        this.key = key;
        this.time = time;
        this.sign = sign;
        this.ver = ver;
        this.method = method;
        this.accessToken = accessToken;
        this.deviceSerial = deviceSerial;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getJsonStr() throws JSONException {
        // time is in whole seconds, because integer division by 1000 drops the milliseconds, so
        // 12345 ms becomes "12". It must be set before getSign, which reads it.
        time = "" + new Date().getTime() / 1000;
        sign = getSign();
        JSONObject all = new JSONObject();
        all.put("id", id);
        JSONObject system = new JSONObject();
        system.put("key", key);
        system.put("sign", sign);
        system.put("time", time);
        system.put("ver", ver);
        all.put("system", system);
        all.put("method", method);
        JSONObject params = new JSONObject();
        params.put("accessToken", accessToken);
        params.put("deviceSerial", deviceSerial);
        all.put("params", params);
        return all.toString();
    }

    private String getSign() {
        // The signed text joins five name:value pairs with commas in a fixed order, so changing
        // that order or any value changes the hash.
        String result = "accessToken:" + accessToken + ",deviceSerial:" + deviceSerial + ",method:" + method + ",time:" + time + ",secret:" + secret;
        result = MD5.getMD5String(result);
        return result;
    }
}
