/*
 * Connects the views of a GensetRepaireAccountFrag layout to that fragment's fields through
 * ButterKnife helpers, and sends clicks on the two search-time text views to its onViewClicked.
 * The constructor looks up each view in the source hierarchy, and unbind reverses that work.
 * Because of this, the two calls must happen once each and in that order.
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

public class GensetRepaireAccountFrag_ViewBinding implements Unbinder {
  private GensetRepaireAccountFrag target;

  /**
   * Holds the start-time view so that unbind can detach its click listener. It is the same object
   * stored in tvBtnGensetAccountSearchTimeS.
   */
  private View view7f090c79;

  private View view7f090c78;

  @UiThread
  public GensetRepaireAccountFrag_ViewBinding(final GensetRepaireAccountFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the layout has no view with this
    // id, so a missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
    view7f090c79 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
    target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
    view7f090c78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so only the fields are set. findRequiredViewAsType also
    // fails with the description if the view is not of the given class.
    target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetRepaireAccountFrag target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of releasing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnGensetAccountSearchTimeS = null;
    target.tvBtnGensetAccountSearchTimeE = null;
    target.rlvGensetAccount = null;
    target.srlGensetAccount = null;

    // Removing the listeners stops the views from holding the anonymous classes, which refer to
    // the fragment.
    view7f090c79.setOnClickListener(null);
    view7f090c79 = null;
    view7f090c78.setOnClickListener(null);
    view7f090c78 = null;
  }
}
