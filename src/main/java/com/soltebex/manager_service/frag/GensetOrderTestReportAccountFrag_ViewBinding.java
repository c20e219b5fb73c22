/*
 * Binds the views of a GensetOrderTestReportAccountFrag's layout to the fragment's fields, and
 * later releases them. The constructor looks up each view in the given source view by resource id,
 * casts it to the field's type and stores it on the target. Two header layouts also get click
 * listeners that forward to target.onViewClicked. unbind undoes all of this once: it nulls every
 * field the constructor set and removes both click listeners. The constructor must run before
 * unbind, and unbind can succeed only once per instance.
 */
package com.soltebex.manager_service.frag;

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
   * Fragment whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GensetOrderTestReportAccountFrag target;

  /**
   * Holds the quality header layout (ll_btn_quality_layout) so unbind can remove the click
   * listener set on it.
   */
  private View view2131297908;

  /**
   * Holds the acceptance header layout (ll_btn_acceptance_layout) so unbind can remove the click
   * listener set on it.
   */
  private View view2131297880;

  /**
   * Runs on the UI thread because it reads and configures views. Each lookup throws when its id is
   * missing from source or the view is not of the requested class, and the quoted field text goes
   * into the error message. The layout must therefore contain every id below.
   */
  @UiThread
  public GensetOrderTestReportAccountFrag_ViewBinding(final GensetOrderTestReportAccountFrag target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener: the raw view is kept
    // so its listener can be set here and cleared in unbind.
    View view;
    target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
    target.ivQualityArrow = Utils.findRequiredViewAsType(source, R.id.iv_quality_arrow, "field 'ivQualityArrow'", ImageView.class);
    // findRequiredView followed by castView splits the lookup from the cast. That way the same
    // View object can be stored in view2131297908 and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout' and method 'onViewClicked'");
    target.llBtnQualityLayout = Utils.castView(view, R.id.ll_btn_quality_layout, "field 'llBtnQualityLayout'", LinearLayout.class);
    view2131297908 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches onViewClicked once. The passed view lets the fragment tell the two headers apart
    // by id.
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
    // Same pattern as the quality header: the acceptance header is kept in view2131297880, and its
    // clicks go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout' and method 'onViewClicked'");
    target.llBtnAcceptanceLayout = Utils.castView(view, R.id.ll_btn_acceptance_layout, "field 'llBtnAcceptanceLayout'", LinearLayout.class);
    view2131297880 = view;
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
    // Looks up R.id.tv_acceptanc_no_data, so the layout must declare that exact id for this field
    // to bind.
    target.tvAcceptanceNoData = Utils.findRequiredViewAsType(source, R.id.tv_acceptanc_no_data, "field 'tvAcceptanceNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first. A second call then finds null and throws
    // IllegalStateException instead of touching the views again.
    GensetOrderTestReportAccountFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. The fields stay
    // unusable until a new binding is made.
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

    // The anonymous listeners hold the fragment, so removing them breaks the link from the views
    // back to it. The stored views are then cleared as well.
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
