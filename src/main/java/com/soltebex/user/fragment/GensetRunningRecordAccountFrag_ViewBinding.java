/*
 * Binds the views of a GensetRunningRecordAccountFrag layout to its @BindView fields and connects
 * the two date labels to its @OnClick method onViewClicked. ButterKnife.bind in the fragment's
 * onCreateView creates it, and onDestroyView calls unbind. The constructor fails at once if any of
 * the four ids is missing. Both listeners pass the clicked view on unchanged, so onViewClicked
 * tells them apart by id.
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

public class GensetRunningRecordAccountFrag_ViewBinding implements Unbinder {
  private GensetRunningRecordAccountFrag target;

  /**
   * Kept so unbind can still reach the listened views after it has nulled the fragment's fields.
   */
  private View viewSearchTimeS;
  private View viewSearchTimeE;

  @UiThread
  public GensetRunningRecordAccountFrag_ViewBinding(final GensetRunningRecordAccountFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
    // The debouncing listener ignores extra clicks until the current one is dispatched, which
    // keeps a double tap from opening the picker twice.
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
    // Typed lookups cast on the spot, so a layout that gives these ids to views of another class
    // fails here.
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetRunningRecordAccountFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of repeating silently.
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    // After this the fragment's bound fields are null, which its null checks on srlGensetAccount
    // allow for.
    target.srlGensetAccount = null;

    viewSearchTimeS.setOnClickListener(null);
    viewSearchTimeS = null;
    viewSearchTimeE.setOnClickListener(null);
    viewSearchTimeE = null;
  }
}
