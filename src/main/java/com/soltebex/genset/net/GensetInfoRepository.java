/*
 * Exposes generator-set details, fence settings, create and edit, image upload and flow statistics
 * as RxJava Observables. Each request's URL is signed when the method is called. The HTTP call
 * itself waits for subscription, where the inherited getAsString, postJson or postFileAsString
 * helpers fetch a JSON string. GsonUtils.parseGsonData then turns that string into a Result typed
 * for the method.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltebex.common.bean.IDWarp;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.CloudFlowStatisticBean;
import com.soltebex.genset.bean.GensetFenceSettingMsg;
import com.soltebex.genset.bean.GensetImages;
import com.soltebex.genset.bean.GensetInfo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GensetInfoRepository extends BaseRepository {

    public static Observable<Result<GensetInfo>> getGensetInfo(int id){

        // The set id is sent as generatorSetId in the URL; nothing runs until a subscriber
        // arrives.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorset(),
                new Param("generatorSetId", String.valueOf(id)));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(URL);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, GensetInfo.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<GensetFenceSettingMsg> > getGensetFenceSetting(int id){

        // The fence lookup sends the id as generatorId, while the update below sends it as
        // GeneratorSetId.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGensetFenceSetting(),
                new Param("generatorId", String.valueOf(id)));
        LogUtils.d("getGensetFenceSetting","=======url========="+URL);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(URL);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, GensetFenceSettingMsg.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<GensetFenceSettingMsg>> postGensetFenceSetting(int id, Map params){

        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.postApiGensetFenceSetting(),
                new Param("GeneratorSetId", String.valueOf(id)));
        LogUtils.d("getGensetFenceSetting","=======url========="+URL);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The fence map is serialized with Gson inside the subscription, so whatever it holds
            // at subscribe time is what gets posted. The id travels in the URL, not in this JSON
            // body.
            String jsonParams = new Gson().toJson(params);
            String jsonStr = postJson(URL, jsonParams);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, GensetFenceSettingMsg.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<IDWarp>> addGenset(GensetInfo gensetInfo){

        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddGeneratorSetPost());
        // The body places buildJsonStr's output as the value of a model key. It is built once at
        // call time, so changes made to gensetInfo after this call are not sent.
        String jsonStr = String.format("{'model':%s}", buildJsonStr(gensetInfo));
        LogUtils.d("==========jsonStr===="+jsonStr);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(postJson(URL, jsonStr));
        }).map(s -> GsonUtils.parseGsonData(s, IDWarp.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * The response is parsed into Object.class, so callers get the Result envelope without a typed
     * payload.
     */
    public static Observable<Result> editGenset(GensetInfo gensetInfo){

        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditGeneratorSetPost(),
                new Param("GeneratorSetId", gensetInfo.getID()));
        String jsonStr = String.format("{'model':%s}", buildJsonStr(gensetInfo));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(postJson(URL, jsonStr));
        }).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<GensetImages>> addImage(GensetInfo gensetInfo){
        Map<String, String> params = new HashMap<>();
        // Location is sent only when both coordinates are non-zero: a latitude of 0 with a
        // longitude of 116.4 sends neither. Address is sent only for a non-empty installation
        // site.
        if (gensetInfo.getLongitude() != 0d && gensetInfo.getLatitude() != 0d){
            params.put("Latitude", gensetInfo.getLatitude()+"");
            params.put("Longitude", gensetInfo.getLongitude()+"");
        }
        if (!TextUtils.isEmpty(gensetInfo.getInstallationSite())){
            params.put("Address", gensetInfo.getInstallationSite());
        }
        return editImage(gensetInfo, params);
    }

    public static Observable<Result<GensetImages>> editImage(GensetInfo gensetInfo, Map<String, String> params){

        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditGeneratorsetImageurl(),
                new Param("generatorSetId", gensetInfo.getID()));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Posts gensetInfo's local files together with params through the inherited
            // postFileAsString. Unlike the JSON calls, this one composes RxUtils.applySchedulers
            // instead of applyIoSchedulers.
            subscriber.onNext(postFileAsString(URL, params, gensetInfo.getLocalFiles()));
        }).map(s -> GsonUtils.parseGsonData(s, GensetImages.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * 获取发电机流量统计
     * @param gensetId 发电机ID
     */
    public static Observable<Result<CloudFlowStatisticBean>> getCloudFlowStatistic(int gensetId){

        // gensetId is sent as generatorId; the result is parsed as one CloudFlowStatisticBean.
        String URL = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetFlowStatisticsApi(),
                new Param("generatorId", gensetId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(URL);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, CloudFlowStatisticBean.class))
                .compose(RxUtils.applySchedulers());
    }


}
