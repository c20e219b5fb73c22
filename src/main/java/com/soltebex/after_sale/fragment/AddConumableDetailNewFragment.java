/*
 * Shows one existing inspection card read-only. Arguments from newInstance are read in onCreate.
 * onViewCreated then configures the views, adds four child fragments and requests the card detail
 * by id. A successful answer reaches refreshData through onNext. refreshData fills and disables
 * the text fields, pictures, evaluation and signatures, forwards the card to each child's
 * refreshView, and inflates one row per replacement part. The host activity is cast to
 * AutoLoginAppCompatAty for its progress dialog and permission calls, and the pending request is
 * cancelled in onDestroyView.
 */
package com.soltebex.after_sale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.bean.GensetInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AddConumableDetailNewFragment extends Fragment {

    /**
     * Log tag passed to every LogUtils call in this class.
     */
    private static final String TAG = "AddConumableDetailNewFragment";
    private static final String ARG_HASCONTENT = "hasContent";
    private static final String ARG_DATA = "DATA";
    private static final String SUGGEST = "suggest";
    private static final String ARG_GENSET_NAME = "gensetName";

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_determine_new)
    TextView tvDetermineNew;
    @BindView(R.id.ll_inspection_content_new)
    LinearLayout llInspectionContentNew;
    @BindView(R.id.tv_btn_add_parts_new)
    TextView tvBtnAddPartsNew;
    @BindView(R.id.gv_picture_add_indespiction_new)
    MyGridView gvPictureAddIndespictionNew;
    @BindView(R.id.tv_number_new)
    TextView tvNumberNew;
    @BindView(R.id.et_inspection_card_new)
    EditText etInspectionCardNew;
    @BindView(R.id.tv_name_new)
    TextView tvNameNew;
    @BindView(R.id.engineer_new)
    EditText engineerNew;
    @BindView(R.id.et_add_inspecttion_genset_fault)
    EditText etAddInspecttionGensetFault;

    @BindView(R.id.et_add_inspecttion_genset_reason)
    EditText etAddInspecttionGensetReason;

    @BindView(R.id.et_add_inspecttion_genset_method)
    EditText etAddInspecttionGensetMethod;

    @BindView(R.id.et_spare_parts_new)
    EditText etSparePartsNew;
    @BindView(R.id.et_repair_situation_new)
    EditText etRepairSituationNew;
    @BindView(R.id.et_add_inspecttion_genset_server_user)
    EditText etAddInspecttionGensetServberUser;
    /**
     * The first two URLs of the card's customer signature list go to imgCustomerSignNew and
     * imgCustomerSignNew2; imgCustomerSign2New receives the engineer signature.
     */
    @BindView(R.id.img_customer_sign_new)
    ImageView imgCustomerSignNew;

    @BindView(R.id.img_customer_sign_new2)
    ImageView imgCustomerSignNew2;

    @BindView(R.id.img_customer_sign2_new)
    ImageView imgCustomerSign2New;
    @BindView(R.id.lin_btn_customer_signature_new)
    LinearLayout linBtnCustomerSignatureNew;

    @BindView(R.id.lin_btn_customer_signature_new2)
    LinearLayout linBtnCustomerSignatureNew2;
    @BindView(R.id.lin_btn_customer_signature2_new)
    LinearLayout linBtnCustomerSignature2New;

    /**
     * Receives one inflated row per replacement part; its child count supplies each row's serial
     * number.
     */
    @BindView(R.id.lin_view_inspection_new)
    LinearLayout linViewInspectionNew;
    @BindView(R.id.content_easywear_material_statistics)
    LinearLayout contentEasywearMaterialStatistics;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Four type buttons. initViewNew checks one of them by inspecitonType, shows only the pair
     * that type belongs to, and then disables all four.
     */
    @BindView(R.id.r_inspection_typeb1)
    RadioButton rInspectionTypeb1;

    @BindView(R.id.r_inspection_typeb2)
    RadioButton rInspectionTypeb2;
    @BindView(R.id.r_inspection_typeb3)
    RadioButton rInspectionTypeb3;
    @BindView(R.id.r_inspection_typeb4)
    RadioButton rInspectionTypeb4;

    /**
     * refreshData checks one of these for card evaluation 1, 2 or 3 and disables all three.
     */
    @BindView(R.id.rb_inspection_add_agree_verry)
    RadioButton rbInspectionAddAgreeVerry;

    @BindView(R.id.rb_inspection_add_agree)
    RadioButton rbInspectionAddAgree;

    @BindView(R.id.rb_inspection_add_disagree)
    RadioButton rbInspectionAddDisagree;

    @BindView(R.id.rg_inspection_add_evaluate)
    RadioGroup rgInspectionAddEvaluate;

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rg_inspection_type)
    RadioGroup rgInspectionType;

    /**
     * Shown only when the loaded card has a non-empty card number.
     */
    @BindView(R.id.ll_xunjian_number)
    LinearLayout llXuJianNumber;

    /**
     * The maintenance detail and running data sections are visible only for inspection type 1.
     */
    @BindView(R.id.ll_add_indpection_weihu_detail)
    LinearLayout llAddIndpectionWeihuDetail;
    @BindView(R.id.ll_add_indpection_runnling_data)
    LinearLayout llAddIndpectionRunnlingData;

    @BindView(R.id.et_add_inspecttion_genset_server_remark)
    EditText etAddInspecttionGensetServerRemark;
    @BindView(R.id.et_add_inspecttion_genset_work_load)
    EditText etAddInspecttionGensetWorkLoad;
    /**
     * Visible only when the card carries a non-empty evaluation remark.
     */
    @BindView(R.id.et_yawp_causes_new)
    EditText etYawpCausesNew;
    @BindView(R.id.lin_reason_new)
    LinearLayout linReasonNew;
    @BindView(R.id.ed_customer_opinion_new)
    EditText edCustomerOpinionNew;
    @BindView(R.id.load_test_new)
    FrameLayout loadTestNew;
    @BindView(R.id.iv_btn_erweima)
    ImageView ivBtnErweima;

    /**
     * Receives the card's address in refreshData, and the resolved address string when
     * MyLocationListenner gets a usable fix.
     */
    @BindView(R.id.tev_address_new)
    TitleEditView tevAddressNew;

    @BindView(R.id.maintenance_rules_new)
    FrameLayout maintenanceRulesNew;
    /**
     * Binder returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Child fragments stay null until initFragment assigns them, and refreshData calls refreshView
     * on each of them.
     */
    private LoadTestActivityFragmentNew fragmentLoadTestNew;


    private LocationService locationService;
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Written only by MyLocationListenner, from the BD-09 fix converted to WGS-84.
     */
    private double latitude;
    private double longitude;
    public AlertDialog dialog;
    private String address;
    /**
     * Card id from the arguments, 0 when absent, sent as the key of the detail request.
     */
    private int inspecitonCardId;


    private TextView tv_suggest;

    /**
     * Created in initPictureAdapter; refreshData null-checks it before notifying.
     */
    private GvPicDeleteAdapter pictureAdapter;
    /**
     * Detail item from the last answer, assigned in the subscribe lambda just before onNext runs.
     */
    private InspectionCardItemDetailNew inspectionCardItem;
    private int chooseType = 1;
    private int agreeType = 1;
    private int gensetId;
    private String gensetName;
    private GensetInfo bean;
    private String OperatorImagepath;
    private String CustomerImagepath;
    /**
     * Selects the branch in initViewNew; 0 when the argument is missing, which matches no case
     * there.
     */
    private int inspecitonType;

    private LinearLayout llout_suggest;
    /**
     * Null whenever newInstance did not store a suggestion.
     */
    private String suggest;
    /**
     * Shown in the card number field and handed to the maintenance child fragment.
     */
    private String inspectionCardNumber;
    private MaintenanceRulesActivityFragmentNew fragmentMaintenanceRules;
    private int inspecitonSelectType;

    /**
     * @param gensetId             设备ID
     * @param inspectionCardId     巡检卡ID
     * @param inspectionCardNumber 巡检卡流水号
     */
    public static AddConumableDetailNewFragment newInstance(int gensetId, int inspectionCardId,
                                                            String gensetName, String suggest,
                                                            String inspectionCardNumber, int inspectionType,
                                                            int inspectionSelecType) {
        // The keys written here must match the literal keys read back in onCreate, or onCreate
        // falls back to 0 or null.
        AddConumableDetailNewFragment fragment = new AddConumableDetailNewFragment();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putInt("inspectionId", inspectionCardId);
        args.putInt("inspectionType", inspectionType);
        args.putInt("inspectionSelectType", inspectionSelecType);
        args.putString("inspectionCardNumber", inspectionCardNumber);
        args.putString("gensetName", gensetName);
        // suggest is stored only when MyUtils.checkStrNotNull accepts it, so otherwise onCreate
        // reads null for this key.
        if (MyUtils.checkStrNotNull(suggest)) {
            args.putString("suggest", suggest);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned once per instance by initFragment; the null checks there stop a second add.
     */
    private InspectionMaterialNewFragment inspectionMaterialNewFragment;
    private InspectionWorkConditionlNewFragment inspectionWorkConditionlNewFragment;


    /**
     * The framework re-creates fragments through a public no-argument constructor, so all inputs
     * travel in the bundle from newInstance.
     */
    public AddConumableDetailNewFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor; the fields
        // then keep 0 and null.
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id", 0);
            inspecitonCardId = getArguments().getInt("inspectionId", 0);
            inspecitonType = getArguments().getInt("inspectionType", 0);
            inspecitonSelectType = getArguments().getInt("inspectionSelectType", 0);
            gensetName = getArguments().getString("gensetName");
            inspectionCardNumber = getArguments().getString("inspectionCardNumber");
            suggest = getArguments().getString("suggest");

            LogUtils.d(TAG, "=======gensetId========" + gensetId + "======inspecitonCardId=====" +
                    inspecitonCardId + "======gensetName=====" + gensetName + "======inspectionCardNumber====" +
                    inspectionCardNumber);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_easywear_material_statistics_new, container, false);
        // Binding has to finish before onViewCreated touches any bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These steps run before initGetInspectionData issues the request. refreshData relies on
        // the views they configure, the four child fragment fields set by initFragment, and the
        // adapter made by initPictureAdapter.
        initActionBar();
        initRbEvent();
        initFragment();
        initViewNew();

        initPictureAdapter();


        initGetInspectionData();
    }

    /**
     * Holds the pending detail request from initGetInspectionData.
     */
    private Subscription detailSubscription;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The detail request ends with the view, so its answer never reaches a detached fragment.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
    }

    private void initGetInspectionData() {

        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, "正在获取巡检卡详情");
        // The answer's Data is cast to InspectionCardItemDetailNew. onNext receives the whole
        // result as well, for its Code and Message, and failures go to onError.
        detailSubscription = InspectionNet.getInspectionDetailNew(inspecitonCardId).subscribe(result -> {
                    inspectionCardItem = (InspectionCardItemDetailNew) result.Data;
                    onNext(result, inspectionCardItem);

                },
                this::onError);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // The children are added through the child manager in one transaction, so all four are
        // committed together and belong to this fragment.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        initInspectionMatetrial(ft);
        initInspectionWorkCondition(ft);
        initMaintenance(ft);
        initLoadTest(ft);
        ft.commit();
    }

    /**
     * 巡检项
     */
    private void initInspectionWorkCondition(FragmentTransaction ft) {
        // Created in SHOW mode with no data; its content arrives later through refreshView.
        if (inspectionWorkConditionlNewFragment == null) {
            LogUtils.i(TAG, "id------main----------initInspectionMatetrial" +
                    "-------inspectionCardNumber---" + inspectionCardNumber);
            inspectionWorkConditionlNewFragment = InspectionWorkConditionlNewFragment.newInstance(
                    AddInspectionItemFragment.Type.SHOW, null);
            ft.add(R.id.fl_genst_inspection_work_condition_new, inspectionWorkConditionlNewFragment);
        }
    }

    /**
     * 巡检项
     */
    private void initInspectionMatetrial(FragmentTransaction ft) {
        // Created in SHOW mode with both data arguments null and filled later by refreshView.
        if (inspectionMaterialNewFragment == null) {
            LogUtils.i(TAG, "id------main----------initInspectionMatetrial" +
                    "-------inspectionCardNumber---" + inspectionCardNumber);
            inspectionMaterialNewFragment = InspectionMaterialNewFragment.newInstance(
                    AddInspectionItemFragment.Type.SHOW, null,null);
            ft.add(R.id.fl_genst_material_new, inspectionMaterialNewFragment);
        }
    }

    /**
     * 保养
     */
    private void initMaintenance(FragmentTransaction ft) {
        if (fragmentMaintenanceRules == null) {
            LogUtils.i(TAG, "id------main----------inspectionCardNumber---" + inspectionCardNumber);
            // The maintenance child is the only one that receives the card number at creation.
            fragmentMaintenanceRules = MaintenanceRulesActivityFragmentNew.newInstance(
                    AddInspectionItemFragment.Type.SHOW, inspectionCardNumber, null);
            ft.add(R.id.maintenance_rules_new, fragmentMaintenanceRules);
        }
    }

    /**
     * 空载加载测试
     */
    private void initLoadTest(FragmentTransaction ft) {
        if (fragmentLoadTestNew == null) {
            // The load test child starts empty in SHOW mode until refreshData forwards the card.
            fragmentLoadTestNew = LoadTestActivityFragmentNew.newInstance(
                    AddInspectionItemFragment.Type.SHOW, null);
            ft.add(R.id.load_test_new, fragmentLoadTestNew);
        }
    }

    private void initPictureAdapter() {
        // The first callback does nothing. Tapping an item opens ImagePathActivity with the whole
        // picture list and the tapped position.
        pictureAdapter = new GvPicDeleteAdapter(mListPicture, getActivity(), view -> {
        }, (view, position) -> ImagePathActivity.actionStart
                (getActivity(), mListPicture, position), GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvPictureAddIndespictionNew.setAdapter(pictureAdapter);
    }


    /**
     * Refilled in place by refreshData. It is the same list object handed to the adapter and to
     * ImagePathActivity.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    public List<LocalMedia> localImageList = new ArrayList<LocalMedia>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initRbEvent() {

    }

    private void initActionBar() {
        // The right-hand title action is hidden because this screen has nothing to submit.
        tvRight.setVisibility(View.GONE);
    }

    /**
     * 初始化界面
     */

    private void initViewNew() {
        // The card number from the arguments is shown before the detail answer arrives.
        etInspectionCardNew.setText(inspectionCardNumber);
        // For example, type 3 sets the title, checks the third button, shows only buttons 3 and 4
        // and hides both sections. A value outside 1 to 4, such as the default 0, leaves the title
        // and buttons as inflated.
        switch (inspecitonType) {
            case 1:
                tvTitleBar.setText("维保巡检");
                rInspectionTypeb1.setChecked(true);
                llAddIndpectionWeihuDetail.setVisibility(View.VISIBLE);
                llAddIndpectionRunnlingData.setVisibility(View.VISIBLE);
                rInspectionTypeb1.setVisibility(View.VISIBLE);
                rInspectionTypeb2.setVisibility(View.VISIBLE);
                rInspectionTypeb3.setVisibility(View.GONE);
                rInspectionTypeb4.setVisibility(View.GONE);
                break;
            case 2:
                tvTitleBar.setText("维保维修");
                rInspectionTypeb2.setChecked(true);
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);
                rInspectionTypeb1.setVisibility(View.VISIBLE);
                rInspectionTypeb2.setVisibility(View.VISIBLE);
                rInspectionTypeb3.setVisibility(View.GONE);
                rInspectionTypeb4.setVisibility(View.GONE);
                break;
            case 3:
                tvTitleBar.setText("非维保巡检");
                rInspectionTypeb3.setChecked(true);
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);
                rInspectionTypeb1.setVisibility(View.GONE);
                rInspectionTypeb2.setVisibility(View.GONE);
                rInspectionTypeb3.setVisibility(View.VISIBLE);
                rInspectionTypeb4.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvTitleBar.setText("新机测试");
                rInspectionTypeb4.setChecked(true);
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);

                rInspectionTypeb1.setVisibility(View.GONE);
                rInspectionTypeb2.setVisibility(View.GONE);
                rInspectionTypeb3.setVisibility(View.VISIBLE);
                rInspectionTypeb4.setVisibility(View.VISIBLE);
                break;
        }

        // All four type buttons are disabled after the branch, so the type shown cannot be
        // changed.
        rInspectionTypeb1.setEnabled(false);
        rInspectionTypeb2.setEnabled(false);
        rInspectionTypeb3.setEnabled(false);
        rInspectionTypeb4.setEnabled(false);

        // The add-parts control, the signature areas and both buttons are turned off, which keeps
        // the whole screen display-only.
        tvBtnAddPartsNew.setVisibility(View.GONE);
        tvBtnAddPartsNew.setClickable(false);
        linBtnCustomerSignatureNew.setClickable(false);

        linBtnCustomerSignatureNew2.setClickable(false);
        linBtnCustomerSignature2New.setClickable(false);
        btnOk.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
    }

    public void refreshView() {
    }

    private void setEnabled(boolean isEnable) {
    }

    private void setDateEnabled(boolean isEnable) {

    }

    private void refreshViewForNet(GensetInfo data) {
        setEnabled(false);
    }

    public void addInspectionCard() {

    }


    private void onNext(Result result, InspectionCardItemDetailNew repairCard) {
        // The dialog is closed first so that it closes on both branches.
        canceDialog();
        // Code 1 means success; any other code shows result.Message as a toast. A success with a
        // null card only closes the dialog.
        if (result.Code == 1) {
            if (repairCard != null) {
                refreshData(repairCard);
                int inspecitonType = repairCard.getType();
            }
        } else {
            Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshData(InspectionCardItemDetailNew repairCard) {

        // The list is cleared before refilling, so no pictures from an earlier call remain; a null
        // or empty converted list leaves it empty.
        List<ImagePath> tempList = ImagePath.imageUrl2ImagePath(repairCard.getInspectionCardImageUrlArrays());
        mListPicture.clear();
        if (tempList != null && tempList.size() != 0) {
            mListPicture.addAll(tempList);
        }
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
        // engineerNew is given the card's genset name.
        engineerNew.setText(repairCard.getGenSetName());
        etAddInspecttionGensetFault.setText(repairCard.getGensetPhenomenon());
        etAddInspecttionGensetReason.setText(repairCard.getGensetReason());
        etAddInspecttionGensetMethod.setText(repairCard.getGensetSolution());

        etSparePartsNew.setText(repairCard.getAfterRepairAccessories());
        etRepairSituationNew.setText(repairCard.getAfterRepairSituation());
        edCustomerOpinionNew.setText(repairCard.getCustomerFeedback());
        etAddInspecttionGensetWorkLoad.setText(repairCard.getWorkload());
        etAddInspecttionGensetServberUser.setText(repairCard.getServiceUser());
        etAddInspecttionGensetServerRemark.setText(repairCard.getServiceRemark());

        // An empty or null remark hides the field rather than showing it blank.
        if (!TextUtils.isEmpty(repairCard.getEvaluationRemark())) {
            etYawpCausesNew.setVisibility(View.VISIBLE);
            etYawpCausesNew.setText(repairCard.getEvaluationRemark());
        } else {
            etYawpCausesNew.setVisibility(View.GONE);
        }

        tevAddressNew.setText(repairCard.getAddress());

        if (TextUtils.isEmpty(repairCard.getInspectionCardNumber())) {
            llXuJianNumber.setVisibility(View.GONE);
        } else {
            llXuJianNumber.setVisibility(View.VISIBLE);
        }


        // An evaluation other than 1, 2 or 3 leaves all three buttons unchecked.
        switch (repairCard.getEvaluation()) {
            case 1://非常同意
                rbInspectionAddAgreeVerry.setChecked(true);
                break;
            case 2://同意
                rbInspectionAddAgree.setChecked(true);
                break;
            case 3://不同意
                rbInspectionAddDisagree.setChecked(true);
                break;
            default:
                break;
        }

        rbInspectionAddAgreeVerry.setEnabled(false);
        rbInspectionAddAgree.setEnabled(false);
        rbInspectionAddDisagree.setEnabled(false);

        // Only indexes 0 and 1 are used. With three URLs the third is not shown, and a null or
        // empty list leaves both images unset.
        List<String> customerSignatureArrays = repairCard.getCustomerSignatureArrays();
        if (customerSignatureArrays != null && customerSignatureArrays.size() > 0) {
            for (int i = 0; i < customerSignatureArrays.size(); i++) {
                if (i == 0) {
                    ImageViewUtils.setUrl(customerSignatureArrays.get(i), imgCustomerSignNew);
                } else if (i == 1) {
                    ImageViewUtils.setUrl(customerSignatureArrays.get(i), imgCustomerSignNew2);
                }
            }
        }
        // The engineer signature is set without an emptiness check, unlike the customer
        // signatures.
        ImageViewUtils.setUrl(repairCard.getEngineerSignature(), imgCustomerSign2New);
        etAddInspecttionGensetFault.setEnabled(false);
        etAddInspecttionGensetReason.setEnabled(false);
        etAddInspecttionGensetMethod.setEnabled(false);
        etAddInspecttionGensetWorkLoad.setEnabled(false);
        etAddInspecttionGensetServberUser.setEnabled(false);
        etAddInspecttionGensetServerRemark.setEnabled(false);
        etSparePartsNew.setEnabled(false);
        etRepairSituationNew.setEnabled(false);
        edCustomerOpinionNew.setEnabled(false);
        etYawpCausesNew.setEnabled(false);


        // These fields are non-null here because initFragment ran earlier in onViewCreated.
        inspectionMaterialNewFragment.refreshView(repairCard, false);
        inspectionWorkConditionlNewFragment.refreshView(repairCard, false);

        fragmentLoadTestNew.refreshView(repairCard, false);
        fragmentMaintenanceRules.refreshView(repairCard, false);


        // New parts are appended to the public spareParts list, and rows are built for every entry
        // it holds at this point.
        List<InspectionCardItemDetailNew.SparePart> newInspectionReplacementParts
                = repairCard.getNewInspectionReplacementParts();
        if (newInspectionReplacementParts != null) {
            spareParts.addAll(newInspectionReplacementParts);
        }
        // The parts section is hidden when the card has no replacement parts.
        if (spareParts.size() == 0) {
            llInspectionContentNew.setVisibility(View.GONE);
        }

        for (int i = 0; i < spareParts.size(); i++) {
            inflates(spareParts.get(i));
        }


    }


    /**
     * Replacement parts appended by refreshData and rendered by inflates.
     */
    public List<InspectionCardItemDetailNew.SparePart> spareParts = new ArrayList<>();


    /**
     * Errors close the dialog and are logged; the user sees no message.
     */
    private void onError(Throwable e) {
        canceDialog();
        LogUtils.d(TAG, "+=onError=====" + e.toString());
        e.printStackTrace();
    }

    /**
     * Casts the host activity, as initGetInspectionData does, to close the progress dialog.
     */
    public void canceDialog() {
        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
    }

    /**
     * ButterKnife routes clicks from the six listed ids here; a click whose id matches no case
     * does nothing.
     */
    @OnClick({R.id.tv_right, R.id.tv_determine_new, R.id.tv_right1, R.id.tv_back ,R.id.btn_save,R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_left:
                getActivity().finish();
                break;
        }
    }


    /**
     * Receives location fixes and fills the coordinate fields and the address view.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored entirely; otherwise the service is stopped, so only one fix is
            // handled.
            if (location != null) {
                locationService.stop();
                // When the host reports the fix as failed, it asks for the location permission,
                // with the app name formatted into the hint text.
                if (getActivity() != null && ((AutoLoginAppCompatAty) getActivity())
                        .locationFail(location)) {
                    ((AutoLoginAppCompatAty) getActivity())
                            .requestPermission(getString(R.string.permission_apply),
                                    String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    //百度转化为wgs84
                    double[] lngLat =
                            CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    // bd09towgs84 takes longitude then latitude and returns them in that order, so
                    // index 1 is latitude and index 0 is longitude.
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    address = location.getAddrStr();
                    LogUtils.d(TAG, "============address====" + address);
                    tevAddressNew.setText(address);
                }
            }
        }
    }

    /**
     * Builds one display-only row for a spare part; a null part adds nothing.
     */
    public void inflates(InspectionCardItemDetailNew.SparePart sparePart) {

        if (sparePart != null) {

            // Inflated with no parent, then attached by addView so it joins the container.
            View buttonLayout =
                    LayoutInflater.from(getActivity()).inflate(R.layout.genst_type_item, null);
            // The row is attached before the serial number is computed. The first row gets 1, the
            // second 2, and any other children already in the container are counted too.
            linViewInspectionNew.addView(buttonLayout);

            TextView et_parets_name = buttonLayout.findViewById(R.id.et_parets_name);
            TextView et_parts_model = buttonLayout.findViewById(R.id.et_parts_model);
            TextView et_parts_number = buttonLayout.findViewById(R.id.et_parts_number);
            TextView et_outbound_orderno = buttonLayout.findViewById(R.id.et_outbound_order_no);

            et_parets_name.setText(sparePart.getReplacementPartName());
            et_parts_model.setText(sparePart.getReplacementPartModel());
            // Concatenating with "" passes a String; TextView.setText(int) would treat the
            // quantity as a resource id.
            et_parts_number.setText("" + sparePart.getReplacementPartQuantity());
            et_outbound_orderno.setText(sparePart.getWarehouseNumber());

            //不可编辑
            et_parets_name.setEnabled(false);
            et_parts_model.setEnabled(false);
            et_parts_number.setEnabled(false);
            et_outbound_orderno.setEnabled(false);

            TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
            // The delete control is hidden because rows here cannot be removed.
            ib_delete.setVisibility(View.GONE);

            TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
            tv_serial_number.setText(getString(R.string.serial_number) + linViewInspectionNew.getChildCount());


        }
    }

}
