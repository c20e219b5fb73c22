/*
 * Binds the views of a ManageGensetLedgerInstallDebugShowAct layout into that object's view fields
 * through Butter Knife, and later detaches them. The two-argument constructor looks up each view
 * by its id under a root view and writes it to the matching field on the target. The one-argument
 * constructor supplies the target's window decor view as that root. unbind clears every field the
 * constructor set and drops the held target, so each binding is meant to be undone exactly once.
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
 * Implements Butter Knife's Unbinder, so code that keeps only that interface can release these
 * views without knowing this class.
 */
public class ManageGensetLedgerInstallDebugShowAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value here is what marks the bindings
   * as already cleared.
   */
  private ManageGensetLedgerInstallDebugShowAct target;

  /**
   * Uses the whole window as the search root by fetching the target's decor view and delegating,
   * so the layout must already be in that window when this runs, or the id lookups below fail.
   */
  @UiThread
  public ManageGensetLedgerInstallDebugShowAct_ViewBinding(
      ManageGensetLedgerInstallDebugShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding against any root view, and is annotated to run on the UI thread. Each
   * findRequiredViewAsType call searches source for the id, casts the view to the given class, and
   * throws IllegalStateException if the view is absent or of another type. The quoted text appears
   * only in that exception's message. Removing or retyping one of these ids in the layout
   * therefore fails here at bind time rather than later, when the field is first used.
   */
  @UiThread
  public ManageGensetLedgerInstallDebugShowAct_ViewBinding(
      ManageGensetLedgerInstallDebugShowAct target, View source) {
    // Kept so that unbind reaches the same object and can detect a repeated call.
    this.target = target;

    // Fields are assigned in this order, so if a lookup throws, the fields above it are already
    // set and those below it are untouched.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // Bound as an ImageView, while the title-bar fields around it are TextView; the class argument
    // must match the widget the layout declares for this id, or the cast check throws.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The mEt fields from here on are all bound as TextView, so only TextView methods are
    // reachable through them without a further cast.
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
    // The scroll container is found the same way as the others, and lookups search the whole tree
    // under source, so views nested inside it are still found by id.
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
    // These fields drop the m prefix but bind the same way; only the class argument and the id
    // decide what is stored.
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
    // The picture and video containers are bound as LinearLayout, so the layout must declare that
    // type for these ids.
    target.linearLayoutInstallDebugRecordPic = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_pic, "field 'linearLayoutInstallDebugRecordPic'", LinearLayout.class);
    target.linearLayoutInstallDebugRecordVideo = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_video, "field 'linearLayoutInstallDebugRecordVideo'", LinearLayout.class);
    target.llLayoutManagerInstallDebugRecordShow = Utils.findRequiredViewAsType(source, R.id.ll_layout_manager_install_debug_record_show, "field 'llLayoutManagerInstallDebugRecordShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGensetLedgerInstallDebugShowAct target = this.target;
    // A second call finds target already null and throws, so a binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as gone even while the rest of
    // this method runs.
    this.target = null;

    // Nulls each field the constructor bound, one line per field; a field added to the constructor
    // needs its own line here or it stays referenced after unbind.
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
    target.tvOtherNeedContent = null;
    target.linearLayoutInstallDebugRecordPic = null;
    target.linearLayoutInstallDebugRecordVideo = null;
    target.llLayoutManagerInstallDebugRecordShow = null;
  }
}
