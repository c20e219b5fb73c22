/*
 * Looks up every view the checked-report activity needs in a layout tree, stores each one in a
 * field of that activity, and clears those fields again on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one, so every lookup searches the whole
 * window. Binding must happen after the activity has set its content view, because each lookup is
 * mandatory. Unbind may be called only once per binding, and it nulls the same set of fields the
 * constructor assigned.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.common.view.linkedit.LinkEditText;

public class ManagerCheckCompletedReportMaintenanceAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind, and null
   * afterwards marks the binding as spent.
   */
  private ManagerCheckCompletedReportMaintenanceAct target;

  @UiThread
  public ManagerCheckCompletedReportMaintenanceAct_ViewBinding(
      ManagerCheckCompletedReportMaintenanceAct target) {
    // The decor view is the root of the activity's window, so this form finds an id placed
    // anywhere in the content layout. Calling it before setContentView leaves the ids absent, and
    // the first required lookup then fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerCheckCompletedReportMaintenanceAct_ViewBinding(
      ManagerCheckCompletedReportMaintenanceAct target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id. If the view is missing or is
    // not of the given class, it fails with an exception whose message includes the quoted field
    // description; otherwise it returns the view already typed. A layout change that drops or
    // retypes a view therefore shows up here at bind time, not later as a null field.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // tv_left is bound as an ImageView, not a TextView, so the layout must hold an ImageView under
    // that id.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The form inputs from here on are LinkEditText views; only the two remark inputs further down
    // are bound as plain EditText.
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
    // The scroll container is bound in the middle of the form fields; the lookup order does not
    // affect the result because each call is independent.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_service_complete_time, "field 'mEtServiceCompleteTime'", LinkEditText.class);
    target.mEtRepairContent = Utils.findRequiredViewAsType(source, R.id.et_repair_content, "field 'mEtRepairContent'", LinkEditText.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    // The remark section and its input are bound as separate fields, a container LinearLayout plus
    // the EditText inside it, which gives the activity a handle on both the section and its text.
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
    target.tvBtnCheck = Utils.findRequiredViewAsType(source, R.id.tv_btn_check, "field 'tvBtnCheck'", TextView.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.llViewEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_inspection_record, "field 'llViewEngneerInspectionRecord'", LinearLayout.class);
    target.llLayoutEngneerInspectionRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_inspection_record, "field 'llLayoutEngneerInspectionRecord'", LinearLayout.class);
    target.llViewEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_maintenance_record, "field 'llViewEngneerMaintenanceRecord'", LinearLayout.class);
    target.llLayoutEngneerMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_maintenance_record, "field 'llLayoutEngneerMaintenanceRecord'", LinearLayout.class);
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
    // Both report buttons are bound as LinearLayout containers, so the layout must declare them
    // with that class or a subclass of it.
    target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
    target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the lines below can still reach the
    // activity.
    ManagerCheckCompletedReportMaintenanceAct target = this.target;
    // A second unbind on the same instance fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding holds no reference to the activity once unbind
    // returns.
    this.target = null;

    // Each assignment below mirrors one lookup in the constructor. A view field added there needs
    // a matching null here, or the activity keeps a reference to that view after unbinding.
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
    target.mEtRepairContent = null;
    target.mLlServicePath = null;
    target.mEtServiceLocation = null;
    target.mTvUnitDataInfo = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.tvBtnCheck = null;
    target.tvServiceOrderType = null;
    target.llViewEngneerInspectionRecord = null;
    target.llLayoutEngneerInspectionRecord = null;
    target.llViewEngneerMaintenanceRecord = null;
    target.llLayoutEngneerMaintenanceRecord = null;
    target.tvOtherNeedContent = null;
    target.llBtnCompleteTestReport = null;
    target.llBtnErrorTestReport = null;
    target.llCompletedCheckRemark = null;
    target.etCompletedCheckRemark = null;
  }
}
