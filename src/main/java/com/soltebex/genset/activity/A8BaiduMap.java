/*
 * Shows a Baidu map around the device, fetches generator sets within a chosen radius, draws them
 * as markers, and plans walking, driving or transit routes to the last tapped set. The Baidu
 * location callback stores each fix in lats/lons, and the first fix calls Covering, which empties
 * the static infos list and posts the request. generatorsetHandler redraws markers from infos on
 * SUCCESS, and addOverlays attaches each Generatorset to its marker. A marker tap reads it back
 * into info and latitude/longitude, which the route buttons pass to searchButtonProcess, and the
 * results arrive in the onGet*RouteResult callbacks. onCreate's order matters: the layout is bound
 * before initview, initview runs before setDefaultScope because it creates the range images, and
 * getMap runs before makerOnclick because it creates baiduMap.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.baidumap.DrivingRouteOverlay;
import com.soltebex.genset.baidumap.TransitRouteOverlay;
import com.soltebex.genset.baidumap.WalkingRouteOverlay;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @ClassName: A8BaiduMap
 * @Description: 百度地图定位显示
 *
 */

public class A8BaiduMap extends AutoLoginAppCompatAty implements OnGetGeoCoderResultListener, BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {
    /***
     * MapView 是地图主控件
     */
    @BindView(R.id.id_bmapView)
    MapView mapView = null;
    /***
     * 用MapController完成地图控制
     */
    public BaiduMap baiduMap = null;
    /***
     * 地图搜索属性
     */
    public GeoCoder search = null;
    /***
     * 定位SDK的核心类
     */
    public LocationClient locationClient = null;
    //步行
    @BindView(R.id.rb_walk)
    RadioButton rb_walk;
    //驾车
    @BindView(R.id.rb_drive)
    RadioButton rb_drive;
    //公交
    @BindView(R.id.rb_transit)
    RadioButton rb_transit;
    /***
     * 普通地图
     */
    @BindView(com.view.drop.R.id.normal)
    RadioButton normal;
    // 定义页面组建
    @BindView(R.id.tv_mylatitude)
    TextView tv_mylatitude;
    /**
     * Both coordinate labels start hidden. The locate button makes their captions tv_mylon and
     * tv_mylat visible and fills them with values derived from the Baidu fix.
     */
    @BindView(R.id.tv_mylongitude)
    TextView tv_mylongitude;
    @BindView(R.id.tv_mylon)
    TextView tv_mylon;
    @BindView(R.id.tv_mylat)
    TextView tv_mylat;
    /***
     * 卫星地图
     */
    @BindView(R.id.statellite)
    RadioButton statellite;
    /***
     * 纬度
     */
    public double latitudes;
    /***
     * 经度
     */
    public double longitudes;

    //切换地图
    @BindView(R.id.lin_alpha)
    LinearLayout lin_alpha;
    /**
     * Clicking this layout opens the range popup through OnClick's id_map_choice case, sized to
     * half the screen.
     */
    @BindView(R.id.id_map_choice)    // 设置地图类型
            LinearLayout id_map_choice;

    // 地图弹出层
    private PopupWindow popupWindow;
    /**
     * Inflated once in initview from map_popwindow. createPopUpWindow then reuses the same view as
     * the popup content on every opening, so its listeners and selection images keep their state
     * between openings.
     */
    private View layoutView;

    //添加poi点
    private BitmapDescriptor mMarker;
    /**
     * Found manually in initMarker rather than bound. A marker tap fills and shows it, and a map
     * tap hides it again. Clicking it opens the detail screen for the field info.
     */
    private LinearLayout mMarkerLy;

    /**
     * Assigned in onCreate and used for the progress dialog, the toast and the intents built
     * inside listeners.
     */
    private Context context;
    //周边机组数据
    public static List<Generatorset> infos = new ArrayList<>();
    //默认加载第一页
    private int pageno = 1;
    //每页数量
    private int pagesize = 100;
    //加载进度弹出框
    public ProgressHUD mProgressHUD;

    /**
     * Handled by OnClick, which only finishes the activity.
     */
    @BindView(R.id.map_back_btn)
    TextView map_back_btn;

    // 添加地图范围大小文字提示
    @BindView(R.id.rice_text)
    TextView rice_text;
    /**
     * Unit label beside rice_text. until switches it between the metre string for 500 and the
     * kilometre string for every other range.
     */
    @BindView(R.id.rice_unit)
    TextView rice_unit;

    /**
     * Destination of the route search, taken from the last tapped marker's Generatorset. It stays
     * 0 until a set with a non-zero latitude is tapped, and the route buttons treat 0 as no
     * destination.
     */
    private double latitude;
    /**
     * Updated together with latitude, but only when the tapped set's longitude is non-zero.
     */
    private double longitude;

    private double elongitude = 121.316985;
    private double elatitude = 31.299736;

    @BindView(R.id.MapStatusUpdate_btn)
    ImageView MapStatusUpdate_btn;

    /**
     * Cleared by the first Baidu fix, so only that fix triggers the fetch and the camera move.
     * Later fixes arrive about every 2000 ms and only update the position data.
     */
    boolean isFirstLoc = true;// 是否首次定位
    /**
     * Selection marks for the five range rows in the popup. The chosen row's image gets the red
     * drawable and the other four get the gray one.
     */
    private ImageView id_img_500meters;
    private ImageView id_img_1km;
    private ImageView id_img_2km;
    private ImageView id_img_5km;
    private ImageView id_img_10km;

    /**
     * Search radius in metres, one of 500, 1000, 2000, 5000 or 10000. It is sent as the Round
     * request parameter and stored as a string under "rad" when the default-range dialog is
     * confirmed.
     */
    private int radius;

