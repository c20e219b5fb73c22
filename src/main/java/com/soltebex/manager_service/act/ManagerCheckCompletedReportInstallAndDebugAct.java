/*
 * Shows a manager the finished report of an install-or-debug service order and lets them approve
 * it. onCreate binds the views, reads the sheet id, makes the report fields read-only and wires
 * the click handlers. getData then loads the ticket on an IO thread and fills the ticket section.
 * Only after that does getRepairOrderDetails load the last service log, because that request needs
 * the log id from the ticket; it fills timing, location, install photos, videos and the
 * test-report buttons. One loading dialog spans both requests and is closed at the end of the
 * second or on either failure. Approving posts the remark and, for orders outsourced to a shop,
 * sends a second finish request before returning to MainV3Activity.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.InstallAndDebugRecordBean;
import com.soltebex.user.bean.RepairServiceExpendOtherBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 经理（设备维修订单为：安装/调试；服务部维修工维修完成，经理查看报告-待审核）
 * 经理检查地方订单结案报告
 */
public class ManagerCheckCompletedReportInstallAndDebugAct extends AutoLoginAppCompatAty {

    /**
     * Log tag for most LogUtils calls here; a few calls in the approval flow pass literal tags
     * instead.
     */
    public static String TAG = "ManagerCheckCompletedReportInstallAndDebugAct";

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    /**
     * 维修人员基础信息
     */
    @BindView(R.id.et_repair_person_name)
    LinkEditText mEtRepairPersonName;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;
    @BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;
    /**
     * 客户基础信息
     */
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
    /**
     * 主机信息
     */
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    /**
     * Shows the ticket's expected time exactly as received, with no date conversion, unlike the
     * manufacture date.
     */
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;
    /**
     * Filled through DateUtils.getFormatDate when the ticket has a manufacture date, otherwise set
     * to empty text.
     */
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


    /**
     * 横向View
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    /**
     * 服务过程部分
     */
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;

    /**
     * Filled from the service log's agree time, converted from the server's /Date(ms)/ form to
     * yyyy-MM-dd HH:mm.
     */
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    /**
     * initView first sets this to the current time; handleRepairUI then overwrites it with the
     * log's completion time, or empties it when the log has none.
     */
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    /**
     * Filled asynchronously by the reverse-geocode callback once the service coordinates resolve
     * to an address.
     */
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;

    private ArrayList<ImagePath> mListPic;

    /**
     * Compared in onActivityResult; results arriving with any other request code are ignored
     * there.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

    /**
     * 经理查看设备维修订单地方结案报告数据
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Service-log detail from the second request; it stays null when that response has no Data,
     * and then handleRepairUI is not called.
     */
    private RepairOrderDetailsBean repairData;

    private String OperatorImagepath = "";
    private String CustomerImagepath = "";

    /**
     * Sheet id from the start intent, or -1 when the extra is missing; sent as a string with both
     * the ticket request and the approval post.
     */
    private int mRepairSheetId;

    /**
     * These five lists are replaced wholesale in onActivityResult from the returned intent's
     * extras.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();

    @BindView(R.id.nsv)
    NestedScrollView mNsv;

    /**
     * Shows the ticket's review remark, set in handleUI.
     */
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;

    /**
     * Approval remark: editable only while the report's audit status is 0; preset with the stored
     * audit remark once the log loads, and its trimmed text is posted on approval.
     */
    @BindView(R.id.et_completed_check_remark)
    EditText etCompletedCheckRemark;

