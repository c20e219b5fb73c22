/*
 * Binds the views of the order tracking screen, including a Baidu MapView and a
 * SlidingUpPanelLayout, into fields of the OrderTrackingActivity, then nulls them again on unbind.
 * All lookups run in the constructor against one root view, and any missing or wrongly typed view
 * throws there. Unbind works once; it then clears every field the constructor set.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Follows the same Unbinder contract as the review binding: unbind reverses exactly the
 * assignments that the two-argument constructor makes.
 */
public class OrderTrackingActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as cleared.
     */
    private OrderTrackingActivity target;

    /**
     * Uses the decor view as the search root, so the activity's content must already be set when
     * this runs or the first lookup throws.
     */
    @UiThread
    public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Stores target before any lookup so unbind can reach it; a failing lookup aborts construction
     * and leaves the fields before it already assigned.
     */
    @UiThread
    public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target, View source) {
        this.target = target;

        // Cast to the Baidu map SDK's MapView, so the layout must declare that type for map_view;
        // otherwise the lookup throws an IllegalStateException naming mMapView.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
        target.mTvOrderTracking = Utils.findRequiredViewAsType(source, R.id.tv_order_tracking, "field 'mTvOrderTracking'", TextView.class);
        target.mTvExpectedArrive = Utils.findRequiredViewAsType(source, R.id.tv_expected_arrive, "field 'mTvExpectedArrive'", TextView.class);
        target.mTvEstimatedWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_work_time, "field 'mTvEstimatedWorkTime'", TextView.class);
        // Typed as the library's SlidingUpPanelLayout; like every other field, it is found by
        // searching the whole source tree, not by looking inside another bound view.
        target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
        target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        target.mTvSelectDispatch = Utils.findRequiredViewAsType(source, R.id.tv_select_dispatch, "field 'mTvSelectDispatch'", TextView.class);
        target.mRlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
        target.mRlDispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch, "field 'mRlDispatch'", RelativeLayout.class);
        target.mTvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'mTvDispatch'", TextView.class);
        target.mIvEngineer = Utils.findRequiredViewAsType(source, R.id.iv_engineer, "field 'mIvEngineer'", ImageView.class);
        target.mTvEngineerName = Utils.findRequiredViewAsType(source, R.id.tv_engineer_name, "field 'mTvEngineerName'", TextView.class);
        target.mRlEngineer = Utils.findRequiredViewAsType(source, R.id.rl_engineer, "field 'mRlEngineer'", RelativeLayout.class);
        target.mTvExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'mTvExpectedTime'", TextView.class);
        target.mTvRepairPersonName = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_name, "field 'mTvRepairPersonName'", TextView.class);
        target.mTvFieldPersonName = Utils.findRequiredViewAsType(source, R.id.tv_field_person_name, "field 'mTvFieldPersonName'", TextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvCountyCity = Utils.findRequiredViewAsType(source, R.id.tv_county_city, "field 'mTvCountyCity'", TextView.class);
        target.mTvCheckDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_info, "field 'mTvCheckDetailInfo'", TextView.class);
        target.mRlFieldServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_field_service_order, "field 'mRlFieldServiceOrder'", RelativeLayout.class);
        target.mTvNotYetEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_not_yet_evaluated, "field 'mTvNotYetEvaluated'", TextView.class);
        target.mTvConfirmationEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_evaluation, "field 'mTvConfirmationEvaluation'", TextView.class);
        target.mTvAuditReport = Utils.findRequiredViewAsType(source, R.id.tv_audit_report, "field 'mTvAuditReport'", TextView.class);
        target.mTvProjectFailed = Utils.findRequiredViewAsType(source, R.id.tv_project_failed, "field 'mTvProjectFailed'", TextView.class);
        target.mTvProjectCompleted = Utils.findRequiredViewAsType(source, R.id.tv_project_completed, "field 'mTvProjectCompleted'", TextView.class);
    }

    /**
     * Throws IllegalStateException on a second call because the stored target is cleared before
     * the fields are; CallSuper requires overriding subclasses to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderTrackingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field from the constructor is nulled here, MapView included, so a newly bound
        // field needs a matching line here or the activity keeps that view after unbind.
        target.mMapView = null;
        target.mTvLeft = null;
        target.mTvTitleBar = null;
        target.mTvRight = null;
        target.mRlHead = null;
        target.mTvOrderTracking = null;
        target.mTvExpectedArrive = null;
        target.mTvEstimatedWorkTime = null;
        target.mSlidingLayout = null;
        target.mRlTime = null;
        target.mTvSelectDispatch = null;
        target.mRlConfirm = null;
        target.mRlDispatch = null;
        target.mTvDispatch = null;
        target.mIvEngineer = null;
        target.mTvEngineerName = null;
        target.mRlEngineer = null;
        target.mTvExpectedTime = null;
        target.mTvRepairPersonName = null;
        target.mTvFieldPersonName = null;
        target.mTvOrderNumber = null;
        target.mTvOrderTime = null;
        target.mTvAddress = null;
        target.mTvType = null;
        target.mTvCountyCity = null;
        target.mTvCheckDetailInfo = null;
        target.mRlFieldServiceOrder = null;
        target.mTvNotYetEvaluated = null;
        target.mTvConfirmationEvaluation = null;
        target.mTvAuditReport = null;
        target.mTvProjectFailed = null;
        target.mTvProjectCompleted = null;
    }
}
