/*
 * Connects InsiteMaintenancePartsSelectRlvAdapter.MyViewHolder to its row layout by looking up the
 * part-name TextView in the source view and storing it in the holder, and clears that field on
 * unbind. The lookup is required, so ButterKnife throws if the id is absent or the view is not a
 * TextView. After the first unbind, the target is gone, and a second call throws
 * IllegalStateException.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InsiteMaintenancePartsSelectRlvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InsiteMaintenancePartsSelectRlvAdapter.MyViewHolder target;

  @UiThread
  public InsiteMaintenancePartsSelectRlvAdapter$MyViewHolder_ViewBinding(InsiteMaintenancePartsSelectRlvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSelectPartsName = Utils.findRequiredViewAsType(source, R.id.tv_item_select_parts_name, "field 'tvItemSelectPartsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiteMaintenancePartsSelectRlvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectPartsName = null;
  }
}
