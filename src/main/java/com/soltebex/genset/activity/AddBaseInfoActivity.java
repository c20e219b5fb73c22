/*
 * Screen for entering a genset's base details. It edits tempGensetInfo, inherited from the parent
 * activity and bound into the layout. On start it takes one location fix if no latitude is set,
 * storing coordinates converted from BD09 to WGS84 along with the address. Click handlers open
 * pickers for location, agency, control brand and control type, plus a QR scanner, each with its
 * own request code. onActivityResult dispatches on that code and writes the choice into
 * tempGensetInfo. The lists returned by the pickers are kept and handed back to the same picker
 * the next time it opens.
 */
package com.soltebex.genset.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseInfoBinding;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.AgencyGenset;
import com.soltebex.genset.bean.GensentContonlTypeBean;
import com.soltebex.myApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddBaseInfoActivity extends BaseModifiedGensetActivity {


    public static String TAG = "AddBaseInfoActivity";
    /**
     * Extra key under which the scan result returns the collector token.
     */
    public static String COLLECTION_TOKEN = "collectionToken";
    private ActivityAddBaseInfoBinding binding;
    // 选择位置的请求码
    private static final int LOC_CODE = 99;
    private LocationService locationService;
    private GeoCoder mSearch;
    /**
     * Registered with the shared location service in initLocation and unregistered in onStop.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    // 设备商
    private List<AgencyGenset> agencies = new ArrayList<>();
    /**
     * Carries the last picked control brands to the brand picker and is replaced by whatever the
     * picker returns.
     */
    private List<String> brandList = new ArrayList<>();
    // 控制器类型
    private List<GensentContonlTypeBean> controlBrandListSelect = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initActionBar runs, because that method reads the
        // binding's toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_base_info);
        initActionBar();
        // With no info, setInfo is skipped and the form stays unbound.
        if (tempGensetInfo != null)
            binding.setInfo(tempGensetInfo);
        initEvent();
    }


    private void initEvent() {
        binding.btnLocation.setOnClickListener(v -> {
            Intent intent = new Intent(this, BaiduLocationActivity.class);
            // A zero on either axis counts as no saved location, so the picker opens without a
            // preset point.
            if (tempGensetInfo.getLongitude() != 0 && tempGensetInfo.getLatitude() != 0) {
                PoiInfo initPoi = new PoiInfo();
                // Stored coordinates are WGS84 and the map picker works in BD09, so they are
                // converted here and back again in onActivityResult. The array holds longitude
                // then latitude, hence LatLng(doubles[1], doubles[0]).
                double[] doubles = CoordinateTransformUtil.wgs84tobd09(tempGensetInfo.getLongitude(), tempGensetInfo.getLatitude());
                initPoi.address = tempGensetInfo.getInstallationSite();
                initPoi.location = new LatLng(doubles[1], doubles[0]);
                intent.putExtra("baidu_poi", initPoi);
            }
            startActivityForResult(intent, 99);
        });
        binding.tvAgency.setOnClickListener(v -> {
            Intent intent = new Intent(this, GensetAgencySelectActivity.class);
            intent.putExtra("requestCode", 2001);
            Bundle bundle = new Bundle();
            // The agencies picked last time are handed to the picker, which returns its selection
            // under the same key.
            bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>) agencies);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2001);
        });
        binding.tvControlBrand.setOnClickListener(v -> {
            Intent intent = new Intent(this, GensetControlBrandSelectActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("control_data", (Serializable) brandList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2003);

        });
        binding.tvControlTypeNomber.setOnClickListener(v -> {
            // The type choices depend on the brand, so an empty brand stops here with a toast.
            String controlBrand = binding.tvControlBrand.getText().toString().trim();
            if (TextUtils.isEmpty(controlBrand)) {
                Toast.makeText(this, getString(R.string.genset_info_add_toast_select_control_brand), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(this, GensetControlTypeSelectActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("control_type_data", (ArrayList<? extends Serializable>) controlBrandListSelect);
            bundle.putString("ControlBrand", controlBrand);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2002);

        });
        binding.ivScanCollectionTocken.setOnClickListener(v -> {
            Intent intent = new Intent(this, MipcaActivityCapture.class);
            //设置扫码的状态鉴别符
            intent.putExtra("scanning_state", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1 routes the scanned token to the last branch of onActivityResult.
            startActivityForResult(intent, 1);//扫描获取二维码
        });
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the service keeps running.
            if (location == null)
                return;
            // Stopped on the first non-null fix, so each start takes one fix.
            locationService.stop();
            // locationFail and requestPermission come from the parent class; on failure the info
            // is left unchanged.
            if (locationFail(location)) {
                requestPermission(getString(R.string.permission_apply),
                        String.format(getString(R.string.permission_apply_hint), getString(R.string.app_name)));
            } else {
                // Converted from BD09 to WGS84, the same conversion applied to the picker result.
                double[] doubles = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                tempGensetInfo.setLatitude(doubles[1]);
                tempGensetInfo.setLongitude(doubles[0]);
                tempGensetInfo.setInstallationSite(location.getAddrStr());
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only a latitude of 0 starts a fix, so a location already set is not overwritten; every
        // start repeats this while the latitude stays 0.
        if (tempGensetInfo.getLatitude() == 0)
            initLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until initLocation has run.
        if (locationService != null) {
            locationService.stop(); //停止定位服务
            locationService.unregisterListener(myListener);
        }
    }

    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    private void initLocation() {
        // The location service is shared through the application object.
        locationService = ((myApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(myListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == LOC_CODE) {
                PoiInfo poi = data.getParcelableExtra("baidu_poi");
                if (poi != null) {
                    double[] doubles = CoordinateTransformUtil.bd09towgs84(poi.location.longitude,
                            poi.location.latitude);
                    tempGensetInfo.setLatitude(doubles[1]);
                    tempGensetInfo.setLongitude(doubles[0]);
                    tempGensetInfo.setInstallationSite(poi.address);
                    // An earlier GeoCoder is released before a new one is made, and onDestroy
                    // releases the last one.
                    if (mSearch != null) {
                        mSearch.destroy();
                    }
                    mSearch = GeoCoder.newInstance();

                    // 创建地理编码检索监听者
                    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                        public void onGetGeoCodeResult(GeoCodeResult result) {

                        }

                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                            // The reverse lookup runs without waiting, so this address replaces
                            // the picker's poi.address when it comes back with one.
                            if (result != null && !TextUtils.isEmpty(result.getAddress())) {
                                tempGensetInfo.setInstallationSite(result.getAddress());
                            }

                        }
                    };
                    // 设置地理编码检索监听者
                    mSearch.setOnGetGeoCodeResultListener(listener);
                    Log.i("aaa", poi.location.latitude + "kkk");
                    // 反地理编码查询
                    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                            .location(new LatLng(poi.location.latitude, poi.location.longitude));
                    mSearch.reverseGeoCode(reverseGeoCodeOption);
                }
            } else if (requestCode == 2001) {// 设备商
                // Cleared first, so an empty result leaves no agencies kept; only the first
                // returned agency is written to the info.
                agencies.clear();
                if (data.<AgencyGenset>getParcelableArrayListExtra("spareParts") != null) {
                    agencies.addAll(data.getParcelableArrayListExtra("spareParts"));
                }
                AgencyGenset agency = null;
                if (agencies != null && agencies.size() > 0) {
                    agency = agencies.get(0);
                }
                if (agency != null) {
                    // The office id is unboxed with intValue before it is stored.
                    tempGensetInfo.setGeneratorSetOfficeId(agency.getGeneratorSetOfficeId().intValue());
                    tempGensetInfo.setGeneratorSetOfficeName(agency.getGeneratorSetOfficeName());
                }
            } else if (requestCode == 2002) {// 控制器类型
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The returned list replaces the kept one and goes back to the type picker
                        // next time; its first entry supplies the config id and name.
                        controlBrandListSelect = (List<GensentContonlTypeBean>) bundle.getSerializable("control_type_data");
                        for (int j = 0; j < controlBrandListSelect.size(); j++) {
                            GensentContonlTypeBean agency = controlBrandListSelect.get(0);
                            if (agency != null) {
                                // The config id is stored as a string by concatenating it with an
                                // empty string.
                                tempGensetInfo.setCollectorConfigId("" + agency.getCollectorConfigId());
                                tempGensetInfo.setCollectorConfigName(agency.getCollectorConfigName());
                            }
                        }
                    }
                }
            } else if (requestCode == 2003) {// 控制器品牌
                if (data != null) {
                    brandList.clear();
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The list cleared above is then replaced by the returned one; if the
                        // bundle has no entry it becomes a new empty list.
                        brandList = (ArrayList<String>) bundle.getSerializable("control_data");
                        if (brandList == null) {
                            brandList = new ArrayList<>();
                        }
                        for (String s : brandList) {
                            LogUtils.d(TAG, "========s=====" + s);
                        }
                        // The first brand becomes the info's control brand; a null first entry
                        // leaves the brand unchanged.
                        if (brandList != null && brandList.size() > 0) {
                            String brand = brandList.get(0);
                            if (brand != null) {
                                tempGensetInfo.setCollectorControlBrand(brand);
                            }
                            LogUtils.d(TAG, "========brand=====" + brand);
                        }
                    }
                }
            } else if (requestCode == 1) {// 扫描获取采集终端token
                if (data != null) {
                    String collectionToken = data.getStringExtra(COLLECTION_TOKEN);
                    LogUtils.d(TAG, "========collectionToken=====" + collectionToken);
                    // The token is stored as returned, which is null if the extra is missing.
                    tempGensetInfo.setCollectorToken(collectionToken);
                }
            }
        }
    }


}
