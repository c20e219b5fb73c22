/*
 * Connects the five text views of a cloud message row holder to views found by id in the row, and
 * later clears them. The holder's constructor calls ButterKnife.bind, which creates this binding.
 * The constructor fills the holder's fields, and unbind releases those fields and the holder
 * reference, so the binding cannot be cleared twice.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvManagerCloudMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * spent.
   */
  private RlvManagerCloudMessageAdapter.ViewHolder target;

  @UiThread
  public RlvManagerCloudMessageAdapter$ViewHolder_ViewBinding(
      RlvManagerCloudMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or the view there
    // is not a TextView. A row layout without all five ids therefore cannot be bound.
    target.tvItemCloudMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_message_content, "field 'tvItemCloudMessageContent'", TextView.class);
    target.tvItemCloudMessageStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_message_status, "field 'tvItemCloudMessageStatus'", TextView.class);
    target.tvItemCloudMessageCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_message_create_time, "field 'tvItemCloudMessageCreateTime'", TextView.class);
    target.tvItemCloudMessageScrollTime = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_message_scroll_time, "field 'tvItemCloudMessageScrollTime'", TextView.class);
    target.tvItemCloudMessageType = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_message_type, "field 'tvItemCloudMessageType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvManagerCloudMessageAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCloudMessageContent = null;
    target.tvItemCloudMessageStatus = null;
    target.tvItemCloudMessageCreateTime = null;
    target.tvItemCloudMessageScrollTime = null;
    target.tvItemCloudMessageType = null;
  }
}
