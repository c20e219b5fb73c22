/*
 * Binds and later releases the four TitleEditView fields of SubOrderQualityAdapter.ViewHolder.
 * ButterKnife.bind, invoked in the holder's constructor, loads this class by name and hands it the
 * holder and the row view.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class SubOrderQualityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here afterwards means the bindings are gone.
   */
  private SubOrderQualityAdapter.ViewHolder target;

  @UiThread
  public SubOrderQualityAdapter$ViewHolder_ViewBinding(SubOrderQualityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception quoting the field name when this id is absent from the row or is not
    // a TitleEditView.
    target.etQualityCreateTime = Utils.findRequiredViewAsType(source, R.id.et_quality_create_time, "field 'etQualityCreateTime'", TitleEditView.class);
    target.etQualityDepartAndUser = Utils.findRequiredViewAsType(source, R.id.et_quality_depart_and_user, "field 'etQualityDepartAndUser'", TitleEditView.class);
    target.tevWorkHours = Utils.findRequiredViewAsType(source, R.id.tev_work_hours, "field 'tevWorkHours'", TitleEditView.class);
    target.tevProductCost = Utils.findRequiredViewAsType(source, R.id.tev_product_cost, "field 'tevProductCost'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubOrderQualityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.etQualityCreateTime = null;
    target.etQualityDepartAndUser = null;
    target.tevWorkHours = null;
    target.tevProductCost = null;
  }
}
