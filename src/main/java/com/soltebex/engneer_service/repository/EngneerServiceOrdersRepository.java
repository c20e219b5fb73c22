/*
 * Wraps the engineer service order endpoints as lazily run RxJava Observables: order detail, the
 * self-inspection and maintenance item lists, inspection and maintenance submission,
 * installation-debug records and remaining route distance. Each method signs its endpoint URL with
 * session data when called. The GET, JSON POST or multipart upload runs only on subscription,
 * inside Observable.create. The raw reply is logged, parsed into a typed Result through GsonUtils
 * and passed through one of RxUtils' scheduler transformers. Maintenance submission fans out into
 * one upload per item and merges the replies into a single stream.
 */
package com.soltebex.engneer_service.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.AddEngneerInspectionItemsBean;
import com.soltebex.engneer_service.bean.EngneerDistanceBean;
import com.soltebex.engneer_service.bean.EngneerInsiteMaintenanceDetailBean;
import com.soltebex.engneer_service.bean.PutInstallDebugRecordBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EngneerServiceOrdersRepository extends BaseRepository {
    private static String TAG = "EngneerServiceOrdersRepository";

    /**
     * 获取详细的工单信息
     */
    public static Observable<Result<ServiceTicketDataBean>> getServieOrdersInfoRepository(int repairSheetId) {
        // The order id travels as the signed query parameter "id"; the detail endpoint receives no
        // request body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesGetServiceApplication(), new Param("id", repairSheetId));

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String AsString = getAsString(url);
            LogUtils.i(TAG, "==url===" + url + "=======asString=========" + AsString);
            subscriber.onNext(AsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, ServiceTicketDataBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     * 服务工单-获取工程师自检项目列表
     */
    public static Observable<Result<List<EngneerInspectionProgramsItemsBean>>> getEngneerInspectionProgramsRepository() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEngneerInspectionProgramsApi());

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String AsString = getAsString(url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + AsString);
            subscriber.onNext(AsString);
        })
                .map(s -> GsonUtils.parseListGsonData(s, EngneerInspectionProgramsItemsBean.class))
                .compose(RxUtils.applySchedulers());
    }


    /**
     * 服务工单-获取工程师维保项目列表
     */
    public static Observable<Result<List<EngneerInspectionProgramsItemsBean>>> getEngneerMaintenanceProgramsRepository() {
        // Same flow as the inspection list above; only the endpoint differs, and the reply parses
        // into the same item bean type.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEngneerMaintenanceProgramsApi());

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String AsString = getAsString(url);
            LogUtils.i(TAG, "===url====" + url + "==asString=" + AsString);
            subscriber.onNext(AsString);
        })
                .map(s -> GsonUtils.parseListGsonData(s, EngneerInspectionProgramsItemsBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * 服务工单-提交自检项目
     */
    public static Observable<Result<Result>> getEngneerInspectionRecordItemsRepository(AddEngneerInspectionItemsBean addEngneerInspectionItemsBean) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddRepairServiceInspectionListApi());
        // The bean is serialized now, when the method is called, so changes made to it before
        // subscription are not included in the posted JSON.
        String objTojson = GsonUtil.objTojson(addEngneerInspectionItemsBean);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends the serialized bean as a JSON body to the signed URL, unlike the form posts
            // used elsewhere in this class.
            String AsString = postJson(url, objTojson);
            LogUtils.i(TAG, "===url====" + url + "===objTojson====" + objTojson + "==asString=" + AsString);
            subscriber.onNext(AsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * 服务工单-提交维保项目
     */
    public static Observable<Result> getEngneerMaintenanceAllRepository(List<EngneerInspectionProgramsItemsBean> inspectionProgramsValue, String RepairServiceId) {
        // Collects one upload Observable per item; none runs until the merged Observable below is
        // subscribed.
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < inspectionProgramsValue.size(); i++) {
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = inspectionProgramsValue.get(i);
            int MaintenanceItemId = engneerInspectionProgramsItemsBean.getMaintenanceItemId();
            int MaintenanceTypeId = engneerInspectionProgramsItemsBean.getMaintenanceTypeId();
            String ItemContent = engneerInspectionProgramsItemsBean.getItemContent();
            String PartBeforeImageUrl = engneerInspectionProgramsItemsBean.getBeforePic();
            List<File> beforeFile = engneerInspectionProgramsItemsBean.getBeforeFile();
            String PartAfterImageUrl = engneerInspectionProgramsItemsBean.getAfterPic();
            List<File> afterFile = engneerInspectionProgramsItemsBean.getAfterFile();
            int GenSetId = engneerInspectionProgramsItemsBean.getGenSetId();
            int RepairSheetId = engneerInspectionProgramsItemsBean.getRepairSheetId();
            Map<String, String> params = new HashMap<>();
            // Empty or null strings become "" so every form field is always present; the same
            // RepairServiceId is shared by every item in the batch.
            params.put("RepairServiceId", TextUtils.isEmpty(RepairServiceId) ? "" : RepairServiceId);
            // Integer fields are sent as their decimal text, e.g. an id of 12 becomes "12".
            params.put("MaintenanceItemId", MaintenanceItemId + "");
            params.put("MaintenanceTypeId", MaintenanceTypeId + "");
            params.put("ItemContent", TextUtils.isEmpty(ItemContent) ? "" : ItemContent);
            params.put("PartBeforeImageUrl", TextUtils.isEmpty(PartBeforeImageUrl) ? "" : PartBeforeImageUrl);
            params.put("PartAfterImageUrl", TextUtils.isEmpty(PartAfterImageUrl) ? "" : PartAfterImageUrl);
            params.put("GenSetId", GenSetId + "");
            params.put("RepairSheetId", RepairSheetId + "");
            // At most two files per item: the first before-photo, then the first after-photo. If
            // there is no before-photo, the after-photo is the only file in the list.
            List<File> locaFile = new ArrayList<>();
            if (beforeFile != null) {
                if (beforeFile.size() > 0) {
                    locaFile.add(beforeFile.get(0));
                    LogUtils.i(TAG, "==beforeFile.get(0)==" + beforeFile.get(0).getAbsolutePath());
                }
            }
            if (afterFile != null) {
                if (afterFile.size() > 0) {
                    locaFile.add(afterFile.get(0));
                    LogUtils.i(TAG, "==afterFile.get(0)==" + afterFile.get(0).getAbsolutePath());
                }
            }
            // Builds the request for this item only; its form fields and files are fixed at this
            // point.
            Observable<Result> engneerMaintenanceRepository = getEngneerMaintenanceOneRepository(params, locaFile);
            observableList.add(engneerMaintenanceRepository);
        }
        // Subscribing runs all item uploads, and each reply is emitted as it arrives, so the order
        // may differ from the input list. For example, three items give three POSTs and three
        // Results. An empty input list gives a merged stream that completes without emitting
        // anything.
        return Observable.merge(observableList);
    }


    /**
     * Uploads one maintenance item as a multipart form, with the given fields and local files, to
     * the replace endpoint. It emits one parsed Result and then completes, which lets the merge in
     * getEngneerMaintenanceAllRepository finish once every item is done.
     */
    public static Observable<Result> getEngneerMaintenanceOneRepository(Map<String, String> params, List<File> localFile) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddRepairServiceReplaceApi());
        LogUtils.i(TAG, "===url====" + url + "===params====" + params);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String AsString = postFileAsString(params, url, localFile);
            LogUtils.i(TAG, "==asString=" + AsString);
            subscriber.onNext(AsString);
            // Completion here is what allows the merged stream to complete after the last item
            // reply.
            subscriber.onCompleted();
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applySchedulers());
    }


    /**
     * 工程师服务-在场维保维保记录本-详情
     */
    public static Observable<Result<EngneerInsiteMaintenanceDetailBean>> getInsiteMaintenanceLedgerDetailRepository(int MaintenanceNewRecordId) {

        // The record id is signed into the query string; the reply parses into the maintenance
        // detail bean.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getInsiteMaintenanceLedgerDetailApi(), new Param("MaintenanceNewRecordId", MaintenanceNewRecordId));
        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    String asString = getAsString(url);
                    LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
                    subscriber.onNext(asString);
                }
        )
                .map(s -> GsonUtils.parseGsonData(s, EngneerInsiteMaintenanceDetailBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 工程师-添加/更新安装调试记录，连同本地图片一起上传
     */
    public static Observable<Result<Result>> getPutInstallDebugRecordRepository(PutInstallDebugRecordBean putInstallDebugRecordBean) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddInstallDebugApi());

        int GensetId = putInstallDebugRecordBean.getGensetId();
        int RepaireSheetId = putInstallDebugRecordBean.getRepaireSheetId();
        String RepareServiceId = putInstallDebugRecordBean.getRepareServiceId();
        // localFilePath is read when the upload runs, so it must be non-null at subscription,
        // because size() is called on it there.
        List<ImagePath> localFilePath = putInstallDebugRecordBean.getLocalFile();
        Map<String, String> objectObjectHashMap = new HashMap<>();
        // RepairServiceId is stored as received, without the empty-string substitution used for
        // the maintenance items.
        objectObjectHashMap.put("RepairServiceId", RepareServiceId);
        objectObjectHashMap.put("RepairSheetId", RepaireSheetId + "");
        objectObjectHashMap.put("GenSetId", GensetId + "");

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Each ImagePath string becomes a File at subscription time; no existence check is
            // made before the upload.
            List<File> localFiles = new ArrayList<>();
            if (localFilePath.size() != 0) {
                for (ImagePath path : localFilePath) {
                    String urlStr = path.getImagePath();
                    LogUtils.i(TAG, "==urlStr===" + urlStr);
                    File file = new File(urlStr);
                    localFiles.add(file);
                }
            }
            // Posts the three id fields and all collected files in one multipart request.
            String AsString = postFileAsString(objectObjectHashMap, url, localFiles);
            LogUtils.i(TAG, "==params===" + objectObjectHashMap + "==url===" + url + "=======asString=========" + AsString);
            subscriber.onNext(AsString);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 查询工单距离指定位置剩余
     */
    public static Observable<Result<EngneerDistanceBean>> getServiceEngneerDistanceRepository(String RepairServiceId) {
        // The service id is signed into the query string; the reply parses into
        // EngneerDistanceBean.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getRepairServicePathDistanceApi(), new Param("RepairServiceId", RepairServiceId));
        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    String asString = getAsString(url);
                    LogUtils.i(TAG, "==url===" + url + "=======asString=========" + asString);
                    subscriber.onNext(asString);
                }
        )
                .map(s -> GsonUtils.parseGsonData(s, EngneerDistanceBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }


}
