/*
 * Shows one on-site maintenance record for a genset ledger entry as a read-only screen. A caller
 * opens it through start with a ledger id in the intent, and onCreate then binds the views, reads
 * that id, hides the editing controls, wires the back button, sets up two show-only picture grids
 * and requests the record from EngneerServiceOrdersRepository. When the request succeeds,
 * refreshLedgerUi spreads the detail bean over the screen: before and after pictures, address,
 * date, signatures, the first two maintenance groups and two lists of parts. The picture lists are
 * fields shared by reference with their grid adapters, so refreshing means refilling those lists
 * and then notifying the adapters.
 */
package com.soltebex.engneer_service.act;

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
import com.soltebex.engneer_service.bean.EngneerInsiteMaintenanceDetailBean;
import com.soltebex.engneer_service.bean.InsiteMaintenanceInspectionProgramsBean;
import com.soltebex.engneer_service.bean.InsiteMaintenancePartsListBean;
import com.soltebex.engneer_service.bean.InsiteMaintennaceItemsProgramsBean;
import com.soltebex.engneer_service.repository.EngneerServiceOrdersRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity that only displays a record: every checkbox, text field and parts row it builds is
 * disabled or has its edit control hidden, and nothing is sent back to the server.
 */
public class EngneerGensetLedgerInsiteMaintenanceShowAct extends AutoLoginAppCompatAty {
    /**
     * Log tag used with LogUtils for the ledger id, request failures and section fill failures.
     */
    private static final String TAG = "EngneerGensetLedgerInsiteMaintenanceShowAct";
    /**
     * ButterKnife fills each view field below in onCreate, so none of them may be touched before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView ivAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout llBtnAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView ivAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout llBtnAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.tv_add_insite_inspection_title)
    TextView tvAddInsiteInspectionTitle;
    @BindView(R.id.ll_layout_add_insite_inspection)
    LinearLayout llLayoutAddInsiteInspection;
    @BindView(R.id.ll_view_add_insite_inspection)
    LinearLayout llViewAddInsiteInspection;
    @BindView(R.id.tv_add_insite_maintenance_title)
    TextView tvAddInsiteMaintenanceTitle;
    @BindView(R.id.ll_layout_add_insite_maintenance)
    LinearLayout llLayoutAddInsiteMaintenance;
    @BindView(R.id.ll_view_add_insite_maintenance)
    LinearLayout llViewAddInsiteMaintenance;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_after_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_before_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_importanct_parts)
    LinearLayout llLayoutAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_view_add_insite_maintenance_importanct_parts)
    LinearLayout llViewAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.tv_btn_add_maintenance_parts)
    TextView tvBtnAddMaintenanceParts;
    @BindView(R.id.ll_layout_add_insite_maintenance_easy_consume)
    LinearLayout llLayoutAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.ll_view_add_insite_maintenance_easy_consume)
    LinearLayout llViewAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.tv_btn_add_maintenance_easy_consums)
    TextView tvBtnAddMaintenanceEasyConsums;
    @BindView(R.id.ll_layout_add_insite_maintenance_sign)
    LinearLayout llLayoutAddInsiteMaintenanceSign;
    @BindView(R.id.tv_btn_add_insite_maintenance_location)
    TextView tvBtnAddInsiteMaintenanceLocation;
    @BindView(R.id.tv_btn_add_insite_maintenance_date)
    TextView tvBtnAddInsiteMaintenanceDate;
    @BindView(R.id.tv_btn_submit_insite_maintenance)
    TextView tvBtnSubmitInsiteMaintenance;

    public AlertDialog dialog;
    /**
     * Adapter for the grid of pictures taken before parts were replaced; it wraps
     * mListPictureBefore itself, not a copy, so changes to that list show after
     * notifyDataSetChanged.
     */
    private GvPicDeleteAdapter pictureAdapterBefore;
    public ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();//更换部件之前的图片集合
    /**
     * Adapter for the grid of pictures taken after replacement, tied to mListPictureAfter in the
     * same way.
     */
    private GvPicDeleteAdapter pictureAdapterAfrter;
    public ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();//更换部件之后的图片集合
    /**
     * Ledger id read from the "genset_ledger_id" extra; 0 when the extra is absent, and that value
     * is still sent to the repository.
     */
    private int mGensetLedgerId;
    private String CustomerImagepath;
    private String OperatorImagepath;


