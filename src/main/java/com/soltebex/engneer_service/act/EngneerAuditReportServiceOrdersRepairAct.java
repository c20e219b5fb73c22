/*
 * Shows one repair sheet's service report to an engineer. When the sheet's status and sub-status
 * are both 2, it also lets the engineer pick fault parts, attach service-process media, collect
 * two hand-drawn signatures and submit the report as finished or failed. Loading is a chain
 * started by the pull-to-refresh: getData fetches the ticket and calls handleUI, which fixes the
 * mode in isComplete, and then getRepairOrderDetails fetches the service record and calls
 * handleRepairUI. The mode string is shared state read by many methods: empty means read-only
 * viewing and non-empty means editing, and the finish and fail buttons overwrite it with the
 * outcome that is sent on submit. Submission always runs addPrompt, then addConfirmSignature, then
 * addData.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.PriceOfDiQu;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.engneer_service.bean.GensetControlTestDataBean;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.myApplication;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.adapter.RlvFaultDescribleAdapter;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.FieldServiceOrderBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.dialog.ChooseFaultPartsDialog;
import com.soltebex.order_service.net.AuditReportRepository;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.soltebex.user.bean.RepairServiceExpendOtherBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import greendao.FaultPartsNameBeanDao;
import greendao.FieldServiceOrderBeanDao;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线审核详情(面向工程师)
 */
public class EngneerAuditReportServiceOrdersRepairAct extends AutoLoginAppCompatAty {

