/*
 * Connects the views of a ManagerCheckCompletedReportInstallAndDebugAct screen to that activity's
 * fields, and clears them again on unbind(). The constructors work as in
 * ManagerCheckCompletedReportAct_ViewBinding. A root view is chosen, the window decor view by
 * default, and each id is found under it, cast to the requested class and written into the
 * activity's field. The bound fields differ from that class: mTvUnitDataInfo, tvOtherNeedContent
 * and the linearLayoutInstallDebugRecordPic and Video layouts appear, while rlvFaultPartsManager
 * and the pick and return number fields do not. unbind() sets each field to null and throws on a
 * repeat call.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Created once per bind. It keeps the activity so that unbind() can reach the same fields later.
 */
public class ManagerCheckCompletedReportInstallAndDebugAct_ViewBinding implements Unbinder {
    private ManagerCheckCompletedReportInstallAndDebugAct target;

    /**
     * The activity's content view must already be set, because every lookup starts at the decor
     * view and a missing id throws at once.
     */
    @UiThread
    public ManagerCheckCompletedReportInstallAndDebugAct_ViewBinding(ManagerCheckCompletedReportInstallAndDebugAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. The first id that is absent under source, or whose view is not an
     * instance of the requested class, throws IllegalStateException naming the field from the
     * quoted string. The remaining fields are left unassigned.
     */
    @UiThread
    public ManagerCheckCompletedReportInstallAndDebugAct_ViewBinding(ManagerCheckCompletedReportInstallAndDebugAct target, View source) {
        this.target = target;

        // Assignment order matters only for which failure is reported first, since no lookup
        // depends on the result of another.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        // The LinkEditText lookups require those layout views to be LinkEditText or a subclass of
        // it. A plain EditText would fail the cast.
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
        target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
        target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
        target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
        target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
        target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
        target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
        target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_service_complete_time, "field 'mEtServiceCompleteTime'", LinkEditText.class);
        target.mEtRepairContent = Utils.findRequiredViewAsType(source, R.id.et_repair_content, "field 'mEtRepairContent'", LinkEditText.class);
        target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
        target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
        // mTvUnitDataInfo and tvOtherNeedContent are bound only as TextView, so the layout may use
        // any TextView subclass for them.
        target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
        target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
        target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
        target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
        target.tvBtnCheck = Utils.findRequiredViewAsType(source, R.id.tv_btn_check, "field 'tvBtnCheck'", TextView.class);
        target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
        target.tvOtherNeedContent = Utils.findRequiredViewAsType(source, R.id.tv_other_need_content, "field 'tvOtherNeedContent'", TextView.class);
        // The two record containers and llLayoutManagerInstallDebugRecordShow are bound as
        // LinearLayout references. This binding adds no children to them, so whatever they show
        // depends on the activity.
        target.linearLayoutInstallDebugRecordPic = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_pic, "field 'linearLayoutInstallDebugRecordPic'", LinearLayout.class);
        target.linearLayoutInstallDebugRecordVideo = Utils.findRequiredViewAsType(source, R.id.linear_layout_install_debug_record_video, "field 'linearLayoutInstallDebugRecordVideo'", LinearLayout.class);
        target.llLayoutManagerInstallDebugRecordShow = Utils.findRequiredViewAsType(source, R.id.ll_layout_manager_install_debug_record_show, "field 'llLayoutManagerInstallDebugRecordShow'", LinearLayout.class);
        target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
        target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
        target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
        target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ManagerCheckCompletedReportInstallAndDebugAct target = this.target;
        // Only one call is allowed, and this null check turns a second call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, activity code that reads these fields gets null.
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
        target.mEtRepairContent = null;
        target.mLlServicePath = null;
        target.mEtServiceLocation = null;
        target.mTvUnitDataInfo = null;
        target.mTvServiceNumber = null;
        target.llServiceCheckRemark = null;
        target.etServiceCheckRemark = null;
        target.tvBtnCheck = null;
        target.tvServiceOrderType = null;
        target.tvOtherNeedContent = null;
        target.linearLayoutInstallDebugRecordPic = null;
        target.linearLayoutInstallDebugRecordVideo = null;
        target.llLayoutManagerInstallDebugRecordShow = null;
        target.llBtnCompleteTestReport = null;
        target.llBtnErrorTestReport = null;
        // Keep this list matched to the constructor's list. Any field added there needs a null
        // assignment here, or it will still hold its view after unbind().
        target.llCompletedCheckRemark = null;
        target.etCompletedCheckRemark = null;
    }
}
