/*
 * Fills each view field of a running-record row holder from the inflated row, then clears those
 * fields on unbind. The constructor looks up each view by resource id and checks it against the
 * stated class, so a layout missing one of these ids, or using another view type, fails when the
 * holder is created. unbind drops the holder reference before nulling the fields, so each binding
 * can be cleared once and a second call throws.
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

public class RlvGensetRunningRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private RlvGensetRunningRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetRunningRecordAdapter$MyViewHolder_ViewBinding(RlvGensetRunningRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is missing or the view has
    // another class.
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.tvGensetAccountLocation = Utils.findRequiredViewAsType(source, R.id.tv_genset_account_location, "field 'tvGensetAccountLocation'", TextView.class);
    target.tvGensetRunningStartTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_start_time, "field 'tvGensetRunningStartTime'", TextView.class);
    target.tvGensetRunningEndTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_end_time, "field 'tvGensetRunningEndTime'", TextView.class);
    target.tvGensetRunningContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_continue_time, "field 'tvGensetRunningContinueTime'", TextView.class);
    target.tvGensetRunningEtectricTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_etectric_time, "field 'tvGensetRunningEtectricTime'", TextView.class);
    target.llItemRunningLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_running_layout, "field 'llItemRunningLayout'", LinearLayout.class);
    target.tvRunningRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_running_record_serial, "field 'tvRunningRecordSerial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetRunningRecordAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views even while the holder object is still
    // referenced.
    target.tvGensetName = null;
    target.tvGensetAccountLocation = null;
    target.tvGensetRunningStartTime = null;
    target.tvGensetRunningEndTime = null;
    target.tvGensetRunningContinueTime = null;
    target.tvGensetRunningEtectricTime = null;
    target.llItemRunningLayout = null;
    target.tvRunningRecordSerial = null;
  }
}
