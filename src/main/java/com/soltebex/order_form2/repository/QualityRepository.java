/*
 * Wraps the quality-inspection endpoints as RxJava 1 Observables: create and edit an inspection
 * with local files, fetch one by id, list the inspections of an order in full or by page, list
 * Manufacture entries for an order, change status, read permissions and delete. Every public
 * method returns an Observable built the same way: Observable.create calls an inherited blocking
 * request helper when subscribed, GsonUtils turns the response into a Result of a bean, list or
 * PageData, and RxUtils.applyIoSchedulers() is composed on. Private helpers build the signed URLs;
 * some run inside the subscription, others at call time, which decides whether a resubscription
 * reuses an already signed URL.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.QualityAuthority;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.bean.WrapOrderForDepartForQualityId;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class QualityRepository extends BaseRepository {

    /**
     * Relative path segment ending in a slash, so an image file name can be appended to it
     * directly.
     */
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderForDepartmentForQuality/";

    /**
     * Flattens the bean into seven form fields and forwards them with the local files to the
     * private overload; unlike editQualityObservable, no image-list keys and no
     * OrderForDepartForQualityId are sent.
     */
    public static Observable<Result<WrapOrderForDepartForQualityId>> addQualityObservable(QualityBean qualityBean) {
        Map<String, String > params = new HashMap<>();
        params.put("OrderFormId", qualityBean.getOrderFormId() + "");
        params.put("OrderForDepartForManufactureId", qualityBean.getOrderForDepartForManufactureId() + "");
        params.put("OrderForQualityContent", qualityBean.getOrderForQualityContent());
        params.put("OrderForQualityTime", qualityBean.getOrderForQualityTime());
        params.put("OrderForQualityRemark", qualityBean.getOrderForQualityRemark());
        params.put("IsQualified", qualityBean.isQualified() + "");
        params.put("OrderForQualityQualifiedContent", qualityBean.getOrderForQualityQualifiedContent());
        return addQualityObservable(params, qualityBean.getLocalFiles());
    }

    /**
     * The inspection id goes into the signed URL rather than the form, and the form repeats the
     * add fields plus whichever image lists are present.
     */
    public static Observable<Result<WrapOrderForDepartForQualityId>> editQualityObservable(QualityBean qualityBean) {
        Map<String, String > params = new HashMap<>();
        params.put("OrderFormId", qualityBean.getOrderFormId() + "");
        params.put("OrderForDepartForManufactureId", qualityBean.getOrderForDepartForManufactureId() + "");
        params.put("OrderForQualityContent", qualityBean.getOrderForQualityContent());
        params.put("OrderForQualityTime", qualityBean.getOrderForQualityTime());
        params.put("OrderForQualityRemark", qualityBean.getOrderForQualityRemark());
        params.put("OrderForQualityRemark", qualityBean.getOrderForQualityRemark());
        params.put("IsQualified", qualityBean.isQualified() + "");
        params.put("OrderForQualityQualifiedContent", qualityBean.getOrderForQualityQualifiedContent());
        // 图片参数为null时不传递
        if (qualityBean.getOrderForQualityProductImages() != null) {
            params.put("OrderForQualityProductImages", qualityBean.getOrderForQualityProductImages());
        }

        if (qualityBean.getOrderForQualityCheckImages() != null) {
            params.put("OrderForQualityCheckImages", qualityBean.getOrderForQualityCheckImages());
        }

        if (qualityBean.getOrderForQualityFactoryImages() != null) {
            params.put("OrderForQualityFactoryImages", qualityBean.getOrderForQualityFactoryImages());
        }

        if (qualityBean.getOrderForQualityFactoryImagesForClient() != null) {
            params.put("OrderForQualityFactoryImagesForClient", qualityBean.getOrderForQualityFactoryImagesForClient());
        }

        // The four image lists above are skipped only when null, so an empty string is still sent;
        // the signature key is checked with TextUtils.isEmpty and is dropped for both null and
        // empty text.
        if (!TextUtils.isEmpty(qualityBean.getOrderForQualitySignatureImages())) {
            params.put("OrderForQualitySignatureImages", qualityBean.getOrderForQualitySignatureImages());
        }

        // The URL is signed at call time, so a retained Observable reuses it, while getLocalFiles
        // is read only when the subscription runs.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartmentForQualityPost(),
                new Param("OrderForDepartForQualityId", qualityBean.getOrderForDepartForQualityId()));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = postFileAsString(url, params, qualityBean.getLocalFiles());
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForDepartForQualityId.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Private target of the public bean overload; its URL is signed as soon as it is called,
     * before any subscriber exists.
     */
    private static Observable<Result<WrapOrderForDepartForQualityId>> addQualityObservable(Map<String, String > param,
                                                                                           List<File> files) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForDepartmentForQualityPost());
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = postFileAsString(param, url, files);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, WrapOrderForDepartForQualityId.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * URL signing inside getQualityById and the GET both happen per subscription, and the raw
     * response is logged before parsing.
     */
    public static Observable<Result<QualityBean>> getQualityObservable(int qualityId) {
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> {
            String s = getQualityById(qualityId);
            LogUtils.i("s -- > " + s);
            subscriber.onNext(s);
        }).map((s) -> GsonUtils.parseGsonData(s, QualityBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String getQualityById(int qualityId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForDepartmentForQuality(),
                new Param("OrderForDepartForQualityId", qualityId));
        return getAsString(url);
    }

    /**
     * 获取可添加质检的设备列表
     */
    private static String getManufactureList(int OrderFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEquipmentByOrderIdCanAddQualityList(),
                new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    /**
     * The request runs only on subscription and its response is parsed as a JSON list of
     * Manufacture.
     */
    public static Observable<Result<List<Manufacture>>> getManufactureListObservable(int orderFormId) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(getManufactureList(orderFormId)))
        .map((s) -> GsonUtils.parseListGsonData(s, Manufacture.class))
        .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<List<QualityBean>>> getQualityListObservable(int orderFormId) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(getQualityList(orderFormId)))
                .map((s) -> GsonUtils.parseListGsonData(s, QualityBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result<PageData<QualityBean>>> getQualityPageListObservable
            (int orderFormId, int page) {
        // Fetches one page of inspections: orderFormId and page both ride in the signed URL, and
        // parsePageListGsonData wraps the parsed QualityBean items in PageData.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(getQualityPageList(orderFormId, page)))
                .map((s) -> GsonUtils.parsePageListGsonData(s, QualityBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String getQualityPageList(int orderFormId, int page) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate
                .getGetOrderForDepartmentForQualityByOrderIdByPage(),
                new Param("OrderFormId", orderFormId), new Param("page", page));
        // Sent as a POST with a null form map, since every argument is already in the URL.
        return postAsString(null, url);
    }

    private static String getQualityList(int OrderFormId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDepartmentForQualityByOrderId(),
                new Param("OrderFormId", OrderFormId));
        return getAsString(url);
    }

    /**
     * 修改设备的质检状态
     * @param orderFormId 订单ID
     */
    public static Observable<Result> changeEquipmentforQualityObervable(int orderFormId, boolean allFinish) {
        // The request runs on subscription and the response is parsed with Object.class, so the
        // payload stays untyped.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(changeEquipmentforQuality(orderFormId, allFinish)))
                .map((s) -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }
    private static String changeEquipmentforQuality(int OrderFormId, boolean allFinish) {
        // The All parameter is the text of the boolean, so true becomes "true" and false becomes
        // "false".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderForEquipmentStatusForQuality(),
                new Param("OrderFormId", OrderFormId), new Param("All", allFinish + ""));
        return getAsString(url);
    }

    /**
     * 修改出货质检的状态
     */
    public static Observable<Result> changeQualityStatusObservable(int subOrderId, boolean allFinish) {
        // Same request as changeEquipmentforQualityObervable; the two public methods differ only
        // in the class passed to parseGsonData, Result here and Object there.
        return Observable.create((Observable.OnSubscribe<String>) (subscriber) -> subscriber.onNext(changeQualityStatus(subOrderId, allFinish)))
                .map((s) -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    private static String changeQualityStatus(int subOrderId, boolean allFinish) {
        // Builds exactly the same endpoint and parameters as changeEquipmentforQuality.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderForEquipmentStatusForQuality(),
                new Param("OrderFormId", subOrderId), new Param("All", allFinish + ""));
        return getAsString(url);
    }

    /**
     * 获取质检单权限
     */
    public static Observable<Result<QualityAuthority>> getQualityAuthorityObservable(int orderFormId)  {
        // The URL is signed at call time; the GET runs on subscription and the response is parsed
        // into QualityAuthority.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderAuthorityForQuality(),
                new Param("OrderFormId", orderFormId));
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(getAsString(url)))
                .map((s) -> GsonUtils.parseGsonData(s, QualityAuthority.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 删除出货质检
     */
    public static Observable<Result> deleteQualityObservable(int orderForDepartForQualityId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDeleteOrderForDepartmentForQuality(),
                new Param("OrderForDepartForQualityId", orderForDepartForQualityId));
        // The id is carried only in the URL and the single-argument postAsString overload is used
        // with no form map; the response is parsed untyped.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(postAsString(url)))
                .map((s) -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
