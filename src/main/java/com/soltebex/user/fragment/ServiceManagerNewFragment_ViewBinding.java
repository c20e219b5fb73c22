/*
 * Connects ServiceManagerNewFragment's fields to the views of its inflated layout and sends clicks
 * from four LinearLayout groups to the fragment's onViewClicked. Each group has three TextViews
 * and one plain View bound beside its container, and only the container is made clickable. The
 * constructor looks up each view by resource id and casts it to the field's type. Each clickable
 * container is also stored here and given a debouncing listener. unbind nulls every fragment
 * field, then detaches those four listeners, and may run only once.
 */
package com.soltebex.user.fragment;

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
   * Set in the constructor and set to null by unbind; a null value means the bindings were already
   * cleared.
   */
  private ServiceManagerNewFragment target;

  /**
   * The four clickable containers, held only so unbind can remove their listeners.
   */
  private View llBtnServiceOrderMessageView;
  private View llBtnAllServiceOrdersView;
  private View llBtnUnServiceOrdersView;
  private View llBtnAlreadyServiceOrdersView;

  /**
   * Each lookup throws if its id is absent from source, so a layout that lacks any of these ids
   * fails during binding. The string argument names the field in that error.
   */
  @UiThread
  public ServiceManagerNewFragment_ViewBinding(final ServiceManagerNewFragment target,
      View source) {
    this.target = target;

    View view;
    // The RecyclerView, and the SmartRefreshLayout at the end, are bound as plain fields with no
    // handler.
    target.rlvServiceManager = Utils.findRequiredViewAsType(source, R.id.rlv_service_manager, "field 'rlvServiceManager'", RecyclerView.class);
    target.tvServiceOrderMessageLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_left, "field 'tvServiceOrderMessageLeft'", TextView.class);
    target.tvServiceOrderMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_count, "field 'tvServiceOrderMessageCount'", TextView.class);
    target.tvServiceOrderMessageRight = Utils.findRequiredViewAsType(source, R.id.tv_service_order_message_right, "field 'tvServiceOrderMessageRight'", TextView.class);
    // This view is bound with findRequiredView and no cast, so the field only needs to be a View.
    // The same holds for the other three line views.
    target.lineServiceOrderMessageCount = Utils.findRequiredView(source, R.id.line_service_order_message_count, "field 'lineServiceOrderMessageCount'");
    // The container is found as a plain View first, so the same instance can be cast into the
    // field, stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage' and method 'onViewClicked'");
    target.llBtnServiceOrderMessage = Utils.castView(view, R.id.ll_btn_service_order_message, "field 'llBtnServiceOrderMessage'", LinearLayout.class);
    llBtnServiceOrderMessageView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // being handled. The listener captures target, so it keeps the fragment reachable for as long
    // as the view holds it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers call the same onViewClicked, so the fragment tells them apart only
        // by the view passed in.
        target.onViewClicked(p0);
      }
    });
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
    target.llIncludeServiceNamagerTabFlow = Utils.findRequiredViewAsType(source, R.id.ll_include_service_namager_tab_flow, "field 'llIncludeServiceNamagerTabFlow'", LinearLayout.class);
    // This is the last lookup. If any earlier id were missing, the constructor would already have
    // thrown and no listener after that point would be attached.
    target.sflServiceManger = Utils.findRequiredViewAsType(source, R.id.sfl_service_manger, "field 'sflServiceManger'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target; each binding
   * pairs with exactly one unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so if anything below throws, a later call still sees
    // the binding as used.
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

    // Listeners are removed through the stored references because the container fields on the
    // fragment were already nulled above. This step drops the listeners' hold on the fragment.
    llBtnServiceOrderMessageView.setOnClickListener(null);
    llBtnServiceOrderMessageView = null;
    llBtnAllServiceOrdersView.setOnClickListener(null);
    llBtnAllServiceOrdersView = null;
    llBtnUnServiceOrdersView.setOnClickListener(null);
    llBtnUnServiceOrdersView = null;
    llBtnAlreadyServiceOrdersView.setOnClickListener(null);
    llBtnAlreadyServiceOrdersView = null;
  }
}
