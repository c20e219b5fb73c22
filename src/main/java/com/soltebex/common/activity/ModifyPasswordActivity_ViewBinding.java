/*
 * Connects ModifyPasswordActivity's annotated fields to views found by id under a root view and
 * sends clicks on the back view and reset button to the activity's onClick through debouncing
 * listeners. The views that got listeners are kept in fields so unbind can detach them and clear
 * every bound field, after which the binding is spent.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view throws, naming the field and method in the message, so layout
    // mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", ImageView.class);
    // Kept so unbind can remove the listener later.
    viewTvLeft = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.til_old = Utils.findRequiredViewAsType(source, R.id.til_old, "field 'til_old'", TextInputLayout.class);
    target.til_new = Utils.findRequiredViewAsType(source, R.id.til_new, "field 'til_new'", TextInputLayout.class);
    target.til_confirm_password = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'til_confirm_password'", TextInputLayout.class);
    target.et_old = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'et_old'", EditText.class);
    target.et_new = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'et_new'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btn_reset_password' and method 'onClick'");
    target.btn_reset_password = Utils.castView(view, R.id.btn_reset_password, "field 'btn_reset_password'", Button.class);
    viewBtnResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.tv_title_bar = null;
    target.til_old = null;
    target.til_new = null;
    target.til_confirm_password = null;
    target.et_old = null;
    target.et_new = null;
    target.et_confirm_password = null;
    target.btn_reset_password = null;

    // Listeners are removed so the views no longer reference the cleared activity.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewBtnResetPassword.setOnClickListener(null);
    viewBtnResetPassword = null;
  }

  private View viewTvLeft;
  private View viewBtnResetPassword;
}
