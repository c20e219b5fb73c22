/*
 * Looks up each view of the install/debug audit screen by id inside a root view and writes it
 * straight into the matching field of the activity, then clears those fields again on unbind. Both
 * constructors do every lookup at once, so the activity's layout must already be set on its window
 * when the binding is created. A missing id, or a view of the wrong class, stops the constructor
 * with an exception. The binding keeps the activity in one field until unbind, which nulls every
 * field it set and then refuses a second call.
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
 * Implements Unbinder so the caller can keep the returned object and call unbind once the views
 * are no longer needed.
 */
public class ManagerAuditServiceOrdersInstallDebugAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it becomes null only in unbind, which uses that null as
     * its already-cleared flag.
     */
    private ManagerAuditServiceOrdersInstallDebugAct target;

    @UiThread
    public ManagerAuditServiceOrdersInstallDebugAct_ViewBinding(ManagerAuditServiceOrdersInstallDebugAct target) {
        // Uses the window's decor view as the search root, which contains every view set as the
        // activity's content, so the window must already hold that layout here.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerAuditServiceOrdersInstallDebugAct_ViewBinding(ManagerAuditServiceOrdersInstallDebugAct target, View source) {
        // Stored first so that unbind can later reach the same activity whose fields this
        // constructor writes.
        this.target = target;

        // findRequiredViewAsType searches source for the id and throws if nothing is found or the
        // view is not of the given class, using the quoted field text in that error; the field is
        // assigned directly, so it must be visible from this package.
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
        // This id comes from the com.view.drop resource class rather than the app's own R, so the
        // scroll view in the layout must carry that library's scrollView id.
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
        // Bound as a plain EditText, unlike the LinkEditText input fields above, so the activity
        // sees only standard EditText methods on it.
        target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
        target.LinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Video, "field 'LinearLayoutVideo'", LinearLayout.class);
        target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
        target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
        target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, or the
     * activity's view fields would stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        ManagerAuditServiceOrdersInstallDebugAct target = this.target;
        // A second call finds target already null and throws; for example bind, unbind, unbind
        // fails on the last call with "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so after unbind the activity holds no
        // reference to these views and any code still reading them gets null.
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
        target.LinearLayoutVideo = null;
        target.tvOtherNeedContent = null;
        target.llBtnErrorTestReport = null;
        // Last field bound in the constructor; a field added to the constructor needs its own null
        // assignment in this list too.
        target.tvServiceOrderType = null;
    }
}
