package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Sends clicks on the bind button and the six status rows of a HomeFragment to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivBangdingView;

  private View llYunxingView;

  private View llBaojinView;

  private View llTingjiView;

  private View llJingaoView;

  private View llLixianView;

  private View llQuanbuView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bangding, "method 'onViewClicked'");
    ivBangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunxing, "method 'onViewClicked'");
    llYunxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baojin, "method 'onViewClicked'");
    llBaojinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tingji, "method 'onViewClicked'");
    llTingjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingao, "method 'onViewClicked'");
    llJingaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lixian, "method 'onViewClicked'");
    llLixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanbu, "method 'onViewClicked'");
    llQuanbuView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBangdingView.setOnClickListener(null);
    ivBangdingView = null;
    llYunxingView.setOnClickListener(null);
    llYunxingView = null;
    llBaojinView.setOnClickListener(null);
    llBaojinView = null;
    llTingjiView.setOnClickListener(null);
    llTingjiView = null;
    llJingaoView.setOnClickListener(null);
    llJingaoView = null;
    llLixianView.setOnClickListener(null);
    llLixianView = null;
    llQuanbuView.setOnClickListener(null);
    llQuanbuView = null;
  }
}
