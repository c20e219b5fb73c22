/*
 * Fetches one page of push history, appends it to a list owned by the caller, then signals the
 * outcome to a Handler with an empty message. Paging values go into the URL query and the date
 * range into the POST body. The reply is parsed with Gson into a nested ResultIml whose Data.Data
 * holds the records. The message carries no data, so the caller reads the new rows from the same
 * list it passed in.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Handler;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.bean.JpushThistoryBean;
import com.soltebex.common.bean.SearchMode;
import com.soltebex.common.bean.base.ResultIml;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class JpushNet {
    private static String TAG = "JpushNet";
    /**
     * Handler codes: rows were appended, the page came back empty, or the request or parse failed.
     */
    public static final int CURRENT_SUCCESS = 325;
    public static final int CURRENT_SUCCESS_BUT_NO_MORE_DATA = 598;
    public static final int CURRENT_FAIL = 2132;

    /**
     * 获取历史推送记录
     */
    public static void PostPushHistoryData(SearchMode searchMode, final Handler handler, final List<JpushThistoryBean> mlist) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetpushhistorydata(),
                new Param("page", String.valueOf(searchMode.getPage()))
                , new Param("pageSize", String.valueOf(searchMode.getPageSize())));
        Map<String, String> params = new HashMap<String, String>();
        params.put("DateStart", searchMode.getStartDate());
        params.put("DateEnd", searchMode.getEndDate());


        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(CURRENT_FAIL);
                LogUtils.i(TAG, TAG + e.getMessage());
            }

            @Override
            public void onResponse(String resultStr) {
                LogUtils.i(TAG, resultStr);
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds JpushThistoryBean
                // objects rather than maps.
                Type dateListType = new TypeToken<ResultIml<List<JpushThistoryBean>>>() {
                }.getType();
                ResultIml<List<JpushThistoryBean>> dataListResult = gson.fromJson(resultStr, dateListType);
                //有数据的情况
                if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Data.size() != 0) {
                    // Rows are appended, not replaced, so successive pages build up in mlist.
                    mlist.addAll(dataListResult.Data.Data);
                    handler.sendEmptyMessage(CURRENT_SUCCESS);
                    //没数据了
                } else if (dataListResult != null && dataListResult.Data != null && dataListResult.Data.Data.size() == 0) {
                    // An empty page shows a toast through the application context and reports the
                    // no-more-data code. A null result or a null outer Data falls through to the
                    // failure code.
                    Toast.makeText(myApplication.getAppContext(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(CURRENT_SUCCESS_BUT_NO_MORE_DATA);

                } else {
                    handler.sendEmptyMessage(CURRENT_FAIL);
                }
            }
        }, params);

    }


}
