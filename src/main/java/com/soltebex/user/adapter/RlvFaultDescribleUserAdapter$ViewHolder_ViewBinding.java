/*
 * Connects RlvFaultDescribleUserAdapter.ViewHolder to its row layout. The constructor looks up the
 * part-title, fault-title and number TextViews and the delete ImageView by id and stores each in
 * the holder, and unbind clears all four. Each lookup is required, so ButterKnife throws if an id
 * is missing or the view has another type.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvFaultDescribleUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvFaultDescribleUserAdapter.ViewHolder target;

  @UiThread
  public RlvFaultDescribleUserAdapter$ViewHolder_ViewBinding(RlvFaultDescribleUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFaultPartsItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_parts_item_title, "field 'tvFaultPartsItemTitle'", TextView.class);
    target.tvFaultDescribleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_title, "field 'tvFaultDescribleItemTitle'", TextView.class);
    target.tvFaultDescribleItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_number, "field 'tvFaultDescribleItemNumber'", TextView.class);
    target.ivBtnDeleteUnqualityItem = Utils.findRequiredViewAsType(source, R.id.iv_btn_delete_unquality_item, "field 'ivBtnDeleteUnqualityItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvFaultDescribleUserAdapter.ViewHolder target = this.target;
    // Reading and nulling target first makes a second unbind throw at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaultPartsItemTitle = null;
    target.tvFaultDescribleItemTitle = null;
    target.tvFaultDescribleItemNumber = null;
    target.ivBtnDeleteUnqualityItem = null;
  }
}
