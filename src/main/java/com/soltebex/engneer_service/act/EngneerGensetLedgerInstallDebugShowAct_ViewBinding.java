/*
 * Looks up views by resource id under a root view and stores each one in a field of an
 * EngneerGensetLedgerInstallDebugShowAct, then sets those fields back to null on unbind. The
 * one-argument constructor uses the activity's window decor view as the root and hands off to the
 * two-argument constructor, which does all the lookups. The activity is kept in the target field
 * from construction until unbind(). That field is the only state, and it allows unbind() to run
 * once per binding.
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
 * Implements the Butterknife Unbinder, so the holder of this object can release every view
 * reference with a single unbind() call.
 */
public class EngneerGensetLedgerInstallDebugShowAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() tests it for null to detect a second call.
   */
  private EngneerGensetLedgerInstallDebugShowAct target;

  /**
   * Binds against the whole window, so the activity's layout must already be set, for example by
   * setContentView, or the required lookups below throw.
   */
  @UiThread
  public EngneerGensetLedgerInstallDebugShowAct_ViewBinding(
      EngneerGensetLedgerInstallDebugShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, which lets the views come from a view tree other than the
   * window's.
   */
  @UiThread
  public EngneerGensetLedgerInstallDebugShowAct_ViewBinding(
      EngneerGensetLedgerInstallDebugShowAct target, View source) {
    // Stored before any lookup so that unbind() can later reach the same activity.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is absent under source
    // or the view is not of the given class; the quoted field name appears only in that error
    // message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // The view with id tv_left is cast to ImageView, so the layout must give that id an ImageView
    // or a subclass of it.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // These mEt fields are bound as TextView from tv_ ids, so an EditText (a TextView subclass)
    // would also pass the type check.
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
    // The scroll container is NestedScrollView from the support library, matching the
    // android.support imports above.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);

    // This second group follows the same rule: each id is required, and a missing or mistyped view
    // stops the binding with an exception.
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
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
    // The picture and video record containers are bound as LinearLayout, so the layout must
    // declare those ids as LinearLayout or a subclass.
    target.linearLayoutInstallDebugRecordPic = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_pic, "field 'linearLayoutInstallDebugRecordPic'", LinearLayout.class);
    target.linearLayoutInstallDebugRecordVideo = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_video, "field 'linearLayoutInstallDebugRecordVideo'", LinearLayout.class);
    target.llLayoutEngneerInstallDebugRecordShow = Utils.findRequiredViewAsType(source,R.id.ll_layout_engneer_install_debug_record_show,"field 'llLayoutEngneerInstallDebugRecordShow'",LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind() to call this version, or the fields
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    EngneerGensetLedgerInstallDebugShowAct target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the activity
    // even though the field-clearing steps follow.
    this.target = null;

    // The same fields the constructor assigned are set to null in the same order, so the activity
    // no longer holds these views; code must not use them after this point.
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

    // The second group is cleared to match the second group of lookups in the constructor,
    // including the picture, video and record-show containers.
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
    target.llLayoutEngneerInstallDebugRecordShow = null;
  }
}
