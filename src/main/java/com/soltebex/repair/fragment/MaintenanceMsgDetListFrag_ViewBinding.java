/*
 * Connects the fragment's four annotated view fields to views in its inflated layout, and clears
 * them again on unbind.
 */
package com.soltebex.repair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintenanceMsgDetListFrag_ViewBinding implements Unbinder {
  private MaintenanceMsgDetListFrag target;

  /**
   * Each lookup fails with an error naming the field when the layout lacks the id or the view has
   * another type, so the layout must contain all four views.
   */
  @UiThread
  public MaintenanceMsgDetListFrag_ViewBinding(MaintenanceMsgDetListFrag target, View source) {
    this.target = target;

    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.showErr = Utils.findRequiredViewAsType(source, R.id.show_err, "field 'showErr'", ImageView.class);
    target.showList = Utils.findRequiredViewAsType(source, R.id.show_list, "field 'showList'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws instead of running twice. The
   * fragment's refreshLayout null checks rely on these fields becoming null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceMsgDetListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGenset = null;
    target.refreshLayout = null;
    target.showErr = null;
    target.showList = null;
  }
}