    /**
     * Approve button, visible only while the audit status is 0.
     */
    @BindView(R.id.tv_btn_check)
    TextView tvBtnCheck;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.ll_completed_check_remark)
    LinearLayout llCompletedCheckRemark;
    /**
     * Opens the failure test report; visible only when the ticket's cloud test id is non-zero.
     */
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    /**
     * Opens the completion test report; visible only when the service log's cloud test id is
     * non-zero.
     */
    @BindView(R.id.ll_btn_complete_test_report)
    LinearLayout llBtnCompleteTestReport;
    @BindView(R.id.ll_layout_manager_install_debug_record_show)
    LinearLayout llLayoutManagerInstallDebugRecordShow;
    @BindView(R.id.linear_layout_install_debug_record_pic)
    LinearLayout linearLayoutInstallDebugRecordPic;
    @BindView(R.id.linear_layout_install_debug_record_video)
    LinearLayout linearLayoutInstallDebugRecordVideo;
    /**
     * A new instance is created on each handleRepairUI call and holds the listener that writes the
     * resolved address.
     */
    private GeoCoder mSearch;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    /**
     * Receives the same repair content text as mEtRepairContent.
     */
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;

    /**
     * 是否认证通过标识
     */
    public static final String IS_COMPLETE = "IS_COMPLETE";

    /**
     * 是否是售后服务单
     */
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    /**
     * 是否认证通过标识
     */
    private String isComplete = "";

    /**
     * Cloud test id from the ticket: 0 hides the failure-report entry, any other value is passed
     * to ManagerErrorTestReportWebAct.
     */
    private int cloudTestId;
    /**
     * Cloud test id from the service log rather than the ticket; it drives the completion-report
     * entry the same way.
     */
    private int cloudCompleteTestId;

    /**
     * Passes only the sheet id; everything else is fetched by getData after the screen is created.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ManagerCheckCompletedReportInstallAndDebugAct.class);
        intent.putExtra("repairSheetId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_manager_check_completed_report_install_and_debug);
        // Views must be bound before any init step touches them, and initIntentData must run
        // before getData, which reads mRepairSheetId.
        ButterKnife.bind(this);
        this.initIntentData(getIntent());
        this.initActionbar();
        this.initView();
        this.initEvent();
        // Runs last so that initView's defaults (read-only fields, current time) are in place
        // before server data overwrites them.
        this.getData();
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 接收Intent数据
     */
    private void initIntentData(Intent intent) {
        // No validation here: a missing extra still leads to a request for sheet -1.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    /**
     * 获取服务工单详情
     */
    private void getData() {
        // Opened here and closed only by getRepairOrderDetails or an error handler, so both
        // chained requests share one loading dialog.
        showMyDialog(false, getString(R.string.loading));
        // The blocking network call runs on the IO scheduler set by subscribeOn below; the raw
        // JSON string is handed to map for parsing, still off the main thread.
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
                    // The chain is bound to the DESTROY event, so a response that arrives after
                    // the screen closes is dropped. A null result or missing Data closes the
                    // dialog without reaching handleUI.
                    if (result != null) {
                        dataAll = result.Data;
                        if (dataAll != null) {
                            // Audit status 0 means the report still awaits review: the approve
                            // button shows and the remark becomes editable with the edit
                            // background. Any other status hides the button and locks the remark
                            // on a white background.
                            if (dataAll.getAuditReportStatus() == 0) {
                                tvBtnCheck.setVisibility(View.VISIBLE);
                                etCompletedCheckRemark.setEnabled(true);
                                etCompletedCheckRemark.setBackgroundResource(R.drawable.oa_editext_edit_shape);
                            } else {
                                tvBtnCheck.setVisibility(View.GONE);
                                etCompletedCheckRemark.setEnabled(false);
                                etCompletedCheckRemark.setBackgroundResource(R.color.white_normal);
                            }
                        }
                    }
                    // getRepairOrderDetails must follow the dataAll assignment, because it reads
                    // the ticket's last service log id.
                    if (dataAll == null) {
                        cancelProgressDialog();
                        return;
                    }
                    handleUI(dataAll);
                    getRepairOrderDetails();

                }, throwable -> {
                    // On failure the second request never starts, so the dialog is closed here.
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }


    /**
     * 获取服务工单过程记录
     */
    public void getRepairOrderDetails() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Uses the last service log id from the ticket loaded by getData; this method is
            // started from getData's success handler.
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
                    // A null result or null Data leaves repairData unchanged, so the log section
                    // keeps its previous content.
                    if (result != null) {
                        repairData = result.Data;
                    }
                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }
                    // Closes the dialog opened by getData, ending the shared loading state.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void handleRepairUI(RepairOrderDetailsBean repairData) {

        //预约时间、施工完成时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Server dates arrive as /Date(ms)/ strings. For example, /Date(1500192000000)/ is
        // stripped to 1500192000000, parsed as epoch milliseconds and shown with yyyy-MM-dd HH:mm
        // in the device's default time zone.
        String agreeTime = repairData.getAgreeTime();
        if (agreeTime != null) {
            //    /Date(1500192000000)/
            //获取毫秒数
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = dateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            //获取毫秒数
            long lcc = Long.valueOf(serviceCompleteTime.replace("/Date(", "").replace(")/", ""));
            String times = dateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            // A null completion time clears the field, removing the current time that initView
            // preset.
            mEtServiceCompleteTime.setText("");
        }

        String breakDownParts = repairData.getBreakDownParts();//故障部件
        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();//故障现象
        mEtRepairContent.setText(repairData.getRepairContent());//处理方案
        // The same repair content goes to both the editable-style field and the plain text view.
        tvOtherNeedContent.setText(repairData.getRepairContent());

        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String serviceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(serviceSignatureUrl) && !serviceSignatureUrl.contains("http")) {
                serviceSignatureUrl = BaseApi.ROOT_URL + serviceSignatureUrl;
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);

            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
        }

        //---------根据经纬度字符串反解析地址------------Start------------
        mSearch = GeoCoder.newInstance();
        // Reverse geocoding is asynchronous: on success the listener writes the address into
        // mEtServiceLocation, and on a null result or any error the field keeps its previous text.
        // The forward-geocode callback does nothing in either case.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //地址获取失败

                } else {
                    mEtServiceLocation.setText(result.getAddress());
                }
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Latitude and longitude come from the log as strings and are parsed with
        // Double.parseDouble before building the LatLng query.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude()))));
        }
        //---------根据经纬度字符串反解析地址------------Finish------------
        InstallAndDebugRecordBean repairServiceInstallation = repairData.getRepairServiceInstallation();
        // The install record is optional; without it, neither media section's visibility is
        // changed here.
        if (repairServiceInstallation != null) {
            List<String> siteUrlArrays = repairServiceInstallation.getSiteUrlArrays();//安装现场图片
            List<String> panoramicUrlArrays = repairServiceInstallation.getPanoramicUrlArrays();//全景图片
            List<String> imageAIRINTAKEArrays = repairServiceInstallation.getImage_AIR_INTAKE_Arrays();
            List<String> imageAIREXHAUSTArrays = repairServiceInstallation.getImage_AIR_EXHAUST_Arrays();
            List<String> imageFUELTANKArrays = repairServiceInstallation.getImage_FUEL_TANK_Arrays();

            List<String> imageINSTALLBASEFASTENArrays = repairServiceInstallation.getImage_INSTALL_BASE_FASTEN_Arrays();
            List<String> imageBASEGROUNDLEADArrays = repairServiceInstallation.getImage_BASE_GROUND_LEAD_Arrays();
            List<String> videoAIRINTSKEArrays = repairServiceInstallation.getVideo_AIR_INTAKE_Arrays();
            List<String> videoAIREXHAUSTArrays = repairServiceInstallation.getVideo_AIR_EXHAUST_Arrays();
            List<String> videoFUELTANKArrays = repairServiceInstallation.getVideo_FUEL_TANK_Arrays();
            List<String> mListPic = new ArrayList<>();
            // Pictures are concatenated in a fixed order: site, panoramic, air intake, air
            // exhaust, fuel tank, base fastening, base ground lead. This is also the swipe order
            // in the image viewer. Null or empty groups are skipped.
            if (siteUrlArrays != null && siteUrlArrays.size() > 0) {
                mListPic.addAll(siteUrlArrays);
            }
            if (panoramicUrlArrays != null && panoramicUrlArrays.size() > 0) {
                mListPic.addAll(panoramicUrlArrays);
            }
            if (imageAIRINTAKEArrays != null && imageAIRINTAKEArrays.size() > 0) {
                mListPic.addAll(imageAIRINTAKEArrays);
            }
            if (imageAIREXHAUSTArrays != null && imageAIREXHAUSTArrays.size() > 0) {
                mListPic.addAll(imageAIREXHAUSTArrays);
            }
            if (imageFUELTANKArrays != null && imageFUELTANKArrays.size() > 0) {
                mListPic.addAll(imageFUELTANKArrays);
            }
            if (imageINSTALLBASEFASTENArrays != null && imageINSTALLBASEFASTENArrays.size() > 0) {
                mListPic.addAll(imageINSTALLBASEFASTENArrays);
            }
            if (imageBASEGROUNDLEADArrays != null && imageBASEGROUNDLEADArrays.size() > 0) {
                mListPic.addAll(imageBASEGROUNDLEADArrays);
            }
            // The section shows only when at least one URL was collected. For example, 2 site URLs
            // plus 1 panoramic URL give 3 thumbnails, while 0 URLs hides the section.
            if (mListPic != null && mListPic.size() > 0) {
                linearLayoutInstallDebugRecordPic.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(mListPic);
                createInstallChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordPic.setVisibility(View.GONE);
            }

            List<String> mListVideo = new ArrayList<>();
            // Videos follow the same pattern with three groups in order: air intake, air exhaust,
            // fuel tank.
            if (videoAIRINTSKEArrays != null && videoAIRINTSKEArrays.size() > 0) {
                mListVideo.addAll(videoAIRINTSKEArrays);
            }
            if (videoAIREXHAUSTArrays != null && videoAIREXHAUSTArrays.size() > 0) {
                mListVideo.addAll(videoAIREXHAUSTArrays);
            }
            if (videoFUELTANKArrays != null && videoFUELTANKArrays.size() > 0) {
                mListVideo.addAll(videoFUELTANKArrays);
            }
            if (mListVideo != null && mListVideo.size() > 0) {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.VISIBLE);
                List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(mListVideo);
                createInstallVideoChildLinearLayout(tempList);
            } else {
                linearLayoutInstallDebugRecordVideo.setVisibility(View.GONE);
            }
        }
        RepairServiceExpendOtherBean repairServiceOther = repairData.getRepairServiceOther();
        // Presets the approval remark with the stored audit remark, overwriting anything typed
        // before the log loaded.
        if (repairServiceOther != null) {
            etCompletedCheckRemark.setText(repairServiceOther.getAduditReportRemark());

        }
        // The completion test id comes from the service log, separate from the ticket's
        // cloudTestId; 0 hides the completion-report entry.
        cloudCompleteTestId = repairData.getCloudTestId();
        if (cloudCompleteTestId != 0) {
            llBtnCompleteTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnCompleteTestReport.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        // Chains composed with bindUntilEvent(ActivityEvent.DESTROY) end when the destroy
        // lifecycle event fires.
        super.onDestroy();
    }

    private void handleUI(ServiceTicketDataBean data) {
        // Copies the ticket's fields straight into the read-only views; only standard, manufacture
        // date, brands and photos get extra handling.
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
        String standard = data.getStandard();
        // Appends kw only when the text lacks it, so 500 shows as 500kw while 500kw stays
        // unchanged; null or empty text is set as it is.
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
        // Null brand strings become empty text, so no stale value remains in the field.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        /**
         * 创建图片布局
         */
        if (data.getGenSetPanoramicPhotoUrl() == null &&
                data.getGenSetControlPanelPhotoUrl() == null &&
                data.getGenSetNamePlatePhotoUrl() == null &&
                data.getGenNamePlatePhotoUrl() == null &&
                data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();

        // The photo strip is visible when at least one of the five URLs is non-null. Present URLs
        // are added in a fixed order (panoramic, control panel, genset nameplate, generator
        // nameplate, engine nameplate), and each one's position in picList is the index the viewer
        // opens at.
        if (genSetPanoramicPhotoUrl == null &&
                genSetControlPanelPhotoUrl == null &&
                genSetNamePlatePhotoUrl == null &&
                genNamePlatePhotoUrl == null &&
                engineNamePlatePhotoUrl == null) {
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
            this.createChildLinearLayout(picList);
        }
        etServiceCheckRemark.setText(data.getReviewRemark());
        /**
         * 维修工单类型
         */
        int repairSheetType = data.getRepairSheetType();
        // Types 0, 1 and 2 map to three string resources; any other value leaves the text view's
        // current text.
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
        cloudTestId = data.getCloudTestId();
        // A non-zero cloud test id shows the failure-report entry, whose click passes this id on.
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
    }



    private void initActionbar() {
        // Only the back text stays visible; the left icon and the right text are hidden.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);

        // Title, back text and the filled-text colour are applied only for managers; other users
        // keep the layout's defaults.
        if (AppGlobal.isManager) {
            mTvBack.setText(R.string.string_title_back);
            mTvTitleBar.setText(R.string.check_report);
            this.initFilledViewTextColor();

        }
    }

    /**
     * 设置事件监听
     */
    private void initEvent() {
        // Each click stream takes the first tap per second and drops the rest, so a double tap
        // cannot finish twice, open two screens or post two approvals.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    this.finish();
                });

        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Reads dataAll, which getData fills: this tap does nothing before the ticket
                    // has loaded, and the unit-info tap depends on it having loaded.
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });

        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startGenSetInfo(dataAll.getBindGenSetId());
                });

        //确认审核完成检查报告
        RxView.clicks(tvBtnCheck)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Orders outsourced to a shop need the two-step approval in checkREsult; other
                    // orders only post the audit remark through checkResultLocal.
                    if (dataAll.getIsOutsourceToShop()) {
                        checkREsult();
                    } else {
                        checkResultLocal();
                    }
                });

        // Both test reports open the same web activity, differing only in the id and the title
        // string passed.
        RxView.clicks(llBtnErrorTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> ManagerErrorTestReportWebAct.start(this, cloudTestId, this.getString(R.string.failed_test_report)));

        RxView.clicks(llBtnCompleteTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> ManagerErrorTestReportWebAct.start(this, cloudCompleteTestId, this.getString(R.string.finished_test_report)));


    }

    private void checkResultLocal() {
        // Posts the sheet id, two empty strings and the trimmed remark. Code 1 returns to
        // MainV3Activity with isComplete, other codes close the dialog, and the server's Message
        // is toasted in both cases.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String strRemark = etCompletedCheckRemark.getText().toString().trim();
            String result = BaoXiuNet.postCerternCheck(mRepairSheetId + "", "", "", strRemark);
            LogUtils.i(TAG, "-------------" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result result = GsonUtils.parseGsonData(s, Result.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        LogUtils.i(TAG, "=========确认完成=========-----==mSmartRefreshLayout==");
                        MainV3Activity.start(this, isComplete);
                    } else {
                        cancelProgressDialog();
                    }
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void checkREsult() {
        // Two chained requests: first the audit post, and when its Code is 1, flatMap switches to
        // a second request that sends the sheet number with Finish to postShopCancelOrComplete.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String strRemark = etCompletedCheckRemark.getText().toString().trim();
            String result = BaoXiuNet.postCerternCheck(mRepairSheetId + "", "", "", strRemark);
            LogUtils.i("====================", "-------------" + result);
            subscriber.onNext(result);
        })
                .flatMap(s -> {
                    // The first response is parsed as Result<String>; only Code 1 continues to the
                    // shop request.
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    if (result.Code == 1) {
                        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String result1 = BaoXiuNet.postShopCancelOrComplete(dataAll.getRepairSheetNumber() + "", "Finish");
                            subscriber.onNext(result1);
                            LogUtils.i(TAG, "----------------" + result1);
                        }); // 第二次请求
                    }
                    return Observable.<String>empty()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(() -> {
                                Toast.makeText(ManagerCheckCompletedReportInstallAndDebugAct.this, result.Message, Toast.LENGTH_SHORT).show();
                                cancelProgressDialog();
                            });
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {
                    // The shop response is plain JSON read through its code and msg keys. Code 200
                    // opens MainV3Activity, while any other code, including the 0 that optInt
                    // returns for a missing key, toasts msg and closes the dialog. An empty
                    // response or a JSON parse error only closes the dialog.
                    if (!TextUtils.isEmpty(shopResult)) {
                        try {
                            JSONObject object = new JSONObject(shopResult);
                            int code = object.optInt("code");
                            String msg = object.optString("msg");
                            LogUtils.i("=============", "-----------" + shopResult);
                            if (code != 200) {
                                Toast.makeText(ManagerCheckCompletedReportInstallAndDebugAct.this, msg, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------" + msg);
                                cancelProgressDialog();
                                return;
                            } else {
                                // After success, control falls through to cancelProgressDialog
                                // below, so the dialog is closed on this path too.
                                MainV3Activity.start(ManagerCheckCompletedReportInstallAndDebugAct.this, isComplete);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cancelProgressDialog();

                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initView() {

        // Hides the unit-info link, so its click handler in initEvent cannot be reached from the
        // screen.
        mTvUnitDataInfo.setVisibility(View.GONE);

        /**
         * 设置为不可填状态
         */
        mEtRepairPersonName.setType(0);
        // setType(0) is applied to every LinkEditText on the screen, including the service-time,
        // location and repair-content fields that the log fills later.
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
        // The current time serves as a placeholder until handleRepairUI replaces or clears it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String times = dateFormat.format(new Date());
        mEtServiceCompleteTime.setText(times);
    }

    /**
     * 根据传来的数量创建子布局
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {

        // Each photo gets a 60dp-wide, full-height cell with 5dp side margins. The loop index is
        // stored as the cell's tag and read back on click, so the viewer opens at that photo
        // within the full picList.
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = null;
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);

            mLinearLayout.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(this);

            String url = picList.get(i).getImagePath();
            // Relative paths get BaseApi.ROOT_URL prefixed; any URL already containing http is
            // used as is, so a path like upload/a.jpg becomes ROOT_URL followed by upload/a.jpg.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this)
                    .load(url)
                    .into(imageView);


            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(v -> {

                ImagePathActivity.actionStart(ManagerCheckCompletedReportInstallAndDebugAct.this, picList, (int) v.getTag());
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //操作过程记录页面【服务过程记录】
        if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
            // Only RESULT_OK results with the matching request code are read. The five lists are
            // replaced from the returned extras under fixed keys, and their first entries are
            // logged.
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");

            LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n"
                    + mListPicBefore.get(0).getImagePath() + "\n"
                    + mListPicAfter.get(0).getImagePath() + "\n"
                    + (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n"
                    + (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
        }
    }

    private void initFilledViewTextColor() {
        // Colours the repair content with the filled-field colour; called from initActionbar for
        // managers.
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
    }


    /**
     * 查询机组资料并打开机组详情
     */
    private void startGenSetInfo(int mBindGenSetId) {
        // An id of 0 means no genset is bound, so only a toast is shown and no request is made.
        if (mBindGenSetId == 0) {
            Toast.makeText(this, this.getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(mBindGenSetId + "");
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
                            Generatorset generatorset = result.Data;
                            Intent intent;
                            // Types 0 and 1 both open ManagerGensetDetailRealstatusAct; any other
                            // type toasts and returns without starting an activity.
                            if (generatorset.getGeneratorSetType() == 0) {
                                intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                            } else if (generatorset.getGeneratorSetType() == 1) {
                                intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The detail screen receives the controller type as a string, the
                            // alarm and maintenance flags as the string False, and the parcelable
                            // genset with its id.
                            intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");

                            intent.putExtra("genset", generatorset);
                            intent.putExtra("genset_id", generatorset.getID());
                            startActivity(intent);


                            // After the detail screen is started, the opened genset's id is stored
                            // in AppGlobal.YSYGENSETID.
                            AppGlobal.YSYGENSETID = generatorset.getID();
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    });
        }

    }


    private void createInstallChildLinearLayout(List<ImagePath> picList) {
        // Clears earlier thumbnails, so a repeated handleRepairUI call replaces them instead of
        // duplicating them.
        if (this.linearLayoutInstallDebugRecordPic.getChildCount() > 0) {
            this.linearLayoutInstallDebugRecordPic.removeAllViews();
        }

        // Uses the same cell layout and tag-index click as createChildLinearLayout, with the click
        // opening the viewer over the install-record list.
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = null;
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);

            linearLayoutInstallDebugRecordPic.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(this);

            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this)
                    .load(url)
                    .into(imageView);


            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(v -> {

                ImagePathActivity.actionStart(ManagerCheckCompletedReportInstallAndDebugAct.this, picList, (int) v.getTag());
            });
        }
    }

    private void createInstallVideoChildLinearLayout(List<ImagePath> picList) {
        // DiskCacheStrategy.DATA keeps the original downloaded data in Glide's disk cache, so
        // redrawing the thumbnails reuses it rather than fetching the video again.
        RequestOptions mOptionsVideo = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

        if (this.linearLayoutInstallDebugRecordVideo.getChildCount() > 0) {
            this.linearLayoutInstallDebugRecordVideo.removeAllViews();
        }

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = null;
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);

            linearLayoutInstallDebugRecordVideo.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(this);

            String url = picList.get(i).getImagePath();

            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this)
                    .load(url)
                    .apply(mOptionsVideo)
                    .into(imageView);

            myLinear.addView(imageView, lp);
            // The click resolves the path from picList by the cell's tag, prefixes ROOT_URL when
            // it lacks http, and plays it with PictureSelector's external video player; an empty
            // path does nothing.
            myLinear.setOnClickListener(v -> {

                String videoPath = picList.get((int) v.getTag()).getImagePath();
                if (!videoPath.isEmpty()) {
                    if (!videoPath.contains("http")) {
                        videoPath = BaseApi.ROOT_URL + videoPath;
                    }
                    PictureSelector.create(this).externalPictureVideo(videoPath);
                }
            });
        }
    }

}
