/*
 * Shows a read-only view of one service ticket and the installation, debug or return-inspection
 * record that follows it, for the int id passed in the launching Intent. onCreate reads the id,
 * sets up the title bar, then getData fetches the ticket on an IO thread and fills the header,
 * customer and genset fields through handleUI on the main thread. It then chains
 * getRepairOrderDetails, which uses the ticket's last service log id to fetch the record and
 * render its times, content, reverse-geocoded location and photo and video thumbnail strips.
 * dataAll is shared state: the first request sets it, and the second request and the service-path
 * click handler read it. The loading dialog opened in getData stays up until the second request
 * finishes or either request fails.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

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
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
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
 * 安装调试 OR 返检查看跟进
 */
public class UserGensetLedgerInstallDebugShowAct extends AutoLoginAppCompatAty  {
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;  //完成时间
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;  //同意时间
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;  //服务地址
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;

    //接单后的返检安装调试记录部分
    @BindView(R.id.ll_layout_user_install_debug_record_show)
    LinearLayout llLayoutUserInstallDebugRecordShow;
    @BindView(R.id.linear_layout_install_debug_record_pic)
    LinearLayout linearLayoutInstallDebugRecordPic;
    @BindView(R.id.linear_layout_install_debug_record_video)
    LinearLayout linearLayoutInstallDebugRecordVideo;

    @BindView(R.id.tv_repair_person_name)
    TextView mEtRepairPersonName;
    @BindView(R.id.tv_repair_person_phone)
    TextView mEtRepairPersonPhone;
    @BindView(R.id.tv_field_person_name)
    TextView mEtFieldPersonName;
    @BindView(R.id.tv_field_person_phone)
    TextView mEtFieldPersonPhone;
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
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;


    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    /**
     * Ticket id read from the "repairSheetId" extra; it is -1 when the extra is absent, and that
     * value is still sent in the ticket request.
     */
    private int mRepairSheetId;

    private String OperatorImagepath = "";
    private String CustomerImagepath = "";

