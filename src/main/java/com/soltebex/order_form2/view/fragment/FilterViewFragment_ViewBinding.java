/*
 * Binds FilterViewFragment's filterView to the view with id filter_view inside the given layout,
 * and clears it again on unbind; each instance serves one bind and one unbind.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.FilterView;

public class FilterViewFragment_ViewBinding implements Unbinder {
  private FilterViewFragment target;

  @UiThread
  public FilterViewFragment_ViewBinding(FilterViewFragment target, View source) {
    this.target = target;

    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterViewFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterView = null;
  }
}
