/*
 * Loads one maintenance record by the ledger id passed in the launching Intent and displays it
 * read-only on a layout that also carries add and submit controls, which are hidden here. onCreate
 * binds the views, reads the id, sets up the title bar and back button, attaches the two
 * picture-grid adapters and then starts the detail request, in that order. On a successful reply,
 * refreshLedgerUi hands each part of the response to its own section: the before/after picture
 * grids, address, date, two signature images, two check-item sections and two part lists. The
 * picture lists are shared between the adapters and refreshLedgerUi, and each section container is
 * emptied before it is filled again.
 */
package com.soltebex.user.activity;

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
import com.soltebex.user.bean.InsiteMaintenanceInspectionProgramsBean;
import com.soltebex.user.bean.InsiteMaintenancePartsListBean;
import com.soltebex.user.bean.InsiteMaintennaceItemsProgramsBean;
import com.soltebex.user.bean.UserInsiteMaintenanceDetailBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Read-only screen for one maintenance ledger entry; every row it builds has its inputs disabled,
 * so nothing the user does changes the shown data.
 */
public class UserGensetLedgerInsiteMaintenanceShowAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserGensetLedgerInsiteMaintenanceShowAct";
    public AlertDialog dialog;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_right1)
    TextView tvRight1;

    @BindView(R.id.tv_btn_add_maintenance_easy_consums)
    TextView tvBtnAddMaintenanceEasyConsums;
    @BindView(R.id.tv_btn_add_maintenance_parts)
    TextView tvBtnAddMaintenanceParts;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_btn_submit_insite_maintenance)
    TextView tvBtnSubmitInsiteMaintenance;
    @BindView(R.id.ll_view_add_insite_inspection)
    LinearLayout llViewAddInsiteInspection;
    @BindView(R.id.ll_layout_add_insite_inspection)
    LinearLayout llLayoutAddInsiteInspection;
    @BindView(R.id.tv_add_insite_inspection_title)
    TextView tvAddInsiteInspectionTitle;
    @BindView(R.id.ll_view_add_insite_maintenance)
    LinearLayout llViewAddInsiteMaintenance;
    @BindView(R.id.ll_layout_add_insite_maintenance)
    LinearLayout llLayoutAddInsiteMaintenance;
    @BindView(R.id.tv_add_insite_maintenance_title)
    TextView tvAddInsiteMaintenanceTitle;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_before_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_after_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_importanct_parts)
    LinearLayout llLayoutAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_view_add_insite_maintenance_importanct_parts)
    LinearLayout llViewAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_layout_add_insite_maintenance_easy_consume)
    LinearLayout llLayoutAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.ll_view_add_insite_maintenance_easy_consume)
    LinearLayout llViewAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout llBtnAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView ivAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.ll_layout_add_insite_maintenance_sign)
    LinearLayout llLayoutAddInsiteMaintenanceSign;
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout llBtnAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView ivAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.tv_btn_add_insite_maintenance_location)
    TextView tvBtnAddInsiteMaintenanceLocation;
    @BindView(R.id.tv_btn_add_insite_maintenance_date)
    TextView tvBtnAddInsiteMaintenanceDate;
    /**
     * The image path fields, the adapters and the lists below keep state for the whole life of the
     * activity; the two picture lists are created once and never reassigned.
     */
    private String OperatorImagepath;
    private String CustomerImagepath;
    private GvPicDeleteAdapter pictureAdapterBefore;
    private GvPicDeleteAdapter pictureAdapterAfrter;
    /**
     * Backing list for the "before" picture grid; refreshLedgerUi clears and refills it in place
     * and then notifies pictureAdapterBefore, so this field must keep pointing at the list given
     * to the adapter.
     */
    public ArrayList<ImagePath> mListPictureBefore = new ArrayList<ImagePath>();
    /**
     * Backing list for the "after" picture grid, kept the same way as mListPictureBefore and
     * paired with pictureAdapterAfrter.
     */
    public ArrayList<ImagePath> mListPictureAfter = new ArrayList<ImagePath>();
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType1;
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    /**
     * Hold the item lists last passed to inflateMaintenanceType1 and inflateMaintenanceType2; they
     * are assigned only there.
     */
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1;
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;
    private List<InsiteMaintenancePartsListBean> partsListBeans = new ArrayList<>();
    private List<InsiteMaintenancePartsListBean> easyConsumsListBeans = new ArrayList<>();
    /**
     * Ledger id sent to the detail request; it stays 0 when the launching Intent carries no
     * "genset_ledger_id" extra.
     */
    private int mGensetLedgerId = 0;
    /**
     * Entry point for other screens; the extra key written here must match the key read in
     * getintentData, or the id falls back to 0.
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, UserGensetLedgerInsiteMaintenanceShowAct.class);
        intent.putExtra("genset_ledger_id", gensetId);
        context.startActivity(intent);
    }
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run right after setContentView and before any init method, because
        // each of them touches bound views. getintentData runs before getInsiteMaintenanceData so
        // the request uses the real id, and the picture adapters are attached before the request
        // starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_add_insite_maintenance);
        ButterKnife.bind(this);
        getintentData();
        initActionBar();
        initEvent();
        initPictureAdapter();
        getInsiteMaintenanceData();
    }
    private void getintentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns 0 when the key is absent, which matches the field's initial
            // value.
            mGensetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        }
      LogUtils.i(TAG,"=="+"mGensetLedgerId=="+mGensetLedgerId);
    }
    private void initActionBar() {
        // The layout is shared with an editing screen, so the right-hand title action, the
        // add-parts and add-consumables buttons and the submit button are all hidden to leave a
        // display-only page.
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.insite_maintenance_account);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnSubmitInsiteMaintenance.setVisibility(View.GONE);
    }

    private void initPictureAdapter() {
        // Both grids use the ONLY_SHOW adapter type with an empty first callback; tapping a
        // picture opens ImagePathActivity with the whole list and the tapped position, so the
        // viewer can start on that image.
        pictureAdapterBefore = new GvPicDeleteAdapter(mListPictureBefore, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, mListPictureBefore, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);

        mgvAddInsiteMaintenanceReplacePartsBeforePicture.setAdapter(pictureAdapterBefore);

        // Same setup for the "after" grid, but it opens the viewer on mListPictureAfter, so each
        // grid shows only its own pictures.
        pictureAdapterAfrter = new GvPicDeleteAdapter(mListPictureAfter, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, mListPictureAfter, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsAfterPicture.setAdapter(pictureAdapterAfrter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initEvent() {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double tap on the back icon calls finish only once.
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                aVoid1 -> {
                    finish();
                }
        );
    }


    /**
     * A loading dialog is shown before the request and closed first in both the success and the
     * error callback, so it never stays on screen after the call ends. A non-1 Code, a null
     * result or a thrown error shows an error toast.
     */
    private void getInsiteMaintenanceData() {
        showMyDialog(false,getString(R.string.loading));
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // reply never reaches the views of a finished screen.
        InsiteMaintennaceRepository.getInsiteMaintenanceLedgerDetailRepository(mGensetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        // Code 1 with a null Data leaves the screen empty and shows no toast; only
                        // a null result or another Code shows the error toast.
                        if (result.Code == 1) {
                            UserInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean =result.Data;
                            if(userInsiteMaintenanceDetailBean!=null){
                                refreshLedgerUi(userInsiteMaintenanceDetailBean);
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                },
                throwable -> {
                  cancelProgressDialog();
                    throwable.printStackTrace();
                 LogUtils.i(TAG,"=="+"throwable="+throwable.toString());
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * Fills every section from one detail bean. Each list in the bean is checked for null and
     * emptiness before use, and each section's inflation sits in its own try/catch, so a failure
     * in one section is logged and the others still render. A section whose list is null or empty
     * keeps whatever it already showed.
     */
    private void refreshLedgerUi(UserInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean) {
        List<String> beforePartImageURLArrays = userInsiteMaintenanceDetailBean.getBeforePartImageURLArrays();
        // The URL list is turned into ImagePath objects before it is read; a null or empty result
        // hides the grid. For example, two URLs give two items and a visible grid, while zero URLs
        // give GONE.
        List<ImagePath> tempListBefore = ImagePath.imageUrl2ImagePath(beforePartImageURLArrays);
        // Clearing before the check means an empty reply also removes pictures left from an
        // earlier fill, and notifyDataSetChanged below makes the grid show that.
        mListPictureBefore.clear();
        if (tempListBefore != null && tempListBefore.size() > 0) {
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.VISIBLE);
            mListPictureBefore.addAll(tempListBefore);
        } else {
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.GONE);
        }
        if (null != pictureAdapterBefore) {
            pictureAdapterBefore.notifyDataSetChanged();
        }

        // Same steps as the "before" grid, except the list is cleared before the URLs are read;
        // both orders have the same effect because the temp list is separate.
        mListPictureAfter.clear();
        List<String> afterPartImageURLArrays = userInsiteMaintenanceDetailBean.getAfterPartImageURLArrays();
        List<ImagePath> tempListAfter = ImagePath.imageUrl2ImagePath(afterPartImageURLArrays);
        if (tempListAfter != null && tempListAfter.size() > 0) {
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.VISIBLE);
            mListPictureAfter.addAll(tempListAfter);
        } else {
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.GONE);
        }
        if (null != pictureAdapterAfrter) {
            pictureAdapterAfrter.notifyDataSetChanged();
        }

        String address = userInsiteMaintenanceDetailBean.getAddress();
        tvBtnAddInsiteMaintenanceLocation.setText(address);
        String maintenanceTime = userInsiteMaintenanceDetailBean.getMaintenanceTime();
        // The raw time string goes through DateUtils.getFormatDate before it is shown; the address
        // is shown exactly as received.
        tvBtnAddInsiteMaintenanceDate.setText(DateUtils.getFormatDate(maintenanceTime));
        List<String> signatureURLCustomerArrays = userInsiteMaintenanceDetailBean.getSignatureURLCustomerArrays();
        List<String> signatureURLEngineerArrays = userInsiteMaintenanceDetailBean.getSignatureURLEngineerArrays();
        // Only the first URL of each signature array is loaded. The customer signature goes into
        // the create-user image view and the engineer signature into the leader image view; an
        // empty or null array leaves that image untouched.
        if(signatureURLCustomerArrays!=null&&signatureURLCustomerArrays.size()>0){
            String customerSignature = signatureURLCustomerArrays.get(0);
            ImageViewUtils.setUrl(customerSignature,ivAddInsiteMaintenanceCreateUserSignature);
        }
        if(signatureURLEngineerArrays!=null&&signatureURLEngineerArrays.size()>0){
            String  engneerSignare=  signatureURLEngineerArrays.get(0);
            ImageViewUtils.setUrl(engneerSignare,ivAddInsiteMaintenanceLeaderSignature);
        }
        List<InsiteMaintenanceInspectionProgramsBean>  maintenanceTypeList = userInsiteMaintenanceDetailBean.getMaintenanceTypeList();
        // The type list is read by position: entry 0 fills the inspection section and its title,
        // entry 1 fills the maintenance section. Entries from index 2 on are ignored, and a list
        // with one entry leaves the second section as it was.
        if(maintenanceTypeList!=null&&maintenanceTypeList.size()>0){
            InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = maintenanceTypeList.get(0);
            if(insiteMaintenanceInspectionProgramsBean!=null){
                String classification = insiteMaintenanceInspectionProgramsBean.getClassification();
                tvAddInsiteInspectionTitle.setText(classification);
                List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1 = insiteMaintenanceInspectionProgramsBean.getMaintenanceItemList();
                if(maintenanceItemListType1!=null&&maintenanceItemListType1.size()>0){
                    try {
                        inflateMaintenanceType1(maintenanceItemListType1);
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtils.e(TAG,"填充内部维保类型1数据失败");
                    }
                }
            }

            // This size check runs even when entry 0 is null, so a null first entry still lets the
            // second section be filled.
            if (maintenanceTypeList.size() >= 2) {
                InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType = maintenanceTypeList.get(1);
                if (insiteMaintenanceInspectionProgramsBeanType != null) {
                    String classification = insiteMaintenanceInspectionProgramsBeanType.getClassification();
                    tvAddInsiteMaintenanceTitle.setText(classification);
                    List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2 = insiteMaintenanceInspectionProgramsBeanType.getMaintenanceItemList();
                    if (maintenanceItemListType2 != null && maintenanceItemListType2.size() > 0) {
                        try {
                            inflateMaintenanceType2(maintenanceItemListType2);
                        }catch (Exception e){
                            e.printStackTrace();
                            LogUtils.e(TAG,"填充内部维保类型2数据失败");
                        }
                    }
                }
            }
        }
        // Part list one goes to the important-parts container and part list two to the consumables
        // container; both use the same row layout.
        List<InsiteMaintenancePartsListBean> maintenancePartOneList = userInsiteMaintenanceDetailBean.getMaintenancePartOneList();
        if (maintenancePartOneList != null && maintenancePartOneList.size() > 0) {
            try {
                 inflateAllPartsView(maintenancePartOneList);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(TAG,"填充内关重件失败");
            }
        }

        List<InsiteMaintenancePartsListBean> maintenancePartTwoList = userInsiteMaintenanceDetailBean.getMaintenancePartTwoList();
        if (maintenancePartTwoList != null && maintenancePartTwoList.size() > 0) {
            try {
                inflateAllEasyConsumsView(maintenancePartTwoList);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(TAG,"填充易耗品失败");
            }
        }
    }

    /**
     * Builds one row per check item in the inspection container and stores the list in
     * maintenanceItemListType1 first. Because the container is emptied first, calling this again
     * replaces the rows instead of adding to them.
     */
    private void inflateMaintenanceType1(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
     this.maintenanceItemListType1 = maintenanceItemList;
        if(llViewAddInsiteInspection.getChildCount()>0){
            llViewAddInsiteInspection.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflated with a null parent, so the row's root layout parameters from XML are not
            // applied; addView later gives it the container's default parameters.
            View buttonLayout = layoutInflater.inflate(R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);
            EditText etUserCkeckInsiteMaintenanceProblem = buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout layout = buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine =buttonLayout.findViewById(R.id.tv_line);
            // The divider is hidden only on the last row. With three items, rows 0 and 1 show it
            // and row 2 hides it; with one item, that single row hides it.
            if(i==maintenanceItemList.size()-1){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            // A null item still adds a row, with the texts and states the row layout defines, and
            // its divider setting already applied above.
            if(insiteMaintennaceItemsProgramsBean!=null){
                String  itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int  status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                // Only status 1 selects "completed"; any other value, such as 0 or 2, selects
                // "incompleted". Both buttons are then disabled so the choice cannot be changed.
                rgUserCkeckInsiteMaintenance.check(status==1?R.id.rb_user_ckeck_insite_maintenance_completed:R.id.rb_user_ckeck_insite_maintenance_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // TextUtils.isEmpty treats both null and "" as empty, so the remark box appears
                // only when there is real remark text, and it is disabled so it cannot be edited.
                if(!TextUtils.isEmpty(statusRemark)){
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                }else{
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }

            }
            llViewAddInsiteInspection.addView(buttonLayout);
        }
    }
    /**
     * Same row building as inflateMaintenanceType1, but it targets the maintenance container and
     * stores the list in maintenanceItemListType2; a change to the row layout or the status rule
     * must be made in both methods.
     */
    private void inflateMaintenanceType2(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
      this.maintenanceItemListType2 =  maintenanceItemList;
        if(llViewAddInsiteMaintenance.getChildCount()>0){
            llViewAddInsiteMaintenance.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View buttonLayout = layoutInflater.inflate(R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);
            EditText etUserCkeckInsiteMaintenanceProblem = buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout layout = buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine =buttonLayout.findViewById(R.id.tv_line);
            // The last-row divider rule and the status 1 versus other-value rule match the first
            // type section.
            if(i==maintenanceItemList.size()-1){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            if(insiteMaintennaceItemsProgramsBean!=null){
                String  itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int  status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                rgUserCkeckInsiteMaintenance.check(status==1?R.id.rb_user_ckeck_insite_maintenance_completed:R.id.rb_user_ckeck_insite_maintenance_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                if(!TextUtils.isEmpty(statusRemark)){
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                }else{
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }

            }
            llViewAddInsiteMaintenance.addView(buttonLayout);
        }
    }

        /**
         * Builds one row per part in the important-parts container. Each row's delete button is
         * hidden and its model, amount, unit and both order-number fields are disabled.
         */
        private void inflateAllPartsView(List<InsiteMaintenancePartsListBean> maintenancePartOneList) throws Exception {
        if(llViewAddInsiteMaintenanceImportanctParts.getChildCount()>0){
            llViewAddInsiteMaintenanceImportanctParts.removeAllViews();
        }
        for (int i = 0; i <maintenancePartOneList.size() ; i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            // The row is added before the child count is read, so m is the row's 1-based position.
            // Since the container was emptied first, m equals i + 1; for the first part, m is 1
            // and the label reads the serial number text followed by 1.
            llViewAddInsiteMaintenanceImportanctParts.addView(buttonLayout);
            int m = llViewAddInsiteMaintenanceImportanctParts.getChildCount();
            TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView   etPartsModel =buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber =buttonLayout.findViewById(R.id.et_parts_number);
            TextView   etPartsUnit=buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView   etOutboundOrderNo=    buttonLayout.findViewById(R.id.et_outbound_order_no);
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            ib_delete.setVisibility(View.GONE);
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartOneList.get(i);
            // A null entry still adds a numbered row with the layout's default field texts.
            if(insiteMaintenancePartsListBean!=null){
                etParetsName.setText(insiteMaintenancePartsListBean.getPartContent());
                etPartsModel.setText(insiteMaintenancePartsListBean.getPartModel());
                etPartsNumber.setText(insiteMaintenancePartsListBean.getPartAmount());
                etPartsUnit.setText(insiteMaintenancePartsListBean.getUnit());
                // The inbound number comes from getEntryWarehouseNumbe and the outbound number
                // from getLeaveWarehouseNumber; swapping these fills the wrong fields.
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
    /**
     * Same as inflateAllPartsView, but it fills the consumables container from part list two;
     * numbering restarts at 1 because this container is emptied separately.
     */
    private void  inflateAllEasyConsumsView( List<InsiteMaintenancePartsListBean> maintenancePartTwoList){
        if(llViewAddInsiteMaintenanceEasyConsume.getChildCount()>0){
            llViewAddInsiteMaintenanceEasyConsume.removeAllViews();
        }
        for (int i = 0; i <maintenancePartTwoList.size() ; i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            llViewAddInsiteMaintenanceEasyConsume.addView(buttonLayout);
            // As in the parts list, addView happens before getChildCount, so the numbering starts
            // at 1.
            int m = llViewAddInsiteMaintenanceEasyConsume.getChildCount();
            TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView   etPartsModel =buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber =buttonLayout.findViewById(R.id.et_parts_number);
            TextView   etPartsUnit=buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView   etOutboundOrderNo=    buttonLayout.findViewById(R.id.et_outbound_order_no);
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            ib_delete.setVisibility(View.GONE);
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartTwoList.get(i);
            // Texts are set before the fields are disabled. A null entry skips both steps and
            // leaves the row's defaults in place.
            if(insiteMaintenancePartsListBean!=null){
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
