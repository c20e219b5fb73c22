/*
 * Connects the views of a ManagerCheckCompletedReportAct screen to that activity's view fields,
 * and later clears them. The two-argument constructor finds each view by its resource id under a
 * given root, checks its type and stores it straight into the matching field of the activity. The
 * one-argument constructor only supplies the activity's window decor view as that root. unbind()
 * reverses the work: it sets every bound field back to null and drops the binding's own reference
 * to the activity. Construction has to come after the activity's layout is in place, and unbind()
 * may be called only once.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
 * Holds the one activity it binds and implements Unbinder, so the caller can keep the returned
 * object and call unbind() when the bound views should no longer be reachable through the
 * activity's fields.
 */
public class ManagerCheckCompletedReportAct_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind(). unbind() treats null here as the sign that
     * the bindings are already cleared.
     */
    private ManagerCheckCompletedReportAct target;

    /**
     * Binds a whole activity by searching from the window's decor view. Every id below must
     * already be in the inflated content, so setContentView has to have run before this
     * constructor, or the first lookup fails.
     */
    @UiThread
    public ManagerCheckCompletedReportAct_ViewBinding(ManagerCheckCompletedReportAct target) {
        // getWindow().getDecorView() is the top of the activity's view hierarchy, so an id
        // anywhere in the activity's layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Each lookup is required: if an id is absent under
     * source, or its view is not an instance of the requested class, Utils throws an
     * IllegalStateException naming the field. Fields assigned before that point stay set, and
     * later ones are left untouched.
     */
    @UiThread
    public ManagerCheckCompletedReportAct_ViewBinding(ManagerCheckCompletedReportAct target, View source) {
        // Stored first, because unbind() reads it back to know which activity's fields to clear
        // and to detect a second call.
        this.target = target;

        // The quoted string is used only in the exception message, so it should keep naming the
        // field it is assigned to. The class argument is the type the found view is cast to, and
        // it must be assignable to the field's declared type.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        // These lookups request the LinkEditText type, so the layout views for these ids have to
        // be LinkEditText or a subclass of it. A plain EditText under one of these ids would fail
        // the cast at bind time.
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
        // The scroll container is bound like any other field. The order of these assignments
        // changes nothing except which field is reported first when a lookup throws, since no
        // lookup depends on another's result.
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
        target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_break_down_parts, "field 'mTvBreakDownParts'", TextView.class);
        target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_break_down_phenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
        target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
        target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
        // etServiceCheckRemark, etServicePickNumber, etServiceErrorPartsReturnNumber and
        // etCompletedCheckRemark ask for a plain EditText rather than LinkEditText, so their
        // layout views need only be EditText or a subclass.
        target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
        target.tvBtnCheck = Utils.findRequiredViewAsType(source, R.id.tv_btn_check, "field 'tvBtnCheck'", TextView.class);
        target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
        // Only the view itself is bound here. This binding sets no layout manager or adapter on
        // it, so the activity has to attach those before the list can show anything.
        target.rlvFaultPartsManager = Utils.findRequiredViewAsType(source, R.id.rlv_fault_parts_manager, "field 'rlvFaultPartsManager'", RecyclerView.class);
        target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
        target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
        target.llServicePickNumber = Utils.findRequiredViewAsType(source, R.id.ll_service_pick_number, "field 'llServicePickNumber'", LinearLayout.class);
        target.etServicePickNumber = Utils.findRequiredViewAsType(source, R.id.et_service_pick_number, "field 'etServicePickNumber'", EditText.class);
        target.llServiceErrorPartsReturnNumber = Utils.findRequiredViewAsType(source, R.id.ll_service_error_parts_return_number, "field 'llServiceErrorPartsReturnNumber'", LinearLayout.class);
        target.etServiceErrorPartsReturnNumber = Utils.findRequiredViewAsType(source, R.id.et_service_error_parts_return_number, "field 'etServiceErrorPartsReturnNumber'", EditText.class);
        target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
        target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
        target.tvClickMore = Utils.findRequiredViewAsType(source, R.id.tv_click_more, "field 'tvClickMore'", TextView.class);

        // These four lookups follow the same rule as the ones above, so each id must exist under
        // source. etServiceLicheng and etServicePrice are requested only as TextView, so any
        // TextView subclass in the layout satisfies them.
        target.etServiceLicheng = Utils.findRequiredViewAsType(source, R.id.et_service_licheng, "field 'etServiceLicheng'", TextView.class);
        target.etServicePrice = Utils.findRequiredViewAsType(source, R.id.et_service_price, "field 'etServicePrice'", TextView.class);
        target.contShow = Utils.findRequiredViewAsType(source, R.id.cont_show, "field 'contShow'", LinearLayout.class);
        target.ll_gzdw = Utils.findRequiredViewAsType(source, R.id.ll_gzdw, "field 'll_gzdw'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ManagerCheckCompletedReportAct target = this.target;
        // A second call finds target already null and throws. The owner must therefore call
        // unbind() exactly once per binding, because a repeated call crashes instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity. The remaining
        // lines work through the local copy.
        this.target = null;

        // After these assignments, activity code that reads any of these fields gets null, so it
        // must not use them once unbind() has returned.
        target.mLinearLayout = null;
        target.mLlServiceProcessRecord = null;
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
        target.tvEnter = null;
        target.mTvBreakDownParts = null;
        target.mTvBreakDownPhenomenon = null;
        target.mTvServiceNumber = null;
        target.llServiceCheckRemark = null;
        target.etServiceCheckRemark = null;
        target.tvBtnCheck = null;
        target.tvServiceOrderType = null;
        target.rlvFaultPartsManager = null;
        target.llBtnCompleteTestReport = null;
        target.llBtnErrorTestReport = null;
        target.llServicePickNumber = null;
        target.etServicePickNumber = null;
        target.llServiceErrorPartsReturnNumber = null;
        target.etServiceErrorPartsReturnNumber = null;
        target.llCompletedCheckRemark = null;
        target.etCompletedCheckRemark = null;
        target.tvClickMore = null;

        // This list must stay in step with the constructor. A field that is bound above but
        // missing here would keep referring to its view after unbind().
        target.etServiceLicheng = null;
        target.etServicePrice = null;
        target.contShow = null;
        target.ll_gzdw = null;
    }
}
