/*
 * Wires the two text views of a location row holder to their views in the row layout and clears
 * them again; the constructor fills both fields from the row view, and unbind may run only once
 * after it.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RvLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvLocationAdapter.ViewHolder target;

  @UiThread
  public RvLocationAdapter$ViewHolder_ViewBinding(RvLocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tvPoiName'", TextView.class);
    target.tvPoiAddress = Utils.findRequiredViewAsType(source, R.id.tv_poi_address, "field 'tvPoiAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvLocationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoiName = null;
    target.tvPoiAddress = null;
  }
}
