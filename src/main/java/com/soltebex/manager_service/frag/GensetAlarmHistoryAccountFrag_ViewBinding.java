/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on
 * both date labels to onViewClicked. findRequiredView fails when an id is missing, and castView
 * checks each view's type. unbind sets the fields to null and detaches the listeners, so the
 * fragment must not use these views after onDestroyView.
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

public class GensetAlarmHistoryAccountFrag_ViewBinding implements Unbinder {
  private GensetAlarmHistoryAccountFrag target;

  /**
   * The clickable views are kept so that unbind can remove the listeners attached to them.
   */
  private View view2131299449;

  private View view2131299448;

  @UiThread
  public GensetAlarmHistoryAccountFrag_ViewBinding(final GensetAlarmHistoryAccountFrag target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    view2131299449 = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // double tap opens the picker only once.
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
    GensetAlarmHistoryAccountFrag target = this.target;
    // A second call to unbind throws because target has already been cleared; the fragment calls
    // it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    view2131299449.setOnClickListener(null);
    view2131299449 = null;
    view2131299448.setOnClickListener(null);
    view2131299448 = null;
  }
}
