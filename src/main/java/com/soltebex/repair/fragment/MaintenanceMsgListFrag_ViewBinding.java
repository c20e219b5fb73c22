/*
 * Connects the fragment's RecyclerView and refresh layout to views in its inflated layout, and
 * clears them on unbind. The error image is looked up by the fragment itself.
 */
package com.soltebex.repair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintenanceMsgListFrag_ViewBinding implements Unbinder {
  private MaintenanceMsgListFrag target;

  /**
   * Both lookups fail with an error naming the field when the id is missing or the view has
   * another type.
   */
  @UiThread
  public MaintenanceMsgListFrag_ViewBinding(MaintenanceMsgListFrag target, View source) {
    this.target = target;

    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * target is cleared first, so a second unbind throws. Afterwards the fragment sees null views,
   * which its refreshLayout checks rely on.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceMsgListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGenset = null;
    target.refreshLayout = null;
  }
}
