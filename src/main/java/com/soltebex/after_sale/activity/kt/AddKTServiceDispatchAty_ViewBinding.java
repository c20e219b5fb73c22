/*
 * Binds the views of one inflated screen to the view fields of an AddKTServiceDispatchAty and
 * later releases them, using ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id under a root view, checks its type and stores it in the matching field on the
 * activity. unbind() sets those same fields back to null and drops its reference to the activity.
 * The expected order is one construction on the UI thread after the layout is in place, then at
 * most one unbind(), because a second call throws.
 */
package com.soltebex.after_sale.activity.kt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddKTServiceDispatchAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it stays non-null from construction until unbind(),
   * and null afterwards marks the binding as cleared.
   */
  private AddKTServiceDispatchAty target;

  @UiThread
  public AddKTServiceDispatchAty_ViewBinding(AddKTServiceDispatchAty target) {
    // Uses the window's decor view as the search root, so views anywhere in the window can be
    // found; the activity's content must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKTServiceDispatchAty_ViewBinding(AddKTServiceDispatchAty target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view has another
    // type; the quoted field name goes into that error message, so a layout missing tv_left stops
    // here and names tvLeft.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The class argument both checks and casts, so this id must map to a LinkEditText in the
    // layout, not merely any EditText.
    target.etKtAgent = Utils.findRequiredViewAsType(source, R.id.et_kt_agent, "field 'etKtAgent'", LinkEditText.class);
    target.etKtAgentContact = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact, "field 'etKtAgentContact'", LinkEditText.class);
    target.etKtAgentContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact_no, "field 'etKtAgentContactNo'", LinkEditText.class);
    target.etKtAgentAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_address, "field 'etKtAgentAddress'", LinkEditText.class);
    target.etKtUser = Utils.findRequiredViewAsType(source, R.id.et_kt_user, "field 'etKtUser'", LinkEditText.class);
    target.etKtUserContact = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact, "field 'etKtUserContact'", LinkEditText.class);
    target.etKtUserContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact_no, "field 'etKtUserContactNo'", LinkEditText.class);
    target.etKtUserAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_user_address, "field 'etKtUserAddress'", LinkEditText.class);
    target.tvKtDepartment = Utils.findRequiredViewAsType(source, R.id.tv_kt_department, "field 'tvKtDepartment'", TextView.class);
    target.cvKtDepartment = Utils.findRequiredViewAsType(source, R.id.cv_kt_department, "field 'cvKtDepartment'", CardView.class);
    // These seven views are looked up as CheckBox despite their rd prefix, so a layout declaring
    // them as RadioButton would fail the type check.
    target.rdInstallation = Utils.findRequiredViewAsType(source, R.id.rd_installation, "field 'rdInstallation'", CheckBox.class);
    target.rdCommissioning = Utils.findRequiredViewAsType(source, R.id.rd_commissioning, "field 'rdCommissioning'", CheckBox.class);
    target.rdMaintenance = Utils.findRequiredViewAsType(source, R.id.rd_maintenance, "field 'rdMaintenance'", CheckBox.class);
    target.rdInspection = Utils.findRequiredViewAsType(source, R.id.rd_inspection, "field 'rdInspection'", CheckBox.class);
    target.rdTechnicalCommunication = Utils.findRequiredViewAsType(source, R.id.rd_technical_communication, "field 'rdTechnicalCommunication'", CheckBox.class);
    target.rdTraining = Utils.findRequiredViewAsType(source, R.id.rd_training, "field 'rdTraining'", CheckBox.class);
    target.rdOther = Utils.findRequiredViewAsType(source, R.id.rd_other, "field 'rdOther'", CheckBox.class);
    target.llKtWorkTrade = Utils.findRequiredViewAsType(source, R.id.ll_kt_work_trade, "field 'llKtWorkTrade'", LinearLayout.class);
    target.etWorkOther = Utils.findRequiredViewAsType(source, R.id.et_work_other, "field 'etWorkOther'", EditText.class);
    // The three radio buttons and their RadioGroup are bound as separate fields; the binding does
    // not check that the buttons sit inside that group.
    target.rdNormalService = Utils.findRequiredViewAsType(source, R.id.rd_normal_service, "field 'rdNormalService'", RadioButton.class);
    target.rdPaidService = Utils.findRequiredViewAsType(source, R.id.rd_paid_service, "field 'rdPaidService'", RadioButton.class);
    target.rdServiceOther = Utils.findRequiredViewAsType(source, R.id.rd_service_other, "field 'rdServiceOther'", RadioButton.class);
    target.rgServiceType = Utils.findRequiredViewAsType(source, R.id.rg_service_type, "field 'rgServiceType'", RadioGroup.class);
    target.etKtServiceOther = Utils.findRequiredViewAsType(source, R.id.et_kt_service_other, "field 'etKtServiceOther'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", LinkEditText.class);
    target.etGensetNo = Utils.findRequiredViewAsType(source, R.id.et_genset_no, "field 'etGensetNo'", LinkEditText.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvEstimatedWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_work_time, "field 'tvEstimatedWorkTime'", TextView.class);
    target.etTravelAdvance = Utils.findRequiredViewAsType(source, R.id.et_travel_advance, "field 'etTravelAdvance'", LinkEditText.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    // The picture grid must be the custom MyGridView type; a plain GridView under this id would
    // fail the type check.
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    // Like every other lookup, this one is required: removing this id from the layout makes
    // construction fail rather than leaving the field null.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvKtUserName = Utils.findRequiredViewAsType(source, R.id.tv_kt_user_name, "field 'tvKtUserName'", TextView.class);
    target.cvKtUser = Utils.findRequiredViewAsType(source, R.id.cv_kt_user, "field 'cvKtUser'", CardView.class);
    target.tvKtUserNameList = Utils.findRequiredViewAsType(source, R.id.tv_kt_user_name_list, "field 'tvKtUserNameList'", TextView.class);
    target.cvKtUserList = Utils.findRequiredViewAsType(source, R.id.cv_kt_user_list, "field 'cvKtUserList'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after the member
    // reference is reset.
    AddKTServiceDispatchAty target = this.target;
    // Guards against a second unbind(); once target is null, any further call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's hold on the activity before the fields are cleared.
    this.target = null;

    // Nulls each view field so the activity stops holding its views; code that reads these fields
    // after unbind() gets null.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.etKtAgent = null;
    target.etKtAgentContact = null;
    target.etKtAgentContactNo = null;
    target.etKtAgentAddress = null;
    target.etKtUser = null;
    target.etKtUserContact = null;
    target.etKtUserContactNo = null;
    target.etKtUserAddress = null;
    target.tvKtDepartment = null;
    target.cvKtDepartment = null;
    target.rdInstallation = null;
    target.rdCommissioning = null;
    target.rdMaintenance = null;
    target.rdInspection = null;
    target.rdTechnicalCommunication = null;
    target.rdTraining = null;
    target.rdOther = null;
    target.llKtWorkTrade = null;
    target.etWorkOther = null;
    target.rdNormalService = null;
    target.rdPaidService = null;
    target.rdServiceOther = null;
    target.rgServiceType = null;
    target.etKtServiceOther = null;
    target.etProductName = null;
    target.etGensetNo = null;
    target.tvLeave = null;
    target.tvReturn = null;
    target.tvDepartureTime = null;
    target.tvEstimatedWorkTime = null;
    target.etTravelAdvance = null;
    target.tvPhoto = null;
    target.gvPicture = null;
    target.iv = null;
    target.tvKtUserName = null;
    target.cvKtUser = null;
    target.tvKtUserNameList = null;
    // This is the last field cleared; a field added to the constructor must also be nulled here,
    // or it keeps its view after unbind().
    target.cvKtUserList = null;
  }
}
