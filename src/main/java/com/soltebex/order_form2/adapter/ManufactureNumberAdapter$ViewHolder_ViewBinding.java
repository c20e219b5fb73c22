/*
 * Binds the views of one manufacture-number row to the fields of
 * ManufactureNumberAdapter.ViewHolder, and later clears them. The constructor looks up each view
 * by id inside the row and assigns it to the matching holder field. unbind drops the holder
 * reference first and then nulls all nine fields, so the holder no longer keeps the row's views.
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

public class ManufactureNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManufactureNumberAdapter.ViewHolder target;

  @UiThread
  public ManufactureNumberAdapter$ViewHolder_ViewBinding(ManufactureNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted field name is used in that error message.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TitleEditView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.llOtherContent = Utils.findRequiredViewAsType(source, R.id.ll_other_content, "field 'llOtherContent'", LinearLayout.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    target.etToken = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'etToken'", TitleEditView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TitleEditView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", TitleEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is moved to a local and this.target is cleared before the fields are nulled,
    // so a second unbind call reaches the null check and throws IllegalStateException instead of
    // running twice.
    ManufactureNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.llCopy = null;
    target.llOtherContent = null;
    target.ivCollapsing = null;
    target.etToken = null;
    target.etName = null;
    target.etModel = null;
    target.etDate = null;
    target.etRemark = null;
  }
}
