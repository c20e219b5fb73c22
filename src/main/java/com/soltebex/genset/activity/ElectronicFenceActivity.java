/*
 * Shows one generator set on a Baidu map and lets the user view and change its electronic fence:
 * an on/off switch, a radius and a center point. onCreate reads the Generatorset from the intent
 * extra "tempGensetInfo", builds the views, starts the location client, picks the marker icon from
 * the set's status, then calls getData, which loads the fence settings and redraws the map. Every
 * change (a switch toggle routed through notifyHandler and a dialog, a radius edit, a center edit)
 * is written into the shared gensetFenceMsg and sent by postGensetFanceMsg. A successful reply
 * triggers getData again, so the screen is rebuilt from the server's copy after each accepted
 * change. Stored coordinates are converted from WGS-84 to BD-09 before they are drawn.
 */
package com.soltebex.genset.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDNotifyListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetFenceSettingMsg;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class ElectronicFenceActivity extends Activity implements BaiduMap.OnMapClickListener, View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when BaiduLocationActivity is opened to edit
     * the center.
     */
    private static final int LOC_CODE = 99;
    private MapView mMapView;
    TextView tv_title, tv_genset_name, tv_address, tv_change_center, tv_change_radius;
    /**
     * Cleared by the first location callback, so the map animates to the device position only
     * once.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private BaiduMap mBaiduMap;
    /**
     * Icon drawn at the fence center by addCircle, separate from the status-dependent marker.
     */
    private BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_flag);
    /**
     * Fence settings shared by every handler; it starts as an empty object and is replaced by the
     * object from each successful getData reply, so setters always act on the most recently loaded
     * instance.
     */
    private GensetFenceSettingMsg gensetFenceMsg = new GensetFenceSettingMsg();
    String gensetAddress = "";
    EditText tv_radius, et_range;
    ImageView iv_center, tv_left;
    LinearLayout ln_address_info;
    Switch sw_electronic_fence;
    /**
     * The generator set handed in by the caller; its ID, coordinates, name, site and status feed
     * every map and network call.
     */
    Generatorset bean;

    /**
     * Status-dependent icon chosen in drawGensetLocaltion and reused by addPointOfDeff, so it
     * stays null until that method has run.
     */
    BitmapDescriptor marker = null;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_fence);
        // The intent must carry a Generatorset under "tempGensetInfo"; without it the next line
        // fails and the screen cannot start.
        bean = ( Generatorset ) getIntent().getExtras().getSerializable("tempGensetInfo");
        gensetAddress = bean.getInstallationSite();
        initView();
        initMap();
        // Has to run before getData, because the redraw in getData reuses the marker icon chosen
        // here.
        drawGensetLocaltion();
        getData();
    }

    private void initView() {
        tv_address = ( TextView ) findViewById(R.id.tv_address);
        tv_change_center = ( TextView ) findViewById(R.id.tv_change_center);
        tv_change_radius = ( TextView ) findViewById(R.id.tv_change_radius);
        tv_change_radius.setOnClickListener(this);
        tv_change_center.setOnClickListener(this);
        tv_radius = ( EditText ) findViewById(R.id.tv_radius);
        // The radius field starts read-only; the tv_change_radius click switches it between
        // display and numeric editing.
        tv_radius.setEnabled(false);
        tv_radius.setInputType(InputType.TYPE_CLASS_NUMBER);
        ln_address_info = ( LinearLayout ) findViewById(R.id.ln_address_info);
        tv_left = ( ImageView ) findViewById(R.id.tv_left);
        //屏幕中心的图标
        iv_center = ( ImageView ) findViewById(R.id.iv_center);
        tv_title = ( TextView ) findViewById(R.id.tv_title);
        tv_title.setText(bean.getDisplayName());
        tv_genset_name = ( TextView ) findViewById(R.id.tv_genset_name);
        tv_genset_name.setText(bean.getInstallationSite());
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                ElectronicFenceActivity.this.finish();
            }
        });
        //电子围栏的开关
        sw_electronic_fence = ( Switch ) findViewById(R.id.sw_electronic_fence);
        mMapView = ( MapView ) findViewById(R.id.mMapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapClickListener(this);
        sw_electronic_fence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton compoundButton, boolean b ) {
                // isPressed is true only for a user touch, so the setChecked calls made by getData
                // and by notifyHandler do not re-enter this path.
                if(compoundButton.isPressed()) {
                    // Message 1 is handled after a short delay; the handler decides which dialog
                    // to show from the switch's new state.
                    notifyHandler.sendEmptyMessageDelayed(1, 100);
                }

            }
        });
    }

    /**
     * Asks for confirmation before turning the fence off; commit sets isOpen to false and posts,
     * keeping the current range, while cancel only closes the dialog.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_close_electronic_fence, null);
        Button btn_cancel = ( Button ) view.findViewById(R.id.btn_cancel);
        Button btn_commit = ( Button ) view.findViewById(R.id.btn_commit);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                gensetFenceMsg.setIsOpen(false);
                postGensetFanceMsg();
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dialog for turning the fence on: it prefills the address and radius, offers a jump to the
     * center editor, and on commit accepts only 500 to 10000 before setting isOpen to true,
     * storing the range and posting.
     */
    private void showPopwindow() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_electronic_fence, null);
        builder.setView(view);
        TextView tv_cancel = ( TextView ) view.findViewById(R.id.tv_cancel);

        TextView tv_commit = ( TextView ) view.findViewById(R.id.tv_commit);
        et_range = ( EditText ) view.findViewById(R.id.et_range);
        // tv_address is rebound to the dialog's TextView, so after this dialog opens the field
        // refers to the dialog copy, not the screen's one.
        tv_address = ( TextView ) view.findViewById(R.id.tv_address);
        tv_address.setText(gensetAddress);
        TextView tv_change_address = ( TextView ) view.findViewById(R.id.tv_change_address);
        if(gensetFenceMsg != null) {
            int range = gensetFenceMsg.getRange();
            // A stored range below the minimum is shown as 500; for example, a new fence with
            // range 0 prefills "500".
            range = range < 500 ? 500 : range;
            et_range.setText(range + "");
        }

        tv_change_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {

                startEditLanLonActivity();
            }
        });
        final AlertDialog dialog = builder.show();


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                try {
                    // parseInt throws on empty or non-numeric text; the catch below then falls
                    // through to dismiss without posting anything.
                    int Range = Integer.parseInt(et_range.getText().toString());
                    // The limits are inclusive: 500 and 10000 pass, while 499 shows a toast and
                    // returns before dismiss, leaving the dialog open for correction.
                    if(Range < 500 || Range > 10000) {
                        Toast.makeText(getBaseContext(), getString(R.string.string_xgsb), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    gensetFenceMsg.setIsOpen(true);
                    gensetFenceMsg.setRange(Range);
                    postGensetFanceMsg();
                } catch (Exception e) {

                }
                dialog.dismiss();
            }
        });
        builder.setView(view);
    }

    //---------跳转到手动编辑经纬度
    private void startEditLanLonActivity() {
        Intent intent = new Intent(this, BaiduLocationActivity.class);
        PoiInfo poiInfo = new PoiInfo();
        // The conversion returns longitude at index 0 and latitude at index 1, which is why the
        // LatLng below takes index 1 first.
        double[] lngLat = CoordinateTransformUtil.wgs84tobd09(( double ) bean.getLongitude(), ( double ) bean.getLatitude());
        poiInfo.address = bean.getInstallationSite();
        poiInfo.location = new LatLng(lngLat[ 1 ], lngLat[ 0 ]);
        intent.putExtra("baidu_poi", poiInfo);
        intent.putExtra("status", bean.getStatus());
        intent.putExtra("gensetFenceMsg", gensetFenceMsg);
        startActivityForResult(intent, LOC_CODE);
    }


    //-----------获取电子围栏数据
    private void getData() {
        GensetInfoRepository.getGensetFenceSetting(bean.getID()).subscribe(result -> {
            if(result.Code == 1 && result.Data != null) {
                gensetFenceMsg = ( GensetFenceSettingMsg ) result.Data;
                String range = gensetFenceMsg.getRange() + "m";
                boolean buttonChecked = gensetFenceMsg.getIsOpen();
                sw_electronic_fence.setChecked(buttonChecked);
                tv_radius.setText(range);
                // Clearing first keeps circles and markers from earlier replies from piling up,
                // since each post ends in another getData.
                mBaiduMap.clear();
                addPointOfDeff();
                if(buttonChecked) {
                    ln_address_info.setVisibility(LinearLayout.VISIBLE);
                    addCircleNotifyOnClick();
                } else {
                    ln_address_info.setVisibility(LinearLayout.GONE);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }


    //--------提交发动机电子围栏信息
    private void postGensetFanceMsg() {
        CoordinateTransformUtil.wgs84tobd09(gensetFenceMsg.getLongitude(), gensetFenceMsg.getLatitude());
        Map parmas = new HashMap();
        parmas.put("IsOpen", gensetFenceMsg.getIsOpen());
        parmas.put("Range", gensetFenceMsg.getRange());
        // A fence without a center yet (0, 0) takes the set's own position.
        boolean hasCenter = gensetFenceMsg.getLongitude() != 0 && gensetFenceMsg.getLatitude() != 0;
        parmas.put("Longitude", hasCenter ? gensetFenceMsg.getLongitude() : bean.getLongitude());
        parmas.put("Latitude", hasCenter ? gensetFenceMsg.getLatitude() : bean.getLatitude());
        GensetInfoRepository.postGensetFenceSetting(bean.getID(), parmas).subscribe(new Action1<Result<GensetFenceSettingMsg>>() {
            @Override
            public void call( Result<GensetFenceSettingMsg> objectResult ) {
                if(objectResult.Code == 1) {
                    getData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call( Throwable throwable ) {
                throwable.printStackTrace();
            }
        });
    }

    //--------百度地图定位配置
    private LocationClient mLocationClient;
    private NotiftLocationListener listener;
    private NotifyLister mNotifyLister;

    /**
     * Creates the location client and both listener objects, then starts the client.
     */
    private void initMap() {
        mLocationClient = new LocationClient(this); // declare LocationClient object
        listener = new NotiftLocationListener();
        mNotifyLister = new NotifyLister();
        mLocationClient.start();

    }

    //------画定点标注和变更范围框--------


    private void drawGensetLocaltion() {
        MapStatusUpdate u = MapStatusUpdateFactory.zoomBy(3.0f);
        mBaiduMap.animateMapStatus(u);
        //自定义布局的图片
        switch (bean.getStatus()) {
            case 2:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_alarm);
                break;
            case 3:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_warning);
                break;
            case 4:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_running);
                break;
            case 5:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_shutdown);
                break;
            case 6:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_offline);
                break;
            case 7:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_all);
                break;
            default:
                marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_all);
                break;
        }
        // 第一个参数 定位跟随模式
        // 第二个参数 是否允许显示方向信息
        // 第三个参数 设置小蓝点图标


        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, marker);
        mBaiduMap.setMyLocationConfigeration(config);

    }


    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMapClick( LatLng latLng ) {

    }

    @Override
    public void onMapPoiClick( MapPoi mapPoi ) {

    }


    /**
     * Centers the map at zoom 16 on the set's converted position and adds a draggable marker with
     * the status icon. It also renders baidu_marker_view, showing the name and installation site,
     * into a second marker that is added at the same point when the first marker is tapped.
     */
    public void addPointOfDeff() {
        double[] lngLats = CoordinateTransformUtil.wgs84tobd09(( double ) bean.getLongitude(), ( double ) bean.getLatitude());
        LatLng latLng = new LatLng(lngLats[ 1 ], lngLats[ 0 ]);
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        MarkerOptions ooA = new MarkerOptions().position(latLng).icon(marker).zIndex(9).draggable(true);
        // mk is kept so the click listener can tell this marker apart by identity from the label
        // and fence markers.
        Marker mk = ( Marker ) (mBaiduMap.addOverlay(ooA));

        View view = LayoutInflater.from(this).inflate(R.layout.baidu_marker_view, null);

        TextView ms_number_name = ( TextView ) view.findViewById(R.id.ms_number_name);
        TextView ms_addres = ( TextView ) view.findViewById(R.id.ms_addres);
        ms_number_name.setText(bean.getDisplayName());
        ms_addres.setText(bean.getInstallationSite());
        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        final OverlayOptions optionPosition = new MarkerOptions().position(latLng).icon(bitmapDescriptor);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick( Marker marker ) {
                if(marker == mk) {
                    mBaiduMap.addOverlay(optionPosition);
                }
                // Returning true consumes every marker click, whichever marker was tapped.
                return true;
            }
        });

    }

    /**
     * Converts the fence center to BD-09, briefly pushes it into the my-location layer, zooms and
     * then fixes the view at zoom 16 on it, and draws the fence circle with the stored range.
     */
    public void addCircleNotifyOnClick() {

        double[] lngLat = CoordinateTransformUtil.wgs84tobd09(gensetFenceMsg.getLongitude(), gensetFenceMsg.getLatitude());
        double lng = lngLat[ 0 ];
        double lan = lngLat[ 1 ];
        Log.e("===========原始", ":" + gensetFenceMsg.getLongitude() + "====" + gensetFenceMsg.getLatitude());
        Log.e("===========init", ":" + lng + "====" + lan);
        mBaiduMap.setMyLocationEnabled(true);
        MyLocationData locationData = new MyLocationData.Builder().latitude(lan).longitude(lng).build();
        mBaiduMap.setMyLocationData(locationData);
        MapStatusUpdate u = MapStatusUpdateFactory.zoomBy(3.0f);
        mBaiduMap.animateMapStatus(u);
        // The my-location layer is enabled only long enough to push this point and is switched off
        // again straight away.
        mBaiduMap.setMyLocationEnabled(false);
        LatLng latLng = new LatLng(lan,
                lng);
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        // The stored range is passed through unchanged as the circle radius; for example, a range
        // of 800 draws a circle of radius 800.
        this.addCircle(latLng, gensetFenceMsg.getRange());
    }

    /**
     * True while the center button is in its first state: the first click opens the editor and
     * clears it, and the second click posts and sets it back.
     */
    boolean isEditCenterPoint = true;

    @Override
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.tv_change_center:

                if(isEditCenterPoint) {
                    tv_change_center.setText(getString(R.string.string_wc));
                    isEditCenterPoint = false;
                    startEditLanLonActivity();
                } else {
                    tv_change_center.setText(getString(R.string.string_xg));
                    postGensetFanceMsg();
                    isEditCenterPoint = true;
                }
                break;
            case R.id.tv_change_radius:
                // Removes the "m" suffix that getData appends, so "800m" becomes "800"; when the
                // field is empty, the click does nothing.
                String radiusNum = ( tv_radius.getText().toString() ).replace("m", "");
                if(!radiusNum.equals("")) {
                    // The first click makes the field editable, shows the bare number, focuses it
                    // and opens the keyboard; the second click validates and saves.
                    if(!tv_radius.isEnabled()) {
                        tv_radius.setEnabled(true);
                        tv_radius.setText(radiusNum);
                        showSoftInputFromWindow(tv_radius);
                        tv_change_radius.setText(getString(R.string.string_wc));
                    } else {
                        int radius;
                        try {
                            radius = Integer.parseInt(radiusNum);
                        } catch (NumberFormatException e) {
                            radius = 0;
                        }
                        // Same inclusive 500 to 10000 rule as the enable dialog; for example, 400
                        // shows a toast and leaves the field editable for another try.
                        if(radius >= 500 && radius <= 10000) {
                            tv_radius.setEnabled(false);
                            tv_radius.setText(radius + "m");
                            tv_change_radius.setText(getString(R.string.string_xg));
                            gensetFenceMsg.setRange(radius);
                            postGensetFanceMsg();
                        } else {
                            Toast.makeText(getBaseContext(), getString(R.string.string_xgsb), Toast.LENGTH_SHORT).show();
                        }
                    }
                }


                break;
        }
    }

    /**
     * Focus is requested before showSoftInput because the input method attaches to the focused
     * view.
     */
    public void showSoftInputFromWindow( EditText editText ) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = ( InputMethodManager ) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    /**
     * Removes the notify listener, stops the location client and clears overlays before destroying
     * the map view, so no callbacks reach a destroyed map.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mLocationClient.removeNotifyEvent(mNotifyLister);
        mLocationClient.stop();
        mBaiduMap.clear();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()

        mMapView.onDestroy();

    }


    /**
     * Created as a field of the activity, so it is bound to the main looper and its messages run
     * on the UI thread. Message 0 comes from each location fix, and message 1 comes from a user
     * touch on the fence switch.
     */
    private Handler notifyHandler = new Handler() {

        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage(msg);
            if(msg.what == 0) {

                try {
                    Log.e("fence", "handleMessage: ++");
                    if(tv_radius != null) {
                        // The parse needs a bare number; while the field shows the "m" suffix,
                        // parseInt throws and the catch below prints the error.
                        int radius = Integer.parseInt(tv_radius.getText() + "");


                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace(System.err);
                }
            } else if(msg.what == 1) {
                // By now the touch has already flipped the switch, so isChecked is the requested
                // state. The switch is set back and the matching dialog opens: a request to turn
                // on shows showPopwindow, and a request to turn off shows showCancelDialog. The
                // switch then changes only when getData reloads after a successful post.
                boolean isChecked = sw_electronic_fence.isChecked();
                sw_electronic_fence.setChecked(isChecked ? false : true);
                if(isChecked) {
                    showPopwindow();
                } else {

                    showCancelDialog();

                }


            }
        }
    };


    /**
     * Pushes each location fix into the map's my-location layer with accuracy and direction,
     * animates to the first fix at zoom 16, and then posts message 0 to notifyHandler.
     */
    public class NotiftLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation( BDLocation location ) {
            Log.e("fence", "onReceiveLocation");
            Double longtitude = location.getLongitude();
            Double latitude = location.getLatitude();
            // 构造定位数据

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            if(isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(latitude, longtitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(16.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            notifyHandler.sendEmptyMessage(0);
        }

    }


    /**
     * Draws the fence circle with a red outline five units wide, then puts the draggable bd marker
     * at its center on z-index 9 so it sits above the circle.
     */
    public void addCircle( LatLng latLng, int radius ) {
        OverlayOptions ooCircle = new CircleOptions()
                .fillColor(0x000000FF)
                .center(latLng)
                .stroke(new Stroke(5, Color.parseColor("#FF0000")))
                .radius(radius);

        mBaiduMap.addOverlay(ooCircle);

        OverlayOptions ooA = new MarkerOptions().position(latLng).icon(bd).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(ooA);
    }


    /**
     * Maps myApplication.LANG to a Locale and wraps the base context before any resources are
     * loaded, so the layouts and strings follow it. "ch" is rewritten to "cn", while "cn" itself
     * and any unknown value fall back to simplified Chinese without changing LANG.
     */
    @Override
    protected void attachBaseContext( Context newBase ) {
        Locale mLocate = null;
        if("ch".equals(myApplication.LANG)) {
            mLocate = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if("en".equals(myApplication.LANG)) {
            mLocate = Locale.US;
            myApplication.LANG = "en";
        } else if("vi".equals(myApplication.LANG)) {
            mLocate = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else if("xi".equals(myApplication.LANG)) {
            mLocate = new Locale("es", "ES");
            myApplication.LANG = "xi";
        } else {
            mLocate = Locale.SIMPLIFIED_CHINESE;
        }

        Context context = MyContextWrapper.wrap(newBase, mLocate);
        super.attachBaseContext(context);
    }

    /**
     * Shows a fixed toast whenever the location client reports reaching a notify point; it is
     * removed from the client in onDestroy.
     */
    public class NotifyLister extends BDNotifyListener {
        @Override
        public void onNotify( BDLocation mlocation, float distance ) {
            Toast.makeText(ElectronicFenceActivity.this, "已到达提醒点范围", Toast.LENGTH_SHORT).show();
        }
    }
}
