/*
 * Shows one generator set on a Baidu map and, beneath it, the track it recorded between two picked
 * dates. onCreate binds the views, sets both date fields (today and tomorrow), builds the two date
 * pickers and the map, puts a marker at the genset's own position, then asks
 * ManagerGensetRepository for the track. Every accepted date pick repeats the request. A
 * successful reply clears the map, draws the track as a line and adds start and end markers. Each
 * marker's reverse-geocoded address is kept in startAdd or endAdd and shown in a popup when that
 * marker is tapped.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.wangka.bean.GensetTrackPathBean;
import com.soltebex.wangka.net.ManagerGensetRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JizuguijiActivity extends AutoLoginAppCompatAty implements OnGetGeoCoderResultListener {
    public static final String TAG = "GensetLogisticTrackingActivity";
    private static final String LAST_SERVICE_LOG_ID = "LAST_SERVICE_LOG_ID";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_btn_genset_location_search_time_s)
    TextView tvBtnGensetLocationSearchTimeS;
    @BindView(R.id.tv_btn_genset_location_search_time_e)
    TextView tvBtnGensetLocationSearchTimeE;
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Filled from the same "GeneratorSetId" extra as mLastServiceLogId; the track request reads
     * mLastServiceLogId.
     */
    String GeneratorSetId = "";
    /**
     * There is one geocoder per endpoint, so each lookup has its own listener and writes only to
     * its own address field (startAdd or endAdd).
     */
    GeoCoder mSearchS = null;
    GeoCoder mSearchE = null;
    private TimePickerView pickerViewS, pickerViewE;
    private Calendar initCalendarS, initCalendarE;
    private Date selectDateS;
    private Date selectDateE;
    private BaiduMap mBaiduMap;
    /**
     * Reused for each request: cleared, then refilled from the two date labels.
     */
    private Map<String, String> locationParams = new HashMap<>();
    /*设置普通View用于显示Marker文本*/
    private BitmapDescriptor textMarker;
    Marker markers = null;
    /**
     * Empty until the reverse geocode for that marker returns, so a popup opened before then shows
     * only the genset name.
     */
    String endAdd = "";
    String startAdd = "";
    private BitmapDescriptor mMarker;
    private Generatorset genset;
    private String mLastServiceLogId;
    private int mRepairSheetId;
    /**
     * Left at 0.0 when the intent carries no genset, so setMap then places its marker at the
     * converted (0, 0).
     */
    private double latitude;
    private double longitude;

    /**
     * The order matters: views must be bound before initView touches them, and the geocoders must
     * exist before any track result reaches initStartPosition or initEndPosition. initTimeUiShow
     * must run before initTimePicView, which reads its calendars, and before the request, which
     * reads its labels. initMap must run before setMap, which needs mBaiduMap.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jizuguiji);
        ButterKnife.bind(this);
        GeneratorSetId = getIntent().getStringExtra("GeneratorSetId");
        initView();

        mSearchS = GeoCoder.newInstance();
        mSearchE = GeoCoder.newInstance();

        initIntentData(getIntent());
        initTimeUiShow();
        initTimePicView();
        initMap();
        genset = (Generatorset) getIntent().getSerializableExtra("CrewMap.genset");
        if (genset!=null){
            longitude = genset.getLongitude();
            latitude = genset.getLatitude();
        }
        setMap();
        getServiceEngineerPath(mLastServiceLogId);
    }

    /**
     * Marks the genset's stored position, converted from GPS to Baidu coordinates so it lines up
     * with the map tiles, and zooms to it at level 16.
     */
    private void setMap() {
        LatLng latLng = new LatLng(latitude, longitude);

        CoordinateConverter converter  = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        // 待转换坐标
        converter.coord(latLng);
        latLng = converter.convert();

        LatLng point = new LatLng(latLng.latitude, latLng.longitude);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.cn_end);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        final Marker gensetMarker = (Marker) mBaiduMap.addOverlay(option);
        gensetMarker.setAnchor(.5f,.5f);

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.animateMapStatus( mapStatusUpdate );
        
        // Tapping the genset marker opens a popup with the genset's name and installation site;
        // tapping the popup or anywhere on the map hides it again.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The genset is read from the intent again on each tap, so the label uses the
                // extra as it was passed in.
                genset = (Generatorset) getIntent().getSerializableExtra("CrewMap.genset");
                if(marker == gensetMarker && genset != null) {
                    TextView view = new TextView(JizuguijiActivity.this.getApplicationContext());
                    view.setBackgroundResource(R.drawable.location_tips);
                    view.setPadding(30, 20, 30, 50);
                    view.setTextColor(Color.parseColor("#ffffff"));
                    view.setText(genset.getDisplayName() + "\n" + genset.getInstallationSite());
                    //用于显示覆盖物的图标
                    textMarker = BitmapDescriptorFactory.fromView(view);
		            //计算InfoWindow要显示的地理坐标。根据覆盖物bitmap在地图中实际的坐标往上一些。
		            LatLng ll = marker.getPosition();
		            Point p = mBaiduMap.getProjection().toScreenLocation(ll);
		            // The popup is anchored 30 screen pixels above the marker. For example, a
		            // marker drawn at y = 800 gives y = 770, which is then turned back into a map
		            // position at the current zoom.
		            p.y -= 30;
		            LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                    //构造InfoWindow,显示弹出框
                    //为弹出的InfoWindow添加点击事件
		            InfoWindow mInfoWindow = new InfoWindow(textMarker, llInfo, 1, new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            //隐藏InfoWindow
                            mBaiduMap.hideInfoWindow();
                        }
                    });
		            //显示InfoWindow
		            mBaiduMap.showInfoWindow(mInfoWindow);
                    
                }
                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * 
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                //隐藏InfoWindow
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * 
             * @param poi 点击的poi信息
             */
            @Override
            public void onMapPoiClick(MapPoi poi) {

            }
        });

    }

    /**
     * The back button in the title bar just closes the activity.
     */
    void initView(){
        tvTitle.setText(getString(R.string.string_jzgj));
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * The default range is today to tomorrow. Calendar.add rolls over the month, so on the 31st of
     * a month the end label shows the 1st of the next month. The labels are the source of the
     * request parameters, while selectDateS and selectDateE are kept only for checking picks.
     */
    private void initTimeUiShow() {

        initCalendarS = Calendar.getInstance();
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetLocationSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        initCalendarE.add(Calendar.DAY_OF_MONTH, 1);
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetLocationSearchTimeE.setText(lastDayE);
    }

    /**
     * Both pickers show only year, month and day. Each rejects a pick that would not keep start
     * before end, using DateUtils.isLessDate. A rejected pick shows a toast and leaves the date,
     * the label and the map as they were.
     */
    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new start is compared against the current end date, so the start can only
                // move while it stays on the earlier side of that end.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetLocationSearchTimeS.setText(formatMinS);
                    getServiceEngineerPath(mLastServiceLogId);
                } else {
                    Toast.makeText(JizuguijiActivity.this, getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .setLabel("", "", "", "", "", "")
                .isDialog(false)
                .build();
        pickerViewE = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The mirror check for the end picker: the current start must be less than the new
                // end.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetLocationSearchTimeE.setText(formatMinE);
                    getServiceEngineerPath(mLastServiceLogId);
                } else {
                    Toast.makeText(JizuguijiActivity.this, getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * The id for the track request comes from the "GeneratorSetId" extra. The Intent parameter is
     * not read.
     */
    private void initIntentData(Intent intent) {
        mLastServiceLogId = getIntent().getStringExtra("GeneratorSetId");
    }
    
    /**
     * Sends the two label texts as StartTime and EndTime with the given id. The request therefore
     * uses exactly the formatted strings on screen, not the Date fields.
     */
    private void getServiceEngineerPath(String lastServiceLogId) {
        locationParams.clear();
        locationParams.put("StartTime", tvBtnGensetLocationSearchTimeS.getText().toString().trim());
        locationParams.put("EndTime", tvBtnGensetLocationSearchTimeE.getText().toString().trim());
        Log.i("aaaa", tvBtnGensetLocationSearchTimeS.getText().toString().trim() + "");
        showMyDialog(false, "信息获取中");
        ManagerGensetRepository.getGensetLocationTrackRepository(lastServiceLogId, locationParams)
                .subscribe(result -> {
                    cancelProgressDialog();
                    // A code of 1 means success. Any other code shows an error toast, and the
                    // progress dialog has already been dismissed above.
                    if (result.Code == 1) {
                        List<GensetTrackPathBean> trackPathBeans = result.Data;
                        if (trackPathBeans != null && trackPathBeans.size() > 0) {
                            // drawLine clears the map first, so the start and end markers must be
                            // added after it or they would be wiped. The clear also removes the
                            // genset marker placed by setMap.
                            drawLine(trackPathBeans);
                            /**开始点**/
                            GensetTrackPathBean gensetTrackPathBean = trackPathBeans.get(0);
                            if (gensetTrackPathBean != null) {
                                // The first element becomes the start and the last becomes the
                                // end. With a single point both markers land on the same spot, and
                                // drawLine draws no line.
                                initStartPosition(gensetTrackPathBean.getLatitude(), gensetTrackPathBean.getLongitude());
                            }
                            /**结束点**/
                            GensetTrackPathBean gensetTrackPathBeanEnd = trackPathBeans.get(trackPathBeans.size() - 1);
                            if (gensetTrackPathBeanEnd != null) {
                                initEndPosition(gensetTrackPathBeanEnd.getLatitude(), gensetTrackPathBeanEnd.getLongitude());
                            }
                        } else {
                            if (mBaiduMap != null) {
                            }
                            Toast.makeText(this, getString(R.string.now_no_data), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        if (mBaiduMap != null) {
                        }
                    }
                }, throwable -> {
                    // On a failed request the map is cleared, so no stale track stays on screen,
                    // and the dialog is dismissed.
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }
    /**
     * 结束位置
     */
    private void initEndPosition(double latitude, double longitude) {
        // A point with either coordinate exactly 0.0 is treated as missing and gets no marker.
        if (latitude != 0.0 && longitude != 0.0) {
            // wgs84tobd09 takes longitude first and returns {lng, lat}, hence the swapped indexes
            // when building the LatLng.
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            LatLng pointEnd = new LatLng(lngLat[1], lngLat[0]);

            BitmapDescriptor bitmap = null;
            // The marker image depends on the application language: the "cn" set when LANG is
            // "cn", the "en" set otherwise.
            if ("cn".equals(myApplication.LANG)) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.cn_end);
            } else {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.en_end);
            }

            OverlayOptions option = new MarkerOptions().position(pointEnd).icon(bitmap);
            final Marker marker = (Marker) mBaiduMap.addOverlay(option);
            // The anchor is at the bottom centre, so the tip of the pin sits on the point.
            marker.setAnchor(.5f,1);
            // This call comes after the start marker's, so the camera's final target is the end
            // point.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pointEnd, 16);
            mBaiduMap.animateMapStatus( mapStatusUpdate );

            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker_add) {
                    if(marker_add == marker) {
                        TextView view = new TextView(JizuguijiActivity.this.getApplicationContext());
                        view.setBackgroundResource(R.drawable.location_tips);
                        view.setPadding(30, 20, 30, 50);
                        view.setTextColor(Color.parseColor("#ffffff"));
                        // Builds the label from the genset's name and the most recent end address.
                        // The name is left blank when the intent carried no genset.
                        view.setText((genset != null ? genset.getDisplayName() : "") + "\n" + endAdd);
                        //用于显示覆盖物的图标
                        textMarker = BitmapDescriptorFactory.fromView(view);
                        //计算InfoWindow要显示的地理坐标。根据覆盖物bitmap在地图中实际的坐标往上一些。
                        LatLng ll = marker.getPosition();
                        Point p = mBaiduMap.getProjection().toScreenLocation(ll);
                        p.y -= 170;
                        LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                        //构造InfoWindow,显示弹出框
                        //为弹出的InfoWindow添加点击事件
                        InfoWindow mInfoWindow = new InfoWindow(textMarker, marker.getPosition(), -marker.getIcon().getBitmap().getHeight(), new InfoWindow.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick() {
                                //隐藏InfoWindow
                                mBaiduMap.hideInfoWindow();
                            }
                        });
                        //显示InfoWindow
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                    return false;
                }
            });

            // The listener is registered before the lookup starts. A failed or empty result leaves
            // endAdd at its previous value.
            mSearchE.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(final GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {

                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    } else {
                        Log.i("ssss", reverseGeoCodeResult.getAddress() + "$$$");
                        endAdd = reverseGeoCodeResult.getAddress();
                    }
                }
            });
            mSearchE.reverseGeoCode(new ReverseGeoCodeOption().location(pointEnd));
        }
    }
    /**
     * Both geocoders are released before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        mSearchS.destroy();
        mSearchE.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }
    /**
     * 初始位置
     */
    private void initStartPosition(double latitude, double longitude) {
        // Same flow as initEndPosition but for the first track point: it uses the start images and
        // writes the address to startAdd through mSearchS.
        if (latitude != 0.0 && longitude != 0.0) {
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);

            LatLng point = new LatLng(lngLat[1], lngLat[0]);

            BitmapDescriptor bitmap = null;
            if ("cn".equals(myApplication.LANG)) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.cn_start);
            } else {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.en_start);
            }
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
            final Marker marker = (Marker) mBaiduMap.addOverlay(option);
            marker.setAnchor(.5f,1);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16);
            mBaiduMap.animateMapStatus( mapStatusUpdate );

            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker_add) {
                    if(marker_add == marker) {
                        TextView view = new TextView(JizuguijiActivity.this.getApplicationContext());
                        view.setBackgroundResource(R.drawable.location_tips);
                        view.setPadding(30, 20, 30, 50);
                        view.setTextColor(Color.parseColor("#ffffff"));
                        view.setText((genset != null ? genset.getDisplayName() : "") + "\n" + startAdd);
                        //用于显示覆盖物的图标
                        textMarker = BitmapDescriptorFactory.fromView(view);
                        //计算InfoWindow要显示的地理坐标。根据覆盖物bitmap在地图中实际的坐标往上一些。
                        LatLng ll = marker.getPosition();
                        Point p = mBaiduMap.getProjection().toScreenLocation(ll);
                        p.y -= 170;
                        LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                        //构造InfoWindow,显示弹出框
                        //为弹出的InfoWindow添加点击事件
                        InfoWindow mInfoWindow = new InfoWindow(textMarker, marker.getPosition(), -marker.getIcon().getBitmap().getHeight(), new InfoWindow.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick() {
                                //隐藏InfoWindow
                                mBaiduMap.hideInfoWindow();
                            }
                        });
                        //显示InfoWindow
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                    return false;
                }
            });
            mSearchS.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(final GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {

                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    } else {
                        Log.i("ssss", reverseGeoCodeResult.getAddress() + "$$$");
                        startAdd = reverseGeoCodeResult.getAddress();
                    }
                }
            });
            mSearchS.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        }
    }


    /**
     * 绘制线路图
     */
    private void drawLine(List<GensetTrackPathBean> trackPathBeans) {
        // Only points whose latitude and longitude are both non-zero are kept, each converted from
        // WGS84 to BD09 before it is added.
        List<LatLng> pointsList = new ArrayList<>();
        if (mBaiduMap != null) {
            // Clearing first removes every previous overlay, so a new date range never draws on
            // top of the old track.
            mBaiduMap.clear();
        }
        for (int i = 0; i < trackPathBeans.size(); i++) {
            double latitude = trackPathBeans.get(i).getLatitude();
            double longitude = trackPathBeans.get(i).getLongitude();
            if (latitude != 0.0 && longitude != 0.0) {

                double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);

                LatLng latLng = new LatLng(lngLat[1], lngLat[0]);

                pointsList.add(latLng);
            }
        }
        // A polyline needs at least two points. One or zero usable points leaves the map empty
        // apart from the markers added afterwards.
        if (pointsList.size() > 1) {
            OverlayOptions polylineOptions = new PolylineOptions()
                    .width(10)
                    .color(0xff41ce5d).points(pointsList).dottedLine(true);
            /**获取地图覆盖物对象**/
            Polyline polyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
            // The line is built dotted and then switched to solid on the returned overlay, so it
            // ends up solid, 10 pixels wide.
            polyline.setDottedLine(false);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Removes the map view's child at index 1 and hides the zoom and scale controls.
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // mBaiduMap is only set here; setMap and the marker methods depend on it.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
    }

    /**
     * Each date label opens its own picker; the null checks cover clicks before initTimePicView
     * has run.
     */
    @OnClick({R.id.tv_btn_genset_location_search_time_s, R.id.tv_btn_genset_location_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_location_search_time_e:
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_location_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
        }
    }

    @Override
    public void onGetGeoCodeResult(final GeoCodeResult geoCodeResult) {

    }

    /**
     * The two geocoders use their own anonymous listeners. This activity-level callback only logs
     * a successful address.
     */
    @Override
    public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {

        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
        } else {
            Log.i("ssss", reverseGeoCodeResult.getAddress() + "$$$");
        }

    }
}
