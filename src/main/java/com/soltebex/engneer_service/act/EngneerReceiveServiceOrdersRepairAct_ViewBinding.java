/*
 * Connects an EngneerReceiveServiceOrdersRepairAct screen to its inflated layout. The constructor
 * looks up each view by resource id under a root view, casts it, and stores it in the matching
 * activity field. Four buttons also get debounced click listeners, and all of them call the
 * activity's single onViewClicked handler. unbind reverses this by nulling every field and
 * detaching those listeners, and it can succeed only once per instance. Construction must happen
 * on the UI thread after the layout exists, because every lookup is required and fails when an id
 * is absent.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements Unbinder, so whoever creates this binding keeps the instance and calls unbind when
 * the screen's views should be released.
 */
public class EngneerReceiveServiceOrdersRepairAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null value is how a repeated unbind is
   * detected.
   */
  private EngneerReceiveServiceOrdersRepairAct target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove listeners after the activity fields are already null.
   */
  private View viewTvRejection;
  private View viewTvOrders;
  private View viewTvBtnEngneerSetout;
  private View viewTvBtnEngneerArrive;

  @UiThread
  public EngneerReceiveServiceOrdersRepairAct_ViewBinding(EngneerReceiveServiceOrdersRepairAct target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window,
    // including the title bar views as well as the content area.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; passing a narrower root makes any id
   * outside it fail the required lookup.
   */
  @UiThread
  public EngneerReceiveServiceOrdersRepairAct_ViewBinding(final EngneerReceiveServiceOrdersRepairAct target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type; the quoted field name goes into that error so the failing binding can be identified.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'mLlFault'", LinearLayout.class);
    target.mLlDebugContent = Utils.findRequiredViewAsType(source, R.id.ll_debug_content, "field 'mLlDebugContent'", LinearLayout.class);
    // LinkEditText fields are bound as that exact class, so changing the layout widget to a plain
    // EditText makes the cast check fail at bind time.
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
    target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
    // This id comes from com.view.drop.R rather than the app's own R, so the layout's scroll view
    // must use that resource's id for the lookup to succeed.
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
    // One local reused for each view that needs both a field and a click listener, since the
    // listener is set on the raw view after the cast.
    View view;
    // The lookup and the cast are separate steps here because the same view serves the field and
    // the listener; the message names both so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_rejection, "field 'mTvRejection' and method 'onViewClicked'");
    target.mTvRejection = Utils.castView(view, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    viewTvRejection = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a double tap on reject does not run
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons funnel into this one handler; the clicked view is passed through so the
        // activity can tell them apart, e.g. by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders, "field 'mTvOrders' and method 'onViewClicked'");
    target.mTvOrders = Utils.castView(view, R.id.tv_orders, "field 'mTvOrders'", TextView.class);
    viewTvOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups resume here; these views get fields only, with no listener to remove later.
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownParts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownPhenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'mTvContent'", TextView.class);
    target.mLinearLayoutOther = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Other, "field 'mLinearLayoutOther'", LinearLayout.class);
    target.mLinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Video, "field 'mLinearLayoutVideo'", LinearLayout.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    // The refresh container is bound as SmartRefreshLayout, so the layout must declare that class
    // or a subclass for the type check to pass.
    target.sflServiceOrdersDetail = Utils.findRequiredViewAsType(source, R.id.sfl_service_orders_detail, "field 'sflServiceOrdersDetail'", SmartRefreshLayout.class);
    // The set-out button follows the same lookup, cast, keep and listen sequence as reject and
    // accept.
    view = Utils.findRequiredView(source, R.id.tv_btn_engneer_setout, "field 'tvBtnEngneerSetout' and method 'onViewClicked'");
    target.tvBtnEngneerSetout = Utils.castView(view, R.id.tv_btn_engneer_setout, "field 'tvBtnEngneerSetout'", TextView.class);
    viewTvBtnEngneerSetout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrive button is the last clickable view; it shares onViewClicked with the other three.
    view = Utils.findRequiredView(source, R.id.tv_btn_engneer_arrive, "field 'tvBtnEngneerArrive' and method 'onViewClicked'");
    target.tvBtnEngneerArrive = Utils.castView(view, R.id.tv_btn_engneer_arrive, "field 'tvBtnEngneerArrive'", TextView.class);
    viewTvBtnEngneerArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and labels are bound without listeners; any visibility changes on
    // them are made by the activity through these fields.
    target.llEngneerArriveAndSetout = Utils.findRequiredViewAsType(source, R.id.ll_engneer_arrive_and_setout, "field 'llEngneerArriveAndSetout'", LinearLayout.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    target.tvClickMore = Utils.findRequiredViewAsType(source, R.id.tv_click_more, "field 'tvClickMore'", TextView.class);
    target.contShow = Utils.findRequiredViewAsType(source, R.id.cont_show, "field 'contShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through the copy.
    EngneerReceiveServiceOrdersRepairAct target = this.target;
    // A second call throws instead of silently doing nothing, because this.target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views that may already be detached.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvUnitDataInfo = null;
    target.mLinearLayout = null;
    target.mLlFault = null;
    target.mLlDebugContent = null;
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
    target.mEtDetailDescribe = null;
    target.mEtCreateTime = null;
    target.mEtCollectorToken = null;
    target.mTvRunningCurve = null;
    target.mTvRejection = null;
    target.mTvOrders = null;
    target.mLlBottomButton = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    target.mTvContent = null;
    target.mLinearLayoutOther = null;
    target.mLinearLayoutVideo = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.sflServiceOrdersDetail = null;
    target.tvBtnEngneerSetout = null;
    target.tvBtnEngneerArrive = null;
    target.llEngneerArriveAndSetout = null;
    target.llBtnErrorTestReport = null;
    target.tvServiceOrderType = null;
    target.tvClickMore = null;
    target.contShow = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above; removing them also drops each anonymous listener's hold on target.
    viewTvRejection.setOnClickListener(null);
    viewTvRejection = null;
    viewTvOrders.setOnClickListener(null);
    viewTvOrders = null;
    viewTvBtnEngneerSetout.setOnClickListener(null);
    // Each saved view is nulled only after its listener is cleared, leaving no references held by
    // this binding at the end.
    viewTvBtnEngneerSetout = null;
    viewTvBtnEngneerArrive.setOnClickListener(null);
    viewTvBtnEngneerArrive = null;
  }
}
