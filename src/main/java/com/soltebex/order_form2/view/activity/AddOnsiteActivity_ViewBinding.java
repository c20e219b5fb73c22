/*
 * Connects the views of AddOnsiteActivity's layout to its fields and routes clicks on three of
 * them to the activity's onViewClicked. The constructor looks up every view by id, casts it to the
 * field's type and stores it in the activity, keeping the three clickable views here as well.
 * unbind clears the activity's fields and removes the listeners it set, and may be called only
 * once.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class AddOnsiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private AddOnsiteActivity target;

  /**
   * The three views given click listeners, kept so unbind can remove those listeners.
   */
  private View etSerialNumberView;

  private View tvOnSiteTimeView;

  private View btnSubmitView;

  @UiThread
  public AddOnsiteActivity_ViewBinding(AddOnsiteActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOnsiteActivity_ViewBinding(final AddOnsiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when an id is missing from the layout,
    // naming the field and any method that needed it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_serial_number, "field 'etSerialNumber' and method 'onViewClicked'");
    target.etSerialNumber = Utils.castView(view, R.id.et_serial_number, "field 'etSerialNumber'", TitleEditView.class);
    etSerialNumberView = view;
    // The debouncing listener drops a click that comes right after another, then hands the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_site_time, "field 'tvOnSiteTime' and method 'onViewClicked'");
    target.tvOnSiteTime = Utils.castView(view, R.id.tv_on_site_time, "field 'tvOnSiteTime'", TitleEditView.class);
    tvOnSiteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast; no listener is attached to them.
    target.tvWarrantyDueTime = Utils.findRequiredViewAsType(source, R.id.tv_warranty_due_time, "field 'tvWarrantyDueTime'", TitleEditView.class);
    target.etWarrantyReminderDaysTime = Utils.findRequiredViewAsType(source, R.id.et_warranty_reminder_days_time, "field 'etWarrantyReminderDaysTime'", TitleEditView.class);
    target.etOnSiteContent = Utils.findRequiredViewAsType(source, R.id.et_on_site_content, "field 'etOnSiteContent'", TitleEditView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnAddress = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btnAddress'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.gvOnSitePicture = Utils.findRequiredViewAsType(source, R.id.gv_on_site_picture, "field 'gvOnSitePicture'", MyGridView.class);
    target.gvAttachmentPicture = Utils.findRequiredViewAsType(source, R.id.gv_attachment_picture, "field 'gvAttachmentPicture'", MyGridView.class);
    target.ivEngineerSignature = Utils.findRequiredViewAsType(source, R.id.iv_engineer_signature, "field 'ivEngineerSignature'", ImageView.class);
    target.llEngineerSignature = Utils.findRequiredViewAsType(source, R.id.ll_engineer_signature, "field 'llEngineerSignature'", LinearLayout.class);
    target.ivCustomerSignature = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature, "field 'ivCustomerSignature'", ImageView.class);
    // The layout ids for the customer signature rows start with llout_, while the fields are named
    // llCustomerSignature and llCustomerSignature2.
    target.llCustomerSignature = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature, "field 'llCustomerSignature'", LinearLayout.class);
    target.ivCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature2, "field 'ivCustomerSignature2'", ImageView.class);
    target.llCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature2, "field 'llCustomerSignature2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOnsiteActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer refers to these
    // views.
    target.toolbar = null;
    target.etSerialNumber = null;
    target.tvOnSiteTime = null;
    target.tvWarrantyDueTime = null;
    target.etWarrantyReminderDaysTime = null;
    target.etOnSiteContent = null;
    target.tvAddress = null;
    target.btnAddress = null;
    target.etRemark = null;
    target.gvOnSitePicture = null;
    target.gvAttachmentPicture = null;
    target.ivEngineerSignature = null;
    target.llEngineerSignature = null;
    target.ivCustomerSignature = null;
    target.llCustomerSignature = null;
    target.ivCustomerSignature2 = null;
    target.llCustomerSignature2 = null;
    target.btnSubmit = null;

    // Each listener is removed before the view reference is dropped, since the view is still
    // reachable only through these fields.
    etSerialNumberView.setOnClickListener(null);
    etSerialNumberView = null;
    tvOnSiteTimeView.setOnClickListener(null);
    tvOnSiteTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
