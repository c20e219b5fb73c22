/*
 * Fills each view field of a repair-record row holder from the inflated row, then clears those
 * fields on unbind. The constructor looks up each view by its resource id and checks it against
 * the stated class, so a missing or mistyped view in the layout fails at bind time. unbind drops
 * the holder reference before clearing the fields, so each binding can be cleared once and a
 * second call throws.
 */
package com.soltebex.engneer_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetRepaireRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private RlvGensetRepaireRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetRepaireRecordAdapter$MyViewHolder_ViewBinding(RlvGensetRepaireRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when this id is missing from the row or
    // has another view class.
    target.tvRepaireRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_repaire_record_serial, "field 'tvRepaireRecordSerial'", TextView.class);
    target.tvMaintenanceContent = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_content, "field 'tvMaintenanceContent'", TextView.class);
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.pbRepaireScore = Utils.findRequiredViewAsType(source, R.id.pb_repaire_score, "field 'pbRepaireScore'", ProgressBar.class);
    target.tvRepaireScore = Utils.findRequiredViewAsType(source, R.id.tv_repaire_score, "field 'tvRepaireScore'", TextView.class);
    target.llItemRepaireLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_repaire_layout, "field 'llItemRepaireLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetRepaireRecordAdapter.MyViewHolder target = this.target;
    // A repeat unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views while the holder object itself may still be
    // referenced.
    target.tvRepaireRecordSerial = null;
    target.tvMaintenanceContent = null;
    target.tvGensetName = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.pbRepaireScore = null;
    target.tvRepaireScore = null;
    target.llItemRepaireLayout = null;
  }
}
