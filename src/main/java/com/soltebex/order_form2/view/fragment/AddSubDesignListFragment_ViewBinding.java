/*
 * Finds the fragment's list view and BOM total text view in the inflated layout and assigns them
 * to its fields, failing if either id is missing. unbind nulls both fields and may run only once.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.CUDListView;

public class AddSubDesignListFragment_ViewBinding implements Unbinder {
  private AddSubDesignListFragment target;

  @UiThread
  public AddSubDesignListFragment_ViewBinding(AddSubDesignListFragment target, View source) {
    this.target = target;

    target.lvSubDesign = Utils.findRequiredViewAsType(source, R.id.lv_sub_design, "field 'lvSubDesign'", CUDListView.class);
    target.tvBomTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_bom_total_price, "field 'tvBomTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubDesignListFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSubDesign = null;
    target.tvBomTotalPrice = null;
  }
}
