/*
 * Looks up about forty views by resource id in a view tree, checks each view's class and stores it
 * in a field of the UserGensetLedgerOutMaintenanceShowAct it was given; unbind() later clears
 * every one of those fields again. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any view it is handed. The binding holds a single
 * piece of state, the target reference, which it sets on construction and clears on unbind.
 * Binding must come after the activity has set its content view, and unbind may run only once.
 */
package com.soltebex.user.activity;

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
 * Each field set in the constructor has a matching null assignment in unbind(), so adding or
 * removing a view means editing both lists.
 */
public class UserGensetLedgerOutMaintenanceShowAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind(), which also
   * uses it to detect a second call.
   */
  private UserGensetLedgerOutMaintenanceShowAct target;

  /**
   * Searches the whole window through the decor view, so the activity's layout must already be
   * inflated, or every required lookup fails.
   */
  @UiThread
  public UserGensetLedgerOutMaintenanceShowAct_ViewBinding(UserGensetLedgerOutMaintenanceShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below, not only the window root.
   */
  @UiThread
  public UserGensetLedgerOutMaintenanceShowAct_ViewBinding(UserGensetLedgerOutMaintenanceShowAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class; the quoted field name is used in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // Although its name starts with mTv, this field is looked up as an ImageView, so the view with
    // id tv_left must be an ImageView or a subclass of it.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The mEt fields from here on are all checked and stored as TextView, so any TextView subclass
    // in the layout passes the check.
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
    // The scroll container is checked against the support library's NestedScrollView class, not
    // the framework ScrollView.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.tv_collector_token, "field 'mEtCollectorToken'", TextView.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.tv_engine_brand, "field 'mEtEngineBrand'", TextView.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.tv_generator_brand, "field 'mEtGeneratorBrand'", TextView.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.tv_controller_brand, "field 'mEtControllerBrand'", TextView.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'mEtAgreeTime'", TextView.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_service_complete_time, "field 'mEtServiceCompleteTime'", TextView.class);
    // This field and the llView/llLayout fields below are checked only as LinearLayout; what they
    // contain is not touched here.
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'mEtServiceLocation'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    // The container and the text view for the check remark are bound separately, so either one can
    // be shown or hidden on its own.
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.llViewEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_inspection_record, "field 'llViewEngneerInspectionRecord'", LinearLayout.class);
    target.llLayoutEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_inspection_record, "field 'llLayoutEngneerInspectionRecord'", LinearLayout.class);
    target.llViewEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_maintenance_record, "field 'llViewEngneerMaintenanceRecord'", LinearLayout.class);
    target.llLayoutEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_maintenance_record, "field 'llLayoutEngneerMaintenanceRecord'", LinearLayout.class);
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference goes into a local first because the field is cleared on the next lines but is
    // still needed to null the activity's views.
    UserGensetLedgerOutMaintenanceShowAct target = this.target;
    // A second call to unbind() finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a call that fails partway through still
    // counts as unbound.
    this.target = null;

    // Setting each field to null drops the activity's references to the view tree; any code that
    // reads these fields after unbind gets null.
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
