/*
 * Binds the recycler view, refresh layout and filter view of a SubOrderBriefListFragment layout
 * into its fields, failing at construction if any id is missing, and clears those fields on
 * unbind.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.OrderListTitleFilterView;

public class SubOrderBriefListFragment_ViewBinding implements Unbinder {
  private SubOrderBriefListFragment target;

  @UiThread
  public SubOrderBriefListFragment_ViewBinding(SubOrderBriefListFragment target, View source) {
    this.target = target;

    // Each lookup checks the view against the field's type and throws if it does not match.
    target.rvSubOrder = Utils.findRequiredViewAsType(source, R.id.rv_sub_order, "field 'rvSubOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderFilterView = Utils.findRequiredViewAsType(source, R.id.order_filter_view, "field 'orderFilterView'", OrderListTitleFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubOrderBriefListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubOrder = null;
    target.refreshLayout = null;
    target.orderFilterView = null;
  }
}
