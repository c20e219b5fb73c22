/*
 * Binds the member-picker activity's views and its two click handlers to fields, and unbind()
 * clears those fields and the listeners again.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMemberChoseActivity_ViewBinding implements Unbinder {
  private CompanyMemberChoseActivity target;

  private View tvLeftView;
  private View tvRightView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  @UiThread
  public CompanyMemberChoseActivity_ViewBinding(CompanyMemberChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMemberChoseActivity_ViewBinding(final CompanyMemberChoseActivity target,
      View source) {
    this.target = target;

    View view;
    target.exlvCompanycontacts = Utils.findRequiredViewAsType(source, R.id.exlv_companycontacts, "field 'exlvCompanycontacts'", ExpandableListView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    // tv_left is bound both as a field and as a click source; the view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    tvLeftView = view;
    // The debouncing listener drops quick repeat taps, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each findRequired call throws if the id is missing from the layout or has another view type.
    target.lvCompanycontacts = Utils.findRequiredViewAsType(source, R.id.lv_companycontacts, "field 'lvCompanycontacts'", ListView.class);
    target.idEdSearch = Utils.findRequiredViewAsType(source, R.id.id_ed_Search, "field 'idEdSearch'", EditText.class);
    target.rcvChose = Utils.findRequiredViewAsType(source, R.id.rcv_chose, "field 'rcvChose'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemberChoseActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlvCompanycontacts = null;
    target.tvTitleBar = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.lvCompanycontacts = null;
    target.idEdSearch = null;
    target.rcvChose = null;
    target.refreshLayout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
