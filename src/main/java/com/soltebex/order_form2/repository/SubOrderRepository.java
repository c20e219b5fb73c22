/*
 * Builds RxJava 1 observables that send order-form requests to the server and parse the JSON
 * replies into Result objects with GsonUtils. Each public method wraps a blocking BaseRepository
 * HTTP call (a post with files, a plain post, or a get) in Observable.create, maps the body string
 * to a bean, and applies an RxUtils scheduler transformer. Batch submit and edit build one request
 * per SparseArray entry and merge them. When a reply has Code 1, design-part and funding lists
 * stored in the NeedAddOrder singleton under the same SparseArray key are sent next for the
 * returned OrderFormId.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_form2.bean.Funding;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.Warranty;
import com.soltebex.order_form2.bean.WrapOrderFormId;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * All members are static; extending BaseRepository lets them call its postAsString and getAsString
 * helpers without a qualifier.
 */
public class SubOrderRepository extends BaseRepository {
    /**
     * Map key that carries the request URL from editSubOrderList to editSubOrder2Net, which
     * removes it before posting so it is not sent as a form field.
     */
    private static final String EDIT_URL = "url";
    private static final String TAG = "SubOrderRepository";
    /**
     * The add URL is kept without session and sign; each submit signs it when the request is
     * made.
     */
    private static String addUrl = InterfaceDate.getAddOrderFormForContract();
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderForm/";

