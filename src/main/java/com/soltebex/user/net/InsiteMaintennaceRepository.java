/*
 * Wraps the server calls for on-site inspection and maintenance: loading inspection programs and
 * replaceable parts, creating a root record and maintenance entries with local files, submitting
 * inspection and child data as JSON, and listing or fetching records. Each Observable method
 * builds its URL with urlToolhasSesstionAndSign, and serializes any JSON body, when it is called.
 * It then runs a getAsString, postAsString, postFileAsString or postJson call inside
 * Observable.create, so the request happens on subscription. The body goes through GsonUtils into
 * a Result of a list, a PageData or a single bean, and an RxUtils transformer is composed on.
 * GetMaintenanceNewV2MaintenanceDetail differs: it calls OkHttpClientManager directly and returns
 * the raw string.
 */
package com.soltebex.user.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.AddInspectionBean;
import com.soltebex.user.bean.AddInsiteMaintenanceRootResultBean;
import com.soltebex.user.bean.AddInsiteMaintenanceSonAllDataBean;
import com.soltebex.user.bean.AddMaintenanceNewV2RecordBean;
import com.soltebex.user.bean.InsiteMaintenanceImportPartsDataBean;
import com.soltebex.user.bean.InsiteMaintenanceInspectionProgramsBean;
import com.soltebex.user.bean.InsiteMaintenanceRecordListBean;
import com.soltebex.user.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.user.bean.UserInsiteMaintenanceDetailBean;
import com.soltebex.usermaintenance.bean.FindMaintenanceNewV2RecordBean;
import com.soltebex.usermaintenance.bean.GensetMaintenanceDetailBean;
import com.soltebex.usermaintenance.bean.GensetMaintenanceRecordBean;
import com.soltebex.usermaintenance.bean.GetFindMaintenanceNewV2RecordBean;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class InsiteMaintennaceRepository extends BaseRepository {

    private static String TAG = "InsiteMaintennaceRepository";

    /*现场定检的数据*/
    public static Observable<Result<List<InsiteMaintenanceInspectionProgramsBean>>> getInsiteMaintenanceAndInspectionRepository() {
        // The URL carries no extra Param; each subscription makes one getAsString call and emits
        // its body once.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUsrInsiteMaintenanceProgramsApi());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = getAsString(url);
            LogUtils.i(TAG,"===url===="+url+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseListGsonData(s,InsiteMaintenanceInspectionProgramsBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /* 现场维保时的可更换部件 和 缺点总计  */
    public static Observable<Result<InsiteMaintenanceImportPartsDataBean>> getInsiteMaintenancPartsAndEasyRepository() {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUserInsiteMaintenancePartsApi());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // Unlike the programs call, this reply is parsed with parseGsonData into a single
            // InsiteMaintenanceImportPartsDataBean.
            String asString = getAsString(url);
            LogUtils.i(TAG,"===url===="+url+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,InsiteMaintenanceImportPartsDataBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /* 点击提交时 新建根节点的 */
    public static Observable<Result<AddInsiteMaintenanceRootResultBean>> getAddInsiteMaintenancRootRepository(final Map<String,String> params, List<File> localFiles) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddUserInsiteMaintenanceRootApi());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // localFiles is read here, at subscription, not when the method was called, so changes
            // to the list in between change what postFileAsString sends.
            String asString = postFileAsString(params,url,localFiles);
            LogUtils.i(TAG,"===url===="+url+"===params===="+params+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,AddInsiteMaintenanceRootResultBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Same upload flow as the root record, with the reply parsed straight into the nested
     * AddMaintenanceNewV2RecordBean.DataBean type.
     */
    public static Observable<Result<AddMaintenanceNewV2RecordBean.DataBean>> addMaintenanceNewV2Record(final Map<String,String> params, List<File> localFiles) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.addMaintenanceNewV2Record());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postFileAsString(params,url,localFiles);
            LogUtils.i(TAG,"===url===="+url+"===params===="+params+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,AddMaintenanceNewV2RecordBean.DataBean.class))
                .compose(RxUtils.applySchedulers());
    }

    public static Observable<Result<Result>> addMaintenanceNewV2Inspection(AddInspectionBean inspectionBean) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.AddMaintenanceNewV2Inspection());
        // The bean is serialized now, at call time, so changes made to inspectionBean afterwards
        // are not sent even if subscription comes later.
        String objTojson = GsonUtil.objTojson(inspectionBean);

        return Observable.create((Subscriber<? super String> subscriber) -> {
            // The reply is parsed with Result.class as the payload type, which yields a Result
            // nested inside a Result.
            String asString = postJson(url, objTojson);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }

    public static Observable<Result<GensetMaintenanceDetailBean.DataBean>> FindMaintenanceNewV2Index(String GeneratorSetId) {
        // GeneratorSetId travels only in the URL as a Param; the JSON body posted below is an
        // empty string.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.FindMaintenanceNewV2Index(),new Param("GeneratorSetId", GeneratorSetId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postJson(url, "");
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s, GensetMaintenanceDetailBean.DataBean.class))
                .compose(RxUtils.applySchedulers());
    }
    /**
     * FindMaintenanceNewV2RecordType2 sends the same request to this same endpoint; only the
     * element type used to parse the list differs.
     */
    public static Observable<Result<List<GetFindMaintenanceNewV2RecordBean.DataBean>>> FindMaintenanceNewV2Record(FindMaintenanceNewV2RecordBean findMaintenanceNewV2RecordBean) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.FindMaintenanceNewV2Record());
        String objTojson = GsonUtil.objTojson(findMaintenanceNewV2RecordBean);


        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postJson(url, objTojson);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseListGsonData(s, GetFindMaintenanceNewV2RecordBean.DataBean.class))
                .compose(RxUtils.applySchedulers());
    }


    /**
     * Same endpoint and body as FindMaintenanceNewV2Record, but each list element is parsed as
     * GensetMaintenanceRecordBean.DataBean.
     */
    public static Observable<Result<List<GensetMaintenanceRecordBean.DataBean>>> FindMaintenanceNewV2RecordType2(FindMaintenanceNewV2RecordBean findMaintenanceNewV2RecordBean) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.FindMaintenanceNewV2Record());
        String objTojson = GsonUtil.objTojson(findMaintenanceNewV2RecordBean);


        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postJson(url, objTojson);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseListGsonData(s, GensetMaintenanceRecordBean.DataBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Returns no Observable: the request runs on the calling thread through
     * OkHttpClientManager.post, which takes only the URL, and the raw response text is returned
     * unparsed.
     */
    public static String GetMaintenanceNewV2MaintenanceDetail(String MaintenanceNewRecordId) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.GetMaintenanceNewV2MaintenanceDetail(),new Param("MaintenanceNewRecordId", MaintenanceNewRecordId));
        String response;
        try {
            response = OkHttpClientManager.post(url).body().string();

        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the stack trace is printed and an empty string comes back, so callers
            // should check for it before parsing.
            response = "";
        }
        return response;

    }



    public static Observable<Result<Result>> addMaintenanceNewV2Maintenance(final Map<String,String> params, List<File> localFiles) {
        // Sends the same kind of params-plus-files upload as addMaintenanceNewV2Record, but parses
        // the reply with Result.class, so callers get a nested Result and no data bean.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.AddMaintenanceNewV2Maintenance());
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postFileAsString(params,url,localFiles);
            LogUtils.i(TAG,"===url===="+url+"===params===="+params+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,Result.class))
                .compose(RxUtils.applySchedulers());
    }


    /*最后提交时  子节点数据需要  */
    public static Observable<Result<Result>> getAddInsiteMaintenancSonAllRepository(AddInsiteMaintenanceSonAllDataBean addInsiteMaintenanceSonAllDataBean) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddUserInsiteMaintenanceAllDataApi());
        // Serialized once at call time; the whole child-data bean goes out as a single JSON body.
        final String objTojson = GsonUtil.objTojson(addInsiteMaintenanceSonAllDataBean);

        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postJson(url,objTojson);
            LogUtils.i(TAG,"===url===="+url+"===objTojson===="+objTojson+"==asString="+asString);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,Result.class))
                .compose(RxUtils.applySchedulers());
    }

    /*获取当前父节点下 的  全部维保记录  */
    public static Observable<Result<PageData<MaintenanceNotifyMessageListBean>>> getGensetMaintenanceNotifyMessageListRepository(final Map<String,String> params, int page) {
        // The page number goes into the URL as a Param while params are posted; the reply is
        // parsed into a PageData of notify-message beans.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetMaintenanceNotifyMessageListApi(),new Param("page",page));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postAsString(params,url);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parsePageListGsonData(s,MaintenanceNotifyMessageListBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /*获取当前父节点下  所有子节点中 最后一条数据   */
    public static Observable<Result<List<MaintenanceNotifyMessageListBean>>> getGensetMaintenanceNotifyMessageLastListRepository(final Map<String,String> params) {
        // No page Param: the reply is parsed as a plain list of the same
        // MaintenanceNotifyMessageListBean type the paged query uses.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGensetMaintenanceNotifyMessageLastListApi());

        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = postAsString(params,url);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseListGsonData(s,MaintenanceNotifyMessageListBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /*获取当前子节点下 所有数据  */
    public static Observable<Result<UserInsiteMaintenanceDetailBean>> getInsiteMaintenanceLedgerDetailRepository(int MaintenanceNewRecordId) {
        // The id is an int here and is sent as a URL Param on a getAsString call, while
        // GetMaintenanceNewV2MaintenanceDetail takes an id of the same name as a String.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getInsiteMaintenanceLedgerDetailApi(),new Param("MaintenanceNewRecordId",MaintenanceNewRecordId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = getAsString(url);
            subscriber.onNext(asString);
        }).map(s -> GsonUtils.parseGsonData(s,UserInsiteMaintenanceDetailBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     *
     *根据用户Id 获取该用户下的某个机组下 现场定检与维保下的所有数据
     * @param params
     * @return
     */
    public static Observable<Result<List<InsiteMaintenanceRecordListBean>>> getInsiteMaintenanceListObservable(final Map<String,String> params) {
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getInsiteMaintenanceRecordApi());
        LogUtils.i(TAG,"======url===="+url+"=========params==="+params);
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // Arguments are in (url, params) order, unlike the (params, url) order used by the
            // notify-message queries above.
            String jsonStr = postAsString(url,params);
            LogUtils.i(TAG,"======jsonStr=========="+jsonStr);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseListGsonData(s,InsiteMaintenanceRecordListBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
