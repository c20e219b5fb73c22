/*
 * Binds the record list screen's views. The constructor looks up each required view in the source,
 * stores it in the activity's field and wires the three clickable views to the activity's
 * onViewClicked; unbind reverses all of this. The clickable views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.soltebex.usermaintenance.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserGensetMaintenanceRecordAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private UserGensetMaintenanceRecordAct target;

  /**
   * Clickable views remembered so unbind can remove their listeners.
   */
  private View view2131297695;

  private View view2131300090;

  private View view2131297672;

  @UiThread
  public UserGensetMaintenanceRecordAct_ViewBinding(UserGensetMaintenanceRecordAct target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetMaintenanceRecordAct_ViewBinding(final UserGensetMaintenanceRecordAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mIvTitleBack' and method 'onViewClicked'");
    target.mIvTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    view2131297695 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then passes the clicked view to onViewClicked, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131300090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_add, "field 'mIvRightAdd' and method 'onViewClicked'");
    target.mIvRightAdd = Utils.castView(view, R.id.iv_right_add, "field 'mIvRightAdd'", ImageView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.mRlvGensetMaintananceRecord = Utils.findRequiredViewAsType(source, R.id.rlv_genset_maintanance_record, "field 'mRlvGensetMaintananceRecord'", RecyclerView.class);
    target.mSrfMaintananceRecord = Utils.findRequiredViewAsType(source, R.id.srf_maintanance_record, "field 'mSrfMaintananceRecord'", SmartRefreshLayout.class);
    target.tv_gensetName = Utils.findRequiredViewAsType(source, R.id.tv_gensetName, "field 'tv_gensetName'", TextView.class);
    target.tv_next_maintenance_date = Utils.findRequiredViewAsType(source, R.id.tv_next_maintenance_date, "field 'tv_next_maintenance_date'", TextView.class);
    target.tv_next_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_next_maintenance_time, "field 'tv_next_maintenance_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGensetMaintenanceRecordAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.mIvTitleBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mIvRightAdd = null;
    target.mRlvGensetMaintananceRecord = null;
    target.mSrfMaintananceRecord = null;
    target.tv_gensetName = null;
    target.tv_next_maintenance_date = null;
    target.tv_next_maintenance_time = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131300090.setOnClickListener(null);
    view2131300090 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
  }
}
