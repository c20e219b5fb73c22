/*
 * Shows one repair sheet's service report. When the server reports status 2 with sub-status 2, it
 * also lets the engineer complete the sheet with inspection results, replacement rows, photos and
 * two hand-drawn signatures. onCreate reads the sheet id and status from the launching Intent,
 * binds views and triggers an automatic refresh. That refresh calls getData, which loads the
 * ticket, fills the header through handleUI and then chains getRepairOrderDetails to fill dates,
 * location, inspection rows and replacement rows. Submission runs in a fixed order: addPrompt,
 * addConfirmSignature, addData, addInspection, then addMaintenanceAllRecord, after which a refresh
 * event is posted and the screen finishes. Editable replacement rows stay index-aligned across the
 * child views of llViewEngneerMaintenanceRecord and five parallel lists, with each row's index
 * kept as a view tag.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.baidu.location.BDLocation;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.engneer_service.adapter.EngneerMaintenancePartsSelectRlvAdapter;
import com.soltebex.engneer_service.bean.AddEngneerInspectionItemsBean;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.engneer_service.repository.EngneerServiceOrdersRepository;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.FieldServiceOrderBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.dialog.ChooseFaultPartsDialog;
import com.soltebex.order_service.net.AuditReportRepository;
import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EngneerAuditReportServiceOrdersMaintenanceAct extends AutoLoginAppCompatAty {
    /**
     * Log tag passed to every LogUtils call in this screen, derived from the simple class name.
     */
    public static String TAG = EngneerAuditReportServiceOrdersMaintenanceAct.class.getSimpleName();

    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_repair_person_name)
    LinkEditText mEtRepairPersonName;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;
    @BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_other_need_content)
    EditText tvOtherNeedContent;
    @BindView(R.id.tv_btn_faild)
    TextView tvBtnFaild;
    @BindView(R.id.tv_btn_conplete)
    TextView tvBtnConplete;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.ll_completed_check_remark)
    LinearLayout llCompletedCheckRemark;
    @BindView(R.id.et_completed_check_remark)
    EditText etCompletedCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.ll_bottom_complete_and_faild)
    LinearLayout llBottomCompleteAndFaild;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.sfl_audit_report_service_orders_repair)
    SmartRefreshLayout sflAuditReportServiceOrdersRepair;
    //其它相关
    @BindView(R.id.tv_btn_add_maintenance_record)
    TextView tvBtnAddMaintenanceRecord;
    /**
     * Absolute path of the engineer signature PNG written to external storage. It stays empty
     * until a signature is saved and is reset to empty when the signature dialog is cancelled. The
     * confirm button refuses to submit while it is empty.
     */
    private String OperatorImagepath = "";
    /**
     * Absolute path of the customer signature PNG, handled the same way as OperatorImagepath.
     * addData sends it second in mListPic.
     */
    private String CustomerImagepath = "";
    /**
     * Sheet id read from the launching Intent, -1 when the extra is absent. It is the key for both
     * local greenDAO queries and is copied into every inspection and replacement bean before
     * upload.
     */
    private int mRepairSheetId;
    /**
     * Rebuilt on each addData call as exactly two PATH entries, the engineer signature first and
     * the customer signature second, and passed to the completion-report post.
     */
    private ArrayList<ImagePath> mListPic;
    private Dialog dialog;
    private AlertDialog dialogPrompt;
    /**
     * The five media lists below each end up holding at most one PATH entry when restored from the
     * local field-service record. The request-code-34 branch of onActivityResult replaces them
     * wholesale with the lists returned by the called screen.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Holds "true", "false" or empty. handleUI sets "true" in the editable state and empty
     * otherwise. The bottom buttons overwrite it with "true" or "false" just before addPrompt, and
     * addData sends it to the server.
     */
    private String isComplete = "";
    /**
     * Name of the first fault part stored locally for this sheet, filled by getLocalFaultPartsData
     * and sent in addData; stays empty when the local table has no row.
     */
    private String breakDownParts = "";
    /**
     * Content of the first fault project of that first fault part, filled alongside breakDownParts
     * and sent with it.
     */
    private String breakDownPhenomenon = "";
    /**
     * Set to "true" at the start of every addData call and passed to the completion-report post.
     */
    private String mIsFinish;
    /**
     * Request code routed to the media-list branch of onActivityResult; gallery picks use 200 and
     * 201 instead.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;
    /**
     * Ticket loaded by getData; null until the first successful response. getRepairOrderDetails,
     * addData, the service-path click and the unit-data click read their ids from it.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Repair order details from getRepairOrderDetails; handleRepairUI only runs when this is
     * non-null.
     */
    private RepairOrderDetailsBean repairData;
    private AlertDialog dialogSignature;
    /**
     * Baidu reverse geocoder. handleRepairUI destroys any previous instance before creating a new
     * one, and onDestroy releases the last one.
     */
    private GeoCoder mSearch;
    private ChooseFaultPartsDialog mChooseAddressDialog;
    /**
     * Fault parts stored in the local greenDAO table for this sheet. addData joins their ids into
     * faultPartsId and faultPartsDescribleId, and the first entry supplies the breakdown summary
     * strings.
     */
    private List<FaultPartsNameBean> faultPartsSelect = new ArrayList<>();
    /**
     * Server fault-part catalogue after readData has dropped null entries and entries without
     * fault projects. Its first element is marked as chosen.
     */
    private List<FaultPartsNameBean> faultPartsNameBeans = new ArrayList<>();
    /**
     * Rebuilt from empty in every addData call as part ids joined by ";", for example "5;7" for
     * parts 5 and 7.
     */
    private String faultPartsId = "";
    /**
     * Rebuilt from empty in every addData call. Project ids within one part are joined by "," and
     * parts are separated by ";", for example "11,12;13".
     */
    private String faultPartsDescribleId = "";
    /**
     * Catalogue of selectable maintenance programs from getMaintenancePrograms. It backs the
     * picker popup, and its size decides the popup height.
     */
    private List<EngneerInspectionProgramsItemsBean> miantenanceItemList = new ArrayList<>();
    /**
     * One bean per editable replacement row, in row order. The picker writes the chosen program
     * into the bean at currentIndex, and getMaintenanceProgramsValue adds ids and photo files
     * before upload.
     */
    private List<EngneerInspectionProgramsItemsBean> miantenanceItemListSubmit = new ArrayList<>();
    /**
     * Per-row before-photo paths, index-aligned with miantenanceItemListSubmit. Each inner list
     * holds at most one image because the gallery is limited to a single pick.
     */
    public ArrayList<ArrayList<ImagePath>> mListPictureBefore = new ArrayList<>();
    public List<List<LocalMedia>> localImageListBefore = new ArrayList<>();//真正的图片选择完成之后的保存处
    /**
     * Per-row after-photo paths, index-aligned with the other row lists and updated by the
     * request-code-201 branch.
     */
    public ArrayList<ArrayList<ImagePath>> mListPictureAfter = new ArrayList<>();
    public List<List<LocalMedia>> localImageListAfter = new ArrayList<>();//真正的图片选择完成之后的保存处

    /**
     * Starts as the Intent value (-1 when absent) and is overwritten by handleUI with the server
     * status. Later checks in handleRepairUI therefore see the server value.
     */
    private int serviceOrdersStatus;
    private int serviceOrdersSubStatus;
    /**
     * True only in the status 2 / sub-status 2 state. It makes every inspection row default to
     * completed and keeps its radio buttons enabled.
     */
    private boolean mIsOperateOrders = false;
    /**
     * The list last passed to inflateInspectionView. Row i of llViewEngneerInspectionRecord
     * corresponds to element i, and getInspectionProgramsValue writes the row state back into
     * these same beans.
     */
    private List<EngneerInspectionProgramsItemsBean> inspectionItemList;
    private CustomPopWindow popPartsWindow;
    private CustomPopWindow popDeletePicWindow;
    /**
     * Row index captured from the tapped row's tag before opening the gallery or the program
     * picker. onActivityResult and the picker's click listener read it afterwards to know which
     * row to update.
     */
    private int currentIndex;//当前View的索引
    /**
     * Number of replacement upload results and errors received so far; reset to 0 at the start of
     * addMaintenanceAllRecord.
     */
    private int countMaintenance;
    /**
     * Snapshot taken in addPrompt before any dialog opens. addInspection reuses it after the
     * completion report and the inspection list have been accepted.
     */
    private List<EngneerInspectionProgramsItemsBean> maintenanceProgramsValue;
    /**
     * Service log id copied from the ticket in handleUI. It is the parent id for both the
     * inspection and the replacement uploads.
     */
    private String lastServiceLogId;
    /**
     * Generator-set id copied from the ticket in handleUI and stamped onto every inspection and
     * replacement bean.
     */
    private int bindGenSetId;
    @BindView(R.id.ll_layout_engneer_data_service)
    LinearLayout llLayoutEngneerDataService;
    @BindView(R.id.ll_view_engneer_data_service)
    LinearLayout llViewEngneerDataService;
    @BindView(R.id.ll_layout_engneer_maintenance_record)
    LinearLayout llLayoutEngneerMaintenanceRecord;
    @BindView(R.id.ll_view_engneer_maintenance_record)
    LinearLayout llViewEngneerMaintenanceRecord;
    @BindView(R.id.ll_layout_engneer_inspection_record)
    LinearLayout llLayoutEngneerInspectionRecord;
    @BindView(R.id.ll_view_engneer_inspection_record)
    LinearLayout llViewEngneerInspectionRecord;
    //按钮相关
    @BindView(R.id.ll_btn_inspection_require_maintenance)
    LinearLayout llBtnInspectionRequireMaintenance;
    @BindView(R.id.ll_btn_maintenance_require_maintenance)
    LinearLayout llBtnMaintenanceRequireMaintenance;
    @BindView(R.id.ll_btn_data_service_maintenance)
    LinearLayout llBtnDataServiceMaintenance;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.ll_btn_complete_test_report)
    LinearLayout llBtnCompleteTestReport;
    /**
     * Nonzero value shows the error test report entry in handleUI and is passed to the report web
     * screen; zero hides the entry.
     */
    private int cloudTestId;
    /**
     * Nonzero value shows the completion test report entry in handleRepairUI and is passed to its
     * web screen; zero hides the entry.
     */
    private int cloudCompleteTestId;
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    public static final String IS_COMPLETE = "IS_COMPLETE";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Launches this screen for one sheet. The three extras use the keys repairSheetId,
     * repairSheetStatus and repairSheetSubStatus, which initIntentData reads back with -1 as the
     * default for each.
     */
    public static void start(Context context, int repairSheetId, int serviceOrdersStatus, int serviceOrdersSubStatus) {
        Intent intent = new Intent(context, EngneerAuditReportServiceOrdersMaintenanceAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("repairSheetStatus", serviceOrdersStatus);
        intent.putExtra("repairSheetSubStatus", serviceOrdersSubStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initIntentData, because that method already changes the
        // visibility of mTvUnitDataInfo. initRefreshListener comes last because its autoRefresh
        // starts getData, which fills the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_audit_report_service_orders_maintenance);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
        initRefreshListener();

    }

    private void initRefreshListener() {
        // The listener is registered before autoRefresh is called, so the automatic refresh
        // reaches getData; pulling down later reloads both requests again.
        sflAuditReportServiceOrdersRepair.setOnRefreshListener((l) -> {
            getData();
        });
        if (sflAuditReportServiceOrdersRepair != null) {
            sflAuditReportServiceOrdersRepair.autoRefresh();
        }
        // Only pull-to-refresh is used; the page is one fetch, so load-more is turned off.
        sflAuditReportServiceOrdersRepair.setEnableLoadmore(false);
    }

    /**
     * 从本地去取数据
     */
    private void getLocalFaultPartsData() {
        //这里首先去从异步数据里面去取数据
        readData(false);
        // readData above only starts an asynchronous catalogue fetch with the picker suppressed.
        // The local fault parts for this sheet are then read synchronously from greenDAO, filtered
        // by RepairSheetId equal to mRepairSheetId.
        FaultPartsNameBeanDao faultPartsNameBeanDao = myApplication.getDaoSession().getFaultPartsNameBeanDao();
        List<FaultPartsNameBean> faultPartsNameBeanList = faultPartsNameBeanDao.queryBuilder()
                .where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
        // Clearing first keeps a repeated refresh from appending the same stored parts twice.
        faultPartsSelect.clear();//清除之前的数据
        if (faultPartsNameBeanList != null && faultPartsNameBeanList.size() > 0) {
            faultPartsSelect.addAll(faultPartsNameBeanList);
        }
        LogUtils.i(TAG, "===faultPartsSelect===" + faultPartsSelect.size());
        //方便后面的展示
        if (faultPartsSelect != null && faultPartsSelect.size() > 0) {
            FaultPartsNameBean faultPartsNameBean1 = faultPartsSelect.get(0);
            if (faultPartsNameBean1 != null) {
                breakDownParts = faultPartsNameBean1.getOrderPartNameContent();
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean1.getOrderPartFaultProjectList();
                if (orderPartFaultProjectList != null && orderPartFaultProjectList.size() > 0) {
                    OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(0);
                    if (orderPartFaultProjectListBean != null) {
                        breakDownPhenomenon = orderPartFaultProjectListBean.getContent();
                    }
                }
            }
        }
    }

    private void initIntentData(Intent intent) {
        // Missing extras become -1, so a launch without them shows the unit data link and queries
        // local tables with sheet id -1.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        //根据状态去判断-哪一步有无数据
        serviceOrdersStatus = intent.getIntExtra("repairSheetStatus", -1);
        serviceOrdersSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        // The unit data link is hidden for status 3 with sub-status 0 and for status 4 with any
        // sub-status; every other pair shows it. For example, 4/1 hides it, while 3/1 and 2/2 show
        // it.
        if (serviceOrdersStatus == 3 && serviceOrdersSubStatus == 0) {
            mTvUnitDataInfo.setVisibility(View.GONE);
        } else if (serviceOrdersStatus == 4) {
            mTvUnitDataInfo.setVisibility(View.GONE);
        } else {
            mTvUnitDataInfo.setVisibility(View.VISIBLE);
        }
        LogUtils.i(TAG, "==mRepairSheetId==" + mRepairSheetId + "==isComplete===" + isComplete + "==serviceOrdersStatus===" + serviceOrdersStatus + "===serviceOrdersSubStatus=" + serviceOrdersSubStatus);
    }

    private void getData() {
        // The loading dialog stays up across both chained requests. It is closed by
        // getRepairOrderDetails or by either error handler.
        showMyDialog(false, getString(R.string.loading));
        // The ticket is fetched and parsed on the io scheduler and handled on the main thread.
        // bindUntilEvent(DESTROY) drops the result if the screen is destroyed first.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll as it was after the previous refresh.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    handleUI(dataAll);
                    // The detail request is started only after dataAll is set, because its id
                    // comes from dataAll.getLastServiceLogId().
                    getRepairOrderDetails();
                }, throwable -> {
                    finishRefresh();
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    private void finishRefresh() {
        // Stops both indicators of the refresh layout; called from every end point of the
        // two-request chain.
        if (sflAuditReportServiceOrdersRepair != null) {
            sflAuditReportServiceOrdersRepair.finishLoadmore();
            sflAuditReportServiceOrdersRepair.finishRefresh();
        }
    }

    public void getRepairOrderDetails() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Uses the service log id of the ticket just loaded, so this method must run after
            // getData has stored dataAll.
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
                    // The refresh indicator and loading dialog are closed whether or not details
                    // arrived, so the page never stays stuck in the loading state after a
                    // response.
                    if (result != null) {
                        repairData = result.Data;
                    }
                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }
                    finishRefresh();
                    cancelProgressDialog();
                }, throwable -> {
                    finishRefresh();
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // Server times arrive as "/Date(ms)/" strings. Both markers are stripped, the rest is
        // parsed as epoch milliseconds and formatted in the device time zone. For example,
        // "/Date(1600000000000)/" becomes the long 1600000000000. Any other text left after
        // stripping, such as a zone suffix, makes Long.valueOf throw NumberFormatException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //第一步：填充信息
        //先填充基础信息，回显服务公司的信息
        //服务公司的信息填写
        //约定时间
        String agreeTime = repairData.getAgreeTime();
        String times;
        if (agreeTime != null) {
            agreeTime = agreeTime.replace("/Date(", "");
            agreeTime = agreeTime.replace(")/", "");
            long lcc = Long.valueOf(agreeTime);
            times = dateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }
        //服务时间
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        // Same conversion for the completion time. A null value clears the field, replacing the
        // current time that initView wrote there.
        if (serviceCompleteTime != null) {
            serviceCompleteTime = serviceCompleteTime.replace("/Date(", "");
            serviceCompleteTime = serviceCompleteTime.replace(")/", "");
            long lcc = Long.valueOf(serviceCompleteTime);
            times = dateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }
        //故障部位
        repairData.getBreakDownParts();
        //故障现象
        repairData.getBreakDownPhenomenon();

        //填写维修内容
        String repairContent = repairData.getRepairContent();
        // The repair content goes into the same text field that addData later reads and sends
        // back, so in the editable state the engineer edits the server's text.
        tvOtherNeedContent.setText(repairContent);
        //从本地数据库读取现场服务记录
        if(AppGlobal.isAgree&& !TextUtils.isEmpty(isComplete)){
            List<FieldServiceOrderBean> fieldServiceOrderBeans =
                    myApplication.getDaoSession().getFieldServiceOrderBeanDao().queryBuilder()
                            .where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId))
                            .build().list();
            // Only the first stored record is used. Each non-empty media path replaces its list
            // with a single PATH entry, and empty fields leave the current list untouched.
            if(fieldServiceOrderBeans!=null&&fieldServiceOrderBeans.size()!=0){
                FieldServiceOrderBean fieldServiceOrderBean = fieldServiceOrderBeans.get(0);
                if(fieldServiceOrderBean!=null){
                    LogUtils.i("==============","--------------"+fieldServiceOrderBean.toString());
                    String repairContent1 = fieldServiceOrderBean.getRepairContent();
                    LogUtils.i("==============","--------------"+repairContent1);
                    String mListPicPanorma = fieldServiceOrderBean.getMListPicPanorma();
                    LogUtils.i("===============","--------------"+mListPicPanorma);
                    if(!TextUtils.isEmpty(mListPicPanorma)){
                        this.mListPicPanorma.clear();
                        this.mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH,mListPicPanorma));
                    }

                    String mListPicBefore = fieldServiceOrderBean.getMListPicBefore();
                    LogUtils.i("===============","--------------"+mListPicBefore);
                    if(!TextUtils.isEmpty(mListPicBefore)){
                        this.mListPicBefore.clear();
                        this.mListPicBefore.add(new ImagePath(ImagePath.Type.PATH,mListPicBefore));
                    }

                    String mListPicAfter = fieldServiceOrderBean.getMListPicAfter();
                    LogUtils.i("===============","--------------"+mListPicAfter);
                    if(!TextUtils.isEmpty(mListPicAfter)){
                        this.mListPicAfter.clear();
                        this.mListPicAfter.add(new ImagePath(ImagePath.Type.PATH,mListPicAfter));
                    }

                    String mListVideoBefore = fieldServiceOrderBean.getMListVideoBefore();
                    LogUtils.i(TAG,"--------------"+mListVideoBefore);
                    if(!TextUtils.isEmpty(mListVideoBefore)){
                        this.mListVideoBefore.clear();
                        this.mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH,mListVideoBefore));
                    }

                    String mListVideoAfter = fieldServiceOrderBean.getMListVideoAfter();
                    LogUtils.i(TAG,"--------------"+mListVideoAfter);
                    if(!TextUtils.isEmpty(mListVideoAfter)){
                        this.mListVideoAfter.clear();
                        this.mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH,mListVideoAfter));
                    }
                    LogUtils.i(TAG,"--------------"+this.mListPicPanorma+"\n"+this.mListPicBefore+"\n"+this.mListPicAfter+"\n"+this.mListVideoBefore+"\n"+this.mListVideoAfter);
                }
            }
        }
        // This condition is the exact negation of the one above, so for any state exactly one of
        // the two blocks runs. Signature paths without "http" are turned into absolute URLs by
        // prefixing BaseApi.ROOT_URL.
        if(!AppGlobal.isAgree||isComplete.isEmpty()){//不是退却和同意状态的相关状态
            //签名信息
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl)
                    && !repairServiceSignatureUrl.contains("http")) {
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
            }
            RequestOptions req = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);
            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl)
                    && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
        }
        // Every state except status 2 with sub-status 2 shows the service location
        // reverse-geocoded from the stored coordinates. Missing or empty coordinates skip the
        // lookup; other strings must parse as doubles or this throws.
        if ((serviceOrdersStatus != 2 || serviceOrdersSubStatus != 2)
                && !TextUtils.isEmpty(repairData.getServiceLatitude())
                && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            //地址定位展示
            if (mSearch != null) {
                mSearch.destroy();
            }
            // Any earlier geocoder is destroyed first so that only one lookup object exists across
            // refreshes. The callback arrives later and overwrites mEtServiceLocation only on
            // success, so a failed lookup leaves the field unchanged.
            mSearch = GeoCoder.newInstance();
            // The forward-geocode callback does nothing, since this screen only issues reverse
            // lookups.
            OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        //详细地址没有检索到
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        //地址没有检索到
                    } else {
                        //获取反地理编码结果-设置文本
                        mEtServiceLocation.setText(result.getAddress());
                    }
                }
            };

            // 设置地址或经纬度反编译地址监听
            mSearch.setOnGetGeoCodeResultListener(geoListener);
            //服务地址及经纬度信息
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()),
                            Double.parseDouble(repairData.getServiceLongitude()))));

        }

        //填写完基础信息之后更新巡检表和保养表
        List<EngneerInspectionProgramsItemsBean> repairServiceReplaceLists = repairData.getRepairServiceReplaceLists();
        // The inspection list and the replacement list come back with the order details and are
        // rendered only when non-empty.
        List<EngneerInspectionProgramsItemsBean> repairServiceInspectionLists = repairData.getRepairServiceInspectionLists();

        // In the editable state, getInspectionAndMaintenancePrograms also fills this same
        // container. Each fill clears it first, so whichever response arrives last decides the
        // rows shown.
        if (repairServiceInspectionLists != null && repairServiceInspectionLists.size() > 0) {
            //填充布局
            refreshInspectionUiInfate(repairServiceInspectionLists);
        }

        // Rows rendered here are read-only. They add no entries to the five parallel row lists
        // that inflateMaintenanceView keeps for editable rows.
        if (repairServiceReplaceLists != null && repairServiceReplaceLists.size() > 0) {
            if (llViewEngneerMaintenanceRecord.getChildCount() > 0) {
                llViewEngneerMaintenanceRecord.removeAllViews();
            }
            for (EngneerInspectionProgramsItemsBean repairServiceReplaceList : repairServiceReplaceLists) {
                if (repairServiceReplaceList != null) {
                    inflateMaintenanceShowView(repairServiceReplaceList);
                }
            }
        }

        //更新服务公司
        if (repairData.getRepairServiceOther() != null) {
        }
        // The completion test report entry is shown only for a nonzero cloudCompleteTestId.
        if (cloudCompleteTestId != 0) {
            llBtnCompleteTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnCompleteTestReport.setVisibility(View.GONE);
        }
        LogUtils.i(TAG, "==cloudCompleteTestId==" + cloudCompleteTestId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the geocoder and clears the field so no later callback uses a destroyed
        // instance.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
    }

    private void handleUI(ServiceTicketDataBean data) {
        //维修单号
        mTvServiceNumber.setText(data.getRepairSheetNumber());

        //填充服务公司：
        mEtRepairPersonName.setText(data.getRepairPersonName());
        // Person, address and genset fields are copied straight from the ticket into the display
        // fields; the engine, generator and controller brands fall back to empty text when null.
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());

        //用户单位信息
        mEtName.setText(data.getUser());//单位名称
        mEtCounty.setText(data.getCountry());//国家
        mEtCity.setText(data.getCity());//城市

        mEtAddress.setText(data.getAddress());//请填写详细地址
        String expectedTime = data.getExpectedTime();
        // These two ids are kept in fields because the later uploads need them after the ticket
        // object is no longer at hand.
        lastServiceLogId = data.getLastServiceLogId();
        bindGenSetId = data.getBindGenSetId();
        mEtExpectedTime.setText(expectedTime);
        mEtBrand.setText(data.getBrand());//品牌
        mEtModelNumber.setText(data.getModelNumber());//系列
        mEtSerial.setText(data.getSerial());//型号
        String standard = data.getStandard();
        // Ratings get a "kw" suffix unless they already contain it. "500" shows as "500kw", while
        // "500kw" is unchanged. The check is case-sensitive, so "500KW" becomes "500KWkw".
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }

        //设置日期格式
        String manufactureDate = data.getManufactureDate();
        // A non-null manufacture date is reformatted by DateUtils.getFormatDate; null clears the
        // field.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());
        //图片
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

        // Up to five photo URLs go into the strip in fixed order: panorama, control panel, genset
        // plate, generator plate, engine plate. Null entries are skipped, and only all five being
        // null hides the strip. Empty strings count as present.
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
        //主管审核不通过：
        String reviewRemark = data.getReviewRemark();
        // The supervisor's review remark appears only when it is non-empty.
        if (TextUtils.isEmpty(reviewRemark)) {
            llServiceCheckRemark.setVisibility(View.GONE);
        } else {
            llServiceCheckRemark.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setText(reviewRemark);
        }

        //如果未完成，可以编辑审核表单

        serviceOrdersStatus = data.getStatus();
        // The server status now replaces the Intent values. Everything after this point, including
        // the geocode check in handleRepairUI, uses the server's pair.
        serviceOrdersSubStatus = data.getSubStatus();
        //根据这个判断是哪个单子,就可以优先执行相关任务
        if (serviceOrdersStatus == 2 && serviceOrdersSubStatus == 2) {
            // The editable state sets isComplete so handleRepairUI restores the local media
            // record. It also enables the content field and shows the add-row and bottom buttons,
            // and starts three loads: the inspection catalogue, the maintenance catalogue and the
            // local fault parts.
            isComplete = "true";
            mIsOperateOrders = true;
            tvOtherNeedContent.setEnabled(true);
            tvBtnAddMaintenanceRecord.setVisibility(View.VISIBLE);
            llBottomCompleteAndFaild.setVisibility(View.VISIBLE);
            llCompletedCheckRemark.setVisibility(View.GONE);
            engineerEdit();
            getInspectionAndMaintenancePrograms();
            getMaintenancePrograms();
            getLocalFaultPartsData();
            //编辑状态
            mTvBack.setText(R.string.cancel);
            mTvTitleBar.setText(R.string.write_completed_report);
        } else {
            // Every other state is read-only. The content field is disabled, the add-row and
            // submit buttons are hidden, and the completed-check remark section is shown.
            isComplete = "";
            mIsOperateOrders = false;
            tvOtherNeedContent.setEnabled(false);
            tvBtnAddMaintenanceRecord.setVisibility(View.GONE);
            llBottomCompleteAndFaild.setVisibility(View.GONE);
            llCompletedCheckRemark.setVisibility(View.VISIBLE);
            mTvTitleBar.setText(R.string.look_report);
            //展示其他状态默认不能编辑
            initFilledViewTextColor();
        }

        //维修单类型
        int repairSheetType = data.getRepairSheetType();
        // Types 0, 1 and 2 map to their labels; any other value leaves the previous text in place.
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
        // The error test report entry is shown only for a nonzero cloudTestId.
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
    }

    private void initActionbar() {
        // Only the back text stays visible; handleUI relabels it as cancel in the editable state,
        // and initEvent makes it close the screen.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
    }

    private void initEvent() {
        // Every click stream keeps only the first tap per second, so a double tap cannot open two
        // screens or two dialogs.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> finish());
        // The service path screen opens only once the ticket has loaded; before that the tap is
        // ignored.
        RxView.clicks(mLlServicePath).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });
        // Opens the bound generator set through startGenSetInfo, which shows a toast for id 0
        // instead of loading it.
        RxView.clicks(mTvUnitDataInfo) //进入机组详情
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startGenSetInfo(dataAll.getBindGenSetId());
                });
        // Marks the sheet as not completed and runs the same validation and confirmation flow as
        // the complete button.
        RxView.clicks(tvBtnFaild)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {//未完成接单
                    isComplete = "false";
                    addPrompt();
                });
        //现场服务结束
        RxView.clicks(tvBtnConplete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> { //完成接单
                    // Marks the sheet as completed before the shared flow; addPrompt picks its
                    // message from this value.
                    isComplete = "true";
                    addPrompt();
                });
        //巡检相关事件--查看巡检要求
        RxView.clicks(llBtnInspectionRequireMaintenance).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // The inspection, maintenance and auxiliary entries all open the same
                    // requirement screen for this sheet id.
                    EngneerAuditReportServiceInspectionRequireShowAct.start(this, mRepairSheetId);
                });
        //保养相关事件
        RxView.clicks(llBtnMaintenanceRequireMaintenance).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    EngneerAuditReportServiceInspectionRequireShowAct.start(this, mRepairSheetId);
                });

        //辅修数据
        RxView.clicks(llBtnDataServiceMaintenance).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    EngneerAuditReportServiceInspectionRequireShowAct.start(this, mRepairSheetId);
                });
        //添加更换记录
        RxView.clicks(tvBtnAddMaintenanceRecord).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    //填充布局
                    inflateMaintenanceView();

                });

        //故障试验报告
        RxView.clicks(llBtnErrorTestReport).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // Opens the report web screen for cloudTestId with a fixed title string.
                    EngneerErrorTestReportWebAct.start(this, cloudTestId, "故障试验报告");
                });
        //完工试验报告
        RxView.clicks(llBtnCompleteTestReport).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    EngneerCompleteTestReportWebAct.start(this, cloudCompleteTestId, "完工试验报告");
                });
    }

    private void addPrompt() {
        //判断其中不能为0
        //如果更换内容有空的
        maintenanceProgramsValue = getMaintenanceProgramsValue();
        // Every submission attempt first collects the editable replacement rows. Any row whose
        // MaintenanceItemId is 0 stops the flow with a toast. Only the picker in initPopPartsView
        // copies a catalogue item's id into a row.
        if (maintenanceProgramsValue != null && maintenanceProgramsValue.size() > 0) {
            for (int i = 0; i < maintenanceProgramsValue.size(); i++) {
                EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceProgramsValue.get(i);
                if (engneerInspectionProgramsItemsBean != null) {
                    if (engneerInspectionProgramsItemsBean.getMaintenanceItemId() == 0) {
                        Toast.makeText(this, getString(R.string.toast_please_select_maintenance_programs), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // A custom-styled confirmation dialog whose message depends on whether the complete or the
        // not-completed button set isComplete.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);

        if ("true".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_finish);
        } else if ("false".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_failed);
        }
        cancel.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        // Confirming opens the signature dialog first and then dismisses this prompt, so the user
        // moves straight on to signing.
        confirm.setOnClickListener(v -> {
            addConfirmSignature();
            dialogPrompt.dismiss();
        });
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    /**
     * 两个签名布局
     */
    private void addConfirmSignature() {
        // Builds the dialog with two signature areas. Tapping either opens a drawing pad in the
        // shared dialog field; only one pad is open at a time, so one field is enough.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_confirm_signature, null);
        builder.setView(view);
        //用户代表的签名
        RelativeLayout userRepresentativeSignature = (RelativeLayout) view.findViewById(R.id.rl_user_representative_signature);
        TextView tvUserRepresentativeSignature = (TextView) view.findViewById(R.id.tv_user_representative_signature);
        ImageView ivUserRepresentativeSignature = (ImageView) view.findViewById(R.id.iv_user_representative_signature);
        RelativeLayout engineerSignature = (RelativeLayout) view.findViewById(R.id.rl_engineer_signature);
        TextView tvEngineerSignature = (TextView) view.findViewById(R.id.tv_engineer_signature);
        ImageView ivEngineerSignature = (ImageView) view.findViewById(R.id.iv_engineer_signature);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        userRepresentativeSignature.setOnClickListener(v -> {
            AlertDialog.Builder userBuilder = new AlertDialog.Builder(this);
            final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            userBuilder.setView(childview);
            Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
            Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
            final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
            //因为签名是不会移动的，所以设置fadeOffset参数为10000L
            gestureOverlayView.setFadeOffset(10000L);

            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            // Saving a pad enables the drawing cache just long enough to read the strokes as a
            // bitmap. It then shows the bitmap in place of the hint text and writes it to disk.
            btn_queren.setOnClickListener(vie -> {
                gestureOverlayView.setDrawingCacheEnabled(true);
                //将签名保存成 bitmap(获取签名的位图)
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivUserRepresentativeSignature.setImageBitmap(bitmap);
                ivUserRepresentativeSignature.setVisibility(View.VISIBLE);
                tvUserRepresentativeSignature.setVisibility(View.GONE);
                //保存签名
                String name = "customer" + (new Date()).getTime() + ".png";
                //这里需要先创建picture文件夹
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");//获取根目录
                // The picture folder under external storage is created on first use so that
                // saveBitmap2SDCard has a directory to write into. File names are "customer" plus
                // the current milliseconds plus ".png".
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }

                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                // The previous path is kept aside so the old PNG is deleted only after the new one
                // is written and the field points at it. Re-signing therefore leaves one customer
                // file per dialog session.
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();

            });

            dialog = userBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
        // 操作员签名
        engineerSignature.setOnClickListener(v -> {
            // The engineer pad mirrors the customer pad, except that its files are named
            // "engineer" plus milliseconds and the path goes to OperatorImagepath.
            AlertDialog.Builder engineerBuilder = new AlertDialog.Builder(this);
            final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            engineerBuilder.setView(childview);
            Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
            Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
            final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
            //因为签名是不会移动的，所以设置fadeOffset参数为10000L
            gestureOverlayView.setFadeOffset(10000L);
            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            btn_queren.setOnClickListener(vie -> {
                gestureOverlayView.setDrawingCacheEnabled(true);
                //将签名保存成 bitmap(获取签名的位图)
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivEngineerSignature.setImageBitmap(bitmap);
                ivEngineerSignature.setVisibility(View.VISIBLE);
                tvEngineerSignature.setVisibility(View.GONE);
                //保存签名
                String name = "engineer" + (new Date()).getTime() + ".png";
                //这里需要先创建picture文件夹
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");//获取根目录
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = OperatorImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                OperatorImagepath = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();
            });
            dialog = engineerBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });

        //取消
        cancel.setOnClickListener((v -> {
            // Cancelling forgets both paths, so a later attempt must collect both signatures
            // again.
            OperatorImagepath = "";
            CustomerImagepath = "";
            dialogSignature.dismiss();
        }));

        //确认
        confirm.setOnClickListener(v -> {
            // Both signatures are required; with one missing, a toast is shown and the dialog
            // stays open for the user to finish.
            if (OperatorImagepath.isEmpty() || CustomerImagepath.isEmpty()) {
                Toast.makeText(this, getString(R.string.toast_please_confirm_sign), Toast.LENGTH_SHORT).show();
            } else {
                addData();
                dialogSignature.dismiss();
            }
        });

        // Outside touches cannot close any of these dialogs, so they end only through their cancel
        // and confirm buttons.
        dialogSignature = builder.create();
        dialogSignature.setCanceledOnTouchOutside(false);
        dialogSignature.show();
    }

    private void readData(boolean isLocal) {
        //从服务器现获取
        showMyDialog(true, getString(R.string.progress_getting_data));
        // Fetches the fault-part catalogue. Only Code 1 is processed; any other code just closes
        // the progress dialog.
        AuditReportRepository.getOrderPartsFaultProjectObserval().subscribe(result -> {
            cancelProgressDialog();
            if (result.Code == 1) {
                List<FaultPartsNameBean> faultPartsNameBeansL = result.Data;
                if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                    // Entries that are null or have no fault projects are removed through the
                    // iterator so the walk stays valid. For example, [A with 2 projects, null, B
                    // with 0 projects] becomes [A].
                    for (Iterator<FaultPartsNameBean> iterator = faultPartsNameBeansL.iterator(); iterator.hasNext(); ) {
                        FaultPartsNameBean faultPartsNameBean = iterator.next();
                        if (faultPartsNameBean != null) {
                            if (faultPartsNameBean.getOrderPartFaultProjectList() != null && faultPartsNameBean.getOrderPartFaultProjectList().size() > 0) {
                                continue;
                            } else {
                                iterator.remove();//删除
                                continue;
                            }
                        } else {
                            iterator.remove();//删除
                            continue;
                        }
                    }
                }
                //设置默认选中第一个模块
                if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                    // The first remaining part is flagged as chosen before the list is stored, so
                    // the picker opens with it selected.
                    faultPartsNameBeansL.get(0).setFaultPartsChoose(true);
                }
                faultPartsNameBeans = faultPartsNameBeansL;
                LogUtils.i(TAG, "==isLocal===" + isLocal);
                // Only a call with isLocal true shows the picker, or a toast when nothing survived
                // filtering; getLocalFaultPartsData passes false and just refreshes
                // faultPartsNameBeans.
                if (isLocal) {
                    if (faultPartsNameBeans != null && faultPartsNameBeans.size() > 0) {
                        mChooseAddressDialog.setData(faultPartsNameBeans);
                        mChooseAddressDialog.show();
                    } else {
                        Toast.makeText(this, getString(R.string.toast_un_add_failed_programs), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_get_failed_programs_error), Toast.LENGTH_SHORT).show();
            cancelProgressDialog();
        });
    }

    private void addData() {
        //进行新增接口
        showMyDialog(true, getString(R.string.committing));
        //添加个人的签名
        mListPic = new ArrayList<>();
        // Engineer signature first, customer signature second; both paths were checked as
        // non-empty by the confirm button before this point.
        mListPic.add(new ImagePath(ImagePath.Type.PATH, OperatorImagepath));
        mListPic.add(new ImagePath(ImagePath.Type.PATH, CustomerImagepath));
        //获取现在时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The submission time is taken from the device clock as "yyyy-MM-dd HH:mm:ss".
        Date date = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(date);
        mIsFinish = "true";
        // Both id strings start empty on every call, so a retry after a failed post does not
        // append ids twice.
        faultPartsId = "";
        faultPartsDescribleId = "";
        String otherNeedContent = tvOtherNeedContent.getText().toString();
        //获取配件的id和故障线象的id
        for (int i = 0; i < faultPartsSelect.size(); i++) {
            // For each part, its project ids are joined with ",", and ";" separates parts. For
            // parts 5 (projects 11, 12) and 7 (project 13), the walk gives "11," then "11,12;"
            // then "11,12;13", and faultPartsId goes "5;" then "5;7". With no stored parts, both
            // stay empty.
            FaultPartsNameBean faultPartsNameBean = faultPartsSelect.get(i);
            if (faultPartsNameBean != null) {
                //判断是否是最后一项数据，不是在后面拼接;
                int orderPartNameId = faultPartsNameBean.getOrderPartNameId();
                //第一个id
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean.getOrderPartFaultProjectList();
                if (orderPartFaultProjectList != null) {
                    for (int i1 = 0; i1 < orderPartFaultProjectList.size(); i1++) {
                        OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(i1);
                        if (orderPartFaultProjectListBean != null) {
                            int orderPartFaultProjectId = orderPartFaultProjectListBean.getOrderPartFaultProjectId();
                            // The ";" after the last project of a part is added only when that
                            // part is not the last one; the ids of the last part end without a
                            // separator.
                            if (i1 == orderPartFaultProjectList.size() - 1) {
                                if (i == faultPartsSelect.size() - 1) {
                                    faultPartsDescribleId = faultPartsDescribleId + orderPartFaultProjectId;
                                } else {
                                    faultPartsDescribleId = faultPartsDescribleId + orderPartFaultProjectId + ";";
                                }
                            } else {
                                faultPartsDescribleId = faultPartsDescribleId + orderPartFaultProjectId + ",";
                            }
                        }
                    }
                }
                if (i == faultPartsSelect.size() - 1) {
                    faultPartsId = faultPartsId + orderPartNameId;
                } else {
                    faultPartsId = faultPartsId + orderPartNameId + ";";
                }
            }
        }
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Uses the last location stored under the Hawk key "bdlocation"; a new BDLocation is
            // the fallback when none was stored. The post takes longitude before latitude, each
            // turned into a string by concatenation.
            BDLocation bdLocation = Hawk.get("bdlocation", new BDLocation());
            String bdAddrStr = bdLocation.getAddrStr();
            Double laDouble = bdLocation.getLatitude();
            Double loDouble = bdLocation.getLongitude();
            String resultStr = BaoXiuNet.postEditServiceCompletionReport(
                    "",
                    otherNeedContent, loDouble + "", laDouble + "", bdAddrStr, time,
                    breakDownParts, breakDownPhenomenon, isComplete, mIsFinish,
                    mListPic, dataAll.getLastServiceLogId(), faultPartsId, faultPartsDescribleId, 0, "");
            LogUtils.i(TAG, "-------------" + resultStr);
            subscriber.onNext(resultStr);
        }).map(s -> {
            // The response is parsed only as a Result of String, since just Code matters next.
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The progress dialog stays open on success because addInspection continues
                    // the same submission chain.
                    if (result.Code == 1) {//接收成功之后继续进行巡检和保养
                        addInspection();
                    } else {
                        cancelProgressDialog();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 手签
     */
    public void centersignatures() {
        // A standalone customer drawing pad with the same save, replace and delete steps as the
        // customer area in addConfirmSignature, without updating any preview image.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);

        //因为签名是不会移动的，所以设置fadeOffset参数为10000L
        gestureOverlayView.setFadeOffset(10000L);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            //将签名保存成 bitmap(获取签名的位图)
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);

            //保存签名
            String name = "customer" + (new Date()).getTime() + ".png";
            //这里需要先创建picture文件夹
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");//获取根目录
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            // Same replace-then-delete order as in the dialog version, so only the newest customer
            // file is kept.
            String pathold = CustomerImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            CustomerImagepath = path;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();

        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void addnamegesture() {
        // A standalone engineer drawing pad that saves "engineer" plus milliseconds and replaces
        // OperatorImagepath, deleting the previous file.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);

        //因为签名是不会移动的，所以设置fadeOffset参数为10000L
        gestureOverlayView.setFadeOffset(10000L);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            //将签名保存成 bitmap(获取签名的位图)
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);

            //保存签名
            String name = "engineer" + (new Date()).getTime() + ".png";
            //这里需要先创建picture文件夹
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");//获取根目录
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            OperatorImagepath = path;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initView() {
        //默认文本点击加粗
        mEtRepairPersonName.setType(0);
        // Every read-only LinkEditText on the page is switched to type 0 in one place, before any
        // data arrives.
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
        // The completion time shows the current time until handleRepairUI overwrites it with the
        // server's time or clears it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String times = dateFormat.format(new Date());
        mEtServiceCompleteTime.setText(times);
    }

    private void engineerEdit() {

    }

    /**
     * 添加图片
     */

    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Rebuilds the photo strip from scratch on every refresh. Each picture gets a 60dp wide
        // frame with 5dp side margins, and the frame's tag is its index.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            //一个保存父布局的线析布局
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            //记录图片索引
            myLinear.setTag(i);
            // The tag set just above is what the click listener reads, so tapping the third frame
            // opens the viewer on the full list at index 2.
            mLinearLayout.addView(myLinear, linearLp);

            //一个保存所有要添加的图片控件的布局
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Relative paths get BaseApi.ROOT_URL prepended; anything containing "http" is loaded
            // as given.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {

                ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled gallery or record screen leaves every
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                    // The record screen returns all five media lists under fixed extra keys, and
                    // each replaces the list held here.
                    mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                    mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                    mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                    mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                    mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                    LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n" +
                            mListPicBefore.get(0).getImagePath() + "\n" +
                            mListPicAfter.get(0).getImagePath() + "\n" +
                            (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                            (mListVideoAfter!=null? mListVideoAfter.get(0).getImagePath():""));
                    break;
                case 200://选择图片
                    // The new gallery selection is merged into the before lists of row
                    // currentIndex by ImageSelectUtils.resetListData, and both slots are set back
                    // in place.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //真实图片
                    ArrayList<ImagePath> imagePaths = mListPictureBefore.get(currentIndex);
                    List<LocalMedia> localMedia = localImageListBefore.get(currentIndex);
                    //将数据重新赋值到集合
                    ImageSelectUtils.resetListData(selectList, localMedia, imagePaths);
                    mListPictureBefore.set(currentIndex, imagePaths);
                    localImageListBefore.set(currentIndex, localMedia);
                    //更新显示的View-保养前试验照片区域
                    if (llViewEngneerMaintenanceRecord.getChildCount() > currentIndex) {
                        // The row view is looked up by child position currentIndex, which matches
                        // the tag because deletions renumber the tags. Its first image is then
                        // shown in the before preview.
                        View rootView = llViewEngneerMaintenanceRecord.getChildAt(currentIndex);
                        RelativeLayout rlShowMaintenancePicBeforeSon = rootView.findViewById(R.id.rl_show_maintenance_pic_before);
                        ImageView ivBtnShowMaintenancePicBefore = rootView.findViewById(R.id.iv_btn_show_maintenance_pic_before);
                        if (imagePaths.size() > 0) {
                            ImagePath imagePath = imagePaths.get(0);
                            if (imagePath != null) {
                                displayPicture(imagePath.getImagePath(), ivBtnShowMaintenancePicBefore, rlShowMaintenancePicBeforeSon);
                            }
                        }
                    }
                    break;

                case 201:
                    // Same steps for the after photo of row currentIndex, using the after lists
                    // and the after preview views.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    //真实图片
                    imagePaths = mListPictureAfter.get(currentIndex);
                    localMedia = localImageListAfter.get(currentIndex);
                    //将数据重新赋值到集合
                    ImageSelectUtils.resetListData(selectList, localMedia, imagePaths);
                    mListPictureAfter.set(currentIndex, imagePaths);
                    localImageListAfter.set(currentIndex, localMedia);
                    //更新显示的View-保养后试验照片区域
                    if (llViewEngneerMaintenanceRecord.getChildCount() > currentIndex) {
                        View rootView = llViewEngneerMaintenanceRecord.getChildAt(currentIndex);
                        RelativeLayout rlShowMaintenancePicBeforeSon = rootView.findViewById(R.id.rl_show_maintenance_pic_after);
                        ImageView ivBtnShowMaintenancePicBefore = rootView.findViewById(R.id.iv_btn_show_maintenance_pic_after);
                        if (imagePaths.size() > 0) {
                            ImagePath imagePath = imagePaths.get(0);
                            if (imagePath != null) {
                                displayPicture(imagePath.getImagePath(), ivBtnShowMaintenancePicBefore, rlShowMaintenancePicBeforeSon);
                            }
                        }
                    }
                    break;
            }

        }
    }

    private void displayPicture(String name, ImageView iv, RelativeLayout rl) {
        rl.setVisibility(View.VISIBLE);
        // Skipping both Glide caches makes a new local file always load freshly into the row
        // preview.
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(name)).apply(options).into(iv);
    }

    private void initFilledViewTextColor() {
    }

    /**
     * 进入机组详情
     *
     * @param id
     */
    private void startGenSetInfo(int id) {
        // An unbound generator set (id 0) only shows a toast. Otherwise the detail is fetched on
        // the io scheduler and handled on the main thread.
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                    subscriber.onNext(result);
                }
            }).map(s -> {
                Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                return result;
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            if (generatorset != null) {
                                // Opens the real-time status screen with the genset id, the sheet
                                // id and service_orders_type 1. It also stores the id in
                                // AppGlobal.YSYGENSETID for later screens.
                                Intent intent = new Intent(this, EngneerGensetDetailRealstatusAct.class);
                                intent.putExtra("genset_id", generatorset.getID());
                                intent.putExtra("repairSheetId", mRepairSheetId);
                                intent.putExtra("service_orders_type", 1);
                                startActivity(intent);
                                //获取到id之后，进入档案的实时状态
                                AppGlobal.YSYGENSETID = generatorset.getID();
                            } else {
                                Toast.makeText(this, "获取数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The progress dialog is closed after any non-error response, including a
                        // null result.
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }
    }

    private void getInspectionAndMaintenancePrograms() {
        // Code 1 rebuilds the inspection rows from the catalogue; a non-1 code or null result
        // shows a generic error toast, and a thrown error is only logged.
        EngneerServiceOrdersRepository.getEngneerInspectionProgramsRepository().subscribe(result -> {
            if (result != null) {
                if (result.Code == 1) {
                    refreshInspectionUiInfate(result.Data);
                } else {
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

            }
        }, throwable -> {
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
        });
    }

    private void getMaintenancePrograms() {
        EngneerServiceOrdersRepository.getEngneerMaintenanceProgramsRepository().subscribe(result -> {
            // Any successful emission closes the progress dialog, which covers the dialog opened
            // by getData while the editable loads run. Only Code 1 replaces the program catalogue.
            cancelProgressDialog();
            if (result != null) {
                if (result.Code == 1) {
                    miantenanceItemList = result.Data;
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
        });
    }

    //刷新界面
    private void refreshInspectionUiInfate(List<EngneerInspectionProgramsItemsBean> inspectionProgramsItemsBeans) {
        //填充巡检表布局
        if (inspectionProgramsItemsBeans != null && inspectionProgramsItemsBeans.size() > 0) {
            // Null or empty lists are ignored. Inflation errors are caught and logged, so a bad
            // list leaves the container as it was instead of crashing the screen.
            try {
                inflateInspectionView(inspectionProgramsItemsBeans);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充巡检布局失败");
            }
        }
    }

    private void inflateInspectionView(List<EngneerInspectionProgramsItemsBean> maintenanceItemList) throws Exception {
        // The list reference is kept so that getInspectionProgramsValue can later write each row's
        // status into the same beans, by position.
        inspectionItemList = maintenanceItemList;
        if (llViewEngneerInspectionRecord.getChildCount() > 0) {
            llViewEngneerInspectionRecord.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            // One row per item; the divider is hidden on the last row only, for example on row 3
            // of 3.
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_engneer_item_add_inspection_layout, null);
            TextView tvInspectionProgramsTitle = buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbEngneerInspectionCompleted = buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbEngneerInspectionIncompleted = buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgEngneerInspection = buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText text = buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            if (i == maintenanceItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceItemList.get(i);
            if (engneerInspectionProgramsItemsBean != null) {
                String itemContent = engneerInspectionProgramsItemsBean.getItemContent();
                int status = engneerInspectionProgramsItemsBean.getStatus();
                tvInspectionProgramsTitle.setText(itemContent);
                // In the editable state every row starts as completed and its radios stay enabled.
                // Otherwise status 1 shows completed and any other value shows incompleted, with
                // both radios disabled. A null item still gets a row, left unchecked and untitled.
                if (mIsOperateOrders) {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                } else {
                    if (status == 1) {
                        rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                    } else {
                        rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_incompleted);
                    }
                    rbEngneerInspectionCompleted.setEnabled(false);
                    rbEngneerInspectionIncompleted.setEnabled(false);
                }
            }
            //添加线性布局
            llViewEngneerInspectionRecord.addView(buttonLayout);
        }
    }

    private void inflateMaintenanceView() {
        //通过xml布局填充动态增加的照片布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Adds one editable replacement row to the end of the container.
        View buttonLayout = layoutInflater.inflate(R.layout.item_layout_engneer_maintenance_record, null);
        llViewEngneerMaintenanceRecord.addView(buttonLayout);
        //如果是新增表，默认填充0数据
        EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = new EngneerInspectionProgramsItemsBean();
        // One new entry goes into each of the five row lists, so index i of every list keeps
        // matching child i of the container.
        miantenanceItemListSubmit.add(engneerInspectionProgramsItemsBean);

        List<LocalMedia> localMediaList = new ArrayList<>();
        localImageListBefore.add(localMediaList);
        ArrayList<ImagePath> imagePathsList = new ArrayList<>();
        mListPictureBefore.add(imagePathsList);

        List<LocalMedia> localMediaListAfter = new ArrayList<>();
        localImageListAfter.add(localMediaListAfter);
        ArrayList<ImagePath> imagePathsListAfter = new ArrayList<>();
        mListPictureAfter.add(imagePathsListAfter);

        // The row count after the append gives the 1-based serial label. With two rows already
        // present, the new row is labelled with 3.
        int m = llViewEngneerMaintenanceRecord.getChildCount();
        //控件相关
        TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
        TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnMaintenanceProgramsName = buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        TextView tvMaintenanceProgramsId = buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        TextView tvMaintenanceProgramsType = buttonLayout.findViewById(R.id.tv_maintenance_programs_type);
        ImageView ivBtnAddMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        ImageView ivBtnShowMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        ImageView ivBtnShowDeleteMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);

        ImageView ivBtnAddMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        RelativeLayout rlShowMaintenancePicAfter = buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        ImageView ivBtnShowMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        ImageView ivBtnShowDeleteMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);

        //数据数字显示
        tv_serial_number.setText(getString(R.string.serial_number) + m + "");
        //点击删除效果
        int viewTag = llViewEngneerMaintenanceRecord.getChildCount() - 1;
        // The index tag (child count minus one) goes on both the delete view and the program-name
        // view. The delete handler renumbers both, so the photo handlers and the picker read a
        // current index.
        ib_delete.setTag(viewTag);
        tvBtnMaintenanceProgramsName.setTag(viewTag);
        ib_delete.setOnClickListener(v -> {
            // Rows are matched by their stored tag, not by their current child position. After a
            // removal the tags of the rows after it are renumbered to match their new positions,
            // which are also their indices in the lists.
            int index = (int) ib_delete.getTag();
            for (int i = 0; i < llViewEngneerMaintenanceRecord.getChildCount(); i++) {
                TextView ib_delete1 = llViewEngneerMaintenanceRecord.getChildAt(i).findViewById(R.id.ib_delete);
                int tempTag = (int) ib_delete1.getTag();
                if (index == tempTag) {
                    // The view is removed first. Each list removal is guarded by size, so a list
                    // shorter than the tag is left unchanged.
                    llViewEngneerMaintenanceRecord.removeViewAt(i);
                    //必须在删除的同时也要删除数据集合中的数据
                    if (miantenanceItemListSubmit.size() > tempTag) {
                        miantenanceItemListSubmit.remove(tempTag);
                    }

                    if (localImageListBefore.size() > tempTag) {
                        localImageListBefore.remove(tempTag);
                    }

                    if (mListPictureBefore.size() > tempTag) {
                        mListPictureBefore.remove(tempTag);
                    }

                    if (localImageListAfter.size() > tempTag) {
                        localImageListAfter.remove(tempTag);
                    }

                    if (mListPictureAfter.size() > tempTag) {
                        mListPictureAfter.remove(tempTag);
                    }
                    for (int j = i; j < llViewEngneerMaintenanceRecord.getChildCount(); j++) {
                        View row = llViewEngneerMaintenanceRecord.getChildAt(j);
                        row.findViewById(R.id.ib_delete).setTag(j);
                        row.findViewById(R.id.tv_btn_maintenance_programs_name).setTag(j);
                    }
                    break;
                }
            }
        });
        //照片事件相关
        RxView.clicks(ivBtnAddMaintenancePicBefore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // currentIndex is read from the tag at tap time, so it follows any
                    // renumbering. onActivityResult uses it when the gallery returns with request
                    // code 200.
                    currentIndex = (int) ib_delete.getTag();
                    takePictureBefore(currentIndex);
                    LogUtils.i(TAG, "===currentIndex==" + currentIndex);
                });
        //大图展示照片
        RxView.clicks(ivBtnShowMaintenancePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {
            // Opens the viewer only when this row already has a before photo; an empty list
            // returns without doing anything.
            int currentIndex = (int) ib_delete.getTag();
            if (mListPictureBefore.size() > currentIndex) {
                ArrayList<ImagePath> imagePathsBig = mListPictureBefore.get(currentIndex);
                if (imagePathsBig.size() == 0) return;
                ImagePathActivity.actionStart(this, imagePathsBig, 0);
            }
            LogUtils.i(TAG, "===currentIndex==" + currentIndex + "===mListPictureBefore.size()==" + mListPictureBefore.size());
        });
        //删除照片相关
        RxView.longClicks(ivBtnShowMaintenancePicBefore).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // A long press on the preview offers deletion of this row's before photo; type
                    // 1 selects the before lists in initPopDeletePIcView.
                    int deleteIndex = (int) ib_delete.getTag();
                    LogUtils.i(TAG, "===currentIndex==" + currentIndex);
                    showDeletePicPup(ivBtnAddMaintenancePicBefore, deleteIndex, 1);
                });
        //保养后照片
        RxView.clicks(ivBtnAddMaintenancePicAfter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // Same capture of the row index before opening the gallery with request code
                    // 201 for the after photo.
                    currentIndex = (int) ib_delete.getTag();
                    takePictureAfter(currentIndex);
                    LogUtils.i(TAG, "===currentIndex==" + currentIndex);
                });
        //大图展示照片
        RxView.clicks(ivBtnShowMaintenancePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {
            // Opens the after photo of this row in the viewer when one exists.
            int currentIndex = (int) ib_delete.getTag();
            if (mListPictureAfter.size() > currentIndex) {
                ArrayList<ImagePath> imagePathsBig = mListPictureAfter.get(currentIndex);
                if (imagePathsBig.size() == 0) return;
                ImagePathActivity.actionStart(this, imagePathsBig, 0);
            }
            LogUtils.i(TAG, "===currentIndex==" + currentIndex + "===mListPictureBefore.size()==" + mListPictureAfter.size());
        });
        //删除照片相关
        RxView.longClicks(ivBtnShowMaintenancePicAfter).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    // Deletion type 2 selects the after lists of this row.
                    int deleteIndex = (int) ib_delete.getTag();
                    LogUtils.i(TAG, "===currentIndex==" + currentIndex);
                    showDeletePicPup(ivBtnAddMaintenancePicAfter, deleteIndex, 2);
                });

        //保养内容选择
        tvBtnMaintenanceProgramsName.setOnClickListener(l -> {
            // The name view carries the same renumbered tag as the delete view. The picker
            // therefore writes into the bean of the row that was tapped.
            currentIndex = (int) tvBtnMaintenanceProgramsName.getTag();
            showMaintenancePartsPop(tvBtnMaintenanceProgramsName);
        });
    }

    /**
     * 选择单张照片
     */
    private void takePictureBefore(int currentIndex) {
        if (localImageListBefore.size() > currentIndex) {
            List<LocalMedia> localMedia = localImageListBefore.get(currentIndex);
            // Allows exactly one photo per slot. With no photo, maxSize is 1 and the gallery
            // opens; with one photo, maxSize is 0 and a toast is shown. The current selection is
            // passed in so the gallery shows it.
            int maxSize = 1 - localMedia.size();
            if (maxSize > 0) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMedia(localMedia)
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(200);
            } else {
                Toast.makeText(this, "您只能选取1张照片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 选择单张照片
     */
    private void takePictureAfter(int currentIndex) {
        if (localImageListAfter.size() > currentIndex) {
            List<LocalMedia> localMedia = localImageListAfter.get(currentIndex);
            // Same one-photo rule for the after slot. Results come back with request code 201.
            int maxSize = 1 - localMedia.size();
            if (maxSize > 0) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMedia(localMedia)
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(201);
            } else {
                Toast.makeText(this, getString(R.string.most_allow) + "1" + getString(R.string.apicture), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //展示选择器
    private void showMaintenancePartsPop(TextView tvBtnParetsName) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_engneer_maintenance_parts_select, null);
        //初始化view-即使后要添加刷新界面
        initPopPartsView(view, tvBtnParetsName);
        // Catalogues with more than 8 programs get a fixed-height popup (screen height minus
        // 300dp) with outside touches off. Shorter ones wrap their content with outside touches
        // on. Both are screen width minus 40dp and shown at the bottom of the window.
        if (miantenanceItemList.size() > 8) { //如果大于8个条目，采用动态比例
            popPartsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), ScreenUtils.getDefaultHeight(this) - DensityUtil.dip2px(this, 300))
                    .setOutsideTouchable(false)
                    .create();
        } else {
            popPartsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), WindowManager.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .create();
        }
        popPartsWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initPopPartsView(View view, TextView tvBtnParetsName) {
        RecyclerView rlvPupDepartmentSelecct = view.findViewById(R.id.rlv_pup_parts_selecct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvPupDepartmentSelecct.setLayoutManager(linearLayoutManager);

        // The adapter lists the whole program catalogue. A tap copies the chosen item's text,
        // customer id, type id and item id into the submit bean at currentIndex, updates the row
        // label and closes the popup.
        EngneerMaintenancePartsSelectRlvAdapter insiteMaintenancePartsSelectRlvAdapter = new EngneerMaintenancePartsSelectRlvAdapter<EngneerInspectionProgramsItemsBean>(miantenanceItemList,
                this);
        rlvPupDepartmentSelecct.setAdapter(insiteMaintenancePartsSelectRlvAdapter);
        insiteMaintenancePartsSelectRlvAdapter.setOnPartsItemClickListener((position) -> {
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = miantenanceItemList.get(position);
            if (engneerInspectionProgramsItemsBean != null) {
                String name = engneerInspectionProgramsItemsBean.getItemContent();
                tvBtnParetsName.setText(name);
                // The size guard means a stale currentIndex beyond the submit list only updates
                // the label, not the bean.
                if (miantenanceItemListSubmit.size() > currentIndex) {
                    EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBeanSubmit = miantenanceItemListSubmit.get(currentIndex);
                    engneerInspectionProgramsItemsBeanSubmit.setItemContent(name);
                    engneerInspectionProgramsItemsBeanSubmit.setCustomerId(engneerInspectionProgramsItemsBean.getCustomerId());
                    engneerInspectionProgramsItemsBeanSubmit.setMaintenanceTypeId(engneerInspectionProgramsItemsBean.getMaintenanceTypeId());
                    engneerInspectionProgramsItemsBeanSubmit.setMaintenanceItemId(engneerInspectionProgramsItemsBean.getMaintenanceItemId());
                    engneerInspectionProgramsItemsBeanSubmit.setItemContent(engneerInspectionProgramsItemsBean.getItemContent());
                }
                if (popPartsWindow != null) {
                    popPartsWindow.dissmiss();
                }
            }
        });
    }

    /**
     * 获取巡检列表
     */
    private List<EngneerInspectionProgramsItemsBean> getInspectionProgramsValue() {
        // Writes each row's state into the bean at the same index only when the list has at least
        // as many items as rows. Otherwise it returns the list untouched, or null if no inspection
        // rows were ever built.
        if (inspectionItemList != null && inspectionItemList.size() >= llViewEngneerInspectionRecord.getChildCount()) {
            for (int i = 0; i < llViewEngneerInspectionRecord.getChildCount(); i++) {
                View childview = llViewEngneerInspectionRecord.getChildAt(i);
                EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = inspectionItemList.get(i);
                TextView view = childview.findViewById(R.id.tv_engneer_inspection_programs_title);
                RadioButton button = childview.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
                RadioButton button1 = childview.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
                RadioGroup rgEngneerInspection = childview.findViewById(R.id.rg_engneer_ckeck_inspection);
                EditText etUserCkeckInsiteMaintenanceProblem = childview.findViewById(R.id.et_engneer_ckeck_inspection_problem);
                if (engneerInspectionProgramsItemsBean != null) {
                    // The remark is trimmed. Status becomes 1 for the completed radio and 2 for
                    // anything else, including no selection. Every bean also gets the sheet and
                    // genset ids.
                    engneerInspectionProgramsItemsBean.setStatusRemark(etUserCkeckInsiteMaintenanceProblem.getText().toString().trim());
                    engneerInspectionProgramsItemsBean.setStatus(rgEngneerInspection.getCheckedRadioButtonId() == R.id.rb_engneer_ckeck_inspection_completed ? 1 : 2);
                    engneerInspectionProgramsItemsBean.setRepairSheetId(mRepairSheetId);
                    engneerInspectionProgramsItemsBean.setGenSetId(bindGenSetId);
                }
            }
        }
        return inspectionItemList;
    }

    private List<EngneerInspectionProgramsItemsBean> getMaintenanceProgramsValue() {
        // Fills the submit beans only when there is at least one bean per visible row, reading the
        // photo lists by the same index.
        if (miantenanceItemListSubmit != null && miantenanceItemListSubmit.size() >= llViewEngneerMaintenanceRecord.getChildCount()) {
            for (int i = 0; i < miantenanceItemListSubmit.size(); i++) {
                EngneerInspectionProgramsItemsBean engneerMaintenanceProgramsItemsBean = miantenanceItemListSubmit.get(i);
                engneerMaintenanceProgramsItemsBean.setRepairSheetId(mRepairSheetId);
                engneerMaintenanceProgramsItemsBean.setGenSetId(bindGenSetId);

                ArrayList<ImagePath> imagePathsBefore = mListPictureBefore.get(i);
                ArrayList<ImagePath> imagePathsAfter = mListPictureAfter.get(i);
                // Photo lists are turned into upload files labelled "before" and "after"; an empty
                // list is passed on as it is for a row without photos.
                engneerMaintenanceProgramsItemsBean.setBeforeFile(ImagePath.imagePath2FileList(imagePathsBefore, "before"));
                engneerMaintenanceProgramsItemsBean.setAfterFile(ImagePath.imagePath2FileList(imagePathsAfter, "after"));
            }
        }
        // The submit list itself is returned, so addPrompt's snapshot and later uploads share the
        // same bean objects.
        return miantenanceItemListSubmit;
    }

    //添加巡检表
    private void addInspection() {
        // The inspection upload is tied to the service log id and carries the row states read back
        // from the screen at this moment.
        AddEngneerInspectionItemsBean addEngneerInspectionItemsBean = new AddEngneerInspectionItemsBean();
        addEngneerInspectionItemsBean.setRepairServiceId(lastServiceLogId);
        addEngneerInspectionItemsBean.setRepairServiceInspectionList(getInspectionProgramsValue());
        EngneerServiceOrdersRepository.getEngneerInspectionRecordItemsRepository(addEngneerInspectionItemsBean).subscribe(resultResult -> {
            // On success, replacement rows captured in addPrompt are uploaded next. With none, the
            // server message is shown, list screens are told to refresh through EventBus, and this
            // screen finishes. A non-1 code only closes the dialog.
            if (resultResult.Code == 1) {
                //继续维保添加提交
                if (maintenanceProgramsValue != null && maintenanceProgramsValue.size() > 0) {
                    addMaintenanceAllRecord(maintenanceProgramsValue);
                } else {
                    Toast.makeText(this, resultResult.Message, Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                    EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                    engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                    EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                    finish();
                }
            } else {
                cancelProgressDialog();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable===" + throwable.toString());
        });
    }

    private void addMaintenanceAllRecord(List<EngneerInspectionProgramsItemsBean> maintenanceProgramsValue) {
        // The counter and the success flag are reset per call. The flag is a one-element array
        // because the lambdas need a mutable value they can capture.
        countMaintenance = 0;
        final boolean[] allSucceeded = {true};
        EngneerServiceOrdersRepository.getEngneerMaintenanceAllRepository(maintenanceProgramsValue, lastServiceLogId).subscribe(result -> {
            countMaintenance++;
            LogUtils.i(TAG, "=====countMaintenance===" + countMaintenance);
            // Any result with a code other than 1 marks the whole batch as failed, even if later
            // results succeed.
            if (result.Code != 1) {
                allSucceeded[0] = false;
            }
            // The completion check counts results and failures together, so the dialog closes and
            // the screen finishes only when the last of the N requests returns. The screen
            // finishes only when every result's Code was 1; otherwise an error is shown and the
            // screen stays open.
            if (countMaintenance == maintenanceProgramsValue.size()) {
                // With 3 rows returning codes 1, 0 and 1, the counter reaches 3 on the last result
                // with the flag false, so the error toast shows and the screen stays.
                cancelProgressDialog();
                if (!allSucceeded[0]) {
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    //结束界面，并通知列表刷新界面
                    EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                    engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                    EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                    finish();
                }
            }
        }, throwable -> {
            // Errors count toward the same total, so the dialog still closes once every row has
            // answered. The success branch with its finish runs only from the result handler.
            countMaintenance++;
            if (countMaintenance == maintenanceProgramsValue.size()) {
                cancelProgressDialog();
            }
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable===" + throwable.toString() + "====countMaintenance===" + countMaintenance);
        });
    }

    /**
     * Builds one read-only replacement row from server data. It sets no tags and adds nothing to
     * the row lists.
     */
    private void inflateMaintenanceShowView(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean) {
        //通过xml布局填充动态增加的照片布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View buttonLayout = layoutInflater.inflate(R.layout.item_layout_engneer_maintenance_record, null);
        llViewEngneerMaintenanceRecord.addView(buttonLayout);
        // The serial label uses the child count after the append, so rows are numbered 1, 2, 3 in
        // list order.
        int m = llViewEngneerMaintenanceRecord.getChildCount();
        //控件相关
        TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
        TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnMaintenanceProgramsName = buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        TextView tvMaintenanceProgramsId = buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        TextView tvMaintenanceProgramsType = buttonLayout.findViewById(R.id.tv_maintenance_programs_type);
        LinearLayout llPicAfterAndBefore = buttonLayout.findViewById(R.id.ll_pic_after_and_before);
        ImageView ivBtnAddMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        RelativeLayout rlShowMaintenancePicBefore = buttonLayout.findViewById(R.id.rl_show_maintenance_pic_before);
        ImageView ivBtnShowMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        ImageView ivBtnShowDeleteMaintenancePicBefore = buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);
        LinearLayout llPicBefore = buttonLayout.findViewById(R.id.ll_pic_before);

        ImageView ivBtnAddMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        RelativeLayout rlShowMaintenancePicAfter = buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        ImageView ivBtnShowMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        ImageView ivBtnShowDeleteMaintenancePicAfter = buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);
        LinearLayout llPicAfter = buttonLayout.findViewById(R.id.ll_pic_after);

        //数据数字显示
        tv_serial_number.setText(getString(R.string.serial_number) + m + "");

        //照片事件相关
        ib_delete.setVisibility(View.GONE);
        // Delete, add and delete-photo controls are hidden, so the row can only be viewed.
        ivBtnShowDeleteMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnAddMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnShowDeleteMaintenancePicAfter.setVisibility(View.GONE);
        ivBtnAddMaintenancePicAfter.setVisibility(View.GONE);
        String beforePic = engneerInspectionProgramsItemsBean.getBeforePic();
        String afterPic = engneerInspectionProgramsItemsBean.getAfterPic();
        // Both photos empty hides the whole photo area; otherwise each side is shown only when its
        // URL is non-empty.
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
        // The program name comes straight from the server item.
        tvBtnMaintenanceProgramsName.setText(engneerInspectionProgramsItemsBean.getItemContent());
        //大图展示照片
        RxView.clicks(ivBtnShowMaintenancePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {
            // Each tap opens the viewer on a one-item list holding just this photo's URL.
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, beforePic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });

        RxView.clicks(ivBtnShowMaintenancePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, afterPic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });
    }

    /**
     * @param rootView    弹窗关联的View
     * @param deleteIndex 当前选择的索引
     * @param deleteType  删除类型
     */
    @TargetApi(19)
    private void showDeletePicPup(View rootView, int deleteIndex, int deleteType) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_pic, null);
        // The anchor's size is read to place the popup. It is offset left by the anchor's width
        // and up by its height plus 10dp, full width and 100dp high.
        int height = rootView.getHeight();
        int width = rootView.getWidth();
        //处理popWindow 显示内容
        initPopDeletePIcView(view, deleteIndex, deleteType);
        // The popup content is wired before the window is built, so the delete button already
        // knows the row index and photo type.
        popDeletePicWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 100))
                .setOutsideTouchable(true)
                .create();
        popDeletePicWindow.showAsDropDown(rootView, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);
    }

    private void initPopDeletePIcView(View view, int deleteIndex, int deleteType) {
        TextView tvBtnDeltePic = view.findViewById(R.id.tv_btn_delte_pic);
        // Finds the row whose current tag equals deleteIndex. It empties that slot's gallery and
        // path lists in place and hides its preview. With the slot empty again, takePictureBefore
        // or takePictureAfter will open the gallery for a new pick.
        tvBtnDeltePic.setOnClickListener(l -> {
            switch (deleteType) {
                case 1:
                    for (int i = 0; i < llViewEngneerMaintenanceRecord.getChildCount(); i++) {
                        View rootView = llViewEngneerMaintenanceRecord.getChildAt(i);
                        TextView ib_delete1 = rootView.findViewById(R.id.ib_delete);
                        int tempTag = (int) ib_delete1.getTag();
                        if (deleteIndex == tempTag) {
                            RelativeLayout rlShowMaintenancePicBeforeSon = rootView.findViewById(R.id.rl_show_maintenance_pic_before);
                            if (localImageListBefore.size() > tempTag) {
                                List<LocalMedia> localMedia = localImageListBefore.get(tempTag);
                                localMedia.clear();
                                localImageListBefore.set(tempTag, localMedia);
                            }
                            if (mListPictureBefore.size() > tempTag) {
                                ArrayList<ImagePath> imagePaths = mListPictureBefore.get(tempTag);
                                imagePaths.clear();
                                mListPictureBefore.set(tempTag, imagePaths);
                            }
                            rlShowMaintenancePicBeforeSon.setVisibility(View.GONE);
                            break;
                        }
                    }
                    break;
                case 2:
                    // Same clearing for the after slot when deleteType is 2; other type values
                    // change nothing and only close the popup.
                    for (int i = 0; i < llViewEngneerMaintenanceRecord.getChildCount(); i++) {
                        View rootView = llViewEngneerMaintenanceRecord.getChildAt(i);
                        TextView ib_delete1 = rootView.findViewById(R.id.ib_delete);
                        int tempTag = (int) ib_delete1.getTag();
                        if (deleteIndex == tempTag) {
                            RelativeLayout rlShowMaintenancePicBeforeSon = rootView.findViewById(R.id.rl_show_maintenance_pic_after);
                            if (localImageListAfter.size() > tempTag) {
                                List<LocalMedia> localMedia = localImageListAfter.get(tempTag);
                                localMedia.clear();
                                localImageListAfter.set(tempTag, localMedia);
                            }
                            if (mListPictureAfter.size() > tempTag) {
                                ArrayList<ImagePath> imagePaths = mListPictureAfter.get(tempTag);
                                imagePaths.clear();
                                mListPictureAfter.set(tempTag, imagePaths);
                            }
                            rlShowMaintenancePicBeforeSon.setVisibility(View.GONE);
                            break;
                        }
                    }
                    break;
            }
            // The popup closes after every tap on delete, whether or not a matching row was found.
            if (popDeletePicWindow != null) {
                popDeletePicWindow.dissmiss();
            }
        });
    }
}
