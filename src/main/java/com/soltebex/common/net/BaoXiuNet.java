/*
 * Wraps the repair-sheet, repair-service, evaluation, position and shop endpoints as static calls
 * that return the server's response as a raw string. Most methods follow one pattern: they get an
 * endpoint from InterfaceDate and pass it to NetworkUtils.urlToolhasSesstionAndSign along with any
 * Param values, fill a HashMap of form fields, and hand both to BaseNet's sendSyncPost or
 * sendSyncGet. Methods that send photos turn ImagePath entries into File objects for upload. Edit
 * methods also build a ';'-separated list of server-side image paths, so images that are already
 * on the server are sent by path and new local images are uploaded. The shop calls and
 * getServiceOrdersCount go to OkHttpClientManager directly, and getGenSetDoingServiceOrdersList
 * returns an RxJava Observable instead of a string.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.DataBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.user.bean.ServiceCerificate;
import com.soltebex.user.bean.ShopAppealBean;
import com.soltebex.user.bean.ShopCancelBean;
import com.soltebex.user.bean.UserDataBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds only static request builders and a log tag, so calls share no state except the location
 * that the flow-operation methods read from Hawk; parsing of the returned strings is left to
 * callers, except in the Observable method at the end.
 */
public class BaoXiuNet extends BaseNet {
    private static final String TAG = "BaoXiuNet";

    //工单报修列表
    public static String getSyncBaoXiuListStr(String status, String type, String dateStart, String dateEnd, String dealCompany, String repairShetNo, String AuthorityType, String UserId) {
        // The unpaged list call passes no Param to the URL builder; the overload below uses the V2
        // endpoint and adds page and pageSize there, while both send the same eight filter fields
        // in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetallrepairsheets());
        HashMap<String, String> params = new HashMap<>();
        // HashMap accepts null values, so a filter the caller leaves null is still stored under
        // its key; what the server receives for it depends on sendSyncPost.
        params.put("Status", status);
        params.put("Type", type);
        params.put("DateStart", dateStart);
        params.put("DateEnd", dateEnd);
        params.put("DealCompany", dealCompany);
        params.put("RepairShetNo", repairShetNo);
        params.put("AuthorityType", AuthorityType);
        params.put("UserId", UserId);
        return sendSyncPost(url, params);
    }

    //工单报修列表  进行中(待处理)待维修，处理中
    public static String getSyncBaoXiuListStr(String status, String type, String dateStart, String dateEnd, String dealCompany, String repairShetNo, String AuthorityType, String UserId, String page, String pageSize) {
        // Paging goes through Param arguments on the URL, not the form body, so callers pass page
        // and pageSize as strings, for example "1" and "20".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetallrepairsheetsV2(), new Param("page", page), new Param("pageSize", pageSize));
        HashMap<String, String> params = new HashMap<>();
        params.put("Status", status);
        params.put("Type", type);
        params.put("DateStart", dateStart);
        params.put("DateEnd", dateEnd);
        params.put("DealCompany", dealCompany);
        params.put("RepairShetNo", repairShetNo);
        params.put("AuthorityType", AuthorityType);
        params.put("UserId", UserId);
        return sendSyncPost(url, params);
    }

    //工单报修列表 - 待介入
    public static String sendSyncJieDanStr(String arrivalTime, String arrivalRoute, String repairSheetId) {
        // Accepts a sheet by posting the planned arrival time and route together with the sheet
        // id; the id travels in the body here, unlike the detail calls, which put it on the URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddrepairservice());
        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", arrivalTime);
        params.put("ArrivalRoute", arrivalRoute);
        params.put("RepairSheetId", repairSheetId);
        return sendSyncPost(url, params);
    }

