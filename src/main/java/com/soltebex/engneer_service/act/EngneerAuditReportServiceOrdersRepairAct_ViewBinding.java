/*
 * Binds the view fields of an EngneerAuditReportServiceOrdersRepairAct screen to views found in a
 * layout tree, and later clears them. Construction looks up each field's view by resource id under
 * a source view and assigns it straight into the activity's package-visible fields, so the
 * activity must have inflated its layout first. unbind() then nulls the same fields and drops the
 * binding's own reference, after which the binding cannot be used again. The fields assigned in
 * the constructor and those nulled in unbind must stay in step: a field added to only one list is
 * either never bound or keeps its view reachable after unbinding.
 */
package com.soltebex.engneer_service.act;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * EngneerAuditReportServiceOrdersRepairAct_ViewBinding类
 * 审核报修工单界面
 */

public class EngneerAuditReportServiceOrdersRepairAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; set in the constructor and reset to null by
     * unbind(), which uses that null to detect a second call.
     */
    private EngneerAuditReportServiceOrdersRepairAct target;

    /**
     * Convenience constructor for an activity that has already called setContentView: it searches
     * from the window's decor view, so each id below is looked up across the whole window.
     */
    @UiThread
    public EngneerAuditReportServiceOrdersRepairAct_ViewBinding(EngneerAuditReportServiceOrdersRepairAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor, with source as the root to search. Every lookup must succeed, so calling
     * this before the layout is inflated, or with a root lacking any listed id, throws on the
     * first missing view instead of leaving a field null.
     */
    @UiThread
    public EngneerAuditReportServiceOrdersRepairAct_ViewBinding(EngneerAuditReportServiceOrdersRepairAct target, View source) {
        // Stored before the lookups so unbind() knows which activity to clear; if a lookup below
        // throws, the fields assigned before it stay set.
        this.target = target;
        // ButterKnife's findRequiredViewAsType finds the view with this id under source and casts
        // it to the given class; if the view is absent or of another type it throws
        // IllegalStateException, and the quoted field description goes into the message so the
        // failing field can be named.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        // Most form entries from here on are bound as LinkEditText, the project's own edit view,
        // so the layout views with these ids and the activity's field types must both fit that
        // class.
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
        // Scroll container for the form; it sits among the text entries in the list because lookup
        // order has no effect on which view each id finds.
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
        target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
        target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
        target.mTvChuChangNumber = Utils.findRequiredViewAsType(source, R.id.tv_chuchang_number, "field 'mTvChuChangNumber'", TextView.class);
        target.mLLChuChangNumber = Utils.findRequiredViewAsType(source, R.id.ll_chuchang_number, "field 'mLLChuChangNumber'", LinearLayout.class);
        target.llServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_check_remark, "field 'llServiceCheckRemark'", LinearLayout.class);
        // Unlike the entries above, the check remark is bound as a plain EditText, so any EditText
        // or subclass with this id satisfies the lookup.
        target.etServiceCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_service_check_remark, "field 'etServiceCheckRemark'", EditText.class);
        target.llBtnEngeerBomSelect = Utils.findRequiredViewAsType(source, R.id.ll_btn_engeer_bom_select, "field 'llBtnEngeerBomSelect'", LinearLayout.class);
        target.tvEngeerBomPartsStr = Utils.findRequiredViewAsType(source, R.id.tv_engeer_bom_parts_str, "field 'tvEngeerBomPartsStr'", TextView.class);
        // The fault-parts list and the refresh layout are bound only as views; this class sets no
        // adapter or listener on them.
        target.rlvFaultParts = Utils.findRequiredViewAsType(source, R.id.rlv_fault_parts, "field 'rlvFaultParts'", RecyclerView.class);
        target.sflAuditReportServiceOrdersRepair = Utils.findRequiredViewAsType(source, R.id.sfl_audit_report_service_orders_repair, "field 'sflAuditReportServiceOrdersRepair'", SmartRefreshLayout.class);
        target.tvBtnFaild = Utils.findRequiredViewAsType(source, R.id.tv_btn_faild, "field 'tvBtnFaild'", TextView.class);
        target.tvBtnConplete = Utils.findRequiredViewAsType(source, R.id.tv_btn_conplete, "field 'tvBtnConplete'", TextView.class);
        target.llBottomCompleteAndFaild = Utils.findRequiredViewAsType(source, R.id.ll_bottom_complete_and_faild, "field 'llBottomCompleteAndFaild'", LinearLayout.class);
        target.tvServiceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_service_order_type, "field 'tvServiceOrderType'", TextView.class);
        target.llBtnCompleteTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_complete_test_report, "field 'llBtnCompleteTestReport'", LinearLayout.class);
        target.llBtnErrorTestReport = Utils.findRequiredViewAsType(source, R.id.ll_btn_error_test_report, "field 'llBtnErrorTestReport'", LinearLayout.class);
        target.tvClickMore = Utils.findRequiredViewAsType(source, R.id.tv_click_more, "field 'tvClickMore'", TextView.class);
        target.contShow = Utils.findRequiredViewAsType(source, R.id.cont_show, "field 'contShow'", LinearLayout.class);
        // Despite the et prefix, the mileage and price fields are bound as TextView, so any
        // TextView subclass with these ids passes, EditText included.
        target.etServiceLicheng = Utils.findRequiredViewAsType(source, R.id.et_service_licheng, "field 'etServiceLicheng'", TextView.class);
        target.etServicePrice = Utils.findRequiredViewAsType(source, R.id.et_service_price, "field 'etServicePrice'", TextView.class);
        target.llCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.ll_completed_check_remark, "field 'llCompletedCheckRemark'", LinearLayout.class);
        target.etCompletedCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_completed_check_remark, "field 'etCompletedCheckRemark'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the field into a local so the null check and the clearing below keep working on
        // the activity after this.target is reset.
        EngneerAuditReportServiceOrdersRepairAct target = this.target;
        // A second unbind() finds target null and throws rather than doing nothing, so each
        // binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself no longer holds the activity.
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order, so the
        // activity no longer keeps those views reachable once its view tree is gone.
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
        target.mTvUnitDataInfo = null;
        target.mTvServiceNumber = null;
        target.mTvChuChangNumber = null;
        target.mLLChuChangNumber = null;
        target.llServiceCheckRemark = null;
        target.etServiceCheckRemark = null;
        target.llBtnEngeerBomSelect = null;
        target.tvEngeerBomPartsStr = null;
        target.rlvFaultParts = null;
        target.sflAuditReportServiceOrdersRepair = null;
        target.tvBtnFaild = null;
        target.tvBtnConplete = null;
        target.llBottomCompleteAndFaild = null;
        target.tvServiceOrderType = null;
        target.llBtnCompleteTestReport = null;
        target.llBtnErrorTestReport = null;
        target.tvClickMore = null;
        target.contShow = null;
        target.etServiceLicheng = null;
        target.etServicePrice = null;
        target.llCompletedCheckRemark = null;
        // Last field assigned in the constructor; a binding added there needs its matching null
        // here.
        target.etCompletedCheckRemark = null;
    }
}
