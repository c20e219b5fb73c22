/*
 * Looks up the views of a service-order audit screen by resource id and writes them into the
 * package-visible fields of an EngneerAuditReportServiceOrdersMaintenanceAct, then clears those
 * fields again on request. One of the two constructors does all the lookups in a single pass;
 * unbind reverses it, setting each field back to null and dropping the reference to the activity.
 * The constructor must run once after the layout holding every listed id has been inflated, and
 * unbind may run at most once after that.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements Unbinder so the caller can keep this object and release the view references later
 * through unbind; it holds no state besides the target.
 */
public class EngneerAuditReportServiceOrdersMaintenanceAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private EngneerAuditReportServiceOrdersMaintenanceAct target;

  /**
   * Searches from the window's decor view, so every id in the activity's content must already be
   * attached, meaning setContentView has to be called before this constructor or the first lookup
   * fails.
   */
  @UiThread
  public EngneerAuditReportServiceOrdersMaintenanceAct_ViewBinding(
      EngneerAuditReportServiceOrdersMaintenanceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below, which lets the same fields
   * be bound from a root other than the window.
   */
  @UiThread
  public EngneerAuditReportServiceOrdersMaintenanceAct_ViewBinding(
      EngneerAuditReportServiceOrdersMaintenanceAct target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; if the id is
    // missing or the view has another type, the library throws IllegalStateException whose message
    // uses the quoted field text, so the layout must define every id listed here with a matching
    // widget type.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // Bound as ImageView, not TextView, so the activity's field must be declared with a type that
    // accepts an ImageView whatever its prefix suggests.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The lookups run in order and stop at the first failure, so a missing id later in the list
    // leaves the fields before it assigned and the ones after it untouched.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", LinkEditText.class);
    target.mEtRepairPersonName = Utils.findRequiredViewAsType(source, R.id.et_repair_person_name, "field 'mEtRepairPersonName'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtFieldPersonName = Utils.findRequiredViewAsType(source, R.id.et_field_person_name, "field 'mEtFieldPersonName'", LinkEditText.class);
    target.mEtFieldPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_field_person_phone, "field 'mEtFieldPersonPhone'", LinkEditText.class);
    target.mEtCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'mEtCounty'", LinkEditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", LinkEditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", LinkEditText.class);
    target.mEtExpectedTime = Utils.findRequiredViewAsType(source, R.id.et_expected_time, "field 'mEtExpectedTime'", LinkEditText.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", LinkEditText.class);
    target.mEtModelNumber = Utils.findRequiredViewAsType(source, R.id.et_model_number, "field 'mEtModelNumber'", LinkEditText.class);
    target.mEtSerial = Utils.findRequiredViewAsType(source, R.id.et_serial, "field 'mEtSerial'", LinkEditText.class);
    target.mEtStandard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'mEtStandard'", LinkEditText.class);
    target.mEtManufactureDate = Utils.findRequiredViewAsType(source, R.id.et_manufacture_date, "field 'mEtManufactureDate'", LinkEditText.class);
    target.mEtTotalRunTime = Utils.findRequiredViewAsType(source, R.id.et_total_run_time, "field 'mEtTotalRunTime'", LinkEditText.class);
    target.mEtUseDescription = Utils.findRequiredViewAsType(source, R.id.et_use_description, "field 'mEtUseDescription'", LinkEditText.class);
    // The scroll container is bound like the input fields, so it must be present in the same
    // layout even if the screen only reads it for scrolling.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_service_complete_time, "field 'mEtServiceCompleteTime'", LinkEditText.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    // Bound as a plain EditText rather than LinkEditText, so the view for this id in the layout
    // may be either an EditText or a subclass of it.
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
    // The refresh container comes from the SmartRefreshLayout library; its id must belong to a
    // SmartRefreshLayout or a subclass or the cast check fails.
    target.sflAuditReportServiceOrdersRepair = Utils.findRequiredViewAsType(source, R.id.sfl_audit_report_service_orders_repair, "field 'sflAuditReportServiceOrdersRepair'", SmartRefreshLayout.class);
    target.tvBtnFaild = Utils.findRequiredViewAsType(source, R.id.tv_btn_faild, "field 'tvBtnFaild'", TextView.class);
    target.tvBtnConplete = Utils.findRequiredViewAsType(source, R.id.tv_btn_conplete, "field 'tvBtnConplete'", TextView.class);
    target.llBottomCompleteAndFaild = Utils.findRequiredViewAsType(source, R.id.ll_bottom_complete_and_faild, "field 'llBottomCompleteAndFaild'", LinearLayout.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.llBtnInspectionRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_inspection_require_maintenance, "field 'llBtnInspectionRequireMaintenance'", LinearLayout.class);
    target.llBtnMaintenanceRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_maintenance_require_maintenance, "field 'llBtnMaintenanceRequireMaintenance'", LinearLayout.class);
    target.llBtnDataServiceMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_data_service_maintenance, "field 'llBtnDataServiceMaintenance'", LinearLayout.class);
    // Despite its tv prefix this field is bound as an EditText, so the layout view for this id
    // must be editable text, not a bare TextView.
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", EditText.class);
    target.llViewEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_inspection_record, "field 'llViewEngneerInspectionRecord'", LinearLayout.class);
    target.llLayoutEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_inspection_record, "field 'llLayoutEngneerInspectionRecord'", LinearLayout.class);
    target.llViewEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_maintenance_record, "field 'llViewEngneerMaintenanceRecord'", LinearLayout.class);
    target.llLayoutEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_maintenance_record, "field 'llLayoutEngneerMaintenanceRecord'", LinearLayout.class);
    target.tvBtnAddMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_record, "field 'tvBtnAddMaintenanceRecord'", TextView.class);
    target.llViewEngneerDataService = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_data_service, "field 'llViewEngneerDataService'", LinearLayout.class);
    target.llLayoutEngneerDataService = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_data_service, "field 'llLayoutEngneerDataService'", LinearLayout.class);
    target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
    // After this last assignment every listed field on the target is non-null, because any missing
    // view has already thrown above.
    target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the nulling below can go on after the field itself is
    // cleared.
    EngneerAuditReportServiceOrdersMaintenanceAct target = this.target;
    // A second call to unbind ends here with an exception instead of silently doing nothing, so
    // callers must ensure it runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is caught by the check above even if
    // the resets below were to throw.
    this.target = null;

    // From here on each bound field is set to null, so any activity code such as a late callback
    // that reads these fields after unbind sees null and must guard against it.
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
    // Container fields and input fields are released alike; only the references held by the
    // activity are cleared, the views themselves are left as they are.
    target.mLlServicePath = null;
    target.mEtServiceLocation = null;
    target.mTvUnitDataInfo = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.sflAuditReportServiceOrdersRepair = null;
    target.tvBtnFaild = null;
    target.tvBtnConplete = null;
    target.llBottomCompleteAndFaild = null;
    target.tvServiceOrderType = null;
    target.llBtnInspectionRequireMaintenance = null;
    target.llBtnMaintenanceRequireMaintenance = null;
    target.llBtnDataServiceMaintenance = null;
    target.tvOtherNeedContent = null;
    target.llViewEngneerInspectionRecord = null;
    target.llLayoutEngneerInspectionRecord = null;
    target.llViewEngneerMaintenanceRecord = null;
    target.llLayoutEngneerMaintenanceRecord = null;
    target.tvBtnAddMaintenanceRecord = null;
    target.llViewEngneerDataService = null;
    target.llLayoutEngneerDataService = null;
    target.llBtnCompleteTestReport = null;
    target.llBtnErrorTestReport = null;
    target.llCompletedCheckRemark = null;
    // This list has to mirror the constructor one for one; a field added there but not here stays
    // referenced after unbind, and one added here but not there is only ever set to null.
    target.etCompletedCheckRemark = null;
  }
}
