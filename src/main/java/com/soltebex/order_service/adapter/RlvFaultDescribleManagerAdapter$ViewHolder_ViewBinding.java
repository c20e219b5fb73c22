/*
 * Looks up the four views of a fault-description row inside the row's view and stores them in the
 * holder's fields, then clears those fields on unbind so the holder no longer points at the views.
 * Each lookup fails at once if the id is absent or the view has another type.
 */
package com.soltebex.order_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvFaultDescribleManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvFaultDescribleManagerAdapter.ViewHolder target;

  @UiThread
  public RlvFaultDescribleManagerAdapter$ViewHolder_ViewBinding(
      RlvFaultDescribleManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message raised when this required view
    // cannot be found or cast.
    target.tvFaultPartsItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_parts_item_title, "field 'tvFaultPartsItemTitle'", TextView.class);
    target.tvFaultDescribleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_title, "field 'tvFaultDescribleItemTitle'", TextView.class);
    target.tvFaultDescribleItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_number, "field 'tvFaultDescribleItemNumber'", TextView.class);
    target.ivBtnDeleteUnqualityItem = Utils.findRequiredViewAsType(source, R.id.iv_btn_delete_unquality_item, "field 'ivBtnDeleteUnqualityItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvFaultDescribleManagerAdapter.ViewHolder target = this.target;
    // A binding can be unbound only once, because the first call nulls target and any later call
    // ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaultPartsItemTitle = null;
    target.tvFaultDescribleItemTitle = null;
    target.tvFaultDescribleItemNumber = null;
    target.ivBtnDeleteUnqualityItem = null;
  }
}
