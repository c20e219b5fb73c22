/*
 * Wraps an engineer service order's evaluation endpoints as RxJava Observables. Each request
 * method signs its endpoint URL with session data when called, then runs a blocking GET or form
 * POST inside Observable.create once subscribed. It logs the raw reply, parses it into a Result
 * and applies the shared scheduler transformer. getErrorObservable makes no request; it emits a
 * Result built locally as a JSON string.
 */
package com.soltebex.engneer_service.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.RepaireEvaluateBean;

import java.util.Map;

import rx.Observable;

public class EngineerEvaluateRepository extends BaseRepository {
    private static final String TAG = "EngineerEvaluateRepository";

    /**
     * 服务工单-工程师服务-评价-查询
     *
     * @param RepairServiceId 拼接到带会话和签名的url中
     */
    public static Observable<Result<RepaireEvaluateBean>> getServiceOrdersEvaluate(String RepairServiceId) {
        // The signed URL is built here, at call time, not at subscription, so resubscribing to the
        // returned Observable repeats the request with the same signed URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindRepairEvaluateApi(), new Param("RepairServiceId", RepairServiceId));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);
            subscriber.onNext(asString);
        })
                .map(s -> GsonUtils.parseGsonData(s, RepaireEvaluateBean.class))
                .compose(RxUtils.applySchedulers());
    }


    /**
     * 服务工单-工程师服务-评价-添加服务评价
     *
     * @param params 以表单方式提交的评价参数
     */
    public static Observable<Result> getAddEngneerServiceOrdersEvaluate(Map<String, String> params) {
        // No query parameters are signed here; the evaluation fields travel only in the form body
        // posted below.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEvaluateEngneerApi());

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);
            subscriber.onNext(asString);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Serializes a Result carrying exactly the given code, message and success flag and emits that
     * JSON string, so subscribers receive unparsed JSON rather than a Result object.
     */
    public static Observable<String> getErrorObservable(int code, String Message, boolean isSuss) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            Result result = new Result();
            result.Code = code;
            result.Message = Message;
            result.IsSuccess = isSuss;
            String objTojson = GsonUtil.objTojson(result);
            LogUtils.i(TAG, "===objTojson====" + objTojson);
            subscriber.onNext(objTojson);
        })
                .compose(RxUtils.applySchedulers());
    }


}
