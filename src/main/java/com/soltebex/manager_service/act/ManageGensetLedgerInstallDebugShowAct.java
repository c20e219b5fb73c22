/*
 * Shows a read-only installation and commissioning record for one repair sheet, whose id arrives
 * as an Intent extra. onCreate binds the views, reads the id and sets the title bar, then getData
 * runs a blocking ticket request on an IO thread and fills the ticket fields through handleUI.
 * Only after that does getRepairOrderDetails send a second request, keyed by the ticket's last
 * service log id. Its result goes to handleRepairUI, which formats the times, reverse-geocodes the
 * service coordinates and builds photo and video thumbnail strips. One progress dialog spans both
 * requests, and both requests are bound to the DESTROY event so late results are dropped.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.InstallAndDebugRecordBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every field shown here comes from two requests chained in sequence; the second depends on
 * dataAll from the first, so their order must stay as it is.
 */
public class ManageGensetLedgerInstallDebugShowAct extends AutoLoginAppCompatAty {
    public static String TAG = ManageGensetLedgerInstallDebugShowAct.class.getSimpleName();

    /**
     * Request code that onActivityResult matches before it reads the five media lists from the
     * returned Intent.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0x00000022;

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_name)
    TextView mEtName;
    @BindView(R.id.tv_county)
    TextView mEtCounty;
    @BindView(R.id.tv_city)
    TextView mEtCity;
    @BindView(R.id.tv_address)
    TextView mEtAddress;
    @BindView(R.id.tv_expected_time)
    TextView mEtExpectedTime;
    @BindView(R.id.tv_brand)
    TextView mEtBrand;
    @BindView(R.id.tv_model_number)
    TextView mEtModelNumber;
    @BindView(R.id.tv_serial)
    TextView mEtSerial;
    @BindView(R.id.tv_standard)
    TextView mEtStandard;
    @BindView(R.id.tv_manufacture_date)
    TextView mEtManufactureDate;
    @BindView(R.id.tv_total_run_time)
    TextView mEtTotalRunTime;
    @BindView(R.id.tv_engine_brand)
    TextView mEtEngineBrand;
    @BindView(R.id.tv_generator_brand)
    TextView mEtGeneratorBrand;
    @BindView(R.id.tv_controller_brand)
    TextView mEtControllerBrand;
    @BindView(R.id.tv_use_description)
    TextView mEtUseDescription;
    @BindView(R.id.tv_collector_token)
    TextView mEtCollectorToken;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_repair_person_name)
    TextView mEtRepairPersonName;
    @BindView(R.id.tv_repair_person_phone)
    TextView mEtRepairPersonPhone;
    @BindView(R.id.tv_field_person_name)
    TextView mEtFieldPersonName;
    @BindView(R.id.tv_field_person_phone)
    TextView mEtFieldPersonPhone;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.ll_layout_manager_install_debug_record_show)
    LinearLayout llLayoutManagerInstallDebugRecordShow;
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;
    @BindView(R.id.linear_layout_install_debug_record_pic)
    LinearLayout linearLayoutInstallDebugRecordPic;
    @BindView(R.id.linear_layout_install_debug_record_video)
    LinearLayout linearLayoutInstallDebugRecordVideo;
    /**
     * Baidu reverse geocoder, created anew on each handleRepairUI call and released in onDestroy.
     */
    private GeoCoder mSearch;
    /**
     * Ticket from the first request. getRepairOrderDetails reads its last service log id, and the
     * service-path click does nothing while it is still null.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Order details from the second request; a null result keeps the previous value.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Holds -1 when the starting Intent lacks the extra, and that -1 is sent to the server as the
     * string "-1".
     */
    private int mRepairSheetId;
    private String OperatorImagepath = "";// 操作人手印
    private String CustomerImagepath = "";   // 客户手印

