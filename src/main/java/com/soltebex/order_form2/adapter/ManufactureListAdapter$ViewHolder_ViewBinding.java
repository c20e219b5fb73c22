/*
 * Binds the seven views of a ManufactureListAdapter.ViewHolder by id from an inflated row, and
 * clears them on unbind. Each lookup fails with an error naming the field if the id is missing or
 * the view has another type. A second unbind throws IllegalStateException, because the first one
 * clears the target.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class ManufactureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind.
   */
  private ManufactureListAdapter.ViewHolder target;

  @UiThread
  public ManufactureListAdapter$ViewHolder_ViewBinding(ManufactureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TitleEditView.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TitleEditView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", TitleEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.llOtherContent = Utils.findRequiredViewAsType(source, R.id.ll_other_content, "field 'llOtherContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManufactureListAdapter.ViewHolder target = this.target;
    // Refuses a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive the row without keeping its views
    // alive.
    target.etNumber = null;
    target.ivCollapsing = null;
    target.etName = null;
    target.etModel = null;
    target.etDate = null;
    target.etRemark = null;
    target.llOtherContent = null;
  }
}
