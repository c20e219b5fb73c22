/*
 * Builds a repair booking form for one generator set and submits it with up to three videos and
 * three photos. onCreate wires the views, then readNetData fetches the fault part catalogue, and
 * only when that succeeds with Code 1 does initData load the genset record named by the
 * "genset_id" extra and prefill the form from it. The two pickers report back through
 * onActivityResult, which fills mMediaAdapter and picMediaAdapter. submitData later reads both
 * adapters on a background thread, re-encodes videos, compresses photos and renames each file with
 * a type prefix chosen by its position. It then hands the list to postGensetFixMessage for the
 * upload.
 */
package com.soltebex.repair.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.InputUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairSheetModelData;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import com.soltebex.order_service.bean.Province;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.order_service.net.AuditReportRepository;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.repair.adapter.MediaAdapter;
import com.soltebex.repair.adapter.PicMediaAdapter;
import com.soltebex.user.bean.FindGeneratorSetBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives view clicks and the two adapters' add-media callbacks (onaddMedia, onaddPicMedia),
 * which open the video and photo pickers.
 */
public class AppointmentBookingActivty extends AutoLoginAppCompatAty implements View.OnClickListener, MediaAdapter.OnAddMediaListener, PicMediaAdapter.OnAddPicMediaListener {
    TextView tv_manufacture_date;//出厂日期
    TextView tv_genset_name;//机组名称
    TextView tv_commit;//提交按键
    EditText et_fault_description_detail;//故障详情
    EditText et_controller_brand;//控制器品牌
    EditText et_engine_model;//发电机品牌
    EditText et_engine_brand;//发动机品牌
    TextView et_power;//额定功率
    TextView et_factory_number;//工厂序列号
    TextView et_model;//产品型号
    TextView et_brand;//品牌
    TextView tv_collector_token;//采集器
    TextView tv_run_time;//总运行时间
    EditText tv_repair_person_name;//报修人姓名
    EditText et_address;//地址
    LinearLayout ln_genset_info;//机组信息布局
    ImageView iv_fold;//收缩按钮
    EditText tv_phone_num;//电话号码
    ImageView ln_phone;//拨打电话
    TextView tv_failure_time;//故障发生时间
    TextView tv_fault_source;//故障来源
    TextView tv_fault_description;//故障描述
    ImageView tv_left;//返回箭头
    TextView tv_title;//标题
    private MediaAdapter mMediaAdapter;
    private PicMediaAdapter picMediaAdapter;
    private int codeTackeVideo = 12;
    /**
     * Request code for the photo picker: onaddPicMedia starts the picker with it, and
     * onActivityResult compares against it to tell photo results from video results.
     */
    private int codeTackePic = 11;
    RecyclerView rcv_video;
    RecyclerView rcv_pic;
    /**
     * Name prefixes placed in front of uploaded file names; the slot a file occupies in its
     * adapter (0, 1 or 2) decides which prefix submitData gives it.
     */
    private static final String BREAKDOWN_MONITORING_PANEL_VEDIO = "BREAKDOWN_MONITORING_PANEL_VEDIO";//监控面板视频
    private static final String VIDEO_TYPE_FAULT_PHENOMENON_NAME = "BREAKDOWN_PHENOMENON_VIDEO";//故障现象视频类型
    private static final String OTHER_VEDIO = "OTHER_VEDIO";//其它视频类型
    private static final String PICTURE_TYPE_FAULT_NAME = "BREAKDOWN_PARTS_PHOTO";//故障图片部件
    private static final String GENSET_CONTROL_PANEL_PHOTO = "BREAKDOWN_PARTS_NAMEPLATE_PHOTO";//故障部件铭牌照片
    private static final String GENSET_NAMEPLATE_PHOTO = "BREAKDOWN_OTHER_PHOTO";//其它照片
    /**
     * Genset to book for, read from the "genset_id" extra. It is 0 when the extra is absent, in
     * which case initData fetches nothing and BindGenSetId is sent as "0".
     */
    private int mGensetId;
    /**
     * True while the genset info block is hidden; it starts false, so the first tap on iv_fold
     * hides the block.
     */
    boolean isInfoShow = false;
    /**
     * Copied from the genset record in initView(FindGeneratorSetBean); they stay 0.0 and are sent
     * as "0.0" if that record never loads.
     */
    Double longitude = 0.0;//经度
    Double latitude = 0.0;//纬度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_booking);
        mGensetId = getIntent().getIntExtra("genset_id", 0);
        // initView must run first because it assigns tv_title and the photo grid that the
        // following lines rely on.
        initView();
        tv_title.setText(getString(R.string.string_bxyy));
        rcv_video = findViewById(R.id.rcv_video);
        rcv_video.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this);
        rcv_video.setAdapter(mMediaAdapter);
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping a thumbnail opens a preview of the whole picked video list, and with
                // nothing picked the tap does nothing. The trailing 0 sits where onaddPicMedia
                // passes its result request code.
                if (mMediaAdapter.getData().size() > 0) {
                    Phoenix.with()
                            .pickedMediaList(mMediaAdapter.getData())//已经选择的Media
                            .start(AppointmentBookingActivty.this, 3, 0);
                }
            }
        });
        // Genset details are loaded from readNetData's success path, so a failed fault part
        // request leaves the form without genset data.
        readNetData();
    }

    private void initData() {
        // A missing id means no fetch and no progress dialog. readNetData calls this only after
        // the fault parts have arrived.
        if (mGensetId > 0) {
            showMyDialog(false, getString(R.string.loading));

            // The blocking network call runs on the io scheduler, and the raw response string is
            // parsed into a Result wrapping the genset record before the chain switches to the
            // main thread.
            Observable.<String>create(subscriber -> {
                String result = BaoXiuNet.getSyncInfoDetailStr(mGensetId + "");
                LogUtils.i(TAG, "------------" + result + "\n" + mGensetId);
                subscriber.onNext(result);
            }).map(s -> {
                Result<FindGeneratorSetBean> result = GsonUtils.parseGsonData(
                        s, FindGeneratorSetBean.class);
                return result;
            })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // A null parse result leaves the form unfilled. The dialog is dismissed on
                        // both the success and the error path so it never stays up.
                        if (result != null) {
                            FindGeneratorSetBean data = result.Data;
                            // result.Data is passed on as is, and initView(FindGeneratorSetBean)
                            // reads its fields directly.
                            initView(data);
                        }
                        cancelProgressDialog();
                    }, throwable -> {
                        throwable.printStackTrace();

                        cancelProgressDialog();
                    });
        }

    }

    /**
     * 获取网络数据
     */
    private void readNetData() {
        // Loads the fault part catalogue. Only Code 1 is acted on; any other code ends without
        // feedback.
        AuditReportRepository.getOrderPartsFaultProjectObserval()
                .subscribe(result -> {
                    if (result.Code == 1) {
                        List<FaultPartsNameBean> faultPartsNameBeansL = result.Data;
                        if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                            // Removes null entries and parts with no fault projects, using the
                            // iterator so removal while walking is allowed; for example [A with 2
                            // projects, null, B with 0 projects] leaves [A].
                            Iterator<FaultPartsNameBean> iterator = faultPartsNameBeansL.iterator();
                            while (iterator.hasNext()) {
                                FaultPartsNameBean faultPartsNameBean = iterator.next();
                                if (faultPartsNameBean != null) {
                                    if (faultPartsNameBean.getOrderPartFaultProjectList() == null || faultPartsNameBean.getOrderPartFaultProjectList().size() <= 0) {
                                        iterator.remove();//摘除 OrderPartFaultProjectList 为空的bean数据
                                    }

                                } else {
                                    iterator.remove();//摘除为空的bean数据
                                }
                            }
                        }


                        // Marks the first surviving part as the chosen one.
                        if (faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0) {
                            FaultPartsNameBean faultPartsNameBean = faultPartsNameBeansL.get(0);
                            faultPartsNameBean.setFaultPartsChoose(true);
                        }


                        //获取第一级的故障部件名称
                        ArrayList<Province> provinces = new ArrayList<>();
                        // Turns each part into a Province whose name is the part name and whose
                        // array holds its fault project texts in order; part A with projects p1
                        // and p2 becomes name A, array [p1, p2].
                        for (int i = 0; i < faultPartsNameBeansL.size(); i++) {
                            FaultPartsNameBean bean = faultPartsNameBeansL.get(i);
                            Province entity = new Province();
                            String name = bean.getOrderPartNameContent();
                            entity.name = name;
                            List<String> item = new ArrayList<>();
                            List<OrderPartFaultProjectListBean> op = bean.getOrderPartFaultProjectList();
                            for (int j = 0; j < op.size(); j++) {
                                item.add((op.get(j).getContent()));
                            }
                            entity.array = item;
                            provinces.add(entity);

                        }
                        // The catalogue is kept in provincesTemp and the genset details are
                        // requested next, so this chain fixes the order of the two loads.
                        provincesTemp = provinces;
                        initData();

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }


    /**
     * The progress dialog is shown on the calling thread before the worker starts, and it is
     * dismissed later by postGensetFixMessage's callbacks.
     */
    private void submitData() {
        showMyDialog(false, getString(R.string.upload_now));
        // Re-encoding and compression run on a plain thread; the upload itself then goes through
        // RxJava from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ImagePath> listPic = new ArrayList<>();
                ArrayList<ImagePath> videoList = new ArrayList<>();
                // Each picked video is re-encoded into the same folder as its source, under a new
                // name made of its type prefix followed by the original file name.
                for (int i = 0; i < mMediaAdapter.getData().size(); i++) {
                    MediaEntity mediaEntity = mMediaAdapter.getData().get(i);
                    ImagePath imagePath;
                    File oldFile = new File(mediaEntity.getLocalPath());
                    // Parent directory of the source, for example /sdcard/DCIM/a.mp4 gives
                    // /sdcard/DCIM.
                    String path = oldFile.getPath().substring(0, oldFile.getPath().lastIndexOf("/"));
                    // The first video gets the BREAKDOWN_PHENOMENON_VIDEO prefix, the second
                    // BREAKDOWN_MONITORING_PANEL_VEDIO and the third OTHER_VEDIO; onActivityResult
                    // keeps at most three videos.
                    if (i == 0) {
                        path = path + "/" + VIDEO_TYPE_FAULT_PHENOMENON_NAME + oldFile.getName();
                    } else if (i == 1) {
                        path = path + "/" + BREAKDOWN_MONITORING_PANEL_VEDIO + oldFile.getName();
                    } else if (i == 2) {
                        path = path + "/" + OTHER_VEDIO + oldFile.getName();
                    }

                    Log.e("============", "=====path:" + path);
                    try {
                        //按720高度等比缩放，宽高取偶数
                        int width = mediaEntity.getWidth();
                        int height = mediaEntity.getHeight();
                        // Scales to a height of 720 and rounds both sides down to even numbers.
                        // For 1920x1080 the scale is 0.667 and the output is 1280x720; for
                        // 1080x1920 the scale is 0.375, so the width of 405 becomes 404 and the
                        // output is 404x720.
                        double scale = 720.0 / height;
                        int newWidth = (int) (width * scale) / 2 * 2;
                        int newHeight = (int) (height * scale) / 2 * 2;
                        // When the height is 0 the scale is infinite, 0 times that is NaN and the
                        // int cast gives 0, so both sides fall back to 720x720. A width of 0 falls
                        // back the same way.
                        if (newWidth == 0 || newHeight == 0) {
                            newWidth = 720;
                            newHeight = 720;
                        }
                        Log.e("============", "=====newWidth:" + newWidth);

                        // Output bitrate is 1024*1024 = 1048576 bits per second at 10 frames per
                        // second, written to the prefixed path.
                        VideoProcessor.processor(AppointmentBookingActivty.this.getApplicationContext())
                                .input(mediaEntity.getLocalPath())
                                .output(path)
                                .outWidth(newWidth)
                                .outHeight(newHeight)
                                .bitrate(1024 * 1024)
                                .frameRate(10)
                                .process();
                        // A video is added only if processing did not throw. A failed one is only
                        // printed and left out of the upload, and the loop goes on with the next
                        // one.
                        imagePath = new ImagePath();
                        imagePath.setImagePath(path);
                        videoList.add(imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Videos go first in the upload list, with photos after them.
                listPic.addAll(videoList);



                ArrayList<ImagePath> picList = new ArrayList<>();
                // Each photo is compressed into the app cache dir and then renamed there with a
                // prefix picked by its slot: first BREAKDOWN_PARTS_PHOTO, second
                // BREAKDOWN_PARTS_NAMEPLATE_PHOTO, third BREAKDOWN_OTHER_PHOTO.
                for (int i = 0; i < picMediaAdapter.getData().size(); i++) {
                    ImagePath imagePath;
                    File oldFile = new File(picMediaAdapter.getData().get(i).getLocalPath());
                    try {
                        oldFile = PictureCompressor.with(AppointmentBookingActivty.this)
                                .savePath(AppointmentBookingActivty.this.getCacheDir().getAbsolutePath())
                                .load(oldFile).get();
                    } catch (IOException e) {
                        // On a compression failure oldFile still points at the picked original, so
                        // that file is renamed in its own folder instead.
                        e.printStackTrace();
                    }
                    String path = oldFile.getPath().substring(0, oldFile.getPath().lastIndexOf("/"));
                    File newFile = null;
                    if (i == 0) {
                        newFile = new File(path + "/" + PICTURE_TYPE_FAULT_NAME + oldFile.getName());
                    } else if (i == 1) {
                        newFile = new File(path + "/" + GENSET_CONTROL_PANEL_PHOTO + oldFile.getName());
                    } else if (i == 2) {
                        newFile = new File(path + "/" + GENSET_NAMEPLATE_PHOTO + oldFile.getName());
                    }
                    try {
                        // An empty file is created at the target name first, and then the
                        // compressed file is moved onto it; the new path is what gets uploaded.
                        newFile.createNewFile();
                        oldFile.renameTo(newFile);
                        imagePath = new ImagePath();
                        imagePath.setImagePath(newFile.getPath());
                        picList.add(imagePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                listPic.addAll(picList);
                // Runs on the worker thread. postGensetFixMessage starts its own io subscription
                // from here.
                postGensetFixMessage(listPic);

            }
        }).start();

    }

    private void postGensetFixMessage(ArrayList<ImagePath> listPic) {
        // Builds the form fields for BaoXiuNet.postServiceNew. Keys the screen does not collect
        // are sent as empty strings rather than left out.
        final HashMap<String, String> params = new HashMap<>();

        params.put("RepairSheetType", "");
        //预约时间
        params.put("ExpectedTime", "");
        //发起人
        params.put("User", "");
        //安装地点
        params.put("Address", et_address.getText().toString());
        //国家
        params.put("Country", "");
        //城市
        params.put("City", "");
        //报修人姓名
        params.put("RepairPersonName", tv_repair_person_name.getText().toString());
        //报修人电话
        params.put("RepairPersonPhone", tv_phone_num.getText().toString());
        //现场人姓名
        params.put("FieldPersonName", "");
        //现场人电话
        params.put("FieldPersonPhone", "");
        //序列号
        params.put("Serial", et_factory_number.getText().toString());
        //品牌
        params.put("Brand", et_brand.getText().toString());
        //型号
        params.put("ModelNumber", et_model.getText().toString());
        //额定功率
        params.put("Standard", et_power.getText().toString());
        //发动机品牌
        params.put("EngineBrand", et_engine_brand.getText().toString());
        //发电机品牌
        params.put("GeneratorBrand", et_engine_model.getText().toString());
        //控制器品牌
        params.put("ControllerBrand", et_controller_brand.getText().toString());
        //出厂日期
        params.put("ManufactureDateString", tv_manufacture_date.getText().toString());
        //总运行时间
        params.put("TotalRunTime", tv_run_time.getText().toString());
        //采集器
        params.put("CollectorToken", tv_collector_token.getText().toString());
        params.put("UseDescription", "");
        // DetailDescribe carries the free-text fault details, while BreakDownParts and
        // BreakDownPhenomenon below take the two texts chosen in the fault dialog.
        params.put("DetailDescribe", et_fault_description_detail.getText().toString());
        //故障部件
        params.put("BreakDownParts", tv_fault_source.getText().toString());
        //故障描述
        params.put("BreakDownPhenomenon", tv_fault_description.getText().toString());
        params.put("Content", "");
        //绑定的机组
        params.put("BindGenSetId", mGensetId + "");
        //故障时间
        params.put("BreakDownTimeString", tv_failure_time.getText().toString());
        // Coordinates are sent as the text of a Double, for example "113.25", or "0.0" when no
        // genset record was loaded.
        params.put("Longitude", longitude + "");
        params.put("Latitude", latitude + "");

        // Logs each file, then uploads the fields and files in one call on the io scheduler and
        // parses the reply into a Result wrapping RepairSheetModelData.
        Observable.create(subscriber -> {
            for (int i = 0; i < listPic.size(); i++) {
                ImagePath entity = listPic.get(i);
                Log.e("=============", entity.getType() + "================:" + entity.getImagePath());
            }


            String resultStr = BaoXiuNet.postServiceNew(params, listPic);

            LogUtils.i(TAG, "--------------resultStr:" + resultStr);
            Result<RepairSheetModelData> result = GsonUtils.parseGsonData(resultStr, RepairSheetModelData.class);

            subscriber.onNext(result);

        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result -> {
                    // The server message is shown whatever the code is. Only Code 1 closes the
                    // screen; otherwise the form stays open for another submit.
                    Toast.makeText(this, ((Result<RepairSheetModelData>) result).Message, Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                    if (((Result<RepairSheetModelData>) result).Code == 1) {
                        finish();
                    }

                }), (throwable -> {
                    // Network or parse failures show a generic error and dismiss the dialog, and
                    // the form is left as it was.
                    throwable.printStackTrace();

                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                }));
    }

    private void initView(FindGeneratorSetBean data) {
        // Fills the form from the genset record. Name, site, run time and collector token are
        // always set; the brand and nameplate fields are set only when present, so otherwise their
        // existing text stays.
        Log.e("============", "======data=========" + new Gson().toJson(data));
        tv_genset_name.setText(data.getDisplayName());
        et_address.setText(data.getInstallationSite());
        // Reporter phone and name come from AppGlobal, not from the record.
        tv_phone_num.setText(AppGlobal.phone);
        tv_repair_person_name.setText(AppGlobal.displayName);
        tv_run_time.setText(data.getTotalRunTime());
        tv_collector_token.setText(data.getCollectorToken());
        longitude = Double.valueOf(data.getLongitude());
        latitude = Double.valueOf(data.getLatitude());
        if (data.getBrand() != null)
            et_brand.setText(data.getBrand());
        if (data.getModel() != null)
            et_model.setText(data.getModel());
        if (data.getSerial() != null)
            et_factory_number.setText(data.getSerial());
        if (data.getRatedPower() != null)
            et_power.setText(data.getRatedPower());
        if (data.getManufactureDate() != null)
            tv_manufacture_date.setText(DateUtils.getFormatSecond(data.getManufactureDate().toString()));
        if (data.getEngineBrand() != null)
            et_engine_brand.setText(data.getEngineBrand());
        // GeneratorBrand is shown in et_engine_model, and postGensetFixMessage reads it back from
        // that field as GeneratorBrand.
        if (data.getGeneratorBrand() != null)
            et_engine_model.setText(data.getGeneratorBrand());
        if (data.getControllerBrand() != null)
            et_controller_brand.setText(data.getControllerBrand());
    }

    private void initView() {
        // Binds every view. It must run before any other method touches these fields.
        tv_manufacture_date = (TextView) findViewById(R.id.tv_manufacture_date);
        tv_genset_name = (TextView) findViewById(R.id.tv_genset_name);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        et_fault_description_detail = (EditText) findViewById(R.id.et_fault_description_detail);
        et_controller_brand = (EditText) findViewById(R.id.et_controller_brand);
        et_engine_model = (EditText) findViewById(R.id.et_engine_model);
        et_engine_brand = (EditText) findViewById(R.id.et_engine_brand);
        et_power = (TextView) findViewById(R.id.et_power);
        et_factory_number = (TextView) findViewById(R.id.et_factory_number);
        et_model = (TextView) findViewById(R.id.et_model);
        et_brand = (TextView) findViewById(R.id.et_brand);
        tv_collector_token = (TextView) findViewById(R.id.tv_collector_token);
        tv_run_time = (TextView) findViewById(R.id.tv_run_time);
        tv_repair_person_name = (EditText) findViewById(R.id.tv_repair_person_name);
        et_address = (EditText) findViewById(R.id.et_address);
        ln_genset_info = (LinearLayout) findViewById(R.id.ln_genset_info);
        iv_fold = (ImageView) findViewById(R.id.iv_fold);
        tv_phone_num = (EditText) findViewById(R.id.tv_phone_num);
        ln_phone = (ImageView) findViewById(R.id.ln_phone);
        tv_failure_time = (TextView) findViewById(R.id.tv_failure_time);
        tv_fault_source = (TextView) findViewById(R.id.tv_fault_source);
        tv_fault_description = (TextView) findViewById(R.id.tv_fault_description);
        tv_left = (ImageView) findViewById(R.id.tv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rcv_pic = findViewById(R.id.rcv_pic);
        // The photo grid is set up here, while the video grid is set up in onCreate; both use five
        // columns.
        rcv_pic.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        picMediaAdapter = new PicMediaAdapter(this);
        rcv_pic.setAdapter(picMediaAdapter);
        tv_fault_description = (TextView) findViewById(R.id.tv_fault_description);
        // Back, fault source, failure time, dial, fold and manufacture date all go through
        // onClick, while commit has its own listener.
        tv_left.setOnClickListener(this);
        tv_fault_source.setOnClickListener(this);
        tv_failure_time.setOnClickListener(this);
        ln_phone.setOnClickListener(this);
        iv_fold.setOnClickListener(this);
        tv_manufacture_date.setOnClickListener(this);
        picMediaAdapter.setOnItemClickListener(new PicMediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping a photo previews the whole picked photo list. An empty list ignores the
                // tap.
                if (picMediaAdapter.getData().size() > 0) {//点击查看图片
                    Phoenix.with()
                            .pickedMediaList(picMediaAdapter.getData())//已经选择的Media
                            .start(AppointmentBookingActivty.this, 3, 0);
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No field is checked before submitting, and empty text is sent as is.
                submitData();
            }
        });
    }

    /**
     * 拨号
     *
     * @param phoneNum
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @SuppressLint("NewApi")
    private void showDatePick(TextView textView) {
        InputUtils.hideInput(tv_failure_time, getBaseContext());
        //时间选择器

        final Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900.
        startDate.set(1900, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(this, (Date date, View v) -> {//选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatDate = sdf.format(date);
            textView.setText(formatDate);
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setDate(selectDate)
                .setLabel("", "", "", "", "", "")
                .setRangDate(startDate, selectDate)
                .build();


        try {
            // Replaces the confirm and cancel texts through reflection on the private
            // mPickerOptions field, which is declared on the picker's superclass.
            Field mPickerOptions = pvTime.getClass().getSuperclass().getDeclaredField("mPickerOptions");
            mPickerOptions.setAccessible(true);
            Object pickerOptions = mPickerOptions.get(pvTime);
            //修改mPickerOptions中textContentConfirm的文字
            Class pickerOptionsclass = pickerOptions.getClass();
            Field textContentConfirm = pickerOptionsclass.getDeclaredField("textContentConfirm");
            textContentConfirm.setAccessible(true);
            textContentConfirm.set(pickerOptions, getString(R.string.string_qd));
            //修改mPickerOptions中textContentCancel的文字
            Field textContentCancel = pickerOptionsclass.getDeclaredField("textContentCancel");
            textContentCancel.setAccessible(true);
            textContentCancel.set(pickerOptions, getString(R.string.cancel));
            //让修改生效
            mPickerOptions.set(pvTime, pickerOptions);
            //重新初始化
            Class pickerViewclass = pvTime.getClass();
            // The private initView(Context) is invoked again so the picker's views are rebuilt
            // from the changed options.
            Method initView = pickerViewclass.getDeclaredMethod("initView", Context.class);
            initView.setAccessible(true);
            initView.invoke(pvTime, this);
        } catch (Exception e) {
            // Any reflection failure, such as a missing field, is only printed, and the picker
            // still shows with its default texts.
            e.printStackTrace();
        }
        pvTime.show();
    }

    /**
     * Created anew on every fault source tap in onClick; readData needs it to be set before it
     * runs.
     */
    private ChooseAddressDialog mChooseAddressDialog;

    /**
     * Picks the fault part asset by myApplication.LANG. cn and any unlisted language use
     * breakDownParts.json, while en, vi and xi use their suffixed files.
     */
    private void readData() {
        String provinceAssets = null;
        if ("cn".equals(myApplication.LANG)) {

            provinceAssets = FileUtils.getFromAssets(this, "breakDownParts.json");

        } else if ("en".equals(myApplication.LANG)) {
            provinceAssets = FileUtils.getFromAssets(this, "breakDownPartsEn.json");

        } else if ("vi".equals(myApplication.LANG)) {
            provinceAssets = FileUtils.getFromAssets(this, "breakDownPartsVi.json");

        } else if ("xi".equals(myApplication.LANG)) {
            provinceAssets = FileUtils.getFromAssets(this, "breakDownPartsXi.json");

        } else {
            provinceAssets = FileUtils.getFromAssets(this, "breakDownParts.json");

        }

        Gson gson = new Gson();
        LogUtils.i("====================", "-------------" + provinceAssets);
        // Parses the asset into Province entries. The dialog is shown only when at least one entry
        // is parsed, so a missing or empty asset shows nothing.
        ArrayList<Province> provinces = gson.fromJson(provinceAssets, new TypeToken<ArrayList<Province>>() {
        }.getType());
        if (provinces != null && provinces.size() > 0) {
            mChooseAddressDialog.setData(provinces);
            mChooseAddressDialog.show();

        }

    }

    @SuppressLint("TimberArgCount")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored.
        if (resultCode == RESULT_OK) {

            Log.e("==================", requestCode + "======onActivityResult============:");
            List<MediaEntity> mediaEntityList;
            switch (requestCode) {
                case 11:
                case PictureConfig.CHOOSE_REQUEST:
                    // Request code 11 (codeTackePic) comes from the photo picker. Any other code
                    // reaching this case is PictureConfig.CHOOSE_REQUEST from the video picker.
                    if (requestCode == codeTackePic) {
                        List<MediaEntity> results = Phoenix.result(data);
                        Log.e("==================", requestCode + "======mediaEntityList============:" + new Gson().toJson(results));
                        // A photo result of six or more items is ignored, and the adapter keeps
                        // its previous photos.
                        if (results.size() < 6)
                            picMediaAdapter.setData(results);
                        break;
                    } else {
                        // Converts each PictureSelector LocalMedia into a MediaEntity because the
                        // video adapter and submitData work on MediaEntity. Width and height feed
                        // the scaling in submitData.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        mediaEntityList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia localMedia = selectList.get(i);
                            MediaEntity mediaEntity = new MediaEntity();
                            mediaEntity.setCompressPath(localMedia.getCompressPath());
                            mediaEntity.setCompressed(localMedia.isCompressed());
                            mediaEntity.setChecked(localMedia.isChecked());
                            mediaEntity.setDuration(localMedia.getDuration());
                            mediaEntity.setLocalPath(localMedia.getPath());
                            mediaEntity.setMimeType(localMedia.getPictureType());
                            mediaEntity.setWidth(localMedia.getWidth());
                            mediaEntity.setHeight(localMedia.getHeight());
                            mediaEntity.setFileType(localMedia.getMimeType());
                            mediaEntityList.add(mediaEntity);
                        }
                        // A result of four or more videos is ignored, although selectList already
                        // holds the new pick.
                        if (mediaEntityList.size() < 4)
                            mMediaAdapter.setData(mediaEntityList);
                        Log.e("==================", requestCode + "====selectList============:" + new Gson().toJson(selectList));
                        break;

                    }

            }
        }
    }

    /**
     * Last video selection from PictureSelector, reused to pre-check items when the picker
     * reopens.
     */
    List<LocalMedia> selectList;

    @Override
    public void onaddMedia() {
        List<LocalMedia> initCho = new ArrayList<>();
        // Preselects the previous pick only while the adapter holds videos, so when the adapter is
        // empty the picker opens with nothing preselected.
        if (mMediaAdapter.getData().size() > 0 && selectList != null) {
            initCho = selectList;
        }
        // Opens a video-only gallery with the camera enabled and up to three items. Recordings are
        // capped at 10 seconds with quality 0 and compression on. Request code 188 must equal
        // PictureConfig.CHOOSE_REQUEST for onActivityResult to take the result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewVideo(true)
                .isCamera(true)
                .recordVideoSecond(10)
                .videoQuality(0)
                .maxSelectNum(3)
                .imageSpanCount(4)
                .compress(true)
                .selectionMedia(initCho)
                .forResult(188);
    }

    @Override
    public void onaddPicMedia() {

        // Opens an image-only picker for up to three photos, preselecting the photos already
        // shown; the result comes back under codeTackePic.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(4)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(picMediaAdapter.getData())//已经选择的Media
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(0)//显示多少kb以下的图片/视频
                .start(AppointmentBookingActivty.this,
                        1, codeTackePic//结果回调onActivityResult code
                );
    }

    /**
     * Fault part catalogue from readNetData, stored after filtering.
     */
    ArrayList<Province> provincesTemp;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_phone:
                callPhone(tv_phone_num.getText().toString());
                break;
            case R.id.tv_failure_time:
                //显示故障时间
                tv_failure_time.requestFocus();
                showDatePick(tv_failure_time);
                break;
            case R.id.tv_fault_source:
                //故障来源
                mChooseAddressDialog = new ChooseAddressDialog(AppointmentBookingActivty.this);
                // The dialog returns two picks: the first goes into the fault source field and the
                // second into the fault description.
                mChooseAddressDialog.setOnAddressChooseListener(((province, city) -> {
                    tv_fault_source.setText(province);
                    tv_fault_description.setText(city);
                }));
                // Loads the asset list and shows the dialog. The list shown here comes from the
                // asset, not from the network catalogue in provincesTemp.
                readData();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_fold:
                //收缩机组详情
                if (isInfoShow) {
                    ln_genset_info.setVisibility(View.VISIBLE);
                    isInfoShow = false;
                    break;
                }
                ln_genset_info.setVisibility(View.GONE);
                isInfoShow = true;
                break;
            case R.id.tv_manufacture_date:
                tv_manufacture_date.requestFocus();
                showDatePick(tv_manufacture_date);
                break;

            default:
                break;
        }
    }

}
