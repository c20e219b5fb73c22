/*
 * Copies views from a view tree into the search activity's fields and later clears them. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor stores the activity and then looks up each id, checking it against the field's view
 * type. unbind nulls the same seven fields and may succeed only once for each binding object.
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

public class ManagerServiceAuditSearchNewAct_ViewBinding implements Unbinder {
  private ManagerServiceAuditSearchNewAct target;

  @UiThread
  public ManagerServiceAuditSearchNewAct_ViewBinding(ManagerServiceAuditSearchNewAct target) {
    // Using the decor view means lookups search the whole window, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerServiceAuditSearchNewAct_ViewBinding(ManagerServiceAuditSearchNewAct target,
      View source) {
    // The activity is kept so unbind can reach the same fields later.
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class throws; the quoted text
    // names the field in that error message.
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
    ManagerServiceAuditSearchNewAct target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops holding the
    // activity.
    this.target = null;

    // Nulling every bound field releases the activity's references to the views.
    target.etSearch = null;
    target.toolbar = null;
    target.rvGenset = null;
    target.swipeGenset = null;
    target.tvBtnSelectOrders = null;
    target.drawerLayoutServiceOrdersSearch = null;
    target.flNarServiceOrdersSearch = null;
  }
}
