/*
 * Connects OrderServiceActivity's annotated view fields and click handlers to its layout. The
 * constructor looks up each required view under a source root, casts it to the field's type and
 * stores it on the target. The four clickable views also get a debounced listener that calls
 * onBackClicked or onViewClicked, and each of them is kept in its own field here. unbind reverses
 * this once: it nulls every target field and removes those four listeners.
 */
package com.soltebex.order_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.NoScrollViewPager;

/**
 * One instance serves one target; a null target marks that unbind has already run.
 */
public class OrderServiceActivity_ViewBinding implements Unbinder {
  private OrderServiceActivity target;

  /**
   * Kept only so that unbind can remove the listener; the next three fields do the same for the
   * three cards.
   */
  private View view2131299381;

  private View view2131296773;

  private View view2131296743;

  private View view2131296784;

  @UiThread
  public OrderServiceActivity_ViewBinding(OrderServiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderServiceActivity_ViewBinding(final OrderServiceActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that quotes this text when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onBackClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", ImageView.class);
    view2131299381 = view;
    // ButterKnife's debouncing listener ignores repeat taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_equipment, "field 'cvEquipment' and method 'onViewClicked'");
    target.cvEquipment = Utils.castView(view, R.id.cv_equipment, "field 'cvEquipment'", CardView.class);
    view2131296773 = view;
    // All three cards share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_application, "field 'cvApplication' and method 'onViewClicked'");
    target.cvApplication = Utils.castView(view, R.id.cv_application, "field 'cvApplication'", CardView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_news, "field 'cvNews' and method 'onViewClicked'");
    target.cvNews = Utils.castView(view, R.id.cv_news, "field 'cvNews'", CardView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields have no handlers, so they are only looked up and cast to the declared
    // type.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvOrderMessage = Utils.findRequiredViewAsType(source, R.id.iv_order_message, "field 'mIvOrderMessage'", ImageView.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", TextView.class);
    target.mIvServiceSituation = Utils.findRequiredViewAsType(source, R.id.iv_service_situation, "field 'mIvServiceSituation'", ImageView.class);
    target.mTvServiceSituation = Utils.findRequiredViewAsType(source, R.id.tv_service_situation, "field 'mTvServiceSituation'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.cvEquipment = null;
    target.cvApplication = null;
    target.cvNews = null;
    target.vpContent = null;
    target.mTvTitle = null;
    target.mIvOrderMessage = null;
    target.mTvOrderMessage = null;
    target.mIvServiceSituation = null;
    target.mTvServiceSituation = null;
    target.ivNews = null;
    target.tvNews = null;

    // Removing the listeners means later taps no longer call into the activity through this
    // binding.
    view2131299381.setOnClickListener(null);
    view2131299381 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
