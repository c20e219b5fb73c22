/*
 * Bundles one external order for JSON output: order number, report and expected times, a type code
 * and the nested destination, contact, source, device, breakdown-type, breakdown-detail and user
 * beans. toJsonBean serialises the whole tree with Gson in one call.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ExternalDataBean {
    /**
     *
     * No   订单编号   String
     * ApplyTime  故障上报时间      String
     * ExpectedTime  预计维修时间    String
     * Destination（destination） 故障地点经纬度   DestinationBean
     * Contact（contact）  联系人信息     ContactBean
     * Device（device） 设备信息  DeviceBean
     * type  故障类型    int  0
     * Source 故障来源   SourceBean
     * BreakdownType （breakdown_type）故障类型     BreakdownTypeBean
     * BreakdownDetail（breakdown_detail）故障详情   BreakdownDetailBean
     * User（user） 操作员信息   UserBean
     */
    private String No;
    private String ApplyTime;
    private String ExpectedTime;
    private DestinationBean Destination;
    private ContactBean Contact;
    /**
     * Primitive int, so it is always written, as 0 when that is the value passed.
     */
    private int Type;
    private SourceBean Source;
    private DeviceBean Device;
    private BreakdownTypeBean BreakdownType;
    private BreakdownDetailBean BreakdownDetail;
    private UserBean User;



    /**
     * Nested beans are stored by reference; a null one is simply omitted from the JSON.
     */
    public ExternalDataBean(String no, String applyTime, String expectedTime, DestinationBean destination, ContactBean contact, int type, SourceBean source, DeviceBean device, BreakdownTypeBean breakdownType, BreakdownDetailBean breakdownDetail, UserBean user) {
        No = no;
        ApplyTime = applyTime;
        ExpectedTime = expectedTime;
        Destination = destination;
        Contact = contact;
        Type = type;
        Source = source;
        Device = device;
        BreakdownType = breakdownType;
        BreakdownDetail = breakdownDetail;
        User = user;
    }
    /**
     * Nested beans are written under their capitalised field names, for example "Destination" and
     * "BreakdownDetail", with their own fields inside.
     */
    public static String toJsonBean(ExternalDataBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }
}
