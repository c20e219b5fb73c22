/*
 * Shows one service ticket, fetched from the server by id, and lets a manager accept it, reject it
 * or pass it on to an external system. onCreate reads the intent extras first, then sets the title
 * and visible sections from the ticket type, prepares a location client, sets the read-only or
 * editable controls and fills the assignee spinner, and finally loads the ticket on an io thread.
 * handleUI then renders the ticket and stores its type, status and test id in fields that the
 * action handlers read later. The spinner writes managerId, which acceptOperation checks, and
 * dataAll is only set after a successful fetch and is read by externalAssignment. The accept,
 * reject and external paths each post to the server off the main thread, and on success they
 * broadcast a refresh event through EventBus before leaving the screen.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.VideoPlayerAct;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.manager_service.bean.ManagerServer;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.manager_service.bean.ManagerStationServer;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * bindUntilEvent, showMyDialog and cancelProgressDialog are used below but not declared here, so
 * they come from the AutoLoginAppCompatAty chain.
 */
public class ManagerAuditServiceOrdersAct extends AutoLoginAppCompatAty {

    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";
    /**
     * Log tag shared by the Log and LogUtils calls in this class.
     */
    public static String TAG = "ManagerAuditServiceOrdersAct";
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
     * Every LinkEditText field below gets setType(0) in initView and is filled from the ticket in
     * handleUI.
     */
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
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
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;
    @BindView(R.id.et_detail_describe)
    LinkEditText mEtDetailDescribe;
    @BindView(R.id.tv_BreakDownPhenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.ll_fault)
    LinearLayout mLlFault;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_running_curve)
    TextView mTvRunningCurve;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.rb_inspection)
    RadioButton mRbInspection;
    @BindView(R.id.rb_maintenance)
    RadioButton mRbMaintenance;
    @BindView(R.id.rb_data_service)
    RadioButton mRbDataService;
    @BindView(R.id.rg_service_content)
    RadioGroup mRgServiceContent;
    @BindView(R.id.ll_service_content)
    LinearLayout mLlServiceContent;
    @BindView(R.id.tv_Content)
    TextView mTvContent;
    @BindView(R.id.tv_BreakDownParts)
    TextView mTvBreakDownParts;
    @BindView(R.id.ll_debug_content)
    LinearLayout mLlDebugContent;
    /**
     * This view id comes from the R class of the com.view.drop package, not from the app module's
     * R like the other bindings.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.Linear_Layout_Other)
    LinearLayout mLinearLayoutOther;
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout mLinearLayoutVideo;
    @BindView(R.id.et_create_time)
    LinkEditText mEtCreateTime;
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    @BindView(R.id.et_service_check_remark)
    EditText etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.tv_click_more)
    TextView tvClickMore;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    /**
     * Hidden by initView when mIsReReview equals "isReReview".
     */
    @BindView(R.id.rl)
    RelativeLayout mRl;
    /**
     * Hidden in handleUI when the ticket's bound gen set id is 0.
     */
    @BindView(R.id.ll_ymbs)
    LinearLayout ll_ymbs;
    /**
     * 服务单编号
     */
    private int mRepairSheetId;
    /**
     * Starts as the intent's service_orders_type, or -1 if that extra is absent, and initActionbar
     * picks the title from it. handleUI later overwrites it with the ticket's own repair sheet
     * type, and externalAssignment sends that server value.
     */
    private int mType;
    /**
     * 云测试ID
     */
    private int cloudTestId;
    // 解析后的Data数据源
    private ServiceTicketDataBean dataAll;
    /**
     * Set to the matched REVIEW_TYPE_* constant in initActionbar.
     */
    private int type;
    /**
     * Kept in a field so the cancel and confirm listeners inside the dialog's own view can dismiss
     * it. It is assigned before show(), so it is set by the time either button can be tapped.
     */
    private AlertDialog dialogPrompt;
    /**
     * mStatus and mSubStatus come from the ticket in handleUI and are forwarded to
     * InternalDispatchNewActivity after an accept.
     */
    private int mStatus;
    private int mSubStatus;
    /**
     * Defaults to true when the extra is missing, so a launch without it opens read-only, with the
     * bottom buttons, the spinner and remark editing turned off.
     */
    private boolean isOnlyShow;
    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO"; // 是否做详情展示
    //点击查看详情
    @BindView(R.id.cont_show)
    LinearLayout contShow;
    /**
     * True means the next tap on tvClickMore shows contShow. It flips after every tap.
     */
    boolean isShow = true;

    public static final String REVIEW_TYPE = "REVIEW_TYPE"; // 审核类型
    public static final String ORDER_RESULT = "ORDER_RESULT"; // 服务单处理结果
    /**
     * These three values are the cases initActionbar switches on, matched against mType.
     */
    public static final int REVIEW_TYPE_REPAIR = 0; // 修理 - 服务单审核
    public static final int REVIEW_TYPE_MAINTENANCE = 1; // 维护 - 服务单审核
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2; // 安装 - 服务单审核
    // action：行为类型
    private String action = "Accept";
    /**
     * acceptOperation reads this row's visibility: while it is VISIBLE, a managerId of 0 blocks
     * the request.
     */
    @BindView(R.id.re_sp)
    RelativeLayout mRlSp;
    @BindView(R.id.mag_manager_sp)
    Spinner mag_manager_sp;

    /**
     * Created in init with the options from initLocation. Its listener stops it after the first
     * location it delivers.
     */
    private LocationClient mLocationClient;
    private String mIsDetailInfo;
    /**
     * Compared with the literal "isReReview" in initView; a match hides the approval and rejection
     * controls.
     */
    private String mIsReReview;
    private int mPosition;
    /**
     * Shows the ticket serial for tickets whose bound gen set id is 0.
     */
    @BindView(R.id.tv_ccbh)
    TextView tv_ccbh;

    @BindView(R.id.ll_ccbh)
    LinearLayout ll_ccbh;
    @BindView(R.id.ll_gzpd)
    LinearLayout ll_gzpd;
    @BindView(R.id.rl_ccxx)
    RelativeLayout rl_ccxx;
    /**
     * rl_sclx and ll_gzpd are hidden, and ll_bxcp is shown, only for tickets whose bound gen set
     * id is 0.
     */
    @BindView(R.id.rl_sclx)
    RelativeLayout rl_sclx;
    @BindView(R.id.ll_bxcp)
    LinearLayout ll_bxcp;
    /**
     * Gets one of four fixed labels picked by the ticket's type code in handleUI.
     */
    @BindView(R.id.tv_bxcp)
    TextView tv_bxcp;

    /**
     * Overrides the base-class hook with false for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Order matters. Views must be bound before any init step touches them. The intent data must
     * be read before initActionbar and initView, because those depend on mType, isOnlyShow and
     * action. The loading dialog is shown before getData, because getData's callbacks are what
     * close it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_audit_service_orders);
        // Fills every @BindView field. Any view access before this call would find null fields.
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        init();
        initView();
        // Closed by cancelProgressDialog in both the success and the error callbacks of getData.
        showMyDialog(false, getString(R.string.loading));
        getData();
        initEvent();
    }

    /**
     * 启动方法
     *
     * @param context       上下文
     * @param RepairSheetId 服务单ID
     * @param serviceType   服务单类型
     * @param isOnleShow    是否只是做详情展示  true:展示     false:不展示
     */
    public static void start(Context context, int RepairSheetId, int serviceType, boolean isOnleShow, String Action) {
        Log.e("=================", "=================action:" + Action);
        Intent intent = new Intent(context, ManagerAuditServiceOrdersAct.class);
        intent.putExtra("repairSheetId", RepairSheetId);
        intent.putExtra("service_orders_type", serviceType);
        intent.putExtra("action", Action);
        intent.putExtra("isOnlyShowServiceOrders", isOnleShow);
        context.startActivity(intent);
    }

    /**
     * 启动方法
     *  重载
     * @param context       上下文
     * @param RepairSheetId 服务单ID
     * @param serviceType   服务单类型
     * @param isOnleShow    是否只是做详情展示  true:展示     false:不展示
     */
    public static void start(Context context, int RepairSheetId, int serviceType, boolean isOnleShow) {
        Intent intent = new Intent(context, ManagerAuditServiceOrdersAct.class);
        intent.putExtra("repairSheetId", RepairSheetId);
        intent.putExtra("service_orders_type", serviceType);
        intent.putExtra("isOnlyShowServiceOrders", isOnleShow);
        context.startActivity(intent);
        Log.e("=================", "=================action2:");
    }

    /**
     * 处理intent传递过来的值
     *
     * @param intent intent对象
     */
    private void initIntentData(Intent intent) {
        // 获取传递的修理单编号
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        // 获取传递的服务单类型
        mType = intent.getIntExtra("service_orders_type", -1);
        isOnlyShow = intent.getBooleanExtra("isOnlyShowServiceOrders", true);
        String actionFrom = intent.getStringExtra("action");
        // A null action extra keeps the field's "Accept" default instead of overwriting it with
        // null.
        if(actionFrom!=null){
            action = actionFrom;
        }
        LogUtils.i(TAG, "==mRepairSheetId====" + mRepairSheetId + "==mType==" + mType+ "==isOnlyShow==" + isOnlyShow );
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        // The blocking network call runs on whatever thread subscribes, and
        // subscribeOn(Schedulers.io()) below puts that on an io thread.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    // Parsing also runs on the io thread, so only the finished Result crosses over
                    // to the main thread.
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result or a result without data only shows a toast. dataAll
                    // stays null in that case, and handleUI is not called.
                    if (result != null && result.Data != null) {
                        dataAll = result.Data;
                        handleUI(dataAll);
                    } else {
                        Toast.makeText(ManagerAuditServiceOrdersAct.this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both the data and the no-data path, so the screen starts at the top
                    // once loading ends.
                    mScrollView.smoothScrollTo(0, 0);
                    cancelProgressDialog();
                }, throwable -> {
                    // A thrown error scrolls and closes the dialog like a normal result, but shows
                    // no toast.
                    mScrollView.smoothScrollTo(0, 0);
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }

    /**
     * 处理ui 展现数据
     *
     * @param data 网络的源数据
     */
    private void handleUI(final ServiceTicketDataBean data) {

        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        mEtAddress.setText(data.getAddress());
        //预达时间
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);
        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");
        //功率
        String standard = data.getStandard();
        // A non-empty value gets "kw" appended unless it already contains lowercase "kw". For
        // example, "500" becomes "500kw" and "500kw" stays "500kw". A null or empty value is set
        // unchanged.
        if(!TextUtils.isEmpty(standard)){
            if(standard.contains("kw")){
                mEtStandard.setText(standard);
            }else{
                mEtStandard.setText(standard + "kw");
            }
        }else {
            mEtStandard.setText(standard);
        }
        //出厂日期
        String manufactureDate = data.getManufactureDate();
        // Only a non-null date goes through DateUtils.getFormatDate; null shows an empty field.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        //累计运行时间
        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        //发动机品牌
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        //发电机品牌
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        //控制器品牌
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription() != null ? data.getUseDescription() : "");
        mEtCollectorToken.setText(data.getCollectorToken() != null ? data.getCollectorToken() : "");
        mEtDetailDescribe.setText(data.getDetailDescribe());
        //创建时间
        String date = DateUtils.getFormatSecond(data.getBreakDwonTime());
        mEtCreateTime.setText(date);
        mEtRepairPerson.setText(data.getRepairPersonName());
        // The nulls are replaced in the data object itself, not in a copy. So the combined text
        // below, the dial listener and externalAssignment all read "" instead of null.
        if (data.getRepairPersonName() == null) {
            data.setRepairPersonName("");
        }
        if (data.getRepairPersonPhone() == null) {
            data.setRepairPersonPhone("");
        }
        // Name and phone are joined by a tab and a space, for example "A\t B", in one field.
        mEtRepairPersonPhone.setText(data.getRepairPersonName() + "\t " + data.getRepairPersonPhone());
        // Tapping the phone field opens the dialer prefilled with the stored phone. ACTION_DIAL
        // does not place the call, so no call permission is involved.
        mEtRepairPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getRepairPersonPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());
        //图片列表
        String content = data.getContent();
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // The equipment photo strip is hidden only when all five URLs are null. Otherwise each
        // non-null URL is added in this fixed order, and a URL's place in the list is the index
        // the gallery opens at.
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
            // isPic true and isOther false put these cells into mLinearLayout.
            createChildLinearLayout(picList, true, false);
        }
        // The breakdown photos follow the same rule and go into mLinearLayoutOther.
        String breakDownPartsPhotoUrl = data.getBreakDownPartsPhotoUrl();
        String breakDownPartsNamePlatePhotoUrl = data.getBreakDownPartsNamePlatePhotoUrl();
        String breakDownOtherPhotoUrl = data.getBreakDownOtherPhotoUrl();
        if (breakDownPartsPhotoUrl == null
                && breakDownPartsNamePlatePhotoUrl == null
                && breakDownOtherPhotoUrl == null) {
            mLinearLayoutOther.setVisibility(View.GONE);
        } else {
            mLinearLayoutOther.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPartsPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPartsPhotoUrl));
            }
            if (breakDownPartsNamePlatePhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPartsNamePlatePhotoUrl));
            }
            if (breakDownOtherPhotoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownOtherPhotoUrl));
            }
            // isPic and isOther both true choose mLinearLayoutOther.
            createChildLinearLayout(picList, true, true);
        }
        //视频列表
        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();
        String breakDownMonitoringPanelVideoUrl = data.getBreakDownMonitoringPanelVideoUrl();
        String breakDownOtherVideoUrl = data.getBreakDownOtherVideoUrl();
        if (breakDownPhenomenonVideoUrl == null
                && breakDownMonitoringPanelVideoUrl == null
                && breakDownOtherVideoUrl == null) {
            mLinearLayoutVideo.setVisibility(View.GONE);
        } else {
            mLinearLayoutVideo.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPhenomenonVideoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPhenomenonVideoUrl));
            }
            if (breakDownMonitoringPanelVideoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownMonitoringPanelVideoUrl));
            }
            if (breakDownOtherVideoUrl != null) {
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownOtherVideoUrl));
            }
            // isPic false selects the video container and the play-on-tap branch in
            // createChildLinearLayout.
            createChildLinearLayout(picList, false, false);
        }
        //故障零件
        mTvBreakDownParts.setText(data.getBreakDownParts());
        //故障现象
        mTvBreakDownPhenomenon.setText(data.getBreakDownPhenomenon());
        //服务内容
        mTvContent.setText(data.getContent());
        // An empty or null review remark leaves whatever text the field already has.
        if (!TextUtils.isEmpty(data.getReviewRemark())) {
            etServiceCheckRemark.setText(data.getReviewRemark());
        }

        //维护检查的项目
        mType = data.getRepairSheetType();
        mStatus = data.getStatus();
        mSubStatus = data.getSubStatus();
        cloudTestId = data.getCloudTestId();
        // The test report button shows only for a non-zero cloudTestId.
        if(cloudTestId != 0){
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {
            llBtnErrorTestReport.setVisibility(View.GONE);
        }

       // For a bound gen set id of 0, the detail field shows the ticket content instead of the
       // detail description. The controller remark images are then appended to mLinearLayoutOther
       // after any breakdown photos already added, because createChildLinearLayout adds views
       // without clearing.
       if(data.getBindGenSetId()==0){//客户设备不做补充
           rl_ccxx.setVisibility(View.GONE);
           ll_ymbs.setVisibility(View.GONE);
           mEtDetailDescribe.setText(data.getContent());

           mLinearLayoutOther.setVisibility(View.VISIBLE);
           ArrayList<ImagePath> picList = new ArrayList<>();
           String[] controllerRemarkImageUrlArrays = data.getControllerRemarkImageUrlArrays();
           // A null or empty array adds nothing, but the container is still made visible above.
           if(controllerRemarkImageUrlArrays!=null && controllerRemarkImageUrlArrays.length>0){
               for(String s:controllerRemarkImageUrlArrays){
                   ImagePath imagePath=new ImagePath();
                   imagePath.setType(ImagePath.Type.URL);
                   // Each entry drops its first five characters, and entries of five characters or
                   // fewer are skipped. For example, "12345/a.jpg" becomes "/a.jpg". This list is
                   // passed separately, so its cell tags start again at 0 and index into this
                   // list.
                   if(s.length()>5){
                       imagePath.setImagePath(s.substring(5,s.length()));
                       picList.add(imagePath);
                   }
               }
           }
           createChildLinearLayout(picList, true, true);
        }

        //将客户设备多做以下一些工作
        if(data.getBindGenSetId()==0){
            rl_sclx.setVisibility(View.GONE);
            ll_bxcp.setVisibility(View.VISIBLE);
            // Type codes 1 to 4 each pick a fixed label. Any other code leaves tv_bxcp with its
            // current text.
            switch (data.getType()){
                case 1:
                    tv_bxcp.setText("电子调速器");
                    break;
                case 2:
                    tv_bxcp.setText("智能终端");
                    break;
                case 3:
                    tv_bxcp.setText("云猫");
                    break;
                case 4:
                    tv_bxcp.setText("控制器");
                    break;
            }

            // When the string is longer than 19 characters, characters 6 through 18 (13
            // characters) are parsed as epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss in
            // the device's default time zone. For an input like "/Date(1500000000000)/", the
            // parsed part is "1500000000000". Shorter strings keep the breakdown time set earlier.
            String createTime = data.getCreateTime();
            if(createTime.length()>19){
                String substring = createTime.substring(6, 19);
                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time_Date = sdf.format(new java.util.Date(Long.parseLong(substring)));
                mEtCreateTime.setText(time_Date+"");
            }

            // Shows the serial in its own row and hides ll_gzpd for these tickets.
            ll_ccbh.setVisibility(View.VISIBLE);
            tv_ccbh.setText(data.getSerial());
            ll_gzpd.setVisibility(View.GONE);
        }

    }



    /**
     * 初始化View
     */
    private void initView() {
        // For AppGlobal.isManager, the running curve, rejection and orders buttons are hidden.
        if (AppGlobal.isManager) {
            mTvRunningCurve.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        if ("isReReview".equals(mIsReReview)) {
            mRl.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrderRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        // Read-only mode hides the bottom buttons and the spinner row and locks the remark box.
        // Because the spinner row is then GONE, acceptOperation does not require a manager choice.
        if (isOnlyShow) {
            mLlBottomButton.setVisibility(View.GONE);
            etServiceCheckRemark.setEnabled(false);
            etServiceCheckRemark.setBackgroundResource(R.color.white_normal);
            mRlSp.setVisibility(View.GONE);
        } else {
            mLlBottomButton.setVisibility(View.VISIBLE);
            etServiceCheckRemark.setEnabled(true);
            etServiceCheckRemark.setBackgroundResource(R.drawable.oa_editext_edit_shape);
            mRlSp.setVisibility(View.VISIBLE);
        }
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
        mEtDetailDescribe.setType(0);
        mEtCreateTime.setType(0);
        contShow.setVisibility(View.GONE);
        tvClickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because isShow starts true, the first tap shows the panel, the second hides it,
                // and so on.
                contShow.setVisibility(isShow?View.VISIBLE:View.GONE);
                isShow = !isShow;
            }
        });
        Log.e("=============", "=================action:" + action);
        // Both list loaders fill the same spinner and write managerId, but from different fields
        // of their rows.
        if (action.equals("StationAssign")) {
            getStationManagerList();
        }else{
            getManagerList();
        }

    }

    /**
     * 获取负责人列表
     */
    public void getManagerList() {
        Log.e(TAG, "=============getManagerList===");
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", Constant.SESSIONID);
        params.put("RepairSheetId", "" + mRepairSheetId);
        LogUtils.d(TAG, "=============params===" + params);
        LoginObservable.getManagerListObserable(params).subscribe(result -> {
            LogUtils.d(TAG, "=============getManagerList===" + new Gson().toJson(result));
            if (result.Code == 1) {
                final List<ManagerServer> managerList = new ArrayList<>();
                ManagerServer temp = new ManagerServer();
                // The placeholder keeps managerId at 0 until a real row is picked, and
                // acceptOperation refuses 0 while the spinner row is visible.
                temp.setDisplayName("请选择");
                temp.setID(0);
                managerList.add(temp);
                managerList.addAll(result.Data);
                List<String> list = new ArrayList<String>();
                for (ManagerServer ms : managerList) {
                    list.add(ms.getDisplayName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
                // The drop-down uses the platform single-choice row, while the closed spinner uses
                // simple_spinner_item.
                adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                mag_manager_sp.setAdapter(adapter);
                mag_manager_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Runs for every selection, including the spinner's initial selection of
                        // position 0, which sets managerId to the placeholder's 0.
                        managerId = managerList.get(i).getID();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }, (throwable) -> {
            throwable.printStackTrace();
            Toast.makeText(ManagerAuditServiceOrdersAct.this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 获取服务区负责人集合列表
     */
    public void getStationManagerList() {
        Log.e(TAG, "=============getStationManagerList===");
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", Constant.SESSIONID);
        params.put("RepairSheetId", "" + mRepairSheetId);
        LoginObservable.getStationManagerListObserable(params).subscribe(result -> {
            if (result.Code == 1) {
                final List<ManagerStationServer> managerList = new ArrayList<>();
                ManagerStationServer temp = new ManagerStationServer();
                temp.setContactUserName("请选择");
                temp.setContactUserId(0);
                managerList.add(temp);
                managerList.addAll(result.Data);

                List<String> list = new ArrayList<String>();
                for (ManagerStationServer ms : managerList) {
                    list.add(ms.getContactUserName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
                adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                mag_manager_sp.setAdapter(adapter);
                mag_manager_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // managerId here holds an office id. acceptOperation sends it in the same
                        // two slots as a manager ID.
                        managerId = managerList.get(i).getGeneratorSetOfficeId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }, (throwable) -> {
            throwable.printStackTrace();
            Toast.makeText(ManagerAuditServiceOrdersAct.this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 0 means no assignee chosen. The spinner listeners write it, acceptOperation sends it and
     * also checks it after success to decide whether to open the internal dispatch screen.
     */
    int managerId = 0;

    /**
     * For each path, builds a 60dp-wide, full-height cell with 5dp side margins, tagged with its
     * index. The cell goes into mLinearLayoutOther (isPic and isOther), mLinearLayout (isPic only)
     * or mLinearLayoutVideo (neither). Each cell holds an ImageView filled by Glide with DATA disk
     * caching, which keeps the fetched source data. A tap on a picture opens the gallery on the
     * whole list at that index. A tap on a video starts the player.
     */
    private void createChildLinearLayout(final ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(ManagerAuditServiceOrdersAct.this, 60);
            LinearLayout myLinear = new LinearLayout(ManagerAuditServiceOrdersAct.this);
            linearLp.setMargins(ScreenUtils.dip2px(ManagerAuditServiceOrdersAct.this, 5),
                    0, ScreenUtils.dip2px(ManagerAuditServiceOrdersAct.this, 5), 0);
            // The tag is the position in this call's picList and is read back in the click
            // handler, so it must match the list handed to ImagePathActivity.
            myLinear.setTag(i);
            if (isPic) {
                if (isOther) {
                    mLinearLayoutOther.addView(myLinear, linearLp);
                } else {
                    mLinearLayout.addView(myLinear, linearLp);
                }
            } else {
                mLinearLayoutVideo.addView(myLinear, linearLp);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(ManagerAuditServiceOrdersAct.this);
            String url = picList.get(i).getImagePath();
            // A path with no "http" anywhere in it is treated as relative and prefixed with
            // BaseApi.ROOT_URL, so "/img/a.jpg" becomes ROOT_URL + "/img/a.jpg". Empty paths are
            // passed to Glide unchanged.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(ManagerAuditServiceOrdersAct.this)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
            myLinear.addView(imageView, lp);
            // The lambda captures this cell's imageView, so the video branch can pass its loaded
            // thumbnail to the player.
            myLinear.setOnClickListener(view -> {
                if (isPic) {
                    ImagePathActivity.actionStart(ManagerAuditServiceOrdersAct.this, picList, (int) view.getTag());
                } else {
                    // picList still holds the raw path, so the ROOT_URL prefix is worked out again
                    // here. An empty path makes the tap do nothing.
                    String imagePath = picList.get((int) view.getTag()).getImagePath();
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) {
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        }
                        ShowPlayImageOrVedio(imagePath, imageView);
                    }
                }
            });
        }
    }

    /**
     * 跳转播放视频；传入视频url和截图
     */
    public void ShowPlayImageOrVedio(String url, ImageView iv) {
        if (iv.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
            String s = url.replace("../../", "");
            Intent intent = new Intent(ManagerAuditServiceOrdersAct.this, VideoPlayerAct.class);
            intent.putExtra("video_url", s);
            intent.putExtra("bitmap", bitmap);
            startActivity(intent);
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //返回事件
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        //点击接受事件
        RxView.clicks(mTvOrderAcceptance)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid-> {
                    // Passing true means the confirm button leads to acceptOperation(true, false).
                    showIntenalAcceptDialog(true);
                });
        //点击拒绝事件
        RxView.clicks(mTvOrderRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid-> {
                    // Confirm reads the typed reason from the dialog after dismissing it. It
                    // rejects with "AreaRefuse" when action is "StationAssign", otherwise with
                    // "Send back".
                    OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(ManagerAuditServiceOrdersAct.this);
                    dialog.setTitle(getString(R.string.tishi))
                            .setPositiveButton(getString(R.string.quren), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                String rejectionMessage = dialog.getRejectionMessage();
                                rejectOperation(rejectionMessage, action.equals("StationAssign")?"AreaRefuse":"Send back");
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                            .create()
                            .show();
                });

        //点击查看测试报告事件
        RxView.clicks(llBtnErrorTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid-> {
                    // Opens the report page for the cloudTestId that handleUI stored.
                    ManagerErrorTestReportWebAct.start(ManagerAuditServiceOrdersAct.this, cloudTestId, getString(R.string.failed_test_report));
                });
    }

    /**
     * 显示内部交流提示框
     *
     * @param isIntenalAccept 是否点击的是内部交流
     */
    private void showIntenalAcceptDialog(boolean isIntenalAccept) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        if (isIntenalAccept) {
            message.setText(R.string.confirm_in_dispatch);
        } else {
            message.setText(R.string.confirm_out_dispatch);
        }
        cancel.setOnClickListener((v) -> {
            dialogPrompt.dismiss();
        });
        confirm.setOnClickListener((v) -> {
            dialogPrompt.dismiss();
            if (isIntenalAccept) {
                acceptOperation(true, false);
            } else {
                externalAssignment();
            }

        });
        // The field is assigned here, after the listeners are attached but before show(), so the
        // listeners always find it set.
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    /**
     * 外部调配  先接收再继续提交数据
     */
    private void externalAssignment() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Accept", "", "", 0, "", "", "", "", true);
            LogUtils.i("OrderReviewActivity", "==================" + result);
            subscriber.onNext(result);
        })
                .flatMap(s -> {
                    // Only Code 1 leads to the second request. Otherwise the failure is logged and
                    // the dialog is closed here.
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    if (result.Code == 1) {
                        // The inner observable is subscribed from within flatMap, so its blocking
                        // call runs on the same io thread as the first request.
                        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String company = dataAll.getUser();
                            String URL = BaseApi.ROOT_URL;
                            // Null photo and video URLs are sent as "", so both arrays always hold
                            // three entries in a fixed order.
                            String[] Photos = new String[]{
                                    dataAll.getBreakDownPartsPhotoUrl() != null ? dataAll.getBreakDownPartsPhotoUrl() : "",
                                    dataAll.getBreakDownPartsNamePlatePhotoUrl() != null ? dataAll.getBreakDownPartsNamePlatePhotoUrl() : "",
                                    dataAll.getBreakDownOtherPhotoUrl() != null ? dataAll.getBreakDownOtherPhotoUrl() : ""
                            };
                            String[] Vedios = new String[]{
                                    dataAll.getBreakDownPhenomenonVideoUrl() != null ? dataAll.getBreakDownPhenomenonVideoUrl() : "",
                                    dataAll.getBreakDownMonitoringPanelVideoUrl() != null ? dataAll.getBreakDownMonitoringPanelVideoUrl() : "",
                                    dataAll.getBreakDownOtherVideoUrl() != null ? dataAll.getBreakDownOtherVideoUrl() : ""
                            };
                            String detailDescribe = dataAll.getDetailDescribe() != null ? dataAll.getDetailDescribe() : "";
                            String phone = AppGlobal.phone;
                            String name = AppGlobal.userName;
                            String pwd = AppGlobal.PASSWORD;
                            //服务单号
                            String repairSheetNumber = dataAll.getRepairSheetNumber();
                            //拨打时间
                            String createTime = DateUtils.getFormatSecond(dataAll.getCreateTime());
                            // 预达时间
                            String expectedTime;
                            String expectedTimes = dataAll.getExpectedTime();
                            String year = "";
                            String month = "";
                            String day = "";
                            // A value longer than 8 characters has its first 8 read as yyyyMMdd.
                            // For example, "12345678x" gives "1234-56-78". A shorter or empty
                            // value leaves year, month and day empty, which produces "--".
                            if (!TextUtils.isEmpty(expectedTimes) && expectedTimes.length() > 8) {
                                String substring = expectedTimes.substring(0, 8);
                                year = substring.substring(0, 4);
                                String substring1 = substring.substring(4, 8);
                                month = substring1.substring(0, 2);
                                day = substring1.substring(2, 4);
                            }
                            LogUtils.i("============", "-------" + year + "\n" + month + "\n" + day);
                            expectedTime = year + "-" + month + "-" + day + "";
                            String country = dataAll.getCountry();
                            String city = dataAll.getCity();
                            //报修人姓名
                            String repairPersonName = dataAll.getRepairPersonName();
                            //报修人电话
                            String repairPersonPhone = dataAll.getRepairPersonPhone();
                            String fieldPersonName = dataAll.getFieldPersonName() != null ? dataAll.getFieldPersonName() : "";
                            String fieldPersonPhone = dataAll.getFieldPersonPhone() != null ? dataAll.getFieldPersonPhone() : "";
                            String brand = dataAll.getBrand() != null ? dataAll.getBrand() : "";
                            String modelNumber = dataAll.getModelNumber() != null ? dataAll.getModelNumber() : "";
                            String serial = dataAll.getSerial() != null ? dataAll.getSerial() : "";
                            String totalRunTime = dataAll.getTotalRunTime() != null ? dataAll.getTotalRunTime() : "";
                            // Formatted with getFormatSecond here, while the screen shows the same
                            // date through getFormatDate.
                            String manufactureDate = DateUtils.getFormatSecond(dataAll.getManufactureDate());
                            String standard = dataAll.getStandard();
                            String engineBrand = dataAll.getEngineBrand() != null ? dataAll.getEngineBrand() : "";
                            String generatorBrand = dataAll.getGeneratorBrand() != null ? dataAll.getGeneratorBrand() : "";
                            String controllerBrand = dataAll.getControllerBrand() != null ? dataAll.getControllerBrand() : "";
                            String genSetPanoramicPhotoUrl = dataAll.getGenSetPanoramicPhotoUrl() != null ? dataAll.getGenSetPanoramicPhotoUrl() : "";
                            String genSetControlPanelPhotoUrl = dataAll.getGenSetControlPanelPhotoUrl() != null ? dataAll.getGenSetControlPanelPhotoUrl() : "";
                            String genSetNamePlatePhotoUrl = dataAll.getGenSetNamePlatePhotoUrl() != null ? dataAll.getGenSetNamePlatePhotoUrl() : "";
                            String genNamePlatePhotoUrl = dataAll.getGenNamePlatePhotoUrl() != null ? dataAll.getGenNamePlatePhotoUrl() : "";
                            String engineNamePlatePhotoUrl = dataAll.getEngineNamePlatePhotoUrl() != null ? dataAll.getEngineNamePlatePhotoUrl() : "";
                            String collectorToken = dataAll.getCollectorToken() != null ? dataAll.getCollectorToken() : "";
                            String breakDownParts = dataAll.getBreakDownParts() != null ? dataAll.getBreakDownParts() : "";
                            String breakDownPhenomenon = dataAll.getBreakDownPhenomenon() != null ? dataAll.getBreakDownPhenomenon() : "";
                            String breakDwonTime = DateUtils.getFormatSecond(dataAll.getBreakDwonTime());
                            dataAll.getLatitude();
                            dataAll.getLongitude();
                            LogUtils.i("===========", "------------" + breakDwonTime);
                            // Sends the ticket fields together with the logged-in user's name,
                            // password and phone from AppGlobal. company and detailDescribe each
                            // fill two parameters, and mType is the server type stored by
                            // handleUI.
                            String externalResult = BaoXiuNet.postExternalAssignment(
                                    repairSheetNumber,
                                    createTime,
                                    expectedTime,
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
                                    name,
                                    pwd,
                                    phone);
                            LogUtils.i("OrderReviewActivity", "==================" + externalResult);
                            subscriber.onNext(externalResult);
                        });
                    } else {
                        LogUtils.i(TAG, "=====请求数据失败=====" + result.toString());
                        cancelProgressDialog();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.i(TAG, "==========" + result.toString());
                    // An empty response skips parsing and only closes the dialog.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i(TAG, "-----------" + result);
                            // Only 200 counts as success. Any other code shows the server message,
                            // closes the dialog and returns before the shared cancel call below.
                            if (code == 200) {
                                ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                                managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                                EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                                // The true argument goes to the tracking screen along with the
                                // ticket id, and finish() then removes this screen from the back
                                // stack.
                                ManagerServiceOrderTrackingAct.start(mRepairSheetId, ManagerAuditServiceOrdersAct.this, true);
                                finish();
                            } else {
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                LogUtils.i(TAG, "-----------" + message);
                                cancelProgressDialog();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed response shows the generic failure toast, then falls
                            // through to close the dialog.
                            Toast.makeText(this, getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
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
     * Creates the location client from the application context and applies its options before
     * registering a listener. That listener stops the client on the first location it receives, so
     * at most one fix is taken per start.
     */
    public void init() {
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(bdLocation -> mLocationClient.stop());
    }

    /**
     * 初始化定位参数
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
     * 处理接受控单操作
     *
     * @param isDispatch 是否是要派单
     */
    private void acceptOperation(boolean isDispatch, boolean isShop) {
        // In read-only mode the row is GONE, so a managerId of 0 passes this check.
        if(mRlSp.getVisibility()==View.VISIBLE && managerId == 0){
            Toast.makeText(ManagerAuditServiceOrdersAct.this,"请先选择负责人",Toast.LENGTH_SHORT).show();
        }else{
            showMyDialog(false, getString(R.string.loading));
            // The remark is read here on the main thread, before the request moves to an io
            // thread, because the EditText must not be read from the background.
            final String serviceRemark = etServiceCheckRemark.getText().toString().trim();
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.postServiceOrderFlowOperation2(managerId, managerId, mRepairSheetId + "", action, "", serviceRemark, 0, "", "", "", "", isShop);
                LogUtils.i(TAG, "==================" + result);
                subscriber.onNext(result);
            })
                    .map(s -> {
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        return result;
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (null != result && result.Code == 1) {
                            if (isDispatch) {
                                // The refresh event is posted only on this branch. An accept with
                                // a chosen assignee finishes without broadcasting it.
                                if (managerId == 0) {
                                    InternalDispatchNewActivity.start(this, mStatus, mSubStatus, mRepairSheetId);
                                    ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                                    managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                                    EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                                }
                                Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                MainV3Activity.start(ManagerAuditServiceOrdersAct.this, "isAccepted");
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
     * 处理拒绝控单操作
     */
    private void rejectOperation(String rejectionMessage, String actionRe) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", actionRe, rejectionMessage, "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (null != result && result.Code == 1) {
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
     * 初始化Actionbar
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        // Set to the same maintain string no matter which type is matched below.
        tvServiceOrderType.setText(R.string.maintain);
        String title = "";
        switch (mType) {
            case REVIEW_TYPE_REPAIR:
                title = getString(R.string.check_repaire_order);
                type = REVIEW_TYPE_REPAIR;
                mLlFault.setVisibility(View.VISIBLE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_MAINTENANCE:
                title = getString(R.string.check_maintenance_service_order);
                type = REVIEW_TYPE_MAINTENANCE;
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.VISIBLE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_INSTALLATION_AND_DEBUGGING:
                title = getString(R.string.check_install_debug_service_order);
                type = REVIEW_TYPE_INSTALLATION_AND_DEBUGGING;
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.VISIBLE);
                break;
        }
        mTvTitleBar.setText(title);
        // INVISIBLE rather than GONE, so the right slot keeps its space in the title bar.
        mTvRight.setVisibility(View.INVISIBLE);
    }
}
