/*
 * Requests generator-set alarm history from the server. findHistoryalarm posts asynchronously,
 * parses the reply with Gson and fills the caller's list in place. It then signals the caller's
 * Handler with SUCCESS or FAILED. findHistoryalarmByPage runs its request synchronously and
 * returns the raw JSON for the caller to parse.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.bean.base.ResultAlarm;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Alarm;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class AlarmNet {
    private static final String TAG = "AlarmNet";
    /**
     * These go out as Message.what with no payload, so the caller's Handler must match these exact
     * values.
     */
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;

    /**
     * On success the caller's list is cleared and refilled before SUCCESS is sent, so the Handler
     * reads the data from that list. An empty Alarms list still counts as success: a toast is
     * shown and the list ends up empty. A null result, a missing Data field or missing Alarms all
     * send FAILED.
     */
    public static void findHistoryalarm(String id, Map<String, String> parms, final Handler handler, final Context context, final List<Alarm> list) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiHistoryalarm(),
                new Param("generatorSetId", id));

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
                LogUtils.i(TAG, TAG + e.getMessage());

            }

            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, TAG + response);
                Gson gson = new Gson();
                Type dataListType = new TypeToken<ResultAlarm<List<Alarm>>>() {
                }.getType();
                // A response Gson cannot map to this type leaves the result null, so it reaches
                // the FAILED branch.
                ResultAlarm<List<Alarm>> dataListResult = null;
                try {
                    dataListResult = gson.fromJson(response, dataListType);
                } catch (JsonParseException e) {
                    LogUtils.i(TAG, TAG + e.getMessage());
                }
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Alarms != null) {
                    if (dataListResult.Data.Alarms.size() == 0) {
                        Toast.makeText(context, R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    }
                    list.clear();
                    list.addAll(dataListResult.Data.Alarms);
                    handler.sendEmptyMessage(SUCCESS);

                } else {
                    handler.sendEmptyMessage(FAILED);
                }
            }
        }, parms);
    }


    /**
     * The set id, page and pageSize are signed into the URL, and parms goes with the POST. The
     * request runs synchronously on the calling thread. If it throws IOException, the trace is
     * printed and an empty string is returned, so callers must check for that before parsing.
     */
    public static String findHistoryalarmByPage(int id, int page, int pageSize, Map<String, String> parms) {

        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindGeneratorsetHistoryAlarmByPage(),
                new Param("generatorSetId", id),
                new Param("page", page),
                new Param("pageSize", pageSize));

        String json = "";
        try {
            json = OkHttpClientManager.postAsString(url, parms);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }
}
