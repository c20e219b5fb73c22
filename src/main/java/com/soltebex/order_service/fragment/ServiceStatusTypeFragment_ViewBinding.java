/*
 * Binds ServiceStatusTypeFragment's RecyclerView and SmartRefreshLayout fields to the required
 * views with those ids in the inflated layout, and unbind nulls them again, throwing if it is
 * called a second time.
 */
package com.soltebex.order_service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceStatusTypeFragment_ViewBinding implements Unbinder {
  private ServiceStatusTypeFragment target;

  @UiThread
  public ServiceStatusTypeFragment_ViewBinding(ServiceStatusTypeFragment target, View source) {
    this.target = target;

    // Both lookups are required and type-checked, so a missing id or a view of another class fails
    // here instead of later in initListView.
    target.mRvServiceStatus = Utils.findRequiredViewAsType(source, R.id.rv_service_status, "field 'mRvServiceStatus'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceStatusTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvServiceStatus = null;
    target.mSmartRefreshLayout = null;
  }
}
