/*
 * Binds the views of the on-site ledger display activity to its fields, and later releases them.
 * The constructor looks up each required view by id under a root view and stores it into the
 * matching field of the target activity. unbind() clears the stored target first and then nulls
 * each of those same fields, so the two methods must cover the same set of fields. The
 * one-argument constructor needs the activity's content view to be set already, or the lookups
 * fail.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;

/**
 * Implements ButterKnife's Unbinder, so the binding object returned to the activity can later
 * release the views it assigned.
 */
public class ManagerGensetLedgerOnSiteShowAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards marks the binding as already
   * cleared.
   */
  private ManagerGensetLedgerOnSiteShowAct target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout, toolbar included.
   */
  @UiThread
  public ManagerGensetLedgerOnSiteShowAct_ViewBinding(ManagerGensetLedgerOnSiteShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerGensetLedgerOnSiteShowAct_ViewBinding(ManagerGensetLedgerOnSiteShowAct target,
      View source) {
    // The target is stored before the lookups, so unbind() can later find and clear every field
    // assigned below.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class; the
    // quoted field text names the field in that error. With a TextView declared here, for example,
    // the field may hold a TextView or any subclass of it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.gvOnSitePicture = Utils.findRequiredViewAsType(source, R.id.gv_on_site_picture, "field 'gvOnSitePicture'", MyGridView.class);
    target.ivEngineerSignature = Utils.findRequiredViewAsType(source, R.id.iv_engineer_signature, "field 'ivEngineerSignature'", ImageView.class);
    target.llEngineerSignature = Utils.findRequiredViewAsType(source, R.id.ll_engineer_signature, "field 'llEngineerSignature'", LinearLayout.class);
    target.ivCustomerSignature = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature, "field 'ivCustomerSignature'", ImageView.class);
    target.lloutCustomerSignature = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature, "field 'lloutCustomerSignature'", LinearLayout.class);
    target.ivCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature2, "field 'ivCustomerSignature2'", ImageView.class);
    target.lloutCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature2, "field 'lloutCustomerSignature2'", LinearLayout.class);
    target.tvOnSiteTime = Utils.findRequiredViewAsType(source, R.id.tv_on_site_time, "field 'tvOnSiteTime'", TextView.class);
    target.tvWarrantyDueTime = Utils.findRequiredViewAsType(source, R.id.tv_warranty_due_time, "field 'tvWarrantyDueTime'", TextView.class);
    target.etWarrantyReminderDate = Utils.findRequiredViewAsType(source, R.id.et_warranty_reminder_date, "field 'etWarrantyReminderDate'", TextView.class);
    target.etEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etEquipmentName'", TextView.class);
    target.etFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_factory_date, "field 'etFactoryDate'", TextView.class);
    target.etCreateDate = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'etCreateDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first so this.target can be nulled before the fields are
    // cleared.
    ManagerGensetLedgerOnSiteShowAct target = this.target;
    // A second call, or a call on an already-cleared binding, fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is no longer in
    // use; any field missed here would stay bound.
    target.toolbar = null;
    target.etAddress = null;
    target.gvOnSitePicture = null;
    target.ivEngineerSignature = null;
    target.llEngineerSignature = null;
    target.ivCustomerSignature = null;
    target.lloutCustomerSignature = null;
    target.ivCustomerSignature2 = null;
    target.lloutCustomerSignature2 = null;
    target.tvOnSiteTime = null;
    target.tvWarrantyDueTime = null;
    target.etWarrantyReminderDate = null;
    target.etEquipmentName = null;
    target.etFactoryDate = null;
    target.etCreateDate = null;
    target.tvCreateUser = null;
  }
}
