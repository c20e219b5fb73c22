/*
 * ButterKnife binding for LoginDemoActivity. The constructor finds each bound id under a root view
 * and assigns the matching activity field, and unbind later sets those fields back to null.
 * Binding fails with an exception if a view is missing or has the wrong type.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;

public class LoginDemoActivity_ViewBinding implements Unbinder {
  private LoginDemoActivity target;

  @UiThread
  public LoginDemoActivity_ViewBinding(LoginDemoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set;
    // LoginDemoActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDemoActivity_ViewBinding(LoginDemoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the requested class; the
    // quoted field name appears in that error.
    target.etLoginCompanyname = Utils.findRequiredViewAsType(source, R.id.et_login_companyname, "field 'etLoginCompanyname'", EditText.class);
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.cbSave = Utils.findRequiredViewAsType(source, R.id.cb_save, "field 'cbSave'", CheckBox.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvSetLanguage = Utils.findRequiredViewAsType(source, R.id.tv_set_language, "field 'tvSetLanguage'", TextView.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.tvVersionVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_version, "field 'tvVersionVersion'", TextView.class);
    target.tvA8key = Utils.findRequiredViewAsType(source, R.id.tv_A8key, "field 'tvA8key'", TextView.class);
    target.tvOrderSearch = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tvOrderSearch'", TextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDemoActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer holds its views after unbinding.
    target.etLoginCompanyname = null;
    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.cbSave = null;
    target.tvTest = null;
    target.tvSetLanguage = null;
    target.btnSignUp = null;
    target.btnSignIn = null;
    target.tvVersionVersion = null;
    target.tvA8key = null;
    target.tvOrderSearch = null;
    target.vpBanner = null;
    target.llBanner = null;
    target.llLogo = null;
  }
}
