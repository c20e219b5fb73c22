/*
 * Binds the views of a ManufactureAdapter.ViewHolder to the matching ids in an inflated item
 * layout, and releases them on unbind. The constructor looks up each required view by id and casts
 * it to the field's declared type. A missing id or a wrong type fails immediately with an error
 * naming the field. unbind may run only once: it clears the stored holder first, so a second call
 * throws IllegalStateException.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class ManufactureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null in unbind, which marks the binding as cleared.
   */
  private ManufactureAdapter.ViewHolder target;

  @UiThread
  public ManufactureAdapter$ViewHolder_ViewBinding(ManufactureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name when the id is absent
    // from source or the view is not of the given class, so layout and holder must stay in step.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TitleEditView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.llOtherContent = Utils.findRequiredViewAsType(source, R.id.ll_other_content, "field 'llOtherContent'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    target.etToken = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'etToken'", TitleEditView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TitleEditView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", TitleEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TitleEditView.class);
    target.etCreateTime = Utils.findRequiredViewAsType(source, R.id.et_create_time, "field 'etCreateTime'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", TitleEditView.class);
    // Selection checkbox that ManufactureAdapter shows or hides depending on its display mode.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManufactureAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, because the target has already been dropped after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder be kept without also keeping the row's view hierarchy
    // alive.
    target.etNumber = null;
    target.llCopy = null;
    target.llOtherContent = null;
    target.llTitle = null;
    target.llDetail = null;
    target.ivCollapsing = null;
    target.etToken = null;
    target.etName = null;
    target.etModel = null;
    target.etDate = null;
    target.etCreateTime = null;
    target.etRemark = null;
    target.etStatus = null;
    target.cb = null;
    target.llOperation = null;
    target.ivDelete = null;
    target.ivEdit = null;
  }
}
