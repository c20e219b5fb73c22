/*
 * Binds the single ListView field lvSubLogistic of SubLogisticListFragment to the view with id
 * lv_sub_logistic in the inflated layout. unbind nulls that field and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SubLogisticListFragment_ViewBinding implements Unbinder {
  private SubLogisticListFragment target;

  @UiThread
  public SubLogisticListFragment_ViewBinding(SubLogisticListFragment target, View source) {
    this.target = target;

    target.lvSubLogistic = Utils.findRequiredViewAsType(source, R.id.lv_sub_logistic, "field 'lvSubLogistic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubLogisticListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSubLogistic = null;
  }
}
