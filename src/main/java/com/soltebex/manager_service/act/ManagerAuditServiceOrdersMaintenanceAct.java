/*
 * Loads one service ticket by id and shows its customer, contact and generator-set details, with
 * actions to accept it, dispatch it internally or externally, or send it back. onCreate reads the
 * ticket id, type and view-only flag from the launching intent, sets up the title and button
 * visibility, then getData fetches the ticket on an IO thread. handleUI fills the views on the
 * main thread and keeps the parsed bean in dataAll, which the later actions read. Each action runs
 * a blocking network call inside an RxJava chain on an IO thread, observes the reply on the main
 * thread and ends at DESTROY. On success most actions post a refresh event through EventBus and
 * open another screen.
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Inherits showMyDialog, cancelProgressDialog and bindUntilEvent from AutoLoginAppCompatAty. The
 * requests here pair showMyDialog before the request with cancelProgressDialog on both the success
 * and error paths.
 */
public class ManagerAuditServiceOrdersMaintenanceAct extends AutoLoginAppCompatAty {


    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";
    /**
     * Tag passed to the LogUtils calls in this class; it holds the class's simple name.
     */
    public static String TAG = ManagerAuditServiceOrdersMaintenanceAct.class.getSimpleName();
    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO";
    /**
     * 审核单类型：0-代表检修单；1-代表保养单；2-代表安装单；
     */
    public static final String REVIEW_TYPE = "REVIEW_TYPE";

    public static final String ORDER_RESULT = "ORDER_RESULT";

    /**
     * 检修单
     */
    public static final int REVIEW_TYPE_REPAIR = 0;
    /**
     * 保养单
     */
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    /**
     * 安装单
     */
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;
    /**
     * Title bar views bound by ButterKnife in onCreate. initActionbar hides mTvLeft and uses
     * mTvBack as the visible back control.
     */
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Receives the repair sheet number in handleUI.
     */
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    /**
     * initActionbar sets this to one fixed maintenance string whatever mType holds.
     */
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    /**
     * Each LinkEditText below gets setType(0) in initView, before data arrives, and its text in
     * handleUI.
     */
    @BindView(R.id.et_name)
    LinkEditText mEtName;//单位名称
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;//城市
    @BindView(R.id.et_city)
    LinkEditText mEtCity;//区县
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;//详细地址
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;//期望时间
    @BindView(R.id.et_repair_person)
    LinkEditText mEtRepairPerson;//维修联系人
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;//维修联系人电话
    @BindView(R.id.et_scene_person)
    LinkEditText mEtScenePerson;//现场联系人
    @BindView(R.id.et_scene_person_phone)
    LinkEditText mEtScenePersonPhone;//现场联系人电话
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;//品牌
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;//型号
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;//机组序列号
    /**
     * handleUI adds a "kw" suffix to the rated power when the server value lacks one.
     */
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;//机组标准功率
    /**
     * Shown through DateUtils.getFormatDate, or empty when the server value is null.
     */
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;//生产日期
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;//累计运行时间
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;//发动机品牌
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;//发电机品牌
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;//控制器品牌
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;//采集其标识
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;//使用描述
    /**
     * Filled from the ticket's content field.
     */
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;//其他需求备注
    /**
     * Only visibility is changed here: initView hides this view and mTvRejection for managers and
     * on re-review.
     */
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    /**
     * Hidden by initView when mIsReReview equals "isReReview".
     */
    @BindView(R.id.rl)
    RelativeLayout mRl;//操作
    /**
     * Clicks on the accept and send-back views are handled in initEvent, throttled to one per
     * second.
     */
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;//工单接受
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;//工单退回
    /**
     * Editable only when isOnlyShow is false. handleUI prefills it with a non-empty review remark,
     * and acceptOperation sends its trimmed text as the remark.
     */
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;//检修备注
    /**
     * Holds the photo thumbnails that createChildLinearLayout adds. handleUI hides it when all
     * five genset photo URLs are null.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;//巡检图片
    /**
     * These three buttons all open ManagerServiceCompletedReportInspectionRequireShowAct with the
     * same mRepairSheetId.
     */
    @BindView(R.id.ll_btn_data_service_maintenance)
    LinearLayout llBtnDataServiceMaintenance;//查看资料(保养)
    @BindView(R.id.ll_btn_maintenance_require_maintenance)
    LinearLayout llBtnMaintenanceRequireMaintenance;//查看资料(大修)
    @BindView(R.id.ll_btn_inspection_require_maintenance)
    LinearLayout llBtnInspectionRequireMaintenance;//查看资料(巡检)
    /**
     * Visible only when the ticket's cloudTestId is non-zero.
     */
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;//故障测试报告
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;//检修备注
    /**
     * Shows breakDwonTime formatted by DateUtils.getFormatSecond.
     */
    @BindView(R.id.tv_btn_last_maintenance_time)
    TextView tvBtnLastMaintenanceTime;//上次保养时间
    /**
     * initView sets this to GONE. Its click handler in initEvent opens the bound genset's detail
     * screen.
     */
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;//关联机组资料


