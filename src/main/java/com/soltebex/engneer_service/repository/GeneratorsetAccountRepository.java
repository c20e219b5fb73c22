/*
 * Wraps a generator set's ledger endpoints as lazily run RxJava Observables. They cover running,
 * operation and maintenance records, plus the important-part replacement history and the test
 * report. Each method signs its endpoint URL with session data at call time and puts the page
 * number in the query. It then posts the caller's filter map as a form once subscribed and parses
 * the reply through GsonUtils. The three record lists return paged data and complete after one
 * page. The other two always ask for page 1 and return a single bean.
 */
package com.soltebex.engneer_service.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.engneer_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.engneer_service.bean.GensetAccountRunningRecordBean;

import java.util.Map;

import rx.Observable;

public class GeneratorsetAccountRepository extends BaseRepository {
    private static String TAG = "GeneratorsetAccountRepository";

    /**
     * 工程师-机组台账-运行记录页面
     */
    public static Observable<Result<PageData<GensetAccountRunningRecordBean>>> getLedgerRunningRecordpageListObservable(Map<String, String> params, int page) {
        // Only the page number is signed into the URL; the filter map goes into the POST body
        // instead. For example, page 2 requests the second page of running records.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRunningRecordApi(), new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);

        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    // The (url, params) argument order selects a different postAsString overload
                    // from the (params, url) form used by the last two methods.
                    String jsonStr = postAsString(url, params);

                    LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
                    subscriber.onNext(jsonStr);
                    subscriber.onCompleted();
                }
        )
                .map(s -> GsonUtils.parsePageListGsonData(s, GensetAccountRunningRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 工程师-机组台账-操作记录页面
     */
    public static Observable<Result<PageData<GensetAccountOperareRecordBean>>> getLedgerOperateRecordpageListObservable(Map<String, String> params, int page) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountOperateRecordApi(), new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);

        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    String jsonStr = postAsString(url, params);

                    LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
                    subscriber.onNext(jsonStr);
                    subscriber.onCompleted();
                }
        )
                .map(s -> GsonUtils.parsePageListGsonData(s, GensetAccountOperareRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 工程师-机组台账-维保记录页面
     */
    public static synchronized Observable<Result<PageData<GensetAccountMaintenanceRecordBean>>> getLedgerRepaireRecordpageListObservable(Map<String, String> params, int page) {
        // synchronized locks the class only while the Observable is built here; the POST runs
        // later, on subscription, outside that lock.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAccountRepaireRecordApi(), new Param("page", page));
        LogUtils.i(TAG, "======url====" + url + "=========params===" + params);

        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    String jsonStr = postAsString(url, params);

                    LogUtils.i(TAG, "======jsonStr==========" + jsonStr);
                    subscriber.onNext(jsonStr);
                    subscriber.onCompleted();
                }
        )
                .map(s -> GsonUtils.parsePageListGsonData(s, GensetAccountMaintenanceRecordBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 工单-机组台账-重要件更换履历
     */
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountImportantPartRepository(Map<String, String> params) {
        // The page is fixed at 1, so repeated calls always fetch the same first page of
        // replacement history.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderPartApi(), new Param("page", 1));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "===params====" + params + "===url====" + url + "==asString===" + asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();
        })
                .map(s -> GsonUtils.parseGsonData(s, GensetAccontImportantPartRecordBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * 工单-机组台账-试验报告
     */
    public static Observable<Result<GensetAccontImportantPartRecordBean>> getGensetAccountTestReportRepository(Map<String, String> params) {

        // Also fixed to page 1, and the reply parses into the same bean type as the part history
        // above.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetLedgerOrderReportApi(), new Param("page", 1));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "===params====" + params + "===url====" + url + "==asString===" + asString);
            subscriber.onNext(asString);
            subscriber.onCompleted();
        })
                .map(s -> GsonUtils.parseGsonData(s, GensetAccontImportantPartRecordBean.class))
                .compose(RxUtils.applySchedulers());
    }
}
