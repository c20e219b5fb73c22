/*
 * Binds the fragment's lvSubOrder field to the view with id lv_sub_order and clears it again on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.CUDListView;

public class AddSubOrderListFragment_ViewBinding implements Unbinder {
  private AddSubOrderListFragment target;

  @UiThread
  public AddSubOrderListFragment_ViewBinding(AddSubOrderListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks lv_sub_order or that view is not a CUDListView.
    target.lvSubOrder = Utils.findRequiredViewAsType(source, R.id.lv_sub_order, "field 'lvSubOrder'", CUDListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSubOrder = null;
  }
}
