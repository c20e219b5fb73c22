/*
 * Looks up the widgets of the order review screen and stores each one in the matching field of the
 * OrderReviewActivity it is given, then sets those fields back to null on unbind. All lookups
 * happen in one pass in the constructor, so the activity's layout must already be in place. A view
 * that is missing or has the wrong type makes the lookup throw rather than leave a null field. The
 * binding keeps its reference to the activity only until unbind, which works once per binding.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements Unbinder, whose single unbind method undoes every field assignment made by the
 * two-argument constructor.
 */
public class OrderReviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that the bindings
     * were already cleared.
     */
    private OrderReviewActivity target;

    /**
     * Searches from the window's decor view, the root of the whole window, so each id is found
     * anywhere in the activity's content; if the content view is not yet set, the first required
     * lookup throws.
     */
    @UiThread
    public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source; target is stored before any lookup so unbind can reach
     * it, and an exception from any lookup aborts construction with the earlier fields already
     * assigned.
     */
    @UiThread
    public OrderReviewActivity_ViewBinding(OrderReviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source, casts the result to the given class,
        // and throws IllegalStateException naming the quoted field when the view is absent or of
        // another type, so every field below is non-null once the constructor returns.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvUnitDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_data_info, "field 'mTvUnitDataInfo'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mLlFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'mLlFault'", LinearLayout.class);
        target.mLlServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'mLlServiceContent'", LinearLayout.class);
        target.mLlDebugContent = Utils.findRequiredViewAsType(source, R.id.ll_debug_content, "field 'mLlDebugContent'", LinearLayout.class);
        target.mTvOrderRejection = Utils.findRequiredViewAsType(source, R.id.tv_order_rejection, "field 'mTvOrderRejection'", TextView.class);
        target.mTvOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_order_acceptance, "field 'mTvOrderAcceptance'", TextView.class);
        // These edit fields are cast to LinkEditText, so the layout must declare that type for
        // each of these ids or the cast throws.
        target.mEtRepairPerson = Utils.findRequiredViewAsType(source, R.id.et_repair_person, "field 'mEtRepairPerson'", LinkEditText.class);
        target.mEtRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_person_phone, "field 'mEtRepairPersonPhone'", LinkEditText.class);
        target.mEtScenePerson = Utils.findRequiredViewAsType(source, R.id.et_scene_person, "field 'mEtScenePerson'", LinkEditText.class);
        target.mEtScenePersonPhone = Utils.findRequiredViewAsType(source, R.id.et_scene_person_phone, "field 'mEtScenePersonPhone'", LinkEditText.class);
        target.mRgServiceContent = Utils.findRequiredViewAsType(source, R.id.rg_service_content, "field 'mRgServiceContent'", RadioGroup.class);
        // This id comes from the R class of the com.view.drop package rather than the app's own R,
        // so it must exist in that package's resources; the search still runs over the same source
        // tree.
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
        target.mEtDetailDescribe = Utils.findRequiredViewAsType(source, R.id.et_detail_describe, "field 'mEtDetailDescribe'", LinkEditText.class);
        target.mEtCreateTime = Utils.findRequiredViewAsType(source, R.id.et_create_time, "field 'mEtCreateTime'", LinkEditText.class);
        target.mEtCollectorToken = Utils.findRequiredViewAsType(source, R.id.et_collector_token, "field 'mEtCollectorToken'", LinkEditText.class);
        target.mTvRunningCurve = Utils.findRequiredViewAsType(source, R.id.tv_running_curve, "field 'mTvRunningCurve'", TextView.class);
        target.mTvRejection = Utils.findRequiredViewAsType(source, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
        target.mTvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'mTvOrders'", TextView.class);
        // The three radio buttons are bound on their own as well as through their group
        // mRgServiceContent, so the activity can reach both the group and each option directly.
        target.mRbInspection = Utils.findRequiredViewAsType(source, R.id.rb_inspection, "field 'mRbInspection'", RadioButton.class);
        target.mRbMaintenance = Utils.findRequiredViewAsType(source, R.id.rb_maintenance, "field 'mRbMaintenance'", RadioButton.class);
        target.mRbDataService = Utils.findRequiredViewAsType(source, R.id.rb_data_service, "field 'mRbDataService'", RadioButton.class);
        target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
        // Resource ids are case-sensitive, so these mixed-case names must match the layout's
        // spelling exactly.
        target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownParts, "field 'mTvBreakDownParts'", TextView.class);
        target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_BreakDownPhenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'mTvContent'", TextView.class);
        target.mLinearLayoutOther = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Other, "field 'mLinearLayoutOther'", LinearLayout.class);
        target.mLinearLayoutVideo = Utils.findRequiredViewAsType(source, R.id.Linear_Layout_Video, "field 'mLinearLayoutVideo'", LinearLayout.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    }

    /**
     * Copies target to a local variable and throws IllegalStateException on a second call; it
     * nulls the stored reference before clearing the fields so the binding stops holding the
     * activity, and CallSuper requires overriding subclasses to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is set back to null here in the same order, so
        // the activity keeps no view references after unbinding; a field added to the constructor
        // needs a matching line here.
        target.mTvLeft = null;
        target.mTvBack = null;
        target.mTvTitleBar = null;
        target.mTvRight = null;
        target.mTvUnitDataInfo = null;
        target.mLinearLayout = null;
        target.mLlFault = null;
        target.mLlServiceContent = null;
        target.mLlDebugContent = null;
        target.mTvOrderRejection = null;
        target.mTvOrderAcceptance = null;
        target.mEtRepairPerson = null;
        target.mEtRepairPersonPhone = null;
        target.mEtScenePerson = null;
        target.mEtScenePersonPhone = null;
        target.mRgServiceContent = null;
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
        target.mEtDetailDescribe = null;
        target.mEtCreateTime = null;
        target.mEtCollectorToken = null;
        target.mTvRunningCurve = null;
        target.mTvRejection = null;
        target.mTvOrders = null;
        target.mRbInspection = null;
        target.mRbMaintenance = null;
        target.mRbDataService = null;
        target.mLlBottomButton = null;
        target.mTvBreakDownParts = null;
        target.mTvBreakDownPhenomenon = null;
        target.mTvContent = null;
        target.mLinearLayoutOther = null;
        target.mLinearLayoutVideo = null;
        target.mRl = null;
    }
}
