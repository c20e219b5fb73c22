/*
 * Connects the alarm-record row holder to its row views. The constructor finds seven views in the
 * inflated row by id and stores them in the holder's fields. unbind later sets those same fields
 * to null. The two calls must run in that order, and unbind succeeds only once for each binding.
 */
package com.soltebex.user.adapter;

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
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private RlvGensetAlarmRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetAlarmRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetAlarmRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires that the id exists in source with the given view type. The quoted field
    // name only labels the error raised when it does not.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind stops at the exception above and
    // never touches the holder again.
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's views reachable
    // after unbind.
    target.tvAlarmRecordSerial = null;
    target.historyStyles = null;
    target.historyMark = null;
    target.historyStartTime = null;
    target.historyEndTime = null;
    target.tvAlarmRecordLocation = null;
    target.llItemAlarmLayout = null;
  }
}
