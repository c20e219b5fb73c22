/*
 * Shows one service ticket for review and lets the user act on it. onCreate reads the ticket id
 * and review type from the Intent and shows the section for that type. It then loads the ticket on
 * an IO thread and fills read-only fields and three thumbnail strips on the main thread. The
 * buttons post different actions for the same mRepairSheetId, and the take-order button first gets
 * a single location fix. The location listener registered in init then posts the agreement with
 * those coordinates and reloads the ticket through getData. dataAll and mThumbnailViews carry
 * state from one load to the next.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderAcceptancePopupWindow;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each network call below runs on Schedulers.io, is bound to ActivityEvent.DESTROY through the
 * base class's bindUntilEvent, and calls cancelProgressDialog in both its success and error
 * handlers.
 */
public class UserOrderReviewActivity extends AutoLoginAppCompatAty {
    public static final String TAG = "UserOrderReviewActivity";
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    /**
     * The id comes from the com.view.drop R class rather than this module's R, but ButterKnife
     * still needs a view with that id in activity_user_order_review.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.rg_service_content)
    RadioGroup mRgServiceContent;
    @BindView(R.id.rb_maintenance)
    RadioButton mRbMaintenance;
    @BindView(R.id.rb_inspection)
    RadioButton mRbInspection;
    @BindView(R.id.rb_data_service)
    RadioButton mRbDataService;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;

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

    @BindView(R.id.et_detail_describe)
    LinkEditText mEtDetailDescribe;
    @BindView(R.id.et_create_time)
    LinkEditText mEtCreateTime;

    @BindView(R.id.ll_service_content)
    LinearLayout mLlServiceContent;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.linear_layout_other)
    LinearLayout mLinearLayoutOther;
    @BindView(R.id.linear_layout_video)
    LinearLayout mLinearLayoutVideo;
    @BindView(R.id.tv_running_curve)
    TextView mTvRunningCurve;
    @BindView(R.id.tv_BreakDownParts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_BreakDownPhenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.tv_Content)
    TextView mTvContent;

    @BindView(R.id.ll_fault)
    LinearLayout mLlFault;


    @BindView(R.id.ll_debug_content)
    LinearLayout mLlDebugContent;//开局调试

    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;

    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;

    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    /**
     * Created in init, started by each tap on mTvOrders, and stopped both by its own listener
     * after the first fix and in onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * These three values are the ones initActionbar's switch recognizes for the REVIEW_TYPE extra.
     * Any other value, including the -1 default, leaves the three sections at their layout
     * visibility.
     */
    public static final int REVIEW_TYPE_REPAIR = 0;
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;

    /**
     * 审批订单id
     */
    private int mRepairSheetId;
    /**
     * 点击订单的位置
     */
    private int mPosition;
    /**
     * 订单类型
     */
    private int mType;

    /**
     * 审批订单的状态
     */
    private int mStatus;
    /**
     * 订单子状态
     */
    private int mSubStatus;


    /**
     * Holds the most recent parsed ticket. It stays null until a load returns data, and the
     * unit-info button checks it before use.
     */
    private ServiceTicketDataBean dataAll;

    /**
     * Records every thumbnail container that createChildLinearLayout adds to any of the three
     * strips, so that handleUI can detach all of them in one pass.
     */
    private final ArrayList<View> mThumbnailViews = new ArrayList<>();

