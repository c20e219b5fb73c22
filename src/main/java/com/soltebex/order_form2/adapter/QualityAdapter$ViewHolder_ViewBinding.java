/*
 * Holds the view lookups for one quality-list row of QualityAdapter. ButterKnife.bind, called in
 * QualityAdapter.ViewHolder's constructor, finds this class by its name, and the constructor fills
 * each holder field from the row view by id. unbind() clears those fields again and works only
 * once.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class QualityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityAdapter.ViewHolder target;

  @UiThread
  public QualityAdapter$ViewHolder_ViewBinding(QualityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required lookup. If the inflated layout lacks the id, or the view there has
    // another type, an exception naming the quoted field is thrown, so the quality_list_item
    // layout and these ids must stay in step.
    target.etEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etEquipmentName'", TitleEditView.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", TitleEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TitleEditView.class);
    target.etCreateDate = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'etCreateDate'", TitleEditView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", TitleEditView.class);
    target.etCreateUser = Utils.findRequiredViewAsType(source, R.id.et_create_user, "field 'etCreateUser'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEquipmentName = null;
    target.etSerialNumber = null;
    target.etDate = null;
    target.etCreateDate = null;
    target.llOperation = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.etStatus = null;
    target.etCreateUser = null;
  }
}
