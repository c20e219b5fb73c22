/*
 * Fills the fragment's list and refresh-layout fields by looking up their ids in the inflated
 * view, and sets them back to null on unbind. The required lookups throw if an id is missing or
 * has the wrong type.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserServiceOrdersChangeUiFrag_ViewBinding implements Unbinder {
  private UserServiceOrdersChangeUiFrag target;

  @UiThread
  public UserServiceOrdersChangeUiFrag_ViewBinding(UserServiceOrdersChangeUiFrag target,
      View source) {
    this.target = target;

    target.mRvServiceStatus = Utils.findRequiredViewAsType(source, R.id.rv_service_status, "field 'mRvServiceStatus'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceOrdersChangeUiFrag target = this.target;
    // Nulling target after the first unbind makes a second call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvServiceStatus = null;
    target.mSmartRefreshLayout = null;
  }
}