    /**
     * REVIEW_TYPE is the Intent key for the order type read into mType. ORDER_RESULT is the key
     * that rejectOperation sets to "isReject" in the result Intent.
     */
    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    public static final String ORDER_RESULT = "ORDER_RESULT";


    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_review);
        // Binding must come before initActionbar, initView and initEvent, because they touch the
        // @BindView fields.
        ButterKnife.bind(this);
        // The extras are read first because initActionbar switches on mType, and every request
        // uses mRepairSheetId.
        initIntentData(getIntent());
        initActionbar();
        // init creates mLocationClient. It must run before initEvent, whose mTvOrders handler
        // calls mLocationClient.start().
        init();
        initView();
        // The getData subscriber dismisses this dialog on success and on error.
        showMyDialog(false, getString(R.string.loading));
        getData();
        initEvent();

    }

    /**
     * @param context
     * @param repairSheetId 审批订单id
     * @param position      点击订单的位置
     * @param type          订单类型
     */
    public static void start(Context context, int status, int subStatus, int repairSheetId, int position, int type) {
        // The extra keys here must match those read in initIntentData. status and subStatus are
        // only passed on later to InternalDispatchActivity.start in acceptOperation.
        Intent intent = new Intent(context, UserOrderReviewActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
        intent.putExtra("ORDER_POSITION", position);
        intent.putExtra(REVIEW_TYPE, type);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);
        context.startActivity(intent);
    }

    /**
     * Each missing extra becomes -1. For example, with no REPAIR_SHEET_ID every request sends "-1"
     * as the ticket id, and with no REVIEW_TYPE the section switch matches no case.
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mPosition = intent.getIntExtra("ORDER_POSITION", -1);
        mType = intent.getIntExtra(REVIEW_TYPE, -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
    }

    /**
     * Runs the blocking fetch inside Observable.create. subscribeOn moves both the fetch and the
     * Gson parse in map onto an IO thread, and observeOn brings the parsed Result back to the main
     * thread for handleUI. It is called from onCreate and again from orders after a successful
     * agree.
     */
    private void getData() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The int id is turned into a string by concatenation, so 1024 becomes "1024".
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        // result.Data may itself be null, and in that case the check below skips
                        // handleUI.
                        dataAll = result.Data;
                    }
                    // handleUI is called only when a ticket is available. On a reload after
                    // orders(), a null result leaves the earlier dataAll on screen.
                    if (dataAll != null) {
                        handleUI(dataAll);
                    }
                    // This runs on both the null and non-null paths, so the loading dialog never
                    // stays up after a response.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Writes the ticket into the read-only fields and then rebuilds the photo, other-photo and
     * video strips. Some getters are mapped from null to "" before setText, while others are
     * passed through unchanged.
     */
    private void handleUI(ServiceTicketDataBean data) {
        //订单编号
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        //客户单位
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        //所在国家
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        //所在城市
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        //详细地址
        mEtAddress.setText(data.getAddress());
        //预约时间
        String expectedTime = data.getExpectedTime();
        // The expected time is shown exactly as received. It is not reformatted, unlike the
        // manufacture date and the creation time.
        mEtExpectedTime.setText(expectedTime);
        //品牌
        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        //机组型号
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        //机器序列号
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");
        //标准功率
        String standard = data.getStandard();
        // Appends "kw" unless the text already contains it. For example, "500" is shown as "500kw"
        // and "500kw" stays as it is. Null or empty values skip the suffix.
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw"))
                mEtStandard.setText(standard);
            else
                mEtStandard.setText(standard + "kw");
        } else mEtStandard.setText(standard);
        //出厂日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String manufactureDate = data.getManufactureDate();
        // The date arrives as "/Date(<millis>)/". The two replace calls strip the wrapper, leaving
        // only the digits. For example, "/Date(1500000000000)/" becomes 1500000000000, which sdf
        // formats as yyyy-MM-dd in the device's default time zone.
        if (manufactureDate != null) {
            manufactureDate = manufactureDate.replace("/Date(", "").replace(")/", "");
            long millis = Long.valueOf(manufactureDate);
            String times = sdf.format(new Date(millis));
            mEtManufactureDate.setText(times);
        } else {
            mEtManufactureDate.setText("");
        }
        //总运行小时数
        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        //发动机品牌
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        //发电机品牌
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        //控制器品牌
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        //用途描述
        mEtUseDescription.setText(data.getUseDescription() != null ? data.getUseDescription() : "");
        //采集器令牌
        mEtCollectorToken.setText(data.getCollectorToken() != null ? data.getCollectorToken() : "");
        //报修单详细描述
        mEtDetailDescribe.setText(data.getDetailDescribe());
        //创建时间
        mEtCreateTime.setText(DateUtils.getFormatSecond(data.getBreakDwonTime()));
        //报修人
        mEtRepairPerson.setText(data.getRepairPersonName());
        //报修人电话
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        //联系人
        mEtScenePerson.setText(data.getFieldPersonName());
        //现场人员电话
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());
        // 维保问题描述
        String content = data.getContent();

        // Every tracked container is still attached to the strip it was added to, so getParent
        // returns that strip. This one loop clears all three strips, whichever one a thumbnail
        // went into.
        for (View thumbnail : mThumbnailViews) {
            ((ViewGroup) thumbnail.getParent()).removeView(thumbnail);
        }
        // The list is emptied after detaching, so that afterwards it holds only the containers
        // created by this call.
        mThumbnailViews.clear();

        //图片处理
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();//发电机组全景图
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();//发电机组控制面板图
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();//发电机组铭牌图
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();//发电机铭牌图
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();//发动机铭牌图

        // A strip is shown as soon as one URL is non-null. An empty but non-null URL also counts
        // and produces its own thumbnail.
        if (genSetPanoramicPhotoUrl != null || genSetControlPanelPhotoUrl != null || genSetNamePlatePhotoUrl != null ||
                genNamePlatePhotoUrl != null || engineNamePlatePhotoUrl != null) {
            mLinearLayout.setVisibility(View.VISIBLE);

            // The order of the adds fixes each thumbnail's index in picList, which its tag refers
            // to. If the control-panel photo is null, for example, the nameplate photo moves down
            // to index 1.
            ArrayList<ImagePath> picList = new ArrayList<>();

            if (genSetPanoramicPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            if (genSetControlPanelPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            if (genSetNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
            if (genNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            if (engineNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));

            // The thumbnails are appended to the layout. Thumbnails from an earlier load are
            // removed first, so when getData runs again only one set is shown.
            createChildLinearLayout(picList, true, false);

        } else {
            mLinearLayout.setVisibility(View.GONE);
        }

        String breakDownPartsPhotoUrl = data.getBreakDownPartsPhotoUrl();//故障部件照片
        String breakDownPartsNamePlatePhotoUrl = data.getBreakDownPartsNamePlatePhotoUrl();//故障部件铭牌图片
        String breakDownOtherPhotoUrl = data.getBreakDownOtherPhotoUrl();//故障其他照片

        if (breakDownPartsPhotoUrl != null || breakDownPartsNamePlatePhotoUrl != null || breakDownOtherPhotoUrl != null) {
            mLinearLayoutOther.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPartsPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPartsPhotoUrl));
            if (breakDownPartsNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPartsNamePlatePhotoUrl));
            if (breakDownOtherPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownOtherPhotoUrl));

            // isOther true puts these in mLinearLayoutOther instead of mLinearLayout. Tapping one
            // still opens the photo viewer.
            createChildLinearLayout(picList, true, true);
        } else {
            mLinearLayoutOther.setVisibility(View.GONE);
        }

        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();//故障现象视频
        String breakDownMonitoringPanelVideoUrl = data.getBreakDownMonitoringPanelVideoUrl();//故障监控面板视频
        String breakDownOtherVideoUrl = data.getBreakDownOtherVideoUrl();//故障其他视频

        if (breakDownPhenomenonVideoUrl != null || breakDownMonitoringPanelVideoUrl != null || breakDownOtherVideoUrl != null) {
            mLinearLayoutVideo.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPhenomenonVideoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPhenomenonVideoUrl));
            if (breakDownMonitoringPanelVideoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownMonitoringPanelVideoUrl));
            if (breakDownOtherVideoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownOtherVideoUrl));

            // seePic false routes the entries to mLinearLayoutVideo. A tap on one of them then
            // opens an external video player instead of the image viewer.
            createChildLinearLayout(picList, false, false);
        } else {
            mLinearLayoutVideo.setVisibility(View.GONE);
        }

        // These three texts are set for every review type, even when initActionbar has hidden the
        // fault section they sit in.
        mTvBreakDownParts.setText(data.getBreakDownParts());  //故障部件
        mTvBreakDownPhenomenon.setText(data.getBreakDownPhenomenon());  //故障现象
        mTvContent.setText(data.getContent());  //故障描述

    }

    /**
     * Applies setType(0) to all twenty-two LinkEditText fields bound above. This happens in
     * onCreate, before getData fills them.
     */
    private void initView() {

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

    }

    //seePic是否是看图片,false是看视频
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean seePic, boolean isOther) {
        // DiskCacheStrategy.DATA makes Glide keep the original downloaded bytes on disk rather
        // than the resized result. Each thumbnail reload then reuses the cached source.
        RequestOptions diskCacheOption = new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.DATA);
        // Each entry becomes one container, 60dp wide and as tall as the strip, with 5dp margins
        // on the left and right. It holds a single ImageView that fills it.
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);

            // The tag stores the entry's index i. The click listener reads it back, so each
            // container knows its own position in picList without capturing the loop variable.
            myLinear.setTag(i);
            if (seePic) {
                if (isOther)
                    mLinearLayoutOther.addView(myLinear, linearLp);
                else
                    mLinearLayout.addView(myLinear, linearLp);
            } else
                mLinearLayoutVideo.addView(myLinear, linearLp);
            // The container is tracked so that the next handleUI call can detach it before new
            // thumbnails are added.
            mThumbnailViews.add(myLinear);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Relative paths get BaseApi.ROOT_URL in front, so "/upload/a.jpg" becomes ROOT_URL +
            // "/upload/a.jpg". Any path containing "http" anywhere is left as is, and an empty
            // path is passed unchanged to Glide.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }

            Glide.with(this).load(url).apply(diskCacheOption).into(imageView);
            myLinear.addView(imageView, lp);

            // Photo taps open ImagePathActivity with the whole list and the tapped index, so the
            // viewer can page through the strip. Video taps resolve that single entry and hand it
            // to PictureSelector's external video player.
            myLinear.setOnClickListener(view -> {
                if (seePic) {
                    ImagePathActivity.actionStart(this, picList, (Integer) view.getTag());
                } else {
                    // picList still holds the unprefixed path, because the prefixed url above was
                    // a local copy. That is why the ROOT_URL prefix is applied again here.
                    String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) imagePath = BaseApi.ROOT_URL + imagePath;

                        //调用第三方视频播放器
                        PictureSelector.create(this).externalPictureVideo(imagePath);
                    }

                }
            });
        }
    }

    /**
     * Every click stream uses throttleFirst(1, SECONDS). The first tap passes, and further taps
     * within the next second are dropped, which keeps a double tap from sending the same request
     * twice.
     */
    private void initEvent() {
        //返回
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });
        //机组详情
        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // dataAll is null until the first load succeeds, so a tap before that, or
                    // after a failed load, is ignored.
                    if (dataAll != null) {
                        startGenSetInfo(dataAll.getBindGenSetId());
                    }
                });
        //接单按钮
        RxView.clicks(mTvOrderAcceptance)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A new popup is built on each tap. Its item listener sends internal dispatch
                    // to acceptOperation(true) and the accepted-to-be-sent item to
                    // acceptOperation(false). The external-dispatch item only shows a toast and
                    // sends no request.
                    OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(UserOrderReviewActivity.this);
                    if (!orderAcceptancePopupWindow.isShowing()) {
                        orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0);
                    }
                    orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                        switch (v.getId()) {
                            case R.id.tv_internal_dispatch:
                                acceptOperation(true);
                                break;
                            case R.id.tv_external_dispatch:
                                Toast.makeText(UserOrderReviewActivity.this, "外部派工", Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.tv_accepted_to_be_sent:
                                acceptOperation(false);
                                break;
                            case R.id.tv_cancel:
                                orderAcceptancePopupWindow.dismiss();
                                break;
                            default:
                                break;
                        }
                    });
                });
        //拒绝按钮
        RxView.clicks(mTvOrderRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // On confirm, the dialog closes first and then the text is read through the
                    // builder's getRejectionMessage. That text is sent as the send-back message in
                    // rejectOperation.
                    OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(UserOrderReviewActivity.this);
                    dialog.setTitle(R.string.tishi).setPositiveButton(getString(R.string.quren), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        String rejectionMessage = dialog.getRejectionMessage();
                        rejectOperation(rejectionMessage);
                    }).setNegativeButton(getString(R.string.cancel),
                            (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            }).create().show();
                });
        //订单拒绝
        RxView.clicks(mTvRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // This button posts "Refuse" straight away, with no confirmation dialog,
                    // unlike mTvOrderRejection.
                    rejection();
                });

        //接单
        RxView.clicks(mTvOrders)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The dialog shown here is closed by the orders subscriber once the location
                    // listener from init has fired and the request has returned.
                    showMyDialog(false, getString(R.string.loading));
                    mLocationClient.start();
                });
    }

    /**
     * An id of 0 means no generator set is bound to the ticket, so a toast is shown instead of a
     * request. Otherwise the set is fetched, and getGeneratorSetType picks the screen: 0 opens
     * RealstatusActivity, 1 opens RealEquipmentActivity, and any other type shows a toast and
     * returns.
     */
    private void startGenSetInfo(int id) {
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
        } else {
            //查询机组信息
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseGsonData(s, Generatorset.class);
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            Generatorset generatorset = result.Data;
                            Intent intent = null;
                            if (generatorset.getGeneratorSetType() == 0) {
                                intent = new Intent(UserOrderReviewActivity.this, RealstatusActivity.class);
                            } else if (generatorset.getGeneratorSetType() == 1) {
                                intent = new Intent(UserOrderReviewActivity.this, RealEquipmentActivity.class);
                            } else {
                                Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // All extras are strings. The controller type is concatenated, so 3
                            // becomes "3", and the two flags are the literal text "False".
                            intent.putExtra("ModuleType", generatorset.getControllerType() + "");
                            intent.putExtra("isalarm", "False");
                            intent.putExtra("ismaintenance", "False");
                            intent.putExtra("genset", generatorset);
                            startActivity(intent);
                            // The opened set's ID is also stored in the app-wide
                            // AppGlobal.YSYGENSETID field.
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
     * Posts the "Agree" action with the fix from the location listener. Longitude and latitude go
     * as strings in the two positions that the other actions leave empty. On Code 1 it reloads the
     * ticket.
     */
    private void orders(double longitude, double latitude) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // A double concatenated with "" uses Double.toString, so 116.4 is sent as "116.4".
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Agree", "同意执行，请尽快。", "", 0, longitude + "", latitude + "", "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            // getData is asynchronous. The cancelProgressDialog call below
                            // therefore runs before the reload finishes, and the reload's own
                            // cancel comes later.
                            getData();
                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }

    public void init() {
        // The client is built on the application context rather than the activity. Its listener is
        // registered only once, here.
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        // After each fix the listener posts exactly one agree request and then stops the client.
        // The next fix needs another tap on mTvOrders.
        mLocationClient.registerLocationListener(bdLocation -> {
            orders(bdLocation.getLongitude(), bdLocation.getLatitude());
            mLocationClient.stop();
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the client before super.onDestroy prevents a late fix from calling orders after
        // the activity is gone. The null check covers the client not having been created.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initLocation() {
        // These options are applied before the first start() in the mTvOrders handler. With a scan
        // span of 0, each start produces a single fix, which matches the listener stopping the
        // client after one callback.
        LocationClientOption option = new LocationClientOption();
        // 可选，设置定位模式，默认高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 可选，设置返回经纬度坐标类型，默认gcj02
        option.setCoorType("bd09ll");
        // 可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(0);//如果设置 >=1000 会反复请求的，接口不能反复请求！！！
        // 可选，设置是否使用gps，默认false
        option.setOpenGps(true);
        // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        // 可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 拒绝
     */
    private void rejection() {
        // Posts the "Refuse" action with empty coordinates. On Code 1 the activity finishes
        // without setting a result, and on any other code it stays open.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Refuse", "同意执行，请尽快。", "", 0, "", "", "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            //去主页
                            finish();
                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 接单
     */
    private void acceptOperation(final boolean isDispatch) {
        // Posts the "Accept" action. On Code 1, isDispatch chooses between opening the internal
        // dispatch list with the stored status values and returning to MainV3Activity with
        // "isAccepted". This activity is not finished in either branch.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Accept", "同意执行，请尽快。", "", 0, "", "", "", "", "", "", "", "");
            Log.d(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            if (isDispatch) {
                                //开始调度列表页面
                                InternalDispatchActivity.start(this, mStatus, mSubStatus, mRepairSheetId);
                            } else {
                                //跳到主页
                                MainV3Activity.start(this, "isAccepted");
                            }
                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 退回
     */
    private void rejectOperation(String rejectionMessage) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The user's rejection text goes in the fourth argument, which the other actions leave
            // empty. The fixed note in the third argument is the same for all four actions.
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Send back", "同意执行，请尽快。", rejectionMessage, 0, "", "", "", "", "", "", "", "");
            Log.d(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On Code 1 the caller gets RESULT_OK with "isReject" and the original list
                    // position, so it can update that row. A result only reaches a caller that
                    // started this activity for a result, whereas start() above uses
                    // startActivity.
                    if (result != null) {
                        if (result.Code == 1) {
                            //返回结果并关闭页面
                            Intent intent = new Intent();
                            intent.putExtra(ORDER_RESULT, "isReject");
                            intent.putExtra("ORDER_POSITION", mPosition);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * The service-type label is always set to the repair text, whatever mType is. Only the fault,
     * service-content and debug sections switch by type. mTvRight is set to INVISIBLE rather than
     * GONE, so it keeps its space in the title bar.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        tvServiceOrderType.setText(R.string.repaire_service_type_repaire);
        switch (mType) {
            case REVIEW_TYPE_REPAIR:
                mLlFault.setVisibility(View.VISIBLE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_MAINTENANCE:
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.VISIBLE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_INSTALLATION_AND_DEBUGGING:
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        mTvTitleBar.setText(R.string.title_order_show);
        mTvRight.setVisibility(View.INVISIBLE);
    }
}
