/*
 * Connects the fields of ManagerServiceMessagesSearchNewAct to their views by id and clears them
 * again on unbind. The one-argument constructor looks up views in the activity's whole window.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerServiceMessagesSearchNewAct_ViewBinding implements Unbinder {
  private ManagerServiceMessagesSearchNewAct target;

  @UiThread
  public ManagerServiceMessagesSearchNewAct_ViewBinding(ManagerServiceMessagesSearchNewAct target) {
    // The window's decor view is the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerServiceMessagesSearchNewAct_ViewBinding(ManagerServiceMessagesSearchNewAct target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class; the quoted field name is used
    // in the failure message when it does not.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.swipeGenset = Utils.findRequiredViewAsType(source, R.id.swipe_genset, "field 'swipeGenset'", SmartRefreshLayout.class);
    target.tvBtnSelectOrders = Utils.findRequiredViewAsType(source, R.id.tv_btn_select_orders, "field 'tvBtnSelectOrders'", TextView.class);
    target.drawerLayoutServiceOrdersSearch = Utils.findRequiredViewAsType(source, R.id.drawer_layout_service_orders_search, "field 'drawerLayoutServiceOrdersSearch'", DrawerLayout.class);
    target.flNarServiceOrdersSearch = Utils.findRequiredViewAsType(source, R.id.fl_nar_service_orders_search, "field 'flNarServiceOrdersSearch'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerServiceMessagesSearchNewAct target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each view field is set to null so the bound
    // views can be released.
    this.target = null;

    target.etSearch = null;
    target.toolbar = null;
    target.rvGenset = null;
    target.swipeGenset = null;
    target.tvBtnSelectOrders = null;
    target.drawerLayoutServiceOrdersSearch = null;
    target.flNarServiceOrdersSearch = null;
  }
}
