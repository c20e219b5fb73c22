/*
 * Binds the views of one screen's layout to fields of
 * EngneerAuditReportServiceOrdersInstallDebugAct and later releases them. The constructor looks up
 * each view by resource id under a root view, checks its class, and stores it directly into a
 * field of the target, so those fields cannot be private. unbind reverses this: it nulls every
 * field the constructor set and drops its own reference to the target, and it may be called only
 * once per binding. The binding must be created after the target's layout is in place, because a
 * missing id or a view of the wrong class makes construction fail.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements Unbinder so an owner can keep this object through that interface and call unbind when
 * the screen's views are torn down, without knowing the concrete target type.
 */
public class EngneerAuditReportServiceOrdersInstallDebugAct_ViewBinding implements Unbinder {
  /**
   * Set once in the two-argument constructor and cleared in unbind; unbind treats null here as
   * proof that the bindings were already released.
   */
  private EngneerAuditReportServiceOrdersInstallDebugAct target;

  @UiThread
  public EngneerAuditReportServiceOrdersInstallDebugAct_ViewBinding(
      EngneerAuditReportServiceOrdersInstallDebugAct target) {
    // Delegates so that all lookups live in one constructor; a null target fails here with
    // NullPointerException before any field is touched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for when the views live under something other than the window
   * decor; source must be an ancestor of every id looked up below.
   */
  @UiThread
  public EngneerAuditReportServiceOrdersInstallDebugAct_ViewBinding(
      EngneerAuditReportServiceOrdersInstallDebugAct target, View source) {
    // Stored before any lookup. If a lookup throws, construction aborts and the caller gets no
    // binding object, while fields already assigned on the target stay set.
    this.target = target;

    // Each lookup searches source for the id, checks the view against the given class, and throws
    // IllegalStateException naming the quoted field if the id is absent or the class does not
    // match. The first failure stops binding and leaves later fields unassigned.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // Bound as ImageView despite the field's prefix; the layout view with this id must be an
    // ImageView or a subclass, or the class check fails.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // From here through mEtUseDescription, and again for most et_ ids below, the fields use the
    // project's LinkEditText type. The layout must therefore declare that widget, not a plain
    // EditText, at each of these ids.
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
    // The support-library NestedScrollView is expected here; a layout that switched to the
    // framework ScrollView would fail the class check.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    // The lookups are independent of each other, so their order only decides which missing or
    // mistyped id is reported first.
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_service_complete_time, "field 'mEtServiceCompleteTime'", LinkEditText.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
    // mTvUnitDataInfo and mTvServiceNumber are plain TextView, so any TextView subclass at those
    // ids passes the class check.
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    // Unlike the et_ fields above, etServiceCheckRemark and etCompletedCheckRemark are plain
    // EditText, so any EditText subclass in the layout satisfies the check.
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
    // The pull-to-refresh container is the SmartRefreshLayout library class; the view at this id
    // must be that class or a subclass.
    target.sflAuditReportServiceOrdersRepair = Utils.findRequiredViewAsType(source, R.id.sfl_audit_report_service_orders_repair, "field 'sflAuditReportServiceOrdersRepair'", SmartRefreshLayout.class);
    // Field names and ids keep their spelling as written. If one is renamed, the id, the field
    // name and the quoted description must all change together.
    target.tvBtnFaild = Utils.findRequiredViewAsType(source, R.id.tv_btn_faild, "field 'tvBtnFaild'", TextView.class);
    target.tvBtnConplete = Utils.findRequiredViewAsType(source, R.id.tv_btn_conplete, "field 'tvBtnConplete'", TextView.class);
    target.llBottomCompleteAndFaild = Utils.findRequiredViewAsType(source, R.id.ll_bottom_complete_and_faild, "field 'llBottomCompleteAndFaild'", LinearLayout.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
    target.llBtnAcctepanceTest = Utils.findRequiredViewAsType(source, R.id.ll_btn_acctepance_test, "field 'llBtnAcctepanceTest'", LinearLayout.class);
    // Bound as EditText despite the tv prefix, so the view at this id must be editable text, not a
    // plain TextView.
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", EditText.class);
    // The next 28 lookups bind seven picture slots, each as four views in the same order: an add
    // ImageView, a show ImageView, a show-delete ImageView and a RelativeLayout with the matching
    // rl_show_ id. A new slot can follow this pattern by copying one group here and its four lines
    // in unbind.
    target.ivBtnAddInstallPlacePicBefore = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_install_place_pic_before, "field 'ivBtnAddInstallPlacePicBefore'", ImageView.class);
    target.ivBtnShowInstallPlacePicBefore = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_install_place_pic_before, "field 'ivBtnShowInstallPlacePicBefore'", ImageView.class);
    target.ivBtnShowDeleteInstallPlacePicBefore = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_install_place_pic_before, "field 'ivBtnShowDeleteInstallPlacePicBefore'", ImageView.class);
    target.rlShowInstallPlacePicBefore = Utils.findRequiredViewAsType(source, R.id.rl_show_install_place_pic_before, "field 'rlShowInstallPlacePicBefore'", RelativeLayout.class);
    target.ivBtnAddInstallPlacePicAfter = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_install_place_pic_after, "field 'ivBtnAddInstallPlacePicAfter'", ImageView.class);
    target.ivBtnShowInstallPlacePicAfter = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_install_place_pic_after, "field 'ivBtnShowInstallPlacePicAfter'", ImageView.class);
    target.ivBtnShowDeleteInstallPlacePicAfter = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_install_place_pic_after, "field 'ivBtnShowDeleteInstallPlacePicAfter'", ImageView.class);
    target.rlShowInstallPlacePicAfter = Utils.findRequiredViewAsType(source, R.id.rl_show_install_place_pic_after, "field 'rlShowInstallPlacePicAfter'", RelativeLayout.class);
    target.ivBtnAddAirIntakePic = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_air_intake_pic, "field 'ivBtnAddAirIntakePic'", ImageView.class);
    target.ivBtnShowAirIntakePic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_air_intake_pic, "field 'ivBtnShowAirIntakePic'", ImageView.class);
    target.ivBtnShowDeleteAirIntakePic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_air_intake_pic, "field 'ivBtnShowDeleteAirIntakePic'", ImageView.class);
    target.rlShowAirIntakePic = Utils.findRequiredViewAsType(source, R.id.rl_show_air_intake_pic, "field 'rlShowAirIntakePic'", RelativeLayout.class);
    target.ivBtnAddAirExhaustPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_air_exhaust_pic, "field 'ivBtnAddAirExhaustPic'", ImageView.class);
    target.ivBtnShowAirExhaustPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_air_exhaust_pic, "field 'ivBtnShowAirExhaustPic'", ImageView.class);
    target.ivBtnShowDeleteAirExhaustPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_air_exhaust_pic, "field 'ivBtnShowDeleteAirExhaustPic'", ImageView.class);
    target.rlShowAirExhaustPic = Utils.findRequiredViewAsType(source, R.id.rl_show_air_exhaust_pic, "field 'rlShowAirExhaustPic'", RelativeLayout.class);
    target.ivBtnAddFuelTankPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_fuel_tank_pic, "field 'ivBtnAddFuelTankPic'", ImageView.class);
    target.ivBtnShowFuelTankPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_fuel_tank_pic, "field 'ivBtnShowFuelTankPic'", ImageView.class);
    target.ivBtnShowDeleteFuelTankPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_fuel_tank_pic, "field 'ivBtnShowDeleteFuelTankPic'", ImageView.class);
    target.rlShowFuelTankPic = Utils.findRequiredViewAsType(source, R.id.rl_show_fuel_tank_pic, "field 'rlShowFuelTankPic'", RelativeLayout.class);
    target.ivBtnAddInstallBaseFastenPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_install_base_fasten_pic, "field 'ivBtnAddInstallBaseFastenPic'", ImageView.class);
    target.ivBtnShowInstallBaseFastenPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_install_base_fasten_pic, "field 'ivBtnShowInstallBaseFastenPic'", ImageView.class);
    target.ivBtnShowDeleteInstallBaseFastenPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_install_base_fasten_pic, "field 'ivBtnShowDeleteInstallBaseFastenPic'", ImageView.class);
    target.rlShowInstallBaseFastenPic = Utils.findRequiredViewAsType(source, R.id.rl_show_install_base_fasten_pic, "field 'rlShowInstallBaseFastenPic'", RelativeLayout.class);
    target.ivBtnAddBaseGroundLeadPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_base_ground_lead_pic, "field 'ivBtnAddBaseGroundLeadPic'", ImageView.class);
    target.ivBtnShowBaseGroundLeadPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_base_ground_lead_pic, "field 'ivBtnShowBaseGroundLeadPic'", ImageView.class);
    target.ivBtnShowDeleteBaseGroundLeadPic = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_base_ground_lead_pic, "field 'ivBtnShowDeleteBaseGroundLeadPic'", ImageView.class);
    target.rlShowBaseGroundLeadPic = Utils.findRequiredViewAsType(source, R.id.rl_show_base_ground_lead_pic, "field 'rlShowBaseGroundLeadPic'", RelativeLayout.class);
    // Three video slots follow the same four-view pattern as the picture slots, with _video ids in
    // place of _pic.
    target.ivBtnAddAirIntakeVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_air_intake_video, "field 'ivBtnAddAirIntakeVideo'", ImageView.class);
    target.ivBtnShowAirIntakeVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_air_intake_video, "field 'ivBtnShowAirIntakeVideo'", ImageView.class);
    target.ivBtnShowDeleteAirIntakeVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_air_intake_video, "field 'ivBtnShowDeleteAirIntakeVideo'", ImageView.class);
    target.rlShowAirIntakeVideo = Utils.findRequiredViewAsType(source, R.id.rl_show_air_intake_video, "field 'rlShowAirIntakeVideo'", RelativeLayout.class);
    target.ivBtnAddAirExhaustVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_air_exhaust_video, "field 'ivBtnAddAirExhaustVideo'", ImageView.class);
    target.ivBtnShowAirExhaustVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_air_exhaust_video, "field 'ivBtnShowAirExhaustVideo'", ImageView.class);
    target.ivBtnShowDeleteAirExhaustVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_air_exhaust_video, "field 'ivBtnShowDeleteAirExhaustVideo'", ImageView.class);
    target.rlShowAirExhaustVideo = Utils.findRequiredViewAsType(source, R.id.rl_show_air_exhaust_video, "field 'rlShowAirExhaustVideo'", RelativeLayout.class);
    target.ivBtnAddFuelTankVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_add_fuel_tank_video, "field 'ivBtnAddFuelTankVideo'", ImageView.class);
    target.ivBtnShowFuelTankVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_fuel_tank_video, "field 'ivBtnShowFuelTankVideo'", ImageView.class);
    target.ivBtnShowDeleteFuelTankVideo = Utils.findRequiredViewAsType(source, R.id.iv_btn_show_delete_fuel_tank_video, "field 'ivBtnShowDeleteFuelTankVideo'", ImageView.class);
    target.rlShowFuelTankVideo = Utils.findRequiredViewAsType(source, R.id.rl_show_fuel_tank_video, "field 'rlShowFuelTankVideo'", RelativeLayout.class);
    // Binding only stores references. It sets no visibility, text or listener on any view, so the
    // target handles all of that after construction.
    target.llViewEngneerInstallDebugRecord = Utils.findRequiredViewAsType(source, R.id.ll_view_engneer_install_debug_record, "field 'llViewEngneerInstallDebugRecord'", LinearLayout.class);
    target.llLayoutEngneerInstallDebugRecord = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_install_debug_record, "field 'llLayoutEngneerInstallDebugRecord'", LinearLayout.class);
    target.linearLayoutInstallDebugRecordPic = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_pic, "field 'linearLayoutInstallDebugRecordPic'", LinearLayout.class);
    target.linearLayoutInstallDebugRecordVideo = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_video, "field 'linearLayoutInstallDebugRecordVideo'", LinearLayout.class);
    target.llLayoutEngneerInstallDebugRecordShow = Utils.findRequiredViewAsType(source, R.id.ll_layout_engneer_install_debug_record_show, "field 'llLayoutEngneerInstallDebugRecordShow'", LinearLayout.class);
    // The two test-report controls are LinearLayouts rather than Button views, so they are bound
    // as LinearLayout and any click handling must be attached to the layout itself.
    target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
    // Last lookup. A field added to the target for binding needs a line here and a matching null
    // assignment at the end of unbind, or it keeps its view after unbind.
    target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so that the nulling below still reaches the
    // target after this.target is reset.
    EngneerAuditReportServiceOrdersInstallDebugAct target = this.target;
    // A second call, or any call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the target; the view fields are
    // released on the local copy next.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order, so the target
    // keeps no references to the old view tree after unbind. The views themselves are not detached
    // or altered.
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
    target.sflAuditReportServiceOrdersRepair = null;
    target.tvBtnFaild = null;
    target.tvBtnConplete = null;
    target.llBottomCompleteAndFaild = null;
    target.tvServiceOrderType = null;
    target.mLlServiceProcessRecord = null;
    target.llBtnAcctepanceTest = null;
    target.tvOtherNeedContent = null;
    // The picture and video slot groups are released in the same four-view order they were bound
    // in.
    target.ivBtnAddInstallPlacePicBefore = null;
    target.ivBtnShowInstallPlacePicBefore = null;
    target.ivBtnShowDeleteInstallPlacePicBefore = null;
    target.rlShowInstallPlacePicBefore = null;
    target.ivBtnAddInstallPlacePicAfter = null;
    target.ivBtnShowInstallPlacePicAfter = null;
    target.ivBtnShowDeleteInstallPlacePicAfter = null;
    target.rlShowInstallPlacePicAfter = null;
    target.ivBtnAddAirIntakePic = null;
    target.ivBtnShowAirIntakePic = null;
    target.ivBtnShowDeleteAirIntakePic = null;
    target.rlShowAirIntakePic = null;
    target.ivBtnAddAirExhaustPic = null;
    target.ivBtnShowAirExhaustPic = null;
    target.ivBtnShowDeleteAirExhaustPic = null;
    target.rlShowAirExhaustPic = null;
    target.ivBtnAddFuelTankPic = null;
    target.ivBtnShowFuelTankPic = null;
    target.ivBtnShowDeleteFuelTankPic = null;
    target.rlShowFuelTankPic = null;
    target.ivBtnAddInstallBaseFastenPic = null;
    target.ivBtnShowInstallBaseFastenPic = null;
    target.ivBtnShowDeleteInstallBaseFastenPic = null;
    target.rlShowInstallBaseFastenPic = null;
    target.ivBtnAddBaseGroundLeadPic = null;
    target.ivBtnShowBaseGroundLeadPic = null;
    target.ivBtnShowDeleteBaseGroundLeadPic = null;
    target.rlShowBaseGroundLeadPic = null;
    target.ivBtnAddAirIntakeVideo = null;
    target.ivBtnShowAirIntakeVideo = null;
    target.ivBtnShowDeleteAirIntakeVideo = null;
    target.rlShowAirIntakeVideo = null;
    target.ivBtnAddAirExhaustVideo = null;
    target.ivBtnShowAirExhaustVideo = null;
    target.ivBtnShowDeleteAirExhaustVideo = null;
    target.rlShowAirExhaustVideo = null;
    target.ivBtnAddFuelTankVideo = null;
    target.ivBtnShowFuelTankVideo = null;
    target.ivBtnShowDeleteFuelTankVideo = null;
    target.rlShowFuelTankVideo = null;
    target.llViewEngneerInstallDebugRecord = null;
    target.llLayoutEngneerInstallDebugRecord = null;
    target.linearLayoutInstallDebugRecordPic = null;
    target.linearLayoutInstallDebugRecordVideo = null;
    target.llLayoutEngneerInstallDebugRecordShow = null;
    target.llBtnCompleteTestReport = null;
    target.llBtnErrorTestReport = null;
    target.llCompletedCheckRemark = null;
    // After this, every view field on the target is null, so calling a method on any of them
    // throws NullPointerException unless a new binding is made.
    target.etCompletedCheckRemark = null;
  }
}
