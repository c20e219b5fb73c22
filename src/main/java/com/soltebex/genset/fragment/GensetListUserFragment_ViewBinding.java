/*
 * Binds the views of an inflated layout onto fields of a GensetListUserFragment and sends clicks
 * on six of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id under the source view and casts it where the field needs a concrete type. A
 * missing view or a view of the wrong type fails at once, with the quoted field description in the
 * error. Each clickable view is also kept in a private field here, so unbind can later detach its
 * listener. The constructor runs first; unbind may be called once, and a second call throws.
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

public class GensetListUserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared in unbind, where a null
   * value means the bindings were already released.
   */
  private GensetListUserFragment target;

  /**
   * Clickable views are held apart from the fragment's fields so their listeners can still be
   * removed in unbind after those fields have been nulled.
   */
  private View flabGensetRepairView;
  private View llBtnGensetAlarmView;
  private View llBtnGensetWarnView;
  private View llBtnGensetWorkingView;
  private View llBtnGensetStopView;
  private View llBtnGensetUnlineView;

  /**
   * Runs on the UI thread. The source view must be the root that contains every id looked up
   * below, because each lookup searches only under source.
   */
  @UiThread
  public GensetListUserFragment_ViewBinding(final GensetListUserFragment target, View source) {
    this.target = target;

    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // For clickable views the lookup and the cast are two separate steps, so the untyped view can
    // be stored for unbind and also given a listener. The description names both the field and the
    // method, so a failure message covers both uses.
    View view = Utils.findRequiredView(source, R.id.flab_genset_repair, "field 'flabGensetRepair' and method 'onViewClicked'");
    target.flabGensetRepair = Utils.castView(view, R.id.flab_genset_repair, "field 'flabGensetRepair'", FloatingActionButton.class);
    flabGensetRepairView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // leads to a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked and pass the clicked view, so the
        // fragment must tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvGensetAlarmLeft = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_left, "field 'tvGensetAlarmLeft'", TextView.class);
    target.tvGensetAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_count, "field 'tvGensetAlarmCount'", TextView.class);
    target.tvGensetAlarmRight = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_right, "field 'tvGensetAlarmRight'", TextView.class);
    // This lookup has no cast because the field holds a plain View, so any view type under this id
    // is accepted.
    target.lineGesentAlarm = Utils.findRequiredView(source, R.id.line_gesent_alarm, "field 'lineGesentAlarm'");
    // The local view variable is reused for the next clickable view; the previous one is already
    // saved in its own field, which unbind needs.
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_alarm, "field 'llBtnGensetAlarm' and method 'onViewClicked'");
    target.llBtnGensetAlarm = Utils.castView(view, R.id.ll_btn_genset_alarm, "field 'llBtnGensetAlarm'", LinearLayout.class);
    llBtnGensetAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // This is the last lookup. The view is not clickable, so no reference to it is kept for
    // unbind.
    target.llIncludeGensetTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_genset_tab_flow, "field 'llIncludeGensetTabFlow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the fragment's fields can still be
    // reached below even though this.target is already null.
    GensetListUserFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from nulling
    // fields or removing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object stays alive. Any later use of these fields then fails with a null pointer instead of
    // touching stale views.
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

    // Each anonymous listener holds a reference to target. If the listeners stayed attached, a
    // view that outlives the binding would keep the fragment reachable and could still call
    // onViewClicked after unbind.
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