    /**
     * These five lists are replaced wholesale in onActivityResult by the returned extras, which
     * may be null for any key the Intent lacks.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Public key name that other classes can use for an Intent extra.
     */
    public static final String IS_COMPLETE = "IS_COMPLETE";
    /**
     * While this stays empty, the signature branch in handleRepairUI runs whatever
     * AppGlobal.isAgree holds.
     */
    private String isComplete = "";


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Puts only the int sheet id in the Intent under the same "repairSheetId" key that
     * initIntentData reads back.
     */
    public static void start(Context context, int repairSheetId) {
        Intent starter = new Intent(context, ManageGensetLedgerInstallDebugShowAct.class);
        starter.putExtra("repairSheetId", repairSheetId);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to come first, because handleUI and initEvent touch the bound views. The id
        // also has to be read before getData, which builds its request from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_out_install_debug_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // With -1 as the default, a missing extra gives a definite value instead of 0.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    private void getData() {
        // This dialog is closed in one of three places: the null-ticket branch, the error handler
        // below, or the end of getRepairOrderDetails.
        showMyDialog(false, getString(R.string.loading));
        // The blocking network call runs on an IO thread because of subscribeOn, and results come
        // back on the main thread. bindUntilEvent(DESTROY) drops any emission that arrives after
        // the activity is destroyed.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            // The parsed wrapper carries the bean in its Data field; the subscriber treats a null
            // wrapper as no new data.
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);  // 报修单详情
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result leaves dataAll as it was. handleUI and the follow-up request
                    // below both read dataAll, so loading stops here while no ticket is held.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    if (dataAll == null) {
                        cancelProgressDialog();
                        return;
                    }
                    // Filling the ticket fields before the second request starts means they stay
                    // on screen even if that request fails.
                    handleUI(dataAll);
                    // 线程嵌套
                    getRepairOrderDetails();

                }, throwable -> {
                    // On failure the dialog closes and the trace is printed; the user sees no
                    // message and the fields keep their layout defaults.
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Requires dataAll to be non-null, because the request key is its last service log id; getData
     * calls this only after its null check.
     */
    public void getRepairOrderDetails() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Converts the log id to a string by concatenation, so an id of 0 is sent as "0".
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null wrapper keeps any earlier repairData; the dialog is closed on every
                    // path, whether or not there was data.
                    if (result != null) {
                        repairData = result.Data;
                    }
                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();

                });
    }

    /**
     * Fills the repair-side fields. The server sends times in the form "/Date(ms)/", and this
     * method strips the wrapper before turning the number into a Date.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // The pattern is formatted in the device's default time zone, so the same millisecond
        // value can show different clock times on different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repairData.getAgreeTime();
        // 获取同意该工单时间
        if (agreeTime != null) {
            // Worked example: "/Date(123456)/" loses "/Date(" and then ")/", leaving "123456",
            // which Long.valueOf turns into 123456 ms after the epoch. Anything other than an
            // optional sign and digits left over makes Long.valueOf throw NumberFormatException.
            String replaceFirst = agreeTime.replace("/Date(", "");
            String time = replaceFirst.replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = format.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            // A null agree time clears the field, so no stale text from an earlier call stays
            // visible.
            mEtAgreeTime.setText("");
        }

        String serviceCompleteTime = repairData.getServiceCompleteTime();

        // Completion time goes through the same strip-and-parse steps and has the same
        // NumberFormatException case.
        if (serviceCompleteTime != null) {
            String replaceFirst = serviceCompleteTime.replace("/Date(", "");
            String time = replaceFirst.replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = format.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }
        String newBreakDownParts = repairData.getBreakDownParts();  // 零件

        String newBreakDownPhenomenon = repairData.getBreakDownPhenomenon();  // 故障

        tvOtherNeedContent.setText(repairData.getRepairContent());  // 客户建议



        // The branch runs when the agree flag is false or isComplete is empty. It resolves both
        // signature URLs by the rule used for every image here: a value containing "http" stays as
        // it is, while a relative one such as "sig/a.png" becomes BaseApi.ROOT_URL + "sig/a.png".
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();

            // 服务单维修端签名
            if (!TextUtils.isEmpty(repairServiceSignatureUrl)) {
                // This is a substring test, so a value containing "http" anywhere, not only at its
                // start, is left without the root prefix.
                if (repairServiceSignatureUrl.contains("http")) {
                } else {
                    repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
                }
            }

            // 加载图片
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);

            String customerSignatureUrl = repairData.getCustomerSignatureUrl();// 客户签名
            if (!TextUtils.isEmpty(customerSignatureUrl)) {
                if (customerSignatureUrl.contains("http")) {
                } else {
                    customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
                }
            }
        }

        // A new GeoCoder is made on each call; only the latest one is kept in mSearch and
        // destroyed in onDestroy.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // The forward-geocode callback returns in every case, so only the reverse lookup
                // below ever changes the screen.
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 详细地址有误或者无返回结果
                    return;
                }
            }

            // 反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 未找到结果
                    return;
                }
                // Fires asynchronously once Baidu answers; a failed or empty lookup leaves the
                // location field as it was.
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        // The listener is registered before reverseGeoCode is called, so the answer cannot come
        // back before anyone is listening for it.
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Both coordinates come as strings and go through Double.parseDouble; missing ones skip the
        // lookup. The address arrives later through the listener, not from this call.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude()))));
        }
        // A null installation record skips both media strips, leaving their visibility as the
        // layout defines it.
        InstallAndDebugRecordBean installAndDeBugRecordBean = repairData.getRepairServiceInstallation();
        if (null != installAndDeBugRecordBean) {
            // The seven image lists are merged in a fixed order: site, panoramic, air intake, air
            // exhaust, fuel tank, base fastening, ground lead. Each thumbnail's tag is its index
            // in that merged list; for example, two site photos and one panoramic photo put the
            // panoramic one at index 2.
            List<String> siteUrlArrays = installAndDeBugRecordBean.getSiteUrlArrays();
            List<String> panoramicUrlArrays = installAndDeBugRecordBean.getPanoramicUrlArrays();
            List<String> image_AIR_INTAKE_Arrays = installAndDeBugRecordBean.getImage_AIR_INTAKE_Arrays();
            List<String> image_AIR_EXHAUST_Arrays = installAndDeBugRecordBean.getImage_AIR_EXHAUST_Arrays();
            List<String> image_FUEL_TANK_Arrays = installAndDeBugRecordBean.getImage_FUEL_TANK_Arrays();
            List<String> image_INSTALL_BASE_FASTEN_Arrays = installAndDeBugRecordBean.getImage_INSTALL_BASE_FASTEN_Arrays();
            List<String> image_BASE_GROUND_LEAD_Arrays = installAndDeBugRecordBean.getImage_BASE_GROUND_LEAD_Arrays();
            List<String> video_AIR_INTAKE_Arrays = installAndDeBugRecordBean.getVideo_AIR_INTAKE_Arrays();
            List<String> video_AIR_EXHAUST_Arrays = installAndDeBugRecordBean.getVideo_AIR_EXHAUST_Arrays();
            List<String> video_FUEL_TANK_Arrays = installAndDeBugRecordBean.getVideo_FUEL_TANK_Arrays();
            List<String> netUrlPic = new ArrayList<>();
            // Each list is added only when it is non-null and non-empty, so a null list simply
            // adds nothing to the merged list.
            if (siteUrlArrays != null && siteUrlArrays.size() > 0) {
                netUrlPic.addAll(siteUrlArrays);
            }
            if (panoramicUrlArrays != null && panoramicUrlArrays.size() > 0) {
                netUrlPic.addAll(panoramicUrlArrays);
            }
            if (image_AIR_INTAKE_Arrays != null && image_AIR_INTAKE_Arrays.size() > 0) {
                netUrlPic.addAll(image_AIR_INTAKE_Arrays);
            }
            if (image_AIR_EXHAUST_Arrays != null && image_AIR_EXHAUST_Arrays.size() > 0) {
                netUrlPic.addAll(image_AIR_EXHAUST_Arrays);
            }
            if (image_FUEL_TANK_Arrays != null && image_FUEL_TANK_Arrays.size() > 0) {
                netUrlPic.addAll(image_FUEL_TANK_Arrays);
            }
            if (image_INSTALL_BASE_FASTEN_Arrays != null && image_INSTALL_BASE_FASTEN_Arrays.size() > 0) {
                netUrlPic.addAll(image_INSTALL_BASE_FASTEN_Arrays);
            }
            if (image_BASE_GROUND_LEAD_Arrays != null && image_BASE_GROUND_LEAD_Arrays.size() > 0) {
                netUrlPic.addAll(image_BASE_GROUND_LEAD_Arrays);
            }

            // netUrlPic is created just above and never null, so its size alone decides whether
            // the strip is shown or hidden.
            if (netUrlPic != null && netUrlPic.size() > 0) {
                linearLayoutInstallDebugRecordPic.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlPic);
                createInstallChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordPic.setVisibility(View.GONE);

            }
            // Video URLs are merged in the order air intake, air exhaust, fuel tank, and the same
            // index-as-tag rule applies.
            List<String> netUrlVideo = new ArrayList<>();
            if (video_AIR_INTAKE_Arrays != null && video_AIR_INTAKE_Arrays.size() > 0) {
                netUrlVideo.addAll(video_AIR_INTAKE_Arrays);
            }
            if (video_AIR_EXHAUST_Arrays != null && video_AIR_EXHAUST_Arrays.size() > 0) {
                netUrlVideo.addAll(video_AIR_EXHAUST_Arrays);
            }
            if (video_FUEL_TANK_Arrays != null && video_FUEL_TANK_Arrays.size() > 0) {
                netUrlVideo.addAll(video_FUEL_TANK_Arrays);
            }
            // An empty merged video list hides the video strip; otherwise the strip is rebuilt
            // from scratch.
            if (netUrlVideo != null && netUrlVideo.size() > 0) {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlVideo);
                createInstallVideoChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the Baidu geocoder before super.onDestroy. Nulling the field makes a repeated
        // call a no-op.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the ticket fields into the text views on the main thread. Most values are set as they
     * come, so a null simply clears the view.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtRepairPersonName.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());
        mEtName.setText(data.getUser());
        mEtCounty.setText(data.getCountry());
        mEtCity.setText(data.getCity());
        mEtAddress.setText(data.getAddress());
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);
        mEtBrand.setText(data.getBrand());
        mEtModelNumber.setText(data.getModelNumber());
        mEtSerial.setText(data.getSerial());
        // The unit "kw" is appended only when missing: "500" becomes "500kw", while "500kw" stays
        // as it is. Null or empty values are passed through unchanged.
        String standard = data.getStandard();
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }

        String manufactureDate = data.getManufactureDate();
        // A null date clears the field; otherwise DateUtils.getFormatDate decides the displayed
        // form.
        if (manufactureDate != null) {
            manufactureDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(manufactureDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        // The three component brands map null to an empty string before they are shown.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        // 照片信息
        if (data.getGenSetPanoramicPhotoUrl() == null
                && data.getGenSetControlPanelPhotoUrl() == null
                && data.getGenSetNamePlatePhotoUrl() == null
                && data.getGenNamePlatePhotoUrl() == null
                && data.getEngineNamePlatePhotoUrl() == null) {
            // Hides the photo strip when all five photo URLs are null; the check below makes the
            // same decision again and also switches the strip back on otherwise.
            mLinearLayout.setVisibility(View.GONE);
        }
        // 照片信息
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();// 机组全貌图
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();// 机组控制屏图片
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();// 整机铭牌图片
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();// 发电机铭牌图片
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();// 发动机铭牌图片
        // Visibility is decided again here with an explicit VISIBLE branch, so a strip hidden by
        // an earlier load is shown again when photos exist.
        if (genSetPanoramicPhotoUrl == null
                && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null
                && genNamePlatePhotoUrl == null
                && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            // Only non-null URLs are added, so indices shift. For example, with no panoramic photo
            // but a control-panel photo, the control-panel photo is at index 0, and that index is
            // what a click opens.
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (genSetPanoramicPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            }
            if (genSetControlPanelPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            }
            if (genSetNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
            }
            if (genNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            }
            if (engineNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));
            }
            createChildLinearLayout(picList);
        }

        // 校核评价
        etServiceCheckRemark.setText(data.getReviewRemark());
        // Types 0, 1 and 2 pick a label; any other value leaves the order-type text as the layout
        // sets it.
        int repairSheetType = data.getRepairSheetType();
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
    }

    /**
     * Hides the left icon and the right text, shows the back text, and sets this screen's title.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.install_debug_account);
    }

    /**
     * Each click stream uses throttleFirst(1, SECONDS), so further taps within one second of an
     * accepted tap are dropped.
     */
    private void initEvent() {
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        // The service-path screen opens with the ticket's last service log id, and only after the
        // ticket has loaded.
        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // 查看进度
                    if (dataAll != null) {
                        ServicePathActivity.start(ManageGensetLedgerInstallDebugShowAct.this, dataAll.getLastServiceLogId());
                    }
                });

        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });

    }

    /**
     * Clears any earlier children first, so a repeated load rebuilds the photo strip instead of
     * appending to it. Each thumbnail is a 60dp-wide container with 5dp side margins.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag stores the loop index, and the click handler reads it back to choose which
            // image the viewer opens first.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Empty or null paths reach Glide unchanged; other paths get the root prefix unless
            // they contain "http".
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http")) {
                } else {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            // Only the loaded URL gets the prefix; the list handed to ImagePathActivity keeps the
            // paths exactly as they were received.
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                // Passes the whole list plus the tapped index, so the viewer can page through
                // every photo in the strip.
                ImagePathActivity.actionStart(ManageGensetLedgerInstallDebugShowAct.this, picList, (Integer) view.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only for RESULT_OK with the matching request code; any other result
        // leaves the five lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                    // Each list is replaced by the parcelable extra under its own key, so a
                    // missing key leaves that field null.
                    mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                    mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                    mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                    mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                    mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                    LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n"
                            + mListPicBefore.get(0).getImagePath() + "\n" + mListPicAfter.get(0).getImagePath() + "\n" +
                            (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" + (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * ID 0 means no generator set is bound, and only a toast is shown. Any other ID fetches the
     * set's details and opens a live-status screen chosen by its type.
     */
    private void startGenSetInfo(int ID) {
        if (ID == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(ID + "");
                subscriber.onNext(result);
            }).map(s -> {
                Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                return result;
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset genset = result.Data;
                            Intent intent;
                            // Type 0 opens RealstatusActivity and type 1 opens
                            // RealEquipmentActivity; any other type shows a toast and returns
                            // before any extras are set or any Activity starts.
                            if (genset.getGeneratorSetType() == 0) {
                                intent = new Intent(this, RealstatusActivity.class);
                            } else if (genset.getGeneratorSetType() == 1) {
                                intent = new Intent(this, RealEquipmentActivity.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Controller type and both flags are passed as strings, "False"
                            // included, together with the whole parcelable genset.
                            intent.putExtra("ModuleType", String.valueOf(genset.getControllerType()));
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");
                            intent.putExtra("genset", genset);
                            startActivity(intent);
                            // The global genset id is set after startActivity returns, so it holds
                            // the id of the last set opened from here.
                            AppGlobal.YSYGENSETID = genset.getID();

                        }

                        cancelProgressDialog();

                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }
    }


    /**
     * Builds the installation-photo strip the same way createChildLinearLayout builds the
     * ticket-photo strip: it clears the old children, uses 60dp tiles, and tags each tile with its
     * index in the merged list.
     */
    private void createInstallChildLinearLayout(List<ImagePath> picList) {
        if (linearLayoutInstallDebugRecordPic.getChildCount() > 0) {
            linearLayoutInstallDebugRecordPic.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            linearLayoutInstallDebugRecordPic.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http")) {
                } else {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                ImagePathActivity.actionStart(ManageGensetLedgerInstallDebugShowAct.this, picList, (Integer) view.getTag());
            });
        }
    }

    /**
     * Builds the video strip. DiskCacheStrategy.DATA keeps the downloaded source data in Glide's
     * disk cache, so a thumbnail can be shown again without a new download.
     */
    private void createInstallVideoChildLinearLayout(List<ImagePath> picList) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        if (linearLayoutInstallDebugRecordVideo.getChildCount() > 0) {
            linearLayoutInstallDebugRecordVideo.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            linearLayoutInstallDebugRecordVideo.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http")) {
                } else {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            Glide.with(this).load(url).apply(options).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                // The tapped tile's tag indexes back into picList. The path is then resolved
                // against the root URL again, because the prefix added for Glide above is not
                // stored in the list.
                String path = picList.get((Integer) view.getTag()).getImagePath();
                if (!path.isEmpty()) {
                    if (!path.contains("http")) {
                        path = BaseApi.ROOT_URL + path;
                    }
                } else {
                    // An empty path returns without opening the player.
                    return;
                }
                // The resolved path is handed to PictureSelector's external player, which plays
                // the video outside this screen.
                PictureSelector.create(ManageGensetLedgerInstallDebugShowAct.this)
                        .externalPictureVideo(path);
            });
        }
    }
}
