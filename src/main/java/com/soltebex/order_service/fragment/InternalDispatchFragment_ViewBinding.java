/*
 * Looks up the four views of InternalDispatchFragment in the inflated layout and stores them in
 * its fields; unbind sets those fields back to null. findRequiredViewAsType throws when a view is
 * missing or has the wrong type, and the field description is there for that error message.
 */
package com.soltebex.order_service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InternalDispatchFragment_ViewBinding implements Unbinder {
  private InternalDispatchFragment target;

  @UiThread
  public InternalDispatchFragment_ViewBinding(InternalDispatchFragment target, View source) {
    this.target = target;

    target.mRvServiceStatus = Utils.findRequiredViewAsType(source, R.id.rv_service_status, "field 'mRvServiceStatus'", RecyclerView.class);
    target.et_search_custom = Utils.findRequiredViewAsType(source, R.id.et_search_custom, "field 'et_search_custom'", EditText.class);
    target.iv_btn_search = Utils.findRequiredViewAsType(source, R.id.iv_btn_search, "field 'iv_btn_search'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalDispatchFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind sees null and fails at
    // the check above.
    this.target = null;

    target.mRvServiceStatus = null;
    target.et_search_custom = null;
    target.iv_btn_search = null;
    target.mSmartRefreshLayout = null;
  }
}
