/*
 * Holds the same nineteen load-test inputs as the other fragment, but uses the
 * fragment_load_test_new layout and fills the fields from the nested operating data of an
 * InspectionCardItemDetailNew. The arguments still carry an InspectionCardItem and a type, but
 * onActivityCreated takes no action for any type. The fields stay as the layout defines them until
 * the host calls refreshView with a detail object. getFunctionBean writes back into a plain
 * InspectionCardItem, so the type it returns differs from the type refreshView takes.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.common.bean.InspectionCardItem;

public class LoadTestActivityFragmentNew extends Fragment {

    /**
     * These nineteen inputs are assigned by LoadTestActivityFragmentNew_ViewBinding when
     * onCreateView binds, and its unbind sets every one back to null.
     */
    @BindView(R.id.et_WaterTemperatureKongzai)
    EditText etWaterTemperatureKongzai;
    @BindView(R.id.et_WaterTemperatureDaizai)
    EditText etWaterTemperatureDaizai;
    @BindView(R.id.et_OilPressureKongzai)
    EditText etOilPressureKongzai;
    @BindView(R.id.et_OilPressureDaizai)
    EditText etOilPressureDaizai;
    @BindView(R.id.et_SpeedKongzai)
    EditText etSpeedKongzai;
    @BindView(R.id.et_SpeedDaizai)
    EditText etSpeedDaizai;
    @BindView(R.id.et_VoltageKongzai)
    EditText etVoltageKongzai;
    @BindView(R.id.et_VoltageDaizai)
    EditText etVoltageDaizai;
    @BindView(R.id.et_Current_Ia)
    EditText etCurrentIa;
    @BindView(R.id.et_Current_Ib)
    EditText etCurrentIb;
    @BindView(R.id.et_Current_Ic)
    EditText etCurrentIc;
    @BindView(R.id.et_ChargingVoltage)
    EditText etChargingVoltage;
    @BindView(R.id.et_AtsDelay)
    EditText etAtsDelay;
    @BindView(R.id.et_SpeedAlarm)
    EditText etSpeedAlarm;
    @BindView(R.id.et_WaterTemperatureAlarm)
    EditText etWaterTemperatureAlarm;
    @BindView(R.id.et_AutoStartStop)
    EditText etAutoStartStop;
    @BindView(R.id.et_EmergencyShutdownAlarm)
    EditText etEmergencyShutdownAlarm;
    @BindView(R.id.et_LowSpeedAlarm)
    EditText etLowSpeedAlarm;
    @BindView(R.id.et_LowOilPressureAlarm)
    EditText etLowOilPressureAlarm;
    /**
     * Holds the LoadTestActivityFragmentNew_ViewBinding that onCreateView creates, so that
     * onDestroyView can unbind it.
     */
    Unbinder unbinder;

    /**
     * Written by newInstance and read by onCreate; the two must use the same keys.
     */
    private static final String ARG_DATA = "data";
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    private String id;
    private AddInspectionItemFragment.Type type;
    /**
     * Replaced in onCreate by the argument item and again by getFunctionBean. refreshView does not
     * read it, because it takes its data from the detail object passed in.
     */
    private InspectionCardItem functionBean = new InspectionCardItem();

    public LoadTestActivityFragmentNew() {
    }

    /**
     * The type is saved by ordinal, so onCreate gets the same constant only while the Type
     * constants keep their order.
     */
    public static LoadTestActivityFragmentNew newInstance(AddInspectionItemFragment.Type type, InspectionCardItem item) {
        LoadTestActivityFragmentNew fragment = new LoadTestActivityFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, item);
        args.putInt(ARG_TYPE, type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            functionBean = getArguments().getParcelable(ARG_DATA);
            // Turns the saved ordinal back into a Type through EnumUtils. Here the value is only
            // switched on in onActivityCreated, and that switch has no case.
            type = (AddInspectionItemFragment.Type) EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view ids bound below must exist in fragment_load_test_new, because the binding class
        // looks up each one as a required view.
        View view = inflater.inflate(R.layout.fragment_load_test_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There are only default branches, so no type fills or locks the fields here. Until the
        // host calls refreshView, the inputs are empty and keep the enabled state of the layout.
        switch (type) {
            default:
                break;
        }
    }

    /**
     * Builds a new InspectionCardItem from the current text of the nineteen inputs on each call
     * and stores it in functionBean. It must be called while the view is bound, because the fields
     * are null after unbind.
     */
    public InspectionCardItem getFunctionBean() {
        functionBean = new InspectionCardItem();
        functionBean.setWaterTemperatureKongzai(OAViewUtils.getText(etWaterTemperatureKongzai));
        functionBean.setWaterTemperatureDaizai(OAViewUtils.getText(etWaterTemperatureDaizai));
        functionBean.setOilPressureKongzai(OAViewUtils.getText(etOilPressureKongzai));
        functionBean.setOilPressureDaizai(OAViewUtils.getText(etOilPressureDaizai));
        functionBean.setSpeedKongzai(OAViewUtils.getText(etSpeedKongzai));
        functionBean.setSpeedDaizai(OAViewUtils.getText(etSpeedDaizai));
        functionBean.setVoltageKongzai(OAViewUtils.getText(etVoltageKongzai));
        functionBean.setVoltageDaizai(OAViewUtils.getText(etVoltageDaizai));
        functionBean.setCurrent_Ia(OAViewUtils.getText(etCurrentIa));
        functionBean.setCurrent_Ib(OAViewUtils.getText(etCurrentIb));
        functionBean.setCurrent_Ic(OAViewUtils.getText(etCurrentIc));
        functionBean.setChargingVoltage(OAViewUtils.getText(etChargingVoltage));
        functionBean.setAtsDelay(OAViewUtils.getText(etAtsDelay));
        functionBean.setSpeedAlarm(OAViewUtils.getText(etSpeedAlarm));
        functionBean.setWaterTemperatureAlarm(OAViewUtils.getText(etWaterTemperatureAlarm));
        functionBean.setAutoStartStop(OAViewUtils.getText(etAutoStartStop));
        functionBean.setEmergencyShutdownAlarm(OAViewUtils.getText(etEmergencyShutdownAlarm));
        functionBean.setLowSpeedAlarm(OAViewUtils.getText(etLowSpeedAlarm));
        functionBean.setLowOilPressureAlarm(OAViewUtils.getText(etLowOilPressureAlarm));
        return functionBean;
    }

    /**
     * Takes the values from the NewInspectionOperatingDataBean nested in bean. If bean or that
     * nested object is null, the method returns before it changes any text or the enabled state.
     */
    public void refreshView(InspectionCardItemDetailNew bean, boolean canEdit) {
        if (bean == null || bean.getNewInspectionOperatingData() == null) {
            return;
        }

        // The nested object is read once and used for all nineteen setText calls below.
        InspectionCardItemDetailNew.NewInspectionOperatingDataBean newInspectionOperatingData =
                bean.getNewInspectionOperatingData();
        etWaterTemperatureKongzai.setText(newInspectionOperatingData.getWaterTemperatureKongzai());
        etWaterTemperatureDaizai.setText(newInspectionOperatingData.getWaterTemperatureDaizai());
        etOilPressureKongzai.setText(newInspectionOperatingData.getOilPressureKongzai());
        etOilPressureDaizai.setText(newInspectionOperatingData.getOilPressureDaizai());
        etSpeedKongzai.setText(newInspectionOperatingData.getSpeedKongzai());
        etSpeedDaizai.setText(newInspectionOperatingData.getSpeedDaizai());
        etVoltageKongzai.setText(newInspectionOperatingData.getVoltageKongzai());
        etVoltageDaizai.setText(newInspectionOperatingData.getVoltageDaizai());
        etCurrentIa.setText(newInspectionOperatingData.getCurrent_Ia());
        etCurrentIb.setText(newInspectionOperatingData.getCurrent_Ib());
        etCurrentIc.setText(newInspectionOperatingData.getCurrent_Ic());
        etChargingVoltage.setText(newInspectionOperatingData.getChargingVoltage());
        etAtsDelay.setText(newInspectionOperatingData.getAtsDelay());
        etSpeedAlarm.setText(newInspectionOperatingData.getSpeedAlarm());
        etWaterTemperatureAlarm.setText(newInspectionOperatingData.getWaterTemperatureAlarm());
        etAutoStartStop.setText(newInspectionOperatingData.getAutoStartStop());
        etEmergencyShutdownAlarm.setText(newInspectionOperatingData.getEmergencyShutdownAlarm());
        etLowSpeedAlarm.setText(newInspectionOperatingData.getLowSpeedAlarm());
        etLowOilPressureAlarm.setText(newInspectionOperatingData.getLowOilPressureAlarm());

        // Runs only after every field is filled, so canEdit false gives a read-only copy of the
        // values just loaded.
        setEnabled(canEdit);
    }

    /**
     * Enables or disables all nineteen inputs at once. Its list has to match the inputs that
     * refreshView and getFunctionBean handle.
     */
    private void setEnabled(boolean editable) {
        etWaterTemperatureKongzai.setEnabled(editable);
        etWaterTemperatureDaizai.setEnabled(editable);
        etOilPressureKongzai.setEnabled(editable);
        etOilPressureDaizai.setEnabled(editable);
        etSpeedKongzai.setEnabled(editable);
        etSpeedDaizai.setEnabled(editable);
        etVoltageKongzai.setEnabled(editable);
        etVoltageDaizai.setEnabled(editable);
        etCurrentIa.setEnabled(editable);
        etCurrentIb.setEnabled(editable);
        etCurrentIc.setEnabled(editable);
        etChargingVoltage.setEnabled(editable);
        etAtsDelay.setEnabled(editable);
        etSpeedAlarm.setEnabled(editable);
        etWaterTemperatureAlarm.setEnabled(editable);
        etAutoStartStop.setEnabled(editable);
        etEmergencyShutdownAlarm.setEnabled(editable);
        etLowSpeedAlarm.setEnabled(editable);
        etLowOilPressureAlarm.setEnabled(editable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls LoadTestActivityFragmentNew_ViewBinding.unbind, which sets every input to null and
        // throws if the bindings were already cleared.
        unbinder.unbind();
    }
}
