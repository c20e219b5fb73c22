/*
 * Collects the evidence for one service repair sheet: three photos (unit panorama, part before
 * replacement, part after replacement) and two optional run videos (before and after repair).
 * Intent extras supply server URLs, local temporary paths and the sheet number, and initIntentData
 * turns them into fields that initView uses to pick read-only, edit or field-service display. Each
 * add button records which slot is being filled in mPictureType or mVideoType, launches the
 * camera, gallery or video picker, and onActivityResult copies the result to a fixed file name
 * under the sheet's folder. The save button returns all five ImagePath lists to the caller through
 * setResult.
 */
package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.VideoPlayerAct;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.order_service.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen state lives in two parallel sets: the five ImageView triples (add, preview, delete) and
 * the five ImagePath lists, which each hold at most one entry and are what the save button
 * returns.
 */
public class ServiceProcessRecordActivity extends AutoLoginAppCompatAty {

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Photo slot ids stored in mPictureType; dealImageAndRefreshAdapter switches on them to choose
     * both the file name and the list and views to update.
     */
    private static final int PICTURE_TYPE_PANORAMA = 0;
    private static final int PICTURE_TYPE_BEFORE_REPLACEMENT = 1;
    private static final int PICTURE_TYPE_AFTER_REPLACEMENT = 2;

    /**
     * Video slot ids stored in mVideoType; they are compared only against each other, so they need
     * not differ from the photo ids.
     */
    private static final int VIDEO_TYPE_BEFORE_REPLACEMENT = 11;
    private static final int VIDEO_TYPE_AFTER_REPLACEMENT = 12;

    /**
     * Request codes matched in onActivityResult; the two gallery codes also tell
     * getImagePathFromPIC which path resolver to use.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 36;
    private static final int SELECT_PIC = 37;
    private static final int SELECT_PIC_KITKAT = 38;
    private final int CHOOSE_CODE = 1312;
    /**
     * Set by an add-photo tap before the chooser opens and read when the result comes back;
     * onSaveInstanceState keeps it so a result arriving after the activity is recreated still
     * lands in the right slot.
     */
    private int mPictureType;
    private int mVideoType;
    /**
     * Fixed camera output file: takePhoto always writes here and onActivityResult deletes it once
     * the image has been copied into photoFolderAddress.
     */
    private String defaultPhotoAddress = null;
    /**
     * Per-sheet folders, for example SD root "/sdcard/app" and sheet "R001" give
     * "/sdcard/app/Images/R001"; a missing sheet number becomes the text "null" in the path.
     */
    private String photoFolderAddress = null;
    private String videoFolderAddress = null;

    /**
     * Keys for the extras read in initIntentData; each TEMP_ key carries a local path and its
     * plain partner carries a server URL for the same slot.
     */
    public static final String IS_EDIT = "IS_EDIT";
    public static final String DETAIL_DESCRIBE = "DETAIL_DESCRIBE";
    public static final String CREATE_TIME = "CREATE_TIME";

    public static final String BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL = "BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL";
    public static final String TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL = "TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL";
    public static final String BEFORE_REPLACE_BREAK_DOWN_PART = "BEFORE_REPLACE_BREAK_DOWN_PART";
    public static final String TEMP_BEFORE_REPLACE_BREAK_DOWN_PART = "TEMP_BEFORE_REPLACE_BREAK_DOWN_PART";
    public static final String AFTER_REPLACE_BREAK_DOWN_PART = "AFTER_REPLACE_BREAK_DOWN_PART";
    public static final String TEMP_AFTER_REPLACE_BREAK_DOWN_PART = "TEMP_AFTER_REPLACE_BREAK_DOWN_PART";
    public static final String BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL = "BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL";
    public static final String TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL = "TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL";
    public static final String AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL = "AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL";
    public static final String TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL = "TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL";

    /**
     * File names written inside the per-sheet folders; because they are fixed, a new capture for a
     * slot overwrites the previous one, and initIntentData can find earlier captures by name
     * alone.
     */
    public static final String PICTURE_TYPE_PANORAMA_NAME = "BEFORE_REPAIR_GENSET_PANORAMIC_PHOTO.png";
    public static final String PICTURE_TYPE_BEFORE_REPLACEMENT_NAME = "BEFORE_REPLACE_PART.png";
    public static final String PICTURE_TYPE_AFTER_REPLACEMENT_NAME = "AFTER_REPLACE_PART.png";
    public static final String BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME = "BEFORE_REPAIR_GENSET_RUN_VEDIO.mp4";
    public static final String AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME = "AFTER_REPAIR_GENSET_RUN_VEDIO.mp4";

