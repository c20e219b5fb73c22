/*
 * Wraps the purchase endpoints as RxJava 1 Observables: fetch one record, create or edit one with
 * local files, list its items, record an arrival, add risk content and change its status. Methods
 * that take a Purchase flatten it into a form map and hand it to an overload that signs the
 * endpoint URL and performs the upload. Most methods follow one pattern: Observable.create runs an
 * inherited blocking request helper when subscribed, GsonUtils maps the response text into a
 * Result, and RxUtils.applyIoSchedulers() is composed on. No mutable state is shared between
 * calls.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_form2.bean.Purchase;
import com.soltebex.order_form2.bean.PurchaseArrivalRecord;
import com.soltebex.order_form2.bean.PurchaseItem;
import com.soltebex.order_form2.bean.WrapOrderForDepartId;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PurchaseRepository extends BaseRepository {


    /**
     * Relative path segment ending in a slash, so an image file name can be appended to it
     * directly.
     */
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderForDepartment/";

    /**
     * The whole request is deferred to subscription, including URL signing inside
     * getPurchaseFromById, so each subscriber triggers a fresh GET with a freshly signed URL; the
     * raw response is logged before it is parsed as a single Purchase.
     */
    public static Observable<Result<Purchase>> getPurchaseObservable(int departFormId) {
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> {
            String s = getPurchaseFromById(departFormId);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map((s) -> GsonUtils.parseGsonData(s, Purchase.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Copies the Purchase into the form map. Values joined with "" become text through string
     * concatenation, so an id of 12 becomes "12", while string getters are stored exactly as
     * returned. Unlike editPurchaseObservable, the two image-list keys are never sent here.
     */
    public static Observable<Result<WrapOrderForDepartId>> addPurchaseObservable(Purchase data) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", data.getOrderFormId() + "");
        params.put("OrderForDepartContent", data.getOrderForDepartContent());
        params.put("OrderForDepartTime", data.getOrderForDepartTime());
        params.put("OrderForDepartPlanArriveTime", data.getOrderForDepartPlanArriveTime());
        params.put("OrderForDepartType", data.getOrderForDepartType() + "");
        params.put("Address", data.getAddress());
        params.put("Longitude", data.getLongitude());
        params.put("Latitude", data.getLatitude());
        params.put("Status", data.getStatus() + "");
        params.put("OrderForDesignPartQuantity", data.getOrderForDesignPartQuantity() + "");
        params.put("OrderForTotalMoney", data.getOrderForTotalMoney() + "");
        params.put("OrderForDepartForDesignId", data.getOrderForDepartForDesignId() + "");
        params.put("OrderForDesignPartId", data.getOrderForDesignPartId() + "");
        params.put("OrderForDesignBrandId", data.getOrderForDesignBrandId() + "");
        params.put("OrderForDesignModelAndNormId", data.getOrderForDesignModelAndNormId() + "");
        return addPurchaseObservable(params, data.getLocalFiles());
    }


    /**
     * Builds the same fifteen form keys as addPurchaseObservable, but the record id travels in the
     * signed URL as OrderForDepartId rather than in the form.
     */
    public static Observable<Result<WrapOrderForDepartId>> editPurchaseObservable(int purchaseId, Purchase data) {
        Map<String, String> params = new HashMap<>();
        params.put("OrderFormId", data.getOrderFormId() + "");
        params.put("OrderForDepartContent", data.getOrderForDepartContent());
        params.put("OrderForDepartTime", data.getOrderForDepartTime());
        params.put("OrderForDepartPlanArriveTime", data.getOrderForDepartPlanArriveTime());
        params.put("OrderForDepartType", data.getOrderForDepartType() + "");
        params.put("OrderForDepartForDesignId", data.getOrderForDepartForDesignId() + "");
        params.put("Address", data.getAddress());
        params.put("Longitude", data.getLongitude());
        params.put("Latitude", data.getLatitude());
        params.put("Status", data.getStatus() + "");
        params.put("OrderForDesignPartQuantity", data.getOrderForDesignPartQuantity() + "");
        params.put("OrderForTotalMoney", data.getOrderForTotalMoney() + "");
        params.put("OrderForDesignPartId", data.getOrderForDesignPartId() + "");
        params.put("OrderForDesignBrandId", data.getOrderForDesignBrandId() + "");
        params.put("OrderForDesignModelAndNormId", data.getOrderForDesignModelAndNormId() + "");

        // The image-list keys are added only when the text is neither null nor empty, since
        // TextUtils.isEmpty covers both cases; a Purchase holding an empty string sends no such
        // key at all.
        if (!TextUtils.isEmpty(data.getOrderForDepartImages())) {
            params.put("OrderForDepartImages", data.getOrderForDepartImages());
        }

        if (!TextUtils.isEmpty(data.getOrderForDepartForClientImages())) {
            params.put("OrderForDepartForClientImages", data.getOrderForDepartForClientImages());
        }

        return editPurchaseObservable(purchaseId, params, data.getLocalFiles());
    }

    public static Observable<Result<WrapOrderForDepartId>> addPurchaseObservable(Map<String, String> param,
                                                                                 List<File> list) {
        // The signed URL is built once, when this method is called, not on subscription, so
        // resubscribing to the returned Observable posts again with the same URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForDepartment());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = postFileAsString(param, url, list);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForDepartId.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<WrapOrderForDepartId>> editPurchaseObservable(int purchaseId,
                                                                                  Map<String, String> param,
                                                                                  List<File> list) {
        // The record id is attached as a URL parameter, again at call time rather than per
        // subscription.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartment(),
                new Param("OrderForDepartId", purchaseId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = postFileAsString(param, url, list);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForDepartId.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Called from inside the subscription in getPurchaseObservable, so its URL signing happens
     * lazily, unlike the add and edit overloads.
     */
    private static String getPurchaseFromById(int departFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForDepartment(),
                new Param("OrderForDepartId", departFormId));
        return getAsString(url);
    }

    /**
     * 修改采购单的状态
     */
    public static Observable<Result> changePurchaseStatusObservable(int orderFormId) {
        // Delegates to SubOrderRepository with a fixed second argument of 2 and passes orderFormId
        // through unchanged; this class adds no parsing or scheduling of its own here.
        return SubOrderRepository.changeOrderForDepartmentStatusObservable(orderFormId, 2);
    }
    /**
     * 获取采购单的采购列表
     */
    public static Observable<Result<List<PurchaseItem>>> getPurchaseItemList(int subOrderId) {
        // The id is sent under the OrderFormId key whatever the parameter is called, and the
        // response is parsed as a JSON list of PurchaseItem.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetPurchaseItemList(),
                new Param("OrderFormId", subOrderId));
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> {
            String s = getAsString(url);
            subscriber.onNext(s);
        }).map((s) -> GsonUtils.parseListGsonData(s, PurchaseItem.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result> addPurchaseArrivalRecord(PurchaseArrivalRecord record) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddPurchaseRecord());
        Map<String, String> params = new HashMap<>();
        // The arrival fields are copied into the map now, before the Observable exists, so later
        // changes to the record do not reach the request; only getLocalFiles is read later, when
        // the subscription runs.
        params.put("OrderForDepartId", record.getOrderForDepartId() + "");
        params.put("OrderForDepartArrivalTime", record.getOrderForDepartArrivalTime());
        params.put("OrderForDepartArrivalQuantity", record.getOrderForDepartArrivalQuantity());
        params.put("OrderForDepartArrivalRemark", record.getOrderForDepartArrivalRemark());
        // Parsed with Object.class, so callers get a Result whose payload is not mapped to any
        // bean.
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> {
            String s = postFileAsString(url, params, record.getLocalFiles());
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 采购风险评估
     */
    public static Observable<Result> addPurchaseRiskEvaluate(int purchaseId, String riskContent) {
        // Posts the id and risk text as plain form fields without files; like
        // addPurchaseArrivalRecord, the response is parsed untyped.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddPurchaseRiskEvaluate());
        Map<String, String> params = new HashMap<>();
        params.put("OrderForDepartId", purchaseId + "");
        params.put("OrderForDepartRiskContent", riskContent);
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> {
            String s = postAsString(url, params);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
