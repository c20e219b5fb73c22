/*
 * Wires the four TextViews of a RlvInsiteMaintenaceRecordAdapter.MyViewHolder to views found by
 * resource id in the row view, and releases them again. The constructor fills the holder's fields
 * from source. unbind clears those fields and works only once per binding object.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvInsiteMaintenaceRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvInsiteMaintenaceRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvInsiteMaintenaceRecordAdapter$MyViewHolder_ViewBinding(
      RlvInsiteMaintenaceRecordAdapter.MyViewHolder target, View source) {
    // Kept so unbind can reach the same holder; a null value marks the binding as already
    // released.
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an error that quotes this field name.
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.tvBtnInsiteMaintenanceRecordEdit = Utils.findRequiredViewAsType(source, R.id.tv_btn_insite_maintenance_record_edit, "field 'tvBtnInsiteMaintenanceRecordEdit'", TextView.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.tvInsiteMaintenanceUser = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_user, "field 'tvInsiteMaintenanceUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvInsiteMaintenaceRecordAdapter.MyViewHolder target = this.target;
    // A second call ends here because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGensetName = null;
    target.tvBtnInsiteMaintenanceRecordEdit = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.tvInsiteMaintenanceUser = null;
  }
}
