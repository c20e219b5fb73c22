package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.VideoPlayerAct;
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
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.myApplication;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 接单、维修、调试记录页面
 */
public class EngneerReceiveServiceOrdersRepairAct extends AutoLoginAppCompatAty {

    public static final String TAG = "EngneerReceiveServiceOrdersRepairAct";

    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";
    public static final String ORDER_RESULT = "ORDER_RESULT";

    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO";

    /**
     * 服务类型
     */
    public static final int REVIEW_TYPE_REPAIR = 0, REVIEW_TYPE_MAINTENANCE = 1, REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;

    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_order_type) //服务单类型
    TextView tvServiceOrderType;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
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
    LinkEditText mEtScenePerson; //现场人员
    @BindView(R.id.et_scene_person_phone)
    LinkEditText mEtScenePersonPhone; //现场人员电话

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

    @BindView(R.id.tv_running_curve)
    TextView mTvRunningCurve;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.Linear_Layout_Other)
    LinearLayout mLinearLayoutOther;
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout mLinearLayoutVideo;
    @BindView(R.id.tv_BreakDownParts)
    TextView mTvBreakDownParts; //故障部位
    @BindView(R.id.tv_BreakDownPhenomenon)
    TextView mTvBreakDownPhenomenon; //故障现象

    @BindView(R.id.tv_Content)
    TextView mTvContent;
    @BindView(R.id.ll_debug_content)
    LinearLayout mLlDebugContent;
    @BindView(R.id.ll_fault)
    LinearLayout mLlFault;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;

    @BindView(R.id.sfl_service_orders_detail) //下拉刷新
    SmartRefreshLayout sflServiceOrdersDetail;

    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.ll_bottom_button) //接单，拒绝按钮布局
    LinearLayout mLlBottomButton;

    private int mRepairSheetId;//维修单Id
    private int mStatus;//维修单状态

    private int cloudTestId;

    private ServiceTicketDataBean dataAll;
    @BindView(R.id.tv_btn_engneer_setout)
    TextView tvBtnEngneerSetout; //出发
    @BindView(R.id.tv_btn_engneer_arrive)
    TextView tvBtnEngneerArrive; //到达
    @BindView(R.id.ll_engneer_arrive_and_setout)
    LinearLayout llEngneerArriveAndSetout; //出发到达布局
    @BindView(R.id.cont_show)
    LinearLayout contShow;
    @BindView(R.id.tv_click_more)
    TextView tvClickMore;

    @BindView(R.id.ll_btn_error_test_report)
    LinearLayout llBtnErrorTestReport;
    @BindView(R.id.et_service_check_remark)
    TextView etServiceCheckRemark;
    @BindView(R.id.ll_service_check_remark)
    LinearLayout llServiceCheckRemark;

    /**
     * Swipe-to-close is turned off for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_receive_service_orders_repair);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
        initRefreshListener();
    }

    private void initRefreshListener() {
        sflServiceOrdersDetail.setOnRefreshListener(l -> {

            // Every pull shows the loading dialog. It is closed on both the success path and the
            // error path of getData.
            showMyDialog(false, getString(R.string.loading));
            getData();//获取数据
        });

        sflServiceOrdersDetail.setEnableLoadmore(false);
        if (sflServiceOrdersDetail != null) {
            // autoRefresh fires the refresh listener above, and that is the first load of the
            // order.
            sflServiceOrdersDetail.autoRefresh();
        }


    }

    /**
     * 跳转
     *
     * @param context 上下文
     * @param id      服务单id
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EngneerReceiveServiceOrdersRepairAct.class);
        intent.putExtra("repairSheetId", id);
        // start() always passes status -1, which sends accept through Agree only and reject as
        // Refuse.
        intent.putExtra("repairSheetStatus", -1);
        context.startActivity(intent);
    }

    /**
     * 获取传进来的参数，服务单id
     *
     * @param intent 意图
     */
    private void initIntentData(Intent intent) {
        // A missing extra gives -1, and that id is still sent to the server unchanged.
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mStatus = intent.getIntExtra("repairSheetStatus", -1);
    }

    /**
     * 获取数据
     */


    private void getData() {
        // The request and the parsing run on the io scheduler and the UI is updated on the main
        // thread. Emissions stop once the activity is destroyed.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr("" + mRepairSheetId);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<ServiceTicketDataBean> result = GsonUtils
                            .parseGsonData(s, ServiceTicketDataBean.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result or a null Data only shows a toast, and the earlier
                    // data stays on screen.
                    if (result != null && result.Data != null) {
                        dataAll = result.Data;
                        handleUI(dataAll);
                        // Location is started only after the order has loaded. Any action that
                        // needs coordinates must therefore wait for a fix that arrives after the
                        // data.
                        initLocation();
                    } else {
                        Toast.makeText(EngneerReceiveServiceOrdersRepairAct.this,
                                getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
                    }
                    finishRefresh();
                    cancelProgressDialog();
                }, throwable -> {
                    finishRefresh();
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void finishRefresh() {
        if (sflServiceOrdersDetail != null) {
            sflServiceOrdersDetail.finishLoadmore();
            sflServiceOrdersDetail.finishRefresh();
        }
    }

    /**
     * 初始化界面数据 根据是否绑定机组
     */

    private void handleUI(ServiceTicketDataBean data) {

        LinearLayout layout_all = findViewById(R.id.layout_all);
        layout_all.setVisibility(View.VISIBLE);
        // A bind id of 0 means no generator set is bound. In that case the whole content of
        // layout_all is replaced by the simpler layout. The bottom buttons set further down are
        // handled for both branches and stay visible only if they sit outside layout_all.
        if (data.getBindGenSetId() == 0) { //未给机组，云猫控制器等服务
            layout_all.removeAllViews();
            View childview = getLayoutInflater().inflate(R.layout.act_engneer_receive_service_orders_repair_new, null);
            layout_all.addView(childview);

            TextView create_number = childview.findViewById(R.id.create_number);
            TextView pro_name = childview.findViewById(R.id.pro_name); //产品类型
            TextView out_number = childview.findViewById(R.id.out_number); //出厂编号
            TextView breaker = childview.findViewById(R.id.breaker);
            TextView break_address = childview.findViewById(R.id.break_address);
            TextView break_time = childview.findViewById(R.id.break_time);
            TextView break_discription = childview.findViewById(R.id.break_discription);
            LinearLayout iamgeList = childview.findViewById(R.id.imgae_list);

            create_number.setText(data.getRepairSheetNumber());
            int type = data.getType();
            // Types 1 to 4 map to fixed product names; any other value leaves the text as the
            // layout defines it.
            if (type == 1) {
                pro_name.setText("电子调速器");
            } else if (type == 2) {
                pro_name.setText("智能终端");

            } else if (type == 3) {
                pro_name.setText("云猫");
            } else if (type == 4) {
                pro_name.setText("控制器");
            }

            out_number.setText(data.getSerial());
            breaker.setText(data.getRepairPersonName() + " " + data.getRepairPersonPhone());
            break_address.setText(data.getAddress());
            break_time.setText(DateUtils.getFormatSecond(data.getCreateTime()));
            break_discription.setText(data.getContent());

            String[] imageUrlList = data.getControllerRemarkImageUrlArrays();

            iamgeList.removeAllViews();

            ArrayList<ImagePath> picList = new ArrayList<ImagePath>();

            // The array from getControllerRemarkImageUrlArrays is read directly, so it must not be
            // null. An empty array just leaves the image row empty.
            for (int i = 0; i < imageUrlList.length; i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.px2dip(EngneerReceiveServiceOrdersRepairAct.this, 600), ScreenUtils.px2dip(EngneerReceiveServiceOrdersRepairAct.this, 600));
                ImageView imageView = new ImageView(EngneerReceiveServiceOrdersRepairAct.this);

                String url = imageUrlList[i];
                // A relative path gets ROOT_URL put in front of it. Any path that contains "http"
                // anywhere is used as it stands, and an empty path stays empty.
                if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                    url = BaseApi.ROOT_URL + url;
                }

                // The list holds the already prefixed URLs, so the full-screen viewer gets the
                // same addresses that Glide loads.
                picList.add(new ImagePath(ImagePath.Type.URL, url));

                Log.e("=====================", "======================imageUrl:" + url);
                Glide.with(EngneerReceiveServiceOrdersRepairAct.this).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView);
                iamgeList.addView(imageView, lp);

                // The loop index is copied into a final variable so that each click opens the
                // viewer at the image that was tapped.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ImagePathActivity.actionStart(EngneerReceiveServiceOrdersRepairAct.this, picList, finalI);
                    }
                });
            }

            int status = data.getStatus(); //订单状态
            int subStatus = data.getSubStatus(); //订单细分状态  0 出发 1 到达 2 完成


            Log.e("================", subStatus + ":subStatus====================status:" + status);

            //状态为 0、1、7 时显示接单、拒绝按钮布局
            if (status == 0 || status == 1 || status == 7) {
                mLlBottomButton.setVisibility(View.VISIBLE);
                llEngneerArriveAndSetout.setVisibility(View.GONE);
            } else if (status == 2) {//订单已接，隐藏接单、拒绝按钮布局，显示出发、到达按钮布局

                mLlBottomButton.setVisibility(View.GONE);
                llEngneerArriveAndSetout.setVisibility(View.VISIBLE);

                // Sub status 0 shows only set-out, 1 shows only arrive, and 2 hides the whole row.
                // Other values leave the two buttons as they were.
                if (subStatus == 0) {
                    tvBtnEngneerSetout.setVisibility(View.VISIBLE);
                    tvBtnEngneerArrive.setVisibility(View.GONE);
                } else if (subStatus == 1) {
                    tvBtnEngneerSetout.setVisibility(View.GONE);
                    tvBtnEngneerArrive.setVisibility(View.VISIBLE);
                } else if (subStatus == 2) {
                    llEngneerArriveAndSetout.setVisibility(View.GONE);
                }

            } else {
                //其他状态时底部出发、到达button布局和接单、拒单button同时隐藏掉
                mLlBottomButton.setVisibility(View.GONE);
                llEngneerArriveAndSetout.setVisibility(View.GONE);
            }

        } else {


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
            if (!TextUtils.isEmpty(standard)) {
                // "kw" is added unless the text already contains lowercase "kw". For example,
                // "500" becomes "500kw", while "500KW" becomes "500KWkw" because the check is
                // case-sensitive.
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
            mEtDetailDescribe.setText(data.getDetailDescribe());
            String date = DateUtils.getFormatSecond(data.getBreakDwonTime());
            mEtCreateTime.setText(date);
            // Null name and phone are replaced with empty strings, so neither the label nor the
            // dial URI built from them shows "null".
            if (data.getRepairPersonName() == null) {
                data.setRepairPersonName("");
            }
            if (data.getRepairPersonPhone() == null) {
                data.setRepairPersonPhone("");
            }
            mEtRepairPersonPhone.setText(data.getRepairPersonName() + "\t " + data.getRepairPersonPhone());

            mEtRepairPersonPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dial intent only fills in the number; it needs no call permission
                    // because it opens the dialer rather than placing the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getRepairPersonPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });
            mEtScenePerson.setText(data.getFieldPersonName());
            mEtScenePersonPhone.setText(data.getFieldPersonPhone());


            String content = data.getContent();


            //      机组全景图

            final String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();

            //      控制面板

            final String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
            //        机组铭牌
            final String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();

            //        发电机组铭牌
            final String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
            //        发动机铭牌
            final String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();


            // A group is hidden only when all of its URLs are null. An empty string still counts
            // as present and adds a tile.
            if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
                mLinearLayout.setVisibility(View.GONE);
            } else {
                mLinearLayout.setVisibility(View.VISIBLE);
                ArrayList<ImagePath> picList = new ArrayList<ImagePath>();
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
                // Genset photos go to mLinearLayout (isPic true, isOther false). Fault photos go
                // to mLinearLayoutOther, and videos go to mLinearLayoutVideo.
                createChildLinearLayout(picList, true, false);
            }


            //        故障部位与故障名称、故障照片、备注照片
            final String breakDownPartsPhotoUrl = data.getBreakDownPartsPhotoUrl();

            final String breakDownPartsNamePlatePhotoUrl = data.getBreakDownPartsNamePlatePhotoUrl();

            final String breakDownOtherPhotoUrl = data.getBreakDownOtherPhotoUrl();

            if (breakDownPartsPhotoUrl == null && breakDownPartsNamePlatePhotoUrl == null && breakDownOtherPhotoUrl == null) {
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
                createChildLinearLayout(picList, true, true);
            }

            //        故障视频
            final String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();

            final String breakDownMonitoringPanelVideoUrl = data.getBreakDownMonitoringPanelVideoUrl();

            final String breakDownOtherVideoUrl = data.getBreakDownOtherVideoUrl();

            if (breakDownPhenomenonVideoUrl == null && breakDownMonitoringPanelVideoUrl == null && breakDownOtherVideoUrl == null) {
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
                createChildLinearLayout(picList, false, false);
            }

            mTvBreakDownParts.setText(data.getBreakDownParts());

            mTvBreakDownPhenomenon.setText(data.getBreakDownPhenomenon());

            mTvContent.setText(content);

            //服务审核备注
            if (!TextUtils.isEmpty(data.getReviewRemark())) {
                etServiceCheckRemark.setText(data.getReviewRemark());
            }

            int status = data.getStatus(); //订单状态

            int subStatus = data.getSubStatus(); //订单细分状态  0 出发 1 到达 2 完成

            //状态为 0、1、7 时显示接单、拒绝按钮布局
            if (status == 0 || status == 1 || status == 7) {
                mLlBottomButton.setVisibility(View.VISIBLE);
                llEngneerArriveAndSetout.setVisibility(View.GONE);
            } else if (status == 2) {//订单已接，隐藏接单、拒绝按钮布局，显示出发、到达按钮布局

                mLlBottomButton.setVisibility(View.GONE);
                llEngneerArriveAndSetout.setVisibility(View.VISIBLE);

                if (subStatus == 0) {
                    tvBtnEngneerSetout.setVisibility(View.VISIBLE);
                    tvBtnEngneerArrive.setVisibility(View.GONE);
                } else if (subStatus == 1) {
                    tvBtnEngneerSetout.setVisibility(View.GONE);
                    tvBtnEngneerArrive.setVisibility(View.VISIBLE);
                } else if (subStatus == 2) {
                    llEngneerArriveAndSetout.setVisibility(View.GONE);
                }

            } else {
                //其他状态时底部出发、到达button布局和接单、拒单button同时隐藏掉
                mLlBottomButton.setVisibility(View.GONE);
                llEngneerArriveAndSetout.setVisibility(View.GONE);
            }

            // The test report button is shown only for a non-zero cloudTestId. The field starts at
            // 0.
            if (cloudTestId != 0) {
                llBtnErrorTestReport.setVisibility(View.VISIBLE);
            } else {
                llBtnErrorTestReport.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        contShow.setVisibility(View.GONE);
        tvClickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShow starts true, so the first tap shows the hidden section, and each tap
                // after that toggles it.
                contShow.setVisibility(isShow ? View.VISIBLE : View.GONE);
                isShow = !isShow;
            }
        });

        mTvRunningCurve.setVisibility(View.GONE); //运行曲线，此处不显示

        // Type 0 is applied to every LinkEditText on this screen because all the fields are
        // display-only here.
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

    /*
     *  创建
     *  isPic  true:图片   false：视频
     * */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        if (isPic) {
            if (isOther) {
                if (mLinearLayoutOther.getChildCount() > 0) {
                    mLinearLayoutOther.removeAllViews();
                }
            } else {
                if (mLinearLayout.getChildCount() > 0) {
                    mLinearLayout.removeAllViews();
                }
            }
        } else {
            if (mLinearLayoutVideo.getChildCount() > 0) {
                mLinearLayoutVideo.removeAllViews();
            }
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(EngneerReceiveServiceOrdersRepairAct.this, 60);
            LinearLayout myLinear = new LinearLayout(EngneerReceiveServiceOrdersRepairAct.this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag is the index into picList and is read back as an Integer in the click
            // handler.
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
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(EngneerReceiveServiceOrdersRepairAct.this);
            String url = picList.get(i).getImagePath();
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(EngneerReceiveServiceOrdersRepairAct.this).load(url).apply(requestOptions).into(imageView);
            myLinear.addView(imageView, lp);

            myLinear.setOnClickListener(view -> {

                if (isPic) {
                    ImagePathActivity.actionStart(EngneerReceiveServiceOrdersRepairAct.this, picList, (Integer) view.getTag());
                } else {
                    String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                    // picList keeps the raw path, because the prefixed url is only local to the
                    // loop, so the prefix is applied again before playback. An empty path does
                    // nothing.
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


    /*
     * 弹出视频播放，帧图片封面
     * */
    public void ShowPlayImageOrVedio(String url, ImageView iv) {
        // The video opens only after Glide has put a frame into the tile. The cast assumes that
        // frame is a BitmapDrawable, and a tap made before loading finishes is ignored.
        if (iv.getDrawable() != null) {
            BitmapDrawable bd = (BitmapDrawable) iv.getDrawable();
            Bitmap bitmap = bd.getBitmap();
            // Removes every "../../" segment from the URL before it is handed to the player.
            String s = url.replace("../../", "");
            Intent intent = new Intent(EngneerReceiveServiceOrdersRepairAct.this, VideoPlayerAct.class);
            intent.putExtra("video_url", s);
            // The cover frame is passed as a Parcelable Bitmap in the intent extras, so a large
            // frame adds directly to the size of the intent.
            intent.putExtra("bitmap", bitmap);
            startActivity(intent);
        }
    }

    private void initEvent() {
        // Taps repeated within one second are ignored, so a quick double tap fires only once.
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid->{
            finish();
        });
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid->{
            if (dataAll != null) {
                startGenSetInfo(dataAll.getBindGenSetId());
            }
        });


        RxView.clicks(llBtnErrorTestReport).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

            EngneerErrorTestReportWebAct.start(EngneerReceiveServiceOrdersRepairAct.this
                    , cloudTestId, getString(R.string.failed_test_report));
        });


    }

    private void startGenSetInfo(int id) {
        // An id of 0 means no genset is bound, so a toast is shown and no request is made.
        if (id == 0) {
            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            return;
        }

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncInfoDetailStr("" + id);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<Generatorset> result = GsonUtils
                            .parseGsonData(s, Generatorset.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        Generatorset generatorset = result.Data;
                        if (generatorset != null) {
                            Intent intent = new Intent(this, EngneerGensetDetailRealstatusAct.class);
                            intent.putExtra("genset_id", generatorset.getID());
                            intent.putExtra("repairSheetId", mRepairSheetId);
                            // Service order type 0 is passed to the genset detail screen for this
                            // repair flow.
                            intent.putExtra("service_orders_type", 0);
                            startActivity(intent);
                            // The global genset id is set right after the detail screen is
                            // started.
                            AppGlobal.YSYGENSETID = generatorset.getID();
                        } else {
                            Toast.makeText(this,
                                    getString(R.string.getdatafailed), Toast.LENGTH_SHORT).show();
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
     *
     * @param lon 经度
     * @param lat 纬度
     */
    private void acceptOperation(double lon, double lat) {
        int managerId = AppGlobal.userInfo.getID().intValue();
        showMyDialog(false, getString(R.string.loading));

        String serviceRemark = etServiceCheckRemark.getText().toString().trim();

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends Accept under the current user's id as manager, with the review remark typed on
            // this screen.
            String result = BaoXiuNet.postServiceOrderFlowOperation2(
                    0, managerId, "" + mRepairSheetId,
                    "Accept", "",
                    serviceRemark,
                    0, "", "",
                    "" , "", false);

            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<String> result = GsonUtils
                            .parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();

                        // The next step of the chain (Assign) runs only when the server answers
                        // Code 1. A failed Accept just closes the dialog and shows no message.
                        paiDanPost(lon, lat);

                    }
                    cancelProgressDialog();
                }, throwable -> {

                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * 派单接口
     *
     * @param lon 经度
     * @param lat 纬度
     */
    private void paiDanPost(double lon, double lat) {
        int engineerId = AppGlobal.userInfo.getID().intValue();
        showMyDialog(false, getString(R.string.loading));

        String serviceRemark = etServiceCheckRemark.getText().toString().trim();

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The engineer id is the logged-in user's id, so the order is assigned to the current
            // user before it is agreed.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Assign", "", serviceRemark, engineerId, "" + lon, "" + lat, "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<String> result = GsonUtils
                            .parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();

                        // Agree is sent only after Assign returns Code 1. It reuses the same
                        // coordinates that were passed in at the start of the chain.
                        orders(lon, lat);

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
    private void orders(double lon, double lat) {

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Agree", "", "", 0, "" + lon, "" + lat, "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<String> result = GsonUtils
                            .parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            //刷新接单任务
                            ManagerServiceOrdersMessagesRefreshBean managerServiceMsg = new
                                    ManagerServiceOrdersMessagesRefreshBean();
                            managerServiceMsg.setNotifyRefresh(true);
                            // Posts a refresh event so that order lists can reload, then closes
                            // this screen.
                            EventBus.getDefault().post(managerServiceMsg);
                            finish();
                            Toast.makeText(this, getString(R.string.toast_accepte_successful), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.toast_accepte_error), Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {

                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                });
    }

    private double[] lngLat;
    private LocationService locationService;
    private MyLocationListenner locationListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
        }
    }

    private void initLocation() {

        locationService = ((myApplication) getApplication()).locationService;
        // Each load of the order comes here; the listener of the load before is replaced.
        locationService.unregisterListener(locationListener);
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //开始定位
        locationService.start();
    }

    //实现定位回调
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.d(TAG, "===MyLocationListenner=====onReceiveLocation==getLatitude=====" + location);
            if (location != null) {
                // The service is stopped on the first non-null callback, so each start gives at
                // most one fix. The order, set-out and arrive buttons call start again when no
                // position has been stored yet.
                locationService.stop();
                // lngLat is set only for a fix that locationFail rejects as a failure. After a
                // failed fix it keeps its last value, which is null if no fix ever succeeded.
                if (!locationFail(location)) {
                    double longitude = location.getLongitude();
                    double latitude = location.getLatitude();
                    // Converts the BD-09 fix into WGS-84 before it is stored. Index 0 of the
                    // result holds longitude and index 1 holds latitude, and every flow call reads
                    // the pair that way.
                    lngLat = CoordinateTransformUtil.bd09towgs84(longitude, latitude);
                    LogUtils.i(TAG, "===MyLocationListenner=====onReceiveLocation==getLatitude=====" + lngLat[1] + "====setLongitude======" + lngLat[0]);
                }
            }

        }
    }

    /**
     * 拒绝
     */
    private void rejection() {
        Log.e("=============", "======rejection==========mStatus:" + mStatus);
        showMyDialog(false, getString(R.string.loading));
        // A status of 0 sends StationRefuse and any other status sends Refuse. Opened through
        // start(), mStatus is -1, so Refuse is sent.
        String s = mStatus == 0 ? "StationRefuse" : "Refuse";
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, s, "", "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s1 -> {
                    Result<String> result = GsonUtils
                            .parseGsonData(s1, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            //刷新接单任务
                            ManagerServiceOrdersMessagesRefreshBean managerServiceMsg = new
                                    ManagerServiceOrdersMessagesRefreshBean();
                            managerServiceMsg.setNotifyRefresh(true);
                            EventBus.getDefault().post(managerServiceMsg);
                            finish();
                            Toast.makeText(this, getString(R.string.toast_reject_successful), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.toast_reject_error), Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {

                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                });
    }


    /**
     * 初始化ActionBar
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        mLlFault.setVisibility(View.VISIBLE);//显示故障记录
        mLlDebugContent.setVisibility(View.GONE);
        mTvTitleBar.setText(R.string.repaire_form);
        mTvRight.setVisibility(View.INVISIBLE);

        // The type label is fixed to maintenance, whatever the loaded order's type is.
        tvServiceOrderType.setText(R.string.maintain);

    }

    boolean isShow = true;

    @OnClick({R.id.tv_rejection, R.id.tv_orders, R.id.tv_btn_engneer_arrive, R.id.tv_btn_engneer_setout})
    public void onViewClicked(View view) {

        Log.e("==================", "===managerId============mStatus:" + mStatus);

        switch (view.getId()) {

            case R.id.tv_btn_engneer_arrive: //到达

                // Set-out and arrive need both loaded order data and a stored position. Without a
                // position the location service is restarted so that a later tap can go through.
                if (dataAll != null) {
                    if (lngLat != null) {
                        showMyDialog(false, getString(R.string.loading));

                        // The flow operation names passed to the server are "Arrive" here and "Set
                        // Out", with a space, for departure.
                        String serviceOrderType = "Arrive";

                        // The last service log id is sent along with set-out and arrive. It is
                        // concatenated as text, so a null id reaches the server as "null".
                        String lastServiceLogId = dataAll.getLastServiceLogId();

                        // arriveLocation takes longitude before latitude, the opposite of
                        // setOutStart. lngLat[0] is longitude and lngLat[1] is latitude, as the
                        // log in the location callback shows.
                        arriveLocation(mRepairSheetId, "" + lastServiceLogId, serviceOrderType, lngLat[0], lngLat[1]);

                    } else {
                        Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                        if (locationService != null) {
                            locationService.start();
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.toast_please_data_load_error_please_refresh), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tv_btn_engneer_setout://出发

                if (dataAll != null) {
                    if (lngLat != null) {
                        showMyDialog(false, getString(R.string.loading));
                        Log.e("=======出发=======", lngLat[1] + "=============" + lngLat[0]);

                        String lastServiceLogId = dataAll.getLastServiceLogId();

                        // setOutStart takes latitude before longitude, so lngLat[1] (latitude)
                        // goes first and lngLat[0] (longitude) second. arriveLocation takes them
                        // the other way round, so keep each call matched to its own signature.
                        setOutStart(mRepairSheetId, "" + lastServiceLogId, lngLat[1], lngLat[0], "Set Out");

                    } else {
                        Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                        if (locationService != null) {
                            locationService.start();
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.toast_please_data_load_error_please_refresh), Toast.LENGTH_SHORT).show();
                }


                break;


            case R.id.tv_orders:

                // Accepting needs a stored position, because every accept path sends coordinates.
                // Without one, location is restarted and nothing is sent.
                if (lngLat != null) {

                    showMyDialog(false, getString(R.string.loading));
                    // mStatus comes from the intent, and start() always passes -1, so an order
                    // opened through start() goes straight to Agree. Status 7 runs Accept, then
                    // Assign, then Agree; status 0 runs Assign, then Agree.
                    if (mStatus == 7) {
                        acceptOperation(lngLat[0], lngLat[1]);
                    } else if (mStatus == 0) {
                        paiDanPost(lngLat[0], lngLat[1]);
                    } else {
                        orders(lngLat[0], lngLat[1]);
                    }

                } else {
                    Toast.makeText(this, getString(R.string.toast_please_open_location_limits), Toast.LENGTH_SHORT).show();
                    if (locationService != null) {
                        locationService.start();
                    }
                }
                break;
            case R.id.tv_rejection:

                rejection();
                break;
        }
    }


    //出发
    private void setOutStart(int repairSheetId, String llId, Double laDouble, Double loDouble, String type) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(""
                    + repairSheetId, type, "", "", 0, "" + loDouble, "" + laDouble, "", llId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);

        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    // Only Code 1 counts as success. On success the list is told to refresh and
                    // this screen closes; any other code shows the server's Message.
                    if (result.Code == 1) {
                        setOutService();
                        LogUtils.i(TAG, "==========出发刷新==========");
                        ManagerServiceOrdersMessagesRefreshBean managerServiceMsg = new ManagerServiceOrdersMessagesRefreshBean();
                        managerServiceMsg.setNotifyRefresh(true);
                        EventBus.getDefault().post(managerServiceMsg);
                        // The screen finishes after a successful set-out, so the next state change
                        // is seen by opening the order again.
                        finish();
                    } else {
                        Toast.makeText(EngneerReceiveServiceOrdersRepairAct.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(EngneerReceiveServiceOrdersRepairAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                });

    }

    //到达
    private void arriveLocation(int repairSheetId, String llId, String arrive, double loDouble, double laDouble) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + repairSheetId, arrive, "", "", 0, "" + loDouble, "" + laDouble, "", llId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result.Code == 1) {
                        arriveService();
                        LogUtils.i(TAG, "=========到达刷新=========serviceType===");
                        ManagerServiceOrdersMessagesRefreshBean managerServiceMsg = new ManagerServiceOrdersMessagesRefreshBean();
                        managerServiceMsg.setNotifyRefresh(true);
                        EventBus.getDefault().post(managerServiceMsg);
                        finish();
                    } else {
                        Toast.makeText(EngneerReceiveServiceOrdersRepairAct.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(EngneerReceiveServiceOrdersRepairAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                });
    }
}
