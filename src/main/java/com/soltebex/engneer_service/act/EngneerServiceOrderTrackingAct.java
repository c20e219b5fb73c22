/*
 * Shows live tracking for one repair order: the engineer's name, phone and distance, a marker at
 * the order's location, and the engineer's path drawn on a Baidu map. initData chains four
 * blocking network calls on an IO thread. The ticket and order-process results are combined with
 * zip. The repair order details and the engineer path are then fetched in turn, using the ticket's
 * last service log id. The combined result is handled on the main thread. Partial results are kept
 * in two holder fields that later chain steps and the final subscriber read back, so those steps
 * rely on the zip step having run first. The refresh button clears the map and repeats the whole
 * load, and the phone button opens a confirmation dialog before the dialer.
 */
package com.soltebex.engneer_service.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.EngneerDistanceBean;
import com.soltebex.engneer_service.bean.LalngBean;
import com.soltebex.engneer_service.repository.EngneerServiceOrdersRepository;
import com.soltebex.engneer_service.repository.LocalRepository;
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

public class EngneerServiceOrderTrackingAct extends AutoLoginAppCompatAty {

    /**
     * Tag passed to every LogUtils call in this activity.
     */
    public static final String TAG = "EngneerServiceOrderTrackingAct";
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.tv_track_user_name)
    TextView tvTrackEngeneerName;
    @BindView(R.id.tv_btn_track_user_phone)
    TextView tvBtnTrackEngeneerPhone;
    @BindView(R.id.tv_start_distance)
    TextView tvStartDistance;
    @BindView(R.id.map_view_change_ui)
    MapView mapViewChangeUi;
    /**
     * 定位SDK的核心类
     */
    public LocationClient mLocationClient = null;
    /**
     * Taken from the MapView in initMap; every marker, polyline and the refresh clear go through
     * it, so initMap must run before any load result is drawn.
     */
    BaiduMap mBaiduMap;
    /**
     * Order location after coordinate conversion, set by initEndPosition and used as the camera
     * target there.
     */
    private LatLng pointEnd;
    private BitmapDescriptor mBitmapPoint;
    private int repairSheetType;
    private GeoCoder mSearch;

    private boolean mIsShop;
    private AlertDialog dialogShop;
    private String isComplete;
    private boolean mIsshowShopDialog;
    /**
     * Read from the "repairSheetId" extra, or -1 if absent, and sent as a string to the first two
     * requests.
     */
    private int mRepairSheetId;
    /**
     * Ticket data from the last completed load; it stays null until the first load finishes, which
     * is why the phone click checks it.
     */
    private ServiceTicketDataBean dataAll;
    private List<OrderProcessBean> mList;
    private String mIsCompleted;
    private RepairOrderDetailsBean repairData;
    /**
     * Engineer path list from the fourth request; only the first entry's points are used.
     */
    private List<EngineerPathBean> mPathBeanList;
    /**
     * Copied from the ticket in handleUI along with mStatus.
     */
    private int mSubStatus;
    /**
     * Written inside the zip step on the IO thread and read back both by the path step and by the
     * main-thread subscriber.
     */
    private ServiceTicketDataAndOrderProcessBean mServiceTicketDataAndOrderProcessBean1;
    /**
     * Created by the details step and completed by the path step; the subscriber reads both of its
     * results.
     */
    private RepairOrderDetailAndEngineerPathBean mRepairOrderDetailAndEngineerPathBean1;
    private int mCurrentPosition;
    private int mStatus;

    @Override
    protected boolean enableSliding() {
        return false;
    }
    public static final String IS_SHOP = "IS_SHOP";
    /**
     * Opens this screen for one repair sheet; the id goes under the same "repairSheetId" key that
     * initIntentData reads back.
     */
    public static void start(int repairSheetId, Context context) {
        Intent intent = new Intent(context, EngneerServiceOrderTrackingAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_service_order_track);
        mLocationClient = new LocationClient(getApplicationContext());
        // Binding must come before initMap and initActionbar, which use the bound views, and
        // initMap must come before initData so mBaiduMap exists when results arrive.
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initMap();
        initActionbar();
        initData();
        initEvent();

    }

    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        LogUtils.i(TAG, "===mRepairSheetId===" + mRepairSheetId + "==mIsshowShopDialog==" + mIsshowShopDialog);
    }

    private void initData() {

        // The loading dialog is dismissed by both the success and the error callback of the chain
        // below.
        showMyDialog(false, getString(R.string.loading));

        //使用 Rxjava 进行网络请求, 通过zip()组合请求数据,然后集成后再进行数据的分发和解析

        LogUtils.i(TAG, "==================" + mRepairSheetId);

        // Runs the blocking ticket request when subscribed; it executes on the IO thread because
        // of the subscribeOn at the end of the chain.
        Observable<Result<ServiceTicketDataBean>> orderTrackingActivity =
                Observable.create(subscriber -> {
                    //第一个接口网络请求
                    String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
                    LogUtils.i(TAG, "==================" + result);
                    Result<ServiceTicketDataBean> serviceTicketDataBeanResult = GsonUtils.parseGsonData(result, ServiceTicketDataBean.class);
                    subscriber.onNext(serviceTicketDataBeanResult);
                });
        //第二个接口网络请求
        Observable<Result<List<OrderProcessBean>>> process =
                Observable.create(subscriber -> {
                    // Second blocking request, for the order's process steps, keyed by the same
                    // repair sheet id.
                    String result = BaoXiuNet.getSyncServiceOrderProcess("" + mRepairSheetId);
                    LogUtils.i(TAG, "==================" + result);
                    Result<List<OrderProcessBean>> parseListGsonData = GsonUtils.parseListGsonData(result, OrderProcessBean.class);
                    subscriber.onNext(parseListGsonData);
                });
        // Pairs the ticket and process results into one holder and keeps it in a field, because
        // the second flatMap reads the ticket from that field rather than from its own argument.
        Observable.zip(orderTrackingActivity, process, (serviceTicketDataBeanResult, listResult) -> {
            mServiceTicketDataAndOrderProcessBean1 = new ServiceTicketDataAndOrderProcessBean(serviceTicketDataBeanResult, listResult);
            return mServiceTicketDataAndOrderProcessBean1;
        }).flatMap(
                (ServiceTicketDataAndOrderProcessBean serviceTicketDataAndOrderProcessBean) -> {
                    Result<ServiceTicketDataBean> serviceTicketDataBean = serviceTicketDataAndOrderProcessBean.mServiceTicketDataBean;
                    //第三个接口网络请求,此在获取到第一个网络请求的结果后进行
                    return Observable.create(subscriber -> {
                        // The details request is keyed by the ticket's last service log id, so it
                        // can only start after the zip has delivered the ticket.
                        String result = BaoXiuNet.getSyncRepairOrderDetails(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                        LogUtils.i(TAG, "==================" + result);
                        Result<RepairOrderDetailsBean> repairOrderDetailsBeanResult = GsonUtils.parseGsonData(result, RepairOrderDetailsBean.class);
                        // A new holder is made for each details response; the next step adds the
                        // path result to this same object.
                        mRepairOrderDetailAndEngineerPathBean1 = new RepairOrderDetailAndEngineerPathBean();
                        mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult = repairOrderDetailsBeanResult;
                        subscriber.onNext(repairOrderDetailsBeanResult);
                    });
                }).flatMap(repairOrderDetailsBeanResult -> {
            // This step's argument is only the details result, so the ticket for the log id is
            // read back from the zip holder.
            Result<ServiceTicketDataBean> serviceTicketDataBean = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean;
            //第四个请求,依赖于 第一个接口的网络请求
            return Observable.create(subscriber -> {
                //工程师的路径
                String result = BaoXiuNet.getSyncServiceEngineerPath(serviceTicketDataBean.Data.getLastServiceLogId() + "");
                LogUtils.i(TAG, "==================" + result);
                Result<List<EngineerPathBean>> engineer = GsonUtils.parseListGsonData(result, EngineerPathBean.class);
                mRepairOrderDetailAndEngineerPathBean1.mListResult = engineer;
                subscriber.onNext(engineer);
            });
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(engineer -> {
                    //四个请求都得到了,便进行那数据的分发显示/画图/刷新 等操作
                    dataAll = mServiceTicketDataAndOrderProcessBean1.mServiceTicketDataBean.Data;
                    // Unpacks all three remaining results from the two holders on the main thread.
                    mList = mServiceTicketDataAndOrderProcessBean1.mOrderProcessBeanList.Data;
                    // repairData must be set before handleUI, because handleUI's distance lookup
                    // reads this field to decide whether a network call is needed.
                    repairData = mRepairOrderDetailAndEngineerPathBean1.repairOrderDetailsBeanResult.Data;

                    // Fills the engineer's details and copies mStatus and mSubStatus, so it has to
                    // run before the status values are logged below.
                    handleUI(dataAll);
                    LogUtils.i(TAG, "==================" + mStatus + "\n" + mSubStatus + "\n" + dataAll.getStatus() + "\n" + dataAll.getSubStatus());
                    mPathBeanList = mRepairOrderDetailAndEngineerPathBean1.mListResult.Data;
                    /**
                     * 如果 工程师的位置 没有显示,则获取经纬度的编码
                     */
                    if (mPathBeanList == null || mPathBeanList.size() == 0) {
                        // The order marker is drawn from the ticket's coordinates whether or not
                        // there is a path.
                        getDeocoding();
                    } else {
                        getDeocoding();
                        // Only the first path entry is used; its first point gets the start marker
                        // and all of its points form the line.
                        List<EngineerPathBean.PathsBean> paths = mPathBeanList.get(0).getPaths();
                        if (paths == null || paths.size() == 0) {

                        } else {
                            // Called after getDeocoding, so the last camera move requested centres
                            // on the engineer's first point at zoom 16.
                            initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                            if (mStatus == 2) {
                                if (mSubStatus != 0) {
                                    if (mSubStatus == 1) {

                                    }
                                }
                            }
                            // The line is drawn asynchronously through LocalRepository after both
                            // markers are placed.
                            drawLine(paths);
                        }
                    }
                    LogUtils.i(TAG, "==================" + dataAll + "\n" + repairData + "\n" + mList + "\n" + mPathBeanList);
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Errors are only printed, and the loading dialog is closed so the screen does
                    // not stay blocked.
                    cancelProgressDialog();
                });
    }


    /**
     * Uses the navigation distance from the order details when present and shows it as
     * "<value>km"; when the details or that distance are null it asks the server instead.
     */
    private void getEngneerDistanceData(RepairOrderDetailsBean repairData, String lastServiceLogId) {

        //如果此订单详情数据为空,则需要在此获取数据
        if (repairData == null) {
            getNetEngneerDistance(lastServiceLogId);
        } else if (repairData.getNavigationDistance() != null) {//如果不为空,则直接进行数据的获取,设置
            tvStartDistance.setText(repairData.getNavigationDistance() + "km");
        } else {
            getNetEngneerDistance(lastServiceLogId);
        }
    }

    /**
     * Treats Code 1 as success and shows the server distance; any other code or a null Data leaves
     * the distance text unchanged.
     */
    private void getNetEngneerDistance(String lastServiceLogId) {
        EngneerServiceOrdersRepository
                .getServiceEngneerDistanceRepository(lastServiceLogId)
                .subscribe(result -> {
                    if (result.Code == 1) {
                        EngneerDistanceBean engneerDistanceBean = result.Data;
                        //获取到数据后,刷新页面
                        if (engneerDistanceBean != null) {
                            double pathDistance = engneerDistanceBean.getPathDistance();
                            String pathDistanceKm = engneerDistanceBean.getPathDistanceKm();
                            // With pathDistance 850.0 and an empty km string, the text becomes
                            // "850.0m"; otherwise the km string is appended to the number as it
                            // is.
                            if (TextUtils.isEmpty(pathDistanceKm)) {
                                tvStartDistance.setText(pathDistance + "m");
                            } else {
                                tvStartDistance.setText(pathDistance + pathDistanceKm);
                            }

                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * A null ticket leaves the views and status fields unchanged and skips the distance lookup.
     */
    private void handleUI(ServiceTicketDataBean data) {
        if (data != null) {
            String fieldPersonName = data.getFieldPersonName();
            String fieldPersonPhone = data.getFieldPersonPhone();
            tvTrackEngeneerName.setText(fieldPersonName);
            tvBtnTrackEngeneerPhone.setText(fieldPersonPhone);
            mStatus = data.getStatus();
            mSubStatus = data.getSubStatus();
            repairSheetType = data.getRepairSheetType();
            mIsShop = data.getIsOutsourceToShop();
            getEngneerDistanceData(repairData, data.getLastServiceLogId());
        }
    }

    private void getDeocoding() {

        if (dataAll.getCity() == null) {
        }
        // The ticket's coordinates mark the order; a latitude or longitude of exactly 0 is treated
        // as missing, and then no order marker is drawn.
        double latitude = dataAll.getLatitude();
        double longitude = dataAll.getLongitude();

        if (latitude != 0 && longitude != 0) {
            // The utility takes longitude first, and its result is read back as index 1 for
            // latitude and index 0 for longitude.
            double[] baiDuL0cation = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            LogUtils.d(TAG, "===latitude====" + latitude + "===longitude===" + longitude + "=====baiDuL0cation======" + baiDuL0cation);
            //将 发单的供电所 以模拟 从坐标点的经纬度地址 定位
            initEndPosition(baiDuL0cation[1], baiDuL0cation[0]);
        }
    }

    /**
     *  画线
     */
    private void drawLine(List<EngineerPathBean.PathsBean> paths) {

        // LocalRepository turns the path points into a LalngBean; only Code 1 with non-null Data
        // draws a line, a null Data shows a toast, and other codes are ignored.
        LocalRepository
                .getDrawLineRepository(paths)
                .subscribe(result -> {
                    if (result != null) {
                        LogUtils.i(TAG, "=====添加线路异常===result===" + result.toString());
                        if (result.Code == 1) {
                            LalngBean lalngBean = result.Data;
                            if (lalngBean != null) {
                                List<LatLng> pointsListLocal = lalngBean.getPointsList();
                                // Builds a 10-pixel polyline through the converted points.
                                OverlayOptions ooPolyline11 = new PolylineOptions().width(10).color(0xff171db6).points(pointsListLocal).dottedLine(true);
                                // addOverlay returns the base overlay type; the cast holds because
                                // the options are PolylineOptions.
                                Polyline mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline11);
                                // Runs after the overlay is added, so the line shows solid even
                                // though its options asked for a dotted one.
                                mPolyline.setDottedLine(false);
                            } else {
                                Toast.makeText(this,getString(R.string.service_orders_no_engineer_routs), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "=====添加线路异常===throwable===" + throwable.toString());
                });
    }

    /**
     * 标注 为工程师 并在地图上进行显示
     *
     * @param text 在地图形显示的文字内容
     */
    private void startInfoWindow(String text) {
        //得到InfoWindow显示的位置
        mBaiduMap.hideInfoWindow();
        LatLng point = new LatLng(31.238659, 121.415985);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.mark_info_view, null);
        // The inflated view is cast straight to TextView, so the mark_info_view layout's root must
        // be a TextView.
        TextView textView = (TextView) view;
        textView.setText(text);
        InfoWindow mInfoWindow = new InfoWindow(view, point, -57);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 标注订单
     */

    private void initEndPosition(double latitude, double longitude) {
        //定义Maker坐标点
        pointEnd = new LatLng(latitude,
                longitude);

        // The order marker uses the mark_end_genset drawable.
        BitmapDescriptor bitmap =
                BitmapDescriptorFactory.fromResource(R.drawable.mark_end_genset);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(pointEnd).icon(bitmap);

        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // An anchor of (0.5, 1.0) puts the bottom centre of the icon on the coordinate, so the
        // pin's tip marks the spot.
        marker.setAnchor(0.5f, 1.0f);
        MapStatusUpdate mapStatusUpdate =
                MapStatusUpdateFactory.newLatLngZoom(pointEnd,16);
        // Moves the camera to the order at zoom 16 with an animation.
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    private void initStartPosition(double latitude, double longitude) {

        LatLng point = new LatLng(latitude, longitude);
        // The engineer's first recorded position gets the mark_start_position drawable, anchored
        // the same way as the order marker.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        marker.setAnchor(0.5f, 1.0f);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.mark_info_view, null);
        //得到InfoWindow显示的位置
        LatLng llInfo = new LatLng(latitude, longitude);
        InfoWindow mInfoWindow = new InfoWindow(view, llInfo, -57);
        MapStatusUpdate mapStatusUpdate =
                MapStatusUpdateFactory.newLatLngZoom(point,16);
        // Animates to the engineer's point at zoom 16; since this runs after initEndPosition, it
        // sets the final view.
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }


    private void initEvent() {
    }

    private void callPhone() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.call_phone_dialog, null);
        // The view with id tv_cancel is the one that goes on to the dialer, while tv_consider only
        // closes the dialog.
        TextView btn_sure = dialog_view.findViewById(R.id.tv_cancel);
        TextView btn_cancel = dialog_view.findViewById(R.id.tv_consider);
        TextView tvPhone = dialog_view.findViewById(R.id.tv_phone);

        Dialog dialog = builder.create();
        // dataAll is non-null here because the click handler checks it before calling this method.
        tvPhone.setText(dataAll.getFieldPersonPhone());
        //此句代码用为显示dialog_view到dialog中
        dialog.show();
        // Set after show(), because an AlertDialog installs its own layout when it is first shown
        // and would overwrite content set earlier.
        dialog.getWindow().setContentView(dialog_view);
        btn_sure.setOnClickListener(v -> {
            dialog.dismiss();
            callPhoneDialog();
        });
        btn_cancel.setOnClickListener(v -> dialog.dismiss());

    }

    private void callPhoneDialog() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The number is FieldPersonPhone, which the click handler has already checked is
        // non-empty.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataAll.getFieldPersonPhone()));
        // Starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void initActionbar() {
        // The title bar shows the refresh icon instead of the right-hand text and hides the commit
        // button.
        mTvTitleBar.setText(R.string.service_orders_following);
        mTvRight.setVisibility(View.GONE);
        ivRightRefresh.setVisibility(View.VISIBLE);
        tvCommit.setVisibility(View.GONE);
    }

    private void initMap() {
        // Removes the MapView's child at index 1; this throws if the view has fewer than two
        // children.
        mapViewChangeUi.removeViewAt(1);
        mapViewChangeUi.showZoomControls(false);
        mapViewChangeUi.showScaleControl(false);
        //拿到 百度地图SDK 的对象,并进行相关操作
        mBaiduMap = mapViewChangeUi.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The my-location layer is turned back off in onDestroy before the MapView is destroyed.
        mBaiduMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle forwarded to it: resume after super, pause
        // before super.
        mapViewChangeUi.onResume();
    }

    @Override
    protected void onPause() {
        mapViewChangeUi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Map teardown happens before super.onDestroy, while the views are still attached.
        mBaiduMap.setMyLocationEnabled(false);
        mapViewChangeUi.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event finishes the screen; repeated key events go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.tv_left, R.id.iv_right_refresh, R.id.tv_btn_track_user_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_refresh:
                if (mBaiduMap != null) {
                    // Clearing first removes all markers and lines, so reloading does not stack
                    // duplicates on the map.
                    mBaiduMap.clear();
                    initData();
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_btn_track_user_phone:
                // Before the first load completes, or when the phone is empty, a toast is shown
                // instead of the call dialog.
                if (dataAll != null && !TextUtils.isEmpty(dataAll.getFieldPersonPhone())) {
                    callPhone();
                } else {
                    Toast.makeText(this, getString(R.string.toast_no_phone), Toast.LENGTH_SHORT).show();
                }

        }
    }
}
