/*
 * Looks up each view that GensetOrderTestReportAccountFrag uses in an inflated layout and stores
 * it in the fragment's fields. It also routes clicks on the two header rows, quality and
 * acceptance, to the fragment's onViewClicked. The constructor must run on the UI thread with the
 * layout's root as source, and any missing id or wrong view type makes it throw before the
 * fragment is used. unbind undoes the work: it nulls every field and removes both click listeners,
 * and it may be called only once per binding.
 */
package com.soltebex.engneer_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;

public class GensetOrderTestReportAccountFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null here is how a second unbind
   * call is detected.
   */
  private GensetOrderTestReportAccountFrag target;

  /**
   * Kept here as well as in the fragment's field so unbind can still detach the listener after it
   * has nulled the fragment's copy.
   */
  private View viewLlBtnQualityLayout;

  private View viewLlBtnAcceptanceLayout;

  @UiThread
  public GensetOrderTestReportAccountFrag_ViewBinding(
      final GensetOrderTestReportAccountFrag target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
    target.ivQualityArrow = Utils.findRequiredViewAsType(source, R.id.iv_quality_arrow, "field 'ivQualityArrow'", ImageView.class);
    View view;
    // Fetched as a plain View first because the same view fills a field and also takes the click
    // listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout' and method 'onViewClicked'");
    target.llBtnQualityLayout = Utils.castView(view, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout'", LinearLayout.class);
    viewLlBtnQualityLayout = view;
    // The debouncing listener lets one click through and drops repeat taps until the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both header rows call the same handler with the clicked view, so the fragment must tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.etEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etEquipmentName'", TextView.class);
    target.etFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_factory_date, "field 'etFactoryDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.etCreateDate = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'etCreateDate'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TextView.class);
    target.gvProductPicture = Utils.findRequiredViewAsType(source, R.id.gv_product_picture, "field 'gvProductPicture'", MyGridView.class);
    target.gvCheckPicture = Utils.findRequiredViewAsType(source, R.id.gv_check_picture, "field 'gvCheckPicture'", MyGridView.class);
    target.gvFactoryPicture = Utils.findRequiredViewAsType(source, R.id.gv_factory_picture, "field 'gvFactoryPicture'", MyGridView.class);
    target.rdAgree = Utils.findRequiredViewAsType(source, R.id.rd_agree, "field 'rdAgree'", RadioButton.class);
    target.rdDisagree = Utils.findRequiredViewAsType(source, R.id.rd_disagree, "field 'rdDisagree'", RadioButton.class);
    target.rgResult = Utils.findRequiredViewAsType(source, R.id.rg_result, "field 'rgResult'", RadioGroup.class);
    target.sgv = Utils.findRequiredViewAsType(source, R.id.sgv, "field 'sgv'", SignatureView.class);
    target.llQualityContent = Utils.findRequiredViewAsType(source, R.id.ll_quality_content, "field 'llQualityContent'", LinearLayout.class);
    target.tvQualityNoData = Utils.findRequiredViewAsType(source, R.id.tv_quality_no_data, "field 'tvQualityNoData'", TextView.class);
    target.llQualityLayout = Utils.findRequiredViewAsType(source, R.id.ll_quality_layout, "field 'llQualityLayout'", LinearLayout.class);
    target.ivAcceptanceArrow = Utils.findRequiredViewAsType(source, R.id.iv_acceptance_arrow, "field 'ivAcceptanceArrow'", ImageView.class);
    // Same two-step lookup as the quality row: one view is both the llBtnAcceptanceLayout field
    // and the second click target.
    view = Utils.findRequiredView(source, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout' and method 'onViewClicked'");
    target.llBtnAcceptanceLayout = Utils.castView(view, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout'", LinearLayout.class);
    viewLlBtnAcceptanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAcceptanceEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_acceptance_equipment_name, "field 'etAcceptanceEquipmentName'", TextView.class);
    target.etAcceptanceFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_acceptance_factory_date, "field 'etAcceptanceFactoryDate'", TextView.class);
    target.tvAcceptanceCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_create_user, "field 'tvAcceptanceCreateUser'", TextView.class);
    target.etAcceptanceCreateDate = Utils.findRequiredViewAsType(source, R.id.et_acceptance_create_date, "field 'etAcceptanceCreateDate'", TextView.class);
    target.tvOnSiteTime = Utils.findRequiredViewAsType(source, R.id.tv_on_site_time, "field 'tvOnSiteTime'", TextView.class);
    target.tvWarrantyDueTime = Utils.findRequiredViewAsType(source, R.id.tv_warranty_due_time, "field 'tvWarrantyDueTime'", TextView.class);
    target.etWarrantyReminderDate = Utils.findRequiredViewAsType(source, R.id.et_warranty_reminder_date, "field 'etWarrantyReminderDate'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.gvOnSitePicture = Utils.findRequiredViewAsType(source, R.id.gv_on_site_picture, "field 'gvOnSitePicture'", MyGridView.class);
    target.ivEngineerSignature = Utils.findRequiredViewAsType(source, R.id.iv_engineer_signature, "field 'ivEngineerSignature'", ImageView.class);
    target.llEngineerSignature = Utils.findRequiredViewAsType(source, R.id.ll_engineer_signature, "field 'llEngineerSignature'", LinearLayout.class);
    target.ivCustomerSignature = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature, "field 'ivCustomerSignature'", ImageView.class);
    target.lloutCustomerSignature = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature, "field 'lloutCustomerSignature'", LinearLayout.class);
    target.ivCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.iv_customer_signature2, "field 'ivCustomerSignature2'", ImageView.class);
    target.lloutCustomerSignature2 = Utils.findRequiredViewAsType(source, R.id.llout_customer_signature2, "field 'lloutCustomerSignature2'", LinearLayout.class);
    target.llAcceptanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_acceptance_layout, "field 'llAcceptanceLayout'", LinearLayout.class);
    target.llAcceptanceContent = Utils.findRequiredViewAsType(source, R.id.ll_acceptance_content, "field 'llAcceptanceContent'", LinearLayout.class);
    target.tvAcceptanceNoData = Utils.findRequiredViewAsType(source, R.id.tv_acceptanc_no_data, "field 'tvAcceptanceNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    GensetOrderTestReportAccountFrag target = this.target;
    // A binding cleared once cannot be cleared again; a second call fails here and changes
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view tree after its view is
    // destroyed.
    target.srlGensetAccount = null;
    target.ivQualityArrow = null;
    target.llBtnQualityLayout = null;
    target.etEquipmentName = null;
    target.etFactoryDate = null;
    target.tvCreateUser = null;
    target.etCreateDate = null;
    target.etDate = null;
    target.gvProductPicture = null;
    target.gvCheckPicture = null;
    target.gvFactoryPicture = null;
    target.rdAgree = null;
    target.rdDisagree = null;
    target.rgResult = null;
    target.sgv = null;
    target.llQualityContent = null;
    target.tvQualityNoData = null;
    target.llQualityLayout = null;
    target.ivAcceptanceArrow = null;
    target.llBtnAcceptanceLayout = null;
    target.etAcceptanceEquipmentName = null;
    target.etAcceptanceFactoryDate = null;
    target.tvAcceptanceCreateUser = null;
    target.etAcceptanceCreateDate = null;
    target.tvOnSiteTime = null;
    target.tvWarrantyDueTime = null;
    target.etWarrantyReminderDate = null;
    target.etAddress = null;
    target.gvOnSitePicture = null;
    target.ivEngineerSignature = null;
    target.llEngineerSignature = null;
    target.ivCustomerSignature = null;
    target.lloutCustomerSignature = null;
    target.ivCustomerSignature2 = null;
    target.lloutCustomerSignature2 = null;
    target.llAcceptanceLayout = null;
    target.llAcceptanceContent = null;
    target.tvAcceptanceNoData = null;

    // The listeners are removed through the saved references, because the fragment's own fields
    // for these rows were nulled above.
    viewLlBtnQualityLayout.setOnClickListener(null);
    viewLlBtnQualityLayout = null;
    viewLlBtnAcceptanceLayout.setOnClickListener(null);
    viewLlBtnAcceptanceLayout = null;
  }
}