    /**
     * Clickable rows of the range popup, wired in initview.
     */
    private RelativeLayout map_choice_500meters;
    private RelativeLayout map_choice_1km;
    private RelativeLayout map_choice_2km;
    private RelativeLayout map_choice_5km;
    private RelativeLayout map_choice_10km;
    private RelativeLayout popwindow_Default_range;

    /**
     * Assigned in setDefaultScope. The confirm handler of the default-range dialog writes through
     * it, so setDefaultScope must have run before that dialog can be confirmed.
     */
    SharedPreferences settings;
    protected static final int OnInfoWindowClickLis = 0;
    /**
     * Initial zoom of 14, applied in getMap before any fix arrives. The first fix then animates to
     * zoom 16.
     */
    MapStatusUpdate msu;// 地图的放大 和缩小
    /**
     * Position of the first Baidu fix. zoomTo and the locate button both centre on it, so it is
     * null until that fix has arrived.
     */
    LatLng ll;// 定位图标的 经纬度
    /**
     * Reused for two things: the locate button stores the raw Baidu fix here, and
     * searchButtonProcess stores the converted destination here.
     */
    LatLng latLng;
    /**
     * Route start, built from the latest Baidu fix in searchButtonProcess.
     */
    LatLng startlatLng;
    /**
     * Holds the destination before conversion, while latLng holds the converted point that is
     * actually searched.
     */
    LatLng endlatLng;

    /**
     * Bitmap made from a TextView for the info windows. Both the marker popup and the transit node
     * popup overwrite it.
     */
    private BitmapDescriptor textMarker;

    /**
     * City of the latest Baidu fix. The transit search passes it as its city parameter, which is
     * why setLocationOption asks for address data.
     */
    String city;//  市
    private double lat;
    private double mylongitude;
    private double mylatitude;
    /**
     * Latest Baidu fix in bd09ll coordinates, updated on every callback. It is the route start and
     * the fallback centre for Covering.
     */
    private double lats;
    private double lons;

    /*导航设计初始化*/
    // 浏览路线节点相关
    MyTransitRouteOverlay mytransirouteoverlay = null;

    /**
     * Set on each marker tap that carries a Generatorset. The detail-panel click and the
     * maintenance button read it at click time.
     */
    Generatorset info;
    /**
     * First line of the last transit result. onRouteNodeClick reads its steps.
     */
    TransitRouteLine transitRouteLine = null;


    /**
     * Reset to -1 by each successful route result.
     */
    int nodeIndex = -1; // 节点索引,供浏览节点时使用
    RouteLine route = null;
    /**
     * Nothing in this class sets it to true, so the three route overlays get null start and end
     * icons from their overrides.
     */
    boolean useDefaultIcon = false;
    private TextView popupText = null; // 泡泡view

    // 搜索相关
    RoutePlanSearch mSearch = null; // 搜索模块，也可去掉地图模块独立使用

    /* 导航终结 */
    private String routeDescription = "";

    /**
     * requestWindowFeature must run before any content is set. The Baidu SDK is initialised before
     * setContentView because the layout holds the MapView, and ButterKnife.bind needs that layout
     * to be in place.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // 无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_baidumap);
        ButterKnife.bind(this);

        context = this;

        //判断是否有gps，有就获取经纬度并传递过去
        if (hasGPSDevice(this)) {
            // Registers the system GPS and network listeners only when a GPS provider exists.
            // Otherwise latitudes/longitudes stay 0 and Covering uses the Baidu fix.
            getLocName();
        }

        // 初始化控件
        initview();

        // 初始化poi点标识
        initMarker();

        // 添加地图
        getMap();

        // 地图设置范围
        setDefaultScope();

        //点Marker显示数据
        makerOnclick();
    }

    /***
     * 添加地图
     */
    public void getMap() {
        // Removes the MapView's child at index 1 before the map is configured. The location
        // listener is registered and the options are set before start so that the first fix
        // reaches myListener with the intended settings. The map click and route callbacks are
        // routed to this activity.
        mapView.removeViewAt(1);
        // 得到地图对象
        baiduMap = mapView.getMap();
        // 地图放大的倍数
        msu = MapStatusUpdateFactory.zoomTo(14.0f);
        baiduMap.setMapStatus(msu);
        // 设置定位开启
        baiduMap.setMyLocationEnabled(true);

        // 定位SDK的核心类
        locationClient = new LocationClient(getApplicationContext());
        // 注册监听函数：获得定位信息传递给回调方法
        locationClient.registerLocationListener(myListener);
        // 设置定位参数：包括：定位模式、返回坐标类型、定位请求间隔时间、是否打开GPS等
        setLocationOption();
        // 启动定位：
        locationClient.start();

        // 设置地图单击事件监听
        baiduMap.setOnMapClickListener(this);
        // 路线规划：初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Route results come back to onGetDrivingRouteResult, onGetTransitRouteResult and
        // onGetWalkingRouteResult on this activity.
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Tears down in reverse of setup: the map view, the map's location layer, the Baidu client's
     * listener and the client itself, the route search, and finally the system listener registered
     * in getLocName.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

        // 关闭百度地图自带的定位
        baiduMap.setMyLocationEnabled(false);
        // 取消注册的定位事件监听函数
        locationClient.unRegisterLocationListener(myListener);
        // 关闭定位
        locationClient.stop();
        // 释放路线搜索
        if (mSearch != null) {
            mSearch.destroy();
        }

        // 取消系统定位监听
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(mLocationListener01);
    }

