/*
 * Looks up the seven child views of one repair-record row by id and stores each on the matching
 * field of the holder, then clears them all on unbind. The constructor expects the inflated row
 * view as source and runs on the UI thread. unbind may be called only once; after it, every bound
 * field of the holder is null and this binding no longer refers to the holder.
 */
package com.soltebex.manager_service.adapter;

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
   * Holder whose fields this binding fills; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private RlvGensetRepaireRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetRepaireRecordAdapter$MyViewHolder_ViewBinding(RlvGensetRepaireRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present in the row view and the found view to be of the
    // given class, otherwise it fails with an exception naming the quoted field.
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
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer refers to
    // the holder.
    this.target = null;

    target.tvRepaireRecordSerial = null;
    target.tvMaintenanceContent = null;
    target.tvGensetName = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.pbRepaireScore = null;
    target.tvRepaireScore = null;
    target.llItemRepaireLayout = null;
  }
}
