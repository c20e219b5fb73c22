/*
 * Wraps the server's logistics endpoints for an order form: creating, editing, reading, listing,
 * paging and deleting records, plus equipment, carrier, permission, status and receipt calls. Each
 * public method builds a signed URL, performs a blocking GET, POST or file post inside
 * Observable.create, and parses the response text with GsonUtils into a typed Result. Most chains
 * add RxUtils.applyIoSchedulers, but the add and edit chains do not, so their callers choose the
 * thread. Private helpers hold the URL building for several reads and are called only from the
 * matching Observable at subscription time.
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
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.LogisticAuthority;
import com.soltebex.order_form2.bean.LogisticCompany;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.WrapOrderForLogisticsId;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class LogisticRepository extends BaseRepository {
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderForLogistics/";


    /**
     * Integer fields are turned into text with "" +, while string fields go in as returned and may
     * therefore be null map values.
     */
    public static Observable<Result<WrapOrderForLogisticsId>> addLogisticObservable(Logistic data) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", "" + data.getOrderFormId());
        params.put("OrderForLogisticsType", data.getOrderForLogisticsType());
        params.put("OrderForLogisticsNumber", data.getOrderForLogisticsNumber());
        params.put("OrderForLogisticsCompany", data.getOrderForLogisticsCompany());
        params.put("OrderForLogisticsContent", data.getOrderForLogisticsContent());
        params.put("OrderForLogisticsTime", data.getOrderForLogisticsTime());
        params.put("Remark", data.getRemark());
        params.put("CopyForOrderForLogisticsJoinEquipmentStrings", data.getCopyForOrderForLogisticsJoinEquipmentStrings());
        params.put("LogisticsCompanyId", "" + data.getLogisticsCompanyId());
        params.put("LogisticsDistance", data.getLogisticsDistance());
        params.put("LogisticsMoney", data.getLogisticsMoney());
        params.put("LogisticsPlanArrivalTime", data.getLogisticsPlanArrivalTime());
        params.put("LogisticsWeight", "" + data.getLogisticsWeight());

        // The upload happens on subscription, and no scheduler is applied here, so it runs on the
        // subscribing thread unless the caller adds one. The file list is read from the Logistic
        // at that moment, so files added before subscribing are included.
        return Observable.<String>create(subscriber -> {
            String s = addLogisticForm(params, data.getLocalFiles());
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForLogisticsId.class));

    }

    public static Observable<Result<WrapOrderForLogisticsId>> editLogisticObservable(Logistic data) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", "" + data.getOrderFormId());
        params.put("OrderForLogisticsType", data.getOrderForLogisticsType());
        params.put("OrderForLogisticsNumber", data.getOrderForLogisticsNumber());
        params.put("OrderForLogisticsCompany", data.getOrderForLogisticsCompany());
        params.put("OrderForLogisticsContent", data.getOrderForLogisticsContent());
        params.put("OrderForLogisticsTime", data.getOrderForLogisticsTime());
        params.put("Remark", data.getRemark());
        params.put("CopyForOrderForLogisticsJoinEquipmentStrings", data.getCopyForOrderForLogisticsJoinEquipmentStrings());
        params.put("LogisticsCompanyId", "" + data.getLogisticsCompanyId());
        params.put("LogisticsDistance", data.getLogisticsDistance());
        params.put("LogisticsMoney", data.getLogisticsMoney());
        params.put("LogisticsPlanArrivalTime", data.getLogisticsPlanArrivalTime());
        params.put("LogisticsWeight", "" + data.getLogisticsWeight());
        // The image field is added only when present, so a null leaves the key out of the request
        // entirely rather than posting an empty value.
        if (data.getOrderForLogisticsImages() != null) {
            params.put("OrderForLogisticsImages", data.getOrderForLogisticsImages());
        }

        // The edit URL is signed now, when the method is called, with the record's
        // OrderForLogisticsId in the query. The add path signs at subscription instead.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForLogistics(), new Param("OrderForLogisticsId", data.getOrderForLogisticsId()));
        return Observable.<String>create(subscriber -> {
            // The reply is parsed into WrapOrderForLogisticsId, the same type the add call
            // returns.
            String s = postFileAsString(params, url, data.getLocalFiles());
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForLogisticsId.class));
    }

    /**
     * Runs inside the add Observable, so the add URL is signed on the thread that performs the
     * subscription, just before the file post.
     */
    private static String addLogisticForm(Map<String, String> params, List<File> files) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForLogistics());
        return postFileAsString(params, url, files);
    }

    /**
     * Queries equipment for the order form through a signed GET; getManufactureObservable parses
     * the text as a list of Manufacture.
     */
    private static String getManufacture(int OrderFormId) {
        String url = InterfaceDate.getGetOrderForEquipmentByOrderIdCanAddLogisticsList();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    public static Observable<Result<List<Manufacture>>> getManufactureObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getManufacture(orderFormId)))
                .map(s -> GsonUtils.parseListGsonData(s, Manufacture.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<Logistic>> getLogisticObservable(int OrderForLogisticsId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getLogistic(OrderForLogisticsId)))
                .map(s -> GsonUtils.parseGsonData(s, Logistic.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String getLogistic(int OrderForLogisticsId) {
        String url = InterfaceDate.getGetOrderForLogistics();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderForLogisticsId", OrderForLogisticsId));
        return getAsString(url);
    }

    /**
     * This uses the same order form id as the paged variant, but through a GET with no page
     * number, and the reply is parsed as a plain list rather than PageData.
     */
    public static Observable<Result<List<Logistic>>> getLogisticListObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getLogisticList(orderFormId)))
                .map(s -> GsonUtils.parseListGsonData(s, Logistic.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<PageData<Logistic>>> getLogisticPageListObservable(int orderFormId, int page) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getLogisticPageList(orderFormId, page)))
                .map(s -> GsonUtils.parsePageListGsonData(s, Logistic.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * The order form id and page travel in the signed query string. The body map is null, so this
     * POST carries no form fields, unlike getLogisticList, which uses GET.
     */
    private static String getLogisticPageList(int OrderFormId, int page) {
        String url = InterfaceDate.getGetOrderForLogisticsByOrderIdByPage();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId), new Param("page", page));
        return postAsString(null, url);
    }

    private static String getLogisticList(int OrderFormId) {
        String url = InterfaceDate.getGetOrderForLogisticsByOrderId();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    /**
     * The reply's data is parsed with Object.class, so callers get a Result with untyped data.
     */
    public static Observable<Result> changeEquipmentForLogisticObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(changeEquipmentForLogistic(orderFormId)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String changeEquipmentForLogistic(int OrderFormId) {
        String url = InterfaceDate.getChangeOrderForEquipmentStatusForLogistics();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    public static Observable<Result<LogisticAuthority>> getLogisticAuthorityObservable(int orderFormId) {
        String url = InterfaceDate.getGetOrderAuthorityForLogistics();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", orderFormId));
        // The copy is needed because url is reassigned above, and a lambda may only capture
        // effectively final locals. Signing therefore happens when this method runs, not on
        // subscription.
        String finalUrl = url;
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(finalUrl))).map(s -> GsonUtils.parseGsonData(s, LogisticAuthority.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result> deleteLogisticObservable(int orderForLogisticsId) {
        String url = InterfaceDate.getDeleteOrderForLogistics();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderForLogisticsId", orderForLogisticsId));
        String finalUrl = url;
        // Delete uses the POST overload that takes only a URL, and the record id travels in the
        // signed query string.
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(finalUrl))).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<List<LogisticCompany>>> getLogisticCompanyList() {
        String url = InterfaceDate.getGetAllOrderLogisticsCompanyInUsing();
        // Signed with no extra parameters, because the carrier list takes no order form id.
        url = NetworkUtils.urlToolhasSesstionAndSign(url);
        String finalUrl = url;
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(finalUrl))).map(s -> GsonUtils.parseListGsonData(s, LogisticCompany.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result> addLogisticReceipt(Logistic logistic) {
        // Only the real arrival time is sent as a field, with the Logistic's local files attached;
        // the record id goes in the signed query.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForLogisticsReceiptPost(), new Param("OrderForLogisticsId", logistic.getOrderForLogisticsId()));
        Map<String, String> params = new HashMap<>();
        params.put("LogisticsRealArrivalTime", logistic.getLogisticsRealArrivalTime());
        String finalUrl = url;
        // This calls the postFileAsString overload that takes the URL first, not the (params, url,
        // files) order used by the add and edit paths. The file list is read on subscription.
        return Observable.<String>create(subscriber -> subscriber.onNext(postFileAsString(finalUrl, params, logistic.getLocalFiles()))).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
