/*
 * Static request builders for electricity approval sheets, their approval steps and service record
 * sheets. Each method takes an endpoint path from InterfaceDate and turns it into a request URL
 * with NetworkUtils.urlToolhasSesstionAndSign, adding a Param to the query when a sheet id is
 * needed. It then sends the request through BaseNet's sendSyncPost with a form map, or through
 * sendSyncGet. The response comes back as an unparsed String, so callers parse it and handle any
 * error codes themselves. No state is kept between calls.
 */
package com.soltebex.after_sale.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.LogUtils;

import java.util.HashMap;

public class SolidNet extends BaseNet {

    /*
     * 新增报修申请单
     */
    public static String addElectricityApprovalSheet(String SubordinateRegionArea,
                                                     String CollectorNumber,
                                                     String GeneratorSetNumber,
                                                     String BaseStationName,
                                                     String BaseStationNumber,
                                                     String Remark,
                                                     String DepartmentId
    ) {
        // Creating a sheet needs no id, so the URL carries no Param, and all seven fields travel
        // in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddElectricityApprovalSheet());
        // Keys are sent exactly as written, case included. A HashMap keeps a null argument as a
        // null value, and BaseNet's sendSyncPost decides what happens to it.
        HashMap<String, String> params = new HashMap<>();
        params.put("SubordinateRegionArea", SubordinateRegionArea);
        params.put("CollectorNumber", CollectorNumber);
        params.put("GeneratorSetNumber", GeneratorSetNumber);
        params.put("BaseStationName", BaseStationName);
        params.put("BaseStationNumber", BaseStationNumber);
        params.put("Remark", Remark);
        params.put("DepartmentId", DepartmentId);
        return sendSyncPost(url, params);
    }


    /*
     * 获取申请单列表
     */
    public static String getElectricityApprovalSheets(String StartTime, String EndTime, String Status) {
        // The three filter values are logged one per line under the BaseNet tag, and then sent as
        // body fields rather than as query parameters.
        LogUtils.i("BaseNet", "getElectricityApprovalSheets: startTime" + StartTime);
        LogUtils.i("BaseNet", "getElectricityApprovalSheets: EndTime" + EndTime);
        LogUtils.i("BaseNet", "getElectricityApprovalSheets: Status" + Status);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetElectricityApprovalSheets());
        HashMap<String, String> params = new HashMap<>();
        params.put("StartTime", StartTime);
        params.put("EndTime", EndTime);
        params.put("Status", Status);
        return sendSyncPost(url, params);
    }

    /*
     * 获取申请单详情
     */
    public static String getElectricityApprovalSheet(String ApprovalSheetId) {
        // The sheet id goes into the URL as a query Param, and the read is a GET with no body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetElectricityApprovalSheet(),
                new Param("ApprovalSheetId", ApprovalSheetId));
        return sendSyncGet(url);
    }

    /*
     * 编辑申请单
     */
    public static String editElectricityApprovalSheet(String ApprovalSheetId,
                                                      String SubordinateRegionArea,
                                                      String CollectorNumber,
                                                      String GeneratorSetNumber,
                                                      String BaseStationName,
                                                      String BaseStationNumber,
                                                      String Remark,
                                                      String DepartmentId
    ) {
        // The body holds the same seven fields as addElectricityApprovalSheet. The sheet id is not
        // put in the body; it goes only into the URL Param below.
        HashMap<String, String> params = new HashMap<>();
        params.put("SubordinateRegionArea", SubordinateRegionArea);
        params.put("CollectorNumber", CollectorNumber);
        params.put("GeneratorSetNumber", GeneratorSetNumber);
        params.put("BaseStationName", BaseStationName);
        params.put("BaseStationNumber", BaseStationNumber);
        params.put("Remark", Remark);
        params.put("DepartmentId", DepartmentId);
        // The URL is built after the map, but neither step depends on the other, so their order
        // can change freely.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditElectricityApprovalSheet(),
                new Param("ApprovalSheetId", ApprovalSheetId));
        return sendSyncPost(url, params);
    }


    /*
     * 新增审批信息
     * "Status": "Submitted", //审批状态
     */
    public static String addElectricityProcess(String ApprovalSheetId,
                                               String Content,
                                               String DepartmentId,
                                               String Status,
                                               String SubmitUserId
    ) {
        // Unlike the sheet edit and detail calls, this call sends the sheet id as a body field,
        // and the URL gets no Param.
        HashMap<String, String> params = new HashMap<>();
        params.put("ApprovalSheetId", ApprovalSheetId);
        params.put("Content", Content);
        params.put("DepartmentId", DepartmentId);
        params.put("Status", Status);
        params.put("SubmitUserId", SubmitUserId);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddElectricityProcess());
        return sendSyncPost(url, params);
    }


    /*
     * 编辑服务记录单
     */
    public static String editElectricityServiceSheet(String IsCompleteed,
                                                     String Longitude,
                                                     String Latitude,
                                                     String GenerationCapacity,
                                                     String FuelConsumption,
                                                     String Address,
                                                     String StartTime,
                                                     String EndTime,
                                                     String Remark,
                                                     String id
    ) {
        // Nine of the ten arguments go into the body. The id is kept out of the map and goes only
        // into the URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("IsCompleteed", IsCompleteed);
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        params.put("GenerationCapacity", GenerationCapacity);
        params.put("FuelConsumption", FuelConsumption);
        params.put("Address", Address);
        params.put("StartTime", StartTime);
        params.put("EndTime", EndTime);
        params.put("Remark", Remark);

        // The service sheet is chosen by the id query Param, while the body carries the new field
        // values.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditElectricityServiceSheet(), new Param("id", id));
        return sendSyncPost(url, params);
    }

    /*
     * 获取服务记录单
     */
    public static String getElectricityServiceSheet(String id) {
        // Reads one service sheet by the same id query Param that editElectricityServiceSheet
        // uses.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetElectricityServiceSheet(), new Param("id", id));
        return sendSyncGet(url);
    }

    /*
     * 发电工再次提交申请单
     */
    public static String electricityWorkerAgain(String ApprovalSheetId, String Content, String DepartmentId, String Status, String SubmitUserId) {

        // These are the same five body keys as addElectricityProcess. Only the endpoint taken from
        // InterfaceDate differs.
        HashMap<String, String> params = new HashMap<>();
        params.put("ApprovalSheetId", ApprovalSheetId);
        params.put("Content", Content);
        params.put("DepartmentId", DepartmentId);
        params.put("Status", Status);
        params.put("SubmitUserId", SubmitUserId);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getElectricityWorkerAgain());
        return sendSyncPost(url, params);
    }


}
