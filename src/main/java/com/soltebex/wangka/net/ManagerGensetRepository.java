/*
 * Builds a request for one generator's location track and exposes it as an RxJava Observable that
 * emits the parsed list. The signed URL, carrying the generator id, is built as soon as the method
 * is called. The post of params, the log of the URL and raw reply, and the JSON parse into
 * GensetTrackPathBean items wait until something subscribes. applyIoSchedulers then picks the
 * threads.
 */
package com.soltebex.wangka.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.wangka.bean.GensetTrackPathBean;
import com.soltebex.wangka.common.URL;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ManagerGensetRepository extends BaseRepository {
    private static String TAG = "ManagerGensetRepository";

    public static Observable<Result<List<GensetTrackPathBean>>> getGensetLocationTrackRepository(final String gensetId, final Map<String, String> params){
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.API_FIND_GENSET_LOCATION, new Param("generatorId", gensetId));
        // Observable.create makes this cold, so every new subscriber repeats the whole post.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postAsString(params, url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
            subscriber.onNext(asString);

        }).map(s -> GsonUtils.parseListGsonData(s, GensetTrackPathBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
