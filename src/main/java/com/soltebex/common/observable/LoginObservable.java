/*
 * RxJava 1 factories for login-related requests. Each factory reads its endpoint URL when called,
 * but defers the network work until subscription. On subscription, a blocking form POST runs
 * through BaseRepository and its single string result is emitted. That result is parsed by
 * GsonUtils into a Result of the expected type, and the chain is composed with
 * RxUtils.applyIoSchedulers. Since postAsString returns "" on IOException, a network failure
 * reaches the parse step as an empty string, not as onError.
 */
package com.soltebex.common.observable;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.util.Log;

import com.soltebex.common.bean.AppToken;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.NetIpUtils;
import com.soltebex.manager_service.bean.ManagerServer;
import com.soltebex.manager_service.bean.ManagerStationServer;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class LoginObservable extends BaseRepository{

    /**
     * The params map is sent unchanged as form fields to the login endpoint.
     */
    public static Observable<Result<AppToken>> getLoginInObserable(Map<String, String> params){
        String url = InterfaceDate.getApiLogin();
        LogUtils.d("LoginObservable","============LoginObservable=======url===="+url);
        // Nothing is sent until something subscribes. Each new subscription repeats the POST.
        return Observable.create((Observable.OnSubscribe<String>)
                subscriber -> subscriber.onNext(BaseRepository.postAsString(url, params)))
                .map(s -> GsonUtils.parseGsonData(s,AppToken.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Same pipeline as the login call, aimed at the WeChat login endpoint.
     */
    public static Observable<Result<AppToken>> getWxLoginObserable(Map<String, String> params){
        String url = InterfaceDate.getApiWxLogin();
        LogUtils.d("LoginObservable","============LoginObservable=======url===="+url);
        return Observable.create((Observable.OnSubscribe<String>)
                subscriber -> subscriber.onNext(BaseRepository.postAsString(url, params)))
                .map(s -> GsonUtils.parseGsonData(s,AppToken.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Emits NetIpUtils.getNetIp() as raw text with no parsing step, on the same scheduler
     * composition.
     */
    public static Observable<String> getNetIpObserable(){
        return Observable.create((Observable.OnSubscribe<String>) subscriber ->subscriber.onNext(NetIpUtils.getNetIp()))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<List<ManagerServer>>> getManagerListObserable(Map<String, String> params){
        String url = InterfaceDate.getApiManagerList();
        LogUtils.d("LoginObservable","============LoginObservable=======url===="+url);
        return Observable.create((Observable.OnSubscribe<String>)
                subscriber -> subscriber.onNext(BaseRepository.postAsString(url, params)))
                .map(s -> GsonUtils.parseListGsonData(s,ManagerServer.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Same pattern as the manager list, parsed into ManagerStationServer objects.
     */
    public static Observable<Result<List<ManagerStationServer>>> getStationManagerListObserable(Map<String, String> params){
        String url = InterfaceDate.getApiStationManagerList();
        Log.e("LoginObservable","============LoginObservable=======url===="+url);
        return Observable.create((Observable.OnSubscribe<String>)
                subscriber -> subscriber.onNext(BaseRepository.postAsString(url, params)))
                .map(s -> GsonUtils.parseListGsonData(s,ManagerStationServer.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