    /**
     * initActionbar copies mType into this only for the three known review types; any other mType
     * leaves it at its default 0.
     */
    private int type;
    /**
     * Created in init and configured by initLocation. Its registered listener stops the client
     * once a location arrives.
     */
    private LocationClient mLocationClient;
    /**
     * Holds the most recent confirm dialog. The button listeners read this field at click time, so
     * they dismiss the dialog that is currently showing.
     */
    private AlertDialog dialogPrompt;

    /**
     * -1 when the launching intent has no "repairSheetId" extra. It is sent as a decimal string to
     * every ticket request.
     */
    private int mRepairSheetId;
    private boolean isOnlyShow;//true 表示巡检和大修工单数据查看,该界面不需要操作,隐藏底部按钮 false 显示底部按钮
    private String mIsDetailInfo;
    /**
     * When this equals "isReReview", initView hides the action layout and all accept and send-back
     * views.
     */
    private String mIsReReview;
    /**
     * Null until getData succeeds. externalAssignment and the linked-unit tap check it before
     * reading it.
     */
    private ServiceTicketDataBean dataAll;//用于接口数据中不存在查看界面的数据
    /**
     * Starts as the intent's "service_orders_type" (-1 if absent) and picks the title in
     * initActionbar. handleUI then replaces it with the server's repair sheet type, and
     * externalAssignment sends that value.
     */
    private int mType;
    /**
     * mStatus and mSubStatus are copied from the ticket in handleUI and passed on to the dispatch
     * and tracking screens. They stay 0 if an action runs before the data loads.
     */
    private int mStatus;
    private int mSubStatus;
    private int mPosition;
    /**
     * 0 means the ticket has no fault test report. handleUI uses it to toggle
     * llBtnErrorTestReport, and the report button passes it to ManagerErrorTestReportWebAct.
     */
    private int cloudTestId;

    /**
     * 关闭滑动
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_manager_audit_service_orders_maintenance);
        ButterKnife.bind(this);
        // Sets mRepairSheetId, mType and isOnlyShow, which initActionbar, initView and getData all
        // read.
        initIntentData(getIntent());
        initActionbar();
        init();
        initView();
        //加载动画
        showMyDialog(false, getString(R.string.loading));
        // Click handlers are attached before the data arrives. The handlers that need dataAll
        // check it for null.
        initEvent();
        getData();

    }


    /**
     * The extra keys written here must match those read in initIntentData. For example, start(ctx,
     * 12, 1, false) opens ticket 12 with the maintenance title and the bottom action buttons
     * visible.
     */
    public static void start(Context context, int repairSheetId, int serviceTicketType, boolean isOnlyShowDetailInfo) {
        Intent intent = new Intent(context, ManagerAuditServiceOrdersMaintenanceAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("service_orders_type", serviceTicketType);
        intent.putExtra("isOnlyShowServiceOrders", isOnlyShowDetailInfo);
        context.startActivity(intent);
    }

    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mType = intent.getIntExtra("service_orders_type", -1);
        // Defaults to true, so a launch without this extra opens the screen view-only: the bottom
        // buttons are hidden and the remark is disabled.
        isOnlyShow = intent.getBooleanExtra("isOnlyShowServiceOrders", true);
        LogUtils.i(TAG, "==mRepairSheetId====" + mRepairSheetId + "==mType==" + mType + "==isOnlyShow==" + isOnlyShow);
    }


