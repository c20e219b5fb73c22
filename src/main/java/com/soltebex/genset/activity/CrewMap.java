/*
 * Shows a generator set's stored position on a map beside the device's own position, and plans
 * walking, driving or transit routes between them. The Generatorset passed in the intent supplies
 * a GPS coordinate, which is converted to the map's bd09 system before its marker is drawn. The
 * location client writes a bd09ll fix every five seconds into shared fields. Button clicks read
 * those fields: the locate button recenters on the first fix and shows the device position, and
 * each route button clears the map, redraws the genset marker and starts a search whose callback
 * draws an overlay.
 */
package com.soltebex.genset.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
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
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.baidumap.DrivingRouteOverlay;
import com.soltebex.genset.baidumap.OverlayManager;
import com.soltebex.genset.baidumap.TransitRouteOverlay;
import com.soltebex.genset.baidumap.WalkingRouteOverlay;
import com.soltebex.genset.bean.Generatorset;

/**
 * Registers itself as the route-plan listener in onCreate; map clicks there go to a separate
 * anonymous listener instead of this class's onMapClick.
 */
public class CrewMap extends AutoLoginAppCompatAty implements
        OnGetGeoCoderResultListener, BaiduMap.OnMapClickListener,
        OnGetRoutePlanResultListener {

    /**
     * Locate button; its click recenters on the first fix and fills the tv_mylatitude and
     * tv_mylongitude labels.
     */
    @BindView(R.id.MapStatusUpdate_btn)
    ImageView MapStatusUpdate_btn;

    private BitmapDescriptor mMarker;
    private Generatorset genset;
    private Context context;
    private PopupWindow popupWindow;
    private View layoutView;

    @BindView(R.id.id_maker_ly)
    public LinearLayout id_maker_ly;

    @BindView(R.id.lin_my)
    public LinearLayout lin_my;

    @BindView(com.view.drop.R.id.normal)
    public RadioButton normal;
    @BindView(R.id.statellite)
    public RadioButton statellite;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.map_back_btn)
    public ImageView map_back_btn;

    /**
     * Bound by ButterKnife.bind in onCreate, which overwrites the null initializer.
     */
    @BindView(R.id.id_bmapView)
    public MapView mapView = null;

    @BindView(R.id.tv_gensetlongitude)
    TextView tv_gensetlongitude;

    @BindView(R.id.tv_gensetlatitude)
    TextView tv_gensetlatitude;

    @BindView(R.id.tv_mylongitude)
    TextView tv_mylongitude;

    @BindView(R.id.tv_mylatitude)
    TextView tv_mylatitude;

    @BindView(R.id.tv_genset)
    TextView tv_genset;

    @BindView(R.id.tv_mygenset)
    TextView tv_mygenset;

    @BindView(R.id.tv_gensetlats)
    TextView tv_gensetlats;

    @BindView(R.id.tv_gensetlon)
    TextView tv_gensetlon;

    @BindView(R.id.tv_mylon)
    TextView tv_mylon;

    @BindView(R.id.tv_mylat)
    TextView tv_mylat;

    @BindView(R.id.lin_genset)
    LinearLayout lin_genset;

    @BindView(R.id.lin_alpha)
    LinearLayout lin_alpha;


    private LinearLayout mMarkerLy;
    /**
     * Obtained from mapView in onCreate; every overlay, info window and map-type change goes
     * through it.
     */
    public BaiduMap baiduMap = null;
    public GeoCoder search = null;

    String city;
    double mLat2 = AppGlobal.LANGITUDE;
    double mLon2 = AppGlobal.LONGITUDE;
    public LocationClient locationClient = null;
    /**
     * Genset coordinates exactly as stored in the extra. They are treated as GPS (WGS-84) and
     * converted before drawing, and stay 0.0 when no genset was passed.
     */
    private double longitude;
    private double latitude;
    private BitmapDescriptor textMarker;

    protected static final int OnInfoWindowClickLis = 0;
    /**
     * Newest device fix in bd09ll, overwritten on every location callback; both stay 0.0 until the
     * first fix arrives.
     */
    private double latitudes;
    private double longitudes;
    private int radius = 500;
    /**
     * Passed as the y offset of every InfoWindow built in this class.
     */
    private int pageno = 1;
    /**
     * Cleared by the first location callback so that ll keeps only the first fix.
     */
    boolean isFirstLoc = true;
    int nodeIndex = -1;
    OverlayManager routeOverlay = null;
    RouteLine route = null;
    @BindView(R.id.rb_walk)
    RadioButton rb_walk;

    @BindView(R.id.rb_transit)
    RadioButton rb_transit;

    /**
     * Left false, so the route overlays return null for their start and terminal icons.
     */
    boolean useDefaultIcon = false;
    private TextView popupText = null;
    RoutePlanSearch mSearch = null;
    TransitRouteResult nowResult = null;
    DrivingRouteResult nowResultd = null;
    LatLng startlatLng;
    LatLng endlatLng;
    private LatLng mDestLocationDate = null;
    private Boolean myMaerker = false;
    /**
     * Genset marker returned by addOverlays. The click handler compares it by identity, and each
     * addOverlays call replaces it.
     */
    Marker markers = null;
    /**
     * Written only by mLocationListener01, which receives updates only after getLocName registers
     * it.
     */
    private double lat, lng;
    /**
     * Shared scratch coordinate. addOverlays and searchButtonProcess leave the converted genset
     * position here, the locate button leaves the raw device position, and startNavi uses whatever
     * was stored last as its end point.
     */
    LatLng latLng;
    /**
     * Set by the latest transit result and kept across later searches; clicks on markers other
     * than the genset marker are handed to it.
     */
    MyTransitRouteOverlay mytransirouteoverlay = null;
    TransitRouteLine transitRouteLine = null;
    /**
     * First device fix, used as the locate button's target.
     */
    LatLng ll;
    /**
     * Intent extra key for the Serializable Generatorset, read in initview and again on every
     * marker click.
     */
    public static final String GENSETKEY = "CrewMap.genset";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The layout inflates a MapView, so the SDK is initialized before setContentView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_crewmap);
        // Binding must follow setContentView, because initview writes to the bound TextViews right
        // after it.
        ButterKnife.bind(this);
        initview();
        // initview and initMarker run before addOverlays, which needs latitude, longitude and
        // mMarker.
        initMarker();

        mapView.removeViewAt(1);
        baiduMap = mapView.getMap();
        // Zoom 15 is set here; addOverlays later moves only the center, so this level is kept.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        baiduMap.setMapStatus(msu);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        // 设置定位的相关配置
        locationClient.registerLocationListener(myListener);
        // Options are set before start, so the first request already uses bd09ll and the
        // five-second interval.
        setLocationOption();
        locationClient.start();
        addOverlays();

        // Results of every route search come back to this activity's onGet...RouteResult methods.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean flag = false;
                // The extra is read again on each click. Without a genset, only markers that
                // belong to a transit route get a response.
                genset = (Generatorset) getIntent().getSerializableExtra(
                        GENSETKEY);

                // Identity comparison, so only the marker created by the latest addOverlays call
                // matches.
                if (marker == markers && genset != null) {
                    flag = true;
                    TextView location = new TextView(getApplicationContext());
                    location.setBackgroundResource(R.drawable.location_tips);
                    location.setPadding(30, 20, 30, 50);
                    location.setTextColor(Color.parseColor("#ffffff"));
                    location.setText(genset.getDisplayName() + "\n"
                            + genset.getInstallationSite());
                    // The styled TextView is rendered to a bitmap and stored in the shared
                    // textMarker field.
                    textMarker = BitmapDescriptorFactory.fromView(location);
                    LatLng ll = marker.getPosition();
                    Point p = baiduMap.getProjection().toScreenLocation(ll);
                    // Screen y grows downward, so subtracting 30 pixels moves the anchor above the
                    // marker before it is converted back to a map coordinate.
                    p.y -= 30;
                    LatLng llInfo = baiduMap.getProjection()
                            .fromScreenLocation(p);
                    InfoWindow infoWindow = new InfoWindow(textMarker, llInfo,
                            pageno, new InfoWindow.OnInfoWindowClickListener() {

                        @Override
                        public void onInfoWindowClick() {
                            // Tapping the window dismisses it.
                            baiduMap.hideInfoWindow();
                        }
                    });

                    baiduMap.showInfoWindow(infoWindow);
                } else {
                    if (mytransirouteoverlay != null) {
                        // Any other marker goes to the transit overlay if a transit route has been
                        // drawn; otherwise the click reports false.
                        flag = mytransirouteoverlay.onMarkerClick(marker);
                    }
                }
                return flag;
            }

        });

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }

            @Override
            public void onMapClick(LatLng point) {
                // Tapping the empty map closes any open info window.
                baiduMap.hideInfoWindow();
            }
        });

    }

    private void initview() {

        // When the extra is absent, latitude and longitude stay 0.0 and the labels show 0.0.
        genset = (Generatorset) getIntent().getSerializableExtra(GENSETKEY);
        if (genset != null) {
            longitude = genset.getLongitude();
            latitude = genset.getLatitude();
            tv_name.setText(genset.getDisplayName() + "-");
        }
        LogUtils.e("ee","===="+"@"+longitude+latitude);
        // Truncates toward zero to six decimals: 113.1234567 becomes 113123456.7, is cast to
        // 113123456, and ends as 113.123456.
        double lo = (int) (longitude * 1000000) / 1000000.0;
        double la = (int) (latitude * 1000000) / 1000000.0;
        tv_gensetlatitude.setText("" + la);
        tv_gensetlongitude.setText("" + lo);

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null result and every error code end here with a long toast; only a clean result adds
        // the icon2 marker.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.sorry_have_no_result,
                    Toast.LENGTH_LONG).show();
            return;
        }
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon2)));
    }

    /**
     * 设置定位的相关配置
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setServiceName("com.baidu.location.service_v2.9");
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Fixes arrive in bd09ll, the map's own system, so the device position is drawn without
        // conversion.
        option.setCoorType("bd09ll");
        // A 5000 ms span makes the client deliver repeated fixes rather than a single one.
        option.setScanSpan(5000);
        // Address data is requested so that location.getCity() can supply the city the transit
        // search needs.
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
    }

    public BDLocationListener myListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive without a map are ignored.
            if (location == null || mapView == null) {
                return;
            }

            // Accuracy comes from the fix radius, while the direction is fixed at 100 and not
            // taken from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius()).direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);

            // The locate button, the route searches and startNavi read these fields later, so they
            // reflect the newest fix received.
            longitudes = location.getLongitude();
            latitudes = location.getLatitude();
            city = location.getCity();

            // Only the first fix is kept in ll, so the locate button returns there even after the
            // device has moved.
            if (isFirstLoc) {
                isFirstLoc = false;
                ll = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    };

    /**
     * Stops the map, the location client and the route search. The listener is unregistered
     * before stop so no callback arrives after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        if (mapView != null) {
            mapView.onDestroy();
        }
        locationClient.unRegisterLocationListener(myListener);
        locationClient.stop();
        if (mSearch != null) {
            mSearch.destroy();
        }

    }

    @OnClick({R.id.MapStatusUpdate_btn, R.id.rb_walk, R.id.map_back_btn,
            R.id.rb_drive, R.id.rb_transit})
    public void OnClick(View view) {
        // @OnClick routes five ids here; rb_drive has no bound field but is still routed.
        switch (view.getId()) {
            case R.id.MapStatusUpdate_btn:
                // Animates to the first fix at zoom 16, not to the newest one.
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLngZoom(ll, 16.0f);
                baiduMap.animateMapStatus(u);
                double x1, y1, x, y;

                // The device fix is bd09ll, so converting it as if it were GPS yields the bd09
                // offset for this area.
                latLng = new LatLng(latitudes, longitudes);
                CoordinateConverter converter01 = new CoordinateConverter();
                converter01.from(CoordinateConverter.CoordType.GPS);
                converter01.coord(latLng);
                LatLng latLng0 = converter01.convert();

                x1 = latLng0.latitude;
                y1 = latLng0.longitude;

                // Reflecting the converted point about the fix subtracts that offset once, which
                // approximates the GPS coordinate. With latitudes 30.000000 and x1 30.003000, x
                // becomes 29.997000.
                x = 2 * (latitudes) - x1;
                y = 2 * (longitudes) - y1;

                // Same six-decimal truncation toward zero as in initview.
                x = (int) (x * 1000000) / 1000000.0;
                y = (int) (y * 1000000) / 1000000.0;

                lin_my.setVisibility(View.VISIBLE);
                tv_mylatitude.setText("" + x);
                tv_mylongitude.setText("" + y);
                break;

            case R.id.map_back_btn:
                finish();
                break;
            case R.id.rb_drive:
                searchButtonProcess(R.id.rb_drive);
                break;
            case R.id.rb_walk:
                searchButtonProcess(R.id.rb_walk);
                break;
            case R.id.rb_transit:
                searchButtonProcess(R.id.rb_transit);
                break;
        }
    }

    private void addOverlays() {
        // Clearing first removes any earlier marker and route overlay, so only one genset marker
        // exists afterwards.
        baiduMap.clear();
        latLng = new LatLng(latitude, longitude);
        CoordinateConverter converter01 = new CoordinateConverter();
        // The stored coordinate is treated as GPS and converted to bd09 so that it lines up with
        // the map tiles.
        converter01.from(CoordinateConverter.CoordType.GPS);
        converter01.coord(latLng);
        latLng = converter01.convert();
        myMaerker = true;
        OverlayOptions options = new MarkerOptions().position(latLng)
                .icon(mMarker).zIndex(15).draggable(false);
        // The returned overlay is kept so the marker-click handler can recognize the genset
        // marker.
        markers = (Marker) (baiduMap.addOverlay(options));
        Log.i("rrr", latLng.latitude + "%" + latLng.longitude);
        // Centers on the genset without changing the zoom level.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(msu);

    }

    private void initMarker() {
        // Loaded once in onCreate and reused each time addOverlays redraws the genset marker.
        mMarker = BitmapDescriptorFactory.fromResource(R.drawable.maker);
    }

    public void startNavi() {
        // 构造导航起点、终点信息
        double mLat1 = latitudes;
        double mLon1 = longitudes;
        // The start point is the newest bd09ll device fix.
        LatLng pt1 = new LatLng(mLat1, mLon1);
        // The end point is whatever latLng held last, which can be the genset or the device
        // position depending on the most recent click.
        LatLng pt2 = new LatLng(latLng.latitude, latLng.longitude);
        NaviParaOption para = new NaviParaOption().startPoint(pt1)
                .endPoint(pt2).startName(getString(R.string.my_location))
                .endName("dd");

        try {
            BaiduMapNavigation.setSupportWebNavi(true);
            // Walking navigation is opened first and general navigation right after, with the same
            // endpoints. A not-supported exception only prints its trace.
            BaiduMapNavigation.openBaiduMapWalkNavi(para, this);
            BaiduMapNavigation.openBaiduMapNavi(para, this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
        }
    }

    public void setMapMode(View view) {
        // The cast assumes a RadioButton; any other view throws ClassCastException.
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case com.view.drop.R.id.normal:
                if (checked) {
                    // The normal map turns twelve views black, and the satellite branch below
                    // turns the same twelve white. Both lists must change together when a label is
                    // added.
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    normal.setTextColor(getResources().getColor(R.color.black));
                    statellite.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_mylon
                            .setTextColor(getResources().getColor(R.color.black));
                    tv_mylat.setTextColor(getResources().getColor(R.color.black));
                    tv_mylatitude.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_mylongitude.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_mygenset.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_gensetlatitude.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_gensetlongitude.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_genset
                            .setTextColor(getResources().getColor(R.color.black));
                    tv_gensetlats.setTextColor(getResources().getColor(
                            R.color.black));
                    tv_gensetlon.setTextColor(getResources().getColor(R.color.black));

                }
                break;
            case R.id.statellite:
                // When the button is not checked neither branch acts, so a deselect changes
                // nothing.
                if (checked) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    normal.setTextColor(getResources().getColor(R.color.white));
                    statellite.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_mylon
                            .setTextColor(getResources().getColor(R.color.white));
                    tv_mylat.setTextColor(getResources().getColor(R.color.white));
                    tv_mylatitude.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_mylongitude.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_mygenset.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_gensetlatitude.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_gensetlongitude.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_genset
                            .setTextColor(getResources().getColor(R.color.white));
                    tv_gensetlats.setTextColor(getResources().getColor(
                            R.color.white));
                    tv_gensetlon
                            .setTextColor(getResources().getColor(R.color.white));
                }
                break;
        }
    }

    public void getLocName() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Updates are requested only while fine or coarse location permission is held; otherwise
        // nothing is registered and lat and lng keep their values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Requested with a 30000 ms minimum interval and a 50 m minimum distance.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 30000, 50,
                    mLocationListener01);
            // Both providers share one listener, so lat and lng hold whichever provider reported
            // last.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 30000, 50,
                    mLocationListener01);
        }
    }

    public final LocationListener mLocationListener01 = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                lat = location.getLatitude();
                lng = location.getLongitude();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

    };

    public void searchButtonProcess(int v) {
        // Old route state and map contents are dropped, then addOverlays redraws the genset marker
        // so it stays visible under the new route.
        route = null;
        baiduMap.clear();
        addOverlays();
        // The start is the newest bd09ll device fix, which is 0,0 before any fix arrives.
        startlatLng = new LatLng(latitudes, longitudes);
        PlanNode stNode = PlanNode.withLocation(startlatLng);
        latLng = new LatLng(latitude, longitude);
        // Repeats the GPS-to-bd09 conversion from addOverlays so the route ends at the drawn
        // marker.
        CoordinateConverter converter01 = new CoordinateConverter();
        converter01.from(CoordinateConverter.CoordType.GPS);
        converter01.coord(latLng);
        latLng = converter01.convert();

        endlatLng = new LatLng(latitude, longitude);
        PlanNode enNode = PlanNode.withLocation(latLng);
        // An id other than the three route buttons starts no search, but the map has already been
        // cleared and redrawn.
        if (v == R.id.rb_drive) {
            mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode)
                    .to(enNode));
        } else if (v == R.id.rb_transit) {
            // Transit planning also needs the city taken from the last fix.
            mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode)
                    .city(city).to(enNode));
        } else if (v == R.id.rb_walk) {
            mSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode)
                    .to(enNode));
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null result and every error code end here with a short toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.map_sorry, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            nodeIndex = -1;
            // Only the first route line is drawn; get(0) assumes the result holds at least one.
            route = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
            overlay.setData(result.getRouteLines().get(0));
            try {
                // A failure while adding the overlay is printed, and zoomToSpan still runs.
                overlay.addToMap();
            } catch (Exception e) {
                e.printStackTrace();
            }

            overlay.zoomToSpan();

        }

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.map_sorry, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            nodeIndex = -1;
            // The line and the overlay are kept in fields because node and marker clicks read them
            // after this callback returns.
            transitRouteLine = result.getRouteLines().get(0);
            mytransirouteoverlay = new MyTransitRouteOverlay(baiduMap);
            mytransirouteoverlay.setData(result.getRouteLines().get(0));
            mytransirouteoverlay.addToMap();
            mytransirouteoverlay.zoomToSpan();

        }

    }

    @Override
    public void onGetMassTransitRouteResult(
            MassTransitRouteResult massTransitRouteResult) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {

        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.map_sorry, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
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

    @Override
    public void onMapClick(LatLng point) {
        // onCreate installs its own anonymous map-click listener with the same effect of hiding
        // the info window.
        baiduMap.hideInfoWindow();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    /**
     * Walking overlay whose endpoint icons depend on useDefaultIcon: the bundled start and end
     * drawables when true, null otherwise.
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }

    }

    /**
     * Driving overlay with the same icon choice as the walking one.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }

    }

    /**
     * Transit overlay that answers a node click with an info window listing the remaining transfer
     * instructions.
     */
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onRouteNodeClick(int i) {
            String decribe = "";
            // 拼接从所点节点起到终点的全部换乘说明
            if (transitRouteLine.getAllStep() != null
                    && transitRouteLine.getAllStep().get(i) != null) {
                // Joins the instructions from the clicked step to the last with newlines and no
                // trailing newline. With three steps and i = 1, the text is step 1, a newline,
                // then step 2.
                for (int k = i; k < transitRouteLine.getAllStep().size(); k++) {
                    decribe += transitRouteLine.getAllStep().get(k)
                            .getInstructions();
                    if (k != transitRouteLine.getAllStep().size() - 1) {
                        decribe += "\n";
                    }
                }

            }
            TextView location = new TextView(getApplicationContext());
            location.setBackgroundResource(R.drawable.location_tips);
            location.setPadding(30, 20, 30, 50);
            location.setTextColor(Color.parseColor("#ffffff"));
            location.setText(decribe);
            textMarker = BitmapDescriptorFactory.fromView(location);
            // The window anchors at the clicked step's entrance, lifted 10 screen pixels.
            LatLng ll = transitRouteLine.getAllStep().get(i).getEntrance()
                    .getLocation();
            Point p = baiduMap.getProjection().toScreenLocation(ll);
            LogUtils.e("tag", "--!" + p.x + " , " + p.y);
            p.y -= 10;
            LatLng llInfo = baiduMap.getProjection().fromScreenLocation(p);
            InfoWindow infoWindow = new InfoWindow(textMarker, llInfo, pageno,
                    new InfoWindow.OnInfoWindowClickListener() {

                        @Override
                        public void onInfoWindowClick() {
                            baiduMap.hideInfoWindow();
                        }
                    });

            baiduMap.showInfoWindow(infoWindow);

            // Returning true marks the node click as handled.
            return true;
        }
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity's own onPause and resumed before its onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

}
