/*
 * Collects one photo for each of three photo slots and one video for each of three video slots,
 * shows a thumbnail for each, and hands the chosen file paths back to the calling screen. onCreate
 * reads up to six optional path extras and fills the matching slots first. An add button stores
 * which slot it belongs to in mPictureType or mVideoType, then opens the camera, the gallery or
 * PictureSelector. onActivityResult reads that stored type to pick a fixed file name and the list
 * to update. The save button puts every non-empty slot list into the result intent, sets RESULT_OK
 * and finishes.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each slot is backed by one ArrayList that every add path clears before adding, so a slot holds
 * zero or one ImagePath; an empty list means the slot is unset.
 */
public class UploadFaultPhotoVideoActivity extends AutoLoginAppCompatAty {

    //startActivityForResult
    public static final String PICTURE_FAULT = "PICTURE_FAULT"; //故障部位
    /**
     * These result keys, together with PICTURE_FAULT above, name the ArrayList<ImagePath> extras
     * set by the save button; a key is present only when its slot list is non-empty.
     */
    public static final String PICTURE_FAULT_NAMEPLATE = "PICTURE_FAULT_NAMEPLATE"; //故障部位铭牌
    public static final String PICTURE_OTHER = "PICTURE_OTHER"; //其他
    public static final String VIDEO_FAULT_PHENOMENON = "VIDEO_FAULT_PHENOMENON"; //故障现象
    public static final String VIDEO_MONITOR_PANEL = "VIDEO_MONITOR_PANEL"; //监控面板
    public static final String VIDEO_OTHER = "VIDEO_OTHER"; //其他视频

    //startActivity
    public static final String TEMP_FAULT_PHOTO_PATH = "TEMP_FAULT_PHOTO_PATH"; //故障部位临时图片地址
    /**
     * Input keys read in initIntentData; any key the caller sets to a non-null path pre-fills that
     * slot in initView.
     */
    public static final String TEMP_FAULT_NAMEPLATE_PHOTO_PATH = "TEMP_FAULT_NAMEPLATE_PHOTO_PATH"; //故障部位铭牌临时图片地址
    public static final String TEMP_OTHER_PHOTO_PATH = "TEMP_OTHER_PHOTO_PATH"; //其他临时图片地址
    public static final String TEMP_FAULT_PHENOMENON_VIDEO_PATH = "TEMP_FAULT_PHENOMENON_VIDEO_PATH"; //故障现象临时视频地址
    public static final String TEMP_MONITOR_PANEL_VIDEO_PATH = "TEMP_MONITOR_PANEL_VIDEO_PATH"; //监控面板临时视频地址
    public static final String TEMP_OTHER_VIDEO_PATH = "TEMP_OTHER_VIDEO_PATH"; //其他临时视频地址

    /**
     * Fixed file names, one per slot, so each new pick for a slot reuses the same target path,
     * e.g. photoFolderAddress + "/BREAKDOWN_PARTS_PHOTO.png" for the fault photo.
     */
    private static final String PICTURE_TYPE_FAULT_NAME = "BREAKDOWN_PARTS_PHOTO.png"; //图片地址名-故障部位
    private static final String PICTURE_TYPE_FAULT_NAMEPLATE_NAME = "BREAKDOWN_PARTS_NAMEPLATE_PHOTO.png"; //图片地址名-故障部位铭牌
    private static final String PICTURE_TYPE_OTHER_NAME = "BREAKDOWN_OTHER_PHOTO.png"; //图片地址名-其他
    private static final String VIDEO_TYPE_FAULT_PHENOMENON_NAME = "BREAKDOWN_PHENOMENON_VIDEO.mp4"; //视频地址名-故障现象
    private static final String VIDEO_TYPE_MONITOR_PANEL_NAME = "BREAKDOWN_MONITORING_PANEL_VEDIO.mp4"; //视频地址名-监控面板
    private static final String VIDEO_TYPE_OTHER_NAME = "OTHER_VEDIO.mp4"; //视频地址名-其他

