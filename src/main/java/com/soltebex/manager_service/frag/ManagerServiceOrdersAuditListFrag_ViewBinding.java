/*
 * Attaches the audit list fragment's RecyclerView and SmartRefreshLayout, found by id in an
 * inflated root view, to the fragment's fields, and clears them again on unbind. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.soltebex.manager_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerServiceOrdersAuditListFrag_ViewBinding implements Unbinder {
  private ManagerServiceOrdersAuditListFrag target;

  @UiThread
  public ManagerServiceOrdersAuditListFrag_ViewBinding(ManagerServiceOrdersAuditListFrag target,
      View source) {
    this.target = target;

    target.rlvServiceManager = Utils.findRequiredViewAsType(source, R.id.rlv_service_manager, "field 'rlvServiceManager'", RecyclerView.class);
    target.sflServiceManger = Utils.findRequiredViewAsType(source, R.id.sfl_service_manger, "field 'sflServiceManger'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerServiceOrdersAuditListFrag target = this.target;
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvServiceManager = null;
    target.sflServiceManger = null;
  }
}
