/*
 * Wraps the blocking customer QR code request in an RxJava 1 Observable. It logs the raw JSON and
 * parses it into a Result<QrCodeURL>.
 */
package com.soltebex.common.observable;

import com.soltebex.common.bean.QrCodeURL;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.QrCodeNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;

import rx.Observable;

public class QrCodeObservableHelp {

    private static final String TAG = "QrCodeObservableHelp";

    public static Observable<Result<QrCodeURL>> getCustomerQrCode() {
        // No schedulers are applied, so the request runs on whichever thread subscribes. Callers
        // must add subscribeOn themselves to keep it off the main thread.
        return Observable.create((Observable.OnSubscribe<String>)
                subscriber -> {
                    String json = QrCodeNet.getCustomerQrCode();
                    LogUtils.i(TAG, "s -- > " + json);
                    subscriber.onNext(json);
                }
        ).map(s -> GsonUtils.parseGsonData(s, QrCodeURL.class));
    }
}
