/*
 * Binds the check box and title view of a BOM part selection row to MyViewHolder's fields by id,
 * and nulls them on unbind. A required view that is missing or has the wrong type makes the lookup
 * fail.
 */
package com.soltebex.order_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvSelectBomPartsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvSelectBomPartsAdapter.MyViewHolder target;

  @UiThread
  public RlvSelectBomPartsAdapter$MyViewHolder_ViewBinding(
      RlvSelectBomPartsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.cbBomPartsSelectItem = Utils.findRequiredViewAsType(source, R.id.cb_bom_parts_select_item, "field 'cbBomPartsSelectItem'", CheckBox.class);
    target.tvBomPartsTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_bom_parts_title_item, "field 'tvBomPartsTitleItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvSelectBomPartsAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBomPartsSelectItem = null;
    target.tvBomPartsTitleItem = null;
  }
}
