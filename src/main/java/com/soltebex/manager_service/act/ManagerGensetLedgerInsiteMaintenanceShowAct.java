/*
 * Shows one genset ledger's on-site maintenance record as a read-only screen: the ledger id comes
 * in through the launching Intent, one repository request fetches the detail, and refreshLedgerUi
 * spreads the result across fixed widgets and rows inflated at run time. onCreate binds views
 * first, then reads the id, hides the editing controls, wires the back button and sets up the two
 * photo grids, and only then starts the request, because the request needs the id and its callback
 * writes into those views. The photo lists are fields shared with their grid adapters, and
 * refreshLedgerUi refills them in place. The four inflate methods each clear their container and
 * add one row per list element.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.manager_service.bean.InsiteMaintenanceInspectionProgramsBean;
import com.soltebex.manager_service.bean.InsiteMaintenancePartsListBean;
import com.soltebex.manager_service.bean.InsiteMaintennaceItemsProgramsBean;
import com.soltebex.manager_service.bean.ManagerInsiteMaintenanceDetailBean;
import com.soltebex.manager_service.net.ManagerGensetRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity with views bound by ButterKnife. Fields are declared next to the methods that use them
 * rather than grouped at the top.
 */
public class ManagerGensetLedgerInsiteMaintenanceShowAct extends AutoLoginAppCompatAty {

