/*
 * Looks up the RecyclerView and the refresh layout of OrderMessageFragment in the inflated layout
 * and stores them in its fields; unbind sets them back to null. A missing view, or one of the
 * wrong type, makes findRequiredViewAsType throw, and the field name goes into that error message.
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

public class OrderMessageFragment_ViewBinding implements Unbinder {
  private OrderMessageFragment target;

  @UiThread
  public OrderMessageFragment_ViewBinding(OrderMessageFragment target, View source) {
    this.target = target;

    target.mRvOrderMessage = Utils.findRequiredViewAsType(source, R.id.rv_order_message, "field 'mRvOrderMessage'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageFragment target = this.target;
    // unbind is allowed only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRvOrderMessage = null;
    target.mSmartRefreshLayout = null;
  }
}
