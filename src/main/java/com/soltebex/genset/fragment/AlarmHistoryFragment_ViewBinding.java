/*
 * Connects AlarmHistoryFragment to its inflated layout. The constructor finds each required view
 * by id, casts it, and stores it in the fragment's fields. Clicks on the two date fields and the
 * query container are routed to target.OnClick through DebouncingOnClickListener. unbind may run
 * once: it nulls the fragment's view fields and removes the three listeners, and a second call
 * throws IllegalStateException.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmHistoryFragment_ViewBinding implements Unbinder {
  private AlarmHistoryFragment target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View etStartDateView;
  private View etEndDateView;
  private View linQueryView;

  @UiThread
  public AlarmHistoryFragment_ViewBinding(final AlarmHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string in its error when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'OnClick'");
    target.etStartDate = Utils.castView(view, R.id.et_start_date, "field 'etStartDate'", TextView.class);
    etStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'OnClick'");
    target.etEndDate = Utils.castView(view, R.id.et_end_date, "field 'etEndDate'", TextView.class);
    etEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_query, "field 'linQuery' and method 'OnClick'");
    target.linQuery = Utils.castView(view, R.id.lin_query, "field 'linQuery'", LinearLayout.class);
    linQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHistoryFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of nulling
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartDate = null;
    target.etEndDate = null;
    target.linQuery = null;
    target.refreshLayout = null;
    target.lvHistory = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer reach it.
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etEndDateView.setOnClickListener(null);
    etEndDateView = null;
    linQueryView.setOnClickListener(null);
    linQueryView = null;
  }
}
