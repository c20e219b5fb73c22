/*
 * Wires a registration screen's views into the matching fields of a UserRegistAct and routes
 * clicks on eleven of them to that activity's single onViewClicked handler. The two-argument
 * constructor looks up each view by id in a source view, casts it to the field's type and assigns
 * it. For clickable views it also keeps a private reference so unbind can remove the listener
 * later. unbind must come after construction and only once: it clears every field it set and every
 * listener it attached, then refuses a second call.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;

public class UserRegistAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, so a null value means the
   * bindings were already cleared.
   */
  private UserRegistAct target;

  /**
   * Each of the eleven view fields below holds a view that got a click listener, kept only so
   * unbind can detach it; the numeric suffixes are used only as names here.
   */
  private View view2131297534;

  private View view2131297605;

  private View view2131297667;

  private View view2131297647;

  private View view2131297516;

  private View view2131299423;

  private View view2131297663;

  private View view2131297662;

  private View view2131297666;

  private View view2131297665;

  private View view2131299425;

  @UiThread
  public UserRegistAct_ViewBinding(UserRegistAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegistAct_ViewBinding(final UserRegistAct target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its cast and listener
    // setup.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // description names both the field and the handler so the error points at the binding that
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws with the field name if
    // it is some other type, so this class must match the layout element.
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131297534 = view;
    // The debouncing listener shares one enabled flag across its instances, so a click on any
    // bound view blocks others until that flag is re-enabled on the main thread; doClick receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, so onViewClicked has to tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast call and are not stored here,
    // because unbind has no listener to remove from them.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    // The banner field is typed as the third-party RollPagerView, so the layout must declare that
    // exact widget class for the cast to pass.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.etRegistName = Utils.findRequiredViewAsType(source, R.id.et_regist_name, "field 'etRegistName'", EditText.class);
    // Same lookup, cast, store and listener pattern as the back button; only the id and field
    // change.
    view = Utils.findRequiredView(source, R.id.iv_is_person_company, "field 'ivIsPersonCompany' and method 'onViewClicked'");
    // Despite its prefix this field is cast to RelativeLayout, so changing the layout element to
    // an ImageView would make castView throw here.
    target.ivIsPersonCompany = Utils.castView(view, R.id.iv_is_person_company, "field 'ivIsPersonCompany'", RelativeLayout.class);
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistUserPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_user_phone, "field 'etRegistUserPhone'", EditText.class);
    target.etRegistPersonCode = Utils.findRequiredViewAsType(source, R.id.et_regist_person_code, "field 'etRegistPersonCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_person_send_code, "field 'ivRegistPersonSendCode' and method 'onViewClicked'");
    // Cast to TextView, so the layout element for this id must be a TextView or a subclass of it.
    target.ivRegistPersonSendCode = Utils.castView(view, R.id.iv_regist_person_send_code, "field 'ivRegistPersonSendCode'", TextView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistPersonPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_person_passward, "field 'etRegistPersonPassward'", EditText.class);
    // Another forwarded click, this time on the view toggling or marking the first password field.
    view = Utils.findRequiredView(source, R.id.iv_passwaed_is_show_person, "field 'ivPasswaedIsShowPerson' and method 'onViewClicked'");
    target.ivPasswaedIsShowPerson = Utils.castView(view, R.id.iv_passwaed_is_show_person, "field 'ivPasswaedIsShowPerson'", ImageView.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCerternPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_certern_passward, "field 'etRegistCerternPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_certern_passward_show_person, "field 'ivCerternPasswardShowPerson' and method 'onViewClicked'");
    target.ivCerternPasswardShowPerson = Utils.castView(view, R.id.iv_certern_passward_show_person, "field 'ivCerternPasswardShowPerson'", ImageView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView, and its click also lands in onViewClicked, where the id decides which
    // registration path runs.
    view = Utils.findRequiredView(source, R.id.tv_bt_regis_person_new, "field 'tvBtRegisPersonNew' and method 'onViewClicked'");
    target.tvBtRegisPersonNew = Utils.castView(view, R.id.tv_bt_regis_person_new, "field 'tvBtRegisPersonNew'", TextView.class);
    view2131299423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the personal registration inputs above; a plain field with no listener.
    target.llPersonRegistNew = Utils.findRequiredViewAsType(source, R.id.ll_person_regist_new, "field 'llPersonRegistNew'", LinearLayout.class);
    target.etRegistCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_regist_company_number, "field 'etRegistCompanyNumber'", EditText.class);
    // Cast to RelativeLayout like the earlier clickable layout; the same rule about matching the
    // layout's element type applies.
    view = Utils.findRequiredView(source, R.id.iv_regist_is_company, "field 'ivRegistIsCompany' and method 'onViewClicked'");
    target.ivRegistIsCompany = Utils.castView(view, R.id.iv_regist_is_company, "field 'ivRegistIsCompany'", RelativeLayout.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyName = Utils.findRequiredViewAsType(source, R.id.et_regist_company_name, "field 'etRegistCompanyName'", EditText.class);
    target.etRegistCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_company_phone, "field 'etRegistCompanyPhone'", EditText.class);
    target.etRegistCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_regist_company_code, "field 'etRegistCompanyCode'", EditText.class);
    // Same send-code pattern as the personal section, with a separate id and field.
    view = Utils.findRequiredView(source, R.id.iv_regist_company_send_code, "field 'ivRegistCompanySendCode' and method 'onViewClicked'");
    target.ivRegistCompanySendCode = Utils.castView(view, R.id.iv_regist_company_send_code, "field 'ivRegistCompanySendCode'", TextView.class);
    view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_company_passward, "field 'etRegistCompanyPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_passwaed_company_show, "field 'ivRegistPasswaedCompanyShow' and method 'onViewClicked'");
    target.ivRegistPasswaedCompanyShow = Utils.castView(view, R.id.iv_regist_passwaed_company_show, "field 'ivRegistPasswaedCompanyShow'", ImageView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyCerternPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_company_certern_passward, "field 'etRegistCompanyCerternPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_passwaed_certern_company_show, "field 'ivRegistPasswaedCerternCompanyShow' and method 'onViewClicked'");
    target.ivRegistPasswaedCerternCompanyShow = Utils.castView(view, R.id.iv_regist_passwaed_certern_company_show, "field 'ivRegistPasswaedCerternCompanyShow'", ImageView.class);
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; its stored reference is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_bt_regist_company_new, "field 'tvBtRegistCompanyNew' and method 'onViewClicked'");
    target.tvBtRegistCompanyNew = Utils.castView(view, R.id.tv_bt_regist_company_new, "field 'tvBtRegistCompanyNew'", TextView.class);
    view2131299425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are display-only views with no listeners, so each needs only a field
    // assignment.
    target.llCompanyRegistNew = Utils.findRequiredViewAsType(source, R.id.ll_company_regist_new, "field 'llCompanyRegistNew'", LinearLayout.class);
    // These image views are assigned but get no handler; whatever updates them lives in the
    // activity.
    target.ivIsPhoneTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_phone_true, "field 'ivIsPhoneTrue'", ImageView.class);
    target.ivIsCodeTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_code_true, "field 'ivIsCodeTrue'", ImageView.class);
    target.ivIsCompanyPhoneTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_phone_true, "field 'ivIsCompanyPhoneTrue'", ImageView.class);
    target.ivIsCompanyCodeTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_code_true, "field 'ivIsCompanyCodeTrue'", ImageView.class);
    target.ivIsCompanyIdTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_id_true, "field 'ivIsCompanyIdTrue'", ImageView.class);
    target.ivIsCompanyNameTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_name_true, "field 'ivIsCompanyNameTrue'", ImageView.class);
    target.ivRegistLogo = Utils.findRequiredViewAsType(source, R.id.iv_regist_logo, "field 'ivRegistLogo'", ImageView.class);
    target.ivIsPersonalPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_personal_passward_true, "field 'ivIsPersonalPasswardTrue'", ImageView.class);
    target.ivIsPersonalCerternPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_personal_certern_passward_true, "field 'ivIsPersonalCerternPasswardTrue'", ImageView.class);
    target.ivIsCompanyPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_passward_true, "field 'ivIsCompanyPasswardTrue'", ImageView.class);
    target.ivIsCompanyCerternPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_certern_passward_true, "field 'ivIsCompanyCerternPasswardTrue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegistAct target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored reference before clearing fields makes the guard above trip on any later
    // call, even though this call goes on to finish its work.
    this.target = null;

    // Every field assigned in the constructor is set back to null through the local copy,
    // releasing the views from the activity.
    target.ivCustomBackNew = null;
    target.tvCustomCancleNew = null;
    target.tvCustomTitleBarNew = null;
    target.tvCustomRight1New = null;
    target.tvCustomRight2New = null;
    target.vpBanner = null;
    target.llBanner = null;
    target.etRegistName = null;
    target.ivIsPersonCompany = null;
    target.etRegistUserPhone = null;
    target.etRegistPersonCode = null;
    target.ivRegistPersonSendCode = null;
    target.etRegistPersonPassward = null;
    target.ivPasswaedIsShowPerson = null;
    target.etRegistCerternPassward = null;
    target.ivCerternPasswardShowPerson = null;
    target.tvBtRegisPersonNew = null;
    target.llPersonRegistNew = null;
    target.etRegistCompanyNumber = null;
    target.ivRegistIsCompany = null;
    target.etRegistCompanyName = null;
    target.etRegistCompanyPhone = null;
    target.etRegistCompanyCode = null;
    target.ivRegistCompanySendCode = null;
    target.etRegistCompanyPassward = null;
    target.ivRegistPasswaedCompanyShow = null;
    target.etRegistCompanyCerternPassward = null;
    target.ivRegistPasswaedCerternCompanyShow = null;
    target.tvBtRegistCompanyNew = null;
    target.llCompanyRegistNew = null;
    target.ivIsPhoneTrue = null;
    target.ivIsCodeTrue = null;
    target.ivIsCompanyPhoneTrue = null;
    target.ivIsCompanyCodeTrue = null;
    target.ivIsCompanyIdTrue = null;
    target.ivIsCompanyNameTrue = null;
    target.ivRegistLogo = null;
    target.ivIsPersonalPasswardTrue = null;
    target.ivIsPersonalCerternPasswardTrue = null;
    target.ivIsCompanyPasswardTrue = null;
    target.ivIsCompanyCerternPasswardTrue = null;

    // Removing each listener drops the anonymous listener's reference to the activity; nulling the
    // stored view afterwards releases the view itself.
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131299423.setOnClickListener(null);
    view2131299423 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131299425.setOnClickListener(null);
    view2131299425 = null;
  }
}
