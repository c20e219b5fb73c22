/*
 * Connects a GensetRepaireAccountFrag to views inside an inflated layout. The constructor looks up
 * two date labels, a RecyclerView and a SmartRefreshLayout by id and stores them in the target's
 * fields, and it sends clicks on both labels to the target's onViewClicked. unbind reverses all of
 * this and may run only once per binding.
 */
package com.soltebex.engneer_service.frag;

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

public class GensetRepaireAccountFrag_ViewBinding implements Unbinder {
  private GensetRepaireAccountFrag target;

  /**
   * Kept so unbind can still reach the view and detach its click listener after the target's own
   * field has been cleared.
   */
  private View viewSearchTimeS;

  private View viewSearchTimeE;

  @UiThread
  public GensetRepaireAccountFrag_ViewBinding(final GensetRepaireAccountFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with the description string in
    // its message, so a layout without this label cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
    // The debouncing listener drops a click that closely follows another, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    viewSearchTimeE = view;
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
    GensetRepaireAccountFrag target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    viewSearchTimeS.setOnClickListener(null);
    viewSearchTimeS = null;
    viewSearchTimeE.setOnClickListener(null);
    viewSearchTimeE = null;
  }
}
