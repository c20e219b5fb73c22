/*
 * Read-only screen that shows one repair service ticket, found by the int id that start() puts in
 * the launching intent. onCreate binds the views, reads the id, sets up the title bar and the
 * fault-part list, then loads the ticket on an io thread. When the ticket arrives, handleUI fills
 * the ticket fields on the main thread. getRepairOrderDetails then fetches the ticket's last
 * service log, and handleRepairUI shows its times, fault text and parts and reverse-geocodes the
 * service coordinates into an address. The two network callbacks store dataAll and repairData, and
 * the click handlers read both. The loading dialog opened in getData is dismissed at whichever
 * step the chain ends or fails.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.adapter.RlvFaultDescribleUserAdapter;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGensetLedgerRepaireShowAct extends AutoLoginAppCompatAty {
    public static String TAG = UserGensetLedgerRepaireShowAct.class.getSimpleName();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Stores the id under "repairSheetId", the same key initIntentData reads back; getData then
     * sends it as the ticket request's parameter.
     */
    public static void start(Context context, int repairSheetId) {
        Intent intent = new Intent(context, UserGensetLedgerRepaireShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }

    /**
     * Title-bar views. initActionbar hides the left icon and the right text and shows only the
     * back text, whose tap finishes the screen.
     */
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Ticket fields, filled only by handleUI from the ServiceTicketDataBean; a null getter value
     * shows as empty text, because TextView.setText(null) clears the view.
     */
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
    @BindView(R.id.tv_collector_token)
    TextView mEtCollectorToken;

    @BindView(R.id.tv_use_description)
    TextView mEtUseDescription;

    /**
     * Service-log fields, filled by handleRepairUI. mEtServiceLocation is filled later, by the
     * geocoder callback, and only when that lookup succeeds.
     */
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;

    /**
     * These two views and mEtRepairContent get the order_already_filled colour in
     * initFilledViewTextColor, set before any data arrives.
     */
    @BindView(R.id.tv_break_down_parts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_break_down_phenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.tv_repair_content)
    TextView mEtRepairContent;

    /**
     * Tapping these rows opens the process-record screen and the service-path screen; initEvent
     * subscribes to both.
     */
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;

    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    /**
     * Holds the genset photo thumbnails: hidden when all five photo URLs are null, otherwise
     * createChildLinearLayout appends one child per non-null URL.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;

    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;

    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;

    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;

    @BindView(R.id.tv_enter)
    TextView tvEnter;

    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Stays -1 when the intent carries no "repairSheetId"; getData still sends it, as the string
     * "-1".
     */
    private int mRepairSheetId;

    /**
     * onActivityResult replaces these lists with the ones the process-record screen returns.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();

    /**
     * Created afresh on each details load; it is destroyed in onDestroy.
     */
    private GeoCoder mSearch = null;

    /**
     * Extra key sent to the process-record screen; this screen always passes an empty string under
     * it.
     */
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    public static final String IS_COMPLETE = "IS_COMPLETE";
    /**
     * No code in this class assigns it, so it stays empty: IS_EDIT is always sent as "" and the
     * signature branch in handleRepairUI always runs.
     */
    private String isComplete = "";
    /**
     * Ticket from the first request; it stays null until that request returns a Result with data.
     * getRepairOrderDetails and the click handlers read it.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Service-log details from the second request; the process-record click handler needs it
     * alongside dataAll.
     */
    private RepairOrderDetailsBean repairData;

    @BindView(R.id.rlv_fault_parts_manager)
    RecyclerView rlvFaultPartsManager;
    private LinearLayoutManager linearLayoutManager;
    private RlvFaultDescribleUserAdapter rlvFaultDescribleAdapter;
    /**
     * The adapter holds this very list instance, so handleRepairUI adds to it rather than
     * replacing it; a new list would not reach the adapter.
     */
    private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();
    /**
     * Request code for the process-record screen; onActivityResult acts only when the same value
     * comes back.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE=34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before anything touches them, and the id is read before
        // getData sends it. The adapter exists before any details can call notifyDataSetChanged,
        // and the click handlers null-check the data they read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_ledger_repaire_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initFaultDepartsAdapter();
        getData();

        initEvent();
    }

    /**
     * Each piece is created only while still null, so calling this again does not replace the
     * layout manager or the adapter.
     */
    private void initFaultDepartsAdapter() {
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvFaultPartsManager.setLayoutManager(linearLayoutManager);
        }
        if (rlvFaultDescribleAdapter == null) {
            // The adapter is built over faultPartsShowBeanList itself; later additions to that
            // list show after notifyDataSetChanged.
            rlvFaultDescribleAdapter = new RlvFaultDescribleUserAdapter(this, faultPartsShowBeanList, 2);
            rlvFaultDescribleAdapter.setIsShow(true);
            rlvFaultPartsManager.setAdapter(rlvFaultDescribleAdapter);
        }
    }


    private void initIntentData(Intent intent) {
        // -1 is the fallback when the extra is missing.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    private void getData() {
        // The network call in create and the JSON parse in map both run on an io thread, and the
        // subscriber runs on the main thread. bindUntilEvent(ActivityEvent.DESTROY) ends the
        // stream when the activity is destroyed, so a late reply does not touch released views.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Synchronous request; its raw response string is passed on unparsed and is logged
            // under TAG.
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            // Wraps the parsed ServiceTicketDataBean in a Result, whose Data field the subscriber
            // reads.
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result<ServiceTicketDataBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null Result leaves dataAll as it was: null on the first load, so the check
                    // below ends the load.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    // The details request reads dataAll.getLastServiceLogId(), so it must start
                    // only after dataAll is assigned; while no ticket is held, loading stops here.
                    if (dataAll == null) {
                        cancelProgressDialog();
                        return;
                    }
                    // The details request is started before handleUI, but its result is posted to
                    // the main thread. It therefore cannot be handled until this callback, and
                    // with it handleUI, has returned.
                    getRepairOrderDetails();
                    handleUI(dataAll);

                }, throwable -> {
                    // Network or parse failures land here; the dialog closes and every field keeps
                    // its layout text.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Requires dataAll to be non-null, because the io-thread lambda reads its last service log id;
     * getData calls this only after that check.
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
                .compose(this.<Result<RepairOrderDetailsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        // As in getData, a null Result keeps whatever repairData already held.
                        repairData = result.Data;
                    }

                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }
                    // Closes the dialog opened in getData whether or not details arrived, so this
                    // is where a successful load ends.
                    cancelProgressDialog();

                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 设置详细数据
     *
     * @param data
     */
    private void handleRepairUI(RepairOrderDetailsBean data) {
        // Times come as "/Date(n)/": stripping the wrapper from "/Date(1500000000000)/" leaves
        // "1500000000000". Long.valueOf reads that as epoch milliseconds, and sdf formats it in
        // the device's default time zone. Any other text left after stripping makes Long.valueOf
        // throw, and nothing below runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = data.getAgreeTime();
        if (agreeTime != null) {
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            long millis = Long.valueOf(time);
            String times = sdf.format(new Date(millis));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }

        String serviceCompleteTime = data.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            String time = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
            long millis = Long.valueOf(time);
            String times = sdf.format(new Date(millis));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        // Null fault parts and phenomenon become empty strings; the repair content is passed
        // straight to setText.
        String breakDownParts = data.getBreakDownParts();
        String breakDownPhenomenon = data.getBreakDownPhenomenon();
        mTvBreakDownParts.setText(breakDownParts != null ? breakDownParts : "");
        mTvBreakDownPhenomenon.setText(breakDownPhenomenon != null ? breakDownPhenomenon : "");
        mEtRepairContent.setText(data.getRepairContent());

        // Parts are appended to the adapter's list; a null or empty list from the server leaves it
        // as it was.
        List<FaultPartsShowBean> faultPartsShowBeanListTmp = data.getRepairPartLists();
        if (faultPartsShowBeanListTmp != null && faultPartsShowBeanListTmp.size()>0)
        faultPartsShowBeanList.addAll(faultPartsShowBeanListTmp);

        if (rlvFaultDescribleAdapter!=null){
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }

        // With isComplete always empty this branch runs. Relative signature paths get the ROOT_URL
        // prefix, so "/a.png" becomes ROOT_URL + "/a.png", and any path containing "http" is kept
        // as is.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String serviceUrl = data.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(serviceUrl) && !serviceUrl.contains("http"))
                serviceUrl = BaseApi.ROOT_URL + serviceUrl;

            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);

            String customerUrl = data.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerUrl) && !customerUrl.contains("http"))
                customerUrl = BaseApi.ROOT_URL + customerUrl;
        }

        // 地图查询经纬度（初始化）
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Forward-geocode results are only checked for errors; this screen issues reverse
                // lookups only.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                // Runs when the reverse lookup succeeds and writes its address over the service
                // location text.
                mEtServiceLocation.setText(result.getAddress());
            }
        };

        mSearch.setOnGetGeoCodeResultListener(listener);
        // Latitude and longitude are parsed as decimal strings; missing ones skip the geocoder,
        // and a non-numeric value throws before it is queried, so every text set above this line
        // has already been shown.
        if (!TextUtils.isEmpty(data.getServiceLatitude()) && !TextUtils.isEmpty(data.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(data.getServiceLatitude()), Double
                    .parseDouble(data.getServiceLongitude()))));
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the geocoder before the base class tears down, and nulls the field so it is not
        // destroyed twice.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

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
        // Appends "kw" when it is missing, so "500" shows as "500kw" and "500kw" is unchanged.
        // contains is case-sensitive, so "500KW" becomes "500KWkw". Null or empty values are set
        // unchanged.
        String model = data.getStandard();
        if (!TextUtils.isEmpty(model))
            if (!model.contains("kw"))
                mEtStandard.setText(model + "kw");
            else
                mEtStandard.setText(model);
        else
            mEtStandard.setText(model);

        // Only non-null dates go through DateUtils.getFormatDate; a null date shows empty.
        String date = data.getManufactureDate();
        if (date != null) {
            String manufactureDate = DateUtils.getFormatDate(date);
            mEtManufactureDate.setText(manufactureDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        if (data.getGenSetPanoramicPhotoUrl() == null &&
                data.getGenSetControlPanelPhotoUrl() == null &&
                data.getGenSetNamePlatePhotoUrl() == null &&
                data.getGenNamePlatePhotoUrl() == null &&
                data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);

        }

        String gensetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String gensetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String gensetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();

        // Thumbnails follow a fixed order: panoramic, control panel, genset nameplate, generator
        // nameplate, then engine nameplate. Only non-null URLs are added, so the list index used
        // for each thumbnail's tag matches this order with the missing ones left out.
        if (gensetPanoramicPhotoUrl == null && gensetControlPanelPhotoUrl == null && gensetNamePlatePhotoUrl == null &&
                genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (gensetPanoramicPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, gensetPanoramicPhotoUrl));
            if (gensetControlPanelPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, gensetControlPanelPhotoUrl));
            if (gensetNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, gensetNamePlatePhotoUrl));

            if (genNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            if (engineNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));
            createChildLinearLayout(picList);
        }

        etServiceCheckRemark.setText(data.getReviewRemark());

        // Types 0, 1 and 2 select a string resource; any other value leaves the text the layout
        // gives it.
        int type = data.getRepairSheetType();
        if (type == 0)
            tvServiceOrderType.setText(R.string.maintain);
        else if (type == 1)
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        else if (type == 2)
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
    }

    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);

        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.repaire_account);

        // Colours the filled-in fields now, so they already carry that colour when the data is
        // set.
        initFilledViewTextColor();
    }

    private void initEvent() {

        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // one screen, not two.
        RxView.clicks(mLlServiceProcessRecord).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    if (dataAll == null || repairData == null) {
                        return;
                    }
                    Intent intent = new Intent(this, ServiceProcessRecordActivity.class);
                    // Sends "" when isComplete is empty and "true" otherwise.
                    intent.putExtra("IS_EDIT", "".equals(isComplete) ? "" : "true");
                    intent.putExtra(IS_FIELD_SERVICE_ORDER, "");
                    // dataAll and repairData are read when the user taps; a tap before both
                    // requests have returned does nothing.
                    intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                    intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                    intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
                    // Each media URL is sent as "" when null, so the receiving screen gets a
                    // string for every key.
                    intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL",
                            repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null ? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
                    intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART", repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
                    intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART", repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
                    intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? repairData
                            .getBeforRepairBreakDownGenSetRunVideoUrl() : "");
                    intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? repairData
                            .getAfterRepairBreakDownGenSetRunVideoUrl() : "");
                    LogUtils.i("===============", "--------------" + repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() + "\n"
                            + repairData.getBeforeReplaceBreakDownPart() + "\n"
                            + repairData.getAfterReplaceBreakDownPart() + "\n"
                            + repairData.getBeforRepairBreakDownGenSetRunVideoUrl() + "\n"
                            + repairData.getAfterRepairBreakDownGenSetRunVideoUrl());
                    // Started for a result so the lists it returns reach onActivityResult under
                    // SERVICE_PROCESS_RECORD_REQUEST_CODE.
                    startActivityForResult(intent,SERVICE_PROCESS_RECORD_REQUEST_CODE);
                });

        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish());

        /**
         * 服务路径定位
         */
        RxView.clicks(mLlServicePath).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Taps before the ticket has loaded are ignored, because the service path is
                    // keyed by the ticket's last service log id.
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                });
    }

    private void createChildLinearLayout(ArrayList<ImagePath> list) {

        // Each thumbnail is a child layout 60dp wide and full height with 5dp side margins,
        // holding one ImageView. Children are added after any already present in mLinearLayout.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams myLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                    .MATCH_PARENT);
            myLayoutParams.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinearLayout = new LinearLayout(this);
            myLayoutParams.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag is the thumbnail's index in list: the third thumbnail gets tag 2. The click
            // handler casts the tag back to int and passes it on as the starting position.
            myLinearLayout.setTag(i);
            mLinearLayout.addView(myLinearLayout, myLayoutParams);

            LinearLayout.LayoutParams myTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String URL = list.get(i).getImagePath();
            // The ROOT_URL prefix is added only to the URL Glide loads; the list handed to
            // ImagePathActivity keeps the original paths.
            if (!TextUtils.isEmpty(URL) && !URL.contains("http"))
                URL = BaseApi.ROOT_URL + URL;
            Glide.with(this)
                    .load(URL)
                    .into(imageView);
            myLinearLayout.addView(imageView, myTVParams);
            myLinearLayout.setOnClickListener(v -> {
                ImagePathActivity.actionStart(this, list, (int) v.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for the process-record request code; other results leave the five
        // lists as they were.
        if (resultCode == RESULT_OK && requestCode==SERVICE_PROCESS_RECORD_REQUEST_CODE)
        {
            // Each list is replaced by the one stored under its key in the returned intent.
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");

            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");

            LogUtils.i("------------","===========" + mListPicPanorma.get(0).getImagePath() + "\n" +
            mListPicBefore.get(0).getImagePath()+ "\n" + mListPicAfter.get(0).getImagePath()+ "\n" +
                    (mListVideoBefore !=null ? mListVideoBefore.get(0).getImagePath():"")+ "\n" + (mListVideoAfter != null? mListVideoAfter
                    .get(0).getImagePath():""));
        }

    }

    private void initFilledViewTextColor() {
        // Every view listed here gets the same order_already_filled colour.
        tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
    }

    private void startGenSetInfo(int gensetID) {
        // An id of 0 only shows the toast_unbind_genset toast and sends no request.
        if (gensetID == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(gensetID + "");
                subscriber.onNext(result);
            }).map(s -> {
                // Parses the response into a Result wrapping a Generatorset; a null Result skips
                // navigation but still closes the dialog.
                return GsonUtils.parseGsonData(s, Generatorset.class);
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(this.<Result<Generatorset>>bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            Intent intent;
                            // Generator set type 0 opens RealstatusActivity and type 1 opens
                            // RealEquipmentActivity. Any other type shows a toast and returns
                            // before cancelProgressDialog.
                            if (generatorset.getGeneratorSetType() == 0)
                                intent = new Intent(this, RealstatusActivity.class);
                            else if (generatorset.getGeneratorSetType() == 1) {
                                intent = new Intent(this, RealEquipmentActivity.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            int controllerType = generatorset.getControllerType(); // 控制器类型
                            // The controller type is sent as a string, for example 3 becomes "3",
                            // and both flags are sent as the text "False".
                            intent.putExtra("ModuleType", String.valueOf(controllerType));
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");
                            intent.putExtra("genset", generatorset);
                            startActivity(intent);
                            // The genset id is stored in AppGlobal.YSYGENSETID once the real-time
                            // screen has been started.
                            AppGlobal.YSYGENSETID = generatorset.getID();
                        }
                        cancelProgressDialog();

                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }
    }
}
