/*
 * Holds a fault's part, phenomenon, description and time as strings, and turns them into JSON with
 * Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BreakdownTypeBean {
    /**
     * Parts    故障部件
     * Phenomenon   故障现象
     * DetailDescribe  故障描述
     * BreakDwonTime  故障时间
     */
    private String Parts;
    private String Phenomenon;
    private String DetailDescribe;
    private String BreakDwonTime;

    public BreakdownTypeBean(String parts, String phenomenon, String detailDescribe, String breakDwonTime) {
        Parts = parts;
        Phenomenon = phenomenon;
        DetailDescribe = detailDescribe;
        BreakDwonTime = breakDwonTime;
    }

    /**
     * Example: parts "A" and the other fields null serialise to {"Parts":"A"}, because Gson omits
     * nulls by default and the naming policy keeps the capitalised names.
     */
    public static String toJsonBean(BreakdownTypeBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }
}
