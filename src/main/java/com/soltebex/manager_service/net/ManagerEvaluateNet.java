/*
 * Evaluation requests for repair service orders, plus a helper that emits a locally built Result
 * as JSON. The fetch sends a GET with RepairServiceId in the query, and the add sends a form POST.
 * Both parse the reply with GsonUtils and use applySchedulers. getErrorObservable makes no request
 * and emits the JSON text without parsing it.
 */
package com.soltebex.manager_service.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.RepaireEvaluateBean;

import java.util.Map;

import rx.Observable;

public class ManagerEvaluateNet extends BaseRepository {
    private static final String TAG = "ManagerEvaluateNet";


    /**
     * The URL is signed when this method is called, and the GET runs only on subscription.
     */
    public static Observable<Result<RepaireEvaluateBean>> getServiceOrdersEvaluate(String RepairServiceId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindRepairEvaluateApi()
                ,new Param("RepairServiceId",RepairServiceId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
           String asString =  getAsString(url);

            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);

            subscriber.onNext(asString);

        }).map(s ->  GsonUtils.parseGsonData(s,RepaireEvaluateBean.class)).compose(RxUtils.applySchedulers());
    }

    /**
     * Returns a raw Result, so callers receive no typed data, only the status fields.
     */
    public static Observable<Result> getAddMangerServiceOrdersEvaluate(Map<String, String> params) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEvaluateManagerApi());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
          String asString =   postAsString(params, url);

            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);

            subscriber.onNext(asString);

        }).map(s ->  GsonUtils.parseGsonData(s,Result.class)).compose(RxUtils.applySchedulers());
    }

    /**
     * Emits the JSON string rather than a Result, so a subscriber must parse it if it needs the
     * fields back.
     */
    public static Observable<String> getErrorObservable(int code, String message, boolean isSuss) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            Result result = new Result();
            result.Code = code;
            result.Message = message;
            result.IsSuccess = isSuss;
            String objTojson = GsonUtil.objTojson(result);
            LogUtils.i(TAG, "===objTojson====" + objTojson);
            subscriber.onNext(objTojson);
        }).compose(RxUtils.applySchedulers());
    }
}
