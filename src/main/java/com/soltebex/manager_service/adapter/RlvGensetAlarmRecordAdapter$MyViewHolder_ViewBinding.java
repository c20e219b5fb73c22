/*
 * Connects each widget field of the alarm-record view holder to its view in an inflated row, and
 * later clears those fields again. The constructor looks up every view by id and fails if one is
 * missing or has the wrong type. After that, unbind may run only once, because it drops the stored
 * holder and throws on a second call.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetAlarmRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. A null value here marks the bindings as already
   * cleared.
   */
  private RlvGensetAlarmRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetAlarmRecordAdapter$MyViewHolder_ViewBinding(RlvGensetAlarmRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAlarmRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_alarm_record_serial, "field 'tvAlarmRecordSerial'", TextView.class);
    target.historyStyles = Utils.findRequiredViewAsType(source, R.id.history_styles, "field 'historyStyles'", TextView.class);
    target.historyMark = Utils.findRequiredViewAsType(source, R.id.history_mark, "field 'historyMark'", TextView.class);
    target.historyStartTime = Utils.findRequiredViewAsType(source, R.id.history_start_time, "field 'historyStartTime'", TextView.class);
    target.historyEndTime = Utils.findRequiredViewAsType(source, R.id.history_end_time, "field 'historyEndTime'", TextView.class);
    target.tvAlarmRecordLocation = Utils.findRequiredViewAsType(source, R.id.tv_alarm_record_location, "field 'tvAlarmRecordLocation'", TextView.class);
    target.llItemAlarmLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_alarm_layout, "field 'llItemAlarmLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetAlarmRecordAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws here, so each binding must be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them alive after unbinding.
    target.tvAlarmRecordSerial = null;
    target.historyStyles = null;
    target.historyMark = null;
    target.historyStartTime = null;
    target.historyEndTime = null;
    target.tvAlarmRecordLocation = null;
    target.llItemAlarmLayout = null;
  }
}
