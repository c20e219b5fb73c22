/*
 * Shows live tracking for one repair order: step icons, engineer name, phone and distance, plus a
 * map with the service address, the engineer's start point and the route they drove. initData runs
 * the server calls on an io thread. The ticket and the process list are fetched in parallel and
 * zipped, then the repair details and the engineer path are fetched one after the other, and the
 * main-thread subscriber fills views and draws overlays from the fields those stages stored. The
 * refresh button, or a refresh event received before the next onResume, clears the map and runs
 * the whole chain again. Bottom buttons and the phone link act on the status and ticket that the
 * last load stored in mStatus, mSubStatus and dataAll.
 */
package com.soltebex.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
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
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.OrderProcessBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.EngneerDistanceBean;
import com.soltebex.user.bean.LalngBean;
import com.soltebex.user.bean.RepairOrderDetailAndEngineerPathBean;
import com.soltebex.user.bean.ServiceTicketDataAndOrderProcessBean;
import com.soltebex.user.bean.UserServiceOrdersRefreshBean;
import com.soltebex.user.net.LocalRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :  正在施工变形后界面
 */
public class UserOrderTrackingChangeUIActivity extends AutoLoginAppCompatAty {

    public static final int ORDER_TRACKING_TYPE_ACCEPTED = 0;//已接单

    public static final int ORDER_TRACKING_TYPE_ON_THE_WAY = 1;//已出发

    public static final int ORDER_TRACKING_TYPE_ARRIVED = 2; //已到达

