/*
 * Shows one service order fetched by its id and lets the viewer accept it, send it to internal or
 * external dispatch, reject it, or open the bound generator set or a cloud test report. start
 * packs the order id, a type and a read-only flag into the Intent. onCreate reads them, sets the
 * title and view states, shows a progress dialog and calls getData, whose parsed order is kept in
 * dataAll and drawn by handleUI. Click handlers from initEvent lead to acceptOperation,
 * externalAssignment, rejectOperation or startGenSetInfo; each runs a synchronous BaoXiuNet call
 * on the io scheduler and handles the reply on the main thread. handleUI also replaces mType and
 * records mStatus, mSubStatus and cloudTestId, which later actions send on, and externalAssignment
 * reads dataAll, so those actions depend on a completed load.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.order_service.activity.OrderTrackingActivity;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderAcceptancePopupWindow;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The progress dialog helpers (showMyDialog, cancelProgressDialog) and bindUntilEvent used below
 * are not declared here and come from AutoLoginAppCompatAty or its ancestors. Every network chain
 * in this class is composed with bindUntilEvent(ActivityEvent.DESTROY), so its main-thread
 * callbacks stop once the activity is destroyed.
 */
public class ManagerAuditServiceOrdersInstallDebugAct extends AutoLoginAppCompatAty {


    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until then. Any
     * method that touches them must run after setContentView and bind.
     */
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.et_repair_person)
    LinkEditText mEtRepairPerson;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_scene_person)
    LinkEditText mEtScenePerson;
    @BindView(R.id.et_scene_person_phone)
    LinkEditText mEtScenePersonPhone;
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
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout LinearLayoutVideo;
    /**
     * This id comes from the R class of the com.view.drop package rather than this module's R, so
     * the layout must declare that id for the binding to succeed.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;


    /**
     * Read from the "repairSheetId" extra and -1 when that extra is missing. It is turned into a
     * string with "" + id for every BaoXiuNet call and is passed on to the tracking and dispatch
     * screens.
     */
    private int mRepairSheetId;
    /**
     * Starts as the "service_orders_type" extra, which picks the title in initActionbar. handleUI
     * then replaces it with the order's own repairSheetType, and that server value is what
     * externalAssignment sends.
     */
    private int mType;
    public static String TAG = "ManagerAuditServiceOrdersInstallDebugAct";
    private int mPosition;
    /**
     * Set in initActionbar only when mType matches one of the three REVIEW_TYPE constants; for any
     * other value it keeps the int default 0.
     */
    private int type;


    /**
     * The three values below are the cases matched against mType in initActionbar's switch.
     */
    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    public static final int REVIEW_TYPE_REPAIR = 0;
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;
    /**
     * Null until getData receives a result with non-null Data. Both the unit-data tap handler and
     * the external assignment payload read from it.
     */
    private ServiceTicketDataBean dataAll;
    private LocationClient mLocationClient;
    /**
     * Holds the dialog built last by showIntenalAcceptDialog. Its button listeners read this field
     * at click time, so it must be assigned before the dialog can be shown.
     */
    private AlertDialog dialogPrompt;
    /**
     * initIntentData defaults this to true, so an Intent without the "isOnlyShowServiceOrders"
     * extra opens the screen read-only.
     */
    private boolean isOnlyShow;//只显示
    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO";
    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";
    public static final String ORDER_RESULT = "ORDER_RESULT";
    private String mIsDetailInfo;
    private String mIsReReview;
    /**
     * mStatus and mSubStatus are copied from the loaded order in handleUI and passed unchanged to
     * OrderTrackingActivity and InternalDispatchNewActivity.
     */
    private int mStatus;
    private int mSubStatus;
    /**
     * A value of 0 means the order has no cloud test report. handleUI uses it to show or hide the
     * report button, and the click handler reads it at tap time.
     */
    private int cloudTestId;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The order of calls matters. initIntentData must come before initActionbar, which switches on
     * mType, and before initView, which reads isOnlyShow. The progress dialog opened here is
     * closed by getData's success or error callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_audit_service_orders_install_debug);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        init();
        initView();
        showMyDialog(false, getString(R.string.loading));
        initEvent();
        getData();

    }
    /**
     * The extra keys written here must match the ones read in initIntentData. For example,
     * start(ctx, 12, 2, false) opens the screen for order 12 with the install and debug title and
     * with the bottom buttons and remark field enabled.
     */
    public static void start(Context context, int RepairSheetId,int serviceType ,boolean isOnleShow) {
        Intent intent = new Intent(context, ManagerAuditServiceOrdersInstallDebugAct.class);
        intent.putExtra("repairSheetId", RepairSheetId);
        intent.putExtra("service_orders_type", serviceType);
        intent.putExtra("isOnlyShowServiceOrders", isOnleShow);//仅仅查看，不能审核
        context.startActivity(intent);
    }
    private void initIntentData(Intent intent) {
        // A missing extra gives -1 for the id and the type. An mType of -1 matches no case in
        // initActionbar, so the title stays empty.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mType = intent.getIntExtra("service_orders_type", -1);
        isOnlyShow = intent.getBooleanExtra("isOnlyShowServiceOrders", true);
        LogUtils.i(TAG, "==mRepairSheetId====" + mRepairSheetId + "==mType==" + mType+"==isOnlyShow=="+isOnlyShow);
    }

    /**
     * Fetches the order on the io scheduler and fills the UI on the main thread. The chain is
     * bound to DESTROY, so a late response is dropped after the screen closes. A null parse result
     * or a result without data only shows a toast, and dataAll stays null. On success, failure and
     * error alike, the view scrolls back to the top and the progress dialog is closed.
     */
    private void getData() {
        // Observable.create defers this blocking request until subscription.
        // subscribeOn(Schedulers.io()) below moves the request off the main thread.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            // GsonUtils.parseGsonData wraps the JSON in a Result. The subscriber checks both the
            // wrapper and its Data field for null before using them.
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null && result.Data != null) {
                dataAll = result.Data;
                handleUI(dataAll);
            } else {
                Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
            }
            // This runs after handleUI has filled the fields and rebuilt the image strips, so the
            // view ends at the top of the refreshed content.
            mScrollView.smoothScrollTo(0, 0);
            cancelProgressDialog();

        }, throwable -> {
            mScrollView.smoothScrollTo(0, 0);
            throwable.printStackTrace();
            cancelProgressDialog();
        });

    }

    /**
     * Copies each order field into its view. Most string fields fall back to "" when null, but the
     * service number, address, expected time, contact names and phones, and content are set as
     * they come. The state fields at the end are stored for later actions, not shown.
     */
    private void handleUI(ServiceTicketDataBean data) {
        //id 和状态
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        //1
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        //2
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        //3
        mEtAddress.setText(data.getAddress());
        //4
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        //5
        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        //6
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        //7
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");
        //8
        String standard = data.getStandard();
        // The power rating gets a "kw" suffix unless it already contains the lowercase text "kw".
        // For example, "100" becomes "100kw" and "100kw" stays as it is.
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            // A null or empty rating reaches this branch and is set as it is, with no suffix.
            mEtStandard.setText(standard);

        }
        //9
        String manufactureDate = data.getManufactureDate();
        // Only null is checked here, so an empty string is still passed to
        // DateUtils.getFormatDate.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        //10
        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        //11
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        //12
        mEtUseDescription.setText(data.getUseDescription() != null ? data.getUseDescription() : "");
        //13
        mEtCollectorToken.setText(data.getCollectorToken() != null ? data.getCollectorToken() : "");
        //14
        mEtRepairPerson.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());
        ////15
        String content = data.getContent();
        tvOtherNeedContent.setText(content);


        //16
        //1 机组图片
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();//机组全景图
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();//控制面板图片
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();//机组铭牌图片
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();//发电机铭牌图片
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();//发动机铭牌图片

        // The strip is hidden only when all five photo URLs are null. An empty string counts as
        // present.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null && genSetNamePlatePhotoUrl == null
                && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {

            mLinearLayout.setVisibility(View.GONE);
        } else {

            mLinearLayout.setVisibility(View.VISIBLE);
            // Non-null URLs are added in a fixed order: panoramic, control panel, unit name plate,
            // generator name plate, engine name plate. For example, if only the panoramic and
            // engine plate URLs are set, the list holds two entries, tagged 0 and 1 in
            // createChildLinearLayout.
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (genSetPanoramicPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            }
            if (genSetControlPanelPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            }
            if (genSetNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,genSetNamePlatePhotoUrl));
            }
            if (genNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            }
            if (engineNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,engineNamePlatePhotoUrl));
            }
            // isPic true with isOther false sends the photos into mLinearLayout, which is cleared
            // first.
            createChildLinearLayout(picList, true, false);
        }




        //2故障视频图片
        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();//故障现象视频
        // Only the fault phenomenon video is shown here. The other video URLs on the order are
        // used only in the external assignment payload.
        if (breakDownPhenomenonVideoUrl == null) {
            LinearLayoutVideo.setVisibility(View.GONE);
        } else {
            LinearLayoutVideo.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPhenomenonVideoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPhenomenonVideoUrl));
            }
            // isPic false sends the entry to LinearLayoutVideo, and tapping it plays the video
            // instead of opening the image viewer.
            createChildLinearLayout(picList, false, false);
        }

        // An empty review remark leaves whatever the remark field already holds.
        if (!TextUtils.isEmpty(data.getReviewRemark())) {
            etServiceCheckRemark.setText(data.getReviewRemark());//工单审核备注
        }
        // This replaces the type that came in the Intent, but the title set earlier by
        // initActionbar is not updated.
        mType = data.getRepairSheetType();
        mStatus = data.getStatus();
        mSubStatus = data.getSubStatus();
        cloudTestId = data.getCloudTestId();
        // The click handler for this button opens ManagerErrorTestReportWebAct with the same
        // cloudTestId.
        if(cloudTestId!=0){//有故障诊断云端测试报告
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        }else{
            llBtnErrorTestReport.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before the order loads, so it depends only on AppGlobal.isManager, mIsReReview and
     * isOnlyShow.
     */
    private void initView() {
        // The isOnlyShow branch below toggles only the bottom container, so the reject and orders
        // buttons hidden here for managers stay hidden when the container is shown.
        if (AppGlobal.isManager) {
            mTvRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        mTvUnitDataInfo.setVisibility(View.GONE);
        // Calling equals on the literal keeps this null-safe: a null mIsReReview gives false.
        if ("isReReview".equals(mIsReReview)) {
            mRl.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrderRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        if (isOnlyShow) {//仅查看，不可接单和编辑
            mLlBottomButton.setVisibility(View.GONE);
            // In read-only mode the remark cannot be edited, and its background is swapped from
            // the edit shape to a plain color to show that.
            etServiceCheckRemark.setEnabled(false);
            etServiceCheckRemark.setBackgroundResource(R.color.white_normal);
        } else {
            mLlBottomButton.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setEnabled(true);
            etServiceCheckRemark.setBackgroundResource(R.drawable.oa_editext_edit_shape);
        }

        // All twenty LinkEditText fields receive the same setType(0) call. What that mode means is
        // defined by LinkEditText.
        mEtName.setType(0);
        mEtCounty.setType(0);
        mEtCity.setType(0);
        mEtAddress.setType(0);
        mEtExpectedTime.setType(0);
        mEtRepairPerson.setType(0);
        mEtRepairPersonPhone.setType(0);
        mEtScenePerson.setType(0);
        mEtScenePersonPhone.setType(0);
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

    }

    /**
     * Rebuilds a strip of 60dp thumbnails. isPic picks mLinearLayout for photos or
     * LinearLayoutVideo for video. When isPic and isOther are both true, nothing is cleared or
     * attached, and the loop only builds detached views. Each thumbnail is tagged with its list
     * index, which the click handler uses to find the entry.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {
        // DiskCacheStrategy.DATA makes Glide cache the downloaded source bytes on disk, not the
        // decoded or resized images.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

        // 添加View
        if (isPic) {

            // Clearing first means a second call for the same container replaces its thumbnails
            // instead of adding to them.
            if (!isOther) {
                if (mLinearLayout.getChildCount() > 0) {
                    mLinearLayout.removeAllViews();
                }
            }
        } else {
            if (LinearLayoutVideo.getChildCount() > 0) {
                LinearLayoutVideo.removeAllViews();
            }

        }

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // This 60dp width replaces the WRAP_CONTENT passed to the constructor. The height
            // still matches the parent.
            linearLp.width = ScreenUtils.dip2px(ManagerAuditServiceOrdersInstallDebugAct.this, 60);
            LinearLayout myLinear = new LinearLayout(ManagerAuditServiceOrdersInstallDebugAct.this);
            linearLp.setMargins(ScreenUtils.dip2px(ManagerAuditServiceOrdersInstallDebugAct.this, 5), 0, ScreenUtils.dip2px(ManagerAuditServiceOrdersInstallDebugAct.this, 5), 0);
            // The index stored here is read back as an Integer in the click listener to pick the
            // matching picList entry.
            myLinear.setTag(i);
            if (isPic) {
                if (!isOther) {
                    mLinearLayout.addView(myLinear, linearLp);
                }
            } else {
                LinearLayoutVideo.addView(myLinear, linearLp);

            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(ManagerAuditServiceOrdersInstallDebugAct.this);
            String url = picList.get(i).getImagePath();
            // Paths without "http" are treated as relative to the server. For example,
            // "/upload/a.jpg" becomes BaseApi.ROOT_URL + "/upload/a.jpg". The test is contains, so
            // any path that has "http" anywhere is left as it is.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {//缺url返回的数据没有图片路径，判断若是已http开头的不加根路径
                url = BaseApi.ROOT_URL + url;
            }
            // For a video entry, Glide is given the video URL itself as the thumbnail source.
            Glide.with(ManagerAuditServiceOrdersInstallDebugAct.this).load(url).apply(requestOptions).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                if (isPic) {
                    // The image viewer receives the whole list and the tapped index, so it can
                    // start at that picture.
                    ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
                } else {
                    // The URL is read again from picList here. The prefixed url built above
                    // belongs to the loop pass and is not reused.
                    String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                    // An empty path does nothing when tapped. Otherwise the same ROOT_URL prefix
                    // rule is applied before the video is played through PictureSelector.
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) {//缺url返回的数据没有图片路径，判断若是已http开头的不加根路径
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        }
                        PictureSelector.create(this).externalPictureVideo(imagePath);
                    }
                }

            });

        }

    }


    /**
     * throttleFirst(1, SECONDS) passes the first tap and drops further taps for one second. A
     * double tap therefore cannot start two requests or open two screens.
     */
    private void initEvent() {
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                finish()
        );
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // dataAll is only set after getData succeeds, so a tap before the order has loaded
            // is ignored.
            if (dataAll != null) {
                startGenSetInfo(dataAll.getBindGenSetId());
            }
        });
        // A new popup is built for each tap. The internal and external choices each open a
        // confirmation dialog first. The accepted-to-be-sent choice calls acceptOperation(false,
        // false) at once, with no confirmation.
        RxView.clicks(mTvOrderAcceptance).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            //接单操作
            OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(this);
            if (!orderAcceptancePopupWindow.isShowing()) {
                orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0);
            }
            orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                switch (v.getId()) {
                    case R.id.tv_internal_dispatch://内部派单
                        showIntenalAcceptDialog(true);
                        break;
                    case R.id.tv_external_dispatch://外部派单
                        showIntenalAcceptDialog(false);
                        break;
                    case R.id.tv_accepted_to_be_sent://已接单待派发
                        acceptOperation(false, false);
                        break;
                    case R.id.tv_cancel://取消
                        orderAcceptancePopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            });
        });

        // The rejection text is read from the builder after the dialog closes and sent as the
        // reason in rejectOperation. Cancel closes the dialog and sends nothing.
        RxView.clicks(mTvOrderRejection).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            //驳回

            OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(this);
            dialog.setTitle(getString(R.string.tishi))
                    .setPositiveButton(getString(R.string.quren), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        String rejectionMessage = dialog.getRejectionMessage();
                        rejectOperation(rejectionMessage);
                    }).setNegativeButton(getString(R.string.cancel), (dialogInterface, i) ->
                    dialogInterface.dismiss()
            ).create().show();
        });
        RxView.clicks(llBtnErrorTestReport).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid->{
            ManagerErrorTestReportWebAct.start(this,cloudTestId,getString(R.string.failed_test_report));//跳转到远程测试报告页面
        });
    }

    /**
     * Builds a confirmation dialog from alert_dialog_add_prompt. Only the message text differs
     * between internal and external dispatch.
     */
    private void showIntenalAcceptDialog(boolean isIntenalAccept) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = view.findViewById(R.id.tv_message);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        if (isIntenalAccept) {
            message.setText(R.string.confirm_in_dispatch);
        } else {
            message.setText(R.string.confirm_out_dispatch);
        }
        cancel.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        // The dialog closes before the request starts, so the progress dialog shown by the chosen
        // operation is not hidden behind it.
        confirm.setOnClickListener(v -> {
            dialogPrompt.dismiss();
            if (isIntenalAccept) {
                acceptOperation(true, false);
            } else {
                externalAssignment();
            }

        });
        // The dialog is stored in the field before show(), because both button listeners dismiss
        // it through dialogPrompt.
        dialogPrompt = builder.create();
        // Touching outside the dialog does not close it, so the user must pick cancel or confirm.
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();

    }

    /**
     * An id of 0 means no generator set is bound to the order, and only a toast is shown.
     * Otherwise the set's detail is fetched and the realtime status screen is opened.
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String str = BaoXiuNet.getSyncInfoDetailStr(id + "");
                subscriber.onNext(str);
            }).map(new Func1<String, Result<Generatorset>>() {
                @Override
                public Result<Generatorset> call(String s) {
                    Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                    return result;
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (result != null) {
                    Generatorset generatorset = result.Data;
                    Intent intent;
                    // Types 0 and 1 both open ManagerGensetDetailRealstatusAct. Any other type
                    // shows the unknown device toast and returns without starting a screen.
                    if (generatorset.getGeneratorSetType() == 0) {
                        intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);

                    } else if (generatorset.getGeneratorSetType() == 1) {
                        intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);

                    } else {
                        Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The detail screen receives the controller type as a string and the alarm and
                    // maintenance flags as the literal text "False".
                    intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                    intent.putExtra("isalarm", "False");
                    intent.putExtra("ismaintenance", "False");

                    intent.putExtra("genset", generatorset);
                    intent.putExtra("genset_id", generatorset.getID());//机组id
                    startActivity(intent);
                    // The set's id is also kept in the global AppGlobal.YSYGENSETID field after
                    // the screen starts.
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
     * Works in two steps. It first sends the same "Accept" flow call as acceptOperation, with the
     * last argument true. Only if that reply has Code 1 does flatMap build the full order payload
     * from dataAll and post it through postExternalAssignment. The final reply is read as plain
     * JSON, not as a Result.
     */
    private void externalAssignment() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The remark is sent as "" here, unlike acceptOperation, which sends the text from
            // etServiceCheckRemark.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Accept", "", "", 0
                    , "", "", "", "", true);
            LogUtils.i("OrderReviewActivity", "==================" + result);
            subscriber.onNext(result);
        }).flatMap((Func1<String, Observable<String>>) s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            Observable<String> observable = null;
            // Code 1 is the success value of the flow call. On any other code the method logs the
            // reply, closes the progress dialog and sends no assignment.
            if (result.Code == 1) {
                observable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    // The order's user field is used as the company and is passed in two argument
                    // positions of postExternalAssignment.
                    String company = dataAll.getUser();
                    String URL = BaseApi.ROOT_URL;
                    // Each slot falls back to "" when null, so the photo and video arrays always
                    // hold three entries in a fixed order.
                    String[] Photos = new String[]{
                            dataAll.getBreakDownPartsPhotoUrl() != null ? dataAll.getBreakDownPartsPhotoUrl() : "",
                            dataAll.getBreakDownPartsNamePlatePhotoUrl() != null ? dataAll.getBreakDownPartsNamePlatePhotoUrl() : "",
                            dataAll.getBreakDownOtherPhotoUrl() != null ? dataAll.getBreakDownOtherPhotoUrl() : ""};
                    String[] Vedios = new String[]{
                            dataAll.getBreakDownPhenomenonVideoUrl() != null ? dataAll.getBreakDownPhenomenonVideoUrl() : "",
                            dataAll.getBreakDownMonitoringPanelVideoUrl() != null ? dataAll.getBreakDownMonitoringPanelVideoUrl() : "",
                            dataAll.getBreakDownOtherVideoUrl() != null ? dataAll.getBreakDownOtherVideoUrl() : ""};
                    String detailDescribe = dataAll.getDetailDescribe() != null ? dataAll.getDetailDescribe() : "";
                    // The credentials come from AppGlobal: the phone is sent as the token, with
                    // the stored user name and password.
                    String token = AppGlobal.phone;
                    String username = AppGlobal.userName;
                    String pwd = AppGlobal.PASSWORD;
                    String repairSheetNumber = dataAll.getRepairSheetNumber();
                    String createTime = DateUtils.getFormatSecond(dataAll.getCreateTime());
                    String expectedTimes = dataAll.getExpectedTime();
                    String year = "", month = "", day = "";
                    // Only the first eight characters are used: four for the year, then two each
                    // for the month and day, joined with dashes. A value of eight characters or
                    // fewer, or an empty one, leaves all three parts empty, so expectedTime
                    // becomes "--".
                    if (!TextUtils.isEmpty(expectedTimes)) {
                        if (expectedTimes.length() > 8) {//取前8位的年月日
                            String substring = expectedTimes.substring(0, 8);
                            year = substring.substring(0, 4);
                            substring = substring.substring(4, 8);
                            month = substring.substring(0, 2);
                            day = substring.substring(2, 4);
                        }
                    }
                    LogUtils.i("============", "-------" + year + "\n" + month + "\n" + day);
                    String expectedTime = year + "-" + month + "-" + day;
                    String country = dataAll.getCountry();
                    String city = dataAll.getCity();
                    String repairPersonName = dataAll.getRepairPersonName();
                    String repairPersonPhone = dataAll.getRepairPersonPhone();
                    String fieldPersonName = dataAll.getFieldPersonName() != null ? dataAll.getFieldPersonName() : "";
                    String fieldPersonPhone = dataAll.getFieldPersonPhone() != null ? dataAll.getFieldPersonPhone() : "";
                    String brand = dataAll.getBrand() != null ? dataAll.getBrand() : "";
                    String modelNumber = dataAll.getModelNumber() != null ? dataAll.getModelNumber() : "";
                    String serial = dataAll.getSerial() != null ? dataAll.getSerial() : "";
                    String totalRunTime = dataAll.getTotalRunTime() != null ? dataAll.getTotalRunTime() : "";
                    // The manufacture, creation and breakdown times all go through
                    // DateUtils.getFormatSecond before sending. The standard is sent as it is,
                    // without the "kw" suffix that handleUI adds for display.
                    String manufactureDate = DateUtils.getFormatSecond(dataAll.getManufactureDate());
                    String standard = dataAll.getStandard();
                    String engineBrand = dataAll.getEngineBrand() != null ? dataAll.getEngineBrand() : "";
                    String generatorBrand = dataAll.getGeneratorBrand() != null ? dataAll.getGeneratorBrand() : "";
                    String controllerBrand = dataAll.getControllerBrand() != null ? dataAll.getControllerBrand() : "";
                    String genSetPanoramicPhotoUrl = dataAll.getGenSetPanoramicPhotoUrl() != null ? dataAll.getGenSetPanoramicPhotoUrl() : "";//机组全景图
                    String genSetControlPanelPhotoUrl = dataAll.getGenSetControlPanelPhotoUrl() != null ? dataAll.getGenSetControlPanelPhotoUrl() : "";//控制面板图片
                    String genSetNamePlatePhotoUrl = dataAll.getGenSetNamePlatePhotoUrl() != null ? dataAll.getGenSetNamePlatePhotoUrl() : "";//机组铭牌图片
                    String genNamePlatePhotoUrl = dataAll.getGenNamePlatePhotoUrl() != null ? dataAll.getGenNamePlatePhotoUrl() : "";//发电机铭牌图片
                    String engineNamePlatePhotoUrl = dataAll.getEngineNamePlatePhotoUrl() != null ? dataAll.getEngineNamePlatePhotoUrl() : "";//发动机铭牌图片
                    String collectorToken = dataAll.getCollectorToken() != null ? dataAll.getCollectorToken() : "";
                    String breakDownParts = dataAll.getBreakDownParts() != null ? dataAll.getBreakDownParts() : "";
                    String breakDownPhenomenon = dataAll.getBreakDownPhenomenon() != null ? dataAll.getBreakDownPhenomenon() : "";
                    String breakDwonTime = DateUtils.getFormatSecond(dataAll.getBreakDwonTime());
                    dataAll.getLatitude();
                    dataAll.getLongitude();
                    LogUtils.i("===========", "------------" + breakDwonTime);
                    // postExternalAssignment takes its arguments by position, so this order must
                    // match its parameter list exactly. detailDescribe is passed in two positions,
                    // and mType holds the order type that handleUI set.
                    String externalResult = BaoXiuNet.postExternalAssignment(repairSheetNumber, createTime, expectedTime,
                            dataAll.getAddress(),
                            country,
                            city,
                            repairPersonName,
                            repairPersonPhone,
                            company,
                            fieldPersonName,
                            fieldPersonPhone,
                            mType,
                            company,
                            URL,
                            brand,
                            modelNumber,
                            serial,
                            totalRunTime,
                            manufactureDate,
                            standard,
                            engineBrand,
                            generatorBrand,
                            controllerBrand,
                            genSetPanoramicPhotoUrl,
                            genSetControlPanelPhotoUrl,
                            genSetNamePlatePhotoUrl,
                            genNamePlatePhotoUrl,
                            engineNamePlatePhotoUrl,
                            collectorToken,
                            breakDownParts,
                            breakDownPhenomenon,
                            detailDescribe,
                            breakDwonTime,
                            Photos,
                            Vedios,
                            detailDescribe,
                            username,
                            pwd,
                            token);
                    LogUtils.i("OrderReviewActivity", "==================" + externalResult);
                    subscriber.onNext(externalResult);
                });

            } else {
                LogUtils.i(TAG, "=====请求数据失败=====" + result.toString());
                cancelProgressDialog();
            }
            return observable;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            LogUtils.i(TAG, "==========" + result.toString());
            // An empty reply skips JSON parsing and goes straight to closing the dialog. A
            // JSONException is printed and the dialog is also closed below.
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    String message = object.optString("msg");
                    LogUtils.i(TAG, "-----------" + result);
                    // The external service reports success as code 200, unlike the flow call's
                    // Code 1. On success a refresh event is posted and the tracking screen opens
                    // with "isAccepted", but this activity is not finished.
                    if (code == 200) {//成功

                        ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                        managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                        EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                        //跳转到订单跟踪页面
                        OrderTrackingActivity.start(mRepairSheetId,mStatus,mSubStatus, "isAccepted", ManagerAuditServiceOrdersInstallDebugAct.this, -1);


                    } else {//失败
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        LogUtils.i(TAG, "-----------" + message);
                        cancelProgressDialog();
                        // The return skips the cancel call at the end, which is why the dialog is
                        // closed here first.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            LogUtils.i(TAG, "======请求数据失败=====" + throwable.toString());
            cancelProgressDialog();
        });


    }

    /**
     * The location client is built with the application context, which outlives this activity. The
     * listener stops the client when the first location arrives, which matches the single-shot
     * scan span set in initLocation.
     */
    public void init() {
        //初始化定位
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(bdLocation -> {
            mLocationClient.stop();    //停止定位
        });
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(0);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
        // The options take effect only once set on the client, so this must run after the client
        // is created in init.
        mLocationClient.setLocOption(option);
    }

    /**
     * 接单或接单并派发
     *
     * @param isDispatch
     */
    private void acceptOperation(boolean isDispatch, boolean isShop) {
        showMyDialog(false, getString(R.string.loading));
        // The remark is read here on the main thread, before the work moves to the io scheduler,
        // because views should only be read on the UI thread.
        String serviceRemark = etServiceCheckRemark.getText().toString().trim();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // isShop is passed as the last argument. The menu path passes false, while
            // externalAssignment sends the same call with true.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Accept", "", serviceRemark, 0
                    , "", "", "", "", isShop);
            LogUtils.i("OrderReviewActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null && result.Code == 1) {
                // With isDispatch true, a refresh event is posted, the internal dispatch screen
                // opens with the order id and stored status pair, and this screen finishes. With
                // false, MainV3Activity opens with "isAccepted", no refresh event is posted here,
                // and this activity is not finished here.
                if (isDispatch) {
                    // 跳转到派发
                    ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                    managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                    EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                    InternalDispatchNewActivity.start(this,mStatus,mSubStatus, mRepairSheetId);
                    finish();
                } else {
                    MainV3Activity.start(this, "isAccepted");
                }
            } else {
                // A null parse result or any Code other than 1 shows the generic failure toast.
                Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * 驳回
     *
     * @param rejectionMessage
     */
    private void rejectOperation(String rejectionMessage) {
        // Sends the "Send back" flow action with the user's rejection text as the reason. On Code
        // 1 a refresh event is posted and the screen closes. On any other reply only the progress
        // dialog is closed, with no toast.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Send back", rejectionMessage, "", 0
                    , "", "", "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(new Func1<String, Result<String>>() {
            @Override
            public Result<String> call(String s) {
                Result<String> result = GsonUtils.parseGsonData(s, String.class);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null && result.Code == 1) {
                ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                finish();

            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Runs before the order loads, so the title reflects the type from the Intent. The subtitle is
     * fixed to the install and debug text whatever mType holds.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        String title= "";
        // An mType outside 0 to 2, such as the -1 default, matches no case, so the title stays ""
        // and type is left unchanged.
        switch (mType){
            case REVIEW_TYPE_REPAIR:
                title = getString(R.string.check_repaire_order);
                type = REVIEW_TYPE_REPAIR;
                break;
            case REVIEW_TYPE_MAINTENANCE:
                title = getString(R.string.check_maintenance_service_order);
                type = REVIEW_TYPE_MAINTENANCE;
                break;
            case REVIEW_TYPE_INSTALLATION_AND_DEBUGGING:
                title = getString(R.string.check_install_debug_service_order);
                type = REVIEW_TYPE_INSTALLATION_AND_DEBUGGING;
                break;
            default:
                break;

        }
            mTvTitleBar.setText(title);

        // INVISIBLE hides the right action but keeps its space, so the title bar layout does not
        // shift.
        mTvRight.setVisibility(View.INVISIBLE);
    }
}
