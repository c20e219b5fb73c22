/*
 * Builds and submits an on-site maintenance record for one generator set, identified by an id from
 * the launching Intent. On creation it loads the inspection and maintenance item groups from the
 * server, then the part and consumable catalogs, takes one location fix and stamps the current
 * time. The user answers radio rows, adds part rows picked from popup lists, attaches up to five
 * before and after photos, and draws two signatures that are saved as PNG files. Submission checks
 * the parts and signatures, uploads params and files to create the record, then posts the parts
 * and item results under the record id returned.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.view.MyGridView;
import com.soltebex.myApplication;
import com.soltebex.user.adapter.InsiteMaintenancePartsSelectRlvAdapter;
import com.soltebex.user.bean.AddInsiteMaintenanceRootResultBean;
import com.soltebex.user.bean.AddInsiteMaintenanceSonAllDataBean;
import com.soltebex.user.bean.InsiteMaintenanceImportPartsDataBean;
import com.soltebex.user.bean.InsiteMaintenanceInspectionProgramsBean;
import com.soltebex.user.bean.InsiteMaintenancePartsListBean;
import com.soltebex.user.bean.InsiteMaintennaceItemsProgramsBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserAddInsiteMaintenanceAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserAddInsiteMaintenanceAct";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_btn_add_insite_maintenance_date)
    TextView tvBtnAddInsiteMaintenanceDate;
    @BindView(R.id.tv_btn_add_insite_maintenance_location)
    TextView tvBtnAddInsiteMaintenanceLocation;
    @BindView(R.id.tv_add_insite_maintenance_title)
    TextView tvAddInsiteMaintenanceTitle;
    @BindView(R.id.ll_view_add_insite_maintenance)
    LinearLayout llViewAddInsiteMaintenance;
    @BindView(R.id.ll_layout_add_insite_maintenance)
    LinearLayout llLayoutAddInsiteMaintenance;
    @BindView(R.id.tv_add_insite_inspection_title)
    TextView tvAddInsiteInspectionTitle;
    @BindView(R.id.ll_view_add_insite_inspection)
    LinearLayout llViewAddInsiteInspection;
    @BindView(R.id.ll_layout_add_insite_inspection)
    LinearLayout llLayoutAddInsiteInspection;
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout llBtnAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView ivAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.ll_layout_add_insite_maintenance_sign)
    LinearLayout llLayoutAddInsiteMaintenanceSign;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout llBtnAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView ivAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.tv_btn_submit_insite_maintenance)
    TextView tvBtnSubmitInsiteMaintenance;
    @BindView(R.id.ll_layout_add_insite_maintenance_importanct_parts)
    LinearLayout llLayoutAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.tv_btn_add_maintenance_parts)
    TextView tvBtnAddMaintenanceParts;
    @BindView(R.id.ll_view_add_insite_maintenance_importanct_parts)
    LinearLayout llViewAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_view_add_insite_maintenance_easy_consume)
    LinearLayout llViewAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.tv_btn_add_maintenance_easy_consums)
    TextView tvBtnAddMaintenanceEasyConsums;
    @BindView(R.id.ll_layout_add_insite_maintenance_easy_consume)
    LinearLayout llLayoutAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_before_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_after_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.tv_right1)
    TextView tvRight1;

    /**
     * Grid adapters for the before and after photos. Each wraps its matching mList list, so the
     * grid shows that list, and its add, view and delete callbacks go to the methods below.
     */
    private GvPicDeleteAdapter pictureAdapterBefore;
    private GvPicDeleteAdapter pictureAdapterAfrter;
    /**
     * Each photo group keeps two lists side by side. The ImagePath entries are shown in the grid
     * and uploaded. The LocalMedia entries are handed back to the picker so earlier choices start
     * pre-selected. onActivityResult and the grid's delete callback update both lists together.
     */
    public ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();
    public List<LocalMedia> localImageListBefore = new ArrayList<>();
    public ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();
    public List<LocalMedia> localImageListAfter = new ArrayList<>();
    /**
     * File path of the saved customer signature PNG, null until the customer signs.
     * addInsiteMaintenance requires a non-empty value, and signing again deletes the file it
     * points to after the new one is written.
     */
    private String CustomerImagepath;
    private CustomPopWindow popPartsWindow;
    /**
     * Catalogs filled by getMaintenancePartsAndEasy: TypeOne entries feed the part popup and
     * TypeTwo entries feed the consumable popup. They stay empty if that request fails, and the
     * popups then offer no choices.
     */
    private List<InsiteMaintenancePartsListBean> partsListBeans = new ArrayList<>();
    private List<InsiteMaintenancePartsListBean> easyConsumsListBeans = new ArrayList<>();
    /**
     * Path of the signature drawn in the leader dialog, kept and replaced the same way as
     * CustomerImagepath.
     */
    private String OperatorImagepath;
    /**
     * Shared by both signature dialogs. Each dialog's buttons read this field at click time, so
     * they dismiss whichever dialog was created last.
     */
    public AlertDialog dialog;
    /**
     * initTimeUiShow sets initCalendarMaintenence, and it must exist before initTimePicView builds
     * the picker, which opens on that date.
     */
    private TimePickerView pickerViewMaintenence;
    private Calendar initCalendarMaintenence;
    private CustomPopWindow popEasyConsumsWindow;
    /**
     * Location service taken from the application object, so it outlives this screen. myListener
     * is registered in initLocation and unregistered in onDestroy.
     */
    private LocationService locationService;
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Generator set id from the launching Intent, or 0 when the extra is missing. It is sent as
     * GeneratorSetId and passed on to the record list screen.
     */
    private int mGensetId;
    /**
     * Filled by MyLocationListenner from the first successful fix. Until then address stays empty
     * and both coordinates stay 0.0, and those values are what gets submitted.
     */
    private String address = "";
    private double latitude, longitude;
    /**
     * Server groups at index 0 and 1. The item lists below are the same objects the rows were
     * built from; on submit their status and remark are written back in place.
     */
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType1;
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1;
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 添加本地维保记录页面打开方式
     * @param context
     * @param gensetId
     */
    public static void start(Context context, int gensetId) {
        // The extra key must match the one read in getintentData, or the id arrives as 0.
        Intent intent = new Intent(context, UserAddInsiteMaintenanceAct.class);
        intent.putExtra("bind_genset_id",gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_add_insite_maintenance);
        ButterKnife.bind(this);
        // Views are bound before any init step, because each step touches bound fields.
        // initTimeUiShow runs before initTimePicView because the picker is built with the calendar
        // it creates. initLocation registers the listener before startLocation asks for a fix.
        // getInflateViewParamsData starts the network chain that fills the item rows and the part
        // catalogs.
        getintentData();
        initActionBar();
        initEvent();
        initPictureAdapter();
        initLocation();
        startLocation();
        getInflateViewParamsData();
        initTimeUiShow();
        initTimePicView();

    }

    /**
     * 接收发电机组id
     */
    private void getintentData() {
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra yields 0, and nothing here rejects that value.
            mGensetId = intent.getIntExtra("bind_genset_id",0);
        }
        LogUtils.i(TAG,"==mGensetId=="+mGensetId);
    }

    /**
     * 标题栏设置
     */
    private void initActionBar() {
        // The right text slot is hidden and the commit slot is reused as the link to the record
        // list, wired in initEvent.
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.manintenance_detail_add_insite_maintenance);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText(R.string.manintenance_detail_insite_maintenance_record);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service belongs to the application, so without this unregister it would keep calling
        // myListener after this screen is gone.
        if (locationService != null) {
            locationService.unregisterListener(myListener);
        }
    }

    /**
     * 初始化位置
     */
    private void initLocation() {
        //初始化百度定位
        locationService = ((myApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(myListener);
        // The service's default client options are applied before startLocation runs, so the first
        // request uses them.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    private void startLocation() {
        if (locationService != null) {
            locationService.start();// 定位SDK
        }
    }

    private void initTimeUiShow() {
        // The date button starts out showing the time the screen opened, formatted by
        // DateUtils.getFormatMin. A record submitted without opening the picker carries that time.
        initCalendarMaintenence = Calendar.getInstance();
        String timeInspection = DateUtils.getFormatMin(initCalendarMaintenence.getTime());
        LogUtils.i(TAG,"====timeInspection==="+timeInspection);
        tvBtnAddInsiteMaintenanceDate.setText(timeInspection);
    }

    private void initTimePicView() {
        // The picker writes the chosen time back into the date button text, and
        // addInsiteMaintenance sends that text as MaintenanceTime, so the label is the only store
        // of the chosen time. The six type flags show year, month, day, hour and minute and hide
        // seconds. The picker opens on initCalendarMaintenence, the opening time, not on a later
        // pick.
        pickerViewMaintenence = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String formatdataIn = DateUtils.getFormatMin(date);
                        tvBtnAddInsiteMaintenanceDate.setText(formatdataIn);
                    }
                })
                .setDate(initCalendarMaintenence)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("选择维保时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * 图片选择
     */
    private void initPictureAdapter() {
        // Each grid has three callbacks. The add cell opens the picker, tapping a photo opens the
        // full-size viewer at that position, and delete removes the entry from both the ImagePath
        // list and the LocalMedia list through ImageSelectUtils.
        pictureAdapterBefore = new GvPicDeleteAdapter(mListPictureBefore, this, view -> {
            takePictureBefore();
        }, (view, position) -> {
            //查看大图
            ImagePathActivity.actionStart(this, mListPictureBefore, position);
        }, (int position) -> {
            //删除图片
            ImageSelectUtils.removeLocalImage(position,mListPictureBefore,localImageListBefore);
        });
        mgvAddInsiteMaintenanceReplacePartsBeforePicture.setAdapter(pictureAdapterBefore);

        // Same wiring for the after photos, using takePictureAfter and the after lists.
        pictureAdapterAfrter = new GvPicDeleteAdapter(mListPictureAfter, this, view -> {
            takePictureAfter();
        }, (view, position) -> {
            //查看大图
            ImagePathActivity.actionStart(this, mListPictureAfter, position);
        }, (int position) -> {
            //删除图片
            ImageSelectUtils.removeLocalImage(position,mListPictureAfter,localImageListAfter);
        });
        mgvAddInsiteMaintenanceReplacePartsAfterPicture.setAdapter(pictureAdapterAfrter);
    }

    /**
     * 选择图片，最多5张
     */
    private void takePictureBefore() {
        // maxSize is the room left under the five-photo cap. For example, 3 photos gives 2 and
        // opens the picker, while 5 gives 0 and shows the toast instead. The picker starts with
        // localImageListBefore pre-selected, and its result returns to onActivityResult under
        // request code 200.
        int maxSize = 5 - pictureAdapterBefore.getList().size();
        if (maxSize > 0) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(localImageListBefore)
                    .maxSelectNum(5)
                    .compress(true)
                    .forResult(200);
        } else {
            Toast.makeText(this, getString(R.string.manintenance_detail_toast_most_5_picture), Toast.LENGTH_SHORT).show();
        }
    }
    private void takePictureAfter() {
        // Request code 201 sends the result to the after-photo branch of onActivityResult.
        int maxSize = 5 - pictureAdapterAfrter.getList().size();
        if (maxSize > 0) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(localImageListAfter)
                    .maxSelectNum(5)
                    .compress(true)
                    .forResult(201);
        } else {
            Toast.makeText(this, getString(R.string.manintenance_detail_toast_most_5_picture), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the picker returned RESULT_OK, so backing out of the gallery
        // leaves both photo groups unchanged. The request code picks the group: 200 for before,
        // 201 for after.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPictureBefore == null) {
                    mListPictureBefore = new ArrayList<>();
                }
                // The picker's full selection goes to ImageSelectUtils.resetListData with both
                // lists of this group, and then the grid redraws from mListPictureBefore.
                ImageSelectUtils.resetListData(selectList,localImageListBefore,mListPictureBefore);
                if (pictureAdapterBefore != null) {
                    pictureAdapterBefore.notifyDataSetChanged();
                }
            }else if (requestCode ==201){
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPictureAfter == null) {
                    mListPictureAfter = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList,localImageListAfter,mListPictureAfter);
                if (pictureAdapterAfrter != null) {
                    pictureAdapterAfrter.notifyDataSetChanged();
                }
            }
        }
    }

    private void initEvent() {
        // Every click handler uses throttleFirst. Once a click is taken, further clicks within one
        // second are dropped, so a quick double tap adds one part row or sends one submission, not
        // two.
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });
        RxView.clicks(tvBtnAddInsiteMaintenanceLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                });
        //添加重件View
        RxView.clicks(tvBtnAddMaintenanceParts)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    inflatePartsView();
                });
        //添加易耗件View
        RxView.clicks(tvBtnAddMaintenanceEasyConsums)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    inflateEasyConsumsView();
                });
        // Opens the picker built in initTimePicView, guarded in case it was not built.
        RxView.clicks(tvBtnAddInsiteMaintenanceDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (pickerViewMaintenence != null) {
                        pickerViewMaintenence.show();
                    }
                });
        //根据用户点击添加手势
        RxView.clicks(llBtnAddInsiteMaintenanceCreateUserSignature)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    addCreateUserNameGesture();
                });
        RxView.clicks(llBtnAddInsiteMaintenanceLeaderSignature)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    addLeaderNameGesture();
                });
        // All checks run inside addInsiteMaintenance, and nothing is sent if one fails.
        RxView.clicks(tvBtnSubmitInsiteMaintenance)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    addInsiteMaintenance();
                });
        //维保记录查看
        RxView.clicks(tvCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The record list opens for the same generator set id.
                    InsiteMaintenanceRecordListAct.start(this,mGensetId);
                });
    }


    /**
     * 添加重件布局
     */
    private void inflatePartsView() {
        // The row is added before the count is read, so the count already includes it. With two
        // rows present, the new row shows serial 3 and gets delete tag 2.
        View buttonLayout = LayoutInflater.from(this).inflate(
                R.layout.item_layout_insite_maintenance_parts, null);
        llViewAddInsiteMaintenanceImportanctParts.addView(buttonLayout);
        // Counting after addView makes the serial number one-based, so the first row shows 1.
        int serialNumber = llViewAddInsiteMaintenanceImportanctParts.getChildCount();
        TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
        TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
        TextView tvBtnParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);
        TextView tvParetsId = buttonLayout.findViewById(R.id.tv_parets_id);
        TextView tvParetsType = buttonLayout.findViewById(R.id.tv_parets_type);
        tv_serial_number.setText(getString(R.string.serial_number) + serialNumber);
        // The tag holds the row's index, renumbered after a removal. The delete handler searches
        // the rows for a matching tag instead of using the current position.
        ib_delete.setTag(llViewAddInsiteMaintenanceImportanctParts.getChildCount() - 1);
        ib_delete.setOnClickListener(v -> {
            // The tag is read at click time, so it reflects any renumbering since the row was
            // made. Example: rows are tagged 0, 1 and 2. Deleting tag 1 removes position 1, and
            // the loop retags the row that slid into position 1 as 1, so tags keep matching
            // positions.
            int index = (int) ib_delete.getTag();
            for (int i = 0; i < llViewAddInsiteMaintenanceImportanctParts.getChildCount(); i++) {
                TextView rowDelete = llViewAddInsiteMaintenanceImportanctParts.getChildAt(i).findViewById(R.id.ib_delete);
                int rowTag = (int) rowDelete.getTag();
                if (index == rowTag) {
                    // removeViewAt shifts every later row down one position, which is why the
                    // retag loop starts at i.
                    llViewAddInsiteMaintenanceImportanctParts.removeViewAt(i);
                    for (int j = i; j < llViewAddInsiteMaintenanceImportanctParts.getChildCount(); j++) {
                        llViewAddInsiteMaintenanceImportanctParts.getChildAt(j).findViewById(R.id.ib_delete).setTag(j);
                    }
                    // Each tag matches one row, so the search stops at the first match.
                    break;
                }
            }
        });
        // The name button opens the part popup with this row's three TextViews, so a pick fills
        // only this row. getPartsValue later parses the id and type views.
        tvBtnParetsName.setOnClickListener(v -> showMaintenancePartsPop(tvBtnParetsName, tvParetsId, tvParetsType));
    }

    /**
     * 添加易耗件布局
     */
    private void inflateEasyConsumsView() {
        // Uses the same row layout and delete logic as inflatePartsView, but in the consumables
        // container and with the consumable popup. Both kinds of row are read back through the
        // same view ids.
        View buttonLayout = LayoutInflater.from(this).inflate(
                R.layout.item_layout_insite_maintenance_parts, null);
        llViewAddInsiteMaintenanceEasyConsume.addView(buttonLayout);
        int serialNumber = llViewAddInsiteMaintenanceEasyConsume.getChildCount();
        TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
        TextView tvBtnParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);
        TextView tvParetsId = buttonLayout.findViewById(R.id.tv_parets_id);
        TextView tvParetsType = buttonLayout.findViewById(R.id.tv_parets_type);
        TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
        tv_serial_number.setText(getString(R.string.serial_number) + serialNumber);
        ib_delete.setTag(llViewAddInsiteMaintenanceEasyConsume.getChildCount() - 1);
        ib_delete.setOnClickListener(v -> {
            int index = (int) ib_delete.getTag();
            for (int i = 0; i < llViewAddInsiteMaintenanceEasyConsume.getChildCount(); i++) {
                TextView rowDelete = llViewAddInsiteMaintenanceEasyConsume.getChildAt(i).findViewById(R.id.ib_delete);
                int rowTag = (int) rowDelete.getTag();
                if (index == rowTag) {
                    llViewAddInsiteMaintenanceEasyConsume.removeViewAt(i);
                    for (int j = i; j < llViewAddInsiteMaintenanceEasyConsume.getChildCount(); j++) {
                        llViewAddInsiteMaintenanceEasyConsume.getChildAt(j).findViewById(R.id.ib_delete).setTag(j);
                    }
                    break;
                }
            }
        });
        tvBtnParetsName.setOnClickListener(v -> showMaintenanceEasyCosnsumsPop(tvBtnParetsName, tvParetsId, tvParetsType));
    }

    /**
     * 获取初始化数据
     */
    private void getInflateViewParamsData() {
        // The loading dialog stays up across both requests. This callback closes it only on
        // failure. On success getMaintenancePartsAndEasy closes it; that request is chained here,
        // so the catalogs load only after the item groups arrive.
        showMyDialog(false, getString(R.string.loading));
        InsiteMaintennaceRepository.getInsiteMaintenanceAndInspectionRepository().subscribe(result -> {
            if (result != null) {
                // Code 1 is the only success value. Any other code, a null result or an error
                // shows the same toast and skips the catalog request.
                if (result.Code == 1) {
                    List<InsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans1 = result.Data;
                    if (insiteMaintenanceInspectionProgramsBeans1 != null && insiteMaintenanceInspectionProgramsBeans1.size() > 0) {
                        // Both branches pass the list on. refreshMaintenanceInspectionUiInfale
                        // returns early for a null or empty list, which leaves both sections
                        // without rows.
                        refreshMaintenanceInspectionUiInfale(insiteMaintenanceInspectionProgramsBeans1);
                    } else {
                        refreshMaintenanceInspectionUiInfale(insiteMaintenanceInspectionProgramsBeans1);
                    }
                    getMaintenancePartsAndEasy();
                } else {
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                cancelProgressDialog();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }

    private List<InsiteMaintenanceInspectionProgramsBean> getEnMaintenancProject(List<InsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans) {
        List<InsiteMaintenanceInspectionProgramsBean> list = new ArrayList<>();
        InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = new InsiteMaintenanceInspectionProgramsBean();
        for (int i =0;i<insiteMaintenanceInspectionProgramsBeans.size();i++){
            switch (insiteMaintenanceInspectionProgramsBeans.get(i).getClassification()){
                case "内部巡检":
                    insiteMaintenanceInspectionProgramsBean.setClassification("Internal inspection");
                    break;
                case "内部维保":
                    insiteMaintenanceInspectionProgramsBean.setClassification("Internal maintenance");
                    break;
                default:
                    insiteMaintenanceInspectionProgramsBean.setClassification(insiteMaintenanceInspectionProgramsBeans.get(i).getClassification());
            }
            List<InsiteMaintennaceItemsProgramsBean> clist = new ArrayList<>();
            for (int j =0;j<insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().size();j++){
                InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = new InsiteMaintennaceItemsProgramsBean();
                insiteMaintennaceItemsProgramsBean.setCustomerId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getCustomerId());
                insiteMaintennaceItemsProgramsBean.setIsUsing(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).isIsUsing());
                insiteMaintennaceItemsProgramsBean.setMaintenanceItemId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getMaintenanceItemId());
                insiteMaintennaceItemsProgramsBean.setMaintenanceTypeId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getMaintenanceTypeId());
                insiteMaintennaceItemsProgramsBean.setOrderBy(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getOrderBy());
                insiteMaintennaceItemsProgramsBean.setStatus(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getStatus());
                insiteMaintennaceItemsProgramsBean.setStatusRemark(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getStatusRemark());
                switch (insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getItemContent()){
                    case "蓄电池电压检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Battery voltage check");
                        break;
                    case "发动机机油液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Engine fuel level check");
                        break;
                    case "三漏(油水气)检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Three leakage (oil, water and gas) inspection");
                        break;
                    case "水箱散热片污染检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Contamination inspection of radiator of water tank");
                        break;
                    case "配电开关电器上电检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Control system electrical interface firmness inspection");
                        break;
                    case "周期性试验检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Periodic test inspection");
                        break;
                    case "燃油结焦检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Fuel coking inspection");
                        break;
                    case "更换润滑油":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Change lubricating oil");
                        break;
                    case "更换机油滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Replace the fuel filter");
                        break;
                    case "更换空气滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Replace air cleaner");
                        break;
                    case "更换皮带":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Change belt");
                        break;
                    case "更换燃油":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Replacement of fuel");
                        break;
                    case "更换蓄电池":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Replace the battery");
                        break;
                    case "水箱散热片清洗":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Cleaning of radiator of water tank");
                        break;
                }
                clist.add(insiteMaintennaceItemsProgramsBean);
            }
            insiteMaintenanceInspectionProgramsBean.setMaintenanceItemList(clist);
        }
        list.add(insiteMaintenanceInspectionProgramsBean);
        return list;
    }
    private List<InsiteMaintenanceInspectionProgramsBean> getViMaintenancProject(List<InsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans) {
        List<InsiteMaintenanceInspectionProgramsBean> list = new ArrayList<>();
        InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = new InsiteMaintenanceInspectionProgramsBean();
        for (int i =0;i<insiteMaintenanceInspectionProgramsBeans.size();i++){
            switch (insiteMaintenanceInspectionProgramsBeans.get(i).getClassification()){
                case "内部巡检":
                    insiteMaintenanceInspectionProgramsBean.setClassification("Thanh tra nội bộ");
                    break;
                case "内部维保":
                    insiteMaintenanceInspectionProgramsBean.setClassification("Quản lý nội bộ");
                    break;
                default:
                    insiteMaintenanceInspectionProgramsBean.setClassification(insiteMaintenanceInspectionProgramsBeans.get(i).getClassification());
            }
            List<InsiteMaintennaceItemsProgramsBean> clist = new ArrayList<>();
            for (int j =0;j<insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().size();j++){
                InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = new InsiteMaintennaceItemsProgramsBean();
                insiteMaintennaceItemsProgramsBean.setCustomerId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getCustomerId());
                insiteMaintennaceItemsProgramsBean.setIsUsing(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).isIsUsing());
                insiteMaintennaceItemsProgramsBean.setMaintenanceItemId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getMaintenanceItemId());
                insiteMaintennaceItemsProgramsBean.setMaintenanceTypeId(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getMaintenanceTypeId());
                insiteMaintennaceItemsProgramsBean.setOrderBy(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getOrderBy());
                insiteMaintennaceItemsProgramsBean.setStatus(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getStatus());
                insiteMaintennaceItemsProgramsBean.setStatusRemark(insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getStatusRemark());
                switch (insiteMaintenanceInspectionProgramsBeans.get(i).getMaintenanceItemList().get(j).getItemContent()){
                    case "蓄电池电压检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra điện pin");
                        break;
                    case "发动机机油液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra cấp nhiên liệu");
                        break;
                    case "三漏(油水气)检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "水箱散热片污染检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra xạ trị bình nước");
                        break;
                    case "配电开关电器上电检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "周期性试验检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra thường xuyên");
                        break;
                    case "燃油结焦检查":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Kiểm tra nấu bằng xăng");
                        break;
                    case "更换润滑油":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay đổi dầu bôi trơn");
                        break;
                    case "更换机油滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换空气滤清器":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay sạch không khí");
                        break;
                    case "更换皮带":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Đổi đai");
                        break;
                    case "更换燃油":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay thế nhiên liệu");
                        break;
                    case "更换蓄电池":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Thay pin");
                        break;
                    case "水箱散热片清洗":
                        insiteMaintennaceItemsProgramsBean.setItemContent("Lau tản nhiệt của bình nước");
                        break;
                }
                clist.add(insiteMaintennaceItemsProgramsBean);
            }
            insiteMaintenanceInspectionProgramsBean.setMaintenanceItemList(clist);
        }
        list.add(insiteMaintenanceInspectionProgramsBean);
        return list;
    }

    /**
     * 重件易耗件获取
     */
    private void getMaintenancePartsAndEasy() {
        InsiteMaintennaceRepository.getInsiteMaintenancPartsAndEasyRepository().subscribe(result -> {
            // The dialog is closed first, so it goes away whatever the outcome. A null or non-1
            // result leaves both catalogs empty without a toast; only a thrown error shows one.
            cancelProgressDialog();
            if (result != null && result.Code == 1) {
                InsiteMaintenanceImportPartsDataBean insiteMaintenanceImportPartsDataBean = result.Data;
                // A null Data also leaves both catalogs empty without any message.
                if (insiteMaintenanceImportPartsDataBean != null) {
                    List<InsiteMaintenancePartsListBean> insiteMaintenanceImportPartsDataBeanTypeOne = insiteMaintenanceImportPartsDataBean.getTypeOne();
                    List<InsiteMaintenancePartsListBean> insiteMaintenanceImportPartsDataBeanTypeTwo = insiteMaintenanceImportPartsDataBean.getTypeTwo();
                    if (insiteMaintenanceImportPartsDataBeanTypeOne != null) {
                        // addAll appends. The catalogs hold one copy only because this runs once,
                        // from getInflateViewParamsData, which onCreate calls.
                        partsListBeans.addAll(insiteMaintenanceImportPartsDataBeanTypeOne);
                    }
                    if (insiteMaintenanceImportPartsDataBeanTypeTwo != null) {
                        easyConsumsListBeans.addAll(insiteMaintenanceImportPartsDataBeanTypeTwo);
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 刷新巡检维保布局数据
     */
    private void refreshMaintenanceInspectionUiInfale(List<InsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans) {
        // Position decides the section, not the classification text. Index 0 fills the inspection
        // section and index 1 the maintenance section, and any further groups are ignored. Each
        // group's classification becomes its section title.
        if (insiteMaintenanceInspectionProgramsBeans == null || insiteMaintenanceInspectionProgramsBeans.isEmpty()) {
            return;
        }
        //内部巡检
        insiteMaintenanceInspectionProgramsBeanType1 = insiteMaintenanceInspectionProgramsBeans.get(0);
        // A null first group leaves the inspection section empty and its title unchanged, and the
        // second group is still handled.
        if (insiteMaintenanceInspectionProgramsBeanType1 != null) {
            String classification = insiteMaintenanceInspectionProgramsBeanType1.getClassification();
            tvAddInsiteInspectionTitle.setText(classification);
            List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList = insiteMaintenanceInspectionProgramsBeanType1.getMaintenanceItemList();
            if (maintenanceItemList != null && maintenanceItemList.size() > 0) {
                // Each section is filled inside its own try, so a failure in the first one still
                // lets the second be built. The error is only logged.
                try {
                    inflateMaintenanceType1(maintenanceItemList);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "填充内部维保类型1数据失败");
                }
            }
        }
        //内部维保
        if (insiteMaintenanceInspectionProgramsBeans.size() >= 2) {
            insiteMaintenanceInspectionProgramsBeanType2 = insiteMaintenanceInspectionProgramsBeans.get(1);
            if (insiteMaintenanceInspectionProgramsBeanType2 != null) {
                String classification = insiteMaintenanceInspectionProgramsBeanType2.getClassification();
                tvAddInsiteMaintenanceTitle.setText(classification);
                List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList2 = insiteMaintenanceInspectionProgramsBeanType2.getMaintenanceItemList();
                if (maintenanceItemList2 != null && maintenanceItemList2.size() > 0) {
                    try {
                        inflateMaintenanceType2(maintenanceItemList2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "填充内部维保类型2数据失败");
                    }
                }
            }
        }
    }

    /**
     * 填充内部巡检类型1的数据
     */
    private void inflateMaintenanceType1(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
        // The list is stored before the rows are built so getMaintenanceType1Value can pair row i
        // with item i. Rows are appended in list order to keep that pairing.
        maintenanceItemListType1 = maintenanceItemList;
        // Existing rows are cleared first so a second fill does not add duplicates after the old
        // rows.
        if (llViewAddInsiteInspection.getChildCount() > 0) {
            llViewAddInsiteInspection.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(
                    R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton button = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
            RadioButton button1 = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);

            EditText text = buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout layout = buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // The divider under each row is hidden on the last row. With three items, rows 0 and 1
            // show it and row 2 does not.
            if (i == maintenanceItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            // Only the title and the default check are set. The problem box starts empty, and its
            // text is read back as the remark on submit. A null item still gets a row, with no
            // title and no check, and is skipped when values are read back.
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                // Inspection rows start checked as completed, so an untouched row is submitted
                // with status 1.
                rgUserCkeckInsiteMaintenance.check(R.id.rb_user_ckeck_insite_maintenance_completed);
            }
            llViewAddInsiteInspection.addView(buttonLayout);
        }
    }

    /**
     * 填充内部维保类型2的数据
     */
    private void inflateMaintenanceType2(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
        // Mirrors inflateMaintenanceType1 for the maintenance section, except rows start checked
        // as incomplete, so an untouched row is submitted with status 2.
        maintenanceItemListType2 = maintenanceItemList;
        if (llViewAddInsiteMaintenance.getChildCount() > 0) {
            llViewAddInsiteMaintenance.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(
                    R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton button = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
            RadioButton button1 = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);

            EditText text = buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout layout = buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            if (i == maintenanceItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                rgUserCkeckInsiteMaintenance.check(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            }
            llViewAddInsiteMaintenance.addView(buttonLayout);
        }
    }


    /**
     * 重件选择弹窗
     */
    private void showMaintenancePartsPop(TextView tvBtnParetsName, TextView tvParetsId, TextView tvParetsType) {
        // The content view and its list are set up before the window exists. The pick listener
        // reaches popPartsWindow through the field at click time, after it has been assigned
        // below.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_add_insite_maintenance_parts_select, null);
        initPopPartsView(view, tvBtnParetsName, tvParetsId, tvParetsType);
        // More than eight parts gets a fixed height of the screen height minus 300dp, so the list
        // scrolls inside it. Eight or fewer wraps its content. The width is the screen width minus
        // 40dp in both cases.
        if (partsListBeans.size() > 8) {
            popPartsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), ScreenUtils.getDefaultHeight(this) - DensityUtil.dip2px(this, 300))//显示大小
                    .setOutsideTouchable(true)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    })
                    .create();
        } else {
            popPartsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                    .setOutsideTouchable(true)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    })
                    .create();
        }
        // The window is centred on the decor view and the rest of the screen is dimmed to alpha
        // 0.4. The dismiss listener set above restores alpha 1 when the window closes.
        popPartsWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's whole window through its layout attributes. Writing
        // the attributes back with setAttributes is what applies the change.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        this.getWindow().setAttributes(lp);
    }

    /**
     * 初始化弹出静态值选择列表contentview
     */
    private void initPopPartsView(View view, TextView tvBtnParetsName, TextView tvParetsId, TextView tvParetsType) {
        RecyclerView rlvPupDepartmentSelecct = view.findViewById(R.id.rlv_pup_parts_selecct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvPupDepartmentSelecct.setLayoutManager(linearLayoutManager);
        // The adapter is given partsListBeans itself, so the clicked position below indexes that
        // same list.
        InsiteMaintenancePartsSelectRlvAdapter insiteMaintenancePartsSelectRlvAdapter = new InsiteMaintenancePartsSelectRlvAdapter(partsListBeans, this);
        rlvPupDepartmentSelecct.setAdapter(insiteMaintenancePartsSelectRlvAdapter);
        insiteMaintenancePartsSelectRlvAdapter.setOnPartsItemClickListener(position -> {
            // The bean is taken from the list at the clicked position at the moment of the click.
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = partsListBeans.get(position);
            if (insiteMaintenancePartsListBean != null) {
                String name = insiteMaintenancePartsListBean.getPartContent();
                int maintenancePartId = insiteMaintenancePartsListBean.getMaintenancePartId();
                int partType = insiteMaintenancePartsListBean.getPartType();
                // Name, id and type go into the row that opened the popup. The id and type are
                // stored as decimal text, which getPartsValue parses back to int.
                tvBtnParetsName.setText(name);
                tvParetsId.setText(maintenancePartId + "");
                tvParetsType.setText(partType + "");
                // Picking an entry dismisses the popup, which runs the dismiss listener and
                // restores the screen alpha.
                if (popPartsWindow!=null){
                    popPartsWindow.dissmiss();
                }
            }
        });
    }
    /**
     * 易耗件选择弹窗
     */
    private void showMaintenanceEasyCosnsumsPop(TextView tvBtnParetsName, TextView tvParetsId, TextView tvParetsType) {
        // Same sizing, dimming and dismissal as showMaintenancePartsPop, driven by the consumable
        // catalog and popEasyConsumsWindow.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_add_insite_maintenance_parts_select, null);
        initPopEasyConsumaView(view, tvBtnParetsName, tvParetsId, tvParetsType);
        if (easyConsumsListBeans.size() > 8) {
            popEasyConsumsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), ScreenUtils.getDefaultHeight(this) - DensityUtil.dip2px(this, 300))//显示大小
                    .setOutsideTouchable(true)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    })
                    .create();
        } else {
            popEasyConsumsWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ScreenUtils.getDefaultWidth(this) - DensityUtil.dip2px(this, 40), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                    .setOutsideTouchable(true)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    })
                    .create();
        }
        popEasyConsumsWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void initPopEasyConsumaView(View view, TextView tvBtnParetsName, TextView tvParetsId, TextView tvParetsType) {
        RecyclerView rlvPupDepartmentSelecct = view.findViewById(R.id.rlv_pup_parts_selecct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvPupDepartmentSelecct.setLayoutManager(linearLayoutManager);
        // Mirrors initPopPartsView over easyConsumsListBeans and writes the pick into the
        // consumable row.
        InsiteMaintenancePartsSelectRlvAdapter insiteMaintenancePartsSelectRlvAdapter = new InsiteMaintenancePartsSelectRlvAdapter(easyConsumsListBeans, this);
        rlvPupDepartmentSelecct.setAdapter(insiteMaintenancePartsSelectRlvAdapter);
        insiteMaintenancePartsSelectRlvAdapter.setOnPartsItemClickListener(position -> {
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = easyConsumsListBeans.get(position);
            if (insiteMaintenancePartsListBean != null) {
                String name = insiteMaintenancePartsListBean.getPartContent();
                int maintenancePartId = insiteMaintenancePartsListBean.getMaintenancePartId();
                int partType = insiteMaintenancePartsListBean.getPartType();
                tvBtnParetsName.setText(name);
                tvParetsId.setText(maintenancePartId + "");
                tvParetsType.setText(partType + "");
                if (popEasyConsumsWindow!=null){
                    popEasyConsumsWindow.dissmiss();
                }
            }
        });
    }
    /**
     * 添加设备负责人签名手势
     */
    private void addLeaderNameGesture(){
        // Each tap builds a fresh dialog: a new drawing view, new button listeners, and a new
        // dialog object stored in the shared dialog field that those listeners dismiss.
        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture,null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //好像是类型
        wmParams.type= WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.gravity= Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height= WindowManager.LayoutParams.WRAP_CONTENT;

        if (childview.getParent()==null){
            builder.setView(childview);
        }
        final Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        // setFadeOffset(10000) keeps a finished stroke on screen for ten seconds before it fades.
        // That gives time to press save while the whole signature is still visible.
        gestureOverlayView.setFadeOffset(10000);//设置画笔的消失时间
        btn_cancel.setOnClickListener(v -> {
                dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            // The drawing cache is switched on only long enough to read the overlay as a bitmap.
            // The bitmap is copied before the cache is switched off, because switching it off lets
            // the view release the cached bitmap.
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap  = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            ivAddInsiteMaintenanceLeaderSignature.setImageBitmap(bitmap);
            // Signatures are written under a picture folder at the root of external storage,
            // created on first use.
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if(!rootfile.exists())
            {
                rootfile.mkdirs();
            }
            // The millisecond timestamp gives each save a new file name, so the new file does not
            // overwrite the one being replaced.
            String name = "engineer"+new Date().getTime()+".png";//获得当前时间
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            // The previous path is taken before OperatorImagepath is reassigned, and that file is
            // deleted only after the new image is saved. Only the latest leader signature stays on
            // disk.
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap,path);
            OperatorImagepath = path;
            if (pathold!= null){
                File file = new File(pathold);
                if (file.exists()){
                    file.delete();
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        // Touches outside the dialog do not close it. Cancel leaves the previous signature image
        // and path unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 添加客户签名手势
     */
    private void addCreateUserNameGesture() {
        // Same flow as addLeaderNameGesture, except the bitmap goes to the customer image view,
        // its file name starts with customer, and it replaces the file in CustomerImagepath.
        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture,null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //好像是类型
        wmParams.type= WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity= Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height= WindowManager.LayoutParams.WRAP_CONTENT;

        builder.setView(childview);
        final Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);//设置画笔的消失时间
        btn_cancel.setOnClickListener(v -> {
                dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap  = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            ivAddInsiteMaintenanceCreateUserSignature.setImageBitmap(bitmap);
            String name = "customer"+new Date().getTime()+".png";//获得当前时间
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if(!rootfile.exists())
            {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            String pathold = CustomerImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap,path);
            CustomerImagepath = path;
            if (pathold!= null){
                File file = new File(pathold);
                if (file.exists()){
                    file.delete();
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 获取重件组装json数据
     */
    public List<InsiteMaintenancePartsListBean> getPartsValue() {
        // Builds one bean per part row in on-screen order, reading every field back from the row's
        // views. There is no other record of the rows.
        List<InsiteMaintenancePartsListBean> spareParts = new ArrayList<>();
        for (int i = 0; i < llViewAddInsiteMaintenanceImportanctParts.getChildCount(); i++) {
            View childview = llViewAddInsiteMaintenanceImportanctParts.getChildAt(i);
            InsiteMaintenancePartsListBean temp = new InsiteMaintenancePartsListBean();
            TextView etParetsName = childview.findViewById(R.id.tv_btn_parets_name);
            TextView tvParetsId = childview.findViewById(R.id.tv_parets_id);
            TextView tvParetsType = childview.findViewById(R.id.tv_parets_type);
            TextView etPartsModel = childview.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = childview.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = childview.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = childview.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = childview.findViewById(R.id.et_outbound_order_no);
            String partName = OAViewUtils.getText(etParetsName);
            String tvParetsIdValue = OAViewUtils.getText(tvParetsId);
            String tvParetsTypeValue = OAViewUtils.getText(tvParetsType);
            String etPartsModelValue = OAViewUtils.getText(etPartsModel);
            String etPartsNumberValue = OAViewUtils.getText(etPartsNumber);
            String etPartsUnitValue = OAViewUtils.getText(etPartsUnit);
            String etInboundOrderNoValue = OAViewUtils.getText(etInboundOrderNo);
            String etOutboundOrderNoValue = OAViewUtils.getText(etOutboundOrderNo);
            // The id and type views hold text only after a pick from the popup. If parseInt fails,
            // the failure is logged and the setter is skipped, so the bean keeps whatever id it
            // was created with. addInsiteMaintenance rejects an id of 0.
            try {
                int maintenancePartId = Integer.parseInt(tvParetsIdValue);
                temp.setMaintenancePartId(maintenancePartId);
            } catch (Exception e) {
                LogUtils.i(TAG, "==id转换异常==e==" + e);
            }
            try {
                int maintenancePartType = Integer.parseInt(tvParetsTypeValue);
                temp.setPartType(maintenancePartType);
            } catch (Exception e) {
                LogUtils.i(TAG, "==type转换异常==e==" + e);
            }
            temp.setPartContent(partName);
            temp.setPartModel(etPartsModelValue);
            // Quantity, unit and both warehouse order numbers are sent as the raw text typed,
            // without checks.
            temp.setPartAmount(etPartsNumberValue);
            temp.setUnit(etPartsUnitValue);
            temp.setEntryWarehouseNumbe(etInboundOrderNoValue);
            temp.setLeaveWarehouseNumber(etOutboundOrderNoValue);
            // Rows are added whether or not a part was picked. The id check happens later, in
            // addInsiteMaintenance.
            spareParts.add(temp);
        }
        return spareParts;
    }

    /**
     * 获取易耗件组装json数据
     */
    public List<InsiteMaintenancePartsListBean> getEasyConsumsValue() {
        // Same read-back as getPartsValue, over the consumable rows.
        List<InsiteMaintenancePartsListBean> spareParts = new ArrayList<>();
        for (int i = 0; i < llViewAddInsiteMaintenanceEasyConsume.getChildCount(); i++) {
            View childview = llViewAddInsiteMaintenanceEasyConsume.getChildAt(i);
            InsiteMaintenancePartsListBean temp = new InsiteMaintenancePartsListBean();
            TextView etParetsName = childview.findViewById(R.id.tv_btn_parets_name);
            TextView tvParetsId = childview.findViewById(R.id.tv_parets_id);
            TextView tvParetsType = childview.findViewById(R.id.tv_parets_type);
            TextView etPartsModel = childview.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = childview.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = childview.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = childview.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = childview.findViewById(R.id.et_outbound_order_no);
            String partName = OAViewUtils.getText(etParetsName);
            String tvParetsIdValue = OAViewUtils.getText(tvParetsId);
            String tvParetsTypeValue = OAViewUtils.getText(tvParetsType);
            String etPartsModelValue = OAViewUtils.getText(etPartsModel);
            String etPartsNumberValue = OAViewUtils.getText(etPartsNumber);
            String etPartsUnitValue = OAViewUtils.getText(etPartsUnit);
            String etInboundOrderNoValue = OAViewUtils.getText(etInboundOrderNo);
            String etOutboundOrderNoValue = OAViewUtils.getText(etOutboundOrderNo);
            try {
                int maintenancePartId = Integer.parseInt(tvParetsIdValue);
                temp.setMaintenancePartId(maintenancePartId);
            } catch (Exception e) {
                LogUtils.i(TAG, "==id转换异常==e==" + e);
            }
            try {
                int maintenancePartType = Integer.parseInt(tvParetsTypeValue);
                temp.setPartType(maintenancePartType);
            } catch (Exception e) {
                LogUtils.i(TAG, "==type转换异常==e==" + e);
            }
            temp.setPartContent(partName);
            temp.setPartModel(etPartsModelValue);
            temp.setPartAmount(etPartsNumberValue);
            temp.setUnit(etPartsUnitValue);
            temp.setEntryWarehouseNumbe(etInboundOrderNoValue);
            temp.setLeaveWarehouseNumber(etOutboundOrderNoValue);
            spareParts.add(temp);
        }
        return spareParts;
    }

    /**
     * 获取维保项目维保结果
     */
    private List<InsiteMaintennaceItemsProgramsBean> getMaintenanceType1Value() {
        // The size check keeps get(i) in range. Rows were built one per item in list order, so row
        // i belongs to item i. If the check fails or no list was stored, the list is returned
        // without updates.
        if (maintenanceItemListType1 != null && maintenanceItemListType1.size() >= llViewAddInsiteInspection.getChildCount()) {
            for (int i = 0; i < llViewAddInsiteInspection.getChildCount(); i++) {
                View childview = llViewAddInsiteInspection.getChildAt(i);
                InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemListType1.get(i);
                TextView view = childview.findViewById(R.id.tv_insite_maintenance_programs_title);
                RadioButton button = childview.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
                RadioButton button1 = childview.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
                RadioGroup rgUserCkeckInsiteMaintenance = childview.findViewById(R.id.rg_user_ckeck_insite_maintenance);

                EditText etUserCkeckInsiteMaintenanceProblem = childview.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
                LinearLayout layout = childview.findViewById(R.id.ll_layout_insite_maintenance_programs);

                if (insiteMaintennaceItemsProgramsBean != null) {
                    // Status and remark are written into the server's own item beans in place.
                    // Status is 1 when the completed button is checked and 2 otherwise, which also
                    // covers a group with nothing checked. For example, a row left on completed
                    // with the remark ok is sent as status 1 with remark ok.
                    insiteMaintennaceItemsProgramsBean.setStatusRemark(etUserCkeckInsiteMaintenanceProblem.getText().toString().trim());
                    insiteMaintennaceItemsProgramsBean.setStatus(rgUserCkeckInsiteMaintenance.getCheckedRadioButtonId() == R.id.rb_user_ckeck_insite_maintenance_completed ? 1 : 2);
                }
            }
        }
        // The stored list itself is returned, so the caller sees the written statuses.
        return maintenanceItemListType1;
    }
    /**
     * 获取维保项目维保结果
     */
    private List<InsiteMaintennaceItemsProgramsBean> getMaintenanceType2Value() {
        // Same write-back as getMaintenanceType1Value, for the maintenance section.
        if (maintenanceItemListType2 != null && maintenanceItemListType2.size() >= llViewAddInsiteMaintenance.getChildCount()) {
            for (int i = 0; i < llViewAddInsiteMaintenance.getChildCount(); i++) {
                View childview = llViewAddInsiteMaintenance.getChildAt(i);
                InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemListType2.get(i);
                TextView view = childview.findViewById(R.id.tv_insite_maintenance_programs_title);
                RadioButton button = childview.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
                RadioButton button1 = childview.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
                RadioGroup rgUserCkeckInsiteMaintenance = childview.findViewById(R.id.rg_user_ckeck_insite_maintenance);

                EditText etUserCkeckInsiteMaintenanceProblem = childview.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
                LinearLayout layout = childview.findViewById(R.id.ll_layout_insite_maintenance_programs);

                if (insiteMaintennaceItemsProgramsBean != null) {
                    insiteMaintennaceItemsProgramsBean.setStatusRemark(etUserCkeckInsiteMaintenanceProblem.getText().toString().trim());
                    insiteMaintennaceItemsProgramsBean.setStatus(rgUserCkeckInsiteMaintenance.getCheckedRadioButtonId() == R.id.rb_user_ckeck_insite_maintenance_completed ? 1 : 2);
                }
            }
        }
        return maintenanceItemListType2;
    }
    /**
     * 维保记录提交
     */
    private void addInsiteMaintenance() {
        // Checks run in a fixed order: every part row must have a picked id, then every consumable
        // row, then the customer signature, then the leader signature. The first failure shows its
        // toast and nothing is sent. For example, with two part rows where only the first was
        // picked, the second row's id of 0 stops the submit.
        List<InsiteMaintenancePartsListBean> partsAndEasyValue = new ArrayList<>();
        List<InsiteMaintenancePartsListBean> partsValue = getPartsValue();
        List<InsiteMaintenancePartsListBean> easyConsumsValue = getEasyConsumsValue();
        if (partsValue != null && partsValue.size() > 0) {
            partsAndEasyValue.addAll(partsValue);
            for (int i = 0;i<partsValue.size();i++){
                InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = partsValue.get(i);
                if (insiteMaintenancePartsListBean!=null){
                    int maintenancePartId = insiteMaintenancePartsListBean.getMaintenancePartId();
                    // A part id of 0 is treated as no part picked for that row.
                    if (maintenancePartId==0){
                        Toast.makeText(this, getString(R.string.manintenance_detail_toast_select_maintenance_impartent_parts), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        if (easyConsumsValue != null && easyConsumsValue.size() > 0) {
            // Parts are added before consumables, so the combined list keeps parts first and sends
            // both kinds in one field.
            partsAndEasyValue.addAll(easyConsumsValue);
            for (int i = 0;i<easyConsumsValue.size();i++){
                InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = easyConsumsValue.get(i);
                if (insiteMaintenancePartsListBean!=null){
                    int maintenancePartId = insiteMaintenancePartsListBean.getMaintenancePartId();
                    if (maintenancePartId==0){
                        Toast.makeText(this, getString(R.string.manintenance_detail_toast_select_maintenance_easy_consums), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        List<File> localFiles = new ArrayList<>();
        // The signature checks form an if-else chain, so a missing signature ends the method
        // without a return. The customer signature is reported first.
        if (TextUtils.isEmpty(CustomerImagepath)) {
            Toast.makeText(this, getString(R.string.manintenance_detail_maintenance_user_sign), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OperatorImagepath)) {
            Toast.makeText(this, getString(R.string.manintenance_detail_equipent_charge_sign), Toast.LENGTH_SHORT).show();
        } else {//提交数据
            // The upload sends files in this order: customer signature, leader signature, before
            // photos, then after photos. The before and after calls tag their lists with those
            // strings.
            localFiles.add(new File(CustomerImagepath));
            localFiles.add(new File(OperatorImagepath));
            // Item results are read back from the rows only here, after the checks pass, and are
            // combined with the inspection items first.
            List<InsiteMaintennaceItemsProgramsBean> maintenanceValues = new ArrayList<>();
            List<InsiteMaintennaceItemsProgramsBean> maintenanceType1Value = getMaintenanceType1Value();
            List<InsiteMaintennaceItemsProgramsBean> maintenanceType2Value = getMaintenanceType2Value();
            if (maintenanceType1Value!=null){
                maintenanceValues.addAll(maintenanceType1Value);
            }
            if (maintenanceType2Value!=null){
                maintenanceValues.addAll(maintenanceType2Value);
            }
            // This bean carries everything for the second request. Its record id is filled in only
            // after the first request succeeds.
            AddInsiteMaintenanceSonAllDataBean addInsiteMaintenanceSonAllDataBean = new AddInsiteMaintenanceSonAllDataBean();
            //添加重件和易耗件选项
            addInsiteMaintenanceSonAllDataBean.setMaintenancePartDataList(partsAndEasyValue);
            addInsiteMaintenanceSonAllDataBean.setMaintenanceItemDataList(maintenanceValues);
            localFiles.addAll(ImagePath.imagePath2FileList(mListPictureBefore, "before"));
            localFiles.addAll(ImagePath.imagePath2FileList(mListPictureAfter, "after"));
            // Type is sent empty. MaintenanceTime is the date button's text, in whatever format
            // DateUtils.getFormatMin produced. Address and coordinates are the last values from
            // MyLocationListenner, or empty and 0.0 if no fix arrived.
            Map<String, String> params = new HashMap<>();
            params.put("Type","");
            params.put("GeneratorSetId",mGensetId+"");
            params.put("MaintenanceTime",tvBtnAddInsiteMaintenanceDate.getText().toString().trim());
            params.put("Address",address);
            params.put("Longitude",longitude+"");
            params.put("Latitude",latitude+"");
            addMaintenanceSubmit(params, localFiles, addInsiteMaintenanceSonAllDataBean);
        }
    }

    /**
     * 维保记录第一次提交
     *
     * @param params
     * @param localFiles
     * @param addInsiteMaintenanceSonAllDataBean
     */
    private void addMaintenanceSubmit(Map<String, String> params, List<File> localFiles, AddInsiteMaintenanceSonAllDataBean addInsiteMaintenanceSonAllDataBean) {
        // First of two requests. It sends the params and files and must return a new record id,
        // which is written into the bean before the second request. If that id is missing, the
        // parts and item results are not sent.
        showMyDialog(false, getString(R.string.loading));
        InsiteMaintennaceRepository.getAddInsiteMaintenancRootRepository(params, localFiles).subscribe(result -> {
            if (result != null) {
                if (result.Code == 1) {
                    AddInsiteMaintenanceRootResultBean data = result.Data;
                    if (data != null) {
                        int maintenanceNewRecordId = data.getMaintenanceNewRecordId();
                        addInsiteMaintenanceSonAllDataBean.setMaintenanceNewRecordId(maintenanceNewRecordId);
                        addMaintenanceSonAllDataSubmit(addInsiteMaintenanceSonAllDataBean);
                    } else {
                        cancelProgressDialog();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                cancelProgressDialog();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            // On error the dialog closes and the screen stays open with all input kept, so the
            // user can submit again.
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 维保记录第二次数据提交
     *
     * @param addInsiteMaintenanceSonAllDataBean
     */
    private void addMaintenanceSonAllDataSubmit(AddInsiteMaintenanceSonAllDataBean addInsiteMaintenanceSonAllDataBean) {
        // The dialog opened in addMaintenanceSubmit is closed here whatever the result. Only Code
        // 1 shows the server's Message and closes the screen; any other outcome leaves the screen
        // and its input as they were.
        InsiteMaintennaceRepository.getAddInsiteMaintenancSonAllRepository(addInsiteMaintenanceSonAllDataBean).subscribe(result -> {
            cancelProgressDialog();
            if (result != null) {
                if (result.Code == 1) {
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 定位结果回调
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null callbacks are ignored and leave the service running.
            if (location != null) {
                // The service stops on the first non-null callback, so each screen takes one fix
                // and later moves are not tracked.
                locationService.stop();
                // locationFail comes from the base class. When it reports failure, a permission
                // request is shown with the app name in the hint, and the address and coordinates
                // keep their defaults.
                if (locationFail(location)) {
                    //权限失败处理
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // The converted pair comes back as longitude then latitude, so index 1 goes to
                    // latitude and index 0 to longitude.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    address = location.getAddrStr();
                    LogUtils.d("UserAddInsiteMaintenanceAct", "============address====" + address);
                    // The location button shows the address string, the same value later sent as
                    // Address.
                    tvBtnAddInsiteMaintenanceLocation.setText(address);
                }
            }
        }
    }

}
