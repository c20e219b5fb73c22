/*
 * Displays a read-only record of one repair ticket and the service log last attached to it.
 * start() puts the ticket id into the intent, and onCreate reads it before anything else runs.
 * getData() then fetches and parses the ticket on an IO thread and fills the header fields and
 * photo strip on the main thread. After that it chains getRepairOrderDetails(), which uses the
 * ticket's last service log id to load the times, remarks, reverse-geocoded location and the
 * inspection and maintenance rows. One loading dialog spans both requests, and both subscriptions
 * end when the activity is destroyed.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;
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
 * 功能描述：查看保修台账的维修信息
 */
public class UserGensetLedgerOutMaintenanceShowAct extends AutoLoginAppCompatAty {


    /**
     * Log tag used by every LogUtils call in this class; it is public and not final, so other code
     * can reassign it.
     */
    public static String TAG = UserGensetLedgerOutMaintenanceShowAct.class.getSimpleName();


    /**
     * Receives getRepairContent() from the service log details, not from the ticket.
     */
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Ticket loaded by getData(). It stays null until a response carries a non-null Result, and a
     * null Result leaves the previous value in place. getRepairOrderDetails() and the service-path
     * click both read its last service log id.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Details of the ticket's last service log. They are assigned only when the Result is
     * non-null, and handleRepairUI runs only when this is non-null.
     */
    private RepairOrderDetailsBean repairData;

    /**
     * Ticket id read from the "repairSheetId" extra. It is -1 when the extra is absent, and that
     * value is still sent to the server as the string "-1".
     */
    private int mRepairSheetId;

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
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;

    /**
     * Container for the ticket photo tiles that createChildLinearLayout builds in code. handleUI
     * hides it when all five photo URLs are null.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;
    @BindView(R.id.ll_layout_engneer_inspection_record)
    LinearLayout llLayoutEngneerInspectionRecord;
    @BindView(R.id.ll_view_engneer_inspection_record)
    LinearLayout llViewEngneerInspectionRecord;
    @BindView(R.id.ll_view_engneer_maintenance_record)
    LinearLayout llViewEngneerMaintenanceRecord;
    @BindView(R.id.ll_layout_engneer_maintenance_record)
    LinearLayout llLayoutEngneerMaintenanceRecord;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;

    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    // 周边图片列表
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    /**
     * Together with the panorama list above, these five lists are replaced wholesale in
     * onActivityResult. getParcelableArrayListExtra returns null for a missing extra, so any of
     * them can become null there.
     */
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    public final static String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";

    /**
     * Created anew in every handleRepairUI call and released in onDestroy. Its reverse-geocode
     * listener writes into mEtServiceLocation.
     */
    private GeoCoder mSearch;
    /**
     * Starts empty and is not reassigned in this class, so the isComplete.isEmpty() test in
     * handleRepairUI is true on every load.
     */
    private String isComplete = "";


    /**
     * Public extra key. The keys this class itself reads are "repairSheetId" and the five list
     * keys in onActivityResult.
     */
    public final static String IS_COMPLETE = "IS_COMPLETE";
    // 启动标识
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0x22;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The id goes under "repairSheetId", the same key initIntentData reads, so the two must change
     * together.
     */
    public static void start(Context context, int repairSheetId) {
        Intent starter = new Intent(context, UserGensetLedgerOutMaintenanceShowAct.class);
        starter.putExtra("repairSheetId", repairSheetId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_ledger_out_maintenance_show);
        // Views have to be bound before initActionbar and initEvent touch them and before any
        // network result reaches handleUI.
        ButterKnife.bind(this);

        // Must run before getData(), because the request builds its URL argument from
        // mRepairSheetId.
        initIntentData(getIntent());

        initActionbar();
        // getData returns at once. Its result arrives later on the main thread, so the click
        // handlers set up in initEvent below are already live by then.
        getData();
        initEvent();

    }

