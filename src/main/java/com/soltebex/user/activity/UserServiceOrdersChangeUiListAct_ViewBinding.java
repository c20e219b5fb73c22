package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Binds the title bar of a UserServiceOrdersChangeUiListAct; the back arrow calls onViewClicked.
 */
public class UserServiceOrdersChangeUiListAct_ViewBinding implements Unbinder {
  private UserServiceOrdersChangeUiListAct target;

  private View tvLeftView;

  @UiThread
  public UserServiceOrdersChangeUiListAct_ViewBinding(UserServiceOrdersChangeUiListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceOrdersChangeUiListAct_ViewBinding(final UserServiceOrdersChangeUiListAct target, View source) {
    this.target = target;

    View view;
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceOrdersChangeUiListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitleBar = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
