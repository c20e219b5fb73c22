/*
 * Binds the eight view fields of a FilterView.ViewHolder to views found by id under a source view,
 * and clears those fields again on unbind. Each required lookup fails with an exception if the id
 * is missing or the view has the wrong type, so the inflated layout must contain all eight ids.
 */
package com.soltebex.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class FilterView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private FilterView.ViewHolder target;

  @UiThread
  public FilterView$ViewHolder_ViewBinding(FilterView.ViewHolder target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvFilterText = Utils.findRequiredViewAsType(source, R.id.tv_filter_text, "field 'tvFilterText'", TextView.class);
    target.ivClearFilter = Utils.findRequiredViewAsType(source, R.id.iv_clear_filter, "field 'ivClearFilter'", ImageView.class);
    target.llFilterHint = Utils.findRequiredViewAsType(source, R.id.ll_filter_hint, "field 'llFilterHint'", LinearLayout.class);
    target.llBtnFilter = Utils.findRequiredViewAsType(source, R.id.ll_btn_filter, "field 'llBtnFilter'", LinearLayout.class);
    target.llCenterContent = Utils.findRequiredViewAsType(source, R.id.ll_center_content, "field 'llCenterContent'", LinearLayout.class);
    target.viewSearchHeight = Utils.findRequiredView(source, R.id.view_search_height, "field 'viewSearchHeight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.llFilter = null;
    target.tvFilterText = null;
    target.ivClearFilter = null;
    target.llFilterHint = null;
    target.llBtnFilter = null;
    target.llCenterContent = null;
    target.viewSearchHeight = null;
  }
}
