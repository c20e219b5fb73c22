/*
 * Binds the views of EngneerReceiveServiceOrdersMaintenanceAct to its fields through ButterKnife.
 * The constructor resolves each required view under a root view, casts it and stores it in the
 * activity. It gives four of those views debounced click listeners that route to one onViewClicked
 * method. The same four views are remembered here so unbind can strip their listeners. Compared
 * with the install-debug binding, this one binds three more button rows and no video layout.
 * Construction must come after the layout exists, and unbind may run only once.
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
 * One instance serves one activity instance; the caller keeps it as an Unbinder and calls unbind
 * when the views should be released.
 */
public class EngneerReceiveServiceOrdersMaintenanceAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private EngneerReceiveServiceOrdersMaintenanceAct target;

  /**
   * Raw references to the four clickable views, held only so unbind can remove their listeners
   * after the typed activity fields are nulled.
   */
  private View tvRejectionView;
  private View tvOrdersView;
  private View tvBtnEngneerSetoutView;
  private View tvBtnEngneerArriveView;

  /**
   * Searches from the window's decor view, so the activity's content view must be in place before
   * this runs, or the tv_left lookup throws.
   */
  @UiThread
  public EngneerReceiveServiceOrdersMaintenanceAct_ViewBinding(
      EngneerReceiveServiceOrdersMaintenanceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException on a missing id or a wrong class, naming the field in
   * the message; because lookups run in order, one failure leaves every later field unassigned.
   */
  @UiThread
  public EngneerReceiveServiceOrdersMaintenanceAct_ViewBinding(
      final EngneerReceiveServiceOrdersMaintenanceAct target, View source) {
    this.target = target;

    // The view at tv_left must be an ImageView for this cast to pass, while tv_back, tv_title_bar
    // and tv_right must be TextViews.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // These et_ ids are all expected to be LinkEditText from the common view package.
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
    target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
    target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
    target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
    // The id comes from another package's R class, but the view must still exist inside this
    // activity's layout.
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
    // Fetched as plain View so one object serves both the typed activity field and the listener
    // bookkeeping below; the description mentions the click method as well as the field.
    View view = Utils.findRequiredView(source, R.id.tv_rejection, "field 'mTvRejection' and method 'onViewClicked'");
    target.mTvRejection = Utils.castView(view, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    tvRejectionView = view;
    // The debounced listener shares an enabled flag with every other DebouncingOnClickListener, so
    // taps landing before that flag is re-enabled on the main thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onViewClicked receives taps from rejection, orders, setout and arrive, and
        // tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders, "field 'mTvOrders' and method 'onViewClicked'");
    target.mTvOrders = Utils.castView(view, R.id.tv_orders, "field 'mTvOrders'", TextView.class);
    tvOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
    target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", TextView.class);
    // Must be a SmartRefreshLayout in the layout; a plain container at this id fails the cast.
    target.sflServiceOrdersDetail = Utils.findRequiredViewAsType(source, R.id.sfl_service_orders_detail, "field 'sflServiceOrdersDetail'", SmartRefreshLayout.class);
    // Setout and arrive are wired exactly like rejection and orders, so adding another clickable
    // view needs the same three steps and a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.tv_btn_engneer_setout, "field 'tvBtnEngneerSetout' and method 'onViewClicked'");
    target.tvBtnEngneerSetout = Utils.castView(view, R.id.tv_btn_engneer_setout, "field 'tvBtnEngneerSetout'", TextView.class);
    tvBtnEngneerSetoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_engneer_arrive, "field 'tvBtnEngneerArrive' and method 'onViewClicked'");
    target.tvBtnEngneerArrive = Utils.castView(view, R.id.tv_btn_engneer_arrive, "field 'tvBtnEngneerArrive'", TextView.class);
    tvBtnEngneerArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEngneerArriveAndSetout = Utils.findRequiredViewAsType(source, R.id.ll_engneer_arrive_and_setout, "field 'llEngneerArriveAndSetout'", LinearLayout.class);
    // These three rows are bound as LinearLayout fields only, with no listener, so any click
    // handling for them has to be set up by the activity itself.
    target.llBtnInspectionRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_inspection_require_maintenance, "field 'llBtnInspectionRequireMaintenance'", LinearLayout.class);
    target.llBtnMaintenanceRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_maintenance_require_maintenance, "field 'llBtnMaintenanceRequireMaintenance'", LinearLayout.class);
    target.llBtnDataServiceMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_data_service_maintenance, "field 'llBtnDataServiceMaintenance'", LinearLayout.class);
    target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
    target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
    target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngneerReceiveServiceOrdersMaintenanceAct target = this.target;
    // Throws on a repeat call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the cleared state is recorded before the field resets begin.
    this.target = null;

    // Every field the constructor assigned is reset, including the three extra button rows; a
    // field added to the constructor needs a matching reset here.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvUnitDataInfo = null;
    target.mLinearLayout = null;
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
    target.mLlBottomButton = null;
    target.mTvServiceNumber = null;
    target.llServiceCheckRemark = null;
    target.etServiceCheckRemark = null;
    target.sflServiceOrdersDetail = null;
    target.tvBtnEngneerSetout = null;
    target.tvBtnEngneerArrive = null;
    target.llEngneerArriveAndSetout = null;
    target.llBtnInspectionRequireMaintenance = null;
    target.llBtnMaintenanceRequireMaintenance = null;
    target.llBtnDataServiceMaintenance = null;
    target.tvOtherNeedContent = null;
    target.llBtnErrorTestReport = null;
    target.tvServiceOrderType = null;

    // Removing each listener drops the view's hold on the captured activity; the fields cannot be
    // null here, since the constructor either assigned all four or threw.
    tvRejectionView.setOnClickListener(null);
    tvRejectionView = null;
    tvOrdersView.setOnClickListener(null);
    tvOrdersView = null;
    tvBtnEngneerSetoutView.setOnClickListener(null);
    tvBtnEngneerSetoutView = null;
    tvBtnEngneerArriveView.setOnClickListener(null);
    tvBtnEngneerArriveView = null;
  }
}
