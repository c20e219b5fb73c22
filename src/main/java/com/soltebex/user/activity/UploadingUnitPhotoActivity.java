/*
 * Lets the user attach one photo to each of five equipment slots, taken with the camera or picked
 * from a gallery, and hands the resulting file paths back to the calling screen. Paths passed in
 * through the TEMP_ intent extras pre-fill the slots when the screen opens. Tapping a slot's add
 * button stores that slot in mPictureType and opens a camera-or-gallery dialog. When the picker
 * returns, onActivityResult resolves a source path and passes it to dealImageAndRefreshAdapter,
 * which hands it to CommonUtil.dealImage with a fixed target file for that slot and replaces the
 * slot's list entry. The commit button puts every non-empty slot list into the result intent under
 * the matching PICTURE_ key.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UploadingUnitPhotoActivity extends AutoLoginAppCompatAty {

    /**
     * Result-intent keys used by the commit handler; a key is present only when its slot holds a
     * picture, so callers must treat a missing key as an empty slot.
     */
    public static final String PICTURE_PANORAMA = "PICTURE_PANORAMA";
    public static final String PICTURE_UNIT_CONTROL_PANEL = "PICTURE_UNIT_CONTROL_PANEL";
    public static final String PICTURE_GENERATOR_SET_NAMEPLATE = "PICTURE_GENERATOR_SET_NAMEPLATE";
    public static final String PICTURE_GENERATOR_MOTTO_LICENSE = "PICTURE_GENERATOR_MOTTO_LICENSE";
    public static final String PICTURE_ENGINE_LICENSE_PLATE = "PICTURE_ENGINE_LICENSE_PLATE";

    /**
     * Slot ids held in mPictureType; dealImageAndRefreshAdapter switches on them to pick the file
     * name, list and views, so the five values must stay distinct.
     */
    private static final int PICTURE_TYPE_PANORAMA = 0;
    private static final int PICTURE_TYPE_UNIT_CONTROL_PANEL = 1;
    private static final int PICTURE_TYPE_GENERATOR_SET_NAMEPLATE = 2;
    private static final int PICTURE_TYPE_GENERATOR_MOTTO_LICENSE = 3;
    private static final int PICTURE_TYPE_ENGINE_LICENSE_PLATE = 4;

    /**
     * Fixed file names under photoFolderAddress, one per slot, so every new photo for a slot is
     * written to the same path as the slot's previous one.
     */
    private static final String PICTURE_TYPE_PANORAMA_NAME = "GENSET_PANORAMIC_PHOTO.png";
    private static final String PICTURE_TYPE_UNIT_CONTROL_PANEL_NAME = "GENSET_CONTROL_PANEL_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_SET_NAMEPLATE_NAME = "GENSET_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_GENERATOR_MOTTO_LICENSE_NAME = "GEN_NAMEPLATE_PHOTO.png";
    private static final String PICTURE_TYPE_ENGINE_LICENSE_PLATE_NAME = "ENGINE_NAMEPLATE_PHOTO.png";


    /*
     * 拍照选中图片
     */
    public static final String TEMP_ENGINE_PANORAMA_PHOTO_PATH = "TEMP_ENGINE_PANORAMA_PHOTO_PATH";
    /**
     * Like the key above it, these are intent extra keys read in initIntentData; each carries a
     * file path that pre-fills its slot, and an absent extra leaves the slot empty.
     */
    public static final String TEMP_ENGINE_UNIT_CONTROL_PANEL_PHOTO_PATH = "TEMP_ENGINE_UNIT_CONTROL_PANEL_PHOTO_PATH";
    public static final String TEMP_GENERATOR_SET_NAMEPLATE_PHOTO_PATH = "TEMP_GENERATOR_SET_NAMEPLATE_PHOTO_PATH";
    public static final String TEMP_GENERATOR_MOTTO_LICENSE_PHOTO_PATH = "TEMP_GENERATOR_MOTTO_LICENSE_PHOTO_PATH";
    public static final String TEMP_ENGINE_LICENSE_PLATE_PHOTO_PATH = "TEMP_ENGINE_LICENSE_PLATE_PHOTO_PATH";

    /**
     * 选取图片-4.4以上版本
     */
    private static final int SELECT_PIC_KITKAT = 38;

    /*
     *选取图片标识
     */
    private static final int SELECT_PIC = 37;
    /**
     * 拍照识别码
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 36;


    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.iv_add_engine_panorama)
    ImageView mIvAddEnginePanorama;
    @BindView(R.id.iv_engine_panorama)
    ImageView mIvEnginePanorama;
    @BindView(R.id.iv_delete_panorama)
    ImageView mIvDeletePanorama;
    @BindView(R.id.rl_engine_panorama)
    RelativeLayout mRlEnginePanorama;
    @BindView(R.id.iv_add_unit_control_panel)
    ImageView mIvAddUnitControlPanel;
    @BindView(R.id.iv_unit_control_panel)
    ImageView mIvUnitControlPanel;
    @BindView(R.id.iv_delete_unit_control_panel)
    ImageView mIvDeleteUnitControlPanel;
    @BindView(R.id.rl_unit_control_panel)
    RelativeLayout mRlUnitControlPanel;
    @BindView(R.id.iv_add_generator_set_nameplate)
    ImageView mIvAddGeneratorSetNameplate;
    @BindView(R.id.iv_generator_set_nameplate)
    ImageView mIvGeneratorSetNameplate;
    @BindView(R.id.iv_delete_generator_set_nameplate)
    ImageView mIvDeleteGeneratorSetNameplate;
    @BindView(R.id.rl_generator_set_nameplate)
    RelativeLayout mRlGeneratorSetNameplate;
    @BindView(R.id.iv_add_generator_motto_license)
    ImageView mIvAddGeneratorMottoLicense;
    @BindView(R.id.iv_generator_motto_license)
    ImageView mIvGeneratorMottoLicense;
    @BindView(R.id.iv_delete_generator_motto_license)
    ImageView mIvDeleteGeneratorMottoLicense;
    @BindView(R.id.rl_generator_motto_license)
    RelativeLayout mRlGeneratorMottoLicense;
    @BindView(R.id.iv_add_engine_license_plate)
    ImageView mIvAddEngineLicensePlate;
    @BindView(R.id.iv_engine_license_plate)
    ImageView mIvEngineLicensePlate;
    @BindView(R.id.iv_delete_engine_license_plate)
    ImageView mIvDeleteEngineLicensePlate;
    @BindView(R.id.rl_engine_license_plate)
    RelativeLayout mRlEngineLicensePlate;
    /**
     * Pre-fill paths copied from the launching intent; each is null when its extra was not
     * supplied, and initView skips that slot.
     */
    private String mTempPanoramaPath;
    private String mTempUnitControlPanelPath;
    private String mTempGeneratorSetNameplatePath;
    private String mTempGeneratorMottoLicensePath;
    private String mTempEngineLicensePlatePath;
    /**
     * Set in initView; the camera app is told to write its output here, and onActivityResult
     * deletes this file after passing it on.
     */
    private String defaultPhotoAddress = null;// 拍照的默认图片地址
    private String photoFolderAddress = null;//图片文件夹路径
    /**
     * Shared between a click and the later activity result: an add button sets it before the
     * dialog opens, and dealImageAndRefreshAdapter reads it when the picture comes back. It starts
     * at 0, the panorama id.
     */
    private int mPictureType;
    /**
     * Target path of the last picture stored by this activity instance; dealImageAndRefreshAdapter
     * compares it with the next target to decide whether to delete the existing file first.
     */
    private String beforePhotoPath = "";//存放上一张照片的路径

    /**
     * One list per slot. Every write in this class clears the list before adding, so each holds
     * zero or one ImagePath; the list is what the preview screen and the commit result receive.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicUnitControlPanel = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorSetNameplate = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicGeneratorMottoLicense = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicEngineLicensePlate = new ArrayList<>();

    /**
     * Answers false to the base class's enableSliding hook.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initActionbar, initView and initEvent, which all use
        // the bound views, and initIntentData must run before initView, which reads the pre-fill
        // paths.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploading_unit_photo);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        mTempPanoramaPath = intent.getStringExtra(TEMP_ENGINE_PANORAMA_PHOTO_PATH);
        mTempUnitControlPanelPath = intent.getStringExtra(TEMP_ENGINE_UNIT_CONTROL_PANEL_PHOTO_PATH);
        mTempGeneratorSetNameplatePath = intent.getStringExtra(TEMP_GENERATOR_SET_NAMEPLATE_PHOTO_PATH);
        mTempGeneratorMottoLicensePath = intent.getStringExtra(TEMP_GENERATOR_MOTTO_LICENSE_PHOTO_PATH);
        mTempEngineLicensePlatePath = intent.getStringExtra(TEMP_ENGINE_LICENSE_PLATE_PHOTO_PATH);
    }

    private void initView() {
        // Both locations hang off CommonUtil.getSDPath: the camera output file and the folder that
        // holds the per-slot copies.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";

        // For each supplied pre-fill path: show the picture, then reset the slot list to a single
        // entry for that path so a preview or commit without changes returns it unchanged.
        if (mTempPanoramaPath != null) {
            LogUtils.i("===========", "----------" + mTempPanoramaPath);
            displayPicture(mTempPanoramaPath, mIvEnginePanorama, mRlEnginePanorama);
            if (mListPicPanorma != null && mListPicPanorma.size() > 0) {
                mListPicPanorma.clear();
            }
            mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, mTempPanoramaPath));
        }
        if (mTempUnitControlPanelPath != null) {
            LogUtils.i("===========", "----------" + mTempUnitControlPanelPath);
            displayPicture(mTempUnitControlPanelPath, mIvUnitControlPanel, mRlUnitControlPanel);
            if (mListPicUnitControlPanel != null && mListPicUnitControlPanel.size() > 0) {
                mListPicUnitControlPanel.clear();
            }
            mListPicUnitControlPanel.add(new ImagePath(ImagePath.Type.PATH, mTempUnitControlPanelPath));

        }
        if (mTempGeneratorSetNameplatePath != null) {
            LogUtils.i("===========", "----------" + mTempGeneratorSetNameplatePath);
            displayPicture(mTempGeneratorSetNameplatePath, mIvGeneratorSetNameplate, mRlGeneratorSetNameplate);
            if (mListPicGeneratorSetNameplate != null && mListPicGeneratorSetNameplate.size() > 0)
                mListPicGeneratorSetNameplate.clear();
            mListPicGeneratorSetNameplate.add(new ImagePath(ImagePath.Type.PATH, mTempGeneratorSetNameplatePath));
        }
        if (mTempGeneratorMottoLicensePath != null) {
            LogUtils.i("===========", "----------" + mTempGeneratorMottoLicensePath);
            displayPicture(mTempGeneratorMottoLicensePath, mIvGeneratorMottoLicense, mRlGeneratorMottoLicense);
            if (mListPicGeneratorMottoLicense != null && mListPicGeneratorMottoLicense.size() > 0)
                mListPicGeneratorMottoLicense.clear();
            mListPicGeneratorMottoLicense.add(new ImagePath(ImagePath.Type.PATH, mTempGeneratorMottoLicensePath));
        }
        if (mTempEngineLicensePlatePath != null) {
            LogUtils.i("===========", "----------" + mTempEngineLicensePlatePath);
            displayPicture(mTempEngineLicensePlatePath, mIvEngineLicensePlate, mRlEngineLicensePlate);
            if (mListPicEngineLicensePlate != null && mListPicEngineLicensePlate.size() > 0)
                mListPicEngineLicensePlate.clear();
            mListPicEngineLicensePlate.add(new ImagePath(ImagePath.Type.PATH, mTempEngineLicensePlatePath));
        }
    }

    private void initEvent() {

        // Every handler is wrapped in throttleFirst, so only the first click in each one-second
        // window is delivered and a double tap cannot open two dialogs or launch two screens.
        RxView.clicks(mTvCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        // Add buttons: mPictureType must be set before showChosedialog, because the slot is read
        // again only when the picker result arrives.
        RxView.clicks(mIvAddEnginePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_PANORAMA;
                    showChosedialog();
                });
        RxView.clicks(mIvAddUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_UNIT_CONTROL_PANEL;
                    showChosedialog();
                });
        RxView.clicks(mIvAddGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_SET_NAMEPLATE;
                    showChosedialog();
                });
        RxView.clicks(mIvAddGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_GENERATOR_MOTTO_LICENSE;
                    showChosedialog();
                });
        RxView.clicks(mIvAddEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_ENGINE_LICENSE_PLATE;
                    showChosedialog();
                });
        // Tapping a shown picture opens ImagePathActivity on the slot's list at index 0; an empty
        // slot ignores the tap.
        RxView.clicks(mIvEnginePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid ->{
                    if(mListPicPanorma.size() != 0)
                    ImagePathActivity.actionStart(UploadingUnitPhotoActivity.this, mListPicPanorma, 0);
                });
        RxView.clicks(mIvUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if(mListPicUnitControlPanel.size() != 0)
                    ImagePathActivity.actionStart(UploadingUnitPhotoActivity.this, mListPicUnitControlPanel, 0);
                });
        RxView.clicks(mIvGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid ->{
                    if(mListPicGeneratorSetNameplate.size() != 0)
                    ImagePathActivity.actionStart(UploadingUnitPhotoActivity.this, mListPicGeneratorSetNameplate, 0);
                });
        RxView.clicks(mIvGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if(mListPicGeneratorMottoLicense.size() != 0)
                    ImagePathActivity.actionStart(UploadingUnitPhotoActivity.this, mListPicGeneratorMottoLicense, 0);
                });
        RxView.clicks(mIvEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid ->{
                    if(mListPicEngineLicensePlate.size() != 0)
                    ImagePathActivity.actionStart(UploadingUnitPhotoActivity.this, mListPicEngineLicensePlate, 0);
                });
        // Delete buttons hide the slot's container and empty its list, so commit leaves that key
        // out; the file on disk is not removed here.
        RxView.clicks(mIvDeletePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlEnginePanorama.setVisibility(View.GONE);
                    mListPicPanorma.clear();
                });
        RxView.clicks(mIvDeleteUnitControlPanel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlUnitControlPanel.setVisibility(View.GONE);
                    mListPicUnitControlPanel.clear();
                });
        RxView.clicks(mIvDeleteGeneratorSetNameplate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlGeneratorSetNameplate.setVisibility(View.GONE);
                    mListPicGeneratorSetNameplate.clear();
                });
        RxView.clicks(mIvDeleteGeneratorMottoLicense)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlGeneratorMottoLicense.setVisibility(View.GONE);
                    mListPicGeneratorMottoLicense.clear();
                });
        RxView.clicks(mIvDeleteEngineLicensePlate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mRlEngineLicensePlate.setVisibility(View.GONE);
                    mListPicEngineLicensePlate.clear();
                });

        // Builds the result from the non-empty slots only and always returns RESULT_OK, even when
        // every slot is empty.
        RxView.clicks(mTvCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent();
                    if (mListPicPanorma.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_PANORAMA, mListPicPanorma);
                    }
                    if (mListPicUnitControlPanel.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_UNIT_CONTROL_PANEL, mListPicUnitControlPanel);
                    }
                    if (mListPicGeneratorSetNameplate.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_GENERATOR_SET_NAMEPLATE, mListPicGeneratorSetNameplate);
                    }
                    if (mListPicGeneratorMottoLicense.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_GENERATOR_MOTTO_LICENSE, mListPicGeneratorMottoLicense);
                    }
                    if (mListPicEngineLicensePlate.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_ENGINE_LICENSE_PLATE, mListPicEngineLicensePlate);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                });

    }

    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadingUnitPhotoActivity.this);
        // Entries come from R.array.take_photo: index 0 launches the camera, index 1 the gallery,
        // and any other index does nothing.
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog, which) -> {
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


    public void takePhoto() {
        // When CommonUtil.getSDPath returns null, a toast is shown and no camera is launched.
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(UploadingUnitPhotoActivity.this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // With EXTRA_OUTPUT the camera app writes the image to that file, and the result
            // intent may carry no data, which is why onActivityResult reads defaultPhotoAddress
            // rather than the intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }
    }

    /**
     * 从相册中获取图片
     */
    @SuppressWarnings("deprecation")
    private void getPicture() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(UploadingUnitPhotoActivity.this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Asks for any openable image. The request code depends on the SDK level so that
            // getImagePathFromPIC picks the matching path resolver: 38 on KitKat and above, 37
            // below.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent,
                        SELECT_PIC_KITKAT);
            } else {
                startActivityForResult(intent,
                        SELECT_PIC);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and mPictureType keeps its last value until the
        // next add click.
        if (resultCode == RESULT_OK) {

            String path = null;
            switch (requestCode) {
                // 图库
                case SELECT_PIC:
                case SELECT_PIC_KITKAT:
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;

                // 拍照
                case TAKEPHOTO_REQUEST_CODE:
                    // The camera branch takes the picture from the file it asked the camera to
                    // fill and ignores the result intent.
                    path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    //拍摄图片之后，删除默认目录下的拍照图片
                    File temp = new File(path);
                    // The slot list refers to the target path, not to this file, so the camera
                    // output can be deleted once it has been passed on.
                    temp.delete();
                    break;
            }
        }
    }

    /**
     * Turns a gallery result into a file path: request code 37 hands the whole intent to
     * ImageViewUtils.getPath, code 38 hands its data Uri to getPathKitkat. Any other code returns
     * null.
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        String path = null;
        switch (requestCode) {
            case SELECT_PIC:
                path = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                break;
        }
        return path;
    }

    /**
     * Writes the picture to the current slot's fixed file and updates that slot. The order
     * matters: create the folder, choose the target path, delete a stale copy, call dealImage,
     * record the target, then refresh the list and view.
     */
    private void dealImageAndRefreshAdapter(String path) {
        File folderAddr = new File(photoFolderAddress);
        // Creates the Images folder and any missing parents before a file is written into it; the
        // result of mkdirs is not checked.
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {//判断文件夹是否存在
            folderAddr.mkdirs();//如果不存在创建文件夹
        }
        String name = "";
        // Only the five slot ids are ever assigned to mPictureType in this class, so one of these
        // cases always sets the name.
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
        }
        // Example: for the panorama slot the target is photoFolderAddress + File.separator +
        // "GENSET_PANORAMIC_PHOTO.png".
        String targetPath = photoFolderAddress + File.separator + name;

        //每次替换一张照片后，有删除的动作，就是删除上一次存的照片
        String pathold = beforePhotoPath;
        // A file is deleted only when the new target equals the previous one. Two panorama photos
        // in a row delete the first file before the second is written; panorama followed by
        // control panel gives two different paths, and nothing is deleted.
        if (pathold != null && pathold.equals(targetPath)) {
            File old = new File(pathold);
            if (old.exists()) {
                old.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        // The source path and the slot's fixed target path are passed to CommonUtil.dealImage.
        CommonUtil.dealImage(path, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(path, targetPath));
        // Remembered so that the next picture for the same slot deletes this file first.
        beforePhotoPath = targetPath;
        // Replaces the slot's single list entry with the new target and shows it, which also makes
        // the container visible again after a delete.
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                if (mListPicPanorma != null && mListPicPanorma.size() > 0)
                    mListPicPanorma.clear();
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEnginePanorama, mRlEnginePanorama);
                break;
            case PICTURE_TYPE_UNIT_CONTROL_PANEL:
                if (mListPicUnitControlPanel != null && mListPicUnitControlPanel.size() > 0)
                    mListPicUnitControlPanel.clear();
                mListPicUnitControlPanel.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvUnitControlPanel, mRlUnitControlPanel);
                break;
            case PICTURE_TYPE_GENERATOR_SET_NAMEPLATE:
                if (mListPicGeneratorSetNameplate != null && mListPicGeneratorSetNameplate.size() > 0)
                    mListPicGeneratorSetNameplate.clear();
                mListPicGeneratorSetNameplate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorSetNameplate, mRlGeneratorSetNameplate);
                break;
            case PICTURE_TYPE_GENERATOR_MOTTO_LICENSE:
                if (mListPicGeneratorMottoLicense != null && mListPicGeneratorMottoLicense.size() > 0)
                    mListPicGeneratorMottoLicense.clear();
                mListPicGeneratorMottoLicense.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvGeneratorMottoLicense, mRlGeneratorMottoLicense);
                break;
            case PICTURE_TYPE_ENGINE_LICENSE_PLATE:
                if (mListPicEngineLicensePlate != null && mListPicEngineLicensePlate.size() > 0)
                    mListPicEngineLicensePlate.clear();
                mListPicEngineLicensePlate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvEngineLicensePlate, mRlEngineLicensePlate);
                break;
        }
    }


    /**
     * Makes the slot container visible and loads the file with both Glide caches turned off. Each
     * slot reuses one file name, so a cached image for that path would keep showing the old photo
     * after it is replaced.
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout rl) {
        rl.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(UploadingUnitPhotoActivity.this)
                .load(new File(name))
                .apply(options)
                .into(iv);
    }

    /**
     * Sets the fixed captions of the back, title and save views in the top bar.
     */
    private void initActionbar() {
        mTvCancel.setText("返回");
        mTvTitle.setText("上传机组设备照片");
        mTvCommit.setText("保存");
    }

}
