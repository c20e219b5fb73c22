/*
 * Binds the EquipmentFilterBtnFragment's sixteen view fields to the views with matching ids in the
 * inflated layout, and clears them on unbind. The constructor runs on the UI thread when the
 * fragment calls ButterKnife.bind in onCreateView. unbind is called from onDestroyView, after
 * which resetView's null checks find the views null.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.DateSelectView;

public class EquipmentFilterBtnFragment_ViewBinding implements Unbinder {
  /**
   * The target is held only between construction and unbind; null marks the binding as cleared.
   */
  private EquipmentFilterBtnFragment target;

  @UiThread
  public EquipmentFilterBtnFragment_ViewBinding(EquipmentFilterBtnFragment target, View source) {
    this.target = target;

    // Every field that the fragment marks with BindView is filled here. A missing id, or a view of
    // another type, fails the whole bind with the field's name in the message, before initEvent
    // sets any listener.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbManufactureProduct = Utils.findRequiredViewAsType(source, R.id.rb_manufacture_product, "field 'rbManufactureProduct'", RadioButton.class);
    target.rbManufactureFinish = Utils.findRequiredViewAsType(source, R.id.rb_manufacture_finish, "field 'rbManufactureFinish'", RadioButton.class);
    target.rgFilter1 = Utils.findRequiredViewAsType(source, R.id.rg_filter_1, "field 'rgFilter1'", RadioGroup.class);
    target.rbQualityProduct = Utils.findRequiredViewAsType(source, R.id.rb_quality_product, "field 'rbQualityProduct'", RadioButton.class);
    target.rbQualityFinish = Utils.findRequiredViewAsType(source, R.id.rb_quality_finish, "field 'rbQualityFinish'", RadioButton.class);
    target.rbLogisticSend = Utils.findRequiredViewAsType(source, R.id.rb_logistic_send, "field 'rbLogisticSend'", RadioButton.class);
    target.rgFilter2 = Utils.findRequiredViewAsType(source, R.id.rg_filter_2, "field 'rgFilter2'", RadioGroup.class);
    target.rbLogisticFinish = Utils.findRequiredViewAsType(source, R.id.rb_logistic_finish, "field 'rbLogisticFinish'", RadioButton.class);
    target.rbOnsite = Utils.findRequiredViewAsType(source, R.id.rb_onsite, "field 'rbOnsite'", RadioButton.class);
    target.rbAfterSale = Utils.findRequiredViewAsType(source, R.id.rb_after_sale, "field 'rbAfterSale'", RadioButton.class);
    target.rgFilter3 = Utils.findRequiredViewAsType(source, R.id.rg_filter_3, "field 'rgFilter3'", RadioGroup.class);
    target.rbServiceFinish = Utils.findRequiredViewAsType(source, R.id.rb_service_finish, "field 'rbServiceFinish'", RadioButton.class);
    target.rgFilter4 = Utils.findRequiredViewAsType(source, R.id.rg_filter_4, "field 'rgFilter4'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.dateSelectView = Utils.findRequiredViewAsType(source, R.id.date_select_view, "field 'dateSelectView'", DateSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFilterBtnFragment target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws because the
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the fragment keeps no reference to
    // the destroyed view tree.
    target.rbAll = null;
    target.rbManufactureProduct = null;
    target.rbManufactureFinish = null;
    target.rgFilter1 = null;
    target.rbQualityProduct = null;
    target.rbQualityFinish = null;
    target.rbLogisticSend = null;
    target.rgFilter2 = null;
    target.rbLogisticFinish = null;
    target.rbOnsite = null;
    target.rbAfterSale = null;
    target.rgFilter3 = null;
    target.rbServiceFinish = null;
    target.rgFilter4 = null;
    target.btnConfirm = null;
    target.dateSelectView = null;
  }
}
