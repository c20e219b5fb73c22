/*
 * Wires the views of a maintenance-form layout into the fields of a
 * FillOutMaintenanceFormChangeActivity and later releases them. The constructor looks up every
 * view by resource id under a root view and assigns each one to a field of the target. It also
 * attaches a debounced click listener to four text buttons, and all four forward to the target's
 * onViewClicked. Those four views are kept in private fields so that unbind can detach their
 * listeners. Binding needs the layout to be inflated already and runs on the UI thread, and unbind
 * may be called only once.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class FillOutMaintenanceFormChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first and uses the null to detect a
   * repeated call.
   */
  private FillOutMaintenanceFormChangeActivity target;

  /**
   * view850 holds the last-maintenance-time button, and view867, view866 and view849 hold the
   * inspection, maintenance and data-service buttons; they are kept only so unbind can remove
   * their click listeners.
   */
  private View view850;

  private View view867;

  private View view866;

  private View view849;

  /**
   * Uses the activity window's decor view as the search root, so setContentView must already have
   * run or every required lookup below fails.
   */
  @UiThread
  public FillOutMaintenanceFormChangeActivity_ViewBinding(
      FillOutMaintenanceFormChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. If an id is missing from source, or its view has the
   * wrong class, the Utils helpers throw with the quoted field description in the message, and the
   * target is left with only the fields assigned before that point.
   */
  @UiThread
  public FillOutMaintenanceFormChangeActivity_ViewBinding(
      final FillOutMaintenanceFormChangeActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are assigned with no listener; the quoted string only names the field in the
    // failure message.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", EditText.class);
    target.mEtReporterPhone = Utils.findRequiredViewAsType(source, R.id.et_reporter_phone, "field 'mEtReporterPhone'", EditText.class);
    target.mEtFieldPerson = Utils.findRequiredViewAsType(source, R.id.et_field_person, "field 'mEtFieldPerson'", EditText.class);
    target.mEtFieldPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_field_person_phone, "field 'mEtFieldPersonPhone'", EditText.class);
    target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'mEtCountry'", EditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.mEtServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'mEtServiceAddress'", EditText.class);
    target.mTvServiceCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_service_completion_time, "field 'mTvServiceCompletionTime'", TextView.class);
    target.mEtUnitBrand = Utils.findRequiredViewAsType(source, R.id.et_unit_brand, "field 'mEtUnitBrand'", EditText.class);
    target.mEtEquipmentModel = Utils.findRequiredViewAsType(source, R.id.et_equipment_model, "field 'mEtEquipmentModel'", EditText.class);
    target.mEtFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_factory_number, "field 'mEtFactoryNumber'", EditText.class);
    target.mEtPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'mEtPower'", EditText.class);
    target.mTvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'mTvProductionDate'", TextView.class);
    target.mEtCumulativeRunTime = Utils.findRequiredViewAsType(source, R.id.et_cumulative_run_time, "field 'mEtCumulativeRunTime'", EditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", EditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", EditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", EditText.class);
    target.mEtGensetUsageDescription = Utils.findRequiredViewAsType(source, R.id.et_genset_usage_description, "field 'mEtGensetUsageDescription'", EditText.class);
    target.mTvCloudServiceId = Utils.findRequiredViewAsType(source, R.id.tv_cloud_service_id, "field 'mTvCloudServiceId'", TextView.class);
    target.tvBtnLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_location, "field 'tvBtnLocation'", TextView.class);
    target.mIvAddEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_add_engine_panorama, "field 'mIvAddEnginePanorama'", ImageView.class);
    target.mIvEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_engine_panorama, "field 'mIvEnginePanorama'", ImageView.class);
    target.mRlEnginePanorama = Utils.findRequiredViewAsType(source, R.id.rl_engine_panorama, "field 'mRlEnginePanorama'", RelativeLayout.class);
    target.mIvDeletePanorama = Utils.findRequiredViewAsType(source, R.id.iv_delete_panorama, "field 'mIvDeletePanorama'", ImageView.class);
    target.mIvAddUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_add_unit_control_panel, "field 'mIvAddUnitControlPanel'", ImageView.class);
    target.mIvUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_unit_control_panel, "field 'mIvUnitControlPanel'", ImageView.class);
    target.mIvDeleteUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_delete_unit_control_panel, "field 'mIvDeleteUnitControlPanel'", ImageView.class);
    target.mRlUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.rl_unit_control_panel, "field 'mRlUnitControlPanel'", RelativeLayout.class);
    target.mIvAddGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_add_generator_set_nameplate, "field 'mIvAddGeneratorSetNameplate'", ImageView.class);
    target.mIvGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_generator_set_nameplate, "field 'mIvGeneratorSetNameplate'", ImageView.class);
    target.mIvDeleteGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_delete_generator_set_nameplate, "field 'mIvDeleteGeneratorSetNameplate'", ImageView.class);
    target.mRlGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.rl_generator_set_nameplate, "field 'mRlGeneratorSetNameplate'", RelativeLayout.class);
    target.mIvAddGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_add_generator_motto_license, "field 'mIvAddGeneratorMottoLicense'", ImageView.class);
    target.mIvGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_generator_motto_license, "field 'mIvGeneratorMottoLicense'", ImageView.class);
    target.mIvDeleteGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_delete_generator_motto_license, "field 'mIvDeleteGeneratorMottoLicense'", ImageView.class);
    target.mRlGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.rl_generator_motto_license, "field 'mRlGeneratorMottoLicense'", RelativeLayout.class);
    target.mIvAddEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_add_engine_license_plate, "field 'mIvAddEngineLicensePlate'", ImageView.class);
    target.mIvEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_engine_license_plate, "field 'mIvEngineLicensePlate'", ImageView.class);
    target.mIvDeleteEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_delete_engine_license_plate, "field 'mIvDeleteEngineLicensePlate'", ImageView.class);
    target.mRlEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.rl_engine_license_plate, "field 'mRlEngineLicensePlate'", RelativeLayout.class);
    // Each click-bound view is fetched as a plain View first, so the same object can be cast into
    // the typed field and also kept for listener removal; the description names both the field and
    // the method because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_btn_last_maintenance_time, "field 'tvBtnLastMaintenanceTime' and method 'onViewClicked'");
    target.tvBtnLastMaintenanceTime = Utils.castView(view, R.id.tv_btn_last_maintenance_time, "field 'tvBtnLastMaintenanceTime'", TextView.class);
    view850 = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap runs onViewClicked once. All four buttons call the same
    // target method, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_inspection_require, "field 'tvBtnInspectionRequire' and method 'onViewClicked'");
    target.tvBtnInspectionRequire = Utils.castView(view, R.id.tv_btn_inspection_require, "field 'tvBtnInspectionRequire'", TextView.class);
    view867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_maintenance_require, "field 'tvBtnMaintenanceRequire' and method 'onViewClicked'");
    target.tvBtnMaintenanceRequire = Utils.castView(view, R.id.tv_btn_maintenance_require, "field 'tvBtnMaintenanceRequire'", TextView.class);
    view866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_data_service, "field 'tvBtnDataService' and method 'onViewClicked'");
    target.tvBtnDataService = Utils.castView(view, R.id.tv_btn_data_service, "field 'tvBtnDataService'", TextView.class);
    view849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two EditTexts are bound after the buttons, so a missing id here throws only after the
    // four listeners are already attached.
    target.etOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.et_other_need_content, "field 'etOtherNeedContent'", EditText.class);
    target.etServiceType = Utils.findRequiredViewAsType(source, R.id.et_service_type, "field 'etServiceType'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOutMaintenanceFormChangeActivity target = this.target;
    // Without this check a second call would reach view850.setOnClickListener while view850 is
    // already null and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvCommit = null;
    target.mTvTitle = null;
    target.mEtUserName = null;
    target.mEtRepairPerson = null;
    target.mEtReporterPhone = null;
    target.mEtFieldPerson = null;
    target.mEtFieldPersonPhone = null;
    target.mEtCountry = null;
    target.mEtCity = null;
    target.mEtServiceAddress = null;
    target.mTvServiceCompletionTime = null;
    target.mEtUnitBrand = null;
    target.mEtEquipmentModel = null;
    target.mEtFactoryNumber = null;
    target.mEtPower = null;
    target.mTvProductionDate = null;
    target.mEtCumulativeRunTime = null;
    target.mEtEngineBrand = null;
    target.mEtGeneratorBrand = null;
    target.mEtControllerBrand = null;
    target.mEtGensetUsageDescription = null;
    target.mTvCloudServiceId = null;
    target.tvBtnLocation = null;
    target.mIvAddEnginePanorama = null;
    target.mIvEnginePanorama = null;
    target.mRlEnginePanorama = null;
    target.mIvDeletePanorama = null;
    target.mIvAddUnitControlPanel = null;
    target.mIvUnitControlPanel = null;
    target.mIvDeleteUnitControlPanel = null;
    target.mRlUnitControlPanel = null;
    target.mIvAddGeneratorSetNameplate = null;
    target.mIvGeneratorSetNameplate = null;
    target.mIvDeleteGeneratorSetNameplate = null;
    target.mRlGeneratorSetNameplate = null;
    target.mIvAddGeneratorMottoLicense = null;
    target.mIvGeneratorMottoLicense = null;
    target.mIvDeleteGeneratorMottoLicense = null;
    target.mRlGeneratorMottoLicense = null;
    target.mIvAddEngineLicensePlate = null;
    target.mIvEngineLicensePlate = null;
    target.mIvDeleteEngineLicensePlate = null;
    target.mRlEngineLicensePlate = null;
    target.tvBtnLastMaintenanceTime = null;
    target.tvBtnInspectionRequire = null;
    target.tvBtnMaintenanceRequire = null;
    target.tvBtnDataService = null;
    target.etOtherNeedContent = null;
    target.etServiceType = null;

    // Each listener captures the final target, so leaving it attached would keep the activity
    // reachable from the view tree.
    view850.setOnClickListener(null);
    view850 = null;
    view867.setOnClickListener(null);
    view867 = null;
    view866.setOnClickListener(null);
    view866 = null;
    view849.setOnClickListener(null);
    view849 = null;
  }
}
