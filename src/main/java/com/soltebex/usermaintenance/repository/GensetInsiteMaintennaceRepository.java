/*
 * Builds an RxJava Observable that fetches the user's on-site maintenance and inspection programs.
 * When subscribed, it downloads the response body as text, logs it, and parses the JSON into a
 * list of program beans; RxUtils.applySchedulers sets the threading.
 */
package com.soltebex.usermaintenance.repository;

import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintenanceInspectionProgramsBean;

import java.util.List;

import rx.Observable;

/**
 * 现场运维数据仓库
 */
public class GensetInsiteMaintennaceRepository extends BaseRepository {

    private static String TAG = "InsiteMaintennaceRepository";

    public static Observable<Result<List<GensetInsiteMaintenanceInspectionProgramsBean>>> getInsiteMaintenanceAndInspectionRepository(){
       // The session and signature parameters are added once, when the Observable is created, not
       // again on each subscription.
       final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUsrInsiteMaintenanceProgramsApi());
         // getAsString runs only when a subscriber attaches, so nothing is fetched before
         // subscription; the raw body is emitted as a single item.
         return  Observable.create((Observable.OnSubscribe<String>) subscriber -> {
          String result =  getAsString(url);
             LogUtils.i(TAG,"===url===="+url+"==asString="+result);
             subscriber.onNext(result);
             subscriber.onCompleted();
         }).map(s -> {
           // parseListGsonData builds the Result wrapper that the method's return type declares.
           return   GsonUtils.parseListGsonData(s,GensetInsiteMaintenanceInspectionProgramsBean.class);
         })
                 .compose(RxUtils.applySchedulers());

    }
}
