/*
 * Connects InspectionMaterialNewFragment to its inflated layout under ButterKnife's Unbinder
 * contract. The constructor looks up each EditText by its resource id in the given view and writes
 * it into the fragment's matching field. unbind later clears those fields and can succeed only
 * once per binding.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InspectionMaterialNewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind so that a second unbind call is detected.
   */
  private InspectionMaterialNewFragment target;

  @UiThread
  public InspectionMaterialNewFragment_ViewBinding(InspectionMaterialNewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view is not an EditText. The quoted field text goes into that error message.
    target.etGenstInspectionMaterialAddressAndCompany = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_address_and_company, "field 'etGenstInspectionMaterialAddressAndCompany'", EditText.class);
    target.etGenstInspectionMaterialCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_customer_phone, "field 'etGenstInspectionMaterialCustomerPhone'", EditText.class);
    target.etGenstInspectionMaterialElectricPowerGenstType = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_electric_power_genst_type, "field 'etGenstInspectionMaterialElectricPowerGenstType'", EditText.class);
    target.etGenstInspectionMaterialElectricPowerGenstNumber = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_electric_power_genst_number, "field 'etGenstInspectionMaterialElectricPowerGenstNumber'", EditText.class);
    target.etGenstInspectionMaterialOilEngineType = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_oil_engine_type, "field 'etGenstInspectionMaterialOilEngineType'", EditText.class);
    target.etGenstInspectionMaterialOilEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_oil_engine_number, "field 'etGenstInspectionMaterialOilEngineNumber'", EditText.class);
    target.etGenstInspectionMaterialElectricPowerType = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_electric_power_type, "field 'etGenstInspectionMaterialElectricPowerType'", EditText.class);
    target.etGenstInspectionMaterialElectricPowerNumber = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_electric_power_number, "field 'etGenstInspectionMaterialElectricPowerNumber'", EditText.class);
    target.etGenstInspectionMaterialControlScreenType = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_control_screen_type, "field 'etGenstInspectionMaterialControlScreenType'", EditText.class);
    target.etGenstInspectionMaterialAtsType = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_ats_type, "field 'etGenstInspectionMaterialAtsType'", EditText.class);
    target.etGenstInspectionMaterialBanshi = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_material_banshi, "field 'etGenstInspectionMaterialBanshi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionMaterialNewFragment target = this.target;
    // A repeated unbind throws instead of silently clearing things again, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before the fields are cleared, so this binding holds nothing
    // after unbind returns.
    this.target = null;

    // Clearing the references lets the destroyed views be released while the fragment instance
    // itself may still live.
    target.etGenstInspectionMaterialAddressAndCompany = null;
    target.etGenstInspectionMaterialCustomerPhone = null;
    target.etGenstInspectionMaterialElectricPowerGenstType = null;
    target.etGenstInspectionMaterialElectricPowerGenstNumber = null;
    target.etGenstInspectionMaterialOilEngineType = null;
    target.etGenstInspectionMaterialOilEngineNumber = null;
    target.etGenstInspectionMaterialElectricPowerType = null;
    target.etGenstInspectionMaterialElectricPowerNumber = null;
    target.etGenstInspectionMaterialControlScreenType = null;
    target.etGenstInspectionMaterialAtsType = null;
    target.etGenstInspectionMaterialBanshi = null;
  }
}
