/*
 * Wires the views of a SubManufactureFragment layout into that fragment's fields and sends clicks
 * on four of them to its single onViewClicked method. The constructor looks each view up in the
 * source view, casts it to the field's type and stores it on the target. The four clickable views
 * are also kept here so unbind can detach their listeners. unbind may run only once, and
 * afterwards every view field on the target is null.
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

public class SubManufactureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SubManufactureFragment target;

  /**
   * Held only so unbind can remove the listener from the same view that received it; the next
   * three view fields serve the same purpose.
   */
  private View manufactureDoneView;

  private View addManufactureView;

  private View showManufactureListView;

  private View manufactureContentView;

  @UiThread
  public SubManufactureFragment_ViewBinding(final SubManufactureFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout lacking any of
    // these ids fails here instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.tv_manufacture_done, "field 'tvManufactureDone' and method 'onViewClicked'");
    target.tvManufactureDone = Utils.castView(view, R.id.tv_manufacture_done, "field 'tvManufactureDone'", TextView.class);
    manufactureDoneView = view;
    // Butter Knife's debouncing listener drops a click that comes before the previous one's
    // re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_add_manufacture, "field 'btnOrderAddManufacture' and method 'onViewClicked'");
    target.btnOrderAddManufacture = Utils.castView(view, R.id.btn_order_add_manufacture, "field 'btnOrderAddManufacture'", TextView.class);
    addManufactureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no listener are looked up and cast in one step.
    target.llManufactures = Utils.findRequiredViewAsType(source, R.id.ll_manufactures, "field 'llManufactures'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.lvManufacture = Utils.findRequiredViewAsType(source, R.id.lv_manufacture, "field 'lvManufacture'", MylistView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_manufacture_list, "field 'btnShowManufactureList' and method 'onViewClicked'");
    target.btnShowManufactureList = Utils.castView(view, R.id.btn_show_manufacture_list, "field 'btnShowManufactureList'", TextView.class);
    showManufactureListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content container is clickable too and shares the buttons' handler, which receives the
    // clicked view so it can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_manufacture_content, "field 'llManufactureContent' and method 'onViewClicked'");
    target.llManufactureContent = Utils.castView(view, R.id.ll_manufacture_content, "field 'llManufactureContent'", LinearLayout.class);
    manufactureContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductManufactureContent = Utils.findRequiredViewAsType(source, R.id.ll_product_manufacture_content, "field 'llProductManufactureContent'", LinearLayout.class);
    target.tvManufactureNumber = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number, "field 'tvManufactureNumber'", TextView.class);
    target.tvManufactureNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number_explain, "field 'tvManufactureNumberExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubManufactureFragment target = this.target;
    // Guards against a second unbind; target is cleared before anything else, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManufactureDone = null;
    target.btnOrderAddManufacture = null;
    target.llManufactures = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.lvManufacture = null;
    target.btnShowManufactureList = null;
    target.llManufactureContent = null;
    target.llProductManufactureContent = null;
    target.tvManufactureNumber = null;
    target.tvManufactureNumberExplain = null;

    // The anonymous listeners capture target, so removing them stops the retained views from
    // referencing the fragment.
    manufactureDoneView.setOnClickListener(null);
    manufactureDoneView = null;
    addManufactureView.setOnClickListener(null);
    addManufactureView = null;
    showManufactureListView.setOnClickListener(null);
    showManufactureListView = null;
    manufactureContentView.setOnClickListener(null);
    manufactureContentView = null;
  }
}
