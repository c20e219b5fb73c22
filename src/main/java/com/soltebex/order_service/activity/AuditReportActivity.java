/*
 * Shows a service ticket's completion report and, for users allowed to edit, lets them pick the
 * fault location, draw engineer and customer signatures and submit the report. getData fetches the
 * ticket off the main thread, and only its success handler calls getRepairOrderDetails, because
 * that second request needs the ticket's last service log id; both run under one progress dialog.
 * Photo and video paths come from files found in the ticket's local Images and Videos folders or
 * from ServiceProcessRecordActivity's result, and are kept in five list fields read by the click
 * handlers and addData. AppGlobal.isAgree, AppGlobal.isManager and the two intent strings decide
 * the title, the buttons and which fields can be edited.
 */
package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.OrderServiceActivity;
import com.soltebex.order_service.bean.Province;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.order_service.utils.FileUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuditReportActivity extends AutoLoginAppCompatAty {
    /**
     * Intent extra key. The value is compared with the literal "isFieldServiceOrder" in
     * initActionbar, initView and addData; any other value, including none, takes the
     * non-field-service branches.
     */
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    /**
     * Intent extra key for the completion flag. An empty value means the report is only viewed; a
     * non-empty value together with AppGlobal.isAgree opens it for editing.
     */
    private static final String IS_COMPLETE = "IS_COMPLETE";
    /**
     * Ticket id from the intent, -1 when the extra is missing; used both in the ticket request and
     * in the names of the local media folders.
     */
    private int mRepairSheetId;
    private String mIsFieldServiceOrder;
    private String isComplete;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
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
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.tv_break_down_parts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_break_down_phenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;
    @BindView(R.id.iv_weixiu_weibaoren)
    ImageView mIvWeixiuWeibaoren;
    @BindView(R.id.tv_weixiu_weibaoren)
    TextView mTvWeixiuWeibaoren;
    @BindView(R.id.iv_weixiu_kehu)
    ImageView mIvWeixiuKehu;
    @BindView(R.id.tv_weixiu_kehu)
    TextView mTvWeixiuKehu;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.ll_engineer_signature)
    LinearLayout mLlEngineerSignature;
    @BindView(R.id.ll_user_representative_signature)
    LinearLayout mLlUserRepresentativeSignature;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    /**
     * Whichever signature dialog was opened last; the cancel and confirm buttons of both dialogs
     * dismiss it through this shared field.
     */
    private Dialog dialog;
    /**
     * Local PNG paths of the drawn engineer and customer signatures. They start empty and are
     * replaced on each confirm; the commit handler refuses to submit while either is still empty.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Finish flag sent with the report, set in addData just before the upload.
     */
    private String mIsFinish;
    /**
     * Media lists for the panorama, before and after part photos and the two run videos. They stay
     * null until a matching local file is found or ServiceProcessRecordActivity returns them, and
     * only their first entries are read.
     */
    private ArrayList<ImagePath> mListPicPanorma;
    private ArrayList<ImagePath> mListPicBefore;
    private ArrayList<ImagePath> mListPicAfter;
    private ArrayList<ImagePath> mListVideoBefore;
    private ArrayList<ImagePath> mListVideoAfter;
    /**
     * Details of the latest service log, filled by getRepairOrderDetails; the record-screen
     * handler returns early while it is null.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Request code that onActivityResult uses to recognise the result of
     * ServiceProcessRecordActivity.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 0x00000022;
    /**
     * Upload list rebuilt on each addData call from the media lists and the two signature paths.
     */
    private ArrayList<ImagePath> mListPic;
    /**
     * Fault picker, created afresh on each tap of the fault-parts field and filled by readData.
     */
    private ChooseAddressDialog mChooseAddressDialog;
    /**
     * Reverse geocoder created in handleRepairUI and released in onDestroy.
     */
    private GeoCoder mSearch;
    /**
     * Fault part and phenomenon, taken from the service log or from the picker; both must be
     * non-empty before the report can be committed.
     */
    private String breakDownParts;
    private String breakDownPhenomenon;
    /**
     * The loaded ticket. It stays null until getData succeeds, and most click handlers check it
     * before using it.
     */
    private ServiceTicketDataBean dataAll;

    /**
     * Returns false to turn off the sliding behaviour that the base activity switches on through
     * this override.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Starts this screen with the ticket id and the two flag strings; for example start(ctx, 42,
     * "isFieldServiceOrder", "") opens ticket 42 as a field service order in view-only form.
     */
    public static void start(Context context, int repairSheetId, String isFieldServiceOrder, String isComplete) {
        Intent starter = new Intent(context, AuditReportActivity.class);
        starter.putExtra("REPAIR_SHEET_ID", repairSheetId);
        starter.putExtra(IS_FIELD_SERVICE_ORDER, isFieldServiceOrder);
        starter.putExtra(IS_COMPLETE, isComplete);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before use, intent data is read before initActionbar
        // and initView branch on it, and getData starts the loading that fills dataAll, which the
        // handlers wired in initEvent check for null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_report);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // -1 is used when the caller gave no id.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mIsFieldServiceOrder = intent.getStringExtra(IS_FIELD_SERVICE_ORDER);
        isComplete = intent.getStringExtra(IS_COMPLETE);
    }

    private void getData() {
        // Progress dialog opened here; it is closed by getRepairOrderDetails' handlers on success,
        // or by this method's error handler.
        showMyDialog(false, getString(R.string.loading));
        // Blocking network call on an io thread, parsed there, then delivered on the main thread;
        // bindUntilEvent(DESTROY) drops the delivery once the activity is destroyed.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The id is sent as its decimal string, for example 42 becomes "42".
                String repairSheetStr = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
                LogUtils.i("AuditReportActivity", "==================" + repairSheetStr);
                subscriber.onNext(repairSheetStr);
            }
        }).map(new Func1<String, Result<ServiceTicketDataBean>>() {
            @Override
            public Result<ServiceTicketDataBean> call(String s) {
                // Parses the JSON reply into a Result whose Data field holds the ticket.
                Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                LogUtils.i("AuditReportActivity", "==================" + result);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result<ServiceTicketDataBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<ServiceTicketDataBean>>() {
                    @Override
                    public void call(Result<ServiceTicketDataBean> result) {
                        // A null result leaves dataAll as it was, so a failed parse does not clear
                        // an earlier ticket.
                        if (result != null) {
                            dataAll = result.Data;
                        }
                        // Scrolls back to the top after the fields are filled or the load fails.
                        mNsv.smoothScrollTo(0, 0);
                        // Starts the second request now that dataAll holds the last service log
                        // id, then fills the ticket fields with handleUI.
                        getRepairOrderDetails();
                        handleUI(dataAll);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the detail request never starts, so the progress dialog is
                        // closed here.
                        mNsv.smoothScrollTo(0, 0);
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });
    }

    /**
     * Fills the media lists from files found on the device and then loads the latest service log.
     * The request reads dataAll.getLastServiceLogId(), so it is called only after the ticket has
     * been loaded.
     */
    public void getRepairOrderDetails() {
        if (dataAll != null) {
            // Media live in per-ticket folders, for example <sd path>/Images/42 and <sd
            // path>/Videos/42 for ticket 42.
            String photo_folder_address = CommonUtil.getSDPath(getBaseContext())
                    + File.separator + "Images" + File.separator + mRepairSheetId;
            String video_folder_address = CommonUtil.getSDPath(getBaseContext())
                    + File.separator + "Videos" + File.separator + mRepairSheetId;
            String file_path = photo_folder_address + File.separator + "BEFORE_REPAIR_GENSET_PANORAMIC_PHOTO.png";
            // Each list is created only when its fixed-name file exists; otherwise the field keeps
            // its previous value, null at first.
            if (new File(file_path).exists()) {
                mListPicPanorma = new ArrayList<>();
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, file_path));
            }
            file_path = photo_folder_address + File.separator + "BEFORE_REPLACE_PART.png";
            if (new File(file_path).exists()) {
                mListPicBefore = new ArrayList<>();
                mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, file_path));
            }
            file_path = photo_folder_address + File.separator + "AFTER_REPLACE_PART.png";
            if (new File(file_path).exists()) {
                mListPicAfter = new ArrayList<>();
                mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, file_path));
            }
            file_path = video_folder_address + File.separator + "BEFORE_REPAIR_GENSET_RUN_VEDIO.mp4";
            if (new File(file_path).exists()) {
                mListVideoBefore = new ArrayList<>();
                mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, file_path));
            }
            file_path = video_folder_address + File.separator + "AFTER_REPAIR_GENSET_RUN_VEDIO.mp4";
            if (new File(file_path).exists()) {
                mListVideoAfter = new ArrayList<>();
                mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, file_path));
            }
        }
        // Same pattern as getData: blocking call on io, parse on io, handle on the main thread,
        // with delivery stopped on destroy.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String repairSheetStr = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
                LogUtils.i("AuditReportActivity", "==================" + repairSheetStr);
                subscriber.onNext(repairSheetStr);
            }
        }).map(new Func1<String, Result<RepairOrderDetailsBean>>() {
            @Override
            public Result<RepairOrderDetailsBean> call(String s) {
                Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                LogUtils.i("AuditReportActivity", "==================" + result);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result<RepairOrderDetailsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<RepairOrderDetailsBean>>() {
                    @Override
                    public void call(Result<RepairOrderDetailsBean> result) {
                        // A null result keeps any earlier repairData.
                        if (result != null) {
                            repairData = result.Data;
                        }
                        mNsv.smoothScrollTo(0, 0);
                        // The detail fields are filled only when details have arrived, but the
                        // progress dialog is closed in every case.
                        if (repairData != null) {
                            handleRepairUI(repairData);
                        }
                        // Closes the dialog that getData opened, ending the two-request load.
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mNsv.smoothScrollTo(0, 0);
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });
    }

    /**
     * Fills the service-log part of the form: dates, fault location, repair content, signatures
     * (view mode only) and the service address found by reverse geocoding the stored coordinates.
     */
    private void handleRepairUI(RepairOrderDetailsBean repair) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String agreeTime = repair.getAgreeTime();
        if (agreeTime != null) {
            // Server dates look like "/Date(ms)/"; removing the prefix and suffix leaves the
            // millisecond count, so "/Date(1000)/" becomes 1000, which is formatted as yyyy-MM-dd
            // HH:mm in the device's time zone.
            agreeTime = agreeTime.replace("/Date(", "");
            agreeTime = agreeTime.replace(")/", "");
            long lcc = Long.valueOf(agreeTime);
            String times = mSimpleDateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            // A missing date clears the field, which replaces the current time that initView
            // placed in the completion field.
            mEtAgreeTime.setText("");
        }
        String serviceCompleteTime = repair.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            serviceCompleteTime = serviceCompleteTime.replace("/Date(", "");
            serviceCompleteTime = serviceCompleteTime.replace(")/", "");
            long lcc = Long.valueOf(serviceCompleteTime);
            String times = mSimpleDateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }
        // Stored in fields so the commit check can still pass when the user keeps the saved values
        // and does not reopen the picker.
        breakDownParts = repair.getBreakDownParts();
        breakDownPhenomenon = repair.getBreakDownPhenomenon();
        // With no saved part, the field shows a prompt only when the report is editable (the same
        // condition as initView's second branch) and stays blank otherwise.
        mTvBreakDownParts.setText(breakDownParts == null ? (AppGlobal.isAgree && !isComplete.isEmpty() ? "请选择" : "") : breakDownParts);
        mTvBreakDownPhenomenon.setText(breakDownPhenomenon == null ? "" : breakDownPhenomenon);
        mEtRepairContent.setText(repair.getRepairContent());
        // In view mode the stored signatures are loaded from the server. In edit mode the text
        // placeholders stay until the user draws new signatures.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String repairServiceSignatureUrl = repair.getRepairServiceSignatureUrl();
            // A relative path gets BaseApi.ROOT_URL in front, for example "/sig/a.png" becomes
            // ROOT_URL + "/sig/a.png", while a value containing "http" is used as is.
            if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
                repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
            }
            // The same placeholder drawable is shown while each signature loads and when a load
            // fails.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failed_small);
            Glide.with(this)
                    .load(repairServiceSignatureUrl)
                    .apply(options)
                    .into(mIvWeixiuWeibaoren);
            mIvWeixiuWeibaoren.setVisibility(View.VISIBLE);
            mTvWeixiuWeibaoren.setVisibility(View.GONE);
            String customerSignatureUrl = repair.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
                customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
            }
            Glide.with(this)
                    .load(customerSignatureUrl)
                    .apply(options)
                    .into(mIvWeixiuKehu);
            mIvWeixiuKehu.setVisibility(View.VISIBLE);
            mTvWeixiuKehu.setVisibility(View.GONE);
        }
        // A new geocoder is made on each call; onDestroy releases the one held last.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null) {
                    if (geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR){
                        //详细地址获取失败
                    }
                }
            }

            // The reverse lookup reply writes the resolved address into the service location
            // field.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null) {
                    if (result.error != SearchResult.ERRORNO.NO_ERROR){

                    }
                }
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        // A missing latitude or longitude skips the lookup; Double.parseDouble throws on a
        // non-numeric one.
        if (!TextUtils.isEmpty(repair.getServiceLatitude()) && !TextUtils.isEmpty(repair.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location
                    (new LatLng(Double.parseDouble(repair.getServiceLatitude()),Double.parseDouble(repair.getServiceLongitude()))));
        }
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released and the field cleared before the base class finishes destroying
        // the activity.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the ticket fields into the read-only inputs and builds the strip of up to five unit
     * photos.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mEtRepairPersonName.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());
        mEtName.setText(data.getUser());
        mEtCounty.setText(data.getCountry());
        mEtCity.setText(data.getCity());
        mEtAddress.setText(data.getAddress());
        mEtExpectedTime.setText(data.getExpectedTime());
        mEtBrand.setText(data.getBrand());
        mEtModelNumber.setText(data.getModelNumber());
        mEtSerial.setText(data.getSerial());
        mEtStandard.setText(data.getStandard());
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            // Same "/Date(ms)/" unwrapping as in handleRepairUI; for example "/Date(1000)/"
            // becomes 1000 milliseconds before formatting.
            manufactureDate = manufactureDate.replace("/Date(", "");
            manufactureDate = manufactureDate.replace(")/", "");
            long lcc = Long.valueOf(manufactureDate);
            String times = mSimpleDateFormat.format(new Date(lcc));
            mEtManufactureDate.setText(times);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime());
        // The three brand fields show an empty string instead of null.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());
        // The photo strip is hidden when all five photo URLs are null; the next block shows it
        // again and fills it when any URL is present.
        if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null && data.getGenSetNamePlatePhotoUrl() == null && data.getGenNamePlatePhotoUrl() == null && data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        if (genSetPanoramicPhotoUrl != null || genSetControlPanelPhotoUrl != null || genSetNamePlatePhotoUrl != null || genNamePlatePhotoUrl != null || engineNamePlatePhotoUrl != null) {
            mLinearLayout.setVisibility(View.VISIBLE);
            // Photos are added in a fixed order and nulls are skipped, so the tag indexes in
            // createChildLinearLayout count only the photos present; three URLs give indexes 0 to
            // 2.
            ArrayList<ImagePath> list = new ArrayList<>();
            if (genSetPanoramicPhotoUrl != null) {
                list.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            }
            if (genSetControlPanelPhotoUrl != null) {
                list.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            }
            if (genSetNamePlatePhotoUrl != null) {
                list.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
            }
            if (genNamePlatePhotoUrl != null) {
                list.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            }
            if (engineNamePlatePhotoUrl != null) {
                list.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));
            }
            createChildLinearLayout(list);
        }
    }

    /**
     * Sets the title bar for each mode. The right button starts hidden and is shown with the
     * commit text only for users with AppGlobal.isAgree who may edit the report.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        // Field service orders get their own title, and a commit button when the user has
        // AppGlobal.isAgree.
        if ("isFieldServiceOrder".equals(mIsFieldServiceOrder)) {
            mTvTitleBar.setText("现场服务单");
            if (AppGlobal.isAgree) {
                mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
                mTvRight.setText(R.string.commit);
                mTvRight.setBackgroundColor(0);
                mTvRight.setVisibility(View.VISIBLE);
            }
        } else {
            // The manager and isAgree blocks are independent, so a user with both flags gets the
            // manager texts first and then the isAgree texts, which overwrite them.
            if (AppGlobal.isManager) {
                mTvBack.setText("返回");
                mTvTitleBar.setText(getString(R.string.check_report));
                initFilledViewTextColor();
            }
            if (AppGlobal.isAgree) {
                // A non-empty completion flag turns the back button into a cancel and shows
                // commit; an empty one shows the audit title and greys the filled fields.
                if (!isComplete.isEmpty()) {
                    mTvBack.setText("取消");
                    mTvTitleBar.setText("填写完工报告");
                    mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
                    mTvRight.setText(R.string.commit);
                    mTvRight.setBackgroundColor(0);
                    mTvRight.setVisibility(View.VISIBLE);
                } else {
                    mTvTitleBar.setText("审核报告");
                    initFilledViewTextColor();


                }

            }
        }
    }

    /**
     * Wires the click handlers. Each uses throttleFirst(1000 ms), so repeated taps within one
     * second after the first are ignored.
     */
    private void initEvent() {
        RxView.clicks(mLlServiceProcessRecord).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // A tap before the ticket has loaded does nothing.
            if (dataAll == null) {
                return;
            }
            // When editing with all five local media present, the local paths are passed under the
            // TEMP_ keys. Otherwise the stored server URLs are passed, with empty strings for
            // missing ones, and the screen opens only once the service log has loaded.
            if (!TextUtils.isEmpty(isComplete) && mListPicPanorma != null && mListPicBefore != null && mListPicAfter != null && mListVideoBefore != null && mListVideoAfter != null) {
                Intent intent = new Intent(AuditReportActivity.this, ServiceProcessRecordActivity.class);
                intent.putExtra("IS_EDIT", isComplete);
                intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", mListPicPanorma.get(0).getImagePath());
                intent.putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART", mListPicBefore.get(0).getImagePath());
                intent.putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART", mListPicAfter.get(0).getImagePath());
                intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoBefore.get(0).getImagePath());
                intent.putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", mListVideoAfter.get(0).getImagePath());
                startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);
            } else {
                if (repairData == null) {
                    return;
                }
                Intent intent = new Intent(AuditReportActivity.this, ServiceProcessRecordActivity.class);
                // IS_EDIT is normalised to "true" or "" in this branch.
                intent.putExtra("IS_EDIT", isComplete.isEmpty() ? "" : "true");
                // The field-service flag is passed on only to users with AppGlobal.isAgree.
                intent.putExtra("IS_FIELD_SERVICE_ORDER", AppGlobal.isAgree ? mIsFieldServiceOrder : "");
                intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
                intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
                intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null ? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
                intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART", repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
                intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART", repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
                intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getBeforRepairBreakDownGenSetRunVideoUrl() : "");
                intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getAfterRepairBreakDownGenSetRunVideoUrl() : "");
                LogUtils.i("===============", "--------------" + repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() + "\n" + repairData.getBeforeReplaceBreakDownPart() + "\n" + repairData.getAfterReplaceBreakDownPart() + "\n" + repairData.getBeforRepairBreakDownGenSetRunVideoUrl() + "\n" + repairData.getAfterRepairBreakDownGenSetRunVideoUrl());
                startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);
            }
        });
        // Back, or cancel in edit mode, simply closes the screen without saving.
        RxView.clicks(mTvBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> AuditReportActivity.this.finish());
        // Opens the service path for the ticket's last service log; ignored until the ticket has
        // loaded.
        RxView.clicks(mLlServicePath).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (dataAll != null) {
                ServicePathActivity.start(AuditReportActivity.this, dataAll.getLastServiceLogId());
            }
        });
        // Commit checks in this order: fault part and phenomenon chosen, both signatures drawn,
        // then the three photos present. The two videos are optional because addData adds them
        // only when present.
        RxView.clicks(mTvRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (TextUtils.isEmpty(breakDownParts) || TextUtils.isEmpty(breakDownPhenomenon)) {
                Toast.makeText(this, "故障定位未选择", Toast.LENGTH_SHORT).show();
                return;
            }
            if (OperatorImagepath.isEmpty() || CustomerImagepath.isEmpty()) {
                Toast.makeText(this, "请确认签名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mListPicPanorma == null || mListPicBefore == null || mListPicAfter == null) {
                Toast.makeText(this, R.string.toast_service_record_no_data, Toast.LENGTH_SHORT).show();
            } else {
                addData();
            }
        });
        // Opens the bound generator set; startGenSetInfo shows a toast instead when the bound id
        // is 0.
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            startGenSetInfo(dataAll.getBindGenSetId());
        });
    }

    /**
     * Reads breakDownParts.json from the app assets, parses it into a list of Province, then hands
     * it to the picker and shows it. mChooseAddressDialog must already be created, as the
     * fault-parts handler in engineerEdit does before calling this.
     */
    private void readData() {
        showMyDialog(true, "正在获取数据");
        Observable.create(new Observable.OnSubscribe<ArrayList<Province>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Province>> subscriber) {
                String data = FileUtils.getFromAssets(AuditReportActivity.this, "breakDownParts.json");
                Gson gson = new Gson();
                LogUtils.i("====================", "-------------" + data);
                ArrayList<Province> provinces = gson.fromJson(data, new TypeToken<ArrayList<Province>>() {
                }.getType());
                // Parsing runs on the io thread; only setData and show run on the main thread.
                subscriber.onNext(provinces);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<ArrayList<Province>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(provinces -> {
                    mChooseAddressDialog.setData(provinces);
                    mChooseAddressDialog.show();
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Builds the upload list and posts the completion report. Entries go in the order panorama,
     * before photo, after photo, optional before video, optional after video, engineer signature,
     * customer signature, so there are 5 entries with no videos and 7 with both.
     */
    private void addData() {
        showMyDialog(true, getString(R.string.committing));
        mListPic = new ArrayList<>();
        // The commit handler has already checked that the three photo lists are non-null.
        mListPic.add(mListPicPanorma.get(0));
        mListPic.add(mListPicBefore.get(0));
        mListPic.add(mListPicAfter.get(0));
        if (mListVideoBefore != null && mListVideoBefore.size() != 0) {
            mListPic.add(mListVideoBefore.get(0));
        }
        if (mListVideoAfter != null && mListVideoAfter.size() != 0) {
            mListPic.add(mListVideoAfter.get(0));
        }
        mListPic.add(new ImagePath(ImagePath.Type.PATH, OperatorImagepath));
        mListPic.add(new ImagePath(ImagePath.Type.PATH, CustomerImagepath));
        // Submission time, formatted to the second, for example yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = new Date(System.currentTimeMillis());
        String time = mSimpleDateFormat.format(mDate);
        // "false" for a field service order edited by a user with AppGlobal.isAgree and "true" in
        // every other case.
        mIsFinish = "true";
        if ("isFieldServiceOrder".equals(mIsFieldServiceOrder) && AppGlobal.isAgree) {
            mIsFinish = "false";
        }
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Reads the last location stored under "bdlocation" in Hawk, or a new BDLocation
                // when none is stored. Coordinates are sent as strings, longitude before latitude.
                BDLocation location = Hawk.get("bdlocation", new BDLocation());
                String address = location.getAddrStr();
                Double laDouble = location.getLatitude();
                Double loDouble = location.getLongitude();
                String repairSheetStr = BaoXiuNet.postEditServiceCompletionReport("", mEtRepairContent.getText().toString(), loDouble + "", laDouble + "", address,
                        time, breakDownParts, breakDownPhenomenon, isComplete, mIsFinish, mListPic, dataAll.getLastServiceLogId());
                LogUtils.i("====================", "-------------" + repairSheetStr);
                subscriber.onNext(repairSheetStr);
            }
        }).map(new Func1<String, Result<String>>() {
            @Override
            public Result<String> call(String s) {
                // The reply's Data is parsed as a plain String.
                Result<String> result = GsonUtils.parseGsonData(s, String.class);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Code 1 opens OrderServiceActivity with the completion flag. Any other code
                    // just closes the progress dialog and leaves the form as it is.
                    if (result.Code == 1) {
                        OrderServiceActivity.start(AuditReportActivity.this, isComplete);
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 客户签名
     */
    public void centersignatures() {
        // Opens a dialog with a drawing surface for the customer signature; confirming copies the
        // drawing to a bitmap, shows it in place of the placeholder text and saves it as a new PNG
        // file.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A fresh view is inflated for each dialog, so every opening starts with an empty drawing
        // surface.
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);//加载自己定义的view
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2003;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;

        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        //绘制完毕后，在设置的时间段后隐藏痕迹
        gestureOverlayView.setFadeOffset(10000);

        // Cancel keeps any earlier signature and its file.
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            // The drawing cache exists only while enabled, so the bitmap is copied with
            // createBitmap before the cache is switched off again.
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            mIvWeixiuKehu.setImageBitmap(bitmap);
            mIvWeixiuKehu.setVisibility(View.VISIBLE);
            mTvWeixiuKehu.setVisibility(View.GONE);

            //保存到本地
            String name = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            // The previous path is kept so its file can be deleted after the new signature has
            // been saved and the field updated.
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
        // Stored in the shared dialog field so the buttons above can dismiss it.
        dialog = builder.create();
        // Touches outside do not close the dialog; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 维修人员签名
     */
    public void addnamegesture() {
        // Same flow as centersignatures, but for the engineer signature: it fills the engineer
        // image, writes OperatorImagepath and names files with the "engineer" prefix.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);//加载自己定义的view
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2002;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;

        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A freshly inflated view has no parent yet, so it can become the dialog content.
        if (childview.getParent() == null) {//判断childview的父容器
            builder.setView(childview);//将childview设置为对话框内容
        }

        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        //绘制完毕后，在设置的时间段后隐藏痕迹
        gestureOverlayView.setFadeOffset(10000);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        // Copies the drawing before the cache is disabled, shows it, saves it to a new file and
        // deletes the file of the previous engineer signature.
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            mIvWeixiuWeibaoren.setImageBitmap(bitmap);
            mIvWeixiuWeibaoren.setVisibility(View.VISIBLE);
            mTvWeixiuWeibaoren.setVisibility(View.GONE);


            //保存到本地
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
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();
        });

        // Replaces the shared dialog field, so the buttons here dismiss this dialog.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initView() {
        // Every field gets type 0 here; engineerEdit later switches only the repair content field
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
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Shows the current time in the completion field until handleRepairUI replaces it with the
        // stored value or clears it.
        String times = mSimpleDateFormat.format(new Date());
        mEtServiceCompleteTime.setText(times);
        // A field-service order and an open report both lead to engineerEdit. The two conditions
        // can overlap, so the second is checked only when the first does not hold.
        if ("isFieldServiceOrder".equals(mIsFieldServiceOrder) && AppGlobal.isAgree) {
            engineerEdit();
        } else if (AppGlobal.isAgree && !isComplete.isEmpty()) {
            engineerEdit();
        }
    }

    /**
     * Turns on the editing parts of the form: shows commit, switches the repair content field, and
     * wires the fault picker and the two signature dialogs. Both branches of initView call it only
     * when the user has AppGlobal.isAgree.
     */
    private void engineerEdit() {
        mTvRight.setVisibility(View.VISIBLE);
        mEtRepairContent.setType(1);
        mEtRepairContent.clearFocus();
        mNsv.smoothScrollTo(0, 0);
        // Each tap creates a new picker whose listener writes both the shown texts and the two
        // fields that the commit check and addData read.
        RxView.clicks(mTvBreakDownParts).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mChooseAddressDialog = new ChooseAddressDialog(AuditReportActivity.this);
            mChooseAddressDialog.setOnAddressChooseListener((part, who) -> {
                mTvBreakDownParts.setText(part);
                mTvBreakDownPhenomenon.setText(who);
                breakDownParts = part;
                breakDownPhenomenon = who;
            });
            // Loads the fault list and shows the picker once the list has been parsed.
            readData();
        });
        RxView.clicks(mLlEngineerSignature).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            addnamegesture();
        });
        RxView.clicks(mLlUserRepresentativeSignature).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            centersignatures();
        });
    }

    /**
     * Adds one 60dp-wide tile with 5dp side margins per photo to the strip. Each tile is tagged
     * with its index, so tapping the second tile opens ImagePathActivity on the whole list at
     * index 1.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> mList) {
        for (int i = 0; i < mList.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            params.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, params);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = mList.get(i).getImagePath();
            if(!TextUtils.isEmpty(url)){
                // Relative paths get BaseApi.ROOT_URL in front; values containing "http" are
                // loaded unchanged.
                if (!url.contains("http")) {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            Glide.with(this)
                    .load(url)
                    .into(imageView);
            myLinear.addView(imageView, imageParams);
            // The index is read back from the clicked view's tag, not captured from the loop.
            myLinear.setOnClickListener(v -> ImagePathActivity.actionStart(this, mList, (Integer) v.getTag()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from ServiceProcessRecordActivity is handled; it replaces all five
        // media lists, including any found earlier on the device.
        if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
            LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n" + mListPicBefore.get(0).getImagePath() + "\n" + mListPicAfter.get(0).getImagePath() + "\n" + mListVideoBefore + "\n" + mListVideoAfter);
        }
    }

    /**
     * Shows the four filled fields in the already-filled colour in the read-only modes chosen by
     * initActionbar.
     */
    private void initFilledViewTextColor() {
        tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
        mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
        mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
    }

    /**
     * Loads a generator set by id and opens its status screen; an id of 0 means no unit is bound
     * and only shows a toast.
     */
    private void startGenSetInfo(int bindGenSetId) {
        if (bindGenSetId == 0) {
            Toast.makeText(AuditReportActivity.this, "未绑定机组", Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // The bound id is sent as its decimal string.
                    String genSetResult = BaoXiuNet.getSyncInfoDetailStr(bindGenSetId + "");
                    subscriber.onNext(genSetResult);
                }
            }).map(new Func1<String, Result<Generatorset>>() {
                @Override
                public Result<Generatorset> call(String s) {
                    Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                    return result;
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(AuditReportActivity.this.<Result<Generatorset>>bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Result<Generatorset>>() {
                        @Override
                        public void call(Result<Generatorset> result) {
                            if (result != null) {
                                Generatorset generatorSet = result.Data;
                                Intent intent;
                                // Type 0 opens RealstatusActivity, type 1 opens
                                // RealEquipmentActivity, and any other type shows a toast and
                                // returns without opening a screen.
                                if (generatorSet.getGeneratorSetType() == 0) {
                                    intent = new Intent(AuditReportActivity.this, RealstatusActivity.class);
                                } else {
                                    if (generatorSet.getGeneratorSetType() == 1) {
                                        intent = new Intent(AuditReportActivity.this, RealEquipmentActivity.class);
                                    } else {
                                        Toast.makeText(AuditReportActivity.this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // The controller type is passed as a string, for example 3 becomes
                                // "3".
                                intent.putExtra("ModuleType", String.valueOf(generatorSet.getControllerType()));  //  控制器的类型
                                intent.putExtra("isalarm", "False");
                                intent.putExtra("ismaintenance", "False");
                                intent.putExtra("genset", generatorSet);
                                startActivity(intent);
                                // The opened unit's ID is also stored in AppGlobal.YSYGENSETID
                                // after the screen is started.
                                AppGlobal.YSYGENSETID = generatorSet.getID();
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
