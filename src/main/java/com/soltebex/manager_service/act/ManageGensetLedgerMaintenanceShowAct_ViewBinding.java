/*
 * Binds the views of a ManageGensetLedgerMaintenanceShowAct layout into that object's view fields
 * through Butter Knife, and later detaches them. The two-argument constructor looks up every view
 * by its id under a root view and stores it in the named field on the target. The one-argument
 * constructor passes the target's window decor view as that root. unbind clears the same fields
 * and forgets the target, so bind and unbind pair one to one and a repeated unbind throws.
 */
package com.soltebex.manager_service.act;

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
 * As an Unbinder, instances can be held through that interface alone and released with unbind.
 */
public class ManageGensetLedgerMaintenanceShowAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private ManageGensetLedgerMaintenanceShowAct target;

  /**
   * Uses the target's window decor view as the root, so the layout has to be in the window before
   * this constructor runs, or the required lookups throw.
   */
  @UiThread
  public ManageGensetLedgerMaintenanceShowAct_ViewBinding(
      ManageGensetLedgerMaintenanceShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the binding under any given root and is marked for the UI thread.
   * findRequiredViewAsType finds the id in source, checks the view against the class argument, and
   * throws IllegalStateException, with the quoted field text in its message, when the view is
   * missing or of the wrong type. A layout that lacks any of these ids therefore cannot be bound
   * at all.
   */
  @UiThread
  public ManageGensetLedgerMaintenanceShowAct_ViewBinding(
      ManageGensetLedgerMaintenanceShowAct target, View source) {
    // Held so that unbind can reach this same target and tell a first call from a repeat.
    this.target = target;

    // Assignment follows this order; an exception partway leaves the earlier fields set and the
    // later ones unchanged.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // This field is typed as ImageView, not TextView, so the layout's widget for this id must be
    // an ImageView for the cast check to pass.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // From here the mEt fields are bound as TextView, which limits them to TextView methods unless
    // they are cast further.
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
    // The scroll view is bound like any other view; because lookups search the whole tree under
    // source, views nested inside it are still found.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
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
    // Two view and layout pairs, one for inspection records and one for maintenance records, all
    // bound as LinearLayout; each id must name a LinearLayout in the layout.
    target.llViewEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_inspection_record, "field 'llViewEngneerInspectionRecord'", LinearLayout.class);
    target.llLayoutEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_inspection_record, "field 'llLayoutEngneerInspectionRecord'", LinearLayout.class);
    target.llViewEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_maintenance_record, "field 'llViewEngneerMaintenanceRecord'", LinearLayout.class);
    target.llLayoutEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_maintenance_record, "field 'llLayoutEngneerMaintenanceRecord'", LinearLayout.class);
    // Bound after the record containers; order matters only for which fields are already set if an
    // earlier lookup throws.
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGensetLedgerMaintenanceShowAct target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so the binding reads as released from this point on.
    this.target = null;

    // Clears the fields set in the constructor, one for one; a new binding needs a matching line
    // here, or its view stays referenced after unbind.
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
    target.llViewEngneerInspectionRecord = null;
    target.llLayoutEngneerInspectionRecord = null;
    target.llViewEngneerMaintenanceRecord = null;
    target.llLayoutEngneerMaintenanceRecord = null;
    target.tvOtherNeedContent = null;
  }
}
