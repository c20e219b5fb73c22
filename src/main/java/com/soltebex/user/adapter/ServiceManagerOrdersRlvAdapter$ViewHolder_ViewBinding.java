/*
 * Binds the order-row views of a ServiceManagerOrdersRlvAdapter.ViewHolder by id and later
 * releases them. The constructor fills every row field from the inflated item view, and unbind
 * clears the same fields. The target reference doubles as the bound/unbound flag, so the two calls
 * must come in that order and unbind only once.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ServiceManagerOrdersRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceManagerOrdersRlvAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type, so a
   * row layout must contain all eleven ids.
   */
  @UiThread
  public ServiceManagerOrdersRlvAdapter$ViewHolder_ViewBinding(ServiceManagerOrdersRlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'mTvRepairNumber'", TextView.class);
    target.mTvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'mTvRepairPersonPhone'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'mTvServiceStatus'", TextView.class);
    target.mTvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'mTvDispatch'", TextView.class);
    target.mTvConfirmArchive = Utils.findRequiredViewAsType(source, R.id.tv_confirm_archive, "field 'mTvConfirmArchive'", TextView.class);
    target.mTvSeeReview = Utils.findRequiredViewAsType(source, R.id.tv_see_review, "field 'mTvSeeReview'", TextView.class);
    target.mTvNotYetEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_not_yet_evaluated, "field 'mTvNotYetEvaluated'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerOrdersRlvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as used up; the holder fields are then
    // nulled so they no longer point at the row's views.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvRepairNumber = null;
    target.mTvRepairPersonPhone = null;
    target.mTvCreateTime = null;
    target.mTvUser = null;
    target.mTvServiceStatus = null;
    target.mTvDispatch = null;
    target.mTvConfirmArchive = null;
    target.mTvSeeReview = null;
    target.mTvNotYetEvaluated = null;
    target.tvRepairType = null;
  }
}
