/*
 * Binds the fragment's two date labels, list and refresh layout from the inflated view, and routes
 * clicks on both labels to onViewClicked. unbind undoes this by clearing the fields and listeners.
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

public class GensetMaintenanceAccountFrag_ViewBinding implements Unbinder {
  private GensetMaintenanceAccountFrag target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View viewTimeS, viewTimeE;

  @UiThread
  public GensetMaintenanceAccountFrag_ViewBinding(GensetMaintenanceAccountFrag target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewTimeS = view;
    // ButterKnife's debouncing listener calls doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    viewTimeE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetMaintenanceAccountFrag target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields are null, which is what its srlGensetAccount null checks
    // guard against in late callbacks.
    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    viewTimeS.setOnClickListener(null);
    viewTimeS = null;
    viewTimeE.setOnClickListener(null);
    viewTimeE = null;
  }
}
