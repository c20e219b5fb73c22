/*
 * Binds the four TextViews of a RlvUserMaintenanceNotifyMessageAdapter.ViewHolder to views looked
 * up by id in the row, and clears them on unbind. The holder reference is dropped before its
 * fields are nulled, so a second unbind throws IllegalStateException instead of repeating the
 * work.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvUserMaintenanceNotifyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvUserMaintenanceNotifyMessageAdapter.ViewHolder target;

  @UiThread
  public RlvUserMaintenanceNotifyMessageAdapter$ViewHolder_ViewBinding(
      RlvUserMaintenanceNotifyMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or holds a
    // different view type.
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
    target.tvNextNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_next_notify_time, "field 'tvNextNotifyTime'", TextView.class);
    target.tvNextRemindHour = Utils.findRequiredViewAsType(source, R.id.tv_next_remind_hour, "field 'tvNextRemindHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvUserMaintenanceNotifyMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemNumber = null;
    target.tvNotifyContent = null;
    target.tvNextNotifyTime = null;
    target.tvNextRemindHour = null;
  }
}
