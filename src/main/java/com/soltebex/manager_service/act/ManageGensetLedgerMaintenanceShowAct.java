/*
 * Shows a read-only ledger view of an external repair ticket for a generator set. It starts from a
 * repair sheet id and loads the ticket on a background thread. It fills the header, contact, unit
 * and photo fields, then uses the ticket's last service log id to load the repair order details.
 * Those details fill the agreed and completion times, the reverse-geocoded service location, and
 * inflated inspection and maintenance rows. The two loads must run in this order because the
 * second reads dataAll, which only the first sets. The loading dialog stays up until the second
 * load finishes or either load fails.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 外保修单: 账目
 */
public class ManageGensetLedgerMaintenanceShowAct extends AutoLoginAppCompatAty{
    public static final String IS_COMPLETE = "IS_COMPLETE";

    /**
     * Returns false to the base class's enableSliding hook, so this screen turns that option off.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Tapping this row opens ServicePathActivity with the ticket's last service log id, so the tap
     * relies on dataAll having been loaded.
     */
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;

    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;

    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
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
    @BindView(R.id.tv_city)
    TextView mEtCity;
    @BindView(R.id.tv_county)
    TextView mEtCounty;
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
    /**
     * Holds the genset photo thumbnails; handleUI hides it when all five photo URLs are null, and
     * createChildLinearLayout rebuilds its children.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_collector_token)
    TextView mEtCollectorToken;
    @BindView(R.id.tv_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;

    @BindView(R.id.ll_layout_engneer_inspection_record)
    LinearLayout llLayoutEngneerInspectionRecord;

    /**
     * Holds one inflated, read-only row per inspection item; inflateInspectionView empties it
     * before adding rows, so a refill never duplicates rows.
     */
    @BindView(R.id.ll_view_engneer_inspection_record)
    LinearLayout llViewEngneerInspectionRecord;

    @BindView(R.id.ll_layout_engneer_maintenance_record)
    LinearLayout llLayoutEngneerMaintenanceRecord;

    /**
     * Holds one inflated row per replaced or maintained item; handleRepairUI empties it before
     * adding rows, so numbering restarts at 1.
     */
    @BindView(R.id.ll_view_engneer_maintenance_record)
    LinearLayout llViewEngneerMaintenanceRecord;

    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;

    @BindView(R.id.tv_agree_time)
    TextView mEtAgreeTime;

    @BindView(R.id.tv_service_complete_time)
    TextView mEtServiceCompleteTime;

    /**
     * Set asynchronously by the reverse-geocode callback, so it stays blank until that callback
     * arrives.
     */
    @BindView(R.id.tv_service_location)
    TextView mEtServiceLocation;

    /**
     * A new GeoCoder is created on every handleRepairUI call and kept here; the field holds the
     * latest one.
     */
    private GeoCoder mSearch;

    private String OperatorImagepath = "";

    private String CustomerImagepath = "";

    /**
     * Read from the "repairSheetId" extra; it is -1 when the extra is absent, and that value is
     * still sent to the ticket request.
     */
    private int mRepairSheetId;
    /**
     * Set only from a non-null parse result in getData; getRepairOrderDetails and the service-path
     * click read its last service log id.
     */
    private ServiceTicketDataBean dataAll;

    /**
     * Request code matched in onActivityResult; only a RESULT_OK reply with this code replaces the
     * five media lists below.
     */
    private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

    /**
     * Each list starts empty and is replaced wholesale by the matching parcelable extra in
     * onActivityResult.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();

    public static String TAG = ManageGensetLedgerMaintenanceShowAct.class.getSimpleName();
    /**
     * Set from the second response; handleRepairUI runs only when this is non-null.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Starts empty and is not reassigned here, so in handleRepairUI the isComplete.isEmpty() half
     * of the condition is true.
     */
    private String isComplete = "";
    public  static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";

    /**
     * Puts the id under "repairSheetId", the same key initIntentData reads; for example,
     * start(ctx, 42) makes mRepairSheetId 42.
     */
    public static void start(Context context,int repairSheetId){
        Intent intent = new Intent(context, ManageGensetLedgerMaintenanceShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before the action bar and data code touch them,
        // and the intent id must be read before getData sends it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_out_maintenance_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // The default is -1, so a launch without the extra still requests a ticket, using the id
        // "-1".
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG,"=========mRepairSheetId========="+mRepairSheetId);
    }

    private void getData() {
        // The dialog stays open across both chained requests; getRepairOrderDetails or either
        // error handler dismisses it.
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            // Runs on an io thread because of subscribeOn, so this blocking network call never
            // runs on the UI thread.
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);

