/*
 * Loads one on-site maintenance record by id and shows it read-only in the layout
 * R.layout.frag_insite_maintenance_edit. The id comes from the argument bundle in onCreate.
 * onActivityCreated hides the add and submit buttons, attaches show-only adapters to the two
 * picture grids and starts the request. On success, refreshLedgerUi refills the shared
 * before/after picture lists and sets the address, time and signatures. It then hands the two
 * check-item sections and the two parts sections to inflate methods, which rebuild their
 * containers with disabled inputs. The hosting activity must be an AutoLoginAppCompatAty, because
 * the loading dialog is shown and dismissed through casts to that type.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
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

import java.util.ArrayList;
import java.util.List;

public class InsiteMaintenanceDetailShowFrag extends Fragment {

    private static final String TAG = "InsiteMaintenanceDetailShowFrag";
    public AlertDialog dialog;
    /**
     * These list objects are passed to the grid adapters and read by the click lambdas.
     * refreshLedgerUi therefore clears and refills them in place and never reassigns them, so
     * every holder keeps referring to the same objects.
     */
    public ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();
    public ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();
    @BindView(R.id.tv_btn_add_insite_maintenance_location)
    TextView tvBtnAddInsiteMaintenanceLocation;
    @BindView(R.id.tv_add_insite_inspection_title)
    TextView tvAddInsiteInspectionTitle;
    @BindView(R.id.tv_add_insite_maintenance_title)
    TextView tvAddInsiteMaintenanceTitle;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_before_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.mgv_add_insite_maintenance_replace_parts_after_picture)
    MyGridView mgvAddInsiteMaintenanceReplacePartsAfterPicture;
    @BindView(R.id.ll_layout_add_insite_inspection)
    LinearLayout llLayoutAddInsiteInspection;
    @BindView(R.id.ll_view_add_insite_inspection)
    LinearLayout llViewAddInsiteInspection;
    @BindView(R.id.ll_layout_add_insite_maintenance)
    LinearLayout llLayoutAddInsiteMaintenance;
    @BindView(R.id.ll_view_add_insite_maintenance)
    LinearLayout llViewAddInsiteMaintenance;
    @BindView(R.id.ll_layout_add_insite_maintenance_importanct_parts)
    LinearLayout llLayoutAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_view_add_insite_maintenance_importanct_parts)
    LinearLayout llViewAddInsiteMaintenanceImportanctParts;
    @BindView(R.id.ll_layout_add_insite_maintenance_easy_consume)
    LinearLayout llLayoutAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.ll_view_add_insite_maintenance_easy_consume)
    LinearLayout llViewAddInsiteMaintenanceEasyConsume;
    @BindView(R.id.tv_btn_submit_insite_maintenance)
    TextView tvBtnSubmitInsiteMaintenance;
    @BindView(R.id.tv_btn_add_maintenance_parts)
    TextView tvBtnAddMaintenanceParts;
    @BindView(R.id.tv_btn_add_insite_maintenance_date)
    TextView tvBtnAddInsiteMaintenanceDate;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView ivAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView ivAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout llBtnAddInsiteMaintenanceCreateUserSignature;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout llBtnAddInsiteMaintenanceLeaderSignature;
    @BindView(R.id.ll_layout_add_insite_maintenance_sign)
    LinearLayout llLayoutAddInsiteMaintenanceSign;
    @BindView(R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture)
    LinearLayout llLayoutAddInsiteMaintenanceReplacePartsBeforePicture;
    @BindView(R.id.tv_btn_add_maintenance_easy_consums)
    TextView tvBtnAddMaintenanceEasyConsums;
    /**
     * Remains 0 when the fragment has no arguments, and that 0 is then sent as the record id of
     * the detail request.
     */
    private int mInsiteMaintenanceRecordId;
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType1;
    private InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1;
    private List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;
    private List<InsiteMaintenancePartsListBean> partsListBeans = new ArrayList<>();
    private List<InsiteMaintenancePartsListBean> easyConsumsListBeans = new ArrayList<>();
    private GvPicDeleteAdapter pictureAdapterBefore;
    private GvPicDeleteAdapter pictureAdapterAfrter;
    private boolean mIsResumRefresh = false;
    /**
     * Set only in onCreateView, so onDestroyView null-checks it in case no view was ever created.
     */
    Unbinder unbinder;

    public InsiteMaintenanceDetailShowFrag() {
    }

    /**
     * The id is stored under the key insite_maintenance_record_id, which is the exact key
     * getIntentData reads back. Changing one without the other leaves the id at 0.
     */
    public static InsiteMaintenanceDetailShowFrag newInstance(int gensetId) {
        InsiteMaintenanceDetailShowFrag fragment = new InsiteMaintenanceDetailShowFrag();
        Bundle args = new Bundle();
        args.putInt("insite_maintenance_record_id", gensetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, which comes before onActivityCreated, so mInsiteMaintenanceRecordId is
        // set before getInsiteMaintenanceData sends it.
        getIntentData();
    }

    private void getIntentData() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            mInsiteMaintenanceRecordId = getArguments().getInt("insite_maintenance_record_id");
        }
        LogUtils.i(TAG, "====mInsiteMaintenanceRecordId====" + mInsiteMaintenanceRecordId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the root's layout parameters be
        // resolved.
        View view = inflater.inflate(R.layout.frag_insite_maintenance_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumRefresh = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. Bound views exist because onCreateView has already run. The buttons are
        // hidden and the picture adapters are attached before the request is started, so a result
        // finds the adapters in place to notify.
        initView();
        initPictureAdapter();
        getInsiteMaintenanceData();
    }

    private void initView() {
        // 提交维保记录按钮隐藏
        tvBtnSubmitInsiteMaintenance.setVisibility(View.GONE);
        // The consumables and parts add buttons are hidden as well, so the screen offers no way to
        // edit the record.
        tvBtnAddMaintenanceEasyConsums.setVisibility(View.GONE);
        tvBtnAddMaintenanceParts.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // After unbinding, the bound fields are cleared. Request callbacks therefore check
            // getView() before touching any of them.
            unbinder.unbind();
        }
    }

    /**
     * Dismisses the host activity's progress dialog. Any exception from the cast or the call is
     * caught and dropped, for example when getActivity() is null after detach. This lets the
     * result handling continue past it.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    private void initPictureAdapter() {
        // ONLY_SHOW mode with a View listener that does nothing. The (parent, position) callback
        // opens ImagePathActivity with the whole before-list and the tapped index.
        pictureAdapterBefore = new GvPicDeleteAdapter(mListPictureBefore, getActivity(), v -> {
        }, (parent, position) -> ImagePathActivity.actionStart(getActivity(), mListPictureBefore, position), GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsBeforePicture.setAdapter(pictureAdapterBefore);
        // Same setup for the after-replacement pictures. Taps open ImagePathActivity on
        // mListPictureAfter at the tapped index.
        pictureAdapterAfrter = new GvPicDeleteAdapter(mListPictureAfter, getActivity(), v -> {
        }, (parent, position) -> ImagePathActivity.actionStart(getActivity(), mListPictureAfter, position), GvPicDeleteAdapter.Type.ONLY_SHOW);
        mgvAddInsiteMaintenanceReplacePartsAfterPicture.setAdapter(pictureAdapterAfrter);
    }

    /**
     * Shows a non-cancellable loading dialog, then requests the record. Every path dismisses the
     * dialog. A null result and Code != 1 both show the same toast. A null Data with Code == 1
     * shows nothing. A thrown error is logged and shows the same toast.
     */
    private void getInsiteMaintenanceData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        // Code 1 is the only success value. Any other code, or a null result, falls through to the
        // error toast.
        InsiteMaintennaceRepository.getInsiteMaintenanceLedgerDetailRepository(mInsiteMaintenanceRecordId)
                .subscribe(result -> {
                    // The dialog is dismissed before the view check, so it is closed even when the
                    // view has already been destroyed.
                    cancleDialog();
                    // Stops the callback from writing to unbound views or showing toasts after
                    // onDestroyView.
                    if (getView() == null) {
                        return;
                    }
                    if (result != null) {
                        if (result.Code == 1) {
                            UserInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean = result.Data;
                            //刷新
                            if (userInsiteMaintenanceDetailBean != null) {
                                refreshLedgerUi(userInsiteMaintenanceDetailBean);
                            }
                        } else {
                            //获取单台发电机组信息失败
                            Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //获取单台发电机组信息失败
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    // The error path also dismisses first and logs before the view check. Only the
                    // toast depends on the view still existing.
                    cancleDialog();
                    //获取单台发电机组信息失败
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "==throwable=" + throwable.toString());
                    if (getView() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Each part of the record is shown only when its data is present, and each list is checked for
     * null and empty before use. The two check-item sections and the two parts sections each run
     * in their own try, so an exception in one leaves the others filled. Example: a
     * maintenanceTypeList of size 1 fills only the inspection title and rows. A list of size 3
     * uses indices 0 and 1 and ignores the rest.
     */
    private void refreshLedgerUi(UserInsiteMaintenanceDetailBean userInsiteMaintenanceDetailBean) {
        List<String> beforePartImageURLArrays = userInsiteMaintenanceDetailBean.getBeforePartImageURLArrays();
        // The converted list is checked for both null and empty before it is used.
        List<ImagePath> tempListBefore = ImagePath.imageUrl2ImagePath(beforePartImageURLArrays);
        //更换零件前图片
        mListPictureBefore.clear();
        if (tempListBefore != null && tempListBefore.size() > 0) {
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.VISIBLE);
            mListPictureBefore.addAll(tempListBefore);
        } else {
            // With no pictures the grid is hidden. The list has already been cleared, so the
            // adapter also has nothing to show.
            mgvAddInsiteMaintenanceReplacePartsBeforePicture.setVisibility(View.GONE);
        }
        // Tells the grid that the list contents changed in place.
        if (pictureAdapterBefore != null) {
            pictureAdapterBefore.notifyDataSetChanged();
        }
        //更换零件之后图片
        mListPictureAfter.clear();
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

        //维保地点
        String address = userInsiteMaintenanceDetailBean.getAddress();
        tvBtnAddInsiteMaintenanceLocation.setText(address);

        //维保日期时间
        String maintenanceTime = userInsiteMaintenanceDetailBean.getMaintenanceTime();
        tvBtnAddInsiteMaintenanceDate.setText(DateUtils.getFormatMin(maintenanceTime));
        //客户签名、工程师签名
        List<String> signatureURLCustomerArrays = userInsiteMaintenanceDetailBean.getSignatureURLCustomerArrays();
        List<String> signatureURLEngineerArrays = userInsiteMaintenanceDetailBean.getSignatureURLEngineerArrays();
        // Only the first URL of each signature list is shown. When a list is null or empty, its
        // ImageView is not set here.
        if (signatureURLCustomerArrays != null && signatureURLCustomerArrays.size() > 0) {
            String customerSignature = signatureURLCustomerArrays.get(0);
            ImageViewUtils.setUrl(customerSignature, ivAddInsiteMaintenanceCreateUserSignature);
        }
        if (signatureURLEngineerArrays != null && signatureURLEngineerArrays.size() > 0) {
            String engneerSignare = signatureURLEngineerArrays.get(0);
            ImageViewUtils.setUrl(engneerSignare, ivAddInsiteMaintenanceLeaderSignature);
        }

        //维保类型
        List<InsiteMaintenanceInspectionProgramsBean> maintenanceTypeList = userInsiteMaintenanceDetailBean.getMaintenanceTypeList();
        //自定义的View显示
        if (maintenanceTypeList != null && maintenanceTypeList.size() > 0) {
            //classification  类型1
            InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBean = maintenanceTypeList.get(0);
            // Entry 0 fills the inspection title and the llViewAddInsiteInspection rows. A null
            // entry leaves both untouched.
            if (insiteMaintenanceInspectionProgramsBean != null) {
                String classification = insiteMaintenanceInspectionProgramsBean.getClassification();
                tvAddInsiteInspectionTitle.setText(classification);
                //inflate类型1的每一项View
                List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType1 = insiteMaintenanceInspectionProgramsBean.getMaintenanceItemList();
                if (maintenanceItemListType1 != null && maintenanceItemListType1.size() > 0) {
                    // Caught here so that a failure in this section still lets the second type and
                    // both parts sections be filled.
                    try {
                        inflateMaintenanceType1(maintenanceItemListType1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "填充内部维保类型1数据失败");
                    }
                }
            }


            ///classification  类型2
            if (maintenanceTypeList.size() >= 2) {
                InsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType = maintenanceTypeList.get(1);
                if (insiteMaintenanceInspectionProgramsBeanType != null) {
                    String classification = insiteMaintenanceInspectionProgramsBeanType.getClassification();
                    tvAddInsiteMaintenanceTitle.setText(classification);
                    //inflate类型2的每一项View
                    List<InsiteMaintennaceItemsProgramsBean> maintenanceItemListType2 = insiteMaintenanceInspectionProgramsBeanType.getMaintenanceItemList();
                    if (maintenanceItemListType2 != null && maintenanceItemListType2.size() > 0) {
                        try {
                            inflateMaintenanceType2(maintenanceItemListType2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(TAG, "填充内部维保类型2数据失败");
                        }
                    }
                }
            }
        }

        //关重更换的零件
        List<InsiteMaintenancePartsListBean> maintenancePartOneList = userInsiteMaintenanceDetailBean.getMaintenancePartOneList();
        // Key parts go into llViewAddInsiteMaintenanceImportanctParts. When the list is null or
        // empty, the container is not touched.
        if (maintenancePartOneList != null && maintenancePartOneList.size() > 0) {
            try {
                inflateAllPartsView(maintenancePartOneList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充内关重件失败");
            }
        }

        //易耗件
        List<InsiteMaintenancePartsListBean> maintenancePartTwoList = userInsiteMaintenanceDetailBean.getMaintenancePartTwoList();
        // Consumables go into llViewAddInsiteMaintenanceEasyConsume under the same null and empty
        // rule and their own try.
        if (maintenancePartTwoList != null && maintenancePartTwoList.size() > 0) {
            // 先清空一下view
            try {
                inflateAllEasyConsumsView(maintenancePartTwoList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "填充易耗品失败");
            }
        }
    }

    /**
     * Rebuilds the inspection rows from scratch, one inflated row per item. A status of 1 checks
     * the completed button; any other value, such as 0 or 2, checks the incompleted one. Both
     * radio buttons and the remark field are disabled, so the row is display-only. The remark is
     * shown only when it is non-empty. Example: with 3 items, rows 0 and 1 show the separator and
     * row 2 hides it.
     */
    private void inflateMaintenanceType1(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
        maintenanceItemListType1 = maintenanceItemList;
        // Removing the old rows first keeps a repeated refresh from stacking a second set under
        // the first.
        if (llViewAddInsiteInspection.getChildCount() > 0) {
            llViewAddInsiteInspection.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // Inflated with a null parent, so the item root's layout attributes from XML are not
            // applied. addView later gives the row the container's default layout parameters.
            View buttonLayout = layoutInflater.inflate(R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);

            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout llLayoutInsiteMaintenanceProgramsReSetting = (LinearLayout) buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // Only the last row hides its separator line, so no line trails the final item.
            if (i == maintenanceItemList.size() - 1) {
                //最后一个
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            // A null item still adds a row, but the row keeps the template's default text and
            // check state.
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();
                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                // check selects a button by id inside the group, so exactly one of the two ends up
                // checked.
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_user_ckeck_insite_maintenance_completed : R.id.rb_user_ckeck_insite_maintenance_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                // TextUtils.isEmpty treats both null and "" as empty, so the remark field is
                // hidden in either case.
                if (!TextUtils.isEmpty(statusRemark)) {
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                } else {
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }
            }
            llViewAddInsiteInspection.addView(buttonLayout);
        }
    }

    /**
     * Rebuilds the key-parts rows. Each row gets a serial label, its delete control is hidden, and
     * it is filled from one parts bean. The model, amount, unit and the two order-number fields
     * are disabled. A null bean still adds a row with its serial label and template text.
     */
    private void inflateAllPartsView(List<InsiteMaintenancePartsListBean> maintenancePartOneList) throws Exception {

        if (llViewAddInsiteMaintenanceImportanctParts.getChildCount() > 0) {
            llViewAddInsiteMaintenanceImportanctParts.removeAllViews();
        }
        for (int i = 0; i < maintenancePartOneList.size(); i++) {

            View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            // The row is added before the child count is read. Since the container was just
            // emptied, the count equals i + 1 and serials start at 1.
            llViewAddInsiteMaintenanceImportanctParts.addView(buttonLayout);
            int m = llViewAddInsiteMaintenanceImportanctParts.getChildCount();
            TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);

            TextView etPartsModel = buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = buttonLayout.findViewById(R.id.et_outbound_order_no);

            // Example: the third part gets the serial_number string followed by 3.
            tv_serial_number.setText(getString(R.string.serial_number) + m);
            ib_delete.setVisibility(View.GONE);

            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartOneList.get(i);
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

    /**
     * Same row building as inflateMaintenanceType1, but it fills llViewAddInsiteMaintenance from
     * the second maintenance type's items.
     */
    private void inflateMaintenanceType2(List<InsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
        // Keeps a reference to the list most recently rendered into this section.
        maintenanceItemListType2 = maintenanceItemList;
        //先检查一下有没有addview
        if (llViewAddInsiteMaintenance.getChildCount() > 0) {
            //有就全部清空
            llViewAddInsiteMaintenance.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View buttonLayout = layoutInflater.inflate(R.layout.include_user_item_add_insite_maintennace_layout, null);
            TextView tvInsiteMaintenanceProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_insite_maintenance_programs_title);
            RadioButton rbUserCkeckInsiteMaintenanceCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_completed);

            RadioButton rbUserCkeckInsiteMaintenanceIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_user_ckeck_insite_maintenance_incompleted);
            RadioGroup rgUserCkeckInsiteMaintenance = (RadioGroup) buttonLayout.findViewById(R.id.rg_user_ckeck_insite_maintenance);
            EditText etUserCkeckInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_user_ckeck_insite_maintenance_problem);
            LinearLayout llLayoutInsiteMaintenanceProgramsReSetting = (LinearLayout) buttonLayout.findViewById(R.id.ll_layout_insite_maintenance_programs);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            if (i == maintenanceItemList.size() - 1) {
                //最后一个
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            InsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(i);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                int status = insiteMaintennaceItemsProgramsBean.getStatus();
                String statusRemark = insiteMaintennaceItemsProgramsBean.getStatusRemark();

                tvInsiteMaintenanceProgramsTitle.setText(itemContent);
                //status 为1时选中已完成，否则选中未完成
                rgUserCkeckInsiteMaintenance.check(status == 1 ? R.id.rb_user_ckeck_insite_maintenance_completed : R.id.rb_user_ckeck_insite_maintenance_incompleted);
                rbUserCkeckInsiteMaintenanceCompleted.setEnabled(false);
                rbUserCkeckInsiteMaintenanceIncompleted.setEnabled(false);
                etUserCkeckInsiteMaintenanceProblem.setEnabled(false);
                if (!TextUtils.isEmpty(statusRemark)) {
                    etUserCkeckInsiteMaintenanceProblem.setText(statusRemark);
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.VISIBLE);
                } else {
                    etUserCkeckInsiteMaintenanceProblem.setVisibility(View.GONE);
                }
            }

            // Each row is appended in list order, so on-screen order follows the server's item
            // order.
            llViewAddInsiteMaintenance.addView(buttonLayout);
        }
    }

    /**
     * Builds consumables rows exactly as inflateAllPartsView builds key-parts rows. Its serials
     * restart at 1 because they count only this container's children.
     */
    private void inflateAllEasyConsumsView(List<InsiteMaintenancePartsListBean> maintenancePartTwoList) {
        if (llViewAddInsiteMaintenanceEasyConsume.getChildCount() > 0) {
            llViewAddInsiteMaintenanceEasyConsume.removeAllViews();
        }
        for (int i = 0; i < maintenancePartTwoList.size(); i++) {
            View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_insite_maintenance_parts, null);
            llViewAddInsiteMaintenanceEasyConsume.addView(buttonLayout);
            // Read after addView on a freshly cleared container, so the count equals i + 1. For
            // example, the first consumable is labelled with the serial_number string followed by
            // 1.
            int m = llViewAddInsiteMaintenanceEasyConsume.getChildCount();
            TextView ib_delete = buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number = buttonLayout.findViewById(R.id.tv_serial_number);
            TextView etParetsName = buttonLayout.findViewById(R.id.tv_btn_parets_name);
            // The delete control is hidden so a consumable row cannot be removed from this view.
            ib_delete.setVisibility(View.GONE);
            TextView etPartsModel = buttonLayout.findViewById(R.id.et_parts_model);
            TextView etPartsNumber = buttonLayout.findViewById(R.id.et_parts_number);
            TextView etPartsUnit = buttonLayout.findViewById(R.id.et_parts_unit);
            TextView etInboundOrderNo = buttonLayout.findViewById(R.id.et_inbound_order_no);
            TextView etOutboundOrderNo = buttonLayout.findViewById(R.id.et_outbound_order_no);

            tv_serial_number.setText(getString(R.string.serial_number) + m);

            InsiteMaintenancePartsListBean insiteMaintenancePartsListBean = maintenancePartTwoList.get(i);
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
