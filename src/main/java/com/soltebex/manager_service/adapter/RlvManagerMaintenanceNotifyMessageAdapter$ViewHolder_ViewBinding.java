/*
 * Connects the four text views of a maintenance notice row holder to views found by id in the row,
 * and later clears them. ButterKnife.bind in the holder's constructor creates this binding. unbind
 * nulls the four fields and the holder reference.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvManagerMaintenanceNotifyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvManagerMaintenanceNotifyMessageAdapter.ViewHolder target;

  @UiThread
  public RlvManagerMaintenanceNotifyMessageAdapter$ViewHolder_ViewBinding(
      RlvManagerMaintenanceNotifyMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, makes the lookup throw with the field
    // name in its message.
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
    target.tvNextNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_next_notify_time, "field 'tvNextNotifyTime'", TextView.class);
    target.tvNextRemindHour = Utils.findRequiredViewAsType(source, R.id.tv_next_remind_hour, "field 'tvNextRemindHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvManagerMaintenanceNotifyMessageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemNumber = null;
    target.tvNotifyContent = null;
    target.tvNextNotifyTime = null;
    target.tvNextRemindHour = null;
  }
}
