/*
 * Connects the service-orders messages fragment to its inflated layout. The constructor looks up
 * each required child by id, stores it in a field of the fragment, and wires six LinearLayout tab
 * buttons to one shared onViewClicked handler through debouncing click listeners. Each button is
 * also kept here as a raw View, so unbind can still detach its listener after the fragment's own
 * fields are nulled. Unbind is allowed once; it clears the fragment's fields and the listeners so
 * the fragment stops holding views from a destroyed layout.
 */
package com.soltebex.manager_service.frag;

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

public class ManagerServiceOrdersMessagesListFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and reset to null by unbind, which uses
   * the null value to reject a second call.
   */
  private ManagerServiceOrdersMessagesListFrag target;

  /**
   * Kept apart from the fragment's typed field so that unbind still has the view whose click
   * listener it must remove, even though it nulls target.llBtnServiceOrderMessage first. The five
   * fields below do the same for the other buttons.
   */
  private View llBtnServiceOrderMessageView;

  private View llBtnServiceOrderDpqView;

  private View llBtnServiceOrderDjdView;

  private View llBtnAllServiceOrdersView;

  private View llBtnUnServiceOrdersView;

  private View llBtnAlreadyServiceOrdersView;

  /**
   * Runs on the UI thread with source being the fragment's inflated root. target is final because
   * each anonymous listener below captures it. If an id is missing from source, or a view has the
   * wrong class, the Butterknife lookup throws IllegalStateException naming the field from its
   * quoted description, and the constructor stops there.
   */
  @UiThread
  public ManagerServiceOrdersMessagesListFrag_ViewBinding(
      final ManagerServiceOrdersMessagesListFrag target, View source) {
    this.target = target;

    target.rlvServiceManager = Utils.findRequiredViewAsType(source, R.id.rlv_service_manager, "field 'rlvServiceManager'", RecyclerView.class);
    target.tvServiceOrderMessageLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_left, "field 'tvServiceOrderMessageLeft'", TextView.class);
    target.tvServiceOrderMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_count, "field 'tvServiceOrderMessageCount'", TextView.class);
    target.tvServiceOrderMessageRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_right, "field 'tvServiceOrderMessageRight'", TextView.class);
    // Found as a plain View with no cast, so any widget class is accepted at this id.
    target.lineServiceOrderMessageCount = Utils.findRequiredView(source, R.id.line_service_order_message_count, "field 'lineServiceOrderMessageCount'");
    // One lookup serves both the field and the click handler, so the description names both. The
    // same view is then cast to LinearLayout for the fragment's field.
    View view = Utils.findRequiredView(source, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage' and method 'onViewClicked'");
    target.llBtnServiceOrderMessage = Utils.castView(view, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage'", LinearLayout.class);
    llBtnServiceOrderMessageView = view;
    // DebouncingOnClickListener forwards clicks only to doClick. It ignores clicks on any
    // debounced view until it re-enables itself on a later main-thread pass, so a quick double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the fragment's single onViewClicked has to tell
        // the six tab buttons apart from this argument.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the first tab: three labels and a line view, then the clickable LinearLayout
    // with its own listener that also calls onViewClicked.
    target.tvServiceOrderDpqLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_dpq_left, "field 'tvServiceOrderDpqLeft'", TextView.class);
    target.tvServiceOrderDpqCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_dpq_count, "field 'tvServiceOrderDpqCount'", TextView.class);
    target.tvServiceOrderDpqRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_dpq_right, "field 'tvServiceOrderDpqRight'", TextView.class);
    target.lineServiceOrderDpqCount = Utils.findRequiredView(source, R.id.line_service_order_dpq_count, "field 'lineServiceOrderDpqCount'");
    view = Utils.findRequiredView(source, R.id.ll_btn_service_order_dpq, "field 'llBtnServiceOrderDpq' and method 'onViewClicked'");
    target.llBtnServiceOrderDpq = Utils.castView(view, R.id.ll_btn_service_order_dpq, "field 'llBtnServiceOrderDpq'", LinearLayout.class);
    llBtnServiceOrderDpqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third tab, bound the same way. Reusing the one view variable works because each listener is
    // attached to view before view is reassigned to the next lookup.
    target.tvServiceOrderDjdLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_djd_left, "field 'tvServiceOrderDjdLeft'", TextView.class);
    target.tvServiceOrderDjdCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_djd_count, "field 'tvServiceOrderDjdCount'", TextView.class);
    target.tvServiceOrderDjdRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_djd_right, "field 'tvServiceOrderDjdRight'", TextView.class);
    target.lineServiceOrderDjdCount = Utils.findRequiredView(source, R.id.line_service_order_djd_count, "field 'lineServiceOrderDjdCount'");
    view = Utils.findRequiredView(source, R.id.ll_btn_service_order_djd, "field 'llBtnServiceOrderDjd' and method 'onViewClicked'");
    target.llBtnServiceOrderDjd = Utils.castView(view, R.id.ll_btn_service_order_djd, "field 'llBtnServiceOrderDjd'", LinearLayout.class);
    llBtnServiceOrderDjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding or removing a tab here needs a matching null assignment in unbind, plus a raw View
    // field and listener removal if the tab is clickable.
    target.tvAllServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_left, "field 'tvAllServiceOrdersLeft'", TextView.class);
    target.tvAllServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_count, "field 'tvAllServiceOrdersCount'", TextView.class);
    target.tvAllServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_right, "field 'tvAllServiceOrdersRight'", TextView.class);
    target.lineAllServiceOrders = Utils.findRequiredView(source, R.id.line_all_service_orders, "field 'lineAllServiceOrders'");
    view = Utils.findRequiredView(source, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders' and method 'onViewClicked'");
    target.llBtnAllServiceOrders = Utils.castView(view, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders'", LinearLayout.class);
    llBtnAllServiceOrdersView = view;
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
    llBtnUnServiceOrdersView = view;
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
    llBtnAlreadyServiceOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no listeners, so unbind only has to null their fragment fields.
    target.llIncludeServiceNamagerTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_service_namager_tab_flow, "field 'llIncludeServiceNamagerTabFlow'", LinearLayout.class);
    target.sflServiceManger = Utils.findRequiredViewAsType(source, R.id.sfl_service_manger, "field 'sflServiceManger'", SmartRefreshLayout.class);
    // The date fields are bound as TextView from these ids, so the layout may place any TextView
    // or subclass there.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'endDate'", TextView.class);
  }

  /**
   * Must be called at most once, on the UI thread, after the constructor has completed; a second
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerServiceOrdersMessagesListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the check above and fail.
    this.target = null;

    // Each view the constructor assigned is nulled, so the fragment holds no views from a layout
    // that is being torn down.
    target.rlvServiceManager = null;
    target.tvServiceOrderMessageLeft = null;
    target.tvServiceOrderMessageCount = null;
    target.tvServiceOrderMessageRight = null;
    target.lineServiceOrderMessageCount = null;
    target.llBtnServiceOrderMessage = null;
    target.tvServiceOrderDpqLeft = null;
    target.tvServiceOrderDpqCount = null;
    target.tvServiceOrderDpqRight = null;
    target.lineServiceOrderDpqCount = null;
    target.llBtnServiceOrderDpq = null;
    target.tvServiceOrderDjdLeft = null;
    target.tvServiceOrderDjdCount = null;
    target.tvServiceOrderDjdRight = null;
    target.lineServiceOrderDjdCount = null;
    target.llBtnServiceOrderDjd = null;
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
    target.startDate = null;
    target.endDate = null;

    // Listeners are removed through the raw View fields because the fragment's button fields were
    // just nulled. Each removal drops the anonymous listener and, with it, the captured fragment
    // reference.
    llBtnServiceOrderMessageView.setOnClickListener(null);
    llBtnServiceOrderMessageView = null;
    llBtnServiceOrderDpqView.setOnClickListener(null);
    llBtnServiceOrderDpqView = null;
    llBtnServiceOrderDjdView.setOnClickListener(null);
    llBtnServiceOrderDjdView = null;
    llBtnAllServiceOrdersView.setOnClickListener(null);
    llBtnAllServiceOrdersView = null;
    llBtnUnServiceOrdersView.setOnClickListener(null);
    llBtnUnServiceOrdersView = null;
    llBtnAlreadyServiceOrdersView.setOnClickListener(null);
    llBtnAlreadyServiceOrdersView = null;
  }
}
