/*
 * Connects the row views of an adapter ViewHolder to its fields. The constructor looks up each
 * view by id in the inflated row, checks its type and stores it in the matching field of the
 * target holder. unbind() reverses this by nulling every field and dropping the target, and it can
 * succeed only once per binding.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RvGensetUserNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value is how a later unbind() call detects that the bindings were
   * already cleared.
   */
  private RvGensetUserNewAdapter.ViewHolder target;

  @UiThread
  public RvGensetUserNewAdapter$ViewHolder_ViewBinding(RvGensetUserNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is what ButterKnife puts in its error when the id is absent
    // from the row layout or the view has a different class.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGensetUserNewAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the fields means a second unbind() always throws instead
    // of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
