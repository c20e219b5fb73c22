/*
 * Connects SubLogisticFragment's annotated fields to views found in the inflated layout and sends
 * clicks on four of them to onViewClicked. The constructor looks up each id in source, casts the
 * view to the field's type, and stores it in the fragment. For clickable views it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses all of this: it
 * nulls the fragment's fields and detaches the listeners. It throws if called twice.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;

public class SubLogisticFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SubLogisticFragment target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View tvLogisticDoneView;
  private View btnOrderAddLogisticView;
  private View btnLogisticShowView;
  private View llLogisticContentView;

  @UiThread
  public SubLogisticFragment_ViewBinding(final SubLogisticFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_logistic_done, "field 'tvLogisticDone' and method 'onViewClicked'");
    target.tvLogisticDone = Utils.castView(view, R.id.tv_logistic_done, "field 'tvLogisticDone'", TextView.class);
    tvLogisticDoneView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_add_logistic, "field 'btnOrderAddLogistic' and method 'onViewClicked'");
    target.btnOrderAddLogistic = Utils.castView(view, R.id.btn_order_add_logistic, "field 'btnOrderAddLogistic'", TextView.class);
    btnOrderAddLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are looked up and cast in one call and not kept
    // locally.
    target.llLogisticTitle = Utils.findRequiredViewAsType(source, R.id.ll_logistic_title, "field 'llLogisticTitle'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.ivTitleLogistic = Utils.findRequiredViewAsType(source, R.id.iv_title_logistic, "field 'ivTitleLogistic'", ImageView.class);
    target.lvLogistic = Utils.findRequiredViewAsType(source, R.id.lv_logistic, "field 'lvLogistic'", MylistView.class);
    view = Utils.findRequiredView(source, R.id.btn_logistic_show, "field 'btnLogisticShow' and method 'onViewClicked'");
    target.btnLogisticShow = Utils.castView(view, R.id.btn_logistic_show, "field 'btnLogisticShow'", TextView.class);
    btnLogisticShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logistic_content, "field 'llLogisticContent' and method 'onViewClicked'");
    target.llLogisticContent = Utils.castView(view, R.id.ll_logistic_content, "field 'llLogisticContent'", LinearLayout.class);
    llLogisticContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'llLogistic'", LinearLayout.class);
    target.tvLogisticNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistic_number, "field 'tvLogisticNumber'", TextView.class);
    target.tvLogisticNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_logistic_number_explain, "field 'tvLogisticNumberExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubLogisticFragment target = this.target;
    // A second unbind fails here instead of clearing fields silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticDone = null;
    target.btnOrderAddLogistic = null;
    target.llLogisticTitle = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.ivTitleLogistic = null;
    target.lvLogistic = null;
    target.btnLogisticShow = null;
    target.llLogisticContent = null;
    target.llLogistic = null;
    target.tvLogisticNumber = null;
    target.tvLogisticNumberExplain = null;

    // Removing the listeners stops the views from calling back into the fragment after it is
    // unbound.
    tvLogisticDoneView.setOnClickListener(null);
    tvLogisticDoneView = null;
    btnOrderAddLogisticView.setOnClickListener(null);
    btnOrderAddLogisticView = null;
    btnLogisticShowView.setOnClickListener(null);
    btnLogisticShowView = null;
    llLogisticContentView.setOnClickListener(null);
    llLogisticContentView = null;
  }
}
