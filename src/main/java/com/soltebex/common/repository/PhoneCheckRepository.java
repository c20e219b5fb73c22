/*
 * Builds one request Observable for each phone verification step: a password-recovery code, a
 * registration code, a phone-number check and a submitted-code check. Each method puts the phone,
 * and the code where needed, into a query URL with NetworkUtils. It then returns an Observable
 * that fetches the body through the inherited getAsString only when subscribed. The raw JSON is
 * emitted, mapped to a Result with GsonUtils, and passed through the RxUtils scheduler
 * transformer. No state is shared between calls apart from the log tag.
 */
package com.soltebex.common.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;

import rx.Observable;
import rx.Subscriber;

public class PhoneCheckRepository extends BaseRepository {

    /**
     * Log tag for every URL and response log line in this class.
     */
    private static final String TAG = "PhoneCheckRepository";
    /**
     * The URL is built and logged when this method is called, but the network fetch waits until
     * subscription, so subscribing twice fetches twice.
     */
    public static Observable<Result<Result>> getSendCodeObservable(String phone){
        String url = NetworkUtils.getParamsUrl(InterfaceDate.getFindPasswardSendCode(), new Param[]{
                new Param("phone",phone)});
        LogUtils.d(TAG,"======url===="+url);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Blocking fetch that runs on the thread the subscription is made on, as set by
                // the transformer composed below.
                String jsonStr=getAsString(url);
                LogUtils.d(TAG,"======jsonStr=========="+jsonStr);
                subscriber.onNext(jsonStr);
            }
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Sends the phone and the code together as query parameters to the code-check endpoint.
     */
    public static Observable<Result<Result>> getRegistChedkCode(String phone,String code){
        String url = NetworkUtils.getParamsUrl(InterfaceDate.getRegistChedkCode(), new Param[]{
                new Param("phone",phone),
                new Param("code",code)
        });
        LogUtils.d(TAG,"====getRegistChedkCode=====url===="+url);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String jsonStr=getAsString(url);
                LogUtils.d(TAG,"======jsonStr=========="+jsonStr);
                subscriber.onNext(jsonStr);
            }
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     * Uses the phone-check endpoint, with the phone as the only parameter.
     */
    public static Observable<Result<Result>> getRegistChedkPhone(String phone){
        String url = NetworkUtils.getParamsUrl(InterfaceDate.geCheckPhone(), new Param[]{
                new Param("phone",phone)
        });
        LogUtils.d(TAG,"====getRegistChedkPhone=====url===="+url);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String jsonStr=getAsString(url);
                LogUtils.d(TAG,"======jsonStr=========="+jsonStr);
                subscriber.onNext(jsonStr);
            }
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Same shape as getSendCodeObservable, but targets the registration send-code endpoint instead
     * of the password-recovery one.
     */
    public static Observable<Result<Result>> getSendCodeRegistObservable(String phone){
        String url = NetworkUtils.getParamsUrl(InterfaceDate.getRegistSendCode(), new Param[]{
                new Param("phone",phone)});
        LogUtils.d(TAG,"======url===="+url);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String jsonStr=getAsString(url);
                LogUtils.d(TAG,"======jsonStr=========="+jsonStr);
                subscriber.onNext(jsonStr);
            }
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
