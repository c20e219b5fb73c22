/*
 * Activity that shows the signed-in customer's banner ads as a pull-to-refresh list, together with
 * a platform configuration panel. onCreate reads the customer number from the "user" preferences
 * and wires up the list, then starts a refresh. onRefresh fetches the configuration and then the
 * banner list through PersonalAdRepository, and pads the list to five rows with blank
 * placeholders. Tapping an empty slot opens a camera/gallery sheet; the chosen image is cropped
 * (request codes 3, 4, 5), re-saved to tempFile, and the multipart upload methods send that file.
 * The shared field addConfigType chooses the crop shape, and isEditConfig decides whether ad slots
 * react to taps at all.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.ActivityController;
import com.soltebex.common.adapter.PersonalMadeAdRlvAdapter;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.repository.PersonalAdRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 个人广告管理页面
 */
public class PersonalAdManamerActivity extends RxAppCompatActivity implements OnRefreshListener, PersonalMadeAdRlvAdapter.OnCheckClickCallback {
    /**
     * Log tag read only by getLastData; the other log calls pass the class name as a literal.
     */
    private static final String TAG = "PersonalAdManamerActivity";

    /**
     * setPicToView shows the cropped logo here, but only when this view is non-null and
     * addConfigType is 2.
     */
    private ImageView dialogIvPersonalAd;

