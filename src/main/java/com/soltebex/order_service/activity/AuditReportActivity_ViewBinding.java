/*
 * Fills AuditReportActivity's view fields from its layout and clears them again later. The
 * constructor looks up each required id under the given source view and casts it to the field's
 * declared type. A missing id or a wrong widget type stops construction with an error that names
 * the field. No listeners are attached here: every field is a plain view reference, most of them
 * LinkEditText inputs, plus layouts, text views and image views. unbind may run only once and
 * nulls every field the constructor set.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Holds its target until unbind; a null target marks the bindings as cleared.
 */
public class AuditReportActivity_ViewBinding implements Unbinder {
  private AuditReportActivity target;

  @UiThread
  public AuditReportActivity_ViewBinding(AuditReportActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditReportActivity_ViewBinding(AuditReportActivity target, View source) {
    // Stored so that unbind can reach the same fields later; it also serves as the single-use flag
    // checked there.
    this.target = target;

    // Each lookup below throws if its id is missing, so the layout must contain every id listed in
    // this constructor.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
    // The cast follows the field's declared type, not its name: mTvLeft must be an ImageView and
    // mTvBack a TextView. Changing a widget type in the layout means changing the field
    // declaration as well.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // From here to mEtUseDescription every field is a LinkEditText, so each matching layout widget
    // must be that class or a subclass, or the cast fails.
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
    // The scroll container is looked up among the edit fields; the order does not matter because
    // each lookup is independent of the others.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    // The LinkEditText lookups continue here through mEtServiceLocation, with the same type rule.
    target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
    target.mEtEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'mEtEngineBrand'", LinkEditText.class);
    target.mEtGeneratorBrand = Utils.findRequiredViewAsType(source, R.id.et_generator_brand, "field 'mEtGeneratorBrand'", LinkEditText.class);
    target.mEtControllerBrand = Utils.findRequiredViewAsType(source, R.id.et_controller_brand, "field 'mEtControllerBrand'", LinkEditText.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
    target.mEtServiceCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_service_complete_time, "field 'mEtServiceCompleteTime'", LinkEditText.class);
    target.mEtRepairContent = Utils.findRequiredViewAsType(source, R.id.et_repair_content, "field 'mEtRepairContent'", LinkEditText.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
    // Only looked up; this binding attaches no click listener to it.
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    // mLl and the next layout are plain LinearLayout references, used as containers only by the
    // activity's own code.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLlEngineerSignature = Utils.findRequiredViewAsType(source, R.id.ll_engineer_signature, "field 'mLlEngineerSignature'", LinearLayout.class);
    // The four names in this group are used as they stand; two are cast to ImageView and two to
    // TextView, so each must keep that widget type in the layout.
    target.mIvWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_weibaoren, "field 'mIvWeixiuWeibaoren'", ImageView.class);
    target.mTvWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_weibaoren, "field 'mTvWeixiuWeibaoren'", TextView.class);
    target.mTvWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_kehu, "field 'mTvWeixiuKehu'", TextView.class);
    target.mIvWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_kehu, "field 'mIvWeixiuKehu'", ImageView.class);
    target.mLlUserRepresentativeSignature = Utils.findRequiredViewAsType(source, R.id.ll_user_representative_signature, "field 'mLlUserRepresentativeSignature'", LinearLayout.class);
    // The final three fields are TextViews, cast like the others.
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_break_down_parts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_break_down_phenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditReportActivity target = this.target;
    // A repeat call throws here rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call reaches the guard above.
    this.target = null;

    // After this point, any activity code that reads these fields finds null instead of a view.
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
    target.mLl = null;
    target.mLlEngineerSignature = null;
    target.mIvWeixiuWeibaoren = null;
    target.mTvWeixiuWeibaoren = null;
    target.mTvWeixiuKehu = null;
    target.mIvWeixiuKehu = null;
    target.mLlUserRepresentativeSignature = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    // Nothing follows the field clearing because the constructor attached no listeners to remove.
    target.mTvUnitDataInfo = null;
  }
}