    /**
     * 提交合同弹窗列表
     */
    public static Observable<Result> submitSubOrderList(int orderContractId, SparseArray<SubOrder> subOrderArr) {
        // Each entry yields its own request observable. Merging subscribes to all of them at once,
        // so results arrive in completion order, not array order. An empty array produces an
        // observable that completes with no items.
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < subOrderArr.size(); i++) {
            SubOrder data = subOrderArr.valueAt(i);
            HashMap<String, String> tempParam = new HashMap<>();
            tempParam.put("OrderContractId", orderContractId + "");
            // DueTime is sent exactly as stored here, while the edit path runs it through
            // DateUtils.getFormatDate first.
            tempParam.put("DueTime", data.getDueTime());
            tempParam.put("OrderFormProduct", data.getOrderFormProduct());
            tempParam.put("OrderFormQuantity", data.getOrderFormQuantity() + "");
            tempParam.put("OrderFormModelAndNorm", data.getOrderFormModelAndNorm());
            tempParam.put("WarrantyMonth", data.getWarrantyMonth() + "");
            // String concatenation turns a null content value into the literal text "null".
            // DueTime, product and model are put directly and may stay null.
            tempParam.put("OrderFormContent", data.getOrderFormContent() + "");
            tempParam.put("Money", data.getMoney() + "");
            tempParam.put("RatedSpeed", data.getRatedSpeed() + "");
            tempParam.put("RatedFrequency", data.getRatedFrequency() + "");
            tempParam.put("RatedVoltage", data.getRatedVoltage() + "");
            tempParam.put("RatedCurrent", data.getRatedCurrent() + "");
            tempParam.put("RatedPower", data.getRatedPower() + "");
            tempParam.put("PowerFactor", data.getPowerFactor() + "");
            tempParam.put("VoltageType", data.getVoltageType() + "");
            tempParam.put("EmergencyPower", data.getEmergencyPower() + "");
            // The SparseArray key, not the loop index, is passed on so flatMap can find the design
            // and funding lists that NeedAddOrder stores under that same key.
            observableList.add(submitSubOrderList(subOrderArr.keyAt(i), tempParam, data.getLocalFiles()));
        }
        return Observable.merge(observableList);
    }

    public static Observable<Result> submitSubOrderList(int key, Map<String, String> params, List<File> files) {
        // Observable.create emits onNext and then onCompleted, but never calls onError. If the
        // network call throws, the exception escapes the create lambda.
        return Observable.<String>create(subscriber -> {
            subscriber.onNext(submitSubOrder2Net(params, files));
            subscriber.onCompleted();
        })
                .map(s -> GsonUtils.parseGsonData(s, WrapOrderFormId.class))
                .flatMap(result -> {
                    // Decides what the subscriber sees once the order itself has been saved:
                    // either the parsed reply or the results of follow-up requests.
                    Observable<Result> subDesignObservable = null;
                    Observable<Result> fundingObservable = null;
                    // Only Code 1 counts as success. Any other code skips all follow-ups, so the
                    // failed result is emitted as it is.
                    if (result.Code == 1) {
                        if (NeedAddOrder.getInstance().getSubDesignListByKey(key) != null) {
                            // The new order's id comes from the reply, so the design parts can
                            // only be submitted after the order request has returned.
                            subDesignObservable = SubDesignRepository.submitDesignPartList(NeedAddOrder.getInstance().getSubDesignListByKey(key), result.Data.getOrderFormId());
                        }
                        if (NeedAddOrder.getInstance().getFundingListArr().get(key) != null) {
                            fundingObservable = FundingRepository.submitFundingList(NeedAddOrder.getInstance().getFundingListArr().get(key), result.Data.getOrderFormId());
                        }
                    }
                    // There are four cases. If neither follow-up exists, the order reply is
                    // emitted. If only design exists, it is kept. If only funding exists, it takes
                    // its place. If both exist, they are merged. Example: key 3 with only a
                    // funding list means the subscriber receives the funding results and never the
                    // order's own reply.
                    if (subDesignObservable == null && fundingObservable == null) {
                        subDesignObservable = Observable.just(result);
                    } else if (subDesignObservable != null && fundingObservable == null) {

                    } else if (subDesignObservable == null && fundingObservable != null) {
                        subDesignObservable = fundingObservable;
                    } else {
                        subDesignObservable = Observable.merge(subDesignObservable, fundingObservable);
                    }
                    return subDesignObservable;
                })
                .compose(RxUtils.applySchedulers());
    }

    private static String submitSubOrder2Net(Map<String, String> params, List<File> files) {
        // The URL is signed at subscription time, so the session in effect when the request
        // actually runs is the one used.
        String result = BaseRepository.postFileAsString(params, NetworkUtils.urlToolhasSesstionAndSign(addUrl), files);
        return result;
    }

    /**
     * 编辑合同弹窗列表
     */
    public static Observable<Result> editSubOrderList(int orderContractId, SparseArray<SubOrder> subOrderArr) {
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < subOrderArr.size(); i++) {
            SubOrder data = subOrderArr.valueAt(i);
            HashMap<String, String> tempParam = new HashMap<>();
            String url;
            // A non-zero OrderFormId means the entry already exists on the server, so it goes to
            // the edit endpoint with its id. An id of 0 marks an entry added during editing, which
            // is posted to the add endpoint instead.
            if (data.getOrderFormId() != 0) {
                url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderFormForContract(), new Param("OrderFormId", data.getOrderFormId()));
                // TextUtils.isEmpty is true for both null and "", so AttachedImages is only sent
                // for existing orders that have some value.
                if (!TextUtils.isEmpty(data.getAttachedImages())) {
                    tempParam.put("AttachedImages", data.getAttachedImages());
                }
            } else {
                url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderFormForContract());
            }
            // The key matches EDIT_URL, so editSubOrder2Net can take the URL back out of the map.
            tempParam.put("url", url);

            tempParam.put("OrderContractId", orderContractId + "");
            tempParam.put("DueTime", DateUtils.getFormatDate(data.getDueTime()));
            tempParam.put("OrderFormProduct", data.getOrderFormProduct());
            tempParam.put("OrderFormQuantity", data.getOrderFormQuantity() + "");
            tempParam.put("OrderFormModelAndNorm", data.getOrderFormModelAndNorm());
            tempParam.put("WarrantyMonth", data.getWarrantyMonth() + "");
            tempParam.put("OrderFormContent", data.getOrderFormContent() + "");

            //添加 合同弹窗部门 ID
            tempParam.put("CopyForDesignDepartmentStrings", data.getJoinDepartListForDepartmentForDesign().get(0).getID() + "");
            tempParam.put("CopyForPurchaseDepartmentStrings", data.getJoinDepartListForDepartmentForPurchase().get(0).getID() + "");
            tempParam.put("CopyForManufactureDepartmentStrings", data.getJoinDepartListForDepartmentForManufacture().get(0).getID() + "");
            tempParam.put("CopyForQualityDepartmentStrings", data.getJoinDepartListForDepartmentForQuality().get(0).getID() + "");
            tempParam.put("CopyForDepartmentForLogisticsStrings", data.getJoinDepartListForLogistics().get(0).getID() + "");
            tempParam.put("CopyForDepartmentForOnSiteStrings", data.getJoinDepartListForOnSite().get(0).getID() + "");

            // This overload takes params before key, the reverse of the submit overload.
            observableList.add(editSubOrderList(tempParam, subOrderArr.keyAt(i), data.getLocalFiles()));
        }
        return Observable.merge(observableList);
    }

    public static Observable<Result> editSubOrderList(Map<String, String> params, int key, List<File> files) {
        // Same create-map-flatMap chain as the submit overload, but the follow-ups use the edit
        // variants of the design and funding repositories.
        return Observable.<String>create(subscriber -> {
            subscriber.onNext(editSubOrder2Net(params, files));
            subscriber.onCompleted();
        })
                .map(s -> GsonUtils.parseGsonData(s, WrapOrderFormId.class))
                .flatMap(result -> {
                    Observable<Result> subDesignObservable = null;
                    Observable<Result> fundingObservable = null;
                    // As in submit, only Code 1 triggers the follow-ups. The id comes from the
                    // reply, which for an existing order is the one already sent in the URL.
                    if (result.Code == 1) {
                        if (NeedAddOrder.getInstance().getSubDesignListByKey(key) != null) {
                            subDesignObservable = SubDesignRepository.editSubDesignPartList(NeedAddOrder.getInstance().getSubDesignListByKey(key), result.Data.getOrderFormId());
                        }
                        if (NeedAddOrder.getInstance().getFundingListArr().get(key) != null) {
                            fundingObservable = FundingRepository.editFundingList(NeedAddOrder.getInstance().getFundingListArr().get(key), result.Data.getOrderFormId());
                        }
                    }
                    // Same four-way choice as in submit: a follow-up's results replace the order
                    // reply whenever at least one follow-up exists.
                    if (subDesignObservable == null && fundingObservable == null) {
                        subDesignObservable = Observable.just(result);
                    } else if (subDesignObservable != null && fundingObservable == null) {

                    } else if (subDesignObservable == null && fundingObservable != null) {
                        subDesignObservable = fundingObservable;
                    } else {
                        subDesignObservable = Observable.merge(subDesignObservable, fundingObservable);
                    }
                    return subDesignObservable;
                })
                .compose(RxUtils.applySchedulers());
    }

    private static String editSubOrder2Net(Map<String, String> params, List<File> files) {
        // The URL is read first and then removed from the map, so it is not also posted as a
        // field. After one run the map no longer holds the URL.
        String requestUrl = params.get(EDIT_URL);
        params.remove(EDIT_URL);
        String result = BaseRepository.postFileAsString(params, requestUrl, files);
        return result;
    }

    /**
     * 获取合同弹窗列表信息
     */
    public static Observable<Result<PageData<SubOrder>>> getSubOrderList(int pageNo, Map<String, String> params) {
        // Each subscription emits one string and never signals completion. throttleFirst lets
        // through the first item of every one-second window, which here is that single response.
        return Observable.<String>create(subscriber -> {
            String s = getOrderFromList(pageNo, params);
            LogUtils.i("SubOrderRepository", "s -- > " + s);
            subscriber.onNext(s);
        })
                .throttleFirst(1, TimeUnit.SECONDS)
                .map(s -> GsonUtils.parsePageListGsonData(s, SubOrder.class))
                .compose(RxUtils.applyIoSchedulers());
    }
    /**
     * 获取合同弹窗列表信息
     */
    public static Observable<Result<PageData<ProcessStatusAndQuantity>>> getOrderListProcessStatusAndQuantity(int pageNo, Map<String, String> params) {
        // Same shape as getSubOrderList, but it reads the order-list endpoint and parses
        // ProcessStatusAndQuantity items.
        return Observable.<String>create(subscriber -> {
            String s = getOrderList(pageNo, params);
            LogUtils.i("SubOrderRepository", "s -- > " + s);
            subscriber.onNext(s);
        })
                .throttleFirst(1, TimeUnit.SECONDS)
                .map(s -> GsonUtils.parsePageListGsonData(s, ProcessStatusAndQuantity.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static String getOrderList(int pageNo, Map<String, String> params) {
        // The page number goes into the signed URL as "page", while the filter map is posted as
        // the request body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getOrderList(), new Param("page", pageNo));
        // The log shows the unsigned endpoint, not the URL actually requested.
        LogUtils.i("SubOrderRepository", "url=========== -- > " + InterfaceDate.getOrderList());
        return postAsString(params, url);
    }

    /**
     * 合同弹窗详情
     */
    public static Observable<Result<SubOrder>> getSubOrderById(int orderFormId) {
        // Fetches a single order by id with a GET and parses the payload as one SubOrder.
        return Observable.<String>create(subscriber -> {
            String s = getOrderFromById(orderFormId);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        })
                .map(s -> GsonUtils.parseGsonData(s, SubOrder.class))
                .compose(RxUtils.applySchedulers());
    }

    // 弹窗部门跟踪检查
    public static Observable<Result> changeOrderForDepartmentStatusObservable(int orderFormId, int type) {
        // The lambda emits once with no onCompleted. The reply is parsed only as a bare Result,
        // since nothing beyond the status is read.
        return Observable.<String>create(subscriber -> subscriber.onNext(changeOrderForDepartmentStatus(orderFormId, type)))
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String changeOrderForDepartmentStatus(int orderFormId, int type) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderForDepartmentStatus(),
                new Param("OrderFormId", orderFormId), new Param("Type", type));
        return getAsString(url);
    }

    //修改弹窗状态
    public static Observable<Result> changeSubOrderStatusObservable(int orderFormId, int status) {
        // Parsing with Object.class keeps only the code and message fields useful to callers.
        return Observable.<String>create(subscriber -> subscriber.onNext(changeSubOrderStatus(orderFormId, status)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String changeSubOrderStatus(int orderFormId, int status) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderFormStatus(),
                new Param("OrderFormId", orderFormId), new Param("Status", status));
        return getAsString(url);
    }

    //删除合同弹窗
    public static Observable<Result> deleteSubOrderObservable(int OrderFormId) {
        // Unlike submit, this URL is signed when the method is called, not when the observable is
        // subscribed.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDeleteOrderFormForContract(), new Param("OrderFormId", OrderFormId));
        // The delete is a POST with no form body, and the id travels only in the URL.
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(url)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static String getOrderFromList(int pageNo, Map<String, String> params) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderFormManageList(), new Param("page", pageNo));
        return postAsString(params, url);
    }

    public static String getOrderFromById(int orderFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getOrderGetOrderForm(), new Param("OrderFormId", orderFormId));
        return getAsString(url);
    }

    public static Observable<Result> postSubOrderWarrantyBack(Warranty warranty) {
        Map<String, String> params = new HashMap<>();
        // The id comes from getOrderFromId and the fund id is turned into text. Money, time and
        // remark are already strings and are put directly, so a null stays null in the map.
        params.put("OrderFormId", warranty.getOrderFromId() + "");
        params.put("WarrantyBackMoney", warranty.getWarrantyBackMoney());
        params.put("WarrantyBackTime", warranty.getWarrantyBackTime());
        params.put("Remark", warranty.getRemark());
        params.put("OrderFormFundingId", warranty.getOrderFormFundingId() + "");
        // Signed at call time, with every warranty field in the posted map rather than the URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getOrderFormWarrantyBack());
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(url, params)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<List<Funding>>> getSubOrderFundingList(int OrderFormId) {
        // The URL is built eagerly. The GET reply is parsed as a plain list of Funding inside
        // Result rather than as paged data.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderFormFundingForIdList(), new Param("OrderFormId", OrderFormId));
        return Observable.<String>create(subscriber -> subscriber.onNext(getAsString(url)))
                .map(s -> GsonUtils.parseListGsonData(s, Funding.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
