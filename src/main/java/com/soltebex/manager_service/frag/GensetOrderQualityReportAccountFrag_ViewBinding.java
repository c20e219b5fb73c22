/*
 * Wires the views of a GensetOrderQualityReportAccountFrag layout into that fragment's fields and
 * sends clicks on its two search-time labels to the fragment's onViewClicked. The constructor
 * looks up each view by id and assigns it. unbind clears those same fields and detaches both
 * listeners. A binding is built once, and a second unbind fails.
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

public class GensetOrderQualityReportAccountFrag_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what marks the binding as cleared.
   */
  private GensetOrderQualityReportAccountFrag target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the fragment's fields are nulled.
   */
  private View tvBtnGensetAccountSearchTimeSView;
  private View tvBtnGensetAccountSearchTimeEView;

  @UiThread
  public GensetOrderQualityReportAccountFrag_ViewBinding(final GensetOrderQualityReportAccountFrag target,
                                                         View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    tvBtnGensetAccountSearchTimeSView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    tvBtnGensetAccountSearchTimeEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout only fill fields; they get no click listener.
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GensetOrderQualityReportAccountFrag target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listener drops the anonymous listener's reference to the old target.
    tvBtnGensetAccountSearchTimeSView.setOnClickListener(null);
    tvBtnGensetAccountSearchTimeSView = null;
    tvBtnGensetAccountSearchTimeEView.setOnClickListener(null);
    tvBtnGensetAccountSearchTimeEView = null;
  }
}
