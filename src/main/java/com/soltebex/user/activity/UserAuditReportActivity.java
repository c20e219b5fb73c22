/*
 * Shows a repair report for one repair sheet id taken from the launching intent. onCreate binds
 * the views, reads the intent, sets up the title bar and fields, and then starts two chained
 * background requests. The first request loads the service ticket into dataAll and the read-only
 * form. Its success callback starts the second request, which loads the order details into
 * repairData, fills the service fields, and reverse-geocodes the service coordinates into an
 * address through mSearch. Tap handlers on the process-record and service-path rows read dataAll
 * when tapped, so they only act once the ticket has arrived.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户审核报告
 */

public class UserAuditReportActivity extends AutoLoginAppCompatAty {

    /**
     * Intent extra key for the order-kind flag; initActionbar compares the stored value with the
     * literal "isFieldServiceOrder".
     */
    private static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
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
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.et_service_complete_time)
    LinkEditText mEtServiceCompleteTime;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_break_down_parts)
    LinkEditText mEtBreakDownParts;
    @BindView(R.id.ll)
    LinearLayout mLl;

    /**
     * Repair sheet id from the intent, or -1 when the extra is absent; both requests send it as a
     * decimal string, for example 42 becomes "42".
     */
    private int mRepairSheetId;
    /**
     * Ticket from the first request; it stays null until a response with non-null Data arrives,
     * and the tap handlers in initEvent test it before use.
     */
    private ServiceTicketDataBean dataAll;
    private String mIsFieldServiceOrder;
    /**
     * Order details from the second request; handleRepairUI ignores it while it is null.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Created in handleRepairUI whenever order details arrive, and released in onDestroy.
     */
    private GeoCoder mSearch;

    /**
     * 禁用侧滑关闭该界面
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Pass the string "isFieldServiceOrder" as the flag to get the field-service title and a
     * hidden mLl; any other value, including null, keeps the audit layout.
     */
    public static void start(Context context , int id , String isFieldServiceOrder){
        Intent intent = new Intent(context , UserAuditReportActivity.class);
        intent.putExtra("REPAIR_SHEET_ID" , id);
        intent.putExtra(IS_FIELD_SERVICE_ORDER , isFieldServiceOrder);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_audit_report);
        // Binding must come first, because every later step in onCreate touches the bound views.
        ButterKnife.bind(this);
        // Must run before initActionbar, which reads mIsFieldServiceOrder, and before getData,
        // which sends mRepairSheetId.
        initIntentData(getIntent());
        initActionbar();
        initView();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // The key here must match the literal used in start, or the id stays at -1.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID" , -1);
        mIsFieldServiceOrder = intent.getStringExtra(IS_FIELD_SERVICE_ORDER);
    }

    private void getData() {
        //网络请求获取用户审核报告数据
        showMyDialog(false, getString(R.string.loading));
        // The blocking fetch and the Gson parse in map both run on the io scheduler set below, and
        // the result is delivered on the main thread. bindUntilEvent drops delivery once the
        // activity is destroyed.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId+"");
            LogUtils.i("AuditReportActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s ,
                    ServiceTicketDataBean.class);
            LogUtils.i("AuditReportActivity", "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    mNsv.smoothScrollTo(0,0);
                    // The details request starts only after the ticket request succeeds, whatever
                    // the ticket contained, so the two never run at the same time. The ticket
                    // fields below are filled in the same main-thread pass, before any details
                    // arrive.
                    getRepairOrderDetails();
                    // If the response or its Data is null, dataAll keeps its previous value, which
                    // is null on first load, and handleUI is then skipped.
                    if (dataAll != null) {
                        handleUI(dataAll);
                    }
                }, throwable -> {
                    mNsv.smoothScrollTo(0,0);
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fetches the order details the same way getData fetches the ticket; getData's success
     * callback is the only caller shown.
     */
    public void getRepairOrderDetails(){
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(mRepairSheetId+"");
            LogUtils.i("AuditReportActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s ,
                    RepairOrderDetailsBean.class);
            LogUtils.i("AuditReportActivity", "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        repairData = result.Data;
                    }
                    mNsv.smoothScrollTo(0,0);
                    // A null repairData, from a null parse result on the first load, leaves the
                    // service fields untouched.
                    handleRepairUI(repairData);
                    // The dialog opened in getData is closed here, on either path. If the first
                    // request fails, getData never calls this method and closes the dialog itself.
                    cancelProgressDialog();
                }, throwable -> {
                    mNsv.smoothScrollTo(0,0);
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Fills the agreed time, completion time, fault parts, and repair content, then asks the
     * GeoCoder for the service location. For example, "/Date(1500000000000)/" is stripped to
     * "1500000000000" and shown as "yyyy-MM-dd HH:mm" in the device's default time zone.
     */
    private void handleRepairUI(RepairOrderDetailsBean data) {
        if (data == null) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 时间格式为 /Date(毫秒)/
        String time=data.getAgreeTime()!=null?data.getAgreeTime().replace("/Date(","").replace(")/",""):"";
        // Long.valueOf throws NumberFormatException if the text is not exactly the wrapper around
        // digits or the agree time is null; the field is then left empty.
        try {
            long millis=Long.valueOf(time);
            String times=dateFormat.format(new Date(millis));
            mEtAgreeTime.setText(times);
        } catch (NumberFormatException e) {
            mEtAgreeTime.setText("");
        }
        mEtServiceCompleteTime.setText(data.getServiceCompleteTime());
        String parts=data.getBreakDownParts();
        String phenomenon=data.getBreakDownPhenomenon();
        // The fault parts and the symptom are joined with no separator, for example "Pump" and
        // "leak" give "Pumpleak". If either one is null, the field is cleared.
        mEtBreakDownParts.setText(parts!=null&&phenomenon!=null?parts+phenomenon:"");
        mEtRepairContent.setText(data.getRepairContent());

        // A fresh GeoCoder is created on each call. onDestroy releases whichever instance the
        // field holds last.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On a null result or any error code, the location field keeps its previous text.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The listener is attached before the request is sent, so the reply always has a handler;
        // missing coordinates skip it, and others must parse as doubles, or parseDouble throws.
        if (!TextUtils.isEmpty(data.getServiceLatitude()) && !TextUtils.isEmpty(data.getServiceLongitude())) {
            // LatLng takes latitude first, then longitude, which matches the order of the two
            // getters here.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(data.getServiceLatitude()), Double.parseDouble(data.getServiceLongitude()))));
        }

    }

    @Override
    protected void onDestroy() {
        // mSearch exists only if handleRepairUI ran with non-null details, so this check covers a
        // destroy before the details arrive.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the ticket's text fields into the form. It is called only with a non-null ticket,
     * from getData's success callback.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mEtRepairPersonName.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());
        mEtName.setText(data.getCreateName());
        mEtCounty.setText(data.getCountry());
        mEtCity.setText(data.getCity());
        mEtAddress.setText(data.getAddress());
        mEtExpectedTime.setText(data.getExpectedTime());
        mEtBrand.setText(data.getBrand());
        mEtModelNumber.setText(data.getModelNumber());
        mEtSerial.setText(data.getSerial());
        // A non-empty standard gets "kw" appended unless it already contains that lowercase text,
        // for example "500" becomes "500kw" and "500kw" stays as it is. Null or empty values are
        // set unchanged.
        String kw=data.getStandard();
        if (!TextUtils.isEmpty(kw)) {
            if (kw.contains("kw") ) {
                mEtStandard.setText(kw);
            } else {
                mEtStandard.setText(kw+"kw");
            }
        }else {
            mEtStandard.setText(kw);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 时间格式为 /Date(毫秒)/
        if (data.getManufactureDate() != null) {
            String time=data.getManufactureDate().replace("/Date(","").replace(")/","");
            long millis=Long.valueOf(time);
            String times=dateFormat.format(new Date(millis));
            mEtManufactureDate.setText( times);
        }

        mEtTotalRunTime.setText(data.getTotalRunTime());

        mEtEngineBrand.setText(data.getEngineBrand()!=null?data.getEngineBrand():"");
        mEtGeneratorBrand.setText(data.getEngineBrand()!=null?data.getEngineBrand():"");
        mEtControllerBrand.setText(data.getEngineBrand()!=null?data.getEngineBrand():"");


        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());
        // The photo strip is hidden only when all five photo URLs are null; an empty string keeps
        // it visible.
        if (data.getGenSetPanoramicPhotoUrl() == null
                && data.getGenSetControlPanelPhotoUrl() ==null
                && data.getGenSetNamePlatePhotoUrl() ==null
                && data.getGenNamePlatePhotoUrl() ==null
                && data.getEngineNamePlatePhotoUrl() ==null){

            mLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the left icon, shows the back text, and makes the right item INVISIBLE, so it still
     * takes up its space. The flag check compares against a literal, so a null flag simply fails
     * the equals test.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText("返回");
        mTvTitleBar.setText(getString(R.string.check_report));
        mTvRight.setVisibility(View.INVISIBLE);
        if ("isFieldServiceOrder".equals(mIsFieldServiceOrder)) {
            mTvTitleBar.setText("现场服务单");
            // INVISIBLE rather than GONE, so the row keeps its space in the layout for
            // field-service orders.
            mLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Wires the three tappable views, each throttled with throttleFirst so that only the first tap
     * in any one-second window gets through.
     */
    private void initEvent() {
        RxView.clicks(mLlServiceProcessRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Taps are throttled to one per second. dataAll is read at tap time, so
                    // taps before the ticket loads are ignored.
                    if (dataAll != null) {
                        ServiceProcessRecordActivity.start(this, dataAll.getDetailDescribe(),
                                dataAll.getCreateTime());
                    }
                });
        // Closes this screen; it is the back action for the title bar, since sliding to close is
        // turned off by enableSliding.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( aVoid -> {
                    finish();
                });

        RxView.clicks(mLlServicePath)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( aVoid -> {
                    // This uses the same throttle as the process-record tap; before the ticket
                    // has loaded it does nothing.
                    if (dataAll != null) {
                        // Opens the path screen for the ticket's last service log id.
                        ServicePathActivity.start(UserAuditReportActivity.this , dataAll.getLastServiceLogId());
                    }
                    });
    }

    /**
     * Calls setType(0) on all 25 LinkEditText fields, then builds the photo slots. It must run
     * after ButterKnife.bind, which is why onCreate calls it there.
     */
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
        mEtBreakDownParts.setType(0);
        mEtRepairContent.setType(0);


        createChildLinearLayout();
    }

    /**
     * Appends five slots to mLinearLayout, each 100dp wide with 5dp side margins and holding an
     * ImageView that shows the order_message_avatar drawable.
     */
    private void createChildLinearLayout() {
        for (int i = 0; i < 5; i ++) {
            LinearLayout.LayoutParams linearLp;
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // This fixed width replaces the WRAP_CONTENT passed to the constructor. dip2px
            // converts it to pixels for the screen density.
            linearLp.width = ScreenUtils.dip2px(this,100);

            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this,5), 0, ScreenUtils.dip2px(this,5), 0);
            // The tag records the slot's position, from 0 to 4, in the order the slots are added.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(UserAuditReportActivity.this);
            imageView.setBackgroundResource(R.drawable.order_message_avatar);
            myLinear.addView(imageView, lp);

            myLinear.setOnClickListener(v -> {

            });

        }
    }
}
