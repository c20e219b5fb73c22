/*
 * Binds GensetLedgerFrag's two month labels, list and refresh layout from a root view, and routes
 * clicks on both labels to onViewClicked through debouncing listeners. The constructor fills the
 * fragment's fields. unbind clears those fields and the click listeners, and it can succeed only
 * once.
 */
package com.soltebex.genset.fragment;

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

public class GensetLedgerFrag_ViewBinding implements Unbinder {
  private GensetLedgerFrag target;

  /**
   * The label views are kept so unbind can detach their click listeners.
   */
  private View viewTimeS;
  private View viewTimeE;

  @UiThread
  public GensetLedgerFrag_ViewBinding(final GensetLedgerFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewTimeS = view;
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
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetLedgerFrag target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listeners stops later clicks from reaching the fragment after unbinding.
    viewTimeS.setOnClickListener(null);
    viewTimeS = null;
    viewTimeE.setOnClickListener(null);
    viewTimeE = null;
  }
}
