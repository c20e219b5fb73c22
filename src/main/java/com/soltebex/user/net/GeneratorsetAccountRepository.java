/*
 * Fetches a generator set's ledger data as RxJava 1 Observables: three paged record lists
 * (running, operation, maintenance) selected by a page number, and an important-parts record and a
 * test-report record that both request page 1. Every method builds its URL with
 * NetworkUtils.urlToolhasSesstionAndSign when it is called, then runs a postAsString request with
 * the caller's params inside Observable.create, so the request happens only on subscription. The
 * returned JSON string is mapped through GsonUtils into a Result around the record bean, and an
 * RxUtils transformer is composed on: applyIoSchedulers for the paged lists, applySchedulers for
 * the last two.
 */
package com.soltebex.user.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.user.bean.GensetAccountRunningRecordBean;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class GeneratorsetAccountRepository extends BaseRepository {

    private static String TAG = "GeneratorsetAccountRepository";



    /**
     *
     *根据用户Id 获取该用户下的某个机组下 机组台账下的运行记录的分页数据
     * @param params
     * @param page
     * @return
     */
    public static Observable<Result<PageData<GensetAccountRunningRecordBean>>> getLedgerRunningRecordpageListObservable(final Map<String,String> params,int page) {
        // The URL and its page Param are fixed here, when the method is called, so re-subscribing
        // to the returned Observable repeats the request with the same URL and the same params
        // map.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRunningRecordApi(), new Param("page",page));
        LogUtils.i(TAG,"======url===="+url+"=========params==="+params);
        // The emitter calls onNext once and then onCompleted, so operators that wait for completion
        // (toList, last, concat) finish on this stream.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // postAsString is inherited and returns the whole body as a String before onNext runs;
            // this (url, params) argument order differs from the (params, url) order used by the
            // last two methods.
            String jsonStr = postAsString(url,params);
            LogUtils.i(TAG,"======jsonStr=========="+jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s,GensetAccountRunningRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     *
     * 根据用户Id 获取该用户下的某个机组下 机组台账下的操作记录的分页数据
     * @param params
     * @param page
     * @return
     */
    public static Observable<Result<PageData<GensetAccountOperareRecordBean>>> getLedgerOperateRecordpageListObservable(final Map<String,String> params,int page) {
        // Same flow as the running-record list, against the operation-record endpoint and parsed
        // into GensetAccountOperareRecordBean.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountOperateRecordApi(), new Param("page",page));
        LogUtils.i(TAG,"======url===="+url+"=========params==="+params);
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String jsonStr = postAsString(url,params);
            LogUtils.i(TAG,"======jsonStr=========="+jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s,GensetAccountOperareRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     *
     * 根据用户Id 获取该用户下的某个机组下 机组台账下的维保记录的分页数据
     * @param params
     * @param page
     * @return
     */
    public  synchronized static Observable<Result<PageData<GensetAccountMaintenanceRecordBean>>> getLedgerRepaireRecordpageListObservable(final Map<String,String> params, int page) {
        // The method is synchronized on the class, but the lock covers only building the URL and
        // assembling the Observable; the request itself runs later, at subscription, outside the
        // lock.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRepaireRecordApi(),new Param("page",page));
        LogUtils.i(TAG,"======url===="+url+"=========params==="+params);
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String jsonStr = postAsString(url,params);
            LogUtils.i(TAG,"======jsonStr=========="+jsonStr);
            subscriber.onNext(jsonStr);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parsePageListGsonData(s,GensetAccountMaintenanceRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /*机组台账获取当前机组重要部件*/
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountImportantPartRepository(final Map<String,String> params) {
        // The page Param is fixed at 1, and the reply is parsed with parseGsonData into one bean,
        // not a PageData.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderPartApi(),new Param("page",1));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // Logging comes after the request, so one line carries params, URL and response
            // together.
            String asString = postAsString(params,url);
            LogUtils.i(TAG,"===params===="+params+"===url===="+url+"==asString==="+asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseGsonData(s,GensetAccontImportantPartRecordBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /*获取当前机组台账的 相关测试报告书*/
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountTestReportRepository(final Map<String,String> params) {
        // Same request as the important-parts call, against the report endpoint; the reply is
        // parsed into the same GensetAccontImportantPartRecordBean type.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderReportApi(),new Param("page",1));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postAsString(params,url);
            LogUtils.i(TAG,"===params===="+params+"===url===="+url+"==asString==="+asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseGsonData(s,GensetAccontImportantPartRecordBean.class))
                .compose(RxUtils.applySchedulers());
    }
}
