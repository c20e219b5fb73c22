/*
 * Binds the checkbox and brand label of a control type row holder to their views in the row
 * layout, and releases them again on unbind.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SelectControlTypeRlvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectControlTypeRlvAdapter.MyViewHolder target;

  @UiThread
  public SelectControlTypeRlvAdapter$MyViewHolder_ViewBinding(SelectControlTypeRlvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cbControlCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_control_checkbox, "field 'cbControlCheckbox'", CheckBox.class);
    target.tvControlBrand = Utils.findRequiredViewAsType(source, R.id.tv_control_brand, "field 'tvControlBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectControlTypeRlvAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after the row is no longer
    // needed.
    target.cbControlCheckbox = null;
    target.tvControlBrand = null;
  }
}
