/*
 * Wraps the generator-set endpoints: live data, base info, an account lookup, remote control
 * commands, history data and the statistics item list. Most methods sign a URL with the set's id
 * and send it asynchronously through OkHttpClientManager. They then parse the JSON reply into a
 * Result and notify a caller-supplied Handler with one of the int codes declared below, usually
 * with the parsed Data as Message.obj. getAlarmAndStatisticType instead returns an Observable
 * whose GET runs on subscription. getGenerator and getGensetBaseMessage share SUCCESS and FAIl, so
 * a Handler serving several methods must tell them apart by context.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.AlarmHistoryValueBean;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetThistoryData;
import com.soltebex.genset.bean.YSYbean;
import com.soltebex.myApplication;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class GeneratorsetNet extends BaseNet {

    /**
     * Codes from different groups must stay distinct if one Handler serves several methods; here
     * FAIl is 0x10022 and SUCCESS is 0x10011.
     */
    public static final int FAIl = 0x10022;
    public static final int SUCCESS = 0x10011;

    public static final int ALARM_FAIL = 0x10034;
    public static final int ALARM_SUCCESS = 0x10033;
    /**
     * Derived from ALARM_FAIL: this gives 0x10035, and ALARM_STYLE_ERROR gives 0x10036, so the
     * four ALARM codes run consecutively from 0x10033 to 0x10036.
     */
    public static final int ALARM_NO_DATA = 0x10034 + 1;
    public static final int ALARM_STYLE_ERROR = 0x10034 + 2;
    public static final int GETTHISTORYSUCCESS = 0x8763510;
    public static final int GETTHISTORYFAILED = 0x87683;
    public static final int GETTHISTORYSUCCESSBUTNODATA = 0x98098;
    public static final int GETTHISTORYSUCCESSBUTANALYSISFAILED = 0x84624;
    /**
     * A small plain value, unlike the hex codes around it, and it shares its slot with SUCCESS
     * only inside getGenerator.
     */
    public static final int SUCCESS_BUT_NODATA = 2;
    public static final int GETYSACCOUNTSUCCESS = 0x894510;
    public static final int GETYSACCOUNTFAILED = 0x86761;

    private static String TAG = "GeneratorsetNet";

    /**
     * Parses the reply with Gson; a reply Gson cannot map to the type is logged and gives null.
     */
    private static <T> T fromJsonOrNull(String response, Type type) {
        try {
            // Gson's fromJson also returns null for a null or empty reply, so callers treat that
            // case the same as a parse error.
            return new Gson().fromJson(response, type);
        } catch (JsonParseException e) {
            LogUtils.i(TAG, TAG + e.getMessage());
            return null;
        }
    }

    /**
     * A network error sends what 200 instead of FAIl, so the Handler sees a different code for a
     * failed request than for an unparseable reply or one without Data. When Data is present, it
     * travels as the obj of a SUCCESS message.
     */
    public synchronized static void getGenerator(final int id, final Handler handler, final Context context) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(),
                new Param("generatorSetId", String.valueOf(id)));

        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(200);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, TAG + response);
                Type dataListType = new TypeToken<Result<GeneratorData>>() {
                }.getType();
                Result<GeneratorData> dataListResult = fromJsonOrNull(response, dataListType);

                if (null == dataListResult || null == dataListResult.Data) {
                    handler.sendEmptyMessage(FAIl);
                } else {
                    if (dataListResult.Data != null) {
                        Message message = handler.obtainMessage(SUCCESS, dataListResult.Data);
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage(SUCCESS_BUT_NODATA, dataListResult.Data);
                        handler.sendMessage(message);
                    }

                }
            }
        });
    }

    /**
     * Unlike getGenerator, this checks Code. Code 1 with Data gives ALARM_SUCCESS carrying the
     * data, and Code 1 without Data gives ALARM_NO_DATA. A parsed reply with any other Code gives
     * ALARM_STYLE_ERROR. An unparseable reply or a network error gives ALARM_FAIL. For example, a
     * reply of {"Code":0} ends in ALARM_STYLE_ERROR.
     */
    public synchronized static void getGeneratorNew(final int id, final Handler handler, final Context context) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(),
                new Param("generatorSetId", String.valueOf(id)));

        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(ALARM_FAIL);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, "=======url===" + url + "=======response====" + response);
                Type dataListType = new TypeToken<Result<GeneratorData>>() {
                }.getType();
                Result<GeneratorData> dataListResult = fromJsonOrNull(response, dataListType);

                if (dataListResult != null && dataListResult.Code == 1) {
                    if (dataListResult.Data != null) {
                        Message message = handler.obtainMessage(ALARM_SUCCESS, dataListResult.Data);
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage(ALARM_NO_DATA, dataListResult.Data);
                        handler.sendMessage(message);
                    }
                } else {
                    if (dataListResult != null) {
                        handler.sendEmptyMessage(ALARM_STYLE_ERROR);
                    } else {
                        handler.sendEmptyMessage(ALARM_FAIL);
                    }
                }
            }
        });
    }

    /**
     * The id arrives as a String; String.valueOf returns it unchanged, but a null id becomes the
     * text "null" in the URL. A reply without Data sends FAIl; otherwise SUCCESS carries the
     * GensetInfo.
     */
    public static void getGensetBaseMessage(final String id, final Handler handler, final Context context) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorset(),
                new Param("generatorSetId", String.valueOf(id)));

        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);

            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, "getGensetInfo  " + response);
                Type dataListType = new TypeToken<Result<GensetInfo>>() {
                }.getType();
                Result<GensetInfo> dataListResult = fromJsonOrNull(response, dataListType);

                if (null == dataListResult || null == dataListResult.Data) {
                    handler.sendEmptyMessage(FAIl);
                } else {
                    if (dataListResult.Data != null) {
                        Message message = handler.obtainMessage(SUCCESS, dataListResult.Data);
                        handler.sendMessage(message);
                    }

                }
            }
        });
    }

    /**
     * Only a parsed reply with Code 1 and Data reaches the Handler, as GETYSACCOUNTSUCCESS
     * carrying the bean. Any other reply is only logged and sends nothing. A network error sends
     * GETYSACCOUNTFAILED.
     */
    public static void getYSAcount(final int id, final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindysaccount(),
                new Param("id", String.valueOf(id)));


        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETYSACCOUNTFAILED);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, TAG + response);


                Type dataListType = new TypeToken<Result<YSYbean>>() {
                }.getType();
                Result<YSYbean> dataListResult = fromJsonOrNull(response, dataListType);

                if (dataListResult != null && dataListResult.Code == 1 && dataListResult.Data != null) {
                    Message message = handler.obtainMessage(GETYSACCOUNTSUCCESS, dataListResult.Data);
                    handler.sendMessage(message);
                    LogUtils.i(TAG, "Data不为空,");
                } else {
                    LogUtils.i(TAG, "没有账号不需要注册");
                }
            }
        });
    }

    /**
     * Passes false as the flag that the delayed success message carries.
     */
    public static void postControlGenset(final Handler handler, int gensetid, final int key) {
        postControlGenset(handler, gensetid, key, false);
    }

    /**
     * The set id and command key both travel in the signed URL. A network error sends what 36 with
     * the error text as obj. A reply with another Code, or one that is not JSON, sends what 36
     * with no obj.
     */
    public static void postControlGenset(final Handler handler, int gensetid, final int key, final boolean cancelProgressDialog) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiControl(),
                new Param("generatorSetId", String.valueOf(gensetid)),
                new Param("key", String.valueOf(key)));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                Message message = Message.obtain();
                message.what = 36;
                message.obj = e.getMessage();
                handler.sendMessage(message);
                Log.e("============", "===========设备控制异常：" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when Code is missing or not numeric, so such replies fall
                    // into the failure branch.
                    if (jsonObject.optInt("Code") == 1) {
                        final Message msg = new Message();
                        msg.what = 18;
                        msg.obj = cancelProgressDialog;
                        // The success message is queued now but delivered about 5000 ms later with
                        // the flag as obj, unless the Handler removes what 18 before then.
                        handler.sendMessageDelayed(msg, 5000);
                    } else {
                        handler.sendEmptyMessage(36);
                        Log.e("============", "===========设备控制异常：" + jsonObject.optInt("Code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(36);
                    Log.e("============", "===========设备控制异常：" + e.getMessage());
                }

            }
        });
    }

    /**
     * The set id is signed into the URL, and params goes with the POST. A network error sends
     * GETTHISTORYFAILED. If Gson throws a NumberFormatException or JsonParseException, the Handler
     * gets GETTHISTORYSUCCESSBUTANALYSISFAILED and a toast is shown.
     */
    public static void postHistoryData(int gensetid, final Map<String, String> params, final Handler handler) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneatorsethistorydata(),
                new Param("generatorSetId", gensetid));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETTHISTORYFAILED);
            }

            @Override
            public void onResponse(String response) {
                try {
                    LogUtils.i(TAG, "==========url=========" + url + "======params==========" + String.valueOf(params) + "=======response=======" + response);
                    Gson gson = new Gson();
                    Type dataListType = new TypeToken<Result<GensetThistoryData>>() {
                    }.getType();
                    Result<GensetThistoryData> dataListResult = gson.fromJson(response, dataListType);

                    // A reply with Data but no datas list is treated as having no data.
                    if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.getDatas() != null && dataListResult.Data.getDatas().size() != 0) {
                        // The Handler receives the whole GensetThistoryData as obj, not just its
                        // datas list.
                        Message message = handler.obtainMessage(GETTHISTORYSUCCESS, dataListResult.Data);
                        handler.sendMessage(message);

                    } else {
                        handler.sendEmptyMessage(GETTHISTORYSUCCESSBUTNODATA);
                        // The toast uses the application instance as its Context, because this
                        // method receives no Context from the caller.
                        Toast.makeText(myApplication.getInstance(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException | JsonParseException e) {
                    handler.sendEmptyMessage(GETTHISTORYSUCCESSBUTANALYSISFAILED);

                    Toast.makeText(myApplication.getInstance(), R.string.analyfailed, Toast.LENGTH_SHORT).show();

                }
            }
        }, params);

    }

    /**
     * The URL is built and logged when the method is called, while the GET waits for subscription.
     * The parsed list is returned without local storage, on the threads that
     * RxUtils.applyIoSchedulers sets.
     */
    public static Observable<Result<List<AlarmHistoryValueBean>>> getAlarmAndStatisticType() {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindStatictisItems());
        LogUtils.i(TAG, "=======url=========" + url);
        Observable<String> observable = Observable.create(subscriber -> {
            String json = getAsString(url);
            subscriber.onNext(json);
        });
        Observable<Result<List<AlarmHistoryValueBean>>> resultObservable =
                observable.map(s -> GsonUtils.parseListGsonData(s, AlarmHistoryValueBean.class));
        return resultObservable
                .compose(RxUtils.applyIoSchedulers());
    }

}