    /**
     * 初始化意图读取的数据
     */
    private void initIntentData(Intent intent) {
        // -1 is the fallback when the starter omitted the extra. Nothing here rejects it, so the
        // request goes out with "-1".
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    /**
     * 获取数据【获取全部 现在只有获取单个】
     */
    private void getData() {

        // The dialog opened here is closed in getRepairOrderDetails' success handler or in the
        // error handler of either request.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // A blocking network call. It is safe to make here only because
            // subscribeOn(Schedulers.io()) below moves the whole create block off the main thread.
            // The block emits exactly one value and never calls onCompleted.
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);

        }).map(s -> {
            // Parses the JSON into a Result whose Data field carries the ticket. This runs on the
            // IO thread too, since it sits before observeOn.
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;

        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null Result leaves dataAll unchanged, and on the first load that means
                    // null.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    // handleUI must fill the header first, because getRepairOrderDetails reads
                    // dataAll.getLastServiceLogId() to choose the service log to load.
                    handleUI(dataAll);
                    getRepairOrderDetails();
                }, throwable -> {
                    // When the ticket request fails, the second request is never started, so only
                    // the dialog needs closing.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Requires dataAll to be set, since the request key is dataAll's last service log id converted
     * to a string. It follows the same IO-thread and main-thread pattern as getData, and its
     * success handler is where the shared loading dialog ends.
     */
    public void getRepairOrderDetails() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);

        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;

        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        repairData = result.Data;
                    }
                    // When the details are missing, the fields that only handleRepairUI fills keep
                    // their layout defaults, and the dialog still closes below.
                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }

                    // Closes the dialog opened in getData, which ends the two-request load.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Fills everything that comes from the service log: the agreed and completion times, the
     * remark, the service location found by reverse geocoding, and one row per inspection item and
     * per replaced-part item.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // Formats in the device's default time zone, so the same instant can show a different hour
        // on devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = repairData.getAgreeTime();
        if (dateStr != null) {
            // Strips the wrapper from the "/Date(millis)/" wire form. For example, "/Date(60000)/"
            // becomes "60000", one minute after the epoch, which is then formatted below. The
            // remaining text must be plain digits for Long.valueOf to parse it.
            String dateNumberString = dateStr.replace("/Date(", "").replace(")/", "");
            long dateNumber = Long.valueOf(dateNumberString);
            String times = format.format(new Date(dateNumber));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }

        // Same parsing as the agreed time. A null value clears the field instead of leaving stale
        // text.
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            String dateNumberString = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
            long dateNumber = Long.valueOf(dateNumberString);
            String times = format.format(new Date(dateNumber));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        //故障部位ID
        String breakDownParts = repairData.getBreakDownParts();
        //故障现象ID
        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();
        //设置显示备注
        tvOtherNeedContent.setText(repairData.getRepairContent());

        //更新签名
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            //服务人员电子签名
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            // A URL without "http" is treated as a server-relative path and prefixed with
            // BaseApi.ROOT_URL; for example, "sign/a.png" becomes ROOT_URL + "sign/a.png". The
            // customer signature below follows the same rule.
            if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
            }
            RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failed_small);

            //客户电子签名
            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
        }

        // 地址查询
        mSearch = GeoCoder.newInstance();
        // 反地理编码
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Errors and null results return early and leave the location text as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        // 设置地址查询监听
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Latitude and longitude come as strings. Missing ones skip the search; non-numeric values
        // make parseDouble throw before it starts.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            // LatLng takes latitude first, then longitude, matching the order of the two getters.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude()))));
        }
        // Replaced-part items become maintenance rows, and inspection items become inspection
        // rows.
        List<EngneerInspectionProgramsItemsBean> maintenanceItemsList = repairData.getRepairServiceReplaceLists();
        List<EngneerInspectionProgramsItemsBean> inspectionProgramsItemsBeans = repairData.getRepairServiceInspectionLists();

        // A null or empty inspection list leaves any rows already in the container untouched.
        if (inspectionProgramsItemsBeans != null && inspectionProgramsItemsBeans.size() > 0) {
            //刷新UI填充巡检布局
            refreshInspectionUiInfate(inspectionProgramsItemsBeans);
        }

        if (maintenanceItemsList != null && maintenanceItemsList.size() > 0) {
            // Old rows are cleared first because inflateMaintenanceShowView numbers each row by
            // the container's child count, so the numbering restarts at 1.
            if (llViewEngneerMaintenanceRecord.getChildCount() > 0) {
                llViewEngneerMaintenanceRecord.removeAllViews();
            }

            // Null entries are skipped before inflation, so the row numbers stay consecutive over
            // the non-null items.
            for (EngneerInspectionProgramsItemsBean repairServiceReplaceList : maintenanceItemsList) {
                //填充每一个布局
                if (repairServiceReplaceList != null) {
                    inflateMaintenanceShowView(repairServiceReplaceList);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The GeoCoder is released before super.onDestroy, and nulling it keeps a repeated call
        // from releasing it twice.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * UI 回显数据
     */
    private void handleUI(ServiceTicketDataBean dataAll) {

        // dataAll must be non-null here, because every line below dereferences it without a check.
        mTvServiceNumber.setText(dataAll.getRepairSheetNumber());

        mEtRepairPersonName.setText(dataAll.getRepairPersonName());
        mEtRepairPersonPhone.setText(dataAll.getRepairPersonPhone());
        mEtFieldPersonName.setText(dataAll.getFieldPersonName());
        mEtFieldPersonPhone.setText(dataAll.getFieldPersonPhone());
        mEtName.setText(dataAll.getUser());
        mEtCounty.setText(dataAll.getCountry());
        mEtCity.setText(dataAll.getCity());
        mEtAddress.setText(dataAll.getAddress());
        //期望时间
        String expectTime = dataAll.getExpectedTime();
        mEtExpectedTime.setText(expectTime);

        mEtBrand.setText(dataAll.getBrand());
        mEtModelNumber.setText(dataAll.getModelNumber());
        mEtSerial.setText(dataAll.getSerial());

        String standard = dataAll.getStandard();
        // Appends "kw" only when it is missing. "500" shows as "500kw", while "500kw" is shown
        // unchanged. The check is case-sensitive and looks for lowercase "kw".
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");

            }

        } else {
            // Null or empty values pass straight to setText, and a null sets empty text.
            mEtStandard.setText(standard);

        }

        String manufactureDate = dataAll.getManufactureDate();
        // A null manufacture date clears the field instead of calling DateUtils with null.
        if (manufactureDate != null) {
            //出厂时间可能为null
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }

        mEtTotalRunTime.setText(dataAll.getTotalRunTime());

        // The three brand fields are null-guarded explicitly so they show empty text when absent.
        mEtEngineBrand.setText(dataAll.getEngineBrand() != null ? dataAll.getEngineBrand() : "");
        mEtGeneratorBrand.setText(dataAll.getGeneratorBrand() != null ? dataAll.getGeneratorBrand() : "");
        mEtControllerBrand.setText(dataAll.getControllerBrand() != null ? dataAll.getControllerBrand() : "");
        mEtUseDescription.setText(dataAll.getUseDescription());
        mEtCollectorToken.setText(dataAll.getCollectorToken());
        //保修单图片可能为null

        if (dataAll.getGenSetPanoramicPhotoUrl() == null && dataAll.getGenSetControlPanelPhotoUrl() == null && dataAll.getGenSetNamePlatePhotoUrl() == null && dataAll.getGenNamePlatePhotoUrl() == null && dataAll.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }
        String genSetPath = dataAll.getGenSetPanoramicPhotoUrl();
        String genSetControlPath = dataAll.getGenSetControlPanelPhotoUrl();
        String genSetNamePath = dataAll.getGenSetNamePlatePhotoUrl();
        String genNamePath = dataAll.getGenNamePlatePhotoUrl();
        String engineNamePath = dataAll.getEngineNamePlatePhotoUrl();

        // The strip is hidden only when all five URLs are null. An empty-string URL is not null,
        // so it still produces a tile.
        if (genSetPath == null && genSetControlPath == null && genSetNamePath == null && genNamePath == null && engineNamePath == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            // Tiles are added in a fixed order: panoramic, control panel, genset nameplate,
            // generator nameplate, engine nameplate. A tile's position in this list is the index
            // the viewer opens at.
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (genSetPath != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetPath);
                picList.add(imagePath);
            }
            if (genSetControlPath != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetControlPath);
                picList.add(imagePath);
            }
            if (genSetNamePath != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetNamePath);
                picList.add(imagePath);
            }
            if (genNamePath != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genNamePath);
                picList.add(imagePath);
            }
            if (engineNamePath != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, engineNamePath);
                picList.add(imagePath);
            }
            createChildLinearLayout(picList);
        }
        //回显维修人员审核评论
        etServiceCheckRemark.setText(dataAll.getReviewRemark());
        //标注 保养工单、维修工单、安装调试工单 类型
        int repairSheetType = dataAll.getRepairSheetType();
        // 0, 1 and 2 select the three order-type labels. Any other value leaves the text the
        // layout or an earlier load put there.
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
    }

    /**
     * 标题栏
     */
    private void initActionbar() {
        // Only the text back button stays visible, and the left icon and right action are hidden.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.out_maintenance_account);
    }

    /**
     * 事件
     */
    private void initEvent() {
        // 返回
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst lets through only the first tap in each one-second window, so
                    // a quick double tap finishes the activity once. The other click handlers use
                    // the same guard against double launches.
                    finish();
                });


        //跳转到保修进度
        RxView.clicks(mLlServicePath).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // dataAll is null until the first load succeeds; a tap before that does
                    // nothing.
                    if (dataAll != null) {
                        // The progress screen is keyed by the last service log id, the same id
                        // used to load the details.
                        ServicePathActivity.start(UserGensetLedgerOutMaintenanceShowAct.this, dataAll.getLastServiceLogId());
                    }
                });
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });
    }

    /**
     * 创建附近图片列表
     * 在代码生成线性布局
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Clearing first means a repeated handleUI call replaces the tiles instead of adding to
        // them.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp;
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Each tile is forced to 60dp wide, and together with the 5dp margins on both sides
            // below it takes 70dp. Five tiles therefore need 350dp.
            linearLp.width = ScreenUtils.dip2px(this, 60);

            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag stores the loop index. The click handler reads it back from the clicked
            // view, because the lambda cannot use the changing loop variable i.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);
            // 把图片加入到线性布局里
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Relative paths get the same ROOT_URL prefix as the signatures. Only the loaded URL
            // changes, while picList keeps the raw path that the viewer receives.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            // Glide.with(this) ties the load to this activity's lifecycle, so pending loads stop
            // when it is destroyed.
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(v -> {
                // The viewer gets the whole list and the tapped index, so it can page through all
                // the ticket photos.
                ImagePathActivity.actionStart(UserGensetLedgerOutMaintenanceShowAct.this, picList, (Integer) v.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only for SERVICE_PROCESS_RECORD_REQUEST_CODE.
        // Any other code falls to the default branch and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 工单流程记录
                case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                    mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                    mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                    mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                    mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                    mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                    // The log indexes element 0 of the three picture lists without checks, so the
                    // result must carry all three, each non-empty. The two video lists are
                    // null-checked and may be absent.
                    LogUtils.i("------------", "===========" +
                            mListPicPanorma.get(0).getImagePath() + "\n" +
                            mListPicBefore.get(0).getImagePath() + "\n" +
                            mListPicAfter.get(0).getImagePath() + "\n" +
                            (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                            (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
                    break;
                default:
                    break;
            }
        }
    }

    private void startGenSetInfo(int id) {
        // An id of 0 means no genset is bound, so the user gets a toast and no request is made.
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {

            Observable.create((Observable.OnSubscribe<String>)
                    subscriber -> {
                        // A blocking fetch of the genset details, run on the IO thread through
                        // subscribeOn like the ticket requests.
                        String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                        subscriber.onNext(result);
                    }
            ).map(s -> {
                return GsonUtils.parseGsonData(s, Generatorset.class);
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            Intent intent;
                            // Type 0 opens RealstatusActivity and type 1 opens
                            // RealEquipmentActivity. Any other type shows a toast and returns
                            // without launching anything.
                            if (generatorset.getGeneratorSetType() == 0) {
                                // 跳转至实时状态页面
                                intent = new Intent(this, RealstatusActivity.class);
                            } else if (generatorset.getGeneratorSetType() == 1) {
                                // 跳转至实时设备页面
                                intent = new Intent(this, RealEquipmentActivity.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // ModuleType 控制器类型
                            intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                            // Both flags are passed as the text "False", not as boolean extras, so
                            // the receiving screens have to read them as strings.
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");
                            intent.putExtra("genset", (Generatorset) generatorset);
                            startActivity(intent);
                            // The genset's ID is stored in a global field after the screen is
                            // launched, so code outside this class can read it.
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
     * 填充巡检布局
     **/
    private void refreshInspectionUiInfate(List<EngneerInspectionProgramsItemsBean> inspectionProgramsItemsBeans) {

        if (inspectionProgramsItemsBeans != null && inspectionProgramsItemsBeans.size() > 0) {
            try {
                // Any exception while building the rows is logged and swallowed. Rows added before
                // the failure stay in the container.
                inflateInspectionView(inspectionProgramsItemsBeans);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充巡检布局失败");
            }
        }
    }

    /**
     * 巡检内容
     * 填充每一个巡检项目的布局实体
     */
    private void inflateInspectionView(List<EngneerInspectionProgramsItemsBean> maintenanceItemList) throws Exception {
        // Clears previous rows so a repeated load replaces them instead of appending.
        if (llViewEngneerInspectionRecord.getChildCount() > 0) {
            llViewEngneerInspectionRecord.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            // With a null parent, the item's root layout attributes are not applied. addView below
            // gives it the container's default layout params.
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_user_item_add_inspection_layout_show, null);
            //巡检项目标题
            TextView tvInspectionProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            //完结
            RadioButton rbEngneerInspectionCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            //未完成
            RadioButton rbEngneerInspectionIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgEngneerInspection = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            //问题编辑
            EditText etInspectionProblem = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);

            // The divider is hidden only under the last item, so a single-item list shows no
            // divider.
            if (i == (maintenanceItemList.size() - 1)) {
                viewLine.setVisibility(View.GONE);

            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceItemList.get(i);
            // A null entry still gets a row, because addView sits outside this check, but that row
            // keeps the layout's default text and radio state.
            if (engneerInspectionProgramsItemsBean != null) {
                String itemContent = engneerInspectionProgramsItemsBean.getItemContent();
                int status = engneerInspectionProgramsItemsBean.getStatus();

                tvInspectionProgramsTitle.setText(itemContent);

                // Only status 1 counts as completed. Every other value, including 0 and negatives,
                // checks the incomplete button.
                if (status == 1) {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                } else {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_incompleted);

                }
                // Both radio buttons are disabled after the state is set, so the row is
                // display-only.
                rbEngneerInspectionCompleted.setEnabled(false);
                rbEngneerInspectionIncompleted.setEnabled(false);
            }
            //实体填充UI完成再，再执行填充
            llViewEngneerInspectionRecord.addView(buttonLayout);
        }
    }

    /**
     * 保养内容 实体布局填充
     */
    private void inflateMaintenanceShowView(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean) {

        // The caller has already skipped null beans, so the bean is dereferenced without checks
        // here.
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View buttonLayout = layoutInflater.inflate(R.layout.item_layout_user_maintenance_record_show, null);
        // The row is added before the child count is read, so the count equals this row's 1-based
        // number: the first row after a clear reads 1.
        llViewEngneerMaintenanceRecord.addView(buttonLayout);

        int serialNumber = llViewEngneerMaintenanceRecord.getChildCount();

        TextView ibDelete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
        TextView tvSerialNumber = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnMaintenanceProgramsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        TextView tvMaintenanceProgramsId = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        TextView tvMaintenanceProgramsType = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_type);

        LinearLayout llPicAfterAndBefore = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after_and_before);

        //保内图片容器
        ImageView ivBtnAddMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        RelativeLayout rlShowMaintenancePicBefore = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_before);
        ImageView ivBtnShowMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        ImageView ivBtnShowDeleteMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);
        LinearLayout llPicBefore = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_before);

        //保外图片
        ImageView ivBtnAddMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        RelativeLayout rlShowMaintenancePicAfter = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        ImageView ivBtnShowMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        ImageView ivBtnShowDeleteMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);
        LinearLayout llPicAfter = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after);

        // The label is the serial-number string followed by the row number, for example the label
        // text plus "2" for the second row.
        tvSerialNumber.setText(getString(R.string.serial_number) + serialNumber + "");

        //隐藏删除按钮 和保内保外图片添加
        ibDelete.setVisibility(View.GONE);
        // The delete and add-picture controls in the shared item layout are hidden, which makes
        // the row display-only.
        ivBtnShowDeleteMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnAddMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnShowDeleteMaintenancePicAfter.setVisibility(View.GONE);
        ivBtnAddMaintenancePicAfter.setVisibility(View.GONE);

        String beforePic = engneerInspectionProgramsItemsBean.getBeforePic();
        String afterPic = engneerInspectionProgramsItemsBean.getAfterPic();
        // When both pictures are empty the picture block is hidden. When only one is present, only
        // that half is shown.
        if (TextUtils.isEmpty(beforePic) && TextUtils.isEmpty(afterPic)) {
            llPicAfterAndBefore.setVisibility(View.GONE);
        } else {
            llPicAfterAndBefore.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beforePic)) {
                llPicBefore.setVisibility(View.VISIBLE);
                ImageViewUtils.setUrl(beforePic, ivBtnShowMaintenancePicBefore);
                rlShowMaintenancePicBefore.setVisibility(View.VISIBLE);
            } else {
                llPicBefore.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(afterPic)) {
                rlShowMaintenancePicAfter.setVisibility(View.VISIBLE);
                ImageViewUtils.setUrl(afterPic, ivBtnShowMaintenancePicAfter);
                llPicAfter.setVisibility(View.VISIBLE);
            } else {
                llPicAfter.setVisibility(View.GONE);
            }
        }

        tvBtnMaintenanceProgramsName.setText(engneerInspectionProgramsItemsBean.getItemContent());

        //查看保内的图片
        RxView.clicks(ivBtnShowMaintenancePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            // The click handler captures beforePic and opens the viewer on a one-item list at
            // index 0.
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, beforePic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });

        //保外查看
        RxView.clicks(ivBtnShowMaintenancePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            // This handler captures afterPic and opens the viewer on a one-item list in the same
            // way.
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, afterPic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });

    }

}
