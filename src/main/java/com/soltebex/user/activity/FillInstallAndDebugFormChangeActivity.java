/*
 * Lets a logged-in user fill in and submit an install-and-debug service request for a generator
 * set, prefilled from that set's stored details. onCreate reads the genset_id extra and loads the
 * set's detail on an IO thread. It then fills the form and starts device location and a reverse
 * geocode, which supply the country, city and service address. Photo slots and one video slot are
 * filled from the camera, the gallery or a media picker through onActivityResult, which copies
 * each file to a fixed name per slot and keeps at most one entry per slot list. On commit the
 * fields are checked, all slot lists are joined and posted through BaoXiuNet off the main thread,
 * and a result with Code 1 returns to MainV3Activity. mPictureType, mVideoType and deletePicType
 * carry the chosen slot from a click to the later result or delete popup, so each is set before
 * its dialog opens.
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
import android.content.res.Resources;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 填写安装调试先修单
 */
public class FillInstallAndDebugFormChangeActivity extends AutoLoginAppCompatAty {

    public static String TAG = "FillInstallAndDebugFormChangeActivity";
    /**
     * Request codes for the camera and the two gallery paths; onActivityResult switches on them,
     * so they must differ from the other request codes handled there, including LOCATION_LOCAL and
     * PictureConfig.CHOOSE_REQUEST.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 39;
    private static final int SELECT_PIC = 40;
    private static final int SELECT_PIC_KITKAT = 41;
    /**
     * Slot ids 0 to 4 for the five photo slots; they are held in mPictureType for an add and in
     * deletePicType for a delete, and switches map them to a file name and to views.
     */
    private static final int PICTURE_TYPE_PANORAMA = 0;
    private static final int PICTURE_TYPE_UNIT_CONTROL_PANEL = 1;
    private static final int PICTURE_TYPE_GENERATOR_SET_NAMEPLATE = 2;
    private static final int PICTURE_TYPE_GENERATOR_MOTTO_LICENSE = 3;
    private static final int PICTURE_TYPE_ENGINE_LICENSE_PLATE = 4;
    /**
     * 上传机组照片请求Code
     */
    private static final int UPLOADING_UNIT_PHOTO_REQUEST_CODE = 33;

    /**
     * Fixed file names per slot under photoFolderAddress; a new photo for a slot reuses the same
     * name and so replaces that slot's file on disk.
     */
    private static final String PICTURE_TYPE_PANORAMA_NAME = "GENSET_PANORAMIC_PHOTO.png";
    private static final String PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME = "GENSET_CONTROL_PANEL_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME = "GENSET_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME = "GEN_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME = "ENGINE_NAMEPLATE_PHOTO.png";
    /**
     * The video slot id is 8, outside 0 to 4, so deletePicType can hold either a photo slot or the
     * video slot without a clash in the delete switches.
     */
    private static final int VIDEO_TYPE_FAULT_PHENOMENON = 8;
    private static final String VIDEO_TYPE_FAULT_PHENOMENON_NAME = "BREAKDOWN_PHENOMENON_VIDEO.mp4";
    /**
     * 上传故障现象视频请求Code
     */
    private static final int UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE = 34;

