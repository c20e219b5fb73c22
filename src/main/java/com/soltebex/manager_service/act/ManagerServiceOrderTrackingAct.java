/*
 * Shows the tracking screen for one repair sheet: it reads the sheet id and a prompt flag from the
 * intent, sets up the map and title bar, then runs four blocking network requests on an IO thread:
 * the ticket data zipped with the order process list, then the repair details and the engineer
 * path, both keyed by the ticket's last service log id. Partial results are parked in the two
 * holder fields. On the main thread they are copied into dataAll, mList, repairData and
 * mPathBeanList, which fill the labels, the markers and the route line. Button clicks later read
 * mStatus, repairSheetType and dataAll, so before the load finishes they act on defaults (status
 * 0, type 0, null data).
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.EngneerDistanceBean;
import com.soltebex.manager_service.bean.LalngBean;
import com.soltebex.manager_service.net.LocalRepository;
import com.soltebex.manager_service.net.ManagerServiceOrdersRepository;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.OrderProcessBean;
import com.soltebex.order_service.bean.RepairOrderDetailAndEngineerPathBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataAndOrderProcessBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagerServiceOrderTrackingAct extends AutoLoginAppCompatAty {

    public static final String TAG = "ManagerServiceOrderTrackingAct";
    private static final String ORDER_TRACKING_TYPE = "ORDER_TRACKING_TYPE";
    public static final int ORDER_TRACKING_TYPE_ACCEPTED = 0;
    public static final int ORDER_TRACKING_TYPE_ON_THE_WAY = 1;
    public static final int ORDER_TRACKING_TYPE_ARRIVED = 2;
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String IS_SHOP = "IS_SHOP";
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.map_view_change_ui)
    MapView mapViewChangeUi;
    @BindView(R.id.ll_bottom_change_ui)
    LinearLayout llBottomChangeUi;
    @BindView(R.id.tv_track_engeneer_name)
    TextView tvTrackEngeneerName;
    @BindView(R.id.tv_service_start_time)
    TextView tvServiceStartTime;
    @BindView(R.id.tv_service_plan_end_time)
    TextView tvServicePlanEndTime;
    @BindView(R.id.tv_start_distance)
    TextView tvStartDistance;
    @BindView(R.id.tv_btn_track_engeneer_phone)
    TextView tvBtnTrackEngeneerPhone;
    @BindView(R.id.cv_btn_manager_service_completed_report)
    CardView cvBtnManagerServiceCompletedReport;
    @BindView(R.id.cv_btn_manager_cancle_service_order)
    CardView cvBtnManagerCancleServiceOrder;
    /**
     * Ticket data from the first request, assigned on the main thread only after all four requests
     * have emitted; it stays null until then, which the phone click checks.
     */
    private ServiceTicketDataBean dataAll;
    private List<EngineerPathBean> mPathBeanList;
    private List<OrderProcessBean> mList;
    /**
     * Status and sub-status are copied from the ticket in handleUI; mStatus decides which screen
     * the report button opens and whether cancelling is allowed.
     */
    private int mSubStatus;
    private int mStatus;
    private boolean mIsShop;
    private RepairOrderDetailsBean repairData;
    /**
     * Sheet type 0, 1 or 2 picks one of three target screens within each status group in
     * startAuditOrReport.
     */
    private int repairSheetType;
    private String isComplete;
    /**
     * Holds -1 when the intent carries no id, and that value is still sent to the server as "-1".
     */
    private int mRepairSheetId;
    /**
     * Written by the zip stage on the IO thread and read both by the later path stage and by the
     * main-thread subscriber, so it is the state shared across the whole chain.
     */
    private ServiceTicketDataAndOrderProcessBean mServiceTicketDataAndOrderProcessBean1;
    /**
     * Created in the details stage and completed in the path stage, so it is only fully populated
     * once the last request has emitted.
     */
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean1;
    private String mIsCompleted;
    private int mCurrentPosition;
    /**
     * 工程车定位
     */
    public LocationClient mLocationClient = null;
    /**
     * Obtained in initMap, which must run before any marker or polyline is added.
     */
    BaiduMap mBaiduMap;
    private GeoCoder mSearch;
    private AlertDialog dialogShop;
    private BitmapDescriptor mBitmapPoint;
    /**
     * The ticket location after conversion to BD-09; assigned only when both raw coordinates are
     * non-zero.
     */
    private LatLng pointEnd;
    private boolean mIsshowShopDialog;

    /**
     * Writes the id under "repairSheetId" and the flag under "service_is_shop_show", the same keys
     * that initIntentData reads, so both sides must change together.
     */
    public static void start(int repairSheetId, Context context ,boolean mIsshowShopDialog) {
        Intent intent = new Intent(context, ManagerServiceOrderTrackingAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("service_is_shop_show", mIsshowShopDialog);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_service_order_track);

        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        // Binding must happen before initMap and initActionbar, which both touch bound views and
        // would fail on null fields otherwise.
        ButterKnife.bind(this);
        // The intent is read before initData because the requests are built from mRepairSheetId.
        initIntentData(getIntent());
        initMap();
        initActionbar();
        initData();
        initEvent();
        if (mIsshowShopDialog){
            showShopDialogAlarm();
        }
    }

    private void showShopDialogAlarm() {
        // Posts message 1000 with a 2000 ms delay; the handler's switch reacts only to that code
        // and opens the prompt dialog.
        if (delayHandler != null){
            delayHandler.sendEmptyMessageDelayed(1000,2000);
        }

    }

    /**
     * Created during construction on the main thread, so its messages run on the main thread;
     * onDestroy clears them so the dialog is not opened on a finished activity.
     */
    Handler delayHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1000:
                    showShopDialog();
                    break;
            }
        }
    };

    /**
     * Both buttons only dismiss the dialog, and touches outside it are ignored, so one of the two
     * buttons must be pressed. The listeners read dialogShop when clicked, which is why the field
     * can be assigned after they are attached.
     */
    private void showShopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_add_prompt, null);
        builder.setView(view);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        message.setText(R.string.dailog_title_confirm_in_shop);
        cancel.setOnClickListener(v -> dialogShop.dismiss());
        confirm.setOnClickListener(v -> dialogShop.dismiss());
        dialogShop = builder.create();
        dialogShop.setCanceledOnTouchOutside(false);
        dialogShop.show();
    }

    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mIsshowShopDialog = intent.getBooleanExtra("service_is_shop_show",false);
        LogUtils.i(TAG, "===mRepairSheetId===" + mRepairSheetId+"==mIsshowShopDialog=="+mIsshowShopDialog);
    }

    private void initData() {
        // The loading dialog is closed in both the success and the error callback below.
        showMyDialog(false, getString(R.string.loading));
        LogUtils.i(TAG, "==================" + mRepairSheetId);
        // Each source emits a single onNext and never completes; zip pairs the first emission of
        // each source.
        Observable<Result<ServiceTicketDataBean>> orderTrackingActivity = Observable.create(subscriber -> {
            String s = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + s);
            Result<ServiceTicketDataBean> serviceTicketDataBeanResult = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            subscriber.onNext(serviceTicketDataBeanResult);
        });

        Observable<Result<List<OrderProcessBean>>> process = Observable.create(subscriber -> {
            String s = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
            LogUtils.i(TAG, "==================" + s);
            Result<List<OrderProcessBean>> listResult = GsonUtils.parseListGsonData(s, OrderProcessBean.class);
            subscriber.onNext(listResult);
        });
        // Neither source has its own scheduler, so under the subscribeOn below both blocking
        // requests run one after the other on the same IO thread.
        Observable.zip(orderTrackingActivity,
                process,
                (serviceTicketDataBeanResult, listResult) -> {
                    // Kept in a field so that the later path stage and the subscriber can reach
                    // the ticket data and the process list.
                    mServiceTicketDataAndOrderProcessBean1 = new ServiceTicketDataAndOrderProcessBean(serviceTicketDataBeanResult, listResult);
                    return mServiceTicketDataAndOrderProcessBean1;
                })
                .flatMap(serviceTicketDataAndOrderProcessBean -> {
                    Result<ServiceTicketDataBean> serviceTicketDataBean = serviceTicketDataAndOrderProcessBean.mServiceTicketDataBean;
                    return Observable.create(subscriber -> {
                        // Reads Data without a null check, so the ticket request must have
                        // returned data for this stage to succeed.
                        String s = BaoXiuNet.getSyncRepairOrderDetails(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                        LogUtils.i(TAG, "==================" + s);
                        Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                        mRepairOrderDetailAndEngineerPathBean1 = new RepairOrderDetailAndEngineerPathBean();
                        mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
                        // The emitted value only triggers the next stage; the result itself
                        // travels through the holder field.
                        subscriber.onNext(repairOrderDetailsBeanResult);
                    });
                }).flatMap(repairOrderDetailsBeanResult -> {
            // Takes the log id from the shared holder rather than from the argument, which carries
            // the details result.
            Result<ServiceTicketDataBean> serviceTicketDataBean = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean;
            return Observable.create(subscriber -> {
                String s = BaoXiuNet.getSyncServiceEngineerPath(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                LogUtils.i(TAG, "==================" + s);
                Result<List<EngineerPathBean>> engineer = GsonUtils.parseListGsonData(s, EngineerPathBean.class);
                mRepairOrderDetailAndEngineerPathBean1.mListResult = engineer;
                subscriber.onNext(engineer);
            });
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(engineer -> {
                    dataAll = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean.Data;
                    mList = mServiceTicketDataAndOrderProcessBean1.mOrderProcessBeanList.Data;
                    repairData = mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult.Data;
                    // 根据状态进行不同的显示UI操作
                    handleUI(dataAll);
                    LogUtils.i(TAG, "==================" +
                            mStatus + "\n" +
                            mSubStatus + "\n" +
                            dataAll.getStatus() + "\n" +
                            dataAll.getSubStatus());
                    //显示时间
                    initView();
                    // Taken from the path result's Data; the size check below assumes it is
                    // non-null.
                    mPathBeanList = mRepairOrderDetailAndEngineerPathBean1.mListResult.Data;
                    // With a non-empty path list the end marker is placed, then a start marker at
                    // the first point of the first path, then the route is drawn; with an empty
                    // list only the end marker is placed.
                    if (mPathBeanList.size() != 0) {
                        getDeocoding();
                        List<EngineerPathBean.PathsBean> paths = mPathBeanList.get(0).getPaths();
                        if (paths != null && paths.size() != 0) {
                            //初始化地图起点坐标
                            initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                            if (mStatus == 2 && mSubStatus != 0 && mSubStatus == 1) {
                            }
                            //绘制线路
                            drawLine(paths);
                        }
                    } else {
                        getDeocoding();
                    }
                    LogUtils.i(TAG, "==================" +
                            dataAll + "\n" +
                            repairData + "\n" +
                            mList + "\n" +
                            mPathBeanList);
                    cancelProgressDialog();
                }, throwable -> {
                    // On failure the stack trace is printed and the dialog closed; the labels keep
                    // their layout text and the status fields keep their defaults.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Called by the subscriber before initView, and after repairData has been assigned, so the
     * distance lookup can use the details already loaded.
     */
    private void handleUI(ServiceTicketDataBean data) {
        if (data != null) {
            String engineerName =data.getLastEngineerName();
            String engineerPhone =data.getLastEngineerPhone();
            tvTrackEngeneerName.setText(engineerName);
            tvBtnTrackEngeneerPhone.setText(engineerPhone);

            // 保存数据
            mStatus = data.getStatus();
            mSubStatus = data.getSubStatus();
            repairSheetType = data.getRepairSheetType();
            // The commit button is shown only for tickets outsourced to a shop and hidden
            // otherwise.
            mIsShop = data.getIsOutsourceToShop();
            if (mIsShop){
                tvCommit.setVisibility(View.VISIBLE);
            }else {
                tvCommit.setVisibility(View.GONE);
            }
            getEngneerDistanceData(repairData,data.getLastServiceLogId());
        }
    }

    /**
     * Uses the navigation distance from the details when there is one, for example "3.2" is shown
     * as "3.2km". If the details or their distance are null, the distance is requested from the
     * network instead.
     */
    private void getEngneerDistanceData(RepairOrderDetailsBean repairData, String lastServiceLogId) {
        if (repairData == null){
            getNetEngneerDistance(lastServiceLogId);
        }else {
            if (repairData.getNavigationDistance() != null){
                tvStartDistance.setText(repairData.getNavigationDistance() + "km");
            }else {
                getNetEngneerDistance(lastServiceLogId);
            }
        }
    }

    private void getNetEngneerDistance(String lastServiceLogId) {
        // Only a result with Code 1 and non-null Data updates the label; other codes and errors
        // leave it unchanged.
        ManagerServiceOrdersRepository.getServiceEngneerDistanceRepository(lastServiceLogId).subscribe(result -> {
            if (result.Code == 1){
                EngneerDistanceBean engneerDistanceBean = result.Data;
                if (engneerDistanceBean != null){
                    double pathDistance = engneerDistanceBean.getPathDistance();
                    String pathDistanceKm = engneerDistanceBean.getPathDistanceKm();
                    // Example: pathDistance 2.5 with an empty unit gives "2.5km"; with a unit of
                    // "km" it gives "2.5km" as well, because the returned unit string is appended
                    // as is.
                    if (TextUtils.isEmpty(pathDistanceKm)) {
                        tvStartDistance.setText(pathDistance + "km");
                    } else {
                        tvStartDistance.setText(pathDistance + pathDistanceKm);
                    }
                }
            }
        },throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Reads the ticket's raw coordinates, converts them from WGS-84 to Baidu's BD-09 system and
     * places the end marker there; no marker is placed when the location is missing.
     */
    private void getDeocoding() {
        if (dataAll.getCity() == null){
            //未获取到派工单地址的解析
        }
        double latitude =dataAll.getLatitude();
        double longitude =dataAll.getLongitude();
        // A coordinate of exactly 0.0 is treated as a location that was never set.
        if (latitude == 0.0D || longitude == 0.0D){
            return;
        }
        //地理坐标转为百度定位地理坐标
        double[] baiduLocation = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
        LogUtils.d(TAG,"===latitude===="+latitude+"===longitude==="+longitude+"=====baiDuL0cation======"+baiduLocation);
        // The converted array holds longitude at index 0 and latitude at index 1, so the indices
        // are swapped to match the (latitude, longitude) parameters.
        initEndPosition(baiduLocation[1],baiduLocation[0]);
    }

    /**
     * The repository turns the path beans into a LatLng list wrapped in a Result. Only Code 1 with
     * data draws a line, Code 1 without data shows a no-route toast, and other codes do nothing.
     */
    private void drawLine(List<EngineerPathBean.PathsBean> paths) {
        LocalRepository.getDrawLineRepository(paths).subscribe(result -> {
            if (result != null) {
                LogUtils.i(TAG, "=====添加线路异常===result===" + result.toString());
                if (result.Code == 1) {
                    LalngBean lalngBean = result.Data;
                    if (lalngBean != null) {
                        List<LatLng> pointsListLocal = lalngBean.getPointsList();
                        // The line is 10 pixels wide, with the ARGB colour 0xFF171DB6 (fully
                        // opaque).
                        OverlayOptions polylineOptions = new PolylineOptions().width(10)
                                .color(0xFF171DB6).points(pointsListLocal).dottedLine(true);
                        // addOverlay returns the general overlay type; the cast holds because the
                        // options passed in are PolylineOptions.
                        Polyline mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
                        mPolyline.setDottedLine(false);
                    }else {
                        Toast.makeText(this,getString(R.string.service_orders_no_engineer_routs),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            LogUtils.i(TAG, "=====添加线路异常===throwable===" + throwable.toString());
        });
    }

    /**
     * Both times are formatted to minute precision by DateUtils; if the details are null the
     * labels keep their layout text.
     */
    private void initView() {
        if (repairData != null) {
            //显示开始时间
            String agreeTime = repairData.getAgreeTime();
            String serviceStartTime = DateUtils.getFormatMin(agreeTime);
            tvServiceStartTime.setText(serviceStartTime);

            //显示完成时间
            String serviceCompleteTime = repairData.getServiceCompleteTime();
            tvServicePlanEndTime.setText(DateUtils.getFormatMin(serviceCompleteTime));
        }
    }

    /**
     * Any visible info window is hidden first, because the map shows one at a time. The inflated
     * view is cast straight to TextView, so the root of mark_info_view must be a TextView.
     */
    private void startInfoWindow(String time) {
        //创建InfoWindow展示的view
        mBaiduMap.hideInfoWindow();
        LatLng point = new LatLng(31.238659, 121.415985);
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        TextView tvMarkTime = (TextView) view;
        tvMarkTime.setText(time);
        //创建InfoWindow，传入view，地理坐标，y轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(view, point, -57);

        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * The anchor (0.5, 1.0) puts the bottom centre of the icon on the point, and the camera
     * animates to zoom level 16 there. When a path exists, initStartPosition runs afterwards and
     * requests its own camera move last.
     */
    private void initEndPosition(double latitude,double longitude) {
        pointEnd = new LatLng(latitude,longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_end_genset);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(pointEnd)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        Marker mMarker = (Marker) mBaiduMap.addOverlay(option);
        mMarker.setAnchor(0.5f, 1.0f);//设置锚点坐标
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngZoom(pointEnd, 16f);
        mBaiduMap.animateMapStatus(u);

    }

    /**
     * Uses the same anchor and zoom as the end marker, but centred on the engineer's first
     * recorded path point.
     */
    private void initStartPosition(double latitude, double longitude) {
        //在地图上增加位置图标
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        Marker mMarker = (Marker) mBaiduMap.addOverlay(option);
        mMarker.setAnchor(0.5f, 1.0f);//设置锚点坐标

        //创建InfoWindow展示的view
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        //创建InfoWindow，传入view，地理坐标，y轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(view, point, -57);

        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngZoom(point, 16f);
        mBaiduMap.animateMapStatus(u);
    }

    private void initEvent() {
    }

    /**
     * Shows the engineer's number for confirmation. The view with id tv_cancel closes the dialog
     * and opens the dialer, while tv_consider only closes it. The content is set on the window
     * after show(), replacing the default AlertDialog layout.
     */
    private void callPhone() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.call_phone_dialog, null);
        TextView btn_sure = (TextView) v.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) v.findViewById(R.id.tv_consider);
        TextView tvPhone = (TextView) v.findViewById(R.id.tv_phone);
        final Dialog dialog = builder.create();
        tvPhone.setText(dataAll.getLastEngineerPhone());
        dialog.show();
        dialog.getWindow().setContentView(v);
        btn_sure.setOnClickListener((View view) -> {
            dialog.dismiss();
            callPhoneDialog();
        });
        btn_cancel.setOnClickListener(view -> dialog.dismiss());
    }

    private void callPhoneDialog() {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call itself.
        Intent intent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + dataAll.getLastEngineerPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initActionbar() {
        // The commit button gets its text here, but whether it is visible is decided later in
        // handleUI from the ticket data.
        mTvTitleBar.setText(R.string.service_orders_following);
        mTvRight.setVisibility(View.GONE);
        tvCommit.setText(R.string.shop);
    }

    /**
     * 隐藏百度logo
     */
    private void initMap() {
        mapViewChangeUi.removeViewAt(1);
        mapViewChangeUi.showZoomControls(false);
        mapViewChangeUi.showScaleControl(false);
        // The map has to be fetched here, because the markers and lines are added to mBaiduMap
        // later.
        mBaiduMap = mapViewChangeUi.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is forwarded the same lifecycle events as the activity, resuming after
        // super and pausing before it.
        mapViewChangeUi.onResume();
    }

    @Override
    protected void onPause() {
        mapViewChangeUi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed messages are removed first, so the prompt dialog cannot open after
        // destruction; then the location layer is turned off and the map view is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        mBaiduMap.setMyLocationEnabled(false);
        mapViewChangeUi.onDestroy();
        super.onDestroy();
    }

    //按下返回键时执行
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) finishes the activity; repeats from a
        // held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_left, R.id.tv_btn_track_engeneer_phone, R.id.cv_btn_manager_service_completed_report, R.id.cv_btn_manager_cancle_service_order,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_btn_track_engeneer_phone:
                // Needs loaded ticket data with a non-empty engineer phone, otherwise a toast says
                // there is no number.
                if (dataAll != null && !TextUtils.isEmpty(dataAll.getLastEngineerPhone())) {
                    callPhone();
                } else {
                    Toast.makeText(this, getString(R.string.toast_no_phone), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv_btn_manager_service_completed_report:
                startAuditOrReport();
                break;
            case R.id.cv_btn_manager_cancle_service_order:
                cancleServiceOrder();
                break;
        }
    }

    /**
     * Example: status 1 with type 2 opens the install and debug audit screen, status 4 with type 0
     * opens ManagerCheckCompletedReportAct, and status 5 shows the no-report toast. A status of 0
     * to 4 with a type outside 0 to 2 does nothing.
     */
    private void startAuditOrReport() {
        if(mStatus == 0
                || mStatus == 1
                || mStatus == 2) {
            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, true);
            }else if (repairSheetType == 1){
                ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, true);
            }else if (repairSheetType == 2){
                ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, true);
            }
        }else if (mStatus == 3 ||mStatus == 4){
            if (repairSheetType == 0) {
                ManagerCheckCompletedReportAct.start(this, mRepairSheetId);
            }else if (repairSheetType == 1){
                ManagerCheckCompletedReportMaintenanceAct.start(this, mRepairSheetId);
            }else if (repairSheetType == 2){
                ManagerCheckCompletedReportInstallAndDebugAct.start(this, mRepairSheetId);
            }
        }else{
            Toast.makeText(this,getString(R.string.toast_no_finished_report),Toast.LENGTH_SHORT).show();
        }
    }

    private void cancleServiceOrder() {
        // Only a ticket in status 6 can be cancelled; any other status shows a toast that the
        // service cannot be cancelled.
        if (mStatus == 6){
            cancelOrder(mRepairSheetId);
        }else {
            Toast.makeText(this,getString(R.string.toast_service_assigned_connot_cancle),Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelOrder(int mRepairSheetId) {
        showMyDialog(false,getString(R.string.loading));
        // Sends the "Close" flow operation for the sheet, with the remaining parameters left
        // empty, zero or false, as a blocking call on the IO thread.
        Observable.create(subscriber -> {
            String s = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                    "Close",
                    "",
                    "",
                    0,
                    "",
                    "",
                    "",
                    "",
                    false);
            LogUtils.i(TAG,"==========取消订单========"+s);
            subscriber.onNext(s);
        })
                .map(json -> {
                    // The value emitted by create is typed as Object, so it is turned back into
                    // the JSON string before parsing.
                    Result<String> result = GsonUtils.parseGsonData(json.toString(), String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        if (result.Code == 1) {
                            // On Code 1 the main screen is started and a success toast is shown;
                            // this activity is not finished here.
                            MainV3Activity.actionStart(this);
                            Toast.makeText(this,getString(R.string.toast_cancle_service_order_success),Toast.LENGTH_SHORT).show();
                        } else {
                            // For any other code the message returned by the server is shown as
                            // is.
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }
}
