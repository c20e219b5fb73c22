/*
 * Shows a read-only installation and debugging record for one service ticket, whose id arrives as
 * the "repairSheetId" intent extra. onCreate binds the views and reads that id, then getData loads
 * the ticket through BaoXiuNet on an IO thread and fills the ticket and genset fields on the main
 * thread. When the ticket has arrived, getRepairOrderDetails loads the order details for the
 * ticket's last service log id and fills the times, a reverse-geocoded service location, and
 * thumbnail strips of installation photos and videos. The loading dialog opened in getData stays
 * up across both requests and is closed when the chain stops early, finishes or fails. Tapping a
 * photo thumbnail opens ImagePathActivity on the whole list, and tapping a video thumbnail plays
 * it through PictureSelector.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
 * 工程师
 * 台账  机组履历安装调试记录详情页
 */
public class EngneerGensetLedgerInstallDebugShowAct extends AutoLoginAppCompatAty {

    public static String TAG = EngneerGensetLedgerInstallDebugShowAct.class.getSimpleName();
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
    @BindView(R.id.tv_generator_brand)
    TextView mEtGeneratorBrand;
    @BindView(R.id.tv_model_number)
    TextView mEtModelNumber;
    @BindView(R.id.tv_serial)
    TextView mEtSerial;
    @BindView(R.id.tv_standard)
    TextView mEtStandard;
    @BindView(R.id.tv_engine_brand)
    TextView mEtEngineBrand;
    @BindView(R.id.tv_controller_brand)
    TextView mEtControllerBrand;
    @BindView(R.id.tv_brand)
    TextView mEtBrand;
    @BindView(R.id.tv_manufacture_date)
    TextView mEtManufactureDate;
    @BindView(R.id.tv_total_run_time)
    TextView mEtTotalRunTime;
    @BindView(R.id.tv_use_description)
    TextView mEtUseDescription;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_collector_token)
    TextView mEtCollectorToken;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;
    @BindView(R.id.ll_layout_engneer_install_debug_record_show)
    LinearLayout llLayoutEngneerInstallDebugRecordShow;
    @BindView(R.id.linear_layout_install_debug_record_pic)
    LinearLayout linearLayoutInstallDebugRecordPic;
    @BindView(R.id.linear_layout_install_debug_record_video)
    LinearLayout linearLayoutInstallDebugRecordVideo;
    /**
     * Ticket from the first request; it stays null until that request returns data, and both the
     * service-path click handler and getRepairOrderDetails read it.
     */
    private ServiceTicketDataBean dataAll;
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    //总体图
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    //服务前
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    //服务后
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    //服务前视频
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    //服务后视频
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Defaults to -1 when the intent has no "repairSheetId" extra; getData sends it to the server
     * as a decimal string.
     */
    private int mRepairSheetId;
    /**
     * Created in handleRepairUI and released in onDestroy, so the reverse-geocode callback can
     * still arrive while the activity is alive.
     */
    private GeoCoder mSearch;
    /**
     * 是否反馈签字
     */
    private String isComplete = "";
    public static final String IS_COMPLETE = "IS_COMPLETE";
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    /**
     * Order details from the second request; handleRepairUI only receives it when it is non-null.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * onActivityResult handles a result only when it comes back with this request code together
     * with RESULT_OK.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0x22;

    /**
     * Launch helper; the extra key "repairSheetId" must match the key read in initIntentData, or
     * the screen falls back to -1.
     */
    public static void start(Context context, int repairSheetId) {
        Intent intent = new Intent(context, EngneerGensetLedgerInstallDebugShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before any method that touches the bound views, and initIntentData
     * must run before getData, which sends mRepairSheetId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_genset_ledger_install_debug_show);

        ButterKnife.bind(this);

        initIntentData(getIntent());
        initActionbar();
        getData();
        initEvent();
    }

    /**
     * Reads the id that start() stored; an intent without it yields -1, which is still sent to the
     * server as "-1".
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    /**
     * Opens the loading dialog, fetches the ticket JSON on Schedulers.io, parses it into
     * Result<ServiceTicketDataBean>, and delivers it on the main thread; bindUntilEvent(DESTROY)
     * drops the subscription when the activity is destroyed, so late results do not touch
     * destroyed views.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            String s = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + s);
            subscriber.onNext(s);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(serviceTicketDataBeanResult -> {
            // A null Result and a Result whose Data is null both reach the early return below,
            // which closes the dialog without filling the screen.
            if (serviceTicketDataBeanResult != null) {
                dataAll = serviceTicketDataBeanResult.Data;
            }
            if (dataAll == null) {
                cancelProgressDialog();
                return;
            }
            // handleUI runs only once dataAll has been set, since it dereferences it without a
            // check.
            handleUI(dataAll);

            // The second request depends on dataAll.getLastServiceLogId(), so it starts only here;
            // the dialog stays open until that request completes.
            getRepairOrderDetails();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Precondition: dataAll must be non-null, because its last service log id is read on the IO
     * thread. Success and failure both close the dialog opened by getData.
     */
    public void getRepairOrderDetails() {
        Observable.create(subscriber -> {
            String s = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + s);
            subscriber.onNext(s);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(repairOrderDetailsBeanResult -> {
            // A missing Result or Data leaves the detail fields at their layout defaults; the
            // dialog is still closed below.
            if (repairOrderDetailsBeanResult != null) {
                repairData = repairOrderDetailsBeanResult.Data;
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
     * Fills the agreed and completion times, the repair content, the reverse-geocoded service
     * location and the installation media strips from the order details; the location text arrives
     * later through the GeoCoder listener.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // The pattern has no zone, so the default time zone and locale of the device decide the
        // output.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repairData.getAgreeTime();
        // The server time is wrapped as "/Date(ms)/": for example "/Date(1234)/" becomes "1234"
        // and then 1234 ms since the epoch. Anything else left between the markers, such as an
        // offset, makes Long.valueOf throw NumberFormatException.
        if (agreeTime != null) {
            agreeTime = agreeTime.replace("/Date(", "");
            agreeTime = agreeTime.replace(")/", "");
            long time = Long.valueOf(agreeTime);
            Date startDate = new Date(time);
            String st = format.format(startDate);
            mEtAgreeTime.setText(st);
        } else {
            mEtAgreeTime.setText("");
        }
        // Same unwrapping as for the agreed time; a null value clears the field instead of
        // parsing.
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            serviceCompleteTime = serviceCompleteTime.replace("/Date(", "");
            serviceCompleteTime = serviceCompleteTime.replace(")/", "");
            long time = Long.valueOf(serviceCompleteTime);
            Date endDate = new Date(time);
            String et = format.format(endDate);
            mEtServiceCompleteTime.setText(et);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        String breakDownParts = repairData.getBreakDownParts();

        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();

        String repairContent = repairData.getRepairContent();
        tvOtherNeedContent.setText(repairContent);
        // Entered when the global AppGlobal.isAgree flag is false or isComplete is empty; a
        // relative signature path gets BaseApi.ROOT_URL put in front of it, and a path containing
        // "http" is left as it is.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
        String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
        if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
            String url = BaseApi.ROOT_URL + repairServiceSignatureUrl;
        }

        //默认图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.load_failed_small);
        String customerSignatureUrl = repairData.getCustomerSignatureUrl();
        if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
            String url = BaseApi.ROOT_URL + customerSignatureUrl;
        }
        }
        //获得地址
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没找到
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没找到
                }
                String nowAddress = result.getAddress();
                mEtServiceLocation.setText(nowAddress);

            }
        };

        //设置获取地址结果监听器
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Missing coordinates skip the lookup; Double.parseDouble throws on non-numeric ones. The
        // lookup is asynchronous, and the address arrives later in onGetReverseGeoCodeResult.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            ReverseGeoCodeOption option = new ReverseGeoCodeOption().
                    location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude())));
            //通过经纬度获取地址
            mSearch.reverseGeoCode(option);
        }

        // Without an installation record, neither strip's visibility is changed, so both keep what
        // the layout declares.
        InstallAndDebugRecordBean repairServiceInstallation = repairData.getRepairServiceInstallation();
        if (repairServiceInstallation != null) {
            //pic
            List<String> pPicList = repairServiceInstallation.getSiteUrlArrays();
            List<String> panoramicUrlArrays = repairServiceInstallation.getPanoramicUrlArrays();
            List<String> image_AIR_INTAKE_Arrays = repairServiceInstallation.getImage_AIR_INTAKE_Arrays();
            List<String> image_AIR_EXHAUST_Arrays = repairServiceInstallation.getImage_AIR_EXHAUST_Arrays();
            List<String> image_FUEL_TANK_Arrays = repairServiceInstallation.getImage_FUEL_TANK_Arrays();
            List<String> image_INSTALL_BASE_FASTEN_Arrays = repairServiceInstallation.getImage_INSTALL_BASE_FASTEN_Arrays();
            List<String> image_BASE_GROUND_LEAD_Arrays = repairServiceInstallation.getImage_BASE_GROUND_LEAD_Arrays();
            List<String> video_AIR_INTAKE_Arrays = repairServiceInstallation.getVideo_AIR_INTAKE_Arrays();
            List<String> video_AIR_EXHAUST_Arrays = repairServiceInstallation.getVideo_AIR_EXHAUST_Arrays();
            List<String> video_FUEL_TANK_Arrays = repairServiceInstallation.getVideo_FUEL_TANK_Arrays();


            // Every image list is merged into one strip in a fixed order: site, panoramic, air
            // intake, air exhaust, fuel tank, base fastening, base ground lead. Thumbnail tags are
            // indexes into this merged list, so the preview opens on the same position.
            List<String> netUrlPic = new ArrayList<>();
            if (pPicList != null && pPicList.size() > 0) {
                netUrlPic.addAll(pPicList);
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
            if (netUrlPic != null && netUrlPic.size() > 0) {
                linearLayoutInstallDebugRecordPic.setVisibility(View.VISIBLE);
                // The URL strings are wrapped as ImagePath entries so the same list can be handed
                // to ImagePathActivity when a thumbnail is tapped.
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlPic);
                createInstallChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordPic.setVisibility(View.GONE);
            }

            //视频
            List<String> netUrlVideo = new ArrayList<>();
            // Videos are merged in the order air intake, air exhaust, fuel tank; null or empty
            // lists add nothing, and an empty result hides the video strip.
            if (video_AIR_INTAKE_Arrays != null && video_AIR_INTAKE_Arrays.size() > 0) {
                netUrlVideo.addAll(video_AIR_INTAKE_Arrays);
            }
            if (video_AIR_EXHAUST_Arrays != null && video_AIR_EXHAUST_Arrays.size() > 0) {
                netUrlVideo.addAll(video_AIR_EXHAUST_Arrays);
            }
            if (video_FUEL_TANK_Arrays != null && video_FUEL_TANK_Arrays.size() > 0) {
                netUrlVideo.addAll(video_FUEL_TANK_Arrays);
            }
            if (netUrlVideo != null && netUrlVideo.size() > 0) {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlVideo);
                createInstallVideoChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Releases the GeoCoder before super.onDestroy and clears the field, so a later onDestroy does
     * not destroy it twice.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Returns false to the base class's sliding hook for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Copies the ticket fields into the views and builds the genset photo strip; it dereferences
     * data without a check, so callers pass only a non-null ticket.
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
        // Adds the unit only when the text lacks it: "500" is shown as "500kw", and "500kw" stays
        // as it is. contains is case-sensitive, so only a lowercase "kw" counts as present; an
        // empty or null value is set unchanged.
        String standard = data.getStandard();
        if (!TextUtils.isEmpty(standard)) {
            boolean contains = standard.contains("kw");
            if (contains) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }
        // DateUtils.getFormatDate turns the server date into display text; a null date clears the
        // field.
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        // A null brand is shown as an empty string instead of being passed on as null.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");

        mEtUseDescription.setText(data.getUseDescription());

        mEtCollectorToken.setText(data.getCollectorToken());

        if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null
                && data.getGenSetNamePlatePhotoUrl() == null && data.getGenNamePlatePhotoUrl() == null
                && data.getEngineNamePlatePhotoUrl() == null) {

            mLinearLayout.setVisibility(View.GONE);

        }

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();


        // The strip is hidden only when all five URLs are null. Otherwise the non-null URLs are
        // added in the order panoramic, control panel, genset nameplate, generator nameplate,
        // engine nameplate, so thumbnail positions shift when an earlier photo is missing.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null
                && engineNamePlatePhotoUrl == null) {

            mLinearLayout.setVisibility(View.GONE);

        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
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

        etServiceCheckRemark.setText(data.getReviewRemark());

        //0保养 1报修 2安装调试
        int repairSheetType = data.getRepairSheetType();
        // A type other than 0, 1 or 2 leaves the order type text as the layout sets it.
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
    }


    /**
     * Hides the left icon and right text, shows the back text and title, and makes the
     * installation/debug record section visible.
     */
    private void initActionbar() {
        //设置actionbar
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.install_debug_account);
        llLayoutEngneerInstallDebugRecordShow.setVisibility(View.VISIBLE);

    }

    /**
     * throttleFirst(1, SECONDS) lets the first click through and drops further clicks within the
     * next second, so a double tap cannot start two screens or finish twice.
     */
    private void initEvent() {
        //返回
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(aVoid -> finish());
        RxView.clicks(mLlServicePath).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Before the ticket has loaded, dataAll is null and the tap does nothing.
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });
    }

    /**
     * 生成总图,放远图小图展示，并点击可以预览
     *
     * @param picList
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Clears earlier thumbnails so that a repeated call replaces the strip instead of
        // appending to it. Each thumbnail cell is 60dp wide with 5dp margins on each side, so it
        // takes 70dp of the strip's width.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams firstLinearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstLinearLp.width = ScreenUtils.dip2px(this, 60);

            LinearLayout myLinear = new LinearLayout(this);
            firstLinearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag stores the position in picList; the click handler reads it back to open the
            // preview on that picture.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, firstLinearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String contents = picList.get(i).getImagePath();
            // A non-empty path without "http" is treated as relative and becomes BaseApi.ROOT_URL
            // + path; an empty path or one containing "http" is passed to Glide as it is.
            if (!TextUtils.isEmpty(contents) && !contents.contains("http")) {
                String url = BaseApi.ROOT_URL + contents;
                Glide.with(this).load(url).into(imageView);
            } else {
                Glide.with(this).load(contents).into(imageView);

            }
            myLinear.addView(imageView, lp);

            // Hands the full list and the tapped index to ImagePathActivity, so the viewer can
            // page through every photo in the strip.
            myLinear.setOnClickListener(v -> {
                ImagePathActivity.actionStart(this, picList, (Integer) v.getTag());
            });
        }
    }

    /**
     * Acts only when both RESULT_OK and SERVICE_PROCESS_RECORD_REQUEST_CODE match; it then
     * replaces the five media lists with the lists under the "PICTURE_*" and "VIDEO_*" extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
            // Logs the first path of each list; the video lists are checked for null, and the
            // picture lists are read directly.
            LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n" + mListPicBefore.get(0).getImagePath() + "\n" + mListPicAfter.get(0).getImagePath() + "\n" +
                    (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                    (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));

        }

    }


    /**
     * An id of 0 means no genset is bound, and only a toast is shown. Otherwise the genset is
     * loaded on an IO thread and opens RealstatusActivity for type 0 or RealEquipmentActivity for
     * type 1; any other type shows an unknown-device toast and returns.
     */
    private void startGenSetInfo(int generatorsetid) {
        if (generatorsetid == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(generatorsetid + "");
                subscriber.onNext(result);
            }).map(s -> {
                Result<Generatorset> generatorsetResult = GsonUtils.parseGsonData(s.toString(), Generatorset.class);

                return generatorsetResult;
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(generatorsetResult -> {
                if (generatorsetResult != null) {
                    Generatorset generatorset = generatorsetResult.Data;

                    Intent intent;
                    if (generatorset.getGeneratorSetType() == 0) {
                        intent = new Intent(this, RealstatusActivity.class);
                    } else if (generatorset.getGeneratorSetType() == 1) {
                        intent = new Intent(this, RealEquipmentActivity.class);
                    } else {
                        Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The controller type and the flags are passed as strings ("False", not
                    // booleans), and the Generatorset object itself goes under "genset".
                    intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                    intent.putExtra("isalarm", "False");
                    intent.putExtra("ismaintenance", "False");
                    intent.putExtra("genset", generatorset);
                    startActivity(intent);
                    // Records the opened genset's id in AppGlobal.YSYGENSETID after the activity
                    // has been started.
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
     * Builds the installation photo strip with the same cell sizes, URL rule and tap-to-preview
     * behaviour as createChildLinearLayout, but in linearLayoutInstallDebugRecordPic.
     */
    private void createInstallChildLinearLayout(List<ImagePath> picList) {
        if (linearLayoutInstallDebugRecordPic.getChildCount() > 0) {
            linearLayoutInstallDebugRecordPic.removeAllViews();
        }

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams firstLinearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstLinearLp.width = ScreenUtils.dip2px(this, 60);

            LinearLayout myLinear = new LinearLayout(this);
            firstLinearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            linearLayoutInstallDebugRecordPic.addView(myLinear, firstLinearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String contents = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(contents) && !contents.contains("http")) {
                String url = BaseApi.ROOT_URL + contents;
                Glide.with(this).load(url).into(imageView);
            } else {
                Glide.with(this).load(contents).into(imageView);

            }
            myLinear.addView(imageView, lp);

            myLinear.setOnClickListener(v -> ImagePathActivity.actionStart(this, picList, (Integer) v.getTag()));
        }
    }

    private void createInstallVideoChildLinearLayout(List<ImagePath> picList) {
        // DiskCacheStrategy.DATA keeps the original downloaded data in Glide's disk cache for
        // these video thumbnails.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        if (linearLayoutInstallDebugRecordVideo.getChildCount() > 0) {
            linearLayoutInstallDebugRecordVideo.removeAllViews();
        }

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams firstLinearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstLinearLp.width = ScreenUtils.dip2px(this, 60);

            LinearLayout myLinear = new LinearLayout(this);
            firstLinearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            linearLayoutInstallDebugRecordVideo.addView(myLinear, firstLinearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String contents = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(contents) && !contents.contains("http")) {
                String url = BaseApi.ROOT_URL + contents;
                Glide.with(this).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(this).load(contents).apply(requestOptions).into(imageView);

            }
            myLinear.addView(imageView, lp);

            // 点击后播放视频
            myLinear.setOnClickListener(v -> {
                // Reads the path through the tapped cell's tag, skips an empty path, puts
                // BaseApi.ROOT_URL in front of a relative one, and hands the full URL to
                // PictureSelector's external video player.
                String s = picList.get((Integer) v.getTag()).getImagePath();
                if (!s.isEmpty()) {
                    if (!s.contains("http")) {
                        s = BaseApi.ROOT_URL + s;
                    }
                    PictureSelector.create(this).externalPictureVideo(s);
                }
            });
        }
    }


}
