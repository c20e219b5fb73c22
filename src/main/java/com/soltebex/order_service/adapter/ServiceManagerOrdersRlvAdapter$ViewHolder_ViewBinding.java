/*
 * Connects one order row's layout to its ViewHolder: the constructor finds each required view by
 * id in the row view and stores it in the holder's matching field, and unbind clears those fields
 * again. A binding is used once per holder and can be unbound at most once. The description string
 * passed with each id names the field in the error raised when that view is missing from the
 * layout.
 */
package com.soltebex.order_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ServiceManagerOrdersRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks this binding as cleared.
   */
  private ServiceManagerOrdersRlvAdapter.ViewHolder target;

  /**
   * Looks up twenty views in source. Each lookup requires the view to exist and to have the given
   * type: ImageView for the avatar, TextView for the rest. A layout missing any of these ids
   * therefore fails here rather than when the holder first uses the field.
   */
  @UiThread
  public ServiceManagerOrdersRlvAdapter$ViewHolder_ViewBinding(ServiceManagerOrdersRlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'mTvRepairNumber'", TextView.class);
    target.mTvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'mTvRepairPersonPhone'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'mTvServiceStatus'", TextView.class);
    target.mTvConfirmArchive = Utils.findRequiredViewAsType(source, R.id.tv_confirm_archive, "field 'mTvConfirmArchive'", TextView.class);
    target.mTvSeeReview = Utils.findRequiredViewAsType(source, R.id.tv_see_review, "field 'mTvSeeReview'", TextView.class);
    target.mTvNotYetEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_not_yet_evaluated, "field 'mTvNotYetEvaluated'", TextView.class);
    target.mTvReadyToGo = Utils.findRequiredViewAsType(source, R.id.tv_ready_to_go, "field 'mTvReadyToGo'", TextView.class);
    target.mTvConfirmArrival = Utils.findRequiredViewAsType(source, R.id.tv_confirm_arrival, "field 'mTvConfirmArrival'", TextView.class);
    target.mTvProjectCompletion = Utils.findRequiredViewAsType(source, R.id.tv_project_completion, "field 'mTvProjectCompletion'", TextView.class);
    target.mTvProjectFailed = Utils.findRequiredViewAsType(source, R.id.tv_project_failed, "field 'mTvProjectFailed'", TextView.class);
    target.mTvViewReport = Utils.findRequiredViewAsType(source, R.id.tv_view_report, "field 'mTvViewReport'", TextView.class);
    target.tvOrderReview = Utils.findRequiredViewAsType(source, R.id.tv_order_review, "field 'tvOrderReview'", TextView.class);
    target.tvReReview = Utils.findRequiredViewAsType(source, R.id.tv_re_review, "field 'tvReReview'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
    target.mTvDismissed = Utils.findRequiredViewAsType(source, R.id.tv_dismissed, "field 'mTvDismissed'", TextView.class);
    target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerOrdersRlvAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, in the same order.
    target.mIvAvatar = null;
    target.mTvRepairNumber = null;
    target.mTvRepairPersonPhone = null;
    target.mTvCreateTime = null;
    target.mTvUser = null;
    target.mTvServiceStatus = null;
    target.mTvConfirmArchive = null;
    target.mTvSeeReview = null;
    target.mTvNotYetEvaluated = null;
    target.mTvReadyToGo = null;
    target.mTvConfirmArrival = null;
    target.mTvProjectCompletion = null;
    target.mTvProjectFailed = null;
    target.mTvViewReport = null;
    target.tvOrderReview = null;
    target.tvReReview = null;
    target.tvRepairType = null;
    target.mTvReview = null;
    target.mTvDismissed = null;
    target.mTvCancelOrder = null;
  }
}
