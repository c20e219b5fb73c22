/*
 * Sends a work order's design-package rows to the server as form posts, one request per row, and
 * turns each reply string into a Result. The public list methods copy each SubDesign's fields into
 * a String map. Edit methods also choose an add or edit address per row. Each map then goes to a
 * single-row helper that wraps one post in an Observable, and the per-row Observables are merged
 * into one returned stream. Edit rows carry their address inside the map under the EDIT_URL key,
 * and the helper strips it off before posting.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 *
 * @des  工单设计包
 */
public class SubDesignRepository extends BaseRepository {
    /**
     * Both URLs are kept without session and sign; those are added each time a request is
     * built.
     */
    private static String addUrl = InterfaceDate.getAddOrderForDepartmentForDesignPost();
    private static String addPartUrl = InterfaceDate.getAddOrderFormForDesignPost();
    /**
     * Map key under which an edit row carries its own signed request address. It is not a form
     * field and is removed before the post.
     */
    private static final String EDIT_URL = "url";

    /**
     * 同一工单提交多个设计包，每条单独请求
     */
    public static Observable<Result> submitSubDesignList(int orderForDepartmentForDesignContentId, int OrderFormId, List<SubDesign> subDesignList) {
        // Each row becomes its own map, so n rows give n posts to addUrl. The order-form id and
        // record-sheet id are the same in every map.
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            // int ids become strings by concatenation with an empty string, so a 0 id is sent as
            // "0" rather than left out.
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            tempParam.put("OrderForDesignPartId",data.getOrderForDesignPartId()+"");//设计包名称ID
            tempParam.put("OrderForDesignBrandId",data.getOrderForDesignBrandId()+"");//品牌id
            tempParam.put("OrderForDesignModelAndNormId",data.getOrderForDesignModelAndNormId()+"");//子部件型号ID
            tempParam.put("OrderForDepartmentForDesignContentId",orderForDepartmentForDesignContentId+"");//设计包记载单ID
            // Text fields are put as returned; HashMap accepts null, so a null getter value is
            // stored as a null entry.
            tempParam.put("OrderForDesignPartName",data.getOrderForDesignPartName());//设计包名称
            tempParam.put("OrderForDesignPartModelAndNorm",data.getOrderForDesignPartModelAndNorm());//型号规格
            tempParam.put("OrderForDesignPartBrand",data.getOrderForDesignPartBrand());//品牌
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < maps.size(); i++) {
            observableList.add(submitSubDesignList(maps.get(i)));
        }

