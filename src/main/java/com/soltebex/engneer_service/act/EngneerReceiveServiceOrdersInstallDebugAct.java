/*
 * Shows one installation-and-debugging service ticket to an engineer and lets them accept it,
 * reject it, set out for it or mark arrival. onCreate reads the ticket id from the intent, starts
 * a location request and triggers a pull-to-refresh. The refresh listener loads the ticket on an
 * IO thread and hands it to handleUI on the main thread. handleUI fills read-only fields, builds
 * thumbnail rows for the photos and the video, and picks which action buttons show from the
 * ticket's status and sub-status. The shared fields dataAll (last loaded ticket) and lngLat (last
 * converted location fix) gate the button handlers. Each handler posts a flow operation to the
 * server and, on success, posts a refresh event over EventBus and closes the screen.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EngneerReceiveServiceOrdersInstallDebugAct extends AutoLoginAppCompatAty {
    public static final String TAG = "EngneerReceiveServiceOrdersInstallDebugAct";

    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.ll_engneer_arrive_and_setout)
    LinearLayout llEngneerArriveAndSetout;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    /**
     * Pull-to-refresh container whose listener is the only place in this class that calls getData.
     * Each load must end with finishRefresh so the spinner stops.
     */
    @BindView(R.id.sfl_service_orders_detail)
    SmartRefreshLayout sflServiceOrdersDetail;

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
    /**
     * Holds the single video thumbnail; createChildLinearLayout clears it and refills it on each
     * load that has a video URL.
     */
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout LinearLayoutVideo;
    /**
     * Holds the photo thumbnails; handleUI hides it when the ticket has no photo URL at all.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.et_service_check_remark)//保修单审核备注
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)//保修单审核备注
    LinearLayout llServiceCheckRemark;
    @BindView(R.id.tv_other_need_content)//其他事项
    TextView tvOtherNeedContent;

    /**
     * Visible only when cloudTestId is nonzero; tapping it opens the test report for that id.
     */
    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.tv_btn_engneer_setout)
    TextView tvBtnEngneerSetout;
    @BindView(R.id.tv_btn_engneer_arrive)
    TextView tvBtnEngneerArrive;


    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO";
    public static final String ORDER_RESULT = "ORDER_RESULT";
    public static final String REVIEW_TYPE = "REVIEW_TYPE";

    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";//重新审核

    public static final int REVIEW_TYPE_REPAIR = 0;    // 维修保修审核
    public static final int REVIEW_TYPE_MAINTENANCE = 1; // 维护保养审核
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2; // 安装调试单审核

    /**
     * Last location fix after coordinate conversion, with longitude at index 0 and latitude at
     * index 1. It stays null until the listener accepts a fix, and every button that sends a
     * position checks it first.
     */
    private double[] lngLat;
    /**
     * Location service shared through the application object; the listener registered on it here
     * is removed again in onDestroy.
     */
    private LocationService locationService;
    private MyLocationListenner locationListener;
    /**
     * handleUI uses it to decide whether the report button shows, and it is the id passed to
     * EngneerErrorTestReportWebAct.
     */
    private int cloudTestId;

    /**
     * Ticket id read from the intent, or -1 when the extra is missing. Every request sends it as
     * text, e.g. 42 becomes "42".
     */
    private int mRepairSheetId;
    /**
     * Most recent ticket that parsed with non-null Data; null until the first successful load. The
     * genset, set-out and arrive handlers check it before use.
     */
    private ServiceTicketDataBean dataAll;

    /**
     * Only the id goes into the intent, under the same "repairSheetId" key that initIntentData
     * reads; status and subStatus are not put in the intent, and handleUI takes both from the
     * loaded ticket.
     */
    public static void start(Context context, int id, int status, int subStatus) {
        Intent intent = new Intent(context, EngneerReceiveServiceOrdersInstallDebugAct.class);
        intent.putExtra("repairSheetId", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_receive_service_orders_install_debug);
        // Views must be bound before initActionbar, initView and the listeners touch them.
        ButterKnife.bind(this);
        // The id has to be read before initRefreshListener, whose autoRefresh starts the first
        // getData call that sends it.
        initIntentData(getIntent());
        initActionbar();
        // Location starts here, early, so a fix may already be in lngLat by the time the user taps
        // accept, set out or arrive.
        init();
        initView();
        initEvent();
        initRefreshListener();
    }

    private void initRefreshListener() {
        // Every refresh, including the automatic first one, opens a blocking loading dialog that
        // getData closes on both its success and error paths.
        sflServiceOrdersDetail.setOnRefreshListener(refreshLayout -> {
            showMyDialog(false, getString(R.string.loading));
            getData();
        });
        // Only pull-down refresh is used on this screen; load-more is switched off.
        sflServiceOrdersDetail.setEnableLoadmore(false);

        // Fires the listener above once, so the ticket loads as soon as the screen opens.
        if (sflServiceOrdersDetail != null) sflServiceOrdersDetail.autoRefresh();


    }

    private void initIntentData(Intent intent) {
        // If the extra is absent, the default -1 flows into every request as the text "-1".
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "=====mRepairSheetId====" + mRepairSheetId);

    }

    private void getData() {
        // The blocking network call runs inside create on the IO thread chosen by subscribeOn and
        // emits one string. bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed,
        // so a late response does not reach handleUI.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr("" + mRepairSheetId);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null Result means the response could not be parsed. dataAll keeps its
                    // previous value in that case, or when Data is null, so earlier data stays
                    // usable by the buttons.
                    if (result != null && result.Data != null) {
                        dataAll = result.Data;
                        handleUI(dataAll);
                    } else {
                        Toast.makeText(this, getString(R.string.getdatafailed),
                                Toast.LENGTH_SHORT).show();
                    }

                    // Both run after success and failure alike, so neither the spinner nor the
                    // dialog stays open once a response has arrived.
                    finishRefresh();
                    cancelProgressDialog();
                }, throwable -> {
                    // The error path does the same cleanup but shows no toast and leaves dataAll
                    // as it was.
                    finishRefresh();
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void finishRefresh() {
        // Ends both the refresh and the load-more state, so whichever one started the load stops
        // animating.
        if (sflServiceOrdersDetail != null) {
            sflServiceOrdersDetail.finishLoadmore();
            sflServiceOrdersDetail.finishRefresh();
        }
    }

    /**
     * Fills the screen from one ticket on the main thread. Most text fields turn null into an
     * empty string; the address, expected time, person names and phones are set exactly as
     * received.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtName.setText((data.getUser() != null) ? data.getUser() : "");
        mEtCounty.setText((data.getCountry() != null) ? data.getCountry() : "");
        mEtCity.setText((data.getCity() != null) ? data.getCity() : "");
        mEtAddress.setText(data.getAddress());

        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        mEtBrand.setText((data.getBrand() != null) ? data.getBrand() : "");
        mEtModelNumber.setText((data.getModelNumber() != null) ? data.getModelNumber() : "");
        mEtSerial.setText((data.getSerial() != null) ? data.getSerial() : "");
        String standard = data.getStandard();
        // The power rating gets a "kw" suffix unless it already contains lowercase "kw". For
        // example, "50" shows as "50kw", "50kw" stays as it is, and a null or empty value goes
        // through unchanged.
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
        // Only non-null dates go through DateUtils.getFormatDate; a null date clears the field.
        if (manufactureDate != null) {
            String formatDate = DateUtils.getFormatDate(manufactureDate);
            mEtManufactureDate.setText(formatDate);
        } else {
            mEtManufactureDate.setText("");
        }
        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        mEtEngineBrand.setText((data.getEngineBrand() != null) ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText((data.getGeneratorBrand() != null) ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText((data.getControllerBrand() != null) ? data.getControllerBrand() : "");
        mEtUseDescription.setText((data.getUseDescription() != null) ? data.getUseDescription() : "");
        mEtCollectorToken.setText((data.getCollectorToken() != null) ? data.getCollectorToken() : "");

        DateUtils.getFormatSecond(data.getBreakDwonTime());

        mEtRepairPerson.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());


        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        //机组全景图
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        //机组控制面板图
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        //机组铭牌图
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        //发电机铭牌图
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        //发动机铭牌图
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            // Null URLs are skipped, so a thumbnail's tag is its position in this filtered list,
            // not its photo kind. If only the control panel and engine nameplate photos exist,
            // they get tags 0 and 1.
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

            // With isPic true and isOther false, the photo row is cleared and refilled, so a
            // refresh does not duplicate thumbnails.
            createChildLinearLayout(picList, true, false);
        }
        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();//故障现象视频
        if (breakDownPhenomenonVideoUrl == null) {
            LinearLayoutVideo.setVisibility(View.GONE);
        } else {
            LinearLayoutVideo.setVisibility(View.VISIBLE);
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPhenomenonVideoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPhenomenonVideoUrl));
            // isPic false routes the entry into the video row, whose tap plays the video instead
            // of opening the image gallery.
            createChildLinearLayout(picList, false, false);
        }

        // The remark is written only when it is non-empty, so an empty remark on a later refresh
        // leaves the previous text on screen.
        if (!TextUtils.isEmpty(data.getReviewRemark())) {//保修单审核备注
            etServiceCheckRemark.setText(data.getReviewRemark());
        }

        String content = data.getContent();//其他事项
        tvOtherNeedContent.setText(content);

        // Status 1 shows the accept/reject bar, status 2 shows the set-out/arrive panel, and any
        // other status hides both.
        int status = data.getStatus();
        int subStatus = data.getSubStatus();
        if (status == 1) {
            mLlBottomButton.setVisibility(View.VISIBLE);
            llEngneerArriveAndSetout.setVisibility(View.GONE);
        } else if (status == 2) {
            mLlBottomButton.setVisibility(View.GONE);
            llEngneerArriveAndSetout.setVisibility(View.VISIBLE);

            // Sub-status 0 shows only the set-out button, 1 shows only arrive, and 2 hides the
            // whole panel. Any other value leaves the two buttons as they were before.
            if (subStatus == 0) {//出发
                tvBtnEngneerSetout.setVisibility(View.VISIBLE);
                tvBtnEngneerArrive.setVisibility(View.GONE);
            } else if (subStatus == 1) {//到达
                tvBtnEngneerSetout.setVisibility(View.GONE);
                tvBtnEngneerArrive.setVisibility(View.VISIBLE);
            } else if (subStatus == 2) {//解决了 去试运行
                llEngneerArriveAndSetout.setVisibility(View.GONE);
            }
        } else {
            mLlBottomButton.setVisibility(View.GONE);
            llEngneerArriveAndSetout.setVisibility(View.GONE);
        }
        if (cloudTestId != 0) {//不是0有试运行数据
            llBtnErrorTestReport.setVisibility(View.VISIBLE);
        } else {//试运行为0时不显示查看报告按钮
            llBtnErrorTestReport.setVisibility(View.GONE);
        }

    }

    private void initView() {
        // Every LinkEditText bound above gets setType(0) here, before handleUI writes text into
        // it.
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
     * Builds one clickable thumbnail cell per list entry; isPic picks the photo row or the video
     * row. With isPic and isOther both true, nothing is cleared and the new cells are attached to
     * no row.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {
        LinearLayout.LayoutParams linearLp;

        // DiskCacheStrategy.DATA makes Glide keep the downloaded original bytes on disk, so
        // thumbnails reloaded after a refresh can come from the cache.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);


        if (isPic) {
            // Clearing first stops repeated loads from stacking new thumbnails after old ones.
            if (!isOther && mLinearLayout.getChildCount() > 0) {
                mLinearLayout.removeAllViews();
            }

        } else {
            if (LinearLayoutVideo.getChildCount() > 0) {
                LinearLayoutVideo.removeAllViews();
            }
        }

        for (int i = 0; i < picList.size(); i++) {
            // Each cell fills the row's height and has a fixed width from ScreenUtils.dip2px(this,
            // 60), with margins from dip2px(this, 5) on the left and right.
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag stores the list index; the click handler reads it back to find which entry
            // was tapped.
            myLinear.setTag(i);
            if (isPic) {
                if (!isOther) {
                    mLinearLayout.addView(myLinear, linearLp);
                }
            } else {
                LinearLayoutVideo.addView(myLinear, linearLp);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Paths without "http" get BaseApi.ROOT_URL put in front, while empty paths are left
            // alone. For example, "/files/a.jpg" becomes ROOT_URL + "/files/a.jpg".
            if (!TextUtils.isEmpty(url) && !url.contains("http"))
                url = BaseApi.ROOT_URL + url;
            Glide.with(this).load(url).apply(options).into(imageView);

            myLinear.addView(imageView, lp);
            // The lambda captures picList, so each cell keeps the list from the load that built
            // it.
            myLinear.setOnClickListener(view -> {
                if (isPic) {
                    // A photo tap opens the gallery at the tapped index and passes it the whole
                    // list with the paths as stored, which may still be relative.
                    ImagePathActivity.actionStart(this, picList, (int) view.getTag());
                } else {
                    String imagePath = picList.get((int) view.getTag()).getImagePath();
                    // A video tap with an empty path does nothing. Otherwise the same ROOT_URL
                    // rule as above is applied before the URL goes to PictureSelector's external
                    // video player.
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http"))
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        PictureSelector.create(this)
                                .externalPictureVideo(imagePath);
                    }
                }

            });
        }
    }


    private void initEvent() {
        // throttleFirst lets the first click through and drops the rest for one second, so two
        // taps 300 ms apart act once.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Before any successful load there is no bound genset id to look up, so the
                    // user is asked to refresh.
                    if (dataAll == null) {
                        Toast.makeText(this, getString(R.string.toast_please_data_load_error_please_refresh), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startGenSetInfo(dataAll.getBindGenSetId());
                });

        RxView.clicks(llBtnErrorTestReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    EngneerErrorTestReportWebAct.start(this, cloudTestId,
                            getString(R.string.failed_test_report));
                });

    }

    /**
     * Opens the detail screen of the genset bound to this ticket. An id of 0 means no genset is
     * bound, so it shows a toast and stops.
     */
    private void startGenSetInfo(int bindGenSetId) {
        if (bindGenSetId == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Fetches the genset detail on the IO thread, the same way getData fetches the ticket.
            String result = BaoXiuNet.getSyncInfoDetailStr("" + bindGenSetId);
            subscriber.onNext(result);
        }).map(s -> {
            Result<Generatorset> result = GsonUtils.parseGsonData(s, Generatorset.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null Result shows nothing, while a Result with null Data shows the
                    // load-failure toast.
                    if (result != null) {
                        Generatorset generatorset = result.Data;
                        if (generatorset != null) {
                            // The detail screen receives the genset id, this ticket's id and
                            // service_orders_type 2. The same genset id is also stored in the
                            // global AppGlobal.YSYGENSETID.
                            Intent intent = new Intent(this, EngneerGensetDetailRealstatusAct.class);
                            intent.putExtra("genset_id", generatorset.getID());
                            intent.putExtra("repairSheetId", mRepairSheetId);
                            intent.putExtra("service_orders_type", 2);
                            startActivity(intent);
                            AppGlobal.YSYGENSETID = generatorset.getID();
                        } else {
                            Toast.makeText(this, getString(R.string.getdatafailed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Accepts the ticket by posting the "Agree" operation with the current fix, longitude before
     * latitude, both as decimal text. The caller opens the loading dialog before calling this.
     */
    private void orders(double longitude, double latitude) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Agree", "", "", 0, "" + longitude, "" + latitude, "", "", false);

            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        // Code 1 means success: other screens are told to refresh through the
                        // EventBus event, then this screen closes.
                        if (result.Code == 1) {
                            EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                            engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                            EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                            finish();
                            Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.toast_accepte_successful), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, result.Message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.toast_accepte_error), Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    // Network and parse exceptions end up here: the dialog is closed and a generic
                    // request-error toast is shown.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    public void init() {
        // Only starts location; onCreate calls it after the ticket id has been read.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared service from calling this listener after the screen is
        // gone. The null check covers the case where initLocation did not run.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
        }
    }

    private void initLocation() {
        // The service belongs to the application, so this screen only registers its own listener,
        // applies the default options and starts it.
        locationService = ((myApplication) getApplication()).locationService;
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * Receives fixes from the shared location service; as an inner class it can write lngLat and
     * call activity methods.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.d(TAG, "===MyLocationListenner=====onReceiveLocation==getLatitude=====" + location);
            // Every non-null callback stops the service, so each start yields one fix. The buttons
            // call start again when lngLat is still null.
            if (location != null) {
                locationService.stop();
                // A failed fix leads to a location permission request whose hint includes the app
                // name, and lngLat keeps its old value.
                if (locationFail(location)) {
                    requestPermission(getString(R.string.permission_apply),
                            String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // CoordinateTransformUtil.bd09towgs84 converts the library's coordinates. The
                    // result keeps longitude first, which is how every caller reads lngLat.
                    lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(),
                            location.getLatitude());
                    LogUtils.i(TAG, "===MyLocationListenner=====onReceiveLocation==getLatitude=====" + lngLat[1] + "====setLongitude======" + lngLat[0]);
                }
            }
        }
    }


    /**
     * Rejects the ticket with the "Refuse" operation. No position is needed, so the coordinate
     * fields are sent empty and the button works before any fix. Unlike accept, it opens its own
     * loading dialog.
     */
    private void rejection() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Refuse", "", "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        // Success is handled as in orders: refresh event, finish, then a rejection
                        // toast.
                        if (result.Code == 1) {
                            EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                            engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                            EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                            finish();
                            Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.toast_reject_successful), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, result.Message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.toast_reject_error),
                                Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(EngneerReceiveServiceOrdersInstallDebugAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    private void initActionbar() {
        // The left icon is hidden and the back text is shown. The right view is INVISIBLE rather
        // than GONE, so it keeps its space in the bar.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.install_debug_form);
        tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
        mTvRight.setVisibility(View.INVISIBLE);
    }

    /**
     * ButterKnife sends taps on all four buttons here, and the view id picks the case.
     */
    @OnClick({R.id.tv_orders, R.id.tv_rejection, R.id.tv_btn_engneer_setout, R.id.tv_btn_engneer_arrive})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_orders://接单
                // Accepting needs a fix. Without one, the user gets a toast and location restarts,
                // so a second tap after the fix arrives goes through.
                if (lngLat != null) {
                    showMyDialog(false, getString(R.string.loading));
                    orders(lngLat[0], lngLat[1]);
                } else {
                    Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                    if (locationService != null) locationService.start();
                }
                break;
            case R.id.tv_rejection://驳回
                rejection();
                break;
            case R.id.tv_btn_engneer_setout://出发按钮
                // Set out needs both the loaded ticket, for its last service log id, and a
                // location fix.
                if (dataAll != null) {
                    if (lngLat != null) {
                        showMyDialog(false, getString(R.string.loading));
                        // String concatenation turns a null id into the text "null" in the
                        // request.
                        String lastServiceLogId = dataAll.getLastServiceLogId();

                        // Latitude is passed before longitude here to match setOutStart's
                        // parameters; setOutStart then sends longitude first.
                        setOutStart(mRepairSheetId, lastServiceLogId + "", lngLat[1], lngLat[0], "Set Out");

                    } else {
                        Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                        if (locationService != null) locationService.start();

                    }
                } else {
                    Toast.makeText(this, getString(R.string.toast_please_data_load_error_please_refresh), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_btn_engneer_arrive://到达按钮
                if (dataAll != null) {
                    if (lngLat != null) {
                        showMyDialog(false, getString(R.string.loading));
                        String lastServiceLogId = dataAll.getLastServiceLogId();

                        // arriveLocation takes longitude first, so the two indices are passed in
                        // array order, unlike the set-out call.
                        arriveLocation(mRepairSheetId, lastServiceLogId + "", "Arrive", lngLat[0], lngLat[1]);

                    } else {
                        Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                        if (locationService != null)
                            locationService.start();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.toast_please_data_load_error_please_refresh), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts the step named by outStart ("Set Out" from the button), with the ticket id, the last
     * service log id and the fix as longitude then latitude. The response is parsed into a plain
     * Result, and only Code and Message are read.
     */
    private void setOutStart(int mRepairSheetId, String serviceLogId, Double laDouble,
                             Double loDouble, String outStart) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(
                    "" + mRepairSheetId, outStart, "", ""
                    , 0, "" + loDouble, "" + laDouble, "", serviceLogId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The dialog closes first, so it is gone whether or not the step succeeded.
                    cancelProgressDialog();
                    if (result.Code == 1) {//出发刷新
                        // On Code 1, setOutService() runs before the refresh event is posted and
                        // the screen closes.
                        setOutService();
                        LogUtils.i(TAG, "==========出发刷新==========");
                        EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                        engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                        EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                        finish();
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Posts the "Arrive" step with the fix and the last service log id. It opens the loading
     * dialog itself and handles results as setOutStart does.
     */
    private void arriveLocation(int mRepairSheetId, String serviceLogId, String arrive,
                                double loDouble, double laDouble) { //到达接口
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(
                    "" + mRepairSheetId, arrive, "", ""
                    , 0, "" + loDouble, "" + laDouble, "", serviceLogId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    // On Code 1, arriveService() runs, then the refresh event is posted and the
                    // screen closes; any other code shows the server Message.
                    if (result.Code == 1) {//到达刷新
                        arriveService();
                        LogUtils.i(TAG, "=========到达刷新=========serviceType===");
                        EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                        engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                        EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                        finish();
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

}
