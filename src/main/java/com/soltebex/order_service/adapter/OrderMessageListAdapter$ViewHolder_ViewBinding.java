/*
 * Wires the order message row holder to its layout. The constructor finds each required view by id
 * in the row, checks its type and assigns it to the holder's field. unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor creates this object, and unbind may be
 * called only once.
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

public class OrderMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderMessageListAdapter.ViewHolder target;

  @UiThread
  public OrderMessageListAdapter$ViewHolder_ViewBinding(OrderMessageListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; nulled there to mark the binding as released.
    this.target = target;

    // Each lookup throws an exception whose message includes the given field description when the
    // id is missing from the row or the view has another type.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'mTvRepairNumber'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvOrderReview = Utils.findRequiredViewAsType(source, R.id.tv_order_review, "field 'mTvOrderReview'", TextView.class);
    target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDismissed = Utils.findRequiredViewAsType(source, R.id.tv_dismissed, "field 'mTvDismissed'", TextView.class);
    target.mTvReReview = Utils.findRequiredViewAsType(source, R.id.tv_re_review, "field 'mTvReReview'", TextView.class);
    target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.mIvAvatar = null;
    target.mTvRepairNumber = null;
    target.mTvCreateTime = null;
    target.mTvOrderReview = null;
    target.mTvReview = null;
    target.mTvType = null;
    target.mTvDismissed = null;
    target.mTvReReview = null;
    target.mTvCancelOrder = null;
  }
}
