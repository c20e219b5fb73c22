/*
 * Collects a generator set's details on one form and submits them to bind it: typed fields, a site
 * location, a controller brand and model, and up to five photos, one per fixed slot.
 * tempGensetInfo is the shared record. The location callback, the map picker and the controller
 * pickers each write into it as their results arrive, and submitServiceRequest copies the form
 * text over it, validates it and sends it through GensetInfoRepository. Photos are routed by
 * request code: a slot's add button sets mPictureType, the camera or gallery returns to
 * onActivityResult, and dealImageAndRefreshAdapter stores the image under that slot's file name. A
 * controller model can only be chosen after a brand, because picking a brand clears the model and
 * its config id.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.IDWarp;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.BaiduLocationActivity;
import com.soltebex.genset.activity.GensetControlBrandSelectActivity;
import com.soltebex.genset.activity.GensetControlTypeSelectActivity;
import com.soltebex.genset.bean.GensentContonlTypeBean;
import com.soltebex.genset.bean.GensetEvent;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.user.bean.FindGeneratorSetBean;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

/**
 * showMyDialog, cancelProgressDialog, requestPermission and locationFail are not defined in this
 * class, so they come from the base class.
 */
public class BindGensetChangeUiActivity extends AutoLoginAppCompatAty {
    public static String TAG = "BindGensetChangeUiActivity";
    public static String COLLECTION_TOKEN = "collectionToken";
    @BindView(R.id.rl_engine_panorama)
    RelativeLayout mRlEnginePanorama;
    @BindView(R.id.rl_unit_control_panel)
    RelativeLayout mRlUnitControlPanel;
    @BindView(R.id.rl_generator_set_nameplate)
    RelativeLayout mRlGeneratorSetNameplate;
    @BindView(R.id.rl_generator_motto_license)
    RelativeLayout mRlGeneratorMottoLicense;
    @BindView(R.id.rl_engine_license_plate)
    RelativeLayout mRlEngineLicensePlate;
    @BindView(R.id.iv_engine_panorama)
    ImageView mIvEnginePanorama;
    @BindView(R.id.iv_unit_control_panel)
    ImageView mIvUnitControlPanel;
    @BindView(R.id.iv_generator_set_nameplate)
    ImageView mIvGeneratorSetNameplate;
    @BindView(R.id.iv_generator_motto_license)
    ImageView mIvGeneratorMottoLicense;
    @BindView(R.id.iv_engine_license_plate)
    ImageView mIvEngineLicensePlate;
    @BindView(R.id.iv_add_engine_panorama)
    ImageView mIvAddEnginePanorama;
    @BindView(R.id.iv_add_unit_control_panel)
    ImageView mIvAddUnitControlPanel;
    @BindView(R.id.iv_add_generator_set_nameplate)
    ImageView mIvAddGeneratorSetNameplate;
    @BindView(R.id.iv_add_generator_motto_license)
    ImageView mIvAddGeneratorMottoLicense;
    @BindView(R.id.iv_add_engine_license_plate)
    ImageView mIvAddEngineLicensePlate;
    @BindView(R.id.tv_cloud_service_id)
    TextView mTvCloudServiceId;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_repair_person)
    EditText mEtRepairPerson;
    @BindView(R.id.et_reporter_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_country)
    EditText mEtCountry;
    @BindView(R.id.et_service_address)
    EditText mEtServiceAddress;
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    @BindView(R.id.et_field_person)
    EditText mEtFieldPerson;
    @BindView(R.id.et_field_person_phone)
    EditText mEtFieldPersonPhone;
    @BindView(R.id.et_unit_brand)
    EditText mEtUnitBrand;
    @BindView(R.id.et_equipment_model)
    EditText mEtEquipmentModel;
    @BindView(R.id.et_factory_number)
    EditText mEtFactoryNumber;
    @BindView(R.id.et_power)
    EditText mEtPower;
    @BindView(R.id.tv_production_date)
    TextView mTvProductionDate;
    @BindView(R.id.et_cumulative_run_time)
    EditText mEtCumulativeRunTime;
    @BindView(R.id.et_engine_brand)
    EditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    EditText mEtGeneratorBrand;
    @BindView(R.id.et_genset_usage_description)
    EditText mEtGensetUsageDescription;
    @BindView(R.id.iv_delete_panorama)
    ImageView mIvDeletePanorama;
    @BindView(R.id.iv_delete_unit_control_panel)
    ImageView mIvDeleteUnitControlPanel;
    @BindView(R.id.iv_delete_generator_set_nameplate)
    ImageView mIvDeleteGeneratorSetNameplate;
    @BindView(R.id.iv_delete_generator_motto_license)
    ImageView mIvDeleteGeneratorMottoLicense;
    @BindView(R.id.iv_delete_engine_license_plate)
    ImageView mIvDeleteEngineLicensePlate;

    /**
     * Tapping it opens the code scanner from onViewClicked.
     */
    @BindView(R.id.iv_scan_collection_tocken)
    ImageView ivScanCollectionTocken;

    /**
     * 控制器品牌
     */
    @BindView(R.id.et_controller_brand_change)
    TextView etControllerBrandChange;
    /**
     * 控制器型号
     */
    @BindView(R.id.et_controller_model_change)
    TextView etControllerModelChange;

    /**
     * Tapping it runs submitServiceRequest through onViewClicked; the title bar's mTvCommit is
     * hidden instead.
     */
    @BindView(R.id.tv_btn_bind_genset_submit)
    TextView tvBtnBindGensetSubmit;
    /**
     * 机组名称
     */
    @BindView(R.id.tv_genset_name_change)
    EditText tvGensetNameChange;

    /**
     * Opens the brand picker with request code 2003.
     */
    @BindView(R.id.ll_btn_selector_controller_brand)
    LinearLayout llBtnSelectorControllerBrand;


    /**
     * Opens the model picker with request code 2002, but only once a brand is shown in
     * etControllerBrandChange.
     */
    @BindView(R.id.ll_btn_selector_controller_modle)
    LinearLayout llBtnSelectorControllerModle;

    /**
     * 机组编号id
     */
    private int mGensetId;
    /**
     * 重新提交申请
     */
    private static final String IS_REAPPLY = "IS_REAPPLY";
    private String mIsReapply;
    private AlertDialog dialogPrompt;
    private ChooseAddressDialog mChooseAddressDialog;
    private LocationService locationService;
    private TimePickerView mPvTime;
    /**
     * Request code for the runtime location permission prompt; onRequestPermissionsResult matches
     * on it to start locating.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;

    // 选择位置请求码
    private static final int LOCATION_LOCAL = 35;
    // 选择图片
    private static final int UPLOADING_UNIT_PHOTO_REQUEST_CODE = 33;
    // 拍摄视频或录像
    private static final int UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE = 34;

    /**
     * Camera capture result; the photo is written to defaultPhotoAddress rather than returned in
     * the intent.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 39;
    /**
     * SELECT_PIC and SELECT_PIC_KITKAT reach the same branch of onActivityResult.
     * getImagePathFromPIC then uses the code again to pick the path resolver that fits the
     * platform version.
     */
    private static final int SELECT_PIC = 40;
    private static final int SELECT_PIC_KITKAT = 41;

    // 图片类型
    private static final int PICTURE_TYPE_PANORAMA = 0;
    /**
     * These five values index the photo slots; each maps to one add button, one ImageView, one
     * list and one file name below.
     */
    private static final int PICTURE_TYPE_UNIT_CONTROL_PANEL = 1;
    private static final int PICTURE_TYPE_GENERATOR_SET_NAMEPLATE = 2;
    private static final int PICTURE_TYPE_GENERATOR_MOTTO_LICENSE = 3;
    private static final int PICTURE_TYPE_ENGINE_LICENSE_PLATE = 4;
    /**
     * Slot the next returned photo belongs to. It is set by an add button before the chooser opens
     * and read when the result arrives, so it must not change between the two. It starts at 0, the
     * panorama slot, and is only ever set to one of the five constants.
     */
    private int mPictureType;

    /**
     * One fixed file name per slot inside photoFolderAddress, so a new photo for a slot overwrites
     * the earlier file instead of adding another.
     */
    private static final String PICTURE_TYPE_PANORAMA_NAME = "GENSET_PANORAMIC_PHOTO.png";
    private static final String PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME = "GENSET_CONTROL_PANEL_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME = "GENSET_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME = "GEN_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME = "ENGINE_NAMEPLATE_PHOTO.png";


    // 经纬度
    private double latitude;
    /**
     * latitude and longitude hold WGS84 values: Baidu results pass through bd09towgs84 before
     * landing here, and selectLocation converts them back before handing them to the map. Both
     * start at 0, which selectLocation treats as no position yet.
     */
    private double longitude;
    /**
     * Address text from the last location fix or map pick, also handed to the map screen as the
     * preset address.
     */
    private String installationSite;
    /**
     * Per-slot image lists. dealImageAndRefreshAdapter clears a list before adding to it, so each
     * holds zero or one entry; the viewers and submitServiceRequest read them.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<ImagePath>();// 图片集合
    protected ArrayList<ImagePath> mListPicUnitControlPanel = new ArrayList<ImagePath>();// 图片集合
    protected ArrayList<ImagePath> mListPicGeneratorSetNameplate = new ArrayList<ImagePath>();// 图片集合
    protected ArrayList<ImagePath> mListPicGeneratorMottoLicense = new ArrayList<ImagePath>();// 图片集合
    protected ArrayList<ImagePath> mListPicEngineLicensePlate = new ArrayList<ImagePath>();// 图片集合

    /**
     * 拍照图片地址
     */
    private String defaultPhotoAddress = null;
    /**
     * Folder the processed slot photos are written to; dealImageAndRefreshAdapter creates it when
     * missing.
     */
    private String photoFolderAddress = null;

    private String videoFolderAddress = null;

    /**
     * 清除之前的图片
     */
    private String beforePhotoPath = "";

    /**
     * 所有图片
     */
    protected ArrayList<ImagePath> mListPicFault = new ArrayList<ImagePath>();// 图片集合
    /**
     * 所有铭牌
     */
    protected ArrayList<ImagePath> mListPicFaultNameplate = new ArrayList<ImagePath>();// 图片集合
    /**
     * 其他图片
     */
    protected ArrayList<ImagePath> mListPicOther = new ArrayList<ImagePath>();// 图片集合

    /**
     * 所有视频
     */
    protected ArrayList<ImagePath> mListVideoFaultPhenomenon = new ArrayList<ImagePath>();// 视频集合
    /**
     * 监控面板
     */
    protected ArrayList<ImagePath> mListVideoMonitorPanel = new ArrayList<ImagePath>();// 视频集合
    /**
     * 其他视频
     */
    protected ArrayList<ImagePath> mListVideoOther = new ArrayList<ImagePath>();// 视频集合


    /**
     * Returns false to the base-class hook of this name.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 控制器品牌集合
     */
    private List<String> brandList = new ArrayList<>();

    /**
     * Order matters here. Views must be bound before initTitleBar and the click wiring use them,
     * and tempGensetInfo must be created before onStart registers the location listener that
     * writes into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_genset_change);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initTitleBar();
        // Fresh record for this screen; its values come only from this screen's own inputs and
        // picker results.
        tempGensetInfo = new GensetInfo();

        initEvent();
        initGensetPicView();
        initPicEvent();
    }

    /**
     * Sets the bind title and hides the title bar's commit text, since submission goes through
     * tvBtnBindGensetSubmit.
     */
    private void initTitleBar() {
        mTvTitle.setText(getString(R.string.string_bind_genset_info));
        mTvCommit.setVisibility(View.GONE);
    }

    /**
     * 选择图片
     */
    private void initPicEvent() {
        // 全景照片添加
        RxView.clicks(mIvAddEnginePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst lets only the first tap in each one-second window through, so
                    // a double tap opens one chooser. Recording the slot before showing the
                    // chooser tells onActivityResult where the returned image goes.
                    mPictureType = PICTURE_TYPE_PANORAMA;
                    showChosedialog();
                });
        // 控制面板和机组正面
        RxView.clicks(mIvAddUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_UNIT_CONTROL_PANEL;
                    showChosedialog();
                });
        // 机组铭牌
        RxView.clicks(mIvAddGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;
                    showChosedialog();
                });
        // 发电机铭牌
        RxView.clicks(mIvAddGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;
                    showChosedialog();
                });
        // 引擎铭牌
        RxView.clicks(mIvAddEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;
                    showChosedialog();
                });

        // 全景照片查看
        RxView.clicks(mIvEnginePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A slot's thumbnail opens the full viewer at index 0 only when the slot holds
                    // an image; with an empty list the tap does nothing.
                    if (mListPicPanorma.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicPanorma, 0);
                    }
                });
        // 控制面板和机组正面
        RxView.clicks(mIvUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicUnitControlPanel.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicUnitControlPanel, 0);
                    }
                });
        // 机组铭牌
        RxView.clicks(mIvGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicGeneratorSetNameplate.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicGeneratorSetNameplate, 0);
                    }
                });
        // 发电机铭牌
        RxView.clicks(mIvGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicGeneratorMottoLicense.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicGeneratorMottoLicense, 0);
                    }
                });
        // 引擎铭牌
        RxView.clicks(mIvEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicEngineLicensePlate.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicEngineLicensePlate, 0);
                    }
                });

        // 全景- 删除按钮的点击
        RxView.clicks(mIvDeletePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Hiding the container and clearing the list drops the photo from the next
                    // submission. The file stays on disk and is overwritten if the slot is filled
                    // again.
                    mRlEnginePanorama.setVisibility(View.GONE);
                    mListPicPanorma.clear();
                });

        // 控制面板和机组正面照片 - 删除按钮的点击
        RxView.clicks(mIvDeleteUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlUnitControlPanel.setVisibility(View.GONE);
                    mListPicUnitControlPanel.clear();
                });
        // 机组铭牌 - 删除按钮的点击
        RxView.clicks(mIvDeleteGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlGeneratorSetNameplate.setVisibility(View.GONE);
                    mListPicGeneratorSetNameplate.clear();
                });
        // 发电机铭牌 - 删除按钮的点击
        RxView.clicks(mIvDeleteGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlGeneratorMottoLicense.setVisibility(View.GONE);
                    mListPicGeneratorMottoLicense.clear();
                });
        // 引擎铭牌 - 删除按钮的点击
        RxView.clicks(mIvDeleteEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlEngineLicensePlate.setVisibility(View.GONE);
                    mListPicEngineLicensePlate.clear();
                });


    }

    /**
     * 初始化defaultPhotoAddress
     */
    private void initGensetPicView() {
        // Both paths are built from CommonUtil.getSDPath, and takePhoto and getPicture check that
        // same path for null before they are used. Camera output goes to default.jpg, and
        // processed slot photos go to the Images folder.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext())
                + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext())
                + File.separator + "Images";
    }


    /**
     * 展示缩略图
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout relativeLayout) {
        // Makes the slot's container visible and loads the file with both Glide caches off. Slot
        // files keep a fixed path, so a cached bitmap for that path could otherwise show the
        // replaced photo instead of the new one.
        relativeLayout.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(name)).apply(options).into(iv);
    }

    @Override
    protected void onStart() {
        // The location service is taken from the application object, and the listener registered
        // here pairs with the unregister in onStop, so each visible period has one registration.
        // The permission check then starts locating, either at once or after the prompt.
        super.onStart();
        // -----------location config ------------
        locationService = ((myApplication) getApplication()).locationService;
        // 注册监听
        locationService.registerListener(mListener);
        locationService
                .setLocationOption(locationService.getDefaultLocationClientOption());
        getLocationPersimmions();
    }

    @Override
    protected void onStop() {
        // Removes this screen's listener from the application-wide location service, so fixes stop
        // reaching it while the screen is hidden.
        super.onStop();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last GeoCoder created by initCity or initCityNew. Setting the field to null
        // keeps a later destroy call from hitting the same instance.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Starts locating for any result carrying the location request code, without reading
     * grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    /**
     * 百度定位权限判断
     */
    private void getLocationPersimmions() {
        // On API 23 and later, only the location permissions not yet granted are requested; if
        // both are already held, locating starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保存需要的权限
            ArrayList<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 申请权限
            if (permissions.size() > 0) {
                // Location is not started on this path. The permission result starts it.
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();
            }
        } else {
            // Below API 23 permissions are granted at install time, so locating starts without a
            // check.
            locationService.start();
        }

    }

    /**
     * 百度定位回调
     */
    private BDLocationListener mListener = new BDLocationListener() {

        // Takes one fix per start: the first non-null callback stops the service, whether the fix
        // failed or succeeded.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i(TAG, "onReceiveLocation: bdLocation" + bdLocation.getLocType());
            LogUtils.i(TAG, "onReceiveLocation: address +++> " + bdLocation.getAddrStr());
            LogUtils.i(TAG, "onReceiveLocation: add +++> " + bdLocation.getAddress());
            if (bdLocation != null) {
                // Because the service stops here, no later fix updates the fields until the next
                // onStart runs getLocationPersimmions again.
                locationService.stop();
                // On a failed fix the user is asked to enable location, with the app name filled
                // into the hint text. The form fields and tempGensetInfo keep their previous
                // values.
                if (locationFail(bdLocation)) {
                    // 定位失败,是否打开定位权限
                    requestPermission(getString(R.string.permission_apply),
                            String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // 定位成功
                    mEtCountry.setText(bdLocation.getCountry());
                    // On success, country and city come straight from the fix, and the position is
                    // stored converted to WGS84. lngLat[0] is the longitude and lngLat[1] the
                    // latitude, matching the (longitude, latitude) argument order.
                    mEtCity.setText(bdLocation.getCity());
                    // bd09转换到84
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(
                            bdLocation.getLongitude(), bdLocation.getLatitude());
                    // The address string is kept in installationSite for the map preset and also
                    // copied into tempGensetInfo.
                    installationSite = bdLocation.getAddrStr();
                    mEtServiceAddress.setText(installationSite);
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    // The coordinates are written into tempGensetInfo here because
                    // submitServiceRequest does not copy latitude or longitude itself. The
                    // address, by contrast, is overwritten at submit time from mEtServiceAddress.
                    tempGensetInfo.setLatitude(latitude);
                    tempGensetInfo.setLongitude(longitude);
                    tempGensetInfo.setInstallationSite(bdLocation.getAddrStr());
                    LogUtils.i(TAG, "=====latitude==== " + latitude
                            + "===========longitude===" + longitude);
                }

            }
        }

    };

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        // Cancel closes the screen; nothing is submitted or posted.
        RxView.clicks(mTvCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });
        RxView.clicks(tvBtnLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    selectLocation();
                });

        // The start date's month argument 0 means January, because Calendar months are zero-based.
        // The selectable range ends at the current moment, which is also the preselected value.
        RxView.clicks(mTvProductionDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mTvProductionDate.requestFocus();

                    Calendar startDate = Calendar.getInstance();
                    startDate.set(1900, 0, 1);

                    Calendar selectedDate = Calendar.getInstance();

                    TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(BindGensetChangeUiActivity.this, (date, v) -> {
                        // The picked date is shown as yyyy-MM-dd. manufactureDate gets a
                        // /Date(...)/ wrapper around the millisecond count with "000" appended: a
                        // pick at 1234 ms is stored as /Date(1234000)/.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String timeStr = format.format(date);

                        long time = date.getTime();
                        String millis = String.valueOf(time);

                        manufactureDate = "/Date(" + millis + "000)/";
                        mTvProductionDate.setText(timeStr);
                    });
                    pvTimeBuilder.setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)//起始终止年月日设定
                            .build()
                            .show();

                });

    }

    /**
     * Opens the map picker under LOCATION_LOCAL. The current position is preset only when both
     * coordinates are non-zero, after converting the stored WGS84 point to BD09 for the Baidu map
     * screen. Before any fix or pick, latitude is still 0, so the picker opens with no preset.
     */
    private void selectLocation() {
        Intent intent = new Intent(this, BaiduLocationActivity.class);
        if (longitude != 0 && latitude != 0) {
            PoiInfo poiInfo = new PoiInfo();
            // 84转换到bd09
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            poiInfo.address = installationSite;
            poiInfo.location = new LatLng(lngLat[1], lngLat[0]);
            // The PoiInfo travels as a Parcelable extra under "baidu_poi", and onActivityResult
            // reads the picked point back under the same key.
            intent.putExtra("baidu_poi", poiInfo);
        }
        startActivityForResult(intent, LOCATION_LOCAL);
    }

    /**
     * Copies the form fields into tempGensetInfo, gathers the slot photos, checks the required
     * values and then uploads. The controller brand, model and config id reach tempGensetInfo
     * through the picker results in onActivityResult.
     */
    private void submitServiceRequest() {
        String customerName = mEtUserName.getText().toString();
        String repairPerson = mEtRepairPerson.getText().toString();
        String repairPhone = mEtReporterPhone.getText().toString().trim();
        String fieldPerson = mEtFieldPerson.getText().toString();
        String fieldPhone = mEtFieldPersonPhone.getText().toString().trim();

        String country = mEtCountry.getText().toString().trim();
        String city = mEtCity.getText().toString().trim();
        String businessAdress = mEtServiceAddress.getText().toString().trim();

        String faultBrand = mEtUnitBrand.getText().toString().trim();//品牌
        String equipmentModel = mEtEquipmentModel.getText().toString().trim();//型号
        String factoryNumber = mEtFactoryNumber.getText().toString().trim();//出厂编号
        String rating = mEtPower.getText().toString().trim();//额定功率
        String productDate = mTvProductionDate.getText().toString().trim();//生产日期
        String cumulativeRunTime = mEtCumulativeRunTime.getText().toString().trim();//累计运行时间
        String engineBrand = mEtEngineBrand.getText().toString().trim();//引擎品牌
        String generatorBrand = mEtGeneratorBrand.getText().toString().trim();//发电机品牌
        String generatorDescription = mEtGensetUsageDescription.getText().toString().trim();//机组使用说明
        String cloudServiceId = mTvCloudServiceId.getText().toString().trim();//云服务id

        // 控制器品牌
        String controllerBrand = etControllerBrandChange.getText().toString().trim();
        // 控制器名称
        String controllerModel = etControllerModelChange.getText().toString().trim();

        // 机组名称
        String gensetDisplayName = tvGensetNameChange.getText().toString().trim();
        tempGensetInfo.setDisplayName(gensetDisplayName);

        tempGensetInfo.setCollectorToken(cloudServiceId);
        // The address text replaces the address set by the location fix or map pick, so a manual
        // edit in mEtServiceAddress takes precedence.
        tempGensetInfo.setInstallationSite(businessAdress);
        tempGensetInfo.setTotalRunTime(cumulativeRunTime);
        tempGensetInfo.setBrand(faultBrand);
        tempGensetInfo.setModel(equipmentModel);
        tempGensetInfo.setGeneratorSetClientName(customerName);
        tempGensetInfo.setGensetUserName(repairPerson);
        tempGensetInfo.setGensetUserPhone(repairPhone);
        tempGensetInfo.setMaintenUserName(fieldPerson);
        tempGensetInfo.setMaintenUserPhone(fieldPhone);
        // The manufacture date is sent as the text currently shown in mTvProductionDate.
        tempGensetInfo.setManufactureDate(productDate);
        tempGensetInfo.setSerial(factoryNumber);
        tempGensetInfo.setEngineBrand(engineBrand);
        tempGensetInfo.setGeneratorBrand(generatorBrand);
        tempGensetInfo.setRatedPowerStr(rating);

        // 图片列表
        List<ImagePath> listPic = new ArrayList<>();

        // Slots are concatenated in a fixed order: panorama, control panel, genset nameplate,
        // generator nameplate, engine nameplate. Each list holds at most one image, so there are
        // at most five files. With only the panorama and engine slots filled, listPic has 2
        // entries.
        if (mListPicPanorma != null) {
            listPic.addAll(mListPicPanorma);
        }
        if (mListPicUnitControlPanel != null) {
            listPic.addAll(mListPicUnitControlPanel);
        }
        if (mListPicGeneratorSetNameplate != null) {
            listPic.addAll(mListPicGeneratorSetNameplate);
        }
        if (mListPicGeneratorMottoLicense != null) {
            listPic.addAll(mListPicGeneratorMottoLicense);
        }
        if (mListPicEngineLicensePlate != null) {
            listPic.addAll(mListPicEngineLicensePlate);
        }

        // Each ImagePath becomes a File for upload and is also converted by imagePath2ImageUrl;
        // both lists follow the slot order above.
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < listPic.size(); i++) {
            ImagePath imagePath = listPic.get(i);
            files.add(new File(imagePath.getImagePath()));
        }
        tempGensetInfo.setLocalFiles(files);
        LogUtils.i(TAG, "-------listPic--------" + listPic.size());
        tempGensetInfo.setImagesUrls(ImagePath.imagePath2ImageUrl(listPic));

        // Six values must be non-empty. The config id is set only when a controller model is
        // picked and is cleared on every brand pick. Choosing a brand without then choosing a
        // model therefore stops here with a toast, and nothing is sent.
        if (TextUtils.isEmpty(tempGensetInfo.getDisplayName()) || TextUtils.isEmpty(tempGensetInfo.getCollectorToken())
                || TextUtils.isEmpty(tempGensetInfo.getLongitudeStr()) || TextUtils.isEmpty(tempGensetInfo.getCollectorConfigId())
                || TextUtils.isEmpty(tempGensetInfo.getLatitudeStr()) || TextUtils.isEmpty(tempGensetInfo.getInstallationSite())) {
            Toast.makeText(this, "请填写完整机组基本信息！", Toast.LENGTH_SHORT).show();
        } else {
            // 添加机组
            showMyDialog(true, getString(R.string.committing));
            tempGensetInfo.setControl(0);
            // The add request is built first. When there are photos, flatMap takes the new
            // genset's id from result.Data and chains the image upload, so images are sent only
            // after the genset exists, and the subscriber sees the upload result rather than the
            // add result.
            Observable<Result<IDWarp>> observable = GensetInfoRepository.addGenset(tempGensetInfo);

            if (tempGensetInfo.getLocalFiles() != null && tempGensetInfo.getLocalFiles().size() != 0) {
                observable.flatMap(result -> {
                    tempGensetInfo.setID(result.Data.getId());
                    return GensetInfoRepository.addImage(tempGensetInfo);
                }).subscribe(subscriber);
            } else {
                // Without photos, the add result itself reaches the subscriber.
                observable.subscribe(subscriber);
            }
        }
    }

    /**
     * Record built up across callbacks and sent on submit. It is created in onCreate, before
     * onStart, so the location listener and the result handlers find it non-null.
     */
    private GensetInfo tempGensetInfo;

    /**
     * This one observer is shared by both submit paths; each subscribe wraps it in a fresh
     * subscriber. The activity finishes and posts GensetEvent only when Code == 1. Any other code
     * just shows the server message and keeps the form open so the user can try again.
     */
    private Observer subscriber = new Observer<Result>() {
        // Completion also closes the progress dialog opened by showMyDialog.
        @Override
        public void onCompleted() {
            cancelProgressDialog();
        }

        // A failure in either the add call or the chained image upload ends up here. The dialog
        // closes, the stack trace is printed, and the form stays open.
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            cancelProgressDialog();
        }

        @Override
        public void onNext(Result result) {
            cancelProgressDialog();
            if (result.Code == 1) {
                EventBus.getDefault().post(new GensetEvent(true, true));
                finish();
            }
            // The server message is shown after either outcome; on success it appears after finish
            // has already been called.
            Toast.makeText(BindGensetChangeUiActivity.this, result.Message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 用机组数据填充界面
     */
    private void initView(FindGeneratorSetBean data) {
        // Fills the form from a FindGeneratorSetBean. The user, reporter and phone fields come
        // from AppGlobal rather than the bean, and the city is looked up by initCity from the
        // stored coordinates.
        mEtUserName.setText(AppGlobal.user);//用户名
        mEtRepairPerson.setText(AppGlobal.displayName);//报修人
        mEtReporterPhone.setText(AppGlobal.phone);//电话
        installationSite = data.getInstallationSite();

        mEtServiceAddress.setText(installationSite);// 地址

        String latitude = data.getLatitude();
        String longitude = data.getLongitude();

        // initCity parses these strings with Double.parseDouble, which throws on null or
        // non-numeric text, so the bean must carry both coordinates.
        initCity(latitude, longitude);

        LogUtils.i(TAG, "======data.getBrand()====" + data.getBrand());

        mEtUnitBrand.setText(data.getBrand());//品牌
        mEtEquipmentModel.setText(data.getModel());//型号
        mEtFactoryNumber.setText(data.getSerial());//出厂编号
        String ratedPower = data.getRatedPower();
        mEtPower.setText(TextUtils.isEmpty(ratedPower) ? "" : ratedPower);//额定功率
        // A non-null date is formatted by DateUtils, and only the part before the first space is
        // shown, so a date with a time keeps just the date. The raw value goes into
        // manufactureDate. A null date clears both.
        String stringDate = data.getManufactureDate();
        if (stringDate != null) {
            manufactureDate = stringDate;//生产日期
            String productDate = DateUtils.getFormatDate(data.getManufactureDate());
            String[] split = TextUtils.split(productDate, " ");
            mTvProductionDate.setText(split[0]);
        } else {
            mTvProductionDate.setText("");
            manufactureDate = "";//生产日期
        }
        mEtCumulativeRunTime.setText(data.getTotalRunTime());//累计运行时间
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");//引擎品牌
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");//发电机品牌
        mTvCloudServiceId.setText(data.getCollectorToken());//云服务id
    }


    /**
     * Current reverse geocoder; initCity and initCityNew replace it, and onDestroy releases it.
     */
    private GeoCoder mSearch;
    /**
     * 生产日期
     */
    private String manufactureDate;

    /**
     * Takes WGS84 coordinates as text and stores them in the fields. It then converts them to BD09
     * and starts a reverse geocode whose result only fills mEtCity; forward geocode results are
     * ignored.
     */
    private void initCity(String latitude, String longitude) {
        LogUtils.i(TAG, latitude + "--------" + longitude);
        this.latitude = Double.parseDouble(latitude);
        this.longitude = Double.parseDouble(longitude);

        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code leaves the city field unchanged.
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
                String cityT1 = address.city;
                String provinceT1 = address.province;
                String districtT1 = address.district;
                String streetT1 = address.street;
                LogUtils.i(TAG, address + "\n" + provinceT1 + "\n" + cityT1 + "\n" + districtT1
                        + "\n" + streetT1);
                mEtCity.setText(cityT1);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        LogUtils.i(TAG, "--lat------" + this.latitude + "====lon===" + this.longitude);

        // 84转换到bd09
        double[] baiDuL0cation = CoordinateTransformUtil.wgs84tobd09(this.longitude, this.latitude);
        // The conversion returns the longitude first, so index 1 goes into LatLng's latitude
        // argument and index 0 into its longitude.
        LatLng ba = new LatLng(baiDuL0cation[1], baiDuL0cation[0]);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ba
                ));
    }

    /**
     * Only IS_REAPPLY is put on this intent, so a screen started through here reads genset_id as
     * its default of -1.
     */
    public static void start(Context context, String reapply) {
        Intent starter = new Intent(context, BindGensetChangeUiActivity.class);
        starter.putExtra(IS_REAPPLY, reapply);
        context.startActivity(starter);
    }

    private void initIntentData(Intent intent) {
        // -1 is the value whenever the caller omits "genset_id".
        mGensetId = intent.getIntExtra("genset_id", -1);
        mIsReapply = intent.getStringExtra(IS_REAPPLY);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera, gallery or picker leaves the form as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                // 选择位置
                case LOCATION_LOCAL:

                    // The picked point is converted to WGS84 before it is stored in the fields and
                    // in tempGensetInfo, replacing any earlier fix, and its address replaces the
                    // address field text.
                    PoiInfo poiInfo = data.getParcelableExtra("baidu_poi");
                    if (poiInfo != null) {
                        // bd09转换到84
                        double[] lngLat = CoordinateTransformUtil.bd09towgs84(
                                poiInfo.location.longitude, poiInfo.location.latitude);
                        latitude = lngLat[1];
                        longitude = lngLat[0];
                        installationSite = poiInfo.address;
                        mEtServiceAddress.setText(installationSite);
                        tempGensetInfo.setLatitude(latitude);
                        tempGensetInfo.setLongitude(longitude);
                        tempGensetInfo.setInstallationSite(installationSite);
                        // initCityNew is given the picked BD09 point, as the reverse geocoder
                        // expects.
                        initCityNew(poiInfo.location.latitude, poiInfo.location.longitude);

                        LogUtils.d(TAG, "====latitude===" + latitude
                                + "=====longitude===" + longitude
                                + "====installationSite===" + installationSite);
                    }
                    break;

                // 临时拍照图片
                case TAKEPHOTO_REQUEST_CODE:
                    // The camera wrote to defaultPhotoAddress. Once that file is copied into the
                    // slot's file, the temporary file is deleted so the next capture starts fresh.
                    path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    new File(path).delete();
                    break;
                // The position of default among the cases does not affect matching; codes without
                // a case of their own end here.
                default:
                    break;
                // 相册
                case SELECT_PIC:
                // Gallery picks resolve a file path from the returned intent and then go through
                // the same slot handling as camera photos.
                case SELECT_PIC_KITKAT:
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;
                /**
                 * 获取控制器型号数据
                 */
                case 2002:
                    // The model picker returns a list under "control_type_data". It is kept in
                    // controlBrandListSelect for the next visit, and its first entry supplies the
                    // config id, config name and model text.
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            controlBrandListSelect = (List<GensentContonlTypeBean>) extras.getSerializable("control_type_data");
                            for (int i = 0; i < controlBrandListSelect.size(); i++) {
                                GensentContonlTypeBean model = controlBrandListSelect.get(0);
                                if (model != null) {
                                    tempGensetInfo.setCollectorConfigId(model.getCollectorConfigId() + "");
                                    tempGensetInfo.setCollectorConfigName(model.getCollectorConfigName());
                                    tempGensetInfo.setControllerModel(model.getCollectorConfigName());
                                    etControllerModelChange.setText(model.getCollectorConfigName());
                                }
                            }
                        }
                    }
                    break;
                /**
                 * 获取控制器品牌数据
                 */
                case 2003:
                    if (data != null) {
                        brandList.clear();
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // The brand picker returns a list under "control_data", and only its
                            // first entry is used as the brand.
                            brandList = (ArrayList<String>) extras.getSerializable("control_data");
                            for (String s : brandList) {
                                LogUtils.i(TAG, "========s=====" + s);
                            }
                            if (brandList != null && brandList.size() > 0) {
                                String s = brandList.get(0);
                                if (s != null) {
                                    // A new brand sets both brand fields and clears the config id,
                                    // config name and model, so a model chosen for an earlier
                                    // brand is not submitted with the new one.
                                    tempGensetInfo.setCollectorControlBrand(s);
                                    tempGensetInfo.setControllerBrand(s);
                                    tempGensetInfo.setCollectorConfigId("");
                                    tempGensetInfo.setCollectorConfigName("");
                                    tempGensetInfo.setControllerModel("");
                                    etControllerBrandChange.setText(s);
                                    etControllerModelChange.setText("");
                                }
                                LogUtils.i(TAG, "========brand=====" + s);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the geocoder with a new one for the picked BD09 point and writes the resolved city
     * into mEtCity. Destroying the old instance first leaves only one alive, which onDestroy later
     * releases.
     */
    private void initCityNew(double lat, double lng) {
        LogUtils.i(TAG, lat + "--------" + lng);

        if (mSearch != null) {
            mSearch.destroy();
        }
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
                String cityT1 = address.city;
                String provinceT1 = address.province;
                String districtT1 = address.district;
                String streetT1 = address.street;
                LogUtils.i(TAG, address + "\n" + provinceT1 + "\n" + cityT1 + "\n" + districtT1
                        + "\n" + streetT1);
                mEtCity.setText(cityT1);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        LatLng ba = new LatLng(lat, lng);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ba
        ));
    }

    /**
     * 控制器品牌型号选择的集合
     */
    private List<GensentContonlTypeBean> controlBrandListSelect = new ArrayList<>();


    /**
     * Item 0 of the take_photo array opens the camera and item 1 the gallery, so the order of the
     * array's entries must match these cases.
     */
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog, which) -> {
            switch (which) {
                // 拍照
                case 0:
                    takePhoto();
                    break;
                // 本地
                case 1:
                    getPicture();
                    break;
                default:
                    break;
            }
        });
        builder.show();
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // A null storage path stops here with a toast, because defaultPhotoAddress is built from
        // that same path.
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this,
                    R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to defaultPhotoAddress, so the
            // TAKEPHOTO branch reads that file rather than the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }

    }

    /**
     * 选择本地图片
     */
    private void getPicture() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this,
                    R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_GET_CONTENT with an image type lets the user pick from any openable image
            // source. The request code records which API branch was taken, so the path is later
            // resolved the matching way.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent, SELECT_PIC_KITKAT);
            } else {
                startActivityForResult(intent, SELECT_PIC);
            }
        }
    }

    /**
     * 返回所选图片路径
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        // SELECT_PIC hands the whole intent to getPath, while SELECT_PIC_KITKAT passes its content
        // Uri to getPathKitkat; any other code returns null.
        String path = null;
        switch (requestCode) {
            case SELECT_PIC:
                path = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                path = ImageViewUtils.getPathKitkat(getBaseContext(),
                        data.getData());
                break;
            default:
                break;
        }
        return path;
    }

    /**
     * 处理图片
     */
    private void dealImageAndRefreshAdapter(String path) {
        // Makes sure the Images folder exists, copies the source image into the current slot's
        // fixed file through CommonUtil.dealImage, and then shows it in the slot.
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }
        // 选择图片类型
        String name = "";
        switch (mPictureType) {
            // 全景照片
            case PICTURE_TYPE_PANORAMA:
                name = PICTURE_TYPE_PANORAMA_NAME;
                break;
            // 控制面板和机组正面
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                name = PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME;
                break;
            // 机组铭牌
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                name = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME;
                break;
            // 发电机铭牌
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                name = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME;
                break;
            // 引擎铭牌
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                name = PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME;
                break;
            default:
                break;
        }
        String targetPath = photoFolderAddress + File.separator + name;
        // beforePhotoPath holds the last file written. If the same slot is filled twice in a row,
        // its old file is deleted before being rewritten; a different previous slot keeps its
        // file.
        String pathold = beforePhotoPath;
        // 移除之前的图片
        if (pathold != null && pathold.equals(targetPath)) {
            File file = new File(pathold);
            if (file.exists()) {
                file.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n"
                + CommonUtil.dealImage(path, targetPath));
        // Remembered so the next call can compare against it.
        beforePhotoPath = targetPath;

        // Each slot list is emptied before the new path is added, keeping one image per slot, and
        // displayPicture makes the thumbnail container visible.
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                if (mListPicPanorma != null && mListPicPanorma.size() > 0) {
                    mListPicPanorma.clear();
                }
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH,
                        targetPath));
                displayPicture(targetPath, mIvEnginePanorama, mRlEnginePanorama);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                if (mListPicUnitControlPanel != null && mListPicUnitControlPanel.size() > 0) {
                    mListPicUnitControlPanel.clear();
                }
                mListPicUnitControlPanel.add(new ImagePath(ImagePath.Type.PATH,
                        targetPath));
                displayPicture(targetPath, mIvUnitControlPanel, mRlUnitControlPanel);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                if (mListPicGeneratorSetNameplate != null && mListPicGeneratorSetNameplate.size() > 0) {
                    mListPicGeneratorSetNameplate.clear();
                }
                mListPicGeneratorSetNameplate.add(new ImagePath(ImagePath.Type.PATH,
                        targetPath));
                displayPicture(targetPath, mIvGeneratorSetNameplate, mRlGeneratorSetNameplate);
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                if (mListPicGeneratorMottoLicense != null && mListPicGeneratorMottoLicense.size() > 0) {
                    mListPicGeneratorMottoLicense.clear();
                }
                mListPicGeneratorMottoLicense.add(new ImagePath(ImagePath.Type.PATH,
                        targetPath));
                displayPicture(targetPath, mIvGeneratorMottoLicense, mRlGeneratorMottoLicense);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                if (mListPicEngineLicensePlate != null && mListPicEngineLicensePlate.size() > 0) {
                    mListPicEngineLicensePlate.clear();
                }
                mListPicEngineLicensePlate.add(new ImagePath(ImagePath.Type.PATH,
                        targetPath));
                displayPicture(targetPath, mIvEngineLicensePlate, mRlEngineLicensePlate);
                break;
            default:
                break;
        }


    }


    /**
     * One ButterKnife click handler for the scanner, both controller pickers and submit. The
     * request codes 2003 and 2002 used here are the ones matched in onActivityResult.
     */
    @OnClick({R.id.iv_scan_collection_tocken, R.id.ll_btn_selector_controller_brand, R.id.ll_btn_selector_controller_modle, R.id.tv_btn_bind_genset_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_collection_tocken:
                Intent intent = new Intent(BindGensetChangeUiActivity.this, MipcaActivityCapture.class);
                intent.putExtra("scanning_state", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;
            /**
             * 选择控制器品牌
             */
            case R.id.ll_btn_selector_controller_brand:
                Intent intent1 = new Intent(BindGensetChangeUiActivity.this, GensetControlBrandSelectActivity.class);
                Bundle bundle = new Bundle();
                // The current brand list is passed back to the picker under the same
                // "control_data" key the picker returns it under.
                bundle.putSerializable("control_data", (Serializable) brandList);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 2003);
                break;
            /**
             * 选择控制器型号
             */
            case R.id.ll_btn_selector_controller_modle:
                // Model selection depends on the brand text, which only a brand pick fills; with
                // an empty brand, a toast is shown and nothing opens.
                String controlBrand = etControllerBrandChange.getText().toString().trim();
                if (TextUtils.isEmpty(controlBrand)) {
                    Toast.makeText(BindGensetChangeUiActivity.this, "请先选择控制器品牌", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent2 = new Intent(BindGensetChangeUiActivity.this, GensetControlTypeSelectActivity.class);
                    Bundle bundle1 = new Bundle();
                    // The picker receives the last model list together with the brand name under
                    // "ControlBrand".
                    bundle1.putSerializable("control_type_data", (ArrayList<GensentContonlTypeBean>) controlBrandListSelect);
                    bundle1.putString("ControlBrand", controlBrand);
                    intent2.putExtras(bundle1);
                    startActivityForResult(intent2, 2002);
                }
                break;

            // Submit validates before sending, so a tap with required fields missing only shows a
            // toast.
            case R.id.tv_btn_bind_genset_submit:
                submitServiceRequest();
                break;
            default:
                break;
        }
    }
}
