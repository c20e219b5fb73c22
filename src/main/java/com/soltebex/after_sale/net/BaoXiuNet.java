/*
 * Builds and sends the after-sales repair requests: listing and reading repair sheets, creating
 * and editing them, logging service visits with photos and signatures, moving service orders
 * through their flow steps, and recording locations, reviews and counts. Each static method puts
 * its form fields into a string map and builds the request URL with
 * NetworkUtils.urlToolhasSesstionAndSign from an InterfaceDate endpoint plus any Param query
 * values. It then hands both to the sendSyncGet or sendSyncPost helpers inherited from BaseNet and
 * returns their string result as is. Methods that carry photos turn ImagePath entries into File
 * objects for upload, and several also build a semicolon-joined list of server-relative image
 * paths. Calls share no state; the flow-operation methods only read the last BDLocation stored in
 * Hawk.
 */
package com.soltebex.after_sale.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.PickNumberExpendDataBean;
import com.soltebex.order_service.bean.BreakdownDetailBean;
import com.soltebex.order_service.bean.BreakdownTypeBean;
import com.soltebex.order_service.bean.ContactBean;
import com.soltebex.order_service.bean.DataBean;
import com.soltebex.order_service.bean.DestinationBean;
import com.soltebex.order_service.bean.DeviceBean;
import com.soltebex.order_service.bean.ExternalDataBean;
import com.soltebex.order_service.bean.ServiceCerificate;
import com.soltebex.order_service.bean.ShopAppealBean;
import com.soltebex.order_service.bean.ShopCancelBean;
import com.soltebex.order_service.bean.SourceBean;
import com.soltebex.order_service.bean.UserBean;
import com.soltebex.user.bean.UserDataBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the class holds no instance state, so callers never create it; it
 * extends BaseNet only to reach the inherited sendSyncGet and sendSyncPost helpers.
 */
public class BaoXiuNet extends BaseNet {

    /**
     * Log tag passed to LogUtils by the upload and parameter-logging code below.
     */
    private static final String TAG = "BaoXiuNet";

    /**
     * 获取报修列表
     *
     */
    public static String getSyncBaoXiuListStr(String status, String type, String dateStart, String dateEnd, String dealCompany, String RepairShetNo, String AuthorityType, String UserId) {
        // This overload keeps the whole query in the POST body and adds no paging, so the server
        // decides how many sheets come back.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetallrepairsheets());
        HashMap<String, String> params = new HashMap<>();
        params.put("Status", status);
        params.put("Type", type);
        params.put("DateStart", dateStart);
        params.put("DateEnd", dateEnd);
        params.put("DealCompany", dealCompany);
        params.put("RepairShetNo", RepairShetNo);
        params.put("AuthorityType", AuthorityType);
        params.put("UserId", UserId);
        return sendSyncPost(url, params);
    }


    /**
     * Paged variant: page and pageSize go into the signed query string through Param, while the
     * same eight filters as the unpaged overload travel in the POST body.
     */
    public static String getSyncBaoXiuListStr(String status, String type, String dateStart, String dateEnd, String dealCompany, String RepairShetNo, String AuthorityType, String UserId, String page, String pageSize) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiServicesGetallrepairsheetsV2(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        HashMap<String, String> params = new HashMap<>();
        params.put("Status", status);
        params.put("Type", type);
        params.put("DateStart", dateStart);
        params.put("DateEnd", dateEnd);
        params.put("DealCompany", dealCompany);
        params.put("RepairShetNo", RepairShetNo);
        params.put("AuthorityType", AuthorityType);
        params.put("UserId", UserId);
        return sendSyncPost(url, params);
    }


    /**
     * 接单
     */
    public static String sendSyncJieDanStr(String startTime, String arriveStreet, String repairSheetId) {

        // Accepts a repair sheet: the sheet id, planned arrival time and route are posted as form
        // fields, and the signed URL carries no query values of its own.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddrepairservice());
        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", startTime);
        params.put("ArrivalRoute", arriveStreet);
        params.put("RepairSheetId", repairSheetId);
        return sendSyncPost(url, params);
    }


