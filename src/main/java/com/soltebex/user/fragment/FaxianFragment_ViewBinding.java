package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.youth.banner.Banner;

/**
 * Binds the lists, entries and banner of a FaxianFragment and sends clicks on its entries to
 * onViewClicked.
 */
public class FaxianFragment_ViewBinding implements Unbinder {
  private FaxianFragment target;

  private View ivYflView;

  private View tvGduoView;

  private View rlKhalView;

  private View ivYgnView;

  private View rlShiyongzhinanView;

  private View rlLxwmView;

  private View tvGduozixunView;

  @UiThread
  public FaxianFragment_ViewBinding(final FaxianFragment target, View source) {
    this.target = target;

    View view;
    target.rv_zxzx = Utils.findRequiredViewAsType(source, R.id.rv_zxzx, "field 'rv_zxzx'", RecyclerView.class);
    target.rv_ycp = Utils.findRequiredViewAsType(source, R.id.rv_ycp, "field 'rv_ycp'", RecyclerView.class);
    target.rlYunfenlei = Utils.findRequiredViewAsType(source, R.id.rl_yunfenlei, "field 'rlYunfenlei'", RelativeLayout.class);
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_yfl, "method 'onViewClicked'");
    ivYflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gduo, "field 'tv_gduo' and method 'onViewClicked'");
    target.tv_gduo = Utils.castView(view, R.id.tv_gduo, "field 'tv_gduo'", TextView.class);
    tvGduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_khal, "field 'rlKhal' and method 'onViewClicked'");
    target.rlKhal = Utils.castView(view, R.id.rl_khal, "field 'rlKhal'", RelativeLayout.class);
    rlKhalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ygn, "method 'onViewClicked'");
    ivYgnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shiyongzhinan, "field 'rlShiyongzhinan' and method 'onViewClicked'");
    target.rlShiyongzhinan = Utils.castView(view, R.id.rl_shiyongzhinan, "field 'rlShiyongzhinan'", RelativeLayout.class);
    rlShiyongzhinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxwm, "field 'rlLxwm' and method 'onViewClicked'");
    target.rlLxwm = Utils.castView(view, R.id.rl_lxwm, "field 'rlLxwm'", RelativeLayout.class);
    rlLxwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gduozixun, "method 'onViewClicked'");
    tvGduozixunView = view;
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
    FaxianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlKhal = null;
    target.rv_zxzx = null;
    target.rlShiyongzhinan = null;
    target.tv_gduo = null;
    target.rv_ycp = null;
    target.rlLxwm = null;
    target.rlYunfenlei = null;
    target.vp_banner = null;

    ivYflView.setOnClickListener(null);
    ivYflView = null;
    tvGduoView.setOnClickListener(null);
    tvGduoView = null;
    rlKhalView.setOnClickListener(null);
    rlKhalView = null;
    ivYgnView.setOnClickListener(null);
    ivYgnView = null;
    rlShiyongzhinanView.setOnClickListener(null);
    rlShiyongzhinanView = null;
    rlLxwmView.setOnClickListener(null);
    rlLxwmView = null;
    tvGduozixunView.setOnClickListener(null);
    tvGduozixunView = null;
  }
}
