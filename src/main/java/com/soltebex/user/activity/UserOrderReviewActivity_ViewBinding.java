/*
 * Connects the views of an inflated order-review screen to fields on UserOrderReviewActivity and
 * later clears them again. The constructor looks up each view by resource id under a root view,
 * casts it to the expected widget type and writes it straight into the activity's fields, so those
 * fields must be non-private and the layout must already be in place. unbind() reverses this by
 * nulling the same fields and dropping its own reference, and it may run only once per binding
 * because a second call throws. Lookups and clearing both belong on the UI thread.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements ButterKnife's Unbinder so the holder of this object can release the activity's view
 * references with one call.
 */
public class UserOrderReviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; it is non-null from construction until unbind() runs, and its null
   * value is what marks the binding as already cleared.
   */
  private UserOrderReviewActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up across the
   * whole activity hierarchy; call only after the content view has been set, or the first required
   * lookup fails.
   */
  @UiThread
  public UserOrderReviewActivity_ViewBinding(UserOrderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the lookups can run on any hierarchy that contains
   * these ids rather than only the activity window.
   */
  @UiThread
  public UserOrderReviewActivity_ViewBinding(UserOrderReviewActivity target, View source) {
    // Kept so unbind() can reach the same activity later; this is the only place the reference
    // becomes non-null.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class, throwing IllegalStateException if the id is absent or the view has another type. The
    // quoted text only labels the failure, e.g. a layout without tv_left fails with a message
    // naming field 'mTvLeft'. This field receives an ImageView, not a TextView.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'mLlFault'", LinearLayout.class);
    target.mLlServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'mLlServiceContent'", LinearLayout.class);
    target.mLlDebugContent = Utils.findRequiredViewAsType(source, R.id.ll_debug_content, "field 'mLlDebugContent'", LinearLayout.class);
    target.mTvOrderRejection = Utils.findRequiredViewAsType(source, R.id.tv_order_rejection, "field 'mTvOrderRejection'", TextView.class);
    target.mTvOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_order_acceptance, "field 'mTvOrderAcceptance'", TextView.class);
    // LinkEditText is the project's own widget type, and most form entries from here on are bound
    // as that class, so replacing one in the layout with a plain EditText makes its cast fail at
    // bind time.
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
    target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
    // The radio group and its three buttons further down are bound separately, so both the group
    // and each option are reachable as fields on the activity.
    target.mRgServiceContent = Utils.findRequiredViewAsType(source, R.id.rg_service_content, "field 'mRgServiceContent'", RadioGroup.class);
    // This id comes from the R class of com.view.drop rather than the app's own R, so the layout
    // must use that library's scrollView id for the lookup to succeed.
    target.mScrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", LinkEditText.class);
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
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
    target.mEtUseDescription = Utils.findRequiredViewAsType(source, R.id.et_use_description, "field 'mEtUseDescription'", LinkEditText.class);
    target.mEtDetailDescribe = Utils.findRequiredViewAsType(source, R.id.et_detail_describe, "field 'mEtDetailDescribe'", LinkEditText.class);
    target.mEtCreateTime = Utils.findRequiredViewAsType(source, R.id.et_create_time, "field 'mEtCreateTime'", LinkEditText.class);
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mTvRunningCurve = Utils.findRequiredViewAsType(source, R.id.tv_running_curve, "field 'mTvRunningCurve'", TextView.class);
    target.mTvRejection = Utils.findRequiredViewAsType(source, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    target.mTvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'mTvOrders'", TextView.class);
    target.mRbInspection = Utils.findRequiredViewAsType(source, R.id.rb_inspection, "field 'mRbInspection'", RadioButton.class);
    target.mRbMaintenance = Utils.findRequiredViewAsType(source, R.id.rb_maintenance, "field 'mRbMaintenance'", RadioButton.class);
    target.mRbDataService = Utils.findRequiredViewAsType(source, R.id.rb_data_service, "field 'mRbDataService'", RadioButton.class);
    target.mLinearLayoutOther = Utils.findRequiredViewAsType(source, R.id.linear_layout_other, "field 'mLinearLayoutOther'", LinearLayout.class);
    target.mLinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.linear_layout_video, "field 'mLinearLayoutVideo'", LinearLayout.class);
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownParts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownPhenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'mTvContent'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    // If any lookup above throws, the constructor stops partway, leaving earlier fields set on the
    // activity and no binding object returned to unbind them.
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    UserOrderReviewActivity target = this.target;
    // Guards against a second call: once the field is nulled on the next line, any later unbind()
    // fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding object no longer holds the activity.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order, so the activity stops
    // holding the views once the binding is released; any field added to the constructor needs a
    // matching line here.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvUnitDataInfo = null;
    target.mLinearLayout = null;
    target.mLlFault = null;
    target.mLlServiceContent = null;
    target.mLlDebugContent = null;
    target.mTvOrderRejection = null;
    target.mTvOrderAcceptance = null;
    target.mEtRepairPerson = null;
    target.mEtRepairPersonPhone = null;
    target.mEtScenePerson = null;
    target.mEtScenePersonPhone = null;
    target.mRgServiceContent = null;
    target.mScrollView = null;
    target.mEtName = null;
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
    target.mEtEngineBrand = null;
    target.mEtGeneratorBrand = null;
    target.mEtControllerBrand = null;
    target.mEtUseDescription = null;
    target.mEtDetailDescribe = null;
    target.mEtCreateTime = null;
    target.mEtCollectorToken = null;
    target.mTvRunningCurve = null;
    target.mTvRejection = null;
    target.mTvOrders = null;
    target.mRbInspection = null;
    target.mRbMaintenance = null;
    target.mRbDataService = null;
    target.mLinearLayoutOther = null;
    target.mLinearLayoutVideo = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    target.mTvContent = null;
    target.mTvServiceNumber = null;
    target.tvServiceOrderType = null;
  }
}
