/*
 * Connects a ShowSubOrderFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each view by resource id, casts it to the field's declared type and
 * stores it on the fragment; two layout rows also get click listeners that forward to the
 * fragment's onViewClicked. The binding keeps the fragment and those two rows in its own fields so
 * that unbind can null every view field on the fragment and detach the listeners. The constructor
 * must run before the fragment touches its view fields, and unbind may run only once; a second
 * call throws.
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
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class ShowSubOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private ShowSubOrderFragment target;

  /**
   * The row views are kept here as well as on the fragment because unbind nulls target.llBom and
   * target.llMoney first, and still needs these references to remove the click listeners
   * afterwards.
   */
  private View llBomView;
  private View llMoneyView;

  /**
   * Runs on the UI thread, and every lookup is a required one. If the source view has no child
   * with a given id, or the child has another type, ButterKnife throws at once. It never leaves a
   * field null, so the fragment can use all of these fields without null checks.
   */
  @UiThread
  public ShowSubOrderFragment_ViewBinding(final ShowSubOrderFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the exception message, which tells which field
    // could not be bound.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", TitleEditView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", TitleEditView.class);
    target.etModelSpecifications = Utils.findRequiredViewAsType(source, R.id.et_model_specifications, "field 'etModelSpecifications'", TitleEditView.class);
    target.tevRatingSpeed = Utils.findRequiredViewAsType(source, R.id.tev_rating_speed, "field 'tevRatingSpeed'", TitleEditView.class);
    target.tevRatingCurrent = Utils.findRequiredViewAsType(source, R.id.tev_rating_current, "field 'tevRatingCurrent'", TitleEditView.class);
    target.tevRatingVoltage = Utils.findRequiredViewAsType(source, R.id.tev_rating_voltage, "field 'tevRatingVoltage'", TitleEditView.class);
    target.tevRatingFrequency = Utils.findRequiredViewAsType(source, R.id.tev_rating_frequency, "field 'tevRatingFrequency'", TitleEditView.class);
    target.tevRatingPower = Utils.findRequiredViewAsType(source, R.id.tev_rating_power, "field 'tevRatingPower'", TitleEditView.class);
    target.tevEmergencyPower = Utils.findRequiredViewAsType(source, R.id.tev_emergency_power, "field 'tevEmergencyPower'", TitleEditView.class);
    target.tevPowerFactor = Utils.findRequiredViewAsType(source, R.id.tev_power_factor, "field 'tevPowerFactor'", TitleEditView.class);
    target.tevVoltageType = Utils.findRequiredViewAsType(source, R.id.tev_voltage_type, "field 'tevVoltageType'", TitleEditView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", TitleEditView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
    target.etWarrantyMonth = Utils.findRequiredViewAsType(source, R.id.et_warranty_month, "field 'etWarrantyMonth'", TitleEditView.class);
    target.etSubOrderContent = Utils.findRequiredViewAsType(source, R.id.et_sub_order_content, "field 'etSubOrderContent'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    target.tvDesignDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_design_department_name, "field 'tvDesignDepartmentName'", TitleEditView.class);
    target.tvPurchaseDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_department_name, "field 'tvPurchaseDepartmentName'", TitleEditView.class);
    target.tvManufactureDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_department_name, "field 'tvManufactureDepartmentName'", TitleEditView.class);
    target.tvDepartmentQualityName = Utils.findRequiredViewAsType(source, R.id.tv_department_quality_name, "field 'tvDepartmentQualityName'", TitleEditView.class);
    target.tvLogisticDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_department_name, "field 'tvLogisticDepartmentName'", TitleEditView.class);
    target.tvAfterSaleDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_department_name, "field 'tvAfterSaleDepartmentName'", TitleEditView.class);
    target.tvBom = Utils.findRequiredViewAsType(source, R.id.tv_bom, "field 'tvBom'", TextView.class);
    // The lookup and the cast are split, unlike the other fields, so that the raw View is kept for
    // the listener and for llBomView. The description names both the field and the handler method,
    // because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.ll_bom, "field 'llBom' and method 'onViewClicked'");
    target.llBom = Utils.castView(view, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    llBomView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so it keeps a reference to the fragment until unbind removes it. The debouncing base class
    // drops rapid repeat taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler on the fragment serves both ll_bom
        // and ll_money and must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvBomHint = Utils.findRequiredViewAsType(source, R.id.tv_bom_hint, "field 'tvBomHint'", TextView.class);
    target.btnAddMoney = Utils.findRequiredViewAsType(source, R.id.btn_add_money, "field 'btnAddMoney'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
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
    // Same pattern as the ll_bom row: the raw view is kept in llMoneyView so its listener can be
    // removed in unbind, and clicks go to the same onViewClicked handler.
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

  @Override
  @CallSuper
  public void unbind() {
    ShowSubOrderFragment target = this.target;
    // Guards against a second call. Without it, the second pass would fail later with a
    // NullPointerException on llBomView rather than this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference first means a repeated call hits the guard above, even if
    // one of the steps below throws.
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without holding the old
    // views. After this, any access to these fields on the fragment yields null.
    target.tvNumber = null;
    target.etProductNo = null;
    target.etProductName = null;
    target.etModelSpecifications = null;
    target.tevRatingSpeed = null;
    target.tevRatingCurrent = null;
    target.tevRatingVoltage = null;
    target.tevRatingFrequency = null;
    target.tevRatingPower = null;
    target.tevEmergencyPower = null;
    target.tevPowerFactor = null;
    target.tevVoltageType = null;
    target.etProductNumber = null;
    target.tvOrderTime = null;
    target.etWarrantyMonth = null;
    target.etSubOrderContent = null;
    target.gvPicture = null;
    target.tvDesignDepartmentName = null;
    target.tvPurchaseDepartmentName = null;
    target.tvManufactureDepartmentName = null;
    target.tvDepartmentQualityName = null;
    target.tvLogisticDepartmentName = null;
    target.tvAfterSaleDepartmentName = null;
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

    // The listeners capture the fragment, so removing them from the row views drops that reference
    // held by the views. Clearing the binding's own view references then lets the rows be released
    // as well.
    llBomView.setOnClickListener(null);
    llBomView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
  }
}
