package a8.soltebex.com.precommon.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scheduler transformers: work off the main thread, results delivered on the main thread.
 */
public class RxUtils {

    /** Subscribes on a new thread, observes on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Subscribes on the io pool (blocking network and disk work), observes on the main thread. */
    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
