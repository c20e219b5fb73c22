/*
 * Holds the view binding for GensetOperateRecordAccountFrag. The constructor looks up four
 * required views in the inflated layout and assigns them to the fragment's fields, failing if any
 * is absent. It also wires both date labels to onViewClicked through debounced click listeners.
 * The two clickable views are kept here only so unbind can later detach their listeners.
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

public class GensetOperateRecordAccountFrag_ViewBinding implements Unbinder {
  private GensetOperateRecordAccountFrag target;

  private View timeSView;
  private View timeEView;

  @UiThread
  public GensetOperateRecordAccountFrag_ViewBinding(final GensetOperateRecordAccountFrag target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    timeSView = view;
    // Debouncing drops a second click that arrives right after the first, so a fast double tap
    // does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    timeEView = view;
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
    GensetOperateRecordAccountFrag target = this.target;
    // A second unbind throws because target has already been cleared. The fragment calls this once
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the fragment's null checks on srlGensetAccount make late
    // network callbacks skip view work.
    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    timeSView.setOnClickListener(null);
    timeSView = null;
    timeEView.setOnClickListener(null);
    timeEView = null;
  }
}