    //获取展示数据
    private void getData() {
        // The blocking fetch sits inside create, so subscribeOn(Schedulers.io()) keeps it off the
        // main thread. The raw JSON string goes on to map for parsing.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    @SuppressWarnings("unchecked")
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //在activity或者fragment生命周期结束，解除订阅，避免内存泄漏
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // Only a non-null Result updates dataAll and the views. Both branches, and the
                    // error handler, close the loading dialog opened in onCreate.
                    if (result != null) {
                        dataAll = result.Data;
                        handleUI(dataAll);
                    } else {
                        Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }

    /**
     * Copies ticket fields into the views, substituting "" for most nullable strings. It also
     * builds the photo strip and captures mType, mStatus, mSubStatus and cloudTestId for the later
     * actions.
     */
    private void handleUI(ServiceTicketDataBean data) {

        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        mEtAddress.setText(data.getAddress());
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);


        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");

        String standard = data.getStandard();
        //显示的数据
        if (!TextUtils.isEmpty(standard)) {
            // The contains check is case-sensitive. "75" becomes "75kw" and "75kw" stays as is,
            // while null or "" is passed through unchanged.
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


        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription() != null ? data.getUseDescription() : "");
        mEtCollectorToken.setText(data.getCollectorToken() != null ? data.getCollectorToken() : "");
        mEtRepairPerson.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();

        // Only null counts as missing, so an empty-string URL still produces a thumbnail cell.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            // Present URLs are added in a fixed order: panoramic, control panel, genset nameplate,
            // generator nameplate, engine nameplate. Indexes follow this filtered list, so if only
            // the second and fifth are present they become positions 0 and 1.
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (genSetPanoramicPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,
                        genSetPanoramicPhotoUrl));
            }
            if (genSetControlPanelPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,
                        genSetControlPanelPhotoUrl));
            }
            if (genSetNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,
                        genSetNamePlatePhotoUrl));
            }
            if (genNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,
                        genNamePlatePhotoUrl));
            }
            if (engineNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL,
                        engineNamePlatePhotoUrl));
            }
            // isPic true with isShowDelegate false attaches each cell to mLinearLayout, and a tap
            // opens the image preview.
            createChildLinearLayout(picList, true, false);
        }
        // The remark field is overwritten only when the server returns a non-empty review remark.
        if (!TextUtils.isEmpty(data.getReviewRemark())) {
            etServiceCheckRemark.setText(data.getReviewRemark());
        }

        //其他备注信息
        String content = data.getContent();
        tvOtherNeedContent.setText(content);
        //上次保养时间
        String breakDwonTime = data.getBreakDwonTime();
        tvBtnLastMaintenanceTime.setText(DateUtils.getFormatSecond(breakDwonTime));
        // mType is replaced after initActionbar has already chosen the title, so the title
        // reflects the intent value while later requests use the server value.
        mType = data.getRepairSheetType();
        mStatus = data.getStatus();
        mSubStatus = data.getSubStatus();
        cloudTestId = data.getCloudTestId();
        // A cloudTestId of 0 hides the report button; any other value shows it.
        if (cloudTestId != 0) {
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }

    }

    /**
     * Runs before any data has loaded and sets visibility from the login role, the re-review
     * marker and isOnlyShow.
     */
    private void initView() {
        if (AppGlobal.isManager) {//当前登录角色为经理角色让模块隐藏
            mTvRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        mTvUnitDataInfo.setVisibility(View.GONE);
        // Calling equals on the literal keeps this check from failing when mIsReReview is null.
        if ("isReReview".equals(mIsReReview)) {
            mRl.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrderRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        // View-only mode hides the action bar and disables the remark. The remark background
        // switches to match whether it is editable.
        if (isOnlyShow) {//表示巡检和大修工单数据查看,该界面不需要操作,隐藏底部按钮
            mLlBottomButton.setVisibility(View.GONE);
            etServiceCheckRemark.setEnabled(false);
            etServiceCheckRemark.setBackgroundResource(R.color.white_normal);
        } else {//显示底部按钮
            mLlBottomButton.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setEnabled(true);
            etServiceCheckRemark.setBackgroundResource(R.drawable.oa_editext_edit_shape);
        }

        // All twenty LinkEditText views on the screen receive the same setType(0) call.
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
     * 创建linearLayout,然后添加图片
     *
     * @param picList        数据源
     * @param isPic          是否是图片路径
     * @param isShowDelegate 为true时不把子布局添加到图片容器中
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isShowDelegate) {
        // DiskCacheStrategy.DATA makes Glide cache the original downloaded data on disk for every
        // thumbnail in this batch.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The fixed 60dp width replaces the WRAP_CONTENT width passed to the constructor. With
            // 5dp margins on each side, every cell takes 70dp.
            linearLp.width = ScreenUtils.dip2px(this, 60);

            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The loop index is stored as the tag so the shared click handler can recover the
            // tapped position from the view.
            myLinear.setTag(i);
            // When this condition is false the cell and its ImageView are still built, but nothing
            // attaches them to the screen.
            if (isPic && !isShowDelegate) {//表示类型是图片集合View显示展示，视频集合View不显示展示
                mLinearLayout.addView(myLinear, linearLp);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(this);

            String url = picList.get(i).getImagePath();
            // A path without "http" anywhere in it gets BaseApi.ROOT_URL prefixed, so
            // "upload/a.jpg" becomes ROOT_URL + "upload/a.jpg". A null or empty URL is passed to
            // Glide unchanged.
            if (!TextUtils.isEmpty(url)) {
                if (!url.contains("http")) {
                    url = BaseApi.ROOT_URL + url;
                }
            }
            Glide.with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
            myLinear.addView(imageView, lp);
            // For pictures, a tap opens ImagePathActivity with the whole list, starting at the
            // tag's index. Otherwise the tapped path is prefixed the same way and played through
            // PictureSelector.
            myLinear.setOnClickListener(view -> {
                if (isPic) {//预览图片
                    ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
                } else {//打开视频播放界面
                    String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) {
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        }
                        PictureSelector.create(ManagerAuditServiceOrdersMaintenanceAct.this).externalPictureVideo(imagePath);
                    }
                }
            });

        }

    }

    private void initEvent() {

        // Every click stream uses throttleFirst(1, SECONDS): the first tap in each one-second
        // window passes and further taps in that window are dropped, which guards against double
        // submission.
        RxView.clicks(mTvBack)//返回键
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(mTvUnitDataInfo)//关联机组资料
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Reads dataAll, which is only set after getData succeeds; a tap before that
                    // is ignored.
                    if (dataAll != null) {
                        startGenSetInfo(dataAll.getBindGenSetId());
                    }

                });


        RxView.clicks(mTvOrderAcceptance)//工单接受
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Each tap builds a new popup anchored to the bottom. Internal and external
                    // dispatch go through a confirm dialog first, while "accepted to be sent"
                    // calls acceptOperation(false, false) directly.
                    final OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(this);
                    if (!orderAcceptancePopupWindow.isShowing()) {
                        orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0);
                    }
                    orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                orderAcceptancePopupWindow.dismiss();
                                break;
                            case R.id.tv_internal_dispatch:
                                showIntenalAcceptDialog(true);
                                break;
                            case R.id.tv_external_dispatch:
                                showIntenalAcceptDialog(false);
                                break;
                            case R.id.tv_accepted_to_be_sent:
                                acceptOperation(false, false);
                                break;
                        }

                    });

                });
        RxView.clicks(mTvOrderRejection)//工单退回
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The rejection text is read from the builder only after the user confirms,
                    // and then goes to rejectOperation as the send-back reason.
                    final OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(this);
                    dialog.setTitle(getString(R.string.tishi))
                            .setPositiveButton(getString(R.string.quren), (dialogInterface, i) -> {
                                dialogInterface.dismiss();//关闭对话框
                                String rejectionMessage = dialog.getRejectionMessage();
                                //退回工单操作后台
                                rejectOperation(rejectionMessage);
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
                });

        // The inspection, overhaul and maintenance buttons all start the same screen with
        // mRepairSheetId.
        RxView.clicks(llBtnInspectionRequireMaintenance)//巡检要求
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ManagerServiceCompletedReportInspectionRequireShowAct.start(this, mRepairSheetId);
                });
        RxView.clicks(llBtnMaintenanceRequireMaintenance)//大修要求
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ManagerServiceCompletedReportInspectionRequireShowAct.start(this, mRepairSheetId);
                });
        RxView.clicks(llBtnDataServiceMaintenance)//保养要求
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ManagerServiceCompletedReportInspectionRequireShowAct.start(this, mRepairSheetId);
                });
        RxView.clicks(llBtnErrorTestReport)//故障测试查看报告
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Opens the fault test report for cloudTestId with a localized title. The
                    // button is only visible when that id is non-zero.
                    ManagerErrorTestReportWebAct.start(this, cloudTestId, getString(R.string.failed_test_report));

                });


    }

    private void showIntenalAcceptDialog(boolean isIntenalAccept) {
        // The dialog uses a custom layout. Confirm runs acceptOperation(true, false) for internal
        // dispatch or externalAssignment otherwise, and cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = view.findViewById(R.id.tv_message);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        if (isIntenalAccept) {//true 内部排单
            message.setText(R.string.confirm_in_dispatch);
        } else {
            message.setText(R.string.confirm_out_dispatch);
        }
        cancel.setOnClickListener(v -> {
            dialogPrompt.dismiss();//关闭提示框
        });

        confirm.setOnClickListener(v -> {//确认
            dialogPrompt.dismiss();//关闭提示框
            if (isIntenalAccept) {
                acceptOperation(true, false);
            } else {
                //外部指派
                externalAssignment();

            }
        });
        // dialogPrompt is assigned before show, and the listeners above read it lazily, so both
        // buttons dismiss this dialog instance.
        dialogPrompt = builder.create();
        // Touches outside the dialog do not close it, so a choice comes from its buttons.
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();

    }

    /**
     * 跳转到GensetDetailRealstatus
     *
     * @param id 绑定的机组id
     */
    private void startGenSetInfo(int id) {
        // An id of 0 means no genset is bound to the ticket: a toast is shown and nothing is
        // requested.
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Fetches the genset detail on an IO thread, parses it into Result<Generatorset> and
            // handles it on the main thread.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String strCallBack = BaoXiuNet.getSyncInfoDetailStr(id + "");
                    subscriber.onNext(strCallBack);
                }
            }).map(new Func1<String, Result<Generatorset>>() {
                @Override
                public Result<Generatorset> call(String s) {
                    Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
                    return result;
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    //在activity或者fragment生命周期结束，解除订阅，避免内存泄漏
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Result<Generatorset>>() {
                        @Override
                        public void call(Result<Generatorset> result) {
                            if (result != null) {
                                Generatorset generatorset = result.Data;
                                Intent intent;
                                // Generator set types 0 and 1 both open
                                // ManagerGensetDetailRealstatusAct. Any other type shows a toast
                                // and returns before startActivity.
                                if (generatorset.getGeneratorSetType() == 0) {//单发
                                    intent = new Intent(ManagerAuditServiceOrdersMaintenanceAct.this, ManagerGensetDetailRealstatusAct.class);
                                } else if (generatorset.getGeneratorSetType() == 1) {//并机
                                    intent = new Intent(ManagerAuditServiceOrdersMaintenanceAct.this, ManagerGensetDetailRealstatusAct.class);
                                } else {
                                    Toast.makeText(ManagerAuditServiceOrdersMaintenanceAct.this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The controller type is passed as a string, and the alarm and
                                // maintenance flags are the string "False" rather than booleans.
                                intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                                intent.putExtra("isalarm", "False");
                                intent.putExtra("ismaintenance", "False");
                                intent.putExtra("genset", generatorset);
                                intent.putExtra("genset_id", generatorset.getID());
                                startActivity(intent);
                                // AppGlobal.YSYGENSETID is set to the opened genset's id right
                                // after the detail screen starts.
                                AppGlobal.YSYGENSETID = generatorset.getID();
                            }
                            // This path does not show a loading dialog itself, but its success and
                            // error handlers still call cancelProgressDialog.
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


    /**
     * External assignment takes two steps. First the ticket is accepted through the flow-operation
     * API, with Code == 1 meaning success. Then flatMap sends the assignment built from dataAll to
     * the second API, whose JSON reply counts as success only when "code" is 200.
     */
    private void externalAssignment() { //外部指派
        // Every field of the second request comes from dataAll, so nothing is sent until getData
        // has succeeded.
        if (dataAll == null) {
            Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
            return;
        }
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Same "Accept" action as acceptOperation, but with no remark and the final flag set
            // to true.
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Accept", "", "", 0, "", "", "", "", true);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        Observable<String> observable = null;
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        // The second request is built only when the first reply parses and has
                        // Code == 1. Otherwise the failure is logged and the loading dialog is
                        // closed in the else branch.
                        if (result != null && result.Code == 1) {
                            observable = Observable.create(new Observable.OnSubscribe<String>() {
                                @Override
                                public void call(Subscriber<? super String> subscriber) {
                                    String strCallBack = null;
                                    String company = dataAll.getUser();
                                    String URL = BaseApi.ROOT_URL;

                                    // Three breakdown photo URLs, each replaced by "" when null.
                                    // They are passed as a fixed-size array of three.
                                    String[] Photos = new String[3];
                                    Photos[0] = dataAll.getBreakDownPartsPhotoUrl() != null ? dataAll.getBreakDownPartsPhotoUrl() : "";
                                    Photos[1] = dataAll.getBreakDownPartsNamePlatePhotoUrl() != null ? dataAll.getBreakDownPartsNamePlatePhotoUrl() : "";
                                    Photos[2] = dataAll.getBreakDownOtherPhotoUrl() != null ? dataAll.getBreakDownOtherPhotoUrl() : "";

                                    // The three breakdown video URLs, with the same null-to-""
                                    // rule as the photos.
                                    String[] Vedios = new String[3];
                                    Vedios[0] = dataAll.getBreakDownPhenomenonVideoUrl() != null ? dataAll.getBreakDownPhenomenonVideoUrl() : "";
                                    Vedios[1] = dataAll.getBreakDownMonitoringPanelVideoUrl() != null ? dataAll.getBreakDownMonitoringPanelVideoUrl() : "";
                                    Vedios[2] = dataAll.getBreakDownOtherVideoUrl() != null ? dataAll.getBreakDownOtherVideoUrl() : "";

                                    String detailDescribe = "";
                                    if (dataAll.getDetailDescribe() != null) {
                                        detailDescribe = dataAll.getDetailDescribe();
                                    }
                                    // The logged-in user's phone, name and password from AppGlobal
                                    // go into the assignment request.
                                    String phone = AppGlobal.phone;
                                    String name = AppGlobal.userName;
                                    String pwd = AppGlobal.PASSWORD;
                                    //编号
                                    String repairSheetNumber = dataAll.getRepairSheetNumber();
                                    //工单日期
                                    String createTime = DateUtils.getFormatSecond(dataAll.getCreateTime());

                                    String expectedTimes = dataAll.getExpectedTime();
                                    String dates = "";
                                    String times = "";
                                    String years = "";
                                    String months = "";
                                    String days = "";
                                    // Only a value longer than eight characters is split. Its
                                    // first eight are read as YYYYMMDD, giving years from 0–4,
                                    // months from 4–6 and days from 6–8.
                                    if (!TextUtils.isEmpty(expectedTimes)) {
                                        if (expectedTimes.length() > 8) {
                                            dates = expectedTimes.substring(0, 8);
                                            years = dates.substring(0, 4);
                                            times = dates.substring(4, 8);
                                            months = times.substring(0, 2);
                                            days = times.substring(2, 4);
                                        }
                                    }
                                    LogUtils.i("============", "-------" + years + "\n" + months + "\n" + days);
                                    //期望时间
                                    String expectedTime = years + "-" + months + "-" + days;

                                    // Country and city are sent as returned by the server, with no
                                    // "" fallback.
                                    String country = dataAll.getCountry();//城市
                                    String city = dataAll.getCity();//区

                                    //维修联系人
                                    String repairPersonName = dataAll.getRepairPersonName();
                                    //维修联系人电话
                                    String repairPersonPhone = dataAll.getRepairPersonPhone();
                                    //现场联系人
                                    String fieldPersonName = "";
                                    if (dataAll.getFieldPersonName() != null) {
                                        fieldPersonName = dataAll.getFieldPersonName();
                                    }

                                    //现场联系人电话
                                    String fieldPersonPhone = "";
                                    if (dataAll.getFieldPersonPhone() != null) {
                                        fieldPersonPhone = dataAll.getFieldPersonPhone();
                                    }

                                    //品牌
                                    String brand = "";
                                    if (dataAll.getBrand() != null) {
                                        brand = dataAll.getBrand();
                                    }
                                    //型号
                                    String modelNumber = "";
                                    if (dataAll.getModelNumber() != null) {
                                        modelNumber = dataAll.getModelNumber();
                                    }
                                    //机组序列号（出厂编号）
                                    String serial = "";
                                    if (dataAll.getSerial() != null) {
                                        serial = dataAll.getSerial();
                                    }
                                    //累计运行时间
                                    String totalRunTime = "";
                                    if (dataAll.getTotalRunTime() != null) {
                                        totalRunTime = dataAll.getTotalRunTime();
                                    }

                                    //生产日期
                                    String manufactureDate = DateUtils.getFormatSecond(dataAll.getManufactureDate());
                                    //机组标准功率
                                    String standard = dataAll.getStandard();
                                    //发动机品牌
                                    String engineBrand = "";
                                    if (dataAll.getEngineBrand() != null) {
                                        engineBrand = dataAll.getEngineBrand();
                                    }
                                    //发电机品牌
                                    String generatorBrand = "";
                                    if (dataAll.getGeneratorBrand() != null) {
                                        generatorBrand = dataAll.getGeneratorBrand();
                                    }
                                    //控制器品牌
                                    String controllerBrand = "";
                                    if (dataAll.getControllerBrand() != null) {
                                        controllerBrand = dataAll.getControllerBrand();
                                    }

                                    //机组全景照片路径
                                    String genSetPanoramicPhotoUrl = "";
                                    if (dataAll.getGenSetPanoramicPhotoUrl() != null) {
                                        genSetPanoramicPhotoUrl = dataAll.getGenSetPanoramicPhotoUrl();
                                    }
                                    //机组控制面板照片路径
                                    String genSetControlPanelPhotoUrl = "";
                                    if (dataAll.getGenSetControlPanelPhotoUrl() != null) {
                                        genSetControlPanelPhotoUrl = dataAll.getGenSetControlPanelPhotoUrl();
                                    }
                                    //机组铭牌照片路径
                                    String genSetNamePlatePhotoUrl = "";
                                    if (dataAll.getGenSetNamePlatePhotoUrl() != null) {
                                        genSetNamePlatePhotoUrl = dataAll.getGenSetNamePlatePhotoUrl();
                                    }
                                    //发电机铭牌照片路径
                                    String genNamePlatePhotoUrl = "";
                                    if (dataAll.getGenNamePlatePhotoUrl() != null) {
                                        genNamePlatePhotoUrl = dataAll.getGenNamePlatePhotoUrl();
                                    }
                                    //发动机铭牌照片路径
                                    String engineNamePlatePhotoUrl = "";
                                    if (dataAll.getEngineNamePlatePhotoUrl() != null) {
                                        engineNamePlatePhotoUrl = dataAll.getEngineNamePlatePhotoUrl();
                                    }
                                    //采集器标识
                                    String collectorToken = "";
                                    if (dataAll.getCollectorToken() != null) {
                                        collectorToken = dataAll.getCollectorToken();
                                    }
                                    //故障部件
                                    String breakDownParts = "";
                                    if (dataAll.getBreakDownParts() != null) {
                                        breakDownParts = dataAll.getBreakDownParts();
                                    }
                                    //故障现象
                                    String breakDownPhenomenon = "";
                                    if (dataAll.getBreakDownPhenomenon() != null) {
                                        breakDownPhenomenon = dataAll.getBreakDownPhenomenon();
                                    }
                                    //故障停机时间
                                    String breakDwonTime = DateUtils.getFormatSecond(dataAll.getBreakDwonTime());
                                    dataAll.getLatitude();
                                    dataAll.getLongitude();

                                    LogUtils.i("===========", "------------" + breakDwonTime);
                                    // company fills two parameter positions and detailDescribe
                                    // fills two. mType is the server type set by handleUI, and URL
                                    // is BaseApi.ROOT_URL.
                                    strCallBack = BaoXiuNet.postExternalAssignment(repairSheetNumber,
                                            createTime, expectedTime, dataAll.getAddress(),
                                            country, city, repairPersonName, repairPersonPhone,
                                            company, fieldPersonName, fieldPersonPhone,
                                            mType,
                                            company, URL,
                                            brand, modelNumber, serial, totalRunTime, manufactureDate, standard,
                                            engineBrand, generatorBrand, controllerBrand,
                                            genSetPanoramicPhotoUrl, genSetControlPanelPhotoUrl,
                                            genSetNamePlatePhotoUrl, genNamePlatePhotoUrl,
                                            engineNamePlatePhotoUrl,
                                            collectorToken, breakDownParts, breakDownPhenomenon,
                                            detailDescribe, breakDwonTime, Photos, Vedios,
                                            detailDescribe, name, pwd, phone);
                                    LogUtils.i(TAG, "==================" + strCallBack);
                                    subscriber.onNext(strCallBack);
                                }
                            });
                        } else {
                            LogUtils.i(TAG, "=====请求数据失败=====" + result);
                            cancelProgressDialog();
                        }
                        return observable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        LogUtils.i(TAG, "==========" + result.toString());
                        // An empty reply skips parsing; the dialog is still closed at the end of
                        // this handler.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                // optInt returns 0 when "code" is missing, so such a reply takes
                                // the failure branch. optString gives "" for a missing "msg".
                                int code = object.optInt("code");
                                String message = object.optString("msg");
                                LogUtils.i(TAG, "-----------" + result);
                                if (code != 200) {
                                    Toast.makeText(ManagerAuditServiceOrdersMaintenanceAct.this, message, Toast.LENGTH_SHORT).show();
                                    LogUtils.i(TAG, "-----------" + message);
                                } else {
                                    //发布event进行状态更新
                                    ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                                    managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                                    EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                                    // On success this screen stays open, unlike internal dispatch.
                                    // The tracking screen opens with the "isAccepted" marker and
                                    // -1 as its last argument.
                                    OrderTrackingActivity.start(mRepairSheetId, mStatus, mSubStatus, "isAccepted", ManagerAuditServiceOrdersMaintenanceAct.this, -1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON shows the generic data-failed
                                // toast.
                                Toast.makeText(ManagerAuditServiceOrdersMaintenanceAct.this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                            }

                        }
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtils.i(TAG, "======请求数据失败=====" + throwable.toString());
                        cancelProgressDialog();

                    }
                });

    }

    /**
     * Creates the location client with the application context and applies the options from
     * initLocation. The listener stops the client as soon as it receives a location.
     */
    public void init() {
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(bdLocation -> mLocationClient.stop());

    }

    /**
     * High-accuracy mode with GPS enabled, coordinates in "bd09ll". A scan span of 0 asks for a
     * single fix instead of periodic updates.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * isDispatch chooses where to go after a successful accept, and isShop is forwarded as the
     * last argument of the flow request. Internal dispatch passes (true, false); the direct
     * "accepted to be sent" option passes (false, false).
     */
    private void acceptOperation(boolean isDispatch, boolean isShop) {//工单接受
        showMyDialog(false, getString(R.string.loading));
        //保养备注
        String serviceRemark = etServiceCheckRemark.getText().toString().trim();

        // serviceRemark was read on the main thread above. The lambda captures that string, so the
        // IO thread never touches the EditText.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Accept", "", serviceRemark, 0, "", "", "", "", isShop);
            LogUtils.i("OrderReviewActivity", "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    @SuppressWarnings("unchecked")
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Code == 1 means the accept succeeded. Internal dispatch posts the refresh
                    // event, opens InternalDispatchNewActivity and finishes this screen. The other
                    // path opens MainV3Activity with "isAccepted" and posts no event. A failure
                    // only closes the dialog.
                    if (result != null && result.Code == 1) {
                        if (isDispatch) {//true 选择内部排单
                            //更新消息状态//刷新消息
                            ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                            managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                            EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                            InternalDispatchNewActivity.start(this, mStatus, mSubStatus, mRepairSheetId);
                            finish();

                        } else {
                            MainV3Activity.start(this, "isAccepted");
                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }


    /**
     * Sends the "Send back" action with msg as the reason and an empty remark. On Code == 1 it
     * posts the refresh event and finishes this screen.
     */
    private void rejectOperation(String msg) {
        showMyDialog(false, getString(R.string.loading));//加载动画
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Send back", msg, "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    @SuppressWarnings("unchecked")
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        //发布event进行状态更新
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
     * 初始化标题栏
     */
    private void initActionbar() {
        // Must run after initIntentData, because the title switch reads mType from the intent.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        String strTil = "";
        // Only the values 0, 1 and 2 set a title. The default -1, or any other value, leaves the
        // title empty and type unchanged.
        switch (mType) {
            case REVIEW_TYPE_REPAIR:
                strTil = getString(R.string.check_repaire_order);
                type = REVIEW_TYPE_REPAIR;
                break;
            case REVIEW_TYPE_MAINTENANCE:
                strTil = getString(R.string.check_maintenance_service_order);
                type = REVIEW_TYPE_MAINTENANCE;
                break;
            case REVIEW_TYPE_INSTALLATION_AND_DEBUGGING:
                strTil = getString(R.string.check_install_debug_service_order);
                type = REVIEW_TYPE_INSTALLATION_AND_DEBUGGING;
                break;
        }
        mTvTitleBar.setText(strTil);
        // INVISIBLE rather than GONE hides the right-hand view but keeps its space in the title
        // bar layout.
        mTvRight.setVisibility(View.INVISIBLE);
    }

}
