/*
 * Binds SubPurchaseFragment's view fields to views in its inflated layout and routes clicks on
 * three of them to the fragment's onViewClicked. The constructor stores each view in the matching
 * fragment field; for the three clickable views it also keeps its own reference and sets a
 * listener. unbind() nulls the fragment fields, then removes those listeners and drops its
 * references. Construct once after inflation and unbind once when the view is destroyed.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SubPurchaseFragment_ViewBinding implements Unbinder {
  private SubPurchaseFragment target;

  /**
   * Held only so unbind can detach the listeners set on these three views.
   */
  private View tvPurchaseDoneView;
  private View btnOrderAddPurchaseView;
  private View llPurchaseContentView;

  /**
   * Every lookup must succeed: a missing id or a view of another class throws, naming the field
   * and, for clickable views, the method.
   */
  @UiThread
  public SubPurchaseFragment_ViewBinding(final SubPurchaseFragment target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and cast separately because the same object also needs the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_purchase_done, "field 'tvPurchaseDone' and method 'onViewClicked'");
    target.tvPurchaseDone = Utils.castView(view, R.id.tv_purchase_done, "field 'tvPurchaseDone'", TextView.class);
    tvPurchaseDoneView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass
    // resets it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_add_purchase, "field 'btnOrderAddPurchase' and method 'onViewClicked'");
    target.btnOrderAddPurchase = Utils.castView(view, R.id.btn_order_add_purchase, "field 'btnOrderAddPurchase'", TextView.class);
    btnOrderAddPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need a typed lookup, with no listener to track.
    target.llPurchases = Utils.findRequiredViewAsType(source, R.id.ll_purchases, "field 'llPurchases'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.tvPurchaseDepartmentName2 = Utils.findRequiredViewAsType(source, R.id.tv_purchase_department_name2, "field 'tvPurchaseDepartmentName2'", TextView.class);
    target.tvPurchaseCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_purchase_create_user, "field 'tvPurchaseCreateUser'", TextView.class);
    target.tvPurchaseCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_purchase_create_time, "field 'tvPurchaseCreateTime'", TextView.class);
    target.btnPurchaseEdit = Utils.findRequiredViewAsType(source, R.id.btn_purchase_edit, "field 'btnPurchaseEdit'", TextView.class);
    target.tvPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_content, "field 'llPurchaseContent' and method 'onViewClicked'");
    target.llPurchaseContent = Utils.castView(view, R.id.ll_purchase_content, "field 'llPurchaseContent'", LinearLayout.class);
    llPurchaseContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductPurchaseContent = Utils.findRequiredViewAsType(source, R.id.ll_product_purchase_content, "field 'llProductPurchaseContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubPurchaseFragment target = this.target;
    // A second call throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, leaving the fragment with no references to the
    // destroyed views.
    target.tvPurchaseDone = null;
    target.btnOrderAddPurchase = null;
    target.llPurchases = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.tvNoData = null;
    target.textView21 = null;
    target.tvPurchaseDepartmentName2 = null;
    target.tvPurchaseCreateUser = null;
    target.tvPurchaseCreateTime = null;
    target.btnPurchaseEdit = null;
    target.tvPurchaseStatus = null;
    target.llPurchaseContent = null;
    target.llProductPurchaseContent = null;

    // The listeners capture the fragment, so removing them stops the views from calling into it
    // after unbinding.
    tvPurchaseDoneView.setOnClickListener(null);
    tvPurchaseDoneView = null;
    btnOrderAddPurchaseView.setOnClickListener(null);
    btnOrderAddPurchaseView = null;
    llPurchaseContentView.setOnClickListener(null);
    llPurchaseContentView = null;
  }
}
