/*
 * Connects a GensetMaintenanceAccountFrag instance to its inflated layout: the constructor looks
 * up two date TextViews, a RecyclerView and a SmartRefreshLayout inside the source view, writes
 * them into the target's fields, and sends clicks on both date views to the target's
 * onViewClicked. unbind undoes all of this exactly once, nulling the target's fields and detaching
 * the click listeners, so it may only run after the constructor.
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

public class GensetMaintenanceAccountFrag_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; set to null by unbind, which is how a second
   * call is detected.
   */
  private GensetMaintenanceAccountFrag target;

  /**
   * Stored apart from the target's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View searchTimeSView;

  private View searchTimeEView;

  @UiThread
  public GensetMaintenanceAccountFrag_ViewBinding(final GensetMaintenanceAccountFrag target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the ButterKnife error raised when the id is missing or has
    // the wrong view type.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    searchTimeSView = view;
    // Both date views share one handler; the debouncing listener drops a click that arrives before
    // the previous one has been handled on the main thread.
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
    GensetMaintenanceAccountFrag target = this.target;
    // A repeated unbind throws instead of passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
