/*
 * Fetches part-related lists from the server as RxJava observables: part names, brands for a part
 * name, models for a brand, and the default parts. Each method signs a URL with session data when
 * it is called, then wraps a getAsString call in Observable.create, so the request is only made
 * once the observable is subscribed. The JSON is parsed into a Result list and the shared IO
 * schedulers are applied. getDefaultSubDesignList and getDefaultBOMList call the same endpoint;
 * the first turns each returned PartName into a SubDesign row with nothing chosen yet.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BOMRepository extends BaseRepository {


    /**
     * Brands are filtered by the part name id sent as the OrderPartNameId query parameter, so the
     * brand list depends on the part name chosen first.
     */
    public static Observable<Result<List<PartBrand>>> getBrandList(int OrderPartNameId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderPartBrandByIdList(),
                new Param("OrderPartNameId", OrderPartNameId));

        // The response is emitted once with onNext, followed by onCompleted, so subscribers
        // waiting for completion will see it.
        return Observable.create((Subscriber<? super String> subscriber) -> { subscriber.onNext(getAsString(url)); subscriber.onCompleted(); })
                .map(jsonString -> GsonUtils.parseListGsonData(jsonString, PartBrand.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    public static Observable<Result<List<PartName>>> getPartNameList() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllOrderPartNameList());

        return Observable.create((Subscriber<? super String> subscriber) -> { subscriber.onNext(getAsString(url)); subscriber.onCompleted(); })
                .map(jsonString -> GsonUtils.parseListGsonData(jsonString, PartName.class))
                .compose(RxUtils.applyIoSchedulers());    }

    /**
     * Models and norms are looked up by brand id, the step after getBrandList in the part name,
     * brand, model chain.
     */
    public static Observable<Result<List<PartModel>>> getPartModelList(int OrderPartBrandId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderPartModelAndNormByIdList(),
                new Param("OrderPartBrandId", OrderPartBrandId));

        return Observable.create((Subscriber<? super String> subscriber) -> { subscriber.onNext(getAsString(url)); subscriber.onCompleted(); })
                .map(jsonString -> GsonUtils.parseListGsonData(jsonString, PartModel.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 获取默认的子设计
     *
     * @return
     */
    public static Observable<Result<List<SubDesign>>> getDefaultSubDesignList() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllOrderPartNameInUsingAndDefault());

        return Observable.create((Subscriber<? super String> subscriber) -> { subscriber.onNext(getAsString(url)); subscriber.onCompleted(); })
                .map(jsonString -> GsonUtils.parseListGsonData(jsonString, PartName.class))
                .map(result -> {
                    // Code and Message are copied unchanged, so a failed response keeps its server
                    // status and message while Data becomes an empty list.
                    Result<List<SubDesign>> resultSubDesign = new Result<>();
                    resultSubDesign.Code = result.Code;
                    resultSubDesign.Message = result.Message;


                    List<SubDesign> subDesigns = new ArrayList<>();

                    // Rows are built only when Code is 1 and Data is present; any other code, or a
                    // null Data, yields an empty list rather than null. For example, three part
                    // names in the response give three SubDesign rows in the same order.
                    if (result.Code == 1 && result.Data != null) {
                        List<PartName> partNames = result.Data;
                        for (int i = 0; i < partNames.size(); i++) {
                            PartName tmpPartName = partNames.get(i);
                            SubDesign subDesign = new SubDesign();
                            // Brand, model and quantity start as 0 or empty strings, so each row
                            // names a part with nothing selected yet; only the part id and part
                            // name come from the server.
                            subDesign.setOrderForDesignBrandId(0);
                            subDesign.setOrderForDesignPartBrand("");
                            subDesign.setOrderForDesignModelAndNormId(0);
                            subDesign.setOrderForDesignPartModelAndNorm("");
                            subDesign.setOrderForDesignPartQuantity("");
                            subDesign.setOrderForDesignPartId((int) tmpPartName.getOrderPartNameId());
                            subDesign.setOrderForDesignPartName(tmpPartName.getOrderPartNameContent());

                            subDesigns.add(subDesign);
                        }
                    }

                    resultSubDesign.Data = subDesigns;

                    return resultSubDesign;
                })
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 获取部件
     *
     * @return
     */
    public static Observable<Result<List<PartName>>> getDefaultBOMList() {
        // Calls the same endpoint as getDefaultSubDesignList but returns the parsed PartName list
        // as is, without converting it into rows.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllOrderPartNameInUsingAndDefault());

        return Observable.create((Subscriber<? super String> subscriber) -> { subscriber.onNext(getAsString(url)); subscriber.onCompleted(); })
                .map(jsonString -> GsonUtils.parseListGsonData(jsonString, PartName.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
