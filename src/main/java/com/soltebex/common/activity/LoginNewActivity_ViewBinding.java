/*
 * Looks up every view that LoginNewActivity uses on its login screen, stores each one into the
 * activity's fields, and attaches click handling to fourteen of them. All fourteen forward to the
 * activity's single onViewClicked(View). The binding keeps its own reference to the activity and
 * to each clickable view, so that unbind() can later clear the activity's fields and detach those
 * listeners in one pass. Construction must happen after the activity's content view is set,
 * because every lookup is required and fails if the id is absent. unbind() may then be called
 * exactly once.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind(), so a null value
   * here marks the binding as already cleared.
   */
  private LoginNewActivity target;

  /**
   * Each *View field keeps the raw view that received a click listener, one per clickable id, so
   * unbind() can still remove that listener after the activity's own fields have been nulled.
   */
  private View ivCustomBackNewView;
  private View ivIsPersonCompanyView;
  private View ivPasswaedHintUserView;
  private View tvBtLoginUserNewView;
  private View tvBtUserRegistView;
  private View tvBtForgetPasswardUserView;
  private View llWxLoginView;
  private View llQqLoginView;
  private View ivIsPersonCompanyCView;
  private View ivLoginCompanySendCodeView;
  private View ivPasswaedHintCompanyView;
  private View tvBtLoginCompanyNewView;
  private View tvBtCompanyRegistView;
  private View tvBtForgetPasswardCompanyView;

  /**
   * Convenience form that binds against the activity's window decor view. The layout must already
   * be inflated with setContentView, otherwise the first required lookup fails.
   */
  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups against source and writes the results straight into target's fields; target
   * is final so the anonymous click listeners below can capture it.
   */
  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it into the
    // activity field, store it in the matching *View field and attach the listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted text names the field and only
    // appears in the error raised when the id is missing or the view has another type.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    // Clickable views take two steps, a plain find and then castView, so the untyped view can also
    // be kept for the listener; the description also names onViewClicked because the method
    // binding shares this lookup.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    ivCustomBackNewView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which hands the
    // clicked view to the activity; the activity can only tell the fourteen sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header texts get only a field and no listener, so unbind() simply nulls them.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    // Ids from here up to ll_user_login_new carry the user variants; those after it carry the
    // company variants, bound with the same find, cast, store and listen pattern.
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_user_name, "field 'etLoginUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_person_company, "field 'ivIsPersonCompany' and method 'onViewClicked'");
    target.ivIsPersonCompany = Utils.castView(view, R.id.iv_is_person_company, "field 'ivIsPersonCompany'", ImageView.class);
    ivIsPersonCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginUserPassward = Utils.findRequiredViewAsType(source, R.id.et_login_user_passward, "field 'etLoginUserPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_passwaed_hint_user, "field 'ivPasswaedHintUser' and method 'onViewClicked'");
    target.ivPasswaedHintUser = Utils.castView(view, R.id.iv_passwaed_hint_user, "field 'ivPasswaedHintUser'", ImageView.class);
    ivPasswaedHintUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_login_user_new, "field 'tvBtLoginUserNew' and method 'onViewClicked'");
    target.tvBtLoginUserNew = Utils.castView(view, R.id.tv_bt_login_user_new, "field 'tvBtLoginUserNew'", TextView.class);
    tvBtLoginUserNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_user_regist, "field 'tvBtUserRegist' and method 'onViewClicked'");
    target.tvBtUserRegist = Utils.castView(view, R.id.tv_bt_user_regist, "field 'tvBtUserRegist'", TextView.class);
    tvBtUserRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_forget_passward_user, "field 'tvBtForgetPasswardUser' and method 'onViewClicked'");
    target.tvBtForgetPasswardUser = Utils.castView(view, R.id.tv_bt_forget_passward_user, "field 'tvBtForgetPasswardUser'", TextView.class);
    tvBtForgetPasswardUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'llWxLogin' and method 'onViewClicked'");
    target.llWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'llWxLogin'", LinearLayout.class);
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_login, "field 'llQqLogin' and method 'onViewClicked'");
    target.llQqLogin = Utils.castView(view, R.id.ll_qq_login, "field 'llQqLogin'", LinearLayout.class);
    llQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers are bound after their children, which is harmless: each lookup searches the whole
    // source tree on its own, so the order of lookups does not change the result.
    target.llUserLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_user_login_new, "field 'llUserLoginNew'", LinearLayout.class);
    target.etLoginCompanyName = Utils.findRequiredViewAsType(source, R.id.et_login_company_name, "field 'etLoginCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_person_company_c, "field 'ivIsPersonCompanyC' and method 'onViewClicked'");
    target.ivIsPersonCompanyC = Utils.castView(view, R.id.iv_is_person_company_c, "field 'ivIsPersonCompanyC'", ImageView.class);
    ivIsPersonCompanyCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCompanyUserName = Utils.findRequiredViewAsType(source, R.id.et_login_company_user_name, "field 'etLoginCompanyUserName'", EditText.class);
    // etLoginCompanyCode gets no listener; only the neighbouring ivLoginCompanySendCode image is
    // clickable.
    target.etLoginCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_login_company_code, "field 'etLoginCompanyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_company_send_code, "field 'ivLoginCompanySendCode' and method 'onViewClicked'");
    target.ivLoginCompanySendCode = Utils.castView(view, R.id.iv_login_company_send_code, "field 'ivLoginCompanySendCode'", ImageView.class);
    ivLoginCompanySendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCompanyUserPassward = Utils.findRequiredViewAsType(source, R.id.et_login_company_user_passward, "field 'etLoginCompanyUserPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_passwaed_hint_company, "field 'ivPasswaedHintCompany' and method 'onViewClicked'");
    target.ivPasswaedHintCompany = Utils.castView(view, R.id.iv_passwaed_hint_company, "field 'ivPasswaedHintCompany'", ImageView.class);
    ivPasswaedHintCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_login_company_new, "field 'tvBtLoginCompanyNew' and method 'onViewClicked'");
    target.tvBtLoginCompanyNew = Utils.castView(view, R.id.tv_bt_login_company_new, "field 'tvBtLoginCompanyNew'", TextView.class);
    tvBtLoginCompanyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_company_regist, "field 'tvBtCompanyRegist' and method 'onViewClicked'");
    target.tvBtCompanyRegist = Utils.castView(view, R.id.tv_bt_company_regist, "field 'tvBtCompanyRegist'", TextView.class);
    tvBtCompanyRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_forget_passward_company, "field 'tvBtForgetPasswardCompany' and method 'onViewClicked'");
    target.tvBtForgetPasswardCompany = Utils.castView(view, R.id.tv_bt_forget_passward_company, "field 'tvBtForgetPasswardCompany'", TextView.class);
    tvBtForgetPasswardCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If any earlier required lookup threw, the constructor exits before reaching
    // here and the activity is left with only part of its fields set.
    target.llCompanyLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_company_login_new, "field 'llCompanyLoginNew'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second call throws IllegalStateException because the first call nulled this.target, so
    // each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree; code in the
    // activity that touches these fields after unbind() sees null.
    target.vpBanner = null;
    target.llBanner = null;
    target.llLogo = null;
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
    target.ivIsPersonCompanyC = null;
    target.etLoginCompanyUserName = null;
    target.etLoginCompanyCode = null;
    target.ivLoginCompanySendCode = null;
    target.etLoginCompanyUserPassward = null;
    target.ivPasswaedHintCompany = null;
    target.tvBtLoginCompanyNew = null;
    target.tvBtCompanyRegist = null;
    target.tvBtForgetPasswardCompany = null;
    target.llCompanyLoginNew = null;

    // Each removed listener is an anonymous class holding the final target, so detaching it stops
    // the view from keeping the activity reachable. Nulling the *View field afterwards leaves the
    // binding holding no views either.
    ivCustomBackNewView.setOnClickListener(null);
    ivCustomBackNewView = null;
    ivIsPersonCompanyView.setOnClickListener(null);
    ivIsPersonCompanyView = null;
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
    ivIsPersonCompanyCView.setOnClickListener(null);
    ivIsPersonCompanyCView = null;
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
  }
}
