/*
 * Looks up the holder's two text views and one linear layout by id in the item view and stores
 * them in its fields, then nulls those fields again on unbind. Unbind works only once, because it
 * clears target first and a second call finds it null and throws.
 */
package com.soltebex.usermaintenance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetMaintanceRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvGensetMaintanceRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetMaintanceRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetMaintanceRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // a layout mismatch fails at bind time.
    target.mTvItemManitananceTime = Utils.findRequiredViewAsType(source, R.id.tv_item_manitanance_time, "field 'mTvItemManitananceTime'", TextView.class);
    target.mTvItemMaintanceCocntent = Utils.findRequiredViewAsType(source, R.id.tv_item_maintance_cocntent, "field 'mTvItemMaintanceCocntent'", TextView.class);
    target.mLlItemMaintenanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_maintenance_layout, "field 'mLlItemMaintenanceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetMaintanceRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemManitananceTime = null;
    target.mTvItemMaintanceCocntent = null;
    target.mLlItemMaintenanceLayout = null;
  }
}
