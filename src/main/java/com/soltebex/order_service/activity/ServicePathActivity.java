/*
 * Shows an engineer's recorded service route on a Baidu map. onCreate reads the service log id
 * from the launching intent, sets up the map, and then starts the path request. The network call
 * and the JSON parse run on an io thread, and the result arrives on the main thread. When the
 * first returned bean has points, initStartPosition centres the map on the first point with a
 * start marker and drawLine joins all points with a polyline. mBaiduMap is shared by these steps,
 * so initMap has to run before any result arrives, and the MapView is told of resume, pause and
 * destroy.
 */
package com.soltebex.order_service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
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
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.baidumap.DrivingRouteOverlay;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServicePathActivity extends AutoLoginAppCompatAty {


    /**
     * Intent extra key: start writes the log id under it and initIntentData reads it back, so both
     * sides must use this same constant.
     */
    private static final String LAST_SERVICE_LOG_ID = "LAST_SERVICE_LOG_ID";


    /**
     * Assigned by ButterKnife.bind in onCreate and stays null before that call, so nothing may
     * touch it earlier.
     */
    @BindView(R.id.map_view)
    MapView mMapView;

    private int mRepairSheetId;
    /**
     * Taken from mMapView in initMap; initStartPosition, drawLine and onDestroy all rely on it
     * being set by then.
     */
    private BaiduMap mBaiduMap;
    /**
     * Null when the activity was started without the extra, because getStringExtra returns null
     * for a missing key.
     */
    private String mLastServiceLogId;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Static launcher that packs the log id as a String extra, which is what initIntentData
     * expects to read.
     */
    public static void start(Context context , String lastServiceLogId) {
        Log.e("=================", "=============lastServiceLogId:" + lastServiceLogId);
        Intent intent = new Intent(context, ServicePathActivity.class);
        intent.putExtra(LAST_SERVICE_LOG_ID, lastServiceLogId);
        context.startActivity(intent);
    }

    /**
     * The order matters: bind fills mMapView, initMap then uses it to set mBaiduMap, and only
     * after that does the request start whose callback draws on mBaiduMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_path);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initMap();
        // Returns at once; the path is drawn later, when the background request delivers its
        // result on the main thread.
        getServiceEngineerPath(mLastServiceLogId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle passed on to it, so resume is forwarded after
        // super.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer that initMap turned on, and does so before the view itself
        // is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initIntentData(Intent intent) {
        mLastServiceLogId = intent.getStringExtra(LAST_SERVICE_LOG_ID);
    }


    private void getServiceEngineerPath(String lastServiceLogId) {

        // One-shot pipeline: emit the raw response, parse it, then render it; subscribeOn keeps
        // the blocking call off the main thread.
        Observable.create((Subscriber<? super String> subscriber) -> {
            // The empty-string prefix turns the id into text, so a null id is sent as the four
            // letters "null".
            String result = BaoXiuNet.getSyncServiceEngineerPath("" +
                    lastServiceLogId);
            LogUtils.i("ServicePathActivity",
                    "==================" + result);
            subscriber.onNext(result);
        })
                .map((String s) -> {
                    // Any exception thrown while parsing goes through map to the throwable handler
                    // below rather than crashing the subscriber.
                    Result<List<EngineerPathBean>> result =
                            GsonUtils.parseListGsonData(s, EngineerPathBean.class);

                    LogUtils.i("ServicePathActivity",
                            "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result<List<EngineerPathBean>>>bindUntilEvent(ActivityEvent
                        .DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // Drawing needs Code == 1, non-null Data and a non-empty list; any other
                    // response skips drawing but still dismisses the dialog below.
                    if (result != null && result.Code == 1 && result.Data != null) {
                        List<EngineerPathBean> list = result.Data;
                        if (list.size() != 0) {
                            // Only the first bean's points are used: if two beans come back with 5
                            // points each, just the first 5 are drawn.
                            List<EngineerPathBean.PathsBean> pathsBean =
                                    list.get(0).getPaths();
                            if (pathsBean.size() != 0) {
                                // The first recorded point becomes the start marker and the camera
                                // target.
                                initStartPosition(pathsBean.get(0).getLatitude(),
                                        pathsBean.get(0).getLongitude());
                                drawLine(pathsBean);

                            }

                        }
                    }
                    // Called on both the success and the error path, so the dialog closes either
                    // way.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Adds the start marker at the given point and then animates the camera to zoom level 16
     * centred on it.
     */
    private void initStartPosition(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        //准备图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);
        //创建OverlayOptions
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图中添加起点Marker
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // Anchors the icon by its centre, so the middle of the image sits on the coordinate.
        marker.setAnchor(0.5f, 0.5f);

        //准备文本布局
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        //创建信息窗口（未显示）
        InfoWindow infoWindow = new InfoWindow(view, point, -57);

        //设置地图的缩放
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }


    //绘制驾车路线
    private void drawQLine(LatLng stLatLng, LatLng enLatLng) {
        // Creates a new search on each call; the driving result comes back asynchronously through
        // the listener below.
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            // Only drivingSearch is issued here, so the walking, transit, mass-transit, indoor and
            // biking callbacks are left empty.
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult
                                                            massTransitRouteResult) {

            }

            //处理 驾车的路线搜索数据
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                //自定义的一个Overlay,实现起始点的绘制
                DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
                // Only the first route line is drawn; an empty result adds nothing to the map.
                if (drivingRouteResult.getRouteLines().size() > 0) {
                    //设置关联路线
                    overlay.setData(drivingRouteResult.getRouteLines().get(0));
                    //将起始点和路线添加到地图上
                    overlay.addToMap();
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        };
        // The listener is attached before drivingSearch so that the asynchronous result has
        // somewhere to go.
        mSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode stNode = PlanNode.withLocation(stLatLng);
        PlanNode enNode = PlanNode.withLocation(enLatLng);
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    /**
     * Draws the recorded points as one polyline in list order, so three points p0, p1, p2 give two
     * segments, p0 to p1 and p1 to p2.
     */
    private void drawLine(List<EngineerPathBean.PathsBean> pathsBean) {

        List<LatLng> pointsList = new ArrayList<>();
        for (int i = 0; i < pathsBean.size(); i++) {
            LatLng latLng = new LatLng(pathsBean.get(i)
                    .getLatitude(), pathsBean.get(i).getLongitude());
            pointsList.add(latLng);
        }

        //以折线覆盖物绘制轨迹
        OverlayOptions polylineOptions = new PolylineOptions()
                .width(10)
                .color(-1436129690)
                .points(pointsList)
                .dottedLine(true);
        // The overlay is created dotted and then switched to solid on the returned Polyline, so it
        // ends up drawn as a solid line.
        Polyline mColorfulPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
        mColorfulPolyline.setDottedLine(false);
    }


    /**
     * Removes the MapView child at index 1, hides the zoom and scale controls, and enables the
     * location layer that onDestroy later disables.
     */
    private void initMap() {
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // From here on mBaiduMap is set, which the overlay methods and onDestroy depend on.
        mBaiduMap = mMapView.getMap();
        //地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启地图定位图层
        mBaiduMap.setMyLocationEnabled(true);

    }


}
