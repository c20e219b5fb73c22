/*
 * Binds the nineteen EditText fields of a LoadTestActivityFragment to views in an inflated layout
 * and releases them again, following the ButterKnife Unbinder pattern. The constructor looks up
 * each field's view in the given source view and stores it on the target. unbind later nulls the
 * same fields and drops the target reference. The constructor must run on the UI thread before the
 * fragment reads any field, and unbind may run only once per binding.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class LoadTestActivityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private LoadTestActivityFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the quoted field if
   * the id is absent from source or the view is not an EditText. A layout missing any of these ids
   * therefore fails here rather than at first use of the field.
   */
  @UiThread
  public LoadTestActivityFragment_ViewBinding(LoadTestActivityFragment target, View source) {
    this.target = target;

    target.etWaterTemperatureKongzai = Utils.findRequiredViewAsType(source, R.id.et_WaterTemperatureKongzai, "field 'etWaterTemperatureKongzai'", EditText.class);
    target.etWaterTemperatureDaizai = Utils.findRequiredViewAsType(source, R.id.et_WaterTemperatureDaizai, "field 'etWaterTemperatureDaizai'", EditText.class);
    target.etOilPressureKongzai = Utils.findRequiredViewAsType(source, R.id.et_OilPressureKongzai, "field 'etOilPressureKongzai'", EditText.class);
    target.etOilPressureDaizai = Utils.findRequiredViewAsType(source, R.id.et_OilPressureDaizai, "field 'etOilPressureDaizai'", EditText.class);
    target.etSpeedKongzai = Utils.findRequiredViewAsType(source, R.id.et_SpeedKongzai, "field 'etSpeedKongzai'", EditText.class);
    target.etSpeedDaizai = Utils.findRequiredViewAsType(source, R.id.et_SpeedDaizai, "field 'etSpeedDaizai'", EditText.class);
    target.etVoltageKongzai = Utils.findRequiredViewAsType(source, R.id.et_VoltageKongzai, "field 'etVoltageKongzai'", EditText.class);
    target.etVoltageDaizai = Utils.findRequiredViewAsType(source, R.id.et_VoltageDaizai, "field 'etVoltageDaizai'", EditText.class);
    target.etCurrentIa = Utils.findRequiredViewAsType(source, R.id.et_Current_Ia, "field 'etCurrentIa'", EditText.class);
    target.etCurrentIb = Utils.findRequiredViewAsType(source, R.id.et_Current_Ib, "field 'etCurrentIb'", EditText.class);
    target.etCurrentIc = Utils.findRequiredViewAsType(source, R.id.et_Current_Ic, "field 'etCurrentIc'", EditText.class);
    target.etChargingVoltage = Utils.findRequiredViewAsType(source, R.id.et_ChargingVoltage, "field 'etChargingVoltage'", EditText.class);
    target.etAtsDelay = Utils.findRequiredViewAsType(source, R.id.et_AtsDelay, "field 'etAtsDelay'", EditText.class);
    target.etSpeedAlarm = Utils.findRequiredViewAsType(source, R.id.et_SpeedAlarm, "field 'etSpeedAlarm'", EditText.class);
    target.etWaterTemperatureAlarm = Utils.findRequiredViewAsType(source, R.id.et_WaterTemperatureAlarm, "field 'etWaterTemperatureAlarm'", EditText.class);
    target.etAutoStartStop = Utils.findRequiredViewAsType(source, R.id.et_AutoStartStop, "field 'etAutoStartStop'", EditText.class);
    target.etEmergencyShutdownAlarm = Utils.findRequiredViewAsType(source, R.id.et_EmergencyShutdownAlarm, "field 'etEmergencyShutdownAlarm'", EditText.class);
    target.etLowSpeedAlarm = Utils.findRequiredViewAsType(source, R.id.et_LowSpeedAlarm, "field 'etLowSpeedAlarm'", EditText.class);
    target.etLowOilPressureAlarm = Utils.findRequiredViewAsType(source, R.id.et_LowOilPressureAlarm, "field 'etLowOilPressureAlarm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadTestActivityFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any repeat call fails at the check above.
    this.target = null;

    target.etWaterTemperatureKongzai = null;
    target.etWaterTemperatureDaizai = null;
    target.etOilPressureKongzai = null;
    target.etOilPressureDaizai = null;
    target.etSpeedKongzai = null;
    target.etSpeedDaizai = null;
    target.etVoltageKongzai = null;
    target.etVoltageDaizai = null;
    target.etCurrentIa = null;
    target.etCurrentIb = null;
    target.etCurrentIc = null;
    target.etChargingVoltage = null;
    target.etAtsDelay = null;
    target.etSpeedAlarm = null;
    target.etWaterTemperatureAlarm = null;
    target.etAutoStartStop = null;
    target.etEmergencyShutdownAlarm = null;
    target.etLowSpeedAlarm = null;
    target.etLowOilPressureAlarm = null;
  }
}
