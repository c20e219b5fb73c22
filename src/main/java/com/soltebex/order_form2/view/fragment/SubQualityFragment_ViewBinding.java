/*
 * Connects a SubQualityFragment to its inflated layout. The constructor looks up each required
 * view and stores it in the fragment's field. For the five clickable views it also attaches a
 * debouncing listener that forwards to onViewClicked, and keeps its own reference to each so
 * unbind can detach the listeners after clearing the fragment's fields. Unbinding works once: the
 * target is nulled first, so a second call throws.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;

public class SubQualityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private SubQualityFragment target;

  /**
   * Clickable views kept here so unbind can remove their listeners even after the fragment's
   * fields are nulled.
   */
  private View tvPartQualityDoneView;
  private View tvQualityDoneView;
  private View btnOrderAddQualityView;
  private View btnQualityShowView;
  private View llQualityContentView;

  /**
   * Each required lookup fails with its description text if the id is absent from source, so the
   * layout must contain all twelve ids.
   */
  @UiThread
  public SubQualityFragment_ViewBinding(final SubQualityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_part_quality_done, "field 'tvPartQualityDone' and method 'onViewClicked'");
    target.tvPartQualityDone = Utils.castView(view, R.id.tv_part_quality_done, "field 'tvPartQualityDone'", TextView.class);
    tvPartQualityDoneView = view;
    // The debouncing listener suppresses a click that arrives while another is still pending, then
    // passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quality_done, "field 'tvQualityDone' and method 'onViewClicked'");
    target.tvQualityDone = Utils.castView(view, R.id.tv_quality_done, "field 'tvQualityDone'", TextView.class);
    tvQualityDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_add_quality, "field 'btnOrderAddQuality' and method 'onViewClicked'");
    target.btnOrderAddQuality = Utils.castView(view, R.id.btn_order_add_quality, "field 'btnOrderAddQuality'", TextView.class);
    btnOrderAddQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.llQualitys = Utils.findRequiredViewAsType(source, R.id.ll_qualitys, "field 'llQualitys'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.lvQuality = Utils.findRequiredViewAsType(source, R.id.lv_quality, "field 'lvQuality'", MylistView.class);
    view = Utils.findRequiredView(source, R.id.btn_quality_show, "field 'btnQualityShow' and method 'onViewClicked'");
    target.btnQualityShow = Utils.castView(view, R.id.btn_quality_show, "field 'btnQualityShow'", TextView.class);
    btnQualityShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quality_content, "field 'llQualityContent' and method 'onViewClicked'");
    target.llQualityContent = Utils.castView(view, R.id.ll_quality_content, "field 'llQualityContent'", LinearLayout.class);
    llQualityContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductQualityContent = Utils.findRequiredViewAsType(source, R.id.ll_product_quality_content, "field 'llProductQualityContent'", LinearLayout.class);
    target.tvQualityNumber = Utils.findRequiredViewAsType(source, R.id.tv_quality_number, "field 'tvQualityNumber'", TextView.class);
    target.tvQualityNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_quality_number_explain, "field 'tvQualityNumberExplain'", TextView.class);
  }

  /**
   * Clears the fragment's view fields first, then each stored view's listener and reference, so
   * the views no longer hold listeners pointing back at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubQualityFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartQualityDone = null;
    target.tvQualityDone = null;
    target.btnOrderAddQuality = null;
    target.llQualitys = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.lvQuality = null;
    target.btnQualityShow = null;
    target.llQualityContent = null;
    target.llProductQualityContent = null;
    target.tvQualityNumber = null;
    target.tvQualityNumberExplain = null;

    tvPartQualityDoneView.setOnClickListener(null);
    tvPartQualityDoneView = null;
    tvQualityDoneView.setOnClickListener(null);
    tvQualityDoneView = null;
    btnOrderAddQualityView.setOnClickListener(null);
    btnOrderAddQualityView = null;
    btnQualityShowView.setOnClickListener(null);
    btnQualityShowView = null;
    llQualityContentView.setOnClickListener(null);
    llQualityContentView = null;
  }
}