    /**
     * 报修详情
     *
     */
    public static String getSyncBaoXiuDetailStr(String repairSheetId) {
        // The sheet id travels only as the "id" query value and the request is a GET, so nothing
        // is sent in a body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairsheet(),
                new Param("id", repairSheetId)
        );
        return sendSyncGet(url);
    }


    /**
     * 报修详情
     *
     */
    public static String getSyncKtBaoXiuDetailStr(String repairSheetId) {
        // Same shape as getSyncBaoXiuDetailStr but against the Kt detail endpoint, so both take
        // the same sheet id and differ only in the endpoint they ask.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairsheetKt(),
                new Param("id", repairSheetId)
        );
        return sendSyncGet(url);
    }

    /**
     * 添加报修单
     */
    public static String postAddBaoXiuDan(String RepairPersonName, String RepairPersonPhone, String FieldPersonName,
                                          String FieldPersonPhone, String DetailDescribe, String Remark,
                                          String Address, ArrayList<ImagePath> mListPic, int dealCompany) {


        // RepairSheetNumber is always sent empty; dealCompany is converted to text and sent as
        // CurrentDepartmentId.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetNumber", "");
        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("DetailDescribe", DetailDescribe);
        params.put("Remark", Remark);
        params.put("Address", Address);
        params.put("CurrentDepartmentId", String.valueOf(dealCompany));


        // Every ImagePath is treated as a local file here, whatever its type, and the list must
        // not be null because the for-each loop would throw; an empty list simply uploads no
        // files.
        List<File> localFiles = new ArrayList<>();
        for (ImagePath filepath : mListPic) {
            String urlStr = filepath.getImagePath();
            LogUtils.i("8888", urlStr);
            File file = new File(urlStr);
            localFiles.add(file);
        }
        // Shares its endpoint with postService, so the two differ only in the fields and files
        // they send.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddrepairsheet());

        return sendSyncPost(url, params, localFiles);
    }


    /**
     * 保存维修设备信息
     */
    public static String postAddRepairEquipment(String Name, String RepairEquipmentName,
                                                String RepairEquipmentNumber, String RepairEquipmentManufactureDate,
                                                String RepairEquipmentModel,
                                                int RepairSheetId, ArrayList<ImagePath> imagePaths) {


        // RepairSheetId is turned into text by string concatenation, so an int such as 42 is
        // posted as "42".
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", Name);
        params.put("RepairEquipmentName", RepairEquipmentName);
        params.put("RepairEquipmentNumber", RepairEquipmentNumber);
        params.put("RepairEquipmentManufactureDate", RepairEquipmentManufactureDate);
        params.put("RepairEquipmentModel", RepairEquipmentModel);
        params.put("RepairSheetId", "" + RepairSheetId);
        List<File> localFiles = new ArrayList<>();
        // Built as a semicolon-separated list: a PATH entry contributes
        // "../../Images/RepairEquipment/" plus its file name and is also queued for upload, while
        // a URL entry contributes its stored string unchanged.
        String imageUrls = "";
        for (int i = 0; i < imagePaths.size(); i++) {
            ImagePath imagePath = imagePaths.get(i);
            String urlStr = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                String path = "../../Images/RepairEquipment/" + file.getName();
                // The separator is added after every entry except the last index. For example
                // [PATH "/sdcard/a.jpg", URL "u1"] gives "../../Images/RepairEquipment/a.jpg;u1"
                // and uploads only a.jpg.
                if (i != imagePaths.size() - 1) {
                    imageUrls += (path + ";");
                } else {
                    imageUrls += path;
                }
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                if (i != imagePaths.size() - 1) {
                    imageUrls += (urlStr + ";");
                } else {
                    imageUrls += (urlStr);
                }
            }
        }
        // Sent even when the list is empty, in which case the value is "".
        params.put("RepairEquipmentImageUrls", imageUrls);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEquipment());

        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 编辑维修设备信息
     */
    public static String postEditRepairEquipment(int repairEquipmentId, String Name, String RepairEquipmentName,
                                                 String RepairEquipmentNumber, String RepairEquipmentManufactureDate,
                                                 String RepairEquipmentModel,
                                                 int RepairSheetId, ArrayList<ImagePath> imagePaths) {


        // Same fields and image handling as postAddRepairEquipment; the equipment being edited is
        // named only by the RepairEquipmentId query value on the URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", Name);
        params.put("RepairEquipmentName", RepairEquipmentName);
        params.put("RepairEquipmentNumber", RepairEquipmentNumber);
        params.put("RepairEquipmentManufactureDate", RepairEquipmentManufactureDate);
        params.put("RepairEquipmentModel", RepairEquipmentModel);
        params.put("RepairSheetId", RepairSheetId + "");
        List<File> localFiles = new ArrayList<>();
        // The same join rule as in postAddRepairEquipment applies: PATH entries become
        // "../../Images/RepairEquipment/" plus the file name and are uploaded, URL entries are
        // kept as given, and ";" separates all but the last.
        String imageUrls = "";
        for (int i = 0; i < imagePaths.size(); i++) {
            ImagePath imagePath = imagePaths.get(i);
            String urlStr = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                String path = "../../Images/RepairEquipment/" + file.getName();
                if (i != imagePaths.size() - 1) {
                    imageUrls += (path + ";");
                } else {
                    imageUrls += path;
                }
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                if (i != imagePaths.size() - 1) {
                    imageUrls += (urlStr + ";");
                } else {
                    imageUrls += (urlStr);
                }
            }
        }
        params.put("RepairEquipmentImageUrls", imageUrls);
        // RepairEquipmentId is passed as an int Param, unlike most methods here, which pass string
        // ids.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditRepairEquipment(), new Param("RepairEquipmentId", repairEquipmentId));

        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 删除维修设备信息
     */
    public static String delRepairEquipment(int repairEquipmentId) {
        // Deletion is a plain GET whose only input is the RepairEquipmentId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiDeleteRepairEquipment(), new Param("RepairEquipmentId", repairEquipmentId));
        return sendSyncGet(url);
    }


    /**
     * 编辑报修
     *
     */
    public static String postEditBaoXiuDan(String repairSheetId, String RepairPersonName, String RepairPersonPhone,
                                           String FieldPersonName, String FieldPersonPhone, String DetailDescribe,
                                           String Remark, String Address, ArrayList<ImagePath> mListPic) {


        // Unlike postAddBaoXiuDan, no RepairSheetNumber or department id is sent; the sheet is
        // picked by the repairSheetId query value on the URL.
        HashMap<String, String> params = new HashMap<>();

        params.put("RepairPersonName", RepairPersonName);
        params.put("RepairPersonPhone", RepairPersonPhone);
        params.put("FieldPersonName", FieldPersonName);
        params.put("FieldPersonPhone", FieldPersonPhone);
        params.put("DetailDescribe", DetailDescribe);
        params.put("Remark", Remark);
        params.put("Address", Address);
        List<File> localFiles = new ArrayList<>();

        // Joined the same way as the equipment images but under "../../Images/RepairSheet/". For
        // example [URL "u1", PATH "/sdcard/b.png"] gives "u1;../../Images/RepairSheet/b.png", and
        // only b.png is uploaded.
        String imageUrls = "";
        for (int i = 0; i < mListPic.size(); i++) {
            ImagePath imagePath = mListPic.get(i);
            String urlStr = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(urlStr);
                String path = "../../Images/RepairSheet/" + file.getName();
                if (i != mListPic.size() - 1) {
                    imageUrls += (path + ";");
                } else {
                    imageUrls += path;
                }
                LogUtils.i(TAG, "fileName--> " + file.getName());
                localFiles.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                if (i != mListPic.size() - 1) {
                    imageUrls += (urlStr + ";");
                } else {
                    imageUrls += (urlStr);
                }
            }
        }
        LogUtils.i(TAG, "ImageUrl-->" + imageUrls);
        // The image list is posted as ImageUrls here, while the equipment methods use
        // RepairEquipmentImageUrls.
        params.put("ImageUrls", imageUrls);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairsheet(),
                new Param("repairSheetId", repairSheetId)
        );

        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 快通新添加报修单
     *
     */
    public static String postKTServiceList(int CurrentDepartmentId, String Serial, String GenDisplayName, String Agent,
                                           String FieldPersonName, String FieldPersonPhone, String AgentAddress,
                                           String User, String RepairPersonName, String RepairPersonPhone, String UserAddress,
                                           String DetailDescribe, String Leave, String Return, String DepartureTime,
                                           String EstimatedWorkTime, String TravelAdvance, String ServiceType,
                                           int type, String repairSheetId, String AgreeUserId, String AppointUserIds) {
        // One builder serves both adding and editing a Kt sheet; only the endpoint chosen from
        // type below differs.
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
        // Drops exactly one trailing ";" so that "pump;belt;" is sent as "pump;belt"; a null
        // description is passed through unchanged.
        if (DetailDescribe != null && DetailDescribe.endsWith(";")) {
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
        params.put("AgreeUserId", AgreeUserId);

        // AppointUserIds must not be null, because length() is called on it; an empty string
        // leaves the key out of the body altogether.
        if (AppointUserIds.length() != 0) {
            params.put("AppointUserIds", AppointUserIds);
        }


        String url = null;
        // type 0 posts to the add endpoint with no query values, and type 1 posts to the edit
        // endpoint with repairSheetId in the query. For any other type url stays null and is still
        // handed to sendSyncPost.
        if (type == 0) {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddRepairSheetV2());
        } else if (type == 1) {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditRepairSheetV2(),
                    new Param("repairSheetId", repairSheetId)
            );
        }

        return sendSyncPost(url, params);
    }


    /**
     * 添加报修单
     *
     */
    public static String postAddBuDan(String RepairPersonName, String RepairPersonPhone, String FieldPersonName,
                                      String FieldPersonPhone, String GenDisplayName, String Serial, String Model,
                                      String Brand, String Standard, String DetailDescribe, String Remark, String Address,
                                      String ArrivalTime, String ArrivalRoute, String Processing, String RepairSituation,
                                      String RepairSituationState, List<ImagePath> mList, List<ImagePath> mListParts,
                                      String EvaluationState, String EvaluationContent, String OperatorImagepath,
                                      String CustomerImagepath, String ServiceRemark, int CurrentDepartmentId,
                                      String CustomerTelPhone, String bdAddrStr, String Latitude, String Longitude) {


        // Supplementary sheet: all descriptive, arrival, evaluation and location fields go in one
        // form, and RepairSheetNumber is always empty.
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
        // The address argument bdAddrStr is sent under the key RepairAddress, not Address; Address
        // carries the separate Address argument.
        params.put("RepairAddress", bdAddrStr);
        params.put("Latitude", Latitude);
        params.put("Longitude", Longitude);

        // Files are uploaded in a fixed order: repair photos, then parts photos, then the operator
        // signature, then the customer signature. No image path list is sent, so the server only
        // receives the files themselves.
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
        // Both signature paths must be non-null, because the File constructor throws on null; an
        // empty path still adds an entry to the upload list.
        File fileOperatorImagepath = new File(OperatorImagepath);
        File fileCustomerImagepath = new File(CustomerImagepath);

        localFiles.add(fileOperatorImagepath);
        localFiles.add(fileCustomerImagepath);


        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddsuplementarysheet());
        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 快通添加补单
     *
     */
    public static String postKtAddBuDan(String ArrivalTime, String ArrivalRoute, String Processing, String RepairSituation,
                                        List<ImagePath> mListParts, String EvaluationContent, String OperatorImagepath,
                                        String ServiceRemark, int CurrentDepartmentId, String CustomerTelPhone,
                                        String bdAddrStr, String Latitude, String Longitude,
                                        String Serial, String GenDisplayName, String Agent,
                                        String FieldPersonName, String FieldPersonPhone, String AgentAddress,
                                        String User, String RepairPersonName, String RepairPersonPhone,
                                        String UserAddress, String DetailDescribe, String Leave,
                                        String Return, String DepartureTime, String EstimatedWorkTime,
                                        String TravelAdvance, String ServiceType, String RepairSituationState, String FailReason
    ) {


        // Kt supplementary sheet: the same endpoint as postAddBuDan, but only parts photos and the
        // operator signature are uploaded, and the Kt device and agent fields are added.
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
        // DetailDescribe must not be null here, unlike in postKTServiceList, because endsWith is
        // called on it directly; one trailing ";" is removed.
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
        params.put("RepairSituationState",RepairSituationState);

        // FailReason is only sent when it is non-null and non-empty, so a blank reason leaves the
        // key absent instead of posting "".
        if (!TextUtils.isEmpty(FailReason)) {
            params.put("FailReason",FailReason);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddsuplementarysheet());
        return sendSyncPost(url, params, localFiles);
    }


    /**
     * 添加服务日志--服务工程师 编辑报修单
     *
     */
    public static String postEditWeixiu(String ArrivalTime, String ArrivalRoute, String RepairServiceId,
                                        String Processing, String RepairSituation, String RepairSituationState,
                                        List<ImagePath> mlist, List<ImagePath> mListParts,
                                        String EvaluationState, String EvaluationContent, String OperatorImagepath,
                                        String CustomerImagepath, String ServiceRemark,
                                        String IsComplete, String CustomerTelPhone) {


        // Edits an existing service log, picked by the RepairServiceId query value; IsComplete is
        // passed through as given text.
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
        // Both photo lists feed one string and one upload list. setImageUrlOrFile adds a ";" after
        // every entry, so [PATH "/s/a.jpg"] then [URL "u1"] gives
        // "../../Images/RepairService/a.jpg;u1;" before the trim below.
        String repairSituationImageUrls = "";
        String folder = "../../Images/RepairService/";
        repairSituationImageUrls = setImageUrlOrFile(mlist, localFiles, repairSituationImageUrls, folder);
        repairSituationImageUrls = setImageUrlOrFile(mListParts, localFiles, repairSituationImageUrls, folder);
        LogUtils.i(TAG, "url -- " + OperatorImagepath);
        // A signature path containing "../" is taken as already on the server and sent as is with
        // no upload. A non-empty local path is uploaded and referenced as folder plus file name,
        // and an empty path sends no key. The argument must not be null.
        if (OperatorImagepath.contains("../")) {
            params.put("RepairServiceSignatureUrl", OperatorImagepath);
        } else if (!TextUtils.isEmpty(OperatorImagepath)) {
            File operatorFile = new File(OperatorImagepath);
            localFiles.add(operatorFile);
            params.put("RepairServiceSignatureUrl", folder + operatorFile.getName());
        }

        LogUtils.i(TAG, "url custormer -- " + CustomerImagepath);
        // Same rule as the operator signature: a server-relative path is reused, a local path is
        // uploaded under the RepairService folder, and an empty path is left out.
        if (CustomerImagepath.contains("../")) {
            params.put("CustomerSignatureUrl", CustomerImagepath);
        } else if (!TextUtils.isEmpty(CustomerImagepath)) {
            File customFile = new File(CustomerImagepath);
            localFiles.add(customFile);
            params.put("CustomerSignatureUrl", folder + customFile.getName());
        }
        LogUtils.i(TAG, "repairUrl-->" + repairSituationImageUrls);
        // Removes the single trailing ";" left by setImageUrlOrFile; when both lists were empty
        // the string is "" and stays so.
        if (repairSituationImageUrls.endsWith(";")) {
            repairSituationImageUrls = repairSituationImageUrls.substring(0, repairSituationImageUrls.length() - 1);
        }
        params.put("RepairSituationImageUrls", repairSituationImageUrls);


        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairservice(),
                new Param("RepairServiceId", RepairServiceId)
        );

        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 添加服务日志--服务工程师 编辑报修单
     *
     */
    public static String postEditWeixiu(String ArrivalTime, String ArrivalRoute, String RepairServiceId,
                                        String Processing, String RepairSituation, String RepairSituationState,
                                        List<ImagePath> mlist, List<ImagePath> mListParts,
                                        String EvaluationState, String EvaluationContent, String OperatorImagepath,
                                        String CustomerImagepath, String ServiceRemark,
                                        String IsComplete, String CustomerTelPhone, String FailReason) {


        // Same request as the overload above, plus an optional FailReason field; the image,
        // signature and trimming rules are identical.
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
        // The combined photo string follows the same steps as the first overload: both lists are
        // appended with a ";" after each entry and the final ";" is stripped further down.
        String repairSituationImageUrls = "";
        String folder = "../../Images/RepairService/";
        repairSituationImageUrls = setImageUrlOrFile(mlist, localFiles, repairSituationImageUrls, folder);
        repairSituationImageUrls = setImageUrlOrFile(mListParts, localFiles, repairSituationImageUrls, folder);
        LogUtils.i(TAG, "url -- " + OperatorImagepath);
        // A null signature argument would throw on contains; "../" paths are reused, other
        // non-empty paths are uploaded, and empty ones send nothing.
        if (OperatorImagepath.contains("../")) {
            params.put("RepairServiceSignatureUrl", OperatorImagepath);
        } else if (!TextUtils.isEmpty(OperatorImagepath)) {
            File operatorFile = new File(OperatorImagepath);
            localFiles.add(operatorFile);
            params.put("RepairServiceSignatureUrl", folder + operatorFile.getName());
        }

        LogUtils.i(TAG, "url custormer -- " + CustomerImagepath);
        if (CustomerImagepath.contains("../")) {
            params.put("CustomerSignatureUrl", CustomerImagepath);
        } else if (!TextUtils.isEmpty(CustomerImagepath)) {
            File customFile = new File(CustomerImagepath);
            localFiles.add(customFile);
            params.put("CustomerSignatureUrl", folder + customFile.getName());
        }
        LogUtils.i(TAG, "repairUrl-->" + repairSituationImageUrls);
        if (repairSituationImageUrls.endsWith(";")) {
            repairSituationImageUrls = repairSituationImageUrls.substring(0, repairSituationImageUrls.length() - 1);
        }
        params.put("RepairSituationImageUrls", repairSituationImageUrls);

        // Only a non-empty FailReason is posted, so callers with no failure can pass null or "".
        if (!TextUtils.isEmpty(FailReason)) {
            params.put("FailReason", FailReason);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesEditrepairservice(),
                new Param("RepairServiceId", RepairServiceId)
        );

        return sendSyncPost(url, params, localFiles);
    }

    // Appends each entry followed by ";" so that several lists can be joined; callers strip the final ";"
    private static String setImageUrlOrFile(List<ImagePath> list, List<File> files, String resultStr, String folder) {
        // A null list is treated as empty, so the caller's string and file list come back
        // unchanged.
        if (list == null) {
            list = new ArrayList<>();

        }
        // lastIndex is the list size, so the index check inside mergeString is true for every loop
        // index and each entry gets a trailing ";".
        int lastIndex = list.size();
        for (int i = 0; i < list.size(); i++) {
            ImagePath imagePath = list.get(i);
            String pathUrl = imagePath.getImagePath();

            // PATH entries are added to the caller's files list, which is shared across calls, so
            // uploads from several lists pile up in call order. URL entries only add their text.
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(pathUrl);
                String path = folder + file.getName();
                resultStr = mergeString(resultStr, lastIndex, i, path);
                files.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                resultStr = mergeString(resultStr, lastIndex, i, pathUrl);
            }
        }
        return resultStr;
    }

    @NonNull
    private static String mergeString(String resultString, int lastIndex, int i, String entry) {
        // i < lastIndex picks the ";" suffix; the bare branch would only run for an index at or
        // past lastIndex.
        if (i < lastIndex) {
            resultString += (entry + ";");
        } else {
            resultString += (entry);
        }
        return resultString;
    }

    /**
     * 获取服务日志
     *
     */
    public static String postGetRepairservice(String RepairServiceId) {
        // The id goes in the query string and the body map is empty, so this POST sends no form
        // fields.
        HashMap<String, String> params = new HashMap<>();

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetrepairservice(),
                new Param("id", RepairServiceId)
        );

        return sendSyncPost(url, params);
    }

    /**
     * 获取维修评价
     *
     */
    public static String getGetRepairReview(String RepairServiceId) {

        // Reads the review for one service log by its RepairServiceId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetRepairreview(),
                new Param("RepairServiceId", RepairServiceId)
        );

        return sendSyncGet(url);
    }

    /**
     * 录入处理流程
     */

    public static String postAddRepairProcess(String repairSheetId, String type, String status, String submitterId, String departmentId, String content, String remark,int AssignedLevelType) {
        // Logs a processing step for a sheet. -1 for AssignedLevelType means leave the field out;
        // any other value, 0 included, is sent as text.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetId", repairSheetId);//报修id
        params.put("Type", type);         //类型
        params.put("Status", status);     //状态
        params.put("SubmitterId", submitterId);   //提交人id
        params.put("DepartmentId", departmentId);  //部门
        params.put("Content", content);       //处理信息
        params.put("Remark", remark);
        if (AssignedLevelType != -1) {
            params.put("AssignedLevelType", AssignedLevelType+"");
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesAddrepairprocess());

        return sendSyncPost(url, params);
    }

    /**
     * 派单
     *
     */
    public static String postWorkerAgain(String repairSheetId, String type, String status, String submitterId, String departmentId, String content, String remark,int AssignedLevelType) {
        // Builds the same fields as postAddRepairProcess, including the -1 rule for
        // AssignedLevelType, but posts them to the workeragain endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetId", repairSheetId);//报修id
        params.put("Type", type);         //类型
        params.put("Status", status);     //状态
        params.put("SubmitterId", submitterId);   //提交人id
        params.put("DepartmentId", departmentId);  //部门
        params.put("Content", content);       //处理信息
        params.put("Remark", remark);
        if (AssignedLevelType != -1) {
            params.put("AssignedLevelType", AssignedLevelType+"");
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesWorkeragain());

        return sendSyncPost(url, params);
    }

    /**
     * 增加派单人员
     *
     */
    public static String postAppointUserIDs(String RepairSheetId, String appointUserIDs) {
        // The sheet is chosen by the repairSheetId query value, and appointUserIDs is posted as
        // given, under the key AppointUserIDs.
        HashMap<String, String> params = new HashMap<>();
        params.put("AppointUserIDs", appointUserIDs);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesSupplementaryuser(), new Param("repairSheetId", RepairSheetId));

        return sendSyncPost(url, params);
    }

    /**
     * 用户评价
     * <p>
     * ReviewPerson    :评论人
     * PartsInPlaceTime:配件到位时间
     * SolveProblemTime:问题解决时间
     * IsSolveProblem  :问题是否解决
     * IsTimeLiness    :是否按时完工
     * ServiceAttitude :服务态度
     * PersonInPlaceTime:服务人员到位时间
     * ReviewRemark    :评论至
     *
     */
    public static String postEditRepairView(String ReviewPerson, String PartsInPlaceTime, String SolveProblemTime,
                                            boolean IsSolveProblem, int IsTimeLiness, int ServiceAttitude,
                                            String ReviewRemark, String PersonInPlaceTime, String RepairServiceId) {

        // IsSolveProblem is sent as "true" or "false" and the two int ratings as their decimal
        // text, so a ServiceAttitude of 5 becomes "5".
        HashMap<String, String> params = new HashMap<>();
        params.put("ReviewPerson", ReviewPerson);
        params.put("PartsInPlaceTime", PartsInPlaceTime);
        params.put("SolveProblemTime", SolveProblemTime);
        params.put("IsSolveProblem", String.valueOf(IsSolveProblem));
        params.put("IsTimeLiness", String.valueOf(IsTimeLiness));
        params.put("ServiceAttitude", String.valueOf(ServiceAttitude));
        params.put("PersonInPlaceTime", PersonInPlaceTime);
        params.put("ReviewRemark", ReviewRemark);

        // The review is bound to its service log only through the RepairServiceId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditRepairreview(), new Param("RepairServiceId", RepairServiceId));

        return sendSyncPost(url, params);

    }

    /**
     * 查询客户地址信息
     *
     */
    public static String findCustomerPosition(String customerId) {
        // Looks up a customer's stored position with a GET keyed by the CustomerId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindCustomerPosition(), new Param("CustomerId", customerId));
        return sendSyncGet(url);
    }

    /**
     * 添加或编辑客户位置
     *
     */
    public static String addOrEditCustomerPositionPost(String customerId, String longitude, String latitude, String address) {


        // One endpoint covers both add and edit, picked by CustomerId in the body; IsUsing is
        // always posted as "true".
        HashMap<String, String> params = new HashMap<>();

        params.put("CustomerId", customerId);
        params.put("Longitude", longitude);
        params.put("Latitude", latitude);
        params.put("Address", address);
        params.put("IsUsing", "true");
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddOrEditCustomerPositionPost());

        return sendSyncPost(url, params);
    }


    /**
     * 位置判定及到达地址
     */
    public static String arrideLocation(String repairServiceId, String longitude, String latitude, String repairAddress) {

        // Records the arrival point; the service log is picked by RepairServiceId in the query,
        // and the coordinates and address use the plain keys.
        HashMap<String, String> params = new HashMap<>();

        params.put("Longitude", longitude);
        params.put("Latitude", latitude);
        params.put("RepairAddress", repairAddress);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUpdateRepairService(), new Param("RepairServiceId", repairServiceId));

        return sendSyncPost(url, params);
    }

    /**
     * 位置判定及出发地址
     */
    public static String startOffLocation(String repairServiceId, String longitude, String latitude, String repairAddress) {

        // Records the departure point with the Start-prefixed keys, so it does not overwrite the
        // arrival fields set by arrideLocation.
        HashMap<String, String> params = new HashMap<>();

        params.put("StartLongitude", longitude);
        params.put("StartLatitude", latitude);
        params.put("StartAddress", repairAddress);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getSTARTREPAIRSERVICE(), new Param("RepairServiceId", repairServiceId));

        return sendSyncPost(url, params);
    }


    //GetRepairSheetProjects

    public static String getRepairItem() {
        // Fetches the repair project list by posting an empty map, so the only input is the signed
        // URL itself.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetRepairSheetProjects());

        return sendSyncPost(url, new HashMap());
    }




    /**
     * 补单流程操作
     *
     */
    public static String postServiceOrderFlowOperation(String id, String action, String suggestion, String remark, int engineeruserid, String longitude, String latitude, String expectedTime, String logId, boolean IsShop) {


        // The coordinates sent come from the BDLocation last stored in Hawk under "bdlocation";
        // when none is stored, a fresh BDLocation is used as the default.
        BDLocation bd = Hawk.get("bdlocation", new BDLocation());

        String lat = "" + bd.getLatitude();
        String longt = "" + bd.getLongitude();

        HashMap<String, String> params = new HashMap<>();
        params.put("Action", action);
        params.put("Suggestion", suggestion);
        params.put("Remark", remark);
        // Station and manager ids are fixed at 0 here; postServiceOrderFlowOperation2 is the
        // variant that sends real values.
        DataBean dataBean = new DataBean(0, engineeruserid, longt, lat, expectedTime, logId, IsShop, 0);
        // The flow-specific values travel as one JSON string in the Data field, next to the plain
        // Action, Suggestion and Remark fields.
        params.put("Data", DataBean.toJsonBean(dataBean));
        DataBean.toJsonBean(dataBean);

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", id));

        return sendSyncPost(url, params);
    }

    /**
     * 补单流程操作
     *
     */
    public static String postServiceOrderFlowOperation2(int stationId, int manageId, String id, String action, String suggestion, String remark, int engineeruserid, String longitude, String latitude, String expectedTime, String logId, boolean IsShop) {


        // Reads the same stored Hawk location as the first flow-operation method, so both report
        // the last saved position.
        BDLocation bd = Hawk.get("bdlocation", new BDLocation());

        String lat = "" + bd.getLatitude();
        String longt = "" + bd.getLongitude();

        HashMap<String, String> params = new HashMap<>();
        params.put("Action", action);
        params.put("Suggestion", suggestion);
        params.put("Remark", remark);
        // Same as postServiceOrderFlowOperation except that stationId and manageId reach the
        // DataBean instead of 0.
        DataBean dataBean = new DataBean(stationId, engineeruserid, longt, lat, expectedTime, logId, IsShop, manageId);
        params.put("Data", DataBean.toJsonBean(dataBean));

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", id));

        return sendSyncPost(url, params);
    }


    /**
     * 获取服务商消息
     *
     */
    public static String getSyncOrderMessageListStr(String startdata, String enddata, String type, String status,
                                                    String isCompleted, String authorityType, String page, String pageSize) {
        // Both dates must be non-null, because isEmpty is called on them; only empty values are
        // replaced by defaults in yyyy-MM-dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date(System.currentTimeMillis());

        // The end date defaults to today, and it is formatted before the month is moved back.
        if (enddata.isEmpty()) {
            enddata = sdf.format(date);
        }
        // Moving back one month uses Calendar, which rolls into the previous year when the current
        // month is January and keeps the day within the shorter month; the start date defaults to
        // this shifted day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1);
        date = cal.getTime();
        if (startdata.isEmpty()) {
            startdata = sdf.format(date);
        }


        // Paging goes into the query string while the filters and the date range go in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindServiceApplications(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("Status", status);
        params.put("IsCompleted", isCompleted);
        params.put("AuthorityType", authorityType);
        params.put("StartTime", startdata);
        params.put("EndTime", enddata);

        return sendSyncPost(url, params);
    }

    /**
     * 服务凭证
     *
     */
    public static String getSyncServiceTicketStr(String RepairServiceId) {
        // Fetches one service ticket by the "id" query value with a GET.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceApplication(),
                new Param("id", RepairServiceId)
        );
        return sendSyncGet(url);
    }

    /**
     * 服务单详情
     *
     */
    public static String getSyncRepairOrderDetails(String RepairServiceId) {
        // Same GET shape as getSyncServiceTicketStr but against the order-details endpoint.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetRepairOrderDetails(),
                new Param("id", RepairServiceId)
        );
        return sendSyncGet(url);
    }

    /**
     * 服务凭证编辑
     *
     */
    public static String postEditServiceCompletionReport(String ArrivalTime, String RepairContent, String ServiceLongitude,
                                                         String ServiceLatitude, String ServiceAddress, String ServiceCompleteTime,
                                                         String BreakDownParts, String BreakDownPhenomenon, String IsComplete,
                                                         String IsFinish, ArrayList<ImagePath> mListPic, String repairServiceId,
                                                         String PartFaultNameIds, String PartFaultProjectIds, int CloudTestId, String Trigger) {



        // Each text field is turned from null or empty into "", so the body never carries null
        // values; CloudTestId is always sent, 0 included.
        HashMap<String, String> params = new HashMap<>();
        params.put("ArrivalTime", TextUtils.isEmpty(ArrivalTime) ? "" : ArrivalTime);
        params.put("RepairContent", TextUtils.isEmpty(RepairContent) ? "" : RepairContent);
        params.put("ServiceLongitude", TextUtils.isEmpty(ServiceLongitude) ? "" : ServiceLongitude);
        params.put("ServiceLatitude", TextUtils.isEmpty(ServiceLatitude) ? "" : ServiceLatitude);
        params.put("ServiceAddress", TextUtils.isEmpty(ServiceAddress) ? "" : ServiceAddress);
        params.put("ServiceCompleteTime", TextUtils.isEmpty(ServiceCompleteTime) ? "" : ServiceCompleteTime);
        params.put("BreakDownParts", TextUtils.isEmpty(BreakDownParts) ? "" : BreakDownParts);
        params.put("BreakDownPhenomenon", TextUtils.isEmpty(BreakDownPhenomenon) ? "" : BreakDownPhenomenon);
        params.put("IsComplete", TextUtils.isEmpty(IsComplete) ? "" : IsComplete);
        params.put("IsFinish", TextUtils.isEmpty(IsFinish) ? "" : IsFinish);
        params.put("PartFaultNameIds", TextUtils.isEmpty(PartFaultNameIds) ? "" : PartFaultNameIds + "");
        params.put("PartFaultProjectIds", TextUtils.isEmpty(PartFaultProjectIds) ? "" : PartFaultProjectIds);
        params.put("CloudTestId", "" + CloudTestId);

        params.put("Trigger", TextUtils.isEmpty(Trigger) ? "" : Trigger);
        List<File> localFiles = new ArrayList<>();
        // mListPic must not be null; every entry is uploaded as a local file, whatever its
        // ImagePath type.
        for (ImagePath path : mListPic) {
            String urlStr = path.getImagePath();
            LogUtils.i("8888", urlStr);
            File file = new File(urlStr);
            localFiles.add(file);

        }
        LogUtils.i(TAG, "====params====" + params);
        // The service log being edited is named by the repairServiceId query value; all photos
        // reach the server only as uploaded files.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditServiceCompletionReport(), new Param("repairServiceId", repairServiceId));

        return sendSyncPost(url, params, localFiles);
    }

    /**
     * 服务工程师列表
     *
     */
    public static String getSyncServiceEngineerList(String CompanyID, String page, String pageSize) {
        // The company filter goes in the body and paging in the query string.
        HashMap<String, String> params = new HashMap<>();
        params.put("CompanyID", CompanyID); //服务商ID
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceEngineerList(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        return sendSyncPost(url, params);
    }


    /**
     * 服务工程师列表
     */
    public static String getSyncServiceEngineerListNew(String CompanyID, String EngName, int RepairSheetId, String page, String pageSize, int personalStatus) {
        // The two int filters are sent as decimal text, so a personalStatus of 1 becomes "1";
        // EngName is sent as given and may be empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("CompanyID", CompanyID); //服务商ID
        params.put("Status", personalStatus + "");
        params.put("RepairSheetId", RepairSheetId + "");
        params.put("Name", EngName);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceEngineerNewList(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        LogUtils.i(TAG, "服务工程师========params=====" + params + "=====url====" + url);
        return sendSyncPost(url, params);
    }

    /**
     * 服务工程师轨迹
     *
     */
    public static String getSyncServiceEngineerPath(String serviceLogId) {

        // Gets the track for one service log, keyed by the serviceLogId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceEngineerPath(),
                new Param("serviceLogId", serviceLogId));
        return sendSyncGet(url);
    }

    /**
     * 服务单进度
     *
     */
    public static String getSyncServiceOrderProcess(String RepairServiceId) {
        // Gets a service order's progress with a GET keyed by the "id" query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderProcess(),
                new Param("id", RepairServiceId)
        );
        return sendSyncGet(url);
    }

    /**
     * 补单流程操作 关闭
     *
     */
    public static String postServiceOrderFlowOperation_1(String id, String action) {
        HashMap<String, String> params = new HashMap<>();

        // The Action is always "Close" whatever action is passed in, and no Suggestion, Remark or
        // Data fields are sent.
        params.put("Action", "Close");


        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", id));

        return sendSyncPost(url, params);
    }

    /**
     * 补单流程操作
     *
     */
    public static String postServiceOrderFlowOperation(String id, String action, String suggestion, String remark,
                                                       int engineeruserid, String longitude, String latitude,
                                                       String expectedTime, String logId,
                                                       String serviceCompletionConfirm, String serviceAttitudeScore,
                                                       String serviceTimelinesScore, String serviceCompletionRateScore) {


        // Uses the stored Hawk location in the same way as the other flow-operation overloads.
        BDLocation bd = Hawk.get("bdlocation", new BDLocation());

        String lat = "" + bd.getLatitude();
        String longt = "" + bd.getLongitude();

        HashMap<String, String> params = new HashMap<>();
        params.put("Action", action);
        params.put("Suggestion", suggestion);
        params.put("Remark", remark);
        // This overload carries the service completion confirmation and the three scores inside a
        // UserDataBean, serialised to JSON as the Data field.
        UserDataBean userDataBean = new UserDataBean(engineeruserid, longt, lat, expectedTime, logId,
                serviceCompletionConfirm, serviceAttitudeScore, serviceTimelinesScore, serviceCompletionRateScore);
        params.put("Data", UserDataBean.toJsonBean(userDataBean));

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", id));

        return sendSyncPost(url, params);
    }

    /**
     * 发起报修单
     *
     */
    public static String postService(int RepairSheetType, String ExpectedTime, String User,
                                     String Address, String Country, String City,
                                     String RepairPersonName, String RepairPersonPhone, String FieldPersonName,
                                     String FieldPersonPhone, String Serial, String Brand,
                                     String ModelNumber, String Standard, String EngineBrand,
                                     String GeneratorBrand, String ControllerBrand, String ManufactureDateString,
                                     String TotalRunTime, String CollectorToken, String UseDescription,
                                     String DetailDescribe, String BreakDownParts, String BreakDownPhenomenon,
                                     String Content, String BindGenSetId, String BreakDownTime,
                                     ArrayList<ImagePath> listFiles) {

        // Creates a repair sheet from the full device and fault form; RepairSheetType is sent as
        // its decimal text.
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairSheetType", String.valueOf(RepairSheetType));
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
        params.put("ManufactureDateString", ManufactureDateString);
        params.put("TotalRunTime", TotalRunTime);
        params.put("CollectorToken", CollectorToken);
        params.put("UseDescription", UseDescription);
        params.put("DetailDescribe", DetailDescribe);
        params.put("BreakDownParts", BreakDownParts);
        params.put("BreakDownPhenomenon", BreakDownPhenomenon);
        params.put("Content", Content);
        params.put("BindGenSetId", BindGenSetId);
        // The BreakDownTime argument is posted under the key BreakDownTimeString.
        params.put("BreakDownTimeString", BreakDownTime);

        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_CONTROL_PANEL_PHOTO.png");
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GENSET_NAMEPLATE_PHOTO.png");

        List<File> localFiles = new ArrayList<>();
        // listFiles must not be null, because size() is called; each entry is uploaded as a local
        // file, whatever its type.
        if (listFiles.size() != 0) {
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
     * 外部报修单
     *
     */
    public static String postExternalAssignment(String No, String ApplyTime, String ExpectedTime,
                                                String Address, String Country, String City, String Name, String Phone,
                                                String Company, String FieldName, String FieldPhone,
                                                int Type, String SourceName, String URL,
                                                String GenSetBrand, String
                                                        GenSetModel, String
                                                        GenSetNo, String
                                                        GenSetRunTime, String
                                                        GenSetManuDate, String
                                                        GenSetPower, String
                                                        EngineBrand, String
                                                        GenBrand, String
                                                        ControllerBrand, String
                                                        GenSetPanoramicPhotoUrl, String
                                                        GenSetControlPanelPhotoUrl, String
                                                        GenSetNamePlatePhotoUrl, String
                                                        GenNamePlatePhotoUrl, String
                                                        EngineNamePlatePhotoUrl, String
                                                        CollectorToken, String
                                                        Parts, String
                                                        Phenomenon, String
                                                        DetailDescribe, String
                                                        BreakDwonTime, String[] Photos, String[] Vedios, String Describe,
                                                String UserName, String Password, String UserPhone) {

        HashMap<String, String> params = new HashMap<>();

        DestinationBean destinationBean = new DestinationBean(Address, Country, City);
        ContactBean contactBean = new ContactBean(Name, Phone, Company, FieldName, FieldPhone);
        SourceBean sourceBean = new SourceBean(SourceName, URL);
        DeviceBean deviceBean = new DeviceBean(GenSetBrand, GenSetModel, GenSetNo,
                GenSetRunTime, GenSetManuDate, GenSetPower,
                EngineBrand, GenBrand, ControllerBrand,
                GenSetPanoramicPhotoUrl, GenSetControlPanelPhotoUrl,
                GenSetNamePlatePhotoUrl, GenNamePlatePhotoUrl, EngineNamePlatePhotoUrl,
                CollectorToken);
        BreakdownTypeBean breakdownTypeBean = new BreakdownTypeBean(Parts, Phenomenon, DetailDescribe, BreakDwonTime);
        BreakdownDetailBean breakdownDetailBean = new BreakdownDetailBean(Photos, Vedios, Describe);
        UserBean userBean = new UserBean(UserName, Password, UserPhone);
        ExternalDataBean externalDataBean = new ExternalDataBean(No, ApplyTime, ExpectedTime, destinationBean, contactBean,
                Type, sourceBean, deviceBean, breakdownTypeBean, breakdownDetailBean, userBean);

        return "";
    }

    public static String getSyncInfoDetailStr(String generatorSetId) {
        // Fetches generator set details with a GET keyed by the generatorSetId query value.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetInfoDetail(),
                new Param("generatorSetId", generatorSetId)
        );
        return sendSyncGet(url);
    }

    public static String postShopCancelOrComplete(String RepairNo, String Action) {
        ShopCancelBean datas = new ShopCancelBean(RepairNo, Action);
        String url = InterfaceDate.getShopCancelOrComplete();
        return "";
    }

    public static String postShopAppeal(String RepairNo, String MerchantCode, String Processing, String ServiceSituation, int Rating, String EvaluateContent, String UserSign, String EngineerSign, String UserPhone, String ServiceAddress, String ServiceLongitude, String ServiceLatitude, String DepartureTime, String ArrivalTime, String CompleteTime, String[] EngineerTrail, String Remark, String[] BeforeServiceRunningCurve, String[] BeforeServiceResources, String[] AfterServiceResources, String[] AfterServiceRunningCurve,
                                        String RepairReport) {

        ServiceCerificate serviceCerificate = new ServiceCerificate(MerchantCode, Processing, ServiceSituation, Rating, EvaluateContent, UserSign, EngineerSign, UserPhone, ServiceAddress, ServiceLongitude, ServiceLatitude, DepartureTime, ArrivalTime, CompleteTime, EngineerTrail, Remark, BeforeServiceRunningCurve, BeforeServiceResources, AfterServiceResources, AfterServiceRunningCurve, RepairReport, BaseApi.ROOT_URL);
        ServiceCerificate[] serviceCerificates = new ServiceCerificate[1];
        serviceCerificates[0] = serviceCerificate;
        ShopAppealBean datas = new ShopAppealBean(RepairNo, serviceCerificates);
        String url = InterfaceDate.getShopAppeal();
        return "";
    }

    public static synchronized String postEngeerLoacation(String Longitude, String Latitude) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        return "";
    }


    /**
     * Order counts use the same date defaults as getSyncOrderMessageListStr: an empty end becomes
     * today and an empty start becomes one month earlier. Neither argument may be null.
     */
    public static String getServiceOrdersCount(String startdata, String enddata, int AuthorityType) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date(System.currentTimeMillis());

        if (enddata.isEmpty()) {
            enddata = sdf.format(date);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1);
        date = cal.getTime();
        if (startdata.isEmpty()) {
            startdata = sdf.format(date);
        }
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getServiceOrdersCount());
        HashMap<String, String> params = new HashMap<>();
        // AuthorityType is an int here and is sent as its decimal text.
        params.put("AuthorityType", AuthorityType + "");
        params.put("StartTime", startdata);
        params.put("EndTime", enddata);
        return sendSyncPost(url, params);
    }

    public static String getSyncSearchOrders(String type, String status, String isCompleted, String authorityType, String page, String pageSize, String number) {

        // Same endpoint and paging as getSyncOrderMessageListStr, but filtered by RepairNumber
        // instead of a date range.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindServiceApplications(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("Status", status);
        params.put("IsCompleted", isCompleted);
        params.put("AuthorityType", authorityType);
        params.put("RepairNumber", number);//搜索单号
        // Logs the whole body as JSON through Gson at error level, including the searched number.
        Log.e("=====================", "===============搜索参数：" + new Gson().toJson(params));
        return sendSyncPost(url, params);
    }

    public static String getSyncSearchOrdersNew(String page, String pageSize, Map<String, String> params) {

        // The caller supplies the whole body map, so the filters it holds are sent exactly as
        // given, with only paging added to the query string.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindServiceApplications(),
                new Param("page", page),
                new Param("pageSize", pageSize)
        );
        return sendSyncPost(url, params);
    }

    // 拾号 经理审核
    public static String postCerternCheck(String id, String ReceiveNumbers, String ReturnNumber, String Remark) {
        // Manager check for picked numbers: sent to the same flow-operation endpoint as the other
        // flow methods, with Action fixed to "Audit Report".
        HashMap<String, String> params = new HashMap<>();

        params.put("Action", "Audit Report");
        PickNumberExpendDataBean pickNumberExpendDataBean = new PickNumberExpendDataBean();
        pickNumberExpendDataBean.setReceiveNumber(ReceiveNumbers);
        pickNumberExpendDataBean.setReturnNumber(ReturnNumber);
        pickNumberExpendDataBean.setAduditReportRemark(Remark);

        // The received and returned numbers and the remark travel together as the JSON Data field
        // built from PickNumberExpendDataBean.
        params.put("Data", PickNumberExpendDataBean.toJsonBean(pickNumberExpendDataBean));
        PickNumberExpendDataBean.toJsonBean(pickNumberExpendDataBean);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderFlowOperation(), new Param("id", id));
        // Logs the body map; the URL itself is not written to the log.
        LogUtils.i(TAG,"=======Action==="+params+"==url===");
        return sendSyncPost(url, params);
    }
}
