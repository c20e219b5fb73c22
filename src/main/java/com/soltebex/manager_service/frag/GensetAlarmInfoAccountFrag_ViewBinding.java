/*
 * Connects the alarm fragment's list view and empty-state text to the inflated layout when
 * ButterKnife.bind runs in onCreateView, and clears both fields when unbind runs in onDestroyView.
 */
package com.soltebex.manager_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class GensetAlarmInfoAccountFrag_ViewBinding implements Unbinder {
  private GensetAlarmInfoAccountFrag target;

  @UiThread
  public GensetAlarmInfoAccountFrag_ViewBinding(GensetAlarmInfoAccountFrag target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the layout has no view with this id or the
    // view has another type.
    target.lvNowalarminfo = Utils.findRequiredViewAsType(source, R.id.lv_nowalarminfo, "field 'lvNowalarminfo'", ListView.class);
    target.tvNowalarm = Utils.findRequiredViewAsType(source, R.id.tv_nowalarm, "field 'tvNowalarm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetAlarmInfoAccountFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; nulling the list field is what makes the
    // fragment's handler ignore later messages.
    this.target = null;

    target.lvNowalarminfo = null;
    target.tvNowalarm = null;
  }
}
