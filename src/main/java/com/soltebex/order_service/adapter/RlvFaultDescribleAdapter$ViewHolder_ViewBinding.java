/*
 * Connects the fault description row holder to its four views. The constructor looks up each
 * required view by id in the row and assigns it to the holder. unbind releases them.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind is allowed once.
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

public class RlvFaultDescribleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RlvFaultDescribleAdapter.ViewHolder target;

  @UiThread
  public RlvFaultDescribleAdapter$ViewHolder_ViewBinding(
      RlvFaultDescribleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing or the view's type does not match, with the field named in the
    // message.
    target.tvFaultPartsItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_parts_item_title, "field 'tvFaultPartsItemTitle'", TextView.class);
    target.tvFaultDescribleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_title, "field 'tvFaultDescribleItemTitle'", TextView.class);
    target.tvFaultDescribleItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_fault_describle_item_number, "field 'tvFaultDescribleItemNumber'", TextView.class);
    target.ivBtnDeleteUnqualityItem = Utils.findRequiredViewAsType(source, R.id.iv_btn_delete_unquality_item, "field 'ivBtnDeleteUnqualityItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvFaultDescribleAdapter.ViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the row's views so they are no longer held through
    // it.
    target.tvFaultPartsItemTitle = null;
    target.tvFaultDescribleItemTitle = null;
    target.tvFaultDescribleItemNumber = null;
    target.ivBtnDeleteUnqualityItem = null;
  }
}
