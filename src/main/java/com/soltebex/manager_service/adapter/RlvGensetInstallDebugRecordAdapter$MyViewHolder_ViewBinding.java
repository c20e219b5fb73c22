/*
 * Connects each widget field of the install-and-debug view holder to its view in an inflated row,
 * and later clears those fields again. There are eight widgets: text views, a progress bar and two
 * linear layouts. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type. Afterwards unbind may be called only once, because it drops the stored holder and
 * throws on a repeat call.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetInstallDebugRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. A null value here means the bindings are already
   * cleared.
   */
  private RlvGensetInstallDebugRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetInstallDebugRecordAdapter$MyViewHolder_ViewBinding(RlvGensetInstallDebugRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvInstallDebugRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_record_serial, "field 'tvInstallDebugRecordSerial'", TextView.class);
    target.tvInstallDebugContent = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_content, "field 'tvInstallDebugContent'", TextView.class);
    target.tvInstallDebugName = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_name, "field 'tvInstallDebugName'", TextView.class);
    target.pbInstallDebugScore = Utils.findRequiredViewAsType(source, R.id.pb_install_debug_score, "field 'pbInstallDebugScore'", ProgressBar.class);
    target.tvInstallDebugScore = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_score, "field 'tvInstallDebugScore'", TextView.class);
    target.llMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_score, "field 'llMaintenanceScore'", LinearLayout.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.llItemInstallDebugLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_install_debug_layout, "field 'llItemInstallDebugLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetInstallDebugRecordAdapter.MyViewHolder target = this.target;
    // A repeated unbind sees target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all eight fields to null removes the holder's references to the row's views once the
    // binding is released.
    target.tvInstallDebugRecordSerial = null;
    target.tvInstallDebugContent = null;
    target.tvInstallDebugName = null;
    target.pbInstallDebugScore = null;
    target.tvInstallDebugScore = null;
    target.llMaintenanceScore = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.llItemInstallDebugLayout = null;
  }
}
