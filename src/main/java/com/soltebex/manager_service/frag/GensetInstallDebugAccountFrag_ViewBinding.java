/*
 * Wires the install-debug fragment's two date labels, record list and refresh layout to the
 * inflated layout. Both labels get debounced click listeners that pass the clicked view to the
 * fragment's onViewClicked, which tells them apart by id. The label views are also kept in fields,
 * so unbind can detach their listeners as well as clearing the fragment's fields.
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

public class GensetInstallDebugAccountFrag_ViewBinding implements Unbinder {
  private GensetInstallDebugAccountFrag target;

  /**
   * Held only so unbind can remove the start label's click listener.
   */
  private View view2131299449;

  /**
   * Held only so unbind can remove the end label's click listener.
   */
  private View view2131299448;

  @UiThread
  public GensetInstallDebugAccountFrag_ViewBinding(final GensetInstallDebugAccountFrag target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    view2131299449 = view;
    // ButterKnife's debouncing listener drops a rapid second click, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    view2131299448 = view;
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
    GensetInstallDebugAccountFrag target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listeners drops their references to the fragment from views that may outlive
    // it.
    view2131299449.setOnClickListener(null);
    view2131299449 = null;
    view2131299448.setOnClickListener(null);
    view2131299448 = null;
  }
}
