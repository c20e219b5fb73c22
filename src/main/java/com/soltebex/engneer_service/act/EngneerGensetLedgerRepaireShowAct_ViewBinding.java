package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Binds views of the genset ledger repair screen onto the activity's fields and clears them again;
 * one instance serves one activity until unbind.
 */
public class EngneerGensetLedgerRepaireShowAct_ViewBinding implements Unbinder {
  private EngneerGensetLedgerRepaireShowAct target;

  @UiThread
  public EngneerGensetLedgerRepaireShowAct_ViewBinding(EngneerGensetLedgerRepaireShowAct target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerGensetLedgerRepaireShowAct_ViewBinding(EngneerGensetLedgerRepaireShowAct target,
      View source) {
    // Kept so unbind can null the same fields; a null target afterwards marks this binding as
    // spent.
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name only appears in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
    // The tv_left view must be an ImageView here despite its name; a TextView in the layout would
    // fail the cast check at bind time.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Fields named mEt are bound as TextView, so the layout may hold a plain TextView or any
    // subclass such as EditText.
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
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.tv_collector_token, "field 'mEtCollectorToken'", TextView.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.tv_engine_brand, "field 'mEtEngineBrand'", TextView.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.tv_generator_brand, "field 'mEtGeneratorBrand'", TextView.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.tv_controller_brand, "field 'mEtControllerBrand'", TextView.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'mEtAgreeTime'", TextView.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_service_complete_time, "field 'mEtServiceCompleteTime'", TextView.class);
    target.mEtRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'mEtRepairContent'", TextView.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'mEtServiceLocation'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_break_down_parts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_break_down_phenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are left to the
    // activity.
    target.rlvFaultPartsManager = Utils.findRequiredViewAsType(source, R.id.rlv_fault_parts_manager, "field 'rlvFaultPartsManager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because the field is cleared before the views are
    // released.
    EngneerGensetLedgerRepaireShowAct target = this.target;
    // A second call throws instead of silently doing nothing, so each binding may be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree; the list must match the
    // bound fields one to one.
    target.mLinearLayout = null;
    target.mLlServiceProcessRecord = null;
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
    target.tvEnter = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    target.mTvUnitDataInfo = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.tvServiceOrderType = null;
    target.rlvFaultPartsManager = null;
  }
}
