/*
 * Builds a lazy Observable that, once subscribed, fetches the list of fault-project types over
 * HTTP as a string. It then parses that string into FaultPartsNameBean items wrapped in a Result;
 * the schedulers come from RxUtils.applyIoSchedulers.
 */
package com.soltebex.order_service.net;

import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.FaultPartsNameBean;

import java.util.List;

import rx.Observable;

/**
 * @Description: 报修单的数据存储库
 */

public class AuditReportRepository extends BaseRepository {
    private static final String TAG = "AuditReportRepository";

//    获取报请单里面的几种类型项
    public static Observable<Result<List<FaultPartsNameBean>>> getOrderPartsFaultProjectObserval() {
        // The URL gets its session and signature once, when the Observable is built, so every
        // resubscription reuses that same signed URL.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getOrderPartFaultProjects());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);
            LogUtils.i(TAG, "====url===" + url+"=======asString===");
            subscriber.onNext(asString);
            subscriber.onCompleted();
        }).map(s -> {
            // parseListGsonData turns the raw response body into the Result that subscribers
            // receive.
            return GsonUtils.parseListGsonData(s, FaultPartsNameBean.class);
        }).compose(RxUtils.applyIoSchedulers());
    }
}
