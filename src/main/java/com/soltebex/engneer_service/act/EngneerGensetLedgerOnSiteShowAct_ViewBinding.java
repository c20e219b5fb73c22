/*
 * Connects the on-site acceptance activity's @BindView fields to the views in its layout, and
 * later releases them. The constructor does every lookup at once and writes each found view into
 * the matching field of target. unbind then drops the target and sets each of those fields back to
 * null, so it can run only once per binding. The one-argument constructor only picks the window's
 * decor view as the root and hands over to the two-argument one.
 */
package com.soltebex.engneer_service.act;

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

public class EngneerGensetLedgerOnSiteShowAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private EngneerGensetLedgerOnSiteShowAct target;

  @UiThread
  public EngneerGensetLedgerOnSiteShowAct_ViewBinding(EngneerGensetLedgerOnSiteShowAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerGensetLedgerOnSiteShowAct_ViewBinding(EngneerGensetLedgerOnSiteShowAct target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field from its third argument if the
    // id is absent or the view has another type. A layout missing any of these ids therefore fails
    // here, during binding, rather than later in the activity.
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
    EngneerGensetLedgerOnSiteShowAct target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding itself no longer refers to the activity.
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity stops holding
    // its views after unbind.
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
