/*
 * Binds the activity's views and click handlers: the constructor looks up each required view by
 * id, assigns it to the activity's fields and attaches debouncing click listeners that forward to
 * allClick. The clicked views are kept in fields so that unbind can detach their listeners and
 * null every reference.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;

public class AlarmHistoryDetailNewActivity_ViewBinding implements Unbinder {
  private AlarmHistoryDetailNewActivity target;

  private View view2131299333;

  private View view2131299381;

  @UiThread
  public AlarmHistoryDetailNewActivity_ViewBinding(AlarmHistoryDetailNewActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmHistoryDetailNewActivity_ViewBinding(final AlarmHistoryDetailNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mLineChartAlrmDetail = Utils.findRequiredViewAsType(source, R.id.lc_alarm_histoty_detail, "field 'mLineChartAlrmDetail'", LineChart.class);
    target.rlvAlarmHistoryDetail = Utils.findRequiredViewAsType(source, R.id.rlv_alarm_history, "field 'rlvAlarmHistoryDetail'", RecyclerView.class);
    // tv_add_value is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_add_value, "field 'tvAddValue' and method 'allClick'");
    target.tvAddValue = Utils.castView(view, R.id.tv_add_value, "field 'tvAddValue'", TextView.class);
    view2131299333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'allClick'");
    view2131299381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHistoryDetailNewActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.mLineChartAlrmDetail = null;
    target.rlvAlarmHistoryDetail = null;
    target.tvAddValue = null;

    // Listeners are detached so the views no longer reference the activity.
    view2131299333.setOnClickListener(null);
    view2131299333 = null;
    view2131299381.setOnClickListener(null);
    view2131299381 = null;
  }
}
