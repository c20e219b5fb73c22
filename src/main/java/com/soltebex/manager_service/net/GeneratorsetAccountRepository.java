/*
 * Builds RxJava Observables that fetch generator-set ledger data. Each method signs an endpoint
 * URL with session data and a page parameter, and the POST runs only when the Observable is
 * subscribed. On each subscription the reply is logged, emitted once followed by onCompleted, and
 * parsed by GsonUtils into a Result holding either a page of records or a single bean. The three
 * paged record queries use applyIoSchedulers, and the two single-bean queries use applySchedulers.
 * Nothing is cached, so every subscription sends a new request.
 */
package com.soltebex.manager_service.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.manager_service.bean.GensetAccountRunningRecordBean;

import java.util.Map;

import rx.Observable;

public class GeneratorsetAccountRepository extends BaseRepository {
    private static String TAG = GeneratorsetAccountRepository.class.getSimpleName();



    /**
     * The URL, including its session and signature, is fixed when this method runs. An Observable
     * subscribed later still sends the values from that moment, while params is read only when the
     * request is sent.
     */
    public static Observable<Result<PageData<GensetAccountRunningRecordBean>>> getLedgerRunningRecordpageListObservable(Map<String, String> params, int page) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRunningRecordApi(),
                new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);
        // Observable.create defers the network call, so calling this method alone sends nothing.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = postAsString(url, params);
           LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
            // onNext is followed by onCompleted, and an exception from postAsString reaches the
            // subscriber as onError.
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s,GensetAccountRunningRecordBean.class)).compose(RxUtils.applyIoSchedulers());
    }


    /**
     * Differs from the running-record query only in its endpoint and in the bean type that comes
     * from the user package.
     */
    public static Observable<Result<PageData<GensetAccountOperareRecordBean>>> getLedgerOperateRecordpageListObservable(Map<String, String> params, int page) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountOperateRecordApi(),
                new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = postAsString(url, params);
            LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s,GensetAccountOperareRecordBean.class)).compose(RxUtils.applyIoSchedulers());
    }


    /**
     * synchronized holds the class lock only while the URL and Observable are being built, not
     * during the request, which runs later on subscription.
     */
    public synchronized static Observable<Result<PageData<GensetAccountMaintenanceRecordBean>>> getLedgerRepaireRecordpageListObservable(Map<String, String> params, int page) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRepaireRecordApi(),
                new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = postAsString(url, params);
            LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s, GensetAccountMaintenanceRecordBean.class)).compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 机组台账重要配置
     */
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountImportantPartRepository(Map<String,String> params) {

        // The page parameter is always 1 here, so only the first page of important parts is
        // requested.
        String  url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderPartApi(),new Param("page",1));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);

            LogUtils.i(TAG, "===params====" + params + "===url====" + url + "==asString===" + asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();


        }).map(s -> GsonUtils.parseGsonData(s,GensetAccontImportantPartRecordBean.class)).compose(RxUtils.applySchedulers());
    }


    /**
     * The test-report reply is parsed into the same bean type as the important-part reply, so both
     * endpoints must return that JSON shape.
     */
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountTestReportRepository(Map<String,String> params) {

        String  url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderReportApi(),new Param("page",1));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);

            LogUtils.i(TAG, "===params====" + params + "===url====" + url + "==asString===" + asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();


        }).map(s ->  GsonUtils.parseGsonData(s,GensetAccontImportantPartRecordBean.class)).compose(RxUtils.applySchedulers());
    }


}