    //报修详情-同步
    public static String getSyncBaoXiuDetailStr(String repairSheetId) {
        // Plain GET; the only input is the sheet id, passed to the URL builder as Param "id".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairsheet(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    //工单详情-同步
    public static String getSyncKtBaoXiuDetailStr(String repairSheetId) {
        // Same shape as getSyncBaoXiuDetailStr, but it targets the KT detail endpoint.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairsheetKt(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    /**
     * 新建报修单--KT独有
     */
    public static String postAddBaoXiuDan(String RepairPersonName, String RepairPersonPhone, String FieldPersonName, String FieldPersonPhone
            , String DetailDescribe, String Remark, String Address, ArrayList<ImagePath> mListPic, int departmentId) {

        HashMap<String, String> params = new HashMap<>();
        // The sheet number is sent blank on creation, as it is in postAddBuDan and postKtAddBuDan.
        params.put("RepairSheetNumber", "");
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("DetailDescribe", DetailDescribe);
        params.put("Remark", Remark);
        params.put("Address", Address);
        // The int department id is sent as text, so 12 becomes "12".
        params.put("CurrentDepartmentId", String.valueOf(departmentId));
        List<File> localFiles = new ArrayList<>();
        // Every picture is treated as a local file path, whatever its ImagePath type, and no
        // image-URL field is built, so this path cannot refer to images that are already on the
        // server.
        for (ImagePath path : mListPic) {
            String urlStr = path.getImagePath();
            LogUtils.i("8888", urlStr);
            File file = new File(urlStr);
            localFiles.add(file);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddrepairsheet());
        // The three-argument sendSyncPost carries the File list with the form fields; an empty
        // mListPic gives an empty list, not null.
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 添加配件
     */
    public static String postAddRepairEquipment(String Name, String RepairEquipmentName, String RepairEquipmentNumber, String RepairEquipmentManufactureDate, String RepairEquipmentModel, int RepairSheetId, ArrayList<ImagePath> imagePaths) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", Name);
        params.put("RepairEquipmentName", RepairEquipmentName);
        params.put("RepairEquipmentNumber", RepairEquipmentNumber);
        params.put("RepairEquipmentManufactureDate", RepairEquipmentManufactureDate);
        params.put("RepairEquipmentModel", RepairEquipmentModel);
        params.put("RepairSheetId", "" + RepairSheetId);
        List<File> localFiles = new ArrayList<>();
        String imageUrls = "";
        // Walks the images by index so the last one can be written without a trailing separator.
        for (int i = 0; i < imagePaths.size(); i++) {
            ImagePath imagePath = imagePaths.get(i);
            String urlStr = imagePath.getImagePath();
            // Comparing ordinals has the same effect as comparing the enum constants. A local PATH
            // image is uploaded and referenced by its server folder plus file name, and a URL
            // image is referenced as it is. An entry of any other type adds neither a path nor a
            // file.
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                // Only the file name is kept, so a local file "/sdcard/DCIM/a.jpg" is referenced
                // as "../../Images/RepairEquipment/a.jpg".
                String path = "../../Images/RepairEquipment/" + file.getName();
                // A ';' is added after every entry except the one at the last index. Example:
                // [PATH "/x/a.jpg", URL "../../Images/RepairEquipment/b.jpg"] gives
                // "../../Images/RepairEquipment/a.jpg;../../Images/RepairEquipment/b.jpg".
                imageUrls = i != imagePaths.size() - 1 ? imageUrls + path + ";" : imageUrls + path;
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                imageUrls = i != imagePaths.size() - 1 ? imageUrls + urlStr + ";" : imageUrls + urlStr;
            }
        }

        // An empty image list sends an empty string for this field rather than leaving the key
        // out.
        params.put("RepairEquipmentImageUrls", imageUrls);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEquipment());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 编辑部件
     */
    public static String postEditRepairEquipment(int repairEquipmentId, String Name, String RepairEquipmentName, String RepairEquipmentNumber, String RepairEquipmentManufactureDate, String RepairEquipmentModel, int RepairSheetId, ArrayList<ImagePath> imagePaths) {
        // Builds the same fields and image list as postAddRepairEquipment; only the endpoint
        // differs, and the part being edited is named by the RepairEquipmentId Param on the URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", Name);
        params.put("RepairEquipmentName", RepairEquipmentName);
        params.put("RepairEquipmentNumber", RepairEquipmentNumber);
        params.put("RepairEquipmentManufactureDate", RepairEquipmentManufactureDate);
        params.put("RepairEquipmentModel", RepairEquipmentModel);
        params.put("RepairSheetId", "" + RepairSheetId);
        List<File> localFiles = new ArrayList<>();
        String imageUrls = "";
        for (int i = 0; i < imagePaths.size(); i++) {
            ImagePath imagePath = imagePaths.get(i);
            String urlStr = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                String path = "../../Images/RepairEquipment/" + file.getName();
                imageUrls = i != imagePaths.size() - 1 ? imageUrls + path + ";" : imageUrls + path;
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                imageUrls = i != imagePaths.size() - 1 ? imageUrls + urlStr + ";" : imageUrls + urlStr;
            }
        }

        params.put("RepairEquipmentImageUrls", imageUrls);
        // The int id is passed to Param unchanged; the sheet id still travels in the body as
        // RepairSheetId.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditRepairEquipment(), new Param("RepairEquipmentId", repairEquipmentId));
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 删除部件
     */
    public static String delRepairEquipment(int repairEquipmentId) {
        // Deletion is a GET that carries only the part id on the URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiDeleteRepairEquipment(), new Param("RepairEquipmentId", repairEquipmentId));
        return sendSyncGet(url);
    }


    /**
     * 编辑报修单
     */


    public static String postEditBaoXiuDan(String repairSheetId, String RepairPersonName, String RepairPersonPhone,
                                           String FieldPersonName, String FieldPersonPhone
            , String DetailDescribe, String Remark, String Address, ArrayList<ImagePath> mListPic) {

        // No RepairSheetNumber or department is sent on edit; the sheet is picked by the
        // repairSheetId Param added to the URL below.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("DetailDescribe", DetailDescribe);
        params.put("Remark", Remark);
        params.put("Address", Address);
        List<File> localFiles = new ArrayList<>();
        String imageUrls = "";
        // Same PATH/URL merge as the equipment methods, but local files map to the RepairSheet
        // folder and the result goes into ImageUrls.
        for (int i = 0; i < mListPic.size(); i++) {
            ImagePath imagePath = mListPic.get(i);
            String urlStr = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                String path = "../../Images/RepairSheet/" + file.getName();
                imageUrls = i != mListPic.size() - 1 ? imageUrls + path + ";" : imageUrls + path;
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                imageUrls = i != mListPic.size() - 1 ? imageUrls + urlStr + ";" : imageUrls + urlStr;
            }
        }
        // Logs the merged list, which is useful when checking which images were kept and which
        // were uploaded.
        LogUtils.i(TAG, "ImageUrl-->" + imageUrls);
        params.put("ImageUrls", imageUrls);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairsheet(), new Param("repairSheetId", repairSheetId));
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 报事单--KT独有
     */
    public static String postKTServiceList(int CurrentDepartmentId, String Serial, String GenDisplayName,
                                           String Agent, String FieldPersonName, String FieldPersonPhone
            , String AgentAddress, String User, String RepairPersonName,
                                           String RepairPersonPhone, String UserAddress, String DetailDescribe
            , String Leave, String Return, String DepartureTime, String EstimatedWorkTime,
                                           String TravelAdvance, String ServiceType, int type,
                                           String repairSheetId, String AgreeUserId, String AppointUserIds
    ) {
        // One builder serves both create and edit of a KT report sheet; the int type argument
        // picks the endpoint further down.
        HashMap<String, String> params = new HashMap<>();
        params.put("CurrentDepartmentId", "" + CurrentDepartmentId);
        params.put("Serial", Serial);
        params.put("GenDisplayName", GenDisplayName);
        params.put("Agent", Agent);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("AgentAddress", AgentAddress);
        params.put("User", User);
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("UserAddress", UserAddress);
        // A single trailing ';' is dropped, so "noise;smoke;" is sent as "noise;smoke". A null
        // value is stored as null without trimming.
        if (DetailDescribe != null && DetailDescribe.endsWith(";")) {
            params.put("DetailDescribe", DetailDescribe.substring(0, DetailDescribe.length() - 1));
        } else
            params.put("DetailDescribe", DetailDescribe);
        params.put("Leave", Leave);
        params.put("Return", Return);
        params.put("DepartureTime", DepartureTime);
        params.put("EstimatedWorkTime", EstimatedWorkTime);
        params.put("TravelAdvance", TravelAdvance);
        params.put("ServiceType", ServiceType);
        params.put("AgreeUserId", AgreeUserId);

        // The appointed-user list is only added when it is non-empty, so an empty string leaves
        // the key out of the request.
        if (AppointUserIds.length() != 0) {
            params.put("AppointUserIds", AppointUserIds);
        }

        String url = null;
        // Type 0 creates a sheet and type 1 edits the one named by repairSheetId; for any other
        // value url stays null and is passed to sendSyncPost as it is.
        if (type == 0) { //新增报事单
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddRepairSheetV2());
        } else if (type == 1) { //编辑报事单
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditRepairSheetV2(), new Param("repairSheetId", repairSheetId));
        }


        return sendSyncPost(url, params);
    }

    /**
     * 创建维修单：销售
     *
     * @param mList      现场。铭牌
     * @param mListParts 关键部位的照片
     */
    public static String postAddBuDan(String RepairPersonName, String RepairPersonPhone, String FieldPersonName, String FieldPersonPhone,
                                      String GenDisplayName, String Serial, String Model, String Brand, String Standard,
                                      String DetailDescribe, String Remark, String Address, String ArrivalTime,
                                      String ArrivalRoute, String Processing, String RepairSituation, String RepairSituationState, List<ImagePath> mList,
                                      List<ImagePath> mListParts,
                                      String EvaluationState, String EvaluationContent, String OperatorImagepath,
                                      String CustomerImagepath, String ServiceRemark, int CurrentDepartmentId, String CustomerTelPhone, String bdAddrStr, String Latitude, String Longitude) {

        // Creates a supplementary repair record in one call, with sheet fields, service results
        // and photos together. Note that the Model argument is sent under the ModelNumber key and
        // bdAddrStr under RepairAddress.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetNumber", "");
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("GenDisplayName", GenDisplayName);
        params.put("Serial", Serial);
        params.put("ModelNumber", Model);
        params.put("Brand", Brand);
        params.put("Standard", Standard);
        params.put("DetailDescribe", DetailDescribe);
        params.put("Remark", Remark);
        params.put("Address", Address);
        params.put("ArrivalTime", ArrivalTime);
        params.put("ArrivalRoute", ArrivalRoute);
        params.put("Processing", Processing);
        params.put("RepairSituation", RepairSituation);
        params.put("RepairSituationState", RepairSituationState);
        params.put("EvaluationState", EvaluationState);
        params.put("EvaluationContent", EvaluationContent);
        params.put("ServiceRemark", ServiceRemark);
        params.put("CurrentDepartmentId", String.valueOf(CurrentDepartmentId));
        params.put("CustomerTelPhone", CustomerTelPhone);
        params.put("RepairAddress", bdAddrStr);
        params.put("Latitude", Latitude);
        params.put("Longitude", Longitude);
        // Files are added in a fixed order: site and nameplate photos, then key-part photos, then
        // the operator signature, then the customer signature.
        List<File> localFiles = new ArrayList<>();
        for (ImagePath path : mList) {
            String urlStr = path.getImagePath();
            File file = new File(urlStr);
            localFiles.add(file);
        }
        for (ImagePath path : mListParts) {
            String urlStr = path.getImagePath();
            File file = new File(urlStr);
            localFiles.add(file);
        }
        // Both signature paths are always wrapped as Files and uploaded, with no empty check,
        // unlike the signature handling in postEditWeixiu.
        File fileOperatorImagepath = new File(OperatorImagepath);
        File fileCustomerImagepath = new File(CustomerImagepath);
        localFiles.add(fileOperatorImagepath);
        localFiles.add(fileCustomerImagepath);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddsuplementarysheet());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 创建维修单--kt 独有
     *
     * @param mListParts 关键部位的照片
     */
    public static String postKtAddBuDan(String ArrivalTime,
                                        String ArrivalRoute, String Processing,
                                        String RepairSituation, List<ImagePath> mListParts,
                                        String EvaluationContent, String OperatorImagepath,
                                        String ServiceRemark, int CurrentDepartmentId,
                                        String CustomerTelPhone, String bdAddrStr, String Latitude, String Longitude,
                                        String Serial, String GenDisplayName,
                                        String Agent, String FieldPersonName, String FieldPersonPhone,
                                        String AgentAddress, String User, String RepairPersonName,
                                        String RepairPersonPhone, String UserAddress, String DetailDescribe
            , String Leave, String Return, String DepartureTime, String EstimatedWorkTime, String TravelAdvance, String ServiceType,
                                        String RepairSituationState, String FailReason
    ) {

        // KT variant of postAddBuDan. It posts to the same supplementary-sheet endpoint, uploads
        // only the key-part photos and the operator signature, and adds the report-sheet fields
        // used by postKTServiceList.
        List<File> localFiles = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetNumber", "");
        params.put("ArrivalTime", ArrivalTime);
        params.put("ArrivalRoute", ArrivalRoute);
        params.put("Processing", Processing);
        params.put("RepairSituation", RepairSituation);
        params.put("EvaluationContent", EvaluationContent);
        params.put("ServiceRemark", ServiceRemark);
        params.put("CurrentDepartmentId", String.valueOf(CurrentDepartmentId));
        params.put("CustomerTelPhone", CustomerTelPhone);
        params.put("RepairAddress", bdAddrStr);
        params.put("Latitude", Latitude);
        params.put("Longitude", Longitude);
        // As in postAddRepairEquipment, every entry is uploaded as a local file; no server-path
        // list is built here.
        for (ImagePath path : mListParts) {
            String urlStr = path.getImagePath();
            LogUtils.i("8888", urlStr);
            File file = new File(urlStr);
            localFiles.add(file);
        }
        File fileOperatorImagepath = new File(OperatorImagepath);
        localFiles.add(fileOperatorImagepath);


        params.put("Serial", Serial);
        params.put("GenDisplayName", GenDisplayName);
        params.put("Agent", Agent);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("AgentAddress", AgentAddress);
        params.put("User", User);
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("UserAddress", UserAddress);
        // Trims one trailing ';' as postKTServiceList does, but this branch calls endsWith without
        // a null check, so DetailDescribe must not be null.
        if (DetailDescribe.endsWith(";")) {
            params.put("DetailDescribe", DetailDescribe.substring(0, DetailDescribe.length() - 1));
        } else {
            params.put("DetailDescribe", DetailDescribe);
        }
        params.put("Leave", Leave);
        params.put("Return", Return);
        params.put("DepartureTime", DepartureTime);
        params.put("EstimatedWorkTime", EstimatedWorkTime);
        params.put("TravelAdvance", TravelAdvance);
        params.put("ServiceType", ServiceType);
        params.put("RepairSituationState", RepairSituationState);
        // FailReason is only sent when it is non-empty; TextUtils.isEmpty treats null and ""
        // alike, so either leaves the key out.
        if (!TextUtils.isEmpty(FailReason)) {
            params.put("FailReason", FailReason);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddsuplementarysheet());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 编辑工单
     *
     * @param mListParts 编辑时候修复维修进程
     */
    public static String postEditWeixiu(String ArrivalTime,
                                        String ArrivalRoute, String RepairServiceId, String Processing,
                                        String RepairSituation,
                                        String RepairSituationState, List<ImagePath> mlist,
                                        List<ImagePath> mListParts,
                                        String EvaluationState, String EvaluationContent,
                                        String OperatorImagepath, String CustomerImagepath,
                                        String ServiceRemark, String IsComplete, String CustomerTelPhone
    ) {

        // Edits an existing repair service named by RepairServiceId. Images and both signatures
        // can be a mix of server paths and new local files, and all server paths share the
        // RepairService folder.
        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", ArrivalTime);
        params.put("ArrivalRoute", ArrivalRoute);
        params.put("Processing", Processing);
        params.put("RepairSituation", RepairSituation);
        params.put("RepairSituationState", RepairSituationState);
        params.put("EvaluationState", EvaluationState);
        params.put("EvaluationContent", EvaluationContent);
        params.put("ServiceRemark", ServiceRemark);
        params.put("IsComplete", IsComplete);
        params.put("CustomerTelPhone", CustomerTelPhone);

        List<File> localFiles = new ArrayList<>();
        // Both photo lists are appended to one string through setImageUrlOrFile, which also fills
        // localFiles. Each call leaves a ';' after every entry, so the two lists join with a
        // separator between them.
        String repairSituationImageUrls = "";
        String folder = "../../Images/RepairService/";
        repairSituationImageUrls = setImageUrlOrFile(mlist, localFiles, repairSituationImageUrls, folder);
        repairSituationImageUrls = setImageUrlOrFile(mListParts, localFiles, repairSituationImageUrls, folder);
        LogUtils.i("BaoXiuNet", "url -- " + OperatorImagepath);
        // A signature value containing "../" is taken to be a server path already and is sent
        // unchanged. Otherwise a non-empty local path is uploaded and referenced as folder plus
        // file name, for example "/sdcard/sign.png" becomes "../../Images/RepairService/sign.png".
        // An empty path leaves RepairServiceSignatureUrl out.
        if (OperatorImagepath.contains("../")) {
            params.put("RepairServiceSignatureUrl", OperatorImagepath);

        } else {
            if (!TextUtils.isEmpty(OperatorImagepath)) {
                File operatorFile = new File(OperatorImagepath);
                localFiles.add(operatorFile);
                params.put("RepairServiceSignatureUrl", folder + operatorFile.getName());
            }
        }

        LogUtils.i("BaoXiuNet", "url custormer -- " + CustomerImagepath);

        // Same rule as for the operator signature, but written to CustomerSignatureUrl.
        if (CustomerImagepath.contains("../")) {//网络图请求
            params.put("CustomerSignatureUrl", CustomerImagepath);
        } else {
            if (!TextUtils.isEmpty(CustomerImagepath)) {
                File customFile = new File(CustomerImagepath);
                localFiles.add(customFile);
                params.put("CustomerSignatureUrl", folder + customFile.getName());
            }
        }

        LogUtils.i("BaoXiuNet", "repairUrl-->" + repairSituationImageUrls);
        // Removes the one trailing ';' left by setImageUrlOrFile. Example:
        // "../../a.jpg;../../b.jpg;" becomes "../../a.jpg;../../b.jpg". An empty string stays
        // empty.
        if (repairSituationImageUrls.endsWith(";")) {
            repairSituationImageUrls = repairSituationImageUrls.substring(0, repairSituationImageUrls.length() - 1);
        }

        params.put("RepairSituationImageUrls", repairSituationImageUrls);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairservice(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * Same request as the overload above, with an optional FailReason that is added only when
     * non-empty.
     */
    public static String postEditWeixiu(String ArrivalTime,
                                        String ArrivalRoute, String RepairServiceId, String Processing,
                                        String RepairSituation,
                                        String RepairSituationState, List<ImagePath> mlist,
                                        List<ImagePath> mListParts,
                                        String EvaluationState, String EvaluationContent,
                                        String OperatorImagepath, String CustomerImagepath,
                                        String ServiceRemark, String IsComplete, String CustomerTelPhone,
                                        String FailReason
    ) {

        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", ArrivalTime);
        params.put("ArrivalRoute", ArrivalRoute);
        params.put("Processing", Processing);
        params.put("RepairSituation", RepairSituation);
        params.put("RepairSituationState", RepairSituationState);
        params.put("EvaluationState", EvaluationState);
        params.put("EvaluationContent", EvaluationContent);
        params.put("ServiceRemark", ServiceRemark);
        params.put("IsComplete", IsComplete);
        params.put("CustomerTelPhone", CustomerTelPhone);

        List<File> localFiles = new ArrayList<>();
        String repairSituationImageUrls = "";
        String folder = "../../Images/RepairService/";
        // The photo merge and the signature handling match the overload above, so keep the two in
        // step when changing either.
        repairSituationImageUrls = setImageUrlOrFile(mlist, localFiles, repairSituationImageUrls, folder);
        repairSituationImageUrls = setImageUrlOrFile(mListParts, localFiles, repairSituationImageUrls, folder);
        LogUtils.i("BaoXiuNet", "url -- " + OperatorImagepath);
        if (OperatorImagepath.contains("../")) {
            params.put("RepairServiceSignatureUrl", OperatorImagepath);

        } else {
            if (!TextUtils.isEmpty(OperatorImagepath)) {
                File operatorFile = new File(OperatorImagepath);
                localFiles.add(operatorFile);
                params.put("RepairServiceSignatureUrl", folder + operatorFile.getName());
            }
        }

        LogUtils.i("BaoXiuNet", "url custormer -- " + CustomerImagepath);

        if (CustomerImagepath.contains("../")) {//网络图请求
            params.put("CustomerSignatureUrl", CustomerImagepath);
        } else {
            if (!TextUtils.isEmpty(CustomerImagepath)) {
                File customFile = new File(CustomerImagepath);
                localFiles.add(customFile);
                params.put("CustomerSignatureUrl", folder + customFile.getName());
            }
        }

        LogUtils.i("BaoXiuNet", "repairUrl-->" + repairSituationImageUrls);
        if (repairSituationImageUrls.endsWith(";")) {
            repairSituationImageUrls = repairSituationImageUrls.substring(0, repairSituationImageUrls.length() - 1);
        }

        params.put("RepairSituationImageUrls", repairSituationImageUrls);
        // Placed after the image list is set, so the only difference from the other overload is
        // this optional key.
        if (!TextUtils.isEmpty(FailReason)) {
            params.put("FailReason", FailReason);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairservice(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params, localFiles);
    }

    // 本地图片加入上传文件并记录服务端路径，网络图片直接记录地址，均以";"分隔追加到 resultStr
    private static String setImageUrlOrFile(List<ImagePath> list, List<File> files, String resultStr, String folder) {
        // A null list is treated as empty, so resultStr comes back unchanged and no files are
        // added.
        if (list == null) {
            list = new ArrayList<>();
        }
        // lastIndex is the list size, so the test i < lastIndex holds for every index and each
        // entry, the last included, is followed by ';'. Example: two local images then one URL
        // gives "F/a.jpg;F/b.jpg;http-path;", where F is the folder. Callers trim the final ';'
        // after merging all lists.
        int lastIndex = list.size();
        for (int i = 0; i < list.size(); i++) {
            ImagePath imagePath = list.get(i);
            String pathUrl = imagePath.getImagePath();
            String path;
            // A local PATH entry is added to files and referenced by folder plus file name; a URL
            // entry is referenced as it is; an entry of any other type is skipped.
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(pathUrl);
                path = folder + file.getName();
                resultStr = mergeString(resultStr, lastIndex, i, path);
                files.add(file);
            }
            else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                path = pathUrl;
                // The same separator rule as mergeString, written out inline for URL entries.
                resultStr = i < lastIndex ? resultStr + path + ";" :  resultStr + path;
            }
        }
        return resultStr;
    }


    /**
     * Appends str to resultString and adds ';' when i is below lastIndex. With setImageUrlOrFile's
     * arguments that holds for every call, so each entry ends with the separator.
     */
    @NonNull
    private static String mergeString(String resultString, int lastIndex, int i, String str) {
        return i < lastIndex ? resultString + str + ";" :  resultString + str;
    }


    /**
     * 维修工单详情
     */
    public static String postGetRepairservice(String RepairServiceId) {
        // The detail is fetched with a POST that has an empty body; the service id travels only as
        // the "id" Param on the URL.
        HashMap<String, String> params = new HashMap<>();
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairservice(), new Param("id", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * 获取维修记录评价
     */
    public static String getGetRepairReview(String RepairServiceId) {
        // GET of the review for one repair service, keyed by RepairServiceId on the URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetRepairreview(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncGet(url);
    }

    /**
     * 废弃单， 转单
     */
    public static String postAddRepairProcess(String RepairSheetId, String Type, String Status, String SubmitterId, String DepartmentId, String Content, String Remark, int assignedLevelType) {
        // Discard and transfer share this endpoint and are told apart by the Type and Status
        // values the caller passes.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetId", RepairSheetId);
        params.put("Type", Type);
        params.put("Status", Status);
        params.put("SubmitterId", SubmitterId);
        params.put("DepartmentId", DepartmentId);
        params.put("Content", Content);
        params.put("Remark", Remark);
        // -1 marks "no level": AssignedLevelType is then left out, and any other value, such as 2,
        // is sent as "2".
        if (assignedLevelType != -1)
            params.put("AssignedLevelType", "" + assignedLevelType);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddrepairprocess());
        return sendSyncPost(url, params);
    }

    /**
     * 补单提交
     */
    public static String postWorkerAgain(String RepairSheetId, String Type, String Status, String SubmitterId, String DepartmentId, String Content, String Remark, int assignedLevelType) {
        // Sends the same fields and uses the same -1 rule as postAddRepairProcess, but to the
        // worker-again endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetId", RepairSheetId);
        params.put("Type", Type);
        params.put("Status", Status);
        params.put("SubmitterId", SubmitterId);
        params.put("DepartmentId", DepartmentId);
        params.put("Content", Content);
        params.put("Remark", Remark);
        if (assignedLevelType != -1)
            params.put("AssignedLevelType", "" + assignedLevelType);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesWorkeragain());
        return sendSyncPost(url, params);
    }

    /**
     * 再次指派
     */
    public static String postAppointUserIDs(String RepairSheetId, String AppointUserIDs) {
        // The sheet id goes on the URL and the user id list goes in the body unchanged, in
        // whatever format the caller built it.
        HashMap<String, String> params = new HashMap<>();
        params.put("AppointUserIDs", AppointUserIDs);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesSupplementaryuser(), new Param("repairSheetId", RepairSheetId));
        return sendSyncPost(url, params);
    }

    /**
     * 提交评价
     */
    public static String postEditRepairView(String ReviewPerson, String PartsInPlaceTime, String SolveProblemTime, boolean IsSolveProblem
            , int IsTimeLiness, int ServiceAttitude, String ReviewRemark, String PersonInPlaceTime, String RepairServiceId) {
        // Boolean and int scores are turned into text with String.valueOf, so true becomes "true"
        // and a score of 5 becomes "5".
        HashMap<String, String> params = new HashMap<>();
        params.put("ReviewPerson", ReviewPerson);
        params.put("PartsInPlaceTime", PartsInPlaceTime);
        params.put("SolveProblemTime", SolveProblemTime);
        params.put("IsSolveProblem", String.valueOf(IsSolveProblem));
        params.put("IsTimeLiness", String.valueOf(IsTimeLiness));
        params.put("ServiceAttitude", String.valueOf(ServiceAttitude));
        params.put("PersonInPlaceTime", PersonInPlaceTime);
        params.put("ReviewRemark", ReviewRemark);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditRepairreview(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * 查询用户位置信息
     */
    public static String findCustomerPosition(String CustomerId) {
        // GET lookup of the saved position for one customer id.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindCustomerPosition(), new Param("CustomerId", CustomerId));
        return sendSyncGet(url);
    }

    /**
     * 保存用户位置信息
     */
    public static String addOrEditCustomerPositionPost(String CustomerId, String Longitude, String Latitude, String Address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CustomerId", CustomerId);
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        params.put("Address", Address);
        // IsUsing is always sent as "true", so each saved position is marked as in use.
        params.put("IsUsing", "true");
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddOrEditCustomerPositionPost());
        return sendSyncPost(url, params);
    }

    /**
     * 上报维修服务的位置
     */
    public static String arrideLocation(String RepairServiceId, String Longitude, String Latitude, String RepairAddress) {
        // Records the on-site location of a repair service under the Longitude, Latitude and
        // RepairAddress keys.
        HashMap<String, String> params = new HashMap<>();
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        params.put("RepairAddress", RepairAddress);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUpdateRepairService(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * Same inputs as arrideLocation, but they go out under Start-prefixed keys to the
     * start-service endpoint, recording where the engineer set off.
     */
    public static String startOffLocation(String RepairServiceId, String Longitude, String Latitude, String RepairAddress) {
        HashMap<String, String> params = new HashMap<>();
        params.put("StartLongitude", Longitude);
        params.put("StartLatitude", Latitude);
        params.put("StartAddress", RepairAddress);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getSTARTREPAIRSERVICE(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * 获取维修项目
     */
    public static String getRepairItem() {
        // POST with an empty map, so the request carries no form fields.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetRepairSheetProjects());
        return sendSyncPost(url, new HashMap<>());
    }

    /**
     * 工单流程操作
     */
    public static String postServiceOrderFlowOperation(String repairSheetId, String Action, String Suggestion, String Remark, int EngineerID, String Longitude, String Latitude, String ExpectedTime, String ServiceLogId) {
        // The coordinates sent come from the BDLocation stored in Hawk under "bdlocation", or from
        // a new BDLocation when nothing is stored; they are turned into text by string
        // concatenation.
        BDLocation bdLocation = Hawk.get("bdlocation", new BDLocation());
        String latitudeStr = bdLocation.getLatitude() + "";
        String longitudeStr = bdLocation.getLongitude() + "";

        HashMap<String, String> params = new HashMap<>();
        params.put("Action", Action);
        params.put("Suggestion", Suggestion);
        params.put("Remark", Remark);
        // Flow details are sent as one JSON string in the Data field, built by
        // DataBean.toJsonBean; the 0, false and 0 arguments are fixed values.
        params.put("Data", DataBean.toJsonBean(new DataBean(0, EngineerID, longitudeStr, latitudeStr, ExpectedTime, ServiceLogId, false, 0)));
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", repairSheetId));
        return sendSyncPost(url, params);
    }


    //工单应用消息推送列表
    public static String getSyncOrderMessageListStr(String type, String status, String isCompleted, String authorityType, String GensetId, String page, String pageSize) {
        // Paged like the V2 sheet list: page and pageSize go to the URL builder and the filters go
        // in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindServiceApplications(), new Param("page", page), new Param("pageSize", pageSize));
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("Status", status);
        params.put("IsCompleted", isCompleted);
        params.put("AuthorityType", authorityType);
        params.put("GensetId", GensetId); //机组Id
        return sendSyncPost(url, params);
    }

    /**
     * 工程师评价，用户评价，工程师，用户提交服务评价
     */
    public static String getSyncServiceEvaluation(HashMap<String, String> params) {
        // The caller builds the whole evaluation form, so this method only adds the endpoint.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEvaluateApi());
        return sendSyncPost(url, params);
    }

    //服务工单详情
    public static String getSyncServiceTicketStr(String repairSheetId) {
        // GET of one service application by id.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceApplication(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    //服务工单评价详情
    public static String getSyncRepairOrderDetails(String repairSheetId) {
        // GET of evaluation details; the sheet id is passed as Param "id".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetRepairOrderDetails(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    //工程师，保养工单流程 进行中
    public static String getOrderProcess(String repairSheetId) {
        // Uses the same endpoint and Param as getSyncServiceOrderProcess further down.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderProcess(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    //编辑服务完成报告
    public static String postEditServiceCompletionReport(String ArrivalTime, String RepairContent, String ServiceLongitude, String ServiceLatitude, String ServiceAddress, String ServiceCompleteTime, String BreakDownParts, String BreakDownPhenomenon, String IsComplete, String IsFinish, ArrayList<ImagePath> mListPic, String serviceLogId) {
        // The completion report is sent as form fields plus uploaded photos; every ImagePath is
        // treated as a local file.
        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", ArrivalTime);
        params.put("RepairContent", RepairContent);
        params.put("ServiceLongitude", ServiceLongitude);
        params.put("ServiceLatitude", ServiceLatitude);
        params.put("ServiceAddress", ServiceAddress);
        params.put("ServiceCompleteTime", ServiceCompleteTime);
        params.put("BreakDownParts", BreakDownParts);
        params.put("BreakDownPhenomenon", BreakDownPhenomenon);
        params.put("IsComplete", IsComplete);
        params.put("IsFinish", IsFinish);
        List<File> localFiles = new ArrayList<>();
        for (ImagePath path : mListPic) {
            String urlStr = path.getImagePath();
            LogUtils.i("8888", urlStr);
            File file = new File(urlStr);
            localFiles.add(file);
        }
        // The serviceLogId argument is what the URL builder receives under the name
        // repairServiceId.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditServiceCompletionReport(), new Param("repairServiceId", serviceLogId));
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 获取服务状态列表
     */
    public static String getSyncServiceEngineerList(String CompanyID, String page, String pageSize) {
        // The company filter goes in the body and paging goes to the URL builder.
        HashMap<String, String> params = new HashMap<>();
        params.put("CompanyID", CompanyID);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceEngineerList(), new Param("page", page), new Param("pageSize", pageSize));
        return sendSyncPost(url, params);
    }

    //查询工程师轨迹
    public static String getSyncServiceEngineerPath(String serviceLogId) {
        // GET of the track for one service log, keyed by serviceLogId.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceEngineerPath(), new Param("serviceLogId", serviceLogId));
        return sendSyncGet(url);
    }

    //服务工单流程
    public static String getSyncServiceOrderProcess(String repairSheetId) {
        // Identical request to getOrderProcess.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderProcess(), new Param("id", repairSheetId));
        return sendSyncGet(url);
    }

    //核实型并没有走评价步骤，直接上传了一个参数去关闭订单
    public static String postServiceOrderFlowOperation_1(String repairSheetId, String Action) {
        // The body holds only Action, always set to "Close", so this closes the order without any
        // evaluation data.
        HashMap<String, String> params = new HashMap<>();
        params.put("Action", "Close");
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", repairSheetId));
        return sendSyncPost(url, params);
    }

    /**
     * Variant of the flow operation that adds confirmation and score fields to the Data JSON,
     * built by UserDataBean.toJsonBean; location again comes from the Hawk-stored BDLocation.
     */
    public static String postServiceOrderFlowOperation(String repairSheetId, String Action, String Suggestion, String Remark, int EngineerID, String Longitude, String Latitude, String ExpectedTime, String ServiceLogId, String serviceCompletionConfirm, String serviceAttitudeScore, String serviceTimelinesScore,
                                                       String serviceCompletionRateScore) {
        BDLocation bdLocation = Hawk.get("bdlocation", new BDLocation());
        String latitudeStr = bdLocation.getLatitude() + "";
        String longitudeStr = bdLocation.getLongitude() + "";
        HashMap<String, String> params = new HashMap<>();
        params.put("Action", Action);
        params.put("Suggestion", Suggestion);
        params.put("Remark", Remark);
        params.put("Data", UserDataBean.toJsonBean(new UserDataBean(EngineerID, longitudeStr, latitudeStr, ExpectedTime, ServiceLogId, serviceCompletionConfirm, serviceAttitudeScore, serviceTimelinesScore,
                serviceCompletionRateScore)));

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", repairSheetId));
        return sendSyncPost(url, params);
    }

    //创建服务工单
    public static String postService(int RepairSheetType, String ExpectedTime, String User, String Address, String Country, String City
            , String RepairPersonName, String RepairPersonPhone, String FieldPersonName, String FieldPersonPhone, String Serial, String Brand, String ModelNumber, String Standard
            , String EngineBrand, String GeneratorBrand, String ControllerBrand, String ManufactureDate, String TotalRunTime, String CollectorToken, String UseDescription
            , String DetailDescribe, String BreakDownParts, String BreakDownPhenomenon, String Content, String BindGenSetId, String BreakDownTime, ArrayList<ImagePath> listFiles, double longitude, double latitude) {
        // Creates a service order from individual fields; postServiceNew does the same with a
        // prebuilt map. The int sheet type is sent as text, so 3 becomes "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetType", String.valueOf(RepairSheetType)); //工单类型
        params.put("ExpectedTime", ExpectedTime);
        params.put("User", User);
        params.put("Address", Address);
        params.put("Country", Country);
        params.put("City", City);
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("Serial", Serial);
        params.put("Brand", Brand);
        params.put("ModelNumber", ModelNumber);
        params.put("Standard", Standard);
        params.put("EngineBrand", EngineBrand);
        params.put("GeneratorBrand", GeneratorBrand);
        params.put("ControllerBrand", ControllerBrand);
        // The two date values are sent under String-suffixed keys, ManufactureDateString and
        // BreakDownTimeString, unlike the other fields.
        params.put("ManufactureDateString", ManufactureDate);
        params.put("TotalRunTime", TotalRunTime);
        params.put("CollectorToken", CollectorToken);
        params.put("UseDescription", UseDescription);
        params.put("DetailDescribe", DetailDescribe);
        params.put("BreakDownParts", BreakDownParts);
        params.put("BreakDownPhenomenon", BreakDownPhenomenon);
        params.put("Content", Content);
        params.put("BindGenSetId", BindGenSetId);
        params.put("BreakDownTimeString", BreakDownTime);
        // Coordinates are passed as doubles and turned into text by concatenation, so 113.25
        // becomes "113.25".
        params.put("Longitude", longitude + "");
        params.put("Latitude", latitude + "");
        File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_CONTROL_PANEL_PHOTO.png");
        File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_NAMEPLATE_PHOTO.png");
        LogUtils.d(TAG, "==========params-----"+params);
        List<File> localFiles = new ArrayList<>();
         // Each ImagePath is treated as a local file; an empty list sends no files. listFiles must
         // not be null, because size() is called on it.
         if(listFiles.size() != 0) {
            for (ImagePath path : listFiles) {
                String urlStr = path.getImagePath();
                LogUtils.i("8888", urlStr);
                File file = new File(urlStr);
                localFiles.add(file);
            }
        }
        // Posts to the same add-repair-sheet endpoint as postAddBaoXiuDan.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddrepairsheet());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 报修工单分离出来
     */
    public static String postServiceNew(HashMap<String, String> params, ArrayList<ImagePath> listFiles) {
        // Takes a form map the caller has already built plus the photo list, and posts both to the
        // same endpoint as postService, with the same file handling.
        File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_CONTROL_PANEL_PHOTO.png");
        File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_NAMEPLATE_PHOTO.png");
        LogUtils.d(TAG, "==========params-----"+params);
        List<File> localFiles = new ArrayList<>();
        if(listFiles.size() != 0) {
            for (ImagePath path : listFiles) {
                String urlStr = path.getImagePath();
                LogUtils.i("8888", urlStr);
                File file = new File(urlStr);
                localFiles.add(file);
            }
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddrepairsheet());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * GET of detail data for one generator set, keyed by generatorSetId.
     */
    public static String getSyncInfoDetailStr(String generatorSetId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetInfoDetail(), new Param("generatorSetId", generatorSetId));
        return sendSyncGet(url);
    }

    public static String postShopCancelOrComplete(String No, String Action) {
        //取消or完成门店服务单
        ShopCancelBean shopCancelBean = new ShopCancelBean(No, Action);
        // The shop endpoint is used as InterfaceDate returns it, without the URL builder, and the
        // body is the JSON of ShopCancelBean rather than form fields.
        String url = InterfaceDate.getShopCancelOrComplete();
        return OkHttpClientManager.shopCancel(url, ShopCancelBean.toJsonBean(shopCancelBean));
    }

    public static String postShopAppeal(String No, String repairNo) {
        //门店服务单申诉
        ServiceCerificate serviceCerificate = new ServiceCerificate(repairNo);
        // The appeal carries a one-element array holding a single certificate built from the
        // repair number.
        ServiceCerificate[] serviceCerificates = new ServiceCerificate[]{serviceCerificate};

        ShopAppealBean shopAppealBean = new ShopAppealBean(No, serviceCerificates);
        String url = InterfaceDate.getShopAppeal();
        return OkHttpClientManager.shopAppeal(url, ShopAppealBean.toJsonBean(shopAppealBean));
    }

    /**
     * 获取工单数目
     */
    public static String getServiceOrdersCount(int AuthorityType) {
        // The int AuthorityType goes to the URL builder as a Param, and the request is a direct
        // GET through OkHttpClientManager.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getServiceOrdersCount(), new Param("AuthorityType", AuthorityType));
        String result = null;
        try {
            // An IOException is caught and printed, and the method then returns null, so callers
            // must handle a null count string.
            result = OkHttpClientManager.getAsString(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String getSyncSearchOrders(String type, String status, String isCompleted, String
            authorityType, String page, String pageSize, String repaireNumber) {
        // Same endpoint and paging as getSyncOrderMessageListStr; the body filters by repair
        // number instead of a genset id.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindServiceApplications(), new Param("page", page), new Param("pageSize", pageSize));

        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("Status", status);
        params.put("IsCompleted", isCompleted);
        params.put("AuthorityType", authorityType);
        params.put("RepairNumber", repaireNumber);
        return sendSyncPost(url, params);
    }

    //获取机组是否存在维修工单
    @SuppressWarnings("unchecked")
    public static Observable<Result<List<RepairOrders>>> getGenSetDoingServiceOrdersList(int getnsetId) {
        // The genset id is passed to the URL builder as Param "gensetId".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetDoingServiceOrderApi(), new Param("gensetId", getnsetId));
        // Emits exactly one raw string, then calls onCompleted. Parsing happens in
        // map(), and scheduling is applied by RxUtils.applySchedulers().
        return Observable.create((Subscriber<? super String> subscriber) ->
        {
            // The body of the lambda runs only when a subscriber subscribes, so nothing is
            // requested until then.
            String json = getAsString(url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + json);
            // The string is passed on unparsed; in map() GsonUtils.parseListGsonData turns it into
            // a Result holding a list of RepairOrders.
            subscriber.onNext(json);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseListGsonData(s, RepairOrders.class))
                .compose(RxUtils.applySchedulers());
    }
}
