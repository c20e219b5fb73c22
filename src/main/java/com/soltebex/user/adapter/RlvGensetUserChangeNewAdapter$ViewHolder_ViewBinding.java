/*
 * Connects the child views of a list row to the fields of
 * RlvGensetUserChangeNewAdapter.ViewHolder, and later disconnects them. The constructor looks up
 * each required id in the row view and stores the typed result in the holder's matching field.
 * unbind reverses this by nulling the same fields. ButterKnife.bind, called from the holder's
 * constructor for ordinary rows, creates the instance, and unbind may run only once per instance.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetUserChangeNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind; null here marks the bindings as already cleared.
   */
  private RlvGensetUserChangeNewAdapter.ViewHolder target;

  @UiThread
  public RlvGensetUserChangeNewAdapter$ViewHolder_ViewBinding(
      RlvGensetUserChangeNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field when the id is missing from the row view
    // or the view has a different class, so every id here must exist in the ordinary row layout,
    // not in the header layout.
    target.ivGenset = Utils.findRequiredViewAsType(source, R.id.iv_genset, "field 'ivGenset'", ImageView.class);
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.ivGensetStatus = Utils.findRequiredViewAsType(source, R.id.iv_genset_status, "field 'ivGensetStatus'", ImageView.class);
    target.tvGensetStatus = Utils.findRequiredViewAsType(source, R.id.tv_genset_status, "field 'tvGensetStatus'", TextView.class);
    target.llBtnGensetStatus = Utils.findRequiredViewAsType(source, R.id.ll_btn_genset_status, "field 'llBtnGensetStatus'", LinearLayout.class);
    target.llGensetStatusRepaire = Utils.findRequiredViewAsType(source, R.id.ll_genset_status_repair, "field 'llGensetStatusRepaire'", LinearLayout.class);
    target.tvGensetAlarmOrAd = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_or_ad, "field 'tvGensetAlarmOrAd'", TextView.class);
    target.llMaintenanceAdAlarm = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_ad_alarm, "field 'llMaintenanceAdAlarm'", LinearLayout.class);
    target.llGensetSignalStrength = Utils.findRequiredViewAsType(source, R.id.ll_genset_signal_strength, "field 'llGensetSignalStrength'", LinearLayout.class);
    target.ivGensetSignalStrength = Utils.findRequiredViewAsType(source, R.id.iv_genset_signal_strength, "field 'ivGensetSignalStrength'", ImageView.class);
    target.tvGensetStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_genset_status_new, "field 'tvGensetStatusNew'", TextView.class);
    target.tvGensetAddress = Utils.findRequiredViewAsType(source, R.id.tv_genset_address, "field 'tvGensetAddress'", TextView.class);
    target.tv_wk = Utils.findRequiredViewAsType(source, R.id.tv_wk, "field 'tv_wk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local and the field is cleared before the holder is touched, so
    // a second call finds null and throws.
    RlvGensetUserChangeNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's child views.
    target.ivGenset = null;
    target.tvGensetName = null;
    target.ivGensetStatus = null;
    target.tvGensetStatus = null;
    target.llBtnGensetStatus = null;
    target.llGensetStatusRepaire = null;
    target.tvGensetAlarmOrAd = null;
    target.llMaintenanceAdAlarm = null;
    target.llGensetSignalStrength = null;
    target.ivGensetSignalStrength = null;
    target.tvGensetStatusNew = null;
    target.tvGensetAddress = null;
    target.tv_wk = null;
  }
}
