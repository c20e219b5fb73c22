/*
 * Binds GensetRunningRecordAccountFrag's four @BindView fields to the views of its inflated
 * layout, and wires both date labels to its onViewClicked, which opens the start or end date
 * picker. The fragment creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView. After unbind those fields are null, which is why the fragment checks
 * srlGensetAccount for null before using it.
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

public class GensetRunningRecordAccountFrag_ViewBinding implements Unbinder {
  private GensetRunningRecordAccountFrag target;

  /**
   * Held apart from the fragment's field so unbind can still reach the view to remove its
   * listener.
   */
  private View viewSearchTimeS;

  private View viewSearchTimeE;

  @UiThread
  public GensetRunningRecordAccountFrag_ViewBinding(final GensetRunningRecordAccountFrag target,
      View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    viewSearchTimeS = view;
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
    GensetRunningRecordAccountFrag target = this.target;
    // Only one unbind is allowed: the first call sets target to null, so a repeat throws instead
    // of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    viewSearchTimeS.setOnClickListener(null);
    viewSearchTimeS = null;
    viewSearchTimeE.setOnClickListener(null);
    viewSearchTimeE = null;
  }
}
