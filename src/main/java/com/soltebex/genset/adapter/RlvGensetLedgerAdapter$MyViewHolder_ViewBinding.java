/*
 * Fills the three TextView fields of a ledger row holder by id and later clears them. The
 * constructor uses findRequiredViewAsType, which fails when a view is missing or has the wrong
 * type. unbind nulls the target before clearing the fields, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetLedgerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvGensetLedgerAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetLedgerAdapter$MyViewHolder_ViewBinding(RlvGensetLedgerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.tvGensetLedgerTypeName = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_type_name, "field 'tvGensetLedgerTypeName'", TextView.class);
    target.tvGensetLedgerCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_create_time, "field 'tvGensetLedgerCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetLedgerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvGensetName = null;
    target.tvGensetLedgerTypeName = null;
    target.tvGensetLedgerCreateTime = null;
  }
}
