package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

/**
 * Holds the view lookups for one row of SubOrderListAdapter. ButterKnife.bind, called in
 * SubOrderListAdapter.ViewHolder's constructor, finds this class by its name, and the constructor
 * then fills all sixteen holder fields from item_show_sub_order_item. Fourteen of them are
 * TitleEditView fields for order and department data. The number and status fields are plain
 * TextViews. unbind() clears the fields and the target and may be called once only.
 */
public class SubOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubOrderListAdapter.ViewHolder target;

  @UiThread
  public SubOrderListAdapter$ViewHolder_ViewBinding(SubOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view whose class does not match the
    // requested type, throws with the quoted field name. Renaming or retyping a view in the layout
    // therefore means changing the holder field and this line together.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", TitleEditView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", TitleEditView.class);
    target.etModelSpecifications = Utils.findRequiredViewAsType(source, R.id.et_model_specifications, "field 'etModelSpecifications'", TitleEditView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", TitleEditView.class);
    // The order-time and warranty fields are TitleEditView, not TextView. The declared type must
    // match the holder field, or the assignment would not compile.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
    target.tvWarrantyMonth = Utils.findRequiredViewAsType(source, R.id.tv_warranty_month, "field 'tvWarrantyMonth'", TitleEditView.class);
    target.tvDesignDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_design_department_name, "field 'tvDesignDepartmentName'", TitleEditView.class);
    target.tvPurchaseDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_department_name, "field 'tvPurchaseDepartmentName'", TitleEditView.class);
    target.tvManufactureDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_department_name, "field 'tvManufactureDepartmentName'", TitleEditView.class);
    target.tvDepartmentQualityName = Utils.findRequiredViewAsType(source, R.id.tv_department_quality_name, "field 'tvDepartmentQualityName'", TitleEditView.class);
    target.tvLogisticDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_department_name, "field 'tvLogisticDepartmentName'", TitleEditView.class);
    target.tvAfterSaleDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_department_name, "field 'tvAfterSaleDepartmentName'", TitleEditView.class);
    target.etSubOrderContent = Utils.findRequiredViewAsType(source, R.id.et_sub_order_content, "field 'etSubOrderContent'", TitleEditView.class);
    target.tvItemHint = Utils.findRequiredViewAsType(source, R.id.tv_item_hint, "field 'tvItemHint'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubOrderListAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" marker. Once it is null, any further unbind() call
    // throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.etProductNo = null;
    target.etProductName = null;
    target.etModelSpecifications = null;
    target.etProductNumber = null;
    target.tvOrderTime = null;
    target.tvWarrantyMonth = null;
    target.tvDesignDepartmentName = null;
    target.tvPurchaseDepartmentName = null;
    target.tvManufactureDepartmentName = null;
    target.tvDepartmentQualityName = null;
    target.tvLogisticDepartmentName = null;
    target.tvAfterSaleDepartmentName = null;
    target.etSubOrderContent = null;
    target.tvItemHint = null;
    target.tvStatus = null;
  }
}
