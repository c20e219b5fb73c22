/*
 * Looks up each widget of the ShowSubOrderItemFragment layout inside the given root view by
 * resource id, casts it to the type its field expects, and stores it straight into the fragment's
 * fields. Four of them (the sub-order brief row, the BOM row, the add-money image and the money
 * row) also get a debounced click listener that calls the fragment's single onViewClicked handler.
 * The binder keeps its own references to those four views so it can detach their listeners later.
 * The constructor must run first and unbind at most once afterwards; a second unbind throws
 * IllegalStateException.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class ShowSubOrderItemFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by the first unbind, which also makes it the guard against a
   * second unbind.
   */
  private ShowSubOrderItemFragment target;

  /**
   * Each of these four holds a clickable view apart from the fragment's field, so unbind can still
   * reach the view to remove its listener after the fragment's field has been nulled.
   */
  private View rlSubOrderBriefView;

  private View llBomView;

  private View btnAddMoneyView;

  private View llMoneyView;

  @UiThread
  public ShowSubOrderItemFragment_ViewBinding(final ShowSubOrderItemFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception quoting the given description if the id is
    // not under source or the view is not of the requested class. Every non-clickable widget is
    // bound this way.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", TitleEditView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", TitleEditView.class);
    target.etModelSpecifications = Utils.findRequiredViewAsType(source, R.id.et_model_specifications, "field 'etModelSpecifications'", TitleEditView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", TitleEditView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
    target.tvWarrantyMonth = Utils.findRequiredViewAsType(source, R.id.tv_warranty_month, "field 'tvWarrantyMonth'", TitleEditView.class);
    target.etSubOrderContent = Utils.findRequiredViewAsType(source, R.id.et_sub_order_content, "field 'etSubOrderContent'", TitleEditView.class);
    target.llSubOrderBrief = Utils.findRequiredViewAsType(source, R.id.ll_sub_order_brief, "field 'llSubOrderBrief'", LinearLayout.class);
    target.tvSubOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_sub_order_hint, "field 'tvSubOrderHint'", TextView.class);
    // Clickable views are found and cast in two steps because the same View object is needed three
    // times: for the fragment field, for the binder's own reference, and for the listener. The
    // description names the handler so a lookup failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_sub_order_brief, "field 'rlSubOrderBrief' and method 'onViewClicked'");
    target.rlSubOrderBrief = Utils.castView(view, R.id.rl_sub_order_brief, "field 'rlSubOrderBrief'", RelativeLayout.class);
    rlSubOrderBriefView = view;
    // The listener captures the final target and forwards the clicked view. Since all four rows
    // share onViewClicked, the fragment must branch on the view's id. The debouncing base class
    // swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBom = Utils.findRequiredViewAsType(source, R.id.tv_bom, "field 'tvBom'", TextView.class);
    // The BOM row follows the same find, cast, remember and listen pattern as the brief row above.
    view = Utils.findRequiredView(source, R.id.ll_bom, "field 'llBom' and method 'onViewClicked'");
    target.llBom = Utils.castView(view, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    llBomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBomHint = Utils.findRequiredViewAsType(source, R.id.tv_bom_hint, "field 'tvBomHint'", TextView.class);
    // The add-money control is bound as an ImageView, so the layout must declare an ImageView or a
    // subclass under this id.
    view = Utils.findRequiredView(source, R.id.btn_add_money, "field 'btnAddMoney' and method 'onViewClicked'");
    target.btnAddMoney = Utils.castView(view, R.id.btn_add_money, "field 'btnAddMoney'", ImageView.class);
    btnAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // These four TitleEditView fields appear to be per-stage percentage inputs. The TextViews
    // after them hold the matching amounts and dates for the same four stages.
    target.tevDepositPer = Utils.findRequiredViewAsType(source, R.id.tev_deposit_per, "field 'tevDepositPer'", TitleEditView.class);
    target.tevDeliverPer = Utils.findRequiredViewAsType(source, R.id.tev_deliver_per, "field 'tevDeliverPer'", TitleEditView.class);
    target.tevOnSitePer = Utils.findRequiredViewAsType(source, R.id.tev_on_site_per, "field 'tevOnSitePer'", TitleEditView.class);
    target.tevAfterSalePer = Utils.findRequiredViewAsType(source, R.id.tev_after_sale_per, "field 'tevAfterSalePer'", TitleEditView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvOnSite = Utils.findRequiredViewAsType(source, R.id.tv_on_site, "field 'tvOnSite'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.tvDepositDate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_date, "field 'tvDepositDate'", TextView.class);
    target.tvDeliverDate = Utils.findRequiredViewAsType(source, R.id.tv_deliver_date, "field 'tvDeliverDate'", TextView.class);
    target.tvOnSiteDate = Utils.findRequiredViewAsType(source, R.id.tv_on_site_date, "field 'tvOnSiteDate'", TextView.class);
    target.tvAfterSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_date, "field 'tvAfterSaleDate'", TextView.class);
    // The money row is the last clickable view; it is wired exactly like the other three.
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_money_hint, "field 'tvMoneyHint'", TextView.class);
  }

  /**
   * Teardown happens in two phases: first every fragment field is cleared, then each of the four
   * listeners is detached. The listeners go last because they are reached through the binder's own
   * references, not through the fragment's fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowSubOrderItemFragment target = this.target;
    // Guards against double unbinding. Clearing this.target before anything else means even a
    // later failure in this method leaves the binder marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a layout which is
    // going away.
    target.tvNumber = null;
    target.etProductNo = null;
    target.etProductName = null;
    target.etModelSpecifications = null;
    target.etProductNumber = null;
    target.tvOrderTime = null;
    target.tvWarrantyMonth = null;
    target.etSubOrderContent = null;
    target.llSubOrderBrief = null;
    target.tvSubOrderHint = null;
    target.rlSubOrderBrief = null;
    target.tvBom = null;
    target.llBom = null;
    target.tvBomHint = null;
    target.btnAddMoney = null;
    target.tvTotalMoney = null;
    target.tevDepositPer = null;
    target.tevDeliverPer = null;
    target.tevOnSitePer = null;
    target.tevAfterSalePer = null;
    target.tvDeposit = null;
    target.tvDeliver = null;
    target.tvOnSite = null;
    target.tvAfterSale = null;
    target.tvDepositDate = null;
    target.tvDeliverDate = null;
    target.tvOnSiteDate = null;
    target.tvAfterSaleDate = null;
    target.llMoney = null;
    target.tvMoneyHint = null;

    // Each anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable; the binder's own reference is then dropped too.
    rlSubOrderBriefView.setOnClickListener(null);
    rlSubOrderBriefView = null;
    llBomView.setOnClickListener(null);
    llBomView = null;
    btnAddMoneyView.setOnClickListener(null);
    btnAddMoneyView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
  }
}
