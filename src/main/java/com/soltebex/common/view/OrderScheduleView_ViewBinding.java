/*
 * Connects OrderScheduleView's annotated fields to the views of its inflated layout, then
 * disconnects them again. The constructor looks up each of the 21 ids inside the source view,
 * checks each view's type, and assigns the result straight into the target's package-visible
 * fields. unbind nulls those same fields so the target no longer holds its child views. The binder
 * keeps its reference to the target only until unbind, which can succeed once.
 */
package com.soltebex.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class OrderScheduleView_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderScheduleView target;

  @UiThread
  public OrderScheduleView_ViewBinding(OrderScheduleView target) {
    // Uses the view itself as the search root, which fits a view that inflated its layout into
    // itself before binding.
    this(target, target);
  }

  @UiThread
  public OrderScheduleView_ViewBinding(OrderScheduleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the named
    // class, and the quoted field name goes into that error message. A single missing id in the
    // layout therefore stops construction at that line and leaves the fields after it unset.
    target.ivDesign = Utils.findRequiredViewAsType(source, R.id.iv_design, "field 'ivDesign'", ImageView.class);
    target.tvDesignLineRight = Utils.findRequiredViewAsType(source, R.id.tv_design_line_right, "field 'tvDesignLineRight'", TextView.class);
    target.tvDesignNumber = Utils.findRequiredViewAsType(source, R.id.tv_design_number, "field 'tvDesignNumber'", TextView.class);
    target.tvPurchaseLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_purchase_line_left, "field 'tvPurchaseLineLeft'", TextView.class);
    target.ivPurchase = Utils.findRequiredViewAsType(source, R.id.iv_purchase, "field 'ivPurchase'", ImageView.class);
    target.tvPurchaseLineRight = Utils.findRequiredViewAsType(source, R.id.tv_purchase_line_right, "field 'tvPurchaseLineRight'", TextView.class);
    target.tvPurchaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_number, "field 'tvPurchaseNumber'", TextView.class);
    target.tvManufactureLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_line_left, "field 'tvManufactureLineLeft'", TextView.class);
    target.ivManufacture = Utils.findRequiredViewAsType(source, R.id.iv_manufacture, "field 'ivManufacture'", ImageView.class);
    target.tvManufactureLineRight = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_line_right, "field 'tvManufactureLineRight'", TextView.class);
    target.tvManufactureNumber = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number, "field 'tvManufactureNumber'", TextView.class);
    target.tvQualityLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_quality_line_left, "field 'tvQualityLineLeft'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageView.class);
    target.tvQualityLineRight = Utils.findRequiredViewAsType(source, R.id.tv_quality_line_right, "field 'tvQualityLineRight'", TextView.class);
    target.tvQualityNumber = Utils.findRequiredViewAsType(source, R.id.tv_quality_number, "field 'tvQualityNumber'", TextView.class);
    target.tvLogisticLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_logistic_line_left, "field 'tvLogisticLineLeft'", TextView.class);
    target.ivLogistic = Utils.findRequiredViewAsType(source, R.id.iv_logistic, "field 'ivLogistic'", ImageView.class);
    target.tvLogisticLineRight = Utils.findRequiredViewAsType(source, R.id.tv_logistic_line_right, "field 'tvLogisticLineRight'", TextView.class);
    target.tvOnSiteLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_on_site_line_left, "field 'tvOnSiteLineLeft'", TextView.class);
    target.ivOnSite = Utils.findRequiredViewAsType(source, R.id.iv_on_site, "field 'ivOnSite'", ImageView.class);
    target.tvOnSiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_on_site_number, "field 'tvOnSiteNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderScheduleView target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    // Nulls exactly the fields that the constructor assigned, in the same order, so the view stops
    // referring to its child views; code that reads these fields after unbind gets null.
    target.ivDesign = null;
    target.tvDesignLineRight = null;
    target.tvDesignNumber = null;
    target.tvPurchaseLineLeft = null;
    target.ivPurchase = null;
    target.tvPurchaseLineRight = null;
    target.tvPurchaseNumber = null;
    target.tvManufactureLineLeft = null;
    target.ivManufacture = null;
    target.tvManufactureLineRight = null;
    target.tvManufactureNumber = null;
    target.tvQualityLineLeft = null;
    target.ivQuality = null;
    target.tvQualityLineRight = null;
    target.tvQualityNumber = null;
    target.tvLogisticLineLeft = null;
    target.ivLogistic = null;
    target.tvLogisticLineRight = null;
    target.tvOnSiteLineLeft = null;
    target.ivOnSite = null;
    target.tvOnSiteNumber = null;
  }
}
