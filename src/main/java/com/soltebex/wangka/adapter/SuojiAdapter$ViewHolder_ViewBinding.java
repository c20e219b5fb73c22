/*
 * Connects the four TextView fields of SuojiAdapter.ViewHolder to the views in its row by id, and
 * clears them again on unbind.
 */
package com.soltebex.wangka.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SuojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuojiAdapter.ViewHolder target;

  @UiThread
  public SuojiAdapter$ViewHolder_ViewBinding(SuojiAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.tvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tvCz'", TextView.class);
    target.tvCzsj = Utils.findRequiredViewAsType(source, R.id.tv_czsj, "field 'tvCzsj'", TextView.class);
    target.tvSjyy = Utils.findRequiredViewAsType(source, R.id.tv_sjyy, "field 'tvSjyy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuojiAdapter.ViewHolder target = this.target;
    // unbind may run only once: the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLx = null;
    target.tvCz = null;
    target.tvCzsj = null;
    target.tvSjyy = null;
  }
}
