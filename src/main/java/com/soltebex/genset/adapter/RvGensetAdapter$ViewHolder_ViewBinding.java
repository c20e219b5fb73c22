/*
 * Looks up each row view of the genset item layout by id in the given source view and stores it on
 * the holder's fields, and clears those fields again on unbind. The constructor fills the holder;
 * unbind then releases the references. unbind works only once, because it nulls its own target and
 * a second call finds nothing left to clear.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RvGensetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run, which is what marks the bindings as cleared.
   */
  private RvGensetAdapter.ViewHolder target;

  /**
   * Each lookup fails with the quoted field description if the id is absent from source or the
   * view is not of the requested class, so the item layout must contain all ten ids.
   */
  @UiThread
  public RvGensetAdapter$ViewHolder_ViewBinding(RvGensetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivGenset = Utils.findRequiredViewAsType(source, R.id.iv_genset, "field 'ivGenset'", ImageView.class);
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.linStatusColor = Utils.findRequiredViewAsType(source, R.id.lin_status_color, "field 'linStatusColor'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.linStatus2 = Utils.findRequiredViewAsType(source, R.id.lin_status2, "field 'linStatus2'", LinearLayout.class);
    target.llInspection = Utils.findRequiredViewAsType(source, R.id.ll_inspection, "field 'llInspection'", LinearLayout.class);
    target.llRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
    target.tvInspection = Utils.findRequiredViewAsType(source, R.id.tv_inspection, "field 'tvInspection'", TextView.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.tvMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_maintenance, "field 'tvMaintenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGensetAdapter.ViewHolder target = this.target;
    // A second unbind reaches here with target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so the binding no longer holds the
    // holder even while clearing.
    this.target = null;

    target.ivGenset = null;
    target.tvGensetName = null;
    target.linStatusColor = null;
    target.tvStatus = null;
    target.linStatus2 = null;
    target.llInspection = null;
    target.llRepair = null;
    target.tvInspection = null;
    target.tvRepair = null;
    target.tvMaintenance = null;
  }
}
