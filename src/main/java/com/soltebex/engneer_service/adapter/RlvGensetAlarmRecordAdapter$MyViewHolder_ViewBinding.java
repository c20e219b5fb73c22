/*
 * Connects an alarm-record row holder to its seven views by id, and can later clear them. The
 * constructor looks up the serial label, type, description, start time, end time, location and
 * background layout from the row view. unbind nulls each reference, so the discarded views can be
 * released.
 */
package com.soltebex.engneer_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Each reference set in the constructor must also be nulled in unbind, so changing one side means
 * changing the other.
 */
public class RlvGensetAlarmRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvGensetAlarmRecordAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread, once per holder, with the inflated row view as source.
   */
  @UiThread
  public RlvGensetAlarmRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetAlarmRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away if its id is missing from the row layout or the view has a
    // different type. A mismatch therefore shows up when the first holder is created, not later
    // when the row is bound.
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
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvAlarmRecordSerial = null;
    target.historyStyles = null;
    target.historyMark = null;
    target.historyStartTime = null;
    target.historyEndTime = null;
    target.tvAlarmRecordLocation = null;
    target.llItemAlarmLayout = null;
  }
}