        // merge subscribes to all row posts at once and emits each Result as it arrives, so
        // results need not follow list order. The first failing post ends the merged stream with
        // that error, and an empty list gives a stream that just completes.
        return Observable.merge(observableList);
    }


    /**
     * Lighter variant. Only the order-form id and the text fields (name, brand, model, quantity,
     * remark) are sent, without part, brand or model ids, again one post per row to addUrl.
     */
    public static Observable<Result> submitSubDesignList(List<SubDesign> subDesignList,int OrderFormId) {
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            tempParam.put("OrderForDesignPartName",data.getOrderForDesignPartName());//设计包名称
            tempParam.put("OrderForDesignPartName",data.getOrderForDesignPartName());//设计包名称
            tempParam.put("OrderForDesignPartBrand",data.getOrderForDesignPartBrand());//品牌
            tempParam.put("OrderForDesignPartModelAndNorm",data.getOrderForDesignPartModelAndNorm());//型号规格
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < maps.size(); i++) {
            observableList.add(submitSubDesignList(maps.get(i)));
        }

        return Observable.merge(observableList);
    }

    /**
     * Id-based variant. Sends the chosen part, brand and model ids with quantity and remark, and
     * posts each row to addPartUrl through submitSubDesignParList rather than to addUrl.
     */
    public static Observable<Result> submitDesignPartList(List<SubDesign> subDesignList,int OrderFormId) {
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            tempParam.put("OrderForDesignPartId",data.getOrderForDesignPartId()+"");//设计包名称ID
            tempParam.put("OrderForDesignBrandId",data.getOrderForDesignBrandId()+"");//品牌id
            tempParam.put("OrderForDesignModelAndNormId",data.getOrderForDesignModelAndNormId()+"");//子部件型号ID
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < maps.size(); i++) {
            observableList.add(submitSubDesignParList(maps.get(i)));
        }

        return Observable.merge(observableList);
    }
    /**
     * 编辑
     */
    public static Observable<Result> editSubDesignList(List<SubDesign> subDesignList,int OrderFormId) {
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            String url;
            // A row with a nonzero OrderFormId goes to the edit address with its
            // OrderForDepartForDesignId as a query param. A row with 0 is posted to addUrl. For
            // example, rows with OrderFormId 0 and 12 give one add request and one edit request.
            if(data.getOrderFormId()!=0){//编辑
                // The URL is signed here, when the method is called, not when the returned
                // Observable is subscribed, so a later subscription still uses the session and
                // sign taken at this point.
                url =  NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartmentForDesign()
                        , new Param("OrderForDepartForDesignId", data.getOrderForDepartForDesignId()));
            }else {
                url = NetworkUtils.urlToolhasSesstionAndSign(addUrl);
            }
             // The address rides inside the parameter map so the shared helper can post each row
             // to its own address.
             tempParam.put(EDIT_URL, url);//地址
            tempParam.put("OrderForDepartmentForDesignContentId",data.getOrderForDepartForDesignId()+"");//编辑id
            tempParam.put("OrderForDesignPartName",data.getOrderForDesignPartName());//设计包名称
            tempParam.put("OrderForDesignPartModelAndNorm",data.getOrderForDesignPartModelAndNorm());//型号规格
            tempParam.put("OrderForDesignPartBrand",data.getOrderForDesignPartBrand());//品牌
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        return editSubDesignList(maps);
    }

    /**
     * Part counterpart of the edit method above. It uses the same nonzero-OrderFormId test, but
     * edits go to the part edit address and new rows go to addPartUrl, and only ids, quantity and
     * remark are sent.
     */
    public static Observable<Result> editSubDesignPartList(List<SubDesign> subDesignList,int OrderFormId) {
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            String url;
            if(data.getOrderFormId()!=0){//编辑
                url =  NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderFormForDesignPost()
                        , new Param("OrderForDepartForDesignId", data.getOrderForDepartForDesignId()));
            }else {
                url = NetworkUtils.urlToolhasSesstionAndSign(addPartUrl);
            }
            tempParam.put(EDIT_URL, url);//地址
            tempParam.put("OrderForDesignPartId",data.getOrderForDesignPartId()+"");//设计包名称ID
            tempParam.put("OrderForDesignBrandId",data.getOrderForDesignBrandId()+"");//品牌id
            tempParam.put("OrderForDesignModelAndNormId",data.getOrderForDesignModelAndNormId()+"");//子部件型号ID
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        return editSubDesignList(maps);
    }



    public static Observable<Result> editSubDesignList(int OrderFormId,int orderForDepartmentForDesignContentId, List<SubDesign> subDesignList) {
        List<HashMap<String,String>> maps = new ArrayList<>();
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign data = subDesignList.get(i);
            HashMap<String,String> tempParam = new HashMap<>();
            tempParam.put("OrderFormId",OrderFormId+"");//工单ID
            String url;
            // Unlike the two methods above, this one decides add or edit by the row's own
            // OrderForDepartForDesignId. A value of 0 is posted to addUrl, and any other value
            // selects the edit address for that id.
            if(data.getOrderForDepartForDesignId()!=0){//编辑
                url =  NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderForDepartmentForDesign()
                         ,new Param("OrderForDepartForDesignId", data.getOrderForDepartForDesignId()));
            }else {
                url = NetworkUtils.urlToolhasSesstionAndSign(addUrl);
            }
            tempParam.put(EDIT_URL, url);//地址
            // Here the record-sheet id comes from the argument, so it is the same for every row.
            tempParam.put("OrderForDepartmentForDesignContentId",orderForDepartmentForDesignContentId+"");//设计包记载单ID
            tempParam.put("OrderForDesignPartId",data.getOrderForDesignPartId()+"");//设计包名称ID
            tempParam.put("OrderForDesignBrandId",data.getOrderForDesignBrandId()+"");//品牌id
            tempParam.put("OrderForDesignModelAndNormId",data.getOrderForDesignModelAndNormId()+"");//子部件型号ID
            tempParam.put("OrderForDesignPartName",data.getOrderForDesignPartName());//设计包名称
            tempParam.put("OrderForDesignPartModelAndNorm",data.getOrderForDesignPartModelAndNorm());//型号规格
            tempParam.put("OrderForDesignPartBrand",data.getOrderForDesignPartBrand());//品牌
            tempParam.put("OrderForDesignPartQuantity",data.getOrderForDesignPartQuantity());//数量
            tempParam.put("OrderForDesignPartRemark",data.getOrderForDesignPartRemark());//备注
            maps.add(tempParam);
        }
        return editSubDesignList(maps);
    }

    /**
     * Builds one Observable per prepared map and merges them, so the same ordering and error rules
     * apply as for the submit methods.
     */
    private static Observable<Result> editSubDesignList(List<HashMap<String,String>> params) {
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            observableList.add(editSubDesignList(params.get(i)));
        }
        return Observable.merge(observableList);
    }

    private static Observable<Result> editSubDesignList(HashMap<String,String> params) {
        // 请求地址随参数传入，发送前从参数中移除
        String editUrl = params.get(EDIT_URL);
         params.remove(EDIT_URL);

        // The post runs only when the Observable is subscribed, on the schedulers set by the
        // RxUtils transformer, and each subscription sends the request again. The reply string is
        // then parsed into a Result with Object as the data type.
        return Observable.<String>create(subscriber -> {
                    subscriber.onNext(postAsString(params, editUrl));
                    subscriber.onCompleted();
                })
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 提交单条设计包
     */
    public static Observable<Result> submitSubDesignList( Map<String,String> params) {
        // The address is signed inside the subscribe callback, so each subscription signs afresh.
        // The edit path instead signs when its map is built.
        return Observable.<String>create(subscriber -> {
                    subscriber.onNext(postAsString(params, NetworkUtils.urlToolhasSesstionAndSign(addUrl)));
                    subscriber.onCompleted();
                })
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     * Same as the single-row submit above, but each map is posted to addPartUrl.
     */
    public static Observable<Result> submitSubDesignParList( Map<String,String> params) {
        return Observable.<String>create(subscriber -> {
                    subscriber.onNext(postAsString(params, NetworkUtils.urlToolhasSesstionAndSign(addPartUrl)));
                    subscriber.onCompleted();
                })
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     *  删除设计部分明细
     */
    public static Observable<Result> deleteSubDesignObservable(int OrderForDepartForDesignId){
        // The record id is the only value sent, as a query param in the signed URL, and
        // postAsString gets no form map.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDeleteOrderForDepartmentForDesign()
                , new Param("OrderForDepartForDesignId", OrderForDepartForDesignId));
        // Emits the one parsed reply; the post runs at subscription, on the schedulers set by the
        // RxUtils transformer.
        return Observable.<String>create(subscriber -> subscriber.onNext(postAsString(url)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }
}
