/*
 * Shows a form for a generator's key running conditions, fills it from a loaded inspection detail,
 * and copies it back into a repair card. newInstance stores the data bean and the enum ordinal in
 * arguments, and onCreate reads them back. onCreateView binds the views, and onActivityCreated
 * loads the four choice arrays. refreshView then needs both steps done. Free-text fields go
 * through their views, while the four choice fields are kept as int indexes. Those indexes are
 * shared by refreshView, the click dialogs and getWorkConditionBean, so the value written out is
 * whichever of these set it last.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.after_sale.bean.RepairCardNew;
import com.soltebex.common.bean.InspectionCardItem;

/**
 * 油机关键工况
 */
public class InspectionWorkConditionlNewFragment extends Fragment {

    @BindView(R.id.et_genst_inspection_work_condition_time)
    EditText etGenstInspectionWorkConditionTime; // 累计运行时间
    @BindView(R.id.et_genst_inspection_work_condition_phases)
    TextView etGenstInspectionWorkConditionPhases; // 运行电压相数
    @BindView(R.id.et_genst_inspection_work_condition_water)
    TextView etGenstInspectionWorkConditionWater; // 冷却水量
    @BindView(R.id.et_genst_inspection_work_condition_valtage)
    EditText etGenstInspectionWorkConditionValtage; // 运行电压
    @BindView(R.id.et_genst_inspection_work_condition_oil_quality)
    TextView etGenstInspectionWorkConditionOilQuality; // 燃油品质
    @BindView(R.id.et_genst_inspection_work_condition_tate)
    EditText etGenstInspectionWorkConditionTate; // 运行频率
    @BindView(R.id.et_genst_inspection_work_condition_machine_oil)
    TextView etGenstInspectionWorkConditionMachineOil; // 机油品质
    @BindView(R.id.et_genst_inspection_work_condition_speed)
    EditText etGenstInspectionWorkConditionSpeed; // 运行转速
    @BindView(R.id.et_genst_inspection_work_condition_machine_ia)
    EditText etGenstInspectionWorkConditionMachineIa; // 运行电流 Ia
    @BindView(R.id.et_genst_inspection_work_condition_ib)
    EditText etGenstInspectionWorkConditionIb; // 运行电流 Ib
    @BindView(R.id.et_genst_inspection_work_condition_ic)
    EditText etGenstInspectionWorkConditionIc; // 运行电流 Ic

    private Unbinder unbinder;
    private InspectionCardItem functionBean = new InspectionCardItem();
    private AddInspectionItemFragment.Type type;
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_DATA = "data";
    private static final String ARG_TYPE = "type";

    private String[] dialogPhasesData;// 运行电压相数 单相，三相
    private String[] dialogWaterData; // 冷却水量 及格，良好
    private String[] dialogOilQualityData; // 燃油品质 及格，良好
    private String[] dialogMachineOilQualityData; // 机油品质 及格，良好

    private String id;


    public InspectionWorkConditionlNewFragment() {

    }

    /**
     * The enum is stored by ordinal, not by value, so reordering the Type constants changes what
     * an existing argument bundle decodes to.
     */
    public static InspectionWorkConditionlNewFragment newInstance(AddInspectionItemFragment.Type type, InspectionCardItem functionBean) {
        InspectionWorkConditionlNewFragment fragment = new InspectionWorkConditionlNewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, functionBean);
        args.putInt(ARG_TYPE, type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This replaces the default empty bean; if the bundle has no parcelable under
            // ARG_DATA, the field ends up with whatever getParcelable returns for a missing key.
            functionBean = getArguments().getParcelable(ARG_DATA);
            type = (AddInspectionItemFragment.Type) EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genst_work_condition_new, container, false);

