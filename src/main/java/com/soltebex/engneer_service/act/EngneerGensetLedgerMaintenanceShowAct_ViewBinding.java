/*
 * Finds views by resource id under a root view and assigns them to fields of an
 * EngneerGensetLedgerMaintenanceShowAct, then sets those fields to null when unbind() is called.
 * The single-argument constructor takes the activity's window decor view as the root and delegates
 * to the two-argument constructor. The two-argument constructor records the activity in target and
 * makes every lookup as a required one. unbind() reads target, rejects a repeated call, clears
 * target and then nulls the same fields in the order they were bound. The bound activity is the
 * only state the two methods share.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * As a Butterknife Unbinder, this object is what the owning activity keeps so it can drop its view
 * references later with unbind().
 */
public class EngneerGensetLedgerMaintenanceShowAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from the constructor until unbind(); a null value means the binding has
   * already been released.
   */
  private EngneerGensetLedgerMaintenanceShowAct target;

  /**
   * The activity's content view has to be in place before this runs, because the lookups search
   * the window's decor view tree.
   */
  @UiThread
  public EngneerGensetLedgerMaintenanceShowAct_ViewBinding(EngneerGensetLedgerMaintenanceShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view works here, provided it contains every id looked up below.
   */
  @UiThread
  public EngneerGensetLedgerMaintenanceShowAct_ViewBinding(EngneerGensetLedgerMaintenanceShowAct target, View source) {
    // The activity is recorded first so unbind() can clear the same object's fields.
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws IllegalStateException when the id is
    // missing or the view cannot be cast to the given class, and the quoted text names the field
    // in that message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // Although the layout id is tv_left, the field receives an ImageView, so that view must be an
    // ImageView or extend one.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The mEt fields are typed as TextView, so any TextView subclass in the layout satisfies the
    // cast.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", TextView.class);
    target.mEtRepairPersonName = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_name, "field 'mEtRepairPersonName'", TextView.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'mEtRepairPersonPhone'", TextView.class);
    target.mEtFieldPersonName = Utils.findRequiredViewAsType(source, R.id.tv_field_person_name, "field 'mEtFieldPersonName'", TextView.class);
    target.mEtFieldPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_field_person_phone, "field 'mEtFieldPersonPhone'", TextView.class);
    target.mEtCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'mEtCounty'", TextView.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mEtCity'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mEtAddress'", TextView.class);
    target.mEtExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'mEtExpectedTime'", TextView.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mEtBrand'", TextView.class);
    target.mEtModelNumber = Utils.findRequiredViewAsType(source, R.id.tv_model_number, "field 'mEtModelNumber'", TextView.class);
    target.mEtSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'mEtSerial'", TextView.class);
    target.mEtStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mEtStandard'", TextView.class);
    target.mEtManufactureDate = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_date, "field 'mEtManufactureDate'", TextView.class);
    target.mEtTotalRunTime = Utils.findRequiredViewAsType(source, R.id.tv_total_run_time, "field 'mEtTotalRunTime'", TextView.class);
    target.mEtUseDescription = Utils.findRequiredViewAsType(source, R.id.tv_use_description, "field 'mEtUseDescription'", TextView.class);
    // The scroll container must be a support-library NestedScrollView; a plain ScrollView with
    // this id would fail the type check.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);

    // This group binds the same ids as the first group's second half, up to the order-type view,
    // so a layout shared with the install-debug screen would need every one of them.
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.tv_collector_token, "field 'mEtCollectorToken'", TextView.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.tv_engine_brand, "field 'mEtEngineBrand'", TextView.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.tv_generator_brand, "field 'mEtGeneratorBrand'", TextView.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.tv_controller_brand, "field 'mEtControllerBrand'", TextView.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'mEtAgreeTime'", TextView.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_service_complete_time, "field 'mEtServiceCompleteTime'", TextView.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'mEtServiceLocation'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);

    // These inspection and maintenance record containers are LinearLayouts, and the add-record
    // control is bound as a TextView; every one of these ids must be present in the layout.
    target.llViewEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_inspection_record, "field 'llViewEngneerInspectionRecord'", LinearLayout.class);
    target.llLayoutEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_inspection_record, "field 'llLayoutEngneerInspectionRecord'", LinearLayout.class);
    target.llViewEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_maintenance_record, "field 'llViewEngneerMaintenanceRecord'", LinearLayout.class);
    target.llLayoutEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_maintenance_record, "field 'llLayoutEngneerMaintenanceRecord'", LinearLayout.class);
    target.tvBtnAddMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_record, "field 'tvBtnAddMaintenanceRecord'", TextView.class);
    // tvOtherNeedContent is bound last here, so unbind() also clears it last.
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);


  }

  /**
   * CallSuper obliges overriding subclasses to call this method, or the activity's fields stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    EngneerGensetLedgerMaintenanceShowAct target = this.target;
    // Calling unbind() twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which means a repeat call fails at the null
    // check.
    this.target = null;

    // The fields are nulled in the order the constructor bound them, so the activity keeps no view
    // references after unbinding and must not read these fields afterward.
    target.mLinearLayout = null;
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mEtName = null;
    target.mEtRepairPersonName = null;
    target.mEtRepairPersonPhone = null;
    target.mEtFieldPersonName = null;
    target.mEtFieldPersonPhone = null;
    target.mEtCounty = null;
    target.mEtCity = null;
    target.mEtAddress = null;
    target.mEtExpectedTime = null;
    target.mEtBrand = null;
    target.mEtModelNumber = null;
    target.mEtSerial = null;
    target.mEtStandard = null;
    target.mEtManufactureDate = null;
    target.mEtTotalRunTime = null;
    target.mEtUseDescription = null;
    target.mNsv = null;

    // The second group is cleared in step with its lookups above.
    target.mEtCollectorToken = null;
    target.mEtEngineBrand = null;
    target.mEtGeneratorBrand = null;
    target.mEtControllerBrand = null;
    target.mEtAgreeTime = null;
    target.mEtServiceCompleteTime = null;
    target.mLlServicePath = null;
    target.mEtServiceLocation = null;
    target.mTvUnitDataInfo = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.tvServiceOrderType = null;
    // The record containers, the add-record control and the other-need content view are released
    // last, which matches where they were bound.
    target.llViewEngneerInspectionRecord = null;
    target.llLayoutEngneerInspectionRecord = null;
    target.llViewEngneerMaintenanceRecord = null;
    target.llLayoutEngneerMaintenanceRecord = null;
    target.tvBtnAddMaintenanceRecord = null;
    target.tvOtherNeedContent = null;
  }
}
