/*
 * Shows one repair sheet's progress to the user. A Baidu map shows the site marker and the
 * engineer's path, and a sliding panel shows texts and buttons that follow the status values
 * passed in through start. onCreate reads the intent extras and prepares the map and title bar.
 * initData then chains the ticket, process-list, repair-detail and engineer-path requests in the
 * background, and back on the main thread fills dataAll, mList, repairData and mPathBeanList
 * before handleUI and initView paint the panel. The map steps depend on an order: getDeocoding
 * sets pointEnd, which caculateDistance reads afterwards. The cancel dialog leads to one of three
 * server flows, each of which opens MainV3Activity with "cancel" when it succeeds.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.jakewharton.rxbinding.view.RxView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.OrderProcessBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderTrackingPopupWindow;
import com.soltebex.user.bean.RepairOrderDetailAndEngineerPathBean;
import com.soltebex.user.bean.ServiceTicketDataAndOrderProcessBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */

public class UserOrderTrackingActivity extends AutoLoginAppCompatAty {


    public static final String TAG = "UserOrderTrackingActivity";
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_tracking)
    TextView mTvOrderTracking;
    @BindView(R.id.tv_expected_time)
    TextView mTvExpectedTime;
    @BindView(R.id.tv_engineer_name)
    TextView mTvEngineerName;
    @BindView(R.id.tv_not_yet_evaluated)
    TextView mTvNotYetEvaluated;
    @BindView(R.id.tv_repair_person_name)
    TextView mTvRepairPersonName;
    @BindView(R.id.tv_field_person_name)
    TextView mTvFieldPersonName;
    @BindView(R.id.tv_arrived_cancel)
    TextView mTvArrivedCancel;
    @BindView(R.id.tv_dispatch)
    TextView mTvDispatch;
    @BindView(R.id.tv_audit_report)
    TextView mTvAuditReport;
    @BindView(R.id.tv_estimated_work_time)
    TextView mTvEstimatedWorkTime;
    @BindView(R.id.tv_check_detail_info)
    TextView mTvCheckDetailInfo;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;
    @BindView(R.id.tv_expected_arrive)
    TextView mTvExpectedArrive;
    @BindView(R.id.rl_engineer)
    RelativeLayout mRlEngineer;
    @BindView(R.id.rl_arrived)
    RelativeLayout mRlArrived;
    @BindView(R.id.rl_dispatch)
    RelativeLayout mRlDispatch;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.rl_field_service_order)
    RelativeLayout mRlFieldServiceOrder;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_see_review)
    TextView mTvSeeReview;
    @BindView(R.id.tv_select_dispatch)
    TextView mTvSelectDispatch;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_confirmation_evaluation)
    TextView mTvConfirmationEvaluation;
    @BindView(R.id.tv_evaluation_completion)
    TextView mTvEvaluationCompletion;
    @BindView(R.id.tv_county_city)
    TextView mTvCountyCity;
    @BindView(R.id.ll_destination_distance)
    LinearLayout llDestinationDistance;
    @BindView(R.id.tv_to_destination_distance)
    TextView tvToDestinationDistance;

    /**
     * Set by initMap from mMapView. Every marker, polyline and info window goes through it, and
     * onDestroy uses it to switch the location layer off.
     */
    BaiduMap mBaiduMap;
    /**
     * Destination position in BD-09 coordinates, set by initEndPosition. It stays null when the
     * ticket has no usable coordinates, and caculateDistance hides the distance row in that case.
     */
    private LatLng pointEnd;
    private BitmapDescriptor mBitmapPoint;
    /**
     * Process entries for the tracking popup. It is null until initData or getServiceOrderProcess
     * succeeds, and for status 4 with sub-status 0, initView reads its last entry.
     */
    private List<OrderProcessBean> mList;
    /**
     * Engineer path groups from the server. Only the first group's points are drawn.
     */
    private List<EngineerPathBean> mPathBeanList;
    /**
     * Details of the ticket's last service log. initView reads the arrival and completion times
     * from it.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * The first three values are copied from the intent by initIntentData and are -1 when an extra
     * is absent. mType instead comes from the ticket in handleUI.
     */
    private int mStatus, mSubStatus, mRepairSheetId, mType;
    /**
     * mIsCompleted holds the SERVICE_STATUS_TYPE extra. initView, the back arrow and onKeyDown
     * compare it with "isAccepted", "isDispatch", "false" and "true". isOver is handed unchanged
     * to the evaluation screens.
     */
    private String mIsCompleted, isOver;
    private GeoCoder mSearch;
    /**
     * Built in onCreate with the application context. initLocation only sets options on it.
     */
    public LocationClient mLocationClient = null;

    public static final int ORDER_TRACKING_TYPE_ACCEPTED = 0;
    public static final int ORDER_TRACKING_TYPE_ON_THE_WAY = 1;
    public static final int ORDER_TRACKING_TYPE_ARRIVED = 2;

    private static final String ORDER_TRACKING_TYPE = "ORDER_TRACKING_TYPE";
    /**
     * The ticket from the last successful load. getDeocoding, the phone dialogs, the cancel flows
     * and several click handlers dereference it, so they assume a load has already finished.
     */
    private ServiceTicketDataBean dataAll;

    /**
     * Packs the arguments into extras whose keys initIntentData reads back, so the two sets of key
     * strings must stay identical. Note that isCompleted travels under the SERVICE_STATUS_TYPE
     * key.
     */
    public static void start(int repairSheetId, int status, int subStatus, String isCompleted, String isOver, Context context) {
        Intent intent = new Intent(context, UserOrderTrackingActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);
        intent.putExtra("SERVICE_STATUS_TYPE", isCompleted);
        intent.putExtra("IS_OVER", isOver);
        context.startActivity(intent);
    }

    /**
     * Returns false to the base-class hook of this name.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_tracking);
        // The order of these calls matters. Views are bound before anything uses them, the intent
        // is read before initData builds request ids from mRepairSheetId, and initMap sets
        // mBaiduMap before any load callback adds overlays.
        mLocationClient = new LocationClient(getApplicationContext());
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initMap();
        initActionbar();
        initData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // A missing int extra reads as -1. A missing string extra reads as null, and since every
        // comparison elsewhere is written constant.equals(value), a null simply matches none of
        // the cases.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
        mIsCompleted = intent.getStringExtra("SERVICE_STATUS_TYPE");
        isOver = intent.getStringExtra("IS_OVER");
    }

    /**
     * Single-request route to the ticket. Once the ticket is parsed on the main thread, it starts
     * getServiceOrderProcess and getRepairOrderDetails, which both read dataAll and therefore run
     * after it is assigned here, and then paints the panel with handleUI.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i("OrderTrackingActivity", "==================" + result + "");
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i("OrderTrackingActivity", "==================" + result + "");
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll at its earlier value, and the two
                    // follow-up requests and handleUI then run with that value.
                    if (result != null) {
                        dataAll = result.Data;
                    }
                    getServiceOrderProcess();
                    getRepairOrderDetails();
                    handleUI(dataAll);
                }, Throwable::printStackTrace);
    }

    /**
     * These holders pass data between the stages of initData's chain. They are written on the io
     * thread by the zip and flatMap steps and then read on the main thread by the final
     * subscriber, so each stage depends on the one before it having stored its part.
     */
    private ServiceTicketDataAndOrderProcessBean mServiceTicketDataAndOrderProcessBean1;
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean;
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean1;

    /**
     * Chains the loads so that each step can use the previous one. The ticket and the process list
     * are combined under zip, and the pair is stored in mServiceTicketDataAndOrderProcessBean1.
     * The first flatMap uses the ticket's last service log id to fetch repair details, and the
     * second flatMap reads the same id from the stored pair to fetch the engineer path. Only the
     * path result reaches the subscriber, which takes everything else from the holder fields.
     */
    private void initData() {
        showMyDialog(false, getString(R.string.loading));
        // Neither zip source has a scheduler of its own, so both create blocks run one after the
        // other on the io thread chosen by subscribeOn below.
        Observable<Result<ServiceTicketDataBean>> ticket = Observable.create((Observable.OnSubscribe<Result<ServiceTicketDataBean>>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result + "");
            Result<ServiceTicketDataBean> serviceTicketDataBeanResult = GsonUtils.parseGsonData(result, ServiceTicketDataBean.class);
            subscriber.onNext(serviceTicketDataBeanResult);
        });
        Observable<Result<List<OrderProcessBean>>> process = Observable.create((Observable.OnSubscribe<Result<List<OrderProcessBean>>>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result + "");
            Result<List<OrderProcessBean>> parseListGsonData = GsonUtils.parseListGsonData(result, OrderProcessBean.class);
            subscriber.onNext(parseListGsonData);
        });
        // zip pairs the first ticket result with the first process result. Nothing downstream
        // starts until both have emitted.
        Observable.zip(ticket, process, (serviceTicketDataBeanResult, listResult) -> {
            mServiceTicketDataAndOrderProcessBean1 = new ServiceTicketDataAndOrderProcessBean(serviceTicketDataBeanResult, listResult);
            return mServiceTicketDataAndOrderProcessBean1;
        })
                .flatMap(serviceTicketDataAndOrderProcessBean -> {
                    Result<ServiceTicketDataBean> serviceTicketDataBean = serviceTicketDataAndOrderProcessBean.mServiceTicketDataBean;
                    return Observable.create((Observable.OnSubscribe<Result<RepairOrderDetailsBean>>) subscriber -> {
                        // The ticket's Data must be non-null at this point. The id is turned into
                        // a string by concatenation with "".
                        String result = BaoXiuNet.getSyncRepairOrderDetails(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                        LogUtils.i(TAG, "==================" + result + "");
                        Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult = GsonUtils.parseGsonData(result, RepairOrderDetailsBean.class);
                        // The holder is created here, before the engineer-path stage writes
                        // mListResult into it, so that stage relies on this one having already
                        // run.
                        mRepairOrderDetailAndEngineerPathBean1 = new RepairOrderDetailAndEngineerPathBean();
                        mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
                        subscriber.onNext(repairOrderDetailsBeanResult);
                    });
                }).flatMap(repairOrderDetailsBeanResult -> {
                    Observable<Result<List<EngineerPathBean>>> engineerPath = Observable.create((Observable.OnSubscribe<Result<List<EngineerPathBean>>>) subscriber -> {
                        // The ticket is taken from the field rather than from the upstream value,
                        // because this stage receives only the repair-details result.
                        Result<ServiceTicketDataBean> serviceTicketDataBean = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean;
                        String result = BaoXiuNet.getSyncServiceEngineerPath(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                        LogUtils.i(TAG, "==================" + result + "");
                        Result<List<EngineerPathBean>> engineer = GsonUtils.parseListGsonData(result, EngineerPathBean.class);
                        mRepairOrderDetailAndEngineerPathBean1.mListResult = engineer;
                        subscriber.onNext(engineer);
                    });
                    return engineerPath;
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(engineer -> {
                    // Runs on the main thread. It copies everything out of the holder fields into
                    // the activity fields that handleUI, initView and the click handlers read.
                    // handleUI also starts its own engineer-path request through
                    // getServiceEngineerPath, so the path can be drawn by both routes.
                    dataAll = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean.Data;
                    mList = mServiceTicketDataAndOrderProcessBean1.mOrderProcessBeanList.Data;
                    repairData = mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult.Data;
                    handleUI(dataAll);
                    // initView is called after mList and repairData are assigned, because some of
                    // its branches read them.
                    initView();
                    mPathBeanList = engineer.Data;
                    if (mPathBeanList == null || mPathBeanList.size() == 0) {
                        // getDeocoding runs in both branches and before any distance work, because
                        // it places the destination marker and sets pointEnd.
                        getDeocoding();
                    } else {
                        getDeocoding();
                        // Only the first path group is used. Its first point becomes the start
                        // marker, and all of its points become the line.
                        List<EngineerPathBean.PathsBean> paths = mPathBeanList.get(0).getPaths();
                        if (paths.size() != 0) {
                            initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                            // The distance to the site is shown only for status 2 with sub-status
                            // 0 or 1. The last recorded path point is taken as the engineer's
                            // current position; a last point 1.5 away from pointEnd, for example,
                            // takes the kilometre branch of caculateDistance.
                            if(mStatus == 2 && (mSubStatus == 0 || mSubStatus == 1)) {
                                caculateDistance(paths.get(paths.size() - 1).getLatitude(), paths.get(paths.size() - 1).getLongitude());
                            }
                            drawLine(paths);
                        }
                    }
                    LogUtils.i(TAG, "==================" + dataAll + "\n" + repairData + "\n" + mList + "\n" + mPathBeanList);
                    cancelProgressDialog();
                }, throwable -> {
                    // Any failure in the chain ends here, including a parse or null error raised
                    // on the io thread. It hides the loading dialog and shows the failure toast.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the straight-line distance from the given point to pointEnd, or hides the row when
     * either end is unknown. A latitude or longitude of exactly 0 is treated as having no fix.
     */
    private void caculateDistance(double latitude, double longitude) {
        if(latitude==0||longitude==0){
            llDestinationDistance.setVisibility(View.GONE);
            return;
        }
        LatLng latLngS = new LatLng(latitude,longitude);
        if(pointEnd==null || latLngS==null){
            llDestinationDistance.setVisibility(View.GONE);
            return;
        }

        llDestinationDistance.setVisibility(View.VISIBLE);
        double distance = CoordinateTransformUtil.caculateDistance(latLngS, pointEnd);
        // The result is treated as kilometres. Above 1 it is formatted with precision 2 and shown
        // with " km". Otherwise it is multiplied by 1000 and formatted with precision 1 and " m":
        // 0.35 becomes 350, and exactly 1.0 becomes 1000 m.
        if(distance > 1){
            String distanceS = ImageUtils.formateRate(String.valueOf(distance), 2);
            tvToDestinationDistance.setText(distanceS + " km");
        }else {
            double meters = distance * 1000;
            String distanceS = ImageUtils.formateRate(String.valueOf(meters), 1);
            tvToDestinationDistance.setText(distanceS + " m");
        }
    }

    /**
     * Reloads repair details for dataAll's last service log id, so dataAll must already be set.
     * When a result is parsed, it stores repairData and repaints with initView. The loading dialog
     * is hidden on both success and failure.
     */
    public void getRepairOrderDetails() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
            LogUtils.i(TAG, "==================" + result + "");
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + result + "");
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        repairData = result.Data;
                        initView();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }

    /**
     * Fills the header and panel texts from the ticket and sets mType. It ends by starting
     * getServiceEngineerPath for the ticket's last service log, so every call also triggers one
     * more path request and the map drawing that follows it.
     */
    private void handleUI(ServiceTicketDataBean data) {
        mTvEstimatedWorkTime.setText(data.getEstimatedWorkTime() == null ? "" : data.getEstimatedWorkTime());
        data.getLastEngineerAvatarUrl();
        String engineerName = data.getLastEngineerName();
        mTvEngineerName.setText(engineerName == null ? "" : engineerName);
        String expectedTime = data.getExpectedTime();
        mTvExpectedTime.setText(expectedTime);
        String RepairPersonName = data.getRepairPersonName();
        String repairPersonPhone = data.getRepairPersonPhone();
        // When the name is null, the text falls back to a space followed by the phone number, or
        // to a single space when both are null. A non-null name is shown on its own without the
        // phone number.
        mTvRepairPersonName.setText(RepairPersonName == null ? (" " + (repairPersonPhone == null ? "" : repairPersonPhone)) : RepairPersonName);
        String FieldPersonName = data.getFieldPersonName();
        String fieldPersonPhone = data.getFieldPersonPhone();
        mTvFieldPersonName.setText(FieldPersonName == null ? (" " + (fieldPersonPhone == null ? "" : fieldPersonPhone)) : FieldPersonName);
        String country = data.getCountry();
        String city = data.getCity();
        // The slash appears only when country is non-empty. "A" with "B" gives "A/B", null with
        // "B" gives "B", and "A" with null gives "A/".
        mTvCountyCity.setText((country == null ? "" : country) + (TextUtils.isEmpty(country) ? "" : "/") + (city == null ? "" : city));
        mTvAddress.setText(data.getAddress());

        // Values 0, 1 and 2 map to the three labels, and any other value leaves the type text
        // empty. mType is later passed on to UserOrderReviewActivity.
        mType = data.getRepairSheetType();
        String typeText = "";
        switch (mType) {
            case 0:
                typeText = "维修";
                break;
            case 1:
                typeText = "维保";
                break;
            case 2:
                typeText = "安装调试";
                break;
        }
        mTvType.setText(typeText);
        mTvOrderNumber.setText(data.getRepairSheetNumber());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The create time arrives as "/Date(n)/", and stripping the wrapper leaves the millisecond
        // count: "/Date(60000)/" becomes 60000. Long.valueOf throws on any other shape, and
        // getCreateTime must be non-null.
        String appointTime = data.getCreateTime().replace("/Date(", "").replace(")/", "");
        long appointTimeLong = Long.valueOf(appointTime);
        String date = dateFormat.format(new Date(appointTimeLong));
        mTvOrderTime.setText(date);
        String lastServiceLogId = data.getLastServiceLogId();
        getServiceEngineerPath(lastServiceLogId);
    }

    /**
     * Second route to the engineer path, used by handleUI. It draws only when Code is 1 and Data
     * is non-null, and unlike initData it never computes the distance to the site.
     */
    private void getServiceEngineerPath(String lastServiceLogId) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceEngineerPath(lastServiceLogId + "");
            LogUtils.i(TAG, "==================" + result + "");
            subscriber.onNext(result);
        }).map(s -> {
            Result<List<EngineerPathBean>> result = GsonUtils.parseListGsonData(s, EngineerPathBean.class);
            LogUtils.i(TAG, "==================" + result + "");
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        if (result.Data != null) {
                            mPathBeanList = result.Data;
                            if (mPathBeanList.size() == 0) {
                                // getDeocoding runs whether or not there are path points, so the
                                // destination marker is placed even for an empty path.
                                getDeocoding();
                            } else {
                                getDeocoding();
                                List<EngineerPathBean.PathsBean> paths = mPathBeanList.get(0).getPaths();
                                if (paths.size() != 0) {
                                    initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                                    drawLine(paths);
                                }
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
     * Places the destination marker from the ticket's coordinates, or fully expands the sliding
     * panel when there is nothing to place. A null city also expands the panel, independently of
     * the coordinate check. Coordinates count as missing when either component is exactly 0.
     */
    private void getDeocoding() {
        if (dataAll.getCity() == null) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            mSlidingLayout.setAnchorPoint(1.0f);
        }
        double latitude = dataAll.getLatitude();
        double longitude = dataAll.getLongitude();
        if (latitude != 0 && longitude != 0) {
            // The ticket's coordinates are converted from WGS-84 to BD-09 before drawing. The
            // returned array is read as longitude at index 0 and latitude at index 1, which is why
            // index 1 is passed as the latitude. Path points from the server are drawn without
            // this conversion.
            double[] baiDuL0cation = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            LogUtils.i(TAG, "===latitude====" + latitude + "===longitude===" + longitude + "=====baiDuL0cation======" + baiDuL0cation);
            initEndPosition(baiDuL0cation[1], baiDuL0cation[0]);
        } else {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            mSlidingLayout.setAnchorPoint(1.0f);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle: it is resumed after super.onResume here and
        // paused before super.onPause below.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before the map view is destroyed, and both steps
        // happen before super.onDestroy.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Turns every path point, in order, into a LatLng and adds one polyline of width 10 through
     * them. The overlay is built as dotted and then switched to solid on the returned Polyline.
     */
    private void drawLine(List<EngineerPathBean.PathsBean> paths) {
        List<LatLng> pointsList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            LatLng latLng = new LatLng(paths.get(i).getLatitude(), paths.get(i).getLongitude());
            pointsList.add(latLng);
        }
        OverlayOptions ooPolyline11 = new PolylineOptions().width(10).color(0xFF171DB6).points(pointsList).dottedLine(true);
// 添加覆盖物
        Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline11);
        polyline.setDottedLine(false);
    }

    /**
     * Sets panel visibility and texts from the intent's status values. "isAccepted" takes its own
     * path. Any other value first hides four views, then a status branch picks the texts, then a
     * "false" or "true" branch may overwrite them, and finally status 4 overwrites them again.
     * Later branches win because they set the same views.
     */
    private void initView() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if ("isAccepted".equals(mIsCompleted)) {
            isAccepted();
            mRlTime.setVisibility(View.VISIBLE);
        } else {
            mTvConfirmationEvaluation.setVisibility(View.GONE);
            mTvAuditReport.setVisibility(View.GONE);
            mRlEngineer.setVisibility(View.GONE);
            mRlFieldServiceOrder.setVisibility(View.GONE);
            // Status 7 and statuses 0 and 1 produce the same layout and differ only in the
            // tracking text.
            if (mStatus == 7) {
                mTvAuditReport.setVisibility(View.VISIBLE);
                mTvOrderTracking.setText("等待商家审核");
                mRlTime.setVisibility(View.GONE);
                mTvSelectDispatch.setVisibility(View.VISIBLE);
                mTvSelectDispatch.setText("请耐心等待");
                mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                mRlConfirm.setVisibility(View.VISIBLE);

            } else if (mStatus == 0 || mStatus == 1) {
                mTvAuditReport.setVisibility(View.VISIBLE);
                mTvOrderTracking.setText("审核通过派遣中");
                mRlTime.setVisibility(View.GONE);
                mTvSelectDispatch.setVisibility(View.VISIBLE);
                mTvSelectDispatch.setText("请耐心等待");
                mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                mRlConfirm.setVisibility(View.VISIBLE);

            } else if (mStatus == 2) {
                // Status 2 sets a default text, which sub-status 0, 1 or 2 then replaces. Any
                // other sub-status keeps the default.
                mTvOrderTracking.setText("工程师已出发");
                mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                mTvAuditReport.setVisibility(View.VISIBLE);
                if (mSubStatus == 0) {
                    mTvOrderTracking.setText("工程师正准备出发");
                    mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    mTvAuditReport.setVisibility(View.VISIBLE);
                    mRlConfirm.setVisibility(View.VISIBLE);

                } else if (mSubStatus == 1) {
                    mTvOrderTracking.setText("工程师正在途中");
                    mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    mTvAuditReport.setVisibility(View.VISIBLE);
                    mRlConfirm.setVisibility(View.VISIBLE);

                } else if (mSubStatus == 2) {
                    mTvOrderTracking.setText("工程师已到达");
                    mRlTime.setVisibility(View.VISIBLE);
                    mRlEngineer.setVisibility(View.GONE);
                    mTvExpectedArrive.setText("到达时间：");
                    mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    mTvAuditReport.setVisibility(View.VISIBLE);
                    mRlArrived.setVisibility(View.VISIBLE);
                    // The arrival time uses the same "/Date(n)/" format. repairData must already
                    // be set, and a null time clears the field.
                    String arriveTime = repairData.getRealityTime();
                    if (arriveTime != null) {
                        String appointTime = arriveTime.replace("/Date(", "").replace(")/", "");
                        long appointTimeLong = Long.valueOf(appointTime);
                        String date = dateFormat.format(new Date(appointTimeLong));
                        mTvEstimatedWorkTime.setText(date + "");
                    } else {
                        mTvEstimatedWorkTime.setText("");
                    }
                }

            }
            // This runs after the status branch and overrides its tracking text and time label, so
            // a finished ticket shows the completion text whatever mStatus says.
            if ("false".equals(mIsCompleted)) {
                mTvAuditReport.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.GONE);
                mRlDispatch.setVisibility(View.VISIBLE);
                mTvSeeReview.setVisibility(View.VISIBLE);
                mTvOrderTracking.setText("本次项目未完成");
                mTvExpectedArrive.setText("结束时间：");
                String completedTime = repairData.getServiceCompleteTime();
                if (completedTime != null) {
                    String appointTime = completedTime.replace("/Date(", "").replace(")/", "");
                    long appointTimeLong = Long.valueOf(appointTime);
                    String date = dateFormat.format(new Date(appointTimeLong));
                    mTvEstimatedWorkTime.setText(date + "");
                } else {
                    mTvEstimatedWorkTime.setText("");
                }

            } else if ("true".equals(mIsCompleted)) {
                mTvAuditReport.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.GONE);
                mRlDispatch.setVisibility(View.VISIBLE);
                mTvSeeReview.setVisibility(View.VISIBLE);
                mTvOrderTracking.setText("本次项目已完成");
                mTvExpectedArrive.setText("结束时间：");
                String completedTime = repairData.getServiceCompleteTime();
                if (completedTime != null) {
                    String appointTime = completedTime.replace("/Date(", "").replace(")/", "");
                    long appointTimeLong = Long.valueOf(appointTime);
                    String date = dateFormat.format(new Date(appointTimeLong));
                    mTvEstimatedWorkTime.setText(date + "");
                } else {
                    mTvEstimatedWorkTime.setText("");
                }

            }
            // Status 4 is applied last and overrides the earlier branches.
            if (mStatus == 4) {
                if (mSubStatus == 0) {
                    mTvOrderTracking.setText("本次服务已取消");
                    mTvExpectedArrive.setText("取消时间：");
                    // Uses the submit time of the last process entry, so mList must hold at least
                    // one entry when this runs. startInfoWindow is given an empty string here.
                    mTvEstimatedWorkTime.setText(DateUtils.getFormatSecond(mList.get(mList.size() - 1).getSubmitTime()));
                    startInfoWindow("");
                    mRlFieldServiceOrder.setVisibility(View.GONE);
                    mTvAuditReport.setVisibility(View.GONE);
                    mTvConfirmationEvaluation.setVisibility(View.GONE);
                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.GONE);
                    mTvSeeReview.setVisibility(View.GONE);

                } else if (mSubStatus == 1) {
                    // Sub-status 1 keeps the completion layout and swaps the not-evaluated view
                    // for the evaluation-complete view. Its tracking text changes only when
                    // mIsCompleted is "false" or "true".
                    mTvAuditReport.setVisibility(View.GONE);
                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.VISIBLE);
                    mTvNotYetEvaluated.setVisibility(View.GONE);
                    mTvEvaluationCompletion.setVisibility(View.VISIBLE);
                    if ("false".equals(mIsCompleted)) {
                        mTvOrderTracking.setText("本次项目未完成");

                    } else if ("true".equals(mIsCompleted)) {
                        mTvOrderTracking.setText("本次项目已完成");

                    }
                    mTvExpectedArrive.setText("结束时间：");
                }
            }
        }
    }

    /**
     * Layout for the "isAccepted" case. It shows the dispatch row with the re-dispatch label and
     * blue background, sets the waiting texts and a fixed elapsed-time string, and opens a map
     * info window with the same waiting text.
     */
    private void isAccepted() {
        mRlDispatch.setVisibility(View.VISIBLE);
        mTvDispatch.setText("重新派遣");
        mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_blue_bg);
        mTvOrderTracking.setText("等待工程师接单");
        mTvExpectedArrive.setText("已等待时间：");
        mTvEstimatedWorkTime.setText("7小时56分");
        startInfoWindow("等待工程师接单");
        mRlFieldServiceOrder.setVisibility(View.GONE);
    }

    /**
     * Replaces any open info window with one showing value at a fixed coordinate, using a y offset
     * of -57. The inflated layout's root is cast straight to TextView, so it must be one.
     */
    private void startInfoWindow(String value) {
        mBaiduMap.hideInfoWindow();
        LatLng point = new LatLng(31.238659, 121.415985);
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        TextView textView = (TextView) view;
        textView.setText(value);

        InfoWindow infoWindow = new InfoWindow(view, point, -57);
// 显示InfoWindow
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * pointEnd is stored first so that caculateDistance can use it. The end marker is then added,
     * and the camera animates to it at zoom 16.
     */
    private void initEndPosition(double latitude, double longitude) {
        //定义Maker坐标点
        pointEnd = new LatLng(latitude, longitude);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_end_genset);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(pointEnd)
                .icon(bitmap);
//在地图上添加Maker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the point.
        marker.setAnchor(0.5f, 1f);

        // 将视图缩放关键坐标点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pointEnd, 16f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Adds the start marker at the path's first point and animates the camera there at zoom 16.
     * Both callers run getDeocoding first, so this animation is the last one issued and wins over
     * the destination view.
     */
    private void initStartPosition(double latitude, double longitude) {
//定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
//在地图上添加Maker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        marker.setAnchor(0.5f, 1f);

        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);

        InfoWindow infoWindow = new InfoWindow(view, point, -57);
        // 将视图缩放关键坐标点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Wires every click through RxBinding with throttleFirst, so only the first click in each
     * one-second window acts. Several handlers read dataAll, which is null until a load succeeds.
     */
    private void initEvent() {
        RxView.clicks(mTvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Same rule as onKeyDown: for "isDispatch", "false" or "true" the screen just
                    // closes. Any other value, null included, opens MainV3Activity with
                    // "isAccepted".
                    if ("isDispatch".equals(mIsCompleted) || "false".equals(mIsCompleted) || "true".equals(mIsCompleted)) {
                        this.finish();
                    } else {
                        MainV3Activity.start(this, "isAccepted");
                    }
                });
        RxView.clicks(ivRightRefresh)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Refresh reruns the whole initData chain. Nothing here clears the map, so
                    // markers and lines from the new load are added alongside the existing ones.
                    initData();
                });

        RxView.clicks(mTvOrderTracking)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    LogUtils.i("OrderProcessBean", "==================" + (mList == null ? 0 : mList.size()) + "");
                    // The popup opens only when process entries exist. A list not yet loaded counts
                    // as empty.
                    if (mList == null || mList.size() == 0) {
                        ToastUtils.showToastByRunnable(getBaseContext(), "暂无数据", 0);
                    } else {
                        OrderTrackingPopupWindow popupWindow = new OrderTrackingPopupWindow(mList, this);
                        if (!popupWindow.isShowing()) {
                            popupWindow.showAtLocation(mSlidingLayout, Gravity.BOTTOM, 0, 0);
                        }
                        popupWindow.setOnItemClickListener(view -> {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        });
                    }
                });
        RxView.clicks(mTvDispatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Passes the last service log id as a string, and empty strings for a missing
                    // avatar or engineer name. It passes "false", while the evaluation-complete
                    // handler passes "true".
                    UserViewEvaluationActivity.start(this, mRepairSheetId, dataAll.getLastServiceLogId() + "", mStatus, mSubStatus, dataAll.getRepairSheetNumber(), dataAll.getLastEngineerAvatarUrl() != null ? dataAll.getLastEngineerAvatarUrl() : "", dataAll.getLastEngineerName() != null ? dataAll.getLastEngineerName() : "", "false", isOver);
                });
        RxView.clicks(mTvCheckDetailInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UserOrderReviewActivity.start(this, mStatus, mSubStatus, mRepairSheetId, -1, mType);
                });
        RxView.clicks(mRlFieldServiceOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UserAuditReportActivity.start(this, mRepairSheetId, "isFieldServiceOrder");
                });
        RxView.clicks(mTvNotYetEvaluated)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    dialogShow();
                });
        RxView.clicks(mTvArrivedCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    dialogShow();
                });
        RxView.clicks(mTvConfirmationEvaluation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UserViewEvaluationActivity.start(this, dataAll.getRepairSheetId(), dataAll.getLastServiceLogId(), mStatus, mSubStatus, dataAll.getRepairSheetNumber(), dataAll.getLastEngineerAvatarUrl() != null ? dataAll.getLastEngineerAvatarUrl() : "", dataAll.getLastEngineerName() != null ? dataAll.getLastEngineerName() : "", "false", isOver);
                });
        RxView.clicks(mTvAuditReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // This view opens the phone dialog for the engineer's number without first
                    // checking that the number is empty.
                    callPhone();
                });
        RxView.clicks(mTvSeeReview)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UserViewEvaluationActivity.start(this, dataAll.getRepairSheetId(), dataAll.getLastServiceLogId(), mStatus, mSubStatus, dataAll.getRepairSheetNumber(), dataAll.getLastEngineerAvatarUrl() != null ? dataAll.getLastEngineerAvatarUrl() : "", dataAll.getLastEngineerName() != null ? dataAll.getLastEngineerName() : "", "false", isOver);
                });
        RxView.clicks(mTvEvaluationCompletion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UserViewEvaluationActivity.start(this, dataAll.getRepairSheetId(), dataAll.getLastServiceLogId(), mStatus, mSubStatus, dataAll.getRepairSheetNumber(), dataAll.getLastEngineerAvatarUrl() != null ? dataAll.getLastEngineerAvatarUrl() : "", dataAll.getLastEngineerName() != null ? dataAll.getLastEngineerName() : "", "true", isOver);
                });
        RxView.clicks(mRlEngineer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Checks for an empty phone number before opening the call dialog, and shows a
                    // toast instead when there is none.
                    if (TextUtils.isEmpty(dataAll.getLastEngineerPhone())) {
                        Toast.makeText(this, "暂无手机号", Toast.LENGTH_SHORT).show();
                    } else {
                        callPhone();
                    }
                });
    }

    /**
     * Shows a custom dialog with the engineer's phone number. The view with id tv_cancel dismisses
     * the dialog and goes on to the dialer, while tv_consider only dismisses it. The custom layout
     * is set on the window after show().
     */
    private void callPhone() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.call_phone_dialog, null);
        TextView btn_sure = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.tv_consider);
        TextView tvPhone = (TextView) dialogView.findViewById(R.id.tv_phone);
        TextView tvCallTitle = (TextView) dialogView.findViewById(R.id.tv_call_title);
        tvCallTitle.setText("服务电话：");
        final Dialog dialog = builder.create();
        tvPhone.setText(dataAll.getLastEngineerPhone());
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        btn_sure.setOnClickListener(v -> {
            dialog.dismiss();
            callPhoneDialog();
        });
        btn_cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
    }

    private void callPhoneDialog() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + dataAll.getLastEngineerPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Picks the warning text from mStatus and mSubStatus, with "订单审核中" as the fallback for other
     * values. On confirm it routes to one of the three cancel flows.
     */
    private void dialogShow() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_manage_dialog, null);
        TextView btn_sure = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.tv_consider);
        TextView tvCancleRemark = (TextView) dialogView.findViewById(R.id.tv_cancle_remark);
        String cancleRemark = "订单审核中";
        if (mStatus == 7) {
            cancleRemark = "订单审核中，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";
        } else if (mStatus == 0 || mStatus == 1) {
            cancleRemark = "订单审已通过，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";
        } else if (mStatus == 2) {
            if (mSubStatus == 0) {
                cancleRemark = "工程师已出发，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            } else if (mSubStatus == 1) {
                cancleRemark = "工程师正在途中，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            } else if (mSubStatus == 2) {
                cancleRemark = "工程师已到达，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            }
        } else if (mStatus==6) {
            cancleRemark = "订单已驳回";
        }
        tvCancleRemark.setText(cancleRemark);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        btn_sure.setOnClickListener(v -> {
            dialog.dismiss();
            //取消
            if (dataAll.getIsOutsourceToShop()) {
                if (mStatus == 7 || mStatus == 6 || mStatus == 0 || mStatus == 1) {
                    //等待商家审核，订单已驳回，订单审核中，订单审已通过
                    shopCancel();
                    LogUtils.i("================", "------------取消");
                }
                if (mStatus == 2) {
                    //工程师已出发
                    shopAppeal();
                    LogUtils.i("================", "------------仲裁");
                }
                LogUtils.i("================", "------------商城");
            }else{
                cancelOrder();
                LogUtils.i("================", "------------本地");
            }
        });
        btn_cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });

    }

    /**
     * Two steps on the io thread. It first posts the "Close" flow operation for the sheet, and
     * only when that Result's Code is 1 does it post the appeal with the sheet number and last
     * service log id. Any other code becomes an error carrying the raw response, which ends in the
     * failure toast.
     */
    private void shopAppeal() {
        showMyDialog(false, getString(R.string.loading));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
                    subscriber.onNext(str);
                    LogUtils.i("================", "------------" + str);
                })
                .flatMap(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    if (result.Code == 1) {
                        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String str = BaoXiuNet.postShopAppeal(dataAll.getRepairSheetNumber(), dataAll.getLastServiceLogId());
                            subscriber.onNext(str);
                            LogUtils.i("================", "------------" + str);
                        });
                    }
                    return Observable.<String>error(new IllegalStateException(s));
                })
                 .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(shopResult -> {
                    // The second response is read as JSON with "code" and "msg", and only code 200
                    // counts as success and opens MainV3Activity with "cancel". optInt yields 0
                    // when "code" is absent, so that case also toasts msg as a failure. An empty
                    // response skips all of this and only hides the dialog.
                    if(!TextUtils.isEmpty(shopResult)){
                        try {
                            JSONObject object = new JSONObject(shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i("=============", "-----------" + shopResult);
                            if (code != 200) {
                                //失败
                                Toast.makeText(UserOrderTrackingActivity.this, message, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------" + message);
                                cancelProgressDialog();
                                return;
                            }
                            MainV3Activity.start(this,"cancel");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UserOrderTrackingActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(UserOrderTrackingActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Same two-step shape as shopAppeal, but the second request is the shop cancel call with the
     * sheet number and "cancel". The handling of the response is identical.
     */
    private void shopCancel() {
        showMyDialog(false, getString(R.string.loading));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                            String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
                            subscriber.onNext(str);
                            LogUtils.i("================", "------------" + str);
                        }
                ).flatMap(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    if (result.Code == 1) {
                        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String str = BaoXiuNet.postShopCancelOrComplete(dataAll.getRepairSheetNumber() + "", "cancel");
                            subscriber.onNext(str);
                            LogUtils.i("================", "------------" + str);
                        });
                    }
                    return Observable.<String>error(new IllegalStateException(s));
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(shopResult -> {
                    if(!TextUtils.isEmpty(shopResult)){
                        try {
                            JSONObject object = new JSONObject(shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i("=============", "-----------" + shopResult);
                            if (code != 200) {
                                //失败
                                Toast.makeText(UserOrderTrackingActivity.this, message, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------" + message);
                                cancelProgressDialog();
                                return;
                            }
                            MainV3Activity.start(this,"cancel");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UserOrderTrackingActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(UserOrderTrackingActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * Single step: posts the "Close" flow operation and, when the parsed Code is 1, opens
     * MainV3Activity with "cancel". Any other code only hides the loading dialog, with no message.
     */
    private void cancelOrder() {
        showMyDialog(false, getString(R.string.loading));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
                    subscriber.onNext(str);
                })
                .map(s -> GsonUtils.parsePageListGsonData(s, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    if (result.Code == 1) {
                        MainV3Activity.start(this,"cancel");
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Reloads the process entries for mRepairSheetId and replaces mList only when Code is 1. A
     * failed reload keeps the previous list for the tracking popup.
     */
    private void getServiceOrderProcess() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
            LogUtils.i("OrderTrackingActivity", "==================" + result + "");
            subscriber.onNext(result);
        }).map(s -> {
            Result<List<OrderProcessBean>> result = GsonUtils.parseListGsonData(s, OrderProcessBean.class);
            LogUtils.i("OrderTrackingActivity", "==================" + result + "");
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    cancelProgressDialog();
                    if (result != null) {
                        if (result.Code == 1) {
                            mList = result.Data;
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initActionbar() {
        mTvLeft.setImageResource(com.caldroid.R.drawable.left_arrow);
        mTvTitleBar.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        // 0x000000 has an alpha of 0, so the header background is fully transparent. The title and
        // right text are hidden, and the refresh icon is shown in their place.
        mRlHead.setBackgroundColor(0x000000);
        ivRightRefresh.setVisibility(View.VISIBLE);
    }


    private void initMap() {
        // Drops the MapView's child at index 1. This throws if the view has fewer than two
        // children. It must run after ButterKnife.bind.
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);

    }

    /**
     * Only builds the options and hands them to mLocationClient; starting a location request is a
     * separate step.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//设置定位模式：高精度

        option.setCoorType("bd09ll");
//设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(0);
//设置发起定位请求的间隔，0代表单次定位

        option.setIsNeedAddress(true);

        option.setOpenGps(true);

        option.setLocationNotify(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Only the first event of a back press, with repeat count 0, is handled, and it is
        // consumed by returning true. Repeats and all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ("isDispatch".equals(mIsCompleted) || "false".equals(mIsCompleted) || "true".equals(mIsCompleted)) {
                this.finish();
            } else {
                MainV3Activity.start(this, "isAccepted");
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
