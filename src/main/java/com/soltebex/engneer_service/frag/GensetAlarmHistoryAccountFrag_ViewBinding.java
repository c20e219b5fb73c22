/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the two date labels to onViewClicked. The constructor does the binding. unbind
 * reverses it by nulling the fragment's view fields and removing the listeners from the two saved
 * label views. A second call throws, because target is cleared on the first.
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

public class GensetAlarmHistoryAccountFrag_ViewBinding implements Unbinder {
  private GensetAlarmHistoryAccountFrag target;

  /**
   * Kept so their click listeners can be removed in unbind after the fragment's own fields have
   * been cleared.
   */
  private View viewSearchTimeS;
  private View viewSearchTimeE;

  @UiThread
  public GensetAlarmHistoryAccountFrag_ViewBinding(final GensetAlarmHistoryAccountFrag target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled.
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
    GensetAlarmHistoryAccountFrag target = this.target;
    // target doubles as the bound flag: it is set to null below, so a second unbind fails here.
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
