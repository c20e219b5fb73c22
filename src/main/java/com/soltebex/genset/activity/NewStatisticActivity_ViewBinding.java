/*
 * Binds views from a laid-out screen into fields of a NewStatisticActivity and sends clicks on
 * five of them to its allClick method, then undoes both in unbind. The constructor finds each view
 * by id, stores it on the activity and, for clickable ones, also keeps it here so unbind can
 * detach its listener later. Binding happens once per instance, and unbind may only be called
 * once.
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
import lecho.lib.hellocharts.view.LineChartView;

public class NewStatisticActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, which
   * unbind checks first.
   */
  private NewStatisticActivity target;

  /**
   * These five views are kept here because unbind must clear their listeners, and tv_back has no
   * field on the activity to reach it through.
   */
  private View tvTimeStart;
  private View tvTimeEnd;
  private View tvAttribute;
  private View btnSearch;
  private View tvBack;

  @UiThread
  public NewStatisticActivity_ViewBinding(NewStatisticActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStatisticActivity_ViewBinding(final NewStatisticActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time; the quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start,
        "field 'tv_time_start' and method 'allClick'");
    target.tv_time_start = Utils.castView(view, R.id.tv_time_start, "field 'tv_time_start'",
        TextView.class);
    tvTimeStart = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // reaches allClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same allClick, which has to tell them apart by the view
        // passed in.
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end' and method 'allClick'");
    target.tv_time_end = Utils.castView(view, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    tvTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attribute, "field 'tv_attribute' and method 'allClick'");
    target.tv_attribute = Utils.castView(view, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
    tvAttribute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'allClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.tv_danweiX = Utils.findRequiredViewAsType(source, R.id.tv_danweiX, "field 'tv_danweiX'",
        TextView.class);
    target.tv_danweiY = Utils.findRequiredViewAsType(source, R.id.tv_danweiY, "field 'tv_danweiY'",
        TextView.class);
    target.tv_shuxing = Utils.findRequiredViewAsType(source, R.id.tv_shuxing, "field 'tv_shuxing'",
        TextView.class);
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChartView'",
        LineChartView.class);
    // tv_back gets only a click handler and no activity field, so unbind nulls nothing on the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'allClick'");
    tvBack = view;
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
    NewStatisticActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so code running after unbind must not
    // use them.
    target.tv_name = null;
    target.tv_time_start = null;
    target.tv_time_end = null;
    target.tv_attribute = null;
    target.btn_search = null;
    target.tv_danweiX = null;
    target.tv_danweiY = null;
    target.tv_shuxing = null;
    target.mLineChartView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    tvTimeStart.setOnClickListener(null);
    tvTimeStart = null;
    tvTimeEnd.setOnClickListener(null);
    tvTimeEnd = null;
    tvAttribute.setOnClickListener(null);
    tvAttribute = null;
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    tvBack.setOnClickListener(null);
    tvBack = null;
  }
}
