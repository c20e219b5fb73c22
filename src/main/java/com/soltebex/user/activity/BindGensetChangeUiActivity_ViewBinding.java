/*
 * Connects the views of a genset binding form to the matching fields of BindGensetChangeUiActivity
 * and clears those links again. The constructor looks up each view by resource id in a root view
 * and writes it straight into the activity's package-visible fields. For four clickable views it
 * also keeps its own reference and attaches a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind must be called at most once, after construction; it nulls every
 * activity field and detaches the four listeners so the activity no longer holds the view tree.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class BindGensetChangeUiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set in the constructor and nulled by unbind, and that null is how
   * a second unbind call is detected.
   */
  private BindGensetChangeUiActivity target;

  /**
   * Raw references to the four views that get click listeners, kept only so unbind can remove
   * those listeners after the activity's own fields are already nulled.
   */
  private View llBtnSelectorControllerBrandView;
  private View llBtnSelectorControllerModleView;
  private View ivScanCollectionTockenView;
  private View tvBtnBindGensetSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails and construction throws.
   */
  @UiThread
  public BindGensetChangeUiActivity_ViewBinding(BindGensetChangeUiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, which lets the same lookups run against any inflated hierarchy
   * that contains these ids.
   */
  @UiThread
  public BindGensetChangeUiActivity_ViewBinding(final BindGensetChangeUiActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the root or the
    // view is not of the given class; the quoted field description is only used to build that
    // error message.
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
    target.mEtUnitBrand = Utils.findRequiredViewAsType(source, R.id.et_unit_brand, "field 'mEtUnitBrand'", EditText.class);
    target.mEtEquipmentModel = Utils.findRequiredViewAsType(source, R.id.et_equipment_model, "field 'mEtEquipmentModel'", EditText.class);
    target.mEtFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_factory_number, "field 'mEtFactoryNumber'", EditText.class);
    target.mEtPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'mEtPower'", EditText.class);
    target.mTvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'mTvProductionDate'", TextView.class);
    target.mEtCumulativeRunTime = Utils.findRequiredViewAsType(source, R.id.et_cumulative_run_time, "field 'mEtCumulativeRunTime'", EditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", EditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", EditText.class);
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
    target.etControllerBrandChange = Utils.findRequiredViewAsType(source, R.id.et_controller_brand_change, "field 'etControllerBrandChange'", TextView.class);
    // Click targets are found first as plain Views and cast afterwards, so the uncast view can be
    // stored and given a listener even though the field has a narrower type.
    View view = Utils.findRequiredView(source, R.id.ll_btn_selector_controller_brand, "field 'llBtnSelectorControllerBrand' and method 'onViewClicked'");
    target.llBtnSelectorControllerBrand = Utils.castView(view, R.id.ll_btn_selector_controller_brand, "field 'llBtnSelectorControllerBrand'", LinearLayout.class);
    // Must be kept here because unbind nulls the activity field before it removes the listener.
    llBtnSelectorControllerBrandView = view;
    // Debounced so that a quick repeat tap is dropped instead of opening the brand selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets call the same activity method with the clicked view, so that
        // method has to tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    target.etControllerModelChange = Utils.findRequiredViewAsType(source, R.id.et_controller_model_change, "field 'etControllerModelChange'", TextView.class);
    // The id and field spell "modle"; they must match the layout resource and the activity field
    // exactly, or the lookup and the assignment fail.
    view = Utils.findRequiredView(source, R.id.ll_btn_selector_controller_modle, "field 'llBtnSelectorControllerModle' and method 'onViewClicked'");
    target.llBtnSelectorControllerModle = Utils.castView(view, R.id.ll_btn_selector_controller_modle, "field 'llBtnSelectorControllerModle'", LinearLayout.class);
    llBtnSelectorControllerModleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its tv prefix this field is looked up and cast as an EditText, so the layout view
    // must be an EditText or a subclass of it.
    target.tvGensetNameChange = Utils.findRequiredViewAsType(source, R.id.tv_genset_name_change, "field 'tvGensetNameChange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_collection_tocken, "field 'ivScanCollectionTocken' and method 'onViewClicked'");
    target.ivScanCollectionTocken = Utils.castView(view, R.id.iv_scan_collection_tocken, "field 'ivScanCollectionTocken'", ImageView.class);
    ivScanCollectionTockenView = view;
    // Same debouncing pattern as the selectors: the scan icon click is forwarded to the activity's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit button wiring; because of debouncing, a double tap reaches onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.tv_btn_bind_genset_submit, "field 'tvBtnBindGensetSubmit' and method 'onViewClicked'");
    target.tvBtnBindGensetSubmit = Utils.castView(view, R.id.tv_btn_bind_genset_submit, "field 'tvBtnBindGensetSubmit'", TextView.class);
    tvBtnBindGensetSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindGensetChangeUiActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, a retry is rejected
    // instead of running twice.
    this.target = null;

    // Nulling every bound field drops the activity's references into the view hierarchy, so the
    // views can be collected once the window is gone.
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
    target.mEtUnitBrand = null;
    target.mEtEquipmentModel = null;
    target.mEtFactoryNumber = null;
    target.mEtPower = null;
    target.mTvProductionDate = null;
    target.mEtCumulativeRunTime = null;
    target.mEtEngineBrand = null;
    target.mEtGeneratorBrand = null;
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
    target.etControllerBrandChange = null;
    target.llBtnSelectorControllerBrand = null;
    target.etControllerModelChange = null;
    target.llBtnSelectorControllerModle = null;
    target.tvGensetNameChange = null;
    target.ivScanCollectionTocken = null;
    target.tvBtnBindGensetSubmit = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target; these four fields are always set by the
    // constructor before unbind can run.
    llBtnSelectorControllerBrandView.setOnClickListener(null);
    llBtnSelectorControllerBrandView = null;
    llBtnSelectorControllerModleView.setOnClickListener(null);
    llBtnSelectorControllerModleView = null;
    ivScanCollectionTockenView.setOnClickListener(null);
    ivScanCollectionTockenView = null;
    tvBtnBindGensetSubmitView.setOnClickListener(null);
    tvBtnBindGensetSubmitView = null;
  }
}