    /**
     * Public extra-name constants for other screens; inside this class the same extras are written
     * as string literals.
     */
    public static final String IS_COMPLETE = "IS_COMPLETE";
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    /**
     * File paths of the engineer and customer signature images written by the signature pads. The
     * confirm button in addConfirmSignature requires both to be non-empty, its cancel button
     * resets both to "", and each new capture deletes the file at the previous path before moving
     * on.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    private boolean controllerRepair;
    /**
     * One field is shared by every signature pad, so a pad's buttons dismiss whichever pad was
     * created last; only one pad is expected to be open at a time.
     */
    private Dialog dialog;// 在线签名
    public static String TAG = "EngneerAuditReportServiceOrdersRepairAct";
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_break_down_parts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_break_down_phenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;
    @BindView(R.id.ll_btn_complete_test_report)
    LinearLayout llBtnCompleteTestReport;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.et_completed_check_remark)
    EditText etCompletedCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.ll_completed_check_remark)
    LinearLayout llCompletedCheckRemark;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;

    /**
     * Upload list built by addData: the three photos, up to two videos, then the engineer and
     * customer signature paths, in that order.
     */
    private ArrayList<ImagePath> mListPic;
    private AlertDialog dialogPrompt;
    private AlertDialog dialogSignature;

    /**
     * Service-process media lists. The code here fills each with at most one item, always clearing
     * first, from fixed files on storage in getRepairOrderDetails or from the local
     * FieldServiceOrderBean row in edit mode. onActivityResult replaces them wholesale with
     * whatever the process-record screen returns. addPrompt requires the three photo lists to be
     * non-empty; the videos are optional.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    private String mIsFinish;
    /**
     * Text of the first selected fault part and of its first fault project, sent on submit and
     * recomputed whenever the local selection changes.
     */
    private String breakDownParts;
    private String breakDownPhenomenon;

    /**
     * Joined id strings rebuilt by addData just before submission; see addData for the format.
     */
    private String faultPartsId = "";//故障零件
    private String faultPartsDescribleId = "";//故障描述ids
    private String trigger = "";
    /**
     * Status and sub-status come first from the intent extras (-1 when missing) and are then
     * overwritten from the ticket in handleUI. The pair 2 and 2 selects edit mode and also
     * suppresses the reverse geocode in handleRepairUI.
     */
    private int serviceOrdersStatus;
    private int serviceOrdersSubStatus;
    /**
     * Repair sheet id from the intent (-1 when absent). It is used for the ticket request and as
     * the key of the local FaultPartsNameBean and FieldServiceOrderBean rows.
     */
    private int mRepairSheetId;
    private GensetControlTestDataBean gensetControlTestDataBean;
    /**
     * Test-report ids: a nonzero value makes the matching report button visible, and
     * cloudCompleteTestId is also passed on submit.
     */
    private int cloudCompleteTestId;
    private int cloudTestId;
    private String cloudTestUrlAudit;
    private String testPdfUrl;

    /**
     * Reverse geocoder for the service location; it is destroyed and replaced on each
     * handleRepairUI run that geocodes, and released in onDestroy.
     */
    private GeoCoder mSearch;

    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;

    /**
     * Server service record (repairData) and ticket (dataAll). Both stay null until their requests
     * succeed, and several click handlers do nothing while they are null.
     */
    private RepairOrderDetailsBean repairData;
    private ServiceTicketDataBean dataAll;
    /**
     * Part chooser dialog; a new one is built on every tap on the fault-parts text, and
     * readData(true) shows whichever instance is current.
     */
    private ChooseFaultPartsDialog mChooseAddressDialog;
    /**
     * Mode flag. handleUI sets it to "true" (edit) or "" (view). The finish and fail buttons then
     * set it to "true" or "false" as the outcome sent on submit; any non-empty value still counts
     * as edit mode.
     */
    private String isComplete = "";//false表示故障 true表示完成

    /**
     * faultPartsSelect holds the parts chosen for this sheet and is the list the edit-mode adapter
     * displays, so it is cleared and refilled in place, never reassigned. faultPartsNameBeans is
     * the catalog fetched by readData and fed to the chooser. faultPartsShowBeanList holds the
     * server's parts shown read-only by the view-mode adapter, and it is also updated in place.
     */
    private List<FaultPartsNameBean> faultPartsSelect = new ArrayList<>();
    private List<FaultPartsNameBean> faultPartsNameBeans = new ArrayList<>();
    private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();

    @BindView(R.id.ll_bottom_complete_and_faild)
    LinearLayout llBottomCompleteAndFaild;
    @BindView(R.id.tv_btn_faild)
    TextView tvBtnFaild;
    @BindView(R.id.tv_btn_conplete)
    TextView tvBtnConplete;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;//服务过程记录
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.et_name)
    LinkEditText mEtName; //用户名称
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;//用户国家
    @BindView(R.id.et_city)
    LinkEditText mEtCity;//用户城市
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;//用户详细地址
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;//收货时间
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;//品牌
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;//机组型号
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;//机组序列号
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;//标准功率
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;//生产日期
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;//总运行时间
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;//发动机品牌
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;//发电机品牌
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;//控制器品牌
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;//使用说明
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;//采集器令牌
    @BindView(R.id.ll_chuchang_number)
    LinearLayout mLLChuChangNumber;
    @BindView(R.id.tv_chuchang_number)
    TextView mTvChuChangNumber;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;//机组图片
    @BindView(R.id.et_repair_person_name)
    LinkEditText mEtRepairPersonName;//维修人姓名
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;//维修人电话
    @BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;//现场人姓名
    @BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;//现场人电话
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;

    private boolean isServiceEnd = true;
    private RlvFaultDescribleAdapter rlvFaultDescribleAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rlv_fault_parts)
    RecyclerView rlvFaultParts;
    @BindView(R.id.tv_engeer_bom_parts_str)
    TextView tvEngeerBomPartsStr;
    @BindView(R.id.ll_btn_engeer_bom_select)
    LinearLayout llBtnEngeerBomSelect;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.sfl_audit_report_service_orders_repair)
    SmartRefreshLayout sflAuditReportServiceOrdersRepair;

    /**
     * Request code for ServiceProcessRecordActivity, matched in onActivityResult.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0x22;
    /**
     * Set to true when the ticket has no bound genset (id 0); addPrompt then skips the requirement
     * to pick at least one fault part. onNewIntent resets it for the next sheet.
     */
    boolean isFromUrl = false;
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any lookup, and the intent is read before initRefreshListener,
        // because its autoRefresh starts getData, which needs mRepairSheetId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_audit_report_service_orders_repair);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
        initRefreshListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance. The media lists are replaced with empty ones and the
        // adapter is dropped so that initFaultDepartsAdapter builds one matching the new sheet's
        // mode. The same setup as onCreate then runs again, ending in a fresh load.
        mListPicPanorma = new ArrayList<>();
        mListPicBefore = new ArrayList<>();
        mListPicAfter = new ArrayList<>();
        mListVideoBefore = new ArrayList<>();
        mListVideoAfter = new ArrayList<>();
        isFromUrl = false;
        rlvFaultDescribleAdapter = null;
        initIntentData(intent);
        initActionbar();
        initView();
        initEvent();
        initRefreshListener();
    }

    private void initRefreshListener() {
        // A pull reloads the whole ticket-then-record chain. autoRefresh triggers the listener
        // once right away, so this is also the first load of the screen, and load-more is switched
        // off.
        sflAuditReportServiceOrdersRepair.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        if(sflAuditReportServiceOrdersRepair != null){
            sflAuditReportServiceOrdersRepair.autoRefresh();
        }
        sflAuditReportServiceOrdersRepair.setEnableLoadmore(false);
    }

    private void getLocalFaultPartsData() {
        // Fetches the part catalog without opening the chooser, so a later tap on the parts text
        // can open it at once; the callback only updates faultPartsNameBeans and does not affect
        // the rest of this method.
        readData(false);
        FaultPartsNameBeanDao faultPartsNameBeanDao = myApplication.getDaoSession().getFaultPartsNameBeanDao();
        // Rows saved locally for this sheet become the selection; the list is refilled in place
        // because the edit-mode adapter holds this same list object.
        List<FaultPartsNameBean> faultPartsNameBeanList = faultPartsNameBeanDao.queryBuilder().where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
        faultPartsSelect.clear();
        if (faultPartsNameBeanList != null && faultPartsNameBeanList.size() > 0) {
            faultPartsSelect.addAll(faultPartsNameBeanList);
        }
        LogUtils.i(TAG, "===faultPartsSelect===" + faultPartsSelect.size());
        if (rlvFaultDescribleAdapter != null) {
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }
        // With no local rows, the method returns and breakDownParts and breakDownPhenomenon keep
        // whatever values they already had.
        if (faultPartsSelect == null || faultPartsSelect.size() <= 0) {
            return;
        }

        // Only the first selected part and its first fault project feed the summary text and the
        // two strings sent on submit; every selected part still goes out through the id strings
        // built in addData.
        FaultPartsNameBean faultPartsNameBean1 = faultPartsSelect.get(0);
        if (faultPartsNameBean1 != null) {
            breakDownParts = faultPartsNameBean1.getOrderPartNameContent();
            mTvBreakDownParts.setText(breakDownParts != null ? breakDownParts : isComplete.isEmpty() ? "" : "请选择");
            List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean1.getOrderPartFaultProjectList();
            if (orderPartFaultProjectList != null && orderPartFaultProjectList.size() > 0) {
                OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(0);
                if (orderPartFaultProjectListBean != null) {
                    breakDownPhenomenon = orderPartFaultProjectListBean.getContent();
                }
            }
        }
    }

    /**
     * The adapter is created once per loaded intent. The mode decided on the first handleUI (1 for an editable local
     * selection with delete, 2 for the server's read-only list) stays for the life of this
     * adapter.
     */
    private void initFaultDepartsAdapter() {
        // The layout manager is set once per activity instance and survives onNewIntent, which
        // only drops the adapter.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvFaultParts.setLayoutManager(linearLayoutManager);
        }
        if (!isComplete.isEmpty()) {
            if (rlvFaultDescribleAdapter == null) {
                rlvFaultDescribleAdapter = new RlvFaultDescribleAdapter(this, faultPartsSelect, 1);
                rlvFaultDescribleAdapter.setIsShow(false);
                rlvFaultParts.setAdapter(rlvFaultDescribleAdapter);
                rlvFaultDescribleAdapter.setOnItemDeleteClickListener(position -> {
                    // Deleting removes the part from the in-memory selection and from the local
                    // database rows of this repair sheet.
                    FaultPartsNameBean removed = faultPartsSelect.remove(position);
                    FaultPartsNameBeanDao partsDao = myApplication.getDaoSession().getFaultPartsNameBeanDao();
                    for (FaultPartsNameBean row : partsDao.queryBuilder().where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list()) {
                        // Rows are matched by part-name id, so every local row of this sheet for
                        // the removed part is deleted, not only one.
                        if (removed != null && row != null && row.getOrderPartNameId() == removed.getOrderPartNameId()) {
                            partsDao.delete(row);
                        }
                    }
                    rlvFaultDescribleAdapter.notifyDataSetChanged();
                    breakDownParts = null;
                    breakDownPhenomenon = null;
                    // After a delete, the summary is recomputed from whichever part is now first.
                    // With none left, both strings become null and the text falls back to the
                    // edit-mode prompt literal.
                    FaultPartsNameBean first = faultPartsSelect.isEmpty() ? null : faultPartsSelect.get(0);
                    if (first != null) {
                        breakDownParts = first.getOrderPartNameContent();
                        List<OrderPartFaultProjectListBean> projects = first.getOrderPartFaultProjectList();
                        if (projects != null && !projects.isEmpty() && projects.get(0) != null) {
                            breakDownPhenomenon = projects.get(0).getContent();
                        }
                    }
                    mTvBreakDownParts.setText(breakDownParts != null ? breakDownParts : isComplete.isEmpty() ? "" : "请选择");
                });
            }
        } else {
            if (rlvFaultDescribleAdapter == null) {
                rlvFaultDescribleAdapter = new RlvFaultDescribleAdapter(this, faultPartsShowBeanList, 2);
                rlvFaultDescribleAdapter.setIsShow(true);
                rlvFaultParts.setAdapter(rlvFaultDescribleAdapter);
            }
        }
    }

    private void initIntentData(Intent intent) {
        // Extras default to -1 when missing. The two status values are provisional until handleUI
        // overwrites them from the ticket, and the logged isComplete is whatever an earlier load
        // left, since only handleUI and the buttons set it.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        serviceOrdersStatus = intent.getIntExtra("repairSheetStatus", -1);
        serviceOrdersSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        LogUtils.i(TAG, "==mRepairSheetId==" + mRepairSheetId + "==isComplete===" + isComplete + "==serviceOrdersStatus===" + serviceOrdersStatus + "===serviceOrdersSubStatus=" + serviceOrdersSubStatus);
    }

    private void getData() {
        // The progress dialog spans both requests: on success it is dismissed at the end of
        // getRepairOrderDetails, and on a ticket failure it is dismissed here.
        showMyDialog(false,getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The ticket is fetched synchronously inside the Observable, so subscribeOn(io) keeps
            // it off the main thread, and bindUntilEvent(DESTROY) drops the result if the activity
            // is destroyed first.
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i(TAG, "==================" + new Gson().toJson(result));
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll as it was after any earlier load.
                    // handleUI must run before getRepairOrderDetails because it sets isComplete,
                    // which handleRepairUI reads when the second response arrives.
                    if (result != null) {
                        dataAll = result.Data;
                    }

                    handleUI(dataAll);
                    getRepairOrderDetails();
                }, (Throwable throwable) -> {
                    finishRefresh();
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Stops both spinner states of the refresh layout; every end of the load chain calls this, on
     * success and on failure.
     */
    private void finishRefresh() {
        if(sflAuditReportServiceOrdersRepair != null){
            sflAuditReportServiceOrdersRepair.finishLoadmore();
            sflAuditReportServiceOrdersRepair.finishRefresh();
        }
    }
    public void getRepairOrderDetails() {
        // Media recorded earlier for this sheet are found by fixed file names under Images/<sheet
        // number> and Videos/<sheet number> below the storage path from CommonUtil. Each file that
        // exists replaces its list with that single path, and a missing file leaves its list as it
        // was. For example, sheet number R1 gives .../Images/R1/BEFORE_REPLACE_PART.png for the
        // before-replacement photo.
        if (dataAll != null) {
            String photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images" + File.separator + dataAll.getRepairSheetNumber();
            String videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Videos" + File.separator + dataAll.getRepairSheetNumber();
            String path1 = photoFolderAddress + File.separator + "BEFORE_REPAIR_GENSET_PANORAMIC_PHOTO" + ".png";

            if (new File(path1).exists()) {
                mListPicPanorma.clear();
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, path1));
            }

            String path2 = photoFolderAddress + File.separator + "BEFORE_REPLACE_PART" + ".png";

            if (new File(path2).exists()) {
                mListPicBefore.clear();
                mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, path2));
            }

            String path3 = photoFolderAddress + File.separator + "AFTER_REPLACE_PART" + ".png";

            if (new File(path3).exists()) {
                mListPicAfter.clear();
                mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, path3));
            }

            String path4 = videoFolderAddress + File.separator + "BEFORE_REPAIR_GENSET_RUN_VEDIO" + ".mp4";

            if (new File(path4).exists()) {
                mListVideoBefore.clear();
                mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, path4));
            }
            String path5 = videoFolderAddress + File.separator + "AFTER_REPAIR_GENSET_RUN_VEDIO" + ".mp4";

            if (new File(path5).exists()) {
                mListVideoAfter.clear();
                mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, path5));
            }
        }
        // The service record is keyed by the ticket's last service log id, not by the repair sheet
        // id.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postGetRepairservice(dataAll.getLastServiceLogId() + "");
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                    Log.e("=============", "=========result:" + s);

                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result skips the UI update, but the refresh still ends and the dialog
                    // is still dismissed.
                    if (result != null) {
                        repairData = result.Data;
                        handleRepairUI(repairData);
                    }
                    finishRefresh();
                    cancelProgressDialog();
                }, (Throwable throwable) -> {
                    finishRefresh();
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // Both timestamps arrive as "/Date(<millis>)/". The markers are stripped and the rest is
        // parsed as epoch milliseconds, so "/Date(86400000)/" gives 86400000, which is formatted
        // in the device's default time zone. Any other text left between the markers, such as a
        // zone suffix, makes Long.valueOf throw NumberFormatException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repairData.getAgreeTime();
        if (agreeTime != null) {
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = dateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }

        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            long lcc = Long.valueOf(serviceCompleteTime.replace("/Date(", "").replace(")/", ""));
            String times = dateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        // These locals shadow the fields of the same names, so the server text only fills the two
        // views; the values addData submits still come from the local selection.
        String breakDownParts = repairData.getBreakDownParts();
        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();
        // A null part text shows the please-select prompt in edit mode and nothing when viewing.
        mTvBreakDownParts.setText(breakDownParts == null ? isComplete.isEmpty() ? "" : getString(R.string.please_select) : breakDownParts);
        mTvBreakDownPhenomenon.setText(breakDownPhenomenon == null ? "" : breakDownPhenomenon);

        List<FaultPartsShowBean> repairPartLists = repairData.getRepairPartLists();
        // Updated in place because the view-mode adapter holds this list object.
        faultPartsShowBeanList.clear();
        if (repairPartLists != null && repairPartLists.size() > 0) {
            faultPartsShowBeanList.addAll(repairPartLists);
        }
        if (rlvFaultDescribleAdapter != null) {
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }
        // 完善工程师端的报告
        // 判断是已编辑还是在编辑状态，如果是已完成或者故障的话那就从服务记录中拿数据，如果是在编辑态的话就从本地数据库获取数据
        mEtRepairContent.setText(repairData.getRepairContent());

        List<FieldServiceOrderBean> fieldServiceOrderBeans;
        // 只有在编辑态才从数据库里面取出相关信息
        if (!TextUtils.isEmpty(isComplete)) {
            fieldServiceOrderBeans = myApplication.getDaoSession().getFieldServiceOrderBeanDao()
                    .queryBuilder()
                    .where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId))
                    .build().list();

            if (fieldServiceOrderBeans == null || fieldServiceOrderBeans.size() == 0) {
            } else {
                FieldServiceOrderBean fieldServiceOrderBean = fieldServiceOrderBeans.get(0);
                if (fieldServiceOrderBean != null) {
                    LogUtils.i("==============", "--------------" + fieldServiceOrderBean.toString());
                    String repairContent = fieldServiceOrderBean.getRepairContent();
                    LogUtils.i("==============", "--------------" + repairContent);
                    if (!TextUtils.isEmpty(repairContent)) {
                        mEtRepairContent.setText(repairContent);
                        mEtRepairContent.setSelection(repairContent.length());
                    }

                    String listPicPanorma = fieldServiceOrderBean.getMListPicPanorma();
                    LogUtils.i("===============", "--------------" + listPicPanorma);
                    if (!TextUtils.isEmpty(listPicPanorma)) {
                        mListPicPanorma.clear();
                        mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, listPicPanorma));
                    }
                    String listPicBefore = fieldServiceOrderBean.getMListPicBefore();
                    LogUtils.i("===============", "--------------" + listPicBefore);
                    if (!TextUtils.isEmpty(listPicBefore)) {
                        mListPicBefore.clear();
                        mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, listPicBefore));
                    }
                    String listPicAfter = fieldServiceOrderBean.getMListPicAfter();
                    LogUtils.i("===============", "--------------" + listPicAfter);
                    if (!TextUtils.isEmpty(listPicAfter)) {
                        mListPicAfter.clear();
                        mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, listPicAfter));
                    }
                    String listVideoBefore = fieldServiceOrderBean.getMListVideoBefore();
                    LogUtils.i("===============", "--------------" + listVideoBefore);
                    if (!TextUtils.isEmpty(listVideoBefore)) {
                        mListVideoBefore.clear();
                        mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, listVideoBefore));
                    }
                    String listVideoAfter = fieldServiceOrderBean.getMListVideoAfter();
                    LogUtils.i("===============", "--------------" + listVideoAfter);
                    if (!TextUtils.isEmpty(listVideoAfter)) {
                        mListVideoAfter.clear();
                        mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, listVideoAfter));
                    }
                    LogUtils.i("===============", "--------------" + mListPicPanorma + "\n"
                            + mListPicBefore + "\n"
                            + mListPicAfter + "\n"
                            + mListVideoBefore + "\n"
                            + mListVideoAfter);
                }
            }
        }
        if (isComplete.isEmpty()) {
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
            }

            RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failed_small);

            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
        }
        //通过经纬度来获取服务地点
        if ((serviceOrdersStatus != 2 || serviceOrdersSubStatus != 2)
                && !TextUtils.isEmpty(repairData.getServiceLatitude())
                && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            // A geocoder left by an earlier refresh is destroyed before the new one replaces it.
            if (mSearch != null) {
                mSearch.destroy();
            }
            mSearch = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    } else {
                        mEtServiceLocation.setText(result.getAddress());
                    }
                }
            };
            mSearch.setOnGetGeoCodeResultListener(listener);

            mSearch.reverseGeoCode((new ReverseGeoCodeOption())
                    .location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()),
                            Double.parseDouble(repairData.getServiceLongitude()))));
        }

        if (repairData.getServiceAddress() != null && !repairData.getServiceAddress().equals("")) {
            // Travel price is the region's unit price times the estimated distance, truncated to
            // an int, plus a fixed 260. For example, unit 4 and 12.3 km give (int)49.2 = 49, then
            // 309, shown as "12.3km" and "309¥". Every occurrence of the literal 中国 is removed
            // from the address first, so the region lookup sees the text after it.
            double distance = repairData.getEstimateDistance();
            int unitP = getPriceByAddress(repairData.getServiceAddress().replace("中国", ""));
            int price = (int) (unitP * distance) + 260;
            etServiceLicheng.setText(distance + "km");
            etServicePrice.setText(price + "¥");
        }

        RepairServiceExpendOtherBean repairServiceOther = repairData.getRepairServiceOther();
        if (repairServiceOther != null) {
            // String concatenation turns a null remark into the text "null".
            etCompletedCheckRemark.setText(repairServiceOther.getAduditReportRemark() + "");
        }
        // The finished-test report button appears only for a nonzero id.
        if (cloudCompleteTestId != 0) {
            llBtnCompleteTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnCompleteTestReport.setVisibility(View.GONE);
        }
        LogUtils.i(TAG, "==cloudCompleteTestId==" + cloudCompleteTestId);
    }

    /**
     * The default unit price is 4 when the asset is missing or no entry matches. Each entry's
     * provincesCities is split on "/", and its first segment must be a prefix of the address,
     * which sets that entry's price provisionally. If any later segment occurs anywhere in the
     * address, that price is returned at once. For example, entry "P/C1/C2" priced 6 returns 6 for
     * "P…C2…", while "P…" with neither city sets 6 but keeps scanning, so a later matching entry
     * can overwrite it. The asset is read and parsed again on every call.
     */
    public int getPriceByAddress(String addresStr) {
        int price = 4;
        String assets = FileUtils.getFromAssets(this, "provincesCitiesPrice.json");
        if (assets != null) {
            List<PriceOfDiQu> priceOfDiQulist = new Gson().fromJson(assets, new TypeToken<List<PriceOfDiQu>>() {
            }.getType());
            for (int i = 0; i < priceOfDiQulist.size(); i++) {
                PriceOfDiQu priceOfDiQu = priceOfDiQulist.get(i);
                String[] addres = priceOfDiQu.getProvincesCities().split("/");
                if (addresStr.startsWith(addres[0])) {
                    price = priceOfDiQu.getUnitPrice();
                    for (int j = 1; j < addres.length; j++) {
                        if (addresStr.contains(addres[j])) {
                            price = priceOfDiQu.getUnitPrice();
                            return price;
                        }
                    }
                }
            }
        }
        return price;
    }

    @BindView(R.id.et_service_price)
    TextView etServicePrice;
    @BindView(R.id.et_service_licheng)
    TextView etServiceLicheng;

    @Override
    protected void onDestroy() {
        // The geocoder is released before the base class runs its destruction, and the field is
        // nulled so nothing reuses it.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    private void handleUI(ServiceTicketDataBean data) {
        Log.e("============", "=====handleUI======");
        // The content container stays hidden until the first ticket arrives.
        findViewById(R.id.lay_all).setVisibility(View.VISIBLE);

        // A ticket with no bound genset hides the genset sections, shows the serial as the factory
        // number, and sets isFromUrl, which relaxes the fault-part check in addPrompt.
        if(data.getBindGenSetId() == 0){
            findViewById(R.id.rl_ccxx).setVisibility(View.GONE);
            findViewById(R.id.yun_number).setVisibility(View.GONE);
            findViewById(R.id.chose_list).setVisibility(View.GONE);
            isFromUrl = true;
        }
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        if (data.getBindGenSetId() == 0) {
            mLLChuChangNumber.setVisibility(View.VISIBLE);
            mTvChuChangNumber.setText(data.getSerial());
        }
        mEtRepairPersonName.setText(data.getRepairPersonName());
        // Nulls are replaced on the ticket object itself, so the combined field reads name, tab,
        // space, phone, with "" in place of any "null".
        if (data.getRepairPersonName() == null) data.setRepairPersonName("");
        if (data.getRepairPersonPhone() == null) data.setRepairPersonPhone("");
        mEtRepairPersonPhone.setText(data.getRepairPersonName() + "\t " + data.getRepairPersonPhone());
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
        // Appends "kw" unless the text already contains "kw"; the check is case-sensitive. "100"
        // becomes "100kw" and "100kw" stays as it is, while empty or null text is shown unchanged.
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
        // 生产日期
        String manufactureDate = data.getManufactureDate();
        // DateUtils formats the raw manufacture date; null shows as empty text.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }

        mEtTotalRunTime.setText(data.getTotalRunTime());
        // Null brand names are shown as empty text rather than left to the view.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null && data.getGenSetNamePlatePhotoUrl() == null &&
                data.getGenNamePlatePhotoUrl() == null &&
                data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();

        // The photo strip is hidden when all five genset photo URLs are null. Otherwise the
        // non-null ones are added in this fixed order, and an empty string counts as present.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if(genSetPanoramicPhotoUrl != null){
                picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            }
            if(genSetControlPanelPhotoUrl != null){
                picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            }
            if(genSetNamePlatePhotoUrl != null){
                picList.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
            }
            if(genNamePlatePhotoUrl != null){
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            }
            if(engineNamePlatePhotoUrl != null){
                picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));
            }

            createChildLinearLayout(picList);
        }

        // The review remark row appears only for a non-empty remark.
        String reviewRemark = data.getReviewRemark();
        if (TextUtils.isEmpty(reviewRemark)) {
            llServiceCheckRemark.setVisibility(View.GONE);
        } else {
            llServiceCheckRemark.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setText(reviewRemark);
        }

        // The ticket's status pair decides the mode for everything after this point, including
        // handleRepairUI, which runs when the second request returns.
        serviceOrdersStatus = data.getStatus();
        serviceOrdersSubStatus = data.getSubStatus();
        // Edit mode installs the editing hooks, loads the local part selection, shows the finish
        // and fail buttons, and relabels back as cancel.
        if (serviceOrdersStatus == 2 && serviceOrdersSubStatus == 2) {//进入编辑页面
            isComplete = "true";
            isServiceEnd = false;
            llBottomCompleteAndFaild.setVisibility(View.VISIBLE);
            llCompletedCheckRemark.setVisibility(View.GONE);
            engineerEdit();
            if (rlvFaultDescribleAdapter != null) {
                rlvFaultDescribleAdapter.setIsShow(false);
            }
            getLocalFaultPartsData();
            mTvBack.setText(R.string.cancel);
            mTvTitleBar.setText(R.string.write_completed_report);
        } else {
            // View mode hides the submit buttons, applies the read-only text colors and disables
            // the BOM selector.
            isComplete = "";
            isServiceEnd = true;
            llBottomCompleteAndFaild.setVisibility(View.GONE);
            if (rlvFaultDescribleAdapter != null) {
                rlvFaultDescribleAdapter.setIsShow(true);
            }
            mTvTitleBar.setText(R.string.look_report);
            initFilledViewTextColor();
            llBtnEngeerBomSelect.setEnabled(false);
        }
        // Types 0, 1 and 2 map to labels; any other value leaves the label text unchanged.
        int repairSheetType = data.getRepairSheetType();
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }

        // The failed-test report button appears only for a nonzero id.
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
        // Runs last so the adapter type follows the mode chosen above.
        initFaultDepartsAdapter();
    }

    private void initActionbar() {
        // The left icon and right text are hidden, leaving the back text as the only action-bar
        // control; handleUI relabels it cancel in edit mode.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
    }

    private void initEvent() {
        // Every click stream here keeps only the first tap per second, so a double tap cannot
        // launch a screen or a dialog twice.
        RxView.clicks(mLlServiceProcessRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A tap before the ticket has loaded does nothing.
                    if (dataAll == null) {
                        return;
                    }
                    // In edit mode, media are reloaded from the local row with the same precedence
                    // as in handleRepairUI. The first path of each list, or "" if the list is
                    // empty, is then sent under the TEMP_ keys, and onActivityResult takes the
                    // edited lists back.
                    if (!TextUtils.isEmpty(isComplete)) {
                        List<FieldServiceOrderBean> fieldServiceOrderBeans;
                        FieldServiceOrderBeanDao fieldServiceOrderBeanDao = myApplication.getDaoSession().getFieldServiceOrderBeanDao();
                        fieldServiceOrderBeans = fieldServiceOrderBeanDao.queryBuilder()
                                .where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId))
                                .build().list();

                        if (fieldServiceOrderBeans == null || fieldServiceOrderBeans.size() == 0) {

                        } else {
                            FieldServiceOrderBean fieldServiceOrderBean = fieldServiceOrderBeans.get(0);
                            if (fieldServiceOrderBean != null) {
                                String listPicPanorma = fieldServiceOrderBean.getMListPicPanorma();
                                LogUtils.i("===============", "--------------" + listPicPanorma);
                                if (!TextUtils.isEmpty(listPicPanorma)) {
                                    mListPicPanorma.clear();
                                    mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, listPicPanorma));
                                }
                                String listPicBefore = fieldServiceOrderBean.getMListPicBefore();
                                LogUtils.i("===============", "--------------" + listPicBefore);
                                if (!TextUtils.isEmpty(listPicBefore)) {
                                    mListPicBefore.clear();
                                    mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, listPicBefore));
                                }
                                String listPicAfter = fieldServiceOrderBean.getMListPicAfter();
                                LogUtils.i("===============", "--------------" + listPicAfter);
                                if (!TextUtils.isEmpty(listPicAfter)) {
                                    mListPicAfter.clear();
                                    mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, listPicAfter));
                                }
                                String listVideoBefore = fieldServiceOrderBean.getMListVideoBefore();
                                LogUtils.i("===============", "--------------" + listVideoBefore);
                                if (!TextUtils.isEmpty(listVideoBefore)) {
                                    mListVideoBefore.clear();
                                    mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, listVideoBefore));
                                }
                                String listVideoAfter = fieldServiceOrderBean.getMListVideoAfter();
                                LogUtils.i("===============", "--------------" + listVideoAfter);
                                if (!TextUtils.isEmpty(listVideoAfter)) {
                                    mListVideoAfter.clear();
                                    mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, listVideoAfter));
                                }
                                LogUtils.i("===============", "--------------" + mListPicPanorma + "\n"
                                        + mListPicBefore + "\n"
                                        + mListPicAfter + "\n"
                                        + mListVideoBefore + "\n"
                                        + mListVideoAfter);
                            }
                        }

                        Intent intent = new Intent(EngneerAuditReportServiceOrdersRepairAct.this, ServiceProcessRecordActivity.class);
                        intent.putExtra("IS_EDIT", "true");
                        intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                        intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                        intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", mListPicPanorma.size() == 0 ? "" : mListPicPanorma.get(0).getImagePath());
                        intent.putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART", mListPicBefore.size() == 0 ? "" : mListPicBefore.get(0).getImagePath());
                        intent.putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART", mListPicAfter.size() == 0 ? "" : mListPicAfter.get(0).getImagePath());
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoBefore.size() == 0 ? "" : mListVideoBefore.get(0).getImagePath());
                        intent.putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoAfter.size() == 0 ? "" : mListVideoAfter.get(0).getImagePath());
                        LogUtils.i("===============", "--------------"
                                + (mListPicPanorma.size() == 0 ? "" : mListPicPanorma.get(0).getImagePath()) + "\n"
                                + (mListPicBefore.size() == 0 ? "" : mListPicBefore.get(0).getImagePath()) + "\n"
                                + (mListPicAfter.size() == 0 ? "" : mListPicAfter.get(0).getImagePath()) + "\n"
                                + (mListVideoBefore.size() == 0 ? "" : mListVideoBefore.get(0).getImagePath()) + "\n"
                                + (mListVideoAfter.size() == 0 ? "" : mListVideoAfter.get(0).getImagePath()));
                        startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);

                    } else if (!TextUtils.isEmpty(isComplete) && (mListPicPanorma != null && mListPicBefore != null && mListPicAfter != null && mListVideoBefore != null && mListVideoAfter != null)) {
                        Intent intent = new Intent(EngneerAuditReportServiceOrdersRepairAct.this, ServiceProcessRecordActivity.class);
                        intent.putExtra("IS_EDIT", isComplete);
                        intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                        intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                        intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", mListPicPanorma.get(0).getImagePath());
                        intent.putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART", mListPicBefore.get(0).getImagePath());
                        intent.putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART", mListPicAfter.get(0).getImagePath());
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoBefore.get(0).getImagePath());
                        intent.putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoAfter.get(0).getImagePath());
                        startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);

                    } else {
                        // When viewing, the server URLs from repairData are passed under the
                        // non-TEMP keys, with nulls replaced by "". A tap before repairData has
                        // loaded does nothing.
                        if (repairData == null) {
                            return;
                        }
                        Intent intent = new Intent(EngneerAuditReportServiceOrdersRepairAct.this, ServiceProcessRecordActivity.class);
                        intent.putExtra("IS_EDIT", isComplete.isEmpty() ? "" : "true");
                        intent.putExtra("IS_FIELD_SERVICE_ORDER", "");
                        intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                        intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                        intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
                        intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null ? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
                        intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART", repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
                        intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART", repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
                        intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getBeforRepairBreakDownGenSetRunVideoUrl() : "");
                        intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getAfterRepairBreakDownGenSetRunVideoUrl() : "");
                        LogUtils.i("===============", "--------------"
                                + repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() + "\n"
                                + repairData.getBeforeReplaceBreakDownPart() + "\n"
                                + repairData.getAfterReplaceBreakDownPart() + "\n"
                                + repairData.getBeforRepairBreakDownGenSetRunVideoUrl() + "\n"
                                + repairData.getAfterRepairBreakDownGenSetRunVideoUrl());
                        startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);

                    }
                });

        // Back, labelled cancel in edit mode, closes the screen without saving anything here.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        // Opens the service route for the ticket's last service log; taps before the ticket loads
        // are ignored.
        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(voidResponse -> {
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });

        // The two buttons record the outcome in isComplete ("false" for failed, "true" for
        // finished) before the checks in addPrompt run. The value stays set even if a later dialog
        // is cancelled.
        RxView.clicks(tvBtnFaild)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    isComplete = "false";
                    addPrompt();
                });

        RxView.clicks(tvBtnConplete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    isComplete = "true";
                    addPrompt();
                });
        RxView.clicks(llBtnErrorTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(voidResponse -> {
                    // Opens the web view of the failed-test report for cloudTestId with a
                    // localized title; the next stream does the same for the finished-test report.
                    EngneerErrorTestReportWebAct.start(this, cloudTestId, getString(R.string.failed_test_report));
                });

        RxView.clicks(llBtnCompleteTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(voidResponse -> {
                    EngneerCompleteTestReportWebAct.start(this, cloudCompleteTestId, getString(R.string.finished_test_report));
                });
    }

    private void addPrompt() {
        // Checks run before any dialog opens: at least one selected fault part unless the ticket
        // has no bound genset, and one photo each for panorama, before and after replacement. The
        // videos are optional, and a failed check shows a toast and stops.
        if(!isFromUrl && (faultPartsSelect == null || faultPartsSelect.size() <= 0)){
            Toast.makeText(this,getString(R.string.toast_failed_location_un_select),Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("=========","==============mListPicPanorma:"+mListPicPanorma.size());
        if(mListPicPanorma.size() == 0 || mListPicBefore.size() == 0 || mListPicAfter.size() == 0){
            Toast.makeText(this,getString(R.string.toast_service_record_no_data),Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(EngneerAuditReportServiceOrdersRepairAct.this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = view.findViewById(R.id.tv_message);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        // The message matches the outcome just set by the tapped button.
        if ("true".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_finish);
        } else if ("false".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_failed);
        }
        cancel.setOnClickListener(v -> dialogPrompt.dismiss());
        // Confirm opens the signature dialog first and then closes this one; cancel only closes
        // it.
        confirm.setOnClickListener(v -> {
            // 添加签名
            addConfirmSignature();
            dialogPrompt.dismiss();
        });
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();

    }

    /**
     * 签名确认
     */
    private void addConfirmSignature() {
        // Two signature slots, customer and engineer, each open their own drawing pad; the confirm
        // button below submits only when both are filled.
        AlertDialog.Builder builder = new AlertDialog.Builder(EngneerAuditReportServiceOrdersRepairAct.this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_confirm_signature, null);
        builder.setView(view);
        RelativeLayout userRepresentativeSignature = view.findViewById(R.id.rl_user_representative_signature);
        TextView tvUserRepresentativeSignature = view.findViewById(R.id.tv_user_representative_signature);
        ImageView ivUserRepresentativeSignature = view.findViewById(R.id.iv_user_representative_signature);
        RelativeLayout engineerSignature = view.findViewById(R.id.rl_engineer_signature);
        TextView tvEngineerSignature = view.findViewById(R.id.tv_engineer_signature);
        ImageView ivEngineerSignature = view.findViewById(R.id.iv_engineer_signature);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        // 客户代表在线签字
        userRepresentativeSignature.setOnClickListener(v -> {
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
            View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            alertdialogbuilder.setView(childview);
            Button btn_cancel = childview.findViewById(R.id.btn_cancel);
            Button btn_queren = childview.findViewById(R.id.btn_savepicture);
            GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
            // Strokes stay visible for 10000 ms after a gesture ends before the overlay fades
            // them.
            gestureOverlayView.setFadeOffset(10000L);
            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            btn_queren.setOnClickListener(vie -> {
                // The drawing cache is enabled only long enough to copy the current strokes into
                // an independent bitmap, then disabled again.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                // 展示
                ivUserRepresentativeSignature.setImageBitmap(bitmap);
                ivUserRepresentativeSignature.setVisibility(View.VISIBLE);
                tvUserRepresentativeSignature.setVisibility(View.GONE);

                // 存到本地
                String name = "customer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;
                if (pathold != null) {
                    //删除该文件
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();
            });
            dialog = alertdialogbuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });

        // 工程师在线签字
        engineerSignature.setOnClickListener(v -> {
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
            View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            alertdialogbuilder.setView(childview);
            Button btn_cancel = childview.findViewById(R.id.btn_cancel);
            Button btn_queren = childview.findViewById(R.id.btn_savepicture);
            GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
            gestureOverlayView.setFadeOffset(10000L);
            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            // Same steps as the customer pad, writing OperatorImagepath and the engineer preview
            // instead.
            btn_queren.setOnClickListener(vie -> {
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                // 展示
                ivEngineerSignature.setImageBitmap(bitmap);
                ivEngineerSignature.setVisibility(View.VISIBLE);
                tvEngineerSignature.setVisibility(View.GONE);

                // 存到本地
                String name = "engineer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = OperatorImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                OperatorImagepath = path;
                if (pathold != null) {
                    //删除该文件
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();
            });
            dialog = alertdialogbuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });

        // Cancel forgets both signature paths, so reopening the dialog requires signing both
        // again.
        cancel.setOnClickListener(v -> {
            OperatorImagepath = "";
            CustomerImagepath = "";
            dialogSignature.dismiss();
        });
        confirm.setOnClickListener(v -> {
            // Both signatures are required; a missing one shows a toast and leaves the dialog
            // open.
            if (OperatorImagepath.isEmpty() || CustomerImagepath.isEmpty()) {
                Toast.makeText(this, getString(R.string.toast_please_confirm_sign), Toast.LENGTH_SHORT).show();
            } else{
                addData();
                dialogSignature.dismiss();
            }
        });
        dialogSignature = builder.create();
        dialogSignature.setCanceledOnTouchOutside(false);
        dialogSignature.show();

    }

    /**
     * Loads the fault-part catalog. isLocal true means the user asked for the chooser, so it is
     * shown, or a toast appears if nothing usable came back. False only caches the catalog.
     */
    private void readData(boolean isLocal) {
        showMyDialog(true,getString(R.string.progress_getting_data));
        AuditReportRepository.getOrderPartsFaultProjectObserval()
                .subscribe(result -> {
                    cancelProgressDialog();
                    // A response code other than 1 is ignored without a message and leaves the
                    // cached catalog unchanged.
                    if (result.Code == 1) {
                        List<FaultPartsNameBean> faultPartsNameBeansL = result.Data;
                        if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                            // Entries that are null or have no fault projects are removed, and the
                            // first remaining entry is marked as chosen.
                            Iterator<FaultPartsNameBean> iterator = faultPartsNameBeansL.iterator();
                            while (iterator.hasNext()) {
                                FaultPartsNameBean faultPartsNameBean = iterator.next();
                                if (faultPartsNameBean == null) {
                                    iterator.remove();
                                } else {
                                    if (faultPartsNameBean.getOrderPartFaultProjectList() == null || faultPartsNameBean.getOrderPartFaultProjectList().size() <= 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                            faultPartsNameBeansL.get(0).setFaultPartsChoose(true);
                        }
                        faultPartsNameBeans = faultPartsNameBeansL;
                        Log.e(TAG, "==isLocal===" + new Gson().toJson(faultPartsNameBeans));
                        if (isLocal) {
                            if(faultPartsNameBeans != null && faultPartsNameBeans.size() > 0){
                                // mChooseAddressDialog is the instance created by the tap that
                                // called this method with true.
                                mChooseAddressDialog.setData(faultPartsNameBeans);
                                mChooseAddressDialog.show();
                            }else {
                                Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this,getString(R.string.toast_un_add_failed_programs),Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, getString(R.string.toast_get_failed_programs_error), Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                });
    }

    private void addData() {
        showMyDialog(true,getString(R.string.submitting));
        // The three photo lists are non-empty by the time addPrompt allows submission. Videos are
        // added only when present, so the list holds 5 to 7 entries, with the engineer and then
        // the customer signature always last.
        mListPic = new ArrayList<>();
        mListPic.add(mListPicPanorma.get(0));
        mListPic.add(mListPicBefore.get(0));
        mListPic.add(mListPicAfter.get(0));
        if(mListVideoBefore.size() != 0){
            mListPic.add(mListVideoBefore.get(0));
        }
        if(mListVideoAfter.size() != 0) {
            mListPic.add(mListVideoAfter.get(0));
        }
        mListPic.add(new ImagePath(ImagePath.Type.PATH, OperatorImagepath));  // 人员 工程师
        mListPic.add(new ImagePath(ImagePath.Type.PATH, CustomerImagepath)); // 客户
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(date);
        mIsFinish = "true";
        faultPartsId = "";
        faultPartsDescribleId = "";
        // Builds the two id strings: part ids are joined by ";", and each part's project ids are
        // joined by "," with parts separated by ";". For example, part 3 with projects 10 and 11,
        // then part 7 with project 20, gives faultPartsId "3;7" and faultPartsDescribleId
        // "10,11;20".
        for (int i = 0; i < faultPartsSelect.size(); i++) {
            FaultPartsNameBean faultPartsNameBean = faultPartsSelect.get(i);
            if (faultPartsNameBean != null) {
                int orderPartNameId = faultPartsNameBean.getOrderPartNameId();
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean.getOrderPartFaultProjectList();
                if (orderPartFaultProjectList != null) {
                    for (int j = 0; j < orderPartFaultProjectList.size(); j++) {
                        OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(j);
                        if (orderPartFaultProjectListBean != null) {
                            int orderPartFaultProjectId = orderPartFaultProjectListBean.getOrderPartFaultProjectId();
                            if (j == orderPartFaultProjectList.size() - 1) {
                                if (i == faultPartsSelect.size() - 1) {
                                    faultPartsDescribleId += orderPartFaultProjectId;
                                } else {
                                    faultPartsDescribleId += orderPartFaultProjectId + ";";
                                }
                            } else {
                                faultPartsDescribleId += orderPartFaultProjectId + ",";
                            }

                        }
                    }
                }
                if (i == faultPartsSelect.size() - 1) {
                    faultPartsId += orderPartNameId;
                } else {
                    faultPartsId += orderPartNameId + ";";
                }
            }
        }
        String Trigger = trigger;
        for (int i = 0; i < mListPic.size(); i++) {
            Log.e("88888888888888888888", "000000:" + mListPic.get(i).getImagePath());
        }
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {

                    // Runs on the io thread. The location last stored under "bdlocation" (an empty
                    // BDLocation if none) supplies the address and coordinates, passed longitude
                    // first. mIsFinish is set to "true" above, while isComplete carries the
                    // finished or failed outcome.
                    BDLocation bdLocation = Hawk.get("bdlocation", new BDLocation());
                    String bdAddrStr = bdLocation.getAddrStr(); //获取详细地址信息，包含省市区
                    Double laDouble = bdLocation.getLatitude();
                    Double loDouble = bdLocation.getLongitude();
                    String resultStr = BaoXiuNet.postEditServiceCompletionReport(
                            "",
                            mEtRepairContent.getText().toString(),
                            loDouble + "",
                            laDouble + "",
                            bdAddrStr, time, breakDownParts, breakDownPhenomenon, isComplete, mIsFinish, mListPic, dataAll.getLastServiceLogId(), faultPartsId, faultPartsDescribleId, cloudCompleteTestId, Trigger);
                    LogUtils.i("====================", "-------------" + resultStr);
                    subscriber.onNext(resultStr);
                })
                .map(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);

                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Code 1 posts a refresh event for other screens through EventBus and closes
                    // this one; any other code keeps the screen open with an error toast.
                    if (result.Code == 1) {
                        ManagerServiceOrdersMessagesRefreshBean managerServiceMsg = new ManagerServiceOrdersMessagesRefreshBean();
                        managerServiceMsg.setNotifyRefresh(true);
                        EventBus.getDefault().post(managerServiceMsg);
                        finish();
                        Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, result.Message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 中心签名
     */
    public void centersignatures() {

        // Standalone customer signature pad with the same capture-and-replace steps as the
        // customer slot in addConfirmSignature, but without a preview. It writes CustomerImagepath
        // and uses the shared dialog field.
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(EngneerAuditReportServiceOrdersRepairAct.this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        alertdialogbuilder.setView(childview);
        Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000L);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            String name = "customer" + new Date().getTime() + ".png";


            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }

            String path = (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name);
            String pathold = CustomerImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            CustomerImagepath = path;

            if (pathold != null) {
                //删除该文件
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }

            dialog.dismiss();
        });
        dialog = alertdialogbuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /* 点击签名后的名称 确定，保存本地  */
    public void addnamegesture() {
        // Engineer counterpart of centersignatures, writing OperatorImagepath with an "engineer"
        // file-name prefix.
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(EngneerAuditReportServiceOrdersRepairAct.this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        alertdialogbuilder.setView(childview);
        Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000L);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);

            String name = "engineer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name);
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);

            OperatorImagepath = path;

            if (pathold != null) {
                //删除该文件
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }

            dialog.dismiss();
        });
        dialog = alertdialogbuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initView() {
        // Every LinkEditText starts as type 0, and engineerEdit switches only the repair content
        // to type 1.
        mEtRepairPersonName.setType(0);
        mEtRepairPersonPhone.setType(0);
        mEtFieldPersonName.setType(0);
        mEtFieldPersonPhone.setType(0);
        mEtName.setType(0);
        mEtCounty.setType(0);
        mEtCity.setType(0);
        mEtAddress.setType(0);
        mEtExpectedTime.setType(0);
        mEtBrand.setType(0);
        mEtModelNumber.setType(0);
        mEtSerial.setType(0);
        mEtStandard.setType(0);
        mEtManufactureDate.setType(0);
        mEtTotalRunTime.setType(0);
        mEtEngineBrand.setType(0);
        mEtGeneratorBrand.setType(0);
        mEtControllerBrand.setType(0);
        mEtUseDescription.setType(0);
        mEtCollectorToken.setType(0);
        mEtAgreeTime.setType(0);
        mEtServiceCompleteTime.setType(0);
        mEtServiceLocation.setType(0);
        mEtRepairContent.setType(0);

        // The "more" section starts hidden. isShow holds the action for the next tap: true shows
        // the section and then flips, so taps alternate between showing and hiding.
        contShow.setVisibility(View.GONE);
        tvClickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contShow.setVisibility(isShow?View.VISIBLE:View.GONE);
                isShow = !isShow;
            }
        });
    }

    boolean isShow = true;
    @BindView(R.id.tv_click_more)
    TextView tvClickMore;
    @BindView(R.id.cont_show)
    LinearLayout contShow;

    private void engineerEdit() {
        // Only the repair content becomes type 1, and its focus is cleared as edit mode starts.
        mEtRepairContent.setType(1);
        // 失去焦点
        mEtRepairContent.clearFocus();


        RxView.clicks(mTvBreakDownParts)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Each tap builds a fresh chooser. With a cached catalog it opens at once;
                    // otherwise readData(true) fetches the catalog and opens it. The listeners are
                    // attached afterwards, which still comes before any user choice.
                    mChooseAddressDialog = new ChooseFaultPartsDialog(this);
                    if (faultPartsNameBeans != null && faultPartsNameBeans.size() > 0) {
                        mChooseAddressDialog.setData(faultPartsNameBeans);
                        mChooseAddressDialog.show();
                    } else {
                        readData(true);
                    }

                    mChooseAddressDialog.setOnFaultPartsChooseListener((faultPartsNameBean, faultPartsNameBeanListOld) -> {
                        // A choice for a part already selected (same part-name id) replaces that
                        // part's fault projects instead of adding a duplicate, and a new part is
                        // appended. The dialog's list becomes the cached catalog so its state
                        // carries into the next opening, and cancelling does the same through the
                        // second listener.
                        if (faultPartsNameBean != null) {
                            int orderPartNameId = faultPartsNameBean.getOrderPartNameId();
                            boolean isConfict = false;
                            for (int i = 0; i < faultPartsSelect.size(); i++) {
                                FaultPartsNameBean faultPartsNameBeanOri = faultPartsSelect.get(i);
                                if (faultPartsNameBeanOri.getOrderPartNameId() == orderPartNameId) {
                                    faultPartsNameBeanOri.setOrderPartFaultProjectList(faultPartsNameBean.getOrderPartFaultProjectList());
                                    isConfict = true;
                                    break;
                                }
                            }
                            if (!isConfict) {
                                faultPartsSelect.add(faultPartsNameBean);
                            }
                            faultPartsNameBeans = faultPartsNameBeanListOld;

                            if (rlvFaultDescribleAdapter != null) {
                                rlvFaultDescribleAdapter.notifyDataSetChanged();
                            }
                            if (faultPartsSelect == null || faultPartsSelect.size() <= 0) {
                                return;
                            }

                            // Same first-part summary as in getLocalFaultPartsData, so the
                            // submitted strings follow the latest selection.
                            FaultPartsNameBean faultPartsNameBean1 = faultPartsSelect.get(0);
                            if (faultPartsNameBean1 != null) {
                                breakDownParts = faultPartsNameBean1.getOrderPartNameContent();
                                mTvBreakDownParts.setText(breakDownParts != null ? breakDownParts : isComplete.isEmpty() ? "" : "请选择");
                                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean1.getOrderPartFaultProjectList();
                                if (orderPartFaultProjectList != null && orderPartFaultProjectList.size() > 0) {
                                    OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(0);
                                    if (orderPartFaultProjectListBean != null) {
                                        breakDownPhenomenon = orderPartFaultProjectListBean.getContent();
                                    }
                                }
                            }
                        }
                    });
                    mChooseAddressDialog.setOnFaultPartsCancleListener(faultPartsNameBeans -> {
                        this.faultPartsNameBeans = faultPartsNameBeans;
                    });
                });

    }

    /**
     * 创建内部空间横向linearlayout
     *
     * @param picList
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Old thumbnails are removed so a refresh does not stack duplicates.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearlp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // 设置宽高
            linearlp_child.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearlp_child.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);//设置该linearlayout标签
            mLinearLayout.addView(myLinear, linearlp_child);

            LinearLayout.LayoutParams lp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // 设置内部空间
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Relative paths get BaseApi.ROOT_URL prefixed for loading, and anything containing
            // "http" is used as it is. The viewer opened on tap receives the original picList
            // entries, not the prefixed URLs.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp_child);
            // 设置监听事件：linearlayout的点击事件
            myLinear.setOnClickListener(view -> {
                int tag = (int) view.getTag();
                ImagePathActivity.actionStart(EngneerAuditReportServiceOrdersRepairAct.this, picList, tag);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("==============", requestCode + "==============" + requestCode);
        // Only a successful result replaces the five media lists. The three photo lists are
        // assumed non-null with at least one item.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                        // The lists are replaced by the returned ones, so addPrompt and addData
                        // later check and upload exactly what the process-record screen handed
                        // back.
                        mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                        mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                        mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                        mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                        mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                        LogUtils.i("------------","===========" + mListPicPanorma.get(0).getImagePath() + "\n"
                                + mListPicBefore.get(0).getImagePath() + "\n"
                                + mListPicAfter.get(0).getImagePath() + "\n"
                                + (mListVideoBefore != null && !mListVideoBefore.isEmpty() ? mListVideoBefore.get(0).getImagePath() : "") +"\n"
                                + (mListVideoAfter != null && !mListVideoAfter.isEmpty() ? mListVideoAfter.get(0).getImagePath() : ""));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the already-filled color used in view mode to the summary and repair-content fields.
     */
    private void initFilledViewTextColor() {
        // 完成后
        tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
    }

    private void startGenSetInfo(int id) {
        // An id of 0 means no bound genset, so a toast is shown and no request is made.
        if (id == 0) {
            Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
            subscriber.onNext(result);
        }).map(s -> {
            Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);

            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // On success, the genset's id opens the real-status screen and is stored in
            // AppGlobal.YSYGENSETID. cancelProgressDialog runs on every outcome, although this
            // method does not show a dialog itself.
            if (result != null) {
                Generatorset generatorset = result.Data;
                if (generatorset != null) {
                    Intent intent1 = new Intent(EngneerAuditReportServiceOrdersRepairAct.this, GensetRealstatusChangeAct.class);
                    intent1.putExtra("service_genset_id", generatorset.getID());
                    startActivity(intent1);
                    AppGlobal.YSYGENSETID = generatorset.getID();
                } else {
                    Toast.makeText(EngneerAuditReportServiceOrdersRepairAct.this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                }
            }
            cancelProgressDialog();
        }, (Throwable throwable) -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }
}