        // Fills the @BindView fields through the generated binding; every field access below needs
        // this to have run and onDestroyView not yet to have cleared it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // unbind nulls every bound view field, so after this point refreshView, setEnabled and
            // getWorkConditionBean would throw NullPointerException.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arrays must be loaded before refreshView, which indexes into them.
        initDialogData();
        // type is only set when arguments were supplied, and a switch on a null enum throws
        // NullPointerException, so the fragment has to be built through newInstance.
        switch (type) {
            default:
                break;
        }
    }

    private void initDialogData() {
        dialogPhasesData = getResources().getStringArray(R.array.dialog_phases);
        dialogWaterData = getResources().getStringArray(R.array.dialog_water);
        dialogOilQualityData = getResources().getStringArray(R.array.dialog_oil_quality);
        dialogMachineOilQualityData = getResources().getStringArray(R.array.dialog_machine_oil_quality);
    }

    /**
     * 将工况数据写入传入的 bean 并返回
     */
    public RepairCardNew getWorkConditionBean(RepairCardNew materialInfoBean) {
        // Fills the caller's object in place and returns that same instance; views must still be
        // bound when this is called.
        materialInfoBean.setRunningTime(OAViewUtils.getText(etGenstInspectionWorkConditionTime));
        // The four choice fields are sent as indexes from the last dialog pick, not read from the
        // view text. Each one keeps the value loaded by refreshView, or 0, until its dialog is used.
        materialInfoBean.setRunningVoltageType(indexPhase);
        materialInfoBean.setCoolingQuality(indexWater);
        materialInfoBean.setRunningVoltage(OAViewUtils.getText(etGenstInspectionWorkConditionValtage));
        materialInfoBean.setOilQuality(indexMachineOilQuality);
        materialInfoBean.setRunningFrequency(OAViewUtils.getText(etGenstInspectionWorkConditionTate));
        materialInfoBean.setFuelQuality(indexOilQuality);
        materialInfoBean.setRunningSpeed(OAViewUtils.getText(etGenstInspectionWorkConditionSpeed));
        materialInfoBean.setCurrent_Ia(OAViewUtils.getText(etGenstInspectionWorkConditionMachineIa));
        materialInfoBean.setCurrent_Ib(OAViewUtils.getText(etGenstInspectionWorkConditionIb));
        materialInfoBean.setCurrent_Ic(OAViewUtils.getText(etGenstInspectionWorkConditionIc));

        return materialInfoBean;
    }


    public void refreshView(InspectionCardItemDetailNew bean, boolean isCanEdit) {
        if (null != bean) {
            // Empty or null text is shown as "0"; for example a null running time displays 0
            // rather than blank.
            etGenstInspectionWorkConditionTime.setText(TextUtils.isEmpty(bean.getRunningTime()) ? "0" : String.valueOf(bean.getRunningTime()));
            // The stored int is used directly as an array position, so a value below 0 or past the
            // end of the resource array throws ArrayIndexOutOfBoundsException.
            etGenstInspectionWorkConditionPhases.setText(dialogPhasesData[bean.getRunningVoltageType()]);
            etGenstInspectionWorkConditionWater.setText(dialogWaterData[bean.getCoolingQuality()]);
            etGenstInspectionWorkConditionValtage.setText(TextUtils.isEmpty(bean.getRunningVoltage()) ? "0" : String.valueOf(bean.getRunningVoltage()));
            etGenstInspectionWorkConditionOilQuality.setText(dialogOilQualityData[bean.getFuelQuality()]);
            // Frequency and speed are concatenated with "", so a null value shows as the text
            // "null" instead of "0".
            etGenstInspectionWorkConditionTate.setText(bean.getRunningFrequency() + "");
            etGenstInspectionWorkConditionMachineOil.setText(dialogMachineOilQualityData[bean.getOilQuality()]);
            etGenstInspectionWorkConditionSpeed.setText(bean.getRunningSpeed()+"");
            etGenstInspectionWorkConditionMachineIa.setText(TextUtils.isEmpty(bean.getCurrent_Ia()) ? "0" : String.valueOf(bean.getCurrent_Ia()));
            etGenstInspectionWorkConditionIb.setText(TextUtils.isEmpty(bean.getCurrent_Ib()) ? "0" : String.valueOf(bean.getCurrent_Ib()));
            etGenstInspectionWorkConditionIc.setText(TextUtils.isEmpty(bean.getCurrent_Ic()) ? "0" : String.valueOf(bean.getCurrent_Ic()));

            // Keeps the raw loaded positions, so a save made without opening any dialog sends back
            // exactly what was loaded.
            indexPhase = bean.getRunningVoltageType();
            indexWater = bean.getCoolingQuality();
            indexOilQuality = bean.getFuelQuality();
            indexMachineOilQuality = bean.getOilQuality();

            // Only reached for a non-null bean; a null bean leaves both the views and the enabled
            // state unchanged.
            setEnabled(isCanEdit);
        }
    }

    private void setEnabled(boolean enabled) {
        // A disabled view does not deliver clicks, so with enabled false the four choice dialogs
        // cannot be opened either.
        etGenstInspectionWorkConditionTime.setEnabled(enabled);
        etGenstInspectionWorkConditionPhases.setEnabled(enabled);
        etGenstInspectionWorkConditionWater.setEnabled(enabled);
        etGenstInspectionWorkConditionValtage.setEnabled(enabled);
        etGenstInspectionWorkConditionOilQuality.setEnabled(enabled);
        etGenstInspectionWorkConditionTate.setEnabled(enabled);
        etGenstInspectionWorkConditionMachineOil.setEnabled(enabled);
        etGenstInspectionWorkConditionSpeed.setEnabled(enabled);

        etGenstInspectionWorkConditionMachineIa.setEnabled(enabled);
        etGenstInspectionWorkConditionIb.setEnabled(enabled);
        etGenstInspectionWorkConditionIc.setEnabled(enabled);

    }

    /**
     * These hold dialog positions. They start at 0, and refreshView sets them from the loaded bean.
     */
    private int indexMachineOilQuality,indexOilQuality,indexWater,indexPhase;

    /**
     * One handler serves all four choice views; the generated binding forwards each click here,
     * and the view id selects the case.
     */
    @OnClick({R.id.et_genst_inspection_work_condition_phases, R.id.et_genst_inspection_work_condition_water, R.id.et_genst_inspection_work_condition_oil_quality, R.id.et_genst_inspection_work_condition_machine_oil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_genst_inspection_work_condition_machine_oil:// 机油品质
                // The preselected row comes from the displayed text, not from the stored index.
                String oilMachineQuality = OAViewUtils.getText(etGenstInspectionWorkConditionMachineOil);

                // The index is reset to 0 before the text match. Text matching neither literal,
                // such as a loaded label not among the two, preselects row 0. Closing the dialog
                // without a pick then leaves 0 instead of the value refreshView loaded.
                indexMachineOilQuality = 0;

                // "良好" maps to row 0 and "及格" to row 1; this only lines up if the resource array
                // lists them in that order.
                if (TextUtils.equals("良好", oilMachineQuality)) {
                    indexMachineOilQuality = 0;
                } else if (TextUtils.equals("及格", oilMachineQuality)) {
                    indexMachineOilQuality = 1;
                }
                AlertDialog dialogMachineOilQuality = new AlertDialog.Builder(getActivity())
                        .setTitle("请选择机油品质：")
                        .setSingleChoiceItems(dialogMachineOilQualityData, indexMachineOilQuality, (dialog1, which) -> {
                            // which is the tapped row, so the shown text and the saved index stay
                            // equal until the next load or pick.
                            etGenstInspectionWorkConditionMachineOil.setText(dialogMachineOilQualityData[which]);
                            indexMachineOilQuality = which;

                            dialog1.dismiss();
                        }).create();
                dialogMachineOilQuality.show();
                break;
            case R.id.et_genst_inspection_work_condition_oil_quality://燃油品质
                String oilQuality = OAViewUtils.getText(etGenstInspectionWorkConditionOilQuality);

                // Same reset-then-match rule as for machine oil: unmatched text gives 0, and that
                // value survives a cancelled dialog.
                indexOilQuality = 0;

                if (TextUtils.equals("良好", oilQuality)) {
                    indexOilQuality = 0;
                } else if (TextUtils.equals("及格", oilQuality)) {
                    indexOilQuality = 1;
                }
                AlertDialog dialogOilQuality = new AlertDialog.Builder(getActivity())
                        .setTitle("请选择燃油品质：")
                        .setSingleChoiceItems(dialogOilQualityData, indexOilQuality, (dialog1, which) -> {
                            etGenstInspectionWorkConditionOilQuality.setText(dialogOilQualityData[which]);
                            indexOilQuality = which;

                            dialog1.dismiss();
                        }).create();
                dialogOilQuality.show();
                break;
            case R.id.et_genst_inspection_work_condition_phases: //运行电压相数
            	String phases = OAViewUtils.getText(etGenstInspectionWorkConditionPhases);

                // "单相" maps to 0 and "三相" to 1; any other text, including the empty string, gives
                // 0.
                indexPhase = 0;

                if (TextUtils.equals("单相", phases)) {
                    indexPhase = 0;
                } else if (TextUtils.equals("三相", phases)) {
                    indexPhase = 1;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("请选择相数：")
                        .setSingleChoiceItems(dialogPhasesData, indexPhase, (dialog1, which) -> {
                            etGenstInspectionWorkConditionPhases.setText(dialogPhasesData[which]);
                            indexPhase = which;
                            dialog1.dismiss();
                        }).create();
                alertDialog.show();
                break;
            case R.id.et_genst_inspection_work_condition_water: // 冷却水量
                String water = OAViewUtils.getText(etGenstInspectionWorkConditionWater);
                // Same mapping as the oil fields: "良好" to 0, "及格" to 1, anything else 0.
                indexWater = 0;

                if (TextUtils.equals("良好", water)) {
                    indexWater = 0;
                } else if (TextUtils.equals("及格", water)) {
                    indexWater = 1;
                }
                AlertDialog dialogWater = new AlertDialog.Builder(getActivity())
                        .setTitle("请选择冷却水量：")
                        .setSingleChoiceItems(dialogWaterData, indexWater, (dialog1, which) -> {
                            // Updating both the label and the index here lets a later
                            // getWorkConditionBean call see the pick without reading the label
                            // back.
                            etGenstInspectionWorkConditionWater.setText(dialogWaterData[which]);
                            indexWater = which;

                            dialog1.dismiss();
                        }).create();
                dialogWater.show();
                break;
        }
    }


}