    /**
     * Overrides the base activity's sliding hook with false for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 跳转到本页面
     * @param context
     * @param gensetId
     */
    public static void start(Context context,int gensetId) {
        // The extra key must match the one read in getintentData, otherwise the screen loads with
        // id 0.
        Intent intent = new Intent(context, EngneerGensetLedgerInsiteMaintenanceShowAct.class);
        intent.putExtra("genset_ledger_id",gensetId);
        context.startActivity(intent);
    }

    /**
     * Order matters: views must be bound before any of them is used, the id must be read before
     * the request that uses it, and the adapters are built before the request so that
     * refreshLedgerUi has adapters to notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_genset_ledger_insite_maintenance_show);
        ButterKnife.bind(this);
        getintentData();
        initActionBar();
        initEvent();
        initPictureAdapter();
        getInsiteMaintenanceData();
    }

    /**
     * Reads the ledger id; with a null intent or no extra it keeps the int default 0.
     */
    private void getintentData() {
        Intent intent = getIntent();
        if(intent != null){
            mGensetLedgerId = intent.getIntExtra("genset_ledger_id",0);
        }
        // Logs the id actually used, which helps spot a caller that skipped start and left the id
        // at 0.
        LogUtils.i(TAG,"==mGensetLedgerId=="+mGensetLedgerId);
    }

