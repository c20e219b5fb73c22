/*
 * Shows a finished service ticket to a manager for review and lets them submit a check remark.
 * onCreate binds the views, reads the ticket id from the intent and calls getData. getData loads
 * the ticket, fills the header and equipment fields through handleUI, then starts
 * getRepairOrderDetails with the ticket's last service log id, and handleRepairUI fills the times,
 * location, inspection rows and maintenance rows from that second result. The two requests run in
 * this fixed order and share the loading dialog opened in getData, which the second request
 * closes. Click handlers read dataAll, cloudTestId and cloudCompleteTestId, which these loads set,
 * and the check button posts the remark by one of two paths, chosen by whether the ticket is
 * outsourced to a shop.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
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
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;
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
 * Network chains that compose bindUntilEvent(ActivityEvent.DESTROY) stop delivering results once
 * the activity is destroyed; the two check posts in checkResultLocal and checkREsult do not
 * compose it.
 */
public class ManagerCheckCompletedReportMaintenanceAct extends AutoLoginAppCompatAty {

    public static final String IS_COMPLETE = "IS_COMPLETE";
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    public static String TAG = "ManagerCheckCompletedReportMaintenanceAct";
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.et_repair_person_name)
    LinkEditText mEtRepairPersonName;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;
    @BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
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
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;
    @BindView(R.id.ll_view_engneer_inspection_record)
    LinearLayout llViewEngneerInspectionRecord;
    @BindView(R.id.ll_view_engneer_maintenance_record)
    LinearLayout llViewEngneerMaintenanceRecord;
    @BindView(R.id.ll_layout_engneer_inspection_record)
    LinearLayout llLayoutEngneerInspectionRecord;
    @BindView(R.id.ll_layout_engneer_maintenance_record)
    LinearLayout llLayoutEngneerMaintenanceRecord;
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    @BindView(R.id.linear_layout) LinearLayout mLinearLayout;
    /**
     * Ticket from getData, null until that request succeeds; the service path and check button
     * handlers return early while it is null, and getRepairOrderDetails reads its last service log
     * id.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Repair order details; replaced only when a non-null result arrives, so a result without data
     * keeps the previous value and skips handleRepairUI.
     */
    private RepairOrderDetailsBean repairData;

    /**
     * Ticket id from the "repairSheetId" extra, -1 when absent; it is sent as a decimal string in
     * the ticket request and in both check posts.
     */
    private int mRepairSheetId;
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    private ArrayList<ImagePath> mListPic;
    /**
     * These lists start empty and are replaced by the parcelable extras of an OK result for
     * SERVICE_PROCESS_RECORD_REQUEST_CODE in onActivityResult.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Request code matched in onActivityResult together with RESULT_OK.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

    /**
     * Created anew in each handleRepairUI call and released in onDestroy.
     */
    private GeoCoder mSearch;
    /**
     * Passed to MainV3Activity.start after a successful check and tested in handleRepairUI
     * together with AppGlobal.isAgree.
     */
    private String isComplete = "";
    private Dialog dialog;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Stores the ticket id under "repairSheetId", the key initIntentData reads; launching this
     * screen without that extra leaves the id at -1.
     */
    public static void start(Context context, int mRepairSheetId) {
        Intent intent = new Intent(context, ManagerCheckCompletedReportMaintenanceAct.class);
        intent.putExtra("repairSheetId", mRepairSheetId);
        context.startActivity(intent);
    }

    /**
     * Views must be bound before any later step touches them, and getData runs last because its
     * callback writes into views that initView has already set up; the current time initView puts
     * in the completion field is later replaced by handleRepairUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_check_completed_report_maintenance);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
        getData();
    }

    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);

    }

    /**
     * Opens the loading dialog, fetches the ticket JSON on an io thread and parses it there into
     * Result<ServiceTicketDataBean>, then handles it on the main thread. On success it sets the
     * check controls from the audit status, fills the screen and chains getRepairOrderDetails,
     * leaving the dialog open for that request to close; on error it closes the dialog and no
     * details request is made.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    final String s = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
                    LogUtils.i(TAG, "==================" + s);
                    subscriber.onNext(s);
                })
                .map(s -> {
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(ManagerCheckCompletedReportMaintenanceAct.this.<Result<ServiceTicketDataBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        dataAll = result.Data;
                        if (dataAll != null) {
                            // Audit status 0 shows the check button and makes the remark editable
                            // with the edit-frame background; any other value hides the button and
                            // shows the remark read-only on a plain white background, so the check
                            // button can be pressed only while the status is 0.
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
                    handleUI(dataAll);
                    // Started here rather than in onCreate because the request needs dataAll's
                    // last service log id.
                    getRepairOrderDetails();
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Fetches the repair order for dataAll's last service log id on an io thread and parses it
     * into Result<RepairOrderDetailsBean>. On the main thread it stores and displays the data when
     * both the result and its Data are non-null, and it closes the loading dialog opened by
     * getData on success and on error alike.
     */
    public void getRepairOrderDetails() {
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    final String s = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
                    LogUtils.i(TAG, "==================" + s);
                    subscriber.onNext(s);
                })
                .map(s -> {
                    Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(ManagerCheckCompletedReportMaintenanceAct.this.<Result<RepairOrderDetailsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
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
     * Fills the report section from the repair order. Server times arrive as "/Date(millis)/"
     * strings: "/Date(1500000000000)/" loses its prefix and suffix, leaving "1500000000000", which
     * Long.valueOf turns into epoch milliseconds that are formatted as yyyy-MM-dd HH:mm in the
     * device's default time zone. A null time leaves the field empty.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateDate = repairData.getAgreeTime();
        if (dateDate != null) {
            String replace = dateDate.replace("/Date(", "");
            String replace1 = replace.replace(")/", "");
            long agreeTimeMillis = java.lang.Long.valueOf(replace1);
            String format = sdfTemp.format(new Date(agreeTimeMillis));
            mEtAgreeTime.setText(format);
        } else {
            mEtAgreeTime.setText("");
        }

        // Same conversion for the completion time; this replaces the current time initView wrote
        // into the field, with an empty string when the server value is null.
        String dateDate1 = repairData.getServiceCompleteTime();
        if (dateDate1 != null) {
            String replace2 = dateDate1.replace("/Date(", "");
            String replace3 = replace2.replace(")/", "");
            long completeTimeMillis = java.lang.Long.valueOf(replace3);
            String format = sdfTemp.format(new Date(completeTimeMillis));
            mEtServiceCompleteTime.setText(format);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        String breakDownParts = repairData.getBreakDownParts();
        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();
        // The repair content is written to both the form field and the other-needs text view.
        mEtRepairContent.setText(repairData.getRepairContent());
        tvOtherNeedContent.setText(repairData.getRepairContent());

        // When AppGlobal.isAgree is false or isComplete is empty, signature paths that are
        // non-empty and contain no "http" get BaseApi.ROOT_URL prepended, turning a relative path
        // into a full URL; paths that already contain "http" are kept as they are.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String ServiceImagepath = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(ServiceImagepath) && !ServiceImagepath.contains("http")) {
                ServiceImagepath = BaseApi.ROOT_URL + ServiceImagepath;
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.load_failed_small);
            String CustomerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(CustomerSignatureUrl) && !CustomerSignatureUrl.contains("http"))
                CustomerSignatureUrl = BaseApi.ROOT_URL + CustomerSignatureUrl;
        }
        // Reverse geocoding fills the service location with the address the search returns; a null
        // result or any error code leaves the field as it was, and forward geocode results are
        // ignored.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        //设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);
        //发起反地理编码
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            // The search starts only when both coordinate strings are non-empty; each is parsed
            // with Double.parseDouble and passed latitude first, as the LatLng constructor takes
            // them.
            mSearch.reverseGeoCode((new ReverseGeoCodeOption()).location(new LatLng(Double.
                    parseDouble(repairData.getServiceLatitude()),
                    Double.parseDouble(repairData.getServiceLongitude()))));
        }

        // The replace list feeds the maintenance rows and the inspection list feeds the inspection
        // rows; a null or empty list leaves its container untouched, so rows from an earlier load
        // stay.
        List<EngneerInspectionProgramsItemsBean> maintenanceItemList = repairData.getRepairServiceReplaceLists();
        List<EngneerInspectionProgramsItemsBean> inspectItemList = repairData.getRepairServiceInspectionLists();

        if (inspectItemList != null && inspectItemList.size() > 0) {
            refreshInspectionUiInfate(inspectItemList);
        }
        if (maintenanceItemList != null && maintenanceItemList.size() > 0) {
            // Old maintenance rows are cleared before the loop, which also restarts the numbering
            // in inflateMaintenanceShowView at 1; null items are skipped and take no number.
            if (llViewEngneerMaintenanceRecord.getChildCount() > 0) {
                llViewEngneerMaintenanceRecord.removeAllViews();
            }
            for (EngneerInspectionProgramsItemsBean itembean:
                    maintenanceItemList) {
                if (itembean != null) {
                    inflateMaintenanceShowView(itembean);
                }
            }
        }

        // The audit remark comes from the nested other-expenses object; when that object is null
        // the remark field keeps what it had.
        RepairServiceExpendOtherBean repairServiceOther = repairData.getRepairServiceOther();
        if(repairServiceOther != null){
            etCompletedCheckRemark.setText(repairServiceOther.getAduditReportRemark());
        }

        // A cloud test id of 0 means there is no completion test report, so the button is hidden;
        // the id is kept in cloudCompleteTestId for that button's click handler.
        int completeTestId = repairData.getCloudTestId();
        cloudCompleteTestId = completeTestId;
        if (completeTestId != 0) {
            llBtnCompleteTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnCompleteTestReport.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before super.onDestroy and the field cleared, so a later
        // destroy finds null and does not release it again.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the ticket into the header and equipment fields, builds the photo strip, and sets the
     * order type, review remark and error test report button. The caller passes dataAll, which
     * must be non-null here.
     */
    private void handleUI(ServiceTicketDataBean mData) {
        mTvServiceNumber.setText(mData.getRepairSheetNumber());
        mEtRepairPersonName.setText(mData.getRepairPersonName());
        mEtRepairPersonPhone.setText(mData.getRepairPersonPhone());
        mEtFieldPersonName.setText(mData.getFieldPersonName());
        mEtFieldPersonPhone.setText(mData.getFieldPersonPhone());
        mEtName.setText(mData.getUser());
        mEtCounty.setText(mData.getCountry());
        mEtCity.setText(mData.getCity());
        mEtAddress.setText(mData.getAddress());

        String expectedTime = mData.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        mEtBrand.setText(mData.getBrand());
        mEtModelNumber.setText(mData.getModelNumber());
        mEtSerial.setText(mData.getSerial());
        String standard = mData.getStandard();
        // The rating gets a "kw" unit unless it already contains "kw": "500" shows as "500kw" and
        // "500kw" stays as is. The check is case-sensitive, so "500KW" becomes "500KWkw". An empty
        // or null rating is passed through unchanged.
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }

        String manufactureDate = mData.getManufactureDate();
        // A null date shows as empty; other values go through DateUtils.getFormatDate.
        if (manufactureDate != null) {
            String format = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(format);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(mData.getTotalRunTime());
        // The three component brands show an empty string instead of null.
        mEtEngineBrand.setText(mData.getEngineBrand() == null ? "" : mData.getEngineBrand());
        mEtGeneratorBrand.setText(mData.getGeneratorBrand() == null ? "" : mData.getGeneratorBrand());
        mEtControllerBrand.setText(mData.getControllerBrand() == null ? "" : mData.getControllerBrand());
        mEtUseDescription.setText(mData.getUseDescription());
        mEtCollectorToken.setText(mData.getCollectorToken());

        //现场照片
        if (mData.getGenSetPanoramicPhotoUrl() == null && mData.getGenSetControlPanelPhotoUrl() == null
                && mData.getGenSetNamePlatePhotoUrl() == null && mData.getGenNamePlatePhotoUrl() == null
                && mData.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }
        String panoramicUrl = mData.getGenSetPanoramicPhotoUrl();//全景
        String controlPanelUrl = mData.getGenSetControlPanelPhotoUrl();//控制面板
        String nameplateUrl = mData.getGenSetNamePlatePhotoUrl();//铭牌
        String generatorUrl = mData.getGenNamePlatePhotoUrl();//发电机
        String engineUrl = mData.getEngineNamePlatePhotoUrl();//发动机
        // Each non-null URL is added in the fixed order panoramic, control panel, nameplate,
        // generator, engine, so with only the panoramic and engine URLs present the strip holds
        // two pictures at indexes 0 and 1. An empty string counts as present; the strip is hidden
        // only when all five are null.
        if (panoramicUrl == null && controlPanelUrl == null
                && nameplateUrl == null && generatorUrl == null
                && engineUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (panoramicUrl != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, panoramicUrl);
                picList.add(imagePath);
            }
            if (controlPanelUrl != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, controlPanelUrl);
                picList.add(imagePath);
            }
            if (nameplateUrl != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, nameplateUrl);
                picList.add(imagePath);
            }
            if (generatorUrl != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, generatorUrl);
                picList.add(imagePath);
            }
            if (engineUrl != null) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, engineUrl);
                picList.add(imagePath);
            }
            createChildLinearLayout(picList);
        }
        etServiceCheckRemark.setText(mData.getReviewRemark());
        // Types 0, 1 and 2 map to three string resources; any other value leaves the text the
        // layout gave it.
        int repairSheetType = mData.getRepairSheetType();
        if (repairSheetType == 0) {
            tvServiceOrderType.setText(R.string.maintain);
        } else if (repairSheetType == 1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        } else if (repairSheetType == 2) {
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
        // Kept in a field for the error test report click handler; 0 hides that button.
        cloudTestId = mData.getCloudTestId();
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the back text in the bar; the back label, title and filled-field text color are
     * set only when AppGlobal.isManager is true.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        if (AppGlobal.isManager) {
            mTvBack.setText(R.string.string_title_back);
            mTvTitleBar.setText(R.string.check_report);
            initFilledViewTextColor();
        }
    }

    /**
     * Every click stream keeps the first click and drops the others within one second, so a double
     * tap cannot open two screens or send two check posts at once.
     */
    private void initEvent() {
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Uses dataAll, so this does nothing before the ticket has loaded.
                    if (dataAll != null) {
                        ServicePathActivity.start(this, dataAll.getLastServiceLogId());
                    }
                });
        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // mTvUnitDataInfo is hidden in initView; when clicked, the bound gen set id is
                    // handed to startGenSetInfo, which stops at 0.
                    int bindGenSetId = dataAll.getBindGenSetId();
                    startGenSetInfo(bindGenSetId);
                });


        // Outsourced tickets go through checkREsult, which also tells the shop the order is
        // finished; others go through checkResultLocal, which posts only the check.
        RxView.clicks(tvBtnCheck)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll == null) {
                        return;
                    }
                    if (dataAll.getIsOutsourceToShop()) {
                        checkREsult();
                    } else {
                        checkResultLocal();
                    }
                });
        RxView.clicks(llBtnErrorTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // These use the ids stored by handleUI and handleRepairUI; their buttons are
                    // hidden while the id is 0.
                    ManagerErrorTestReportWebAct.start(this, cloudTestId, getString(R.string.failed_test_report));
                });
        RxView.clicks(llBtnCompleteTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ManagerErrorTestReportWebAct.start(this, cloudCompleteTestId, getString(R.string.finished_test_report));
                });
    }


    /**
     * Posts the check for this ticket with two empty strings and the trimmed completion remark,
     * and parses the reply as a plain Result. On the main thread it goes to MainV3Activity when
     * Code is 1 and closes the progress dialog otherwise; the server's message is toasted in both
     * cases.
     */
    private void checkResultLocal() {
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {

                    String completedCheckRemark = etCompletedCheckRemark.getText().toString().trim();

                    String resultStr = BaoXiuNet.postCerternCheck(mRepairSheetId + "", "", "", completedCheckRemark);
                    LogUtils.i(TAG, "-------------" + resultStr);
                    subscriber.onNext(resultStr);
                })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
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

    /**
     * Opens the loading dialog and posts the same check as checkResultLocal. Only when that
     * reply's Code is 1 does it send "Finish" for the ticket number to the shop endpoint. The shop
     * reply is read as JSON: code 200 opens MainV3Activity, and any other code toasts the "msg"
     * text. An empty shop reply or a JSON error ends with the dialog closed and no navigation.
     */
    private void checkREsult() {
        showMyDialog(false, getString(R.string.loading));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {

                    String completedCheckRemark = etCompletedCheckRemark.getText().toString().trim();

                    String resultStr = BaoXiuNet.postCerternCheck(mRepairSheetId + "", "", "", completedCheckRemark);
                    LogUtils.i("====================", "-------------" + resultStr);
                    subscriber.onNext(resultStr);
                })
                .flatMap(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    if (result.Code == 1) {
                        // Runs on the io thread that delivered the check reply, because flatMap
                        // subscribes to this inner observable on the thread that emits into it.
                        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String str = BaoXiuNet.postShopCancelOrComplete(dataAll.getRepairSheetNumber() + "", "Finish");
                            subscriber.onNext(str);
                            LogUtils.i(TAG, "----------------" + str);
                        });
                    }
                    // A check result other than 1 sends no shop request: its message is shown and
                    // the dialog closed.
                    return Observable.<String>empty()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(() -> {
                                Toast.makeText(ManagerCheckCompletedReportMaintenanceAct.this, result.Message, Toast.LENGTH_SHORT).show();
                                cancelProgressDialog();
                            });
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A non-empty reply with code 200 opens MainV3Activity and then falls through
                    // to close the dialog; a non-200 code toasts, closes the dialog and returns.
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject object = new JSONObject(s);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i("=============", "-----------" + s);
                            if (code != 200) {
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------" + message);
                                cancelProgressDialog();
                                return;
                            } else {
                                MainV3Activity.start(this, isComplete);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cancelProgressDialog();

                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Every LinkEditText field is set to type 0, the unit data button is hidden, and the
     * completion time is prefilled with the current time until handleRepairUI replaces it.
     */
    private void initView() {
        mTvUnitDataInfo.setVisibility(View.GONE);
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

        SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = sdfTemp.format(new Date());
        mEtServiceCompleteTime.setText(format);
    }


    /**
     * Adds one container per picture, 60 wide with 5 on each side as converted by
     * ScreenUtils.dip2px, and tags each container with its index. Relative paths get
     * BaseApi.ROOT_URL only for loading into the ImageView; the viewer receives picList unchanged.
     * Tapping the third picture reads tag 2 and opens ImagePathActivity at index 2 of the same
     * list.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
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

    /**
     * Only a RESULT_OK reply to SERVICE_PROCESS_RECORD_REQUEST_CODE replaces the five picture and
     * video lists with the intent's parcelable extras; the log line reads the first entry of each
     * list.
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
            LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n"
                    + mListPicBefore.get(0).getImagePath() + "\n"
                    + mListPicAfter.get(0).getImagePath() + "\n"
                    + (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n"
                    + (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
        }
    }

    /**
     * Check button; getData sets its visibility from the audit status.
     */
    @BindView(R.id.tv_btn_check)
    TextView tvBtnCheck;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.ll_btn_complete_test_report)
    LinearLayout llBtnCompleteTestReport;
    /**
     * Error test report id from the ticket, set in handleUI.
     */
    private int cloudTestId;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.ll_completed_check_remark)
    LinearLayout llCompletedCheckRemark;
    @BindView(R.id.et_completed_check_remark)
    EditText etCompletedCheckRemark;
    /**
     * Completion test report id from the repair order, set in handleRepairUI.
     */
    private int cloudCompleteTestId;

    /**
     * Called from initActionbar, and there only for managers.
     */
    private void initFilledViewTextColor() {
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
    }

    /**
     * An id of 0 means no bound gen set, so a toast is shown and no request is made. Otherwise the
     * gen set is fetched on an io thread. Types 0 and 1 open ManagerGensetDetailRealstatusAct with
     * the controller type as a string, "False" for the alarm and maintenance extras, the gen set
     * and its id; other types toast an unknown-device message. After the screen starts, the id is
     * also stored in AppGlobal.YSYGENSETID.
     */
    private void startGenSetInfo(int bindGenSetId) {
        if (bindGenSetId == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    final String resultStr = BaoXiuNet.getSyncInfoDetailStr(bindGenSetId + "");
                    subscriber.onNext(resultStr);
                }
        )
                .map(s -> {
                    Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(ManagerCheckCompletedReportMaintenanceAct.this.<Result<Generatorset>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result != null) {
                                Generatorset generatorset = result.Data;

                                Intent mIntent;
                                if (generatorset.getGeneratorSetType() == 0) {//单机
                                    mIntent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                                } else if (generatorset.getGeneratorSetType() == 1) {//并机单机
                                    mIntent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                                } else {
                                    Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                mIntent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                                mIntent.putExtra("isalarm", "False");
                                mIntent.putExtra("ismaintenance", "False");
                                mIntent.putExtra("genset", generatorset);
                                mIntent.putExtra("genset_id", generatorset.getID());
                                startActivity(mIntent);
                                AppGlobal.YSYGENSETID = generatorset.getID();
                            }
                            cancelProgressDialog();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            cancelProgressDialog();

                        });
    }

    /**
     * Wraps inflation so that an exception from any row is logged instead of ending the screen;
     * rows added before the failure stay.
     */
    private void refreshInspectionUiInfate(List<EngneerInspectionProgramsItemsBean> inspectItemList) {
        if (inspectItemList != null && inspectItemList.size() > 0) {
            try {
                inflateInspectionView(inspectItemList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充巡检布局失败");
            }
        }
    }

    /**
     * Replaces all inspection rows with one inflated row per item. The divider is hidden on the
     * last row only: with three items, rows 0 and 1 show it and row 2 hides it. Status 1 checks
     * the completed button and any other status checks the incomplete one, and both buttons are
     * disabled so the choice is read-only. A null item still gets a blank row.
     */
    private void inflateInspectionView(List<EngneerInspectionProgramsItemsBean> mInspectItemList) throws Exception {
        //加载巡检布局
        LayoutInflater layoutInflater = null;
        if (llViewEngneerInspectionRecord.getChildCount() > 0) {
            llViewEngneerInspectionRecord.removeAllViews();
        }
        for (int i = 0; i < mInspectItemList.size(); i++) {
            layoutInflater = LayoutInflater.from(this);
            final View buttonLayout = layoutInflater.inflate(R.layout.include_manager_item_add_inspection_layout_show, null);
            //通过inflater获取到刚刚的itemview布局，那么里面的id也都能拿到
            final TextView tvInspectionProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            final RadioButton rbEngneerInspectionCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            final RadioButton rbEngneerInspectionIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            final RadioGroup rgEngneerInspection = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            final EditText etEngneerInspectionIncompleted = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            if (i == mInspectItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = mInspectItemList.get(i);
            if (engneerInspectionProgramsItemsBean != null) {
                String ID = engneerInspectionProgramsItemsBean.getItemContent();
                int status = engneerInspectionProgramsItemsBean.getStatus();
                tvInspectionProgramsTitle.setText(ID);
                if (status == 1) {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                } else {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_incompleted);
                }
                rbEngneerInspectionCompleted.setEnabled(false);
                rbEngneerInspectionIncompleted.setEnabled(false);
            }
            llViewEngneerInspectionRecord.addView(buttonLayout);
        }

    }

    /**
     * Appends one read-only maintenance row. The delete and add-picture controls are hidden, the
     * before and after pictures are shown when their paths are non-empty, and the whole picture
     * area is hidden when both are empty. Tapping a shown picture opens the viewer with that one
     * picture at index 0.
     */
    private void inflateMaintenanceShowView(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean){
        //加载维修记录布局
        LayoutInflater layoutInflater = null;
            layoutInflater = LayoutInflater.from(this);
            final View buttonLayout = layoutInflater.inflate(R.layout.item_layout_manager_maintenance_record_show, null);
            //通过inflater获取到刚刚的itemview布局，那么里面的id也都能拿到
        llViewEngneerMaintenanceRecord.addView(buttonLayout);
        // Read after addView so that the new row counts itself: on an emptied container the first
        // row gets 1, and a row added after two existing ones gets 3.
        final int m = llViewEngneerMaintenanceRecord.getChildCount();
        final TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
        final TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
        final TextView tbBtnMaintenanceProgramsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        final TextView tv_maintenance_programs_id = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        final TextView tv_maintenance_programs_type = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_type);
        final LinearLayout ll_pic_after_and_before = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after_and_before);
        final ImageView bt_maintenance_pic_before = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        final RelativeLayout rl_show_maintenance_pic_before = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_before);
        final ImageView iv_btn_show_maintenance_pic_before = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        final ImageView iv_btn_show_delete_maintenance_pic_before = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);//删除图片比较前
        final LinearLayout ll_pic_before = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_before);

        final ImageView bt_maintenance_pic_after = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        final RelativeLayout rl_show_maintenance_pic_after = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        final ImageView iv_btn_show_maintenance_pic_after = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        final ImageView iv_btn_show_delete_maintenance_pic_after = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);
        final LinearLayout ll_pic_after = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after);

        tv_serial_number.setText(getString(R.string.serial_number) + m + "");
        ib_delete.setVisibility(View.GONE);
        iv_btn_show_delete_maintenance_pic_before.setVisibility(View.GONE);
        bt_maintenance_pic_before.setVisibility(View.GONE);
        iv_btn_show_delete_maintenance_pic_after.setVisibility(View.GONE);
        bt_maintenance_pic_after.setVisibility(View.GONE);

        final String beforePic = engneerInspectionProgramsItemsBean.getBeforePic();
        final String afterPic = engneerInspectionProgramsItemsBean.getAfterPic();
        if(TextUtils.isEmpty(beforePic) && TextUtils.isEmpty(afterPic)){
            ll_pic_after_and_before.setVisibility(View.GONE);
        }else{
            ll_pic_after_and_before.setVisibility( View.VISIBLE);
            if(!TextUtils.isEmpty(beforePic)){
                ll_pic_before.setVisibility( View.VISIBLE);
                ImageViewUtils.setUrl(beforePic, iv_btn_show_maintenance_pic_before);
                rl_show_maintenance_pic_before.setVisibility(View.VISIBLE);
            }else{
                ll_pic_before.setVisibility( View.GONE);
            }

            if(!TextUtils.isEmpty(afterPic)){
                rl_show_maintenance_pic_after.setVisibility(View.VISIBLE);
                ImageViewUtils.setUrl(afterPic, iv_btn_show_maintenance_pic_after);
                ll_pic_after.setVisibility( View.VISIBLE);
            }else{
                ll_pic_after.setVisibility( View.GONE);
            }
        }

        tbBtnMaintenanceProgramsName.setText(engneerInspectionProgramsItemsBean.getItemContent());

        RxView.clicks(iv_btn_show_maintenance_pic_before)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, beforePic);
                    imagePathsBig.add(imagePath);
                    ImagePathActivity.actionStart(this, imagePathsBig, 0);
                });
        RxView.clicks(iv_btn_show_maintenance_pic_after)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, afterPic);
                    imagePathsBig.add(imagePath);
                    ImagePathActivity.actionStart(this, imagePathsBig, 0);
                });

    }
}
