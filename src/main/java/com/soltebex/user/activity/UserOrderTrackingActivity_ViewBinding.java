/*
 * Binds the order-tracking activity to its layout. The constructor finds thirty-six views,
 * including a Baidu MapView, a SlidingUpPanelLayout, relative and linear layouts, image views and
 * text views, and assigns each to a field of the activity; unbind() nulls them again. No click
 * listeners are attached, so the only link this binding creates is its own reference to the
 * activity. Lookups fail at construction if any id is missing or names a view of another type, and
 * unbind() can succeed once.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Implements Unbinder so the views can be released through that interface when the activity is
 * done with them.
 */
public class UserOrderTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); null afterwards, which is how unbind()
   * detects a repeat call.
   */
  private UserOrderTrackingActivity target;

  /**
   * Uses the decor view as the root, so the layout must already be set on the window, or the first
   * required lookup throws.
   */
  @UiThread
  public UserOrderTrackingActivity_ViewBinding(UserOrderTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field below is found under source; passing a root that lacks any of the thirty-six ids
   * aborts construction with an exception.
   */
  @UiThread
  public UserOrderTrackingActivity_ViewBinding(UserOrderTrackingActivity target, View source) {
    // Assigned before the lookups, but if one of them throws, the partly built binding is never
    // returned to the caller.
    this.target = target;

    // The map is bound like any other view; this binding forwards no lifecycle calls to the
    // MapView, so that stays with the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // The class passed here must match both the field's declared type and the widget in the
    // layout; mTvLeft is cast as an ImageView.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.ivRightRefresh = Utils.findRequiredViewAsType(source, R.id.iv_right_refresh, "field 'ivRightRefresh'", ImageView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mTvOrderTracking = Utils.findRequiredViewAsType(source, R.id.tv_order_tracking, "field 'mTvOrderTracking'", TextView.class);
    target.mTvExpectedArrive = Utils.findRequiredViewAsType(source, R.id.tv_expected_arrive, "field 'mTvExpectedArrive'", TextView.class);
    target.mTvEstimatedWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_work_time, "field 'mTvEstimatedWorkTime'", TextView.class);
    // SlidingUpPanelLayout comes from the com.sothree library; the cast requires the layout to use
    // that class or a subclass of it.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mTvSelectDispatch = Utils.findRequiredViewAsType(source, R.id.tv_select_dispatch, "field 'mTvSelectDispatch'", TextView.class);
    target.mRlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    target.mRlDispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch, "field 'mRlDispatch'", RelativeLayout.class);
    target.mTvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'mTvDispatch'", TextView.class);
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
    // Each description string appears only in the exception message raised when this lookup fails,
    // so it should keep naming the real field.
    target.mTvCheckDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_detail_info, "field 'mTvCheckDetailInfo'", TextView.class);
    target.mRlFieldServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_field_service_order, "field 'mRlFieldServiceOrder'", RelativeLayout.class);
    target.mTvNotYetEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_not_yet_evaluated, "field 'mTvNotYetEvaluated'", TextView.class);
    target.mTvConfirmationEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_evaluation, "field 'mTvConfirmationEvaluation'", TextView.class);
    target.mTvAuditReport = Utils.findRequiredViewAsType(source, R.id.tv_audit_report, "field 'mTvAuditReport'", TextView.class);
    target.mTvEvaluationCompletion = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_completion, "field 'mTvEvaluationCompletion'", TextView.class);
    target.mTvSeeReview = Utils.findRequiredViewAsType(source, R.id.tv_see_review, "field 'mTvSeeReview'", TextView.class);
    target.mTvArrivedCancel = Utils.findRequiredViewAsType(source, R.id.tv_arrived_cancel, "field 'mTvArrivedCancel'", TextView.class);
    target.mRlArrived = Utils.findRequiredViewAsType(source, R.id.rl_arrived, "field 'mRlArrived'", RelativeLayout.class);
    // Field names without the m prefix are bound the same way; the assignment must use the exact
    // name declared in the activity.
    target.llDestinationDistance = Utils.findRequiredViewAsType(source, R.id.ll_destination_distance, "field 'llDestinationDistance'", LinearLayout.class);
    target.tvToDestinationDistance = Utils.findRequiredViewAsType(source, R.id.tv_to_destination_distance, "field 'tvToDestinationDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderTrackingActivity target = this.target;
    // Fails loudly on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is rejected by the check above.
    this.target = null;

    // Dropping the reference does not destroy the map view itself; it only stops the activity
    // field from pointing at it.
    target.mMapView = null;
    target.mTvLeft = null;
    target.ivRightRefresh = null;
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
    target.mTvEngineerName = null;
    target.mRlEngineer = null;
    target.mTvExpectedTime = null;
    // Each constructor assignment has a matching null here. Adding a view there without a line
    // here leaves that view reachable from the activity.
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
    target.mTvEvaluationCompletion = null;
    target.mTvSeeReview = null;
    target.mTvArrivedCancel = null;
    target.mRlArrived = null;
    target.llDestinationDistance = null;
    // Last of the thirty-six fields; after this the activity holds none of the views bound above.
    target.tvToDestinationDistance = null;
  }
}
