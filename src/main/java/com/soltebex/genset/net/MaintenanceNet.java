/*
 * Sends asynchronous POST requests for maintenance data, and most methods report the outcome to a
 * caller-supplied Android Handler as a Message. Each method hands OkHttpClientManager.postAsyn an
 * anonymous ResultCallback. Its onResponse parses the JSON body with GsonUtils into a Result, and
 * the Result's Code, Message or Data field decides which what-code is sent. Callers tell outcomes
 * apart by switching on the public constants below. Some paths send no message at all, so a
 * Handler should not count on getting exactly one reply per request.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.InspectionHasContentItem;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Thistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MaintenanceNet {
    private static String TAG = "MaintenanceNet";

    /**
     * These are the what-codes for Handler messages. SUCCESS is 65536 + 1 = 65537 and FAIl is
     * 65536 + 2 = 65538, while SUCCESS_BUT_NODATA is plain 2, so receivers must compare against
     * these constants rather than small literals.
     */
    public static final int FAIl = 65536 + 2;
    public static final int SUCCESS = 65536 + 1;
    public static final int SUCCESS_BUT_NODATA = 2;
    /**
     * These what-codes are sent by postFindInspectionItemContent and are kept apart from SUCCESS
     * and FAIl.
     */
    public static final int FIND_INSPECTION_ITEMS_CONTENT_FAILED = 145;
    public static final int FIND_INSPECTION_ITEMS_CONTENT_SUCCESS = 146;

    /**
     * Posts params to the caller's url and, on a parsed response, refills the caller's mlist in
     * place instead of returning a list, so the Handler reads the data from that shared list. A
     * null Data leaves mlist untouched and sends SUCCESS_BUT_NODATA. A non-null but empty Data
     * still clears mlist and sends SUCCESS.
     */
    public static void postMaintenanceHistory(String url, Map<String, String> params, final Handler handler, final ArrayList<Thistory> mlist) {
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.i(TAG, "获取数据失败");
                handler.sendEmptyMessage(FAIl);
            }

            @Override
            public void onResponse(String responseinfo) {
                Result<List<Thistory>> dataListResult = GsonUtils.parseListGsonData(responseinfo, Thistory.class);
                if (dataListResult.Data == null) {
                    handler.sendEmptyMessage(SUCCESS_BUT_NODATA);
                } else {
                    // The list is refilled before SUCCESS is sent, so the Handler already sees the
                    // new rows when it reacts.
                    mlist.clear();
                    mlist.addAll(dataListResult.Data);

                    handler.sendEmptyMessage(SUCCESS);

                }
            }
        }, params);
    }

    public static void postApprovalSuccess(String id, Map<String, String> params, final Handler handler, final Context context) {

        // The id travels as a Param in the URL built by urlToolhasSesstionAndSign, while params
        // are handed separately to postAsyn.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiApprovalsuccess(), new Param("id", id));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.i(TAG, "获取数据失败");
                handler.sendEmptyMessage(FAIl);
            }

            @Override
            public void onResponse(String response) {
                Result result = GsonUtils.parseGsonData(response, Object.class);
                // Only Code 1 counts as success; any other code, including a failed approval
                // reported by the server, sends FAIl.
                if (result.Code == 1) {
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    handler.sendEmptyMessage(FAIl);
                }

                // The server's Message is toasted after either outcome, which is why a Context is
                // required.
                Toast.makeText(context, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    public static void postApprovalFailed(String id, Map<String, String> params, final Handler handler, final Context context) {
        // This uses the same URL building and the same Code 1 rule as postApprovalSuccess, but
        // against the approval-fail endpoint.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiApprovalfail(), new Param("id", id));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.i(TAG, "提交数据失败");
                handler.sendEmptyMessage(FAIl);
            }

            @Override
            public void onResponse(String response) {

                Result result = GsonUtils.parseGsonData(response, Object.class);
                if (result.Code == 1) {
                    handler.sendEmptyMessage(SUCCESS);
                    // The fixed submit_success text is shown only when Code is 1.
                    Toast.makeText(context, R.string.submit_success, Toast.LENGTH_SHORT).show();
                } else {
                    handler.sendEmptyMessage(FAIl);
                }
            }
        }, params);
    }



    /**
     * 从网络端获取保养检查项列表及检查项的明细
     */
    public static void postFindInspectionItemContent(final Handler handler) {
        // No params map is passed to postAsyn here, so the built URL carries all the request data.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindinspectionitemscontent());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors are printed and reported to the handler as FIND_INSPECTION_ITEMS_CONTENT_FAILED.
                e.printStackTrace();
                handler.sendEmptyMessage(FIND_INSPECTION_ITEMS_CONTENT_FAILED);
            }

            @Override
            public void onResponse(String response) {
                Result<List<InspectionHasContentItem>> dataListResult = GsonUtils.parseListGsonData(response, InspectionHasContentItem.class);
                // A null result, a null Data or an empty list sends nothing, so the Handler hears
                // no reply for an empty answer. On success the parsed list rides in msg.obj.
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.size() != 0) {
                    Message message = handler.obtainMessage(FIND_INSPECTION_ITEMS_CONTENT_SUCCESS, dataListResult.Data);
                    handler.sendMessage(message);
                }
            }

        });
    }

    /**
     * 从网络端获取保养检查项列表及检查项的明细
     */
    public static void postFindinspectionItemContentToDB(final Context context) {
        // This takes no Handler, and a failed request only prints its stack trace.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindinspectionitemscontent());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Result<List<InspectionHasContentItem>> dataListResult = GsonUtils.parseListGsonData(response, InspectionHasContentItem.class);
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.size() != 0) {
                }
            }

        });
    }

    /**
     * 根据检查项的id, 从网络端获取检查项的明细
     */
    public static void findInspectionItemValueById(String cardId, final Handler handler, final int msgValue) {
        // The caller picks msgValue, so several screens can share this call and tell replies apart
        // by their what-code. The card id is logged and also sent as the id Param.
        LogUtils.i(TAG, "id -findInspectionItemValueById-- " + cardId);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAPI_Find_Inspection_Card_Item_For_Id(), new Param("id", cardId));
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failures only print a stack trace and send nothing to the Handler.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Result<List<InspectionHasContentItem>> dataListResult = GsonUtils.parseListGsonData(response, InspectionHasContentItem.class);
                // As in postFindInspectionItemContent, only a non-empty list produces a message,
                // with the list carried in obj.
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.size() != 0) {
                    Message message = handler.obtainMessage(msgValue, dataListResult.Data);
                    handler.sendMessage(message);
                }
            }

        });
    }
}
