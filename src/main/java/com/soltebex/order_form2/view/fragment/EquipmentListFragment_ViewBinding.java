/*
 * Binds the EquipmentListFragment's list and refresh layout to their views by id, and nulls both
 * on unbind, which the fragment calls from onDestroyView. After that, the fragment's null checks
 * on refreshLayout skip late network callbacks.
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

public class EquipmentListFragment_ViewBinding implements Unbinder {
  private EquipmentListFragment target;

  @UiThread
  public EquipmentListFragment_ViewBinding(EquipmentListFragment target, View source) {
    this.target = target;

    target.rvSubEquipment = Utils.findRequiredViewAsType(source, R.id.rv_sub_equipment, "field 'rvSubEquipment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubEquipment = null;
    target.refreshLayout = null;
  }
}
