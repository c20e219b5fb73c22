/*
 * Wires the form screen's layout to the activity using Butter Knife: the constructor looks up
 * every required view by resource ID, casts it, and stores it in a field on the activity. The
 * last-maintenance-time text view also gets a debounced click listener that forwards to the
 * activity's onViewClicked. unbind later nulls every field and detaches that listener, so the
 * binding holds the activity only between construction and unbind. A binding can be unbound once;
 * a second call fails.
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

/**
 * Holds the bound activity so unbind can clear it, and keeps the only view that has a listener so
 * that listener can be removed again.
 */
public class FillInstallAndDebugFormChangeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses null here to detect a repeated
     * call.
     */
    private FillInstallAndDebugFormChangeActivity target;

    /**
     * Kept separately from the activity's field because unbind nulls that field first and still
     * needs this view to remove its click listener.
     */
    private View tvBtnLastMaintenanceTimeView;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run, or
     * the lookups below find nothing and throw.
     */
    @UiThread
    public FillInstallAndDebugFormChangeActivity_ViewBinding(FillInstallAndDebugFormChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Taking an explicit root lets the same lookups run against any view tree that holds these
     * IDs. Every lookup is required, so a layout missing any one ID aborts binding partway,
     * leaving earlier fields set and later ones null.
     */
    @UiThread
    public FillInstallAndDebugFormChangeActivity_ViewBinding(final FillInstallAndDebugFormChangeActivity target,
                                                             View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is
        // of another type; the quoted text only names the field in that error message.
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
        // Bound as a plain TextView here with no click handler, unlike the last-maintenance-time
        // view below.
        target.tvBtnLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_location, "field 'tvBtnLocation'", TextView.class);
        // The image slots come in groups of an add icon, a preview image, a delete icon and a
        // RelativeLayout container, and they are bound in that order for each group except the
        // first, whose container comes before its delete icon.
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
        View view;
        // This view is looked up untyped first because the same instance is needed both for the
        // typed field and for attaching the listener; its description mentions the method so a
        // missing ID is reported against both uses.
        view = Utils.findRequiredView(source, R.id.tv_btn_last_maintenance_time, "field 'tvBtnLastMaintenanceTime' and method 'onViewClicked'");
        // castView only checks and casts the view already found; a view that is not a TextView
        // makes it throw rather than store a wrong type.
        target.tvBtnLastMaintenanceTime = Utils.castView(view, R.id.tv_btn_last_maintenance_time, "field 'tvBtnLastMaintenanceTime'", TextView.class);
        // Stored before the listener is attached so unbind can always find the view that carries
        // it.
        tvBtnLastMaintenanceTimeView = view;
        // The debouncing listener drops a tap that lands before the previous tap's re-enable has
        // run on the main thread, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onViewClicked can tell which view was tapped;
                // target is the final constructor parameter, not the field that unbind clears.
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups follow the listener setup but are just as required: a failure here
        // still leaves the listener above attached.
        target.etOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.et_other_need_content, "field 'etOtherNeedContent'", EditText.class);
        target.ivAddFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_phenomenon_video, "field 'ivAddFaultPhenomenonVideo'", ImageView.class);
        target.ivFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_fault_phenomenon_video, "field 'ivFaultPhenomenonVideo'", ImageView.class);
        target.ivDeleteFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_phenomenon_video, "field 'ivDeleteFaultPhenomenonVideo'", ImageView.class);
        target.rlFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.rl_fault_phenomenon_video, "field 'rlFaultPhenomenonVideo'", RelativeLayout.class);
        target.etServiceType = Utils.findRequiredViewAsType(source, R.id.et_service_type, "field 'etServiceType'", EditText.class);
    }

    /**
     * Must run on the main thread, and at most once. Subclasses overriding it have to call this
     * version, or the activity keeps references to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        FillInstallAndDebugFormChangeActivity target = this.target;
        // A second unbind fails loudly instead of clearing fields that may since have been
        // re-bound by another binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call is refused even if clearing is
        // interrupted.
        this.target = null;

        // Nulling each view field drops the activity's references to its view tree; any code
        // touching these fields after unbind will see null.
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
        target.etOtherNeedContent = null;
        target.ivAddFaultPhenomenonVideo = null;
        target.ivFaultPhenomenonVideo = null;
        target.ivDeleteFaultPhenomenonVideo = null;
        target.rlFaultPhenomenonVideo = null;
        target.etServiceType = null;

        // Without this the view would keep the anonymous listener, and through it the activity,
        // alive after unbind.
        tvBtnLastMaintenanceTimeView.setOnClickListener(null);
        tvBtnLastMaintenanceTimeView = null;
    }
}