    private static final String TAG = "ManagerGensetLedgerInsiteMaintenanceShowAct";

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_layout_add_insite_maintenance_sign)
    LinearLayout llLayoutAddInsiteMaintenanceSign;
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout llBtnAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView ivAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout llBtnAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView ivAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;

    //设备台账id
    private int mGensetLedgerId;

    /**
     * Returning false turns off the base class's sliding behaviour for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 设备台账-查看现场维保
     * @param context
     * @param gensetId 设备台账id
     */
    public static void start(Context context, int gensetId) {
        // The extra key must match the one read in getintentData; a different key would leave the
        // id at its default of 0.
        Intent intent = new Intent(context, ManagerGensetLedgerInsiteMaintenanceShowAct.class);
        intent.putExtra("genset_ledger_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_insite_maintenance_show);
        // Binding must come before every later step in onCreate, since each of them touches
        // @BindView fields.
        ButterKnife.bind(this);
        // The id has to be read before getInsiteMaintenanceData, which sends it as the request
        // parameter.
        getintentData();
        initActionBar();
        initEvent();
        // The adapters are created before the request starts, so the grids already have adapters
        // when refreshLedgerUi refills their lists.
        initPictureAdapter();
        // Starts the asynchronous load last, after every view it will fill is ready.
        getInsiteMaintenanceData();
    }

    /**
     * 获取跳转传下来的数据
     */
    private void getintentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, getIntExtra returns the default 0, so the request is sent
            // for id 0 rather than the screen stopping here.
            mGensetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        }
        LogUtils.i(TAG, "==mGensetLedgerId==" + mGensetLedgerId);
    }

    private void initActionBar() {
        // This screen reuses the add-maintenance layout, so the controls for adding parts, adding
        // consumables and submitting are hidden to leave a view-only page.
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.insite_maintenance_account);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnSubmitInsiteMaintenance.setVisibility(View.GONE);
    }

    /**
     * Adapters for the before-replacement and after-replacement photo grids, built in
     * initPictureAdapter and notified from refreshLedgerUi.
     */
    private GvPicDeleteAdapter pictureAdapterBefore;
    private GvPicDeleteAdapter pictureAdapterAfrter;

    /**
     * 更换零件前后的图片
     */
    public ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();

    /**
     * Photos taken after the parts were replaced; like the before list, it is cleared and refilled
     * in place by refreshLedgerUi, never reassigned.
     */
    public ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();

    /**
     * 更换零件图片
     */
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_before_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsBeforePicture;

    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_after_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsAfterPicture;

    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsBeforePicture;

    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsAfterPicture;

    private void initPictureAdapter() {
        // ONLY_SHOW puts the adapter in display mode, and the add-click callback is empty. Tapping
        // a photo opens ImagePathActivity with the whole list and the tapped position, so the
        // viewer can page through every photo in that grid.
        pictureAdapterBefore = new GvPicDeleteAdapter(mListPictureBefore,
                this, v -> {
        }, (v, position) -> ImagePathActivity.actionStart(this, mListPictureBefore, position), GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsBeforePicture.setAdapter(pictureAdapterBefore);
        // Same setup as the before grid, but backed by mListPictureAfter, so tapping here opens
        // the viewer on the after photos.
        pictureAdapterAfrter = new GvPicDeleteAdapter(mListPictureAfter,
                this, v -> {
        }, (v, position) -> ImagePathActivity.actionStart(this, mListPictureAfter, position), GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsAfterPicture.setAdapter(pictureAdapterAfrter);
    }

    /**
     * Only hands off to the superclass; this screen starts no activity that returns a result to
     * handle here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initEvent() {
        // throttleFirst passes the first tap and drops any further taps within the next second, so
        // a double tap calls finish only once.
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
    }

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * 现场维保结构-检查项目
     */
    @BindView(R.id.tv_add_insite_inspection_title)
    TextView tvAddInsiteInspectionTitle;

    @BindView(R.id.ll_view_add_insite_inspection)
    LinearLayout llViewAddInsiteInspection;

    @BindView(R.id.ll_layout_add_insite_inspection)
    LinearLayout llLayoutAddInsiteInspection;

    /**
     * 现场维保结构-例行检查项目
     */
    @BindView(R.id.tv_add_insite_maintenance_title)
    TextView tvAddInsiteMaintenanceTitle;

    @BindView(R.id.tv_btn_add_maintenance_parts)
    TextView tvBtnAddMaintenanceParts;

    @BindView(R.id.tv_btn_add_maintenance_easy_consums)
    TextView tvBtnAddMaintenanceEasyConsums;

    @BindView(R.id.ll_view_add_insite_maintenance)
    LinearLayout llViewAddInsiteMaintenance;

    @BindView(R.id.ll_layout_add_insite_maintenance)
    LinearLayout llLayoutAddInsiteMaintenance;

    @BindView(R.id.ll_layout_add_insite_maintenance_importanct_parts)
    LinearLayout llLayoutAddInsiteMaintenanceImportanctParts;

    @BindView(R.id.ll_view_add_insite_maintenance_importanct_parts)
    LinearLayout llViewAddInsiteMaintenanceImportanctParts;

    @BindView(R.id.ll_layout_add_insite_maintenance_easy_consume)
    LinearLayout llLayoutAddInsiteMaintenanceEasyConsume;

    @BindView(R.id.ll_view_add_insite_maintenance_easy_consume)
    LinearLayout llViewAddInsiteMaintenanceEasyConsume;


    /*维保位置、维保日期、创建人员、接单工程师签字*/
    private String CustomerImagepath;//客户签字
    private String OperatorImagepath;//执行签字
    @BindView(R.id.tv_btn_add_insite_maintenance_location)
    TextView tvBtnAddInsiteMaintenanceLocation;
    @BindView(R.id.tv_btn_add_insite_maintenance_date)
    TextView tvBtnAddInsiteMaintenanceDate;
    @BindView(R.id.tv_btn_submit_insite_maintenance)
    TextView tvBtnSubmitInsiteMaintenance;

    private void getInsiteMaintenanceData() {
        showMyDialog(false, getString(R.string.loading));
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not try to update views of a finished screen.
        ManagerGensetRepository.getInsiteMaintenanceLedgerDetailRepository(mGensetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // The loading dialog is dismissed first on every path, success or error, so it
                    // never stays on screen.
                    cancelProgressDialog();
                    if (result != null) {
                        // Code 1 means success. Any other code, or a null result, shows the same
                        // request-error toast and leaves the screen unfilled.
                        if (result.Code == 1) {
                            // Data is cast to the detail bean. A null Data with code 1 gives no
                            // toast and no content, only the dismissed dialog.
                            ManagerInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean = (ManagerInsiteMaintenanceDetailBean) result.Data;
                            if (userInsiteMaintenanceDetailBean != null) {
                                refreshLedgerUi(userInsiteMaintenanceDetailBean);
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Network or parsing errors end here. The message is shown and the throwable
                    // is logged, and the screen stays empty with no retry.
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "==throwable=" + throwable.toString());
                });
    }

    public AlertDialog dialog;

    /**
     * 刷新现场维保内容
     *
     * @param userInsiteMaintenanceDetailBean
     */
    private void refreshLedgerUi(ManagerInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean) {
        //刷新维保之前照片
        List<String> beforePartImageURLArrays = userInsiteMaintenanceDetailBean.getBeforePartImageURLArrays();
        // The URL list is turned into ImagePath items, and the result is null-checked because an
        // empty or missing URL list can come back as null. The grid is hidden when there are no
        // photos, so an empty grid takes no space.
        List<ImagePath> tempListBefore = ImagePath.imageUrl2ImagePath(beforePartImageURLArrays);
        // Clearing before adding keeps a second refresh from stacking old photos on top of new
        // ones. The list object itself is kept, and the adapter is notified below.
        mListPictureBefore.clear();
        if (tempListBefore != null && tempListBefore.size() > 0) {
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.VISIBLE);
            mListPictureBefore.addAll(tempListBefore);
        } else {
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.GONE);
        }
        // The null check keeps this method from failing if it is ever called before
        // initPictureAdapter has run.
        if (pictureAdapterBefore != null) {
            pictureAdapterBefore.notifyDataSetChanged();
        }

        //刷新维保之后的照片
        mListPictureAfter.clear();
        // Same flow as the before photos. Here the list is cleared before the conversion, which
        // does not change the result.
        List<String> afterPartImageURLArrays = userInsiteMaintenanceDetailBean.getAfterPartImageURLArrays();
        List<ImagePath> tempListAfter = ImagePath.imageUrl2ImagePath(afterPartImageURLArrays);
        if (tempListAfter != null && tempListAfter.size() > 0) {
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.VISIBLE);
            mListPictureAfter.addAll(tempListAfter);
        } else {
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.GONE);
        }
        if (pictureAdapterAfrter != null) {
            pictureAdapterAfrter.notifyDataSetChanged();
        }

        //刷新维保位置
        String address = userInsiteMaintenanceDetailBean.getAddress();
        // The address is shown as received; a null value leaves the TextView empty.
        tvBtnAddInsiteMaintenanceLocation.setText(address);

        //刷新维保日期
        String maintenanceTime = userInsiteMaintenanceDetailBean.getMaintenanceTime();
        // The raw maintenance time string is passed through DateUtils.getFormatDate before
        // display, so the format shown is whatever that helper produces.
        tvBtnAddInsiteMaintenanceDate.setText(DateUtils.getFormatDate(maintenanceTime));

        //刷新签字
        List<String> signatureURLCustomerArrays = userInsiteMaintenanceDetailBean.getSignatureURLCustomerArrays();
        List<String> signatureURLEngineerArrays = userInsiteMaintenanceDetailBean.getSignatureURLEngineerArrays();
        // Only the first URL of each signature list is loaded. With a null or empty list the
        // ImageView keeps whatever the layout gave it.
        if (signatureURLCustomerArrays != null && signatureURLCustomerArrays.size() > 0) {
            // The customer signature goes into the create-user signature view, and the engineer
            // signature goes into the leader signature view below.
            String customerSignature = signatureURLCustomerArrays.get(0);
            ImageViewUtils.setUrl(customerSignature, ivAddInsiteMaintenanceCreateUserSignature);
        }
        if (signatureURLEngineerArrays != null && signatureURLEngineerArrays.size() > 0) {
            String engneerSignare = signatureURLEngineerArrays.get(0);
            ImageViewUtils.setUrl(engneerSignare, ivAddInsiteMaintenanceLeaderSignature);
        }


        //维保项目维保分类(现场维保结构)
        List<InsiteMaintenanceInspectionProgramsBean> maintenanceTypeList = userInsiteMaintenanceDetailBean.getMaintenanceTypeList();
        //第一个分类 (检查项目)
        if (maintenanceTypeList != null && maintenanceTypeList.size() > 0) {
            // The type list is read by position. Index 0 fills the inspection section and index 1
            // the routine section, and any entries after the second are not shown.
            InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = maintenanceTypeList.get(0);
            // A null first entry only skips the inspection section; the second entry is still
            // handled below.
            if (insiteMaintenanceInspectionProgramsBean != null) {
                String classification = insiteMaintenanceInspectionProgramsBean.getClassification();
                tvAddInsiteInspectionTitle.setText(classification);
                List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1 = insiteMaintenanceInspectionProgramsBean.getMaintenanceItemList();
                if (maintenanceItemListType1 != null && maintenanceItemListType1.size() > 0) {
                    try {
                        inflateMaintenanceType1(maintenanceItemListType1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "填充内部维保类型1数据失败");
                    }
                }
            }

            //第二个分类 （例行检查项目）
            if (maintenanceTypeList.size() >= 2) {
                // Reached only when the list has at least two entries. With a single entry the
                // routine section keeps its layout title and has no rows.
                InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType = maintenanceTypeList.get(1);
                if (insiteMaintenanceInspectionProgramsBeanType != null) {
                    String classification = insiteMaintenanceInspectionProgramsBeanType.getClassification();
                    tvAddInsiteMaintenanceTitle.setText(classification);
                    List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2 = insiteMaintenanceInspectionProgramsBeanType.getMaintenanceItemList();
                    if (maintenanceItemListType2 != null && maintenanceItemListType2.size() > 0) {
                        try {
                            // Each section's inflate call sits in its own try, so an exception
                            // while building one section is logged and the remaining sections and
                            // parts still render.
                            inflateMaintenanceType2(maintenanceItemListType2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(TAG, "填充内部维保类型2数据失败");
                        }
                    }
                }
            }
        }

        //关重件
        List<InsiteMaintenancePartsListBean> maintenancePartOneList = userInsiteMaintenanceDetailBean.getMaintenancePartOneList();
        // Key parts and consumables both use the same part bean and the same row layout, and they
        // differ only in the container they fill.
        if (maintenancePartOneList != null && maintenancePartOneList.size() > 0) {
            try {
                inflateAllPartsView(maintenancePartOneList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充内关重件失败");
            }
        }

        //易耗品
        List<InsiteMaintenancePartsListBean> maintenancePartTwoList = userInsiteMaintenanceDetailBean.getMaintenancePartTwoList();
        // Same guard as for key parts. A null or empty consumables list leaves its container as it
        // was.
        if (maintenancePartTwoList != null && maintenancePartTwoList.size() > 0) {
            try {
                inflateAllEasyConsumsView(maintenancePartTwoList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充易耗品失败");
            }
        }
    }

    /**
     * 填充内保养类型1表格
     *
     * @param maintenanceItemListType1
     */
    private void inflateMaintenanceType1(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1) throws Exception {
        // Removing old rows first means repeated calls replace the table instead of adding to it.
        if (llViewAddInsiteInspection.getChildCount() > 0) {
            llViewAddInsiteInspection.removeAllViews();
        }
        // One row is inflated per item. It is inflated with a null parent, so layout params come
        // from addView on the container.
        for (int i = 0; i < maintenanceItemListType1.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_manager_item_add_inspection_layout_show, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // The divider is hidden on the last row only. For three items, rows 0 and 1 show it
            // and row 2 does not.
            if (i == maintenanceItemListType1.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemListType1.get(i);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                // Only status 1 checks the completed button; any other value, such as 0 or 2,
                // checks incompleted.
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_engneer_ckeck_inspection_completed : R.id.rb_engneer_ckeck_inspection_incompleted);
                // Both radio buttons and the remark field are disabled so the stored answer can be
                // seen but not changed.
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // The remark box is shown only when there is remark text, so items with no remark
                // take no extra height.
                if (!TextUtils.isEmpty(statusRemark)) {
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                } else {
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }
            }
            // A null item still adds a row, with the layout's default text and no checked state,
            // so the row count always matches the list size.
            llViewAddInsiteInspection.addView(buttonLayout);
        }
    }

    /**
     * 填充内保养类型2表格
     *
     * @param maintenanceItemListType2
     */
    private void inflateMaintenanceType2(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2) throws Exception {
        // Same steps as inflateMaintenanceType1, but it fills the routine-check container, so the
        // two sections never overwrite each other.
        if (llViewAddInsiteMaintenance.getChildCount() > 0) {
            llViewAddInsiteMaintenance.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemListType2.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_manager_item_add_inspection_layout_show, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // The last row again drops its divider. A single-item list shows no divider at all.
            if (i == maintenanceItemListType2.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemListType2.get(i);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                // The same status rule as in the inspection section applies: 1 means completed,
                // anything else means incompleted.
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_engneer_ckeck_inspection_completed : R.id.rb_engneer_ckeck_inspection_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // An empty or null remark hides the box; otherwise the text is shown in the
                // disabled field.
                if (!TextUtils.isEmpty(statusRemark)) {
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                } else {
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }
            }
            llViewAddInsiteMaintenance.addView(buttonLayout);
        }
    }


    /**
     * 填充所有关重件
     *
     * @param maintenancePartOneList
     */
    private void inflateAllPartsView(List<InsiteMaintenancePartsListBean> maintenancePartOneList) throws Exception {
        // Clearing first keeps the serial numbers, which are based on child count, starting at 1
        // on each fill.
        if (llViewAddInsiteMaintenanceImportanctParts.getChildCount() > 0) {
            llViewAddInsiteMaintenanceImportanctParts.removeAllViews();
        }
        for (int i = 0; i < maintenancePartOneList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            // The row is added before its fields are filled, so the child count read next already
            // includes this row.
            llViewAddInsiteMaintenanceImportanctParts.addView(buttonLayout);
            //已经添加零件表格数量
            int m = llViewAddInsiteMaintenanceImportanctParts.getChildCount();
            TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView etPartsModel = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = (TextView) buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);
            // Because the container was emptied first, m equals i + 1: the first part is labelled
            // with serial_number plus 1, and the third with serial_number plus 3.
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            // The delete control is hidden because rows here only display data.
            ib_delete.setVisibility(View.GONE);
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartOneList.get(i);
            // A null element keeps its row and serial number, but its fields stay at the layout
            // defaults.
            if (insiteMaintenancePartsListBean != null) {
                etParetsName.setText(insiteMaintenancePartsListBean.getPartContent());
                etPartsModel.setText(insiteMaintenancePartsListBean.getPartModel());
                etPartsNumber.setText(insiteMaintenancePartsListBean.getPartAmount());
                etPartsUnit.setText(insiteMaintenancePartsListBean.getUnit());
                etInboundOrderNo.setText(insiteMaintenancePartsListBean.getEntryWarehouseNumbe());
                etOutboundOrderNo.setText(insiteMaintenancePartsListBean.getLeaveWarehouseNumber());
                // The name view is left enabled; the model, amount, unit and both warehouse number
                // views are disabled so that they only display.
                etPartsModel.setEnabled(false);
                etPartsNumber.setEnabled(false);
                etPartsUnit.setEnabled(false);
                etInboundOrderNo.setEnabled(false);
                etOutboundOrderNo.setEnabled(false);
            }
        }
    }


    /**
     * 填充所有易耗品
     *
     * @param maintenancePartTwoList
     */
    private void inflateAllEasyConsumsView(List<InsiteMaintenancePartsListBean> maintenancePartTwoList) {
        // Same steps as inflateAllPartsView, on the consumables container. This method declares no
        // checked exception, but the caller still wraps it in a try.
        if (llViewAddInsiteMaintenanceEasyConsume.getChildCount() > 0) {
            llViewAddInsiteMaintenanceEasyConsume.removeAllViews();
        }
        for (int i = 0; i < maintenancePartTwoList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            // The row is added before counting, so m below is this row's 1-based position.
            llViewAddInsiteMaintenanceEasyConsume.addView(buttonLayout);
            //已经添加零件表格数量
            int m = llViewAddInsiteMaintenanceEasyConsume.getChildCount();
            TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView etPartsModel = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = (TextView) buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);
            // Numbering restarts at 1 for consumables, since it counts only this container's
            // children.
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            ib_delete.setVisibility(View.GONE);
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartTwoList.get(i);
            // Field values come from the same bean getters as for key parts, so both tables show
            // the same set of columns.
            if (insiteMaintenancePartsListBean != null) {
                etParetsName.setText(insiteMaintenancePartsListBean.getPartContent());
                etPartsModel.setText(insiteMaintenancePartsListBean.getPartModel());
                etPartsNumber.setText(insiteMaintenancePartsListBean.getPartAmount());
                etPartsUnit.setText(insiteMaintenancePartsListBean.getUnit());
                etInboundOrderNo.setText(insiteMaintenancePartsListBean.getEntryWarehouseNumbe());
                etOutboundOrderNo.setText(insiteMaintenancePartsListBean.getLeaveWarehouseNumber());
                etPartsModel.setEnabled(false);
                etPartsNumber.setEnabled(false);
                etPartsUnit.setEnabled(false);
                etInboundOrderNo.setEnabled(false);
                etOutboundOrderNo.setEnabled(false);
            }
        }
    }

}
