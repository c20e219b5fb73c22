/*
 * Binds the views of an inflated fragment layout to the matching fields of
 * AddConumableNewFragment, then lets unbind release them. The constructor looks up each view by
 * its resource id under a source root and assigns it to the fragment. Eight clickable views are
 * routed to the fragment's single onViewClicked(View) method through debounced listeners, and this
 * object keeps a reference to each of them. unbind must run at most once; it nulls the fragment's
 * fields and detaches every listener that the constructor installed.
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
 * The target is held until unbind runs, and the eight click views are kept in their own fields so
 * their listeners can be removed later even though the fragment's matching fields are nulled
 * first.
 */
public class AddConumableNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a repeated call.
   */
  private AddConumableNewFragment target;

  /**
   * Click-target views, one per wired listener, are kept only so unbind can call
   * setOnClickListener(null) on each; they carry no other state.
   */
  private View btnOkView;
  private View btnSaveView;
  private View ivBtnErweimaView;
  private View tvBtnAddPartsNewView;
  private View linBtnCustomerSignatureNewView;
  private View linBtnCustomerSignatureNew2View;
  private View linBtnCustomerSignature2NewView;
  /**
   * tv_left has no fragment field, so this reference is the only handle to its view and is needed
   * to clear its listener.
   */
  private View tvLeftView;

  @UiThread
  public AddConumableNewFragment_ViewBinding(final AddConumableNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so if the layout declares tv_back with a type
    // that is not a TextView, binding fails with a message that names the field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rInspectionTypeb1 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb1, "field 'rInspectionTypeb1'", RadioButton.class);
    target.rInspectionTypeb2 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb2, "field 'rInspectionTypeb2'", RadioButton.class);
    target.rInspectionTypeb3 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb3, "field 'rInspectionTypeb3'", RadioButton.class);
    target.rInspectionTypeb4 = Utils.findRequiredViewAsType(source, R.id.r_inspection_typeb4, "field 'rInspectionTypeb4'", RadioButton.class);
    // The radio group and its four buttons are bound separately so the fragment can read the
    // group's checked state and also address individual buttons.
    target.rgInspectionType = Utils.findRequiredViewAsType(source, R.id.rg_inspection_type, "field 'rgInspectionType'", RadioGroup.class);
    target.llAddIndpectionRunnlingData = Utils.findRequiredViewAsType(source, R.id.ll_add_indpection_runnling_data, "field 'llAddIndpectionRunnlingData'", LinearLayout.class);
    target.llAddIndpectionWeihuDetail = Utils.findRequiredViewAsType(source, R.id.ll_add_indpection_weihu_detail, "field 'llAddIndpectionWeihuDetail'", LinearLayout.class);
    target.rbInspectionAddAgreeVerry = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_agree_verry, "field 'rbInspectionAddAgreeVerry'", RadioButton.class);
    target.rbInspectionAddAgree = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_agree, "field 'rbInspectionAddAgree'", RadioButton.class);
    target.rbInspectionAddDisagree = Utils.findRequiredViewAsType(source, R.id.rb_inspection_add_disagree, "field 'rbInspectionAddDisagree'", RadioButton.class);
    target.rgInspectionAddEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_inspection_add_evaluate, "field 'rgInspectionAddEvaluate'", RadioGroup.class);
    // Views that also receive clicks are looked up once as a plain View, and the same instance
    // then serves the field cast, the stored reference and the listener; the longer description
    // covers both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    // castView checks the already-found view against Button and throws with the field description
    // if the types differ.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Stored here because unbind nulls target.btnOk before it clears listeners, and it could not
    // reach the button through the fragment afterwards.
    btnOkView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its posted re-enable
    // has run, so a fast double tap on OK triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same handler with the clicked view, so the fragment must tell
        // them apart by the view's id; adding a new click target means adding a branch there as
        // well.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_number_new, "field 'tvNumberNew'", TextView.class);
    target.etInspectionCardNew = Utils.findRequiredViewAsType(source, R.id.et_inspection_card_new, "field 'etInspectionCardNew'", EditText.class);
    // The image button follows the same find, cast, store and listen sequence as the buttons
    // above, differing only in being checked against ImageView.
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
    // TitleEditView and MyGridView are project view classes, so the layout must declare these ids
    // with those exact classes or a subclass for the type check to pass.
    target.tevAddressNew = Utils.findRequiredViewAsType(source, R.id.tev_address_new, "field 'tevAddressNew'", TitleEditView.class);
    target.gvPictureAddIndespictionNew = Utils.findRequiredViewAsType(source, R.id.gv_picture_add_indespiction_new, "field 'gvPictureAddIndespictionNew'", MyGridView.class);
    target.linViewInspectionNew = Utils.findRequiredViewAsType(source, R.id.lin_view_inspection_new, "field 'linViewInspectionNew'", LinearLayout.class);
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
    // These three signature image views are bound only as fields; the clickable signature rows
    // further below are the views that receive clicks.
    target.imgCustomerSignNew = Utils.findRequiredViewAsType(source, R.id.img_customer_sign_new, "field 'imgCustomerSignNew'", ImageView.class);
    target.imgCustomerSignNew2 = Utils.findRequiredViewAsType(source, R.id.img_customer_sign_new2, "field 'imgCustomerSignNew2'", ImageView.class);
    target.imgCustomerSign2New = Utils.findRequiredViewAsType(source, R.id.img_customer_sign2_new, "field 'imgCustomerSign2New'", ImageView.class);
    // The three signature rows are distinct ids that share one handler, so onViewClicked has to
    // branch on the id to know which signature slot was tapped.
    view = Utils.findRequiredView(source, R.id.lin_btn_customer_signature_new, "field 'linBtnCustomerSignatureNew' and method 'onViewClicked'");
    target.linBtnCustomerSignatureNew = Utils.castView(view, R.id.lin_btn_customer_signature_new, "field 'linBtnCustomerSignatureNew'", LinearLayout.class);
    linBtnCustomerSignatureNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_btn_customer_signature_new2, "field 'linBtnCustomerSignatureNew2' and method 'onViewClicked'");
    target.linBtnCustomerSignatureNew2 = Utils.castView(view, R.id.lin_btn_customer_signature_new2, "field 'linBtnCustomerSignatureNew2'", LinearLayout.class);
    linBtnCustomerSignatureNew2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_btn_customer_signature2_new, "field 'linBtnCustomerSignature2New' and method 'onViewClicked'");
    target.linBtnCustomerSignature2New = Utils.castView(view, R.id.lin_btn_customer_signature2_new, "field 'linBtnCustomerSignature2New'", LinearLayout.class);
    linBtnCustomerSignature2NewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEasywearMaterialStatistics = Utils.findRequiredViewAsType(source, R.id.content_easywear_material_statistics, "field 'contentEasywearMaterialStatistics'", LinearLayout.class);
    target.maintenanceRulesNew = Utils.findRequiredViewAsType(source, R.id.maintenance_rules_new, "field 'maintenanceRulesNew'", FrameLayout.class);
    target.loadTestNew = Utils.findRequiredViewAsType(source, R.id.load_test_new, "field 'loadTestNew'", FrameLayout.class);
    // This lookup binds no field and only attaches a listener, so its description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    // This field is the only retained reference to tv_left, and unbind needs it to clear the
    // listener.
    tvLeftView = view;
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
    AddConumableNewFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the object reads as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be collected while the
    // fragment instance lives on, and any later access to these fields fails visibly with a null.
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

    // Each anonymous listener captured the final target parameter, so it keeps the fragment
    // reachable even after this.target was cleared. Detaching the listeners removes that link, and
    // nulling the stored view drops this object's own reference.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivBtnErweimaView.setOnClickListener(null);
    ivBtnErweimaView = null;
    tvBtnAddPartsNewView.setOnClickListener(null);
    tvBtnAddPartsNewView = null;
    linBtnCustomerSignatureNewView.setOnClickListener(null);
    linBtnCustomerSignatureNewView = null;
    linBtnCustomerSignatureNew2View.setOnClickListener(null);
    linBtnCustomerSignatureNew2View = null;
    linBtnCustomerSignature2NewView.setOnClickListener(null);
    linBtnCustomerSignature2NewView = null;
    // tv_left is cleared last like the others; the eight clear-and-null pairs match the eight
    // listeners set in the constructor, and a new click target needs a pair here too.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