    private static final String ORDER_TRACKING_TYPE = "ORDER_TRACKING_TYPE";
    /**
     * Log tag under which every raw server response in this screen is written.
     */
    public static final String TAG = "UserOrderTrackingChangeUIActivity";
    /**
     * These views are injected by ButterKnife.bind in onCreate and are null until then, so nothing
     * may touch them before that call.
     */
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.map_view_change_ui)
    MapView mapViewChangeUi;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.iv_orders_accepted)
    ImageView ivOrdersAccepted;
    @BindView(R.id.iv_orders_started)
    ImageView ivOrdersStarted;
    @BindView(R.id.iv_orders_refused)
    ImageView ivOrdersRefused;
    @BindView(R.id.tv_track_engeneer_name)
    TextView tvTrackEngeneerName;
    @BindView(R.id.tv_btn_track_engeneer_phone)
    TextView tvBtnTrackEngeneerPhone;
    @BindView(R.id.tv_start_distance)
    TextView tvStartDistance;
    @BindView(R.id.cv_btn_complete_report_change_ui)
    CardView cvBtnCompleteReportChangeUi;
    @BindView(R.id.cv_btn_service_evaluate_change_ui)
    CardView cvBtnServiceEvaluateChangeUi;
    @BindView(R.id.cv_btn_service_certern_change_ui)
    CardView cvBtnServiceCerternChangeUi;
    @BindView(R.id.ll_bottom_change_ui)
    LinearLayout llBottomChangeUi;

    /**
     * Starts as the status passed in the intent (-1 when absent), then is replaced by the server
     * status in handleUI; initView, the dialogs and the button handlers all branch on it.
     */
    private int mStatus;//订单状态
    /**
     * Sub-status within mStatus; same origin and overwrite rule as mStatus, and it only matters
     * when mStatus is 2 or 4.
     */
    private int mSubStatus;
    /**
     * Repair sheet id from the intent, -1 if missing; it is sent to the server as a decimal
     * string, so a missing extra becomes the request id "-1".
     */
    private int mRepairSheetId;

    /**
     * Set once in initMap; every marker and polyline method draws on it, so initMap must run
     * before any load result arrives.
     */
    BaiduMap mBaiduMap;
    private GeoCoder mSearch;

    /**
     * Zipped ticket and process results from the first stage of initData; later stages and the
     * final subscriber read this field instead of the value passed down the chain, so it must be
     * assigned before they run.
     */
    private ServiceTicketDataAndOrderProcessBean mServiceTicketDataAndOrderProcessBean1;
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean;
    /**
     * Recreated in the second stage of each load and completed with the engineer path in the
     * third, so a reload never mixes old and new data.
     */
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean1;
    /**
     * Repair details of the last service log, copied out on the main thread before handleUI reads
     * it for the distance label.
     */
    private RepairOrderDetailsBean repairData;

    private List<OrderProcessBean> mList;
    /**
     * Engineer path entries of the last load; only the first entry's points are drawn.
     */
    private List<EngineerPathBean> mPathBeanList;
    private AlertDialog dialogPrompt;
    /**
     * Repair sheet type from the server; picks which review screen opens. Being an int field, it
     * is 0 until the first load completes.
     */
    private int mType;
    /**
     * Ticket data of the last successful load; null before that, and most dialogs and handlers
     * read it directly.
     */
    private ServiceTicketDataBean dataAll;
    public LocationClient mLocationClient = null;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Extra keys here must match the ones read in initIntentData; a missing key falls back to -1
     * there.
     */
    public static void start(int repairSheetId, int status, int subStatus, Context context) {
        Intent intent = new Intent(context, UserOrderTrackingChangeUIActivity.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("repairSheetStatus", status);
        intent.putExtra("repairSheetSubStatus", subStatus);
        context.startActivity(intent);
    }

    private BitmapDescriptor mBitmapPoint;

    /**
     * Order matters: the layout must exist before ButterKnife binds views, EventBus registration
     * must precede any refresh event, and initMap must set mBaiduMap before initData's callbacks
     * draw on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_tracking_change_ui);
        // Built with the application context, so the client does not hold a reference to this
        // activity.
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initIntentData(getIntent());
        initMap();
        initActionbar();
        initData();
        initEvent();
    }

    /**
     * The map view must get onResume with the activity; the reload only runs when a refresh event
     * arrived since the last pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapViewChangeUi.onResume();
        if (mIsShowRefesh) {
            if (mBaiduMap != null) {
                // Clearing first removes the old markers and polyline, otherwise each reload would
                // stack a second copy on the map.
                mBaiduMap.clear();
            }
            initData();
        }
    }

    /**
     * Resetting the flag here means an event that arrives while the screen is visible is dropped
     * at the next pause; only an event received while paused triggers a reload on return.
     */
    @Override
    protected void onPause() {
        mapViewChangeUi.onPause();
        super.onPause();
        mIsShowRefesh = false;
    }

    /**
     * The location layer is switched off before the map view is destroyed, and EventBus is
     * unregistered so no event reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        mapViewChangeUi.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by onEvent and read once in onResume; false means returning to the screen shows the
     * cached data without a network call.
     */
    private boolean mIsShowRefesh = false;

    /**
     * Delivered on the main thread; a null event leaves the flag as it was, and a false flag
     * cancels an earlier pending refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserServiceOrdersRefreshBean userServiceOrdersRefreshBean) {
        if (userServiceOrdersRefreshBean != null) {
            mIsShowRefesh = userServiceOrdersRefreshBean.isNotifyRefresh();
        }
    }

    /**
     * Reads the three extras written by start; all default to -1 so a bare intent still opens the
     * screen, with an id of -1.
     */
    private void initIntentData(Intent intent) {

        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mStatus = intent.getIntExtra("repairSheetStatus", -1);
        mSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        LogUtils.i(TAG, "===mRepairSheetId====" + mRepairSheetId + "====mStatus====="
                + mStatus + "====mSubStatus====" + mSubStatus);
    }

    /**
     * Each Observable.create emits one value and never completes, so zip pairs the first ticket
     * with the first process list and each flatMap stage runs once per load. An exception in any
     * stage skips straight to the error callback, which only closes the loading dialog and leaves
     * the views as they were.
     */
    private void initData() {
        showMyDialog(false, getString(R.string.loading));
        Observable<Result<ServiceTicketDataBean>> ticket = Observable.create(subscriber -> {

            // A blocking network call; it runs on the io thread only because of subscribeOn
            // further down the chain.
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + result);
            Result<ServiceTicketDataBean> serviceTicketDataBeanResult = GsonUtils.parseGsonData(result, ServiceTicketDataBean.class);
            subscriber.onNext(serviceTicketDataBeanResult);

        });

        Observable<Result<List<OrderProcessBean>>> process =
                Observable.create(subscriber -> {

                    String result = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
                    LogUtils.i(TAG, "==================" + result);
                    Result<List<OrderProcessBean>> parseListGsonData = GsonUtils.parseListGsonData(result, OrderProcessBean.class);
                    subscriber.onNext(parseListGsonData);
                });


        //合并订单详情和订单流程
        Observable.zip(ticket, process, (serviceTicketDataBeanResult, listResult) -> {
            // Stored in a field as well as returned, because the third stage reads the ticket from
            // here rather than from its argument.
            mServiceTicketDataAndOrderProcessBean1 = new ServiceTicketDataAndOrderProcessBean(serviceTicketDataBeanResult, listResult);

            return mServiceTicketDataAndOrderProcessBean1;
        }).flatMap(serviceTicketDataAndOrderProcessBean -> {
            Result<ServiceTicketDataBean> serviceTicketDataBean = serviceTicketDataAndOrderProcessBean.mServiceTicketDataBean;
            return Observable.create(subscriber -> {
                // The repair details are looked up by the ticket's last service log id; a ticket
                // without Data throws here and ends the load in the error callback.
                String result = BaoXiuNet.getSyncRepairOrderDetails(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                LogUtils.i(TAG, "==================" + result);
                Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult = GsonUtils.parseGsonData(result, RepairOrderDetailsBean.class);

                mRepairOrderDetailAndEngineerPathBean1 = new RepairOrderDetailAndEngineerPathBean();
                mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
                subscriber.onNext(repairOrderDetailsBeanResult);
            });
        }).flatMap(repairOrderDetailsBeanResult -> {
                    // The repair details passed in are not read here; the path is fetched by the
                    // same last service log id, taken again from the zipped field.
                    Observable<Result<List<EngineerPathBean>>> engineerPath = Observable.create(subscriber -> {
                                Result<ServiceTicketDataBean> serviceTicketDataBean = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean;

                                String result = BaoXiuNet.getSyncServiceEngineerPath(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                                LogUtils.i(TAG, "==================" + result);
                                Result<List<EngineerPathBean>> engineer = GsonUtils.parseListGsonData(result, EngineerPathBean.class);
                                // Stored on the holder and also emitted, so the subscriber gets
                                // the path both ways.
                                mRepairOrderDetailAndEngineerPathBean1.mListResult = engineer;
                                subscriber.onNext(engineer);

                            }
                    );

                    return engineerPath;
                }
        ).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(engineer -> {

            // Runs on the main thread. The fields are filled first because handleUI reads
            // repairData, and handleUI runs before initView because it overwrites mStatus and
            // mSubStatus, which initView reads.
            dataAll = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean.Data;
            mList = mServiceTicketDataAndOrderProcessBean1.mOrderProcessBeanList.Data;
            repairData = mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult.Data;
            handleUI(dataAll);
            initView();
            mPathBeanList = engineer.Data;
            // Both branches place the service-address marker; only a non-empty first path also
            // adds the start marker and the route.
            if (mPathBeanList.size() == 0) {
                getDeocoding();
            } else {
                getDeocoding();
                List<EngineerPathBean.PathsBean> paths = mPathBeanList.get(0).getPaths();
                if (paths != null && paths.size() != 0) {
                    // initEndPosition has already animated the camera to the address; this second
                    // animation moves it on to the engineer's first point, so the view ends
                    // centred there at zoom 16.
                    initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                    // Distance is computed from the last recorded point only for status 2 with
                    // sub-status 0 or 1.
                    if ((mStatus == 2) && (mSubStatus == 0 || mSubStatus == 1)) {
                        caculateDistance(paths.get(paths.size() - 1).getLatitude(), paths.get(paths.size() - 1).getLongitude());
                    }
                    drawLine(paths);
                }
            }
            LogUtils.i(TAG, "==================" + dataAll + "\n" + repairData + "\n" + mList + "\n" + mPathBeanList);
            // The loading dialog opened at the start of initData closes here on success and in the
            // error callback below on failure.
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();

        });
    }

    private void caculateDistance(double latitude, double longitude) {
    }

    /**
     * Skips everything on a null ticket; otherwise shows the engineer's name and phone and
     * replaces the intent's status with the server's values.
     */
    private void handleUI(ServiceTicketDataBean data) {


        if (data != null) {
            mType = data.getRepairSheetType();
            tvTrackEngeneerName.setText(data.getLastEngineerName());
            tvBtnTrackEngeneerPhone.setText(data.getLastEngineerPhone());
            mStatus = data.getStatus();
            mSubStatus = data.getSubStatus();
            data.getLastServiceLogId();

            LogUtils.i(TAG, "==mType==" + mType +
                    "==mStatus==" + mStatus +
                    "==mSubStatus=" + mSubStatus);

            // Passes the repairData field, which the initData subscriber assigns just before
            // calling handleUI.
            getEngneerDistanceData(repairData, data.getLastServiceLogId());
        }
    }

    /**
     * Prefers the distance already inside the repair details and makes a network call only when
     * the details or that distance are missing.
     */
    private void getEngneerDistanceData(RepairOrderDetailsBean repairData,String lastServiceLogId) {
        if(repairData == null){
            getNetEngneerDistance(lastServiceLogId);
        }else{
            if(repairData.getNavigationDistance() != null){
                // The value is shown with "km" appended, so a distance of 3.2 is shown as "3.2km".
                tvStartDistance.setText(repairData.getNavigationDistance()+"km");
            }else{
                getNetEngneerDistance(lastServiceLogId);
            }
        }
    }

    /**
     * On Code 1 with data, the label shows the number followed by the unit string as returned,
     * e.g. 3.5 and "km" give "3.5km"; any other code or an error leaves the label unchanged.
     */
    private void getNetEngneerDistance(String lastServiceLogId) {
        LocalRepository.getServiceEngneerDistanceRepository(lastServiceLogId)
                .subscribe(result -> {
                    if(result.Code == 1){
                        EngneerDistanceBean engneerDistanceBean = result.Data;
                        if(engneerDistanceBean != null){
                            double pathDistance = engneerDistanceBean.getPathDistance();
                            String pathDistanceKm = engneerDistanceBean.getPathDistanceKm();
                            tvStartDistance.setText(pathDistance + pathDistanceKm);
                        }
                    }

                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Fetches and draws the engineer path on its own: the raw string is parsed in map, and a
     * result is drawn only when it is non-null, has Code 1 and has Data. It closes the loading
     * dialog either way.
     */
    private void getServiceEngineerPath(String lastServiceLogId) {
        Observable.create(subscriber -> {

            String result = BaoXiuNet.getSyncServiceEngineerPath(lastServiceLogId + "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<List<EngineerPathBean>> result = GsonUtils.parseListGsonData((String) s, EngineerPathBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null && result.Code == 1 && result.Data != null) {
                mPathBeanList = result.Data;
                if (mPathBeanList.size() == 0) {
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
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Needs dataAll to be set; a latitude or longitude of exactly 0 counts as missing and no
     * address marker is placed.
     */
    private void getDeocoding() {
        double latitude = dataAll.getLatitude();
        double longitude = dataAll.getLongitude();

        if (latitude != 0 && longitude != 0) {
            // The stored coordinates are converted from WGS-84 to the BD-09 system the map uses;
            // the call takes longitude first, and index 1 of the result is passed on as latitude
            // and index 0 as longitude.
            double[] baiDuL0cation = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            LogUtils.i(TAG, "===latitude====" + latitude + "===longitude===" + longitude + "=====baiDuL0cation======" + baiDuL0cation);

            initEndPosition(baiDuL0cation[1], baiDuL0cation[0]);
        }
    }

    /**
     * 绘制工程师行驶路线
     *
     * @param paths
     */
    private void drawLine(List<EngineerPathBean.PathsBean> paths) {

        // On Code 1 with data, the returned points become a polyline; Code 1 without data shows
        // the no-route toast, any other code adds nothing, and errors are only logged.
        LocalRepository.getDrawLineRepository(paths).subscribe(result -> {
            if (result == null) return;
            LogUtils.i(TAG, "=====添加线路异常===result===" + result.toString());
            if (result.Code == 1) {

                LalngBean lalngBean = result.Data;
                if (lalngBean != null) {
                    List<LatLng> pointsListLocal = lalngBean.getPointsList();
                    OverlayOptions ooPolyline11 = new PolylineOptions().width(10)
                            .color(0xFF171DB6).points(pointsListLocal).dottedLine(true);

                    // addOverlay returns the generic overlay type; the cast holds because the
                    // options were polyline options, and setDottedLine(false) makes the drawn line
                    // solid.
                    Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline11);
                    polyline.setDottedLine(false);
                } else {
                    Toast.makeText(UserOrderTrackingChangeUIActivity.this, getString(R.string.service_orders_no_engineer_routs), Toast.LENGTH_SHORT).show();
                }
            }

        }, throwable -> {
            throwable.printStackTrace();

            LogUtils.i(TAG, "=====添加线路异常===throwable===" + throwable.toString());
        });

    }

    /**
     * Exactly one of the three step icons ends up selected for each handled status. Status 7
     * selects the started icon and 0, 1 or 2 the accepted icon. Status 4 selects refused for
     * sub-status 0 and accepted for sub-status 1. Any other combination leaves the selection from
     * the previous load.
     */
    private void initView() {

        if (mStatus == 7) {
            ivOrdersStarted.setSelected(true);
            ivOrdersAccepted.setSelected(false);
            ivOrdersRefused.setSelected(false);
        } else if (mStatus == 0 || mStatus == 1) {
            ivOrdersStarted.setSelected(false);
            ivOrdersAccepted.setSelected(true);
            ivOrdersRefused.setSelected(false);
        } else if (mStatus == 2) {
            ivOrdersStarted.setSelected(false);
            ivOrdersAccepted.setSelected(true);
            ivOrdersRefused.setSelected(false);
        }

        if (mStatus == 4) {
            if (mSubStatus == 0) {
                ivOrdersStarted.setSelected(false);
                ivOrdersAccepted.setSelected(false);
                ivOrdersRefused.setSelected(true);
            } else if (mSubStatus == 1) {
                ivOrdersStarted.setSelected(false);
                ivOrdersAccepted.setSelected(true);
                ivOrdersRefused.setSelected(false);
            }
        }
    }

    //添加定位点
    private void initEndPosition(double latitude, double longitude) {

        // Kept in pointEnd; each call replaces it, while the old marker stays until the map is
        // cleared.
        pointEnd = new LatLng(latitude, longitude);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_end_genset);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(pointEnd)
                .icon(bitmap);
//在地图上添加Marker，并显示

        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the point, so the pin's tip marks
        // the coordinate.
        marker.setAnchor(0.5f, 1f);

        // Zoom level 16 is applied while centring the camera on the address.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pointEnd, 16);
        mBaiduMap.animateMapStatus(mapStatusUpdate);

    }

    /**
     * Places the engineer's first recorded point and centres the camera on it, which overrides the
     * earlier animation to the address.
     */
    private void initStartPosition(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
//在地图上添加Marker，并显示

        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        marker.setAnchor(0.5f, 1f);

        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        new InfoWindow(view, point, -57);

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }


    /**
     * Address position from the last initEndPosition call; null until an address marker has been
     * placed.
     */
    private LatLng pointEnd;


    /**
     * throttleFirst(1, SECONDS) accepts the first tap and ignores further taps for one second, so
     * a double tap cannot start two loads or two finishes.
     */
    private void initEvent() {
        RxView.clicks(mTvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });

        RxView.clicks(ivRightRefresh).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Clearing before the reload removes existing overlays so the new markers and route
            // are not drawn on top of the old ones.
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
            initData();
        });
    }

    /**
     * Needs dataAll to be set for the phone text. The view with id tv_cancel is the button that
     * goes on to dial, and tv_consider only closes the dialog.
     */
    private void callPhone() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.call_phone_dialog, null);
        TextView btn_sure = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.tv_consider);
        TextView tvPhone = (TextView) dialogView.findViewById(R.id.tv_phone);
        TextView tv_call_title = (TextView) dialogView.findViewById(R.id.tv_call_title);
        tv_call_title.setText(R.string.service_telephone_1);
        Dialog dialog = builder.create();
        tvPhone.setText(dataAll.getLastEngineerPhone());
        dialog.show();
        // The custom layout is set on the window after show(), so the dialog's own layout,
        // installed when it is first shown, does not replace it.
        dialog.getWindow().setContentView(dialogView);
        btn_sure.setOnClickListener(view -> {
            dialog.dismiss();
            callPhoneDialog();
        });
        btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    private void callPhoneDialog() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataAll.getLastEngineerPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Picks the cancel warning from status and sub-status and falls back to the string resource
     * otherwise, e.g. status 2 with sub-status 3 keeps the default text.
     */
    private void dialogShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_manage_dialog, null);
        TextView btn_sure = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.tv_consider);
        TextView tvCancleRemark = (TextView) dialogView.findViewById(R.id.tv_cancle_remark);

        String cancleRemark = getString(R.string.service_orders_verifying);

        if (mStatus == 7) {
            cancleRemark = "订单审核中，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";
        } else if (mStatus == 0 || mStatus == 1) {
            cancleRemark = "订单审已通过，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";
        } else if (mStatus == 2) {
            if (mSubStatus == 0) {
                cancleRemark = "工程师已出发，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            } else if (mSubStatus == 1) {
                cancleRemark = "工程师正在途中，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            }else if(mSubStatus == 2){
                cancleRemark = "工程师已到达，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";
            }
        } else if (mStatus == 6) {
            cancleRemark = "订单已驳回";
        }
        tvCancleRemark.setText(cancleRemark);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        btn_sure.setOnClickListener(view -> {
            dialog.dismiss();


            // Orders handed to the shop go through the shop: statuses 7, 6, 0 and 1 cancel, status
            // 2 appeals, and any other status sends no request. Other orders always use the plain
            // close, whatever the status.
            if (dataAll.getIsOutsourceToShop()) {
                if (mStatus == 7 || mStatus == 6 || mStatus == 0 || mStatus == 1) {
                    shopCancel();//取消商城
                    LogUtils.i("================", "------------取消");
                }
                if (mStatus == 2) {
                    shopAppeal();//向商城仲裁
                    LogUtils.i("================", "------------仲裁");
                }
                LogUtils.i("================", "------------商城");

            } else {
                cancelOrder();//普通取消
                LogUtils.i("================", "------------本地");

            }
        });
        btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Two requests in sequence: the order is first closed with "Close", and only when that reply
     * has Code 1 is the appeal sent with the sheet number and last service log id.
     */
    private void shopAppeal() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
            subscriber.onNext(str);
            LogUtils.i("================", "------------" + str);

        }).flatMap(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result.Code == 1 ? Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String str = BaoXiuNet.postShopAppeal(dataAll.getRepairSheetNumber(), dataAll.getLastServiceLogId());
                subscriber.onNext(str);
                LogUtils.i("================", "------------" + str);
            }) : null;

        }).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(shopResult -> {


            // An empty reply skips the JSON step and only closes the loading dialog, with no
            // navigation.
            if (!TextUtils.isEmpty(shopResult)) {

                try {
                    JSONObject object = new JSONObject(shopResult);

                    // optInt gives 0 for a missing code, so a reply without one is treated as a
                    // failure.
                    int code = object.optInt("code");
                    String message = object.optString("msg");

                    LogUtils.i("=============", "-----------" + shopResult);

                    // Any code other than 200 shows the server's msg, closes the dialog and
                    // returns before navigating, e.g. {"code":500,"msg":"x"} shows the toast "x".
                    if (code != 200) {

                        Toast.makeText(UserOrderTrackingChangeUIActivity.this, message, Toast.LENGTH_SHORT).show();
                        LogUtils.i("=============", "-----------" + message);

                        cancelProgressDialog();
                        return;
                    }
                    // On success the user returns to the main screen with "cancel", and the dialog
                    // is closed below.
                    MainV3Activity.start(UserOrderTrackingChangeUIActivity.this, "cancel");
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, then falls through to closing
                    // the dialog.
                    e.printStackTrace();
                }
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Same flow as shopAppeal, but the second request tells the shop to cancel the order by its
     * sheet number.
     */
    private void shopCancel() {
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
            subscriber.onNext(str);
            LogUtils.i("================", "------------" + str);

        }).flatMap(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result.Code == 1 ? Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String str = BaoXiuNet.postShopCancelOrComplete(dataAll.getRepairSheetNumber() + "", "cancel");
                subscriber.onNext(str);
                LogUtils.i("================", "------------" + str);
            }) : null;

        }).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(shopResult -> {
            if (!TextUtils.isEmpty(shopResult)) {

                try {
                    JSONObject object = new JSONObject(shopResult);

                    int code = object.optInt("code");
                    String message = object.optString("msg");

                    LogUtils.i("=============", "-----------" + shopResult);

                    if (code != 200) {

                        Toast.makeText(UserOrderTrackingChangeUIActivity.this, message, Toast.LENGTH_SHORT).show();
                        LogUtils.i("=============", "-----------" + message);
                        cancelProgressDialog();
                        return;
                    }
                    MainV3Activity.start(UserOrderTrackingChangeUIActivity.this, "cancel");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Only the close step; a parsed Code 1 returns to the main screen, and binding to DESTROY
     * drops the reply if the activity is gone first.
     */
    private void cancelOrder() {

        showMyDialog(false, getString(R.string.loading));
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String str = BaoXiuNet.postServiceOrderFlowOperation_1(dataAll.getRepairSheetId() + "", "Close");
                subscriber.onNext(str);
            }
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    if (result.Code == 1) {
                        MainV3Activity.start(UserOrderTrackingChangeUIActivity.this, "cancel");
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    //获取订单流程
    private void getServiceOrderProcess() {

        // Refetches only the process list by sheet id; mList is replaced only on a non-null result
        // with Code 1, and the loading dialog is closed either way.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
            LogUtils.i("OrderTrackingActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<List<OrderProcessBean>> result = GsonUtils.parseListGsonData((String) s, OrderProcessBean.class);
            LogUtils.i("OrderTrackingActivity", "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(
                Schedulers.io()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            cancelProgressDialog();
            if (result != null && result.Code == 1) {
                mList = result.Data;
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }


    /**
     * Replaces the text action in the title bar with the refresh icon that initEvent listens to.
     */
    private void initActionbar() {

        mTvRight.setVisibility(View.GONE);
        ivRightRefresh.setVisibility(View.VISIBLE);
        mTvTitleBar.setText(R.string.service_orders_following);

    }

    private void initMap() {


        mapViewChangeUi.removeViewAt(1);
        mapViewChangeUi.showZoomControls(false);
        mapViewChangeUi.showScaleControl(false);
        // The map handle is taken once here and kept in mBaiduMap for all later overlays and
        // camera moves.
        mBaiduMap = mapViewChangeUi.getMap();

        //普通地图 ,mMapView 是地图视图控件
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


    }

    /**
     * The first press of Back finishes the screen; repeated events from a held key fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @OnClick({R.id.cv_btn_complete_report_change_ui, R.id.cv_btn_service_evaluate_change_ui, R.id.cv_btn_service_certern_change_ui, R.id.tv_btn_track_engeneer_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_btn_complete_report_change_ui:

                // Picks the review screen by repair type; before the first load mType is 0, so the
                // type-0 screen opens, and a type other than 0, 1 or 2 opens nothing.
                if(mType == 0){
                    UserOrderReviewActivity.start(this, mStatus, mSubStatus, mRepairSheetId, -1,mType);

                }else if(mType == 1){
                    UserOrderReviewMaintenanceAct.start(this, mStatus, mSubStatus, mRepairSheetId, -1,mType);
                }else if(mType == 2){
                    UserOrderReviewInstallAndDebugAct.start(this, mStatus, mSubStatus, mRepairSheetId, -1,mType);
                }
                break;
            case R.id.cv_btn_service_evaluate_change_ui:

                // Statuses 4 and 3 open the same evaluation screen with the same arguments; every
                // other status only shows a toast.
                if (mStatus == 4) {
                    UserServiceOrdersEvaluationAct.start(this, dataAll.getRepairSheetId(),
                            dataAll.getLastServiceLogId(), mStatus, mSubStatus, dataAll.getRepairSheetNumber());
                } else if (mStatus == 3) {

                    UserServiceOrdersEvaluationAct.start(this, dataAll.getRepairSheetId(), dataAll.getLastServiceLogId(), mStatus, mSubStatus, dataAll.getRepairSheetNumber());

                } else {

                    Toast.makeText(this, getString(R.string.toast_cannot_evaluate), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv_btn_service_certern_change_ui:
                checkServiceOrderStatus();
                break;
            case R.id.tv_btn_track_engeneer_phone:
                // dataAll is set only after the first load succeeds; until then this tap shows the
                // no-phone toast.
                if (dataAll == null || TextUtils.isEmpty(dataAll.getLastEngineerPhone())) {
                    Toast.makeText(this, getString(R.string.toast_no_phone), Toast.LENGTH_SHORT).show();
                } else {
                    callPhone();
                }
                break;
        }
    }

    /**
     * Status 4 reports the order as already completed, status 3 asks for confirmation, and any
     * other status reports that it cannot be completed yet.
     */
    private void checkServiceOrderStatus() {
        if (mStatus == 4) {
            Toast.makeText(this, getString(R.string.toast_service_orders_completed), Toast.LENGTH_SHORT).show();
        } else if (mStatus == 3) {
            showCompleteDialog();
        } else {
            Toast.makeText(this, getString(R.string.toast_service_orders_cannot_complete), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built with the custom Dialog style and kept in dialogPrompt, so both listeners dismiss this
     * same instance; touches outside do not close it.
     */
    private void showCompleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = this.getLayoutInflater().inflate(R.layout.alert_dialog_certern_cancle, null);
        builder.setView(view);

        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        confirm.setText(R.string.yes);
        cancel.setText(R.string.no);
        message.setText(R.string.is_complish_service_order);
        // 创建出自定义样式的Dialog
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
        cancel.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        confirm.setOnClickListener(v -> {

            dialogPrompt.dismiss();

        });
    }

}
