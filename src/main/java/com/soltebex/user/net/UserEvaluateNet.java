/*
 * Reads and submits repair-order evaluations and reads an order's process. Each method builds its
 * URL at call time, runs a getAsString or postAsString call inside Observable.create on
 * subscription, parses the body with GsonUtils, and composes RxUtils.applySchedulers. The
 * evaluation read and the process read are keyed by the repair service id; the evaluation submit
 * posts a parameter map.
 */
package com.soltebex.user.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.bean.RepaireEvaluateBean;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class UserEvaluateNet extends BaseRepository {

    private static final String TAG = "UserEvaluateNet";
    
    /**
     * The id is sent as the RepairServiceId Param, and the reply is parsed into a Result carrying
     * a RepaireEvaluateBean.
     */
    public static Observable<Result<RepaireEvaluateBean>> getServiceOrdersEvaluate(String RepairServiceId) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindRepairEvaluateApi(),new Param("RepairServiceId",RepairServiceId));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = getAsString(url);
            LogUtils.i(TAG,"===url===="+url+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,RepaireEvaluateBean.class))
                .compose(RxUtils.applySchedulers());
    }


    public static Observable<Result> getOrderProcess(String RepairServiceId){
        // The same repair service id is sent here under the Param name "id", and the reply is
        // parsed with Result.class and returned as a raw Result.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceOrderProcess(),new Param("id",RepairServiceId));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = getAsString(url);
            LogUtils.i(TAG,"===url===="+url+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }

    public static Observable<Result> getUserServiceOrdersEvaluate(Map<String,String> params){
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddRepairEvaluateApi());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // params are posted to the add-evaluation endpoint; the reply is parsed with
            // Result.class, so callers get a raw Result with no evaluation bean.
            String asString = postAsString(params,url);
            LogUtils.i(TAG,"===url===="+url+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }
}
