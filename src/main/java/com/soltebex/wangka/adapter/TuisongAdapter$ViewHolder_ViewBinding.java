/*
 * Binds the five TextView fields of a TuisongAdapter.ViewHolder to child views of a row by
 * resource id, and clears them again on unbind. The constructor fills every field before the
 * holder is used, and ButterKnife's findRequiredViewAsType throws if an id is missing or the view
 * has another type.
 */
package com.soltebex.wangka.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class TuisongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuisongAdapter.ViewHolder target;

  @UiThread
  public TuisongAdapter$ViewHolder_ViewBinding(TuisongAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShichang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tvShichang'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuisongAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.tvNeirong = null;
    target.tvShichang = null;
    target.tvLeixing = null;
    target.tvShijian = null;
    target.tvShanchu = null;
  }
}
