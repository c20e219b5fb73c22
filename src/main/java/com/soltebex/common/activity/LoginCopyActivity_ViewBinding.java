/*
 * Connects a login screen's views to fields of LoginCopyActivity and sends taps on fourteen of
 * them to the activity's single onViewClicked handler. The two-argument constructor looks up each
 * view by resource id under a root view, casts it to the field's type, and stores it on the
 * target. For each clickable view it also keeps the raw View in a private field of this class, so
 * that unbind can later detach the listener it installed. unbind reverses the whole binding and
 * can run only once per instance.
 */
package com.soltebex.common.activity;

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

/**
 * Holds the activity while bound. A null target marks the binding as already cleared, which is
 * what unbind checks.
 */
public class LoginCopyActivity_ViewBinding implements Unbinder {
  private LoginCopyActivity target;

  /**
   * These fourteen fields match the views that get click listeners. Non-clickable views are stored
   * only on the target, because unbind only needs to null those fields and has no listener to
   * remove.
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

  @UiThread
  public LoginCopyActivity_ViewBinding(LoginCopyActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found. This means the layout must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCopyActivity_ViewBinding(final LoginCopyActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step. If the id is absent or the view is not a RollPagerView, the
    // call throws, and the quoted description names the field in the error.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // Clickable views are found and cast in two separate steps. The uncast View is needed later to
    // attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    // The id and description are passed again so that a failed cast to ImageView reports which
    // field was involved.
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    ivCustomBackNewView = view;
    // DebouncingOnClickListener drops a second click that arrives before its earlier click has
    // re-enabled it. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the tapped view as p0 to the same handler.
        // onViewClicked must tell the buttons apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_user_name, "field 'etLoginUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_person_company, "field 'ivIsPersonCompany' and method 'onViewClicked'");
    // The cast target here is RelativeLayout, not ImageView. The activity's ivIsPersonCompany
    // field must be declared with a type that a RelativeLayout can be assigned to.
    target.ivIsPersonCompany = Utils.castView(view, R.id.iv_is_person_company, "field 'ivIsPersonCompany'", RelativeLayout.class);
    ivIsPersonCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a plain lookup without a listener, so no View is kept for it.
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
    // This and the next two bindings use the same find, cast, keep and listen steps for the user
    // panel's three text buttons.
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
    // Two LinearLayout rows follow, one here and one at ll_qq_login. Taps on them reach the same
    // shared handler.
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
    // This container ends the user-side views. The company-side views follow, and
    // llCompanyLoginNew closes them near the end.
    target.llUserLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_user_login_new, "field 'llUserLoginNew'", LinearLayout.class);
    target.etLoginCompanyName = Utils.findRequiredViewAsType(source, R.id.et_login_company_name, "field 'etLoginCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_person_company_c, "field 'ivIsPersonCompanyC' and method 'onViewClicked'");
    // This is the second RelativeLayout bound to a click in this constructor, and it follows the
    // same pattern as ivIsPersonCompany.
    target.ivIsPersonCompanyC = Utils.castView(view, R.id.iv_is_person_company_c, "field 'ivIsPersonCompanyC'", RelativeLayout.class);
    ivIsPersonCompanyCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCompanyUserName = Utils.findRequiredViewAsType(source, R.id.et_login_company_user_name, "field 'etLoginCompanyUserName'", EditText.class);
    target.etLoginCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_login_company_code, "field 'etLoginCompanyCode'", EditText.class);
    // This is the company panel's only ImageView that takes a click apart from its password hint
    // icon. Both forward to onViewClicked.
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
    // The last three clickable views mirror the user panel's login, register and forgot-password
    // buttons.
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
    target.llCompanyLoginNew = Utils.findRequiredViewAsType(source, R.id.ll_company_login_new, "field 'llCompanyLoginNew'", LinearLayout.class);
    // Lookups run in a fixed order. If an earlier required view is missing, the constructor throws
    // before later fields are set, leaving the target partly bound.
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCopyActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released. Even if a later step throws, a retry hits
    // the guard above instead of running the clean-up twice.
    this.target = null;

    // All 31 view fields on the activity are set to null, including those without listeners. This
    // way the activity holds no views after unbinding.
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
    target.tvLoginTitle = null;

    // Each anonymous listener captured the final target, so removing it breaks the path from the
    // view back to the activity. Nulling the kept View drops this class's own reference to it.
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
    // This is the last pair, in the same order the listeners were attached. All fourteen kept
    // Views are null once unbind returns.
    tvBtForgetPasswardCompanyView.setOnClickListener(null);
    tvBtForgetPasswardCompanyView = null;
  }
}
