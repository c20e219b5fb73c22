/*
 * Submits, edits and loads design content for an order form, returning RxJava observables of
 * parsed Results. submitDesign and editDesign build the same multipart form from a Design and its
 * local files and differ only in the URL, where edit adds the content id as a query parameter.
 * Loading a design uses getAsString on a signed URL. Changing the department status after a design
 * is handed to SubOrderRepository with a fixed status of 1. URLs are signed when a method is
 * called, but no request is made until subscription.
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
import com.soltebex.order_form2.bean.Design;
import com.soltebex.order_form2.bean.WrapOrderForDepartmentForDesignContentId;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class DesignRepository extends BaseRepository {


    /**
     * 附件图片的相对路径前缀
     */
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderDesignContent/";


    public static Observable<Result<WrapOrderForDepartmentForDesignContentId>> submitDesign(Design design) {

        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderForDepartmentForDesignContentPost());

        Map<String, String> params = new HashMap<>();

        // OrderFormId links the design to its form and is sent as text; the detail and both
        // remarks are put in unconditionally, whatever their content.
        params.put("OrderFormId", design.getOrderFormId() + "");
        params.put("OrderForDesignContentDetail", design.getOrderForDesignContentDetail());
        params.put("DesignRemark", design.getDesignRemark());
        params.put("DesignForClientRemark", design.getDesignForClientRemark());

        // Image path fields are sent only when non-empty, so a design without images sends no key
        // for them.
        if (!TextUtils.isEmpty(design.getDesignImages())) {
            params.put("DesignImages", design.getDesignImages());
        }
        if (!TextUtils.isEmpty(design.getDesignForClientImages())) {
            params.put("DesignForClientImages", design.getDesignForClientImages());
        }
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // Local files are read from the design at subscription time and uploaded together with
            // the form.
            String s = postFileAsString(params, url, design.getLocalFiles());
            subscriber.onNext(s);
        }).map(json -> GsonUtils.parseGsonData(json, WrapOrderForDepartmentForDesignContentId.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    public static Observable<Result<WrapOrderForDepartmentForDesignContentId>> editDesign(Design design, int OrderForDepartmentForDesignContentId) {

        // The content id names the design to edit and goes only in the URL; the form body matches
        // submitDesign field for field.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartmentForDesignContent(),
                new Param("OrderForDepartmentForDesignContentId", OrderForDepartmentForDesignContentId));

        Map<String, String> params = new HashMap<>();

        params.put("OrderFormId", design.getOrderFormId() + "");
        params.put("OrderForDesignContentDetail", design.getOrderForDesignContentDetail());
        params.put("DesignRemark", design.getDesignRemark());
        params.put("DesignForClientRemark", design.getDesignForClientRemark());

        if (!TextUtils.isEmpty(design.getDesignImages())) {
            params.put("DesignImages", design.getDesignImages());
        }
        if (!TextUtils.isEmpty(design.getDesignForClientImages())) {
            params.put("DesignForClientImages", design.getDesignForClientImages());
        }
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String s = postFileAsString(params, url, design.getLocalFiles());
            subscriber.onNext(s);
        }).map(json -> GsonUtils.parseGsonData(json, WrapOrderForDepartmentForDesignContentId.class))
                .compose(RxUtils.applyIoSchedulers());
    }



    /**
     * Loads one design content by id through getAsString and parses the response into a Design.
     */
    public static Observable<Result<Design>> getDesignAndSubDesignList(int OrderForDepartmentForDesignContentId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderForDepartmentForDesignContent(),
                new Param("OrderForDepartmentForDesignContentId", OrderForDepartmentForDesignContentId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseGsonData(json, Design.class))
                .compose(RxUtils.applyIoSchedulers());
    }



    /**
     * 提交设计后更改表单的部门状态
     * @param orderFormId 表单Id
     * @return
     */
    public static Observable<Result> changeDesignStatusObservable(int orderFormId) {

        // Status 1 is hard-coded here, so callers cannot pass another status through this method.
        return SubOrderRepository.changeOrderForDepartmentStatusObservable(orderFormId,1);
    }


}