    /**
     * 百度定位回调
     */
    public BDLocationListener myListener = new BDLocationListener() {

        // 得到定位信息后，在回调方法中将位置信息显示在地图上
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix updates the blue location dot from the fix's radius, latitude and
            // longitude. A null fix, or a destroyed view, is skipped.
            if (location == null || mapView == null) {
                return;
            }
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())// 获取定位精度
                    .direction(100)
                    .latitude(location.getLatitude())// 获取纬度坐标
                    .longitude(location.getLongitude())// 获取经度坐标
                    .build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);

            // Overwritten on every callback, so route starts and the locate button always use the
            // newest fix.
            lons = location.getLongitude();
            lats = location.getLatitude();
            city = location.getCity();

            // 首次定位时加载周边机组并移动到当前位置
            if (isFirstLoc) {

                // Cleared before Covering runs, so any later fix skips this block. addOverlays
                // then draws whatever infos holds right after Covering cleared it, and the handler
                // redraws once SUCCESS arrives.
                isFirstLoc = false;
                Covering();
                // 添加覆盖
                addOverlays();

                // Kept in the field ll so that zoomTo and the locate button can return to this
                // first position.
                ll = new LatLng(location.getLatitude(),
                        location.getLongitude());

                // zoomto是一个放大级别，地图放大或者缩小的
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 16);

                // 地图的位置变化的动画
                baiduMap.animateMapStatus(u);
            }

        }

    };

    /**
     * cancelDialog runs for every message, so the loading dialog closes on any result. SUCCESS
     * redraws the markers from infos; FAIl only closes the dialog.
     */
    public Handler generatorsetHandler = new Handler(new Handler.Callback() {
        // Runs on the thread that created the handler, which is the UI thread here, so marker
        // drawing in addOverlays happens there.
        public boolean handleMessage(Message message) {
            cancelDialog();
            switch (message.what) {
                case GeneratorsetlistNet.SUCCESS:
                    cancelDialog();
                    addOverlays();
                    break;
                case GeneratorsetlistNet.FAIl:
                    cancelDialog();
                    break;
                default:
                    break;
            }

            // Returning false lets the Handler also run its own handleMessage, which this
            // anonymous handler does not override.
            return false;
        }
    });


    /***
     * 点Marker显示数据
     */
    public void makerOnclick() {

        // Markers from addOverlays carry a Generatorset under "info", while route overlay markers
        // do not. A tap on a route marker is handed to the transit overlay when one exists.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(final Marker marker) {

                Bundle extraInfo = marker.getExtraInfo();

                boolean flag = false;
                // A marker with no extras reports the tap as not handled.
                if (extraInfo == null) {
                    flag = false;
                } else {
                    String displayname = BaseApi.ROOT_URL;
                    // The same "info" key is written in addOverlays. A marker whose bundle lacks
                    // it gives null here and takes the transit branch.
                    info = (Generatorset) extraInfo.getSerializable("info");

                    if (info == null) {
                        if (mytransirouteoverlay != null) {
                            flag = mytransirouteoverlay.onMarkerClick(marker);
                        }
                    } else {

                        // 点击显示infowindows
                        // 获取该状态也就是 位置不同，显示颜色不同
                        ImageView iv = (ImageView) mMarkerLy
                                .findViewById(R.id.cerw_img);

                        TextView click_me_btn = (TextView) mMarkerLy
                                .findViewById(R.id.click_me_btn);
                        LinearLayout lin_static_color = (LinearLayout) mMarkerLy
                                .findViewById(R.id.lin_static_color);

                        TextView staticname_img = (TextView) mMarkerLy
                                .findViewById(R.id.staticname_img);

                        Button id_state = (Button) mMarkerLy.findViewById(R.id.id_state);

                        ImageViewUtils.setGenset(info.getImgUrl(), iv);

                        // Stores the raw coordinates in AppGlobal before the zero checks, so zero
                        // values are stored there as well.
                        AppGlobal.LANGITUDE = info.getLatitude();
                        AppGlobal.LONGITUDE = info.getLongitude();

                        double lats = info.getLatitude();
                        double lots = info.getLongitude();

                        // A zero coordinate counts as missing and keeps the earlier destination.
                        // For example, tapping a set at (0, 121.4) after one at (31.2, 121.3)
                        // routes to (31.2, 121.4).
                        if (lats == 0) {

                        } else {
                            latitude = lats;
                        }

                        if (lots == 0) {

                        } else {
                            longitude = lots;
                        }

                        // The literal "null", a null name and an empty name all show as blank
                        // text.
                        if ("null".equals(info.getDisplayName()) || info.getDisplayName() == null || "".equals(info.getDisplayName())) {
                            click_me_btn.setText("");
                        } else {
                            click_me_btn.setText(info.getDisplayName());
                        }
                        // Status codes map to labels and colours: 4 is running in green, 1 is
                        // stopped with a shape drawable, 2 is warning in yellow, 3 is alarm in
                        // red, and any other value is offline.
                        int status = info.getStatus();
                        if (status == 4) {
                            staticname_img.setText(R.string.list_wh_run);
                            lin_static_color.setBackgroundColor(Color.GREEN);
                        } else if (status == 1) {
                            staticname_img.setText(R.string.list_wh_Stop);
                            lin_static_color
                                    .setBackgroundResource(R.drawable.policeto_color_lin_shape);
                        } else if (status == 2) {
                            staticname_img.setText(R.string.list_wh_warning);
                            lin_static_color.setBackgroundColor(Color.YELLOW);
                        } else if (status == 3) {
                            staticname_img.setText(R.string.list_wh_call_police);

                            lin_static_color.setBackgroundColor(Color.RED);
                        } else {
                            staticname_img.setText(R.string.list_wh_off_line);
                            lin_static_color
                                    .setBackgroundResource(R.drawable.police_color_lin_shape);
                        }

                        // Set again on every tap. It reads the field info when clicked, so it
                        // always opens the maintenance screen for the latest tapped set.
                        id_state.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, WeihuluruActivity.class);
                                intent.putExtra("WeihuluruActivity.gensetdispalyname", info.getDisplayName());
                                intent.putExtra("id", String.valueOf(info.getID()));
                                startActivity(intent);
                            }
                        });


                        // 创建infowindow显示的view
                        TextView location = new TextView(getApplicationContext());
                        // Styles the TextView that becomes the floating name label above the
                        // marker.
                        location.setBackgroundResource(R.drawable.location_tips);
                        // 设置显示的位置
                        location.setPadding(30, 20, 30, 50);
                        location.setTextColor(Color.parseColor("#ffffff"));
                        location.setText(info.getDisplayName());
                        // InfoWindow的初始化
                        textMarker = BitmapDescriptorFactory.fromView(location);
                        // This local ll hides the field of the same name, so the first-fix
                        // position is untouched.
                        LatLng ll = marker.getPosition();
                        Point p = baiduMap.getProjection().toScreenLocation(ll);
                        LogUtils.e("tag", "--!" + p.x + " , " + p.y);

                        // Screen y grows downward, so subtracting 30 places the label 30 pixels
                        // above the marker. A marker at screen point (200, 600) gets its window
                        // anchored at (200, 570).
                        p.y -= 30;
                        LatLng llInfo = baiduMap.getProjection()
                                .fromScreenLocation(p);
                        // pageno, which is 1, is passed as the InfoWindow's third argument.
                        // Tapping the window hides it.
                        InfoWindow infoWindow = new InfoWindow(textMarker, llInfo,
                                pageno, new InfoWindow.OnInfoWindowClickListener() {
                            public void onInfoWindowClick() {
                                baiduMap.hideInfoWindow();
                            }
                        });
                        // infowindows的显示by让baidumap添加Overlay
                        baiduMap.showInfoWindow(infoWindow);

                        // Shows the detail panel and reports the tap as handled.
                        mMarkerLy.setVisibility(View.VISIBLE);
                        flag = true;
                    }
                }

                return flag;
            }
        });

        // A tap on empty map closes both the detail panel and the floating label.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapPoiClick(MapPoi arg0) {

            }

            @Override
            public void onMapClick(LatLng arg0) {
                mMarkerLy.setVisibility(View.GONE);
                // 销毁弹出框
                baiduMap.hideInfoWindow();
            }
        });
    }

    /***
     * 判断是否有gps
     */
    public boolean hasGPSDevice(Context context) {
        // Returns false when there is no location service or no provider list, and true only when
        // the gps provider is listed.
        LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null) {
            return false;
        }
        List<String> prodiverlist = mgr.getAllProviders();
        if (prodiverlist == null) {
            return false;
        }
        return prodiverlist.contains(LocationManager.GPS_PROVIDER);
    }

    /***
     * 初始化控件及范围选择弹窗
     */
    private void initview() {
        // 透明度
        lin_alpha.getBackground().setAlpha(50);
        // 实例化
        popupWindow = new PopupWindow(this);
        // Drawable alpha runs from 0 to 255, so 50 leaves the strip about 20% opaque. The popup
        // and its content are built once here, and createPopUpWindow shows them later.
        layoutView = LayoutInflater.from(this).inflate(R.layout.map_popwindow,
                null);
        // 一键设置
        map_choice_500meters = (RelativeLayout) layoutView.findViewById(R.id.map_choice_500meters);
        map_choice_1km = (RelativeLayout) layoutView.findViewById(R.id.map_choice_1km);
        map_choice_2km = (RelativeLayout) layoutView.findViewById(R.id.map_choice_2km);
        map_choice_5km = (RelativeLayout) layoutView.findViewById(R.id.map_choice_5km);
        map_choice_10km = (RelativeLayout) layoutView.findViewById(R.id.map_choice_10km);
        popwindow_Default_range = (RelativeLayout) layoutView.findViewById(R.id.popwindow_Default_range);


        //默认使用范围弹出提示
        popwindow_Default_range.setOnClickListener(new View.OnClickListener() {
            // Asks whether to make the current radius the default. Confirm stores radius as text,
            // for example "2000" after picking 2 km, so the next setDefaultScope shows "2" with
            // the kilometre unit. Cancel only closes the popup.
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(A8BaiduMap.this);
                builder.setMessage(A8BaiduMap.this.getString(R.string.set_Default_range));
                builder.setIcon(android.R.drawable.ic_dialog_email);
                builder.setPositiveButton(A8BaiduMap.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("rad", radius + "");
                        editor.commit();
                        popupWindow.dismiss();
                    }
                });
                builder.setNegativeButton(A8BaiduMap.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        popupWindow.dismiss();
                    }
                });
                builder.show();
            }
        });

        id_img_500meters = (ImageView) layoutView
                .findViewById(R.id.id_img_500meters);

        id_img_1km = (ImageView) layoutView.findViewById(R.id.id_img_1km);

        id_img_2km = (ImageView) layoutView.findViewById(R.id.id_img_2km);

        id_img_5km = (ImageView) layoutView.findViewById(R.id.id_img_5km);

        id_img_10km = (ImageView) layoutView.findViewById(R.id.id_img_10km);

        //判断地图范围
        map_choice_500meters.setOnClickListener(new View.OnClickListener() {
            // Each range row follows the same order: close the popup, set radius and labels,
            // refetch with Covering, redraw, zoom around ll, and mark its own image red. The label
            // shows metres for 500 and kilometres for the other rows.
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                radius = 500;
                rice_text.setText("500");
                until("500");

                Covering();
                // 添加覆盖
                addOverlays();

                // zoomto是一个放大级别，地图放大或者缩小的
                zoomTo(16.5f);

                id_img_500meters.setBackgroundResource(R.drawable.red);
                id_img_1km.setBackgroundResource(R.drawable.gray);
                id_img_2km.setBackgroundResource(R.drawable.gray);
                id_img_5km.setBackgroundResource(R.drawable.gray);
                id_img_10km.setBackgroundResource(R.drawable.gray);
            }
        });

        map_choice_1km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                radius = 1000;
                rice_text.setText("1");
                until("1000");
                Covering();
                // 添加覆盖
                addOverlays();
                // zoomto是一个放大级别，地图放大或者缩小的
                zoomTo(15.5f);
                id_img_500meters.setBackgroundResource(R.drawable.gray);
                id_img_1km.setBackgroundResource(R.drawable.red);
                id_img_2km.setBackgroundResource(R.drawable.gray);
                id_img_5km.setBackgroundResource(R.drawable.gray);
                id_img_10km.setBackgroundResource(R.drawable.gray);
            }
        });

        map_choice_2km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                radius = 2000;
                rice_text.setText("2");
                until("2000");
                Covering();
                // 添加覆盖
                addOverlays();
                zoomTo(14.7f);
                id_img_500meters.setBackgroundResource(R.drawable.gray);
                id_img_1km.setBackgroundResource(R.drawable.gray);
                id_img_2km.setBackgroundResource(R.drawable.red);
                id_img_5km.setBackgroundResource(R.drawable.gray);
                id_img_10km.setBackgroundResource(R.drawable.gray);
            }
        });

        map_choice_5km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                radius = 5000;
                rice_text.setText("5");
                until("5000");
                Covering();
                // 添加覆盖
                addOverlays();
                zoomTo(14f);
                id_img_500meters.setBackgroundResource(R.drawable.gray);
                id_img_1km.setBackgroundResource(R.drawable.gray);
                id_img_2km.setBackgroundResource(R.drawable.gray);
                id_img_5km.setBackgroundResource(R.drawable.red);
                id_img_10km.setBackgroundResource(R.drawable.gray);
            }
        });
        map_choice_10km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                radius = 10000;
                rice_text.setText("10");
                until("10000");
                Covering();
                // 添加覆盖
                addOverlays();
                // zoomto是一个放大级别，地图放大或者缩小的
                zoomTo(12f);
                id_img_500meters.setBackgroundResource(R.drawable.gray);
                id_img_1km.setBackgroundResource(R.drawable.gray);
                id_img_2km.setBackgroundResource(R.drawable.gray);
                id_img_5km.setBackgroundResource(R.drawable.gray);
                id_img_10km.setBackgroundResource(R.drawable.red);
            }
        });
    }


    /***
     * 地图范围设置默认值
     */
    public void setDefaultScope() {
        // Reads the stored default radius, falling back to "500". The dialog writes radius + "",
        // so stored values are one of the five radii and each matches a branch here.
        settings = getSharedPreferences("setting", MODE_PRIVATE);
        String rad = settings.getString("rad", "500");
        if ("500".equals(rad)) {
            rice_text.setText(rad);
            radius = Integer.parseInt(rad);
            until(rad);
        } else if ("1000".equals(rad)) {
            rice_text.setText("1");
            radius = Integer.parseInt(rad);
            until(rad);
        } else if ("2000".equals(rad)) {
            rice_text.setText("2");
            radius = Integer.parseInt(rad);
            until(rad);
        } else if ("5000".equals(rad)) {
            rice_text.setText("5");
            radius = Integer.parseInt(rad);
            until(rad);
        } else if ("10000".equals(rad)) {
            rice_text.setText("10");
            radius = Integer.parseInt(rad);
            until(rad);
        }
        // Parses the same string again to highlight the matching row image in the popup.
        tacitlyapprove(Integer.parseInt(rad));
    }

    /**
     * Marks only the image for the given radius red. A value outside the five cases changes no
     * image.
     */
    public void tacitlyapprove(int radius) {
        // 默认选中
        switch (radius) {
            case 500:
                id_img_500meters.setBackgroundResource(R.drawable.red);
                break;
            case 1000:
                id_img_1km.setBackgroundResource(R.drawable.red);
                break;
            case 2000:
                id_img_2km.setBackgroundResource(R.drawable.red);
                break;
            case 5000:
                id_img_5km.setBackgroundResource(R.drawable.red);
                break;
            case 10000:
                id_img_10km.setBackgroundResource(R.drawable.red);
                break;
            default:
                break;
        }
    }

    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }

    /**
     * A null result or any error shows a toast. Otherwise a marker with icon2 is added at the
     * found location.
     */
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, this.getString(R.string.sorry_have_no_result), Toast.LENGTH_LONG)
                    .show();
            return;
        }
        baiduMap.addOverlay(new MarkerOptions()
                .position(result.getLocation())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon2)));
    }

    /**
     * 设置定位参数
     */
    private void setLocationOption() {
        // A 2000 ms scan span makes myListener fire roughly every two seconds. bd09ll returns
        // Baidu coordinates that already match the map, and the address data supplies city for
        // transit searches.
        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        // 设置定位服务的服务名
        option.setServiceName("com.baidu.location.service_v2.9");
        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回的定位结果是百度经纬度
        option.setCoorType("bd09ll");
        // 发起定位请求的间隔
        option.setScanSpan(2000);
        // 设置定位结果包含地址信息
        option.setIsNeedAddress(true);
        // 设置是否返回手机的朝向
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);

    }

    /**
     * 定位到我的位置
     */
    private void centerToMyLocation() {
        // Uses the system listener's latitudes/longitudes rather than the Baidu fix, and keeps the
        // current zoom.
        LatLng latLng = new LatLng(latitudes, longitudes);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(msu);
    }

    /**
     * Toggles the popup: it drops down below v at offset (x, y) when hidden and is dismissed when
     * already showing. The second setBackgroundDrawable replaces the first one.
     */
    public void createPopUpWindow(final View v,
                                  final PopupWindow popupWindow, View layoutView, int width, int height, int x, int y) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(layoutView);
        popupWindow.setOutsideTouchable(true); // 设置点击窗口外面密闭区域收起
        // 窗口背景
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        if (!popupWindow.isShowing()) {
            // 以下拉方式显示popupwindow
            popupWindow.showAsDropDown(v, x, y);
        } else {
            popupWindow.dismiss();
        }
        // Marks the 500 m image red again only when the label text plus the unit text equals that
        // literal.
        if ((rice_text.getText().toString() + rice_unit.getText().toString()).equals("500米")) {
            id_img_500meters.setBackgroundResource(R.drawable.red);
        }
    }

    @OnClick({R.id.map_back_btn, R.id.MapStatusUpdate_btn, R.id.rb_walk, R.id.rb_drive, R.id.rb_transit
            , R.id.id_maker_ly, R.id.id_map_choice
    })
    public void OnClick(View v) {

        // Dispatches every view bound in the annotation above by its id.
        switch (v.getId()) {

            case R.id.map_back_btn:
                A8BaiduMap.this.finish();
                break;
            // Recentres on the first fix at zoom 16, then shows coordinates derived from the
            // newest fix.
            case R.id.MapStatusUpdate_btn:
                // zoomto是一个放大级别，地图放大或者缩小的
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(ll, 16.0f);
                baiduMap.animateMapStatus(update);

                latLng = new LatLng(lats, lons);

                // 坐标转换，把gps转换为百度经纬度坐标
                CoordinateConverter converter = new CoordinateConverter();
                converter.from(CoordinateConverter.CoordType.GPS);

                // sourceLatLng待转换坐标
                converter.coord(latLng);
                LatLng desLatLng = converter.convert();
                // 反推原始坐标：2 * 当前坐标 - 转换后坐标，保留6位小数
                double myLat = (double) (int) ((lats * 2 - desLatLng.latitude) * 1000000) / 1000000;
                double myLng = (double) (int) ((lons * 2 - desLatLng.longitude) * 1000000) / 1000000;
                tv_mylon.setVisibility(View.VISIBLE);
                tv_mylat.setVisibility(View.VISIBLE);

                tv_mylatitude.setText("" + myLng);
                tv_mylongitude.setText("" + myLat);

                break;
            case R.id.rb_walk:
                // latitude is 0 until a tapped set supplies a non-zero one, so a route button
                // pressed before any tap only shows the toast.
                if (latitude == 0) {
                    Toast.makeText(A8BaiduMap.this, R.string.crew_lat_lot, Toast.LENGTH_SHORT).show();
                } else {
                    searchButtonProcess(R.id.rb_walk);
                }
                break;
            case R.id.rb_transit:
                if (latitude == 0) {
                    Toast.makeText(A8BaiduMap.this, R.string.crew_lat_lot, Toast.LENGTH_SHORT).show();
                } else {
                    searchButtonProcess(R.id.rb_transit);
                }
                break;

            case R.id.rb_drive:
                if (latitude == 0) {
                    Toast.makeText(A8BaiduMap.this, R.string.crew_lat_lot, Toast.LENGTH_SHORT).show();
                } else {
                    searchButtonProcess(R.id.rb_drive);
                }
                break;
            case R.id.id_maker_ly:
                Intent intent;
                // Type 0 opens the real-status screen and type 1 opens the equipment screen. Any
                // other type shows a toast, and its break leaves the switch without starting an
                // activity.
                if (info.getGeneratorSetType() == 0) {
                    intent = new Intent(this, RealstatusActivity.class);
                } else if (info.getGeneratorSetType() == 1) {
                    intent = new Intent(this, RealEquipmentActivity.class);
                } else {
                    Toast.makeText(context, "设备类型未知", Toast.LENGTH_SHORT).show();
                    break;
                }
                AppGlobal.GENERATORNAME = info.getDisplayName();
                intent.putExtra("genset", info);
                startActivity(intent);
                break;
            case R.id.id_map_choice:
                // 弹窗
                DisplayMetrics metric = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(metric);
                // The popup gets half the screen size, 20 pixels below the button. A 1080×1920
                // screen gives a 540×960 popup.
                createPopUpWindow(v, popupWindow, layoutView,
                        metric.widthPixels / 2, metric.heightPixels / 2,
                        0, 20);
                break;

            default:
                break;
        }
    }

    /**
     * 添加机组覆盖物
     */
    private void addOverlays() {
        // baiduMap.clear removes every overlay first, including any drawn route. Each set is then
        // added from infos, treating its coordinates as GPS and converting them to Baidu ones.
        OverlayOptions option;
        baiduMap.clear();
        for (Generatorset info : infos) {
            LatLng latLng = new LatLng(Double.valueOf(info.getLatitude()),
                    Double.valueOf(info.getLongitude()));
            // 坐标转换，把gps转换为百度经纬度坐标
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);

            // sourceLatLng待转换坐标
            converter.coord(latLng);
            LatLng desLatLng = converter.convert();


            // 定义Maker坐标点
            option = new MarkerOptions().position(desLatLng).icon(mMarker).zIndex(5);
            Marker marker = (Marker) baiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            // The whole Generatorset is serialised into the marker's extras under "info", which is
            // the key makerOnclick reads back.
            bundle.putSerializable("info", info);

            // 把机组信息绑定到marker上
            marker.setExtraInfo(bundle);
        }
    }

    /**
     * Builds one icon descriptor that addOverlays shares across all markers.
     */
    private void initMarker() {
        mMarker = BitmapDescriptorFactory.fromResource(R.drawable.maker);
        mMarkerLy = (LinearLayout) findViewById(R.id.id_maker_ly);
    }

    /**
     * 按当前位置和范围半径获取周边机组
     */
    public void Covering() {
        // Picks the search centre. The system listener's latitudes/longitudes are used if either
        // is non-zero. Otherwise the call gives up when either Baidu coordinate is zero, and uses
        // the Baidu fix when both are set.
        LogUtils.i("123", "===============================" + radius);
        ArrayList<LatLng> covers = new ArrayList<>();
        if (longitudes != 0 || latitudes != 0) {
            double longitudes = this.longitudes;
            double longitudest = this.latitudes;
            // Opens the loading dialog before the request. generatorsetHandler closes it on any
            // message.
            showMyDialog(false);
            // The shared static list is emptied before the request, and the net call fills that
            // same list. Markers are redrawn from it only when generatorsetHandler receives SUCCESS.
            infos.clear();
            String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetaroundgeneratorsets());
            Map<String, String> params = new HashMap<String, String>();
            params.put("Longitude", String.valueOf(longitudes));
            params.put("Latitude", String.valueOf(longitudest));
            // Round carries radius in metres, for example "5000" after choosing the 5 km row.
            params.put("Round", String.valueOf(radius));
            GeneratorsetlistNet.PostGeneratorMap(url, params, generatorsetHandler, getApplicationContext(), infos);
        } else if (lons == 0 || lats == 0) {
            // No usable position: an open dialog is dismissed and no request is sent.
            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                mProgressHUD.dismiss();
            }
            return;
        } else {
            double longitudes = this.lons;
            double longitudest = this.lats;
            showMyDialog(false);
            infos.clear();
            String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetaroundgeneratorsets());
            Map<String, String> params = new HashMap<String, String>();
            params.put("Longitude", String.valueOf(longitudes));
            params.put("Latitude", String.valueOf(longitudest));
            params.put("Round", String.valueOf(radius));
            GeneratorsetlistNet.PostGeneratorMap(url, params, generatorsetHandler, getApplicationContext(), infos);
        }

    }

    /**
     * Closes only the dialog currently held in mProgressHUD.
     */
    private void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }


    /***
     * 对话框
     *
     * @param isCancelable 是否可以取消对话框
     */
    public void showMyDialog(boolean isCancelable) {
        // Each call replaces mProgressHUD with a new dialog, so cancelDialog can reach only the
        // latest one.
        mProgressHUD = ProgressHUD.show(context, this.getString(R.string.loading), true,
                null);
    }

    //经度
    private double lng;

    //系统定位监听
    public LocationListener mLocationListener01 = new LocationListener() {

        // 位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            //如果位置发生变化,重新记录经纬度
            if (location != null) {
                // Both the GPS and the network provider feed this listener, so the latest update
                // from either wins. These values take priority in Covering.
                lat = location.getLatitude();
                lng = location.getLongitude();
                latitudes = lat;
                longitudes = lng;
            }
        }

        //provider失效时调用
        @Override
        public void onProviderDisabled(String provider) {
        }

        //provider启用时调用
        @Override
        public void onProviderEnabled(String provider) {
        }

        //状态改变时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * 注册系统GPS和网络定位监听
     */
    public void getLocName() {
        // 获取LocationManager实例
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        //在使用定位服务的时候添加定位权限的判断
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            // 根据GPS定位只能在室外使用，根据网络定位可以在室内或无卫星的地方使用：每30秒或移动50米更新
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 50, mLocationListener01);
            // Registers only when the fine or the coarse location permission is granted, where 0
            // is PERMISSION_GRANTED. Without either permission latitudes/longitudes stay 0.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 50, mLocationListener01);
        }
    }

    /***
     * 修改地图类型的radiobtn
     *
     * @param view
     */
    public void setMapMode(View view) {
        // 是否是被选中的
        boolean checked = ((RadioButton) view).isChecked();

        // 分析得到哪一个RdioButton 被触发了
        switch (view.getId()) {
            // The normal map turns all labels and the two map-type buttons black, and the
            // satellite map turns them white.
            case com.view.drop.R.id.normal:// map（矢量地图）
                if (checked) {
                    baiduMap
                            .setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    normal.setTextColor(getResources().getColor(R.color.black));
                    statellite.setTextColor(getResources().getColor(R.color.black));

                    tv_mylon.setTextColor(getResources().getColor(R.color.black));
                    tv_mylat.setTextColor(getResources().getColor(R.color.black));
                    tv_mylatitude
                            .setTextColor(getResources().getColor(R.color.black));
                    tv_mylongitude.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.statellite:// 卫星地图
                if (checked) {
                    baiduMap
                            .setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    normal.setTextColor(getResources().getColor(R.color.white));
                    statellite.setTextColor(getResources().getColor(R.color.white));

                    tv_mylon.setTextColor(getResources().getColor(R.color.white));
                    tv_mylat.setTextColor(getResources().getColor(R.color.white));
                    tv_mylatitude
                            .setTextColor(getResources().getColor(R.color.white));
                    tv_mylongitude.setTextColor(getResources().getColor(R.color.white));
                }
                break;
        }
    }


    /**
     * 开始搜索
     *
     * @param v
     */
    public void searchButtonProcess(int v) {
        // Clears the map and redraws the set markers so that only the new route is shown.
        route = null;
        // 清除路线在地图上
        baiduMap.clear();
        addOverlays();

        // The start is the newest Baidu fix, already in bd09ll, so it is not converted.
        startlatLng = new LatLng(lats, lons);

        // 1.路径规划：起点
        PlanNode stNode = PlanNode
                .withLocation(startlatLng);//起点
        // 2.路径规划：终点
        latLng = new LatLng(latitude, longitude);

        // 坐标转换，把gps转换为百度经纬度坐标
        CoordinateConverter converter = new CoordinateConverter();
        // The destination gets the same GPS-to-Baidu conversion as the markers in addOverlays, so
        // the route ends where the marker is drawn.
        converter.from(CoordinateConverter.CoordType.GPS);

        // sourceLatLng待转换坐标
        converter.coord(latLng);
        latLng = converter.convert();

        endlatLng = new LatLng(latitude, longitude);

        PlanNode enNode = PlanNode.withLocation(latLng);

        // 3.开始搜索
        if (v == R.id.rb_transit) {
            // Transit search needs the city from the last fix, while driving and walking need only
            // the two nodes.
            mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode)
                    .city(city).to(enNode));
        } else if (v == R.id.rb_drive) {
            mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode)
                    .to(enNode));
        } else if (v == R.id.rb_walk) {
            mSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode)
                    .to(enNode));
        }

    }

    /*驾车*/
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null result or any error only shows a toast. Otherwise the first route line is drawn
        // and the camera is fitted to it.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(A8BaiduMap.this, this.getString(R.string.map_sorry), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            nodeIndex = -1;
            route = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /*公交*/
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // Besides drawing the first line, keeps it in transitRouteLine and the overlay in
        // mytransirouteoverlay for node and marker taps.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(A8BaiduMap.this, this.getString(R.string.map_sorry), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            nodeIndex = -1;
            transitRouteLine = result.getRouteLines().get(0);
            mytransirouteoverlay = new MyTransitRouteOverlay(baiduMap);
            mytransirouteoverlay.setData(result.getRouteLines().get(0));
            mytransirouteoverlay.addToMap();
            mytransirouteoverlay.zoomToSpan();
        }

    }


    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /*步行*/
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // Same handling as driving: toast on failure, otherwise draw the first route line and fit
        // the camera to it.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(A8BaiduMap.this, this.getString(R.string.map_sorry), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            nodeIndex = -1;
            route = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(baiduMap);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Map click handler registered in getMap; it only hides the info window.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        baiduMap.hideInfoWindow();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }


    /**
     * Forwards the activity's pause and resume to the MapView.
     */
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    /**
     * Only "500" gets the metre unit string; every other value, including "1000", gets kilometres.
     */
    public void until(String rad) {
        if ("500".equals(rad)) {
            rice_unit.setText(R.string.rice_text1);

        } else {
            rice_unit.setText(R.string.kilometre);
        }
    }

    /**
     * 放大
     *
     * @param zoomLevel
     */
    public void zoomTo(Float zoomLevel) {
        // Centres on the first-fix position ll at the given level without animation.
        MapStatusUpdate msus;
        // 地图放大或者缩小
        msus = MapStatusUpdateFactory.newLatLngZoom(ll, zoomLevel);
        baiduMap.setMapStatus(msus);
    }


    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {
        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Returns null while useDefaultIcon is false.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }

    }

    // 定制RouteOverly
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Same rule as the walking overlay: icons only when useDefaultIcon is true.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onRouteNodeClick(int i) {
            String decribe = "";

            // 拼接从该节点开始的所有换乘说明
            if (transitRouteLine.getAllStep() != null && (transitRouteLine.getAllStep().get(i) != null)) {
                for (int k = i; k < transitRouteLine.getAllStep().size(); k++) {
                    decribe = decribe + transitRouteLine.getAllStep().get(k).getInstructions();
                    if (k != transitRouteLine.getAllStep().size() - 1) {
                        decribe = decribe + "\n";
                    }
                }
            }
            // 创建infowindow显示的view
            TextView location = new TextView(getApplicationContext());
            location.setBackgroundResource(R.drawable.location_tips);
            // 设置显示的位置
            location.setPadding(30, 20, 30, 50);
            location.setTextColor(Color.parseColor("#ffffff"));
            location.setText(decribe);
            // InfoWindow的初始化
            textMarker = BitmapDescriptorFactory.fromView(location);

            // The label is anchored at the entrance of step i and raised 10 screen pixels, less
            // than the marker label's 30.
            LatLng ll = transitRouteLine.getAllStep().get(i).getEntrance().getLocation();

            Point p = baiduMap.getProjection().toScreenLocation(ll);
            LogUtils.e("tag", "--!" + p.x + " , " + p.y);

            p.y -= 10;
            LatLng llInfo = baiduMap.getProjection()
                    .fromScreenLocation(p);
            InfoWindow infoWindow = new InfoWindow(textMarker, llInfo,
                    pageno, new InfoWindow.OnInfoWindowClickListener() {
                public void onInfoWindowClick() {
                    baiduMap.hideInfoWindow();
                }
            });
            // infowindows的显示by让baidumap添加Overlay
            baiduMap.showInfoWindow(infoWindow);
            // Reports the node tap as handled after showing the label.
            return true;
        }
    }
}