    /**
     * These five lists are replaced wholesale in onActivityResult by whatever parcelable lists the
     * returned Intent holds, so after a result they may be null rather than empty.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<ImagePath>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<ImagePath>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<ImagePath>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<ImagePath>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<ImagePath>();
    public static final String IS_COMPLETE = "IS_COMPLETE";
    /**
     * Read only in handleRepairUI, where it is one half of the condition guarding the signature
     * URL branch.
     */
    private String isComplete = "";
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    /**
     * Request code that onActivityResult matches; results arriving with any other code are
     * ignored.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

    /**
     * Set by getData from the parsed ticket; if parsing yields null it keeps its previous value,
     * which is null on the first load.
     */
    private ServiceTicketDataBean dataAll;
    private RepairOrderDetailsBean repairData;
    /**
     * A new geocoder is created each time handleRepairUI runs, and its listener writes into the
     * location view.
     */
    private GeoCoder mSearch;
    public static String TAG = "UserGensetLedgerInstallDebugShowAct";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The extra key must stay "repairSheetId", because initIntentData reads that exact key and
     * falls back to -1.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, UserGensetLedgerInstallDebugShowAct.class);
        intent.putExtra("repairSheetId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initActionbar and the network callbacks
        // touch them, and initIntentData must run before getData, which sends mRepairSheetId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_ledger_install_debug_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // getIntExtra returns the -1 default when the key is missing or holds a non-int value.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }


    private void getData() {
        // The dialog opened here is closed only in getRepairOrderDetails or in an error branch, so
        // it covers both chained requests.
        showMyDialog(false, getString(R.string.loading));
        // The blocking network call runs inside create on an IO thread; map parses the raw string
        // into Result<ServiceTicketDataBean>; bindUntilEvent drops delivery once the activity is
        // destroyed; observeOn moves the result to the main thread so views can be updated.
        Observable.create(subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(("" + mRepairSheetId));
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll unchanged; while no ticket is held,
                    // loading stops here.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    if (dataAll == null) {
                        cancelProgressDialog();
                        return;
                    }
                    handleUI(dataAll);
                    //接着进行保修记录的查询
                    getRepairOrderDetails();
                }, throwable -> {
                    // If the fetch or the parse fails, the dialog is closed here and the second
                    // request is never started.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    //获取接单后的调试修改记录
    public void getRepairOrderDetails() {
        // Depends on dataAll from getData, so it must only run after that request has delivered a
        // ticket.
        Observable.create(subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(("" + dataAll.getLastServiceLogId()));
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves repairData as it was; the UI is rendered only
                    // when a record is present, but the dialog is closed in either case.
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
     * Fills the record section in four steps: the two times, the repair content, the service
     * location through an asynchronous reverse geocode, and the photo and video strips built from
     * the installation record.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // SimpleDateFormat uses the device's default locale and time zone, so the same millisecond
        // value can read differently on devices in different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repairData.getAgreeTime();
        if (agreeTime != null) {
            // The server sends times wrapped as "/Date(ms)/"; for example "/Date(60000)/" becomes
            // "60000", which is parsed as 60000 ms after the epoch and then formatted as
            // yyyy-MM-dd HH:mm.
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            long millis = Long.valueOf(time);
            String times = dateFormat.format(new Date(millis));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            // The completion time is unwrapped the same way; any text left over after stripping
            // the wrapper makes Long.valueOf throw NumberFormatException.
            long millis = Long.valueOf(serviceCompleteTime.replace("/Date(", "").replace(")/", ""));
            String times = dateFormat.format(new Date(millis));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }


        repairData.getBreakDownParts();//更换的备件
        repairData.getBreakDownPhenomenon();//故障机器部件

        //将维修内容字段数据显示到此区域
        tvOtherNeedContent.setText(repairData.getRepairContent());

        // For both signatures, a non-empty path that does not contain "http" anywhere gets
        // BaseApi.ROOT_URL prefixed; a path containing "http" is kept unchanged.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            //服务师签名
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl)) {

                if (!repairServiceSignatureUrl.contains("http")) {
                    repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
                }
            }
            RequestOptions Options = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);
            //客户签名
            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl)) {
                if (!customerSignatureUrl.contains("http")) {
                    customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
                }
            }
        }

        mSearch = GeoCoder.newInstance();
        // Only the reverse-geocode callback carries data here; it sets the location view from the
        // result's address.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                //获取地理编码结果
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //获取反向地理编码结果
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //获取地址失败
                }
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);

        // Latitude and longitude come from the record as strings; missing ones skip the lookup and
        // Double.parseDouble throws on non-numeric text; the address arrives later through the
        // listener above, not as a return value.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()),
                            Double.parseDouble(repairData.getServiceLongitude()))));
        }


        // When the record has no installation part, both media sections keep whatever visibility
        // the layout gave them.
        InstallAndDebugRecordBean repairServiceInstallation = repairData.getRepairServiceInstallation();
        if (repairServiceInstallation != null) {
            List<String> siteUrlArrays = repairServiceInstallation.getSiteUrlArrays();//工地照片
            List<String> panoramicUrlArrays = repairServiceInstallation.getPanoramicUrlArrays();//安装全景照片
            List<String> image_AIR_INTAKE_Arrays = repairServiceInstallation.getImage_AIR_INTAKE_Arrays();//进风位置照片
            List<String> image_AIR_EXHAUST_Arrays = repairServiceInstallation.getImage_AIR_EXHAUST_Arrays();//排风位置照片
            List<String> image_FUEL_TANK_Arrays = repairServiceInstallation.getImage_FUEL_TANK_Arrays();//油箱位置照片
            List<String> image_INSTALL_BASE_FASTEN_Arrays = repairServiceInstallation.getImage_INSTALL_BASE_FASTEN_Arrays();//安装地基四根地脚固定螺栓照片
            List<String> image_BASE_GROUND_LEAD_Arrays = repairServiceInstallation.getImage_BASE_GROUND_LEAD_Arrays();//底座接地线照片


            List<String> video_AIR_INTAKE_Arrays = repairServiceInstallation.getVideo_AIR_INTAKE_Arrays();//进风位置视频
            List<String> video_AIR_EXHAUST_Arrays = repairServiceInstallation.getVideo_AIR_EXHAUST_Arrays();//排风位置视频
            List<String> video_FUEL_TANK_Arrays = repairServiceInstallation.getVideo_FUEL_TANK_Arrays();//油箱位置视频


            // Photos are concatenated in a fixed order: site, panoramic, air intake, air exhaust,
            // fuel tank, base bolts, then ground lead; null or empty lists are skipped. For
            // example, two site photos and one panoramic photo give indices 0 and 1 for the site
            // photos and 2 for the panoramic one.
            List<String> netUrlPic = new ArrayList<>();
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

            // netUrlPic is built locally and so is never null; the section is hidden only when
            // every source list was null or empty.
            if (netUrlPic != null && netUrlPic.size() > 0) {  //返检网络图片
                linearLayoutInstallDebugRecordPic.setVisibility(View.VISIBLE);
                // The URL strings are converted to ImagePath objects so the same list can be
                // handed to the full-screen viewer when a thumbnail is tapped.
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlPic);
                createInstallChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordPic.setVisibility(View.GONE);
            }


            // Videos follow the same pattern in the order air intake, air exhaust, fuel tank, and
            // the section is hidden when none exist.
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
            if (netUrlVideo != null && netUrlVideo.size() > 0) {  //返检网络视频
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
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies ticket fields straight into their views; apart from the cases below, values go to
     * setText as they are, and TextView shows null as empty.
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
        // A non-empty rating gets "kw" appended unless it already contains "kw"; for example "500"
        // is shown as "500kw" and "500kw" is shown unchanged. The check is case-sensitive.
        String standard=data.getStandard();
        if(!TextUtils.isEmpty(standard)){
            if(standard.contains("kw")) {
                mEtStandard.setText(standard);
            }else{
                mEtStandard.setText(standard+"kw");
            }
        }else{
            mEtStandard.setText(standard);
        }
        String manufactureDate = data.getManufactureDate();
        // A null manufacture date gives an empty field; any other value is formatted by
        // DateUtils.getFormatDate.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        // These three brands are defaulted to "" explicitly when null.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");

        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");

        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());


        if (data.getGenSetPanoramicPhotoUrl() == null
                && data.getGenSetControlPanelPhotoUrl() == null
                && data.getGenSetNamePlatePhotoUrl() == null
                && data.getGenNamePlatePhotoUrl() == null
                && data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // The photo strip is hidden when all five genset photo URLs are null, and shown otherwise.
        // Only non-null URLs are added, in a fixed order, so if just the control-panel and
        // engine-nameplate photos exist they become thumbnails 0 and 1.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null
                && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<ImagePath>();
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
        //显示审核意见
        etServiceCheckRemark.setText(data.getReviewRemark());

        //显示维修类型
        final int repairSheetType = data.getRepairSheetType();

        // Sheet types 0, 1 and 2 each map to a label; any other value leaves the type view with
        // its layout text.
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }

    }

    /**
     * Only the text back button is shown; the icon button and the right-hand action are hidden.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);

        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.install_debug_account);
    }

    private void initEvent() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // does not run the action twice.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });
        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });

    }

    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;//服务类型
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;//服务审核意见
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;//服务审核意见

    /**
     * 显示机组图片列表，点击查看大图
     *
     * @param picList
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Old cells are removed first so that calling this again replaces the strip instead of
        // adding to it.
        if (mLinearLayout.getChildCount() > 0)
            mLinearLayout.removeAllViews();
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear  = new LinearLayout(this);

            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag holds the cell's position in picList and is read back in the click handler
            // to open the viewer at that picture.
            myLinear.setTag(i);


            mLinearLayout.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            final ImageView imageView = new ImageView(this);
            String url=picList.get(i).getImagePath();
            // Relative paths are made absolute with BaseApi.ROOT_URL; empty paths and any path
            // containing "http" are passed to Glide unchanged.
            if(!TextUtils.isEmpty(url)&&!url.contains("http")){
            url=BaseApi.ROOT_URL+url;
            }
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);

            // The viewer receives the whole list plus the tapped index, so it can page through
            // every genset photo from the one that was tapped.
            myLinear.setOnClickListener(view -> ImagePathActivity.actionStart(this, picList, (Integer) view.getTag()));
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                    mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                    mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                    mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                    mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                    mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                    // The log line reads the first element of each of the three picture lists, and
                    // of each video list only when that list is not null.
                    LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n" + mListPicBefore.get(0).getImagePath() + "\n" + mListPicAfter.get(0).getImagePath() + "\n" +
                            (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                            (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
                    break;
            }
        }
    }

    /**
     * An id of 0 shows the unbound-genset toast and makes no request; any other id fetches the
     * genset and opens the real-time screen for its type.
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(("" + id));
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseGsonData((String) s, Generatorset.class);
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            Intent intent;
                            // Genset type 0 opens RealstatusActivity and type 1 opens
                            // RealEquipmentActivity; any other type shows a toast and returns
                            // without starting anything.
                            if (generatorset.getGeneratorSetType() == 0) {
                                intent = new Intent(this, RealstatusActivity.class);
                            } else if (generatorset.getGeneratorSetType() == 1) {
                                intent = new Intent(this, RealEquipmentActivity.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The controller type and the two flags are passed as strings, with
                            // the flags set to "False", and the whole Generatorset goes under the
                            // "genset" key.
                            intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");
                            intent.putExtra("genset", generatorset);
                            startActivity(intent);
                            // AppGlobal.YSYGENSETID is set to the opened genset's id right after
                            // the screen is started.
                            AppGlobal.YSYGENSETID = generatorset.getID();
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }
    }

    /**
     * Builds the installation photo strip with the same cell sizes, index tags, URL prefixing and
     * viewer behaviour as createChildLinearLayout, but in the installation record's photo
     * container.
     */
    private void createInstallChildLinearLayout(List<ImagePath> picList) {
        if (linearLayoutInstallDebugRecordPic.getChildCount() > 0)
            linearLayoutInstallDebugRecordPic.removeAllViews();
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);

            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);


            linearLayoutInstallDebugRecordPic.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            final ImageView imageView = new ImageView(this);
            String url=picList.get(i).getImagePath();
            if(!TextUtils.isEmpty(url)&&!url.contains("http")){
            url=BaseApi.ROOT_URL+url;
            }
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);

            myLinear.setOnClickListener(view -> ImagePathActivity.actionStart(this, picList, (Integer) view.getTag()));
        }
    }

    private void createInstallVideoChildLinearLayout(List<ImagePath> picList) {
        // DiskCacheStrategy.DATA caches the fetched source data on disk, so the video thumbnails
        // are not downloaded again on later loads.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        if (linearLayoutInstallDebugRecordVideo.getChildCount() > 0)
            linearLayoutInstallDebugRecordVideo.removeAllViews();
        // Each cell is tagged with its index into picList, as in the photo strips, so the click
        // handler can find which video was tapped.
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);

            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);


            linearLayoutInstallDebugRecordVideo.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            final ImageView imageView = new ImageView(this);
            String url=picList.get(i).getImagePath();
            if(!TextUtils.isEmpty(url)&&!url.contains("http")){
            url=BaseApi.ROOT_URL+url;
            }
            Glide.with(this).load(url).apply(requestOptions).into(imageView);
            myLinear.addView(imageView, lp);

            // A tap looks up the video by the cell's tag, prefixes BaseApi.ROOT_URL to a relative
            // path, and hands the URL to PictureSelector's external video player; an empty path
            // does nothing.
            myLinear.setOnClickListener(view -> {
                String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                if (!imagePath.isEmpty()) {
                    if (!imagePath.contains("http")) {
                        imagePath = BaseApi.ROOT_URL + imagePath;
                    }
                    PictureSelector.create(this).externalPictureVideo(imagePath);
                }
            });
        }
    }

}
