/*
 * Looks up each view of the maintenance-form screen by resource id and stores it in a field of a
 * FillInTheMaintenanceFormChangeActivity, then clears those same fields on request. The binding
 * object keeps a reference to the activity from construction until unbind(). The constructor
 * writes 76 view fields in one pass, and unbind() sets the same 76 to null in the same order. A
 * lookup that finds no view, or finds a view of the wrong class, stops construction with an
 * exception, so the layout must contain every id listed here. unbind() works once; a second call
 * throws.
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
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and later release its
 * views through unbind(). The only state it carries is the target reference.
 */
public class FillInTheMaintenanceFormChangeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is non-null from construction until unbind()
     * sets it to null, and that null is what marks the bindings as cleared.
     */
    private FillInTheMaintenanceFormChangeActivity target;

    /**
     * Entry point for an activity. It binds against the window's decor view, which is the root of
     * everything set as the activity's content, so each id below is searched in the whole window.
     */
    @UiThread
    public FillInTheMaintenanceFormChangeActivity_ViewBinding(FillInTheMaintenanceFormChangeActivity target) {
        // Delegates to the two-argument constructor with the decor view as source, so both paths
        // run the same lookups. The content view must already be set before this runs, otherwise
        // the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor. It works with any view root that holds the form's ids, such as an inflated
     * layout: source is searched for each id, and target receives the results.
     */
    @UiThread
    public FillInTheMaintenanceFormChangeActivity_ViewBinding(FillInTheMaintenanceFormChangeActivity target, View source) {
        // The reference is stored before the lookups. If one lookup throws, construction aborts
        // and no binding object is returned, but fields assigned earlier in this pass stay set on
        // the activity.
        this.target = target;

        // Each call searches source for the id, casts the found view to the given class and
        // returns it. The quoted field name is used only in the exception message when the id is
        // missing or the view has another type.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        // The class argument follows the id prefix: et_ ids are bound as EditText and tv_ ids as
        // TextView. Changing a widget's class in the layout therefore means changing the class
        // argument here too, or binding fails at runtime.
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", EditText.class);
        target.mEtReporterPhone = Utils.findRequiredViewAsType(source, R.id.et_reporter_phone, "field 'mEtReporterPhone'", EditText.class);
        target.mEtFieldPerson = Utils.findRequiredViewAsType(source, R.id.et_field_person, "field 'mEtFieldPerson'", EditText.class);
        target.mEtFieldPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_field_person_phone, "field 'mEtFieldPersonPhone'", EditText.class);
        target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'mEtCountry'", EditText.class);
        target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
        target.mEtServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'mEtServiceAddress'", EditText.class);
        // Several entries in this run are TextViews rather than EditTexts, for example completion
        // time, production date and failure time. The declared field types in the activity must be
        // assignable from these class arguments.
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
        target.mTvFailureTime = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'mTvFailureTime'", TextView.class);
        target.mTvUploadFaultPhotosAndVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_fault_photos_and_video, "field 'mTvUploadFaultPhotosAndVideo'", TextView.class);
        target.mTvFaultSource = Utils.findRequiredViewAsType(source, R.id.tv_fault_source, "field 'mTvFaultSource'", TextView.class);
        target.mTvFaultDescription = Utils.findRequiredViewAsType(source, R.id.tv_fault_description, "field 'mTvFaultDescription'", TextView.class);
        target.mEtMaintenanceContent = Utils.findRequiredViewAsType(source, R.id.et_maintenance_content, "field 'mEtMaintenanceContent'", EditText.class);
        target.tvBtnLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_location, "field 'tvBtnLocation'", TextView.class);
        // From here on the views come in sets of four, one set for each of 11 slots from engine
        // panorama to other videos. Each set holds an ImageView whose id has add_, one with no
        // such word, one with delete_, and an rl_ RelativeLayout, though the order inside a set
        // varies. Adding a slot means adding its four lookups here and the four matching null
        // assignments in unbind().
        target.mIvAddEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_add_engine_panorama, "field 'mIvAddEnginePanorama'", ImageView.class);
        target.mIvEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_engine_panorama, "field 'mIvEnginePanorama'", ImageView.class);
        target.mRlEnginePanorama = Utils.findRequiredViewAsType(source, R.id.rl_engine_panorama, "field 'mRlEnginePanorama'", RelativeLayout.class);
        // In this set the delete view is bound after its container. Order has no effect on the
        // result, because each lookup is independent of the others.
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
        target.mIvAddFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_photo, "field 'mIvAddFaultPhoto'", ImageView.class);
        target.mIvFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fault_photo, "field 'mIvFaultPhoto'", ImageView.class);
        target.mIvDeleteFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_photo, "field 'mIvDeleteFaultPhoto'", ImageView.class);
        target.mRlFaultPhoto = Utils.findRequiredViewAsType(source, R.id.rl_fault_photo, "field 'mRlFaultPhoto'", RelativeLayout.class);
        target.mIvAddFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_nameplate_photo, "field 'mIvAddFaultNameplatePhoto'", ImageView.class);
        target.mIvFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_fault_nameplate_photo, "field 'mIvFaultNameplatePhoto'", ImageView.class);
        target.mIvDeleteFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_nameplate_photo, "field 'mIvDeleteFaultNameplatePhoto'", ImageView.class);
        target.mRlFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.rl_fault_nameplate_photo, "field 'mRlFaultNameplatePhoto'", RelativeLayout.class);
        target.mIvAddOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_add_other_photos, "field 'mIvAddOtherPhotos'", ImageView.class);
        target.mIvOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_other_photos, "field 'mIvOtherPhotos'", ImageView.class);
        target.mIvDeleteOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_delete_other_photos, "field 'mIvDeleteOtherPhotos'", ImageView.class);
        target.mRlOtherPhotos = Utils.findRequiredViewAsType(source, R.id.rl_other_photos, "field 'mRlOtherPhotos'", RelativeLayout.class);
        // The video slots keep the same four-view shape as the photo slots, again as three
        // ImageViews and one RelativeLayout, so code handling a slot does not depend on whether it
        // holds a photo or a video.
        target.mIvAddFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_phenomenon_video, "field 'mIvAddFaultPhenomenonVideo'", ImageView.class);
        target.mIvFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_fault_phenomenon_video, "field 'mIvFaultPhenomenonVideo'", ImageView.class);
        target.mIvDeleteFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_phenomenon_video, "field 'mIvDeleteFaultPhenomenonVideo'", ImageView.class);
        target.mRlFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.rl_fault_phenomenon_video, "field 'mRlFaultPhenomenonVideo'", RelativeLayout.class);
        target.mIvAddMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_monitor_panel_video, "field 'mIvAddMonitorPanelVideo'", ImageView.class);
        target.mIvMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_monitor_panel_video, "field 'mIvMonitorPanelVideo'", ImageView.class);
        target.mIvDeleteMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_monitor_panel_video, "field 'mIvDeleteMonitorPanelVideo'", ImageView.class);
        target.mRlMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.rl_monitor_panel_video, "field 'mRlMonitorPanelVideo'", RelativeLayout.class);
        target.mIvAddOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_add_other_videos, "field 'mIvAddOtherVideos'", ImageView.class);
        target.mIvOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_other_videos, "field 'mIvOtherVideos'", ImageView.class);
        target.mIvDeleteOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_delete_other_videos, "field 'mIvDeleteOtherVideos'", ImageView.class);
        target.mRlOtherVideos = Utils.findRequiredViewAsType(source, R.id.rl_other_videos, "field 'mRlOtherVideos'", RelativeLayout.class);
        // This is the only view bound as a LinearLayout. If the layout changes this container's
        // type, the class argument must change with it, or the cast check throws.
        target.llBtnAddMaintenanceBom = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_maintenance_bom, "field 'llBtnAddMaintenanceBom'", LinearLayout.class);
        // This is the last required lookup. Once it returns, all 76 bound fields on the activity
        // are set, and the object is ready for a single unbind().
        target.etServiceType = Utils.findRequiredViewAsType(source, R.id.et_service_type, "field 'etServiceType'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first, so the null check and the clearing below both work
        // on one value even after this.target is reset.
        FillInTheMaintenanceFormChangeActivity target = this.target;
        // The null reference is the only record of a previous unbind(). A second call lands here
        // and throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the view fields. From this point the binding no longer
        // refers to the activity, and any later unbind() fails at the check above.
        this.target = null;

        // Sets the same 76 fields the constructor assigned to null, in the same order. A field
        // bound above but left out here would keep its view reachable from the activity after
        // unbinding. Activity code that reads these fields after unbind() gets null.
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
        target.mIvAddFaultPhoto = null;
        target.mIvFaultPhoto = null;
        target.mIvDeleteFaultPhoto = null;
        target.mRlFaultPhoto = null;
        target.mIvAddFaultNameplatePhoto = null;
        target.mIvFaultNameplatePhoto = null;
        target.mIvDeleteFaultNameplatePhoto = null;
        target.mRlFaultNameplatePhoto = null;
        target.mIvAddOtherPhotos = null;
        target.mIvOtherPhotos = null;
        target.mIvDeleteOtherPhotos = null;
        target.mRlOtherPhotos = null;
        target.mIvAddFaultPhenomenonVideo = null;
        target.mIvFaultPhenomenonVideo = null;
        target.mIvDeleteFaultPhenomenonVideo = null;
        target.mRlFaultPhenomenonVideo = null;
        target.mIvAddMonitorPanelVideo = null;
        target.mIvMonitorPanelVideo = null;
        target.mIvDeleteMonitorPanelVideo = null;
        target.mRlMonitorPanelVideo = null;
        target.mIvAddOtherVideos = null;
        target.mIvOtherVideos = null;
        target.mIvDeleteOtherVideos = null;
        target.mRlOtherVideos = null;
        target.llBtnAddMaintenanceBom = null;
        // This is the last field cleared. After it, the activity holds none of the views bound by
        // this object.
        target.etServiceType = null;
    }
}
