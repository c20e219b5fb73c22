/*
 * Copies view references from an inflated layout into the fields of SubOrderFilterBtnFragment, and
 * can later clear them. The constructor looks up each required view by its resource id and stores
 * it in the matching fragment field: four status radio groups, four department radio groups, their
 * radio buttons, a confirm button and a DateSelectView. unbind() reverses this by nulling every
 * field it set. The two calls pair up: construct once after the layout is inflated, and unbind
 * once when the view is torn down.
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

public class SubOrderFilterBtnFragment_ViewBinding implements Unbinder {
  private SubOrderFilterBtnFragment target;

  /**
   * Must run on the main thread, because it reads views. Each lookup fails with an exception if
   * the id is absent or the view has another class, so the layout must contain all 25 ids with the
   * declared types.
   */
  @UiThread
  public SubOrderFilterBtnFragment_ViewBinding(SubOrderFilterBtnFragment target, View source) {
    this.target = target;

    // The quoted string is only the description used in that failure message, so it names the
    // field being bound.
    target.rdStatusAll = Utils.findRequiredViewAsType(source, R.id.rd_status_all, "field 'rdStatusAll'", RadioButton.class);
    target.rdStatusPending = Utils.findRequiredViewAsType(source, R.id.rd_status_pending, "field 'rdStatusPending'", RadioButton.class);
    target.rgFilterStatus1 = Utils.findRequiredViewAsType(source, R.id.rg_filter_status_1, "field 'rgFilterStatus1'", RadioGroup.class);
    target.rdStatusFinish = Utils.findRequiredViewAsType(source, R.id.rd_status_finish, "field 'rdStatusFinish'", RadioButton.class);
    target.rdStatusLogistic = Utils.findRequiredViewAsType(source, R.id.rd_status_logistic, "field 'rdStatusLogistic'", RadioButton.class);
    target.rgFilterStatus2 = Utils.findRequiredViewAsType(source, R.id.rg_filter_status_2, "field 'rgFilterStatus2'", RadioGroup.class);
    target.rdStatusLogisticFinish = Utils.findRequiredViewAsType(source, R.id.rd_status_logistic_finish, "field 'rdStatusLogisticFinish'", RadioButton.class);
    target.rdStatusOnSite = Utils.findRequiredViewAsType(source, R.id.rd_status_on_site, "field 'rdStatusOnSite'", RadioButton.class);
    target.rgFilterStatus3 = Utils.findRequiredViewAsType(source, R.id.rg_filter_status_3, "field 'rgFilterStatus3'", RadioGroup.class);
    target.rdStatusFinishOnSite = Utils.findRequiredViewAsType(source, R.id.rd_status_finish_on_site, "field 'rdStatusFinishOnSite'", RadioButton.class);
    target.rdStatusOrderFinish = Utils.findRequiredViewAsType(source, R.id.rd_status_order_finish, "field 'rdStatusOrderFinish'", RadioButton.class);
    target.rgFilterStatus4 = Utils.findRequiredViewAsType(source, R.id.rg_filter_status_4, "field 'rgFilterStatus4'", RadioGroup.class);
    target.rdDepartAll = Utils.findRequiredViewAsType(source, R.id.rd_depart_all, "field 'rdDepartAll'", RadioButton.class);
    target.rdDepartDesign = Utils.findRequiredViewAsType(source, R.id.rd_depart_design, "field 'rdDepartDesign'", RadioButton.class);
    target.rgDepartType1 = Utils.findRequiredViewAsType(source, R.id.rg_depart_type_1, "field 'rgDepartType1'", RadioGroup.class);
    target.rdDepartPurchase = Utils.findRequiredViewAsType(source, R.id.rd_depart_purchase, "field 'rdDepartPurchase'", RadioButton.class);
    target.rdDepartManufacture = Utils.findRequiredViewAsType(source, R.id.rd_depart_manufacture, "field 'rdDepartManufacture'", RadioButton.class);
    target.rgDepartType2 = Utils.findRequiredViewAsType(source, R.id.rg_depart_type_2, "field 'rgDepartType2'", RadioGroup.class);
    target.rdDepartLogistic = Utils.findRequiredViewAsType(source, R.id.rd_depart_logistic, "field 'rdDepartLogistic'", RadioButton.class);
    target.rdDepartAfterSale = Utils.findRequiredViewAsType(source, R.id.rd_depart_after_sale, "field 'rdDepartAfterSale'", RadioButton.class);
    target.rgDepartType3 = Utils.findRequiredViewAsType(source, R.id.rg_depart_type_3, "field 'rgDepartType3'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.dateSelectView = Utils.findRequiredViewAsType(source, R.id.date_select_view, "field 'dateSelectView'", DateSelectView.class);
    target.rdDepartQuality = Utils.findRequiredViewAsType(source, R.id.rd_depart_quality, "field 'rdDepartQuality'", RadioButton.class);
    target.rgDepartType4 = Utils.findRequiredViewAsType(source, R.id.rg_depart_type_4, "field 'rgDepartType4'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call super, or the fields bound here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubOrderFilterBtnFragment target = this.target;
    // A second call finds target already null and throws, so unbind is good for exactly one call
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields drops the binding's own hold on the fragment even
    // though the fields are nulled through the local copy.
    this.target = null;

    // After this point every bound field of the fragment is null, so fragment code that runs after
    // unbind must not touch these views.
    target.rdStatusAll = null;
    target.rdStatusPending = null;
    target.rgFilterStatus1 = null;
    target.rdStatusFinish = null;
    target.rdStatusLogistic = null;
    target.rgFilterStatus2 = null;
    target.rdStatusLogisticFinish = null;
    target.rdStatusOnSite = null;
    target.rgFilterStatus3 = null;
    target.rdStatusFinishOnSite = null;
    target.rdStatusOrderFinish = null;
    target.rgFilterStatus4 = null;
    target.rdDepartAll = null;
    target.rdDepartDesign = null;
    target.rgDepartType1 = null;
    target.rdDepartPurchase = null;
    target.rdDepartManufacture = null;
    target.rgDepartType2 = null;
    target.rdDepartLogistic = null;
    target.rdDepartAfterSale = null;
    target.rgDepartType3 = null;
    target.btnConfirm = null;
    target.dateSelectView = null;
    target.rdDepartQuality = null;
    target.rgDepartType4 = null;
  }
}
