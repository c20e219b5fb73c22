/*
 * Connects the fragment's annotated view fields and click handler to the views of an inflated
 * layout, and disconnects them again. The constructor looks up each required view by id, stores
 * the two date labels in the target while keeping its own references to them, and routes their
 * clicks through a debouncing listener to onViewClicked. unbind clears the target's fields and
 * those listeners.
 */
package com.soltebex.manager_service.frag;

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

public class GensetOperateRecordAccountFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds it null and throws.
   */
  private GensetOperateRecordAccountFrag target;

  private View viewSearchTimeS;

  private View viewSearchTimeE;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from the layout or the
   * view has the wrong type, so the layout must contain all four views.
   */
  @UiThread
  public GensetOperateRecordAccountFrag_ViewBinding(final GensetOperateRecordAccountFrag target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
    // Both labels share the same onViewClicked handler, which tells them apart by view id; the
    // debouncing listener drops repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    viewSearchTimeE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetOperateRecordAccountFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listeners means the views no longer hold a reference to the fragment after
    // unbinding.
    viewSearchTimeS.setOnClickListener(null);
    viewSearchTimeS = null;
    viewSearchTimeE.setOnClickListener(null);
    viewSearchTimeE = null;
  }
}
