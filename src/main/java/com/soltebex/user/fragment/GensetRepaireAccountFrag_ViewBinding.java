/*
 * Wires the views of a GensetRepaireAccountFrag layout into that fragment's fields and later
 * releases them. The constructor looks up each required view in the inflated source, casts it and
 * stores it on the target. The two date labels also get click listeners that forward to
 * target.onViewClicked, and those views are kept in this object so unbind can detach the listeners
 * after the target's fields are nulled.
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

public class GensetRepaireAccountFrag_ViewBinding implements Unbinder {
  private GensetRepaireAccountFrag target;

  /**
   * Held only so unbind can remove the click listener, because the target's own field is cleared
   * before that step.
   */
  private View viewSearchTimeS;
  private View viewSearchTimeE;

  @UiThread
  public GensetRepaireAccountFrag_ViewBinding(final GensetRepaireAccountFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field and method text when the id is absent from the
    // layout, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap reaches onViewClicked once.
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
    // A second unbind call finds target already null and throws.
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
