/*
 * Connects the views of the install-and-debug order-review screen to fields on
 * UserOrderReviewInstallAndDebugAct and clears them on request. The constructor resolves each view
 * by id under a root view, casts it and assigns it directly into the activity; unbind() nulls that
 * same set and can be called only once. The bound set overlaps heavily with the one for
 * UserOrderReviewActivity but omits the fault, service-content and debug sections and the radio
 * controls, and adds tvOtherNeedContent and a video container under a differently cased id.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Unbinder implementation whose single target reference doubles as the bound-or-cleared flag.
 */
public class UserOrderReviewInstallAndDebugAct_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); null afterwards.
   */
  private UserOrderReviewInstallAndDebugAct target;

  /**
   * Searches the activity's decor view, so the content layout must be inflated before this runs or
   * the first required lookup throws.
   */
  @UiThread
  public UserOrderReviewInstallAndDebugAct_ViewBinding(UserOrderReviewInstallAndDebugAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Variant taking an explicit root, used by the convenience constructor above; any view
   * containing all these ids works as source.
   */
  @UiThread
  public UserOrderReviewInstallAndDebugAct_ViewBinding(UserOrderReviewInstallAndDebugAct target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of a different class, so a layout change surfaces at bind time rather than as a
    // later NullPointerException. mTvLeft is bound as an ImageView.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvOrderRejection = Utils.findRequiredViewAsType(source, R.id.tv_order_rejection, "field 'mTvOrderRejection'", TextView.class);
    target.mTvOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_order_acceptance, "field 'mTvOrderAcceptance'", TextView.class);
    // Form fields use the project's LinkEditText; the layout's widget for each of these ids must
    // be that class or a subclass for the cast to pass.
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
    target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
    // Resolved through com.view.drop.R, not the app's R, so the layout has to reference that
    // library's scrollView id.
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
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mTvRejection = Utils.findRequiredViewAsType(source, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    target.mTvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'mTvOrders'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
    // Uses the id Linear_Layout_Video, distinct from the linear_layout_video id bound for the
    // other review screen, so the two layouts cannot share this container id without changing one
    // binding.
    target.LinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Video, "field 'LinearLayoutVideo'", LinearLayout.class);
    // If any lookup above throws, construction stops with earlier fields already assigned and no
    // binding returned to clear them.
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the activity's fields below stay
    // reachable.
    UserOrderReviewInstallAndDebugAct target = this.target;
    // A repeat call hits this check because the next line has already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one so no view reference outlives the binding;
    // keep both lists in step when adding a field.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvUnitDataInfo = null;
    target.mLinearLayout = null;
    target.mTvOrderRejection = null;
    target.mTvOrderAcceptance = null;
    target.mEtRepairPerson = null;
    target.mEtRepairPersonPhone = null;
    target.mEtScenePerson = null;
    target.mEtScenePersonPhone = null;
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
    target.mEtCollectorToken = null;
    target.mTvRejection = null;
    target.mTvOrders = null;
    target.mTvServiceNumber = null;
    target.tvOtherNeedContent = null;
    target.LinearLayoutVideo = null;
    target.tvServiceOrderType = null;
  }
}
