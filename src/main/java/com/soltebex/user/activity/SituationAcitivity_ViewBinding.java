package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.NoScrollViewPager;

/**
 * Binds the pager and the three bottom tabs of a SituationAcitivity and sends tab clicks to
 * onViewClicked.
 */
public class SituationAcitivity_ViewBinding implements Unbinder {
  private SituationAcitivity target;

  private View tvTabHomeView;

  private View tvTabFaxianView;

  private View tvTabMeView;

  @UiThread
  public SituationAcitivity_ViewBinding(SituationAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationAcitivity_ViewBinding(final SituationAcitivity target, View source) {
    this.target = target;

    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    tvTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_faxian, "field 'tvTabFaxian' and method 'onViewClicked'");
    target.tvTabFaxian = Utils.castView(view, R.id.tv_tab_faxian, "field 'tvTabFaxian'", TextView.class);
    tvTabFaxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tvTabMe' and method 'onViewClicked'");
    target.tvTabMe = Utils.castView(view, R.id.tv_tab_me, "field 'tvTabMe'", TextView.class);
    tvTabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.tvTabHome = null;
    target.tvTabFaxian = null;
    target.tvTabMe = null;

    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabFaxianView.setOnClickListener(null);
    tvTabFaxianView = null;
    tvTabMeView.setOnClickListener(null);
    tvTabMeView = null;
  }
}
