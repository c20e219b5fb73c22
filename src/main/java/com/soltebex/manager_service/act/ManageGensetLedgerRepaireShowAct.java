/*
 * Shows a read-only detail screen for one generator-set service ticket, opened with a repair sheet
 * id. On create it binds the views, reads the id and sets up the title bar and fault-parts list.
 * It then loads the ticket on an IO thread and, back on the main thread, fills the unit and
 * customer fields. It also chains a second request, keyed by the ticket's last service log id, for
 * the repair-process details: times, fault text, fault parts and a reverse-geocoded service
 * location. Click handlers open the service path and process record screens only once the data
 * they read has arrived, and photo thumbnails open an image viewer at the tapped position. Both
 * requests stop delivering when the activity is destroyed, and onDestroy releases the geocoder
 * made for the location lookup.
 */
package com.soltebex.manager_service.act;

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
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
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
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.adapter.RlvFaultDescribleManagerAdapter;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 服务单详情---机组台账
 */
public class ManageGensetLedgerRepaireShowAct extends AutoLoginAppCompatAty {
    //外地维修工服务单判断
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    //是否拿去处理记录
    public static final String IS_COMPLETE = "IS_COMPLETE";
    public static String TAG = ManageGensetLedgerRepaireShowAct.class.getSimpleName();
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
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
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.tv_break_down_parts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_break_down_phenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.tv_repair_content)
    TextView mEtRepairContent;
    @BindView(R.id.rlv_fault_parts_manager)
    RecyclerView rlvFaultPartsManager;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Replaced by the lists returned from the process record screen in onActivityResult; until
     * then each is an empty list.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Only checked for emptiness: an empty value sends IS_EDIT as an empty string to the process
     * record screen, and any other value sends "true".
     */
    private String isComplete = "";
    /**
     * Request code for the process record screen; onActivityResult reads the returned lists only
     * when this code and RESULT_OK both match.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0X22;
    /**
     * Passed to the fault-parts adapter's constructor; handleRepairUI appends into this same
     * instance and then calls notifyDataSetChanged.
     */
    private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();
    private RlvFaultDescribleManagerAdapter rlvFaultDescribleAdapter;
    /**
     * Ticket from the first request; it stays null until a parse succeeds, and the second request
     * and the click handlers read it.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Geocoder for the service location lookup; it is created in handleRepairUI and destroyed and
     * cleared in onDestroy.
     */
    private GeoCoder mSearch;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Puts the id under "repairSheetId", the key initIntentData reads, so start(ctx, 57) makes
     * this screen request ticket "57".
     */
    public static void start(Context context, int repairSheetId) {
        Intent intent = new Intent(context, ManageGensetLedgerRepaireShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }


    /**
     * The order matters: views must be bound before the title bar and list touch them, and the id
     * must be read before getData builds its request from it. The adapter is set up before any
     * data arrives, so handleRepairUI can notify it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_repaire_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initFaultDepartsAdapter();
        getData();
        initEvent();
    }

    private LinearLayoutManager linearLayoutManager;

    /**
     * The null checks make a repeat call harmless: the layout manager and the adapter are each
     * attached once.
     */
    private void initFaultDepartsAdapter() {
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvFaultPartsManager.setLayoutManager(linearLayoutManager);
        }
        if (rlvFaultDescribleAdapter == null) {
            rlvFaultDescribleAdapter = new RlvFaultDescribleManagerAdapter(ManageGensetLedgerRepaireShowAct.this, faultPartsShowBeanList, 2);
            rlvFaultDescribleAdapter.setIsShow(true);
            rlvFaultPartsManager.setAdapter(rlvFaultDescribleAdapter);
        }
    }


    private int mRepairSheetId;

    /**
     * A missing extra leaves the id at -1, which is still sent to the server as the string "-1".
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    /**
     * Process details from the second request; null until a parse succeeds, and the process record
     * click does nothing while it is null.
     */
    private RepairOrderDetailsBean repairData;

    private void getData() {
        // The dialog opened here is closed on every path: by getData on an error or a missing
        // ticket, otherwise by getRepairOrderDetails.
        showMyDialog(false, getString(R.string.loading));
        /**
         * 服务工单详情接口
         */
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            // The call runs synchronously and returns the response text, which is why the chain
            // subscribes on the IO scheduler; the id is sent as text, e.g. 57 becomes "57".
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll as it was; if no ticket is held yet,
                    // loading stops here.
                    if (result != null) {
                        dataAll = (ServiceTicketDataBean) result.Data;
                    }
                    if (dataAll == null) {
                        cancelProgressDialog();
                        return;
                    }
                    // Starts the second request before filling the ticket fields. Its result is
                    // delivered later on the main thread, so handleUI always runs before
                    // handleRepairUI.
                    getRepairOrderDetails();
                    handleUI(dataAll);
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Precondition: dataAll is non-null, because the request is keyed by its last service log id;
     * getData calls this only after that check. This step closes the loading dialog on success, on
     * an empty result and on failure.
     */
    public void getRepairOrderDetails() {
        /**
         * 服务工单处理流程详情接口
         */
        Observable.create(subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(result -> {
            Result<RepairOrderDetailsBean> res = GsonUtils.parseGsonData((String) result, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + res);
            return res;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null) {
                repairData = (RepairOrderDetailsBean) result.Data;
            }
            // A failed parse keeps any earlier repairData, so the section is filled only when some
            // details are held.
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
     * Fills the repair-process section from the second response: the two dates, the fault text and
     * parts and, when coordinates exist, a reverse-geocoded address.
     */
    private void handleRepairUI(RepairOrderDetailsBean data) {
        // One formatter serves both dates; it uses the device's default time zone, so the same
        // instant can show different clock times on different devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = data.getAgreeTime();
        String times;
        if (agreeTime != null) {
            // Strips the wrapper from a value like "/Date(1500000000000)/", leaving
            // "1500000000000", which Long.valueOf reads as epoch milliseconds; the remaining text
            // must parse as a long, or NumberFormatException is thrown.
            agreeTime = agreeTime.replace("/Date(", "");
            agreeTime = agreeTime.replace(")/", "");
            long agreeTimeMillis = Long.valueOf(agreeTime);
            times = simpleDateFormat.format(new Date(agreeTimeMillis));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }
        // Same conversion as the agree time; a null value shows as empty text.
        String serviceCompleteTime = data.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            serviceCompleteTime = serviceCompleteTime.replace("/Date(", "");
            serviceCompleteTime = serviceCompleteTime.replace(")/", "");
            long completeTimeMillis = Long.valueOf(serviceCompleteTime);
            times = simpleDateFormat.format(new Date(completeTimeMillis));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }
        String breakDownParts = data.getBreakDownParts();
        String breakDownPhenomenon = data.getBreakDownPhenomenon();
        // Null fault fields become empty text; the repair content is set as returned.
        mTvBreakDownParts.setText(breakDownParts == null ? "" : breakDownParts);
        mTvBreakDownPhenomenon.setText(breakDownPhenomenon == null ? "" : breakDownPhenomenon);
        mEtRepairContent.setText(data.getRepairContent());
        // Appends to the adapter's list instead of replacing it; a null or empty part list adds
        // nothing, and the notify below still runs.
        List<FaultPartsShowBean> fault = data.getRepairPartLists();
        if (fault != null && fault.size() > 0) {
            faultPartsShowBeanList.addAll(fault);
        }
        if (rlvFaultDescribleAdapter != null) {
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String repairServiceSignatureUrl = data.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
            }
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.load_failed_small);
            String customerSignatureUrl = data.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
        }
        /*****地址/经纬度反编译******/
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
                //获取地理编码结果
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code leaves the location text unchanged; otherwise
                // the resolved address is shown.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                //获取反向地理编码结果
                mEtServiceLocation.setText(result.getAddress());

            }
        };
        // The listener is registered before reverseGeoCode starts the lookup, so the result has a
        // receiver.
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Latitude and longitude come as strings; both must be present for this lookup to start,
        // and Double.parseDouble throws on non-numeric values.
        if (!TextUtils.isEmpty(data.getServiceLatitude()) && !TextUtils.isEmpty(data.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(data.getServiceLatitude())
                            , Double.parseDouble(data.getServiceLongitude()))));
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the geocoder before the base class teardown. The null check covers a destroy
        // that comes before handleRepairUI ever ran, and clearing the field keeps a later call
        // from destroying it again.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Fills the ticket section; most fields are set exactly as returned, and a few are normalised
     * below.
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
        // Adds a "kw" unit when it is absent: "200" shows as "200kw", "200kw" stays as it is, and
        // a null or empty value is set unchanged.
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
        // A null value shows as empty text; any other value goes through DateUtils.getFormatDate
        // first.
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            manufactureDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(manufactureDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        // These three brand fields turn null into empty text.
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
        String panoramic = data.getGenSetPanoramicPhotoUrl();  //机组全景
        String control = data.getGenSetControlPanelPhotoUrl(); //控制屏幕
        String genPlate = data.getGenSetNamePlatePhotoUrl();  //机组铭牌
        String genNamePlate = data.getGenNamePlatePhotoUrl();  //发电机铭牌
        String ePlate = data.getEngineNamePlatePhotoUrl();  //发动机铭牌
        // The strip is shown when at least one of the five URLs is non-null. Only non-null URLs
        // are added, in a fixed order, so indexes shift: with the control panel photo missing, the
        // set name plate photo takes index 1.
        if (panoramic == null && control == null && genPlate == null && genNamePlate == null && ePlate == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (panoramic != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, panoramic));
            }
            if (control != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, control));
            }
            if (genPlate != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genPlate));
            }
            if (genNamePlate != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlate));
            }
            if (ePlate != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, ePlate));
            }
            // Builds one tappable thumbnail per entry of picList inside mLinearLayout.
            createChildLinearLayout(picList);
        }
        etServiceCheckRemark.setText(data.getReviewRemark());
        // Type 0, 1 and 2 map to their string resources; any other value leaves the text as the
        // layout set it.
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
     * Shows the back text, hides the left icon and right text, sets the title, then tints the
     * filled-in fields.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.repaire_account);
        initFilledViewTextColor();
    }

    /**
     * Each handler uses throttleFirst(1, SECONDS): the first click passes and further clicks in
     * the next second are dropped, so taps at 0 ms and 400 ms open one screen.
     */
    private void initEvent() {
        RxView.clicks(mLlServiceProcessRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll == null || repairData == null) {
                        return;
                    }
                    Intent intent = new Intent(ManageGensetLedgerRepaireShowAct.this, ServiceProcessRecordActivity.class);
                    // Sends "true" only when isComplete is non-empty; IS_FIELD_SERVICE_ORDER is
                    // always sent empty from here.
                    intent.putExtra("IS_EDIT", isComplete.isEmpty() ? "" : "true");
                    intent.putExtra(IS_FIELD_SERVICE_ORDER, "");
                    // Reads both dataAll and repairData, so a click before both requests have
                    // finished does nothing.
                    intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                    intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                    intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
                    // Each URL extra falls back to an empty string, so none of these five keys is
                    // ever sent as null.
                    intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL",
                            repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null
                                    ? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
                    intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART"
                            , repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
                    intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART"
                            , repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
                    intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL"
                            , repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getBeforRepairBreakDownGenSetRunVideoUrl() : "");
                    intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL"
                            , repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getAfterRepairBreakDownGenSetRunVideoUrl() : "");
                    LogUtils.i("===============", "--------------" + repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl()
                            + "\n" + repairData.getBeforeReplaceBreakDownPart()
                            + "\n" + repairData.getAfterReplaceBreakDownPart()
                            + "\n" + repairData.getBeforRepairBreakDownGenSetRunVideoUrl()
                            + "\n" + repairData.getAfterRepairBreakDownGenSetRunVideoUrl());
                    // Started for a result so onActivityResult can collect the photo and video
                    // lists it returns.
                    startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);
                });
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> finish());
        // Taps are ignored until the ticket has loaded, since the path screen is opened with its
        // last service log id.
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

    /**
     * Each entry becomes a 60 dp wide, full-height LinearLayout with 5 dp side margins, holding a
     * full-size ImageView that Glide loads.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(ManageGensetLedgerRepaireShowAct.this, 60);
            LinearLayout myLinear = new LinearLayout(ManageGensetLedgerRepaireShowAct.this);
            linearLp.setMargins(ScreenUtils.dip2px(ManageGensetLedgerRepaireShowAct.this, 5), 0, ScreenUtils.dip2px(ManageGensetLedgerRepaireShowAct.this, 5), 0);
            // The tag holds the entry's index, which the click listener reads back, so the third
            // thumbnail opens the viewer at position 2.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);
            LinearLayout.LayoutParams lp;
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Paths without "http" get the server root prefixed, e.g. "/upload/a.jpg" becomes
            // ROOT_URL + "/upload/a.jpg"; anything containing "http" is loaded as it is.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this)
                    .load(url)
                    .into(imageView);
            myLinear.addView(imageView, lp);
            // Passes the whole picList along with the tapped index to the image viewer.
            myLinear.setOnClickListener(v -> {
                ImagePathActivity.actionStart(ManageGensetLedgerRepaireShowAct.this, picList, (Integer) v.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SERVICE_PROCESS_RECORD_REQUEST_CODE replaces the five lists;
        // any other result leaves them as they were.
        if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
            // Each list is read from the reply under its own key.
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
            LogUtils.i("------------", "===========" +
                    mListPicPanorma.get(0).getImagePath() + "\n" +
                    mListPicBefore.get(0).getImagePath() + "\n" +
                    mListPicAfter.get(0).getImagePath() + "\n" +
                    (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                    (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
        }
    }

    @BindView(R.id.tv_enter)
    TextView tvEnter;

    /**
     * Gives the enter label and the three repair text fields the same filled-in colour; it relies
     * on ButterKnife binding, which onCreate does before initActionbar calls this.
     */
    private void initFilledViewTextColor() {
        tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));

    }

    /**
     * Opens a live view of the bound generator set. An id of 0 means none is bound and only shows
     * a toast; otherwise the details are fetched and parsed on an IO thread and handled on the
     * main thread.
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                    subscriber.onNext(result);
                }
            }).map(new Func1<Object, Result<Generatorset>>() {
                @Override
                public Result<Generatorset> call(Object s) {
                    Result<Generatorset> result = GsonUtils.parseGsonData((String) s, Generatorset.class);
                    return result;
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(ManageGensetLedgerRepaireShowAct.this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Result<Generatorset>>() {
                        @Override
                        public void call(Result<Generatorset> result) {
                            if (result != null) {
                                Generatorset generatorset = (Generatorset) result.Data;
                                Intent intent;
                                // Type 0 opens RealstatusActivity and type 1 opens
                                // RealEquipmentActivity, both with the same extras; any other type
                                // shows a toast and returns before cancelProgressDialog.
                                if (generatorset.getGeneratorSetType() == 0) {
                                    intent = new Intent(ManageGensetLedgerRepaireShowAct.this, RealstatusActivity.class);
                                } else if (generatorset.getGeneratorSetType() == 1) {
                                    intent = new Intent(ManageGensetLedgerRepaireShowAct.this, RealEquipmentActivity.class);
                                } else {
                                    Toast.makeText(ManageGensetLedgerRepaireShowAct.this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // ModuleType carries the controller type as text, e.g. 3 becomes
                                // "3"; the alarm and maintenance flags are sent as the string
                                // "False".
                                intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                                intent.putExtra("isalarm", "False");
                                intent.putExtra("ismaintenance", "False");
                                intent.putExtra("genset", generatorset);
                                startActivity(intent);
                                // The set's ID is stored in AppGlobal.YSYGENSETID only after the
                                // screen has been started.
                                AppGlobal.YSYGENSETID = generatorset.getID();
                            }
                            cancelProgressDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        }
                    });
        }
    }
}
