/*
 * Binds each view field of KtDispatchDetailActivity to its view in the inflated layout, and later
 * clears those fields. The constructor looks up every id under a root view, checks that the found
 * view has the expected class, and stores it in the matching activity field. unbind reverses this
 * by nulling the same fields and dropping its own reference to the activity. The calls must come
 * in order: construct once the layout exists, then unbind exactly once, because a second unbind
 * throws.
 */
package com.soltebex.after_sale.activity.kt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.BaoXiuProcessView;
import com.soltebex.common.view.linkedit.LinkEditText;

public class KtDispatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; unbind sets it to null, and that
   * null is the only sign that bindings were already cleared.
   */
  private KtDispatchDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public KtDispatchDetailActivity_ViewBinding(KtDispatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, so the same bindings can run against any view tree that holds these
   * ids; every lookup below searches only under source.
   */
  @UiThread
  public KtDispatchDetailActivity_ViewBinding(KtDispatchDetailActivity target, View source) {
    // The activity is stored before any lookup, so if a lookup throws partway, the fields assigned
    // so far stay set on the activity, and the ones after the failing line stay unassigned.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source, naming the field
    // from the quoted text. It also fails if the view cannot be cast to the requested class, so
    // the layout and the field types must agree.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This id comes from the R class in com.view.drop, not from the app's R used by every other
    // lookup. The view under source must carry that package's id value for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lvWeixiu = Utils.findRequiredViewAsType(source, R.id.lv_weixiu, "field 'lvWeixiu'", ListView.class);
    target.processView = Utils.findRequiredViewAsType(source, R.id.process_view, "field 'processView'", BaoXiuProcessView.class);
    target.btnJiedan = Utils.findRequiredViewAsType(source, R.id.btn_jiedan, "field 'btnJiedan'", Button.class);
    target.btnQueren = Utils.findRequiredViewAsType(source, R.id.btn_queren, "field 'btnQueren'", Button.class);
    target.btnEditWeixiu = Utils.findRequiredViewAsType(source, R.id.btn_weixiu_edit, "field 'btnEditWeixiu'", Button.class);
    target.btnWangcheng = Utils.findRequiredViewAsType(source, R.id.btn_wangcheng, "field 'btnWangcheng'", Button.class);
    target.btnJudan = Utils.findRequiredViewAsType(source, R.id.btn_judan, "field 'btnJudan'", Button.class);
    target.btnArrive = Utils.findRequiredViewAsType(source, R.id.btn_arrive, "field 'btnArrive'", Button.class);
    target.btnFenpai = Utils.findRequiredViewAsType(source, R.id.btn_fenpai, "field 'btnFenpai'", Button.class);
    target.btnPaigong = Utils.findRequiredViewAsType(source, R.id.btn_paigong, "field 'btnPaigong'", Button.class);
    target.btnChongxinPaigong = Utils.findRequiredViewAsType(source, R.id.btn_chongxin_paigong, "field 'btnChongxinPaigong'", Button.class);
    target.btnZaichiPaigong = Utils.findRequiredViewAsType(source, R.id.btn_zaichi_paigong, "field 'btnZaichiPaigong'", Button.class);
    target.btnGuangbi = Utils.findRequiredViewAsType(source, R.id.btn_guangbi, "field 'btnGuangbi'", Button.class);
    target.btnBohui = Utils.findRequiredViewAsType(source, R.id.btn_bohui, "field 'btnBohui'", Button.class);
    target.btnZuofui = Utils.findRequiredViewAsType(source, R.id.btn_zuofui, "field 'btnZuofui'", Button.class);
    // The avatar is bound as an ImageView. So is tvLeft above, despite its prefix, so whatever the
    // activity does with tvLeft has to treat it as an image, not as text.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_sheet_number, "field 'tvSheetNumber'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvTopCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_company, "field 'tvTopCompany'", TextView.class);
    target.llTopAccept = Utils.findRequiredViewAsType(source, R.id.ll_top_accept, "field 'llTopAccept'", LinearLayout.class);
    target.tvTopAcceptCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_accept_company, "field 'tvTopAcceptCompany'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'tvCloseReason'", TextView.class);
    target.llCloseReason = Utils.findRequiredViewAsType(source, R.id.ll_close_reason, "field 'llCloseReason'", LinearLayout.class);
    target.btnShouli = Utils.findRequiredViewAsType(source, R.id.btn_shouli, "field 'btnShouli'", Button.class);
    target.btnStartOff = Utils.findRequiredViewAsType(source, R.id.btn_start_off, "field 'btnStartOff'", Button.class);
    // The eight contact fields here and the product fields below are checked against LinkEditText.
    // A plain EditText under these ids would fail the type check at bind time.
    target.etKtAgent = Utils.findRequiredViewAsType(source, R.id.et_kt_agent, "field 'etKtAgent'", LinkEditText.class);
    target.etKtAgentContact = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact, "field 'etKtAgentContact'", LinkEditText.class);
    target.etKtAgentContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact_no, "field 'etKtAgentContactNo'", LinkEditText.class);
    target.etKtAgentAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_address, "field 'etKtAgentAddress'", LinkEditText.class);
    target.etKtUser = Utils.findRequiredViewAsType(source, R.id.et_kt_user, "field 'etKtUser'", LinkEditText.class);
    target.etKtUserContact = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact, "field 'etKtUserContact'", LinkEditText.class);
    target.etKtUserContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact_no, "field 'etKtUserContactNo'", LinkEditText.class);
    target.etKtUserAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_user_address, "field 'etKtUserAddress'", LinkEditText.class);
    // These seven work items are bound as CheckBox even though their names start with rd. Each
    // keeps its own checked state, and nothing here ties them together.
    target.rdInstallation = Utils.findRequiredViewAsType(source, R.id.rd_installation, "field 'rdInstallation'", CheckBox.class);
    target.rdCommissioning = Utils.findRequiredViewAsType(source, R.id.rd_commissioning, "field 'rdCommissioning'", CheckBox.class);
    target.rdMaintenance = Utils.findRequiredViewAsType(source, R.id.rd_maintenance, "field 'rdMaintenance'", CheckBox.class);
    target.rdInspection = Utils.findRequiredViewAsType(source, R.id.rd_inspection, "field 'rdInspection'", CheckBox.class);
    target.rdTechnicalCommunication = Utils.findRequiredViewAsType(source, R.id.rd_technical_communication, "field 'rdTechnicalCommunication'", CheckBox.class);
    target.rdTraining = Utils.findRequiredViewAsType(source, R.id.rd_training, "field 'rdTraining'", CheckBox.class);
    target.rdOther = Utils.findRequiredViewAsType(source, R.id.rd_other, "field 'rdOther'", CheckBox.class);
    target.llKtWorkTrade = Utils.findRequiredViewAsType(source, R.id.ll_kt_work_trade, "field 'llKtWorkTrade'", LinearLayout.class);
    // etWorkOther and etKtServiceOther are bound as plain EditText, unlike the LinkEditText fields
    // around them, so the layout may declare them with the base widget.
    target.etWorkOther = Utils.findRequiredViewAsType(source, R.id.et_work_other, "field 'etWorkOther'", EditText.class);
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
    target.btnBupai = Utils.findRequiredViewAsType(source, R.id.btn_bupai, "field 'btnBupai'", Button.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvWeixiuCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_create_time, "field 'tvWeixiuCreateTime'", TextView.class);
    target.tvWeixiuStatus = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_status, "field 'tvWeixiuStatus'", TextView.class);
    target.tvAssignUser = Utils.findRequiredViewAsType(source, R.id.tv_assign_user, "field 'tvAssignUser'", TextView.class);
    // The spinner is only located here; its adapter and selection listener are not set by this
    // binding and must be attached by the activity.
    target.spTimes = Utils.findRequiredViewAsType(source, R.id.sp_times, "field 'spTimes'", Spinner.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    // This is the last required lookup. Once it returns, every field listed in unbind has been
    // assigned a non-null view.
    target.llWeixiuInfo = Utils.findRequiredViewAsType(source, R.id.ll_weixiu_info, "field 'llWeixiuInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first so that the field can be cleared before the views
    // are released, while the copy is still used to reach the activity.
    KtDispatchDetailActivity target = this.target;
    // Guards against a repeated call. After the first unbind the field is null, so a second call
    // fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that even if a later step were interrupted, this binding no
    // longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any activity code that
    // touches these fields after unbind sees null, so it must not run after this point.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.scrollView = null;
    target.lvWeixiu = null;
    target.processView = null;
    target.btnJiedan = null;
    target.btnQueren = null;
    target.btnEditWeixiu = null;
    target.btnWangcheng = null;
    target.btnJudan = null;
    target.btnArrive = null;
    target.btnFenpai = null;
    target.btnPaigong = null;
    target.btnChongxinPaigong = null;
    target.btnZaichiPaigong = null;
    target.btnGuangbi = null;
    target.btnBohui = null;
    target.btnZuofui = null;
    target.ivAvatar = null;
    target.tvCreateName = null;
    target.tvCreateTime = null;
    target.tvTypeName = null;
    target.tvStatusName = null;
    target.tvSheetNumber = null;
    target.tvCompanyname = null;
    target.tvTopCompany = null;
    target.llTopAccept = null;
    target.tvTopAcceptCompany = null;
    target.tvHint = null;
    target.tvCloseReason = null;
    target.llCloseReason = null;
    target.btnShouli = null;
    target.btnStartOff = null;
    target.etKtAgent = null;
    target.etKtAgentContact = null;
    target.etKtAgentContactNo = null;
    target.etKtAgentAddress = null;
    target.etKtUser = null;
    target.etKtUserContact = null;
    target.etKtUserContactNo = null;
    target.etKtUserAddress = null;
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
    target.btnBupai = null;
    target.llName = null;
    target.tv2 = null;
    target.tvWeixiuCreateTime = null;
    target.tvWeixiuStatus = null;
    target.tvAssignUser = null;
    target.spTimes = null;
    target.textView12 = null;
    // This list mirrors the constructor's assignments one for one. A field added to the
    // constructor but not here would keep its view referenced after unbind.
    target.llWeixiuInfo = null;
  }
}
