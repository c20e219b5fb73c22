/*
 * Finds the two date buttons, the record list and the refresh layout in the list fragment's view,
 * stores them in the fragment's fields and routes clicks on both buttons to its onViewClicked.
 * unbind clears those fields and removes the two click listeners, which is why the button views
 * are also kept here.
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

public class InsiteMaintenanceRecordListFrag_ViewBinding implements Unbinder {
  private InsiteMaintenanceRecordListFrag target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View searchTimeSView;

  private View searchTimeEView;

  @UiThread
  public InsiteMaintenanceRecordListFrag_ViewBinding(
      final InsiteMaintenanceRecordListFrag target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because the same view is both a field and a click source.
    // Either step throws if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn_search_time_s, "field 'tvBtnSearchTimeS' and method 'onViewClicked'");
    target.tvBtnSearchTimeS = Utils.castView(view, R.id.tv_btn_search_time_s, "field 'tvBtnSearchTimeS'", TextView.class);
    searchTimeSView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search_time_e, "field 'tvBtnSearchTimeE' and method 'onViewClicked'");
    target.tvBtnSearchTimeE = Utils.castView(view, R.id.tv_btn_search_time_e, "field 'tvBtnSearchTimeE'", TextView.class);
    searchTimeEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvInsiteMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.rlv_insite_maintenance_record, "field 'rlvInsiteMaintenanceRecord'", RecyclerView.class);
    target.srlInsiteMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.srl_insite_maintenance_record, "field 'srlInsiteMaintenanceRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiteMaintenanceRecordListFrag target = this.target;
    // A second call throws, so unbind must be called only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnSearchTimeS = null;
    target.tvBtnSearchTimeE = null;
    target.rlvInsiteMaintenanceRecord = null;
    target.srlInsiteMaintenanceRecord = null;

    // The anonymous listeners capture the fragment, so they are removed along with the fields.
    searchTimeSView.setOnClickListener(null);
    searchTimeSView = null;
    searchTimeEView.setOnClickListener(null);
    searchTimeEView = null;
  }
}
