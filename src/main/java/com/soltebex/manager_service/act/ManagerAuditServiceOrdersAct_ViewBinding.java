/*
 * Connects one activity's fields to the views in its layout and clears them again. Construction
 * looks each required id up under a root view and casts it to the declared widget type, including
 * the custom LinkEditText, a Spinner and radio controls. It then writes each view directly into
 * the activity. One id comes from a different R class than the rest. unbind() may run only once;
 * it forgets the activity and nulls every field set in the constructor. No listeners are
 * registered here, so the class only holds and releases references.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class ManagerAuditServiceOrdersAct_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(). Its null state is what the unbind guard checks.
   */
  private ManagerAuditServiceOrdersAct target;

  /**
   * Uses the window's decor view as the search root, so it belongs after the activity's content
   * view is set. Before that, the ids would not be under that root and the first lookup would
   * throw.
   */
  @UiThread
  public ManagerAuditServiceOrdersAct_ViewBinding(ManagerAuditServiceOrdersAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly. Every lookup below is scoped to source, so ids outside that subtree
   * are not found even if they exist elsewhere on screen.
   */
  @UiThread
  public ManagerAuditServiceOrdersAct_ViewBinding(ManagerAuditServiceOrdersAct target,
      View source) {
    this.target = target;

    // If any id is absent or its view is not the requested class, ButterKnife throws
    // IllegalStateException citing the quoted field text. The fields after the failing line are
    // then left unassigned.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'mLlFault'", LinearLayout.class);
    target.mLlServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'mLlServiceContent'", LinearLayout.class);
    target.mLlDebugContent = Utils.findRequiredViewAsType(source, R.id.ll_debug_content, "field 'mLlDebugContent'", LinearLayout.class);
    target.mTvOrderRejection = Utils.findRequiredViewAsType(source, R.id.tv_order_rejection, "field 'mTvOrderRejection'", TextView.class);
    target.mTvOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_order_acceptance, "field 'mTvOrderAcceptance'", TextView.class);
    // These four, and the detail fields below, are cast to LinkEditText, so the layout must
    // declare that class or a subclass at each id. A plain EditText there would fail the type
    // check.
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
    target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
    // The radio group and the three radio buttons bound further down are separate fields. Nothing
    // in this binding links them or reads which one is checked.
    target.mRgServiceContent = Utils.findRequiredViewAsType(source, R.id.rg_service_content, "field 'mRgServiceContent'", RadioGroup.class);
    // This id is taken from com.view.drop.R rather than the app's R class, so it must be declared
    // in that package's R. Changing the R import at the top does not affect this line.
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
    // mRbInspection, mRbMaintenance and mRbDataService are typed RadioButton, so the layout must
    // place RadioButton views at these ids.
    target.mRbInspection = Utils.findRequiredViewAsType(source, R.id.rb_inspection, "field 'mRbInspection'", RadioButton.class);
    target.mRbMaintenance = Utils.findRequiredViewAsType(source, R.id.rb_maintenance, "field 'mRbMaintenance'", RadioButton.class);
    target.mRbDataService = Utils.findRequiredViewAsType(source, R.id.rb_data_service, "field 'mRbDataService'", RadioButton.class);
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    // These three ids use capitalised names (tv_BreakDownParts, tv_BreakDownPhenomenon,
    // tv_Content), as do the two Linear_Layout ids below. A rename must keep the exact case used
    // in the layout.
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownParts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownPhenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'mTvContent'", TextView.class);
    target.mLinearLayoutOther = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Other, "field 'mLinearLayoutOther'", LinearLayout.class);
    target.mLinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Video, "field 'mLinearLayoutVideo'", LinearLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // The field mRlSp is looked up under R.id.re_sp, whose prefix differs from the field's, so
    // renaming one does not imply the other.
    target.mRlSp = Utils.findRequiredViewAsType(source, R.id.re_sp, "field 'mRlSp'", RelativeLayout.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    // Unlike most input fields here, this one is bound as a plain EditText rather than
    // LinkEditText.
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
    target.tvClickMore = Utils.findRequiredViewAsType(source, R.id.tv_click_more, "field 'tvClickMore'", TextView.class);
    target.contShow = Utils.findRequiredViewAsType(source, R.id.cont_show, "field 'contShow'", LinearLayout.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    // The fields from here to the Spinner use underscore names equal to their ids. The quoted text
    // repeats each field name, so a failed lookup reports the right member.
    target.rl_ccxx = Utils.findRequiredViewAsType(source, R.id.rl_ccxx, "field 'rl_ccxx'", RelativeLayout.class);
    target.ll_ymbs = Utils.findRequiredViewAsType(source, R.id.ll_ymbs, "field 'll_ymbs'", LinearLayout.class);
    target.rl_sclx = Utils.findRequiredViewAsType(source, R.id.rl_sclx, "field 'rl_sclx'", RelativeLayout.class);
    target.ll_bxcp = Utils.findRequiredViewAsType(source, R.id.ll_bxcp, "field 'll_bxcp'", LinearLayout.class);
    target.tv_bxcp = Utils.findRequiredViewAsType(source, R.id.tv_bxcp, "field 'tv_bxcp'", TextView.class);
    target.ll_gzpd = Utils.findRequiredViewAsType(source, R.id.ll_gzpd, "field 'll_gzpd'", LinearLayout.class);
    target.tv_ccbh = Utils.findRequiredViewAsType(source, R.id.tv_ccbh, "field 'tv_ccbh'", TextView.class);
    target.ll_ccbh = Utils.findRequiredViewAsType(source, R.id.ll_ccbh, "field 'll_ccbh'", LinearLayout.class);
    // The Spinner is only located here. Its adapter and selection are not set by this binding.
    target.mag_manager_sp = Utils.findRequiredViewAsType(source, R.id.mag_manager_sp, "field 'mag_manager_sp'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAuditServiceOrdersAct target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity once unbind()
    // returns.
    this.target = null;

    // Every field assigned in the constructor appears here in the same order. A newly bound field
    // needs a matching null line, or its view stays referenced from the activity.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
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
    target.mLlBottomButton = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    target.mTvContent = null;
    target.mLinearLayoutOther = null;
    target.mLinearLayoutVideo = null;
    target.mRl = null;
    target.mRlSp = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.tvClickMore = null;
    target.contShow = null;
    target.llBtnErrorTestReport = null;
    target.tvServiceOrderType = null;
    target.rl_ccxx = null;
    target.ll_ymbs = null;
    target.rl_sclx = null;
    target.ll_bxcp = null;
    target.tv_bxcp = null;
    target.ll_gzpd = null;
    target.tv_ccbh = null;
    target.ll_ccbh = null;
    target.mag_manager_sp = null;
  }
}