    /**
     * Intent extra key written by start and read into mIsReapply by initIntentData.
     */
    private static final String IS_REAPPLY = "IS_REAPPLY";
    /**
     * Request code for BaiduLocationActivity; its result carries a PoiInfo under the "baidu_poi"
     * extra.
     */
    private static final int LOCATION_LOCAL = 35;
    /**
     * Shared location service taken from the application in initLocation; it stays null until
     * then, which is why onDestroy checks it.
     */
    private LocationService locationService;
    /**
     * Current site position in WGS-84, set from the genset data, a location fix or the map picker;
     * it is converted to BD-09 whenever handed to Baidu and is sent with the request. Zero in
     * either value means no position, as selectLocation tests.
     */
    private double latitude;
    private double longitude;
    /**
     * Reverse geocoder; each lookup creates a new one, initCityNew destroys the old one first, and
     * onDestroy releases the last.
     */
    private GeoCoder mSearch;
    /**
     * Address last put into the service address field, handed back to the map picker as the
     * address of its start point.
     */
    private String installationSite;
    /**
     * Slot id chosen by a long press, read later by the delete popup's button.
     */
    private int deletePicType;
    private CustomPopWindow popDeletePicWindow;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult starts location
     * only for this code.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;
    /**
     * ButterKnife fills these views in onCreate; they stay null until bind runs, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.et_service_type)
    EditText etServiceType;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_repair_person)
    EditText mEtRepairPerson;//报修人 联系方式
    @BindView(R.id.et_reporter_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.et_field_person)
    EditText mEtFieldPerson;//现场人 联系方式
    @BindView(R.id.et_field_person_phone)
    EditText mEtFieldPersonPhone;
    @BindView(R.id.et_country)
    EditText mEtCountry;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_service_address)
    EditText mEtServiceAddress;
    @BindView(R.id.tv_service_completion_time)
    TextView mTvServiceCompletionTime;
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
    @BindView(R.id.et_controller_brand)
    EditText mEtControllerBrand;
    @BindView(R.id.tv_cloud_service_id)
    TextView mTvCloudServiceId;
    @BindView(R.id.et_genset_usage_description)
    EditText mEtGensetUsageDescription;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Thumbnails of the five photo slots; a tap opens the slot's list in ImagePathActivity and a
     * long press offers deletion.
     */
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
    /**
     * Add buttons of the photo slots; a tap sets mPictureType and opens the camera or gallery
     * chooser, and the delete popup is anchored on them.
     */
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
    /**
     * Slot containers, made visible by displayPicture and hidden again when the slot's photo is
     * deleted.
     */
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
     * The video slot's add button, thumbnail, container and delete icon, wired like the photo
     * slots but filled through PictureSelector.
     */
    @BindView(R.id.iv_add_fault_phenomenon_video)
    ImageView ivAddFaultPhenomenonVideo;
    @BindView(R.id.iv_fault_phenomenon_video)
    ImageView ivFaultPhenomenonVideo;
    @BindView(R.id.iv_delete_fault_phenomenon_video)
    ImageView ivDeleteFaultPhenomenonVideo;
    @BindView(R.id.rl_fault_phenomenon_video)
    RelativeLayout rlFaultPhenomenonVideo;
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    @BindView(R.id.et_other_need_content)
    EditText etOtherNeedContent;
    @BindView(R.id.tv_btn_last_maintenance_time)
    TextView tvBtnLastMaintenanceTime;


    /**
     * Completion time picker, rebuilt by initPickerView on each tap so that its lower bound is the
     * current moment.
     */
    private TimePickerView mPvTime;
    /**
     * The cancel confirmation dialog, kept in a field so the dialog's own buttons can dismiss it.
     */
    private AlertDialog dialogPrompt;
    /**
     * Genset id from the genset_id extra; it is -1 when absent, and then initData loads nothing
     * and the form starts empty.
     */
    private int mGensetId;
    private String mIsReapply;

    /**
     * One list per photo slot; dealImageAndRefreshAdapter clears a list before adding, so each
     * holds zero or one ImagePath, and submitServiceRequest joins them all into one upload list.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicUnitControlPanel = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorSetNameplate = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorMottoLicense = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicEngineLicensePlate = new ArrayList<>();

    /**
     * 机组照片
     */
    private String defaultPhotoAddress = null;
    /**
     * Folders under CommonUtil.getSDPath for processed photos and copied videos; initGensetPicView
     * sets them and they are created on first use.
     */
    private String photoFolderAddress = null;
    private String videoFolderAddress = null;
    /**
     * Slot chosen by the last add tap for a photo or for the video; onActivityResult reads them,
     * so a result is filed under whichever slot was tapped last.
     */
    private int mPictureType;
    private int mVideoType;
    /**
     * Target path of the last processed photo; if the next photo goes to the same path, the old
     * file is deleted before the new one is written.
     */
    private String beforePhotoPath = "";
    /**
     * Server-style production date: the raw value from the genset detail, or the picker's
     * /Date(...)/ string. submitServiceRequest sends the displayed text and only logs this field.
     */
    private String manufactureDate;

    /**
     * Appended after the photo slots in submitServiceRequest; of these lists, the video slot fills
     * mListVideoFaultPhenomenon.
     */
    protected ArrayList<ImagePath> mListPicFault = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicFaultNameplate = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicOther = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoFaultPhenomenon = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoMonitorPanel = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoOther = new ArrayList<>();

    /**
     * 城市
     */
    private ChooseAddressDialog mChooseAddressDialog;


    /**
     * The order matters: bind comes before any view use, the intent is read before initData tests
     * mGensetId, and the folder paths are set before a photo or video result can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_install_and_debug_form_change);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initTitleBar();
        initData();
        initEvent();
        initGensetPicView();
        initPicEvent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the cancel confirmation instead of closing. super is not called for this key,
        // so the default back handling never starts and the activity closes only through the
        // dialog's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancleDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the screen title and fixes the service type field to install and debug.
     */
    private void initTitleBar() {
        mTvTitle.setText(getString(R.string.string_install_debug_require_orders));
        etServiceType.setText(R.string.repaire_service_type_install_debug);
    }

