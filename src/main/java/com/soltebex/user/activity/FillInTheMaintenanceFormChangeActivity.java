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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The helpers bindUntilEvent, showMyDialog, cancelProgressDialog, locationFail and
 * requestPermission are called here without being defined in this class, so they come from
 * AutoLoginAppCompatAty; bindUntilEvent(ActivityEvent.DESTROY) is what drops background results
 * that arrive after the screen is gone.
 */
public class FillInTheMaintenanceFormChangeActivity extends AutoLoginAppCompatAty {


    /**
     * Log tag passed to every LogUtils call in this class.
     */
    public static String TAG = "FillInTheMaintenanceFormChangeActivity";
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_repair_person)
    EditText mEtRepairPerson;
    @BindView(R.id.et_reporter_phone)
    EditText mEtReporterPhone;
    @BindView(R.id.et_field_person)
    EditText mEtFieldPerson;
    @BindView(R.id.et_field_person_phone)
    EditText mEtFieldPersonPhone;
    @BindView(R.id.et_country)
    EditText mEtCountry;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_service_address)
    EditText mEtServiceAddress;
    @BindView(R.id.et_unit_brand)
    EditText mEtUnitBrand;
    @BindView(R.id.et_equipment_model)
    EditText mEtEquipmentModel;
    @BindView(R.id.et_factory_number)
    EditText mEtFactoryNumber;
    @BindView(R.id.et_power)
    EditText mEtPower;
    @BindView(R.id.et_cumulative_run_time)
    EditText mEtCumulativeRunTime;
    @BindView(R.id.et_engine_brand)
    EditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    EditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    EditText mEtControllerBrand;
    @BindView(R.id.et_genset_usage_description)
    EditText mEtGensetUsageDescription;
    @BindView(R.id.et_fault_description)
    EditText mEtFaultDescription;
    @BindView(R.id.et_maintenance_content)
    EditText mEtMaintenanceContent;
    /**
     * Filled with the record's collector token in initView and read back unchanged as the cloud
     * service id on submit.
     */
    @BindView(R.id.tv_cloud_service_id)
    TextView mTvCloudServiceId;
    @BindView(R.id.tv_production_date)
    TextView mTvProductionDate;
    @BindView(R.id.tv_failure_time)
    TextView mTvFailureTime;
    @BindView(R.id.tv_service_completion_time)
    TextView mTvServiceCompletionTime;
    /**
     * Holds the second-level choice from the fault-part dialog; the first-level choice goes to
     * mTvFaultSource, and both are posted as separate values.
     */
    @BindView(R.id.tv_fault_description)
    TextView mTvFaultDescription;
    @BindView(R.id.tv_fault_source)
    TextView mTvFaultSource;
    @BindView(R.id.tv_upload_fault_photos_and_video)
    TextView mTvUploadFaultPhotosAndVideo;
    @BindView(R.id.tv_uploading_unit_photo)
    TextView mTvUploadingUnitPhoto;
    /**
     * The add buttons launch capture or selection for their slot; their positions are also the
     * anchors for the delete popup in showDeletePicPup.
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
     * Preview images: a tap opens the full viewer and a long press opens the delete popup for the
     * same slot.
     */
    @BindView(R.id.iv_engine_panorama)
    ImageView mIvEnginePanorama;
    @BindView(R.id.iv_add_fault_photo)
    ImageView mIvAddFaultPhoto;
    @BindView(R.id.iv_add_fault_phenomenon_video)
    ImageView mIvAddFaultPhenomenonVideo;
    @BindView(R.id.iv_add_monitor_panel_video)
    ImageView mIvAddMonitorPanelVideo;
    @BindView(R.id.iv_add_other_videos)
    ImageView mIvAddOtherVideos;
    @BindView(R.id.iv_add_fault_nameplate_photo)
    ImageView mIvAddFaultNameplatePhoto;
    @BindView(R.id.iv_add_other_photos)
    ImageView mIvAddOtherPhotos;
    @BindView(R.id.ll_btn_add_maintenance_bom)
    LinearLayout llBtnAddMaintenanceBom;
    /**
     * Opens the map screen in selectLocation to pick the service address.
     */
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    @BindView(R.id.iv_unit_control_panel)
    ImageView mIvUnitControlPanel;
    @BindView(R.id.iv_generator_set_nameplate)
    ImageView mIvGeneratorSetNameplate;
    @BindView(R.id.iv_generator_motto_license)
    ImageView mIvGeneratorMottoLicense;
    @BindView(R.id.iv_engine_license_plate)
    ImageView mIvEngineLicensePlate;
    @BindView(R.id.iv_fault_photo)
    ImageView mIvFaultPhoto;
    @BindView(R.id.iv_fault_phenomenon_video)
    ImageView mIvFaultPhenomenonVideo;
    @BindView(R.id.iv_monitor_panel_video)
    ImageView mIvMonitorPanelVideo;
    @BindView(R.id.iv_other_videos)
    ImageView mIvOtherVideos;
    @BindView(R.id.iv_fault_nameplate_photo)
    ImageView mIvFaultNameplatePhoto;
    @BindView(R.id.iv_other_photos)
    ImageView mIvOtherPhotos;
    /**
     * Each RelativeLayout wraps one slot's preview; displayPicture makes it visible and the delete
     * popup sets it to GONE, so visibility tracks whether the slot's list is non-empty.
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
    @BindView(R.id.rl_fault_photo)
    RelativeLayout mRlFaultPhoto;
    @BindView(R.id.rl_fault_phenomenon_video)
    RelativeLayout mRlFaultPhenomenonVideo;
    @BindView(R.id.rl_monitor_panel_video)
    RelativeLayout mRlMonitorPanelVideo;
    @BindView(R.id.rl_other_videos)
    RelativeLayout mRlOtherVideos;
    @BindView(R.id.rl_fault_nameplate_photo)
    RelativeLayout mRlFaultNameplatePhoto;
    @BindView(R.id.rl_other_photos)
    RelativeLayout mRlOtherPhotos;
    /**
     * Set once in initIntentData to the fixed repair service type text.
     */
    @BindView(R.id.et_service_type)
    EditText etServiceType;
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
    @BindView(R.id.iv_delete_fault_photo)
    ImageView mIvDeleteFaultPhoto;
    @BindView(R.id.iv_delete_fault_phenomenon_video)
    ImageView mIvDeleteFaultPhenomenonVideo;
    @BindView(R.id.iv_delete_monitor_panel_video)
    ImageView mIvDeleteMonitorPanelVideo;
    @BindView(R.id.iv_delete_other_videos)
    ImageView mIvDeleteOtherVideos;
    @BindView(R.id.iv_delete_fault_nameplate_photo)
    ImageView mIvDeleteFaultNameplatePhoto;
    @BindView(R.id.iv_delete_other_photos)
    ImageView mIvDeleteOtherPhotos;

    /**
     * Genset id from the "genset_id" extra, with -1 meaning none; at -1 initData skips loading and
     * the value is still posted as the string "-1".
     */
    private int mGensetId;
    /**
     * Holds either the record's raw manufacture date string from initView or a "/Date(...)/"
     * string built by the production-date picker; submitServiceRequest declares a local of the
     * same name, so this field is only logged there.
     */
    private String manufactureDate;

    /**
     * The most recent cancel dialog; its button listeners read this field when clicked, by which
     * time it has been assigned.
     */
    private AlertDialog dialogPrompt;

    /**
     * Recreated on every tap of the fault-source view; readData shows whichever instance is
     * current when the asset data arrives.
     */
    private ChooseAddressDialog mChooseAddressDialog;
    /**
     * Request code for the map picker, matched in onActivityResult.
     */
    private static final int LOCATION_LOCAL = 35;
    /**
     * Request code for the runtime location permission request, matched in
     * onRequestPermissionsResult.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;

    /**
     * The five genset photo lists; each holds at most one entry because every add clears it first,
     * and submit concatenates them in declaration order.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();//发动机全景图
    protected ArrayList<ImagePath> mListPicUnitControlPanel = new ArrayList<>();//机组控制面板
    protected ArrayList<ImagePath> mListPicGeneratorSetNameplate = new ArrayList<>();//机组铭牌
    protected ArrayList<ImagePath> mListPicGeneratorMottoLicense = new ArrayList<>();//发电机铭牌
    protected ArrayList<ImagePath> mListPicEngineLicensePlate = new ArrayList<>();//发动机铭牌


    /**
     * 图片类型指定
     */
    private static final int PICTURE_TYPE_PANORAMA = 0;//(图片)发动机全景图
    /**
     * Photo type codes run 0 to 7 and video codes 8 to 10, so the two sets never overlap and
     * deletePicType can hold either kind in one switch. Each slot writes to its own fixed file
     * name, so taking a new photo for a slot replaces the file in place.
     */
    private static final String PICTURE_TYPE_PANORAMA_NAME = "GENSET_PANORAMIC_PHOTO.png";//(图片)发动机全景图
    private static final int PICTURE_TYPE_UNIT_CONTROL_PANEL = 1;//(图片)机组控制面板
    private static final String PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME = "GENSET_CONTROL_PANEL_PHOTO.png";//(图片)机组控制面板
    private static final int PICTURE_TYPE_GENERATOR_SET_NAMEPLATE = 2;//(图片)机组铭牌
    private static final String PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME = "GENSET_NAMEPLATE_PHOTO.png";//(图片)机组铭牌
    private static final int PICTURE_TYPE_GENERATOR_MOTTO_LICENSE = 3;//(图片)发电机铭牌
    private static final String PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME = "GEN_NAMEPLATE_PHOTO.png";//(图片)发电机铭牌
    private static final int PICTURE_TYPE_ENGINE_LICENSE_PLATE = 4;//(图片)发动机铭牌
    private static final String PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME = "ENGINE_NAMEPLATE_PHOTO.png";//(图片)发动机铭牌
    private static final int PICTURE_TYPE_FAULT = 5;//(图片)故障图片(故障零部件图片)
    private static final String PICTURE_TYPE_FAULT_NAME = "BREAKDOWN_PARTS_PHOTO.png";//(图片)故障图片(故障零部件图片)
    private static final int PICTURE_TYPE_FAULT_NAMEPLATE = 6;//(图片)故障零部件图片（铭牌）图片
    private static final String PICTURE_TYPE_FAULT_NAMEPLATE_NAME = "BREAKDOWN_PARTS_NAMEPLATE_PHOTO.png";//(图片)故障零部件图片（铭牌）图片
    private static final int PICTURE_TYPE_OTHER = 7;//(图片)其他图片
    private static final String PICTURE_TYPE_OTHER_NAME = "BREAKDOWN_OTHER_PHOTO.png";//(图片)其他图片



    /**
     * The live geocoder, replaced by initCityNew and destroyed in onDestroy; null until the first
     * city lookup.
     */
    private GeoCoder mSearch;
    /**
     * Set by a photo add button just before showChosedialog and read in dealImageAndRefreshAdapter
     * when the result returns; it starts at 0, the panorama code.
     */
    private int mPictureType;
    /**
     * Set by a video add button just before the video picker opens; its initial 0 matches none of
     * the video cases.
     */
    private int mVideoType;
    /**
     * 视频类型指定
     */
    private static final int VIDEO_TYPE_FAULT_PHENOMENON = 8;//(视频)故障现象视频
    private static final String VIDEO_TYPE_FAULT_PHENOMENON_NAME = "BREAKDOWN_PHENOMENON_VIDEO.mp4";//(视频)故障现象视频
    private static final int VIDEO_TYPE_MONITOR_PANEL = 9;//(视频)监控面板视频
    private static final String VIDEO_TYPE_MONITOR_PANEL_NAME = "BREAKDOWN_MONITORING_PANEL_VEDIO.mp4";//(视频)监控面板视频
    private static final int VIDEO_TYPE_OTHER = 10;//(视频)其他视频
    private static final String VIDEO_TYPE_OTHER_NAME = "OTHER_VEDIO.mp4";//(视频)其他视频
    private static final int UPLOADING_UNIT_PHOTO_REQUEST_CODE = 33;
    private static final int UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE = 34;
    /**
     * 需要上传的图片集合
     */
    protected ArrayList<ImagePath> mListPicFault= new ArrayList<>();//故障图片(故障零部件图片)
    protected ArrayList<ImagePath> mListPicFaultNameplate= new ArrayList<>();//故障零部件图片（铭牌）图片
    protected ArrayList<ImagePath> mListPicOther= new ArrayList<>();//其他图片

    /**
     * 需要上传的视频集合
     */
    protected ArrayList<ImagePath> mListVideoFaultPhenomenon= new ArrayList<>();//故障现象视频
    /**
     * Video lists store the path of the copy made in onActivityResult, not the picker's original
     * path.
     */
    protected ArrayList<ImagePath> mListVideoMonitorPanel= new ArrayList<>();//监控面板视频
    protected ArrayList<ImagePath> mListVideoOther= new ArrayList<>();//其他视频

    /**
     * Intent extra key written by start and read back in initIntentData.
     */
    private static final String IS_REAPPLY = "IS_REAPPLY";
    private String mIsReapply;
    /**
     * The application-wide location service from myApplication; it stays null unless initView has
     * run, which needs a genset record to load.
     */
    private LocationService locationService;
    /**
     * Service coordinates in WGS-84, posted on submit; selectLocation treats 0 in either field as
     * unset.
     */
    private double latitude;
    private double longitude;
    /**
     * Address string last shown in the service address field, whether it came from the stored
     * record, the location fix or the map picker.
     */
    private String installationSite;
    /**
     * Built anew on every long press in showDeletePicPup and dismissed by its delete button.
     */
    private CustomPopWindow popDeletePicWindow;
    /**
     * Slot code, photo or video, chosen by the last long press; the delete button reads it at
     * click time.
     */
    private int deletePicType;

    /*
    * 选择照片
    * */
    private String defaultPhotoAddress = null;// 默认照片放置位置
    /**
     * Photos are processed into this Images folder and videos copied into the Videos folder, both
     * under CommonUtil.getSDPath; the camera writes its raw output to default.jpg first.
     */
    private String photoFolderAddress = null;// 文件夹地址
    private String videoFolderAddress = null;// 文件夹地址
    /**
     * Request codes for the camera and for the gallery picker on older and on KitKat-or-newer
     * platforms.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 39;
    private static final int SELECT_PIC = 40;
    private static final int SELECT_PIC_KITKAT = 41;
    /**
     * Target path of the last processed photo, compared in dealImageAndRefreshAdapter to decide
     * whether to delete a file before rewriting it.
     */
    private String beforePhotoPath = "";
    /**
     * Completion-time picker, rebuilt by initPickerView on each tap so its lower bound is the
     * current moment.
     */
    private TimePickerView mPvTime;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The order matters: views must be bound before initIntentData writes to etServiceType, and
     * mGensetId must be read before initData decides whether to load the record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_the_maintenance_form_change);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initData();
        initEvent();
        //图片添加
        initGensetPicView();
        initPicEvent();
        //视频添加
        initGensetVideoView();
        initVideoEvent();
    }

    /**
     * Back is intercepted to ask for confirmation rather than leaving straight away.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancleDialog();
            // Super is not called here, so the default back handling does not run; the screen
            // closes only through the dialog's confirm button.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Wires the three fault photo slots and the three video slots: add buttons, preview taps and
     * long presses.
     */
    private void initVideoEvent() {
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap cannot open two dialogs or pickers.
        RxView.clicks(mIvAddFaultPhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_FAULT;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddFaultNameplatePhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_FAULT_NAMEPLATE;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddOtherPhotos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_OTHER;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_FAULT_PHENOMENON;
                    addBeforeOperation();
                });
        RxView.clicks(mIvAddMonitorPanelVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_MONITOR_PANEL;
                    addBeforeOperation();
                });
        RxView.clicks(mIvAddOtherVideos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_OTHER;
                    addBeforeOperation();
                });
        // A tap on an empty preview does nothing; otherwise the viewer opens at index 0, the only
        // entry.
        RxView.clicks(mIvFaultPhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicFault.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicFault,0);
                    }
                });
        RxView.clicks(mIvFaultNameplatePhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicFaultNameplate.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicFaultNameplate,0);
                    }
                });
        RxView.clicks(mIvOtherPhotos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicOther.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicOther,0);
                    }
                });
        // Plays the first, and only, stored video, which is the copied file in the Videos folder.
        RxView.clicks(mIvFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoFaultPhenomenon.size() != 0) {
                        PictureSelector.create(FillInTheMaintenanceFormChangeActivity.this).externalPictureVideo(mListVideoFaultPhenomenon.get(0).getImagePath());
                    }
                });
        RxView.clicks(mIvMonitorPanelVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoMonitorPanel.size() != 0) {
                        PictureSelector.create(FillInTheMaintenanceFormChangeActivity.this).externalPictureVideo(mListVideoMonitorPanel.get(0).getImagePath());
                    }
                });
        RxView.clicks(mIvOtherVideos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoOther.size() != 0) {
                        PictureSelector.create(FillInTheMaintenanceFormChangeActivity.this).externalPictureVideo(mListVideoOther.get(0).getImagePath());
                    }
                });
        // Long presses record which slot to delete and then show the popup; the list is cleared
        // only if the popup's button is pressed.
        RxView.longClicks(mIvFaultPhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_FAULT;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvFaultNameplatePhoto).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_FAULT_NAMEPLATE;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvOtherPhotos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_OTHER;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvFaultPhenomenonVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = VIDEO_TYPE_FAULT_PHENOMENON;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvMonitorPanelVideo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = VIDEO_TYPE_MONITOR_PANEL;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvOtherVideos).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = VIDEO_TYPE_OTHER;
                    showDeletePicPup();
                });
    }

    /**
     * The Videos folder is only named here; it is created on demand in onActivityResult.
     */
    private void initGensetVideoView() {
        videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Videos";
    }

    /**
     * Same wiring as the fault slots, for the five genset photo slots.
     */
    private void initPicEvent() {
        RxView.clicks(mIvAddEnginePanorama).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_PANORAMA;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_UNIT_CONTROL_PANEL;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvAddEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;    //别忘切换拍摄图片类型
                    showChosedialog();
                });
        RxView.clicks(mIvEnginePanorama).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicPanorma.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicPanorma,0);
                    }
                });
        RxView.clicks(mIvUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicUnitControlPanel.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicUnitControlPanel,0);
                    }
                });
        RxView.clicks(mIvGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicGeneratorSetNameplate.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicGeneratorSetNameplate,0);
                    }
                });
        RxView.clicks(mIvGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicGeneratorMottoLicense.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicGeneratorMottoLicense,0);
                    }
                });
        RxView.clicks(mIvEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mListPicEngineLicensePlate.size() != 0) {
                        ImagePathActivity.actionStart(this,mListPicEngineLicensePlate,0);
                    }
                });

        RxView.longClicks(mIvEnginePanorama).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_PANORAMA;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvUnitControlPanel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_UNIT_CONTROL_PANEL;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvGeneratorSetNameplate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvGeneratorMottoLicense).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;
                    showDeletePicPup();
                });
        RxView.longClicks(mIvEngineLicensePlate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    deletePicType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;
                    showDeletePicPup();
                });
    }

    /**
     * Only paths are set; the Images folder is created on demand in dealImageAndRefreshAdapter.
     */
    private void initGensetPicView() {
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator
                + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
    }

    /**
     * 图片加载
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout rl){
        // Reveals the slot's container first, then loads the file into the preview image.
        rl.setVisibility(View.VISIBLE);

        // Both Glide caches are skipped because every slot reuses a fixed file name; a cached
        // image under the same path would otherwise show the earlier photo after a retake.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(FillInTheMaintenanceFormChangeActivity.this).load(new File(name))
                .apply(options)
                .into(iv);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }




    /**
     * The geocoder is destroyed and cleared so the reference does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
        // The location listener is removed only if initLocation ever ran; otherwise the service
        // reference is still null.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
        }
    }

    /**
     * Registers the listener and default options before asking for permissions, because the
     * permission path may start the service at once.
     */
    private void initLocation() {
        locationService = ((myApplication) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        getLocationPersimmions();
    }

    /**
     * Starts location for any result to this request code; the grantResults array is not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    /**
     * Runtime permissions apply from API 23; on older platforms they are granted at install, so
     * location starts directly.
     */
    private void getLocationPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Only missing permissions are requested; when both are already granted the request is
            // skipped and location starts now.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                //开启定位
                locationService.start();
            }
        } else {
            //开启定位
            locationService.start();
        }
    }


    /**
     * 定位结果监听
     **/
    private BDLocationListener mListener = new BDLocationListener() {
        // Receives location fixes from the service started above.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i(TAG, "onReceiveLocation: bdLocation" + bdLocation.getLocType());
            LogUtils.i(TAG, "onReceiveLocation: address +++> " + bdLocation.getAddrStr());
            LogUtils.i(TAG, "onReceiveLocation: add +++> " + bdLocation.getAddress());
            if (bdLocation != null) {
                // The service is stopped on the first callback, so each start gives one fix.
                locationService.stop();
                // When locationFail judges the fix unusable, requestPermission is called with a
                // title and a hint formatted with the app name; the fields are left alone.
                if (locationFail(bdLocation)) {
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    mEtCountry.setText(bdLocation.getCountry());
                    // The SDK reports BD-09 coordinates; they are converted to WGS-84, with index
                    // 0 holding longitude and index 1 latitude.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(bdLocation.getLongitude(), bdLocation.getLatitude());
                    // Address and coordinates are filled only when the address field is still
                    // empty, so a site already set from the record or the map is kept; the country
                    // field is overwritten either way.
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
     * Wires the cancel, submit, location, fault-source and three date controls.
     */
    private void initEvent() {
        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    cancleDialog();
                });
        RxView.clicks(mTvCommit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    submitServiceRequest();
                });
        RxView.clicks(tvBtnLocation).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    selectLocation();
                });
        // The chosen first level goes to the fault-source text and the second level to the
        // fault-description text.
        RxView.clicks(mTvFaultSource).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mTvFaultSource.requestFocus();
                    mChooseAddressDialog = new ChooseAddressDialog(FillInTheMaintenanceFormChangeActivity.this);
                    mChooseAddressDialog.setOnAddressChooseListener((province, city) -> {
                        mTvFaultSource.setText(province);
                        mTvFaultDescription.setText(city);
                    });
                    // readData loads the options on a background thread and shows the dialog
                    // created just above once they arrive.
                    readData();

                });
        RxView.clicks(mTvServiceCompletionTime).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mTvServiceCompletionTime.requestFocus();
                    InputUtils.hideInput(mTvServiceCompletionTime, getBaseContext());
                    // hideInput closes the keyboard before the picker opens over the form.
                    initPickerView();
                    mPvTime.show();
                });
        // Failure time is limited to the past: from the start of 1900 up to now, with year through
        // second all shown.
        RxView.clicks(mTvFailureTime).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mTvFailureTime.requestFocus();
                    InputUtils.hideInput(mTvFailureTime, getBaseContext());
                    Calendar selectedDate = Calendar.getInstance();//系统当前时间
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months count from zero, so month 0 is the first month of the year.
                    startDate.set(1900, 0, 1);
                    // The full date and time, seconds included, go into the field and are posted
                    // as that text.
                    TimePickerView pvCustomTime = new TimePickerBuilder(FillInTheMaintenanceFormChangeActivity.this, (date, v) -> {//控件事件点击回调
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String timeStr = format.format(date);
                        mTvFailureTime.setText(timeStr);
                    })
                            .setType(new boolean[]{true, true, true, true, true, true})
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .build();
                    pvCustomTime.show();
                });
        // Production date allows the same past range but shows the picker's default columns; the
        // chosen day is displayed as yyyy-MM-dd.
        RxView.clicks(mTvProductionDate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mTvProductionDate.requestFocus();
                    Calendar startDate = Calendar.getInstance();
                    startDate.set(1900, 0, 1);
                    Calendar selectedDate = Calendar.getInstance();
                    TimePickerView pvCustomTime = new TimePickerBuilder(FillInTheMaintenanceFormChangeActivity.this,
                            (date, v) -> {//控件事件点击回调
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                String dateStr = format.format(date);
                                long time = date.getTime();
                                String millis = String.valueOf(time);
                                // Three zeros are appended to the millisecond count as text: a
                                // picked time of 1500 ms gives "/Date(1500000)/".
                                manufactureDate = "/Date(" + millis + "000)/";
                                mTvProductionDate.setText(dateStr);
                            })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .build();
                    pvCustomTime.show();
                });
        RxView.clicks(llBtnAddMaintenanceBom).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });

    }

    /**
     * Builds the custom confirm dialog used by both the cancel button and the back key.
     */
    private void cancleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialog = inflater.inflate(R.layout.alert_dialog_certern_cancle, null);
        builder.setView(dialog);
        TextView message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView cancle = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        message.setText(R.string.is_cancle_write_repaire);
        cancle.setOnClickListener(v -> {
            dialogPrompt.dismiss();
        });
        confirm.setOnClickListener(v -> {
            dialogPrompt.dismiss();
            finish();
        });
        dialogPrompt = builder.create();
        // Outside taps do not close it, so the user must pick one of its two buttons.
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    /**
     * Hands the current site to the map screen so it can open at the known position.
     */
    private void selectLocation() {
        Intent intent = new Intent(FillInTheMaintenanceFormChangeActivity.this, BaiduLocationActivity.class);
        // Zero in either coordinate counts as unset, so no starting point is passed in that case.
        if (longitude != 0 && latitude != 0) {
            PoiInfo poiInfo = new PoiInfo();
            // The map screen works in BD-09, so the stored WGS-84 point is converted; the LatLng
            // takes latitude from index 1 and longitude from index 0.
            double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            poiInfo.address = installationSite;
            poiInfo.location = new LatLng(lngLat[1], lngLat[0]);
            intent.putExtra("baidu_poi", poiInfo);
        }
        startActivityForResult(intent, LOCATION_LOCAL);
    }


    /**
     * 服务请求提交
     */
    private void submitServiceRequest() {
        // Reads every field as text; only the two phone numbers are trimmed before use.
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
        // requiredCheck shows its own toast, so this method just returns when the check fails.
        if (requiredCheck(userName, repairPerson, reporterPhone, fieldPerson, fieldPersonPhone, country, city, serviceAddress, serviceCompletionTime, unitBrand, equipmentModel, factoryNumber, power)) {
            return;
        }

        // This local shadows the field of the same name, so the value posted is the displayed
        // yyyy-MM-dd text.
        String manufactureDate = mTvProductionDate.getText().toString();
        if (TextUtils.isEmpty(manufactureDate)) {
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_manufacturedate_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String cumulativeRunTime = mEtCumulativeRunTime.getText().toString();
        String engineBrand = mEtEngineBrand.getText().toString();
        String generatorBrand = mEtGeneratorBrand.getText().toString();
        String controllerBrand = mEtControllerBrand.getText().toString();
        String gensetUsageDescription = mEtGensetUsageDescription.getText().toString();
        String cloudServiceId = mTvCloudServiceId.getText().toString();//云平台服务ID
        String etFaultDescription = mEtFaultDescription.getText().toString();//故障部位
        String failureTime = mTvFailureTime.getText().toString();//故障时间
        String faultSource = mTvFaultSource.getText().toString();
        String tvFaultDescription = mTvFaultDescription.getText().toString();
        String maintenanceContent = mEtMaintenanceContent.getText().toString();
        // All media paths go into one list in a fixed order: the five genset photos, the fault,
        // fault-nameplate and other photos, then the three videos.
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
        // The generator nameplate photo is the one required image; the check sits before the
        // progress dialog so an early return leaves no dialog open.
        if (mListPicGeneratorMottoLicense == null || mListPicGeneratorMottoLicense.size() <= 0) {
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_please_add_generator_nameplate_picture), Toast.LENGTH_SHORT).show();
            return;
        }

        // From here on every path ends in cancelProgressDialog, in either the success or the error
        // callback.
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

        LogUtils.i(TAG, "---------------" + this.manufactureDate);

        Observable.<Result<RepairSheetModelData>>create(subscriber -> {
            // Runs on the io scheduler; the genset id is sent as a string, "-1" when none was
            // given.
            String result = BaoXiuNet.postService(0, serviceCompletionTime, userName, serviceAddress, country, city, repairPerson,
                    reporterPhone, fieldPerson, fieldPersonPhone, factoryNumber, unitBrand
                    , equipmentModel, power, engineBrand, generatorBrand,
                    controllerBrand, manufactureDate, cumulativeRunTime, cloudServiceId, gensetUsageDescription, etFaultDescription, faultSource, tvFaultDescription, maintenanceContent, mGensetId + "", failureTime,
                    listPic, longitude, latitude);
            // The raw response is parsed into a Result wrapper whose Code and Message drive the
            // callback.
            Result<RepairSheetModelData> data = GsonUtils.parseGsonData(result, RepairSheetModelData.class);
            LogUtils.i(TAG, "---------------" + result + "\n" + data);
            subscriber.onNext(data);
        }).subscribeOn(Schedulers.io()).compose(this.<Result<RepairSheetModelData>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Result<RepairSheetModelData> data) -> {
                    // Code 1 opens the main screen with the "cancel" argument; the server's
                    // message is shown whatever the code.
                    if (data.Code == 1) {
                        MainV3Activity.start(FillInTheMaintenanceFormChangeActivity.this,"cancel");
                    }
                    Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, data.Message, Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                }, throwable -> {
                    // Network or parse failures show a generic error toast and close the progress
                    // dialog.
                    throwable.printStackTrace();
                    Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                });
    }

    /**
     * 必填字段的判断
     *
     * @return 校验未通过时返回 true
     */
    private boolean requiredCheck(String userName, String repairPerson, String reporterPhone, String fieldPerson, String fieldPersonPhone, String country, String city, String serviceAddress, String serviceCompletionTime, String unitBrand, String equipmentModel, String factoryNumber, String power) {
        // Checks run in order and stop at the first failure with one toast: user name empty,
        // contact person empty, reporter phone empty, then reporter phone format. The other
        // parameters are accepted but not examined here.
        if (TextUtils.isEmpty(userName)) { //用户
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_user_name_empty), Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(repairPerson)) {
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_user_link_empty), Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(reporterPhone)) {
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_user_link_phone_empty), Toast.LENGTH_SHORT).show();
            return true;
        } else if (!PhoneFormatCheckUtils.isPhoneOrMobile(reporterPhone)) {
            Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.toast_please_imput_user_link_phone), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 初始化时间选择器
     */
    private void initPickerView() {
        // The range runs from the current moment up to the end of 2100, since month 11 is the last
        // month.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        mPvTime = new TimePickerBuilder(this, (date, v) -> {//控件事件点击回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String timeStr = format.format(date);
            // Only the part before the space is kept, so the field shows the date without the
            // time.
            String[] termSplit = timeStr.split(" ");
            mTvServiceCompletionTime.setText(termSplit[0]);
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();
    }


    /**
     * 故障来源的选择弹出
     */
    private void readData() {
        // The progress dialog is shown before the asset is read and closed in both callbacks.
        showMyDialog(true, getString(R.string.progress_getting_data));
        Observable.<ArrayList<Province>>create(subscriber -> {
            // The fault-part tree is read from the breakDownParts.json asset and parsed as a list
            // of Province, the type the choose dialog takes.
            String json = FileUtils.getFromAssets(FillInTheMaintenanceFormChangeActivity.this, "breakDownParts.json");
            Gson gson = new Gson();
            LogUtils.i("====================", "-------------" + json);
            ArrayList<Province> results = gson.fromJson(json, new TypeToken<ArrayList<Province>>() {
            }.getType());
            subscriber.onNext(results);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.<ArrayList<Province>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        provinces -> {
                            // The dialog is filled and shown on the main thread, then the progress
                            // dialog is closed.
                            mChooseAddressDialog.setData(provinces);
                            mChooseAddressDialog.show();
                            cancelProgressDialog();
                        }, throwable -> {
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        }
                );
    }

    /**
     * Loads the stored genset record when an id was given; with -1 the form starts empty and
     * initView never runs.
     */
    private void initData() {
        if (-1 != mGensetId) {
            showMyDialog(false, getString(R.string.loading));
            // The source emits the raw string and map parses it into a Result of
            // FindGeneratorSetBean, both on the io scheduler.
            Observable.create(subscriber -> {
                String serviceByIdStr = BaoXiuNet.getSyncInfoDetailStr(mGensetId + "");
                LogUtils.i(TAG, "------------" + serviceByIdStr + "\n" + mGensetId);
                subscriber.onNext(serviceByIdStr);
            }).map(s -> {
                return GsonUtils.parseGsonData((String) s, FindGeneratorSetBean.class);
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .compose(this.<Result<FindGeneratorSetBean>>bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        // A null parse result skips prefilling but still closes the progress
                        // dialog.
                        if (result != null) {
                            FindGeneratorSetBean data = result.Data;
                            initView(data);
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(FillInTheMaintenanceFormChangeActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    });
        }

    }

    /**
     * Prefills user, site and equipment fields from the logged-in user and the record, and starts
     * the location and city lookups.
     */
    private void initView(FindGeneratorSetBean data) {
        mEtUserName.setText(AppGlobal.user);
        mEtRepairPerson.setText(AppGlobal.displayName);
        mEtReporterPhone.setText(AppGlobal.phone);
        installationSite = data.getInstallationSite();
        // The address is set before initLocation so the location listener sees a non-empty field
        // and keeps the record's site.
        mEtServiceAddress.setText(installationSite);
        String latitude = data.getLatitude();
        String longitude = data.getLongitude();
        // initLocation starts the device fix; initCity reverse-geocodes the record's own
        // coordinates to fill the city field.
        initLocation();
        initCity(latitude, longitude);
        LogUtils.i(TAG, "======data.getBrand()====" + data.getBrand());
        mEtUnitBrand.setText(data.getBrand());
        mEtEquipmentModel.setText(data.getModel());
        mEtFactoryNumber.setText(data.getSerial());
        String ratedPower = data.getRatedPower();
        // An empty or null rated power becomes an empty field.
        mEtPower.setText((TextUtils.isEmpty(ratedPower) ? "" : ratedPower));
        String manufactureDate = data.getManufactureDate();
        // A non-null date keeps the server's raw string in the field and shows only the part
        // before the first space of the formatted value.
        if (manufactureDate != null) {
            this.manufactureDate = manufactureDate;
            String formatSecond = DateUtils.getFormatDate(data.getManufactureDate());
            mTvProductionDate.setText(TextUtils.split(formatSecond, " ")[0]);
        } else {
            mTvProductionDate.setText("");
            this.manufactureDate = "";
        }
        mEtCumulativeRunTime.setText(data.getTotalRunTime());
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mTvCloudServiceId.setText(data.getCollectorToken());
    }


    /**
     * 初始化获取城市
     */
    private void initCity(String lat, String lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        // A record without coordinates skips the city lookup. A non-numeric value still throws here.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        // The parsed record coordinates are stored in the WGS-84 fields, so they are what submit
        // sends unless the location fix or the map replaces them.
        latitude = Double.parseDouble(lat);
        longitude = Double.parseDouble(lon);
        //Geo搜索
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A failed or empty lookup leaves the city field as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败
                    return;
                }
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                String city = addressDetail.city;//获取城市
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street);
                mEtCity.setText(city);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        LogUtils.i(TAG, "--lat------" + latitude + "====lon===" + longitude);
        // The record's WGS-84 point is converted to BD-09 before the geocoder is queried;
        // initCityNew receives points already in BD-09 and does not convert.
        double[] lngLat = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
        LatLng ba = new LatLng(lngLat[1], lngLat[0]);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ba));

    }


    /**
     * 界面跳转 请求参数传递
     */
    public static void start(Context context, String isReapply) {
        // This path puts only the reapply flag into the intent, so the started screen sees genset
        // id -1.
        Intent intent = new Intent(context, FillInTheMaintenanceFormChangeActivity.class);
        intent.putExtra(IS_REAPPLY, isReapply);

        context.startActivity(intent);
    }

    /**
     * A missing genset_id extra gives -1, which initData treats as no record.
     */
    private void initIntentData(Intent intent) {
        mGensetId = intent.getIntExtra("genset_id", -1);
        mIsReapply = intent.getStringExtra(IS_REAPPLY);
        etServiceType.setText(R.string.repaire_service_type_repaire);

    }

    /**
     * Only RESULT_OK results are handled; a cancelled capture, pick or map choice changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case LOCATION_LOCAL:
                    // The map screen returns a PoiInfo in BD-09 under the "baidu_poi" key.
                    PoiInfo poiInfo = data.getParcelableExtra("baidu_poi");
                    if (poiInfo != null) {
                        // Stored as WGS-84 like every other coordinate source, with index 1 as
                        // latitude and index 0 as longitude.
                        double[] lngLat = CoordinateTransformUtil.bd09towgs84(poiInfo.location.longitude, poiInfo.location.latitude);
                        latitude = lngLat[1];
                        longitude = lngLat[0];


                        installationSite = poiInfo.address;
                        mEtServiceAddress.setText(installationSite);
                        // The raw BD-09 point is passed, matching what the geocoder expects
                        // without another conversion.
                        initCityNew(poiInfo.location.latitude, poiInfo.location.longitude);
                        LogUtils.d(TAG, "====latitude===" + latitude + "=====longitude===" + longitude + "====installationSite===" + installationSite);


                    }
                    break;
                // Both gallery request codes share processing; only the path lookup differs.
                case SELECT_PIC_KITKAT:
                case SELECT_PIC:
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;
                // Result of the video picker, which was opened for single selection, so only the
                // first item is used.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    File folderAddr = new File(videoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {    //如果文件夹目录不存在,先新建文件夹目录
                        folderAddr.mkdirs();
                    }
                    // mVideoType picks the fixed file name; with no match the name stays empty and
                    // the target is the folder path plus a separator.
                    String name = "";
                    switch (mVideoType) {
                        case VIDEO_TYPE_FAULT_PHENOMENON:
                            name = VIDEO_TYPE_FAULT_PHENOMENON_NAME;
                            break;
                        case VIDEO_TYPE_MONITOR_PANEL:
                            name = VIDEO_TYPE_MONITOR_PANEL_NAME;
                            break;
                        case VIDEO_TYPE_OTHER:
                            name = VIDEO_TYPE_OTHER_NAME;
                            break;
                        default:
                            break;
                    }
                    String targetPath = videoFolderAddress + File.separator + (name);
                    // The selected video is copied to the slot's fixed name, so a new pick for the
                    // same slot replaces the earlier copy.
                    FileUtils.copyFile(selectList.get(0).getPath(),targetPath);
                    LogUtils.i("图片-----》", "targetPath--->" + targetPath);
                    switch (mVideoType) {
                        case VIDEO_TYPE_FAULT_PHENOMENON:
                            if(mListVideoFaultPhenomenon != null && mListVideoFaultPhenomenon.size() > 0 ){
                                mListVideoFaultPhenomenon.clear();
                            }
                            mListVideoFaultPhenomenon.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            // The preview loads the picker's original path while the list stores
                            // the copy's path.
                            displayPicture(selectList.get(0).getPath(), mIvFaultPhenomenonVideo, mRlFaultPhenomenonVideo);
                            break;
                        case VIDEO_TYPE_MONITOR_PANEL:
                            if(mListVideoMonitorPanel != null && mListVideoMonitorPanel.size() > 0 ){
                                mListVideoMonitorPanel.clear();
                            }
                            mListVideoMonitorPanel.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), mIvMonitorPanelVideo, mRlMonitorPanelVideo);
                            break;
                        case VIDEO_TYPE_OTHER:
                            if(mListVideoOther != null && mListVideoOther.size() > 0 ){
                                mListVideoOther.clear();
                            }
                            mListVideoOther.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), mIvOtherVideos, mRlOtherVideos);
                            break;
                        default:
                            break;
                    }
                    break;
                case TAKEPHOTO_REQUEST_CODE:
                    // The camera was told to write to defaultPhotoAddress, so the result is read
                    // from that fixed path rather than from the intent.
                    path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    //删除原图片
                    new File(path).delete();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reverse-geocodes a BD-09 point from the map picker and puts the city into the city field.
     */
    private void initCityNew(double lat, double lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        // The previous geocoder is destroyed before being replaced, so only one is alive and
        // onDestroy releases the last.
        if (mSearch != null) {
            mSearch.destroy();
        }
        //Geo搜索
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
                String city = addressDetail.city;//获取城市
                String province = addressDetail.province;
                String district = addressDetail.district;
                String street = addressDetail.street;
                LogUtils.i(TAG, addressDetail + "\n" + province + "\n" + city + "\n" + district + "\n" + street);
                mEtCity.setText(city);
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        LatLng ba = new LatLng(lat, lon);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ba));
    }

    /**
     * Opens the picker limited to videos with a camera option; the result comes back in
     * onActivityResult as PictureConfig.CHOOSE_REQUEST.
     */
    private void addBeforeOperation(){
        // 选择或录制视频
        PictureSelector.create(FillInTheMaintenanceFormChangeActivity.this)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .recordVideoSecond(10)//视频秒数录制 默认60s
                .videoQuality(0)// 视频录制质量 0 or 1
                .maxSelectNum(1)// 最大图片选择数量
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Item 0 of the take_photo array starts the camera and item 1 the gallery; the slot was set in
     * mPictureType before this dialog opened.
     */
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog, which) -> {
            switch (which) {
                case 0:
                    // 拍照
                    takePhoto();
                    break;
                case 1:
                    // 从相册里面取照片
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
        // 如果没有检测到SD卡
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard,
                    Toast.LENGTH_SHORT).show();
        } else {
            // Without an SD path a toast is shown instead; otherwise the camera writes the full
            // image to default.jpg.
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定调用相机拍照后照片的储存路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }

    }

    /**
     * 选择照片
     */
    private void getPicture() {
        // 如果没有检测到SD卡
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard,
                    Toast.LENGTH_SHORT).show();
        } else {
            // A document picker for any image type; the result is resolved to a file path later by
            // getImagePathFromPIC.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            // The request code records the platform level so the matching ImageViewUtils helper
            // resolves the returned data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent, SELECT_PIC_KITKAT);
            } else {
                startActivityForResult(intent, SELECT_PIC);
            }
        }
    }


    /**
     * 通过PIC中获取图片路径
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        // Any request code other than the two gallery codes returns null.
        String path = null;
        switch (requestCode) {
            case SELECT_PIC:
                path = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                break;
            default:
                break;
        }
        return path;
    }

    /**
     * 图片处理并刷新显示
     */
    private void dealImageAndRefreshAdapter(String path) {
        // Writes the picked or taken photo into the slot's fixed file and refreshes that slot's
        // list and preview.
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {    //如果文件夹目录不存在,先新建文件夹目录
            folderAddr.mkdirs();
        }
        // mPictureType picks the fixed file name; with no match the name stays empty.
        String name = "";
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                name = PICTURE_TYPE_PANORAMA_NAME;
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                name = PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                name = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME;
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                name = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME;
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                name = PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME;
                break;
            case PICTURE_TYPE_FAULT:
                name = PICTURE_TYPE_FAULT_NAME;
                break;
            case PICTURE_TYPE_FAULT_NAMEPLATE:
                name = PICTURE_TYPE_FAULT_NAMEPLATE_NAME;
                break;
            case PICTURE_TYPE_OTHER:
                name = PICTURE_TYPE_OTHER_NAME;
                break;
            default:
                break;
        }
        String targetPath = photoFolderAddress + File.separator + (name);
        String pathold = beforePhotoPath;
        // If the last processed photo went to this same target, that file is deleted before it is
        // rewritten; for example, two panorama photos in a row delete the first file, while
        // panorama, control panel, panorama does not, because the remembered path is then the
        // control panel's.
        if (pathold != null && pathold.equals(targetPath)) {
            File file = new File(pathold);
            if (file.exists()) {
                file.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        // Everything below treats targetPath as the stored file, so this call is expected to write
        // it from the source path.
        CommonUtil.dealImage(path, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(path, targetPath));
        // Remembered for the same-target check on the next photo.
        beforePhotoPath = targetPath;

        // Each slot's list is cleared and given the new target path, then its preview is shown
        // from that path.
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                if(mListPicPanorma != null && mListPicPanorma.size() > 0 ){
                    mListPicPanorma.clear();
                }
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEnginePanorama, mRlEnginePanorama);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                if(mListPicUnitControlPanel != null && mListPicUnitControlPanel.size() > 0 ){
                    mListPicUnitControlPanel.clear();
                }
                mListPicUnitControlPanel.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvUnitControlPanel, mRlUnitControlPanel);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                if(mListPicGeneratorSetNameplate != null && mListPicGeneratorSetNameplate.size() > 0 ){
                    mListPicGeneratorSetNameplate.clear();
                }
                mListPicGeneratorSetNameplate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorSetNameplate, mRlGeneratorSetNameplate);
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                if(mListPicGeneratorMottoLicense != null && mListPicGeneratorMottoLicense.size() > 0 ){
                    mListPicGeneratorMottoLicense.clear();
                }
                mListPicGeneratorMottoLicense.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorMottoLicense, mRlGeneratorMottoLicense);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                if(mListPicEngineLicensePlate != null && mListPicEngineLicensePlate.size() > 0 ){
                    mListPicEngineLicensePlate.clear();
                }
                mListPicEngineLicensePlate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEngineLicensePlate, mRlEngineLicensePlate);
                break;
            case PICTURE_TYPE_FAULT:
                if(mListPicFault != null && mListPicFault.size() > 0 ){
                    mListPicFault.clear();
                }
                mListPicFault.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvFaultPhoto, mRlFaultPhoto);
                break;
            case PICTURE_TYPE_FAULT_NAMEPLATE:
                if(mListPicFaultNameplate != null && mListPicFaultNameplate.size() > 0 ){
                    mListPicFaultNameplate.clear();
                }
                mListPicFaultNameplate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvFaultNameplatePhoto, mRlFaultNameplatePhoto);
                break;
            case PICTURE_TYPE_OTHER:
                if(mListPicOther != null && mListPicOther.size() > 0 ){
                    mListPicOther.clear();
                }
                mListPicOther.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvOtherPhotos, mRlOtherPhotos);
                break;
            default:
                break;
        }
    }

    /**
     * The annotation marks the method for API 19, the level of the four-argument anchor call with
     * a gravity used below.
     */
    @TargetApi(19)
    private void showDeletePicPup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_pic, null);
        // The offsets come from the panorama add button's size and are applied to whichever slot's
        // add button anchors the popup.
        int height = mIvAddEnginePanorama.getHeight();
        int width = mIvAddEnginePanorama.getWidth();
        initPopDeletePIcView(view);
        // The popup is 120 dp tall and fills the width; outside taps close it without deleting.
        popDeletePicWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 120))
                .setOutsideTouchable(true)
                .create();

        // Anchors the popup to the add button of the slot recorded in deletePicType; an unknown
        // code leaves the window built but not shown.
        switch (deletePicType){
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
            case PICTURE_TYPE_FAULT:
                popDeletePicWindow.showAsDropDown(mIvAddFaultPhoto, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_FAULT_NAMEPLATE:
                popDeletePicWindow.showAsDropDown(mIvAddFaultNameplatePhoto, -width, -height, Gravity.CENTER);
                break;
            case PICTURE_TYPE_OTHER:
                popDeletePicWindow.showAsDropDown(mIvAddOtherPhotos, -width, -height, Gravity.CENTER);
                break;
            case VIDEO_TYPE_FAULT_PHENOMENON:
                popDeletePicWindow.showAsDropDown(mIvAddFaultPhenomenonVideo, -width, -height, Gravity.CENTER);
                break;
            case VIDEO_TYPE_MONITOR_PANEL:
                popDeletePicWindow.showAsDropDown(mIvAddMonitorPanelVideo, -width, -height, Gravity.CENTER);
                break;
            case VIDEO_TYPE_OTHER:
                popDeletePicWindow.showAsDropDown(mIvAddOtherVideos, -width, -height, Gravity.CENTER);
                break;
            default:
                break;
        }
    }


    /**
     * Wires the popup's single delete button for whichever slot deletePicType names when the
     * button is pressed.
     */
    private void initPopDeletePIcView(View view) {
        TextView tvBtnDeltePic = (TextView) view.findViewById(R.id.tv_btn_delte_pic);
        tvBtnDeltePic.setOnClickListener(v -> {
            // Deleting hides the slot's preview and clears its list, so the item is left out of
            // the next submit; the file on disk stays in place.
            switch (deletePicType){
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
                case PICTURE_TYPE_FAULT:
                    mRlFaultPhoto.setVisibility(View.GONE);
                    mListPicFault.clear();
                    break;
                case PICTURE_TYPE_FAULT_NAMEPLATE:
                    mRlFaultNameplatePhoto.setVisibility(View.GONE);
                    mListPicFaultNameplate.clear();
                    break;
                case PICTURE_TYPE_OTHER:
                    mRlOtherPhotos.setVisibility(View.GONE);
                    mListPicOther.clear();
                    break;
                case VIDEO_TYPE_FAULT_PHENOMENON:
                    mRlFaultPhenomenonVideo.setVisibility(View.GONE);
                    mListVideoFaultPhenomenon.clear();
                    break;
                case VIDEO_TYPE_MONITOR_PANEL:
                    mRlMonitorPanelVideo.setVisibility(View.GONE);
                    mListVideoMonitorPanel.clear();
                    break;
                case VIDEO_TYPE_OTHER:
                    mRlOtherVideos.setVisibility(View.GONE);
                    mListVideoOther.clear();
                    break;
                default:
                    break;
            }
            // The window is dismissed after the slot is cleared.
            if (popDeletePicWindow != null) {
                popDeletePicWindow.dissmiss();
            }
        });
    }

}
