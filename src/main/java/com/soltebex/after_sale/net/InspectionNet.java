/*
 * Wraps the after-sale inspection and repair endpoints, building a signed URL with
 * NetworkUtils.urlToolhasSesstionAndSign and posting forms, files or JSON to it. Two styles
 * coexist: callback methods hand an OkHttpClientManager.ResultCallback to postAsyn and report back
 * through a caller's Handler with the SUCCESS, FAILED or SUCCESSS codes (or a caller-chosen code),
 * while Observable methods wrap inherited blocking helpers such as postAsString and
 * postFileAsString in Observable.create and parse the text with GsonUtils. In the Observable
 * methods the form parameters are built when the method is called, but the request runs only when
 * the Observable is subscribed. Several methods read AppGlobal.userInfo, so it must be set before
 * they are called.
 */
package com.soltebex.after_sale.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.after_sale.bean.FaultRecord;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.bean.InspectionCardIdWrap;
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.after_sale.bean.InspectionCardNew;
import com.soltebex.after_sale.bean.InspectionCardTestIdWrap;
import com.soltebex.after_sale.bean.InspectionHistoryCountId;
import com.soltebex.after_sale.bean.RepairCardNew;
import com.soltebex.after_sale.fragment.AddInspectionItemFragment;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import rx.Observable;

/**
 * 保养、维修网络工具类
 * <p/>
 * 补充：
 * Api      -->服务器
 * url      -->网址
 * handler  -->回调
 * context  -->上下文，联系主活动
 */

public class InspectionNet extends BaseRepository {
    private  static final String TAG = "InspectionNet";

    /**
     * Three consecutive message codes shared by every callback method; a Handler that also
     * receives other codes must keep them distinct from these.
     */
    public static final int SUCCESS = 65537;
    public static final int FAILED = 65537 + 1;
    /**
     * Sent only by addInspectionReportPostItem on success, so one Handler can tell that reply
     * apart from a plain SUCCESS.
     */
    public static final int SUCCESSS = 65537 + 2;

    private static List<InspectionHistoryCountId> mSelectListId = new ArrayList<>();
    /**
     * Shared static URL written by the Observable overload of addInspectionCardTimes. Its lambda
     * uses a copy of this field taken when the Observable is built, so each request goes to the
     * URL chosen for its own call.
     */
    static String url = null;