    /**
     * Sets the title and hides the right-hand action, the two add-row buttons and the submit
     * button, because this screen only shows a record.
     */
    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.insite_maintenance_account);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnSubmitInsiteMaintenance.setVisibility(View.GONE);
    }

    /**
     * 图片信息添加
     */
    private void initPictureAdapter(){
        //更换部件之前的图片列表
        pictureAdapterBefore = new GvPicDeleteAdapter(mListPictureBefore, this, Void -> {

        }, (view, position) -> {
            // Tapping a picture opens ImagePathActivity with the whole list and the tapped
            // position, so the viewer can page through every picture in that group; ONLY_SHOW is
            // the adapter type passed for both grids.
            ImagePathActivity.actionStart(this, mListPictureBefore,position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        // The grid starts empty; refreshLedgerUi fills the list later and then notifies this
        // adapter.
        mgvAddInsiteMaintenanceReplacePartsBeforePicture.setAdapter(pictureAdapterBefore);

        //更换部件之后的图片列表
        pictureAdapterAfrter = new GvPicDeleteAdapter(mListPictureAfter, this, Void -> {

        }, (view, position) -> {
            // Same viewer behaviour as the before grid, but over the after-replacement pictures.
            ImagePathActivity.actionStart(this, mListPictureAfter,position);
        },GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsAfterPicture.setAdapter(pictureAdapterAfrter);
    }

    /**
     * Only calls the base class; no request code is handled on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back control: throttleFirst passes the first click in each one-second window and drops the
     * rest, so a double tap calls finish once.
     */
    private void initEvent() {
        //返回按钮
        RxView.clicks(tvLeft)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        finish();
                    });
    }

    /**
     * Shows a loading dialog, then fetches the detail for mGensetLedgerId; bindUntilEvent(DESTROY)
     * ends the subscription when the activity is destroyed, so neither callback runs against a
     * dead screen.
     */
    private void getInsiteMaintenanceData() {
        showMyDialog(false, getString(R.string.loading));
        EngneerServiceOrdersRepository.getInsiteMaintenanceLedgerDetailRepository(mGensetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            // The dialog is closed first on every result path, success or not, so it can never
            // stay up after a reply.
            cancelProgressDialog();
            if(result != null){
                // A Code of 1 takes the success branch; any other Code shows the load error toast
                // and leaves the screen empty.
                if(result.Code == 1){
                    EngneerInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean = result.Data;
                    // A success reply with null Data is ignored silently: no toast and no UI
                    // change.
                    if(userInsiteMaintenanceDetailBean != null){
                        refreshLedgerUi(userInsiteMaintenanceDetailBean);
                    }
                }else{
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            }else{
                // A null result object gets the same error toast as a non-1 Code.
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }

        },throwable -> {
            // Network or parsing errors close the dialog, show a short failure toast and log the
            // throwable.
            cancelProgressDialog();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
            LogUtils.i(TAG,"==throwable="+throwable.toString());
        });
    }


    /**
     * Fills the whole screen from one detail bean. Each section is guarded on its own, and the
     * dynamic sections run inside try/catch, so one bad section is logged and the later ones still
     * render.
     */
    private void refreshLedgerUi(EngneerInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean) {
        List<String> beforePartImageURLArrays = userInsiteMaintenanceDetailBean.getBeforePartImageURLArrays();
        // ImagePath.imageUrl2ImagePath turns the URL strings into ImagePath items; a null or empty
        // result hides the grid.
        List<ImagePath> tempListBefore = ImagePath.imageUrl2ImagePath(beforePartImageURLArrays);
        // Clearing before addAll keeps a repeated refresh from doubling the pictures.
        mListPictureBefore.clear();
        if(tempListBefore != null && tempListBefore.size() >0){
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.VISIBLE);
            mListPictureBefore.addAll(tempListBefore);
        }else{
            // With no before pictures the grid is hidden; its surrounding layout stays visible.
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.GONE);
        }
        // Null check guards against a refresh before initPictureAdapter has run.
        if(pictureAdapterBefore != null){
            pictureAdapterBefore.notifyDataSetChanged();
        }
        // Same clear, fill, hide and notify steps as for the before pictures, applied to the after
        // list.
        mListPictureAfter.clear();
        List<String> afterPartImageURLArrays = userInsiteMaintenanceDetailBean.getAfterPartImageURLArrays();
        List<ImagePath> tempListAfter = ImagePath.imageUrl2ImagePath(afterPartImageURLArrays);
        if(tempListAfter != null && tempListAfter.size() >0){
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.VISIBLE);
            mListPictureAfter.addAll(tempListAfter);
        }else{
            mgvAddInsiteMaintenanceReplacePartsAfterPicture.setVisibility(View.GONE);
        }
        if(pictureAdapterAfrter != null){
            pictureAdapterAfrter.notifyDataSetChanged();
        }
        String address = userInsiteMaintenanceDetailBean.getAddress();
        tvBtnAddInsiteMaintenanceLocation.setText(address);
        String maintenanceTime = userInsiteMaintenanceDetailBean.getMaintenanceTime();
        // The raw maintenance time string is passed through DateUtils.getFormatDate before
        // display.
        tvBtnAddInsiteMaintenanceDate.setText(DateUtils.getFormatDate(maintenanceTime));
        List<String> signatureURLCustomerArrays = userInsiteMaintenanceDetailBean.getSignatureURLCustomerArrays();
        List<String> signatureURLEngineerArrays = userInsiteMaintenanceDetailBean.getSignatureURLEngineerArrays();
        // Only the first customer signature URL is shown; with no URLs the image view keeps
        // whatever the layout gives it.
        if(signatureURLCustomerArrays != null && signatureURLCustomerArrays.size() >0){
            String customerSignature = signatureURLCustomerArrays.get(0);
            ImageViewUtils.setUrl(customerSignature,ivAddInsiteMaintenanceCreateUserSignature);
        }
        // Only the first engineer signature URL is used, loaded into the leader signature view.
        if(signatureURLEngineerArrays != null && signatureURLEngineerArrays.size() >0){
            String engneerSignare = signatureURLEngineerArrays.get(0);
            ImageViewUtils.setUrl(engneerSignare,ivAddInsiteMaintenanceLeaderSignature);
        }

        // Position in this list chooses the section: entry 0 fills the inspection block and entry
        // 1 fills the maintenance block. Any later entries are not shown; with three entries, the
        // third is dropped.
        List<InsiteMaintenanceInspectionProgramsBean> maintenanceTypeList = userInsiteMaintenanceDetailBean.getMaintenanceTypeList();
        if(maintenanceTypeList != null && maintenanceTypeList.size() >0){
            InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = maintenanceTypeList.get(0);
            if(insiteMaintenanceInspectionProgramsBean != null){
                // The group's classification becomes the section heading.
                String classification = insiteMaintenanceInspectionProgramsBean.getClassification();
                tvAddInsiteInspectionTitle.setText(classification);
                List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1 = insiteMaintenanceInspectionProgramsBean.getMaintenanceItemList();
                if(maintenanceItemListType1 != null && maintenanceItemListType1.size()>0){
                    // A failure while building the inspection rows is caught and logged so the
                    // rest of the screen still fills.
                    try {
                        inflateMaintenanceType1(maintenanceItemListType1);
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtils.e(TAG,"填充内部维保类型1数据失败");
                    }
                }
            }
            // Checked apart from the null test on entry 0, so a null first group still lets the
            // second group render.
            if(maintenanceTypeList.size() >= 2){
                InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType = maintenanceTypeList.get(1);
                if(insiteMaintenanceInspectionProgramsBeanType != null){
                    String classification = insiteMaintenanceInspectionProgramsBeanType.getClassification();
                    tvAddInsiteMaintenanceTitle.setText(classification);
                    List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2 = insiteMaintenanceInspectionProgramsBeanType.getMaintenanceItemList();
                    if(maintenanceItemListType2 != null && maintenanceItemListType2.size()>0){
                        try {
                            // Builds the maintenance rows; errors are logged under a separate
                            // message.
                            inflateMaintenanceType2(maintenanceItemListType2);
                        }catch (Exception e){
                            e.printStackTrace();
                            LogUtils.e(TAG,"填充内部维保类型2数据失败");
                        }
                    }
                }
            }

        }
        // The first parts list fills the important parts section; a null or empty list leaves that
        // section as laid out.
        List<InsiteMaintenancePartsListBean> maintenancePartOneList = userInsiteMaintenanceDetailBean.getMaintenancePartOneList();
        if(maintenancePartOneList != null && maintenancePartOneList.size() > 0){
            try {
                inflateAllPartsView(maintenancePartOneList);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(TAG,"填充内关重件失败");
            }

        }
        // The second parts list fills the consumables section, guarded the same way.
        List<InsiteMaintenancePartsListBean> maintenancePartTwoList = userInsiteMaintenanceDetailBean.getMaintenancePartTwoList();
        if(maintenancePartTwoList != null && maintenancePartTwoList.size()>0){
            try {
                inflateAllEasyConsumsView(maintenancePartTwoList);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(TAG,"填充易耗品失败");
            }

        }
    }

    /**
     * Rebuilds the inspection section: it clears the old rows, then inflates one row per item with
     * a title, a completed or not-completed radio pair and a remark field, all disabled.
     */
    private void inflateMaintenanceType1(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {

        // Clearing first makes the method safe to call again without stacking duplicate rows.
        if(llViewAddInsiteInspection.getChildCount() > 0){
            llViewAddInsiteInspection.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            View buttonLayout = LayoutInflater.from(EngneerGensetLedgerInsiteMaintenanceShowAct.this).inflate(R.layout.include_engneer_item_add_inspection_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // Hides the divider under the last row only; for three items, rows 0 and 1 show it and
            // row 2 does not.
            if (i == (maintenanceItemList.size() - 1)) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            // A null item still gets a row added, with only its divider set and the rest left at
            // layout defaults.
            if(insiteMaintennaceItemsProgramsBean != null){
                String itemContent1 = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent1);
                // A status of 1 checks "completed"; every other value, including 0, checks "not
                // completed".
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_engneer_ckeck_inspection_completed : R.id.rb_engneer_ckeck_inspection_incompleted);
                // Disabling both radio buttons and the remark field keeps the checked state fixed,
                // since this screen only displays.
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // The remark field is shown only when there is remark text; an empty or null
                // remark hides it.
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
     * Rebuilds the maintenance section with the same row layout and rules as
     * inflateMaintenanceType1; only the target container differs, so changes to one usually belong
     * in both.
     */
    private void inflateMaintenanceType2(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {

        if(llViewAddInsiteMaintenance.getChildCount() > 0){
            llViewAddInsiteMaintenance.removeAllViews();
        }

        for (int i = 0; i < maintenanceItemList.size(); i++) {
            // Each row comes from the same inspection item layout as the type 1 section.
            View buttonLayout = LayoutInflater.from(EngneerGensetLedgerInsiteMaintenanceShowAct.this).inflate(R.layout.include_engneer_item_add_inspection_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_engneer_inspection_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_completed);
            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_engneer_ckeck_inspection_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_engneer_ckeck_inspection);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_engneer_ckeck_inspection_problem);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            if (i == (maintenanceItemList.size() - 1)) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            if(insiteMaintennaceItemsProgramsBean != null){
                String itemContent2 = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent2);
                // Same mapping: status 1 means completed, anything else means not completed.
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_engneer_ckeck_inspection_completed : R.id.rb_engneer_ckeck_inspection_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // As in the type 1 rows, the remark shows only when it has text.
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
     * 这里我走得是动态填充数据的形式
     */
    private void inflateAllPartsView(List<InsiteMaintenancePartsListBean> maintenancePartOneList) throws Exception {
        // Clears earlier part rows so a second call replaces them instead of adding more.
        if(llViewAddInsiteMaintenanceImportanctParts.getChildCount() >0){
            llViewAddInsiteMaintenanceImportanctParts.removeAllViews();
        }

        // One row per part, built from the shared parts item layout.
        for (int i = 0; i < maintenancePartOneList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts,null);
            // The row is added before counting, so m is its 1-based position in the container.
            llViewAddInsiteMaintenanceImportanctParts.addView(buttonLayout);
            // Because the container was just cleared, m runs 1, 2, 3 for a three-part list, and
            // the label reads the serial number string followed by that count.
            int m = llViewAddInsiteMaintenanceImportanctParts.getChildCount();
            TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView etPartsModel = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = (TextView) buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            // The per-row delete control is hidden because parts cannot be removed here.
            ib_delete.setVisibility(View.GONE);

            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartOneList.get(i);
            // For a null part the row keeps its label but its fields stay at layout defaults and
            // are not disabled.
            if(insiteMaintenancePartsListBean != null){
                etParetsName.setText(insiteMaintenancePartsListBean.getPartContent());
                etPartsModel.setText(insiteMaintenancePartsListBean.getPartModel());
                etPartsNumber.setText(insiteMaintenancePartsListBean.getPartAmount());
                etPartsUnit.setText(insiteMaintenancePartsListBean.getUnit());
                // Inbound and outbound order numbers are read from the bean's entry and leave
                // getters.
                etInboundOrderNo.setText(insiteMaintenancePartsListBean.getEntryWarehouseNumbe());
                etOutboundOrderNo.setText(insiteMaintenancePartsListBean.getLeaveWarehouseNumber());

                // Disables the model, amount, unit and order number fields so they only display.
                etPartsModel.setEnabled(false);
                etPartsNumber.setEnabled(false);
                etPartsUnit.setEnabled(false);
                etInboundOrderNo.setEnabled(false);
                etOutboundOrderNo.setEnabled(false);
            }

        }
    }

    /**
     * Same row building as inflateAllPartsView, targeting the consumables container; it declares
     * no checked exception, though the caller still wraps it in try/catch.
     */
    private void inflateAllEasyConsumsView(List<InsiteMaintenancePartsListBean> maintenancePartTwoList) {
        if(llViewAddInsiteMaintenanceEasyConsume.getChildCount() >0){
            llViewAddInsiteMaintenanceEasyConsume.removeAllViews();
        }
        for (int i = 0; i < maintenancePartTwoList.size(); i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.item_layout_insite_maintenance_parts,null);
            llViewAddInsiteMaintenanceEasyConsume.addView(buttonLayout);
            // As with the important parts, counting after addView gives serial numbers that start
            // at 1.
            int m = llViewAddInsiteMaintenanceEasyConsume.getChildCount();
            TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = (TextView) buttonLayout.findViewById(R.id.tv_btn_parets_name);
            TextView etPartsModel = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = (TextView) buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            // Consumable rows hide the delete control too, since the screen never edits them.
            ib_delete.setVisibility(View.GONE);
            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartTwoList.get(i);
            if(insiteMaintenancePartsListBean != null){
                etParetsName.setText(insiteMaintenancePartsListBean.getPartContent());
                etPartsModel.setText(insiteMaintenancePartsListBean.getPartModel());
                etPartsNumber.setText(insiteMaintenancePartsListBean.getPartAmount());
                etPartsUnit.setText(insiteMaintenancePartsListBean.getUnit());
                etInboundOrderNo.setText(insiteMaintenancePartsListBean.getEntryWarehouseNumbe());
                etOutboundOrderNo.setText(insiteMaintenancePartsListBean.getLeaveWarehouseNumber());

                // The same five fields are disabled as in the important parts rows.
                etPartsModel.setEnabled(false);
                etPartsNumber.setEnabled(false);
                etPartsUnit.setEnabled(false);
                etInboundOrderNo.setEnabled(false);
                etOutboundOrderNo.setEnabled(false);
            }
        }
    }
}
