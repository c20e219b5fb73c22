/*
 * Maintenance notification and on-site maintenance ledger queries, each returned as a deferred
 * RxJava Observable. The URL is signed when a method is called, and the request runs on
 * subscription, with the reply logged and emitted once for GsonUtils to parse. The notification
 * list is paged by a page query parameter. The latest-notification query parses a plain list with
 * no paging, and the detail query sends a GET with the record id. All three use applyIoSchedulers.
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
import com.soltebex.manager_service.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.manager_service.bean.ManagerInsiteMaintenanceDetailBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ManagerGensetRepository extends BaseRepository {
    private static String TAG = ManagerGensetRepository.class.getSimpleName();


    /**
     * page is the only query parameter, and the filters travel as form parameters in params. The
     * reply is parsed into PageData.
     */
    public static Observable<Result<PageData<MaintenanceNotifyMessageListBean>>> getGensetMaintenanceNotifyMessageListRepository(Map<String, String> params, int page) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetMaintenanceNotifyMessageListApi()
                , new Param("page", page)
                );
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parsePageListGsonData(s, MaintenanceNotifyMessageListBean.class)).compose(RxUtils.applyIoSchedulers());
    }


    /**
     * The same bean type as the paged list, but parsed with parseListGsonData, so the reply must
     * carry a bare list instead of page data.
     */
    public static Observable<Result<List<MaintenanceNotifyMessageListBean>>> getGensetMaintenanceNotifyMessageLastListRepository(Map<String, String>  params) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetMaintenanceNotifyMessageLastListApi());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parseListGsonData(s, MaintenanceNotifyMessageListBean.class)).compose(RxUtils.applyIoSchedulers());
    }

    /**
     * GET with MaintenanceNewRecordId in the query and no body, parsed into a single detail bean.
     */
    public static Observable<Result<ManagerInsiteMaintenanceDetailBean>> getInsiteMaintenanceLedgerDetailRepository(int MaintenanceNewRecordId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getInsiteMaintenanceLedgerDetailApi()
                ,new Param("MaintenanceNewRecordId",MaintenanceNewRecordId));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);

        }).map(s -> GsonUtils.parseGsonData(s, ManagerInsiteMaintenanceDetailBean.class)).compose(RxUtils.applyIoSchedulers());
    }

}
