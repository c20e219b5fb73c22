/*
 * Binds the views of one on-site record row to the fields of OnSiteListAdapter.ViewHolder, and
 * later clears them. The constructor finds each view by id in the row, checks its type and assigns
 * it to the field; three of the fields are TitleEditView and the rest are TextView or
 * LinearLayout. unbind forgets the holder and then nulls all nine fields it assigned.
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

public class OnSiteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnSiteListAdapter.ViewHolder target;

  @UiThread
  public OnSiteListAdapter$ViewHolder_ViewBinding(OnSiteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // class; the quoted name appears in that error. The complete button is bound as a TextView, so
    // the layout view only has to be a TextView or a subclass of it.
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tvSerial'", TextView.class);
    target.btnOnSiteComplete = Utils.findRequiredViewAsType(source, R.id.btn_on_site_complete, "field 'btnOnSiteComplete'", TextView.class);
    target.tvOnSiteTime = Utils.findRequiredViewAsType(source, R.id.tv_on_site_time, "field 'tvOnSiteTime'", TitleEditView.class);
    target.tvWarrantyDueTime = Utils.findRequiredViewAsType(source, R.id.tv_warranty_due_time, "field 'tvWarrantyDueTime'", TitleEditView.class);
    target.etWarrantyReminderDate = Utils.findRequiredViewAsType(source, R.id.et_warranty_reminder_date, "field 'etWarrantyReminderDate'", TitleEditView.class);
    target.etCreateUser = Utils.findRequiredViewAsType(source, R.id.et_create_user, "field 'etCreateUser'", TitleEditView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields are nulled, so calling unbind again fails at the
    // null check with IllegalStateException.
    OnSiteListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerial = null;
    target.btnOnSiteComplete = null;
    target.tvOnSiteTime = null;
    target.tvWarrantyDueTime = null;
    target.etWarrantyReminderDate = null;
    target.etCreateUser = null;
    target.llOperation = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
