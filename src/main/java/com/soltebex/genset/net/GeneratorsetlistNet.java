/*
 * Wraps the generator-set server endpoints in static calls built on OkHttpClientManager. Most
 * calls first build a signed URL through NetworkUtils.urlToolhasSesstionAndSign. They then do one
 * of three things: post synchronously and return the raw JSON string; post asynchronously and
 * report back through an Android Handler with the SUCCESS, FAIl, CURRENT_SUCCESS or CURRENT_FAIL
 * codes; or return an RxJava Observable that fetches and parses on subscription. The Handler-based
 * list calls parse with Gson into ResultIml or Result wrappers and fill caller-owned lists or
 * index maps before sending their message, so the receiver can read those collections once the
 * message arrives.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.base.ResultIml;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetLedgerDetailBean;
import com.soltebex.genset.bean.GensetLegderListBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class GeneratorsetlistNet extends BaseNet {

    /**
     * Handler message codes: SUCCESS and FAIl are sent by the list, map and inspection calls. The
     * map-only paged overload sends CURRENT_SUCCESS and CURRENT_FAIL, declared further down, so
     * one receiver can tell the two kinds of result apart.
     */
    final static public int FAIl = 0x10002;
    final static public int SUCCESS = 0x10001;
    final static public int SUCCESS_BUT_NODATA = 0x0000002;
    private static String TAG = "GeneratorsetlistNet";

    /**
     * Posts params to a caller-supplied URL. On a parsed page it appends the items to list and
     * sends SUCCESS with the server's TotalItemCount as msg.obj. A network error, a null parse or
     * a missing inner Data list sends FAIl instead. The URL is used exactly as given, with no
     * signing or paging added here.
     */
    public static void postGeneratorlist(String URL, Map<String, String> params,
                                         final Handler handler, final Context context, final List<Generatorset> list) {
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                // builds Generatorset objects inside the list rather than generic maps.
                Type dataListType = new TypeToken<ResultIml<List<Generatorset>>>() {
                }.getType();
                ResultIml<List<Generatorset>> dataListResult = gson.fromJson(response, dataListType);
                // ResultIml nests the page twice: the outer Data holds TotalItemCount and an inner
                // Data list. All three levels must be non-null for the call to count as a success.
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Data != null) {
                    // An empty page still counts as success. The toast tells the user there is no
                    // more data, the list is left unchanged, and SUCCESS is still sent.
                    if (dataListResult.Data.Data.size() == 0) {
                        Toast.makeText(context, R.string.have_no_more_data, Toast.LENGTH_SHORT)
                                .show();
                    }
                    list.addAll(dataListResult.Data.Data);
                    Message m = handler.obtainMessage(SUCCESS);
                    // The receiver gets the server's total count alongside the items just
                    // appended, as an object in msg.obj.
                    m.obj = dataListResult.Data.TotalItemCount;
                    handler.sendMessage(m);
                } else
                    handler.sendEmptyMessage(FAIl);
            }
        }, params);
    }
    /**
     * 获取设备数据
     *
     * @param pageno   第几页
     * @param pagesize 页的大小
     * @param params   参数
     * @param handler  返回handler
     * @param context  上下文
     * @param list     数据
     */
    public static void postGeneratorlist(final int pageno, final int pagesize, Map<String, String> params,
                                         final Handler handler, final Context context, final List<Generatorset> list, final HashMap<Integer, Generatorset> map) {

        // page and pagesize are signed into the URL itself, while params are passed separately to
        // postAsyn.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindgeneratorsets(), new Param("page", String.valueOf(pageno)),                //页号
                new Param("pagesize", String.valueOf(pagesize)));                                                 //分页大小
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);
                LogUtils.i(TAG, TAG + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Type dataListType = new TypeToken<ResultIml<List<Generatorset>>>() {
                }.getType();
                ResultIml<List<Generatorset>> dataListResult = gson.fromJson(response, dataListType);
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Data != null) {
                    if (dataListResult.Data.Data.size() == 0) {
                        Toast.makeText(context, R.string.have_no_more_data, Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Pages are 1-based here. With pageno 3 and pagesize 20, firstIndex is 40 and
                    // the items land at keys 40 to 59, so map keys match each item's absolute
                    // position across pages. Fetching the same page again overwrites the same
                    // keys.
                    int firstIndex = (pageno - 1) * pagesize;
                    List<Generatorset> tempList = dataListResult.Data.Data;
                    for (int i = 0; i < tempList.size(); i++) {
                        map.put(firstIndex + i, tempList.get(i));
                    }
                    // The same items are also appended to list, so a caller holding both
                    // collections gets them in arrival order in list and by absolute index in map.
                    list.addAll(dataListResult.Data.Data);
                    Message m = handler.obtainMessage(SUCCESS);
                    m.obj = dataListResult.Data.TotalItemCount;
                    handler.sendMessage(m);
                } else
                    handler.sendEmptyMessage(FAIl);
            }
        }, params);
    }

    /**
     * 获取发电机集团
     */
    public static String getGeneratorDDTixingList() {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgenerDDTixingList());
        // The call blocks the caller until the body is read. On IOException the stack trace is
        // printed and this empty string is returned, so callers cannot tell a failure from an
        // empty body.
        String json = "";
        try {
            json = OkHttpClientManager.post(URL).body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 获取发电机厂家列表
     */
    public static String getGeneratorTixingList() {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgenerTixingList());
        String json = "";
        try {
            json = OkHttpClientManager.post(URL).body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 获取发电机厂家详细信息
     *
     * @param generateid
     */
    public static String getGeneratorTixingDetList(int generateid) {
        // generateid is sent as the generatorId query parameter; a failure again returns the empty
        // string.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindgeneratorDet(), new Param("generatorId", String.valueOf(generateid)));
        String json = "";
        try {
            json = OkHttpClientManager.post(URL).body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static String getGeneratorList(int pageno, int pagesize, Map<String, String> params) {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindgeneratorsets(), new Param("page", String.valueOf(pageno)),                //页号
                new Param("pagesize", String.valueOf(pagesize)));                                                 //分页大小


        String json = "";
        try {
            // An empty params map uses the plain post; otherwise the map is sent with the request.
            // In both cases paging stays in the URL, and an IOException leaves json as the empty
            // string.
            if (params.size() == 0) {
                json = OkHttpClientManager.post(URL).body().string();
            } else {
                Response response = OkHttpClientManager.post(URL, params);
                json = response.body().string();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * 获取计划列表
     *
     * @param generatorsetid
     */
    public static String getGeneratorPlanList(int generatorsetid) {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindgeneratorsetPlan(), new Param("GeneratorSetId", String.valueOf(generatorsetid)));
        String json = "";
        try {
            json = OkHttpClientManager.post(URL).body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return json;
    }

    /**
     * 维保巡检第二版详情
     *
     * @param MaintenanceNewRecordId
     */
    public static String getGeneratorLGetMaintenanceNewV2InspectionDetailist(String MaintenanceNewRecordId) {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.GetMaintenanceNewV2InspectionDetail(), new Param("MaintenanceNewRecordId", MaintenanceNewRecordId));
        String json = "";
        try {
            json = OkHttpClientManager.post(URL).body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return json;
    }

    /**
     * 维保巡检:
     */
    public static String FindMaintenanceNewV2Record(Map<String, String> params) {
        // Copies four entries out of params into the signed URL by key; the map itself is not
        // posted.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.FindMaintenanceNewV2Record(),
                new Param("GeneratorSetId", params.get("GeneratorSetId")),
                new Param("DateStart", params.get("DateStart")),
                new Param("DateEnd", params.get("DateEnd")),
                new Param("Type", params.get("Type"))
        );
        // The request runs asynchronously and the method returns the empty string at once, before
        // any response arrives, so callers get no data back through this method.
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                int len = response.length();
            }
        });

        return "";
    }

    /**
     * This variant fills only map, keyed by absolute index as in the overload above, and signals
     * with CURRENT_SUCCESS or CURRENT_FAIL. It passes no extra params to postAsyn.
     */
    public static void postGeneratorlist(int pageno, int pagesize,
                                         final Handler handler, final Context context, final HashMap<Integer, Generatorset> map) {
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindgeneratorsets(), new Param("page", String.valueOf(pageno)),                //页号
                new Param("pagesize", String.valueOf(pagesize)));                                                 //分页大小
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(CURRENT_FAIL);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Type dataListType = new TypeToken<ResultIml<List<Generatorset>>>() {
                }.getType();
                ResultIml<List<Generatorset>> dataListResult = gson.fromJson(response, dataListType);
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Data != null) {
                    if (dataListResult.Data.Data.size() == 0) {
                        Toast.makeText(context, R.string.have_no_more_data, Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Same index rule as before: pageno 2 with pagesize 10 fills keys 10 to 19.
                    int firstIndex = (pageno - 1) * pagesize;
                    List<Generatorset> tempList = dataListResult.Data.Data;
                    for (int i = 0; i < tempList.size(); i++) {
                        map.put(firstIndex + i, tempList.get(i));
                    }
                    // No msg.obj is set here, so the receiver learns only that map now holds this
                    // page, not the total count.
                    handler.sendEmptyMessage(CURRENT_SUCCESS);
                } else
                    handler.sendEmptyMessage(CURRENT_FAIL);

            }
        });
    }

    final static public int CURRENT_SUCCESS = 0x10003;
    final static public int CURRENT_FAIL = 0x10004;

    /**
     * Unlike postGeneratorlist, the response is parsed as Result, whose Data is the list itself
     * with no total count. SUCCESS therefore carries no obj, and only a null parse or null Data
     * sends FAIl.
     */
    public static void PostGeneratorMap(String URL, Map<String, String> params,
                                        final Handler handler, final Context context, final List<Generatorset> list) {
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);
                LogUtils.i(TAG, TAG + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, TAG + response);
                LogUtils.i("res", "RESULT" + "============================" + response);
                LogUtils.i("res", "params" + "============h================" + String.valueOf(params));
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<List<Generatorset>>>() {
                }.getType();
                Result<List<Generatorset>> dataListResult = gson.fromJson(response, dataListType);
                if (dataListResult != null && dataListResult.Data != null) {
                    if (dataListResult.Data.size() == 0) {
                        Toast.makeText(context, R.string.have_no_more_data, Toast.LENGTH_SHORT)
                                .show();
                    }
                    list.addAll(dataListResult.Data);
                    handler.sendEmptyMessage(SUCCESS);
                } else
                    handler.sendEmptyMessage(FAIl);
            }
        }, params);
    }

    /**
     * 维保巡检卡信息
     *
     * @param inspectionCardId
     * @param handler
     * @param context
     */
    public static void findInspertion(String inspectionCardId
            , final Handler handler, final Context context) {
        // Fetches one inspection card by id and hands the parsed RepairCard to the handler as
        // msg.obj with SUCCESS. A failed request or a response without Data sends FAIl.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiFindinspectionreportcontentfroid(), new Param("id", inspectionCardId));
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);
                LogUtils.i(TAG, TAG + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, TAG + response);
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<RepairCard>>() {
                }.getType();
                Result<RepairCard> dataListResult = gson.fromJson(response, dataListType);
                if (dataListResult != null && dataListResult.Data != null) {
                    LogUtils.i(TAG, "spareParts--->" + dataListResult.Data.getMInspectionCardReplacementParts());
                    Message msg = handler.obtainMessage(SUCCESS);
                    msg.obj = dataListResult.Data;
                    handler.sendMessage(msg);
                } else {

                    handler.sendEmptyMessage(FAIl);
                }
            }
        });

    }

    /**
     * Synchronous post that returns the body as a string. It returns null when an IOException
     * occurs, unlike the earlier synchronous methods, which return the empty string on failure.
     */
    public static String PostGeneratorMapV2(String URL, Map<String, String> params) {
        String result = null;
        try {
            result = OkHttpClientManager.postAsString(URL, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getFindGensetStatusCount() {
        // This call uses a GET rather than a POST, and on IOException it returns null as well.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getGensetStatusCountNewApi());
        String json = null;
        try {
            json = OkHttpClientManager.getAsString(URL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 获取设备台账列表数据
     */
    public static Observable<Result<List<GensetLegderListBean>>> getGensetLedgerListObservable(Map<String, String> params) {
        // The URL is signed when this method is called, not when the observable is subscribed, so
        // every subscription reuses this same signed URL.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindGensetLedgerList());
        LogUtils.i(TAG, "======url====" + URL + "=========params===" + params);
        // The request runs when the observable is subscribed, on the IO scheduler. Subscribers get
        // one item followed by onCompleted.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // postAsString is inherited from BaseNet. The string it returns is turned into a
            // Result holding a list by GsonUtils.parseListGsonData in the map step below.
            String jsonStr = postAsString(URL, params);
            LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseListGsonData(s, GensetLegderListBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 获取设备台账详情
     *
     * @param GensetLedgerId
     */
    public static Observable<Result<GensetLedgerDetailBean>> getGensetLedgerDetailObservable(int GensetLedgerId) {
        // GensetLedgerId is passed to Param as an int, where the other calls here convert ids with
        // String.valueOf.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindGensetLedgerDetailApi(),
                new Param("GensetLedgerId", GensetLedgerId));
        LogUtils.i(TAG, "======url====" + URL);
        // Same shape as the ledger list observable, but it uses a GET and parses a single
        // GensetLedgerDetailBean.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(URL);
            LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseGsonData(s, GensetLedgerDetailBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
