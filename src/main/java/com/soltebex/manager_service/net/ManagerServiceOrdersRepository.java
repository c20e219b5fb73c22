/*
 * Two GET lookups for a service order: the order record itself and the engineer's path distance.
 * Each signs its URL when called, runs the request on subscription, and parses the reply with
 * GsonUtils into a Result, using applyIoSchedulers.
 */
package com.soltebex.manager_service.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.EngneerDistanceBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;

import rx.Observable;

public class ManagerServiceOrdersRepository extends BaseRepository {
    private static String TAG = ManagerServiceOrdersRepository.class.getSimpleName();

    /**
     * repairSheetId is sent under the query name id.
     */
    public static Observable<Result<ServiceTicketDataBean>> getServieOrdersInfoRepository(int repairSheetId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceApplication()
                , new Param("id", repairSheetId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parseGsonData(s, ServiceTicketDataBean.class)).compose(RxUtils.applyIoSchedulers());
    }


    /**
     * RepairServiceId is passed as a String and placed unchanged in the query string, with the
     * reply parsed as the engineer distance bean.
     */
    public static Observable<Result<EngneerDistanceBean>> getServiceEngneerDistanceRepository(String RepairServiceId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getRepairServicePathDistanceApi()
        ,new Param("RepairServiceId",RepairServiceId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);


            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);

        }).map(s -> GsonUtils.parseGsonData(s, EngneerDistanceBean.class)).compose(RxUtils.applyIoSchedulers());
    }

}
