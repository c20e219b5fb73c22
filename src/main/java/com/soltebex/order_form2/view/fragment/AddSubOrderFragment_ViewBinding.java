/*
 * Connects the widget fields of an AddSubOrderFragment to views in an inflated layout, and later
 * releases them. The constructor looks up each widget by resource id inside the given source view
 * and writes it straight into the fragment's fields, so those fields must be reachable from this
 * package. unbind clears the same fields and drops the fragment reference. The two calls are meant
 * to pair: bind once a layout exists, unbind once, after which every bound field on the fragment
 * is null again.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.common.view.tabview.TableView;

/**
 * Holds one fragment per binding; the Unbinder interface lets the owner release the views without
 * knowing which fields were bound.
 */
public class AddSubOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here as its marker that the
   * bindings were already cleared.
   */
  private AddSubOrderFragment target;

  /**
   * Must run on the main thread, as the annotation requires. source is searched for each id below,
   * so it must be the root (or an ancestor) of every bound widget.
   */
  @UiThread
  public AddSubOrderFragment_ViewBinding(AddSubOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout change that drops or retypes any
    // of these views fails here rather than later.
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", TitleEditView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", TitleEditView.class);
    target.etModelSpecifications = Utils.findRequiredViewAsType(source, R.id.et_model_specifications, "field 'etModelSpecifications'", TitleEditView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", TitleEditView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
    target.etWarrantyMonth = Utils.findRequiredViewAsType(source, R.id.et_warranty_month, "field 'etWarrantyMonth'", TitleEditView.class);
    target.etSubOrderContent = Utils.findRequiredViewAsType(source, R.id.et_sub_order_content, "field 'etSubOrderContent'", TitleEditView.class);
    target.tvDesignDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_design_department_name, "field 'tvDesignDepartmentName'", TitleEditView.class);
    // The department rows pair a TitleEditView holding the name with a LinearLayout holding the
    // whole row, and each of the two gets its own field.
    target.llDesignDepartment = Utils.findRequiredViewAsType(source, R.id.ll_design_department, "field 'llDesignDepartment'", LinearLayout.class);
    target.tvPurchaseDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_department_name, "field 'tvPurchaseDepartmentName'", TitleEditView.class);
    target.llPurchaseDepartment = Utils.findRequiredViewAsType(source, R.id.ll_purchase_department, "field 'llPurchaseDepartment'", LinearLayout.class);
    target.tvManufactureDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_department_name, "field 'tvManufactureDepartmentName'", TitleEditView.class);
    target.llManufactureDepartment = Utils.findRequiredViewAsType(source, R.id.ll_manufacture_department, "field 'llManufactureDepartment'", LinearLayout.class);
    target.tvDepartmentQualityName = Utils.findRequiredViewAsType(source, R.id.tv_department_quality_name, "field 'tvDepartmentQualityName'", TitleEditView.class);
    target.llQualityDepartment = Utils.findRequiredViewAsType(source, R.id.ll_quality_department, "field 'llQualityDepartment'", LinearLayout.class);
    target.tvLogisticDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_department_name, "field 'tvLogisticDepartmentName'", TitleEditView.class);
    target.llLogisticDepartment = Utils.findRequiredViewAsType(source, R.id.ll_logistic_department, "field 'llLogisticDepartment'", LinearLayout.class);
    target.tvAfterSaleDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_department_name, "field 'tvAfterSaleDepartmentName'", TitleEditView.class);
    target.llAfterSaleDepartment = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_department, "field 'llAfterSaleDepartment'", LinearLayout.class);
    target.llAddDesign = Utils.findRequiredViewAsType(source, R.id.ll_add_design, "field 'llAddDesign'", LinearLayout.class);
    target.llAddMoneyPlan = Utils.findRequiredViewAsType(source, R.id.ll_add_money_plan, "field 'llAddMoneyPlan'", LinearLayout.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    // The field name and the resource id differ here: the field is tab but the view is
    // table_default_bom, so renaming either one means editing only its own side of this line.
    target.tab = Utils.findRequiredViewAsType(source, R.id.table_default_bom, "field 'tab'", TableView.class);
    // The five radio buttons and their RadioGroup are bound as separate fields, so the fragment
    // can reach one button directly or read the group's selection.
    target.rdVoltageType0 = Utils.findRequiredViewAsType(source, R.id.rd_voltage_type_0, "field 'rdVoltageType0'", RadioButton.class);
    target.rdVoltageType1 = Utils.findRequiredViewAsType(source, R.id.rd_voltage_type_1, "field 'rdVoltageType1'", RadioButton.class);
    target.rdVoltageType2 = Utils.findRequiredViewAsType(source, R.id.rd_voltage_type_2, "field 'rdVoltageType2'", RadioButton.class);
    target.rdVoltageType3 = Utils.findRequiredViewAsType(source, R.id.rd_voltage_type_3, "field 'rdVoltageType3'", RadioButton.class);
    target.rdVoltageType4 = Utils.findRequiredViewAsType(source, R.id.rd_voltage_type_4, "field 'rdVoltageType4'", RadioButton.class);
    target.rgVoltage = Utils.findRequiredViewAsType(source, R.id.rg_voltage, "field 'rgVoltage'", RadioGroup.class);
    target.tevRatingSpeed = Utils.findRequiredViewAsType(source, R.id.tev_rating_speed, "field 'tevRatingSpeed'", TitleEditView.class);
    target.tevRatingCurrent = Utils.findRequiredViewAsType(source, R.id.tev_rating_current, "field 'tevRatingCurrent'", TitleEditView.class);
    target.tevRatingVoltage = Utils.findRequiredViewAsType(source, R.id.tev_rating_voltage, "field 'tevRatingVoltage'", TitleEditView.class);
    target.tevRatingFrequency = Utils.findRequiredViewAsType(source, R.id.tev_rating_frequency, "field 'tevRatingFrequency'", TitleEditView.class);
    target.tevRatingPower = Utils.findRequiredViewAsType(source, R.id.tev_rating_power, "field 'tevRatingPower'", TitleEditView.class);
    target.tevEmergencyPower = Utils.findRequiredViewAsType(source, R.id.tev_emergency_power, "field 'tevEmergencyPower'", TitleEditView.class);
    target.tevPowerFactor = Utils.findRequiredViewAsType(source, R.id.tev_power_factor, "field 'tevPowerFactor'", TitleEditView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TitleEditView.class);
  }

  /**
   * Subclasses that override this must call super, as the annotation demands, or the fields below
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binder's own reference can be cleared before the fields are nulled
    // through the local copy.
    AddSubOrderFragment target = this.target;
    // A second call on the same binding reaches this line with target already null and throws
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null here, so the fragment stops
    // referencing these widgets. A field added to the constructor needs a matching line in this
    // list, or it keeps pointing at the old view.
    target.etProductNo = null;
    target.etProductName = null;
    target.etModelSpecifications = null;
    target.etProductNumber = null;
    target.tvOrderTime = null;
    target.etWarrantyMonth = null;
    target.etSubOrderContent = null;
    target.tvDesignDepartmentName = null;
    target.llDesignDepartment = null;
    target.tvPurchaseDepartmentName = null;
    target.llPurchaseDepartment = null;
    target.tvManufactureDepartmentName = null;
    target.llManufactureDepartment = null;
    target.tvDepartmentQualityName = null;
    target.llQualityDepartment = null;
    target.tvLogisticDepartmentName = null;
    target.llLogisticDepartment = null;
    target.tvAfterSaleDepartmentName = null;
    target.llAfterSaleDepartment = null;
    target.llAddDesign = null;
    target.llAddMoneyPlan = null;
    target.gvPicture = null;
    target.tab = null;
    target.rdVoltageType0 = null;
    target.rdVoltageType1 = null;
    target.rdVoltageType2 = null;
    target.rdVoltageType3 = null;
    target.rdVoltageType4 = null;
    target.rgVoltage = null;
    target.tevRatingSpeed = null;
    target.tevRatingCurrent = null;
    target.tevRatingVoltage = null;
    target.tevRatingFrequency = null;
    target.tevRatingPower = null;
    target.tevEmergencyPower = null;
    target.tevPowerFactor = null;
    target.etMoney = null;
  }
}
