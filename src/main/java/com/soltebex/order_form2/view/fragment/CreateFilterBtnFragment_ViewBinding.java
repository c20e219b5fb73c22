/*
 * Binds the CreateFilterBtnFragment's view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor fills eight fields from the source
 * view. unbind nulls the same eight and drops the target, so it can run only once per binding.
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

public class CreateFilterBtnFragment_ViewBinding implements Unbinder {
  private CreateFilterBtnFragment target;

  @UiThread
  public CreateFilterBtnFragment_ViewBinding(CreateFilterBtnFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the layout lacks the id or
    // the view has another type. A layout edit that drops one of these views therefore shows up at
    // bind time.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbPending = Utils.findRequiredViewAsType(source, R.id.rb_pending, "field 'rbPending'", RadioButton.class);
    target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
    target.rbFail = Utils.findRequiredViewAsType(source, R.id.rb_fail, "field 'rbFail'", RadioButton.class);
    target.rgFilterApproval1 = Utils.findRequiredViewAsType(source, R.id.rg_filter_approval_1, "field 'rgFilterApproval1'", RadioGroup.class);
    target.rgFilterApproval2 = Utils.findRequiredViewAsType(source, R.id.rg_filter_approval_2, "field 'rgFilterApproval2'", RadioGroup.class);
    target.dateSelectView = Utils.findRequiredViewAsType(source, R.id.date_select_view, "field 'dateSelectView'", DateSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFilterBtnFragment target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.rbAll = null;
    target.rbPending = null;
    target.rbPass = null;
    target.rbFail = null;
    target.rgFilterApproval1 = null;
    target.rgFilterApproval2 = null;
    target.dateSelectView = null;
  }
}
