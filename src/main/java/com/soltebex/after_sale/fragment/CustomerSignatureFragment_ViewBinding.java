/*
 * Connects the fragment's package-visible view fields to views in the inflated layout and clears
 * them again. ButterKnife.bind in the fragment's onCreateView creates this object with the
 * inflated root, and the constructor looks up each id as a required view of the stated type. The
 * fragment's onDestroyView calls unbind, which nulls the same fields so that no view is held after
 * the view is gone.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

public class CustomerSignatureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CustomerSignatureFragment target;

  @UiThread
  public CustomerSignatureFragment_ViewBinding(CustomerSignatureFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.etRunningHour = Utils.findRequiredViewAsType(source, R.id.et_running_hour, "field 'etRunningHour'", EditText.class);
    target.etRunningMinute = Utils.findRequiredViewAsType(source, R.id.et_running_minute, "field 'etRunningMinute'", EditText.class);
    target.llRunningTiem = Utils.findRequiredViewAsType(source, R.id.ll_running_tiem, "field 'llRunningTiem'", LinearLayout.class);
    target.etInspectionCardNumber = Utils.findRequiredViewAsType(source, R.id.et_inspection_card_number, "field 'etInspectionCardNumber'", EditText.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tv_inspection_date, "field 'tvInspectionDate'", TextView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_displayName, "field 'tvDisplayName'", TextView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    target.sgvCustomer = Utils.findRequiredViewAsType(source, R.id.sgv_customer, "field 'sgvCustomer'", SignatureView.class);
    target.sgvCustomer2 = Utils.findRequiredViewAsType(source, R.id.sgv_customer2, "field 'sgvCustomer2'", SignatureView.class);
    target.contentCustomerSignature = Utils.findRequiredViewAsType(source, R.id.content_customer_signature, "field 'contentCustomerSignature'", LinearLayout.class);
    target.tevAddress = Utils.findRequiredViewAsType(source, R.id.tev_address, "field 'tevAddress'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked finished even though the fields are
    // nulled afterwards.
    this.target = null;

    target.textView = null;
    target.etRunningHour = null;
    target.etRunningMinute = null;
    target.llRunningTiem = null;
    target.etInspectionCardNumber = null;
    target.ivErweima = null;
    target.llNumber = null;
    target.tvInspectionDate = null;
    target.tvDisplayName = null;
    target.gvPicture = null;
    target.sgvCustomer = null;
    target.sgvCustomer2 = null;
    target.contentCustomerSignature = null;
    target.tevAddress = null;
  }
}
