/*
 * Lets the user pick a point by panning a Baidu map under a fixed center pin, then returns that
 * point to the caller as a PoiInfo. Intent extras supply an optional starting POI, a status code
 * that picks the marker icon, and optional fence settings whose center and range are drawn as a
 * circle. Each time the map stops moving, the new center is stored in poiInfo at once and a
 * reverse geocode is started. Its asynchronous result later fills in the POI's name and address.
 * The confirm button hands poiInfo back with RESULT_OK, and the lifecycle methods forward pause,
 * resume and destroy to the MapView and release the geocoder.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.genset.bean.GensetFenceSettingMsg;

public class BaiduLocationActivity extends AutoLoginAppCompatAty {

    /**
     * The same extra key is used for the incoming POI and for the returned result.
     */
    public static final String BAIDU_POI = "baidu_poi";
    private static final String TAG = "BaiduLocationActivity";
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.enter)
    Button enterButton;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    private BaiduMap mBaiduMap;
    private PoiInfo poiInfo;
    private int status; // 0：全部 2：报警  3：预警  4：运行  5：停机 6：离线
    /**
     * initIntent replaces this default with the extra's value, which is null when the caller sends
     * no fence settings.
     */
    private GensetFenceSettingMsg gensetFenceMsg = new GensetFenceSettingMsg();
    private GeoCoder geoCoder;
    private PoiSearch mPoiSearch = null;
    private int mLoadIndex = 0;
    /**
     * Last map center reported when a pan or zoom finished.
     */
    LatLng cenpt = null;

    @Override
    protected boolean enableSliding() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_location);

        ButterKnife.bind(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.string_xzzxd));
        ImageView tv_left = (ImageView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The geocoder is created before the map listener is registered, because every finished
        // map move calls getGeoPoiAddress.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Results that failed, or that arrive while no POI exists, are dropped.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || poiInfo == null) {
                    return;
                }
                poiInfo.address = result.getAddress();
                // Both name and address receive the full address string.
                poiInfo.name = result.getAddress();
            }
        });
        // 取 Intent Extra
        initIntent();
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(false);//不显示缩放按钮
        mBaiduMap = mMapView.getMap();
        // initLocation needs mBaiduMap and the intent extras, so it runs after both are set.
        initLocation();
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is returned until a POI exists, either from the extra or from the first
                // finished map move.
                if (null != poiInfo) {
                    Intent intent = new Intent();
                    intent.putExtra(BAIDU_POI, poiInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // The pin rises by 6 dp while the map moves and drops back in
                // onMapStatusChangeFinish.
                ivCenter.animate().translationY(-ScreenUtils.dip2px(BaiduLocationActivity.this.getBaseContext(), 6)).setDuration(300).start();
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                ivCenter.animate().translationY(0).setDuration(300).start();
                cenpt = mapStatus.target;
                // The reverse geocode is asynchronous, so poiInfo gets its new location right away
                // but its address only when the result arrives; confirming in between returns the
                // new location with the previous address.
                getGeoPoiAddress(cenpt);
                LatLng ll = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                // Without a BAIDU_POI extra the first move creates the POI.
                if (poiInfo == null) {
                    poiInfo = new PoiInfo();
                }
                poiInfo.setLocation(ll);
            }
        });
        // Only the circle depends on the fence settings; without them the map shows just the
        // marker, if any.
        if (gensetFenceMsg != null) {
            addCircleNotifyOnClick();
        }
    }

    public BitmapDescriptor getBitmapDescriptor() {
        BitmapDescriptor marker;
        // Codes 2 to 6 pick a status icon; 7, 0 and any other value fall back to
        // icon_location_all.
        switch (status) {
            case 2:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_alarm); //报警
                break;
            case 3:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_warning); // 预警
                break;
            case 4:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_running); // 运行
                break;
            case 5:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_shutdown); //停机
                break;
            case 6:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_offline); //离线
                break;
            case 7:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_all); // 所有
                break;
            default:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_all); // 所有
        }
        return marker;
    }

    public void addCircleNotifyOnClick() {
        // The fence coordinates are converted from WGS-84 to BD-09 for the Baidu map; the array
        // holds longitude at index 0 and latitude at index 1.
        double[] lngLat = CoordinateTransformUtil.wgs84tobd09(gensetFenceMsg.getLongitude(), gensetFenceMsg.getLatitude());
        LatLng latLng = new LatLng(lngLat[1], lngLat[0]);
        // A converted latitude or longitude of exactly zero counts as no center, so a toast
        // prompts for one and no circle is drawn.
        if (latLng.longitude != 0.0 && latLng.latitude != 0.0) {
            addCircle(latLng, gensetFenceMsg.getRange());
        } else {
            Toast.makeText(this,"请点击地图添加中心点坐标",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 在地图上显示范围圆
     *
     * @param latLng
     * @param radius
     */
    public void addCircle(LatLng latLng, int radius) {

        // The fill color has zero alpha, so only the red stroke of width 5 outlines the range
        // given by radius.
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x000000FF)
                .center(latLng).stroke(new Stroke(5, Color.parseColor("#FF0000")))
                .radius(radius);

        // 在地图上添加圆

        mBaiduMap.addOverlay(ooCircle);
    }


    private void initIntent() {
        // getParcelableExtra returns null when the caller sends no POI, and status defaults to 0
        // when it is absent.
        poiInfo = getIntent().getParcelableExtra(BAIDU_POI);
        status = getIntent().getIntExtra("status", 0);
        gensetFenceMsg = (GensetFenceSettingMsg) getIntent().getSerializableExtra("gensetFenceMsg");
    }

    /**
     * 初始化定位的method
     */
    private void initLocation() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //定义地图状态
        LatLng latLng;
        // The camera centers on the fence when one is given, otherwise on the POI; with neither
        // the map keeps its own center.
        if (gensetFenceMsg != null) {
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(gensetFenceMsg.getLongitude(), gensetFenceMsg.getLatitude());
            latLng = new LatLng(lngLat[1], lngLat[0]);
        } else if (poiInfo != null) {
            latLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
        } else {
            return;
        }
        // Zoom level 16 is applied to whichever center was chosen above.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(16)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        //定义Maker坐标点
        // 构建MarkerOption，用于在地图上添加Marker
        if (poiInfo != null) {
            // A marker is added only for an incoming POI, using the icon chosen by status.
            OverlayOptions ooA = new MarkerOptions()
                    .position(poiInfo.getLocation()).icon(getBitmapDescriptor())
                    .zIndex(9).draggable(true);

            // 在地图上添加Marker，并显示
            Marker marker = (Marker) (mBaiduMap.addOverlay(ooA));
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before super.onDestroy and then nulled, so it is not destroyed
        // twice.
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        super.onDestroy();
        // 清除所有图层
        mBaiduMap.clear();

        // The MapView is destroyed last, after its overlays have been cleared.
        mMapView.onDestroy();
    }

    private void getGeoPoiAddress(LatLng ll) {
        // This only starts the request; the answer arrives through onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity's own onPause, and onResume mirrors this by
        // resuming the map first.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }



}
