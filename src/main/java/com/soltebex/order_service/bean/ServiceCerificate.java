/*
 * Groups the values for one service certificate into private fields, which are set only by its two
 * constructors. The class declares no methods, so nothing in it changes the values after
 * construction. Coordinates, times and signatures are stored as strings, and the multi-value items
 * as string arrays.
 */
package com.soltebex.order_service.bean;

/**
 * 服务证书
 */
public class ServiceCerificate {

    private String No; // 编号
    private String Processing; // 处理情况
    private String ServiceSituation; // 服务情况评价：
    private int Rating; //  评分
    private String EvaluateContent; // 评价内容
    private String UserSign; // 用户签名
    private String EngineerSign; // 工程师签名
    private String UserPhone; // 用户手机

    private String ServiceAddress; // 服务地址
    /**
     * Longitude and latitude are strings, with no numeric or range check.
     */
    private String ServiceLongitude; // 服务地址 经度
    private String ServiceLatitude; // 服务地址 纬度

    private String DepartureTime; // 出发时间
    private String ArrivalTime; // 到场时间
    private String CompleteTime; // 完成时间

    private String[] EngineerTrail; // 工程师轨迹

    private String Remark; // 注意
    private String[] BeforeServiceRunningCurve; // 服务前运行曲线
    private String[] BeforeServiceResources; // 服务前现场资料
    private String[] AfterServiceResources; // 服务后现场资料
    private String[] AfterServiceRunningCurve; // 服务后运行曲线
    private String RepairReport; // 维修报告

    private String BaseUrl; // 服务器地址

    /**
     * Only No is set here. The other String and array fields stay null, and Rating stays 0.
     */
    public ServiceCerificate(String no) {
        No = no;
    }

    /**
     * The 22 parameters are positional, and many adjacent ones are Strings. Swapping, for example,
     * serviceLongitude and serviceLatitude still compiles and stores each coordinate in the other
     * field.
     */
    public ServiceCerificate(String no, String processing, String serviceSituation, int rating,
                             String evaluateContent, String userSign, String engineerSign,
                             String userPhone, String serviceAddress, String serviceLongitude,
                             String serviceLatitude, String departureTime, String arrivalTime,
                             String completeTime, String[] engineerTrail, String remark,
                             String[] beforeServiceRunningCurve, String[] beforeServiceResources,
                             String[] afterServiceResources, String[] afterServiceRunningCurve,
                             String repairReport, String baseUrl) {
        No = no;
        Processing = processing;
        ServiceSituation = serviceSituation;
        Rating = rating;
        EvaluateContent = evaluateContent;
        UserSign = userSign;
        EngineerSign = engineerSign;
        UserPhone = userPhone;
        ServiceAddress = serviceAddress;
        ServiceLongitude = serviceLongitude;
        ServiceLatitude = serviceLatitude;
        DepartureTime = departureTime;
        ArrivalTime = arrivalTime;
        CompleteTime = completeTime;
        // The arrays are kept by reference, so later changes the caller makes to them show in this
        // object.
        EngineerTrail = engineerTrail;
        Remark = remark;
        BeforeServiceRunningCurve = beforeServiceRunningCurve;
        BeforeServiceResources = beforeServiceResources;
        AfterServiceResources = afterServiceResources;
        AfterServiceRunningCurve = afterServiceRunningCurve;
        RepairReport = repairReport;
        BaseUrl = baseUrl;
    }
}
