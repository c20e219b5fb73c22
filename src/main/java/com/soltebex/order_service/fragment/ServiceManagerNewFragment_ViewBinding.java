/*
 * Wires a ServiceManagerNewFragment to its inflated layout: the constructor looks up each required
 * view by id in the source view, stores it in the fragment's field, and attaches click handlers to
 * four LinearLayout rows that all forward to the fragment's single onViewClicked method. The
 * uncast row views are also kept here, because unbind needs them to detach those listeners after
 * it has nulled the fragment's fields. The constructor must run before the fragment reads its view
 * fields, and unbind may run only once after it.
 */
package com.soltebex.order_service.fragment;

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

public class ServiceManagerNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ServiceManagerNewFragment target;

  /**
   * Uncast references to the four clickable rows, held only so unbind can remove their listeners;
   * each is set in the constructor next to the matching llBtn field.
   */
  private View viewServiceOrderMessage;
  private View viewAllServiceOrders;
  private View viewUnServiceOrders;
  private View viewAlreadyServiceOrders;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor fail
   * instead of leaving a field null; the quoted text names the field, and the method where one is
   * bound, for that failure message.
   */
  @UiThread
  public ServiceManagerNewFragment_ViewBinding(final ServiceManagerNewFragment target, View source) {
    this.target = target;

    target.rlvServiceManager = Utils.findRequiredViewAsType(source, R.id.rlv_service_manager, "field 'rlvServiceManager'", RecyclerView.class);
    target.tvServiceOrderMessageLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_left, "field 'tvServiceOrderMessageLeft'", TextView.class);
    target.tvServiceOrderMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_count, "field 'tvServiceOrderMessageCount'", TextView.class);
    target.tvServiceOrderMessageRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_right, "field 'tvServiceOrderMessageRight'", TextView.class);
    target.lineServiceOrderMessageCount = Utils.findRequiredView(source, R.id.line_service_order_message_count, "field 'lineServiceOrderMessageCount'");
    // The same viewRef variable is reused for each of the four clickable rows: it is looked up as
    // a plain View, then cast and type-checked as a LinearLayout for the field, while the uncast
    // reference is kept for unbind.
    View viewRef = Utils.findRequiredView(source, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage' and method 'onViewClicked'");
    target.llBtnServiceOrderMessage = Utils.castView(viewRef, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage'", LinearLayout.class); this.viewServiceOrderMessage = viewRef;
    // All four rows call onViewClicked with the clicked view, so the fragment has to tell them
    // apart by view id; the debouncing listener suppresses rapid repeat clicks.
    viewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0); } });
    target.tvAllServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_left, "field 'tvAllServiceOrdersLeft'", TextView.class);
    target.tvAllServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_count, "field 'tvAllServiceOrdersCount'", TextView.class);
    target.tvAllServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_all_service_orders_right, "field 'tvAllServiceOrdersRight'", TextView.class);
    target.lineAllServiceOrders = Utils.findRequiredView(source, R.id.line_all_service_orders, "field 'lineAllServiceOrders'");
    viewRef = Utils.findRequiredView(source, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders' and method 'onViewClicked'");
    target.llBtnAllServiceOrders = Utils.castView(viewRef, R.id.ll_btn_all_service_orders, "field 'llBtnAllServiceOrders'", LinearLayout.class); this.viewAllServiceOrders = viewRef;
    viewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0); } });
    target.tvUnServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_left, "field 'tvUnServiceOrdersLeft'", TextView.class);
    target.tvUnServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_count, "field 'tvUnServiceOrdersCount'", TextView.class);
    target.tvUnServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_un_service_orders_right, "field 'tvUnServiceOrdersRight'", TextView.class);
    target.lineUnServiceOrders = Utils.findRequiredView(source, R.id.line_un_service_orders, "field 'lineUnServiceOrders'");
    viewRef = Utils.findRequiredView(source, R.id.ll_btn_un_service_orders, "field 'llBtnUnServiceOrders' and method 'onViewClicked'");
    target.llBtnUnServiceOrders = Utils.castView(viewRef, R.id.ll_btn_un_service_orders, "field 'llBtnUnServiceOrders'", LinearLayout.class); this.viewUnServiceOrders = viewRef;
    viewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0); } });
    target.tvAlreadyServiceOrdersLeft = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_left, "field 'tvAlreadyServiceOrdersLeft'", TextView.class);
    target.tvAlreadyServiceOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_count, "field 'tvAlreadyServiceOrdersCount'", TextView.class);
    target.tvAlreadyServiceOrdersRight = Utils.findRequiredViewAsType(source, R.id.tv_already_service_orders_right, "field 'tvAlreadyServiceOrdersRight'", TextView.class);
    target.lineAlreadyServiceOrders = Utils.findRequiredView(source, R.id.line_already_service_orders, "field 'lineAlreadyServiceOrders'");
    viewRef = Utils.findRequiredView(source, R.id.ll_btn_already_service_orders, "field 'llBtnAlreadyServiceOrders' and method 'onViewClicked'");
    target.llBtnAlreadyServiceOrders = Utils.castView(viewRef, R.id.ll_btn_already_service_orders, "field 'llBtnAlreadyServiceOrders'", LinearLayout.class); this.viewAlreadyServiceOrders = viewRef;
    viewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0); } });
    // The tab-flow container and refresh layout get no click handlers, so they need no saved-view
    // field here.
    target.llIncludeServiceNamagerTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_service_namager_tab_flow, "field 'llIncludeServiceNamagerTabFlow'", LinearLayout.class);
    target.sflServiceManger = Utils.findRequiredViewAsType(source, R.id.sfl_service_manger, "field 'sflServiceManger'", SmartRefreshLayout.class);
  }

  /**
   * Clears the bindings so the fragment no longer holds its views; a second call throws
   * IllegalStateException because the first call has already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeat call hit the check above.
    this.target = null;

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

    // Removing each listener drops the anonymous listener that captured the fragment, so these
    // views no longer keep it reachable; the saved references are then released as well.
    viewServiceOrderMessage.setOnClickListener(null);
    viewServiceOrderMessage = null;
    viewAllServiceOrders.setOnClickListener(null);
    viewAllServiceOrders = null;
    viewUnServiceOrders.setOnClickListener(null);
    viewUnServiceOrders = null;
    viewAlreadyServiceOrders.setOnClickListener(null);
    viewAlreadyServiceOrders = null;
  }
}
