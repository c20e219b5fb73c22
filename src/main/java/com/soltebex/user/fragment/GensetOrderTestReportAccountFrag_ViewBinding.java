/*
 * Looks up each view that GensetOrderTestReportAccountFrag needs from an inflated layout and
 * writes it straight into the fragment's fields, so those fields must be non-private and match the
 * listed types. Two header layouts, ll_btn_quality_layout and ll_btn_acceptance_layout, also get
 * debounced click listeners that both forward to the fragment's onViewClicked, which has to tell
 * them apart by view id. The binder keeps its own references to the fragment and to those two
 * clickable views. unbind() then uses them to null the fragment's fields and detach the listeners,
 * and it can succeed only once for each construction.
 */
package com.soltebex.user.fragment;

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
   * This is the fragment that the fields are written into. unbind() sets it to null and treats
   * that null as the sign that a second unbind must be refused.
   */
  private GensetOrderTestReportAccountFrag target;

  /**
   * These two keep the clickable layouts reachable after unbind() has nulled the fragment's
   * fields, so their listeners, which capture the fragment, can still be removed.
   */
  private View llBtnQualityLayoutView;
  private View llBtnAcceptanceLayoutView;

  /**
   * Must run on the main thread. Each lookup throws if the id is absent from source or the view
   * has another type, and the quoted text names the field in that error. A layout change that
   * drops or retypes any of these ids therefore fails here at bind time rather than later as a
   * null field.
   */
  @UiThread
  public GensetOrderTestReportAccountFrag_ViewBinding(final GensetOrderTestReportAccountFrag target, View source) {
    this.target = target;

    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
    target.ivQualityArrow = Utils.findRequiredViewAsType(source, R.id.iv_quality_arrow, "field 'ivQualityArrow'", ImageView.class);
    View view;
    // The view is first looked up without a type so that one instance can be cast for the field,
    // remembered for unbind() and given the listener. The description names both the field and the
    // click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout' and method 'onViewClicked'");
    target.llBtnQualityLayout = Utils.castView(view, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout'", LinearLayout.class);
    llBtnQualityLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap calls onViewClicked only once. target is declared final so this
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // This repeats the quality-header steps. Because both layouts share one handler, the
    // fragment's onViewClicked must branch on the id of p0.
    view = Utils.findRequiredView(source, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout' and method 'onViewClicked'");
    target.llBtnAcceptanceLayout = Utils.castView(view, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout'", LinearLayout.class);
    llBtnAcceptanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // The layout id and the field name are spelled differently here. The R.id reference must keep
    // matching the id used in the layout, not the field name.
    target.tvAcceptanceNoData = Utils.findRequiredViewAsType(source, R.id.tv_acceptanc_no_data, "field 'tvAcceptanceNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before any other work makes a second call
    // throw IllegalStateException instead of quietly running again. Because of @CallSuper,
    // subclasses that override this must call super.
    GensetOrderTestReportAccountFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // those views. Any fragment code that runs after this point has to check its view fields for
    // null.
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

    // Removing the listeners takes the anonymous listeners, each of which holds the fragment, off
    // the detached views. Both views are non-null here because the constructor sets them and only
    // this method clears them.
    llBtnQualityLayoutView.setOnClickListener(null);
    llBtnQualityLayoutView = null;
    llBtnAcceptanceLayoutView.setOnClickListener(null);
    llBtnAcceptanceLayoutView = null;
  }
}