    /**
     * Keys under which the save button returns the five ImagePath lists to the calling activity.
     */
    public static final String PICTURE_PANORAMA = "PICTURE_PANORAMA";
    public static final String PICTURE_BEFORE_REPLACEMENT = "PICTURE_BEFORE_REPLACEMENT";
    public static final String PICTURE_AFTER_REPLACEMENT = "PICTURE_AFTER_REPLACEMENT";
    public static final String VIDEO_BEFORE_REPLACEMENT = "VIDEO_BEFORE_REPLACEMENT";
    public static final String VIDEO_AFTER_REPLACEMENT = "VIDEO_AFTER_REPLACEMENT";

    public static final String REPAIR_SHEET_NUMBER = "REPAIR_SHEET_NUMBER";


    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.iv_add_fault_crew_panorama_photo)
    ImageView mIvAddFaultCrewPanoramaPhoto;
    @BindView(R.id.iv_fault_crew_panorama_photo)
    ImageView mIvFaultCrewPanoramaPhoto;
    @BindView(R.id.iv_delete_panorama)
    ImageView mIvDeletePanorama;
    @BindView(R.id.iv_add_fault_before_replacement)
    ImageView mIvAddFaultBeforeReplacement;
    @BindView(R.id.iv_fault_before_replacement)
    ImageView mIvFaultBeforeReplacement;
    @BindView(R.id.iv_delete_before_replacement)
    ImageView mIvDeleteBeforeReplacement;
    @BindView(R.id.iv_add_fault_after_replacement)
    ImageView mIvAddFaultAfterReplacement;
    @BindView(R.id.iv_fault_after_replacement)
    ImageView mIvFaultAfterReplacement;
    @BindView(R.id.iv_delete_after_replacement)
    ImageView mIvDeleteAfterReplacement;
    @BindView(R.id.iv_add_before_operation)
    ImageView mIvAddBeforeOperation;
    @BindView(R.id.iv_before_operation)
    ImageView mIvBeforeOperation;
    @BindView(R.id.iv_delete_before_operation)
    ImageView mIvDeleteBeforeOperation;
    @BindView(R.id.iv_add_after_operation)
    ImageView mIvAddAfterOperation;
    @BindView(R.id.iv_after_operation)
    ImageView mIvAfterOperation;
    @BindView(R.id.iv_delete_after_operation)
    ImageView mIvDeleteAfterOperation;
    @BindView(R.id.et_detail_describe)
    LinkEditText mEtDetailDescribe;
    @BindView(R.id.et_create_time)
    LinkEditText mEtCreateTime;


    @BindView(R.id.ll_describe)
    LinearLayout mLlDescribe;
    @BindView(R.id.ll_fault_crew_panorama_photo)
    LinearLayout mLlFaultCrewPanoramaPhoto;

    /**
     * One list per photo slot; the save button refuses to finish while any of these three is
     * empty.
     */
    protected ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    protected ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    /**
     * Despite its name, holds the target path of the last photo written for any slot;
     * dealImageAndRefreshAdapter compares it with the next target to decide whether to delete an
     * old file first.
     */
    private String faultCrewPanoramaPhotoPath = "";
    /**
     * Only its emptiness matters: any non-empty value turns on edit mode with the save button and
     * local previews.
     */
    private String mIsEdit;
    private String mDetailDescribe;
    private String mCreateTime;
    /**
     * Compared with the literal "isFieldServiceOrder"; a match shows server images with delete
     * buttons and enables saving.
     */
    private String mIsServiceOrder;

    private String mFaultCrewPanoramaPhotoUrl;
    private String mFaultBeforeReplacementUrl;
    private String mFaultAfterReplacementUrl;
    private String mBeforeOperation;
    private String mAfterOperation;
    private String mRepairSheetNumber;
    /**
     * After initIntentData these are never null: each holds either the extra's path, an existing
     * file in the sheet folder, or "", which lets editPic call isEmpty directly.
     */
    private String mTempPanoramaPath;
    private String mTempBeforeReplacePath;
    private String mTempAfterReplacePath;
    private String mTempBeforeOperationPath;
    private String mTempAfterOperationPath;

    /**
     * Passes only the description and creation time, so a screen opened this way has no edit flag,
     * URLs or sheet number and shows the read-only layout.
     */
    public static void start(Context context, String detailDescribe, String createTime) {
        Intent starter = new Intent(context, ServiceProcessRecordActivity.class);
        starter.putExtra(DETAIL_DESCRIBE, detailDescribe);
        starter.putExtra(CREATE_TIME, createTime);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_process_record);
        ButterKnife.bind(this);
        // Extras must be read before initActionbar and initView, since both branch on the fields
        // it fills.
        initIntentData(getIntent());
        if (savedInstanceState != null) {
            // Restores the pending slot ids so a camera or picker result delivered to a recreated
            // activity still knows its target.
            mPictureType = savedInstanceState.getInt("STATE_PICTURE_TYPE", mPictureType);
            mVideoType = savedInstanceState.getInt("STATE_VIDEO_TYPE", mVideoType);
        }
        initActionbar();
        initView();
        initEvent();
        initPhotoError();
    }

    /**
     * 重设 StrictMode 的 VM 策略，以便拍照时传 file:// Uri
     */

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initView() {
        // The description is hidden entirely when empty rather than shown as a blank field.
        mEtDetailDescribe.setType(0);
        mEtCreateTime.setType(0);
        mEtDetailDescribe.setText(mDetailDescribe);
        mLlDescribe.setVisibility(TextUtils.isEmpty(mDetailDescribe) ? View.GONE : View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Turns a server date such as "/Date(1500000000000)/" into "1500000000000" milliseconds
        // before formatting as yyyy-MM-dd HH:mm; CREATE_TIME must be present and reduce to digits,
        // or the parse throws.
        String time = mCreateTime.replace("/Date(", "").replace(")/", "");
        long  lcc = Long.valueOf(time);
        String times = format.format(new Date(lcc));
        mEtCreateTime.setText(times);

        // Field-service mode loads every server URL and shows the delete icons, so the user can
        // replace images and then save.
        if ("isFieldServiceOrder".equals(mIsServiceOrder)) {
            // 显示图片url；
            mIvAddFaultCrewPanoramaPhoto.setVisibility(View.GONE);
            mIvDeletePanorama.setVisibility(View.VISIBLE);
            initPic(mFaultCrewPanoramaPhotoUrl, mIvFaultCrewPanoramaPhoto);

            mIvAddFaultBeforeReplacement.setVisibility(View.GONE);
            mIvDeleteBeforeReplacement.setVisibility(View.VISIBLE);
            initPic(mFaultBeforeReplacementUrl, mIvFaultBeforeReplacement);

            mIvAddFaultAfterReplacement.setVisibility(View.GONE);
            mIvDeleteAfterReplacement.setVisibility(View.VISIBLE);
            initPic(mFaultAfterReplacementUrl, mIvFaultAfterReplacement);

            mIvAddBeforeOperation.setVisibility(View.GONE);
            mIvDeleteBeforeOperation.setVisibility(View.VISIBLE);
            initPic(mBeforeOperation, mIvBeforeOperation);

            mIvAddAfterOperation.setVisibility(View.GONE);
            mIvDeleteAfterOperation.setVisibility(View.VISIBLE);
            initPic(mAfterOperation, mIvAfterOperation);

        } else {
            //显示本地路径
            if (!TextUtils.isEmpty(mIsEdit) && mTempPanoramaPath != null && mTempBeforeReplacePath != null && mTempAfterReplacePath != null &&
                    mTempBeforeOperationPath != null && mTempAfterOperationPath != null) {
                editPic();
            }

            // Read-only mode: server images are loaded without delete icons or a save button. The
            // loading dialog closes right after the Glide calls are queued, not after the images
            // arrive.
            if (TextUtils.isEmpty(mIsEdit)) {
                showMyDialog(false, getString(R.string.loading));
                // 显示图片url；
                mIvAddFaultCrewPanoramaPhoto.setVisibility(View.GONE);
                initPic(mFaultCrewPanoramaPhotoUrl, mIvFaultCrewPanoramaPhoto);

                mIvAddFaultBeforeReplacement.setVisibility(View.GONE);
                initPic(mFaultBeforeReplacementUrl, mIvFaultBeforeReplacement);

                mIvAddFaultAfterReplacement.setVisibility(View.GONE);
                initPic(mFaultAfterReplacementUrl, mIvFaultAfterReplacement);

                mIvAddBeforeOperation.setVisibility(View.GONE);
                initPic(mBeforeOperation, mIvBeforeOperation);

                mIvAddAfterOperation.setVisibility(View.GONE);
                initPic(mAfterOperation, mIvAfterOperation);
                cancelProgressDialog();
            }
        }
    }

    /**
     * For each slot with a local file, shows it, swaps the add button for the delete button and
     * puts that path into the slot's list, so saving without changes returns the existing files.
     */
    private void editPic() {
        if (!mTempPanoramaPath.isEmpty()) {
            displayPicture(mTempPanoramaPath, mIvFaultCrewPanoramaPhoto);
            mIvFaultCrewPanoramaPhoto.setVisibility(View.VISIBLE);
            mIvDeletePanorama.setVisibility(View.VISIBLE);
            mIvAddFaultCrewPanoramaPhoto.setVisibility(View.GONE);
            mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, mTempPanoramaPath));
        }

        if (!mTempBeforeReplacePath.isEmpty()) {
            displayPicture(mTempBeforeReplacePath, mIvFaultBeforeReplacement);
            mIvFaultBeforeReplacement.setVisibility(View.VISIBLE);
            mIvDeleteBeforeReplacement.setVisibility(View.VISIBLE);
            mIvAddFaultBeforeReplacement.setVisibility(View.GONE);
            mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, mTempBeforeReplacePath));
        }

        if (!mTempAfterReplacePath.isEmpty()) {
            displayPicture(mTempAfterReplacePath, mIvFaultAfterReplacement);
            mIvFaultAfterReplacement.setVisibility(View.VISIBLE);
            mIvDeleteAfterReplacement.setVisibility(View.VISIBLE);
            mIvAddFaultAfterReplacement.setVisibility(View.GONE);
            mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, mTempAfterReplacePath));
        }

        if (!mTempBeforeOperationPath.isEmpty()) {
            displayPicture(mTempBeforeOperationPath, mIvBeforeOperation);
            mIvBeforeOperation.setVisibility(View.VISIBLE);
            mIvDeleteBeforeOperation.setVisibility(View.VISIBLE);
            mIvAddBeforeOperation.setVisibility(View.GONE);
            mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, mTempBeforeOperationPath));
        }

        if (!mTempAfterOperationPath.isEmpty()) {
            displayPicture(mTempAfterOperationPath, mIvAfterOperation);
            mIvAfterOperation.setVisibility(View.VISIBLE);
            mIvDeleteAfterOperation.setVisibility(View.VISIBLE);
            mIvAddAfterOperation.setVisibility(View.GONE);
            mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, mTempAfterOperationPath));
        }
    }

    /**
     * A URL without "http" anywhere is taken as server-relative and prefixed, for example
     * "upload/a.png" becomes BaseApi.ROOT_URL + "upload/a.png"; null or empty values are passed to
     * Glide unchanged, and the placeholder covers failed loads.
     */
    private void initPic(String url, ImageView iv) {
        iv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = BaseApi.ROOT_URL + url;
        }
        Log.e("===============1", "==============image:" + url);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failed_small).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * Reads every extra into fields and derives the folder paths; each temp path then falls back
     * to the slot's fixed file in the sheet folder if that file exists, otherwise to "".
     */
    private void initIntentData(Intent intent) {
        mIsEdit = intent.getStringExtra(IS_EDIT);
        mIsServiceOrder = intent.getStringExtra("IS_FIELD_SERVICE_ORDER");
        mDetailDescribe = intent.getStringExtra(DETAIL_DESCRIBE);
        mCreateTime = intent.getStringExtra(CREATE_TIME);
        mRepairSheetNumber = intent.getStringExtra(REPAIR_SHEET_NUMBER);

        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images" + File.separator + mRepairSheetNumber;
        videoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Videos" + File.separator + mRepairSheetNumber;

        Log.e("=============", "==========图片文件夹路径：" + videoFolderAddress);

        mFaultCrewPanoramaPhotoUrl = intent.getStringExtra(BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL);
        mFaultBeforeReplacementUrl = intent.getStringExtra(BEFORE_REPLACE_BREAK_DOWN_PART);
        mFaultAfterReplacementUrl = intent.getStringExtra(AFTER_REPLACE_BREAK_DOWN_PART);
        mBeforeOperation = intent.getStringExtra(BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL);
        mAfterOperation = intent.getStringExtra(AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL);

        mTempPanoramaPath = intent.getStringExtra(TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL);

        // Example: no TEMP_ panorama extra but
        // "/sdcard/app/Images/R001/BEFORE_REPAIR_GENSET_PANORAMIC_PHOTO.png" exists, so that
        // earlier capture becomes the temp path; if it does not exist the path is "".
        if (mTempPanoramaPath == null || mTempPanoramaPath.equals("")) {
            String path = photoFolderAddress + File.separator + PICTURE_TYPE_PANORAMA_NAME;
            File file = new File(path);
            if (!file.exists()) {
                path = "";
            }
            mTempPanoramaPath = path;
        }

        mTempBeforeReplacePath = intent.getStringExtra(TEMP_BEFORE_REPLACE_BREAK_DOWN_PART);

        if (mTempBeforeReplacePath == null || mTempBeforeReplacePath.equals("")) {
            String path = photoFolderAddress + File.separator + PICTURE_TYPE_BEFORE_REPLACEMENT_NAME;
            File file = new File(path);
            if (!file.exists()) {
                path = "";
            }
            mTempBeforeReplacePath = path;
        }

        mTempAfterReplacePath = intent.getStringExtra(TEMP_AFTER_REPLACE_BREAK_DOWN_PART);

        if (mTempAfterReplacePath == null || mTempAfterReplacePath.equals("")) {
            String path = photoFolderAddress + File.separator + PICTURE_TYPE_AFTER_REPLACEMENT_NAME;
            File file = new File(path);
            if (!file.exists()) {
                path = "";
            }
            mTempAfterReplacePath = path;
        }

        mTempBeforeOperationPath = intent.getStringExtra(TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL);

        if (mTempBeforeOperationPath == null || mTempBeforeOperationPath.equals("")) {
            String path = videoFolderAddress + File.separator + BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME;
            File file = new File(path);
            if (!file.exists()) {
                path = "";
            }
            mTempBeforeOperationPath = path;
        }

        mTempAfterOperationPath = intent.getStringExtra(TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL);

        if (mTempAfterOperationPath == null || mTempAfterOperationPath.equals("")) {
            String path = videoFolderAddress + File.separator + AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME;
            File file = new File(path);
            if (!file.exists()) {
                path = "";
            }
            mTempAfterOperationPath = path;
        }
    }

    /**
     * Every handler uses throttleFirst, so only the first tap in each one-second window is acted
     * on and double taps cannot open two choosers or finish twice.
     */
    private void initEvent() {
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        // Deleting only resets the views and empties the list; the file on disk and the server URL
        // field are left as they are, and an empty list is what blocks saving.
        RxView.clicks(mIvDeletePanorama)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIvAddFaultCrewPanoramaPhoto.setVisibility(View.VISIBLE);
                    mIvDeletePanorama.setVisibility(View.GONE);
                    mIvFaultCrewPanoramaPhoto.setVisibility(View.GONE);
                    mListPicPanorma.clear();
                });

        RxView.clicks(mIvDeleteBeforeReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIvAddFaultBeforeReplacement.setVisibility(View.VISIBLE);
                    mIvDeleteBeforeReplacement.setVisibility(View.GONE);
                    mIvFaultBeforeReplacement.setVisibility(View.GONE);
                    mListPicBefore.clear();
                });

        RxView.clicks(mIvDeleteAfterReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIvAddFaultAfterReplacement.setVisibility(View.VISIBLE);
                    mIvDeleteAfterReplacement.setVisibility(View.GONE);
                    mIvFaultAfterReplacement.setVisibility(View.GONE);
                    mListPicAfter.clear();
                });

        RxView.clicks(mIvDeleteBeforeOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIvAddBeforeOperation.setVisibility(View.VISIBLE);
                    mIvDeleteBeforeOperation.setVisibility(View.GONE);
                    mIvBeforeOperation.setVisibility(View.GONE);
                    mListVideoBefore.clear();
                });

        RxView.clicks(mIvDeleteAfterOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mIvAddAfterOperation.setVisibility(View.VISIBLE);
                    mIvDeleteAfterOperation.setVisibility(View.GONE);
                    mIvAfterOperation.setVisibility(View.GONE);
                    mListVideoAfter.clear();
                });

        // The slot id must be set before the chooser opens, because onActivityResult reads it
        // later to know where the picked image goes.
        RxView.clicks(mIvAddFaultCrewPanoramaPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_PANORAMA;
                    showChosedialog();
                });

        RxView.clicks(mIvAddFaultBeforeReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_BEFORE_REPLACEMENT;
                    showChosedialog();
                });

        RxView.clicks(mIvAddFaultAfterReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mPictureType = PICTURE_TYPE_AFTER_REPLACEMENT;
                    showChosedialog();
                });

        RxView.clicks(mIvFaultCrewPanoramaPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // When a server URL exists and the list is empty, tapping adds just that URL
                    // entry; a local path already there is kept. Because of this, a viewed
                    // field order can then be saved.
                    if (!TextUtils.isEmpty(mFaultCrewPanoramaPhotoUrl) && mListPicPanorma.size() == 0) {
                        mListPicPanorma.add(new ImagePath(ImagePath.Type.URL, mFaultCrewPanoramaPhotoUrl));
                    }

                    if (mListPicPanorma.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicPanorma, 0);
                    }
                });

        // Same rule as the panorama preview tap: seed the list with the server URL only when it is
        // empty, then open the viewer at index 0.
        RxView.clicks(mIvFaultBeforeReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (!TextUtils.isEmpty(mFaultBeforeReplacementUrl) && mListPicBefore.size() == 0) {
                        mListPicBefore.add(new ImagePath(ImagePath.Type.URL, mFaultBeforeReplacementUrl));
                    }

                    if (mListPicBefore.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicBefore, 0);
                    }
                });

        RxView.clicks(mIvFaultAfterReplacement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (!TextUtils.isEmpty(mFaultAfterReplacementUrl) && mListPicAfter.size() == 0) {
                        mListPicAfter.add(new ImagePath(ImagePath.Type.URL, mFaultAfterReplacementUrl));
                    }

                    if (mListPicAfter.size() != 0) {
                        ImagePathActivity.actionStart(this, mListPicAfter, 0);
                    }
                });

        // Both video add buttons share addBeforeOperation; only mVideoType, set here, tells the
        // result handler which slot the recording fills.
        RxView.clicks(mIvAddBeforeOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_BEFORE_REPLACEMENT;
                    addBeforeOperation();
                });

        RxView.clicks(mIvAddAfterOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mVideoType = VIDEO_TYPE_AFTER_REPLACEMENT;
                    addBeforeOperation();
                });

        RxView.clicks(mIvBeforeOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A non-empty server URL is played in preference to any locally recorded
                    // video. The field itself is rewritten with the ROOT_URL prefix, so later taps
                    // see "http" and do not prefix it again.
                    if (!TextUtils.isEmpty(mBeforeOperation)) {
                        if (!mBeforeOperation.contains("http")) {
                            mBeforeOperation = BaseApi.ROOT_URL + mBeforeOperation;
                        }

                        ShowPlayImageOrVedio(mBeforeOperation, mIvBeforeOperation);
                    } else {
                        // Without a server URL, the first local entry is played by the picture
                        // library's own player; an empty list makes the tap do nothing.
                        if (mListVideoBefore.size() != 0) {
                            PictureSelector.create(ServiceProcessRecordActivity.this).externalPictureVideo(mListVideoBefore.get(0).getImagePath());
                        }
                    }

                });

        RxView.clicks(mIvAfterOperation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (!TextUtils.isEmpty(mAfterOperation)) {
                        if (!mAfterOperation.contains("http")) {
                            mAfterOperation = BaseApi.ROOT_URL + mAfterOperation;
                        }
                        ShowPlayImageOrVedio(mAfterOperation, mIvAfterOperation);
                    } else {
                        if (mListVideoAfter.size() != 0) {
                            PictureSelector.create(ServiceProcessRecordActivity.this).externalPictureVideo(mListVideoAfter.get(0).getImagePath());
                        }
                    }
                });

        // Photos are checked in the order panorama, before, after and only the first missing one
        // is reported; the video lists may be empty and are returned as they are.
        RxView.clicks(mTvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    if (mListPicPanorma.size() == 0) {
                        Toast.makeText(this, getString(R.string.toast_fault_genset_all_pic_un_load), Toast.LENGTH_SHORT).show();
                    } else if (mListPicBefore.size() == 0) {
                        Toast.makeText(this, getString(R.string.toast_fault_part_change_before_pic_un_load), Toast.LENGTH_SHORT).show();
                    } else if (mListPicAfter.size() == 0) {
                        Toast.makeText(this, getString(R.string.toast_fault_part_change_after_pic_un_load), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra(PICTURE_PANORAMA, mListPicPanorma);
                        intent.putParcelableArrayListExtra(PICTURE_BEFORE_REPLACEMENT, mListPicBefore);
                        intent.putParcelableArrayListExtra(PICTURE_AFTER_REPLACEMENT, mListPicAfter);
                        intent.putParcelableArrayListExtra(VIDEO_BEFORE_REPLACEMENT, mListVideoBefore);
                        intent.putParcelableArrayListExtra(VIDEO_AFTER_REPLACEMENT, mListVideoAfter);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; the keys must match there.
        outState.putInt("STATE_PICTURE_TYPE", mPictureType);
        outState.putInt("STATE_VIDEO_TYPE", mVideoType);
    }

    /**
     * Removes every "../../" from the URL before launching the player, for example ROOT_URL +
     * "../../v/a.mp4" becomes ROOT_URL + "v/a.mp4". The preview view must hold a BitmapDrawable,
     * since its bitmap is sent along as an extra and any other drawable type makes the cast throw.
     */
    public void ShowPlayImageOrVedio(String vediourl, ImageView iv) {

        Log.e("==============", "===========vediourl:" + mBeforeOperation);

        vediourl = vediourl.replace("../../", "");

        Intent intent = new Intent();
        intent.setClass(ServiceProcessRecordActivity.this, VideoPlayerAct.class);
        intent.putExtra("video_url", vediourl);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) iv.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        intent.putExtra("bitmap", bitmap);
        startActivity(intent);
    }


    /**
     * One list per video slot, each filled with at most one copied file path by onActivityResult
     * or editPic.
     */
    protected ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    protected ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();

    /**
     * Opens the video picker in single-selection mode with the camera option, a ten-second
     * recording limit and compression; the result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void addBeforeOperation() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .recordVideoSecond(10)
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .maxSelectNum(1)// 最大图片选择数量 int
                .compress(true)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Item index 0 starts the camera and 1 opens the gallery, so the order of R.array.take_photo
     * must match; any other index does nothing.
     */
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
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

    private void getPicture() {
        // Without a storage root there is nowhere to copy the image, so the picker is not opened.
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            // The request code records which platform path the result will need, and
            // getImagePathFromPIC resolves it accordingly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent, SELECT_PIC_KITKAT);
            } else {
                startActivityForResult(intent, SELECT_PIC);
            }
        }
    }

    public void takePhoto() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }
    }

    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        mTvTitleBar.setText(R.string.service_process_record);
        // INVISIBLE keeps the save button's space in the title bar while hiding it; only edit or
        // field-service mode shows it and renames back to cancel.
        mTvRight.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(mIsEdit) || "isFieldServiceOrder".equals(mIsServiceOrder)) {
            mTvBack.setText(R.string.cancel);
            mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
            mTvRight.setText(R.string.Preservation);
            mTvRight.setBackgroundColor(0);
            mTvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("===========", requestCode + "==========onActivityResult====" + resultCode);
        // Cancelled or failed results are ignored, leaving the slot's list and views as they were.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case TAKEPHOTO_REQUEST_CODE:
                    path = defaultPhotoAddress;
                    // The camera file is copied into the sheet folder first and deleted
                    // afterwards, so the next capture starts from a fresh default.jpg.
                    dealImageAndRefreshAdapter(path);
                    new File(path).delete();
                    break;

                case SELECT_PIC:
                case SELECT_PIC_KITKAT:
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;
                // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in addBeforeOperation. The two must
                // stay equal or the video result is ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    if (resultCode == RESULT_OK) {
                        // 图片、视频、音频选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            LogUtils.i("-------------", "getPath==============getCompressPath" + media.getPath() + "\n" + media.getCompressPath());
                        }

                        // Videos go to the sheet's Videos folder under the fixed slot name, so a
                        // new recording replaces the previous file for that slot.
                        File folderAddr = new File(videoFolderAddress);
                        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                            folderAddr.mkdirs();
                        }

                        String name = "";
                        switch (mVideoType) {
                            case VIDEO_TYPE_BEFORE_REPLACEMENT:
                                name = BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME;
                                break;
                            case VIDEO_TYPE_AFTER_REPLACEMENT:
                                name = AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL_NAME;
                                break;
                        }
                        String targetPath = videoFolderAddress + File.separator + name;

                        // Only the first selected item is copied, which matches the
                        // single-selection mode set in addBeforeOperation.
                        FileUtils.copyFile(selectList.get(0).getPath(), targetPath);
                        LogUtils.i("图片-----》", "targetPath--->" + targetPath);
                        switch (mVideoType) {
                            case VIDEO_TYPE_BEFORE_REPLACEMENT:
                                if (mListVideoBefore != null && mListVideoBefore.size() > 0) {
                                    mListVideoBefore.clear();
                                }
                                // The list stores the copied target path, while the preview below
                                // loads the original selected path.
                                mListVideoBefore.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                                mIvBeforeOperation.setVisibility(View.VISIBLE);
                                mIvAddBeforeOperation.setVisibility(View.INVISIBLE);
                                displayPicture(selectList.get(0).getPath(), mIvBeforeOperation);
                                mIvDeleteBeforeOperation.setVisibility(View.VISIBLE);
                                break;
                            case VIDEO_TYPE_AFTER_REPLACEMENT:
                                if (mListVideoAfter != null && mListVideoAfter.size() > 0) {
                                    mListVideoAfter.clear();
                                }
                                mListVideoAfter.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                                mIvAfterOperation.setVisibility(View.VISIBLE);
                                mIvAddAfterOperation.setVisibility(View.INVISIBLE);
                                displayPicture(selectList.get(0).getPath(), mIvAfterOperation);
                                mIvDeleteAfterOperation.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Copies a picked or captured image into the sheet's Images folder under the current slot's
     * fixed name, then makes that path the slot's only list entry and shows it with its delete
     * button.
     */
    private void dealImageAndRefreshAdapter(String path) {
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }

        String name = "";
        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                name = PICTURE_TYPE_PANORAMA_NAME;
                break;
            case PICTURE_TYPE_BEFORE_REPLACEMENT:
                name = PICTURE_TYPE_BEFORE_REPLACEMENT_NAME;
                break;
            case PICTURE_TYPE_AFTER_REPLACEMENT:
                name = PICTURE_TYPE_AFTER_REPLACEMENT_NAME;
                break;
        }
        String targetPath = photoFolderAddress + File.separator + name;
        String pathold = faultCrewPanoramaPhotoPath;
        // Example: retaking the panorama twice makes the last path equal the new panorama target,
        // so the old file is deleted before rewriting; if the last write was a different slot,
        // nothing is deleted.
        if (pathold != null) {
            if (pathold.equals(targetPath)) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        Log.e("图片-----》", "targetPath--->" + targetPath + "\n" + mRepairSheetNumber);

        CommonUtil.dealImage(path, targetPath);
        // This logging call runs dealImage a second time with the same paths, so removing or
        // changing the line changes how often the image is processed.
        LogUtils.i("图片-----》", "targetPath--->" + targetPath + "\n" + CommonUtil.dealImage(path, targetPath));
        faultCrewPanoramaPhotoPath = targetPath;

        switch (mPictureType) {
            case PICTURE_TYPE_PANORAMA:
                if (mListPicPanorma != null && mListPicPanorma.size() > 0) {
                    mListPicPanorma.clear();
                }
                mListPicPanorma.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                mIvFaultCrewPanoramaPhoto.setVisibility(View.VISIBLE);
                mIvAddFaultCrewPanoramaPhoto.setVisibility(View.INVISIBLE);
                displayPicture(targetPath, mIvFaultCrewPanoramaPhoto);

                mIvDeletePanorama.setVisibility(View.VISIBLE);
                break;
            case PICTURE_TYPE_BEFORE_REPLACEMENT:
                if (mListPicBefore != null && mListPicBefore.size() > 0) {
                    mListPicBefore.clear();
                }

                mListPicBefore.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                mIvFaultBeforeReplacement.setVisibility(View.VISIBLE);
                mIvAddFaultBeforeReplacement.setVisibility(View.INVISIBLE);
                displayPicture(targetPath, mIvFaultBeforeReplacement);
                mIvDeleteBeforeReplacement.setVisibility(View.VISIBLE);
                break;
            case PICTURE_TYPE_AFTER_REPLACEMENT:
                if (mListPicAfter != null && mListPicAfter.size() > 0) {
                    mListPicAfter.clear();
                }

                mListPicAfter.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                mIvFaultAfterReplacement.setVisibility(View.VISIBLE);
                mIvAddFaultAfterReplacement.setVisibility(View.INVISIBLE);
                displayPicture(targetPath, mIvFaultAfterReplacement);

                mIvDeleteAfterReplacement.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Loads a local file with memory and disk caches off because each slot reuses one file name; a
     * cached copy would otherwise show the previous capture after an overwrite.
     */
    private void displayPicture(String name, ImageView iv) {
        Log.e("===============2", "==============image:" + name);
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(new File(name))
                .apply(options)
                .into(iv);
    }


    /**
     * Picks the resolver that matches the request code used in getPicture; any other code returns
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


}
