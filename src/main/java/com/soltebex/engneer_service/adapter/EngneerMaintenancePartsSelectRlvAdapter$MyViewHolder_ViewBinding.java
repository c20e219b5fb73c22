/*
 * Connects a maintenance-part row holder to its name TextView. The constructor looks up the view
 * by id, and unbind clears that reference again, so the view can be released once the holder is
 * discarded.
 */
package com.soltebex.engneer_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class EngneerMaintenancePartsSelectRlvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EngneerMaintenancePartsSelectRlvAdapter.MyViewHolder target;

  @UiThread
  public EngneerMaintenancePartsSelectRlvAdapter$MyViewHolder_ViewBinding(
      EngneerMaintenancePartsSelectRlvAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks this id or the view there is not a TextView.
    target.tvItemSelectPartsName = Utils.findRequiredViewAsType(source, R.id.tv_item_select_parts_name, "field 'tvItemSelectPartsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngneerMaintenancePartsSelectRlvAdapter.MyViewHolder target = this.target;
    // Unbinding twice is treated as an error: the first call clears the target, and the second
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectPartsName = null;
  }
}