    /**
     * Last decoded crop result, set by setPicToView and then written to a PNG file by saveCropPic.
     */
    Bitmap bmp; // 图片
    /**
     * Crop output location, chosen anew by each startPhotoZoom call; setPicToView reads the crop
     * result from here rather than from the returned Intent.
     */
    private Uri uritempFile;
    /**
     * Image file sent by the upload methods. startCamera reassigns it before the camera writes to
     * it, and saveCropPic reassigns it again for the cropped PNG, so uploads send whatever file it
     * points to at call time.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(),
            ImageViewUtils.getPhotoFileName());

    private boolean isNetData = false;
    /**
     * Set true by initViewDataShow only when the configuration has a non-empty customer number;
     * checkCallback refuses ad uploads while it is false.
     */
    private boolean isEditConfig = false;//是否添加了平台配置
    /**
     * 1 means an ad image (4:3 crop at 400×300), and anything else gets a 1:1 crop at 200×200;
     * setPicToView treats 2 as a logo.
     */
    private int addConfigType;
    /**
     * Selects the multipart path in editConfig; every editConfig outcome resets it to false.
     */
    private boolean isUpdataLogo = false;//是否更新了平台logo
    /**
     * Selects the multipart path with the logo file in addConfig instead of the plain repository
     * call.
     */
    private boolean isHasLogo = false;//是否有logo


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before the lookups below, because they search inside the bound
        // llPersonalConfigAdd.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_ad_manager);
        ActivityController.getInstance().addActivity(this);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);

        tvConfigName = llPersonalConfigAdd.findViewById(R.id.tv_config_name);
        tvConfigRemark = llPersonalConfigAdd.findViewById(R.id.tv_config_remark);
        tvConfigCustomerName = llPersonalConfigAdd.findViewById(R.id.tv_config_customer_name);

        // customerNo must be loaded before the refresh that getLocalDBAdData starts, because
        // onRefresh sends it to the repository.
        getLastData();//读取本地保存的用户数据

        //初始化界面显示
        initViewShow();

        //初始化rlv
        initRlvParams();

        //获取广告
        getLocalDBAdData();

    }

    /**
     * Every Rx subscription here is composed with bindUntilEvent(DESTROY), so results that arrive
     * after this point are dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 初始化界面显示
     */
    private void initViewShow() {
        ivCustomBackNew.setVisibility(View.VISIBLE);
        tvCustomCancleNew.setVisibility(View.GONE);
        tvCustomRight1New.setVisibility(View.GONE);
        tvCustomRight2New.setVisibility(View.GONE);
        tvCustomTitleBarNew.setText("平台配置");

    }

    private boolean isPersonLogin;

    private String customerNo;
    private int customerId;
    /**
     * Lazily opens the private "user" preferences. Missing keys fall back to isPersonLogin true,
     * an empty customer number and customerId -1.
     */
    private void getLastData() {
        if (spUser == null) {
            spUser = getSharedPreferences("user", MODE_PRIVATE);
        }
        isPersonLogin = spUser.getBoolean("isPersonLogin", true);
        customerNo = spUser.getString("xuhao", "");
        customerId = spUser.getInt("customerId",-1);
        LogUtils.d(TAG, "=====getLastData=====isPersonLogin====" + isPersonLogin + "================customerNo====="+customerNo+"===customerId===");
    }


    /**
     * Holds the dialog most recently opened by showMyDialog; cancelDialog acts only on this
     * reference.
     */
    private Dialog mProgressHUD;

    /**
     * The cancel flag is passed to ProgressHUD; every caller in this class passes false.
     */
    public void showMyDialog(boolean cancel, String msg) {
        mProgressHUD = ProgressHUD.show(this, msg, cancel, null);
    }

    /**
     * Does nothing when no dialog was shown or the dialog is already closed.
     */
    public void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    private PersonalMadeAdRlvAdapter personalMadeAdRlvAdapter;

    /**
     * The adapter is created once and given the adNewBeanList and adSelectList objects. The
     * refresh code then changes adNewBeanList in place and calls notifyDataSetChanged rather than
     * building a new adapter.
     */
    private void initRlvParams() {
        LinearLayoutManager personalAdLinearLayoutManager = new LinearLayoutManager(this);
        rlvPersonalAdMade.setLayoutManager(personalAdLinearLayoutManager);
        srflPersonalAdMade.setOnRefreshListener(this);
        srflPersonalAdMade.setLoadmoreFinished(false);

        if (personalMadeAdRlvAdapter == null) {
            personalMadeAdRlvAdapter = new PersonalMadeAdRlvAdapter(adNewBeanList, this, adSelectList);
            rlvPersonalAdMade.setAdapter(personalMadeAdRlvAdapter);;
            personalMadeAdRlvAdapter.setOnCheckClickCallback(this);
        }

    }

    /**
     * Stops the refresh spinner; getPersonalAdData and the failure branches of onRefresh call it
     * on each outcome.
     */
    private void finishRefresh() {
        if (srflPersonalAdMade != null) {
            srflPersonalAdMade.finishRefresh();
        }
    }

    /**
     * 广告列表数据
     */
    private ArrayList<BannerListBean> adNewBeanList = new ArrayList<>();
    private ArrayList<BannerListBean> adSelectList = new ArrayList<>();
    /**
     * autoRefresh starts the refresh animation and invokes onRefresh, so the first data comes from
     * the network.
     */
    private void getLocalDBAdData() {
        //去获取网络数据
        srflPersonalAdMade.autoRefresh();
    }


    /**
     * 打开系统相册
     */
    protected void startPick() {
        // Request code 4 is handled in onActivityResult, which passes the picked image's URI on to
        // the crop step.
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageIntent.setType("image/*");// 限制显示类型
        startActivityForResult(pickImageIntent, 4);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera, gallery or crop leaves
        // all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            if (addConfigType == 1) {
                options.inSampleSize = 4;
            } else {
                options.inSampleSize = 2;
            }
            switch (requestCode) {
                case 3:// 照相
                    // The camera wrote its photo to tempFile through EXTRA_OUTPUT, so the crop
                    // reads that same path. An ad (type 1) crops 4:3 to 400×300; anything else
                    // crops 1:1 to 200×200.
                    if (addConfigType == 1) {
                        startPhotoZoom(Uri.fromFile(tempFile), 400, 300, 4, 3);
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile), 200, 200, 1, 1);
                    }
                    break;
                case 4:// 相册
                    // A gallery result without an Intent starts no crop.
                    if (data != null) {
                        if (addConfigType == 1) {
                            startPhotoZoom(data.getData(), 400, 300, 4, 3);
                        } else {
                            startPhotoZoom(data.getData(), 200, 200, 1, 1);
                        }
                    }
                    break;
                case 5:// 裁剪
                    // The crop activity wrote its output to uritempFile, which is where
                    // setPicToView reads it from.
                    setPicToView(data);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 打开系统相机
     */
    protected void startCamera() {
        // Without mounted external storage the camera is not started and a toast is shown instead.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // tempFile is reassigned before the intent is built so that request 3 can crop the
            // photo from exactly this path.
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    ImageViewUtils.getPhotoFileName());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("camerasensortype", 2);
            intent.putExtra("autofocus", true); // 自动对焦
            intent.putExtra("fullScreen", false); // 全屏
            intent.putExtra("showActionIcons", false);
            // 指定调用相机拍照后照片的储存路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            startActivityForResult(intent, 3);
        } else {
            Toast.makeText(this, "请确认已经插入sd卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * size is the output width, iheight the output height, and x:y the crop-frame ratio; for
     * example (uri, 400, 300, 4, 3) yields a 400×300 image. The result is written as PNG to
     * uritempFile and returned under request code 5.
     */
    private void startPhotoZoom(Uri uri, int size, int iheight, int x, int y) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", x); // 裁剪框比例
        intent.putExtra("aspectY", y);
        intent.putExtra("outputX", size);// 输出图片大小
        intent.putExtra("outputY", iheight);
        uritempFile = Uri.parse("file:///"
                + Environment.getExternalStorageDirectory().getPath() + "/"
                + ImageViewUtils.getPhotoFileName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, 5);
    }


    /**
     * The data Intent is not read: the bitmap is decoded from uritempFile, the stream is closed in
     * the finally block, and the bitmap is rewritten to a new tempFile for upload.
     */
    private void setPicToView(Intent data) {
        try {
            InputStream in = getContentResolver().openInputStream(uritempFile);
            try {
                bmp = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            //保存裁剪后的图片
            saveCropPic(bmp);
            // Only type 2 changes UI state. Setting isUpdataLogo and isHasLogo makes the next
            // editConfig or addConfig send tempFile as the logo. An ad crop (type 1) is only saved
            // to disk here.
            switch (addConfigType) {


                case 2: {
                    if (dialogIvPersonalAd != null) {
                        isUpdataLogo = true;
                        dialogIvPersonalAd.setImageBitmap(bmp);
                        isHasLogo = true;
                    }
                    break;
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "裁剪异常", Toast.LENGTH_SHORT).show();
            LogUtils.i("PersonalAdManamerActivity", "==========裁剪图片异常===========" + tempFile.getAbsolutePath());
        }
    }

    /**
     * Compresses into memory first and then writes the bytes to a newly named tempFile; PNG is
     * lossless, so the quality value 100 does not change the output.
     */
    private void saveCropPic(Bitmap bmp) {
        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        try {
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    ImageViewUtils.getPhotoFileName());
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            try {
                fos = new FileOutputStream(tempFile);
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (fos != null){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private Map<String, String> params = new HashMap<String, String>();


    /**
     * 发布信息
     */
    private void postPersonalAd(final String adWeb, final String adTitle) {
        showMyDialog(false, "正在保存数据");
        params.clear();
        Param outputParam = new Param("CustomerNo", customerNo + "");
        Param platformParam = new Param("LinkUrl", adWeb);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiPostAd());


        try {
            OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            cancelDialog();
                            Toast.makeText(getApplicationContext(), R.string.failed,
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            cancelDialog();
                            LogUtils.i("PersonalAdManamerActivity", "============url====" + url + "========response=======" + response);
                            // Only Code and Message are read from the parsed Result. Code 1 means
                            // success and triggers a refresh that reloads the list; the server
                            // message is shown in every case.
                            Result result = GsonUtils.parseGsonData(response, Object.class);
                            if (result.Code == 1) {
                                //需要刷新列表
                                isNetData = true;
                                if (srflPersonalAdMade != null) {
                                    srflPersonalAdMade.autoRefresh();
                                }
                            }
                            Toast.makeText(getApplicationContext(), result.Message, Toast.LENGTH_SHORT).show();

                        }
                    }, tempFile, tempFile.getAbsolutePath(),
                    outputParam, platformParam);
        } catch (IOException e) {
            cancelDialog();
            Toast.makeText(getApplicationContext(), R.string.failed,
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            LogUtils.e("PersonalAdManamerActivity", "=================上传广告异常=========");
        }
    }


    //刷新加载数据在下面
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        PersonalAdRepository.getPersonalAdNetObservable(customerNo).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            LogUtils.i("PersonalAdManamerActivity", "call: result" + String.valueOf(result));
            if (result.Code == 1) {
                showError(false);
                AdConfigBean adNewBeans = (AdConfigBean) result.Data;
                //去获取广告数据
                getPersonalAdData(adNewBeans);
            } else {
                //显示获取失败，请点击重试
                adNewBeanList.clear();
                // After clear() the size is 0, so five placeholder rows are added and the list
                // area keeps its shape.
                addEmptyBean(adNewBeanList.size());
                showError(true);
                finishRefresh();
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            //显示获取失败，请点击重试
            adNewBeanList.clear();
            addEmptyBean(adNewBeanList.size());
            finishRefresh();
            showError(true);
            throwable.printStackTrace();
        });

    }

    /**
     * A configuration counts as present only when it is non-null and has a non-empty customer
     * number; otherwise the "add configuration" entry is shown with five placeholders.
     */
    private void getPersonalAdData(AdConfigBean adNewBeans) {
        if (adNewBeans != null && !TextUtils.isEmpty(adNewBeans.getCustomerNo())) {
            PersonalAdRepository.getPersonalAdObservable(customerNo).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
                LogUtils.i("PersonalAdManamerActivity", "call: result=====getPersonalAdData====" + String.valueOf(result));
                finishRefresh();
                // Cleared before the response code is checked, so a failed fetch also drops the
                // previous banners and leaves only placeholders.
                adNewBeanList.clear();
                if (result.Code == 1) {
                    List<BannerListBean> bannerListBeans = (List<BannerListBean>) result.Data;
                    if (bannerListBeans != null && bannerListBeans.size() > 0) {
                        // The fetched banners are attached to the configuration bean before it is
                        // stored, so the local copy carries its list.
                        adNewBeans.setBannerList(bannerListBeans);
                        adNewBeanList.addAll(bannerListBeans);
                    }
                    //保存到本地
                    saveToLocalDb(adNewBeans);
                    //更新界面
                    initViewDataShow(adNewBeans);
                    //空集合
                    addEmptyBean(adNewBeanList.size());
                } else {
                    //显示获取失败，请点击重试
                    addEmptyBean(adNewBeanList.size());
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }, throwable -> {
                finishRefresh();
                adNewBeanList.clear();
                addEmptyBean(adNewBeanList.size());
                throwable.printStackTrace();
            });
        }else {
            adNewBeanList.clear();
            addEmptyBean(adNewBeanList.size());
            showAddConfigLayOut();
            finishRefresh();
        }

    }

    /**
     * Clearing isEditConfig makes ad-slot taps show the "add configuration first" toast until a
     * configuration loads.
     */
    private void showAddConfigLayOut() {
        isEditConfig = false;
        if (tvAddConfig.getVisibility() == View.GONE){
            tvAddConfig.setVisibility(View.VISIBLE);
        }
        if (llPersonalConfigAdd.getVisibility() == View.VISIBLE){
            llPersonalConfigAdd.setVisibility(View.GONE);
        }


    }

    /**
     * 广告条目不足5个的用空数据填充
     * @param size
     */
    private void addEmptyBean(int size) {
        if (size < 5){
            for (int i =0 ; i< 5 - size ;i ++){
                adNewBeanList.add(new BannerListBean());
            }
        }
        if (personalMadeAdRlvAdapter != null){
            personalMadeAdRlvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null beans are skipped; all storage is done by PersonalAdRepository.deleteAndSaveToDb.
     */
    private void saveToLocalDb(AdConfigBean adNewBeans) {
        if (adNewBeans != null) {
            PersonalAdRepository.deleteAndSaveToDb(adNewBeans);
        }
    }
    /**
     * Values of the loaded configuration; configureId is later sent as the id parameter by
     * editConfig.
     */
    private String platformName;
    private String platformLogo;
    private int configureId;
    private String remark;
    /**
     * Switches between the "add" entry and the filled configuration panel based on the bean's
     * customer number, and caches the fields that editConfig needs. The logo falls back to
     * R.mipmap.logo_config.
     */
    private void initViewDataShow(AdConfigBean adNewBeans) {
        if (adNewBeans != null){//是否添加了平台配置
            String customerNo = adNewBeans.getCustomerNo();
            tvAdCount.setText(""+adNewBeanList.size());
            if (TextUtils.isEmpty(customerNo)) {//未添加平台配置
                isEditConfig = false;
                if (tvAddConfig.getVisibility() == View.GONE){
                    tvAddConfig.setVisibility(View.VISIBLE);
                }
                if (llPersonalConfigAdd.getVisibility() == View.VISIBLE){
                    llPersonalConfigAdd.setVisibility(View.GONE);
                }

            }else {//添加了平台配置
                isEditConfig = true;
                if (tvAddConfig.getVisibility() == View.VISIBLE){
                    tvAddConfig.setVisibility(View.GONE);
                }
                if (llPersonalConfigAdd.getVisibility() == View.GONE){
                    llPersonalConfigAdd.setVisibility(View.VISIBLE);
                }

                platformName = adNewBeans.getPlatformName();
                platformLogo = adNewBeans.getPlatformLogo();
                configureId = adNewBeans.getConfigureId();
                LogUtils.i("PersonalAdManamerActivity", "==========platformName====="+platformName+"=====adNewBeans.getCustomerNo()====="+adNewBeans.getCustomerNo());
                remark = adNewBeans.getRemark();
                tvConfigName.setText(platformName);
                tvConfigCustomerName.setText(adNewBeans.getCustomerNo());
                tvConfigRemark.setText(remark);
                ImageViewUtils.setImage(platformLogo, ivConfigLogo, R.mipmap.logo_config);
                LogUtils.i("PersonalAdManamerActivity", "==========tvConfigName====="+tvConfigName.getText().toString());
            }
        }
    }

    /**
     * 广告选择ui,有用到
     * @param position
     * @param isSelect
     */
    @Override
    public void checkCallback(int position, boolean isSelect) {
        BannerListBean bannerListBean = adNewBeanList.get(position);
        if (bannerListBean != null){
            int bannerADId = bannerListBean.getBannerId();
            if (isEditConfig){//配置了个人信息才需要上传广告和编辑广告
                if (bannerADId <= 0){///呈现要上传图片选择框
                    addConfigType = 1;
                    showPup();
                }
            }else {
                Toast.makeText(this, "请先添加平台配置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void deleteClick(int position) {
        BannerListBean bannerListBean = adNewBeanList.get(position);

        if (bannerListBean != null){
            int bannerADId = bannerListBean.getBannerId();
            if (bannerADId > 0){
                //已经上传了
                deleteAd(bannerADId);
            }
        }
    }

    @Override
    public void editClick(int position) {

    }

    /**
     * With a cropped logo available (isHasLogo), tempFile is uploaded as multipart together with
     * CustomerNo, PlatformName and Remark; otherwise the repository sends the same fields without
     * an image. On success a refresh reloads the configuration panel.
     */
    private void addConfig(String personalAdCompany, String personalAdContact) {

        showMyDialog(false, "正在保存数据");
        if (isHasLogo) {//带logo信息的添加
            params.clear();
            Param outputParam = new Param("CustomerNo", customerNo );
            Param name = new Param("PlatformName", personalAdCompany);
            Param remark = new Param("Remark", personalAdContact);
            String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddConfig());


            try {
                OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                cancelDialog();
                                Toast.makeText(getApplicationContext(), R.string.failed,
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response) {
                                cancelDialog();
                                LogUtils.i("PersonalAdManamerActivity", "============url====" + url + "========response=======" + response);
                                Result result = GsonUtils.parseGsonData(response, Object.class);
                                if (result.Code == 1) {
                                    //需要刷新列表
                                    isNetData = true;
                                    if (srflPersonalAdMade != null) {
                                        srflPersonalAdMade.autoRefresh();
                                    }
                                    Toast.makeText(getApplicationContext(), "添加配置成功,请1日后下载新的app", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(getApplicationContext(), result.Message, Toast.LENGTH_SHORT).show();
                                }


                            }
                        }, tempFile, tempFile.getAbsolutePath(),
                        outputParam, name, remark);
            } catch (IOException e) {
                cancelDialog();
                e.printStackTrace();
                LogUtils.e("PersonalAdManamerActivity", "=================添加配置异常=========");
            }

        } else {//不带log信息的添加

            // isHasLogo is cleared on both outcomes of this call.
            PersonalAdRepository.getAddConfigNoPicObservable(customerNo, personalAdContact, personalAdCompany).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
                cancelDialog();
                LogUtils.i("PersonalAdManamerActivity", "call: result=====不添加平台logo====" + String.valueOf(result));
                isHasLogo = false;
                if (result.Code == 1) {
                    //保存成功
                    isNetData = true;
                    if (srflPersonalAdMade != null) {
                        srflPersonalAdMade.autoRefresh();
                    }
                    Toast.makeText(getApplicationContext(), "添加配置成功,请1日后下载新的app", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }, throwable -> {
                cancelDialog();
                isHasLogo = false;
                throwable.printStackTrace();
            });


        }
    }


    /**
     * configureId travels in the signed URL as the id parameter. With a new logo the multipart
     * path sends tempFile, and an empty contact is sent as "". Otherwise the repository call sends
     * the fields without an image.
     */
    private void editConfig(String personalAdCompany, String personalAdCompanyContact) {
        showMyDialog(false, "正在保存数据");
        if (isUpdataLogo) {//带log信息的编辑
            Param idParam = new Param("id", configureId);

            Param output = new Param("CustomerNo", customerNo );
            Param name = new Param("PlatformName", personalAdCompany);
            Param remark = new Param("Remark", TextUtils.isEmpty(personalAdCompanyContact)?"":personalAdCompanyContact);
            String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditConfig(), idParam);

            try {
                OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                // Resetting the flag on every outcome means the next edit goes
                                // through the plain path unless a new logo is cropped first.
                                isUpdataLogo = false;
                                cancelDialog();
                                Toast.makeText(getApplicationContext(), R.string.failed,
                                        Toast.LENGTH_SHORT).show();
                                LogUtils.i("PersonalAdManamerActivity", "============url====" + url + "========onError=======" + e.toString()+"===isUpdataLogo==="+isUpdataLogo);
                            }

                            @Override
                            public void onResponse(String response) {
                                isUpdataLogo = false;
                                cancelDialog();
                                LogUtils.i("PersonalAdManamerActivity", "============url====" + url + "========response=======" + response+"===isUpdataLogo==="+isUpdataLogo);
                                Result result = GsonUtils.parseGsonData(response, Object.class);
                                if (result.Code == 1) {
                                    //需要刷新列表
                                    isNetData = true;
                                    if (srflPersonalAdMade != null) {
                                        srflPersonalAdMade.autoRefresh();
                                    }
                                    Toast.makeText(getApplicationContext(), "编辑配置成功,请1日后下载新的app", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(getApplicationContext(), result.Message, Toast.LENGTH_SHORT).show();
                                }


                            }
                        }, tempFile, tempFile.getAbsolutePath(),
                        output, name, remark);
            } catch (IOException e) {
                cancelDialog();
                e.printStackTrace();
                isUpdataLogo = false;
                LogUtils.e("PersonalAdManamerActivity", "=================编辑配置异常=========");
            }
        } else {//不带log信息的编辑

            PersonalAdRepository.getEditConfigNoPicObservable(configureId, customerNo, personalAdCompanyContact, personalAdCompany).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
                cancelDialog();
                LogUtils.i("PersonalAdManamerActivity", "call: result=====不更新平台logo====" + String.valueOf(result));
                isUpdataLogo = false;
                if (result.Code == 1) {
                    //保存成功
                    isNetData = true;
                    if (srflPersonalAdMade != null) {
                        srflPersonalAdMade.autoRefresh();
                    }
                    Toast.makeText(getApplicationContext(), "编辑配置成功,请1日后下载新的app", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }, throwable -> {
                cancelDialog();
                isUpdataLogo = false;

                throwable.printStackTrace();
            });

        }
    }

    /**
     * On Code 1 a refresh rebuilds the list, so the deleted ad's row comes back as a placeholder.
     */
    private void deleteAd(int bannerADId) {
        showMyDialog(false, "正在删除广告");

        PersonalAdRepository.getDeleteAdObservable(bannerADId).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            LogUtils.i("PersonalAdManamerActivity", "call: result" + String.valueOf(result));
            cancelDialog();
            if (result.Code == 1) {
                //删除成功，刷新数据
                if (srflPersonalAdMade != null) {
                    srflPersonalAdMade.autoRefresh();
                }

                Toast.makeText(this, "删除广告成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelDialog();
            throwable.printStackTrace();
        });
    }


    /**
     * Replaced by each showPup call; the button listeners dismiss through this field, so they
     * close the current sheet.
     */
    AlertDialog mSetPhotoPop;

    /**
     * Bottom sheet: the camera button leads to request 3 and the gallery button to request 4; both
     * close the sheet first.
     */
    private void showPup() {
        View mainView = LayoutInflater.from(this).inflate(R.layout.alert_setphoto_menu_layout, null);
        Button btnTakePhoto = (Button) mainView.findViewById(R.id.btn_take_photo);
        btnTakePhoto.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            startCamera();
        });
        Button btnCheckFromGallery = (Button) mainView.findViewById(R.id.btn_check_from_gallery);
        btnCheckFromGallery.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            startPick();
        });
        Button btnCancle = (Button) mainView.findViewById(R.id.btn_cancel);
        btnCancle.setOnClickListener(v -> mSetPhotoPop.dismiss());
        mSetPhotoPop = new AlertDialog.Builder(this).setView(mainView).create();

        mSetPhotoPop.show();
        //获取屏幕宽度
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        //设置布局模式需要在Show方法之后
        Window dialogWindow = mSetPhotoPop.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        LogUtils.i("PersonalAdManamerActivity", "d.getWidth() --> " + d.getWidth());
        // Stretches the dialog to the full display width with zero margins and wrap-content
        // height, anchored at the bottom.
        lp.width = d.getWidth(); //设置宽度
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setWindowAnimations(R.style.popwindowUpAnim);


    }

    /**
     * Assigned lazily by getLastData on first use.
     */
    private SharedPreferences spUser;

    private UserInfo userInfo = AppGlobal.userInfo;
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;
    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.rlv_personal_ad_made)
    RecyclerView rlvPersonalAdMade;
    @BindView(R.id.srfl_personal_ad_made)
    SmartRefreshLayout srflPersonalAdMade;
    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.tv_add_config)
    TextView tvAddConfig;
    @BindView(R.id.iv_config_logo)
    ImageView ivConfigLogo;
    @BindView(R.id.iv_edit_config)
    ImageView ivEditConfig;

    /**
     * These three are not bound by ButterKnife; onCreate looks them up inside llPersonalConfigAdd.
     */
    TextView tvConfigName;
    TextView tvConfigRemark;
    TextView tvConfigCustomerName;

    @BindView(R.id.tv_ad_count)
    TextView tvAdCount;
    @BindView(R.id.ll_personal_config_add)
    LinearLayout llPersonalConfigAdd;
    @BindView(R.id.rl_load_error)
    RelativeLayout rlLoadError;
    @BindView(R.id.ll_load_yes)
    LinearLayout llLoadYes;
    @BindView(R.id.ll_personal_ad_add)
    RelativeLayout llPersonalAdAdd;
    private Unbinder unbinder;


    /**
     * The logo, "add" and "edit" targets only set addConfigType to 2, so a later crop is 1:1 at
     * 200×200 and setPicToView treats it as a logo. The error panel retries the refresh and hides
     * itself.
     */
    @OnClick({R.id.iv_custom_back_new, R.id.tv_add_config, R.id.iv_edit_config, R.id.iv_config_logo, R.id.rl_load_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.tv_add_config:
                addConfigType = 2;
                break;
            case R.id.iv_config_logo:
                addConfigType = 2;
                break;
            case R.id.rl_load_error:
                srflPersonalAdMade.autoRefresh();
                showError(false);
                break;
            case R.id.iv_edit_config:
                addConfigType = 2;
                break;
        }
    }
    /**
     * true shows the error panel and hides the content; false does the opposite. Each view is
     * changed only when it is not already in the target state.
     */
    private void showError(boolean isError) {
        if (isError){
            if (rlLoadError.getVisibility() == View.GONE){
                rlLoadError.setVisibility(View.VISIBLE);
            }
            if (llLoadYes.getVisibility() == View.VISIBLE){
                llLoadYes.setVisibility(View.GONE);
            }
        }else {
            if (rlLoadError.getVisibility() == View.VISIBLE){
                rlLoadError.setVisibility(View.GONE);
            }
            if (llLoadYes.getVisibility() == View.GONE){
                llLoadYes.setVisibility(View.VISIBLE);
            }
        }
    }



}