            subscriber.onNext(result);
        }).map(s -> {
            // Parses the raw JSON string into a Result whose Data holds a ServiceTicketDataBean.
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

            // If the parse result is null, dataAll keeps its previous value, and both handleUI and
            // the next request read that value; while no ticket is held, loading stops here.
            if (result != null) {
                dataAll = (ServiceTicketDataBean) result.Data;
            }
            if (dataAll == null) {
                cancelProgressDialog();
                return;
            }
            handleUI(dataAll);

           // The second request starts only here, after dataAll has been filled from the first.
           getRepairOrderDetails();

        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Fetches the repair order for the ticket's last service log id and renders it on the main
     * thread; the loading dialog is dismissed on both success and error.
     */
    public void  getRepairOrderDetails(){
        Observable.create(subscriber -> {
            // The id comes from dataAll, so this method depends on getData having run its success
            // path first.
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId()+"");
            LogUtils.i(TAG, "==================" + result);

            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null) {
                repairData = (RepairOrderDetailsBean) result.Data;
            }
            // Rendering is skipped when no details arrive, but the dialog is still dismissed on
            // the next line.
            if (repairData!= null){
                handleRepairUI(repairData);
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Renders the repair order: two server timestamps, the repair content text, the
     * reverse-geocoded service location, then the inspection rows and the maintenance rows.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // One formatter serves both timestamps; it uses the device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String agreeTime = repairData.getAgreeTime();
            String time;
            String times;
            long lcc;
            if (agreeTime!= null){
                // Strips the "/Date(" wrapper and the ")/" wrapper, so "/Date(1234)/" becomes
                // "1234", which is read as epoch milliseconds.
                time = agreeTime.replace("/Date(", "").replace(")/", "");
                // Long.valueOf throws NumberFormatException when anything but digits, or a leading
                // sign, is left after the wrappers are removed.
                lcc = Long.valueOf(time);
                times = dateFormat.format(new Date(lcc));
                mEtAgreeTime.setText(times);
            }else {
                mEtAgreeTime.setText("");
            }

        // Same unwrapping and formatting as the agreed time; a null value leaves the field blank.
        String serviceCompleteTime = repairData.getServiceCompleteTime();
            if (serviceCompleteTime!= null){
                time = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
                lcc = Long.valueOf(time);
                times = dateFormat.format(new Date(lcc));
                mEtServiceCompleteTime.setText(times);
            }else {
                mEtServiceCompleteTime.setText("");
            }
            repairData. getBreakDownParts();
            repairData.getBreakDownPhenomenon();
            tvOtherNeedContent.setText(repairData.getRepairContent());
            if (!AppGlobal.isAgree || isComplete.isEmpty()) {
                String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();
                // A signature path that does not contain "http" is treated as relative and gets
                // the ROOT_URL prefix; for example, "sig/1.png" becomes ROOT_URL + "sig/1.png".
                if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")){
                    repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.load_failed_small);

                String customerSignatureUrl = repairData.getCustomerSignatureUrl();
                if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")){
                    customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
                }
            }
            // The callback below runs later, so the service location text is filled after this
            // method has returned.
            mSearch = GeoCoder.newInstance();
            // 地址解析功能监听
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                // 获取经纬度相关（不常用的）
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    }

                }

                // 获取地址相关的（常用的）
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // The error check has an empty body, so the code falls through and the address
                    // from the result is written whether or not an error was reported.
                    if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

                    }
                    mEtServiceLocation.setText(result.getAddress());
                }

            };
            mSearch.setOnGetGeoCodeResultListener(listener);
            // The latitude and longitude arrive as strings and go through Double.parseDouble,
            // which throws on non-numeric text; missing ones skip the lookup.
            if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(
                                Double.parseDouble(repairData.getServiceLatitude()),
                                Double.parseDouble(repairData.getServiceLongitude()))));
            }
        List<EngneerInspectionProgramsItemsBean> repairServiceReplaceLists = repairData.getRepairServiceReplaceLists();
        // 数据都已到齐了，下面填充巡检界面
        List<EngneerInspectionProgramsItemsBean> repairServiceInspectionLists = repairData.getRepairServiceInspectionLists();
        // Inspection rows are built only for a non-empty list; an empty or null list leaves the
        // container as it was.
        if (repairServiceInspectionLists != null && repairServiceInspectionLists.size() > 0) {
            refreshInspectionUiInfate(repairServiceInspectionLists);
        }
        if (repairServiceReplaceLists != null && repairServiceReplaceLists.size() > 0) {
            // Old maintenance rows are removed first, so each row's serial number, taken from the
            // child count, starts again at 1.
            if (llViewEngneerMaintenanceRecord.getChildCount() > 0) {
                llViewEngneerMaintenanceRecord.removeAllViews();
            }
            for(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean : repairServiceReplaceLists){
                // Null entries are skipped and add no row, so the serial numbers stay consecutive.
                if (engneerInspectionProgramsItemsBean != null) {
                    inflateMaintenanceShowView(engneerInspectionProgramsItemsBean);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Copies ticket fields into the text views, builds the thumbnail strip from the five photo
     * URLs that are present, and maps the sheet type to a label.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtRepairPersonName.setText(data.getRepairPersonName());//维修工程师
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtFieldPersonName.setText(data.getFieldPersonName());//现场人员
        mEtFieldPersonPhone.setText(data.getFieldPersonPhone());

        mEtName.setText(data.getUser());//服务单位
        mEtCounty.setText(data.getCountry());
        mEtCity.setText(data.getCity());
        mEtAddress.setText(data.getAddress());
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        mEtBrand.setText(data.getBrand());//品牌
        mEtModelNumber.setText(data.getModelNumber());
        mEtSerial.setText(data.getSerial());
        String standard = data.getStandard();
        // Appends "kw" unless the text already contains it: "500" shows "500kw", "500kw" stays as
        // it is, and null or empty is shown unchanged.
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
        // 时间格式处理
        if (manufactureDate!= null){
            // Non-null dates go through DateUtils.getFormatDate; a null date shows an empty field.
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        }else {
            mEtManufactureDate.setText("");
        }

        mEtTotalRunTime.setText(data.getTotalRunTime());

        // The null checks here show blank text instead of passing null to setText.
        mEtEngineBrand.setText(data.getEngineBrand()!=null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand()!=null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand()!=null ? data.getControllerBrand() : "");


        mEtUseDescription.setText(data.getUseDescription());
        mEtCollectorToken.setText(data.getCollectorToken());

        if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null
                &&  data.getGenSetNamePlatePhotoUrl() == null && data.getGenNamePlatePhotoUrl() == null
                && data.getEngineNamePlatePhotoUrl() == null){
            mLinearLayout.setVisibility(View.GONE);
        }
        // The photos are added in a fixed order: panoramic, control panel, genset nameplate,
        // generator nameplate, engine nameplate. A thumbnail's index in that order is the index
        // the image viewer opens at.
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String EngineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        //没有一张可显示的图片不显示任何东西
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                &&  genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null
                && EngineNamePlatePhotoUrl == null){
            mLinearLayout.setVisibility(View.GONE);
        }else {
            //有一张可显示的图片进行显示
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> imgList = new ArrayList<>();
            // Only null URLs are skipped; an empty string still adds a thumbnail.
            if (genSetPanoramicPhotoUrl != null){
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl);
                imgList.add(imagePath);
            }
            if (genSetControlPanelPhotoUrl != null){
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl);
                imgList.add(imagePath);
            }
            if (genSetNamePlatePhotoUrl != null){
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl);
                imgList.add(imagePath);
            }
            if (genNamePlatePhotoUrl != null){
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl);
                imgList.add(imagePath);
            }
            if (EngineNamePlatePhotoUrl != null){
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, EngineNamePlatePhotoUrl);
                imgList.add(imagePath);
            }
            // For example, if only the panoramic and engine nameplate URLs are set, the strip
            // shows two thumbnails, with indexes 0 and 1.
            createChildLinearLayout(imgList);
        }
        etServiceCheckRemark.setText(data.getReviewRemark());
        int repairSheetType = data.getRepairSheetType();//类型
        // Sheet type 0, 1 and 2 each pick their own string resource; any other value leaves the
        // label text as the layout set it.
        if (repairSheetType == 0){
            tvServiceOrderType.setText(R.string.maintain);
        }else if (repairSheetType ==1) {
            tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        }else if (repairSheetType == 2){
            tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        }
    }

    /**
     * Sets up a title bar with only a text back button and the ledger title; the left icon and
     * right text are hidden.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.out_maintenance_account);
    }

    private void initEvent() {
        // throttleFirst lets through the first tap in each one-second window and drops the rest,
        // so repeated taps cannot finish or open screens twice.
        RxView.clicks(mTvBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });
        RxView.clicks(mLlServicePath).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (dataAll != null) {
                ServicePathActivity.start(this, dataAll.getLastServiceLogId());
            }
        });
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
        });
    }

    /**
     * Builds one 60dp-wide cell per image, with 5dp margins on the left and right, after clearing
     * any earlier cells.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> array) {
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < array.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The loop index is stored as the cell's tag, and the click handler reads it back to
            // open the viewer at that image.
            myLinear.setTag(i);
            mLinearLayout.addView(myLinear, linearLp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            ImageView imageView = new ImageView(this);
            String url = array.get(i).getImagePath();
            // Paths without "http" get the ROOT_URL prefix before Glide loads them, so relative
            // server paths resolve; null or empty paths are passed unchanged.
            if (!TextUtils.isEmpty(url)&& !url.contains("http")){
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this)
                    .load(url)
                    .into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                // The full list is passed along with the tapped index, so the viewer can page
                // through every photo.
                ImagePathActivity.actionStart(this, array, (Integer) view.getTag());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; any other reply leaves the lists
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
            mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
            mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
            mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
            mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
            mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
            // The log line reads the first entry of each list; for the two video lists it writes
            // an empty string when the list is null.
            LogUtils.i( "------------","===========" + mListPicPanorma.get(0).getImagePath()+"\n"+mListPicBefore.get(0).getImagePath()
                    +"\n"+mListPicAfter.get(0).getImagePath() +"\n"+ (mListVideoBefore==null?"":mListVideoBefore.get(0).getImagePath())+
                    "\n" + (mListVideoAfter==null?"":mListVideoAfter.get(0).getImagePath()));
        }
    }

    /**
     * 进入genset设备信息
     *
     * @param id
     */
    private void startGenSetInfo(int id) {
        // An id of 0 shows a "genset not bound" toast and makes no request.
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create(subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                subscriber.onNext(result);
            }).map(s -> {
                Result<Generatorset> result = GsonUtils.parseGsonData((String) s, Generatorset.class);
                return result;
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                if (result != null) {
                    Generatorset generatorset = (Generatorset) result.Data;
                    Intent intent;
                    // The genset type picks the screen: 0 opens RealstatusActivity, 1 opens
                    // RealEquipmentActivity, and any other value shows a toast and returns.
                    if (generatorset.getGeneratorSetType() == 0) {
                        intent = new Intent(this, RealstatusActivity.class);
                    } else if (generatorset.getGeneratorSetType() == 1) {
                        intent = new Intent(this, RealEquipmentActivity.class);
                    } else {
                        Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The controller type is sent as a string, and both flags are the literal text
                    // "False".
                    intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                    intent.putExtra("isalarm", "False");
                    intent.putExtra("ismaintenance", "False");
                    intent.putExtra("genset", generatorset);
                    startActivity(intent);
                    // The global genset id is written after the activity is started.
                    AppGlobal.YSYGENSETID = generatorset.getID();
                }
                cancelProgressDialog();
            }, throwable -> {
                throwable.printStackTrace();
                cancelProgressDialog();
            });
        }
    }

    /**
     * 填充巡检布局
     *
     * @param inspectionProgramsItemsBeans
     */
    private void refreshInspectionUiInfate(List<EngneerInspectionProgramsItemsBean> inspectionProgramsItemsBeans) {
        // The try/catch keeps a failure while inflating any one row from escaping; it only logs.
        if (inspectionProgramsItemsBeans != null && inspectionProgramsItemsBeans.size() > 0) {
            try {
                inflateInspectionView(inspectionProgramsItemsBeans);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充巡检布局失败");
            }
        }
    }

    /**
     * 填充巡检布局
     *
     * @param maintenanceItemList
     */
    private void inflateInspectionView(List<EngneerInspectionProgramsItemsBean> maintenanceItemList) throws Exception {
        // The container is emptied first, so calling this again replaces the rows instead of
        // adding more.
        if (llViewEngneerInspectionRecord.getChildCount() > 0) {
            llViewEngneerInspectionRecord.removeAllViews();
        }

        for (int i = 0; i < maintenanceItemList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_manager_item_add_inspection_layout_show, null);
            TextView tvInspectionProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbEngneerInspectionCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbEngneerInspectionIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup  rgEngneerInspection = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText  editText = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // The divider is hidden under the last row only; for a three-item list, rows 0 and 1
            // show it and row 2 does not.
            if (i == maintenanceItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceItemList.get(i);
            // A null item still adds an empty row, because addView runs outside this check.
            if (engneerInspectionProgramsItemsBean != null) {
                String itemContent = engneerInspectionProgramsItemsBean.getItemContent();
                int status = engneerInspectionProgramsItemsBean.getStatus();
                tvInspectionProgramsTitle.setText(itemContent);
                // Status 1 checks "completed"; every other value, including 0 and negative
                // numbers, checks "incompleted".
                if (status == 1) {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_completed);
                } else {
                    rgEngneerInspection.check(R.id.rb_engneer_ckeck_inspection_incompleted);
                }
                // Both radio buttons are disabled, so the choice can only be viewed and never
                // changed.
                rbEngneerInspectionCompleted.setEnabled(false);
                rbEngneerInspectionIncompleted.setEnabled(false);
            }
            llViewEngneerInspectionRecord.addView(buttonLayout);
        }
    }

    /**
     * 填充保养布局
     *
     * @param engneerInspectionProgramsItemsBean
     */
    private void inflateMaintenanceShowView(EngneerInspectionProgramsItemsBean engneerInspectionProgramsItemsBean) {
        // Inflates one maintenance row, numbers it, hides the editing controls, shows whichever
        // before and after pictures exist, and wires taps to a full-size viewer.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View buttonLayout = layoutInflater.inflate(R.layout.item_layout_manager_maintenance_record_show, null);
        llViewEngneerMaintenanceRecord.addView(buttonLayout);
        // The row is added before the count is read, so m is 1-based: the first row on an emptied
        // container gets serial 1.
        int m = llViewEngneerMaintenanceRecord.getChildCount();
        TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
        TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnMaintenanceProgramsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_maintenance_programs_name);
        TextView tvMaintenanceProgramsId = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_id);
        TextView tvMaintenanceProgramsPropertyType = (TextView) buttonLayout.findViewById(R.id.tv_maintenance_programs_type);
        LinearLayout llPicAfterAndBefore = (LinearLayout) buttonLayout.findViewById(R.id.ll_pic_after_and_before);
        ImageView ivBtnAddMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_before);
        RelativeLayout rlShowMaintenancePicBefore = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_before);
        ImageView ivBtnShowMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_before);
        ImageView ivBtnShowDeleteMaintenancePicBefore = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_before);
        LinearLayout llPicBefore = (LinearLayout)buttonLayout.findViewById(R.id.ll_pic_before);
        ImageView ivBtnAddMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_add_maintenance_pic_after);
        RelativeLayout rlShowMaintenancePicAfter = (RelativeLayout) buttonLayout.findViewById(R.id.rl_show_maintenance_pic_after);
        ImageView ivBtnShowMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_maintenance_pic_after);
        ImageView ivBtnShowDeleteMaintenancePicAfter = (ImageView) buttonLayout.findViewById(R.id.iv_btn_show_delete_maintenance_pic_after);
        LinearLayout llPicAfter = (LinearLayout)buttonLayout.findViewById(R.id.ll_pic_after);
        tv_serial_number.setText(getString(R.string.serial_number) + m + "");
        ib_delete.setVisibility(View.GONE);

        // 隐藏删除和添加图片按钮
        ivBtnShowDeleteMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnAddMaintenancePicBefore.setVisibility(View.GONE);
        ivBtnShowDeleteMaintenancePicAfter.setVisibility(View.GONE);
        ivBtnAddMaintenancePicAfter.setVisibility(View.GONE);

        String beforePic = engneerInspectionProgramsItemsBean.getBeforePic();
        String afterPic = engneerInspectionProgramsItemsBean.getAfterPic();
        // 保养前、保养后都没有图片时隐藏图片区域
        if (TextUtils.isEmpty(beforePic) && TextUtils.isEmpty(afterPic)) {
            llPicAfterAndBefore.setVisibility(View.GONE);
        } else {
            llPicAfterAndBefore.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(beforePic)) {
                    llPicBefore.setVisibility(View.VISIBLE);
                    ImageViewUtils.setUrl(beforePic, ivBtnShowMaintenancePicBefore);
                    rlShowMaintenancePicBefore.setVisibility(View.VISIBLE);
                }else {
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
        tvBtnMaintenanceProgramsName.setText(engneerInspectionProgramsItemsBean.getItemContent());

        // 点击查看大图
        RxView.clicks(ivBtnShowMaintenancePicBefore).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, beforePic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });
        // Same as the before picture, but with the captured afterPic URL.
        RxView.clicks(ivBtnShowMaintenancePicAfter).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<ImagePath> imagePathsBig = new ArrayList<>();
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, afterPic);
            imagePathsBig.add(imagePath);
            ImagePathActivity.actionStart(this, imagePathsBig, 0);
        });

    }

}
