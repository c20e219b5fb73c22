/*
 * Connects ShowLogisticActivity's view fields to the views of its layout and later disconnects
 * them. Construction looks up each field's view by id, checks its type and assigns it. unbind
 * clears the stored activity and sets every bound field back to null. The lookups and null
 * assignments cover the activity's @BindView fields and must stay in step with them.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.MylistView;
import com.soltebex.common.view.TitleEditView;

public class ShowLogisticActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ShowLogisticActivity target;

  @UiThread
  public ShowLogisticActivity_ViewBinding(ShowLogisticActivity target) {
    // With no root given, the window's decor view is searched, which holds the content set by
    // setContentView, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLogisticActivity_ViewBinding(ShowLogisticActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error built from the description string when the id is
    // missing or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etLogisticType = Utils.findRequiredViewAsType(source, R.id.et_logistic_type, "field 'etLogisticType'", TitleEditView.class);
    target.etLogisticNumber = Utils.findRequiredViewAsType(source, R.id.et_logistic_number, "field 'etLogisticNumber'", TitleEditView.class);
    target.etLogisticCompany = Utils.findRequiredViewAsType(source, R.id.et_logistic_company, "field 'etLogisticCompany'", TitleEditView.class);
    target.etLogisticContent = Utils.findRequiredViewAsType(source, R.id.et_logistic_content, "field 'etLogisticContent'", TitleEditView.class);
    target.tvLogisticTime = Utils.findRequiredViewAsType(source, R.id.tv_logistic_time, "field 'tvLogisticTime'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    target.lvManufacture = Utils.findRequiredViewAsType(source, R.id.lv_manufacture, "field 'lvManufacture'", MylistView.class);
    target.etLogisticDistance = Utils.findRequiredViewAsType(source, R.id.et_logistic_distance, "field 'etLogisticDistance'", TitleEditView.class);
    target.etLogisticPrice = Utils.findRequiredViewAsType(source, R.id.et_logistic_price, "field 'etLogisticPrice'", TitleEditView.class);
    target.tvPlanFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'", TitleEditView.class);
    target.tevArriveTime = Utils.findRequiredViewAsType(source, R.id.tev_arrive_time, "field 'tevArriveTime'", TitleEditView.class);
    target.gvReceiptPicture = Utils.findRequiredViewAsType(source, R.id.gv_receipt_picture, "field 'gvReceiptPicture'", MyGridView.class);
    target.llReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    target.etLogisticKg = Utils.findRequiredViewAsType(source, R.id.et_logistic_kg, "field 'etLogisticKg'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLogisticActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbar = null;
    target.etLogisticType = null;
    target.etLogisticNumber = null;
    target.etLogisticCompany = null;
    target.etLogisticContent = null;
    target.tvLogisticTime = null;
    target.etRemark = null;
    target.gvPicture = null;
    target.lvManufacture = null;
    target.etLogisticDistance = null;
    target.etLogisticPrice = null;
    target.tvPlanFinishTime = null;
    target.tevArriveTime = null;
    target.gvReceiptPicture = null;
    target.llReceipt = null;
    target.etLogisticKg = null;
  }
}
