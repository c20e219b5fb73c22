/*
 * Fills the checkbox and label fields of an AlarmHistoryDetailRlvAdapter row holder from its item
 * view, and nulls them again on unbind. A second unbind throws, because the target is cleared
 * before the fields are.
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

public class AlarmHistoryDetailRlvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AlarmHistoryDetailRlvAdapter.MyViewHolder target;

  @UiThread
  public AlarmHistoryDetailRlvAdapter$MyViewHolder_ViewBinding(
      AlarmHistoryDetailRlvAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or the view found has the wrong class.
    target.cbControlCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_control_checkbox, "field 'cbControlCheckbox'", CheckBox.class);
    target.tvControlBrand = Utils.findRequiredViewAsType(source, R.id.tv_control_brand, "field 'tvControlBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHistoryDetailRlvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbControlCheckbox = null;
    target.tvControlBrand = null;
  }
}
