/*
 * Connects a SubOrderDetailFragment to its inflated layout and later disconnects it. The
 * constructor looks up each view in source by id, casts it and stores it in a fragment field. Five
 * of those views also get click listeners that all call the fragment's onViewClicked. Those five
 * views are also kept in this object's own fields, because unbind nulls the fragment's fields
 * first and still needs the views to remove their listeners. The constructor runs first, and
 * unbind may run only once.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.TitleEditView;

public class SubOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private SubOrderDetailFragment target;

  /**
   * The click-bound views are held here as plain View references rather than read back from the
   * fragment, because unbind nulls the fragment's fields before it detaches the listeners.
   */
  private View btnCenterCloseView;

  private View btnTopCloseView;

  private View btnCenterWarrantyRecoveryView;

  private View btnTopWarrantyRecoveryView;

  /**
   * The work-hours button has no field on the fragment, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View btnWorkHoursView;

  /**
   * Runs on the main thread since it reads the view tree and installs listeners; target is final
   * so the anonymous listeners below can capture it.
   */
  @UiThread
  public SubOrderDetailFragment_ViewBinding(final SubOrderDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class; the quoted description names the field in that error message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", TitleEditView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", TitleEditView.class);
    target.etModelSpecifications = Utils.findRequiredViewAsType(source, R.id.et_model_specifications, "field 'etModelSpecifications'", TitleEditView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", TitleEditView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
    target.tvDesignDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_design_department_name, "field 'tvDesignDepartmentName'", TitleEditView.class);
    target.tvPurchaseDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_department_name, "field 'tvPurchaseDepartmentName'", TitleEditView.class);
    target.tvManufactureDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_department_name, "field 'tvManufactureDepartmentName'", TitleEditView.class);
    target.tvDepartmentQualityName = Utils.findRequiredViewAsType(source, R.id.tv_department_quality_name, "field 'tvDepartmentQualityName'", TitleEditView.class);
    target.tvLogisticDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_department_name, "field 'tvLogisticDepartmentName'", TitleEditView.class);
    target.tvAfterSaleDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_department_name, "field 'tvAfterSaleDepartmentName'", TitleEditView.class);
    target.tvItemHint = Utils.findRequiredViewAsType(source, R.id.tv_item_hint, "field 'tvItemHint'", TextView.class);
    target.tvWarrantyMonth = Utils.findRequiredViewAsType(source, R.id.tv_warranty_month, "field 'tvWarrantyMonth'", TitleEditView.class);
    target.flDesign = Utils.findRequiredViewAsType(source, R.id.fl_design, "field 'flDesign'", FrameLayout.class);
    target.flPurchase = Utils.findRequiredViewAsType(source, R.id.fl_purchase, "field 'flPurchase'", FrameLayout.class);
    target.flManufacture = Utils.findRequiredViewAsType(source, R.id.fl_manufacture, "field 'flManufacture'", FrameLayout.class);
    target.flQuality = Utils.findRequiredViewAsType(source, R.id.fl_quality, "field 'flQuality'", FrameLayout.class);
    target.flLogistic = Utils.findRequiredViewAsType(source, R.id.fl_logistic, "field 'flLogistic'", FrameLayout.class);
    target.flOnSite = Utils.findRequiredViewAsType(source, R.id.fl_on_site, "field 'flOnSite'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    View view;
    // Clickable views are found as plain View first and cast separately, so the same reference can
    // both be stored for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_center_close, "field 'btnCenterClose' and method 'onViewClicked'");
    target.btnCenterClose = Utils.castView(view, R.id.btn_center_close, "field 'btnCenterClose'", TextView.class);
    btnCenterCloseView = view;
    // The listener captures target, so while it stays attached the view keeps the fragment
    // reachable; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, which must tell the buttons apart
        // by the clicked view passed as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_close, "field 'btnTopClose' and method 'onViewClicked'");
    target.btnTopClose = Utils.castView(view, R.id.btn_top_close, "field 'btnTopClose'", TextView.class);
    btnTopCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_center_warranty_recovery, "field 'btnCenterWarrantyRecovery' and method 'onViewClicked'");
    target.btnCenterWarrantyRecovery = Utils.castView(view, R.id.btn_center_warranty_recovery, "field 'btnCenterWarrantyRecovery'", TextView.class);
    btnCenterWarrantyRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_warranty_recovery, "field 'btnTopWarrantyRecovery' and method 'onViewClicked'");
    target.btnTopWarrantyRecovery = Utils.castView(view, R.id.btn_top_warranty_recovery, "field 'btnTopWarrantyRecovery'", TextView.class);
    btnTopWarrantyRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSubOrderContent = Utils.findRequiredViewAsType(source, R.id.et_sub_order_content, "field 'etSubOrderContent'", TitleEditView.class);
    target.tvBom = Utils.findRequiredViewAsType(source, R.id.tv_bom, "field 'tvBom'", TextView.class);
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    // Bound for its click only: the description names just the method, and no fragment field is
    // assigned, so the field-clearing part of unbind has nothing for it.
    view = Utils.findRequiredView(source, R.id.btn_work_hours, "method 'onViewClicked'");
    btnWorkHoursView = view;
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
    // The target is read into a local and the field nulled before any clearing, so a second call
    // finds null and throws instead of clearing twice.
    SubOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // the old views.
    target.tvNumber = null;
    target.etProductNo = null;
    target.etProductName = null;
    target.etModelSpecifications = null;
    target.etProductNumber = null;
    target.tvOrderTime = null;
    target.tvDesignDepartmentName = null;
    target.tvPurchaseDepartmentName = null;
    target.tvManufactureDepartmentName = null;
    target.tvDepartmentQualityName = null;
    target.tvLogisticDepartmentName = null;
    target.tvAfterSaleDepartmentName = null;
    target.tvItemHint = null;
    target.tvWarrantyMonth = null;
    target.flDesign = null;
    target.flPurchase = null;
    target.flManufacture = null;
    target.flQuality = null;
    target.flLogistic = null;
    target.flOnSite = null;
    target.refreshLayout = null;
    target.tvStatus = null;
    target.btnCenterClose = null;
    target.btnTopClose = null;
    target.sv = null;
    target.btnCenterWarrantyRecovery = null;
    target.btnTopWarrantyRecovery = null;
    target.etSubOrderContent = null;
    target.tvBom = null;
    target.llBom = null;

    // Each retained view drops its listener, and with it the captured fragment, before this object
    // forgets the view.
    btnCenterCloseView.setOnClickListener(null);
    btnCenterCloseView = null;
    btnTopCloseView.setOnClickListener(null);
    btnTopCloseView = null;
    btnCenterWarrantyRecoveryView.setOnClickListener(null);
    btnCenterWarrantyRecoveryView = null;
    btnTopWarrantyRecoveryView.setOnClickListener(null);
    btnTopWarrantyRecoveryView = null;
    btnWorkHoursView.setOnClickListener(null);
    btnWorkHoursView = null;
  }
}
