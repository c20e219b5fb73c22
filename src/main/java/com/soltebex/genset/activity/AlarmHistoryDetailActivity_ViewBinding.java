/*
 * Connects the layout views of AlarmHistoryDetailActivity to its fields. It also routes clicks on
 * the two time views, the attribute view, the search button and the back view to the activity's
 * allClick method. The constructor does every lookup at once and fails if a required id is missing
 * or has the wrong type. unbind undoes all of this and can be called only once per instance.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import lecho.lib.hellocharts.view.LineChartView;

public class AlarmHistoryDetailActivity_ViewBinding implements Unbinder {
  private AlarmHistoryDetailActivity target;

  private View tvTimeStartView;
  private View tvTimeEndView;
  private View tvAttributeView;
  private View btnSearchView;
  private View tvBackView;

  @UiThread
  public AlarmHistoryDetailActivity_ViewBinding(AlarmHistoryDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmHistoryDetailActivity_ViewBinding(final AlarmHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tv_time_start' and method 'allClick'");
    target.tv_time_start = Utils.castView(view, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    // Keeps the view so unbind can remove its listener after the target field has been cleared.
    tvTimeStartView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls allClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end' and method 'allClick'");
    target.tv_time_end = Utils.castView(view, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attribute, "field 'tv_attribute' and method 'allClick'");
    target.tv_attribute = Utils.castView(view, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
    tvAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'allClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.tv_danweiX = Utils.findRequiredViewAsType(source, R.id.tv_danweiX, "field 'tv_danweiX'", TextView.class);
    target.tv_danweiY = Utils.findRequiredViewAsType(source, R.id.tv_danweiY, "field 'tv_danweiY'", TextView.class);
    target.tv_shuxing = Utils.findRequiredViewAsType(source, R.id.tv_shuxing, "field 'tv_shuxing'", TextView.class);
    // Binds two chart views from different libraries: a hellocharts LineChartView and an
    // MPAndroidChart LineChart.
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChartView'", LineChartView.class);
    target.mLineChartAlrmDetail = Utils.findRequiredViewAsType(source, R.id.lc_alarm_histoty_detail, "field 'mLineChartAlrmDetail'", LineChart.class);
    // The back view gets a click handler but has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'allClick'");
    tvBackView = view;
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
    AlarmHistoryDetailActivity target = this.target;
    // A second call to unbind ends here with an exception, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity holds no views after unbinding.
    target.tv_name = null;
    target.tv_time_start = null;
    target.tv_time_end = null;
    target.tv_attribute = null;
    target.btn_search = null;
    target.tv_danweiX = null;
    target.tv_danweiY = null;
    target.tv_shuxing = null;
    target.mLineChartView = null;
    target.mLineChartAlrmDetail = null;

    // Removes the listeners from the saved views so they no longer reference the target.
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvAttributeView.setOnClickListener(null);
    tvAttributeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
