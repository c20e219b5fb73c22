/*
 * Collects a generator-set repair order and posts it to the server. onCreate binds the views and
 * reads the genset_id extra; when one is given, it fetches that genset's details on an I/O thread
 * and fills the equipment and address fields. The Baidu location service started in onStart fills
 * the country, and fills the address only if it is still empty. The photo, video and map screens
 * return their picks through onActivityResult into eleven ImagePath lists and the shared latitude,
 * longitude and installationSite fields. Submitting checks the required fields in a fixed order,
 * merges all media lists and posts everything on an I/O thread.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.InputUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairSheetModelData;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneFormatCheckUtils;
import com.soltebex.genset.activity.BaiduLocationActivity;
import com.soltebex.myApplication;
import com.soltebex.order_service.bean.Province;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.user.bean.FindGeneratorSetBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：填写维修单
 */
public class FillInTheMaintenanceFormActivity extends AutoLoginAppCompatAty {

    public static String TAG = FillInTheMaintenanceFormActivity.class.getSimpleName();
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
    @BindView(R.id.et_controller_brand)
    EditText mEtControllerBrand;
    @BindView(R.id.et_engine_brand)
    EditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    EditText mEtGeneratorBrand;
    @BindView(R.id.et_genset_usage_description)
    EditText mEtGensetUsageDescription;
    @BindView(R.id.tv_production_date)
    TextView mTvProductionDate;
    @BindView(R.id.et_cumulative_run_time)
    EditText mEtCumulativeRunTime;
    @BindView(R.id.tv_cloud_service_id)
    TextView mTvCloudServiceId;
    @BindView(R.id.et_maintenance_content)
    EditText mEtMaintenanceContent;
    @BindView(R.id.tv_failure_time)
    TextView mTvFailureTime;
    @BindView(R.id.tv_fault_source)
    TextView mTvFaultSource;
    @BindView(R.id.tv_fault_description)
    TextView mTvFaultDescription;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_uploading_unit_photo)
    TextView mTvUploadingUnitPhoto;
    @BindView(R.id.tv_upload_fault_photos_and_video)
    TextView mTvUploadFaultPhotosAndVideo;
    @BindView(R.id.et_fault_description)
    EditText mEtFaultDescription;
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    /**
     * Request codes for the two upload screens and the map picker; onActivityResult uses them to
     * decide which fields a returned Intent fills, so the three must stay distinct.
     */
    private static final int UPLOADING_UNIT_PHOTO_REQUEST_CODE = 33;
    private static final int UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE = 34;
    private static final int LOCATION_LOCAL = 0x23;
    /**
     * Each list holds one category of picked media and stays null until its upload screen returns
     * RESULT_OK. The upload clicks read only element 0 of each list, and submitting appends all
     * eleven in declaration order.
     */
    private ArrayList<ImagePath> mListPicPanorma;
    private ArrayList<ImagePath> mListPicUnitControlPanel;
    private ArrayList<ImagePath> mListPicGeneratorSetNameplate;
    private ArrayList<ImagePath> mListPicGeneratorMottoLicense;
    private ArrayList<ImagePath> mListPicEngineLicensePlate;
    private ArrayList<ImagePath> mListPicFault;
    private ArrayList<ImagePath> mListPicFaultNameplate;
    private ArrayList<ImagePath> mListPicOther;
    private ArrayList<ImagePath> mListVideoFaultPhenomenon;
    private ArrayList<ImagePath> mListVideoMonitorPanel;
    private ArrayList<ImagePath> mListVideoOther;

    private TimePickerView mPvTime;
    private ChooseAddressDialog mChooseAddressDialog;

    /**
     * Stays -1 when no "genset_id" extra was passed; initData then skips the detail fetch, and
     * submit sends the text "-1".
     */
    private int mGensetId;//发电机id
    /**
     * Current reverse-geocoding client; initCityNew destroys the previous one before replacing it,
     * and onDestroy releases the last one.
     */
    private GeoCoder mSearch = null; // 搜索模块
    /**
     * Stored in WGS-84, converted from Baidu BD-09 wherever a value comes from the map picker or
     * the location service. A value of 0 in either field means no point is known, so
     * selectLocation opens the map without a preset.
     */
    private double latitude;
    private double longitude;
    private AlertDialog dialogPrompt;
    /**
     * Copied from the IS_REAPPLY extra that start() puts into the Intent.
     */
    private String mIsReapply;
    private static final String IS_REAPPLY = "IS_REAPPLY";
    /**
     * Address text shared between the server prefill, the location callback and the map picker; it
     * is also passed to the picker as the preset POI address.
     */
    private String installationSite;
    /**
     * Holds either the server's raw manufacture date from initView or the string built by the
     * production-date picker; an empty string when the server gave none.
     */
    private String manufactureDate;
    private final int SDK_LOCATION_PERMISSION_REQUEST = 0x7f;
    private LocationService locationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initIntentData and initData, because initView writes into the
        // bound EditTexts when the detail request returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_the_maintenance_form);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initData();
        initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The location service is shared through the application object. The listener is
        // registered here and removed in onStop, so fixes are only delivered while the screen is
        // visible.
        myApplication myApplication = (myApplication) getApplication();
        locationService = myApplication.locationService;
        locationService.registerListener(mListener);    //注册定位监听接口
        // Options are set before getLocationPersimmions, because that call may start the service
        // right away.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        getLocationPersimmions();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The geocoder is destroyed before super.onDestroy so that no reverse-geocode callback
        // writes into mEtCity after the activity is gone.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts once the request with this code returns; the grant results are passed on
        // to super but are not examined here.
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    private void getLocationPersimmions() {
        // On API levels below M, permissions are granted at install, so the service starts
        // directly. On M and later, only the missing fine or coarse location permissions are
        // requested. If both are already held, the service starts at once, and the start happens
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();
            }
        } else {
            locationService.start();
        }
    }

    private void initEvent() {
        // Every button goes through RxView with throttleFirst of one second, so a double tap opens
        // only one dialog or screen, or sends only one submit.
        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> cancleDialog());

        // 提交服务请求
        RxView.clicks(mTvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> submitServiceRequest());

        //选择地址
        RxView.clicks(tvBtnLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> selectLocation());

        // 故障来源
        RxView.clicks(mTvFaultSource).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // A fresh dialog is created on each click. The listener puts the chosen first-level
            // item into mTvFaultSource and the second-level item into mTvFaultDescription. The
            // field must be assigned before readData, because readData's subscriber calls setData
            // and show on it.
            mTvFaultSource.requestFocus();
            mChooseAddressDialog = new ChooseAddressDialog(this);

            mChooseAddressDialog.setOnAddressChooseListener((province, city) -> {
                mTvFaultSource.setText(province);
                mTvFaultDescription.setText(city);
            });
            readData();
        });

        // 服务完工需求时间
        RxView.clicks(mTvServiceCompletionTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The picker is rebuilt on every click, so its lower bound is always the current
            // moment.
            mTvServiceCompletionTime.requestFocus();
            InputUtils.hideInput(mTvServiceCompletionTime, getBaseContext());
            initPickerView();
            mPvTime.show();
        });

        // 故障时间
        RxView.clicks(mTvFailureTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mTvFailureTime.requestFocus();
            InputUtils.hideInput(mTvFailureTime, getBaseContext());
            // The range runs from the first of January 1900 (month index 0) up to now, so a
            // failure time in the future cannot be picked. All six flags are on, so the picker
            // offers down to seconds, which matches the yyyy-MM-dd HH:mm:ss text.
            Calendar selectDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String s = format.format(date);
                mTvFailureTime.setText(s);
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setDate(selectDate).setRangDate(startDate, selectDate).build().show();
        });

        // 生产日期
        RxView.clicks(mTvProductionDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Uses the builder's default columns over the same 1900-to-now range. Only the
            // yyyy-MM-dd text goes into the view; manufactureDate is rebuilt from the chosen
            // Date's millisecond value.
            mTvProductionDate.requestFocus();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar selectDate = Calendar.getInstance();
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String s = format.format(date);
                long millisecond = date.getTime();
                String millis = String.valueOf(millisecond);
                manufactureDate = "/Date(" + millis + "000)/";
                mTvProductionDate.setText(s);
            }).setDate(selectDate).setRangDate(startDate, selectDate).build().show();
        });

        //上传机组照片
        RxView.clicks(mTvUploadingUnitPhoto).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Only the first path of each earlier pick is passed back, so the upload screen can
            // show what was chosen. Categories still null are left out of the Intent.
            Intent intent = new Intent(this, UploadingUnitPhotoActivity.class);
            if (null != mListPicPanorma) {
                intent.putExtra("TEMP_ENGINE_PANORAMA_PHOTO_PATH", mListPicPanorma.get(0).getImagePath());
            }
            if (null != mListPicUnitControlPanel) {
                intent.putExtra("TEMP_ENGINE_UNIT_CONTROL_PANEL_PHOTO_PATH", mListPicUnitControlPanel.get(0).getImagePath());
            }
            if (null != mListPicGeneratorSetNameplate) {
                intent.putExtra("TEMP_GENERATOR_SET_NAMEPLATE_PHOTO_PATH", mListPicGeneratorSetNameplate.get(0).getImagePath());
            }
            if (null != mListPicGeneratorMottoLicense) {
                intent.putExtra("TEMP_GENERATOR_MOTTO_LICENSE_PHOTO_PATH", mListPicGeneratorMottoLicense.get(0).getImagePath());
            }
            if (null != mListPicEngineLicensePlate) {
                intent.putExtra("TEMP_ENGINE_LICENSE_PLATE_PHOTO_PATH", mListPicEngineLicensePlate.get(0).getImagePath());
            }
            startActivityForResult(intent, UPLOADING_UNIT_PHOTO_REQUEST_CODE);
        });

        //上传故障照片和视频
        RxView.clicks(mTvUploadFaultPhotosAndVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Works like the unit-photo button for the three fault photo categories and the three
            // video categories. The results come back under UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE.
            Intent intent = new Intent(this, UploadFaultPhotoVideoActivity.class);
            if (null != mListPicFault) {
                intent.putExtra("TEMP_FAULT_PHOTO_PATH", mListPicFault.get(0).getImagePath());
            }
            if (null != mListPicFaultNameplate) {
                intent.putExtra("TEMP_FAULT_NAMEPLATE_PHOTO_PATH", mListPicFaultNameplate.get(0).getImagePath());
            }
            if (null != mListPicOther) {
                intent.putExtra("TEMP_OTHER_PHOTO_PATH", mListPicOther.get(0).getImagePath());
            }
            if (null != mListVideoFaultPhenomenon) {
                intent.putExtra("TEMP_FAULT_PHENOMENON_VIDEO_PATH", mListVideoFaultPhenomenon.get(0).getImagePath());
            }
            if (null != mListVideoMonitorPanel) {
                intent.putExtra("TEMP_MONITOR_PANEL_VIDEO_PATH", mListVideoMonitorPanel.get(0).getImagePath());
            }
            if (null != mListVideoOther) {
                intent.putExtra("TEMP_OTHER_VIDEO_PATH", mListVideoOther.get(0).getImagePath());
            }
            startActivityForResult(intent, UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE);
        });
    }

    private void cancleDialog() {
        // Confirmation before leaving the form. The button listeners refer to dialogPrompt, which
        // is assigned after they are set but before show, so it is set by the time a click can
        // happen. Touches outside are ignored, so only the two buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_certern_cancle, null);
        builder.setView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title.setText("是否取消填写该维修单");
        tv_cancel.setOnClickListener(v -> dialogPrompt.dismiss());
        tv_confirm.setOnClickListener(v -> {
            dialogPrompt.dismiss();
            finish();
        });
        dialogPrompt = builder.create();
        dialogPrompt.setCanceledOnTouchOutside(false);
        dialogPrompt.show();
    }

    private void selectLocation() {
        // When a point is known, it is converted from WGS-84 to BD-09 for the Baidu map. The
        // converter takes longitude first and returns {longitude, latitude}, which is why LatLng
        // is built from index 1, then index 0.
        Intent intent = new Intent(this, BaiduLocationActivity.class);
        if (longitude != 0 && latitude != 0) {
            PoiInfo poiInfo = new PoiInfo();
            double[] doubles = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
            poiInfo.address = installationSite;
            poiInfo.location = new LatLng(doubles[1], doubles[0]);
            intent.putExtra("baidu_poi", poiInfo);
        }
        startActivityForResult(intent, LOCATION_LOCAL);
    }

    private void submitServiceRequest() {
        // The thirteen required values are read first. Both phone numbers are trimmed, so stray
        // spaces neither hide an empty entry nor fail the format check.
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
        // The progress dialog is shown only after validation passes. Both the success and the
        // error branch of the request dismiss it.
        showMyDialog(true, getString(R.string.committing));
        String productionDate = mTvProductionDate.getText().toString();
        String cumulativeRunTime = mEtCumulativeRunTime.getText().toString();
        String engineBrand = mEtEngineBrand.getText().toString();
        String generatorBrand = mEtGeneratorBrand.getText().toString();
        String controllerBrand = mEtControllerBrand.getText().toString();
        String gensetUsageDescription = mEtGensetUsageDescription.getText().toString();
        String cloudServiceId = mTvCloudServiceId.getText().toString();
        String etFaultDescription = mEtFaultDescription.getText().toString();
        String failureTime = mTvFailureTime.getText().toString();
        String faultSource = mTvFaultSource.getText().toString();
        String tvFaultDescription = mTvFaultDescription.getText().toString();
        String maintenanceContent = mEtMaintenanceContent.getText().toString();

        // All media are sent as one flat list in a fixed category order, panoramas first and other
        // videos last. Categories never picked add nothing, so with no uploads the list is empty.
        ArrayList<ImagePath> listPic = new ArrayList<>();
        if (null != mListPicPanorma) {
            listPic.addAll(mListPicPanorma);
        }
        if (null != mListPicUnitControlPanel) {
            listPic.addAll(mListPicUnitControlPanel);
        }
        if (null != mListPicGeneratorSetNameplate) {
            listPic.addAll(mListPicGeneratorSetNameplate);
        }
        if (null != mListPicGeneratorMottoLicense) {
            listPic.addAll(mListPicGeneratorMottoLicense);
        }
        if (null != mListPicEngineLicensePlate) {
            listPic.addAll(mListPicEngineLicensePlate);
        }
        if (null != mListPicFault) {
            listPic.addAll(mListPicFault);
        }
        if (null != mListPicFaultNameplate) {
            listPic.addAll(mListPicFaultNameplate);
        }
        if (null != mListPicOther) {
            listPic.addAll(mListPicOther);
        }
        if (null != mListVideoFaultPhenomenon) {
            listPic.addAll(mListVideoFaultPhenomenon);
        }
        if (null != mListVideoMonitorPanel) {
            listPic.addAll(mListVideoMonitorPanel);
        }
        if (null != mListVideoOther) {
            listPic.addAll(mListVideoOther);
        }

        LogUtils.i(TAG, "---------------" + manufactureDate);

        // The blocking post and the JSON parse run on an I/O thread, and the result is handled on
        // the main thread. bindUntilEvent(DESTROY) drops the result if the activity is destroyed
        // first. A failed parse or post lands in the error branch and shows submit_failed.
        Observable.create((Observable.OnSubscribe<Result<RepairSheetModelData>>) subscriber -> {
            String resultStr = BaoXiuNet.postService(0, serviceCompletionTime, userName, serviceAddress, country, city,
                    repairPerson, reporterPhone, fieldPerson, fieldPersonPhone, factoryNumber, unitBrand, equipmentModel, power,
                    engineBrand, generatorBrand, controllerBrand, productionDate, cumulativeRunTime, cloudServiceId, gensetUsageDescription,
                    etFaultDescription, faultSource, tvFaultDescription, maintenanceContent, mGensetId + "",
                    failureTime, listPic, longitude, latitude);
            Result<RepairSheetModelData> repairSheetModelDataResult = GsonUtils.parseGsonData(resultStr, RepairSheetModelData.class);
            LogUtils.i(TAG, "---------------" + resultStr + "\n" + repairSheetModelDataResult);
            subscriber.onNext(repairSheetModelDataResult);
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repairSheetModelDataResult -> {
                    // Only Code 1 leaves the form for the main screen. Any other code just closes
                    // the progress dialog and keeps the form open, with no message.
                    if (repairSheetModelDataResult.Code == 1) {
                        MainV3Activity.start(this, "cancel");
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 提交的非空判断，有不合格项时提示并返回 true
     */
    private boolean requiredCheck(String userName, String repairPerson, String reporterPhone, String fieldPerson, String fieldPersonPhone, String country, String city, String serviceAddress, String serviceCompletionTime, String unitBrand, String equipmentModel, String factoryNumber, String power) {
        // The checks run in a fixed order and stop at the first failure, so only one toast appears
        // per tap. For example, with the user name empty and a malformed reporter phone, only the
        // empty-user-name toast shows. Each phone is checked for emptiness first and then for
        // format with PhoneFormatCheckUtils.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "用户名为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(repairPerson)) {
            Toast.makeText(this, "报修人为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(reporterPhone)) {
            Toast.makeText(this, "报修人电话为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!PhoneFormatCheckUtils.isPhoneOrMobile(reporterPhone)) {
            Toast.makeText(this, "请输入正确的报修人电话", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(fieldPerson)) {
            Toast.makeText(this, "现场人为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(fieldPersonPhone)) {
            Toast.makeText(this, "现场人电话为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!PhoneFormatCheckUtils.isPhoneOrMobile(fieldPersonPhone)) {
            Toast.makeText(this, "请输入正确的现场人电话", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(country)) {
            Toast.makeText(this, "国家名为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(city)) {
            Toast.makeText(this, "城市名为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(serviceAddress)) {
            Toast.makeText(this, "服务地址为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(serviceCompletionTime)) {
            Toast.makeText(this, "服务完工需求时间为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(unitBrand)) {
            Toast.makeText(this, "机组品牌为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(equipmentModel)) {
            Toast.makeText(this, "设备型号为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(factoryNumber)) {
            Toast.makeText(this, "出厂编号为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(power)) {
            Toast.makeText(this, "功率为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Builds the picker for the service completion date. The range runs from now to the last day
     * of 2100 (month index 11 is December), so only future dates can be chosen.
     */
    private void initPickerView() {
        //时间选择器
        Calendar selectDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s = format.format(date);
            // The date is formatted with time and then split at the single space, so only the
            // yyyy-MM-dd part reaches the view.
            String[] split = s.split(" ");
            mTvServiceCompletionTime.setText(split[0]);
        }).setDate(selectDate).setRangDate(selectDate, endDate).build();
    }

    /**
     * 从 assets 加载故障部位数据
     */
    private void readData() {
        // The JSON file is read from assets and parsed on an I/O thread into a list of Province
        // entries. These feed the two-level fault-source dialog, which is shown only after parsing
        // succeeds. On failure, only the progress dialog is closed, and no picker appears.
        showMyDialog(true, "正在获取数据");
        Observable.create((Observable.OnSubscribe<ArrayList<Province>>) subscriber -> {
            String data = FileUtils.getFromAssets(this, "breakDownParts.json");
            Gson gson = new Gson();       //生成json解析对象
            LogUtils.i("====================", "-------------" + data);
            ArrayList<Province> result = gson.fromJson(data, new TypeToken<ArrayList<Province>>() {
            }.getType());   //解析
            subscriber.onNext(result);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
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
     * 初始化数据
     */
    private void initData() {
        // The detail request is made only when a genset id was passed. The start() helper puts
        // only IS_REAPPLY, so a form opened through it starts blank apart from location data.
        if (-1 != mGensetId) {
            showMyDialog(false, getString(R.string.loading));
            Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(mGensetId + "");
                LogUtils.i(TAG, "------------" + result + "\n" + mGensetId);
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseGsonData(s, FindGeneratorSetBean.class);
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // A null parse result leaves the fields as they are. The progress dialog
                        // closes in both the success and the error branch.
                        if (null != result) {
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

    private void initView(FindGeneratorSetBean data) {
        // The user name, repairer and phone come from the logged-in globals, not from the genset
        // record.
        mEtUserName.setText(AppGlobal.user);
        mEtRepairPerson.setText(AppGlobal.displayName);
        mEtReporterPhone.setText(AppGlobal.phone);
        installationSite = data.getInstallationSite();
        mEtServiceAddress.setText(installationSite);
        String latitude = data.getLatitude();
        String longitude = data.getLongitude();
        // The server's coordinates are treated as WGS-84. initCity stores them in the shared
        // fields and looks up the city.
        initCity(latitude, longitude);
        LogUtils.i(TAG, "======data.getBrand()====" + data.getBrand());
        mEtUnitBrand.setText(data.getBrand());
        mEtEquipmentModel.setText(data.getModel());
        mEtFactoryNumber.setText(data.getSerial());
        String rated_power = data.getRatedPower();
        // A missing or empty rated power shows as blank text in the field.
        mEtPower.setText(TextUtils.isEmpty(rated_power) ? "" : rated_power);
        String product_date = data.getManufactureDate();
        // The raw server value is kept in manufactureDate. The view shows DateUtils' formatted
        // text cut at the first space, so only its date part is displayed.
        if (null != product_date) {
            manufactureDate = product_date;
            String formatData = DateUtils.getFormatDate(data.getManufactureDate());
            String[] split = TextUtils.split(formatData, " ");
            mTvProductionDate.setText(split[0]);
        } else {
            mTvProductionDate.setText("");
            manufactureDate = "";
        }
        mEtCumulativeRunTime.setText(data.getTotalRunTime());
        // Null brands are replaced with empty text, so the fields stay blank.
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mTvCloudServiceId.setText(data.getCollectorToken());
    }

    private void initCity(String lat, String lon) {
        LogUtils.i(TAG, lat + "--------" + lon);
        // A record without coordinates skips the city lookup. Double.parseDouble still throws on
        // a non-numeric value.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        // These assignments overwrite any coordinates set earlier by the location callback, so the
        // genset's recorded position takes precedence.
        latitude = Double.parseDouble(lat);
        longitude = Double.parseDouble(lon);

        // This path creates a new geocoder without destroying one already held in mSearch;
        // initCityNew is the path that destroys the old one first.
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only the city from the reverse-geocode result goes into the form; the province,
                // district and street are only logged. A failed lookup leaves mEtCity unchanged.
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
        LogUtils.i(TAG, "--lat------" + latitude + "====lon===" + longitude);
        //逆地理编码处理 填城市
        double[] doubles = CoordinateTransformUtil.wgs84tobd09(longitude, latitude);
        LatLng ba = new LatLng(doubles[1], doubles[0]);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(ba));
    }


    /**
     * Puts only IS_REAPPLY into the Intent, so forms started this way get mGensetId -1 and skip
     * the server prefill.
     */
    public static void start(Context context, String isReapply) {
        Intent intent = new Intent(context, FillInTheMaintenanceFormActivity.class);
        intent.putExtra(IS_REAPPLY, isReapply);
        context.startActivity(intent);
    }

    private void initIntentData(Intent intent) {
        // -1 is the sentinel for "no genset", checked by initData.
        mGensetId = intent.getIntExtra("genset_id", -1);
        mIsReapply = intent.getStringExtra(IS_REAPPLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns change nothing. Each request code replaces its whole set of
        // lists. A category missing from the returned Intent becomes null, which drops it from
        // submit and from later upload Intents.
        if (resultCode == RESULT_OK) {
            if (requestCode == UPLOADING_UNIT_PHOTO_REQUEST_CODE) {
                mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                mListPicUnitControlPanel = data.getParcelableArrayListExtra("PICTURE_UNIT_CONTROL_PANEL");
                mListPicGeneratorSetNameplate = data.getParcelableArrayListExtra("PICTURE_GENERATOR_SET_NAMEPLATE");
                mListPicGeneratorMottoLicense = data.getParcelableArrayListExtra("PICTURE_GENERATOR_MOTTO_LICENSE");
                mListPicEngineLicensePlate = data.getParcelableArrayListExtra("PICTURE_ENGINE_LICENSE_PLATE");
            }
            if (requestCode == UPLOAD_FAULT_PHOTO_VIDEO_REQUEST_CODE) {
                mListPicFault = data.getParcelableArrayListExtra("PICTURE_FAULT");
                mListPicFaultNameplate = data.getParcelableArrayListExtra("PICTURE_FAULT_NAMEPLATE");
                mListPicOther = data.getParcelableArrayListExtra("PICTURE_OTHER");
                mListVideoFaultPhenomenon = data.getParcelableArrayListExtra("VIDEO_FAULT_PHENOMENON");
                mListVideoMonitorPanel = data.getParcelableArrayListExtra("VIDEO_MONITOR_PANEL");
                mListVideoOther = data.getParcelableArrayListExtra("VIDEO_OTHER");
            }
            if (requestCode == LOCATION_LOCAL) {
                PoiInfo baidu = data.getParcelableExtra("baidu_poi");
                if (null != baidu) {
                    // The picker returns a BD-09 point. It is stored back as WGS-84 to match the
                    // other coordinate sources, while the original BD-09 point goes straight to
                    // initCityNew, which needs no conversion.
                    double[] doubles = CoordinateTransformUtil.bd09towgs84(baidu.location.longitude, baidu.location.latitude);
                    latitude = doubles[1];
                    longitude = doubles[0];
                    installationSite = baidu.address;
                    mEtServiceAddress.setText(installationSite);
                    initCityNew(baidu.location.latitude, baidu.location.longitude);
                    LogUtils.d(TAG, "====latitude===" + latitude + "=====longitude===" + longitude + "====installationSite===" + installationSite);
                }
            }
        }
    }

    private void initCityNew(double lat, double lon) {
        LogUtils.i(TAG, lat + "--------" + lon);

        // Each call creates a new GeoCoder and listener, destroying the previous one held in
        // mSearch.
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

        // The coordinates come from the map picker already in BD-09, so unlike initCity they go to
        // the geocoder as they are.
        LatLng ba = new LatLng(lat, lon);
        LogUtils.i(TAG, "--latitude------" + ba.latitude + "====longitude===" + ba.longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ba));
    }

    /**
     * 定位结果监听
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i(TAG, "onReceiveLocation: bdLocation" + bdLocation.getLocType());
            LogUtils.i(TAG, "onReceiveLocation: address +++> " + bdLocation.getAddrStr());
            LogUtils.i(TAG, "onReceiveLocation: add +++> " + bdLocation.getAddress());
            if (bdLocation != null) {
                // The service is stopped on the first delivered fix, so each onStart yields at
                // most one automatic fill.
                locationService.stop();
                if (locationFail(bdLocation)) {
                    // When locationFail reports the fix as unusable, the form is left untouched
                    // and a permission prompt is shown instead, using the app name in the hint.
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // The country is always overwritten by the device location, even if it was
                    // typed by hand.
                    mEtCountry.setText(bdLocation.getCountry());
                    double[] doubles = CoordinateTransformUtil.bd09towgs84(bdLocation.getLongitude(), bdLocation.getLatitude());
                    // The address and coordinates are filled only while the address field is
                    // empty, so a map pick or an earlier fill is kept. If the server prefill
                    // arrives later, initView sets the address again, and initCity replaces the
                    // coordinates when the record has them.
                    if(TextUtils.isEmpty(mEtServiceAddress.getText().toString())){
                        installationSite = bdLocation.getAddrStr();
                        mEtServiceAddress.setText(installationSite);
                        latitude = doubles[1];
                        longitude = doubles[0];
                    }

                    LogUtils.i(TAG, "=====latitude==== " + latitude + "===========longitude===" + longitude);
                }
            }
        }
    };
}
