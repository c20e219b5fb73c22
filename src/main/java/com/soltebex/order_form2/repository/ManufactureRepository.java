/*
 * Wraps the server's endpoints for the equipment entries of an order form: adding and editing an
 * entry, listing and paging entries, changing equipment status, and reading permissions,
 * life-cycle detail and deleting an entry. Each public method builds a signed URL, runs a blocking
 * GET or POST inside Observable.create, parses the text with GsonUtils into a typed Result, and
 * applies RxUtils.applyIoSchedulers. The add, list and status calls sign their URLs at
 * subscription through private helpers, while the edit, paging, permission, life-cycle and delete
 * methods sign when called.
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
import com.soltebex.order_form2.bean.EquipmentLifeCycle;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.ManufactureAuthority;
import com.soltebex.order_form2.bean.WrapOrderForDepartForManufactureId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ManufactureRepository extends BaseRepository {

    //添加出厂表篮
    public static Observable<Result<WrapOrderForDepartForManufactureId>> addManufactureObservable(Manufacture data) {
        // The public add and edit methods fill the same seven fields. The order form id becomes
        // text with "" +, and the rest are stored as returned.
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", "" + data.getOrderFormId());
        params.put("OrderForManufacturePartName", data.getOrderForManufacturePartName());
        params.put("OrderForManufacturePartModelAndNorm", data.getOrderForManufacturePartModelAndNorm());
        params.put("OrderForManufacturePartFactoryNumber", data.getOrderForManufacturePartFactoryNumber());
        params.put("OrderForManufacturePartFactoryDate", data.getOrderForManufacturePartFactoryDate());
        params.put("OrderForManufacturePartRemark", data.getOrderForManufacturePartRemark());
        params.put("CollectorToken", data.getCollectorToken());
        // This resolves to the private Map overload below, which does the post on subscription.
        return addManufactureObservable(params);
    }

    //编辑出厂表篮
    public static Observable<Result<Object>> editManufactureObservable(Manufacture data) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", "" + data.getOrderFormId());
        params.put("OrderForManufacturePartName", data.getOrderForManufacturePartName());
        params.put("OrderForManufacturePartModelAndNorm", data.getOrderForManufacturePartModelAndNorm());
        params.put("OrderForManufacturePartFactoryNumber", data.getOrderForManufacturePartFactoryNumber());
        params.put("OrderForManufacturePartFactoryDate", data.getOrderForManufacturePartFactoryDate());
        params.put("OrderForManufacturePartRemark", data.getOrderForManufacturePartRemark());
        params.put("CollectorToken", data.getCollectorToken());
        // Signed now with the entry's OrderForDepartForManufactureId in the query, while the same
        // seven fields go in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartmentForManufacturePost(),
                new Param("OrderForDepartForManufactureId", data.getOrderForDepartForManufactureId()));

        return Observable.<String>create(subscriber -> {
            String s = postAsString(params, url);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //添加设备到出厂表篮
    private static Observable<Result<WrapOrderForDepartForManufactureId>> addManufactureObservable(Map<String, String> params) {
        // addManufacture signs the add URL and posts only when subscribed, so each subscription
        // sends a new add request. The reply is parsed into WrapOrderForDepartForManufactureId,
        // not Object as in the edit call.
        return Observable.<String>create(subscriber -> {
            String s = addManufacture(params);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForDepartForManufactureId.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String addManufacture(Map<String, String> params) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForDepartmentForManufacturePost());
        return postAsString(params, url);
    }

    /**
     * Returns the full list for the order form without paging or filters; getManufacturePageList
     * is the filtered, paged form.
     */
    private static String getManufacture(int OrderFormId) {
        String url = InterfaceDate.getGetOrderForDepartmentForManufactureByOrderId();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    public static Observable<Result<List<Manufacture>>> getManufactureObservable(int orderFormId) {
        return Observable.<String>create(subscriber -> subscriber.onNext(getManufacture(orderFormId)))
                .map(s -> GsonUtils.parseListGsonData(s, Manufacture.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //发货出厂
    public static Observable<Result> changeEquipmentStatusObservable(int orderFormId) {
        // This and changeManufactureStatusObservable hit the same endpoint with the same
        // OrderFormId through the same GET; they differ only in the type the data is parsed as.
        return Observable.<String>create(subscriber -> subscriber.onNext(changeEquipmentStatus(orderFormId)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //改变设备状态
    private static String changeEquipmentStatus(int orderFormID) {
        String url = InterfaceDate.getChangeOrderForEquipmentStatusForManufacture();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", orderFormID));
        return getAsString(url);
    }

    public static Observable<Result> changeManufactureStatusObservable(int orderFormId) {
        // Here the data payload is parsed with Result.class, so a caller receives a Result nested
        // inside the outer Result instead of an untyped Object.
        return Observable.<String>create(subscriber -> subscriber.onNext(changeManufactureStatus(orderFormId)))
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //改变设备状态
    private static String changeManufactureStatus(int orderFormId) {
        String url = InterfaceDate.getChangeOrderForEquipmentStatusForManufacture();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", orderFormId));
        return getAsString(url);
    }

    /**
     * The argument order is page, then OrderFormId, the reverse of LogisticRepository's paged
     * call. Both go in the signed query, while params become the POST body filters.
     */
    private static String getManufacturePageList(int page, int OrderFormId, Map<String, String> params) {
        String url = InterfaceDate.getGetOrderForDepartmentForManufactureByOrderIdByPage();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", OrderFormId), new Param("page", page));
        return postAsString(params, url);
    }

    public static Observable<Result<PageData<Manufacture>>> getManufacturePageListObservable(int page, int orderFormId, int equipmentStatus, String orderForManufacturePartFactoryNumber) {
        // The filters are built when this method is called. equipmentStatus becomes text, so 2 is
        // sent as "2", and a null factory number is stored as a null map value.
        Map<String, String> params = new HashMap<>();
        params.put("EquipmentStatus", "" + equipmentStatus);
        params.put("OrderForManufacturePartFactoryNumber", orderForManufacturePartFactoryNumber);
        return Observable.<String>create(subscriber -> subscriber.onNext(getManufacturePageList(page, orderFormId, params)))
                .map(s -> GsonUtils.parsePageListGsonData(s, Manufacture.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //获取该套相关方权限
    public static Observable<Result<ManufactureAuthority>> getManufactureAuthorityObservable(int orderFormId) {
        String url = InterfaceDate.getGetOrderAuthorityForManufacture();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderFormId", orderFormId));
        // The copy lets the lambda capture a variable that is not reassigned, and the URL is
        // signed when this method runs.
        String finalUrl = url;
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(finalUrl)))
                .map(s -> GsonUtils.parseGsonData(s, ManufactureAuthority.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //获取设备生命周期
    public static Observable<Result<EquipmentLifeCycle>> getEquipmentLifeCycleObservable(int orderForDepartForManufactureId) {
        String url = InterfaceDate.getGetOrderForEquipmentLifeDetail();
        // The id here identifies a single equipment entry, not the order form id used by the list
        // and status calls.
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderForDepartForManufactureId", orderForDepartForManufactureId));
        String finalUrl = url;
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(finalUrl)))
                .map(s -> GsonUtils.parseGsonData(s, EquipmentLifeCycle.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    //删除设备
    public static Observable<Result<Object>> deleteEquipmentObservable(int orderForDepartForManufactureId) {
        String url = InterfaceDate.getDeleteOrderForDepartmentForManufacture();
        url = NetworkUtils.urlToolhasSesstionAndSign(url, new Param("OrderForDepartForManufactureId", orderForDepartForManufactureId));
        String finalUrl = url;
        // Delete posts with only a URL; the entry id travels in the signed query, and the reply's
        // data is parsed as Object.
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(finalUrl)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }


}
