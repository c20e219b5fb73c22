/*
 * Connects the seven text views of a last-maintenance row holder to views found by id in the row,
 * and later clears them. The holder's constructor calls ButterKnife.bind, which creates this
 * binding. unbind nulls every bound field and the holder reference.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvManagerMaintenanceNotifyLastMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private RlvManagerMaintenanceNotifyLastMessageAdapter.ViewHolder target;

  @UiThread
  public RlvManagerMaintenanceNotifyLastMessageAdapter$ViewHolder_ViewBinding(
      RlvManagerMaintenanceNotifyLastMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated row or the view
    // there is not a TextView. item_manager_maintenance_notify_message_last must therefore contain
    // all seven ids.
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
    RlvManagerMaintenanceNotifyLastMessageAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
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
