/*
 * Holds a remark and two number strings, and turns an instance into JSON with Gson.
 */
package com.soltebex.manager_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PickNumberExpendDataBean {

    private String AduditReportRemark;
    private String ReceiveNumber;
    private String ReturnNumber;

    public String getAduditReportRemark() {
        return AduditReportRemark;
    }

    public void setAduditReportRemark(String aduditReportRemark) {
        AduditReportRemark = aduditReportRemark;
    }

    public String getReceiveNumber() {
        return ReceiveNumber;
    }

    public void setReceiveNumber(String receiveNumber) {
        ReceiveNumber = receiveNumber;
    }

    public String getReturnNumber() {
        return ReturnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        ReturnNumber = returnNumber;
    }

    /**
     * Builds a new Gson on each call with UPPER_CAMEL_CASE naming, which capitalizes each field
     * name's first letter. These fields already start uppercase, so the keys stay ReceiveNumber,
     * ReturnNumber and AduditReportRemark. Null fields are left out because Gson skips nulls by
     * default, and a null bean gives the text null.
     */
    public static String toJsonBean(PickNumberExpendDataBean bean) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create();
        return gson.toJson(bean);
    }
}
