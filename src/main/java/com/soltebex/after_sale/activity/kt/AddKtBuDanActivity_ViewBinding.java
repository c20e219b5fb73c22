/*
 * Binds the views of an activity's layout to that activity's fields and wires its clicks,
 * following ButterKnife's Unbinder contract. The constructor looks up each id under a root view,
 * checks the view's class, and stores it on the target. For five views it also installs a
 * debounced listener that forwards to target.Click, and it keeps those five views in this object's
 * own fields. Build the binding only after the activity's content view exists. Call unbind at most
 * once: it clears every bound field on the activity and detaches the listeners, so the activity
 * and its view tree stop referencing each other.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddKtBuDanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, held until unbind. A null value means the bindings were already cleared,
   * and unbind uses that as its once-only guard.
   */
  private AddKtBuDanActivity target;

  /**
   * The five clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View tvLeftView;

  private View tvRightView;

  private View etWeixiuArriveTimeView;

  private View etWeixiuRealArriveTimeView;

  private View llWeixiuWeibaorenView;

  /**
   * Searches the window's decor view, so it finds the layout only if the activity has already set
   * its content view; otherwise the first required lookup throws.
   */
  @UiThread
  public AddKtBuDanActivity_ViewBinding(AddKtBuDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKtBuDanActivity_ViewBinding(final AddKtBuDanActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use a two-step lookup: findRequiredView keeps the raw View for the listener
    // and for unbind, then castView checks it against the field's class.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'Click'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    tvLeftView = view;
    // The debounced listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches Click once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target.Click, so that method must tell them apart
        // by the id of the View it receives.
        target.Click(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the class
    // check in one call and keeps no extra reference here.
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'Click'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etKtAgent = Utils.findRequiredViewAsType(source, R.id.et_kt_agent, "field 'etKtAgent'", LinkEditText.class);
    target.etKtAgentContact = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact, "field 'etKtAgentContact'", LinkEditText.class);
    target.etKtAgentContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_contact_no, "field 'etKtAgentContactNo'", LinkEditText.class);
    target.etKtAgentAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_agent_address, "field 'etKtAgentAddress'", LinkEditText.class);
    target.etKtUser = Utils.findRequiredViewAsType(source, R.id.et_kt_user, "field 'etKtUser'", LinkEditText.class);
    target.etKtUserContact = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact, "field 'etKtUserContact'", LinkEditText.class);
    target.etKtUserContactNo = Utils.findRequiredViewAsType(source, R.id.et_kt_user_contact_no, "field 'etKtUserContactNo'", LinkEditText.class);
    target.etKtUserAddress = Utils.findRequiredViewAsType(source, R.id.et_kt_user_address, "field 'etKtUserAddress'", LinkEditText.class);
    // The work-type options are bound as CheckBoxes, so several can be checked at once, even
    // though their names start with rd like the RadioButtons below.
    target.rdInstallation = Utils.findRequiredViewAsType(source, R.id.rd_installation, "field 'rdInstallation'", CheckBox.class);
    target.rdCommissioning = Utils.findRequiredViewAsType(source, R.id.rd_commissioning, "field 'rdCommissioning'", CheckBox.class);
    target.rdMaintenance = Utils.findRequiredViewAsType(source, R.id.rd_maintenance, "field 'rdMaintenance'", CheckBox.class);
    target.rdInspection = Utils.findRequiredViewAsType(source, R.id.rd_inspection, "field 'rdInspection'", CheckBox.class);
    target.rdTechnicalCommunication = Utils.findRequiredViewAsType(source, R.id.rd_technical_communication, "field 'rdTechnicalCommunication'", CheckBox.class);
    target.rdTraining = Utils.findRequiredViewAsType(source, R.id.rd_training, "field 'rdTraining'", CheckBox.class);
    target.rdOther = Utils.findRequiredViewAsType(source, R.id.rd_other, "field 'rdOther'", CheckBox.class);
    target.llKtWorkTrade = Utils.findRequiredViewAsType(source, R.id.ll_kt_work_trade, "field 'llKtWorkTrade'", LinearLayout.class);
    target.etWorkOther = Utils.findRequiredViewAsType(source, R.id.et_work_other, "field 'etWorkOther'", EditText.class);
    // The service-type options are RadioButtons, bound alongside the RadioGroup rgServiceType and
    // an EditText for the "other" text.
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
    // Bound as a TextView and made clickable despite its et prefix. The class argument, not the
    // field name, decides the cast, so the layout view must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.et_weixiu_arrive_time, "field 'etWeixiuArriveTime' and method 'Click'");
    target.etWeixiuArriveTime = Utils.castView(view, R.id.et_weixiu_arrive_time, "field 'etWeixiuArriveTime'", TextView.class);
    etWeixiuArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etWeixiuArriveRoad = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_road, "field 'etWeixiuArriveRoad'", LinkEditText.class);
    // Second clickable time field, set up the same way as etWeixiuArriveTime. Its listener is
    // likewise stored so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.et_weixiu_real_arrive_time, "field 'etWeixiuRealArriveTime' and method 'Click'");
    target.etWeixiuRealArriveTime = Utils.castView(view, R.id.et_weixiu_real_arrive_time, "field 'etWeixiuRealArriveTime'", TextView.class);
    etWeixiuRealArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.llRealTime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    target.etWeixiuStartAddress = Utils.findRequiredViewAsType(source, R.id.et_weixiu_start_address, "field 'etWeixiuStartAddress'", TextView.class);
    target.llStartAddress = Utils.findRequiredViewAsType(source, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    target.etWeixiuRealArriveAddress = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_arrive_address, "field 'etWeixiuRealArriveAddress'", TextView.class);
    target.llRealAddress = Utils.findRequiredViewAsType(source, R.id.ll_real_address, "field 'llRealAddress'", LinearLayout.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tv_set_location, "field 'tvSetLocation'", TextView.class);
    target.etWeixiuLinedistance = Utils.findRequiredViewAsType(source, R.id.et_weixiu_linedistance, "field 'etWeixiuLinedistance'", TextView.class);
    target.llLinedistance = Utils.findRequiredViewAsType(source, R.id.ll_linedistance, "field 'llLinedistance'", LinearLayout.class);
    target.etWeixiuEstimatedistance = Utils.findRequiredViewAsType(source, R.id.et_weixiu_estimatedistance, "field 'etWeixiuEstimatedistance'", TextView.class);
    target.llEstimatedistance = Utils.findRequiredViewAsType(source, R.id.ll_estimatedistance, "field 'llEstimatedistance'", LinearLayout.class);
    target.etWeixiuArriveHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_handle_detail, "field 'etWeixiuArriveHandleDetail'", LinkEditText.class);
    target.etWeixiuHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_handle_detail, "field 'etWeixiuHandleDetail'", LinkEditText.class);
    target.ivWeixiuCa = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_ca, "field 'ivWeixiuCa'", ImageView.class);
    target.tvWeihuCa = Utils.findRequiredViewAsType(source, R.id.tv_weihu_ca, "field 'tvWeihuCa'", TextView.class);
    target.gvWeixiuPicture = Utils.findRequiredViewAsType(source, R.id.gv_weixiu_picture, "field 'gvWeixiuPicture'", MyGridView.class);
    target.etWeixiuRepairEvaluate = Utils.findRequiredViewAsType(source, R.id.et_weixiu_repair_evaluate, "field 'etWeixiuRepairEvaluate'", LinkEditText.class);
    target.tvWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_weibaoren, "field 'tvWeixiuWeibaoren'", TextView.class);
    target.ivWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_weibaoren, "field 'ivWeixiuWeibaoren'", ImageView.class);
    // The whole LinearLayout is the click target here, not the TextView and ImageView bound just
    // above, so taps anywhere in that row reach Click.
    view = Utils.findRequiredView(source, R.id.ll_weixiu_weibaoren, "field 'llWeixiuWeibaoren' and method 'Click'");
    target.llWeixiuWeibaoren = Utils.castView(view, R.id.ll_weixiu_weibaoren, "field 'llWeixiuWeibaoren'", LinearLayout.class);
    llWeixiuWeibaorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etWeixiuCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_weixiu_customer_phone, "field 'etWeixiuCustomerPhone'", LinkEditText.class);
    target.etWeixiuRemark = Utils.findRequiredViewAsType(source, R.id.et_weixiu_remark, "field 'etWeixiuRemark'", LinkEditText.class);
    // This id comes from a different R class than every other lookup. The layout must contain a
    // ScrollView under that module's scrollView id, or this lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cv_department, "field 'cvDepartment'", CardView.class);
    // Two RadioButtons, their RadioGroup and the llAbnormalityReason container with its EditText
    // are bound as separate fields; nothing here links the group's choice to that container.
    target.rdWeixiuNormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_normal, "field 'rdWeixiuNormal'", RadioButton.class);
    target.rdWeixiuAbnormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_abnormal, "field 'rdWeixiuAbnormal'", RadioButton.class);
    target.rgWeixiuType = Utils.findRequiredViewAsType(source, R.id.rg_weixiu_type, "field 'rgWeixiuType'", RadioGroup.class);
    target.llAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.ll_abnormality_reason, "field 'llAbnormalityReason'", LinearLayout.class);
    target.etWeixiuAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.et_weixiu_abnormality_reason, "field 'etWeixiuAbnormalityReason'", LinkEditText.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version or the
   * fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddKtBuDanActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once,
    // usually when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before any other work, so a later call is rejected even though
    // the bound fields are cleared only through the local copy.
    this.target = null;

    // Each bound field on the activity is nulled so it no longer holds the view tree. Activity
    // code that touches these fields after unbind will get a NullPointerException.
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
    target.etWeixiuArriveTime = null;
    target.etWeixiuArriveRoad = null;
    target.etWeixiuRealArriveTime = null;
    target.llRealTime = null;
    target.etWeixiuStartAddress = null;
    target.llStartAddress = null;
    target.etWeixiuRealArriveAddress = null;
    target.llRealAddress = null;
    target.tvSetLocation = null;
    target.etWeixiuLinedistance = null;
    target.llLinedistance = null;
    target.etWeixiuEstimatedistance = null;
    target.llEstimatedistance = null;
    target.etWeixiuArriveHandleDetail = null;
    target.etWeixiuHandleDetail = null;
    target.ivWeixiuCa = null;
    target.tvWeihuCa = null;
    target.gvWeixiuPicture = null;
    target.etWeixiuRepairEvaluate = null;
    target.tvWeixiuWeibaoren = null;
    target.ivWeixiuWeibaoren = null;
    target.llWeixiuWeibaoren = null;
    target.etWeixiuCustomerPhone = null;
    target.etWeixiuRemark = null;
    target.scrollView = null;
    target.tvDepartment = null;
    target.cvDepartment = null;
    target.rdWeixiuNormal = null;
    target.rdWeixiuAbnormal = null;
    target.rgWeixiuType = null;
    target.llAbnormalityReason = null;
    target.etWeixiuAbnormalityReason = null;

    // Each anonymous listener captured the final target parameter, so removing it breaks the
    // remaining link from the views back to the activity. No null check is needed because a
    // constructed binding always set all five.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    etWeixiuArriveTimeView.setOnClickListener(null);
    etWeixiuArriveTimeView = null;
    etWeixiuRealArriveTimeView.setOnClickListener(null);
    etWeixiuRealArriveTimeView = null;
    llWeixiuWeibaorenView.setOnClickListener(null);
    llWeixiuWeibaorenView = null;
  }
}
