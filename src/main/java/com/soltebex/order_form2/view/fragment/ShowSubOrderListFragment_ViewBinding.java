/*
 * Binds the single RecyclerView of ShowSubOrderListFragment from the given root view into its
 * rvSubOrder field, and clears it again on unbind. There are no click bindings.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ShowSubOrderListFragment_ViewBinding implements Unbinder {
  private ShowSubOrderListFragment target;

  @UiThread
  public ShowSubOrderListFragment_ViewBinding(ShowSubOrderListFragment target, View source) {
    this.target = target;

    target.rvSubOrder = Utils.findRequiredViewAsType(source, R.id.rv_sub_order, "field 'rvSubOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSubOrderListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubOrder = null;
  }
}
