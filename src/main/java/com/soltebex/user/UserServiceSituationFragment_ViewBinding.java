package com.soltebex.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Binds the tab row and the pager of a UserServiceSituationFragment.
 */
public class UserServiceSituationFragment_ViewBinding implements Unbinder {
  private UserServiceSituationFragment target;

  @UiThread
  public UserServiceSituationFragment_ViewBinding(UserServiceSituationFragment target, View source) {
    this.target = target;

    target.tlServiceSituation = Utils.findRequiredViewAsType(source, R.id.tl_service_situation, "field 'tlServiceSituation'", TabLayout.class);
    target.vpServiceSituation = Utils.findRequiredViewAsType(source, R.id.vp_service_situation, "field 'vpServiceSituation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceSituationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlServiceSituation = null;
    target.vpServiceSituation = null;
  }
}
