/*
 * Binds the fragment's views from an inflated layout and detaches them again. The constructor
 * looks up the two date labels, the list and the refresh layout, assigns them to the fragment's
 * fields and routes clicks on both labels to onViewClicked; unbind reverses all of this.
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

public class GensetAlarmHistoryAccountFrag_ViewBinding implements Unbinder {
  private GensetAlarmHistoryAccountFrag target;

  /**
   * Held only so unbind can remove the click listeners installed here.
   */
  private View searchTimeSView;
  private View searchTimeEView;

  @UiThread
  public GensetAlarmHistoryAccountFrag_ViewBinding(final GensetAlarmHistoryAccountFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    searchTimeSView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    searchTimeEView = view;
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
    // A second unbind throws, so the fragment may release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    searchTimeSView.setOnClickListener(null);
    searchTimeSView = null;
    searchTimeEView.setOnClickListener(null);
    searchTimeEView = null;
  }
}
