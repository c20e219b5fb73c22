/*
 * Connects a GensetListUserNewFrag to the views of an inflated layout and sends clicks back into
 * it. The constructor fills the fragment's view fields from the root view. It gives each of the
 * eight clickable views a listener that calls target.onViewClicked. unbind later clears those
 * fields and listeners. The constructor must run on the UI thread with a fully inflated root, and
 * unbind may run only once per binding.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetListUserNewFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the binding has already been
   * released.
   */
  private GensetListUserNewFrag target;

  /**
   * These eight references point to the same views whose listeners the constructor sets. unbind
   * nulls the target's fields before it clears the listeners, so it needs these separate
   * references to reach the views.
   */
  private View llBtnGensetAlarmView;
  private View llBtnGensetWarnView;
  private View llBtnGensetRunningView;
  private View llBtnGensetStopView;
  private View llBtnGensetUnlineView;
  private View ivBtnSearchClearView;
  private View ivBtnSearchView;
  private View llBtnGensetAllView;

  @UiThread
  public GensetListUserNewFrag_ViewBinding(final GensetListUserNewFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong class. The error message uses the quoted field description, and any such error stops
    // the binding partway through.
    target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvGensetAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_title, "field 'mTvGensetAlarmTitle'", TextView.class);
    target.mTvGensetAlarmCounts = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_counts, "field 'mTvGensetAlarmCounts'", TextView.class);
    // A view that is both a field and a click source is fetched once with findRequiredView and
    // then cast. The field and the listener therefore share one View object, and the description
    // names both the field and the method for error messages.
    View view = Utils.findRequiredView(source, R.id.ll_btn_genset_alarm, "field 'mLlBtnGensetAlarm' and method 'onViewClicked'");
    target.mLlBtnGensetAlarm = Utils.castView(view, R.id.ll_btn_genset_alarm, "field 'mLlBtnGensetAlarm'", LinearLayout.class);
    llBtnGensetAlarmView = view;
    // Every handler passes the clicked view through unchanged, so onViewClicked must tell the
    // eight sources apart by view id. The debouncing listener keeps a quick double tap from
    // calling it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGensetWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_warn_title, "field 'mTvGensetWarnTitle'", TextView.class);
    target.mTvGensetWarnCounts = Utils.findRequiredViewAsType(source, R.id.tv_genset_warn_counts, "field 'mTvGensetWarnCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_warn, "field 'mLlBtnGensetWarn' and method 'onViewClicked'");
    target.mLlBtnGensetWarn = Utils.castView(view, R.id.ll_btn_genset_warn, "field 'mLlBtnGensetWarn'", LinearLayout.class);
    llBtnGensetWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGensetRunningTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_title, "field 'mTvGensetRunningTitle'", TextView.class);
    target.mTvGensetRunningCounts = Utils.findRequiredViewAsType(source, R.id.tv_genset_running_counts, "field 'mTvGensetRunningCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_running, "field 'mLlBtnGensetRunning' and method 'onViewClicked'");
    target.mLlBtnGensetRunning = Utils.castView(view, R.id.ll_btn_genset_running, "field 'mLlBtnGensetRunning'", LinearLayout.class);
    llBtnGensetRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGensetStopTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_stop_title, "field 'mTvGensetStopTitle'", TextView.class);
    target.mTvGensetStopCounts = Utils.findRequiredViewAsType(source, R.id.tv_genset_stop_counts, "field 'mTvGensetStopCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_stop, "field 'mLlBtnGensetStop' and method 'onViewClicked'");
    target.mLlBtnGensetStop = Utils.castView(view, R.id.ll_btn_genset_stop, "field 'mLlBtnGensetStop'", LinearLayout.class);
    llBtnGensetStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGensetUnlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_unline_title, "field 'mTvGensetUnlineTitle'", TextView.class);
    target.mTvGensetUnlineCounts = Utils.findRequiredViewAsType(source, R.id.tv_genset_unline_counts, "field 'mTvGensetUnlineCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_unline, "field 'mLlBtnGensetUnline' and method 'onViewClicked'");
    target.mLlBtnGensetUnline = Utils.castView(view, R.id.ll_btn_genset_unline, "field 'mLlBtnGensetUnline'", LinearLayout.class);
    llBtnGensetUnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text field is bound as a field only and gets no click listener.
    target.mEtSearchCustom = Utils.findRequiredViewAsType(source, R.id.et_search_custom, "field 'mEtSearchCustom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_search_clear, "field 'mIvBtnSearchClear' and method 'onViewClicked'");
    target.mIvBtnSearchClear = Utils.castView(view, R.id.iv_btn_search_clear, "field 'mIvBtnSearchClear'", ImageView.class);
    ivBtnSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon and the clear icon above both go through the same onViewClicked entry point
    // as the filter buttons.
    view = Utils.findRequiredView(source, R.id.iv_btn_search, "field 'mIvBtnSearch' and method 'onViewClicked'");
    target.mIvBtnSearch = Utils.castView(view, R.id.iv_btn_search, "field 'mIvBtnSearch'", ImageView.class);
    ivBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The "all" group is bound last in the same way as the status groups: a title, a count and a
    // clickable LinearLayout.
    target.tv_genset_all = Utils.findRequiredViewAsType(source, R.id.tv_genset_all, "field 'tv_genset_all'", TextView.class);
    target.tv_genset_all_count = Utils.findRequiredViewAsType(source, R.id.tv_genset_all_count, "field 'tv_genset_all_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_genset_all, "field 'll_btn_genset_all' and method 'onViewClicked'");
    target.ll_btn_genset_all = Utils.castView(view, R.id.ll_btn_genset_all, "field 'll_btn_genset_all'", LinearLayout.class);
    llBtnGensetAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then nulled before any other work. A second unbind call
    // therefore finds null and throws instead of clearing things twice.
    GensetListUserNewFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down.
    target.rvGenset = null;
    target.refreshLayout = null;
    target.mTvGensetAlarmTitle = null;
    target.mTvGensetAlarmCounts = null;
    target.mLlBtnGensetAlarm = null;
    target.mTvGensetWarnTitle = null;
    target.mTvGensetWarnCounts = null;
    target.mLlBtnGensetWarn = null;
    target.mTvGensetRunningTitle = null;
    target.mTvGensetRunningCounts = null;
    target.mLlBtnGensetRunning = null;
    target.mTvGensetStopTitle = null;
    target.mTvGensetStopCounts = null;
    target.mLlBtnGensetStop = null;
    target.mTvGensetUnlineTitle = null;
    target.mTvGensetUnlineCounts = null;
    target.mLlBtnGensetUnline = null;
    target.mEtSearchCustom = null;
    target.mIvBtnSearchClear = null;
    target.mIvBtnSearch = null;
    target.tv_genset_all = null;
    target.tv_genset_all_count = null;
    target.ll_btn_genset_all = null;

    // Each anonymous listener captures the fragment, so clearing them cuts the link from the views
    // back to it. The stored references are then nulled as well.
    llBtnGensetAlarmView.setOnClickListener(null);
    llBtnGensetAlarmView = null;
    llBtnGensetWarnView.setOnClickListener(null);
    llBtnGensetWarnView = null;
    llBtnGensetRunningView.setOnClickListener(null);
    llBtnGensetRunningView = null;
    llBtnGensetStopView.setOnClickListener(null);
    llBtnGensetStopView = null;
    llBtnGensetUnlineView.setOnClickListener(null);
    llBtnGensetUnlineView = null;
    ivBtnSearchClearView.setOnClickListener(null);
    ivBtnSearchClearView = null;
    ivBtnSearchView.setOnClickListener(null);
    ivBtnSearchView = null;
    llBtnGensetAllView.setOnClickListener(null);
    llBtnGensetAllView = null;
  }
}
