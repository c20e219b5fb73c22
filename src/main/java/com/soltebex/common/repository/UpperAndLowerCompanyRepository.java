/*
 * Wraps the blocking CompanyNet call for a company's upper and lower levels in an Observable that
 * runs it on subscription. The Observable emits the raw string and completes. The text is then
 * mapped through GsonUtils to a Result of UpperAndLowerLevelsofCompany before the RxUtils
 * scheduler transformer is applied.
 */
package com.soltebex.common.repository;

import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.UpperAndLowerLevelsofCompany;
import com.soltebex.common.net.CompanyNet;
import com.soltebex.common.utils.GsonUtils;

import rx.Observable;
import rx.Subscriber;

public class UpperAndLowerCompanyRepository {
    private static final String TAG = "UpperAndLowerCompanyRepository";
    public static Observable<Result<UpperAndLowerLevelsofCompany>> getUpperAndLowerCompany() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result=CompanyNet.getUpperAndLowerlevelsOfCompany();
                subscriber.onNext(result);
                // Unlike the PhoneCheckRepository streams, this one signals completion after its
                // single item.
                subscriber.onCompleted();
            }
        }).map(s -> GsonUtils.parseGsonData(s, UpperAndLowerLevelsofCompany.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
