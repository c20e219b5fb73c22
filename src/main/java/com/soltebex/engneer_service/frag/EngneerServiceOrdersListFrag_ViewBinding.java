/*
 * Uses ButterKnife to bind the views of an EngneerServiceOrdersListFrag layout to the fragment's
 * fields, and wires four tab buttons to the fragment's onViewClicked. The constructor looks up
 * each view in source by resource id and stores it on the target. The four clickable views are
 * also kept in fields of this binding. unbind clears the fragment's fields, detaches those four
 * listeners and then marks the binding as used, so it can run only once.
 */
package com.soltebex.engneer_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EngneerServiceOrdersListFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private EngneerServiceOrdersListFrag target;

  /**
   * Each of these four fields keeps one clickable button so unbind can remove its click listener
   * later.
   */
  private View view2131297913;

  private View view2131297916;

  private View view2131297885;

  private View view2131297886;

  /**
   * Must run on the main thread because it reads views and sets click listeners on them.
   */
  @UiThread
  public EngneerServiceOrdersListFrag_ViewBinding(final EngneerServiceOrdersListFrag target,
      View source) {
    this.target = target;

    // Reused as a scratch variable for each of the four clickable views, so each one is copied
    // into its own field before the next lookup overwrites it.
    View view;
    target.rlvServiceManager = Utils.findRequiredViewAsType(source, R.id.rlv_service_manager, "field 'rlvServiceManager'", RecyclerView.class);
    target.tvServiceOrderMessageLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_left, "field 'tvServiceOrderMessageLeft'", TextView.class);
    target.tvServiceOrderMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_count, "field 'tvServiceOrderMessageCount'", TextView.class);
    target.tvServiceOrderMessageRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_right, "field 'tvServiceOrderMessageRight'", TextView.class);
    target.lineServiceOrderMessageCount = Utils.findRequiredView(source, R.id.line_service_order_message_count, "field 'lineServiceOrderMessageCount'");
    // The raw View is fetched first because the listener and the stored field need it, and
    // castView then gives the typed LinearLayout for the fragment; the description names both the
    // field and the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage' and method 'onViewClicked'");
    target.llBtnServiceOrderMessage = Utils.castView(view, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage'", LinearLayout.class);
    view2131297913 = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onViewClicked with the clicked view, so the fragment has
        // to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvAllServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_left, "field 'tvAllServiceOrdersLeft'", TextView.class);
    target.tvAllServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_count, "field 'tvAllServiceOrdersCount'", TextView.class);
    target.tvAllServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_right, "field 'tvAllServiceOrdersRight'", TextView.class);
    target.lineAllServiceOrders = Utils.findRequiredView(source, R.id.line_all_service_orders, "field 'lineAllServiceOrders'");
    view = Utils.findRequiredView(source, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders' and method 'onViewClicked'");
    target.llBtnAllServiceOrders = Utils.castView(view, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders'", LinearLayout.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_left, "field 'tvUnServiceOrdersLeft'", TextView.class);
    target.tvUnServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_count, "field 'tvUnServiceOrdersCount'", TextView.class);
    target.tvUnServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_right, "field 'tvUnServiceOrdersRight'", TextView.class);
    target.lineUnServiceOrders = Utils.findRequiredView(source, R.id.line_un_service_orders, "field 'lineUnServiceOrders'");
    view = Utils.findRequiredView(source, R.id.ll_btn_un_service_orders, "field 'llBtnUnServiceOrders' and method 'onViewClicked'");
    target.llBtnUnServiceOrders = Utils.castView(view, R.id.ll_btn_un_service_orders, "field 'llBtnUnServiceOrders'", LinearLayout.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlreadyServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_left, "field 'tvAlreadyServiceOrdersLeft'", TextView.class);
    target.tvAlreadyServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_count, "field 'tvAlreadyServiceOrdersCount'", TextView.class);
    target.tvAlreadyServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_right, "field 'tvAlreadyServiceOrdersRight'", TextView.class);
    target.lineAlreadyServiceOrders = Utils.findRequiredView(source, R.id.line_already_service_orders, "field 'lineAlreadyServiceOrders'");
    view = Utils.findRequiredView(source, R.id.ll_btn_already_service_orders, "field 'llBtnAlreadyServiceOrders' and method 'onViewClicked'");
    target.llBtnAlreadyServiceOrders = Utils.castView(view, R.id.ll_btn_already_service_orders, "field 'llBtnAlreadyServiceOrders'", LinearLayout.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the refresh layout below are bound as fields only, with no click handling.
    target.llIncludeServiceNamagerTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_service_namager_tab_flow, "field 'llIncludeServiceNamagerTabFlow'", LinearLayout.class);
    target.sflServiceManger = Utils.findRequiredViewAsType(source, R.id.sfl_service_manger, "field 'sflServiceManger'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    EngneerServiceOrdersListFrag target = this.target;
    // The target is copied to a local and the field cleared first, so a second call fails here
    // with IllegalStateException rather than writing to a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's references to the old view hierarchy once it
    // is torn down.
    target.rlvServiceManager = null;
    target.tvServiceOrderMessageLeft = null;
    target.tvServiceOrderMessageCount = null;
    target.tvServiceOrderMessageRight = null;
    target.lineServiceOrderMessageCount = null;
    target.llBtnServiceOrderMessage = null;
    target.tvAllServiceOrdersLeft = null;
    target.tvAllServiceOrdersCount = null;
    target.tvAllServiceOrdersRight = null;
    target.lineAllServiceOrders = null;
    target.llBtnAllServiceOrders = null;
    target.tvUnServiceOrdersLeft = null;
    target.tvUnServiceOrdersCount = null;
    target.tvUnServiceOrdersRight = null;
    target.lineUnServiceOrders = null;
    target.llBtnUnServiceOrders = null;
    target.tvAlreadyServiceOrdersLeft = null;
    target.tvAlreadyServiceOrdersCount = null;
    target.tvAlreadyServiceOrdersRight = null;
    target.lineAlreadyServiceOrders = null;
    target.llBtnAlreadyServiceOrders = null;
    target.llIncludeServiceNamagerTabFlow = null;
    target.sflServiceManger = null;

    // Each listener captured the fragment, so it is detached before the stored view is dropped;
    // this relies on these four fields still being set at this point, which holds only on the
    // first unbind.
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
