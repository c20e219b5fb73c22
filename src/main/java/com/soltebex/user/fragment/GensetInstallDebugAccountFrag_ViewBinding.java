/*
 * Connects the fragment's date labels, list and refresh layout to views found in the inflated
 * layout, and sends clicks on either date label to onViewClicked. The constructor does the
 * binding, and unbind undoes it in the reverse direction. The fragment calls unbind through the
 * Unbinder it keeps.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetInstallDebugAccountFrag_ViewBinding implements Unbinder {
  private GensetInstallDebugAccountFrag target;

  /**
   * Kept so unbind can remove the click listeners it set here.
   */
  private View viewTimeS, viewTimeE;
  @UiThread
  public GensetInstallDebugAccountFrag_ViewBinding(final GensetInstallDebugAccountFrag target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    View view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewTimeS = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    viewTimeE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views are required and cast to their field types in one step.
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GensetInstallDebugAccountFrag target = this.target;
    // A second unbind call is refused, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listeners drops their hold on the fragment through the anonymous classes.
    viewTimeS.setOnClickListener(null);
    viewTimeS = null;
    viewTimeE.setOnClickListener(null);
    viewTimeE = null;
  }
}