    /**
     * Loads the inspection cards of one generator set into the caller's list, then signals SUCCESS
     * with no payload; the caller reads the list it passed in.
     */
    public static void findInspectionCard(int generatorSetId, Map<String, String> params,
                                          final Handler handler, final List<InspectionCard> findInspection) {

        // The generator set id travels in the signed query string, while params goes as the POST
        // form body.
        String  url=NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiInspectioncard(),new Param("generatorSetId",generatorSetId));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                // A transport error only sends FAILED and leaves findInspection untouched, so the
                // caller keeps whatever the list held before.
                handler.sendEmptyMessage(FAILED);
                LogUtils.i(TAG, TAG+ e.getMessage());
            }
            @Override
            public void onResponse(String s) {
                LogUtils.i(TAG, TAG+ s);
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<List<InspectionCard>>>() {
                }.getType();
                Result<List<InspectionCard>> dataListResult = gson.fromJson(s, dataListType);
                // A reply that parses to null, or whose Data is null, counts as failure; a Data
                // list that is present but empty still clears the list and sends SUCCESS.
                if (dataListResult != null && dataListResult.Data != null) {
                    findInspection.clear();
                    findInspection.addAll(dataListResult.Data);
                    LogUtils.i(TAG, "spareParts--->" + String.valueOf(findInspection));
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    handler.sendEmptyMessage(FAILED);
                }
            }
        }, params);
    }

    /**
     * Fetches the fault records of one inspection card into the caller's list, following the same
     * clear-then-fill and SUCCESS/FAILED pattern as findInspectionCard.
     */
    public static void findToubleRecordContent(String InspectionCardId, final Handler handler, final List<FaultRecord> toubleRecordContent) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiTroubleRecordContents(), new Param("InspectionCardId", InspectionCardId));
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
                LogUtils.i(TAG, TAG+ e.getMessage());

            }
            @Override
            public void onResponse(String s) {
                LogUtils.i(TAG, "findToubleRecordContent" + s);
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<List<FaultRecord>>>() {
                }.getType();
                Result<List<FaultRecord>> dataListResult = gson.fromJson(s, dataListType);
                // The list is cleared only after a usable Data arrives, so a failed reply leaves
                // the previous records in place.
                if (dataListResult != null && dataListResult.Data != null) {
                    toubleRecordContent.clear();
                    toubleRecordContent.addAll(dataListResult.Data);
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    handler.sendEmptyMessage(FAILED);
                }
            }
        });
    }

    /**
     * Fetches one inspection card by id and delivers it as msg.obj under the caller-chosen code
     * msgData; failures still use FAILED, so msgData should not equal FAILED.
     */
    public static void findInspectionCardById(String Id, final Handler handler, final Context context, final int msgData) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindInspectionCardById(), new Param("id", Id));
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
                LogUtils.i(TAG, TAG+ e.getMessage());

            }
            @Override
            public void onResponse(String s) {
                LogUtils.i(TAG, TAG+ s);
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<InspectionCardItem>>() {
                }.getType();
                Result<InspectionCardItem> dataListResult = gson.fromJson(s, dataListType);
                if (dataListResult != null && dataListResult.Data != null) {
                    // obtainMessage(msgData) sets what to msgData, so the receiver branches on
                    // that code and casts obj to InspectionCardItem.
                    Message msg = handler.obtainMessage(msgData);
                    msg.obj = dataListResult.Data;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(FAILED);
                }
            }
        });
    }

    /**
     * Uploads inspection data with files to the online endpoint for ADD_NUMBER and to the offline
     * endpoint for any other type, echoing i back in arg1 so the caller can match each reply to
     * its own submission.
     */
    public static void addInspectionCardTimes(Map<String, String> params, List<File> files, AddInspectionItemFragment.Type mType, final Handler handler, final Context context, final int i) {
        String url;
        // Comparing ordinals gives the same answer as comparing the enum constants themselves.
        if (mType.ordinal() == AddInspectionItemFragment.Type.ADD_NUMBER.ordinal()) {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCardDataOnline());
        } else {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCardDataOffline());
        }
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                // arg1 carries i on every outcome, success or failure, so a caller that sends
                // several uploads can tell which one the reply belongs to.
                Message msgFailed = handler.obtainMessage(FAILED);
                msgFailed.arg1 = i;
                handler.sendMessage(msgFailed);
            }

            @Override
            public void onResponse(String s) {
                Result<InspectionCardTestIdWrap> result = GsonUtils.parseGsonData(s, InspectionCardTestIdWrap.class);
                // A Code of 1 is the server's success flag; the server's Message is toasted
                // whether the upload succeeded or not.
                if (1 == result.Code) {
                    Message msgSuccess = handler.obtainMessage(SUCCESS);
                    msgSuccess.arg1 = i;
                    // When Data is null the SUCCESS message is still sent, but its obj stays null
                    // rather than holding an inspection card test id.
                    if (result.Data != null) {
                        msgSuccess.obj = result.Data.getInspectionCardTestId();
                    }

                    handler.sendMessage(msgSuccess);
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                    Message msgFailed = handler.obtainMessage(FAILED);
                    msgFailed.arg1 = i;
                    handler.sendMessage(msgFailed);
                }
            }
        }, files, params);
    }

    /**
     * Builds the same upload as the Handler overload from one InspectionCardItem and returns it as
     * an Observable; nothing is sent until a subscriber attaches.
     */
    public static Observable<Result<InspectionCardTestIdWrap>> addInspectionCardTimes(final InspectionCardItem inspectionCardItem, AddInspectionItemFragment.Type mtype) {
        if (mtype.ordinal() == AddInspectionItemFragment.Type.ADD_NUMBER.ordinal()) {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCardDataOnline());
        } else {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCardDataOffline());
        }
        final String postUrl = url;

        // Item ids, data values and remarks are passed through as the item already holds them; the
        // test id and the current user id are turned into text with String.valueOf.
        Map<String, String> params = new HashMap<>();
        params.put("Itemids", inspectionCardItem.getItemIds());
        params.put("dataValue", inspectionCardItem.getDataValues());
        params.put("StatusRemark", inspectionCardItem.getReasonValues());
        params.put("InspectionCardTestId", String.valueOf(inspectionCardItem.getInspectionCardTestId()));
        params.put("InspectionUserId", String.valueOf(AppGlobal.userInfo.getID()));
        // InspectionNumber is added only when non-empty, so the server sees no key at all for a
        // blank number rather than an empty value.
        if (!TextUtils.isEmpty(inspectionCardItem.getInspectionNumber())) {
            params.put("InspectionNumber", inspectionCardItem.getInspectionNumber());
        }

        // 基础信息
        params.put("RunningTimeForHour", inspectionCardItem.getRunningTimeForHour());
        params.put("RunningTimeForMinute", inspectionCardItem.getRunningTimeForMinute());
        params.put("WaterTemperatureKongzai", inspectionCardItem.getWaterTemperatureKongzai());
        params.put("WaterTemperatureDaizai", inspectionCardItem.getWaterTemperatureDaizai());
        params.put("OilPressureKongzai", inspectionCardItem.getOilPressureKongzai());
        params.put("OilPressureDaizai", inspectionCardItem.getOilPressureDaizai());
        params.put("SpeedKongzai", inspectionCardItem.getSpeedKongzai());
        params.put("SpeedDaizai", inspectionCardItem.getSpeedDaizai());
        params.put("VoltageKongzai", inspectionCardItem.getVoltageKongzai());
        params.put("VoltageDaizai", inspectionCardItem.getVoltageDaizai());
        params.put("Current_Ia", inspectionCardItem.getCurrent_Ia());
        params.put("Current_Ib", inspectionCardItem.getCurrent_Ib());
        params.put("Current_Ic", inspectionCardItem.getCurrent_Ic());
        params.put("ChargingVoltage", inspectionCardItem.getChargingVoltage());
        params.put("AtsDelay", inspectionCardItem.getAtsDelay());
        params.put("SpeedAlarm", inspectionCardItem.getSpeedAlarm());
        params.put("WaterTemperatureAlarm", inspectionCardItem.getWaterTemperatureAlarm());
        params.put("AutoStartStop", inspectionCardItem.getAutoStartStop());
        params.put("EmergencyShutdownAlarm", inspectionCardItem.getEmergencyShutdownAlarm());
        params.put("LowSpeedAlarm", inspectionCardItem.getLowSpeedAlarm());
        params.put("LowOilPressureAlarm", inspectionCardItem.getLowOilPressureAlarm());

        // Prefixing with an empty string turns the coordinate into its text form; Address, by
        // contrast, is left out entirely when it is null.
        params.put("Latitude", "" + inspectionCardItem.getLatitude());
        params.put("Longitude", "" + inspectionCardItem.getLongitude());
        if (inspectionCardItem.getAddress() != null) {
            params.put("Address", inspectionCardItem.getAddress());
        }

        // Files are collected in upload order: first signature, second signature, then the
        // inspection images; a signature path that is empty is skipped.
        List<File> localFiles = new ArrayList<>();
        if (!TextUtils.isEmpty(inspectionCardItem.getCustomerSignature())) {
            localFiles.add(new File(inspectionCardItem.getCustomerSignature()));
        }

        if (!TextUtils.isEmpty(inspectionCardItem.getCustomerSignature2())) {
            localFiles.add(new File(inspectionCardItem.getCustomerSignature2()));
        }

        // The image list is converted only when it is non-null and non-empty, so an item with no
        // images adds nothing here.
        if (inspectionCardItem.getInspectionCardDataImageUrlArrays() != null &&
                inspectionCardItem.getInspectionCardDataImageUrlArrays().size() > 0) {
            localFiles.addAll(ImagePath.imageUrl2FileList(inspectionCardItem.getInspectionCardDataImageUrlArrays()));
        }

        // The file list is stored on the item because the subscribe lambda reads it back through
        // getLocalFiles at subscription time; a later setLocalFiles before subscribing would
        // change what is uploaded.
        inspectionCardItem.setLocalFiles(localFiles);
        // On subscribe the multipart post runs and its raw text is emitted once, then mapped to a
        // Result whose Data is InspectionCardTestIdWrap.
        return Observable.create((Observable.OnSubscribe<String>) subscriber
                -> subscriber.onNext(postFileAsString(postUrl, params, inspectionCardItem.getLocalFiles())))
                .map(s ->GsonUtils.parseGsonData(s, InspectionCardTestIdWrap.class))
                .compose(RxUtils.<Result<InspectionCardTestIdWrap>>applyIoSchedulers());
    }

    /**
     * Sends the same basic fields as the Observable addInspectionCardTimes but always to the
     * online endpoint, with no files, no location, no address and no InspectionNumber.
     */
    public static Observable<Result<InspectionCardTestIdWrap>> addInspectionCardTimesNew(final InspectionCardItem inspectionCardItem) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCardDataOnline());


        Map<String, String> params = new HashMap<>();
        params.put("Itemids", inspectionCardItem.getItemIds());
        params.put("dataValue", inspectionCardItem.getDataValues());
        params.put("StatusRemark", inspectionCardItem.getReasonValues());
        params.put("InspectionCardTestId", String.valueOf(inspectionCardItem.getInspectionCardTestId()));
        params.put("InspectionUserId", String.valueOf(AppGlobal.userInfo.getID()));

        // 基础信息
        params.put("RunningTimeForHour", inspectionCardItem.getRunningTimeForHour());
        params.put("RunningTimeForMinute", inspectionCardItem.getRunningTimeForMinute());
        params.put("WaterTemperatureKongzai", inspectionCardItem.getWaterTemperatureKongzai());
        params.put("WaterTemperatureDaizai", inspectionCardItem.getWaterTemperatureDaizai());
        params.put("OilPressureKongzai", inspectionCardItem.getOilPressureKongzai());
        params.put("OilPressureDaizai", inspectionCardItem.getOilPressureDaizai());
        params.put("SpeedKongzai", inspectionCardItem.getSpeedKongzai());
        params.put("SpeedDaizai", inspectionCardItem.getSpeedDaizai());
        params.put("VoltageKongzai", inspectionCardItem.getVoltageKongzai());
        params.put("VoltageDaizai", inspectionCardItem.getVoltageDaizai());
        params.put("Current_Ia", inspectionCardItem.getCurrent_Ia());
        params.put("Current_Ib", inspectionCardItem.getCurrent_Ib());
        params.put("Current_Ic", inspectionCardItem.getCurrent_Ic());
        params.put("ChargingVoltage", inspectionCardItem.getChargingVoltage());
        params.put("AtsDelay", inspectionCardItem.getAtsDelay());
        params.put("SpeedAlarm", inspectionCardItem.getSpeedAlarm());
        params.put("WaterTemperatureAlarm", inspectionCardItem.getWaterTemperatureAlarm());
        params.put("AutoStartStop", inspectionCardItem.getAutoStartStop());
        params.put("EmergencyShutdownAlarm", inspectionCardItem.getEmergencyShutdownAlarm());
        params.put("LowSpeedAlarm", inspectionCardItem.getLowSpeedAlarm());
        params.put("LowOilPressureAlarm", inspectionCardItem.getLowOilPressureAlarm());

        LogUtils.d(TAG, "====addInspectionCardTimesNew=====url=====" + url + "======params=======" + params);
        // The post runs inside the subscribe lambda, so each subscription sends its own request
        // with the params captured here.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String postAsString = postAsString(url, params);
            LogUtils.d(TAG, "====addInspectionCardTimesNew=====postAsString=====" + postAsString);
            subscriber.onNext(postAsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, InspectionCardTestIdWrap.class))
                .compose(RxUtils.<Result<InspectionCardTestIdWrap>>applyIoSchedulers());

    }


    /**
     * Creates an inspection card from a ready form map and signals SUCCESS or FAILED, toasting the
     * server message in both Code branches.
     */
    public static void addInspectionCard(Map<String, String> params, final Handler handler, final Context context) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddInspectionCard());
        //注意这里使用的是Post提交，
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);

            }

            @Override
            public void onResponse(String s) {
                // The reply is parsed with Object as the data type, since only Code and Message
                // are read here.
                Result result = GsonUtils.parseGsonData(s, Object.class);
                if (1 == result.Code) {
                    handler.sendEmptyMessage(SUCCESS);
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();

                } else {
                    handler.sendEmptyMessage(FAILED);
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                }
            }
        }, params);
    }


    /**
     * Posts fault-handling details with the given files; on a transport error it sends FAILED, and
     * on a Code of 1 it toasts the message and sends SUCCESS.
     */
    public static void submitHanding(Map<String, String> params, List<File> localFiles,
                                     final Context context, final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFaulthandling());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
            }
            @Override
            public void onResponse(String s) {
                Result result = GsonUtils.parseGsonData(s, Object.class);
                if (1 == result.Code) {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                }
            }
        }, localFiles, params);
    }

    /**
     * 提交维修列表
     *
     * @param repairCard 维修具体数据
     * @return 结果实体
     */
    public static Observable<Result<InspectionCardIdWrap>> addRepair(final RepairCard repairCard) {
        // The posted fields mirror the RepairCard getters; numeric ones such as GeneratorSetId and
        // Evaluation are turned into text by string concatenation, and Address is omitted when
        // null.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddinspectionreportpost());
        Map<String, String> params = new HashMap<>();
        params.put("InspectionCardNumber", repairCard.getInspectionCardNumber());
        params.put("GeneratorSetId", "" + repairCard.getGeneratorSetId());
        params.put("CreateUserId", "" + AppGlobal.userInfo.getID());
        params.put("GensetPhenomenon", repairCard.getGensetPhenomenon());
        params.put("GensetReason", repairCard.getGensetReason());
        params.put("GensetSolution", repairCard.getGensetSolution());
        params.put("AfterRepairAccessories", repairCard.getAfterRepairAccessories());
        params.put("AfterRepairSituation", repairCard.getAfterRepairSituation());
        params.put("CustomerFeedback", repairCard.getCustomerFeedback());
        params.put("Evaluation", "" + repairCard.getEvaluation());
        params.put("EvaluationRemark", repairCard.getEvaluationRemark());
        params.put("Latitude", "" + repairCard.getLatitude());
        params.put("Longitude", "" + repairCard.getLongitude());
        if (repairCard.getAddress() != null) {
            params.put("Address", repairCard.getAddress());
        }
        // getLocalFiles is read when the Observable is subscribed, not when addRepair is called,
        // so the card's file list must be set before subscribing.
        return Observable.create((Observable.OnSubscribe<String>) subscriber
                        -> subscriber.onNext(postFileAsString(url, params, repairCard.getLocalFiles()))
        )
                .map(s ->GsonUtils.parseGsonData(s, InspectionCardIdWrap.class))
                .compose(RxUtils.<Result<InspectionCardIdWrap>>applySchedulers());
    }

    /**
     * Posts a list of spare parts as a JSON body and returns an Observable of the raw Result; only
     * Code and Message carry meaning because the data type is Object.
     */
    public static Observable<Result> addRepairSparePartList(List<SparePart> SparePartNewList) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddInspectionCardReplacementPartListPost());
        // The body wraps the text returned by buildJsonStr for the list under the
        // ReplacementPartList key.
        return Observable.create((Observable.OnSubscribe<String>) subscriber
                        -> subscriber.onNext(postJson(url, String.format("{'ReplacementPartList':%s}", buildJsonStr(SparePartNewList)) ))
        )
                .map(s ->GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }

    /**
     * Handler version of addRepair: uploads the form and files, and on success sends the new
     * inspection card id twice, first under code 818 and then under SUCCESS.
     */
    public static void addRepair(Map<String, String> params, List<File> localFiles,
                                 final Context context, final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddinspectionreportpost());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
            }
            @Override
            public void onResponse(String s) {
                Result<InspectionCardIdWrap> result = GsonUtils.parseGsonData(s, InspectionCardIdWrap.class);
                if (result.Code == 1) {
                    // The id is turned into a string, so both messages carry text such as "57" for
                    // an id of 57, not a number.
                    String mWarningId = "" + result.Data.getInspectionCardId();
                    // The 818 message is queued before the SUCCESS one, so a handler on the same
                    // Looper sees them in that order.
                    Message msg = handler.obtainMessage(818);
                    msg.obj = mWarningId;
                    handler.sendMessage(msg);
                    Message msgSuccess = handler.obtainMessage(SUCCESS);
                    msgSuccess.obj = mWarningId;
                    handler.sendMessage(msgSuccess);
                } else {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(FAILED);
                }
            }
        }, localFiles, params);
    }


    /**
     * Posts one part entry of an inspection report; success is reported with SUCCESSS instead of
     * SUCCESS, and failure with FAILED.
     */
    public static void addInspectionReportPostItem(Map<String, String> params, final Context context,
                                                   final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAdddinspectioncardpartpost());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
            }
            @Override
            public void onResponse(String s) {
                Result result = GsonUtils.parseGsonData(s, Object.class);
                if (1 == result.Code) {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(SUCCESSS);
                } else {
                    Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(FAILED);

                }
            }
        }, params);
    }

    /**
     * Sends the inspection email request and returns the raw response text; the recipient and both
     * id lists travel as signed query parameters.
     */
    public static String sendInspectionEmail(String email, String inspectionIds, String InspectionNumbers) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getSendInspectionCardEmail(),
                new Param("InspectionCardTestIdList", inspectionIds),
                new Param("Email", email),
                new Param("InspectionCardNumberList", InspectionNumbers)
        );

        // The request runs in the calling thread and the method returns only when the text
        // arrives, because no callback or Observable wraps it.
        return getAsString(url);
    }

    /**
     * Like sendInspectionEmail, but for repair reports: the card id list and email go in the
     * query, and the raw text is returned in the calling thread.
     */
    public static String sendReportEmail(String email, String InspectionCardIdList) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getSendInspectionReportEmail(),
                new Param("InspectionCardIdList", InspectionCardIdList),
                new Param("Email", email)
        );
        return getAsString(url);
    }

    /**
     * 获取巡检列表
     */
    public static Observable<Result<List<InspectionCardNew>>> getInspectionCardListObservable(int generatorSetId,
                                                                                              Map<String, String> params) {
        // Only params is sent, as the POST form; generatorSetId does not enter the URL or the body
        // here.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiInspectioncardNew());
        LogUtils.d(TAG, "======url====" + url);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The reply is mapped with parseListGsonData, so Data arrives as a List of
            // InspectionCardNew.
            String jsonStr = postAsString(url, params);
            LogUtils.d(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
        }
        )
                .map(s -> GsonUtils.parseListGsonData(s, InspectionCardNew.class))
                .compose(RxUtils.<Result<List<InspectionCardNew>>>applyIoSchedulers());

    }

    /**
     * Builds the full repair form from a RepairCardNew and uploads it with the card's local files,
     * returning an Observable of the created card id.
     */
    public static Observable<Result<InspectionCardIdWrap>> addRepairNew(RepairCardNew repairCard) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddinspectionreportNew());
        Map<String, String> params = new HashMap<>();
        params.put("InspectionCardNumber", repairCard.getInspectionCardNumber());
        params.put("Type", "" + repairCard.getType());
        params.put("GeneratorSetId", "" + repairCard.getGeneratorSetId());
        params.put("GensetPhenomenon", repairCard.getGensetPhenomenon());
        params.put("GensetReason", repairCard.getGensetReason());
        params.put("GensetSolution", repairCard.getGensetSolution());
        params.put("AfterRepairAccessories", repairCard.getAfterRepairAccessories());
        params.put("AfterRepairSituation", repairCard.getAfterRepairSituation());
        params.put("CustomerFeedback", repairCard.getCustomerFeedback());
        params.put("Evaluation", "" + repairCard.getEvaluation());
        params.put("EvaluationRemark", repairCard.getEvaluationRemark());

        params.put("Latitude", "" + repairCard.getLatitude());
        params.put("Longitude", "" + repairCard.getLongitude());

        params.put("GenSetAffiliation", repairCard.getGenSetAffiliation());
        params.put("GenSetAffiliationPhone", repairCard.getGenSetAffiliationPhone());

        params.put("GenSetModel", repairCard.getGenSetModel());
        params.put("GenSetSerial", repairCard.getGenSetSerial());
        params.put("GeneratorModel", repairCard.getGeneratorModel());
        params.put("GeneratorSerial", repairCard.getGeneratorSerial());

        params.put("EngineModel", repairCard.getEngineModel());
        params.put("EngineSerial", repairCard.getEngineSerial());
        params.put("ControllerModel", repairCard.getControllerModel());
        params.put("ATSModel", repairCard.getATSModel());

        params.put("RunningTime", repairCard.getRunningTime());
        params.put("RunningVoltageType", "" + repairCard.getRunningVoltageType());
        params.put("CoolingQuality", "" + repairCard.getCoolingQuality());
        params.put("FuelQuality", "" + repairCard.getFuelQuality());
        params.put("OilQuality", "" + repairCard.getOilQuality());
        params.put("RunningVoltage", repairCard.getRunningVoltage());
        params.put("RunningFrequency", repairCard.getRunningFrequency());
        params.put("RunningSpeed", repairCard.getRunningSpeed());
        params.put("Current_Ia", repairCard.getCurrent_Ia());
        params.put("Current_Ib", repairCard.getCurrent_Ib());
        params.put("Current_Ic", repairCard.getCurrent_Ic());
        params.put("Workload", repairCard.getWorkload());

        params.put("ServiceUser", repairCard.getServiceUser());
        params.put("ServiceRemark", repairCard.getServiceRemark());

        params.put("IsCompleted", "" + repairCard.getIsCompleted());
        // GenSetName is sent only when non-empty and Address only when non-null; every other field
        // is put even if its getter returns null.
        if(!TextUtils.isEmpty(repairCard.getGenSetName())){
            params.put("GenSetName", repairCard.getGenSetName());
        }

        if (repairCard.getAddress() != null) {
            params.put("Address", repairCard.getAddress());
        }
        // This log reads getLocalFiles().size() at call time, so the card must already hold a
        // non-null file list when addRepairNew is called.
        LogUtils.d(TAG, "====addRepairNew=======url==" + url + "==========params====" + params + "======repairCard.getLocalFiles()===" + repairCard.getLocalFiles().size());


        // The upload runs on subscribe and reads getLocalFiles again at that moment, so files
        // added after the call but before subscribing are included.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String fileAsString = postFileAsString(url, params, repairCard.getLocalFiles());
            LogUtils.d(TAG, "===fileAsString=====" + fileAsString);
            subscriber.onNext(fileAsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, InspectionCardIdWrap.class))
                .compose(RxUtils.<Result<InspectionCardIdWrap>>applySchedulers());
    }

    /**
     * Fetches one inspection's detail by its numeric id, passed in the signed query string, and
     * parses Data as InspectionCardItemDetailNew.
     */
    public static Observable<Result<InspectionCardItemDetailNew>> getInspectionDetailNew(int inspection) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiInspectionDetailNew(), new Param("id", inspection));
        LogUtils.d(TAG, "====getInspectionDetailNew=======url==" + url);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String fileAsString = getAsString(url);
            LogUtils.d(TAG, "===fileAsString=====" + fileAsString);
            subscriber.onNext(fileAsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, InspectionCardItemDetailNew.class))
                .compose(RxUtils.<Result<InspectionCardItemDetailNew>>applySchedulers());
    }

    /**
     * Same request and JSON body as addRepairSparePartList, with the URL and raw reply logged
     * inside the subscribe lambda.
     */
    public static Observable<Result> addRepairSparePartNewList(List<SparePart> SparePartNewList) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddInspectionCardReplacementPartListPost());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String postJson = postJson(url, String.format("{'ReplacementPartList':%s}", buildJsonStr(SparePartNewList)));
            LogUtils.d(TAG, "=========addRepairSparePartNewList=====url====" + url + "=====postJson======" + postJson);
            subscriber.onNext(postJson);
        })
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }

    /**
     * 巡检历史列表
     */
    public static Observable<Result<List<InspectionCardNew>>> getInspectionCardHistoryListObservable(Map<String, String> params) {
        // The filter and paging values in params are sent as the POST form, and the reply is
        // parsed as a list of InspectionCardNew.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiInspectioncardHistoryNew());
        LogUtils.d(TAG, "======url====" + url + "=========params===" + params);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = postAsString(url, params);
            LogUtils.d(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
        })
                .map(s -> GsonUtils.parseListGsonData(s, InspectionCardNew.class))
                .compose(RxUtils.<Result<List<InspectionCardNew>>>applyIoSchedulers());
    }

    /**
     * 批量提交签字
     */
    public static Observable<Result> getSubmitMoreSignObservable(final List<InspectionCardNew> mSelectList, List<File> mESignPicPath) {
        // Submits one set of signature images for many selected inspection cards at once.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiSubmitInspectioncardHistoryNew());
        // The map is created once per call but filled inside the lambda, so each re-subscription
        // overwrites the same InspectionCardString key instead of adding a second one.
        final Map<String, String> params = new HashMap<>();
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            //序列化数组参数
            StringBuilder str = new StringBuilder();

            // Joins the card ids with ";" and no trailing separator: ids 12, 34 and 56 become
            // "12;34;56", a single id 12 stays "12", and an empty list gives "".
            for (int i = 0; i < mSelectList.size(); i++) {
                InspectionCardNew inspectionCardNew = mSelectList.get(i);
                if (i == mSelectList.size() - 1) {
                    str.append(inspectionCardNew.getInspectionCardId());
                } else {
                    str.append(inspectionCardNew.getInspectionCardId()).append(";");
                }
            }
            params.put("InspectionCardString", str.toString());

            // The same signature files in mESignPicPath go with the joined id string in one
            // multipart request.
            String jsonStr = postFileAsString(url, params, mESignPicPath);
            LogUtils.d(TAG, "======url==========" + url + "====params=========" + params + "===jsonStr====" + jsonStr);
            subscriber.onNext(jsonStr);
        })
                .map(s ->GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }


}
