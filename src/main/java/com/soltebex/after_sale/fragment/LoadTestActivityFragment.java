/*
 * Shows nineteen load-test readings as EditText fields and copies them between the screen and an
 * InspectionCardItem. newInstance puts the item and a display type into the fragment arguments.
 * onCreate reads them back, onCreateView binds the views, and onActivityCreated chooses whether
 * refreshView fills the fields as editable or read-only. The host calls getFunctionBean to collect
 * the current text as a new item. The view fields can be used only between binding in onCreateView
 * and unbinding in onDestroyView.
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
import com.soltebex.common.bean.InspectionCardItem;

public class LoadTestActivityFragment extends Fragment {

    /**
     * Each of these nineteen EditText fields is set by ButterKnife.bind in onCreateView from the
     * matching layout id, so they hold no view before that call and none after onDestroyView.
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
     * Kept so that onDestroyView can release the bindings that were made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * newInstance writes these keys and onCreate reads them, so a key must stay the same in both
     * places or onCreate finds nothing under it.
     */
    private static final String ARG_DATA = "data";
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    private String id;
    /**
     * Restored in onCreate and read only by onActivityCreated to choose between editable,
     * read-only or blank fields.
     */
    private AddInspectionItemFragment.Type type;
    /**
     * Starts as an empty item, is replaced in onCreate by the argument item (which can be null),
     * and is replaced again on every getFunctionBean call.
     */
    private InspectionCardItem functionBean = new InspectionCardItem();

    public LoadTestActivityFragment() {
    }

    /**
     * The type is stored as its ordinal and not as the enum, and onCreate maps that number back;
     * for example, ordinal 1 comes back as whatever the second constant of Type is, so the order
     * of constants must match when writing and reading.
     */
    public static LoadTestActivityFragment newInstance(AddInspectionItemFragment.Type type, InspectionCardItem item) {
        LoadTestActivityFragment fragment = new LoadTestActivityFragment();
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
            // getParcelable gives null when no item was put under the key; refreshView skips a
            // null bean, so the fields then stay empty.
            functionBean = getArguments().getParcelable(ARG_DATA);
            // Converts the stored ordinal back into a Type constant through EnumUtils.
            type = (AddInspectionItemFragment.Type) EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_load_test, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Runs after onCreateView, so the bound views exist here. EDIT fills the fields and enables
     * them, SHOW_DB fills them and disables them, and any other type leaves them empty with the
     * enabled state from the layout.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (type) {
            case EDIT:
                refreshView(functionBean, true);
                break;
            case SHOW_DB:
                refreshView(functionBean, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh item from the nineteen inputs on each call and replaces functionBean with it.
     * Any values of the argument item that have no input here are therefore not in the result. The
     * views must still be bound when this is called.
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
     * Copies the nineteen values of bean into the inputs and then sets their enabled state. A null
     * bean leaves both the text and the enabled state as they were. It is public so the host can
     * reload the screen with another item.
     */
    public void refreshView(InspectionCardItem bean, boolean canEdit) {
        if (bean != null) {
            etWaterTemperatureKongzai.setText(bean.getWaterTemperatureKongzai());
            etWaterTemperatureDaizai.setText(bean.getWaterTemperatureDaizai());
            etOilPressureKongzai.setText(bean.getOilPressureKongzai());
            etOilPressureDaizai.setText(bean.getOilPressureDaizai());
            etSpeedKongzai.setText(bean.getSpeedKongzai());
            etSpeedDaizai.setText(bean.getSpeedDaizai());
            etVoltageKongzai.setText(bean.getVoltageKongzai());
            etVoltageDaizai.setText(bean.getVoltageDaizai());
            etCurrentIa.setText(bean.getCurrent_Ia());
            etCurrentIb.setText(bean.getCurrent_Ib());
            etCurrentIc.setText(bean.getCurrent_Ic());
            etChargingVoltage.setText(bean.getChargingVoltage());
            etAtsDelay.setText(bean.getAtsDelay());
            etSpeedAlarm.setText(bean.getSpeedAlarm());
            etWaterTemperatureAlarm.setText(bean.getWaterTemperatureAlarm());
            etAutoStartStop.setText(bean.getAutoStartStop());
            etEmergencyShutdownAlarm.setText(bean.getEmergencyShutdownAlarm());
            etLowSpeedAlarm.setText(bean.getLowSpeedAlarm());
            etLowOilPressureAlarm.setText(bean.getLowOilPressureAlarm());

            // Applied after the text is set, so SHOW_DB shows the stored values in inputs the user
            // cannot change.
            setEnabled(canEdit);
        }
    }

    /**
     * Switches all nineteen inputs together. A new input has to be added here, in refreshView and
     * in getFunctionBean, or it will be missed in one direction.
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
        // Clears the view references set by bind, so refreshView and getFunctionBean must not run
        // again until a later onCreateView binds a new view.
        unbinder.unbind();
    }
}
