/*
 * Binds the login screen's views from an inflated layout into fields of LoginActivity and routes
 * clicks on 25 of those views to the activity's single onViewClicked method. The constructor looks
 * up each view by id, casts it to the field's declared type and assigns it straight into the
 * activity, in a fixed order. For every clickable view it also keeps its own reference in a
 * private field so that unbind can later detach the listener. The object is meant to be built once
 * per activity and unbound once: after unbind the target is cleared and a second call fails.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and release every binding
 * through a single unbind call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and unbind treats null as
   * "already unbound".
   */
  private LoginActivity target;

  /**
   * Each of these 25 fields holds a view that received a click listener, stored right after lookup
   * so unbind can remove the listener without searching the layout again.
   */
  private View ivCustomBackNewView;
  private View ivPasswaedHintUserView;
  private View tvBtLoginUserNewView;
  private View tvBtUserRegistView;
  private View tvBtForgetPasswardUserView;
  private View llWxLoginView;
  private View llQqLoginView;
  private View ivLoginCompanySendCodeView;
  private View ivPasswaedHintCompanyView;
  private View tvBtLoginCompanyNewView;
  private View tvBtCompanyRegistView;
  private View tvBtForgetPasswardCompanyView;
  private View tvBtUserSetLanguageView;
  private View tvBtCompanySetLanguageView;
  private View ivDeleteCompanyNameView;
  private View ivDeleteUserNamesView;
  private View ivDeleteUserPasswordsView;
  private View tvLanguageView;
  private View rvDeleteCompanyNameView;
  private View rvDeleteUserNamesView;
  private View rvDeleteUserPasswordsView;
  private View tvMzxyView;
  /**
   * This view and the two after it have no matching field on the activity, so these references are
   * the only handle left for removing their listeners.
   */
  private View ivIsPersonCompanyCView;
  private View forgetPwdButView;
  private View registButView;

  /**
   * Convenience entry point that searches the activity's whole window; the layout must already be
   * set on the activity, or the first required lookup throws.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast, storage in a
    // private field and listener attachment.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description names the field and
    // appears in the exception if the view is missing or of another type.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // For clickable views, lookup and cast are separate steps so the untyped view can be kept for
    // unbind; the description names both the field and the click method, so an error points at
    // both.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    // castView checks the view against the field's declared type and throws instead of failing
    // later with a ClassCastException.
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    ivCustomBackNewView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still pending, which stops rapid double taps from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same method with the clicked view, so that
        // view is the only thing that tells the click sources apart.
        target.onViewClicked(clickedView);
      }
    });
    // These views get fields only and no listener, so taps on them never reach onViewClicked.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_user_name, "field 'etLoginUserName'", EditText.class);
    // Despite its prefix, this field is typed RelativeLayout, so the layout must declare this id
    // with a RelativeLayout or a subclass, or castView throws.
    target.ivIsPersonCompany = Utils.findRequiredViewAsType(source, R.id.iv_is_person_company, "field 'ivIsPersonCompany'", RelativeLayout.class);
    target.etLoginUserPassward = Utils.findRequiredViewAsType(source, R.id.et_login_user_passward, "field 'etLoginUserPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_passwaed_hint_user, "field 'ivPasswaedHintUser' and method 'onViewClicked'");
    target.ivPasswaedHintUser = Utils.castView(view, R.id.iv_passwaed_hint_user, "field 'ivPasswaedHintUser'", ImageView.class);
    ivPasswaedHintUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each following clickable view repeats the same four steps: find, cast into the activity
    // field, remember locally, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_bt_login_user_new, "field 'tvBtLoginUserNew' and method 'onViewClicked'");
    target.tvBtLoginUserNew = Utils.castView(view, R.id.tv_bt_login_user_new, "field 'tvBtLoginUserNew'", TextView.class);
    tvBtLoginUserNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_user_regist, "field 'tvBtUserRegist' and method 'onViewClicked'");
    target.tvBtUserRegist = Utils.castView(view, R.id.tv_bt_user_regist, "field 'tvBtUserRegist'", TextView.class);
    tvBtUserRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_forget_passward_user, "field 'tvBtForgetPasswardUser' and method 'onViewClicked'");
    target.tvBtForgetPasswardUser = Utils.castView(view, R.id.tv_bt_forget_passward_user, "field 'tvBtForgetPasswardUser'", TextView.class);
    tvBtForgetPasswardUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two layouts bound here are LinearLayout containers that carry the click listener
    // themselves rather than a child view.
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'llWxLogin' and method 'onViewClicked'");
    target.llWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'llWxLogin'", LinearLayout.class);
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_login, "field 'llQqLogin' and method 'onViewClicked'");
    target.llQqLogin = Utils.castView(view, R.id.ll_qq_login, "field 'llQqLogin'", LinearLayout.class);
    llQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container layouts bound here and below have no listener; the activity receives them only
    // as fields.
    target.llUserLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_user_login_new, "field 'llUserLoginNew'", LinearLayout.class);
    target.etLoginCompanyName = Utils.findRequiredViewAsType(source, R.id.et_login_company_name, "field 'etLoginCompanyName'", EditText.class);
    target.etLoginCompanyUserName = Utils.findRequiredViewAsType(source, R.id.et_login_company_user_name, "field 'etLoginCompanyUserName'", EditText.class);
    target.etLoginCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_login_company_code, "field 'etLoginCompanyCode'", EditText.class);
    // An ImageView with its own listener, placed between the company text fields in lookup order;
    // the order of lookups matters only for which error is reported first.
    view = Utils.findRequiredView(source, R.id.iv_login_company_send_code, "field 'ivLoginCompanySendCode' and method 'onViewClicked'");
    target.ivLoginCompanySendCode = Utils.castView(view, R.id.iv_login_company_send_code, "field 'ivLoginCompanySendCode'", ImageView.class);
    ivLoginCompanySendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLoginCompanyUserPassward = Utils.findRequiredViewAsType(source, R.id.et_login_company_user_passward, "field 'etLoginCompanyUserPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_passwaed_hint_company, "field 'ivPasswaedHintCompany' and method 'onViewClicked'");
    target.ivPasswaedHintCompany = Utils.castView(view, R.id.iv_passwaed_hint_company, "field 'ivPasswaedHintCompany'", ImageView.class);
    ivPasswaedHintCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_login_company_new, "field 'tvBtLoginCompanyNew' and method 'onViewClicked'");
    target.tvBtLoginCompanyNew = Utils.castView(view, R.id.tv_bt_login_company_new, "field 'tvBtLoginCompanyNew'", TextView.class);
    tvBtLoginCompanyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_company_regist, "field 'tvBtCompanyRegist' and method 'onViewClicked'");
    target.tvBtCompanyRegist = Utils.castView(view, R.id.tv_bt_company_regist, "field 'tvBtCompanyRegist'", TextView.class);
    tvBtCompanyRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_forget_passward_company, "field 'tvBtForgetPasswardCompany' and method 'onViewClicked'");
    target.tvBtForgetPasswardCompany = Utils.castView(view, R.id.tv_bt_forget_passward_company, "field 'tvBtForgetPasswardCompany'", TextView.class);
    tvBtForgetPasswardCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container and title views without listeners; assigning them here means they are available to
    // the activity as soon as construction returns.
    target.llCompanyLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_company_login_new, "field 'llCompanyLoginNew'", LinearLayout.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.llOtherLoginWeight = Utils.findRequiredViewAsType(source, R.id.ll_other_login_weight, "field 'llOtherLoginWeight'", LinearLayout.class);
    target.llOtherLogin = Utils.findRequiredViewAsType(source, R.id.ll_other_login, "field 'llOtherLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_user_set_language, "field 'tvBtUserSetLanguage' and method 'onViewClicked'");
    target.tvBtUserSetLanguage = Utils.castView(view, R.id.tv_bt_user_set_language, "field 'tvBtUserSetLanguage'", TextView.class);
    tvBtUserSetLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_company_set_language, "field 'tvBtCompanySetLanguage' and method 'onViewClicked'");
    target.tvBtCompanySetLanguage = Utils.castView(view, R.id.tv_bt_company_set_language, "field 'tvBtCompanySetLanguage'", TextView.class);
    tvBtCompanySetLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields with underscore names are bound exactly like the others; the description string
    // quotes the field name as written, so it must match the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_delete_company_name, "field 'iv_delete_company_name' and method 'onViewClicked'");
    target.iv_delete_company_name = Utils.castView(view, R.id.iv_delete_company_name, "field 'iv_delete_company_name'", ImageView.class);
    ivDeleteCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_user_names, "field 'iv_delete_user_names' and method 'onViewClicked'");
    target.iv_delete_user_names = Utils.castView(view, R.id.iv_delete_user_names, "field 'iv_delete_user_names'", ImageView.class);
    ivDeleteUserNamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_user_passwords, "field 'iv_delete_user_passwords' and method 'onViewClicked'");
    target.iv_delete_user_passwords = Utils.castView(view, R.id.iv_delete_user_passwords, "field 'iv_delete_user_passwords'", ImageView.class);
    ivDeleteUserPasswordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three more EditText fields with no listeners; text input is not routed through
    // onViewClicked.
    target.et_login_company_names = Utils.findRequiredViewAsType(source, R.id.et_login_company_names, "field 'et_login_company_names'", EditText.class);
    target.et_login_user_names = Utils.findRequiredViewAsType(source, R.id.et_login_user_names, "field 'et_login_user_names'", EditText.class);
    target.et_login_user_passwards = Utils.findRequiredViewAsType(source, R.id.et_login_user_passwards, "field 'et_login_user_passwards'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'tv_language' and method 'onViewClicked'");
    target.tv_language = Utils.castView(view, R.id.tv_language, "field 'tv_language'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These RelativeLayout views carry their own listeners as well, so the image views above and
    // these layouts each report clicks separately to the same handler.
    view = Utils.findRequiredView(source, R.id.rv_delete_company_name, "field 'rv_delete_company_name' and method 'onViewClicked'");
    target.rv_delete_company_name = Utils.castView(view, R.id.rv_delete_company_name, "field 'rv_delete_company_name'", RelativeLayout.class);
    rvDeleteCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_delete_user_names, "field 'rv_delete_user_names' and method 'onViewClicked'");
    target.rv_delete_user_names = Utils.castView(view, R.id.rv_delete_user_names, "field 'rv_delete_user_names'", RelativeLayout.class);
    rvDeleteUserNamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_delete_user_passwords, "field 'rv_delete_user_passwords' and method 'onViewClicked'");
    target.rv_delete_user_passwords = Utils.castView(view, R.id.rv_delete_user_passwords, "field 'rv_delete_user_passwords'", RelativeLayout.class);
    rvDeleteUserPasswordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The CheckBox is bound without a listener, so a change to its checked state is not reported
    // through onViewClicked.
    target.cb_mianze = Utils.findRequiredViewAsType(source, R.id.cb_mianze, "field 'cb_mianze'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_mzxy, "field 'tv_mzxy' and method 'onViewClicked'");
    target.tv_mzxy = Utils.castView(view, R.id.tv_mzxy, "field 'tv_mzxy'", TextView.class);
    tvMzxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_qiye = Utils.findRequiredViewAsType(source, R.id.iv_qiye, "field 'iv_qiye'", ImageView.class);
    target.iv_yhm = Utils.findRequiredViewAsType(source, R.id.iv_yhm, "field 'iv_yhm'", ImageView.class);
    target.iv_mima = Utils.findRequiredViewAsType(source, R.id.iv_mima, "field 'iv_mima'", ImageView.class);
    // These three fields are plain View, so findRequiredView is used with no cast and any view
    // type is accepted for these ids.
    target.line_1 = Utils.findRequiredView(source, R.id.line_1, "field 'line_1'");
    target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
    target.line_3 = Utils.findRequiredView(source, R.id.line_3, "field 'line_3'");
    // No activity field exists for this view; the description names only the method, and the local
    // reference stored next is the sole handle to it.
    view = Utils.findRequiredView(source, R.id.iv_is_person_company_c, "method 'onViewClicked'");
    ivIsPersonCompanyCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound for its click only, like the previous view; a missing id still throws, since the
    // lookup is required.
    view = Utils.findRequiredView(source, R.id.forget_pwd_but, "method 'onViewClicked'");
    forgetPwdButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last lookup; all 25 listeners are attached only once construction reaches this point
    // without an exception.
    view = Utils.findRequiredView(source, R.id.regist_but, "method 'onViewClicked'");
    registButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first so the field can be cleared before the rest of the work
    // runs.
    LoginActivity target = this.target;
    // A second unbind, or one after a failed clear, finds null here and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before touching any views means even a failure further down leaves this
    // object marked as unbound.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer holds its views
    // after unbinding.
    target.vpBanner = null;
    target.llBanner = null;
    target.llLogo = null;
    target.ivLoginLogo = null;
    target.ivCustomBackNew = null;
    target.tvCustomCancleNew = null;
    target.tvCustomTitleBarNew = null;
    target.tvCustomRight1New = null;
    target.tvCustomRight2New = null;
    target.etLoginUserName = null;
    target.ivIsPersonCompany = null;
    target.etLoginUserPassward = null;
    target.ivPasswaedHintUser = null;
    target.tvBtLoginUserNew = null;
    target.tvBtUserRegist = null;
    target.tvBtForgetPasswardUser = null;
    target.llWxLogin = null;
    target.llQqLogin = null;
    target.llUserLoginNew = null;
    target.etLoginCompanyName = null;
    target.etLoginCompanyUserName = null;
    target.etLoginCompanyCode = null;
    target.ivLoginCompanySendCode = null;
    target.etLoginCompanyUserPassward = null;
    target.ivPasswaedHintCompany = null;
    target.tvBtLoginCompanyNew = null;
    target.tvBtCompanyRegist = null;
    target.tvBtForgetPasswardCompany = null;
    target.llCompanyLoginNew = null;
    target.tvLoginTitle = null;
    target.llOtherLoginWeight = null;
    target.llOtherLogin = null;
    target.tvBtUserSetLanguage = null;
    target.tvBtCompanySetLanguage = null;
    target.iv_delete_company_name = null;
    target.iv_delete_user_names = null;
    target.iv_delete_user_passwords = null;
    target.et_login_company_names = null;
    target.et_login_user_names = null;
    target.et_login_user_passwards = null;
    target.tv_language = null;
    target.rv_delete_company_name = null;
    target.rv_delete_user_names = null;
    target.rv_delete_user_passwords = null;
    target.cb_mianze = null;
    target.tv_mzxy = null;
    target.iv_qiye = null;
    target.iv_yhm = null;
    target.iv_mima = null;
    // The three plain View fields are cleared the same way as the typed ones.
    target.line_1 = null;
    target.line_2 = null;
    target.line_3 = null;

    // Each anonymous listener captured the activity, so removing it from the view is what stops
    // the view from keeping the activity reachable; the reference is dropped right after.
    ivCustomBackNewView.setOnClickListener(null);
    ivCustomBackNewView = null;
    ivPasswaedHintUserView.setOnClickListener(null);
    ivPasswaedHintUserView = null;
    tvBtLoginUserNewView.setOnClickListener(null);
    tvBtLoginUserNewView = null;
    tvBtUserRegistView.setOnClickListener(null);
    tvBtUserRegistView = null;
    tvBtForgetPasswardUserView.setOnClickListener(null);
    tvBtForgetPasswardUserView = null;
    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
    llQqLoginView.setOnClickListener(null);
    llQqLoginView = null;
    ivLoginCompanySendCodeView.setOnClickListener(null);
    ivLoginCompanySendCodeView = null;
    ivPasswaedHintCompanyView.setOnClickListener(null);
    ivPasswaedHintCompanyView = null;
    tvBtLoginCompanyNewView.setOnClickListener(null);
    tvBtLoginCompanyNewView = null;
    tvBtCompanyRegistView.setOnClickListener(null);
    tvBtCompanyRegistView = null;
    tvBtForgetPasswardCompanyView.setOnClickListener(null);
    tvBtForgetPasswardCompanyView = null;
    tvBtUserSetLanguageView.setOnClickListener(null);
    tvBtUserSetLanguageView = null;
    tvBtCompanySetLanguageView.setOnClickListener(null);
    tvBtCompanySetLanguageView = null;
    ivDeleteCompanyNameView.setOnClickListener(null);
    ivDeleteCompanyNameView = null;
    ivDeleteUserNamesView.setOnClickListener(null);
    ivDeleteUserNamesView = null;
    ivDeleteUserPasswordsView.setOnClickListener(null);
    ivDeleteUserPasswordsView = null;
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
    rvDeleteCompanyNameView.setOnClickListener(null);
    rvDeleteCompanyNameView = null;
    rvDeleteUserNamesView.setOnClickListener(null);
    rvDeleteUserNamesView = null;
    rvDeleteUserPasswordsView.setOnClickListener(null);
    rvDeleteUserPasswordsView = null;
    tvMzxyView.setOnClickListener(null);
    tvMzxyView = null;
    // The three views without activity fields are released last, mirroring the order in which the
    // constructor attached their listeners.
    ivIsPersonCompanyCView.setOnClickListener(null);
    ivIsPersonCompanyCView = null;
    forgetPwdButView.setOnClickListener(null);
    forgetPwdButView = null;
    registButView.setOnClickListener(null);
    registButView = null;
  }
}
