/*
 * Connects AlarmInfoFragment to its layout by finding the list view and the text view by id and
 * storing them in its fields. unbind nulls both fields once and throws IllegalStateException if it
 * is called again.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class AlarmInfoFragment_ViewBinding implements Unbinder {
  private AlarmInfoFragment target;

  @UiThread
  public AlarmInfoFragment_ViewBinding(AlarmInfoFragment target, View source) {
    this.target = target;

    target.lvNowalarminfo = Utils.findRequiredViewAsType(source, R.id.lv_nowalarminfo, "field 'lvNowalarminfo'", ListView.class);
    target.tvNowalarm = Utils.findRequiredViewAsType(source, R.id.tv_nowalarm, "field 'tvNowalarm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNowalarminfo = null;
    target.tvNowalarm = null;
  }
}
