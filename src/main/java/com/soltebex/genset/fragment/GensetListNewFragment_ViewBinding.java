/*
 * Binds views from an inflated layout into fields of a GensetListNewFragment and sends clicks on
 * six of them to that fragment's single onViewClicked method. The constructor looks up each
 * required view by id, casting it where the field has a narrower type. It also keeps its own
 * reference to each clickable view, so its listener can be removed later. unbind undoes the work:
 * it nulls the fragment's fields and those listeners. It can run only once per binding, because a
 * second call finds target null and throws.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetListNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here marks the binding as spent and is
   * what unbind checks before doing anything.
   */
  private GensetListNewFragment target;

  /**
   * These six fields keep the clickable views apart from the fragment's fields. That way unbind
   * can still reach them to detach listeners after it has already nulled the fragment's copies.
   */
  private View flabGensetRepairView;
  private View llBtnGensetAlarmView;
  private View llBtnGensetWarnView;
  private View llBtnGensetWorkingView;
  private View llBtnGensetStopView;
  private View llBtnGensetUnlineView;

  /**
   * Runs on the UI thread with source as the root of the fragment's inflated layout. Every lookup
   * is a required one, so a layout missing any of these ids fails here, and the quoted text names
   * the field in that error, rather than leaving a null field to fail later.
   */
  @UiThread
  public GensetListNewFragment_ViewBinding(final GensetListNewFragment target, View source) {
    this.target = target;

    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This variable is reused by each clickable block, which follows the same order: find the
    // view, cast it into the fragment's field, keep the raw view here, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.flab_genset_repair, "field 'flabGensetRepair' and method 'onViewClicked'");
    target.flabGensetRepair = Utils.castView(view, R.id.flab_genset_repair, "field 'flabGensetRepair'", FloatingActionButton.class);
    flabGensetRepairView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks and forwards the rest to
    // doClick, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked must tell
        // them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvGensetAlarmLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_left, "field 'tvGensetAlarmLeft'", TextView.class);
    target.tvGensetAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_count, "field 'tvGensetAlarmCount'", TextView.class);
    target.tvGensetAlarmRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_right, "field 'tvGensetAlarmRight'", TextView.class);
    // The divider is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    target.lineGesentAlarm = Utils.findRequiredView(source, R.id.line_gesent_alarm, "field 'lineGesentAlarm'");
    // The description names both the field and the method because this view is both stored and
    // clicked, and it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_alarm, "field 'llBtnGensetAlarm' and method 'onViewClicked'");
    target.llBtnGensetAlarm = Utils.castView(view, R.id.ll_btn_genset_alarm, "field 'llBtnGensetAlarm'", LinearLayout.class);
    llBtnGensetAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The warn, working, stop and unline groups repeat the alarm group's shape: left text, count
    // text, right text, divider, then the clickable row wired to onViewClicked.
    target.tvGensetWarnLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_warn_left, "field 'tvGensetWarnLeft'", TextView.class);
    target.tvGensetWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_warn_count, "field 'tvGensetWarnCount'", TextView.class);
    target.tvGensetWarnRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_warn_right, "field 'tvGensetWarnRight'", TextView.class);
    target.lineGesentWorn = Utils.findRequiredView(source, R.id.line_gesent_worn, "field 'lineGesentWorn'");
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_warn, "field 'llBtnGensetWarn' and method 'onViewClicked'");
    target.llBtnGensetWarn = Utils.castView(view, R.id.ll_btn_genset_warn, "field 'llBtnGensetWarn'", LinearLayout.class);
    llBtnGensetWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGensetWorkingLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_working_left, "field 'tvGensetWorkingLeft'", TextView.class);
    target.tvGensetWorkingCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_working_count, "field 'tvGensetWorkingCount'", TextView.class);
    target.tvGensetWorkingRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_working_right, "field 'tvGensetWorkingRight'", TextView.class);
    target.lineGesentWorking = Utils.findRequiredView(source, R.id.line_gesent_working, "field 'lineGesentWorking'");
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_working, "field 'llBtnGensetWorking' and method 'onViewClicked'");
    target.llBtnGensetWorking = Utils.castView(view, R.id.ll_btn_genset_working, "field 'llBtnGensetWorking'", LinearLayout.class);
    llBtnGensetWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGensetStopLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_stop_left, "field 'tvGensetStopLeft'", TextView.class);
    target.tvGensetStopCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_stop_count, "field 'tvGensetStopCount'", TextView.class);
    target.tvGensetStopRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_stop_right, "field 'tvGensetStopRight'", TextView.class);
    target.lineGesentStop = Utils.findRequiredView(source, R.id.line_gesent_stop, "field 'lineGesentStop'");
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_stop, "field 'llBtnGensetStop' and method 'onViewClicked'");
    target.llBtnGensetStop = Utils.castView(view, R.id.ll_btn_genset_stop, "field 'llBtnGensetStop'", LinearLayout.class);
    llBtnGensetStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGensetUnlineLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_unline_left, "field 'tvGensetUnlineLeft'", TextView.class);
    target.tvGensetUnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_unline_count, "field 'tvGensetUnlineCount'", TextView.class);
    target.tvGensetUnlineRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_unline_right, "field 'tvGensetUnlineRight'", TextView.class);
    target.lineGesentunline = Utils.findRequiredView(source, R.id.line_gesentunline, "field 'lineGesentunline'");
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_unline, "field 'llBtnGensetUnline' and method 'onViewClicked'");
    target.llBtnGensetUnline = Utils.castView(view, R.id.ll_btn_genset_unline, "field 'llBtnGensetUnline'", LinearLayout.class);
    llBtnGensetUnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is only stored; it gets no listener and so has no entry in the six held
    // views.
    target.llIncludeGensetTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_genset_tab_flow, "field 'llIncludeGensetTabFlow'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set. The fragment's fields are nulled first, then the held
   * views lose their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GensetListNewFragment target = this.target;
    // A second unbind, or one after the target was cleared, lands here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so the binding is already marked spent
    // once this method gets past the check above.
    this.target = null;

    target.rvGenset = null;
    target.refreshLayout = null;
    target.flabGensetRepair = null;
    target.tvGensetAlarmLeft = null;
    target.tvGensetAlarmCount = null;
    target.tvGensetAlarmRight = null;
    target.lineGesentAlarm = null;
    target.llBtnGensetAlarm = null;
    target.tvGensetWarnLeft = null;
    target.tvGensetWarnCount = null;
    target.tvGensetWarnRight = null;
    target.lineGesentWorn = null;
    target.llBtnGensetWarn = null;
    target.tvGensetWorkingLeft = null;
    target.tvGensetWorkingCount = null;
    target.tvGensetWorkingRight = null;
    target.lineGesentWorking = null;
    target.llBtnGensetWorking = null;
    target.tvGensetStopLeft = null;
    target.tvGensetStopCount = null;
    target.tvGensetStopRight = null;
    target.lineGesentStop = null;
    target.llBtnGensetStop = null;
    target.tvGensetUnlineLeft = null;
    target.tvGensetUnlineCount = null;
    target.tvGensetUnlineRight = null;
    target.lineGesentunline = null;
    target.llBtnGensetUnline = null;
    target.llIncludeGensetTabFlow = null;

    // Each anonymous listener captures the fragment, so removing it stops a view that outlives the
    // fragment from keeping the fragment reachable. The held reference is then dropped as well.
    flabGensetRepairView.setOnClickListener(null);
    flabGensetRepairView = null;
    llBtnGensetAlarmView.setOnClickListener(null);
    llBtnGensetAlarmView = null;
    llBtnGensetWarnView.setOnClickListener(null);
    llBtnGensetWarnView = null;
    llBtnGensetWorkingView.setOnClickListener(null);
    llBtnGensetWorkingView = null;
    llBtnGensetStopView.setOnClickListener(null);
    llBtnGensetStopView = null;
    llBtnGensetUnlineView.setOnClickListener(null);
    llBtnGensetUnlineView = null;
  }
}
