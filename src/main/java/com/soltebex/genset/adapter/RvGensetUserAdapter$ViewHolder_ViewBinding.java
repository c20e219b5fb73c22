/*
 * Binds the nine child views of one list row to the fields of RvGensetUserAdapter.ViewHolder and
 * clears them again in unbind. The constructor fills every field, and unbind works only once,
 * because it drops its reference to the holder and a second call finds none.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RvGensetUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private RvGensetUserAdapter.ViewHolder target;

  @UiThread
  public RvGensetUserAdapter$ViewHolder_ViewBinding(RvGensetUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // text names the field in the exception raised when the view is missing or has another type.
    target.ivGenset = Utils.findRequiredViewAsType(source, R.id.iv_genset, "field 'ivGenset'", ImageView.class);
    target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
    target.rlGensetAlarm = Utils.findRequiredViewAsType(source, R.id.rl_genset_alarm, "field 'rlGensetAlarm'", RelativeLayout.class);
    target.tvGensetAlarmOrAd = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_or_ad, "field 'tvGensetAlarmOrAd'", TextView.class);
    target.tvInspection = Utils.findRequiredViewAsType(source, R.id.tv_inspection, "field 'tvInspection'", TextView.class);
    target.llInspection = Utils.findRequiredViewAsType(source, R.id.ll_inspection, "field 'llInspection'", LinearLayout.class);
    target.tvMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_maintenance, "field 'tvMaintenance'", TextView.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.llRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGensetUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.ivGenset = null;
    target.tvGensetName = null;
    target.rlGensetAlarm = null;
    target.tvGensetAlarmOrAd = null;
    target.tvInspection = null;
    target.llInspection = null;
    target.tvMaintenance = null;
    target.tvRepair = null;
    target.llRepair = null;
  }
}
