/*
 * Fills the view fields of the maintenance audit screen by searching a root view for each id, and
 * nulls them again when unbound. The constructors run every lookup immediately, so the activity
 * must have set its content layout before the binding is created, and any id absent from that
 * layout, or bound to a view of another class, ends the constructor with an exception. The views
 * bound match the install/debug screen's binding except for the video container, which is not
 * bound here, and five extra entries: three maintenance-related button rows, a
 * last-maintenance-time text and nothing else. The only state is the activity reference, which
 * unbind clears so that a second unbind throws.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Returned to the caller as an Unbinder; the caller keeps it and calls unbind when the activity's
 * views should be released.
 */
public class ManagerAuditServiceOrdersMaintenanceAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set once in the constructor and cleared only by unbind, where a null
     * value means the fields were already released.
     */
    private ManagerAuditServiceOrdersMaintenanceAct target;

    /**
     * Convenience path for an activity: the decor view is the top of its window, so ids in the
     * content layout are found under it once setContentView has run.
     */
    @UiThread
    public ManagerAuditServiceOrdersMaintenanceAct_ViewBinding(ManagerAuditServiceOrdersMaintenanceAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerAuditServiceOrdersMaintenanceAct_ViewBinding(ManagerAuditServiceOrdersMaintenanceAct target, View source) {
        // Kept before the lookups so unbind later clears fields on this same activity.
        this.target = target;

        // Each lookup throws at once if the id is not in source or the view cannot be cast to the
        // given class, naming the field from the quoted text, so a layout change that drops an id
        // fails here rather than at first use.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvOrderRejection = Utils.findRequiredViewAsType(source, R.id.tv_order_rejection, "field 'mTvOrderRejection'", TextView.class);
        target.mTvOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_order_acceptance, "field 'mTvOrderAcceptance'", TextView.class);
        target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
        target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
        target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
        target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
        // The id belongs to the com.view.drop resource class, not the app's R; the layout's scroll
        // view has to use that library's scrollView id for this lookup to succeed.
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
        target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
        target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
        // A standard EditText rather than a LinkEditText like the other input fields, so only
        // EditText behaviour is available on it in the activity.
        target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
        // These three button rows are bound only for the maintenance screen, so the activity's
        // layout must define all three ids or binding fails.
        target.llBtnInspectionRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_inspection_require_maintenance, "field 'llBtnInspectionRequireMaintenance'", LinearLayout.class);
        target.llBtnMaintenanceRequireMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_maintenance_require_maintenance, "field 'llBtnMaintenanceRequireMaintenance'", LinearLayout.class);
        target.llBtnDataServiceMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_btn_data_service_maintenance, "field 'llBtnDataServiceMaintenance'", LinearLayout.class);
        target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
        // A TextView bound for the last maintenance time; like the other lookups, its absence from
        // the layout would stop construction.
        target.tvBtnLastMaintenanceTime = Utils.findRequiredViewAsType(source, R.id.tv_btn_last_maintenance_time, "field 'tvBtnLastMaintenanceTime'", TextView.class);
        target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
        target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version, as CallSuper requires, so the fields
     * below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared first while the views are still reached
        // through the local copy.
        ManagerAuditServiceOrdersMaintenanceAct target = this.target;
        // Guards against a repeated unbind; once the field below is nulled, any later call lands
        // here and throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, leaving the activity with no references to the
        // bound views; code in the activity that reads them afterwards gets null.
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
        target.mLlBottomButton = null;
        target.mRl = null;
        target.mTvServiceNumber = null;
        target.llServiceCheckRemark = null;
        target.etServiceCheckRemark = null;
        target.llBtnInspectionRequireMaintenance = null;
        target.llBtnMaintenanceRequireMaintenance = null;
        target.llBtnDataServiceMaintenance = null;
        target.tvOtherNeedContent = null;
        target.tvBtnLastMaintenanceTime = null;
        target.llBtnErrorTestReport = null;
        // Final cleared field; every field bound in the constructor needs a matching null
        // assignment here, or the activity keeps that view after unbind.
        target.tvServiceOrderType = null;
    }
}
