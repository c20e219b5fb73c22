/*
 * Shows one target point on a Baidu map alongside the device's own location. The target
 * coordinates, an address and an optional UserInfo arrive as intent extras. onCreate reads them,
 * sets the title bar, places a marker at the point and wires up marker and map taps. Location runs
 * between onStart and onStop through the application's shared LocationService, and the first
 * accepted fix both feeds the my-location layer and stores myLatlng, which the locate button then
 * centres on. The marker's info window appears only when both userInfo and its last sign-in record
 * are present.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.SignIn;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.service.LocationService;
import com.soltebex.myApplication;

public class DispatchMapActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.iv_my_lat)
    ImageView ivMyLat;
    @BindView(R.id.mv_dispatch)
    MapView mvDispatch;
    /**
     * Assigned in initMap; every later map call in onCreate relies on initMap having run first.
     */
    BaiduMap mBaiduMap;
    public static final String KEY_LAT = "lat";
    public static final String KEY_LNG = "lng";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_USER = "userInfo";
    /**
     * Coordinates arrive as strings from the intent, and both must be non-empty for a marker to be
     * drawn.
     */
    private String lng;
    private String lat;
    private String address;
    private UserInfo userInfo;
    /**
     * Last sign-in taken from userInfo. It stays null when no user was passed, and then marker
     * taps show nothing.
     */
    private SignIn signIn;
    private LocationService locationService;
    /**
     * Null until the first accepted location fix, and only set in the location listener.
     */
    private LatLng myLatlng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_map);
        ButterKnife.bind(this);
        initIntent();
        initActionbar();
        initMap();
        // Must follow initMap, since the marker is added to mBaiduMap.
        addOverlayMarker();
        initMapEvent();
    }

    private void initIntent() {
        lat = getIntent().getStringExtra(KEY_LAT);
        lng = getIntent().getStringExtra(KEY_LNG);
        address = getIntent().getStringExtra(KEY_ADDRESS);
        userInfo = getIntent().getParcelableExtra(KEY_USER);
        if (userInfo != null) {
            signIn = userInfo.getOaSignInLast();
        }

    }

    private void initActionbar() {
        tvLeft.setOnClickListener(v -> {
            finish();
        });
        tvRight.setVisibility(View.GONE);
        // A user's display name takes precedence over the address. With neither, the title is set
        // to an empty string.
        if (userInfo != null) {
            tvTitleBar.setText(userInfo.getDisplayName());
        } else {
            if (!TextUtils.isEmpty(address)) {
                tvTitleBar.setText(address);
            } else {
                tvTitleBar.setText("");
            }
        }
    }

    private void initMap() {
        // Drops the map view's child at index 1 before the map is used.
        mvDispatch.removeViewAt(1);
        mBaiduMap = mvDispatch.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 普通地图
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void addOverlayMarker() {
        // Without a latitude or longitude the map gets no marker and no camera move. A non-numeric
        // string makes parseDouble throw a NumberFormatException.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_openmap_mark);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        mBaiduMap.addOverlay(option);
        // Centres on the marker at zoom level 16; for example, lat "31.2" and lng "121.5" become
        // LatLng(31.2, 121.5) shown at zoom 16.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngZoom(point, 16);
        mBaiduMap.animateMapStatus(u);
    }

    private void initMapEvent() {
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Returning true marks the tap as handled. Without both user and sign-in data it stays
            // false and the map's default handling applies.
            boolean result = false;
            if (userInfo != null && signIn != null) {
                LatLng latLng = marker.getPosition();
                TextView location = new TextView(getApplicationContext());
                // The window text has three lines: the display name, the sign-in address, and the
                // sign-in time formatted by DateUtils.getFormatMin.
                location.setText(userInfo.getDisplayName() + "\n" + signIn.getAddress() + "\n" + DateUtils.getFormatMin(signIn.getTime()));
                location.setBackgroundResource(R.drawable.location_tips);
                InfoWindow mInfoWindow = new InfoWindow(location, latLng, -47);
                mBaiduMap.showInfoWindow(mInfoWindow);
                result = true;
            }
            return result;
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map itself closes an open info window.
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // -----------location config ------------
        locationService = ((myApplication) getApplication()).locationService;
        // Registered here and unregistered in onStop, so location callbacks arrive only while the
        // activity is started.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
        // start之后会默认发起一次定位请求，开发者无须判断isstart并主动调用request

    }

    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    /**
     * 定位SDK监听函数
     */
    public BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || mvDispatch == null) {
                return;
            }
            // Stopped after the first callback, so each onStart yields one location result rather
            // than a stream.
            locationService.stop();
            // When locationFail rejects the fix, a permission request is shown with an app_name
            // string filled into the hint, and myLatlng keeps its old value.
            if (locationFail(location)) {
                requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
            } else {
                // Accuracy and position come from the fix, while direction is always 100.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // Saved for the locate button.
                myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    };

    @Override
    protected void onResume() {
        mvDispatch.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mvDispatch.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The my-location layer is switched off before the view is destroyed. Nulling mvDispatch
        // afterwards makes any late location callback return early.
        mBaiduMap.setMyLocationEnabled(false);
        mvDispatch.onDestroy();
        mvDispatch = null;
        super.onDestroy();
    }


    @OnClick(R.id.iv_my_lat)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_lat:
                // Before the first accepted fix this tap does nothing.
                if (myLatlng != null) {
                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newLatLngZoom(myLatlng, 16);
                    mBaiduMap.animateMapStatus(u);
                }
                break;
        }
    }
}
