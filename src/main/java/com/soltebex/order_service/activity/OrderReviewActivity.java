package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.order_service.OrderServiceActivity;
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

public class OrderReviewActivity extends AutoLoginAppCompatAty {

    private static final String IS_RE_REVIEW = "IS_RE_REVIEW";
    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    public static final int REVIEW_TYPE_REPAIR = 0;
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;
    public static final String ORDER_RESULT = "ORDER_RESULT";
    public static final String IS_DETAIL_INFO = "IS_DETAIL_INFO";
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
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
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.Linear_Layout_Other)
    LinearLayout mLinearLayoutOther;
    @BindView(R.id.tv_Content)
    TextView mTvContent;
    @BindView(R.id.tv_BreakDownParts)
    TextView mTvBreakDownParts;
    @BindView(R.id.tv_BreakDownPhenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout mLinearLayoutVideo;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_running_curve)
    TextView mTvRunningCurve;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.rb_maintenance)
    RadioButton mRbMaintenance;
    @BindView(R.id.rb_inspection)
    RadioButton mRbInspection;
    @BindView(R.id.rb_data_service)
    RadioButton mRbDataService;
    @BindView(R.id.ll_service_content)
    LinearLayout mLlServiceContent;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rg_service_content)
    RadioGroup mRgServiceContent;
    @BindView(R.id.ll_debug_content)
    LinearLayout mLlDebugContent;
    @BindView(R.id.ll_fault)
    LinearLayout mLlFault;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    private ServiceTicketDataBean dataAll;
    private int mRepairSheetId;
    private LocationClient mLocationClient;
    private BDLocationListener mLocationListener;
    private int mPosition;
    private int mType;
    private int mStatus;
    private int mSubStatus;
    private String mIsReReview;
    private String mIsDetailInfo;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_review);
        ButterKnife.bind(this);
        // Intent extras must be read first: initActionbar switches on mType and initView checks
        // the detail and re-review flags.
        initIntentData(getIntent());
        initActionbar();
        // init creates mLocationClient, which the "orders" click handler uses, so it must run
        // before initEvent.
        init();
        initView();
        // The dialog is shown before getData starts, because every result path of getData closes
        // it.
        showMyDialog(false, getString(R.string.loading));
        getData();
        initEvent();
    }

    /**
     * Entry point for this screen. The extra keys written here must match the ones read in
     * initIntentData. isDetailInfo takes the value "isDetailInfo" to hide the bottom buttons, and
     * isReReview takes "isReReview" to hide the accept/reject controls. Any other value, including
     * null, leaves them shown.
     */
    public static void start(Context context, int status, int subStatus, int id, int position, int type,
                             String isDetailInfo, String isReReview) {
        Intent intent = new Intent(context, OrderReviewActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", id);
        intent.putExtra("ORDER_POSITION", position);
        intent.putExtra("REVIEW_TYPE", type);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);
        intent.putExtra(OrderReviewActivity.IS_DETAIL_INFO, isDetailInfo);
        intent.putExtra(IS_RE_REVIEW, isReReview);
        context.startActivity(intent);
    }

    private void initIntentData(Intent intent) {
        // -1 is the default for every missing int extra. A missing sheet id is still sent to the
        // server as "-1".
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mPosition = intent.getIntExtra("ORDER_POSITION", -1);
        mType = intent.getIntExtra(REVIEW_TYPE, -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
        mIsDetailInfo = intent.getStringExtra(OrderReviewActivity.IS_DETAIL_INFO);
        mIsReReview = intent.getStringExtra(IS_RE_REVIEW);
    }


    /**
     * Loads the ticket by mRepairSheetId off the main thread and fills the form on the main
     * thread. The binding ends the stream at DESTROY so that a late response does not touch views
     * that are gone. The progress dialog opened in onCreate is closed on both paths.
     */
    private void getData() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i("OrderReviewActivity", "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                    LogUtils.i("OrderReviewActivity", "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // A null result means the response could not be parsed. Only a
                            // result with non-null Data reaches handleUI, which reads the fields
                            // of result.Data without checking it.
                            if (result != null && result.Data != null) {
                                dataAll = result.Data;
                                handleUI(dataAll);
                            } else {
                                Toast.makeText(OrderReviewActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                            }
                            // Scrolling back to the top runs on both success and failure, because
                            // filling in the fields and adding thumbnails can leave the view
                            // scrolled down.
                            mScrollView.smoothScrollTo(0, 0);
                            cancelProgressDialog();
                        },
                        throwable -> {
                            mScrollView.smoothScrollTo(0, 0);
                            throwable.printStackTrace();
                            Toast.makeText(OrderReviewActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                            cancelProgressDialog();
                        });
    }

    /**
     * Copies ticket fields into read-only inputs. Most text getters fall back to "" when null,
     * while address, expected time, description and person fields are passed through as they are.
     * The photo and video strips are shown only when at least one of their URLs is non-null.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        mEtAddress.setText(data.getAddress());
        mEtExpectedTime.setText(data.getExpectedTime());
        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");
        mEtStandard.setText(data.getStandard() != null ? data.getStandard() : "");
        // One formatter serves both the manufacture and creation dates. Output is minute precision
        // in the device's default time zone, e.g. "2017-07-14 10:40".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            // The server sends dates as "/Date(<millis>)/". Both markers are removed so that only
            // the digits remain for Long.valueOf; any other format throws NumberFormatException.
            manufactureDate = manufactureDate.replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(manufactureDate);
            String times = dateFormat.format(new Date(lcc));
            mEtManufactureDate.setText(times);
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
        // Unlike the manufacture date, creation time has no null check: the wire value must look
        // like "/Date(<ms>)/". Stripping the wrapper from "/Date(1500000000000)/" leaves
        // "1500000000000", parsed as epoch milliseconds. A null or non-numeric value throws here
        // and the error reaches the subscriber's error branch.
        long lcc = Long.valueOf(data.getCreateTime().replace("/Date(", "").replace(")/", ""));
        String times = dateFormat.format(new Date(lcc));
        mEtCreateTime.setText(times);
        mEtRepairPerson.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());
        data.getContent();
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // The strip is hidden only when all five photo URLs are null. Otherwise just the non-null
        // ones are added, in this fixed order, so thumbnail positions shift when a URL is missing.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null &&
                genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null &&
                engineNamePlatePhotoUrl == null) {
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
            // The list order sets each thumbnail's tag index, and that index is the position later
            // passed to the image viewer.
            createChildLinearLayout(picList, true, false);
        }
        String breakDownPartsPhotoUrl = data.getBreakDownPartsPhotoUrl();
        String breakDownPartsNamePlatePhotoUrl = data.getBreakDownPartsNamePlatePhotoUrl();
        String breakDownOtherPhotoUrl = data.getBreakDownOtherPhotoUrl();
        if (breakDownPartsPhotoUrl == null && breakDownPartsNamePlatePhotoUrl == null &&
                breakDownOtherPhotoUrl == null) {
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


        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();
        String breakDownMonitoringPanelVideoUrl = data.getBreakDownMonitoringPanelVideoUrl();
        String breakDownOtherVideoUrl = data.getBreakDownOtherVideoUrl();

        // Videos use the same null-skipping rule as photos. They go through the non-picture path,
        // where a tap opens a player instead of the image viewer.
        if (breakDownPhenomenonVideoUrl == null && breakDownMonitoringPanelVideoUrl == null &&
                breakDownOtherVideoUrl == null) {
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
            //会自动创建图片或者视频
            createChildLinearLayout(picList, false, false);
        }
        mTvBreakDownParts.setText(data.getBreakDownParts());
        mTvBreakDownPhenomenon.setText(data.getBreakDownPhenomenon());
        mTvContent.setText(data.getContent());

    }

    /**
     * Role flags are applied in order, so when both isManager and isAgree are set, the isAgree
     * layout wins. Re-review mode runs last and overrides both for the rejection and order
     * buttons.
     */
    private void initView() {
        if (AppGlobal.isManager) {
            mTvUnitDataInfo.setVisibility(View.VISIBLE);
            mTvRunningCurve.setVisibility(View.VISIBLE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        if (AppGlobal.isAgree) {
            mTvUnitDataInfo.setVisibility(View.GONE);
            mTvRunningCurve.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.VISIBLE);
            mTvOrders.setVisibility(View.VISIBLE);
        }

        if ("isDetailInfo".equals(mIsDetailInfo)) {
            mLlBottomButton.setVisibility(View.GONE);
        }

        // Type 0 is applied to every field on this review screen.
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

        if ("isReReview".equals(mIsReReview)) {
            mRl.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrderRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one 60dp-wide cell with 5dp side margins per entry. The target strip is picked by isPic
     * and isOther. Cells are appended and never removed, so calling this twice for the same strip
     * duplicates thumbnails.
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp;
            //自主创建一个放图片布局
            linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            // 设置每个图片的边距
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The loop index is kept as the tag so the click handler can find its own entry in
            // picList.
            myLinear.setTag(i);
            //添加到自定义的线性布局
            if (isPic) {
                if (isOther) {
                    mLinearLayoutOther.addView(myLinear, linearLp);
                } else {
                    mLinearLayout.addView(myLinear, linearLp);
                }
            } else {
                mLinearLayoutVideo.addView(myLinear, linearLp);
            }
            //通过线性布局加载图片
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(OrderReviewActivity.this);
            String url = picList.get(i).getImagePath();
            // Relative paths are joined to BaseApi.ROOT_URL. Any URL containing "http" is used as
            // it is. An empty URL is left empty.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(OrderReviewActivity.this).load(url).into(imageView);
            myLinear.addView(imageView, lp);

            //为图片布局的线性布局添加事件
            myLinear.setOnClickListener(view -> {
                if (isPic) {
                    ImagePathActivity.actionStart(OrderReviewActivity.this,
                            picList, (Integer) view.getTag());
                } else {
                    String imagePath = picList.get((Integer) view.getTag()).getImagePath();
                    // An empty video path is ignored. A null path would throw here, but handleUI
                    // only adds non-null URLs.
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) {
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        }
                        //跳转到视频播放页面
                        PictureSelector.create(this).externalPictureVideo(imagePath);
                    }
                }
            });
        }
    }

    /**
     * Each button is throttled to its first click per second so a double tap does not send the
     * same flow operation twice.
     */
    private void initEvent() {
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                });

        RxView.clicks(mTvOrderAcceptance)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A new popup is built on every click, so isShowing is always false at this
                    // point.
                    OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(OrderReviewActivity.this);
                    if (!orderAcceptancePopupWindow.isShowing()) {
                        orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0);
                    }
                    orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                        switch (v.getId()) {
                            case R.id.tv_internal_dispatch:
                                acceptOperation(true);
                                break;
                            case R.id.tv_external_dispatch:
                                Toast.makeText(this, "外部派工", Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.tv_accepted_to_be_sent:
                                acceptOperation(false);
                                break;
                            case R.id.tv_cancel:
                                orderAcceptancePopupWindow.dismiss();
                                break;
                        }

                    });
                });

        RxView.clicks(mTvOrderRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(this);
                    dialog.setTitle("提示：")
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                String rejectionMessage = dialog.getRejectionMessage();
                                rejectOperation(rejectionMessage);
                            })
                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                            .create().show();
                });

        RxView.clicks(mTvRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    rejection();
                });

        RxView.clicks(mTvOrders)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The "orders" action first waits for a one-shot location fix. The listener
                    // set up in init calls orders() with the coordinates of a successful fix and
                    // then stops the client.
                    showMyDialog(false, getString(R.string.loading));
                    mLocationClient.start();
                });
    }

    /**
     * Sends "Agree" with the current coordinates as strings. Only Code == 1 counts as success and
     * opens the service list as "isAccepted"; any other code just closes the dialog without a
     * message.
     */
    private void orders(final double lon, final double lat) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Agree", "", "", 0,
                    lon + "", lat + "", "", "");
            LogUtils.i("OrderReviewActivity", "==================" + result);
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
                    if (result != null && result.Code == 1) {
                        OrderServiceActivity.start(OrderReviewActivity.this,
                                "isAccepted");
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    public void init() {
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        initLocation();
        // The listener fires once per fix. Because the scan span is 0, the client delivers a
        // single result, and stop() keeps a later start from reusing an old request.
        mLocationListener = bdLocation -> {
            if (!locationFail(bdLocation)) {
                double lon = bdLocation.getLongitude();
                double lat = bdLocation.getLatitude();

                orders(lon, lat);
            } else {
                cancelProgressDialog();
                Toast.makeText(OrderReviewActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
            }
            mLocationClient.stop();
        };
        mLocationClient.registerLocationListener(mLocationListener);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // Coordinates are requested in bd09ll so that lon/lat match Baidu's coordinate system.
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
     * Sends "Refuse" without a reason or location. The screen closes only on Code == 1.
     */
    private void rejection() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Refuse", "", "", 0,
                    "", "", "", "");
            LogUtils.i("OrderReviewActivity", "==================" + result);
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
                    if (result != null && result.Code == 1) {
                        finish();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Sends "Accept". On success, isDispatch picks between opening internal dispatch with the
     * current status values and returning to the service list.
     */
    private void acceptOperation(boolean isDispatch) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Accept", "", "", 0,
                    "", "", "", "");
            Log.d("OrderReviewActivity", "==================" + result);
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
                    if (result != null && result.Code == 1) {
                        if (isDispatch) {
                            InternalDispatchActivity.start(this, mStatus, mSubStatus, mRepairSheetId);
                        } else {
                            OrderServiceActivity.start(OrderReviewActivity.this,
                                    "isAccepted");
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Sends "Send back" with the typed reason. On success the caller receives "isReject" and the
     * list position, so it can update that row.
     */
    private void rejectOperation(String rejectionMessage) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Send back", rejectionMessage, "",
                    0, "", "", "", "");
            Log.d("OrderReviewActivity", "==================" + result);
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
                    if (result != null && result.Code == 1) {
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_RESULT, "isReject");
                        intent.putExtra("ORDER_POSITION", mPosition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText("返回");
        String title = "";
        // Any mType other than the three REVIEW_TYPE constants, including the -1 default, leaves
        // the title empty and the section visibility as set by the layout.
        switch (mType) {
            case REVIEW_TYPE_REPAIR:
                title = "审核维修单";
                mLlFault.setVisibility(View.VISIBLE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_MAINTENANCE:
                title = "审核维保服务";
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.VISIBLE);
                mLlDebugContent.setVisibility(View.GONE);
                break;
            case REVIEW_TYPE_INSTALLATION_AND_DEBUGGING:
                title = "审核安装调试服务";
                mLlFault.setVisibility(View.GONE);
                mLlServiceContent.setVisibility(View.GONE);
                mLlDebugContent.setVisibility(View.VISIBLE);
                break;
        }
        mTvTitleBar.setText(title);
        mTvRight.setVisibility(View.INVISIBLE);
    }

}
