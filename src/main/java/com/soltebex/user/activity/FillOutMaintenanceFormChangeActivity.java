/*
 * Builds a maintenance request form for one generator set, prefills it from a server record and
 * the device location, keeps up to one photo in each of five slots, and posts everything on
 * submit. onCreate reads the genset id. When the id is not -1, a background fetch fills the fields
 * through initView, which also starts location and reverse-geocodes the stored coordinates into
 * the city. The latitude and longitude fields hold WGS84, and are converted to BD09 only for the
 * map picker and the geocoder. The add buttons set mPictureType, the camera or gallery result
 * comes back through onActivityResult, and dealImageAndRefreshAdapter reads mPictureType to choose
 * the slot's file, list and preview. submitServiceRequest validates the form, merges every picture
 * list, and sends the request on an io thread, handling the reply on the main thread.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.InputUtils;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairSheetModelData;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneFormatCheckUtils;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.genset.activity.BaiduLocationActivity;
import com.soltebex.myApplication;
import com.soltebex.order_service.bean.Province;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.user.bean.FindGeneratorSetBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillOutMaintenanceFormChangeActivity extends AutoLoginAppCompatAty {
    public static String TAG = FillOutMaintenanceFormChangeActivity.class.getSimpleName();
    /**
     * Intent extra key for the value start() passes in; initIntentData reads it back into
     * mIsReapply.
     */
    private static final String IS_REAPPLY = "IS_REAPPLY";

    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_repair_person)
    EditText mEtRepairPerson;
    @BindView(R.id.et_reporter_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.et_field_person)
    EditText mEtFieldPerson;
    @BindView(R.id.et_country)
    EditText mEtCountry;
    @BindView(R.id.et_field_person_phone)
    EditText mEtFieldPersonPhone;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_power)
    EditText mEtPower;
    @BindView(R.id.et_service_address)
    EditText mEtServiceAddress;
    @BindView(R.id.et_engine_brand)
    EditText mEtEngineBrand;
    @BindView(R.id.et_factory_number)
    EditText mEtFactoryNumber;
    @BindView(R.id.et_generator_brand)
    EditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    EditText mEtControllerBrand;
    @BindView(R.id.tv_cloud_service_id)
    TextView mTvCloudServiceId;
    @BindView(R.id.et_genset_usage_description)
    EditText mEtGensetUsageDescription;
    @BindView(R.id.et_other_need_content)
    EditText etOtherNeedContent;
    @BindView(R.id.et_unit_brand)
    EditText mEtUnitBrand;
    @BindView(R.id.et_equipment_model)
    EditText mEtEquipmentModel;
    @BindView(R.id.et_cumulative_run_time)
    EditText mEtCumulativeRunTime;
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    @BindView(R.id.tv_btn_inspection_require)
    TextView tvBtnInspectionRequire;
    @BindView(R.id.tv_btn_maintenance_require)
    TextView tvBtnMaintenanceRequire;
    @BindView(R.id.tv_btn_data_service)
    TextView tvBtnDataService;
    @BindView(R.id.tv_btn_last_maintenance_time)
    TextView tvBtnLastMaintenanceTime;
    @BindView(R.id.et_service_type)
    EditText etServiceType;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_production_date)
    TextView mTvProductionDate;
    @BindView(R.id.tv_service_completion_time)
    TextView mTvServiceCompletionTime;
    /**
     * Raw manufacture date: either the server value set in initView, or a "/Date(...)/" string
     * built by the production date picker. Submit only logs it and sends the displayed date text
     * instead.
     */
    private String manufactureDate;

    /**
     * Most recent cancel-confirmation dialog; the dialog's own button lambdas dismiss it through
     * this field.
     */
    private AlertDialog dialogPrompt;
    /**
     * Service completion picker, rebuilt by initPickerView on every click so that its lower bound
     * is the current moment.
     */
    private TimePickerView mPvTime;
    /**
     * Genset id from the intent, -1 when absent; -1 skips the detail fetch in initData and is sent
     * as the text "-1" on submit.
     */
    private int mGensetId;

    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult; location starts
     * when a result carrying this code arrives.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;
    private String mIsReapply;
    /**
     * Handles a location fix. It stops the service, asks for permission when locationFail rejects
     * the fix, and otherwise writes the country. It writes the address and coordinates only while
     * the address field is still empty.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i(TAG, "onReceiveLocation: bdLocation" + bdLocation.getLocType());
            LogUtils.i(TAG, "onReceiveLocation: address +++> " + bdLocation.getAddrStr());
            LogUtils.i(TAG, "onReceiveLocation: add +++> " + bdLocation.getAddress());
            if (bdLocation != null) {
                // Stopping here means each start() delivers one fix to this listener before the
                // service halts.
                locationService.stop(); //定位SDK
                if (locationFail(bdLocation)) {
                    // Opens the inherited permission prompt, with the app name formatted into its
                    // message.
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // Country is written on every accepted fix, even when an address is already
                    // present.
                    String country = bdLocation.getCountry();
                    mEtCountry.setText(country);
                    // Converts the BD09 fix to WGS84, the system the coordinate fields hold; the
                    // returned array is {longitude, latitude}, so index 1 goes to latitude.
                    double[] gpsLatLng = CoordinateTransformUtil.bd09towgs84(bdLocation.getLongitude(), bdLocation.getLatitude());
                    // An address already present, from the server record or the map picker, is
                    // kept together with its coordinates.
                    if (TextUtils.isEmpty(mEtServiceAddress.getText().toString())) {
                        installationSite = bdLocation.getAddrStr();//地址
                        mEtServiceAddress.setText(installationSite);
                        latitude = gpsLatLng[1];//纬度
                        longitude = gpsLatLng[0];//经度
                    }
                    LogUtils.i(TAG, "=====latitude==== " + latitude + "===========longitude===" + longitude);
                }
            }
        }
    };
    /**
     * Location service held by the application object and assigned in initLocation; it stays null
     * until then, which onDestroy checks before unregistering.
     */
    private LocationService locationService;
    /**
     * Current WGS84 coordinates of the service site; selectLocation treats zero in either one as
     * no point chosen yet.
     */
    private double longitude;
    private double latitude;
    /**
     * Reverse geocoder that fills the city field; initCityNew destroys the previous instance
     * before creating a new one, and onDestroy releases the last one.
     */
    private GeoCoder mSearch;

    /**
     * Slot numbers for the five photo slots; stored in mPictureType and deletePicType to select a
     * file name, list, preview and popup anchor.
     */
    private final static int PICTURE_TYPE_PANORAMA = 0;
    private final static int PICTURE_TYPE_UNIT_CONTROL_PANEL = 1;
    private final static int PICTURE_TYPE_GENERATOR_SET_NAMEPLATE = 2;
    private final static int PICTURE_TYPE_GENERATOR_MOTTO_LICENSE = 3;
    private final static int PICTURE_TYPE_ENGINE_LICENSE_PLATE = 4;

    /**
     * Fixed file names, one per slot, inside photoFolderAddress; a new picture for a slot
     * overwrites that slot's file.
     */
    private final static String PICTURE_TYPE_PANORAMA_NAME = "GENSET_PANORAMIC_PHOTO.png";
    private final static String PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME = "GENSET_CONTROL_PANEL_PHOTO.png";
    private final static String PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME = "GENSET_NAMEPLATE_PHOTO.png";
    private final static String PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME = "GEN_NAMEPLATE_PHOTO.png";
    private final static String PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME = "ENGINE_NAMEPLATE_PHOTO.png";

    @BindView(R.id.iv_engine_panorama)
    ImageView mIvEnginePanorama;
    @BindView(R.id.iv_add_engine_panorama)
    ImageView mIvAddEnginePanorama;
    @BindView(R.id.iv_delete_panorama)
    ImageView mIvDeletePanorama;
    @BindView(R.id.rl_engine_panorama)
    RelativeLayout mRlEnginePanorama;
    @BindView(R.id.iv_unit_control_panel)
    ImageView mIvUnitControlPanel;
    @BindView(R.id.iv_add_unit_control_panel)
    ImageView mIvAddUnitControlPanel;
    @BindView(R.id.iv_delete_unit_control_panel)
    ImageView mIvDeleteUnitControlPanel;
    @BindView(R.id.rl_unit_control_panel)
    RelativeLayout mRlUnitControlPanel;
    @BindView(R.id.iv_generator_set_nameplate)
    ImageView mIvGeneratorSetNameplate;
    @BindView(R.id.iv_add_generator_set_nameplate)
    ImageView mIvAddGeneratorSetNameplate;
    @BindView(R.id.iv_delete_generator_set_nameplate)
    ImageView mIvDeleteGeneratorSetNameplate;
    @BindView(R.id.rl_generator_set_nameplate)
    RelativeLayout mRlGeneratorSetNameplate;
    @BindView(R.id.iv_generator_motto_license)
    ImageView mIvGeneratorMottoLicense;
    @BindView(R.id.iv_add_generator_motto_license)
    ImageView mIvAddGeneratorMottoLicense;
    @BindView(R.id.iv_delete_generator_motto_license)
    ImageView mIvDeleteGeneratorMottoLicense;
    @BindView(R.id.rl_generator_motto_license)
    RelativeLayout mRlGeneratorMottoLicense;
    @BindView(R.id.iv_engine_license_plate)
    ImageView mIvEngineLicensePlate;
    @BindView(R.id.iv_add_engine_license_plate)
    ImageView mIvAddEngineLicensePlate;
    @BindView(R.id.iv_delete_engine_license_plate)
    ImageView mIvDeleteEngineLicensePlate;
    @BindView(R.id.rl_engine_license_plate)
    RelativeLayout mRlEngineLicensePlate;

    /**
     * Picture list for each slot. The add path in this class clears a list before adding to it, so
     * each list ends up with a single local path.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicUnitControlPanel = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorSetNameplate = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorMottoLicense = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicEngineLicensePlate = new ArrayList<>();
    /**
     * Slot chosen by the last add-button click. It is read later in onActivityResult, so it must
     * be set before the camera or gallery opens.
     */
    private int mPictureType;
    private CustomPopWindow popDeletePicWindow;
    /**
     * Slot chosen by the last long press; read when the popup's delete button is pressed.
     */
    private int deletePicType;
    /**
     * Camera output path under the storage root, set in initGensetPicView. The photo is copied
     * into its slot file and this file is then deleted.
     */
    private String defaultPhotoAddress = null;
    /**
     * Folder that holds the slot files; dealImageAndRefreshAdapter creates it when it is missing.
     */
    private String photoFolderAddress = null;
    private String videoFolderAddress = null;
    /**
     * Slot file written by the previous dealImageAndRefreshAdapter call; it is deleted before
     * writing only when the new target is that same file.
     */
    private String beforePhotoPath = "";//上一个脚本路径
    /**
     * Extra media lists, merged into the upload after the five slot lists in the order they are
     * declared here.
     */
    protected ArrayList<ImagePath> mListPicFault = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicFaultNameplate = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicOther = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoFaultPhenomenon = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoMonitorPanel = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoOther = new ArrayList<>();

    /**
     * Request codes for the camera and gallery; the gallery code tells getImagePathFromPIC which
     * path resolver to use.
     */
    private final static int TAKEPHOTO_REQUEST_CODE = 39;
    private final static int SELECT_PIC = 40;
    private final static int SELECT_PIC_KITKAT = 41;
    private static final int UPLOADING_UNIT_PHOTO_REQUEST_CODE = 33;
    private static final int UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE = 34;


    /**
     * Request code for the map picker, handled in onActivityResult.
     */
    private static final int LOCATION_LOCAL = 35;
    private ChooseAddressDialog mChooseAddressDialog;
    /**
     * Address text of the site. It is shown in the service address field and passed to the map
     * picker together with the current point.
     */
    private String installationSite;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_out_maintenance_form_change);
        ButterKnife.bind(this);
        // Order matters here. The genset id must be read before initData uses it, and
        // initGensetPicView must set the photo paths before initPicEvent wires the add buttons
        // that open the camera.
        initIntentData(getIntent());
        initTitleBar();
        initData();
        initEvent();
        initGensetPicView();
        initPicEvent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back shows the cancel confirmation; super.onKeyDown is skipped for this key, so
            // leaving goes through the dialog's confirm button.
            cancleDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void initTitleBar() {
        // Fixes the title and the service type field to the maintenance kind for this form.
        mTvTitle.setText(getString(R.string.string_maintenance_require_orders));
        etServiceType.setText(R.string.repaire_service_type_maintenance);
    }

    private void initPicEvent() {
        // Each add button records its slot and then opens the chooser; throttleFirst drops further
        // clicks within one second of the first.
        RxView.clicks(mIvAddEnginePanorama).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_PANORAMA;
            showChosedialog();
        });
        RxView.clicks(mIvAddUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_UNIT_CONTROL_PANEL;
            showChosedialog();
        });
        RxView.clicks(mIvAddGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;
            showChosedialog();
        });
        RxView.clicks(mIvAddGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;
            showChosedialog();
        });

        RxView.clicks(mIvAddEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mPictureType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;
            showChosedialog();
        });


        // Tapping a preview opens the image viewer at index 0, and only when that slot holds a
        // picture.
        RxView.clicks(mIvEnginePanorama).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicPanorma.size() != 0) {
                ImagePathActivity.actionStart(this, mListPicPanorma, 0);
            }
        });
        RxView.clicks(mIvUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicUnitControlPanel.size() != 0) {
                ImagePathActivity.actionStart(this, mListPicUnitControlPanel, 0);
            }
        });
        RxView.clicks(mIvGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicGeneratorSetNameplate.size() != 0) {
                ImagePathActivity.actionStart(this, mListPicGeneratorSetNameplate, 0);
            }
        });
        RxView.clicks(mIvGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicGeneratorMottoLicense.size() != 0) {
                ImagePathActivity.actionStart(this, mListPicGeneratorMottoLicense, 0);
            }
        });
        RxView.clicks(mIvEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicEngineLicensePlate.size() != 0) {
                ImagePathActivity.actionStart(this, mListPicEngineLicensePlate, 0);
            }
        });


        // Long-pressing a preview records the slot for deletion and shows the delete popup near
        // that slot's add button.
        RxView.longClicks(mIvEnginePanorama).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_PANORAMA;
            showDeletePicPup();
        });

        RxView.longClicks(mIvUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_UNIT_CONTROL_PANEL;
            showDeletePicPup();
        });

        RxView.longClicks(mIvGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;
            showDeletePicPup();
        });

        RxView.longClicks(mIvGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;
            showDeletePicPup();
        });
        RxView.longClicks(mIvEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            deletePicType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;
            showDeletePicPup();
        });
    }


    private void initGensetPicView() {
        // Both paths hang off the storage root from getSDPath; takePhoto and getPicture check that
        // root again before starting the camera or gallery.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
    }

    /**
     * Makes the slot's container visible and loads the file into its preview.
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout rl) {
        rl.setVisibility(View.VISIBLE);
        // Memory and disk caches are turned off because each slot reuses one fixed file name, so a
        // cached entry for that path could show the replaced picture.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(name)).apply(options).into(iv);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        // The geocoder is released before super. The listener is unregistered after it, because
        // the application-held service outlives this activity and would otherwise keep calling it.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
        }
    }

    private void initLocation() {
        // Registers the listener and applies the default options before the permission check, so a
        // start() on either path reports to mListener.
        locationService = ((myApplication) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        getLocationPersimmions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts for this request code whatever grantResults contains; a failed fix is
        // then handled by the listener's locationFail branch.
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    /**
     * On API 23 and above, location starts only when both permissions are already held. Otherwise
     * it only requests them, with request code 127; their result starts it.
     */
    private void getLocationPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects only the permissions that are still missing, so a repeat call asks for
            // nothing already granted.
            ArrayList<String> permissions = new ArrayList<>();
            //当手机安卓版本在6.0及以上的时候，确保APP拥有该权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // When nothing is missing, location starts at once; otherwise the permission result
            // starts it.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();
            }
        } else {
            // Below API 23, permissions are granted at install time, so location starts directly.
            locationService.start();
        }
    }


    private void initEvent() {
        // Cancel, commit and location are throttled to one click per second, so a double tap
        // within that second sends only one request.
        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> cancleDialog());
        RxView.clicks(mTvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> submitServiceRequest());
        RxView.clicks(tvBtnLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
            selectLocation();
        });
        // Hides the keyboard and builds a fresh picker, so the earliest selectable moment is the
        // time of this click.
        RxView.clicks(mTvServiceCompletionTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
            mTvServiceCompletionTime.requestFocus();
            InputUtils.hideInput(mTvServiceCompletionTime, getBaseContext());
            initPickerView();
            mPvTime.show();
        });
        // The production date range runs from the first day of 1900 to now, with now preselected;
        // Calendar months are zero-based, so 0 is January.
        RxView.clicks(mTvProductionDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(__ -> {
            mTvProductionDate.requestFocus();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar selectDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
                // The field shows yyyy-MM-dd. manufactureDate is built as "/Date(" + epoch
                // milliseconds + "000)/", so for a time of 1000 ms the string is /Date(1000000)/.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String s = simpleDateFormat.format(date);
                long time = date.getTime();
                String millis = String.valueOf(time);
                manufactureDate = "/Date(" + millis + "000)/";
                mTvProductionDate.setText(s);
            }).setDate(selectDate).setRangDate(startDate, selectDate).build();
            timePickerView.show();
        });
    }

    /**
     * Builds a new confirmation dialog on every call: cancel only dismisses it, while confirm
     * dismisses it and finishes the activity.
     */
    private void cancleDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_certern_cancle, null);
        builder.setView(view);
        TextView text = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        text.setText(R.string.is_cancle_write_maintenance);
        tv_cancle.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            dialogPrompt.dismiss();
            finish();
        });
        // dialogPrompt is assigned before either button can be pressed, so the listeners above
        // dismiss this dialog.
        dialogPrompt = builder.create();
        // Outside touches do not close it, so the user must press one of its two buttons.
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    /**
     * Opens the map picker for a result with LOCATION_LOCAL, handing it the current site when
     * coordinates exist.
     */
    private void selectLocation() {
        Intent intent = new Intent(this, BaiduLocationActivity.class);
        // A stored point is passed to the picker in BD09, the system it works in; lngLat is
        // {longitude, latitude}, so LatLng takes index 1 first.
        if (longitude != 0 && latitude != 0) {
            PoiInfo poiInfo = new PoiInfo();
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            poiInfo.address = installationSite;
            poiInfo.location = new LatLng(lngLat[1], lngLat[0]);
            intent.putExtra("baidu_poi", poiInfo);
        }
        startActivityForResult(intent, LOCATION_LOCAL);
    }

    /**
     * Validation runs in three steps, and each stops with a toast: requiredCheck, then a non-empty
     * production date, then at least one generator nameplate picture (slot 3). The progress dialog
     * is shown and the request posted only after all three pass.
     */
    private void submitServiceRequest() {
        String userName = mEtUserName.getText().toString();
        String repairPerson = mEtRepairPerson.getText().toString();
        String reporterPhone = mEtReporterPhone.getText().toString().trim();
        String fieldPerson = mEtFieldPerson.getText().toString();
        String fieldPersonPhone = mEtFieldPersonPhone.getText().toString().trim();
        String country = mEtCountry.getText().toString();
        String city = mEtCity.getText().toString();
        String serviceAddress = mEtServiceAddress.getText().toString();
        String serviceCompletionTime = mTvServiceCompletionTime.getText().toString();
        String unitBrand = mEtUnitBrand.getText().toString();
        String equipmentModel = mEtEquipmentModel.getText().toString();
        String factoryNumber = mEtFactoryNumber.getText().toString();
        String power = mEtPower.getText().toString();
        // requiredCheck returns true when a check fails, hence the negation.
        if (!requiredCheck(userName, repairPerson, reporterPhone, fieldPerson, fieldPersonPhone, country, city,
                serviceAddress, serviceCompletionTime, unitBrand, equipmentModel, factoryNumber, power)) {
            String productionDate = mTvProductionDate.getText().toString();
            if (TextUtils.isEmpty(productionDate)) {
                Toast.makeText(this, getString(R.string.toast_manufacturedate_empty), Toast.LENGTH_SHORT).show();
            } else {
                String cumulativeRunTime = mEtCumulativeRunTime.getText().toString();
                String engineBrand = mEtEngineBrand.getText().toString();
                String generatorBrand = mEtGeneratorBrand.getText().toString();
                String controllerBrand = mEtControllerBrand.getText().toString();
                String gensetUsageDescription = mEtGensetUsageDescription.getText().toString();
                String cloudServiceId = mTvCloudServiceId.getText().toString();
                // Fault fields are sent empty on this maintenance form; the other-need text is
                // sent as the other-fault content.
                String etFaultDescription = "";
                String etOtherNeedContent = this.etOtherNeedContent.getText().toString().trim();
                String tvFaultDescription = "";
                String tvOtherFaultContent = etOtherNeedContent;
                String lastTime = tvBtnLastMaintenanceTime.getText().toString().trim();
                // Lists are merged in a fixed order: panorama, control panel, set nameplate,
                // generator nameplate, engine plate, then the fault, other and video lists.
                ArrayList<ImagePath> listPic = new ArrayList<>();
                if (mListPicPanorma != null) {
                    listPic.addAll(mListPicPanorma);
                }
                if (mListPicUnitControlPanel != null) {
                    listPic.addAll(mListPicUnitControlPanel);
                }
                if (mListPicGeneratorSetNameplate != null) {
                    listPic.addAll(mListPicGeneratorSetNameplate);
                }
                if (mListPicGeneratorMottoLicense == null || mListPicGeneratorMottoLicense.size() <= 0) {
                    Toast.makeText(this, getString(R.string.toast_please_add_generator_nameplate_picture), Toast.LENGTH_SHORT).show();
                } else {
                    // Shown only after validation has passed, so each earlier return leaves no
                    // progress dialog open.
                    showMyDialog(true, getString(R.string.submitting));
                    if (mListPicGeneratorMottoLicense != null) {
                        listPic.addAll(mListPicGeneratorMottoLicense);
                    }
                    if (mListPicEngineLicensePlate != null) {
                        listPic.addAll(mListPicEngineLicensePlate);
                    }
                    if (mListPicFault != null) {
                        listPic.addAll(mListPicFault);
                    }
                    if (mListPicFaultNameplate != null) {
                        listPic.addAll(mListPicFaultNameplate);
                    }
                    if (mListPicOther != null) {
                        listPic.addAll(mListPicOther);
                    }
                    if (mListVideoFaultPhenomenon != null) {
                        listPic.addAll(mListVideoFaultPhenomenon);
                    }
                    if (mListVideoMonitorPanel != null) {
                        listPic.addAll(mListVideoMonitorPanel);
                    }
                    if (mListVideoOther != null) {
                        listPic.addAll(mListVideoOther);
                    }
                    LogUtils.i(TAG, "---------------" + manufactureDate);
                    // The network call and JSON parse run on an io thread. bindUntilEvent(DESTROY)
                    // stops delivery once the activity is destroyed, and results are handled on
                    // the main thread.
                    Observable.create((Subscriber<? super Result<RepairSheetModelData>> subscriber) -> {

                        // Coordinates are the stored WGS84 values. The genset id goes as text,
                        // which is "-1" when none arrived. The production date sent is the
                        // displayed yyyy-MM-dd text.
                        String s = BaoXiuNet.postService(
                                1,
                                serviceCompletionTime, userName, serviceAddress, country, city,
                                repairPerson, reporterPhone, fieldPerson, fieldPersonPhone, factoryNumber,
                                unitBrand, equipmentModel, power, engineBrand, generatorBrand, controllerBrand,
                                productionDate, cumulativeRunTime, cloudServiceId, gensetUsageDescription,
                                etFaultDescription, "", tvFaultDescription, tvOtherFaultContent,
                                mGensetId + "", lastTime, listPic, longitude, latitude);
                        // GsonUtils parses the body into a Result that wraps RepairSheetModelData;
                        // its Code and Message drive the handler below.
                        Result<RepairSheetModelData> result = GsonUtils.parseGsonData(s, RepairSheetModelData.class);
                        LogUtils.i(TAG, "---------------" + s + "\n" + result);
                        subscriber.onNext(result);
                    })
                            .subscribeOn(Schedulers.io())
                            .compose(FillOutMaintenanceFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        // Code 1 opens the main screen. The server message is shown for every
                        // code, and the progress dialog is closed in each case.
                        if (result.Code == 1) {
                            MainV3Activity.start(this, "cancel");
                        }
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                    }, throwable -> {
                        // Failures in the network or parse step arrive here; a generic error toast
                        // is shown and the dialog closed.
                        throwable.printStackTrace();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                    });
                }
            }
        }
    }

    /**
     * Returns true at the first failed check after toasting its reason, and false when all pass.
     * Only the user name, the reporter, the reporter phone's presence and its format are checked;
     * the remaining parameters are accepted as they are.
     */
    private boolean requiredCheck(String userName, String repairPerson, String reporterPhone, String fieldPerson,
                                  String fieldPersonPhone, String country, String city, String serviceAddress,
                                  String serviceCompletionTime, String unitBrand, String equipmentModel,
                                  String factoryNumber, String power) {
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, getString(R.string.toast_user_name_empty), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(repairPerson)) {
            Toast.makeText(this, getString(R.string.toast_user_link_empty), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(reporterPhone)) {
            Toast.makeText(this, getString(R.string.toast_user_link_phone_empty), Toast.LENGTH_SHORT).show();
            return true;
        }
        // The caller trims the phone number before this format check, so surrounding spaces do not
        // fail it.
        if (!PhoneFormatCheckUtils.isPhoneOrMobile(reporterPhone)) {
            Toast.makeText(this, getString(R.string.toast_please_imput_user_link_phone), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }


    /**
     * The range runs from now to the last day of 2100 (month 11 is December in Calendar), with now
     * preselected. The chosen moment is formatted with a time and cut at the space, so only the
     * yyyy-MM-dd part reaches the field.
     */
    private void initPickerView() {
        Calendar selectDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s = simpleDateFormat.format(date);
            String[] split = s.split(" ");
            mTvServiceCompletionTime.setText(split[0]);
        })
                .setDate(selectDate)
                .setRangDate(selectDate, endDate)
                .build();
    }

    /**
     * Reads breakDownParts.json from assets and parses it into a Province list on an io thread,
     * then passes it to the address dialog on the main thread. The progress dialog is closed on
     * success and on error.
     */
    private void readData() {
        showMyDialog(true, getString(R.string.progress_getting_data));
        Observable.create((Subscriber<? super ArrayList<Province>> subscriber) -> {
            String json = FileUtils.getFromAssets(this, "breakDownParts.json");
            Gson gson = new Gson();
            LogUtils.i("====================", "-------------" + json);
            ArrayList<Province> provinces = gson.fromJson(json, new TypeToken<ArrayList<Province>>() {
            }.getType());
            subscriber.onNext(provinces);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(FillOutMaintenanceFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(provinces -> {
            mChooseAddressDialog.setData(provinces);
            mChooseAddressDialog.show();
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Fetches the genset record only when an id was passed. Parsing happens in map on the io
     * thread. A null result skips initView but still closes the progress dialog.
     */
    private void initData() {
        if (-1 != mGensetId) {
            showMyDialog(false, getString(R.string.loading));
            Observable.create((Subscriber<? super String> subscriber) -> {
                String s = BaoXiuNet.getSyncInfoDetailStr(mGensetId + "");
                LogUtils.i(TAG, "------------" + s + "\n" + mGensetId);
                subscriber.onNext(s);
            })
                    .map(s -> {
                        Result<FindGeneratorSetBean> result = GsonUtils.parseGsonData(s,
                                FindGeneratorSetBean.class);
                        return result;
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(FillOutMaintenanceFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null) {
                            FindGeneratorSetBean data = result.Data;
                            initView(data);
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    });
        }
    }

    /**
     * Fills the reporter fields from AppGlobal and the site and equipment fields from the record.
     * Location starts after the server address is set, so the listener keeps a non-empty server
     * address instead of replacing it.
     */
    private void initView(FindGeneratorSetBean data) {
        mEtUserName.setText(AppGlobal.user);
        mEtRepairPerson.setText(AppGlobal.displayName);
        mEtReporterPhone.setText(AppGlobal.phone);
        installationSite = data.getInstallationSite();//地址
        mEtServiceAddress.setText(installationSite);
        // These local strings shadow the coordinate fields; initCity parses them into the fields.
        String latitude = data.getLatitude();
        String longitude = data.getLongitude();
        initLocation();
        initCity(latitude, longitude);
        LogUtils.i(TAG, "======data.getBrand()====" + data.getBrand());
        mEtUnitBrand.setText(data.getBrand());//设备厂商
        mEtEquipmentModel.setText(data.getModel());//设备型号
        mEtFactoryNumber.setText(data.getSerial());//出厂编号
        String ratedPower = data.getRatedPower();
        mEtPower.setText(TextUtils.isEmpty(ratedPower) ? "" : ratedPower);
        // This local shadows the field. The raw server value is stored in the field, and the text
        // DateUtils.getFormatDate returns is split on spaces with only the first piece shown.
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            this.manufactureDate = manufactureDate;
            String formatSecond = DateUtils.getFormatDate(data.getManufactureDate());
            String[] split = TextUtils.split(formatSecond, " ");
            mTvProductionDate.setText(split[0]);
        } else {
            mTvProductionDate.setText("");
            this.manufactureDate = "";
        }
        mEtCumulativeRunTime.setText(data.getTotalRunTime());
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mTvCloudServiceId.setText(data.getCollectorToken());//云服务号
    }

    /**
     * Reverse-geocodes the server coordinates to fill the city. Empty coordinates are skipped, and
     * parseDouble throws on non-numeric input. The server gives WGS84, which is converted to BD09
     * for the query.
     */
    private void initCity(String lat, String lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        // The fields now hold the server's WGS84 point; selectLocation and submit reuse it unless
        // a fix or a map pick replaces it.
        latitude = Double.parseDouble(lat);
        longitude = Double.parseDouble(lon);
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                String city = addressDetail.city;
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street);
                // Only the city is written to the form; province, district and street are just
                // logged.
                mEtCity.setText(city);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);

        LogUtils.i(TAG, "--lat------" + latitude + "====lon===" + longitude);
        //gps坐标转百度坐标
        double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
        // lngLat is {longitude, latitude}, so LatLng takes index 1 as the latitude.
        LatLng point = new LatLng(lngLat[1], lngLat[0]);
        LogUtils.i(TAG, "--latitude------" + point.latitude + "====longitude===" + point.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    /**
     * Passes only the reapply flag. No genset_id extra is added, so initIntentData sets -1 and
     * initData loads nothing.
     */
    public static void start(Context context, String isReapply) {
        Intent starter = new Intent(context, FillOutMaintenanceFormChangeActivity.class);
        starter.putExtra(IS_REAPPLY, isReapply);
        context.startActivity(starter);
    }

    private void initIntentData(Intent intent) {
        // A missing id defaults to -1, the value initData checks before fetching.
        mGensetId = intent.getIntExtra("genset_id", -1);
        mIsReapply = intent.getStringExtra(IS_REAPPLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three flows, leaving the slots and
        // location unchanged.
        if (resultCode != RESULT_OK) {//返回结果错误直接返回
            return;
        }
        switch (requestCode) {
            case LOCATION_LOCAL:
                PoiInfo poiInfo = data.getParcelableExtra("baidu_poi");
                if (poiInfo != null) {
                    // Picked points arrive as BD09 and are stored as WGS84. initCityNew is given
                    // the picked BD09 point.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(poiInfo.location.longitude, poiInfo.location.latitude);
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    installationSite = poiInfo.address;
                    mEtServiceAddress.setText(installationSite);
                    initCityNew(poiInfo.location.latitude, poiInfo.location.longitude);
                    LogUtils.d(TAG, "====latitude===" + latitude + "=====longitude===" + longitude + "====installationSite===" + installationSite);
                }
                break;
            case TAKEPHOTO_REQUEST_CODE:
                // The camera wrote to defaultPhotoAddress; that file is copied into the current
                // slot's file and then removed.
                dealImageAndRefreshAdapter(defaultPhotoAddress);
                File file = new File(defaultPhotoAddress);
                file.delete();
                break;

            case SELECT_PIC:
            case SELECT_PIC_KITKAT:
                // Gallery results are resolved to a file path by their request code, then copied
                // into the current slot.
                String imagePath = getImagePathFromPIC(data, requestCode);
                dealImageAndRefreshAdapter(imagePath);
                break;
        }

    }

    /**
     * Works like initCity but takes a BD09 point directly, with no conversion. It releases the
     * previous geocoder first so that only one stays alive.
     */
    private void initCityNew(double lat, double lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                String city = addressDetail.city;
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street);
                mEtCity.setText(city);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        LatLng point = new LatLng(lat, lon);
        LogUtils.i(TAG, "--latitude------" + point.latitude + "====longitude===" + point.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    /**
     * 创建选择对话框
     */
    private void showChosedialog() {
        final String[] arrColor;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog1, which) -> {
            switch (which) {
                case 0:
                    takePhoto();
                    break;
                case 1:
                    getPicture();
                    break;
            }
        });
        builder.show();
    }


    /**
     * 拍照
     */
    public void takePhoto() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }
    }

    /**
     * 从相册获取图片
     */
    private void getPicture() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            // 4.4及以上系统使用这个方法处理图片 相册图片返回的不再是真实的Uri,而是分装过的Uri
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
     * 从相册返回后处理图片
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        String imagePath = null;
        switch (requestCode) {
            case SELECT_PIC:// 4.4以下获取图片路径
                imagePath = ImageViewUtils.getPath(getBaseContext(), data);
                break;

            case SELECT_PIC_KITKAT:
                Uri selectedImage = data.getData();
                imagePath = ImageViewUtils.getPathKitkat(getBaseContext(), selectedImage);
                break;

            default:
                break;
        }
        return imagePath;
    }


    /**
     * 处理图片并显示
     */
    private void dealImageAndRefreshAdapter(String picPath) {
        // Creates the photo folder when it is missing or is not a directory.
        File folderAddress = new File(photoFolderAddress);
        if (!folderAddress.exists() || !folderAddress.isDirectory())
            folderAddress.mkdirs();
        String targetPathName = "";
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                targetPathName = PICTURE_TYPE_PANORAMA_NAME;
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                targetPathName = PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                targetPathName = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                targetPathName = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME;
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                targetPathName = PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME;
                break;
        }
        String targetPath = photoFolderAddress + File.separator + targetPathName;

        //先删除上一个脚本，保证本次拍照的图片为最新
        String pathold = beforePhotoPath;
        if (pathold != null && pathold.equals(targetPath)) {
            File f = new File(pathold);
            if (f.exists()) {
                f.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        CommonUtil.dealImage(picPath, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(picPath, targetPath));
        // Remembered so that the next call for the same slot deletes the old file first.
        beforePhotoPath = targetPath;
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                // Clearing before adding keeps a single entry for this slot.
                if (mListPicPanorma != null && mListPicPanorma.size() > 0) {
                    mListPicPanorma.clear();
                }
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEnginePanorama, mRlEnginePanorama);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                if (mListPicUnitControlPanel != null && mListPicUnitControlPanel.size() > 0) {
                    mListPicUnitControlPanel.clear();
                }
                mListPicUnitControlPanel.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvUnitControlPanel, mRlUnitControlPanel);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                if (mListPicGeneratorSetNameplate != null && mListPicGeneratorSetNameplate.size() > 0) {
                    mListPicGeneratorSetNameplate.clear();
                }
                mListPicGeneratorSetNameplate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorSetNameplate, mRlGeneratorSetNameplate);
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                if (mListPicGeneratorMottoLicense != null && mListPicGeneratorMottoLicense.size() > 0) {
                    mListPicGeneratorMottoLicense.clear();
                }
                mListPicGeneratorMottoLicense.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorMottoLicense, mRlGeneratorMottoLicense);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                if (mListPicEngineLicensePlate != null && mListPicEngineLicensePlate.size() > 0) {
                    mListPicEngineLicensePlate.clear();
                }
                mListPicEngineLicensePlate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEngineLicensePlate, mRlEngineLicensePlate);
                break;
        }
    }

    /**
     * The three requirement buttons open the same screen with argument 0; the last-maintenance
     * button opens a date-time picker instead.
     */
    @OnClick({R.id.tv_btn_maintenance_require, R.id.tv_btn_data_service,
            R.id.tv_btn_inspection_require, R.id.tv_btn_last_maintenance_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_inspection_require:
                UserFillServiceOutMaintenanceFormChangeUiAct.start(this, 0);
                break;
            case R.id.tv_btn_maintenance_require:
                UserFillServiceOutMaintenanceFormChangeUiAct.start(this, 0);
                break;
            case R.id.tv_btn_data_service:
                UserFillServiceOutMaintenanceFormChangeUiAct.start(this, 0);
                break;
            //上次维保时间
            case R.id.tv_btn_last_maintenance_time:
                // Focus moves to the button and the keyboard is hidden before the picker appears.
                tvBtnLastMaintenanceTime.requestFocus();
                InputUtils.hideInput(tvBtnLastMaintenanceTime, getBaseContext());
                Calendar selectDate = Calendar.getInstance();

                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);

                // All six columns, year through second, are shown. The range runs from the first
                // day of 1900 to now. The full yyyy-MM-dd HH:mm:ss text goes into the field, which
                // submit sends trimmed.
                boolean[] type = new boolean[]{true, true, true, true, true, true};
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String s = simpleDateFormat.format(date);
                    tvBtnLastMaintenanceTime.setText(s);
                })
                        .setType(type)
                        .setDate(selectDate)
                        .setRangDate(startDate, selectDate)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width popup 120 dp tall, anchored to the slot's add button and shifted left
     * and up by the button's size. Every slot uses the panorama add button's width and height for
     * these offsets.
     */
    @TargetApi(19)
    private void showDeletePicPup() {
        View baseView = LayoutInflater.from(this).inflate(R.layout.popup_delete_pic, null);
        int height = mIvAddEnginePanorama.getHeight();
        int width = mIvAddEnginePanorama.getWidth();
        // Wires the delete button before the window is created; the button reads deletePicType at
        // the moment it is pressed.
        initPopDeletePIcView(baseView);
        popDeletePicWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(baseView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 120))
                .setOutsideTouchable(true)
                .create();
        switch (deletePicType) {
            case PICTURE_TYPE_PANORAMA:
                popDeletePicWindow.showAsDropDown(mIvAddEnginePanorama, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                popDeletePicWindow.showAsDropDown(mIvAddUnitControlPanel, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                popDeletePicWindow.showAsDropDown(mIvAddGeneratorSetNameplate, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                popDeletePicWindow.showAsDropDown(mIvAddGeneratorMottoLicense, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                popDeletePicWindow.showAsDropDown(mIvAddEngineLicensePlate, -width, -height, Gravity.CENTER);
                break;

        }
    }

    /**
     * Delete hides the slot's container and empties its list, so that picture is left out of the
     * upload. Clearing slot 3 makes the nameplate check in submit fail again. The file on disk is
     * not removed.
     */
    private void initPopDeletePIcView(View baseView) {
        TextView tv_btn_delte_pic = baseView.findViewById(R.id.tv_btn_delte_pic);
        tv_btn_delte_pic.setOnClickListener((View v) -> {
            switch (deletePicType) {
                case PICTURE_TYPE_PANORAMA:
                    mRlEnginePanorama.setVisibility(View.GONE);
                    mListPicPanorma.clear();
                    break;
                case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                    mRlUnitControlPanel.setVisibility(View.GONE);
                    mListPicUnitControlPanel.clear();
                    break;
                case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                    mRlGeneratorSetNameplate.setVisibility(View.GONE);
                    mListPicGeneratorSetNameplate.clear();
                    break;
                case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                    mRlGeneratorMottoLicense.setVisibility(View.GONE);
                    mListPicGeneratorMottoLicense.clear();
                    break;
                case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                    mRlEngineLicensePlate.setVisibility(View.GONE);
                    mListPicEngineLicensePlate.clear();
                    break;
            }
            if (popDeletePicWindow != null) {
                popDeletePicWindow.dissmiss();
            }
        });
    }
}
