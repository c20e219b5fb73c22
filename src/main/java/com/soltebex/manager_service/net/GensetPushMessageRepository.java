/*
 * Wraps the push-message and maintenance-strategy endpoints as RxJava Observables. Each method
 * fixes a signed URL when it is called, then on subscription sends a GET, a form POST or a JSON
 * POST through BaseRepository. The reply is logged and emitted once for GsonUtils to parse into a
 * Result. The paged message list uses applyIoSchedulers, and every other method uses
 * applySchedulers.
 */
package com.soltebex.manager_service.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.AddMaintenanceStrategySubmitBean;
import com.soltebex.manager_service.bean.GensetPushMessageListBean;
import com.soltebex.manager_service.bean.MessagePushInspectionProgramsItemsBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 发送云推送消息 接口
 */
public class GensetPushMessageRepository extends BaseRepository {
    private static String TAG = GensetPushMessageRepository.class.getSimpleName();


    /**
     * GET request with no query parameters beyond the signed session data, parsed as a list of
     * program items.
     */
    public static Observable<Result<List<MessagePushInspectionProgramsItemsBean>>> getStrateryMaintenanceAndInspectionRepository() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getMaintenanceStrategyPragramsListApi());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = getAsString(url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseListGsonData(s,MessagePushInspectionProgramsItemsBean.class)).compose(RxUtils.applySchedulers());
    }


    /**
     * gensetID travels only in the query string as GeneratorSetId, and the POST is sent without a
     * parameter map.
     */
    public static Observable<Result<List<MessagePushInspectionProgramsItemsBean>>> getStrategyMaintenanceAndInspectionDetailRepository( int gensetID) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetMaintenanceStrategyListApi(),
                new Param("GeneratorSetId", gensetID));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(url);

            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parseListGsonData(s,MessagePushInspectionProgramsItemsBean.class)).compose(RxUtils.applySchedulers());
    }



    /**
     * The bean is serialised to JSON when this method is called, so changes made to it afterwards
     * are not sent. The reply is parsed as a Result whose data is itself a Result.
     */
    public static Observable<Result<Result>> getAddMaintenanceStrategyRepository(AddMaintenanceStrategySubmitBean addMaintenanceStrategySubmitBean) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddMaintenanceStrategyListApi());

        String objTojson = GsonUtil.objTojson(addMaintenanceStrategySubmitBean);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postJson(url, objTojson);
            LogUtils.i(TAG, "===url====" + url + "===objTojson====" + objTojson + "==asString=" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parseGsonData(s,Result.class)).compose(RxUtils.applySchedulers());
    }


    /**
     * MaintenanceStrategyId goes in the query string, while the edited fields travel as form
     * parameters in params.
     */
    public static Observable<Result<Result>> getEditMaintenanceStrategyRepository(Map<String,String> params, int MaintenanceStrategyId) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditMaintenanceStrategyListApi(),
                new Param("MaintenanceStrategyId", MaintenanceStrategyId));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + asString);
            subscriber.onNext(asString);


        }).map(s -> GsonUtils.parseGsonData(s,Result.class)).compose(RxUtils.applySchedulers());
    }
    /**
     * Form POST of params to the add-message endpoint, with the reply parsed the same way as the
     * strategy add and edit replies.
     */
    public static Observable<Result<Result>> getAddMessagePushRepository(Map<String,String> params) {
        String  url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetAddMessagePushApi());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString = postAsString(params, url);

            LogUtils.i(TAG, "===params====" + params + "===url====" + url + "==asString===" + asString);
            subscriber.onNext(asString);


        }).map(s ->  GsonUtils.parseGsonData(s,Result.class)).compose(RxUtils.applySchedulers());
    }


    /**
     * page and pageSize are both query parameters, and the filter values travel as form parameters
     * in params.
     */
    public static Observable<Result<PageData<GensetPushMessageListBean>>> getGensetCloudMessageListRepository(Map<String,String> params, int page,int pageSize) {
        String  url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetGetPushMessageListApi()
                ,new Param("page",page),
                new Param("pageSize",pageSize));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String asString =  postAsString(params, url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);


        }).map(s ->  GsonUtils.parsePageListGsonData(s,GensetPushMessageListBean.class)).compose(RxUtils.applyIoSchedulers());
    }
}
