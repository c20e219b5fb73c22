/*
 * Wraps the on-site order endpoints as RxJava Observables. Each public method builds a
 * session-and-signature URL through NetworkUtils and InterfaceDate, makes the HTTP call inside
 * Observable.create so that it runs only on subscription, and maps the raw JSON string through
 * GsonUtils into a Result of the expected bean. List, page, authority, manufacturer and status
 * lookups are keyed by the order form id, while fetch, edit, delete and the warranty change are
 * keyed by an on-site order id. Add and edit send the OnSite fields as a string map together with
 * the form's local files. The class holds no state, so each call stands alone.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.bean.OnSiteAuthority;
import com.soltebex.order_form2.bean.WrapOrderForOnSiteId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OnSiteRepository extends BaseRepository{
    /**
     * Relative path, two directory levels up, to the OrderForOnSite images folder.
     */
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderForOnSite/";

    public OnSiteRepository() {
    }

    /**
     * 供应商列表
     */
    private static String getManufacture(int OrderFormId) {
        // The signed URL is built on every call, and because this method runs inside the
        // Observable's create lambda, each subscription sends a freshly signed request.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEquipmentByOrderIdCanAddOnSiteList(), new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    //供应商列表
    public static Observable<Result<List<Manufacture>>> getManufactureObservable(int orderFormId) {
        // Parses the body as a list of Manufacture inside a Result, then composes the shared IO
        // scheduler setup from RxUtils.
        return Observable.<String>create(subscriber -> subscriber.onNext(getManufacture(orderFormId)))
                .map(s -> GsonUtils.<Manufacture>parseListGsonData(s, Manufacture.class))
                .compose(RxUtils.<Result<List<Manufacture>>>applyIoSchedulers());
    }

    //获取现场单信息
    public static Observable<Result<OnSite>> getOnSiteObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> {
            // Fetches the form by id and logs the raw response body before it is parsed into a
            // single OnSite.
            String s = getOnSiteFormById(orderFormId);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, OnSite.class));
    }

    private static String getOnSiteFormById(int orderFormId) {
        // The argument is sent as the OrderForOnSiteId query parameter, so it must hold an on-site
        // order id.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForOnSite(), new Param("OrderForOnSiteId", orderFormId));
        return getAsString(url);
    }


    //添加现场单
    public static Observable<Result<WrapOrderForOnSiteId>> addOnSiteObservable
    (OnSite onSite) {
        // Every field travels in the request body as a string, and the URL carries only session
        // and signature.
        Map<String, String> params = new HashMap<>();
        // Integer fields become text by concatenation with an empty string, so 42 becomes "42".
        params.put("OrderFormId", "" + onSite.getOrderFormId());
        params.put("OrderForOnSiteContent", onSite.getOrderForOnSiteContent());
        params.put("OrderForOnSiteTime", onSite.getOrderForOnSiteTime());
        params.put("Address", onSite.getAddress());
        params.put("Longitude", onSite.getLongitude());
        params.put("Latitude", onSite.getLatitude());
        params.put("Remark", onSite.getRemark());
        params.put("WarrantyDueTime", onSite.getWarrantyDueTime());
        params.put("WarrantyReminderDays", "" + onSite.getWarrantyReminderDays());
        // Copied equipment entries are sent as one prebuilt string taken from the OnSite bean.
        params.put("CopyForOrderForOnSiteJoinEquipmentStrings", onSite.getCopyForOrderForOnSiteJoinEquipmentStrings());
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForOnSite());
        return Observable.<String>create(subscriber -> {
            // On subscription, the form fields and the bean's local files go out in one post, and
            // the JSON reply is parsed into the wrapper holding the new on-site id.
            String s = postFileAsString(params, url, onSite.getLocalFiles());
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.<WrapOrderForOnSiteId>parseGsonData(s, WrapOrderForOnSiteId.class)).
                compose(RxUtils.<Result<WrapOrderForOnSiteId>>applyIoSchedulers());
    }


    //修改现场单
    public static Observable<Result<WrapOrderForOnSiteId>> editOnSiteObservable
    (OnSite onSite) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", "" + onSite.getOrderFormId());
        params.put("OrderForOnSiteContent", onSite.getOrderForOnSiteContent());
        params.put("OrderForOnSiteTime", onSite.getOrderForOnSiteTime());
        params.put("Address", onSite.getAddress());
        params.put("Longitude", onSite.getLongitude());
        params.put("Latitude", onSite.getLatitude());
        params.put("Remark", onSite.getRemark());
        params.put("WarrantyDueTime", onSite.getWarrantyDueTime());
        params.put("WarrantyReminderDays", "" + onSite.getWarrantyReminderDays());
        params.put("CopyForOrderForOnSiteJoinEquipmentStrings", onSite.getCopyForOrderForOnSiteJoinEquipmentStrings());
        // Image, attached-image and sign strings are added only when non-null, so a null leaves
        // the key out of the body; add never sends these keys.
        if (onSite.getOrderForOnSiteImages() != null) {
            params.put("OrderForOnSiteImages", onSite.getOrderForOnSiteImages());
        }
        if (onSite.getOrderForOnSiteAttachedImages() != null) {
            params.put("OrderForOnSiteAttachedImages", onSite.getOrderForOnSiteAttachedImages());
        }
        if (onSite.getOrderForOnSiteSigns() != null) {
            params.put("OrderForOnSiteSigns", onSite.getOrderForOnSiteSigns());
        }
        // Unlike add, the target on-site order id goes in the URL query, while the form fields
        // stay in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForOnSite(),
                new Param("OrderForOnSiteId", onSite.getOrderForOnSiteId()));
        return Observable.<String>create(subscriber -> {
            String s = postFileAsString(params, url, onSite.getLocalFiles());
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.<WrapOrderForOnSiteId>parseGsonData(s, WrapOrderForOnSiteId.class)).
                compose(RxUtils.<Result<WrapOrderForOnSiteId>>applyIoSchedulers());
    }

    //获取现场单列表
    public static Observable<Result<List<OnSite>>> getOnsiteListObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getOnsiteList(orderFormId)))
                .map(s -> GsonUtils.<OnSite>parseListGsonData(s, OnSite.class))
                .compose(RxUtils.<Result<List<OnSite>>>applyIoSchedulers());
    }

    //获取现场单列表,分页
    public static Observable<Result<PageData<OnSite>>> getOnsitePageListObservable(int orderFormId, int page) {
        // The page number is passed straight to the server, and this code sets no lower bound on
        // it.
        return Observable.<String>create(subscriber -> subscriber.onNext(getOnsitePageList(orderFormId, page)))
                .map(s -> GsonUtils.<OnSite>parsePageListGsonData(s, OnSite.class))
                .compose(RxUtils.<Result<PageData<OnSite>>>applyIoSchedulers());
    }

    private static String getOnsitePageList(int orderFormId, int page) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForOnSitesByOrderIdByPage(),
                new Param("OrderFormId", orderFormId), new Param("page", page));
        // Both values sit in the signed URL, so the post is sent with a null parameter map.
        return postAsString(null, url);
    }

    private static String getOnsiteList(int orderFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForOnSitesByOrderId(), new Param("OrderFormId", orderFormId));
        return getAsString(url);
    }


    //根据订单更换现场单状态
    public static Observable<Result> changeEquipmentForOnSiteObservable(int orderFormId) {
        // The reply carries no typed payload here, so Gson parses Data as a plain Object and
        // callers read only the Result status.
        return Observable.<String>create(subscriber -> subscriber.onNext(changeEquipmentForOnSite(orderFormId)))
                .map(s -> GsonUtils.<Object>parseGsonData(s, Object.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }

    private static String changeEquipmentForOnSite(int OrderFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderForEquipmentStatusForOnsite(), new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    //获取现场及或质保单的按钮权限
    public static Observable<Result<OnSiteAuthority>> getOnSiteAuthorityObservable(int orderFormId) {
        // This URL is signed once when the method is called, not on subscription, so every
        // resubscription reuses the same signed URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderAuthorityForOnSites(), new Param("OrderFormId", orderFormId));
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(url)))
                .map(s -> GsonUtils.<OnSiteAuthority>parseGsonData(s, OnSiteAuthority.class))
                .compose(RxUtils.<Result<OnSiteAuthority>>applyIoSchedulers());
    }

    //根据现场单更换质保状态
    public static Observable<Result> changeOnSiteForWarrantyObservable(int OrderForOnSiteId) {
        // As with the authority lookup, the signed URL is fixed when the Observable is created.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderForEquipmentStatusForWarranty(), new Param("OrderForOnSiteId", OrderForOnSiteId));
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(url)))
                .map(s -> GsonUtils.<Object>parseGsonData(s, Object.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }

    //删除现场单
    public static Observable<Result> deleteOnsiteObservable(int orderForOnSiteId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDeleteOrderForOnsite(), new Param("OrderForOnSiteId", orderForOnSiteId));
        // Deletion is a post with no body map, made through the single-argument postAsString.
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(url)))
                .map(s -> GsonUtils.<Object>parseGsonData(s, Object.class))
                .compose(RxUtils.<Result>applyIoSchedulers());
    }


}
