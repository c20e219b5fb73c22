/*
 * Shows one service ticket and, when the server says the ticket is in status 2 with sub-status 2,
 * lets the engineer attach install and debug photos and videos, sign, and submit a completion
 * report. onCreate binds views, reads the intent, wires the click streams, sets the storage
 * folders and starts an automatic refresh. The refresh calls getData, whose result feeds handleUI
 * and then getRepairOrderDetails and handleRepairUI. Submitting runs addPrompt,
 * addConfirmSignature, addData and addInstallDebugRecord in that order, and finishes by posting a
 * refresh event. The fields mPictureType, mVideoType and deletePicType carry the chosen slot from
 * a click to the later camera, gallery or delete callback.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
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
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.engneer_service.bean.PutInstallDebugRecordBean;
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
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.user.bean.InstallAndDebugRecordBean;
import com.trello.rxlifecycle.android.ActivityEvent;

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
 * Activity built on AutoLoginAppCompatAty. It inherits bindUntilEvent, showMyDialog and
 * cancelProgressDialog from that base class, and the network pipelines below use all three.
 */
public class EngneerAuditReportServiceOrdersInstallDebugAct extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.ll_completed_check_remark)
    LinearLayout llCompletedCheckRemark;
    @BindView(R.id.et_completed_check_remark)
    EditText etCompletedCheckRemark;
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;
    @BindView(R.id.et_repair_person_name)
    LinkEditText mEtRepairPersonName;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;
    @BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.ll_btn_complete_test_report)
    LinearLayout llBtnCompleteTestReport;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.ll_btn_acctepance_test)
    LinearLayout llBtnAcctepanceTest;
    @BindView(R.id.iv_btn_add_fuel_tank_video)
    ImageView ivBtnAddFuelTankVideo;
    @BindView(R.id.iv_btn_show_fuel_tank_video)
    ImageView ivBtnShowFuelTankVideo;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.sfl_audit_report_service_orders_repair)
    SmartRefreshLayout sflAuditReportServiceOrdersRepair;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.ll_bottom_complete_and_faild)
    LinearLayout llBottomCompleteAndFaild;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.ll_layout_engneer_install_debug_record)
    LinearLayout llLayoutEngneerInstallDebugRecord;
    @BindView(R.id.ll_view_engneer_install_debug_record)
    LinearLayout llViewEngneerInstallDebugRecord;
    @BindView(R.id.ll_layout_engneer_install_debug_record_show)
    LinearLayout llLayoutEngneerInstallDebugRecordShow;
    @BindView(R.id.tv_btn_conplete)
    TextView tvBtnConplete;
    @BindView(R.id.tv_btn_faild)
    TextView tvBtnFaild;
    @BindView(R.id.tv_other_need_content)
    EditText tvOtherNeedContent;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.linear_layout_install_debug_record_pic)
    LinearLayout linearLayoutInstallDebugRecordPic;
    @BindView(R.id.linear_layout_install_debug_record_video)
    LinearLayout linearLayoutInstallDebugRecordVideo;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    /**
     * Each photo slot uses four views: an add button, a thumbnail, a delete icon and a
     * RelativeLayout container. displayPicture makes the container visible, and the delete popup
     * hides it again.
     */
    @BindView(R.id.iv_btn_add_install_place_pic_before)
    ImageView ivBtnAddInstallPlacePicBefore;
    @BindView(R.id.iv_btn_show_install_place_pic_before)
    ImageView ivBtnShowInstallPlacePicBefore;
    @BindView(R.id.iv_btn_show_delete_install_place_pic_before)
    ImageView ivBtnShowDeleteInstallPlacePicBefore;
    @BindView(R.id.rl_show_install_place_pic_before)
    RelativeLayout rlShowInstallPlacePicBefore;
    @BindView(R.id.iv_btn_add_install_place_pic_after)
    ImageView ivBtnAddInstallPlacePicAfter;
    @BindView(R.id.iv_btn_show_install_place_pic_after)
    ImageView ivBtnShowInstallPlacePicAfter;
    @BindView(R.id.iv_btn_show_delete_install_place_pic_after)
    ImageView ivBtnShowDeleteInstallPlacePicAfter;
    @BindView(R.id.rl_show_install_place_pic_after)
    RelativeLayout rlShowInstallPlacePicAfter;
    @BindView(R.id.iv_btn_add_air_intake_pic)
    ImageView ivBtnAddAirIntakePic;
    @BindView(R.id.iv_btn_show_air_intake_pic)
    ImageView ivBtnShowAirIntakePic;
    @BindView(R.id.iv_btn_show_delete_air_intake_pic)
    ImageView ivBtnShowDeleteAirIntakePic;
    @BindView(R.id.rl_show_air_intake_pic)
    RelativeLayout rlShowAirIntakePic;
    @BindView(R.id.iv_btn_add_air_exhaust_pic)
    ImageView ivBtnAddAirExhaustPic;
    @BindView(R.id.iv_btn_show_air_exhaust_pic)
    ImageView ivBtnShowAirExhaustPic;
    @BindView(R.id.iv_btn_show_delete_air_exhaust_pic)
    ImageView ivBtnShowDeleteAirExhaustPic;
    @BindView(R.id.rl_show_air_exhaust_pic)
    RelativeLayout rlShowAirExhaustPic;
    @BindView(R.id.iv_btn_add_fuel_tank_pic)
    ImageView ivBtnAddFuelTankPic;
    @BindView(R.id.iv_btn_show_fuel_tank_pic)
    ImageView ivBtnShowFuelTankPic;
    @BindView(R.id.iv_btn_show_delete_fuel_tank_pic)
    ImageView ivBtnShowDeleteFuelTankPic;
    @BindView(R.id.rl_show_fuel_tank_pic)
    RelativeLayout rlShowFuelTankPic;
    @BindView(R.id.iv_btn_add_install_base_fasten_pic)
    ImageView ivBtnAddInstallBaseFastenPic;
    @BindView(R.id.iv_btn_show_install_base_fasten_pic)
    ImageView ivBtnShowInstallBaseFastenPic;
    @BindView(R.id.iv_btn_show_delete_install_base_fasten_pic)
    ImageView ivBtnShowDeleteInstallBaseFastenPic;
    @BindView(R.id.rl_show_install_base_fasten_pic)
    RelativeLayout rlShowInstallBaseFastenPic;
    @BindView(R.id.iv_btn_add_base_ground_lead_pic)
    ImageView ivBtnAddBaseGroundLeadPic;
    @BindView(R.id.iv_btn_show_base_ground_lead_pic)
    ImageView ivBtnShowBaseGroundLeadPic;
    @BindView(R.id.iv_btn_show_delete_base_ground_lead_pic)
    ImageView ivBtnShowDeleteBaseGroundLeadPic;
    @BindView(R.id.rl_show_base_ground_lead_pic)
    RelativeLayout rlShowBaseGroundLeadPic;
    @BindView(R.id.iv_btn_add_air_intake_video)
    ImageView ivBtnAddAirIntakeVideo;
    @BindView(R.id.iv_btn_show_air_intake_video)
    ImageView ivBtnShowAirIntakeVideo;
    @BindView(R.id.iv_btn_show_delete_air_intake_video)
    ImageView ivBtnShowDeleteAirIntakeVideo;
    @BindView(R.id.rl_show_air_intake_video)
    RelativeLayout rlShowAirIntakeVideo;
    @BindView(R.id.iv_btn_add_air_exhaust_video)
    ImageView ivBtnAddAirExhaustVideo;
    @BindView(R.id.iv_btn_show_air_exhaust_video)
    ImageView ivBtnShowAirExhaustVideo;
    @BindView(R.id.iv_btn_show_delete_air_exhaust_video)
    ImageView ivBtnShowDeleteAirExhaustVideo;
    @BindView(R.id.rl_show_air_exhaust_video)
    RelativeLayout rlShowAirExhaustVideo;
    @BindView(R.id.iv_btn_show_delete_fuel_tank_video)
    ImageView ivBtnShowDeleteFuelTankVideo;
    @BindView(R.id.rl_show_fuel_tank_video)
    RelativeLayout rlShowFuelTankVideo;

    /**
     * Each slot has one fixed file name inside photoFolderAddress. Capturing again for the same
     * slot therefore writes over the same file instead of adding a new one.
     */
    private static final String PICTURE_FILE_INSTALL_PALCE_BEFORE = "SITE_TYPE_INSTALL_PALCE_BEFORE.png";
    private static final String PICTURE_FILE_INSTALL_PALCE_AFTER = "PANORAMIC_TYPE_INSTALL_PALCE_AFTER.png";
    private static final String PICTURE_FILE_AIR_INTAKE = "IMAGE_TYPE_AIR_INTAKE.png";

    /**
     * Picture codes 0 to 6 and video codes 7 to 9 share one numbering space because deletePicType
     * may hold either kind. A collision between them would send showDeletePicPup and
     * initPopDeletePIcView into the wrong branch.
     */
    private static final int PICTURE_TYPE_INSTALL_PALCE_BEFORE = 0;
    private static final int PICTURE_TYPE_INSTALL_PALCE_AFTER = 1;
    private static final int PICTURE_TYPE_AIR_INTAKE = 2;
    private static final String PICTURE_FILE_AIR_EXHAUST = "IMAGE_TYPE_AIR_EXHAUST.png";
    private static final String PICTURE_FILE_FUEL_TANK = "IMAGE_TYPE_FUEL_TANK.png";
    private static final String PICTURE_FILE_INSTALL_BASE_FASTEN = "IMAGE_TYPE_INSTALL_BASE_FASTEN.png";
    private static final String PICTURE_FILE_BASE_GROUND_LEAD = "IMAGE_TYPE_BASE_GROUND_LEAD.png";
    private static final int PICTURE_TYPE_AIR_EXHAUST = 3;
    private static final int PICTURE_TYPE_FUEL_TANK = 4;
    private static final int PICTURE_TYPE_INSTALL_BASE_FASTEN = 5;
    private static final int PICTURE_TYPE_BASE_GROUND_LEAD = 6;
    private static final int VIDEO_TYPE_AIR_INTAKE = 7;
    private static final String VIDEO_FILE_AIR_INTAKE = "VIDEO_TYPE_AIR_INTAKE.mp4";
    private static final int VIDEO_TYPE_AIR_EXHAUST = 8;
    private static final String VIDEO_FILE_AIR_EXHAUST = "VIDEO_TYPE_AIR_EXHAUST.mp4";
    private static final int VIDEO_TYPE_FUEL_TANK = 9;
    private static final String VIDEO_FILE_FUEL_TANK = "VIDEO_TYPE_FUEL_TANK.mp4";
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;
    /**
     * A long-click handler sets this before it calls showDeletePicPup. It is read once to choose
     * the popup's anchor and again when the delete button is tapped, to choose which slot to
     * clear.
     */
    private int deletePicType;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    public static String TAG = EngneerAuditReportServiceOrdersInstallDebugAct.class.getSimpleName();
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    public static final String IS_COMPLETE = "IS_COMPLETE";
    /**
     * An add-photo click sets this before the camera or gallery opens. dealImageAndRefreshAdapter
     * reads it after the result returns, so it decides which slot and file name the image goes to.
     */
    private int mPictureType;
    /**
     * handleRepairUI refills these five lists from the first locally stored FieldServiceOrderBean
     * row for this repair sheet. A non-empty column replaces its list with a single PATH entry.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Kept as a field so the button lambdas can dismiss it. It is assigned before show(), so the
     * reference is set by the time either button can be tapped.
     */
    private AlertDialog dialogPrompt;
    /**
     * addData rebuilds this on every submit with exactly two entries: the engineer signature path
     * first, then the customer signature path.
     */
    private ArrayList<ImagePath> mListPic;
    private AlertDialog dialogSignature;
    /**
     * Shared by every signature-drawing dialog. Each new dialog replaces the reference, and its
     * buttons dismiss whichever dialog is current when they are tapped.
     */
    private Dialog dialog;
    /**
     * The empty string means "not yet signed". The confirm button in addConfirmSignature requires
     * both paths to be non-empty, and its cancel button resets both to the empty string.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Read from the intent with -1 as the default. It is used for the ticket request, the local
     * draft query, the genset detail screen and the install-record upload.
     */
    private int mRepairSheetId;
    /**
     * handleUI sets this from the ticket, and addInstallDebugRecord sends it as the genset id.
     */
    private int mBindGenSetId;

    /**
     * These start with the intent's values and are overwritten by handleUI with the server's
     * values. From then on, handleRepairUI's geocoding check sees the server values.
     */
    private int serviceOrdersStatus;
    private int serviceOrdersSubStatus;
    private int cloudTestId;
    private int cloudCompleteTestId;
    /**
     * "" means view-only. handleUI sets "true" in the editable state, and the Complete or Failed
     * buttons set "true" or "false". The value picks the prompt text and is posted in addData.
     */
    private String isComplete = "";
    private String breakDownParts = "";
    private String breakDownPhenomenon = "";
    private String mIsFinish;
    /**
     * handleUI fills this from the ticket, and addInstallDebugRecord sends it as the service id.
     */
    private String mLastServiceLogId;
    /**
     * handleRepairUI recreates this on each refresh outside the editable state, and onDestroy
     * releases it.
     */
    private GeoCoder mSearch;
    /**
     * Holds the last ticket that parsed successfully. getRepairOrderDetails, the service-path
     * click and addData all read its last service log id.
     */
    private ServiceTicketDataBean dataAll;
    private RepairOrderDetailsBean repairData;

    /**
     * Static launcher. The extra keys must match the names initIntentData reads: "repairSheetId",
     * "repairSheetStatus" and "repairSheetSubStatus".
     */
    public static void start(Context activity, int repairSheetId, int serviceOrdersStatus, int serviceOrdersSubStatus) {
        Intent intent = new Intent(activity, EngneerAuditReportServiceOrdersInstallDebugAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("repairSheetStatus", serviceOrdersStatus);
        intent.putExtra("repairSheetSubStatus", serviceOrdersSubStatus);
        activity.startActivity(intent);
    }

    /**
     * The order of these calls matters. Binding must come first, because initIntentData already
     * changes a view's visibility. initPicAndVideoPath must run before any capture result arrives.
     * initRefreshListener comes last because its autoRefresh starts getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_audit_report_service_orders_install_debug);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
        initPicAndVideoEvent();
        initPicAndVideoPath();
        initRefreshListener();
    }

    /**
     * Builds the three storage paths under CommonUtil.getSDPath. takePhoto and getPicture check
     * that same SD path for null before they start a capture that relies on these fields.
     */
    private void initPicAndVideoPath() {
        // The camera writes its full image to this path through EXTRA_OUTPUT. The request 202
        // branch of onActivityResult deletes the file after processing it.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) +
                File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) +
                File.separator + "Images";

        videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) +
                File.separator + "Videos";
    }

    /**
     * The listener is attached before autoRefresh so that the automatic pull triggers getData.
     * Load-more is disabled because the screen shows a single ticket.
     */
    private void initRefreshListener() {
        sflAuditReportServiceOrdersRepair.setOnRefreshListener(l -> getData());
        if (sflAuditReportServiceOrdersRepair != null) {
            sflAuditReportServiceOrdersRepair.autoRefresh();
        }
        sflAuditReportServiceOrdersRepair.setEnableLoadmore(false);
    }

    /**
     * Reads the ticket id and status pair, using -1 when an extra is absent. Status 3 with
     * sub-status 0, or any status 4, hides the unit-info link; for example 3 and 1 shows it. The
     * check uses only the intent values and is not repeated after handleUI replaces them.
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        serviceOrdersStatus = intent.getIntExtra("repairSheetStatus", -1);
        serviceOrdersSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        if (serviceOrdersStatus == 3 && serviceOrdersSubStatus == 0) {
            mTvUnitDataInfo.setVisibility(View.GONE);
        } else if(serviceOrdersStatus == 4) {
            mTvUnitDataInfo.setVisibility(View.GONE);
        }else {
            mTvUnitDataInfo.setVisibility(View.VISIBLE);
        }
        // At this point isComplete still holds its initial "", because handleUI has not run yet.
        LogUtils.i(TAG, "==mRepairSheetId==" + mRepairSheetId + "==isComplete===" + isComplete +
                "==serviceOrdersStatus===" + serviceOrdersStatus
                + "===serviceOrdersSubStatus=" + serviceOrdersSubStatus);
    }

    /**
     * Runs the blocking ticket request and the JSON parse on the io scheduler and delivers the
     * result on the main thread. bindUntilEvent(DESTROY) drops a result that arrives after the
     * activity is destroyed. On success it chains the details request, which closes the loading
     * state; on error it closes that state here.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));

        // The source emits a single onNext with the raw response string and never calls
        // onCompleted.
        Observable.create(subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // When parsing yields null, dataAll keeps its previous value, which is null on the
            // first load, and handleUI still runs with it.
            if (result != null) {
                dataAll = result.Data;
            }
            handleUI(dataAll);
            // Started only after dataAll is set, because the details request needs dataAll's last
            // service log id.
            getRepairOrderDetails();
        }, throwable -> {
            finishRefresh();
            cancelProgressDialog();
            throwable.printStackTrace();
        });
    }

    /**
     * Stops both the refresh and the load-more indicators of the SmartRefreshLayout, so neither
     * spinner is left running after a request ends.
     */
    private void finishRefresh() {
        if (sflAuditReportServiceOrdersRepair != null) {
            sflAuditReportServiceOrdersRepair.finishLoadmore();
            sflAuditReportServiceOrdersRepair.finishRefresh();
        }
    }

    /**
     * Fetches the details of the ticket's latest service log. This is the step that ends the
     * refresh and hides the progress dialog on success, after the UI has been filled.
     */
    public void getRepairOrderDetails() {
        Observable.create(subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // repairData keeps its previous value when parsing yields null. The UI update is
            // skipped only if no details have ever loaded.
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

    /**
     * Fills the agreed and completion times, optionally loads local draft media paths,
     * reverse-geocodes the service location, and builds the photo and video strips from the
     * server's install record.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repairData.getAgreeTime();
        if (agreeTime != null) {
            // Times arrive wrapped as "/Date(ms)/". Stripping the prefix and suffix leaves the
            // milliseconds, for example "/Date(1000)/" becomes "1000", one second after the epoch.
            // That number is formatted in the device's default time zone. The remaining text must
            // parse as a long.
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = dateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }

        // A null completion time writes "", replacing the current time that initView placed in
        // this field.
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            long lcc = Long.valueOf(serviceCompleteTime.replace("/Date(", "").replace(")/", ""));
            String times = dateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }


        repairData.getBreakDownParts();
        repairData.getBreakDownPhenomenon();

        // Runs only in the editable state (handleUI set isComplete to "true") and when
        // AppGlobal.isAgree holds. It queries greenDAO for rows with this repair sheet id and uses
        // only the first one. A column that is empty leaves its list as it was.
        if (AppGlobal.isAgree && !TextUtils.isEmpty(isComplete)) {
            List<FieldServiceOrderBean> fieldServiceOrderBeans = myApplication.getDaoSession().getFieldServiceOrderBeanDao()
                    .queryBuilder()
                    .where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId))
                    .build().list();

            if (fieldServiceOrderBeans != null && fieldServiceOrderBeans.size() != 0) {
                FieldServiceOrderBean fieldServiceOrderBean = fieldServiceOrderBeans.get(0);
                if (fieldServiceOrderBean != null) {
                    LogUtils.i("==============", "--------------" + fieldServiceOrderBean.toString());

                    String repairContent1 = fieldServiceOrderBean.getRepairContent();
                    LogUtils.i("==============", "--------------" + repairContent1);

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
                    LogUtils.i("===============", "--------------" + (
                            mListPicPanorma + "\n"
                                    + mListPicBefore + "\n" +
                                    mListPicAfter + "\n" +
                                    mListVideoBefore + "\n" +
                                    mListVideoAfter
                    ));
                }
            }

        }

        // This condition is the exact negation of the one above, so exactly one of the two blocks
        // runs. A signature URL without "http" anywhere in it is made absolute; for example
        // "/s.png" becomes BaseApi.ROOT_URL + "/s.png".
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http"))
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);

            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http"))
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;

        }


        // The service location is reverse-geocoded in every state except the editable one (status
        // 2, sub-status 2). Missing coordinates skip the lookup; others must parse as numbers.
        if (serviceOrdersStatus != 2 || serviceOrdersSubStatus != 2) {
            //转换坐标
            if (mSearch != null) {
                // A GeoCoder left by an earlier refresh is released before a new one is created,
                // so one GeoCoder per screen stays alive.
                mSearch.destroy();
            }
            mSearch = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    }
                }

                //反编码位置信息
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // On a null result or any error code the location field keeps its previous
                    // text. Only a successful lookup writes the address.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        //详细地址编码错误
                    } else {
                        mEtServiceLocation.setText(result.getAddress());//获取反向地理编码结果
                    }
                }
            };
            // The listener is registered before reverseGeoCode is called, so the asynchronous
            // result has somewhere to go.
            mSearch.setOnGetGeoCodeResultListener(listener);
            if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()),
                                Double.parseDouble(repairData.getServiceLongitude()))));
            }
        }


        // Concatenates the server's photo URL lists in a fixed order: site, panoramic, air intake,
        // air exhaust, fuel tank, base fasten, ground lead. Null or empty lists are skipped. If
        // nothing remains, the photo strip is hidden.
        InstallAndDebugRecordBean repairServiceInstallation = repairData.getRepairServiceInstallation();
//       添加安调记录照片显示
        if (repairServiceInstallation != null) {

            List<String> siteUrlArrays = repairServiceInstallation.getSiteUrlArrays();
            List<String> panoramicUrlArrays = repairServiceInstallation.getPanoramicUrlArrays();
            List<String> image_air_intake_arrays = repairServiceInstallation.getImage_AIR_INTAKE_Arrays();
            List<String> image_air_exhaust_arrays = repairServiceInstallation.getImage_AIR_EXHAUST_Arrays();
            List<String> image_fuel_tank_arrays = repairServiceInstallation.getImage_FUEL_TANK_Arrays();
            List<String> image_install_base_fasten_arrays = repairServiceInstallation.getImage_INSTALL_BASE_FASTEN_Arrays();
            List<String> image_base_ground_lead_arrays = repairServiceInstallation.getImage_BASE_GROUND_LEAD_Arrays();

            List<String> video_air_intake_arrays = repairServiceInstallation.getVideo_AIR_INTAKE_Arrays();
            List<String> video_air_exhaust_arrays = repairServiceInstallation.getVideo_AIR_EXHAUST_Arrays();
            List<String> video_fuel_tank_arrays = repairServiceInstallation.getVideo_FUEL_TANK_Arrays();

            List<String> netUrlPic = new ArrayList<>();
            if (siteUrlArrays != null && siteUrlArrays.size() > 0) {
                netUrlPic.addAll(siteUrlArrays);
            }
            if (panoramicUrlArrays != null && panoramicUrlArrays.size() > 0) {
                netUrlPic.addAll(panoramicUrlArrays);
            }
            if (image_air_intake_arrays != null && image_air_intake_arrays.size() > 0) {
                netUrlPic.addAll(image_air_intake_arrays);
            }
            if (image_air_exhaust_arrays != null && image_air_exhaust_arrays.size() > 0) {
                netUrlPic.addAll(image_air_exhaust_arrays);
            }
            if (image_fuel_tank_arrays != null && image_fuel_tank_arrays.size() > 0) {
                netUrlPic.addAll(image_fuel_tank_arrays);
            }

            if (image_install_base_fasten_arrays != null && image_install_base_fasten_arrays.size() > 0) {
                netUrlPic.addAll(image_install_base_fasten_arrays);
            }

            if (image_base_ground_lead_arrays != null && image_base_ground_lead_arrays.size() > 0) {
                netUrlPic.addAll(image_base_ground_lead_arrays);
            }

            if (netUrlPic != null && netUrlPic.size() > 0) {
                linearLayoutInstallDebugRecordPic.setVisibility(View.VISIBLE);
                // An index in this combined list is what a tapped cell passes to the viewer. For
                // example, with two site photos and one air-intake photo, the air-intake cell is
                // index 2.
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlPic);
                createInstallChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordPic.setVisibility(View.GONE);
            }


            // Videos are combined the same way, in the order air intake, air exhaust, fuel tank.
            // They get their own strip, which is hidden when all three lists are null or empty.
            List<String> netUrlVideo = new ArrayList<>();
            if (video_air_intake_arrays != null && video_air_intake_arrays.size() > 0) {
                netUrlVideo.addAll(video_air_intake_arrays);
            }
            if (video_air_exhaust_arrays != null && video_air_exhaust_arrays.size() > 0) {
                netUrlVideo.addAll(video_air_exhaust_arrays);
            }
            if (video_fuel_tank_arrays != null && video_fuel_tank_arrays.size() > 0) {
                netUrlVideo.addAll(video_fuel_tank_arrays);
            }

            if (netUrlVideo != null && netUrlVideo.size() > 0) {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(netUrlVideo);
                createInstallVideoChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.GONE);
            }
        }

        repairData.getRepairServiceOther();

        // The completed-test-report button is shown only for a non-zero cloudCompleteTestId; zero
        // hides it.
        if (cloudCompleteTestId != 0) {
            llBtnCompleteTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnCompleteTestReport.setVisibility(View.GONE);
        }

        LogUtils.i(TAG, "==cloudCompleteTestId==" + cloudCompleteTestId);
    }

    /**
     * Releases the GeoCoder created in handleRepairUI and clears the reference before the base
     * class tears the activity down.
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
     * Copies the ticket's fields into the read-only inputs. It also records mBindGenSetId and
     * mLastServiceLogId for the later upload and switches between edit and view mode based on the
     * server's status.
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

        mBindGenSetId = data.getBindGenSetId();
        mLastServiceLogId = data.getLastServiceLogId();

        // Appends "kw" unless the text already contains it; for example "500" shows as "500kw" and
        // "500kw" stays as it is. The contains check is case-sensitive. Null or empty values are
        // passed through unchanged.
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

        if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null &&
                data.getGenSetNamePlatePhotoUrl() == null && data.getGenNamePlatePhotoUrl() == null &&
                data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // Hides the genset photo strip only when all five URLs are null. Otherwise each non-null
        // URL is added in a fixed order: panoramic, control panel, genset nameplate, generator
        // nameplate, engine nameplate. With two non-null URLs the strip has cells 0 and 1. An
        // empty string still counts as present.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null &&
                genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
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
        // The reviewer's remark row appears only when the remark is non-empty.
        String reviewRemark = data.getReviewRemark();
        if (TextUtils.isEmpty(reviewRemark)) {
            llServiceCheckRemark.setVisibility(View.GONE);
        } else {
            llServiceCheckRemark.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setText(reviewRemark);
        }

        // The server's status pair replaces the intent's values here. handleRepairUI runs after
        // this method and so reads the updated values.
        serviceOrdersStatus = data.getStatus();
        serviceOrdersSubStatus = data.getSubStatus();
        // Status 2 with sub-status 2 is the editable state. It shows the Complete and Failed
        // buttons and the media input section, hides the read-only media section and relabels back
        // as cancel. Setting isComplete to "true" here makes handleRepairUI load local drafts. Any
        // other pair switches to view mode with isComplete "".
        if (serviceOrdersStatus == 2 && serviceOrdersSubStatus == 2) {
            isComplete = "true";
            llBottomCompleteAndFaild.setVisibility(View.VISIBLE);
            llCompletedCheckRemark.setVisibility(View.GONE);
            llLayoutEngneerInstallDebugRecord.setVisibility(View.VISIBLE);
            llLayoutEngneerInstallDebugRecordShow.setVisibility(View.GONE);
            engineerEdit();
            mTvBack.setText(R.string.cancel);
            mTvTitleBar.setText(R.string.write_completed_report);
        } else {
            isComplete = "";
            llBottomCompleteAndFaild.setVisibility(View.GONE);
            llCompletedCheckRemark.setVisibility(View.VISIBLE);
            llLayoutEngneerInstallDebugRecord.setVisibility(View.GONE);
            llLayoutEngneerInstallDebugRecordShow.setVisibility(View.VISIBLE);
            mTvTitleBar.setText(R.string.look_report);
        }


        // Ticket types 0, 1 and 2 each map to one label. Any other value leaves the type text as
        // it was.
        int repairSheetType = data.getRepairSheetType();
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }

        // The failed-test-report button is shown only for a non-zero cloudTestId.
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
    }

    /**
     * In the title bar, only the back text is visible; the left icon and the right action are
     * hidden.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
    }

    /**
     * throttleFirst lets through only the first tap in each one-second window, so a double tap
     * opens a single dialog or viewer. Add buttons store the slot code and open the camera or
     * gallery chooser. Tapping a thumbnail opens the viewer at index 0 when its list is non-empty.
     * Long-pressing a thumbnail opens the delete popup.
     */
    private void initPicAndVideoEvent() {
        RxView.clicks(ivBtnAddInstallPlacePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_INSTALL_PALCE_BEFORE;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowInstallPlacePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicInstallPalceBefore.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicInstallPalceBefore, 0);
            }
        });

        RxView.clicks(ivBtnAddInstallPlacePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_INSTALL_PALCE_AFTER;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowInstallPlacePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicInstallPalceAfter.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicInstallPalceAfter, 0);
            }
        });

        RxView.clicks(ivBtnAddAirIntakePic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_AIR_INTAKE;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowAirIntakePic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicAirIntake.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicAirIntake, 0);
            }
        });

        RxView.clicks(ivBtnAddAirExhaustPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_AIR_EXHAUST;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowAirExhaustPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicAirExhaust.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicAirExhaust, 0);
            }
        });

        RxView.clicks(ivBtnAddFuelTankPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_FUEL_TANK;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowFuelTankPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicFuelTank.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicFuelTank, 0);
            }
        });

        RxView.clicks(ivBtnAddInstallBaseFastenPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_INSTALL_BASE_FASTEN;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowInstallBaseFastenPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicInstallBaseFasten.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicInstallBaseFasten, 0);
            }
        });

        RxView.clicks(ivBtnAddBaseGroundLeadPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_BASE_GROUND_LEAD;
            showChosedialog();
        });
        RxView.clicks(ivBtnShowBaseGroundLeadPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicBaseGroundLead.size() > 0) {
                ImagePathActivity.actionStart(this, mListPicBaseGroundLead, 0);
            }
        });


        // Video slots store mVideoType, which the request 188 branch of onActivityResult reads to
        // pick the target file name and list.
        RxView.clicks(ivBtnAddAirIntakeVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mVideoType = VIDEO_TYPE_AIR_INTAKE;
            addBeforeOperation();
        });
        RxView.clicks(ivBtnShowAirIntakeVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListVideoAirIntake.size() > 0) {
                ImagePathActivity.actionStart(this, mListVideoAirIntake, 0);
            }
        });

        RxView.clicks(ivBtnAddAirExhaustVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mVideoType = VIDEO_TYPE_AIR_EXHAUST;
            addBeforeOperation();
        });
        RxView.clicks(ivBtnShowAirExhaustVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListVideoAirExhaust.size() > 0) {
                ImagePathActivity.actionStart(this, mListVideoAirExhaust, 0);
            }
        });

        RxView.clicks(ivBtnAddFuelTankVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mVideoType = VIDEO_TYPE_FUEL_TANK;
            addBeforeOperation();
        });
        RxView.clicks(ivBtnShowFuelTankVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListVideoFuelTank.size() > 0) {
                ImagePathActivity.actionStart(this, mListVideoFuelTank, 0);
            }
        });


        // Each long-press stores the slot code in deletePicType before showing the popup, so both
        // the popup's position and its delete action refer to the slot that was pressed.
        RxView.longClicks(ivBtnShowInstallPlacePicBefore).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_INSTALL_PALCE_BEFORE;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowInstallPlacePicAfter).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_INSTALL_PALCE_AFTER;
            showDeletePicPup();
        });


        RxView.longClicks(ivBtnShowAirIntakePic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_AIR_INTAKE;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowAirExhaustPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_AIR_EXHAUST;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowFuelTankPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_FUEL_TANK;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowInstallBaseFastenPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_INSTALL_BASE_FASTEN;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowBaseGroundLeadPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_BASE_GROUND_LEAD;
            showDeletePicPup();
        });


        // Video thumbnails reuse deletePicType with codes 7 to 9, so one popup handles both photos
        // and videos.
        RxView.longClicks(ivBtnShowAirIntakeVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = VIDEO_TYPE_AIR_INTAKE;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowAirExhaustVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = VIDEO_TYPE_AIR_EXHAUST;
            showDeletePicPup();
        });

        RxView.longClicks(ivBtnShowFuelTankVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = VIDEO_TYPE_FUEL_TANK;
            showDeletePicPup();
        });
    }


    /**
     * Wires the title bar, the service path, the genset info link, the outcome buttons and the
     * test-report links, each throttled to one tap per second.
     */
    private void initEvent() {
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> finish());
        RxView.clicks(mLlServicePath).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // This handler and the one below read dataAll. The path opens only once a load has
            // succeeded; the one below assumes it has.
            if (dataAll != null) {
                ServicePathActivity.start(this, dataAll.getLastServiceLogId());
            }
        });

        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startGenSetInfo(dataAll.getBindGenSetId());
        });

        // isComplete must be set before addPrompt, because the prompt text is chosen from it and
        // addData later posts it to the server.
        RxView.clicks(tvBtnFaild).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            isComplete = "false";
            addPrompt();
        });
        RxView.clicks(tvBtnConplete).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            isComplete = "true";
            addPrompt();
        });

        RxView.clicks(llBtnAcctepanceTest).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
        });
        // Each report screen opens with its stored test id and a localized title.
        RxView.clicks(llBtnErrorTestReport).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                EngneerErrorTestReportWebAct.start(this, cloudTestId, getString(R.string.failed_test_report)));
        RxView.clicks(llBtnCompleteTestReport).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                EngneerCompleteTestReportWebAct.start(this, cloudCompleteTestId, getString(R.string.finished_test_report)));
    }

    /**
     * Asks the engineer to confirm the chosen outcome. Confirm opens the signature dialog first
     * and then dismisses this prompt; cancel just dismisses it. Tapping outside does not close it.
     */
    private void addPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);

        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);

        // "true" shows the finish message and "false" shows the failed message. Any other value
        // leaves the layout's default text.
        if ("true".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_finish);
        } else if ("false".equals(isComplete)) {
            message.setText(R.string.is_confirm_program_failed);
        }

        cancel.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        confirm.setOnClickListener(v -> {
            addConfirmSignature();
            dialogPrompt.dismiss();
        });
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    /**
     * Collects both signatures before anything is submitted. Tapping either area opens a drawing
     * dialog; saving there previews the bitmap, writes it as a PNG and updates the matching path
     * field. Confirm calls addData only when both paths are non-empty; otherwise it shows a toast.
     */
    private void addConfirmSignature() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_confirm_signature, null);
        builder.setView(view);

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
            View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            userBuilder.setView(childview);
            Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
            Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
            GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
            // Keeps the drawn strokes on screen for 10000 ms after a gesture ends, so the
            // signature is still visible when the save button captures it.
            gestureOverlayView.setFadeOffset(10000);
            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            btn_queren.setOnClickListener(vie -> {
                // The drawing cache is enabled only long enough to build a Bitmap from it with
                // createBitmap. That bitmap is then both shown in the preview and written to disk.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);

                ivUserRepresentativeSignature.setImageBitmap(bitmap);
                ivUserRepresentativeSignature.setVisibility(View.VISIBLE);
                tvUserRepresentativeSignature.setVisibility(View.GONE);

                // A millisecond timestamp keeps names unique across re-signs; for example a time
                // of 1000 gives "customer1000.png". The parent "picture" directory is created on
                // first use.
                String name = "customer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "picture" + File.separator + name;
                // The old path is saved before the field is overwritten, so the previous signature
                // file can be removed after the new one is written. On the first signature the old
                // path is "", which names no existing file, so nothing is deleted.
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
        engineerSignature.setOnClickListener(v -> {
            AlertDialog.Builder engineerBuilder = new AlertDialog.Builder(this);
            View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
            engineerBuilder.setView(childview);
            Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
            Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
            GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
            gestureOverlayView.setFadeOffset(10000);
            btn_cancel.setOnClickListener(vi -> {
                dialog.dismiss();
            });
            btn_queren.setOnClickListener(vie -> {
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);

                ivEngineerSignature.setImageBitmap(bitmap);
                ivEngineerSignature.setVisibility(View.VISIBLE);
                tvEngineerSignature.setVisibility(View.GONE);

                // Same flow as the customer branch, but it writes an "engineer" file and updates
                // OperatorImagepath.
                String name = "engineer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "picture" + File.separator + name;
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

        // Clearing both paths means that reopening the dialog requires both signatures again
        // before confirm proceeds.
        cancel.setOnClickListener(v -> {
            OperatorImagepath = "";
            CustomerImagepath = "";
            dialogSignature.dismiss();
        });
        confirm.setOnClickListener(v -> {
            // Both signatures are required. Submission starts before the dialog is dismissed, and
            // the progress dialog from addData takes over.
            if (!OperatorImagepath.isEmpty() && !CustomerImagepath.isEmpty()) {
                addData();
                dialogSignature.dismiss();
            } else {
                Toast.makeText(EngneerAuditReportServiceOrdersInstallDebugAct.this, getString(R.string.toast_please_confirm_sign), Toast.LENGTH_SHORT).show();
            }
        });
        dialogSignature = builder.create();
        dialogSignature.setCanceledOnTouchOutside(false);
        dialogSignature.show();
    }

    /**
     * faultPartsSelect starts empty, and addData builds its id strings from it.
     * faultPartsNameBeans holds the filtered list returned by readData.
     */
    private List<FaultPartsNameBean> faultPartsSelect = new ArrayList<>();
    private ChooseFaultPartsDialog mChooseAddressDialog;
    private List<FaultPartsNameBean> faultPartsNameBeans = new ArrayList<>();
    private String faultPartsId = "";
    private String faultPartsDescribleId = "";
    /**
     * Fetches the fault part names with their fault projects. It drops null entries and entries
     * without projects, then marks the first remaining entry as chosen. When isLocal is true it
     * opens the chooser with the list, or shows a toast if nothing remains. Any code other than 1
     * only closes the progress dialog.
     */
    private void readData(boolean isLocal) {
        showMyDialog(true, getString(R.string.progress_getting_data));
        AuditReportRepository.getOrderPartsFaultProjectObserval().subscribe(result -> {
            cancelProgressDialog();
            if (result.Code == 1) {
                List<FaultPartsNameBean> faultPartsNameBeansL = result.Data;
                if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove would raise during this loop.
                    Iterator<FaultPartsNameBean> iterator = faultPartsNameBeansL.iterator();
                    while (iterator.hasNext()) {
                        FaultPartsNameBean faultPartsNameBean = iterator.next();
                        if (faultPartsNameBean != null) {
                            if (faultPartsNameBean.getOrderPartFaultProjectList() == null || faultPartsNameBean.getOrderPartFaultProjectList().size() <= 0) {
                                iterator.remove();
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                }

                if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                    faultPartsNameBeansL.get(0).setFaultPartsChoose(true);
                }
                faultPartsNameBeans = faultPartsNameBeansL;
                LogUtils.i(TAG, "==isLocal===" + isLocal);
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

    /**
     * Builds the signature list, a local timestamp in yyyy-MM-dd HH:mm:ss, and the encoded fault
     * ids. It then posts the completion report on the io scheduler. On code 1 the progress dialog
     * stays open while addInstallDebugRecord uploads the media; any other code or an error closes
     * it with a toast.
     */
    private void addData() {
        showMyDialog(true, getString(R.string.committing));
        mListPic = new ArrayList<>();
        mListPic.add(new ImagePath(ImagePath.Type.PATH, OperatorImagepath));
        mListPic.add(new ImagePath(ImagePath.Type.PATH, CustomerImagepath));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(date);

        /*是否完成本次订单*/
        mIsFinish = "true";

        // Separators: ";" between parts, "," between one part's projects. For example, part 3 with
        // projects 10 and 11 and part 5 with project 20 give faultPartsDescribleId "10,11;20" and
        // faultPartsId "3;5". An empty selection leaves both as "".
        faultPartsId = "";
        faultPartsDescribleId = "";
        for (int i = 0; i < faultPartsSelect.size(); i++) {
            FaultPartsNameBean faultPartsNameBean = faultPartsSelect.get(i);
            if (faultPartsNameBean != null) {
                int orderPartNameId = faultPartsNameBean.getOrderPartNameId();
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean.getOrderPartFaultProjectList();
                if (orderPartFaultProjectList != null) {
                    for (int i1 = 0; i1 < orderPartFaultProjectList.size(); i1++) {
                        OrderPartFaultProjectListBean orderPartFaultProjectListBean = orderPartFaultProjectList.get(i1);
                        if (orderPartFaultProjectListBean != null) {
                            int orderPartFaultProjectId = orderPartFaultProjectListBean.getOrderPartFaultProjectId();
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

        Observable.create(subscriber -> {
            // Reads the location stored in Hawk under "bdlocation", falling back to a fresh
            // BDLocation. Latitude and longitude are sent as strings produced by concatenation,
            // for example 30.5 becomes "30.5".
            BDLocation bdLocation = Hawk.get("bdlocation", new BDLocation());
            String bdAddrStr = bdLocation.getAddrStr();
            Double laDouble = bdLocation.getLatitude();
            Double loDouble = bdLocation.getLongitude();
            String resultStr = BaoXiuNet.postEditServiceCompletionReport("", "", loDouble + "", laDouble + "", bdAddrStr, time, breakDownParts,
                    breakDownPhenomenon, isComplete, mIsFinish, mListPic, dataAll.getLastServiceLogId(), faultPartsId, faultPartsDescribleId, 0, "");
            LogUtils.i("====================", "-------------" + resultStr);
            subscriber.onNext(resultStr);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData((String) s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Only Code 1 continues to the media upload. addInstallDebugRecord then owns closing
            // the progress dialog on every path.
            if (result.Code == 1) {
                addInstallDebugRecord();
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
     * Gathers every slot list in a fixed order: seven photo slots, then three video slots, each
     * holding at most one entry. For example, a before-install photo plus a fuel-tank video gives
     * two files. With at least one file it uploads them with the genset, sheet and service ids.
     * Every path ends by posting the refresh event and finishing.
     */
    private void addInstallDebugRecord() {
        ArrayList<ImagePath> listPic = new ArrayList<>();

        if (mListPicInstallPalceBefore != null && mListPicInstallPalceBefore.size() > 0) {
            listPic.addAll(mListPicInstallPalceBefore);
        }
        if (mListPicInstallPalceAfter != null && mListPicInstallPalceAfter.size() > 0) {
            listPic.addAll(mListPicInstallPalceAfter);
        }
        if (mListPicAirIntake != null && mListPicAirIntake.size() > 0) {
            listPic.addAll(mListPicAirIntake);
        }
        if (mListPicAirExhaust != null && mListPicAirExhaust.size() > 0) {
            listPic.addAll(mListPicAirExhaust);
        }
        if (mListPicFuelTank != null && mListPicFuelTank.size() > 0) {
            listPic.addAll(mListPicFuelTank);
        }

        if (mListPicInstallBaseFasten != null && mListPicInstallBaseFasten.size() > 0) {
            listPic.addAll(mListPicInstallBaseFasten);
        }

        if (mListPicBaseGroundLead != null && mListPicBaseGroundLead.size() > 0) {
            listPic.addAll(mListPicBaseGroundLead);
        }

        if (mListVideoAirIntake != null && mListVideoAirIntake.size() > 0) {
            listPic.addAll(mListVideoAirIntake);
        }
        if (mListVideoAirExhaust != null && mListVideoAirExhaust.size() > 0) {
            listPic.addAll(mListVideoAirExhaust);
        }
        if (mListVideoFuelTank != null && mListVideoFuelTank.size() > 0) {
            listPic.addAll(mListVideoFuelTank);
        }

        if (listPic != null && listPic.size() > 0) {
            PutInstallDebugRecordBean putInstallDebugRecordBean = new PutInstallDebugRecordBean();
            putInstallDebugRecordBean.setGensetId(mBindGenSetId);
            putInstallDebugRecordBean.setRepaireSheetId(mRepairSheetId);
            putInstallDebugRecordBean.setRepareServiceId(mLastServiceLogId);
            putInstallDebugRecordBean.setLocalFile(listPic);
            // Success and error both post the refresh event and close the screen, because the
            // completion report itself was already accepted by addData.
            EngneerServiceOrdersRepository.getPutInstallDebugRecordRepository(putInstallDebugRecordBean).subscribe(resultResult -> {

                cancelProgressDialog();
                EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                finish();
                // A non-null response shows the server's own Message text; a null response shows
                // the generic error text.
                if (resultResult != null) {
                    Toast.makeText(this, resultResult.Message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            }, throwable -> {
                throwable.printStackTrace();
                cancelProgressDialog();
                EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                finish();
                Toast.makeText(this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
            });
        } else {
            // With no media to upload, the accepted report is the whole submission, so success is
            // shown immediately.
            cancelProgressDialog();
            Toast.makeText(this, getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
            EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
            engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
            EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
            finish();
        }
    }

    /**
     * 客户签名
     **/

    public void centersignatures() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            String name = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture" + File.separator + name;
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

    /**
     * 工程师签名
     **/
    public void addnamegesture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            String name = "engineer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture" + File.separator + name;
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

    /**
     * 初始化Ui显示
     **/

    private void initView() {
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

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String times = dateFormat.format(new Date());
        mEtServiceCompleteTime.setText(times);
    }

    private void engineerEdit() {

    }

    /**
     * The tag on each cell holds its index, so tapping a cell opens the viewer at that picture.
     * Old cells are removed first so that a refresh does not add the strip a second time.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Each cell is 60 dp wide with 5 dp on each side, so N pictures take N × 70 dp; five
            // pictures need 350 dp.
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // A path without "http" anywhere in it is treated as relative and prefixed with
            // BaseApi.ROOT_URL. Anything containing "http" is loaded as it is.
            if (!TextUtils.isEmpty(url) && !url.contains("http"))
                url = BaseApi.ROOT_URL + url;

            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
            });
        }
    }


    /**
     * 调用拍照摄像后
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled: 188 is a video from PictureSelector, 202 a camera
        // shot, and 203 or 204 a gallery pick. A cancelled result leaves every slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        String path;

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 188://视频
                    // Only the first selected item is used, so the selection must contain at least
                    // one entry. The video folder is created on demand.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    File folderAddr = new File(videoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                        folderAddr.mkdirs();
                    }
                    String name = "";
                    switch (mVideoType) {
                        case VIDEO_TYPE_AIR_INTAKE:
                            name = VIDEO_FILE_AIR_INTAKE;
                            break;
                        case VIDEO_TYPE_AIR_EXHAUST:
                            name = VIDEO_FILE_AIR_EXHAUST;
                            break;
                        case VIDEO_TYPE_FUEL_TANK:
                            name = VIDEO_FILE_FUEL_TANK;
                            break;
                    }

                    // The chosen video is copied to the slot's fixed file name, so a new pick for
                    // the same slot replaces the old file. The list is cleared and given the
                    // single new path.
                    String targetPath = videoFolderAddress + File.separator + name;
                    FileUtils.copyFile(selectList.get(0).getPath(), targetPath);
                    LogUtils.i(TAG, "targetPath--->" + targetPath);
                    switch (mVideoType) {
                        case VIDEO_TYPE_AIR_INTAKE:
                            if (mListVideoAirIntake != null && mListVideoAirIntake.size() > 0) {
                                mListVideoAirIntake.clear();
                            }
                            mListVideoAirIntake.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            // The thumbnail is loaded from the originally picked path, while the
                            // list holds the path of the copy.
                            displayPicture(selectList.get(0).getPath(), ivBtnShowAirIntakeVideo, rlShowAirIntakeVideo);
                            break;
                        case VIDEO_TYPE_AIR_EXHAUST:
                            if (mListVideoAirExhaust != null && mListVideoAirExhaust.size() > 0) {
                                mListVideoAirExhaust.clear();
                            }
                            mListVideoAirExhaust.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), ivBtnShowAirExhaustVideo, rlShowAirExhaustVideo);
                            break;

                        case VIDEO_TYPE_FUEL_TANK:
                            if (mListVideoFuelTank != null && mListVideoFuelTank.size() > 0) {
                                mListVideoFuelTank.clear();
                            }
                            mListVideoFuelTank.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), ivBtnShowFuelTankVideo, rlShowFuelTankVideo);
                            break;
                    }
                    break;
                case 202://相机
                    // The camera wrote to defaultPhotoAddress through EXTRA_OUTPUT. After
                    // dealImageAndRefreshAdapter writes the slot file from it, the temporary file
                    // is deleted so the next shot starts from scratch.
                    path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    File file = new File(path);
                    file.delete();
                    break;
                case 203://系统相册
                case 204:
                    // 203 and 204 match the request codes getPicture chooses by SDK level, and
                    // getImagePathFromPIC uses the matching path resolver.
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;
            }

        }

    }


    /**
     * 机组详情
     *
     * @param id
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {

            Observable.create(subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                subscriber.onNext(result);
            }).map(s -> {
                Result<Generatorset> result = GsonUtils.parseGsonData((String) s, Generatorset.class);
                return result;
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // A null parse result opens nothing and shows no toast; only a parsed
                        // result with null Data shows the failure text.
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            if (generatorset != null) {

                                Intent intent = new Intent(this, EngneerGensetDetailRealstatusAct.class);
                                intent.putExtra("genset_id", generatorset.getID());
                                intent.putExtra("repairSheetId", mRepairSheetId);
                                intent.putExtra("service_orders_type", 2);
                                startActivity(intent);

                                AppGlobal.YSYGENSETID = generatorset.getID();
                            } else {
                                Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                            }
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }
    }

    /**
     * One list per capture slot. Every add clears the list first, so each holds zero or one entry.
     * The capture callbacks fill them, the delete popup empties them, the thumbnails open them,
     * and addInstallDebugRecord uploads them.
     */
    protected ArrayList<ImagePath> mListPicInstallPalceBefore = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicInstallPalceAfter = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicAirIntake = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicAirExhaust = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicFuelTank = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicInstallBaseFasten = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicBaseGroundLead = new ArrayList<>();

    protected ArrayList<ImagePath> mListVideoAirIntake = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoAirExhaust = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoFuelTank = new ArrayList<>();
    private int mVideoType;

    /**
     * These stay null until initPicAndVideoPath runs in onCreate.
     */
    private String defaultPhotoAddress = null;
    private String photoFolderAddress = null;
    private String videoFolderAddress = null;
    /**
     * The target path last written by dealImageAndRefreshAdapter. If the next target is the same
     * path, the old file is deleted before it is written again.
     */
    private String beforePhotoPath = "";


    /**
     * 拍照以及相册的弹框
     **/
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog1, which) -> {
            switch (which) {
                case 0:
                    takePhoto();
                    break;
                case 1:
                    getPicture();
                    break;
            }
        });
        builder.show();
    }

    /**
     * 拍照
     **/
    public void takePhoto() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(EngneerAuditReportServiceOrdersInstallDebugAct.this,
                    R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent,
                    202);
        }
    }

    /**
     * 从文件获取照片
     **/
    private void getPicture() {

        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

            intent.putExtra("return-data", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent,
                        203);
            } else {
                startActivityForResult(intent,
                        204);
            }

        }
    }

    private void addBeforeOperation() {
    }

    /**
     * Makes sure the photo folder exists and maps mPictureType to the slot's fixed file name.
     * CommonUtil.dealImage writes the source image to that target. The slot list is then replaced
     * with the single new path and the thumbnail is shown.
     */
    private void dealImageAndRefreshAdapter(String path) {
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }
        String name = "";
        switch (mPictureType) {
            case PICTURE_TYPE_INSTALL_PALCE_BEFORE:
                name = PICTURE_FILE_INSTALL_PALCE_BEFORE;
                break;
            case PICTURE_TYPE_INSTALL_PALCE_AFTER:
                name = PICTURE_FILE_INSTALL_PALCE_AFTER;
                break;
            case PICTURE_TYPE_AIR_INTAKE:
                name = PICTURE_FILE_AIR_INTAKE;
                break;
            case PICTURE_TYPE_AIR_EXHAUST:
                name = PICTURE_FILE_AIR_EXHAUST;
                break;
            case PICTURE_TYPE_FUEL_TANK:
                name = PICTURE_FILE_FUEL_TANK;
                break;

            case PICTURE_TYPE_INSTALL_BASE_FASTEN:
                name = PICTURE_FILE_INSTALL_BASE_FASTEN;
                break;

            case PICTURE_TYPE_BASE_GROUND_LEAD:
                name = PICTURE_FILE_BASE_GROUND_LEAD;
                break;
        }

        String targetPath = photoFolderAddress + File.separator + name;
        String pathold = beforePhotoPath;

        // The file is deleted only when the new target equals the previous one. For example,
        // retaking the fuel-tank photo twice in a row deletes and rewrites it, while switching to
        // another slot writes a different file and deletes nothing.
        if (pathold != null && pathold.equals(targetPath)) {
            File file = new File(pathold);
            if (file.exists()) {
                file.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(path, targetPath));
        beforePhotoPath = targetPath;
        switch (mPictureType) {
            case PICTURE_TYPE_INSTALL_PALCE_BEFORE:

                if (mListPicInstallPalceBefore != null && mListPicInstallPalceBefore.size() > 0) {
                    mListPicInstallPalceBefore.clear();
                }
                mListPicInstallPalceBefore.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowInstallPlacePicBefore, rlShowInstallPlacePicBefore);
                break;

            case PICTURE_TYPE_INSTALL_PALCE_AFTER:
                if (mListPicInstallPalceAfter != null && mListPicInstallPalceAfter.size() > 0) {
                    mListPicInstallPalceAfter.clear();
                }
                mListPicInstallPalceAfter.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowInstallPlacePicAfter, rlShowInstallPlacePicAfter);
                break;
            case PICTURE_TYPE_AIR_INTAKE:
                if (mListPicAirIntake != null && mListPicAirIntake.size() > 0) {
                    mListPicAirIntake.clear();
                }
                mListPicAirIntake.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowAirIntakePic, rlShowAirIntakePic);
                break;

            case PICTURE_TYPE_AIR_EXHAUST:
                if (mListPicAirExhaust != null && mListPicAirExhaust.size() > 0) {
                    mListPicAirExhaust.clear();
                }
                mListPicAirExhaust.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowAirExhaustPic, rlShowAirExhaustPic);
                break;

            case PICTURE_TYPE_FUEL_TANK:
                if (mListPicFuelTank != null && mListPicFuelTank.size() > 0) {
                    mListPicFuelTank.clear();
                }
                mListPicFuelTank.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowFuelTankPic, rlShowFuelTankPic);
                break;

            case PICTURE_TYPE_INSTALL_BASE_FASTEN:
                if (mListPicInstallBaseFasten != null && mListPicInstallBaseFasten.size() > 0) {
                    mListPicInstallBaseFasten.clear();
                }
                mListPicInstallBaseFasten.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowInstallBaseFastenPic, rlShowInstallBaseFastenPic);
                break;

            case PICTURE_TYPE_BASE_GROUND_LEAD:
                if (mListPicBaseGroundLead != null && mListPicBaseGroundLead.size() > 0) {
                    mListPicBaseGroundLead.clear();
                }
                mListPicBaseGroundLead.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, ivBtnShowBaseGroundLeadPic, rlShowBaseGroundLeadPic);
                break;
        }
    }

    /**
     * 203 resolves the picked content URI with getPathKitkat, and 204 resolves it from the intent
     * with getPath. Any other code returns null.
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        String path = null;
        switch (requestCode) {
            case 203://系统相册
                path = ImageViewUtils.getPathKitkat(getBaseContext(),
                        data.getData());
                break;
            case 204:
                path = ImageViewUtils.getPath(getBaseContext(),
                        data);
                break;
        }

        return path;
    }

    /**
     * Shows the slot container and loads the local file with both memory and disk caching skipped.
     * Slot file names are reused, so a cached entry would otherwise show the previous image for
     * the same path.
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout rl) {
        rl.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(name)).apply(options).into(iv);
    }

    /**
     * Same cell layout and URL handling as createChildLinearLayout, applied to the server's
     * install photos. Each cell's tag index opens the viewer at that photo.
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
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url) && !url.contains("http"))
                url = BaseApi.ROOT_URL + url;

            Glide.with(this).load(url).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
            });
        }
    }


    /**
     * DiskCacheStrategy.DATA caches the fetched source data for the thumbnails. A tap reads the
     * entry at the cell's tag index, makes a relative path absolute, and plays it with
     * PictureSelector's external viewer. Empty paths are ignored.
     */
    private void createInstallVideoChildLinearLayout(List<ImagePath> picList) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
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
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url) && !url.contains("http"))
                url = BaseApi.ROOT_URL + url;

            Glide.with(this).load(url).apply(requestOptions).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                if (!imagePath.isEmpty()) {
                    if (!imagePath.contains("http"))
                        imagePath = BaseApi.ROOT_URL + imagePath;
                    //图片视频预览
                    PictureSelector.create(this).externalPictureVideo(imagePath);
                }
            });
        }
    }

    /**
     * Created anew on each long-press and kept so that the popup's delete button can dismiss it.
     */
    private CustomPopWindow popDeletePicWindow;

    /**
     * 展示弹窗
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void showDeletePicPup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_pic, null);
        int height = ivBtnAddInstallPlacePicBefore.getHeight();
        int width = ivBtnAddInstallPlacePicBefore.getWidth();
        initPopDeletePIcView(view);
        popDeletePicWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 100))
                .setOutsideTouchable(true)
                .create();
        switch (deletePicType) {
            case PICTURE_TYPE_INSTALL_PALCE_BEFORE:
                popDeletePicWindow.showAsDropDown(ivBtnAddInstallPlacePicBefore, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;
            case PICTURE_TYPE_INSTALL_PALCE_AFTER:
                popDeletePicWindow.showAsDropDown(ivBtnAddInstallPlacePicAfter, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;
            case PICTURE_TYPE_AIR_INTAKE:
                popDeletePicWindow.showAsDropDown(ivBtnAddAirIntakePic, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;

            case PICTURE_TYPE_AIR_EXHAUST:
                popDeletePicWindow.showAsDropDown(ivBtnAddAirExhaustPic, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;

            case PICTURE_TYPE_FUEL_TANK:
                popDeletePicWindow.showAsDropDown(ivBtnAddFuelTankPic, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;

            case PICTURE_TYPE_INSTALL_BASE_FASTEN:
                popDeletePicWindow.showAsDropDown(ivBtnAddInstallBaseFastenPic, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;
            case PICTURE_TYPE_BASE_GROUND_LEAD:
                popDeletePicWindow.showAsDropDown(ivBtnAddBaseGroundLeadPic, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;

            case VIDEO_TYPE_AIR_INTAKE:
                popDeletePicWindow.showAsDropDown(ivBtnAddAirIntakeVideo, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;
            case VIDEO_TYPE_AIR_EXHAUST:
                popDeletePicWindow.showAsDropDown(ivBtnAddAirExhaustVideo, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;

            case VIDEO_TYPE_FUEL_TANK:
                popDeletePicWindow.showAsDropDown(ivBtnAddFuelTankVideo, -width, -height - DensityUtil.dip2px(this, 10), Gravity.CENTER);//左上角为原点，x,y轴移动
                break;
        }

    }

    /**
     * Delete hides the slot's thumbnail container and empties its list, so the next upload leaves
     * that slot out. The file stays on disk. The popup is dismissed afterwards if it exists.
     */
    private void initPopDeletePIcView(View view) {
        TextView tvBtnDeltePic = (TextView) view.findViewById(R.id.tv_btn_delte_pic);
        tvBtnDeltePic.setOnClickListener(l -> {
            switch (deletePicType) {
                case PICTURE_TYPE_INSTALL_PALCE_BEFORE:
                    rlShowInstallPlacePicBefore.setVisibility(View.GONE);
                    mListPicInstallPalceBefore.clear();
                    break;
                case PICTURE_TYPE_INSTALL_PALCE_AFTER:
                    rlShowInstallPlacePicAfter.setVisibility(View.GONE);
                    mListPicInstallPalceAfter.clear();
                    break;
                case PICTURE_TYPE_AIR_INTAKE:
                    rlShowAirIntakePic.setVisibility(View.GONE);
                    mListPicAirIntake.clear();
                    break;

                case PICTURE_TYPE_AIR_EXHAUST:
                    rlShowAirExhaustPic.setVisibility(View.GONE);
                    mListPicAirExhaust.clear();
                    break;

                case PICTURE_TYPE_FUEL_TANK:
                    rlShowFuelTankPic.setVisibility(View.GONE);
                    mListPicFuelTank.clear();
                    break;

                case PICTURE_TYPE_INSTALL_BASE_FASTEN:
                    rlShowInstallBaseFastenPic.setVisibility(View.GONE);
                    mListPicInstallBaseFasten.clear();
                    break;

                case PICTURE_TYPE_BASE_GROUND_LEAD:
                    rlShowBaseGroundLeadPic.setVisibility(View.GONE);
                    mListPicBaseGroundLead.clear();
                    break;


                case VIDEO_TYPE_AIR_INTAKE:
                    rlShowAirIntakeVideo.setVisibility(View.GONE);
                    mListVideoAirIntake.clear();
                    break;

                case VIDEO_TYPE_AIR_EXHAUST:
                    rlShowAirExhaustVideo.setVisibility(View.GONE);
                    mListVideoAirExhaust.clear();
                    break;

                case VIDEO_TYPE_FUEL_TANK:
                    rlShowFuelTankVideo.setVisibility(View.GONE);
                    mListVideoFuelTank.clear();
                    break;


            }
            if (popDeletePicWindow != null)
                popDeletePicWindow.dissmiss();
        });
    }

}
