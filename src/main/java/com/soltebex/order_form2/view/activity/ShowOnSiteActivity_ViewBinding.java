/*
 * Connects the activity's annotated view fields to its layout and later releases them. The
 * constructor looks up each id in the source view, checks its type and stores it directly in the
 * target's package-visible fields. The one-argument form uses the window's decor view as the root.
 * unbind drops the target and nulls every field, after which the views can no longer be reached
 * through the activity.
 */
package com.soltebex.order_form2.view.activity;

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
import com.soltebex.common.view.MylistView;
import com.soltebex.common.view.TitleEditView;

public class ShowOnSiteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings have been cleared.
   */
  private ShowOnSiteActivity target;

  @UiThread
  public ShowOnSiteActivity_ViewBinding(ShowOnSiteActivity target) {
    // The decor view holds the content set by setContentView, so that call must come first, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOnSiteActivity_ViewBinding(ShowOnSiteActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOnSiteTime = Utils.findRequiredViewAsType(source, R.id.tv_on_site_time, "field 'tvOnSiteTime'", TitleEditView.class);
    target.tvWarrantyDueTime = Utils.findRequiredViewAsType(source, R.id.tv_warranty_due_time, "field 'tvWarrantyDueTime'", TitleEditView.class);
    target.etWarrantyReminderDate = Utils.findRequiredViewAsType(source, R.id.et_warranty_reminder_date, "field 'etWarrantyReminderDate'", TitleEditView.class);
    target.etOnSiteContent = Utils.findRequiredViewAsType(source, R.id.et_on_site_content, "field 'etOnSiteContent'", TitleEditView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.tvLookMap = Utils.findRequiredViewAsType(source, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.gvOnSitePicture = Utils.findRequiredViewAsType(source, R.id.gv_on_site_picture, "field 'gvOnSitePicture'", MyGridView.class);
    target.gvAttachmentPicture = Utils.findRequiredViewAsType(source, R.id.gv_attachment_picture, "field 'gvAttachmentPicture'", MyGridView.class);
    target.ivEngineerSignature = Utils.findRequiredViewAsType(source, R.id.iv_engineer_signature, "field 'ivEngineerSignature'", ImageView.class);
    target.llEngineerSignature = Utils.findRequiredViewAsType(source, R.id.ll_engineer_signature, "field 'llEngineerSignature'", LinearLayout.class);
    target.ivCustomerSignature = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature, "field 'ivCustomerSignature'", ImageView.class);
    target.lloutCustomerSignature = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature, "field 'lloutCustomerSignature'", LinearLayout.class);
    target.ivCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature2, "field 'ivCustomerSignature2'", ImageView.class);
    target.lloutCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature2, "field 'lloutCustomerSignature2'", LinearLayout.class);
    target.lvManufacture = Utils.findRequiredViewAsType(source, R.id.lv_manufacture, "field 'lvManufacture'", MylistView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOnSiteActivity target = this.target;
    // A second call to unbind throws here, because the first call clears target before touching
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so a field added there needs a matching
    // line here.
    target.toolbar = null;
    target.tvOnSiteTime = null;
    target.tvWarrantyDueTime = null;
    target.etWarrantyReminderDate = null;
    target.etOnSiteContent = null;
    target.etAddress = null;
    target.tvLookMap = null;
    target.etRemark = null;
    target.gvOnSitePicture = null;
    target.gvAttachmentPicture = null;
    target.ivEngineerSignature = null;
    target.llEngineerSignature = null;
    target.ivCustomerSignature = null;
    target.lloutCustomerSignature = null;
    target.ivCustomerSignature2 = null;
    target.lloutCustomerSignature2 = null;
    target.lvManufacture = null;
  }
}