    /**
     * Wires the slot controls. throttleFirst drops further events within one second of the first,
     * so a double tap can't open two choosers or popups. Each handler sets the slot id before
     * opening its dialog, because that dialog's result reads the id later.
     */
    private void initPicEvent() {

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

        // A tap on a thumbnail opens the viewer at index 0 only when the slot holds a photo; on an
        // empty slot the tap does nothing.
        RxView.clicks(mIvEnginePanorama).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicPanorma.size() != 0) {
                ImagePathActivity.actionStart(FillInstallAndDebugFormChangeActivity.this, mListPicPanorma, 0);
            }
        });

        RxView.clicks(mIvUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicUnitControlPanel.size() != 0) {
                ImagePathActivity.actionStart(FillInstallAndDebugFormChangeActivity.this, mListPicUnitControlPanel, 0);
            }
        });

        RxView.clicks(mIvGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicGeneratorSetNameplate.size() != 0) {
                ImagePathActivity.actionStart(FillInstallAndDebugFormChangeActivity.this, mListPicGeneratorSetNameplate, 0);
            }
        });

        RxView.clicks(mIvGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicGeneratorMottoLicense.size() != 0) {
                ImagePathActivity.actionStart(FillInstallAndDebugFormChangeActivity.this, mListPicGeneratorMottoLicense, 0);
            }
        });

        RxView.clicks(mIvEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mListPicEngineLicensePlate.size() != 0) {
                ImagePathActivity.actionStart(FillInstallAndDebugFormChangeActivity.this, mListPicEngineLicensePlate, 0);
            }
        });

        // The video add button opens PictureSelector, and its pick comes back under
        // PictureConfig.CHOOSE_REQUEST.
        RxView.clicks(ivAddFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mVideoType = VIDEO_TYPE_FAULT_PHENOMENON;
                addBeforeOperation();
            }
        });
        // Plays the slot's single stored entry, the copied video file, with PictureSelector's
        // external player.
        RxView.clicks(ivFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mListVideoFaultPhenomenon.size() != 0) {
                    PictureSelector
                            .create(FillInstallAndDebugFormChangeActivity.this)
                            .externalPictureVideo(mListVideoFaultPhenomenon.get(0).getImagePath());
                }

            }
        });

        // Long presses record which slot to delete and show the popup anchored on that slot's add
        // button.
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


        RxView.longClicks(ivFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                deletePicType = VIDEO_TYPE_FAULT_PHENOMENON;
                showDeletePicPup();
            }
        });

    }


    /**
     * Asks for one video from the gallery or the camera, with recording limited to 10 seconds,
     * quality 0 and compression on; the result reaches onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void addBeforeOperation() {
        PictureSelector.create(FillInstallAndDebugFormChangeActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(true)
                .recordVideoSecond(10)
                .videoQuality(0)
                .maxSelectNum(1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void initGensetPicView() {
        // Builds the camera output path and the photo and video folders from CommonUtil.getSDPath;
        // takePhoto writes to default.jpg, and onActivityResult deletes that file after
        // processing.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
        videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Videos";

    }

    /**
     * Shows the slot's container and loads the file into its image view. Each slot reuses one
     * fixed file name, so Glide's memory and disk caches are skipped to keep a replaced file from
     * showing the earlier picture.
     */
    private void displayPicture(String pathKitkat, ImageView ivCreateReportAddPic, RelativeLayout rlPhoto) {
        rlPhoto.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(pathKitkat)).apply(options).into(ivCreateReportAddPic);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    /**
     * Receives location fixes, and location stops after the first non-null fix, failed or not. A
     * fix that locationFail rejects leads to a permission prompt. A good fix sets the country and,
     * only when the service address field is still empty, also the address and the position
     * converted from BD-09 to WGS-84. Because initView fills the address from the genset data
     * before location starts, a genset with a stored site keeps its site and coordinates.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i(TAG, "onReceiveLocation: bdLocation" + bdLocation.getLocType());
            LogUtils.i(TAG, "onReceiveLocation: address +++> " + bdLocation.getAddrStr());
            LogUtils.i(TAG, "onReceiveLocation: add +++> " + bdLocation.getAddress());
            if (bdLocation != null) {
                locationService.stop(); //定位获取到结果，可以关闭定位了
                if (locationFail(bdLocation)) {
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    mEtCountry.setText(bdLocation.getCountry());

                    // lngLat holds the longitude at index 0 and the latitude at index 1, which is
                    // why the assignments below take index 1 for latitude.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(bdLocation.getLongitude(), bdLocation.getLatitude());
                    // 服务地址为空时才使用定位结果
                    if (TextUtils.isEmpty(mEtServiceAddress.getText().toString())) {
                        installationSite = bdLocation.getAddrStr();
                        mEtServiceAddress.setText(installationSite);
                        latitude = lngLat[1];
                        longitude = lngLat[0];
                    }
                    LogUtils.i(TAG, "=====latitude==== " + latitude + "===========longitude===" + longitude);
                }
            }
        }
    };


    /**
     * Releases the geocoder and detaches the listener from the shared service; locationService is
     * null when initView never ran, as when no genset was loaded.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
        }
    }

    /**
     * Called from initView, so location starts only after the genset detail has loaded. It
     * registers the listener, applies the default options, and then starts location through the
     * permission check.
     */
    private void initLocation() {
        locationService = ((myApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        getLocationPersimmions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts after the prompt whatever the user answered; grantResults are not read
        // here.
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPersimmions() {
        // Below API 23 the permissions are granted at install, so location starts at once. From
        // API 23 only the missing permissions are requested, and the start then happens in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(FillInstallAndDebugFormChangeActivity.this, permissions.toArray(new String[permissions.size()]), SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();
            }
        } else {
            locationService.start();
        }
    }

    /**
     * Wires cancel, commit, map picking and the two date pickers, each throttled to one event per
     * second so a double tap can't submit twice.
     */
    private void initEvent() {

        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> cancleDialog());

        RxView.clicks(mTvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> submitServiceRequest());

        RxView.clicks(tvBtnLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> selectLocation());
        // The completion time picker is rebuilt on each tap so that its earliest choice is the
        // current moment.
        RxView.clicks(mTvServiceCompletionTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mTvServiceCompletionTime.requestFocus();
            InputUtils.hideInput(mTvServiceCompletionTime, getBaseContext());
            initPickerView();
            mPvTime.show();
        });

        // Production date picker ranging from year 1900, month 0, day 1 up to now, and starting on
        // now. The pick shows as yyyy-MM-dd, and manufactureDate becomes "/Date(" + millis +
        // "000)/", so a getTime() of 1500 gives /Date(1500000)/.
        RxView.clicks(mTvProductionDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mTvProductionDate.requestFocus();//生产日期

            //时间选择器
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 here is the first month of the year.
            startDate.set(1900, 0, 1);

            Calendar endDate = Calendar.getInstance();

            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);
                long timeLong = date.getTime();
                String timeLongS = String.valueOf(timeLong);
                manufactureDate = "/Date(" + timeLongS + "000)/";
                mTvProductionDate.setText(time);//回显

            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .build();
            pvTime.show();

        });
    }

    /**
     * Asks before leaving: confirm dismisses the dialog and finishes, while cancel only dismisses
     * it. A new dialog is built on each call and replaces dialogPrompt, which the button lambdas
     * read when they are clicked.
     */
    private void cancleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View layout = getLayoutInflater().inflate(R.layout.alert_dialog_certern_cancle, null);
        builder.setView(layout);
        TextView tvMessage = (TextView) layout.findViewById(R.id.tv_message);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
        tvMessage.setText(R.string.is_cancle_write_install_debug);
        tvCancel.setOnClickListener(v -> dialogPrompt.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialogPrompt.dismiss();
            finish();
        });

        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);//不可以点击外部区域来取消dialog
        dialogPrompt.show();
    }

    /**
     * Opens the map picker, centred on the current position when one is known. The stored WGS-84
     * pair is converted to BD-09 for the picker, and LatLng takes the latitude first, so index 1
     * comes before index 0. When the longitude or latitude is exactly 0, no start point is passed.
     */
    private void selectLocation() {
        Intent intent = new Intent(this, BaiduLocationActivity.class);
        if (longitude != 0 && latitude != 0) { //检验中心位置 .
            PoiInfo info = new PoiInfo();
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            info.address = installationSite;
            info.location = new LatLng(lngLat[1], lngLat[0]);
            intent.putExtra("baidu_poi", info);
        }
        startActivityForResult(intent, LOCATION_LOCAL);
    }

    /**
     * Reads the form, validates it, builds the media list and posts the request on an IO thread.
     * The two phone numbers and the other-need text are trimmed; other texts go as typed.
     * Validation stops at the first failure with a toast: requiredCheck first, then the production
     * date, then the generator nameplate photo.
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

        if (requiredCheck(userName, repairPerson, reporterPhone, fieldPerson, fieldPersonPhone, country, city, serviceAddress, serviceCompletionTime, unitBrand, equipmentModel, factoryNumber, power)) {
            return;
        }
        String productionDate = mTvProductionDate.getText().toString();
        if (TextUtils.isEmpty(productionDate)) {
            Toast.makeText(this, getString(R.string.toast_manufacturedate_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String cumulativeRunTime = mEtCumulativeRunTime.getText().toString();
        String engineBrand = mEtEngineBrand.getText().toString();
        String generatorBrand = mEtGeneratorBrand.getText().toString();
        String controllerBrand = mEtControllerBrand.getText().toString();
        String gensetUsageDescription = mEtGensetUsageDescription.getText().toString();
        String cloudServiceId = mTvCloudServiceId.getText().toString();
        // This form carries no fault details, so the fault fields and the failure time are sent as
        // empty strings.
        String etFaultDescription = "";
        String faultSource = "";
        String tvFaultDescription = "";
        String failureTime = "";//故障时间
        String maintenanceContent = etOtherNeedContent.getText().toString().trim();//其他需求内容，也就是备注

        // Media are joined in a fixed order: the five photo slots, then the fault, fault nameplate
        // and other photo lists, then the three video lists.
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
        // The generator nameplate photo is the one required picture; this check comes before the
        // progress dialog, so its early return leaves no dialog open.
        if (mListPicGeneratorMottoLicense == null || mListPicGeneratorMottoLicense.size() <= 0) {
            Toast.makeText(this, getString(R.string.toast_please_add_generator_nameplate_picture), Toast.LENGTH_SHORT).show();
            return;
        }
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
        // The request and its parsing run on Schedulers.io, bindUntilEvent(DESTROY) drops the
        // result if the activity is destroyed first, and the handlers run on the main thread. An
        // exception thrown in call reaches the error handler, which closes the progress dialog and
        // shows a generic error.
        Observable.create(new Observable.OnSubscribe<Result<RepairSheetModelData>>() {
            @Override
            public void call(Subscriber<? super Result<RepairSheetModelData>> subscriber) {

                // mGensetId is sent as text, so "-1" goes out when no genset was loaded; longitude
                // and latitude are the stored WGS-84 values.
                String str = BaoXiuNet.postService(2, serviceCompletionTime, userName, serviceAddress, country,
                        city, repairPerson, reporterPhone, fieldPerson, fieldPersonPhone,
                        factoryNumber, unitBrand, equipmentModel, power, engineBrand,
                        generatorBrand, controllerBrand, productionDate, cumulativeRunTime, cloudServiceId,
                        gensetUsageDescription, etFaultDescription, faultSource, tvFaultDescription,
                        maintenanceContent, mGensetId + "", failureTime, listPic, longitude, latitude);

                Result<RepairSheetModelData> repairSheetModelDataResult = GsonUtils.parseGsonData(str, RepairSheetModelData.class);
                LogUtils.i(TAG, "---------------" + str + "\n" + repairSheetModelDataResult);
                subscriber.onNext(repairSheetModelDataResult);
            }
        }).subscribeOn(Schedulers.io())
                .compose(FillInstallAndDebugFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repairSheetModelDataResult -> {
                    // Code 1 leads back to MainV3Activity; the server's Message is shown whatever
                    // the code, and the progress dialog closes afterwards.
                    if (repairSheetModelDataResult.Code == 1) {
                        MainV3Activity.start(this, "cancel");
                    }
                    Toast.makeText(this, repairSheetModelDataResult.Message, Toast.LENGTH_SHORT).show();

                    cancelProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Returns true when submission must stop, after a toast for the first failed check. It checks,
     * in order, for a non-empty user name, a non-empty reporter name and a non-empty reporter
     * phone, then tests that phone's format with PhoneFormatCheckUtils. The other values passed in
     * are not examined here.
     */
    private boolean requiredCheck(String userName, String repairPerson, String reporterPhone, String fieldPerson, String fieldPersonPhone, String country, String city, String serviceAddress, String serviceCompletionTime, String unitBrand, String equipmentModel, String factoryNumber, String power) {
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
        if (!PhoneFormatCheckUtils.isPhoneOrMobile(reporterPhone)) {
            Toast.makeText(this, getString(R.string.toast_please_imput_user_link_phone), Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    /**
     * Builds the completion date picker from now up to the last day of 2100; month 11 is the
     * twelfth month, since months are zero-based. The pick is formatted with its time and split at
     * the space, and only the yyyy-MM-dd part is displayed.
     */
    private void initPickerView() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = dateFormat.format(date);
            String[] arrTime = time.split(" ");
            mTvServiceCompletionTime.setText(arrTime[0]);//回显


        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();
    }


    /**
     * 读取数据
     */
    private void readData() {
        showMyDialog(true, getString(R.string.progress_getting_data));
        Observable.create(new Observable.OnSubscribe<ArrayList<Province>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Province>> subscriber) {
                String data = FileUtils.getFromAssets(FillInstallAndDebugFormChangeActivity.this, "breakDownParts.json");
                Gson gson = new Gson();
                LogUtils.i("====================", "-------------" + data);
                ArrayList<Province> provinces = gson.fromJson(data, new TypeToken<ArrayList<Province>>() {
                }.getType());
                subscriber.onNext(provinces);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(FillInstallAndDebugFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(provinces -> {
                    mChooseAddressDialog.setData(provinces);
                    mChooseAddressDialog.show();
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Loads the genset detail only when genset_id was given. The raw string is fetched and parsed
     * into a Result on the IO thread, and initView fills the form on the main thread. A null parse
     * result leaves the form as it is; an error closes the dialog and shows a toast.
     */
    private void initData() {
        if (-1 != mGensetId) {
            showMyDialog(false, getString(R.string.loading));
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String result = BaoXiuNet.getSyncInfoDetailStr(mGensetId + "");
                    LogUtils.i(TAG, "------------" + result + "\n" + mGensetId);
                    subscriber.onNext(result);
                }
            })
                    .map(s -> {
                        return GsonUtils.parseGsonData(s, FindGeneratorSetBean.class);
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(FillInstallAndDebugFormChangeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                        if (null != result) {
                            FindGeneratorSetBean data = result.Data;
                            initView(data); //加载基本数据
                        }

                        cancelProgressDialog();
                    }, e -> {
                        e.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    });


        }
    }

    private void initView(FindGeneratorSetBean data) {

        // Fills the contact fields from the logged-in user in AppGlobal and the rest of the form
        // from the genset detail.
        mEtUserName.setText(AppGlobal.user); //综合信息  数据  设置用户名
        mEtRepairPerson.setText(AppGlobal.displayName);  //联系人名称
        mEtReporterPhone.setText(AppGlobal.phone);

        // The address is set before initLocation starts location, so the location listener later
        // leaves a stored site untouched.
        installationSite = data.getInstallationSite();
        mEtServiceAddress.setText(installationSite);

        // These local strings shadow the latitude and longitude fields; initCity parses them into
        // the fields.
        String latitude = data.getLatitude();
        String longitude = data.getLongitude();
        initLocation();
        // Sets the position and the city field from the stored coordinates, if both are present.
        initCity(latitude, longitude);
        LogUtils.i(TAG, "======data.getBrand()====" + data.getBrand());
        mEtUnitBrand.setText(data.getBrand());
        mEtEquipmentModel.setText(data.getModel());
        mEtFactoryNumber.setText(data.getSerial());

        String ratedPower = data.getRatedPower();
        // An empty or null rated power shows as an empty field.
        mEtPower.setText(TextUtils.isEmpty(ratedPower) ? "" : ratedPower);

        // The raw server date is kept in manufactureDate, and the display takes the part of
        // DateUtils.getFormatDate's output before the first space. A null date clears both.
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            this.manufactureDate = manufactureDate;
            String formatDate = DateUtils.getFormatDate(data.getManufactureDate());
            mTvProductionDate.setText(TextUtils.split(formatDate, " ")[0]);
        } else {
            mTvProductionDate.setText("");
            this.manufactureDate = "";
        }

        mEtCumulativeRunTime.setText(data.getTotalRunTime());
        mEtEngineBrand.setText(data.getEngineBrand() == null ? "" : data.getEngineBrand());
        mEtGeneratorBrand.setText(data.getGeneratorBrand() == null ? "" : data.getGeneratorBrand());
        mEtControllerBrand.setText(data.getControllerBrand() == null ? "" : data.getControllerBrand());


        mTvCloudServiceId.setText(data.getCollectorToken());
    }

    /**
     * 根据经纬度获取  地理多信息
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void initCity(String lat, String lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        // Missing coordinates in the genset data skip the city lookup; parseDouble still throws
        // on a non-numeric string from the server.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        latitude = Double.parseDouble(lat);
        longitude = Double.parseDouble(lon);

        // The listener sets only the city field; a null result or any error code leaves that field
        // unchanged, and the province, district and street are only logged.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            /*
             * @param result  地址编码结果
             */
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            /**
             * 反地理编码查询结果回调函数
             *
             * @param result 反地理编码查询结果
             */
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                String city = addressDetail.city;
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, (addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street));
                mEtCity.setText(city);
            }
        };
        //设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);

        LogUtils.i(TAG, "--lat------" + latitude + "====lon===" + longitude);
        //和百度定位不一样
        double[] baiDuL0cation = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);

        //构造反地理编码参数
        LatLng latLng = new LatLng(baiDuL0cation[1], baiDuL0cation[0]);

        LogUtils.i(TAG, "--latitude------" + latLng.latitude + "====longitude===" + latLng.longitude);
        //发起反地理编码检索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));
    }


    /**
     * Launches the form with only the IS_REAPPLY extra; with no genset_id, initIntentData leaves
     * mGensetId at -1 and the form starts empty.
     */
    public static void start(Context context, String isReapply) {
        Intent intent = new Intent(context, FillInstallAndDebugFormChangeActivity.class);
        intent.putExtra(IS_REAPPLY, isReapply);
        context.startActivity(intent);
    }

    private void initIntentData(Intent intent) {
        // genset_id defaults to -1, the value that initData treats as no genset.
        mGensetId = intent.getIntExtra("genset_id", -1);
        mIsReapply = intent.getStringExtra(IS_REAPPLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled camera, gallery, picker or map returns
        // without changing any slot or the position.
        if (resultCode == RESULT_OK) {
            String picturePath = null;
            switch (requestCode) {
                case LOCATION_LOCAL:
                    PoiInfo poiInfo = data.getParcelableExtra("baidu_poi");
                    if (poiInfo != null) {
                        // The picker returns BD-09; it is converted to WGS-84 before storing.
                        // initCityNew is given the picked BD-09 point, as the geocoder expects.
                        double[] lngLat = CoordinateTransformUtil.bd09towgs84(poiInfo.location.longitude, poiInfo.location.latitude);
                        latitude = lngLat[1];
                        longitude = lngLat[0];
                        installationSite = poiInfo.address;
                        mEtServiceAddress.setText(installationSite);
                        initCityNew(poiInfo.location.latitude, poiInfo.location.longitude);
                        LogUtils.d(TAG, "====latitude===" + latitude + "=====longitude===" + longitude + "====installationSite===" + installationSite);
                    }
                    break;
                // The camera wrote to defaultPhotoAddress; that photo is processed into the slot's
                // file, and the camera file is then deleted.
                case TAKEPHOTO_REQUEST_CODE:
                    picturePath = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(picturePath);
                    new File(picturePath).delete();
                    break;
                // Both gallery codes share this handling; only the path lookup in
                // getImagePathFromPIC differs between them.
                case SELECT_PIC:
                case SELECT_PIC_KITKAT:
                    picturePath = getImagePathFromPIC(data,requestCode);
                    dealImageAndRefreshAdapter(picturePath);
                    break;
                // The picked video is copied to the fixed file name under videoFolderAddress, and
                // only the first entry of selectList is used, matching the picker's single
                // selection. The slot's list is cleared first so it keeps one entry, while the
                // thumbnail loads from the original path.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String targetPath;
                    // Creates the video folder when it is missing.
                    File folderAddr = new File(videoFolderAddress);
                    if (folderAddr.exists() && folderAddr.isDirectory());
                    else folderAddr.mkdirs();
                    String videoFileName = "";
                    switch (mVideoType) {
                        case VIDEO_TYPE_FAULT_PHENOMENON:
                            videoFileName = VIDEO_TYPE_FAULT_PHENOMENON_NAME;
                            break;
                        default:
                            break;
                    }
                    targetPath = videoFolderAddress + File.separator + videoFileName;
                    FileUtils.copyFile(selectList.get(0).getPath(),targetPath);
                    LogUtils.i("图片-----》", "targetPath--->" + targetPath);
                    switch (mVideoType) {
                        case VIDEO_TYPE_FAULT_PHENOMENON:
                            if (mListVideoFaultPhenomenon != null && mListVideoFaultPhenomenon.size() > 0) {
                                mListVideoFaultPhenomenon.clear();
                            }
                            mListVideoFaultPhenomenon.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), ivFaultPhenomenonVideo, rlFaultPhenomenonVideo);
                            break;
                    }


                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 根据经纬度获取  地理多信息
     *
     * @param lat 纬度   double
     * @param lon 经度   double
     */
    private void initCityNew(double lat, double lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        // Destroys the previous geocoder before replacing it. Unlike initCity, the coordinates
        // here arrive already in BD-09 from the map picker, so no conversion is done.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            /*
             * @param result  地址编码结果
             */
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            /**
             * 反地理编码查询结果回调函数
             *
             * @param result 反地理编码查询结果
             */
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                String city = addressDetail.city;
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, (addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street));
                mEtCity.setText(city);
            }
        };
        //设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);

        //构造反地理编码参数
        LatLng latLng = new LatLng(lat, lon);

        LogUtils.i(TAG, "--latitude------" + latLng.latitude + "====longitude===" + latLng.longitude);
        //发起反地理编码检索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));

    }

    /**
     * Lists the take_photo string array; item 0 opens the camera and item 1 the gallery, so that
     * array's order must match these cases. Any other index does nothing.
     */
    private void showChosedialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Resources res = getResources();
        final String[] arrColor = res.getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog, which) -> {
            switch (which) {
                case 0:
                    takePhoto();
                    break;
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
     * 调用拍照功能
     */
    public void takePhoto() {
        String state = CommonUtil.getSDPath(getBaseContext());
        // A null SD path is taken to mean no storage, so a toast is shown instead of starting the
        // camera.
        if (state == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            // The camera writes its full image to defaultPhotoAddress through EXTRA_OUTPUT, which
            // is why onActivityResult reads that fixed path instead of the result intent.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }


    }

    /**
     * 调用相册
     */
    private void getPicture() {
        String state = CommonUtil.getSDPath(getBaseContext());
        if (state == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else {
            // Asks for an openable image with ACTION_GET_CONTENT. From KitKat the result URI goes
            // through getPathKitkat, so the two request codes keep the two lookups apart.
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
     * Turns a gallery result into a file path chosen by request code; any other code yields null.
     */
    private String getImagePathFromPIC(Intent data,int requestCode) {
        String picturePath = null;

        switch (requestCode) {
            case SELECT_PIC:
                picturePath = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                picturePath = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                break;

            default:
                break;
        }
        return picturePath;
    }

    /**
     * Processes a taken or picked photo into the current slot's fixed file under
     * photoFolderAddress, then stores that path as the slot's only entry and shows it.
     * mPictureType must still hold the slot tapped before the chooser opened. Example: a tap on
     * the control panel add button sets type 1, so the result goes to
     * Images/GENSET_CONTROL_PANEL_PHOTO.png and into mListPicUnitControlPanel.
     */
    private void dealImageAndRefreshAdapter(String picturePath) {
        String targetPath;
        File folderAddr = new File(photoFolderAddress);
        // Creates the photo folder when it is missing or is not a directory.
        if (!folderAddr.exists() || !folderAddr.isDirectory())
            folderAddr.mkdirs();
        String pictureName = "";
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                pictureName = PICTURE_TYPE_PANORAMA_NAME;
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                pictureName = PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                pictureName = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                pictureName = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME;
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                pictureName = PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME;
                break;

            default:
                break;
        }
        targetPath = photoFolderAddress + File.separator + pictureName;

        // Deletes the earlier file only when the last processed photo went to this same path, that
        // is, when the same slot was filled twice in a row.
        if (beforePhotoPath != null && beforePhotoPath.equals(targetPath)) {
            File file = new File(beforePhotoPath);
            if (file.exists()) {
                file.delete();
            }

        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        CommonUtil.dealImage(picturePath, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(picturePath, targetPath));
        // Remembered so that the next photo for the same slot can remove this file first.
        beforePhotoPath = targetPath;
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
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

            default:
                break;
        }
    }

    /**
     * Last maintenance time picker, bound through ButterKnife's OnClick. It shows all six date and
     * time columns, ranges from year 1900 up to now, starts at now, and displays the full
     * yyyy-MM-dd HH:mm:ss text.
     */
    @OnClick(R.id.tv_btn_last_maintenance_time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_last_maintenance_time:
                tvBtnLastMaintenanceTime.requestFocus();
                InputUtils.hideInput(tvBtnLastMaintenanceTime, getBaseContext());

                //时间选择器
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);


                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = dateFormat.format(date);
                    tvBtnLastMaintenanceTime.setText(time);//回显

                })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setDate(selectedDate)
                        .setRangDate(startDate, selectedDate)
                        .build();
                pvTime.show();

                break;

        }
    }

    /**
     * Builds a full-width popup 120 dp high and drops it from the slot's add button, shifted up
     * and left by that button's size. The width and height come from the panorama add button for
     * every slot. An unknown deletePicType builds the popup but never shows it.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void showDeletePicPup() {
        View popWindowView = LayoutInflater.from(this).inflate(R.layout.popup_delete_pic, null);
        int y = mIvAddEnginePanorama.getHeight();
        int x = mIvAddEnginePanorama.getWidth();

        initPopDeletePIcView(popWindowView);
        popDeletePicWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popWindowView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 120))
                .setOutsideTouchable(true)
                .create();
        switch (deletePicType) {
            case PICTURE_TYPE_PANORAMA:
                popDeletePicWindow.showAsDropDown(mIvAddEnginePanorama, -x, -y, Gravity.CENTER);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                popDeletePicWindow.showAsDropDown(mIvAddUnitControlPanel, -x, -y, Gravity.CENTER);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                popDeletePicWindow.showAsDropDown(mIvAddGeneratorSetNameplate, -x, -y, Gravity.CENTER);
                break;

            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                popDeletePicWindow.showAsDropDown(mIvAddGeneratorMottoLicense, -x, -y, Gravity.CENTER);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                popDeletePicWindow.showAsDropDown(mIvAddEngineLicensePlate, -x, -y, Gravity.CENTER);
                break;
            case VIDEO_TYPE_FAULT_PHENOMENON:
                popDeletePicWindow.showAsDropDown(ivAddFaultPhenomenonVideo, -x, -y, Gravity.CENTER);
                break;

            default:
                break;
        }
    }

    /**
     * The delete button hides the slot's container and empties its list, so the next submit leaves
     * the slot out; the file on disk stays. The popup then closes if it exists.
     */
    private void initPopDeletePIcView(View popWindowView) {

        TextView tvBtnDeltePic = (TextView) popWindowView.findViewById(R.id.tv_btn_delte_pic);

        tvBtnDeltePic.setOnClickListener(v -> {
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
                case VIDEO_TYPE_FAULT_PHENOMENON:
                    rlFaultPhenomenonVideo.setVisibility(View.GONE);
                    mListVideoFaultPhenomenon.clear();
                    break;

                default:
                    break;
            }
            if (null != popDeletePicWindow) {
                popDeletePicWindow.dissmiss();
            }
        });


    }
}
