/*
 * Shows one generator-set service ticket as a read-only screen. The ticket id comes in as an
 * intent extra. getData fetches and parses the ticket on an io thread and fills the header fields
 * through handleUI. It then chains getRepairOrderDetails, whose result handleRepairUI turns into
 * times, repair content, a reverse-geocoded location and inflated inspection and replaced-item
 * rows. The loading dialog opened in getData stays up across both requests and closes at the end
 * of the chain or on failure; requests end at DESTROY and onDestroy releases the geocoder.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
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
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base class supplies showMyDialog, cancelProgressDialog and the bindUntilEvent lifecycle
 * binding used by every request below, so these calls only work because of that parent.
 */
public class EngneerGensetLedgerMaintenanceShowAct extends AutoLoginAppCompatAty {
    /**
     * Log tag shared by every LogUtils call in this class; it is public and not final, so other
     * code can read or overwrite it.
     */
    public static String TAG = EngneerGensetLedgerMaintenanceShowAct.class.getSimpleName();
    public static final String IS_COMPLETE = "IS_COMPLETE";
    public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";


    /**
     * Horizontal strip of genset photos; handleUI hides it when the ticket has no photo URLs, and
     * createChildLinearLayout rebuilds its children otherwise.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Hidden in initActionbar, because this screen only displays a record and never adds one.
     */
    @BindView(R.id.tv_btn_add_maintenance_record)
    TextView tvBtnAddMaintenanceRecord;
    /**
     * Tapping this row opens the service path screen for the ticket's last service log, once
     * dataAll has been loaded.
     */
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_serial)
    TextView mEtSerial;
    @BindView(R.id.tv_name)
    TextView mEtName;
    @BindView(R.id.tv_brand)
    TextView mEtBrand;
    @BindView(R.id.tv_county)
    TextView mEtCounty;
    @BindView(R.id.tv_city)
    TextView mEtCity;
    @BindView(R.id.tv_address)
    TextView mEtAddress;
    @BindView(R.id.tv_model_number)
    TextView mEtModelNumber;
    @BindView(R.id.tv_standard)
    TextView mEtStandard;
    @BindView(R.id.tv_manufacture_date)
    TextView mEtManufactureDate;
    @BindView(R.id.tv_total_run_time)
    TextView mEtTotalRunTime;
    @BindView(R.id.tv_expected_time)
    TextView mEtExpectedTime;
    @BindView(R.id.tv_engine_brand)
    TextView mEtEngineBrand;
    @BindView(R.id.tv_generator_brand)
    TextView mEtGeneratorBrand;
    @BindView(R.id.tv_controller_brand)
    TextView mEtControllerBrand;
    @BindView(R.id.tv_use_description)
    TextView mEtUseDescription;
    @BindView(R.id.tv_repair_person_name)
    TextView mEtRepairPersonName;
    @BindView(R.id.tv_repair_person_phone)
    TextView mEtRepairPersonPhone;
    @BindView(R.id.tv_field_person_name)
    TextView mEtFieldPersonName;
    @BindView(R.id.tv_field_person_phone)
    TextView mEtFieldPersonPhone;
    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;
    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;
    @BindView(R.id.tv_collector_token)
    TextView mEtCollectorToken;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;


    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;

    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;

    /**
     * Sections for the maintenance and inspection records; the view containers below are the ones
     * actually filled with inflated rows.
     */
    @BindView(R.id.ll_layout_engneer_maintenance_record)
    LinearLayout llLayoutEngneerMaintenanceRecord;

    @BindView(R.id.ll_layout_engneer_inspection_record)
    LinearLayout llLayoutEngneerInspectionRecord;

    /**
     * Receives one inflated checklist row per inspection item; inflateInspectionView clears it
     * before each fill.
     */
    @BindView(R.id.ll_view_engneer_inspection_record)
    LinearLayout llViewEngneerInspectionRecord;

    /**
     * Receives one inflated row per replaced item; handleRepairUI clears it before adding rows, so
     * the numbering restarts at 1.
     */
    @BindView(R.id.ll_view_engneer_maintenance_record)
    LinearLayout llViewEngneerMaintenanceRecord;

    /**
     * These five lists start empty and are replaced only in onActivityResult by lists read from
     * the returned intent.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    private String isComplete = "";
    /**
     * Ticket bean from the first request; getRepairOrderDetails and the service-path click both
     * read its last service log id.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Ticket id from the intent, or -1 when the extra is missing; getData sends it as a string
     * either way.
     */
    private int mRepairSheetId;
    /**
     * Created in handleRepairUI for the location lookup and released in onDestroy; it stays null
     * if repair details never arrive.
     */
    private GeoCoder mSearch;
    /**
     * Matched in onActivityResult; any other request code is ignored there.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;
    /**
     * Latest repair-detail bean; a null response leaves the previous value in place.
     */
    private RepairOrderDetailsBean repairData;


    /**
     * Returns false to the base class hook, turning its sliding behaviour off for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * @param context       context
     * @param repairSheetId 维修单ID
     */
    public static void start(Context context, int repairSheetId) {
        // The extra key must match the one read in initIntentData, or the screen falls back to the
        // id -1.
        Intent intent = new Intent(context, EngneerGensetLedgerMaintenanceShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the annotated views stay unbound.
        setContentView(R.layout.act_engneer_genset_ledger_out_maintenance_show);
        ButterKnife.bind(this);
        // The intent is read before getData, because the request needs mRepairSheetId; getData
        // returns at once and the screen fills in later on the main thread.
        initIntentData(getIntent());
        initActionbar();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // With no extra, -1 is used and a ticket request for "-1" is still sent.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
    }

    private void getData() {
        // Opened here but closed only by cancelProgressDialog in getData's early exit or error
        // path, or at the end of getRepairOrderDetails.
        showMyDialog(false, getString(R.string.loading));
        // The blocking network call runs on the io scheduler; parsing also happens off the main
        // thread, and only the subscriber touches views, on the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Synchronous request for the ticket JSON; the int id is converted to a string by
                // concatenation.
                String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
                LogUtils.i(TAG, "==================" + result);
                subscriber.onNext(result);
            }
        })
                .map(s -> {
                    // GsonUtils wraps the parsed bean in Result, whose Data field carries the
                    // ServiceTicketDataBean used below.
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // A null result leaves dataAll as it was; while no ticket is held,
                            // loading stops here.
                            if (result != null) {
                                dataAll = result.Data;
                            }
                            if (dataAll == null) {
                                cancelProgressDialog();
                                return;
                            }
                            // The header is filled first and the second request starts only
                            // afterwards, so both responses are shown under the same open dialog.
                            handleUI(dataAll);
                            getRepairOrderDetails();
                        },
                        throwable -> {
                            // A failed ticket request only prints the trace and closes the dialog;
                            // there is no retry and the fields stay empty.
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        });
    }

    /**
     * Second step of the load chain; it has no dialog of its own and relies on the one opened by
     * getData.
     */
    public void getRepairOrderDetails() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Depends on dataAll set by getData; if the ticket request returned no data this
                // call is never reached, because getData stops first on a null bean.
                String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
                LogUtils.i(TAG, "==================" + result);
                subscriber.onNext(result);
            }
        })
                .map(s -> {
                    // Same parsing path as getData, here giving a Result holding a
                    // RepairOrderDetailsBean.
                    Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // A null Result keeps whatever repairData held before, and the screen
                            // is redrawn only when a bean is held.
                            if (result != null) {
                                repairData = result.Data;
                            }
                            if (repairData != null) {
                                handleRepairUI(repairData);
                            }
                            // The dialog closes here whether or not details arrived, which ends
                            // the loading started in getData.
                            cancelProgressDialog();
                        }, throwable -> {
                            // On failure only the dialog is closed; the ticket header drawn
                            // earlier stays on screen.
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        }
                );

    }

    /**
     * Draws the repair-detail part of the screen; any exception thrown here, such as from number
     * parsing, stops the remaining steps in this method.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {


        // Formats with the device's default locale and time zone, so the same timestamp can show
        // different clock times on different devices.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc;
        String agreeTime = repairData.getAgreeTime();
        if (agreeTime != null) {
            // Strips the /Date( and )/ wrapper to leave the millisecond count; for example
            // "/Date(1234)/" becomes "1234" and then 1234 ms since the epoch. Leftover non-digit
            // text makes Long.valueOf throw NumberFormatException.
            String time = agreeTime.replace("/Date(", "").replace(")/", "");
            lcc = Long.valueOf(time);
            String times = dateFormat.format(new Date(lcc));
            mEtAgreeTime.setText(times);
        } else {
            mEtAgreeTime.setText("");
        }

        // Same unwrapping as the agreed time; a null value clears the field instead of leaving old
        // text.
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            lcc = Long.valueOf(serviceCompleteTime.replace("/Date(", "")
                    .replace(")/", ""));
            String times = dateFormat.format(new Date(lcc));
            mEtServiceCompleteTime.setText(times);
        } else {
            mEtServiceCompleteTime.setText("");
        }

        repairData.getBreakDownParts();
        repairData.getBreakDownPhenomenon();
        // The free-text repair content is shown as received, including null.
        tvOtherNeedContent.setText(repairData.getRepairContent());


        // Reads the global AppGlobal.isAgree flag together with isComplete, which this class
        // initialises to an empty string.
        if (!AppGlobal.isAgree || isComplete.isEmpty()) {
            String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
            if (!TextUtils.isEmpty(repairServiceSignatureUrl)) {
                if (!repairServiceSignatureUrl.contains("http")) {
                    String imagePath = BaseApi.ROOT_URL + repairServiceSignatureUrl;

                }
            }
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.load_failed_small);


            String customerSignatureUrl = repairData.getCustomerSignatureUrl();
            if (!TextUtils.isEmpty(customerSignatureUrl)) {
                if (!customerSignatureUrl.contains("http")) {
                    String imagePath = BaseApi.ROOT_URL + customerSignatureUrl;

                }
            }
        }

        // 根据经纬度查询地理信息

        mSearch = GeoCoder.newInstance();
        // Only the reverse callback updates the screen; the forward callback does nothing on
        // either outcome.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            // Errors or a null result leave the location field unchanged; a success writes the
            // resolved address text.
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                mEtServiceLocation.setText(result.getAddress());

            }
        };
        // The listener is set before reverseGeoCode is started, so the result has somewhere to be
        // delivered.
        mSearch.setOnGetGeoCodeResultListener(listener);
        // A record without coordinates skips the lookup; Double.parseDouble throws on non-numeric
        // ones, so the inspection and replacement lists below are then not drawn.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            mSearch.reverseGeoCode(
                    new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(
                            repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude()))));
        }


        // Replaced-item and inspection lists share one bean type; both may be null or empty, which
        // skips their section.
        List<EngneerInspectionProgramsItemsBean> repairServiceReplaceLists = repairData.getRepairServiceReplaceLists();

        List<EngneerInspectionProgramsItemsBean> repairServiceInspectionLists = repairData.getRepairServiceInspectionLists();


        // Inspection rows go through refreshInspectionUiInfate, which catches inflation errors so
        // a bad row does not stop the replaced-item list.
        if (repairServiceInspectionLists != null && repairServiceInspectionLists.size() > 0) {
            refreshInspectionUiInfate(repairServiceInspectionLists);
        }

        if (repairServiceReplaceLists != null && repairServiceReplaceLists.size() > 0) {
            // Clearing first keeps a repeated call from stacking duplicate rows; it also resets
            // numbering, because each row's number is the child count after it is added.
            if (llViewEngneerMaintenanceRecord.getChildCount() > 0) {
                llViewEngneerMaintenanceRecord.removeAllViews();
            }

            for (EngneerInspectionProgramsItemsBean repairServiceReplaceList : repairServiceReplaceLists) {
                // Null entries are skipped and take no serial number; for example [a, null, b]
                // gives rows numbered 1 and 2.
                if (repairServiceReplaceList != null) {
                    inflateMaintenanceShowView(repairServiceReplaceList);
                }
            }


        }

    }

    @Override
    protected void onDestroy() {
        // The null check covers screens closed before repair details arrived, when no geocoder was
        // ever created; nulling the field drops the reference.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Fills the ticket header; text fields take the bean values directly, so null getters show as
     * empty text.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtRepairPersonName.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());
        //客户姓名
        mEtName.setText(data.getUser());
        //填充区
        mEtCounty.setText(data.getCountry());
        //填充市
        mEtCity.setText(data.getCity());
        //填充地址
        mEtAddress.setText(data.getAddress());


        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        mEtBrand.setText(data.getBrand());
        mEtModelNumber.setText(data.getModelNumber());
        mEtSerial.setText(data.getSerial());

        // Adds the "kw" unit only when missing: "500" shows as "500kw", "500kw" shows unchanged,
        // and an empty or null value is set as is.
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


        // A null manufacture date clears the field; other values go through
        // DateUtils.getFormatDate for display.
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }

        mEtTotalRunTime.setText(data.getTotalRunTime());

        // The three brand fields substitute an empty string for null explicitly.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        //图片处理
        if (data.getGenSetPanoramicPhotoUrl() == null
                && data.getGenSetControlPanelPhotoUrl() == null
                && data.getGenSetNamePlatePhotoUrl() == null
                && data.getGenNamePlatePhotoUrl() == null
                && data.getEngineNamePlatePhotoUrl() == null) {
            mLinearLayout.setVisibility(View.GONE);
        }

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // Photos are collected in a fixed order, panoramic, control panel, genset plate, generator
        // plate, engine plate, and nulls are skipped. For example, with only the panoramic and
        // engine-plate URLs present the list has two entries, panoramic at index 0, and that index
        // order is what the viewer pages through.
        if (genSetPanoramicPhotoUrl == null
                && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null
                && genNamePlatePhotoUrl == null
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

        // Ticket type 0, 1 or 2 picks the label; any other value leaves the view's existing text.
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
     * Sets up the shared title bar: only the back text is shown, and the add-record button is
     * hidden for this read-only screen.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);

        mTvTitleBar.setText(R.string.out_maintenance_account);
        tvBtnAddMaintenanceRecord.setVisibility(View.GONE);
    }

    /**
     * Each click stream is throttled to the first tap per second, so a quick double tap does not
     * start two actions.
     */
    private void initEvent() {
        //返回
        RxView
                .clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        //服务历程
        RxView
                .clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // dataAll is null until the ticket request succeeds; a tap before that does
                    // nothing.
                    if (dataAll != null) {
                        ServicePathActivity.start(EngneerGensetLedgerMaintenanceShowAct.this, dataAll.getLastServiceLogId());
                    }
                });
        //相关联的机组
        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                });
    }

    //动态添加子视图
    private void createChildLinearLayout(ArrayList<ImagePath> picList) {
        // Clearing first keeps a repeated call from stacking a second set of thumbnails.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        //创建一个父类的LinearLayout，循环创建子LinearLayout，每个子LinearLayout中都添加子空间
        for (int i = 0; i < picList.size(); i++) {
            // 创建子 LinearLayout,将子类的宽高设置为父亲以下参数
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Each thumbnail cell is 60 dp wide with 5 dp margins on both sides, filling the
            // strip's height.
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);

            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);

            // The loop index is stored as the tag so the click handler can open the viewer at this
            // photo's position.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);

            //设置imageview的宽高
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            //为子 LinearLayout 创建子控件
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url)) {
                // Only non-empty URLs without "http" are prefixed with BaseApi.ROOT_URL; a
                // relative "img/a.jpg" becomes ROOT_URL plus that path, while full URLs are loaded
                // as given.
                if (!url.contains("http")) {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            Glide.with(this).load(url)
                    .into(imageView);
            myLinear.addView(imageView, lp);


            //为子 LinearLayout 控件添加响应事件
            myLinear.setOnClickListener(view -> {
                // The whole list is passed with the tapped index, so the viewer can page across
                // all genset photos starting from this one.
                ImagePathActivity.actionStart(EngneerGensetLedgerMaintenanceShowAct.this, picList, (Integer) view.getTag());
            });
        }

    }


    /**
     * Handles only RESULT_OK for request code 34; any other result leaves the five lists as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SERVICE_PROCESS_RECORD_REQUEST_CODE:
                    // Each list is replaced by the returned extra, which is null when the key is
                    // absent.
                    mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                    mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                    mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                    mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                    mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");

                    // The log reads index 0 of each list, so the three picture lists must be
                    // present and non-empty; the two video lists are read only when they are
                    // non-null.
                    LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath() + "\n" +
                            mListPicBefore.get(0).getImagePath() + "\n" +
                            mListPicAfter.get(0).getImagePath() + "\n" +
                            (mListVideoBefore != null ? mListVideoBefore.get(0).getImagePath() : "") + "\n" +
                            (mListVideoAfter != null ? mListVideoAfter.get(0).getImagePath() : ""));
                    break;
            }
        }
    }

    /**
     * An id of 0 shows a toast instead of a request. Otherwise the genset is fetched and its type
     * picks the live-status screen (0) or the equipment screen (1); any other type shows a toast.
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // Blocking fetch of the genset detail JSON on the io thread, keyed by the id
                    // as a string.
                    String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                    subscriber.onNext(result);
                }
            })
                    .map(s -> {
                        Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                        return result;
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                if (result != null) {
                                    Generatorset generatorset = result.Data;
                                    Intent intent;
                                    if (generatorset.getGeneratorSetType() == 0) {
                                        intent = new Intent(this, RealstatusActivity.class);
                                    } else if (generatorset.getGeneratorSetType() == 1) {
                                        intent = new Intent(this, RealEquipmentActivity.class);
                                    } else {
                                        Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The receiving screens get the controller type and the string
                                    // flags "False" for alarm and maintenance, plus the parsed
                                    // genset object.
                                    intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                                    intent.putExtra("isalarm", "False");
                                    intent.putExtra("ismaintenance", "False");
                                    intent.putExtra("genset", generatorset);
                                    startActivity(intent);
                                    // The global genset id is stored after the target screen has
                                    // been started.
                                    AppGlobal.YSYGENSETID = generatorset.getID();
                                }
                                // The dialog is closed whether or not a result arrived.
                                cancelProgressDialog();
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                cancelProgressDialog();

                            });
        }
    }

    /**
     * Wraps the inflation in a catch-all so a failing row only logs; rows added before the failure
     * stay in the container.
     */
    private void refreshInspectionUiInfate(List<EngneerInspectionProgramsItemsBean> inspectionProgramsItemsBeans) {
        if (inspectionProgramsItemsBeans != null && inspectionProgramsItemsBeans.size() > 0) {
            // 走到这里的前提为"从网络获取记录成功或者记录不为空"
            try {
                inflateInspectionView(inspectionProgramsItemsBeans);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充巡检布局失败");
            }
        }
    }

    /**
     * Rebuilds the inspection checklist from scratch, one inflated row per list entry in list
     * order.
     */
    private void inflateInspectionView(List<EngneerInspectionProgramsItemsBean> maintenanceItemList) throws Exception {
        if (llViewEngneerInspectionRecord.getChildCount() > 0) {
            llViewEngneerInspectionRecord.removeAllViews();
        }

        for (int i = 0; i < maintenanceItemList.size(); i++) {
            // Inflating with a null root ignores the row layout's own root layout parameters;
            // addView below then applies the container's defaults.
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_engneer_item_add_inspection_layout, null);

            TextView tvInspectionProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbEngneerInspectionCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbEngneerInspectionIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgEngneerInspection = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText text = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // The divider is hidden only on the last row; with three items, rows 0 and 1 show it
            // and row 2 does not.
            if (i == (maintenanceItemList.size() - 1)) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            // A null entry still adds an empty row, with no title and no radio button checked.
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceItemList.get(i);

            if (engneerInspectionProgramsItemsBean != null) {
                String itemContent = engneerInspectionProgramsItemsBean.getItemContent();
                int status = engneerInspectionProgramsItemsBean.getStatus();

                tvInspectionProgramsTitle.setText(itemContent);
                // Status 1 checks "completed"; every other value, including 0 or negative, checks
                // "incompleted".
                if (status == 1) {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                } else {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_incompleted);
                }
                // Both buttons are disabled after checking, so the user cannot change the recorded
                // status on this screen.
                rbEngneerInspectionCompleted.setEnabled(false);
                rbEngneerInspectionIncompleted.setEnabled(false);

            }

            llViewEngneerInspectionRecord.addView(buttonLayout);
        }
    }

    /**
     * Adds one replaced-item row to the maintenance container; the caller clears the container
     * first and skips null entries.
     */
    private void inflateMaintenanceShowView(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View buttonLayout = layoutInflater.inflate(R.layout.item_layout_engneer_maintenance_record, null);

        // The row is added before the count is read, so childCount is this row's 1-based position
        // and the first row gets number 1.
        llViewEngneerMaintenanceRecord.addView(buttonLayout);
        int childCount = llViewEngneerMaintenanceRecord.getChildCount();

        TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
        TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnMaintenanceProgramsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        TextView tvMaintenanceProgramsId = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        TextView tvMaintenanceProgramsType = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_type);

        LinearLayout llPicAfterAndBefore = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after_and_before);

        ImageView ivBtnAddMaintenancePicBefore =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        RelativeLayout rlShowMaintenancePicBefore =
                (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_before);
        ImageView ivBtnShowMaintenancePicBefore =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        ImageView ivBtnShowDeleteMaintenancePicBefore =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);
        LinearLayout llPicBefore = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_before);


        ImageView ivBtnAddMaintenancePicAfter =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        RelativeLayout rlShowMaintenancePicAfter =
                (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        ImageView ivBtnShowMaintenancePicAfter =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        ImageView ivBtnShowDeleteMaintenancePicAfter =
                (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);
        LinearLayout llPicAfter = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after);

        // The label is the serial-number string followed by the position, for example the prefix
        // plus "2" for the second row.
        tv_serial_number.setText(getString(R.string.serial_number) + childCount + "");
        // Delete and add-picture controls are hidden because the record is display-only.
        ib_delete.setVisibility(View.GONE);
        ivBtnShowDeleteMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnAddMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnShowDeleteMaintenancePicAfter.setVisibility(View.GONE);
        ivBtnAddMaintenancePicAfter.setVisibility(View.GONE);


        String beforePic = engneerInspectionProgramsItemsBean.getBeforePic();
        String afterPic = engneerInspectionProgramsItemsBean.getAfterPic();

        // With neither picture the whole picture block is hidden; otherwise each side is shown or
        // hidden on its own.
        if (TextUtils.isEmpty(beforePic) && TextUtils.isEmpty(afterPic)) {
            llPicAfterAndBefore.setVisibility(View.GONE);
        } else {
            llPicAfterAndBefore.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beforePic)) {
                llPicBefore.setVisibility(View.VISIBLE);
                // ImageViewUtils loads the before-picture URL into the thumbnail; the after side
                // below works the same way.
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
        // The row title is the item's content text.
        tvBtnMaintenanceProgramsName.setText(engneerInspectionProgramsItemsBean.getItemContent());

        // Tapping a thumbnail opens the viewer with a one-item list holding just that picture,
        // starting at index 0.
        RxView.clicks(ivBtnShowMaintenancePicBefore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, beforePic);
                    imagePathsBig.add(imagePath);
                    ImagePathActivity.actionStart(EngneerGensetLedgerMaintenanceShowAct.this, imagePathsBig, 0);
                });

        // Same one-picture viewer for the after image, using the afterPic value captured when the
        // row was built.
        RxView.clicks(ivBtnShowMaintenancePicAfter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, afterPic);
                    imagePathsBig.add(imagePath);
                    ImagePathActivity.actionStart(EngneerGensetLedgerMaintenanceShowAct.this, imagePathsBig, 0);
                });

    }

}