    /**
     * Request codes for the camera and gallery intents; the video picker uses the literal 188
     * instead, both when launched and in onActivityResult.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 36;
    private static final int SELECT_PIC = 37 ; //选取照片
    private static final int SELECT_PIC_KITKAT = 38 ; //选取照片(4.4及以上)
    /**
     * Photo types 0 to 2 go into mPictureType and video types 3 to 5 go into mVideoType; the
     * values are all distinct, so the two switches in onActivityResult never overlap.
     */
    private static final int PICTURE_TYPE_FAULT = 0; //图片类型-故障部位
    private static final int PICTURE_TYPE_FAULT_NAMEPLATE = 1; //图片类型-故障部位铭牌
    private static final int PICTURE_TYPE_OTHER = 2; //图片类型-其他
    private static final int VIDEO_TYPE_FAULT_PHENOMENON = 3; //视频类型-故障现象
    private static final int VIDEO_TYPE_MONITOR_PANEL = 4; //视频类型-监控面板
    private static final int VIDEO_TYPE_OTHER = 5; //视频类型-其他

    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_commit) TextView mTvCommit;
    @BindView(R.id.iv_add_fault_photo) ImageView mIvAddFaultPhoto; //添加故障部位
    @BindView(R.id.iv_add_fault_nameplate_photo) ImageView mIvAddFaultNameplatePhoto; //添加故障部位铭牌
    @BindView(R.id.iv_add_other_photos) ImageView mIvAddOtherPhotos; //添加其他
    @BindView(R.id.iv_fault_photo) ImageView mIvFaultPhoto; //故障部位
    @BindView(R.id.iv_fault_nameplate_photo) ImageView mIvFaultNameplatePhoto; //故障部位铭牌
    @BindView(R.id.iv_other_photos) ImageView mIvOtherPhotos; //其他
    @BindView(R.id.iv_delete_fault_photo) ImageView mIvDeleteFaultPhoto; //删除故障部位
    @BindView(R.id.iv_delete_fault_nameplate_photo) ImageView mIvDeleteFaultNameplatePhoto; //删除故障部位铭牌
    @BindView(R.id.iv_delete_other_photos) ImageView mIvDeleteOtherPhotos; //删除其他

    @BindView(R.id.iv_add_fault_phenomenon_video) ImageView mIvAddFaultPhenomenonVideo; //添加故障现象
    @BindView(R.id.iv_add_monitor_panel_video) ImageView mIvAddMonitorPanelVideo; //添加监控面板
    @BindView(R.id.iv_add_other_videos) ImageView mIvAddOtherVideos; //添加其他
    @BindView(R.id.iv_fault_phenomenon_video) ImageView mIvFaultPhenomenonVideo; //故障现象
    @BindView(R.id.iv_monitor_panel_video) ImageView mIvMonitorPanelVideo; //监控面板
    @BindView(R.id.iv_other_videos) ImageView mIvOtherVideos; //其他
    @BindView(R.id.iv_delete_fault_phenomenon_video) ImageView mIvDeleteFaultPhenomenonVideo; //删除故障现象
    @BindView(R.id.iv_delete_monitor_panel_video) ImageView mIvDeleteMonitorPanelVideo; //删除监控面板
    @BindView(R.id.iv_delete_other_videos) ImageView mIvDeleteOtherVideos; //删除其他

    @BindView(R.id.rl_fault_photo) RelativeLayout mRlFaultPhoto; //故障部位
    @BindView(R.id.rl_fault_nameplate_photo) RelativeLayout mRlFaultNameplatePhoto; //故障部位铭牌
    @BindView(R.id.rl_other_photos) RelativeLayout mRlOtherPhotos; //其他
    @BindView(R.id.rl_fault_phenomenon_video) RelativeLayout mRlFaultPhenomenonVideo; //故障现象
    @BindView(R.id.rl_monitor_panel_video) RelativeLayout mRlMonitorPanelVideo; //监控面板
    @BindView(R.id.rl_other_videos) RelativeLayout mRlOtherVideos; //其他


    /**
     * Built in initView from CommonUtil.getSDPath; they stay null until then. defaultPhotoAddress
     * is where the camera writes its image, and the file is deleted after it has been processed.
     */
    private String defaultPhotoAddress = null;
    private String photoFolderAddress = null;
    private String videoFolderAddress = null;
    /**
     * Set by an add button before anything is launched and read when the result returns, because
     * the result callback carries no slot information itself. An int field starts at 0, which
     * equals PICTURE_TYPE_FAULT.
     */
    private int mPictureType; //图片类型
    private int mVideoType; //视频类型
    /**
     * Holds the last target path written by dealImageAndRefreshAdapter. Its starting value ""
     * never equals a built target path, so the first call deletes nothing.
     */
    private String beforePhotoPath = ""; //照片初始值

    /**
     * Paths from the launching intent; each is null when its extra is absent.
     */
    private String mTempFaultPath;  //故障部位临时图片地址
    private String mTempFaultNameplatePath; //故障部位铭牌临时图片地址
    private String mTempOtherPath; //其他临时图片地址
    private String mTempFaultPhenomenonPath; //故障现象临时视频地址
    private String mTempMonitorPanelPath; //监控面板临时视频地址
    private String mTempOtherVideoPath; //其他临时视频地址

    /**
     * These lists are passed to putParcelableArrayListExtra and to the preview screen as they are,
     * so whatever they hold at save time is what the caller receives.
     */
    protected ArrayList<ImagePath> mListPicFault = new ArrayList<>(); //图片List-故障
    protected ArrayList<ImagePath> mListPicFaultNameplate = new ArrayList<>(); //图片List-故障铭牌
    protected ArrayList<ImagePath> mListPicOther = new ArrayList<>(); //图片List-其他
    protected ArrayList<ImagePath> mListVideoFaultPhenomenon = new ArrayList<>(); //视频List-故障现象
    protected ArrayList<ImagePath> mListVideoMonitorPanel = new ArrayList<>(); //视频List-监控面板
    protected ArrayList<ImagePath> mListVideoOther = new ArrayList<>(); //视频List-其他


    /**
     * Returns false to the base class hook; the base class decides what this flag controls.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_fault_photo_video);
        // Binding must come before initActionbar, initView and initEvent, because all three use
        // the @BindView fields.
        ButterKnife.bind(this);
        // Runs before initView, which reads the temp path fields filled here.
        initIntentData(getIntent());
        initActionbar();
        initView();
        initEvent();
    }

    /**
     * getStringExtra returns null for a missing key, and initView skips those slots.
     */
    private void initIntentData(Intent intent) {
        mTempFaultPath = intent.getStringExtra(TEMP_FAULT_PHOTO_PATH);
        mTempFaultNameplatePath = intent.getStringExtra(TEMP_FAULT_NAMEPLATE_PHOTO_PATH);
        mTempOtherPath = intent.getStringExtra(TEMP_OTHER_PHOTO_PATH);
        mTempFaultPhenomenonPath = intent.getStringExtra(TEMP_FAULT_PHENOMENON_VIDEO_PATH);
        mTempMonitorPanelPath = intent.getStringExtra(TEMP_MONITOR_PANEL_VIDEO_PATH);
        mTempOtherVideoPath = intent.getStringExtra(TEMP_OTHER_VIDEO_PATH);
    }

    private void initView() {
        // Camera output file, and the folders that hold processed photos and copied videos, all
        // under the directory returned by getSDPath.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
        videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Videos";
        // Each of the six blocks below follows the same pattern: it shows the thumbnail and makes
        // the given path the slot's only entry. Video slots use displayPicture too, so their
        // thumbnail is loaded from the video file itself.
        if (mTempFaultPath != null) {
            LogUtils.i("===========", "----------" + mTempFaultPath);
            displayPicture(mTempFaultPath, mIvFaultPhoto, mRlFaultPhoto);
            if (mListPicFault != null && mListPicFault.size() > 0) {
                mListPicFault.clear();
            }
            mListPicFault.add(new ImagePath(ImagePath.Type.PATH, mTempFaultPath));
        }
        if (mTempFaultNameplatePath != null) {
            LogUtils.i("===========", "----------" + mTempFaultNameplatePath);
            displayPicture(mTempFaultNameplatePath, mIvFaultNameplatePhoto, mRlFaultNameplatePhoto);
            if (mListPicFaultNameplate != null && mListPicFaultNameplate.size() > 0) {
                mListPicFaultNameplate.clear();
            }
            mListPicFaultNameplate.add(new ImagePath(ImagePath.Type.PATH, mTempFaultNameplatePath));
        }
        if (mTempOtherPath != null) {
            LogUtils.i("===========", "----------" + mTempOtherPath);
            displayPicture(mTempOtherPath, mIvOtherPhotos, mRlOtherPhotos);
            if (mListPicOther != null && mListPicOther.size() > 0) {
                mListPicOther.clear();
            }
            mListPicOther.add(new ImagePath(ImagePath.Type.PATH, mTempOtherPath));
        }
        if (mTempFaultPhenomenonPath != null) {
            LogUtils.i("===========", "----------" + mTempFaultPhenomenonPath);
            displayPicture(mTempFaultPhenomenonPath, mIvFaultPhenomenonVideo, mRlFaultPhenomenonVideo);
            if (mListVideoFaultPhenomenon != null && mListVideoFaultPhenomenon.size() > 0) {
                mListVideoFaultPhenomenon.clear();
            }
            mListVideoFaultPhenomenon.add(new ImagePath(ImagePath.Type.PATH, mTempFaultPhenomenonPath));
        }
        if (mTempMonitorPanelPath != null) {
            LogUtils.i("===========", "----------" + mTempMonitorPanelPath);
            displayPicture(mTempMonitorPanelPath, mIvMonitorPanelVideo, mRlMonitorPanelVideo);
            if (mListVideoMonitorPanel != null && mListVideoMonitorPanel.size() > 0) {
                mListVideoMonitorPanel.clear();
            }
            mListVideoMonitorPanel.add(new ImagePath(ImagePath.Type.PATH, mTempMonitorPanelPath));
        }
        if (mTempOtherVideoPath != null) {
            LogUtils.i("===========", "----------" + mTempOtherVideoPath);
            displayPicture(mTempOtherVideoPath, mIvOtherVideos, mRlOtherVideos);
            if (mListVideoOther != null && mListVideoOther.size() > 0) {
                mListVideoOther.clear();
            }
            mListVideoOther.add(new ImagePath(ImagePath.Type.PATH, mTempOtherVideoPath));
        }
    }

    /**
     * Every click stream takes only the first click in each 1000 ms window, so a quick double tap
     * opens one dialog or picker instead of two.
     */
    private void initEvent() {
        //返回
        RxView.clicks(mTvCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());
        //添加故障部位
        RxView.clicks(mIvAddFaultPhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The type must be stored before the dialog opens; the camera or gallery
                    // result comes back later and dealImageAndRefreshAdapter uses this value to
                    // choose the file name and slot.
                    mPictureType = PICTURE_TYPE_FAULT;
                    showChosedialog();
                });
        //添加故障部位铭牌
        RxView.clicks(mIvAddFaultNameplatePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_FAULT_NAMEPLATE;
                    showChosedialog();
                });
        //添加其他
        RxView.clicks(mIvAddOtherPhotos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_OTHER;
                    showChosedialog();
                });
        //添加故障现象
        RxView.clicks(mIvAddFaultPhenomenonVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Stored before the picker opens because the 188 branch of onActivityResult
                    // routes the chosen video by this value.
                    mVideoType = VIDEO_TYPE_FAULT_PHENOMENON;
                    addBeforeOperation();
                });
        //添加监控面板
        RxView.clicks(mIvAddMonitorPanelVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_MONITOR_PANEL;
                    addBeforeOperation();
                });
        //添加其他
        RxView.clicks(mIvAddOtherVideos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_OTHER;
                    addBeforeOperation();
                });
        //预览-故障部位
        RxView.clicks(mIvFaultPhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Preview opens only when the slot has an entry, starting at index 0, its only
                    // item.
                    if (mListPicFault.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicFault, 0);
                    }
                });
        //预览-故障部位铭牌
        RxView.clicks(mIvFaultNameplatePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListPicFaultNameplate.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicFaultNameplate, 0);
                    }
                });
        //预览-其他
        RxView.clicks(mIvOtherPhotos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListPicOther.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicOther, 0);
                    }
                });
        //播放-故障现象
        RxView.clicks(mIvFaultPhenomenonVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoFaultPhenomenon.size() != 0){
                        // Plays the stored path: for a video picked here that is the copy under
                        // the Videos folder, and for a pre-filled slot it is the path from the
                        // intent.
                        PictureSelector.create(this).externalPictureVideo(mListVideoFaultPhenomenon.get(0).getImagePath());
                    }
                });
        //播放-监控面板
        RxView.clicks(mIvMonitorPanelVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoMonitorPanel.size() != 0){
                        PictureSelector.create(this).externalPictureVideo(mListVideoMonitorPanel.get(0).getImagePath());
                    }
                });
        //播放-其他
        RxView.clicks(mIvOtherVideos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mListVideoOther.size() != 0){
                        PictureSelector.create(this).externalPictureVideo(mListVideoOther.get(0).getImagePath());
                    }
                });
        //删除-故障部位
        RxView.clicks(mIvDeleteFaultPhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Hides the slot and empties its list, so the save button leaves this key out
                    // of the result. The file on disk is left in place.
                    mRlFaultPhoto.setVisibility(View.GONE);
                    mListPicFault.clear();
                });

        //删除-故障部位铭牌
        RxView.clicks(mIvDeleteFaultNameplatePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mRlFaultNameplatePhoto.setVisibility(View.GONE);
                    mListPicFaultNameplate.clear();
                });
        //删除-其他
        RxView.clicks(mIvDeleteOtherPhotos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mRlOtherPhotos.setVisibility(View.GONE);
                    mListPicOther.clear();
                });
        //删除-故障现象
        RxView.clicks(mIvDeleteFaultPhenomenonVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mRlFaultPhenomenonVideo.setVisibility(View.GONE);
                    mListVideoFaultPhenomenon.clear();
                });
        //删除-监控面板
        RxView.clicks(mIvDeleteMonitorPanelVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mRlMonitorPanelVideo.setVisibility(View.GONE);
                    mListVideoMonitorPanel.clear();
                });
        //删除-其他
        RxView.clicks(mIvDeleteOtherVideos)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mRlOtherVideos.setVisibility(View.GONE);
                    mListVideoOther.clear();
                });

        //提交
        RxView.clicks(mTvCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Only non-empty slots are added. For example, if only the nameplate photo is
                    // set, the intent carries just PICTURE_FAULT_NAMEPLATE, and the caller gets
                    // null for the other keys.
                    Intent intent = new Intent();
                    //保存故障部位
                    if (mListPicFault.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_FAULT, mListPicFault);
                    }
                    //保存故障部位铭牌
                    if (mListPicFaultNameplate.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_FAULT_NAMEPLATE, mListPicFaultNameplate);
                    }
                    //保存其他图片
                    if (mListPicOther.size() != 0) {
                        intent.putParcelableArrayListExtra(PICTURE_OTHER, mListPicOther);
                    }
                    //保存故障现象视频
                    if (mListVideoFaultPhenomenon.size() != 0) {
                        intent.putParcelableArrayListExtra(VIDEO_FAULT_PHENOMENON, mListVideoFaultPhenomenon);
                    }
                    //保存监控面板视频
                    if (mListVideoMonitorPanel.size() != 0) {
                        intent.putParcelableArrayListExtra(VIDEO_MONITOR_PANEL, mListVideoMonitorPanel);
                    }
                    //保存其他视频
                    if (mListVideoOther.size() != 0) {
                        intent.putParcelableArrayListExtra(VIDEO_OTHER, mListVideoOther);
                    }
                    // Cancel only calls finish and sets no result, so the caller sees the default
                    // RESULT_CANCELED there; this branch is the only one that returns paths.
                    setResult(RESULT_OK, intent);
                    finish();
                });
    }

    /**
     * Opens PictureSelector for a single video, recorded or picked, with result code 188. Because
     * maxSelectNum is 1, onActivityResult uses only the first entry of the returned list.
     */
    private void addBeforeOperation() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(1)// 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(true) // 是否显示拍照按钮
                .recordVideoSecond(10)//视频秒数录制
                .videoQuality(0)// 视频录制质量 0 or 1
                .maxSelectNum(1)
                .compress(true)// 是否压缩 true or false
                .forResult(188);
    }

    /**
     * 拍照还是相册
     */
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Dialog items come from the take_photo string array: index 0 starts the camera and index
        // 1 the gallery; any other index matches no case and does nothing.
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        // If the dialog is dismissed without a choice, mPictureType stays set but nothing is
        // launched, and the slot is unchanged.
        builder.setItems(arrColor, (dialog, which) -> {
            switch (which) {
                case 0: {
                    takePhoto();
                }
                break;
                case 1: {
                    getPicture();

                }
                break;
            }

        });
        builder.show();
    }

    /**
     * 拍照
     */

    public void takePhoto() {
        // If getSDPath returns null, a toast is shown and no camera is launched, so no result
        // arrives for this tap.
        if (CommonUtil.getSDPath(getBaseContext()) == null)//判断存储卡是否可以用，可用进行存储
        {
            Toast.makeText(UploadFaultPhotoVideoActivity.this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to defaultPhotoAddress. The TAKEPHOTO branch of
        // onActivityResult reads that path instead of the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
        startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
    }

    /**
     * 从相册中取图片
     */
    private void getPicture() {
        if (CommonUtil.getSDPath(getBaseContext()) == null)//判断存储卡是否可以用，可用进行存储
        {
            Toast.makeText(UploadFaultPhotoVideoActivity.this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both branches send the same image GET_CONTENT intent; only the request code differs, and
        // getImagePathFromPIC uses it to pick the helper that turns the result into a file path.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        //切换版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startActivityForResult(intent, SELECT_PIC_KITKAT);

        } else {
            startActivityForResult(intent, SELECT_PIC);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored, and the slot
        // keeps its previous content.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKEPHOTO_REQUEST_CODE:
                    // The camera image is processed into the slot's target file first, and only
                    // then is the temporary default.jpg deleted; deleting it earlier would leave
                    // dealImage no source.
                    String path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    new File(path).delete();
                    break;
                case SELECT_PIC:
                case SELECT_PIC_KITKAT:
                    // Both gallery codes share one path: the code is passed on so the matching
                    // helper resolves the path before it is processed like a camera photo.
                    String photoPath = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(photoPath);
                    break;
                case 188:
                    // Only the first selected item is used below; the picker was limited to one
                    // selection.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    File folderAddr = new File(videoFolderAddress);
                    // Creates the Videos folder when it is missing or is not a directory; the
                    // result of mkdirs is not checked.
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                        folderAddr.mkdirs();
                    }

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
                    // For example, mVideoType 4 gives videoFolderAddress +
                    // "/BREAKDOWN_MONITORING_PANEL_VEDIO.mp4".
                    String targetPath = videoFolderAddress + File.separator + name;

                    // Copies the picked video to the slot's fixed name. The list below stores the
                    // copy, while the thumbnail is loaded from the picker's original path.
                    FileUtils.copyFile(selectList.get(0).getPath(), targetPath);
                    LogUtils.i("图片-----》", "targetPath--->" + targetPath);

                    //显示选中的第一个视频
                    switch (mVideoType) {
                        // Same pattern for each video type: clear the slot list, add the copied
                        // target path, and show the first selected video.
                        case VIDEO_TYPE_FAULT_PHENOMENON:
                            if (mListVideoFaultPhenomenon != null && mListVideoFaultPhenomenon.size() > 0) {
                                mListVideoFaultPhenomenon.clear();
                            }
                            mListVideoFaultPhenomenon.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), mIvFaultPhenomenonVideo, mRlFaultPhenomenonVideo);
                            break;
                        case VIDEO_TYPE_MONITOR_PANEL:
                            if (mListVideoMonitorPanel != null && mListVideoMonitorPanel.size() > 0) {
                                mListVideoMonitorPanel.clear();
                            }
                            mListVideoMonitorPanel.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), mIvMonitorPanelVideo, mRlMonitorPanelVideo);
                            break;
                        case VIDEO_TYPE_OTHER:
                            if (mListVideoOther != null && mListVideoOther.size() > 0) {
                                mListVideoOther.clear();
                            }
                            mListVideoOther.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                            displayPicture(selectList.get(0).getPath(), mIvOtherVideos, mRlOtherVideos);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 取照片地址
     */


    @SuppressWarnings("deprecation")
    private String getImagePathFromPIC(Intent data, int requstCode) {
        // path stays null for any request code other than the two gallery codes; onActivityResult
        // calls this only with those two.
        String path = null;
        switch (requstCode) {
            case SELECT_PIC:
                // The older helper takes the whole result intent, while the KitKat helper is given
                // only its data Uri.
                path = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                Uri originalUri = data.getData();
                path = ImageViewUtils.getPathKitkat(getBaseContext(), originalUri);
                break;
        }

        return path;

    }

    /*
     * 对图片进行处理显示adapter
     * String path:原始图片的地址
     */

    private void dealImageAndRefreshAdapter(String path) {
        // Creates the Images folder when it is missing or is not a directory, before dealImage
        // writes into it.
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }

        String name = "";
        // Maps the stored slot type to its fixed file name; for example, PICTURE_TYPE_OTHER gives
        // photoFolderAddress + "/BREAKDOWN_OTHER_PHOTO.png".
        switch (mPictureType) {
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
        //压缩后保存的图片地址
        String targetPath = photoFolderAddress + File.separator + name;

        //判断图片是否存在要替换的内容
        String pathold = beforePhotoPath;
        // The old file is deleted only when the new target equals the last one written, that is,
        // when the same slot is filled twice in a row. After switching slots, the earlier slot's
        // file is not touched here.
        if (pathold != null && pathold.equals(targetPath)) {
            File file = new File(pathold);
            if (file.exists()) {
                file.delete();
            }
        }
        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
        // dealImage is given the source path and the target path; from here on the slot list and
        // the thumbnail both refer to targetPath, not the source.
        CommonUtil.dealImage(path, targetPath);
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(path, targetPath));
        // Recorded so the next call can tell whether it is about to write over the same target.
        beforePhotoPath = targetPath;
        //更新对应列表并显示
        switch (mPictureType) {
            // Same pattern for each photo type: clear the slot list, add the processed target
            // path, and show it.
            case PICTURE_TYPE_FAULT:
                if (mListPicFault != null && mListPicFault.size() > 0) {
                    mListPicFault.clear();
                }
                mListPicFault.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvFaultPhoto,mRlFaultPhoto);
                break;
            case PICTURE_TYPE_FAULT_NAMEPLATE:
                if (mListPicFaultNameplate != null && mListPicFaultNameplate.size() > 0) {
                    mListPicFaultNameplate.clear();
                }
                mListPicFaultNameplate.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvFaultNameplatePhoto, mRlFaultNameplatePhoto);
                break;
            case PICTURE_TYPE_OTHER:
                if (mListPicOther != null && mListPicOther.size() > 0) {
                    mListPicOther.clear();
                }
                mListPicOther.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                displayPicture(targetPath, mIvOtherPhotos, mRlOtherPhotos);
                break;
            default:
                break;
        }
    }

    /*
     * 显示照片
     * String name:照片的地址
     */
    private void displayPicture(String name, ImageView iv, RelativeLayout rl) {
        // Makes the slot's container visible before the image is loaded into it.
        rl.setVisibility(View.VISIBLE);
        // The memory cache and disk cache are both skipped, because each slot reuses one file
        // path. A cached entry for that path could show the earlier image after the file has been
        // replaced.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(new File(name))
                .apply(options)
                .into(iv);
    }

    /**
     * Sets the action bar labels directly on the bound header views; it needs ButterKnife.bind to
     * have run.
     */
    private void initActionbar() {
        mTvCancel.setText("返回");
        mTvTitle.setText("上传故障照片视频");
        mTvCommit.setText("保存");
    }
}
