/*
 * Binds the views of one approval-progress row to the fields of
 * OrderProgressAdapter.OrderProgressViewHolder, and later clears them. The constructor looks up
 * the status icon and the four text views by id in the item view. unbind forgets the holder and
 * then nulls all five fields.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class OrderProgressAdapter$OrderProgressViewHolder_ViewBinding implements Unbinder {
  private OrderProgressAdapter.OrderProgressViewHolder target;

  @UiThread
  public OrderProgressAdapter$OrderProgressViewHolder_ViewBinding(
      OrderProgressAdapter.OrderProgressViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted field name goes into that error.
    target.ivApprovalStatus = Utils.findRequiredViewAsType(source, R.id.iv_approval_status, "field 'ivApprovalStatus'", ImageView.class);
    target.tvApprovalPeople = Utils.findRequiredViewAsType(source, R.id.tv_approval_people, "field 'tvApprovalPeople'", TextView.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    target.tvApprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_approval_time, "field 'tvApprovalTime'", TextView.class);
    target.tvAgreeContent = Utils.findRequiredViewAsType(source, R.id.tv_agree_content, "field 'tvAgreeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared first, so a repeated unbind fails at the null check with
    // IllegalStateException.
    OrderProgressAdapter.OrderProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApprovalStatus = null;
    target.tvApprovalPeople = null;
    target.tvApprovalStatus = null;
    target.tvApprovalTime = null;
    target.tvAgreeContent = null;
  }
}
