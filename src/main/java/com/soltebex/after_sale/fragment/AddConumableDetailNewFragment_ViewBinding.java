/*
 * Looks up the widgets of a fragment's inflated layout by resource ID and stores them in the
 * fragment's fields. It sends clicks on six of those views to the fragment's single onViewClicked
 * handler. The constructor does all lookups and listener wiring in one pass over the source view.
 * unbind reverses that work and may run only once per binding. The six clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners without reading the
 * fragment's fields.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

/**
 * Holds the fragment and the clickable views between construction and unbind; after unbind, every
 * field here is null.
 */
public class AddConumableDetailNewFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private AddConumableDetailNewFragment target;

  /**
   * Raw reference kept only so unbind can remove the click listener.
   */
  private View btnOkView;

  private View ivBtnErweimaView;

  private View tvBtnAddPartsNewView;

  private View linBtnCustomerSignatureNewView;

  private View linBtnCustomerSignature2NewView;

  /**
   * The fragment has no field for this view, so this is the only reference that lets unbind reach
   * its listener.
   */
  private View tvLeftView;

  /**
   * Must run on the main thread after the layout is inflated, because source has to contain every
   * ID used below. A missing ID, or a view whose class doesn't match the requested type, makes the
   * lookup throw an exception whose message includes the quoted description string. The fragment
   * is then left partly bound.
   */
  @UiThread
  public AddConumableDetailNewFragment_ViewBinding(final AddConumableDetailNewFragment target,
      View source) {
    this.target = target;

    // The quoted string is only used in the error message for a failed lookup; it must name the
    // field so the failure can be traced.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rInspectionTypeb1 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb1, "field 'rInspectionTypeb1'", RadioButton.class);
    target.rInspectionTypeb2 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb2, "field 'rInspectionTypeb2'", RadioButton.class);
    target.rInspectionTypeb3 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb3, "field 'rInspectionTypeb3'", RadioButton.class);
    target.rInspectionTypeb4 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb4, "field 'rInspectionTypeb4'", RadioButton.class);
    target.rgInspectionType = Utils.findRequiredViewAsType(source, R.id.rg_inspection_type, "field 'rgInspectionType'", RadioGroup.class);
    target.llAddIndpectionRunnlingData = Utils.findRequiredViewAsType(source, R.id.ll_add_indpection_runnling_data, "field 'llAddIndpectionRunnlingData'", LinearLayout.class);
    target.llAddIndpectionWeihuDetail = Utils.findRequiredViewAsType(source, R.id.ll_add_indpection_weihu_detail, "field 'llAddIndpectionWeihuDetail'", LinearLayout.class);
    target.rbInspectionAddAgreeVerry = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_agree_verry, "field 'rbInspectionAddAgreeVerry'", RadioButton.class);
    target.rbInspectionAddAgree = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_agree, "field 'rbInspectionAddAgree'", RadioButton.class);
    target.rbInspectionAddDisagree = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_disagree, "field 'rbInspectionAddDisagree'", RadioButton.class);
    target.rgInspectionAddEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_inspection_add_evaluate, "field 'rgInspectionAddEvaluate'", RadioGroup.class);
    // Clickable views are fetched untyped first, then cast, so the same View can be both stored in
    // a field and given a listener. The description names both the field and the method, so an
    // error points to both.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener ignores further clicks until the main thread handles a posted reset.
    // A quick double tap, even across two of these views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view. The fragment has to tell
        // them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // btnSave gets a field but no listener here, so unbind has no listener to detach for it.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_number_new, "field 'tvNumberNew'", TextView.class);
    target.etInspectionCardNew = Utils.findRequiredViewAsType(source, R.id.et_inspection_card_new, "field 'etInspectionCardNew'", EditText.class);
    // The local view variable is reused for each clickable view; the copy that matters afterwards
    // is the one saved in the matching field.
    view = Utils.findRequiredView(source, R.id.iv_btn_erweima, "field 'ivBtnErweima' and method 'onViewClicked'");
    target.ivBtnErweima = Utils.castView(view, R.id.iv_btn_erweima, "field 'ivBtnErweima'", ImageView.class);
    ivBtnErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameNew = Utils.findRequiredViewAsType(source, R.id.tv_name_new, "field 'tvNameNew'", TextView.class);
    target.engineerNew = Utils.findRequiredViewAsType(source, R.id.engineer_new, "field 'engineerNew'", EditText.class);
    target.llXuJianNumber = Utils.findRequiredViewAsType(source, R.id.ll_xunjian_number, "field 'llXuJianNumber'", LinearLayout.class);
    target.etAddInspecttionGensetFault = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_fault, "field 'etAddInspecttionGensetFault'", EditText.class);
    target.etAddInspecttionGensetReason = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_reason, "field 'etAddInspecttionGensetReason'", EditText.class);
    target.etAddInspecttionGensetMethod = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_method, "field 'etAddInspecttionGensetMethod'", EditText.class);
    target.etAddInspecttionGensetWorkLoad = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_work_load, "field 'etAddInspecttionGensetWorkLoad'", EditText.class);
    target.etAddInspecttionGensetServberUser = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_server_user, "field 'etAddInspecttionGensetServberUser'", EditText.class);
    target.etAddInspecttionGensetServerRemark = Utils.findRequiredViewAsType(source, R.id.et_add_inspecttion_genset_server_remark, "field 'etAddInspecttionGensetServerRemark'", EditText.class);
    // The requested classes here are the project's own TitleEditView and MyGridView. The layout
    // must declare these exact types, or castView fails.
    target.tevAddressNew = Utils.findRequiredViewAsType(source, R.id.tev_address_new, "field 'tevAddressNew'", TitleEditView.class);
    target.gvPictureAddIndespictionNew = Utils.findRequiredViewAsType(source, R.id.gv_picture_add_indespiction_new, "field 'gvPictureAddIndespictionNew'", MyGridView.class);
    target.linViewInspectionNew = Utils.findRequiredViewAsType(source, R.id.lin_view_inspection_new, "field 'linViewInspectionNew'", LinearLayout.class);
    target.llInspectionContentNew = Utils.findRequiredViewAsType(source, R.id.ll_inspection_content_new, "field 'llInspectionContentNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_add_parts_new, "field 'tvBtnAddPartsNew' and method 'onViewClicked'");
    target.tvBtnAddPartsNew = Utils.castView(view, R.id.tv_btn_add_parts_new, "field 'tvBtnAddPartsNew'", TextView.class);
    tvBtnAddPartsNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSparePartsNew = Utils.findRequiredViewAsType(source, R.id.et_spare_parts_new, "field 'etSparePartsNew'", EditText.class);
    target.etRepairSituationNew = Utils.findRequiredViewAsType(source, R.id.et_repair_situation_new, "field 'etRepairSituationNew'", EditText.class);
    target.etYawpCausesNew = Utils.findRequiredViewAsType(source, R.id.et_yawp_causes_new, "field 'etYawpCausesNew'", EditText.class);
    target.linReasonNew = Utils.findRequiredViewAsType(source, R.id.lin_reason_new, "field 'linReasonNew'", LinearLayout.class);
    target.edCustomerOpinionNew = Utils.findRequiredViewAsType(source, R.id.ed_customer_opinion_new, "field 'edCustomerOpinionNew'", EditText.class);
    target.tvDetermineNew = Utils.findRequiredViewAsType(source, R.id.tv_determine_new, "field 'tvDetermineNew'", TextView.class);
    target.imgCustomerSignNew = Utils.findRequiredViewAsType(source, R.id.img_customer_sign_new, "field 'imgCustomerSignNew'", ImageView.class);
    target.imgCustomerSignNew2 = Utils.findRequiredViewAsType(source, R.id.img_customer_sign_new2, "field 'imgCustomerSignNew2'", ImageView.class);
    target.imgCustomerSign2New = Utils.findRequiredViewAsType(source, R.id.img_customer_sign2_new, "field 'imgCustomerSign2New'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_btn_customer_signature_new, "field 'linBtnCustomerSignatureNew' and method 'onViewClicked'");
    target.linBtnCustomerSignatureNew = Utils.castView(view, R.id.lin_btn_customer_signature_new, "field 'linBtnCustomerSignatureNew'", LinearLayout.class);
    linBtnCustomerSignatureNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike its neighbours, linBtnCustomerSignatureNew2 is only looked up and gets no click
    // listener.
    target.linBtnCustomerSignatureNew2 = Utils.findRequiredViewAsType(source, R.id.lin_btn_customer_signature_new2, "field 'linBtnCustomerSignatureNew2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_btn_customer_signature2_new, "field 'linBtnCustomerSignature2New' and method 'onViewClicked'");
    target.linBtnCustomerSignature2New = Utils.castView(view, R.id.lin_btn_customer_signature2_new, "field 'linBtnCustomerSignature2New'", LinearLayout.class);
    linBtnCustomerSignature2NewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are bound last among the typed fields. Like every other field they
    // are nulled in unbind, so they must not be used after that call.
    target.contentEasywearMaterialStatistics = Utils.findRequiredViewAsType(source, R.id.content_easywear_material_statistics, "field 'contentEasywearMaterialStatistics'", LinearLayout.class);
    target.maintenanceRulesNew = Utils.findRequiredViewAsType(source, R.id.maintenance_rules_new, "field 'maintenanceRulesNew'", FrameLayout.class);
    target.loadTestNew = Utils.findRequiredViewAsType(source, R.id.load_test_new, "field 'loadTestNew'", FrameLayout.class);
    // The description names only the method: this view is wired for clicks but never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so any subclass overriding unbind has to call this version, or the fragment
   * keeps its views and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the nulling below after the field is cleared.
    AddConumableDetailNewFragment target = this.target;
    // Guards against double unbind. The second call fails here instead of throwing a
    // NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields are touched, so the binding is already marked as released
    // when they are nulled.
    this.target = null;

    // Nulling every bound field lets the old view hierarchy be collected while the fragment
    // instance lives on. Any later access to these fields in the fragment sees null.
    target.tvBack = null;
    target.tvTitleBar = null;
    target.tvRight1 = null;
    target.tvRight = null;
    target.rInspectionTypeb1 = null;
    target.rInspectionTypeb2 = null;
    target.rInspectionTypeb3 = null;
    target.rInspectionTypeb4 = null;
    target.rgInspectionType = null;
    target.llAddIndpectionRunnlingData = null;
    target.llAddIndpectionWeihuDetail = null;
    target.rbInspectionAddAgreeVerry = null;
    target.rbInspectionAddAgree = null;
    target.rbInspectionAddDisagree = null;
    target.rgInspectionAddEvaluate = null;
    target.btnOk = null;
    target.btnSave = null;
    target.tvNumberNew = null;
    target.etInspectionCardNew = null;
    target.ivBtnErweima = null;
    target.tvNameNew = null;
    target.engineerNew = null;
    target.llXuJianNumber = null;
    target.etAddInspecttionGensetFault = null;
    target.etAddInspecttionGensetReason = null;
    target.etAddInspecttionGensetMethod = null;
    target.etAddInspecttionGensetWorkLoad = null;
    target.etAddInspecttionGensetServberUser = null;
    target.etAddInspecttionGensetServerRemark = null;
    target.tevAddressNew = null;
    target.gvPictureAddIndespictionNew = null;
    target.linViewInspectionNew = null;
    target.llInspectionContentNew = null;
    target.tvBtnAddPartsNew = null;
    target.etSparePartsNew = null;
    target.etRepairSituationNew = null;
    target.etYawpCausesNew = null;
    target.linReasonNew = null;
    target.edCustomerOpinionNew = null;
    target.tvDetermineNew = null;
    target.imgCustomerSignNew = null;
    target.imgCustomerSignNew2 = null;
    target.imgCustomerSign2New = null;
    target.linBtnCustomerSignatureNew = null;
    target.linBtnCustomerSignatureNew2 = null;
    target.linBtnCustomerSignature2New = null;
    target.contentEasywearMaterialStatistics = null;
    target.maintenanceRulesNew = null;
    target.loadTestNew = null;

    // Each listener is an anonymous class that captures the fragment, so it is removed before the
    // reference is dropped. Otherwise a view that outlives the binding could still call
    // onViewClicked on an unbound fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivBtnErweimaView.setOnClickListener(null);
    ivBtnErweimaView = null;
    tvBtnAddPartsNewView.setOnClickListener(null);
    tvBtnAddPartsNewView = null;
    linBtnCustomerSignatureNewView.setOnClickListener(null);
    linBtnCustomerSignatureNewView = null;
    linBtnCustomerSignature2NewView.setOnClickListener(null);
    linBtnCustomerSignature2NewView = null;
    // tvLeftView is the last clickable view to be released. After this point the binding holds
    // nothing, and only a new binding object can rebind the fragment.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
