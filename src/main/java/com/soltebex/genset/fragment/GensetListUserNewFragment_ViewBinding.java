/*
 * Binds the four annotated views of GensetListUserNewFragment from its inflated layout and clears
 * them again on unbind. Each lookup is required, so a layout lacking one of these ids or holding a
 * view of another type fails at bind time.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.FiveColorNewView;

public class GensetListUserNewFragment_ViewBinding implements Unbinder {
  private GensetListUserNewFragment target;

  @UiThread
  public GensetListUserNewFragment_ViewBinding(GensetListUserNewFragment target, View source) {
    this.target = target;

    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fcvnGenset = Utils.findRequiredViewAsType(source, R.id.fcvn_genset, "field 'fcvnGenset'", FiveColorNewView.class);
    target.llIncludeGensetTabFlowUser = Utils.findRequiredViewAsType(source, R.id.ll_include_genset_tab_flow_user, "field 'llIncludeGensetTabFlowUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetListUserNewFragment target = this.target;
    // A second unbind throws, since the first one dropped the target reference; the view fields
    // are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGenset = null;
    target.refreshLayout = null;
    target.fcvnGenset = null;
    target.llIncludeGensetTabFlowUser = null;
  }
}
