/*
 * Connects the views of a maintenance form layout to FillInTheMaintenanceFormActivity's
 * package-visible fields and clears them again. The constructor runs one required lookup per field
 * against a root view, and unbind, allowed once, nulls them all. No click listeners are attached
 * here, so unbind only has to clear fields and needs no extra view references.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class FillInTheMaintenanceFormActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private FillInTheMaintenanceFormActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  @UiThread
  public FillInTheMaintenanceFormActivity_ViewBinding(FillInTheMaintenanceFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Explicit-root form; the given hierarchy must contain every id below or construction throws.
   */
  @UiThread
  public FillInTheMaintenanceFormActivity_ViewBinding(FillInTheMaintenanceFormActivity target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException when the id is absent or the view is not of the
    // requested class, naming the field in the message.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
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
    target.mTvUploadingUnitPhoto = Utils.findRequiredViewAsType(source, R.id.tv_uploading_unit_photo, "field 'mTvUploadingUnitPhoto'", TextView.class);
    target.mTvCloudServiceId = Utils.findRequiredViewAsType(source, R.id.tv_cloud_service_id, "field 'mTvCloudServiceId'", TextView.class);
    target.mEtFaultDescription = Utils.findRequiredViewAsType(source, R.id.et_fault_description, "field 'mEtFaultDescription'", EditText.class);
    // Failure time and the other tv-prefixed fields are bound as TextView, so the layout may use
    // TextView or any subclass, including EditText.
    target.mTvFailureTime = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'mTvFailureTime'", TextView.class);
    target.mTvUploadFaultPhotosAndVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_fault_photos_and_video, "field 'mTvUploadFaultPhotosAndVideo'", TextView.class);
    target.mTvFaultSource = Utils.findRequiredViewAsType(source, R.id.tv_fault_source, "field 'mTvFaultSource'", TextView.class);
    target.mTvFaultDescription = Utils.findRequiredViewAsType(source, R.id.tv_fault_description, "field 'mTvFaultDescription'", TextView.class);
    target.mEtMaintenanceContent = Utils.findRequiredViewAsType(source, R.id.et_maintenance_content, "field 'mEtMaintenanceContent'", EditText.class);
    target.tvBtnLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_location, "field 'tvBtnLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInTheMaintenanceFormActivity target = this.target;
    // Throws on a second call, so the owning activity must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call is rejected even if the field clearing below is
    // interrupted.
    this.target = null;

    // Dropping each view reference lets the view hierarchy be collected independently of the
    // activity instance.
    target.mTvCancel = null;
    target.mTvCommit = null;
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
    target.mTvUploadingUnitPhoto = null;
    target.mTvCloudServiceId = null;
    target.mEtFaultDescription = null;
    target.mTvFailureTime = null;
    target.mTvUploadFaultPhotosAndVideo = null;
    target.mTvFaultSource = null;
    target.mTvFaultDescription = null;
    target.mEtMaintenanceContent = null;
    target.tvBtnLocation = null;
  }
}
