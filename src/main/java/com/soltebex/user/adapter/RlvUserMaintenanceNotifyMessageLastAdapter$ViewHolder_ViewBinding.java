/*
 * Connects the seven TextViews of a RlvUserMaintenanceNotifyMessageLastAdapter.ViewHolder to views
 * in the row, found by resource id, and disconnects them on unbind. The constructor records the
 * holder. unbind forgets the holder and then nulls each field, so calling unbind twice throws
 * IllegalStateException.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvUserMaintenanceNotifyMessageLastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvUserMaintenanceNotifyMessageLastAdapter.ViewHolder target;

  @UiThread
  public RlvUserMaintenanceNotifyMessageLastAdapter$ViewHolder_ViewBinding(
      RlvUserMaintenanceNotifyMessageLastAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, raises an error
    // naming the field. The row layout must therefore contain all seven ids.
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
    target.tvNotifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_notify_status, "field 'tvNotifyStatus'", TextView.class);
    target.tvNextNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_next_notify_time, "field 'tvNextNotifyTime'", TextView.class);
    target.tvNextMaintenanceTime = Utils.findRequiredViewAsType(source, R.id.tv_next_maintenance_time, "field 'tvNextMaintenanceTime'", TextView.class);
    target.tvNextRemindHour = Utils.findRequiredViewAsType(source, R.id.tv_next_remind_hour, "field 'tvNextRemindHour'", TextView.class);
    target.tvRunningHour = Utils.findRequiredViewAsType(source, R.id.tv_running_hour, "field 'tvRunningHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvUserMaintenanceNotifyMessageLastAdapter.ViewHolder target = this.target;
    // Checked before clearing, so a repeated unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemNumber = null;
    target.tvNotifyContent = null;
    target.tvNotifyStatus = null;
    target.tvNextNotifyTime = null;
    target.tvNextMaintenanceTime = null;
    target.tvNextRemindHour = null;
    target.tvRunningHour = null;
  }
}
